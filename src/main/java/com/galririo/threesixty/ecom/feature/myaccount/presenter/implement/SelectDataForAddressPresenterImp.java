/*
 * Fills the country and state pickers of the address form. loadGeneralSettings fetches the shop's
 * settings into mSettings and then builds the country list whether the fetch succeeds or fails.
 * getRegion fetches the states for one country code. Country names come from the default display
 * locale, and the list is sorted by name. The region callbacks pass mSettings back to the view, so
 * they see null until the settings have loaded, or after a failed load.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.metadata.GeneralSettingBiz;
import com.galririo.threesixty.domain.model.RegionDataBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.SelectDataForAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.SelectDataForAddressView;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.model.GeneralSettingsModel;
import com.galririo.threesixty.ecom.model.RegionDataModel;
import com.galririo.threesixty.ecom.model.user.CountryModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Country and state pickers of the address form. Countries are the ones the shop's general
 * settings allow, or every country when the settings give none; states come per country.
 */
public class SelectDataForAddressPresenterImp extends BasePresenter implements SelectDataForAddressPresenter {

    private final BaseUseCase mGetGeneralSettingUseCase;
    private final BaseUseCase mGetRegionListUseCase;
    private final AppModelDataMapper mAppModelDataMapper;

    private SelectDataForAddressView mView;
    /**
     * Null before the settings arrive or after they fail; renderCountries then offers every ISO
     * country and skips renderView.
     */
    private GeneralSettingsModel mSettings;

    public SelectDataForAddressPresenterImp(BaseUseCase getGeneralSettingUseCase,
            BaseUseCase getRegionListUseCase, AppModelDataMapper appModelDataMapper) {
        mGetGeneralSettingUseCase = getGeneralSettingUseCase;
        mGetRegionListUseCase = getRegionListUseCase;
        mAppModelDataMapper = appModelDataMapper;
    }

    @Override
    public void setView(SelectDataForAddressView view) {
        mView = view;
    }

    @Override
    public void loadGeneralSettings() {
        mView.showLoading();
        mGetGeneralSettingUseCase.execute(new GetGeneralSettingsSubscriber());
    }

    @Override
    public void getRegion(String countryCode) {
        mView.showLoading();
        // Any earlier region request is unsubscribed before the new country code is set and the
        // request executed.
        mGetRegionListUseCase.unsubscribe();
        mGetRegionListUseCase.setParameter(countryCode);
        mGetRegionListUseCase.execute(new GetRegionListSubscriber());
    }

    @Override
    public void destroy() {
        mGetGeneralSettingUseCase.unsubscribe();
        mGetRegionListUseCase.unsubscribe();
    }

    private void renderCountries() {
        List<CountryModel> countries = new ArrayList<>();
        List<String> allowedCountries = mSettings != null ? mSettings.getAllowedCountries() : null;
        if (allowedCountries != null && !allowedCountries.isEmpty()) {
            for (String code : allowedCountries) {
                // Each allowed code becomes a name through a country-only Locale; an empty name is
                // replaced by the code itself, so every allowed code stays in the list.
                String name = new Locale("", code).getDisplayCountry();
                countries.add(new CountryModel(code, name.length() > 0 ? name : code));
            }
        } else {
            // Without an allowed list, every two-letter ISO country code is offered except those
            // whose display name comes back empty.
            for (String code : Locale.getISOCountries()) {
                String name = new Locale("", code).getDisplayCountry();
                if (name.length() > 0) {
                    countries.add(new CountryModel(code, name));
                }
            }
        }
        // Names are compared with String.compareTo, which is case-sensitive and not locale-aware,
        // so the order follows character codes.
        Collections.sort(countries, (o1, o2) -> o1.getName().compareTo(o2.getName()));
        // renderView runs only when settings are present, while renderCountryView runs every time
        // and may receive null settings.
        if (mSettings != null) {
            mView.renderView(mSettings);
        }
        mView.renderCountryView(mSettings, countries);
    }

    /**
     * Without settings every country is offered.
     */
    private class GetGeneralSettingsSubscriber extends DefaultSubscriber<GeneralSettingBiz> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            // Settings are reset so that a failure after an earlier success does not keep the old
            // allowed-country list.
            mSettings = null;
            renderCountries();
        }

        @Override
        public void onNext(GeneralSettingBiz generalSettingBiz) {
            mView.hideLoading();
            mSettings = mAppModelDataMapper.transform(generalSettingBiz);
            renderCountries();
        }
    }

    /**
     * A failed request shows an empty list.
     */
    private class GetRegionListSubscriber extends DefaultSubscriber<RegionDataBiz> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            // renderRegionView gets the same settings as on success, but with no regions, before
            // the error text is shown.
            mView.renderRegionView(mSettings, new ArrayList<>());
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(RegionDataBiz regionDataBiz) {
            mView.hideLoading();
            RegionDataModel regionDataModel = mAppModelDataMapper.transform(regionDataBiz);
            // A null mapped result or a null region list becomes an empty list, so
            // renderRegionView never receives null regions.
            List<RegionDataModel.Region> regions = regionDataModel != null && regionDataModel.getRegions() != null
                    ? regionDataModel.getRegions() : new ArrayList<>();
            mView.renderRegionView(mSettings, regions);
        }
    }
}
