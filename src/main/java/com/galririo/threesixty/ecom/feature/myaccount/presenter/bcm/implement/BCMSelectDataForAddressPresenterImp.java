/*
 * Turns a serialized wrapper of country models, taken from a Bundle, into the generic CountryModel
 * list used by the view, sorted by name, and renders it. The two use cases are only unsubscribed
 * in destroy and are never run here. setView must come before parserBundleData, which renders
 * straight away.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.implement;

import android.os.Bundle;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.BCMSelectDataForAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.view.BCMSelectDataForAddressView;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.model.user.CountryModel;
import com.galririo.threesixty.ecom.model.user.bcm.BCMCountryModel;
import com.galririo.threesixty.ecom.model.user.bcm.WrapBCMCountryModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BCMSelectDataForAddressPresenterImp extends BasePresenter
        implements BCMSelectDataForAddressPresenter {
    private final BaseUseCase mGetRegionListUseCase;
    private final BaseUseCase mGetGeneralSettingUseCase;
    private AppModelDataMapper mAppModelDataMapper;
    BCMSelectDataForAddressView mView;

    public BCMSelectDataForAddressPresenterImp(BaseUseCase getGeneralSettingUseCase,
                                               BaseUseCase getRegionListUseCase,
                                               AppModelDataMapper appModelDataMapper) {
        mGetGeneralSettingUseCase = getGeneralSettingUseCase;
        mGetRegionListUseCase = getRegionListUseCase;
        mAppModelDataMapper = appModelDataMapper;
    }

    @Override
    public void destroy() {
        mGetGeneralSettingUseCase.unsubscribe();
        mGetRegionListUseCase.unsubscribe();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void setView(BCMSelectDataForAddressView view) {
        mView = view;
    }

    @Override
    public void parserBundleData(Bundle bundle) {
        if (bundle != null) {
            // Reads the "wrapBCMCountryModel" key. A Serializable of any other type makes the cast
            // throw ClassCastException, while a missing key yields null and an empty list is
            // rendered.
            WrapBCMCountryModel wrapBCMCountryModel = (WrapBCMCountryModel) bundle.getSerializable("wrapBCMCountryModel");
            mView.renderCountryView(transformBCMCountry(wrapBCMCountryModel));
        }
    }

    /**
     * Maps each entry with id = ISO2 code, name = country name and bcmId = the numeric id as a
     * string. A null wrapper or null inner list gives an empty list.
     */
    private List<CountryModel> transformBCMCountry(WrapBCMCountryModel wrapBCMCountryModel) {
        List<CountryModel> countryModelList = new ArrayList<>();
        if (wrapBCMCountryModel != null && wrapBCMCountryModel.getBcmCountryModels() != null) {
            for (BCMCountryModel countryModel : wrapBCMCountryModel.getBcmCountryModels()) {
                CountryModel model = new CountryModel();
                model.setId(countryModel.getCountryIso2());
                model.setName(countryModel.getCountry());
                model.setBcmId(String.valueOf(countryModel.getId()));
                countryModelList.add(model);
            }
        }
        // Sorts by name with String.compareTo, which is case-sensitive (uppercase sorts before
        // lowercase); a null name throws NullPointerException.
        Collections.sort(countryModelList, (o1, o2) -> o1.getName().compareTo(o2.getName()));
        return countryModelList;
    }
}
