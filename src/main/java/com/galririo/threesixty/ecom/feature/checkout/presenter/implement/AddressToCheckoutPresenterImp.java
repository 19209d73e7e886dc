/*
 * Several pieces of state decide how a save is checked and where it goes. parseExtrasData reads
 * the address type, a preset customer and a picked place, then looks up the signed-in user to set
 * isGuestUser. loadGeneralSettings fills mSettings, which supplies the country list and the
 * per-country rules that isStateRequire and isOptionalPostZipCode read. createAddress depends on
 * this state: validation uses isGuestUser and mSettings, getMode uses mAddressType, and the guest
 * flag chooses between handing the address back at once and sending it through the create use
 * case. Region lists are fetched per country by getRegion.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.implement;

import android.os.Bundle;
import android.text.TextUtils;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.RegionDataBiz;
import com.galririo.threesixty.domain.model.metadata.GeneralSettingBiz;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.AddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.AddressToCheckoutView;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.CreateAddressView;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.GeneralSettingsModel;
import com.galririo.threesixty.ecom.model.RegionDataModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.location.PlaceDetailModel;
import com.galririo.threesixty.ecom.model.user.CountryModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.utils.EmailUtils;
import com.galririo.threesixty.ecom.utils.StringUtil;
import com.melridex.common.ProcessingState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Adds an address during checkout. The countries and the required fields come from the shop's
 * general settings. A signed-in user's address is stored on the shop first; a guest's address is
 * only checked and handed back with a guest id.
 */
public class AddressToCheckoutPresenterImp extends BasePresenter implements AddressToCheckoutPresenter {

    /**
     * These are the Bundle keys that parseExtrasData reads: the address type as a String, the
     * customer as a serialized UserModel, and a picked place as a serialized PlaceDetailModel.
     */
    public static final String ADDRESS_TYPE_KEY = "address_type";
    public static final String CUSTOMER_KEY = "customer_model";
    public static final String PLACE_DETAIL_KEY = "com.melridex.ecom.place_detail.key";

    private final BaseUseCase mCreateAddressToCheckoutUseCase;
    private final BaseUseCase mGetGeneralSettingsUseCase;
    private final BaseUseCase mGetRegionListUseCase;
    private final BaseUseCase mGetUserProfileUseCase;
    private final BaseUseCase mGetUserUseCase;
    private final UserModelDataMapper mUserModelDataMapper;
    private final AppModelDataMapper mAppModelDataMapper;

    private AddressToCheckoutView mView;
    /**
     * mSettings stays null until the general settings arrive. While it is null, every country
     * counts as needing a post code and no country needs a state.
     */
    private GeneralSettingsModel mSettings;
    /**
     * mPlaceDetailModel is a place picked before this screen opened. When it is set, the settings
     * subscriber preselects its country and prefills the form from it instead of showing the plain
     * country spinner.
     */
    private PlaceDetailModel mPlaceDetailModel;
    /**
     * mCustomer is the customer handed in by the checkout. When it is set, the profile subscriber
     * renders it instead of the signed-in user's profile.
     */
    private UserModel mCustomer;
    /**
     * mAddressType decides both the title and the mode. Any value containing "billing", in any
     * case, counts as billing; null and every other value count as shipping.
     */
    private String mAddressType;
    /**
     * isGuestUser starts false. A save made before CheckGuestUserSubscriber answers therefore
     * skips the email checks and takes the signed-in path.
     */
    private boolean isGuestUser;

    public AddressToCheckoutPresenterImp(BaseUseCase createAddressToCheckoutUseCase,
                                         BaseUseCase getGeneralSettingsUseCase,
                                         BaseUseCase getRegionListUseCase,
                                         BaseUseCase getUserProfileUseCase,
                                         BaseUseCase getUserUseCase,
                                         UserModelDataMapper userModelDataMapper,
                                         AppModelDataMapper appModelDataMapper) {
        mCreateAddressToCheckoutUseCase = createAddressToCheckoutUseCase;
        mGetGeneralSettingsUseCase = getGeneralSettingsUseCase;
        mGetRegionListUseCase = getRegionListUseCase;
        mGetUserProfileUseCase = getUserProfileUseCase;
        mGetUserUseCase = getUserUseCase;
        mUserModelDataMapper = userModelDataMapper;
        mAppModelDataMapper = appModelDataMapper;
    }

    /**
     * The view is the checkout's address form, an AddressToCheckoutView.
     */
    @Override
    public void setView(CreateAddressView view) {
        // A CreateAddressView that is not an AddressToCheckoutView makes this cast throw
        // ClassCastException.
        mView = (AddressToCheckoutView) view;
    }

    @Override
    public void destroy() {
        // Each of the five use cases this presenter runs is unsubscribed here.
        mCreateAddressToCheckoutUseCase.unsubscribe();
        mGetGeneralSettingsUseCase.unsubscribe();
        mGetRegionListUseCase.unsubscribe();
        mGetUserProfileUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
    }

    @Override
    public void setBusinessSettingModel(BusinessSettingModel businessSettingModel) {
        mBusinessSettingModel = businessSettingModel;
    }

    @Override
    public void parseExtrasData(Bundle bundle) {
        if (bundle != null) {
            mAddressType = bundle.getString(ADDRESS_TYPE_KEY);
            mCustomer = (UserModel) bundle.getSerializable(CUSTOMER_KEY);
            mPlaceDetailModel = (PlaceDetailModel) bundle.getSerializable(PLACE_DETAIL_KEY);
        }
        // The guest check runs even when the bundle is null, so the view is always told whether to
        // show the guest fields.
        mGetUserUseCase.execute(new CheckGuestUserSubscriber());
    }

    /**
     * "billing" gives the billing title; any other type the shipping title.
     */
    @Override
    public void getTitle() {
        // The type is lowercased with Locale.US so the match does not shift with the device
        // language. For example, "Billing_Address" becomes "billing_address", which gives the
        // billing title; null or "shipping" gives the shipping title.
        boolean isBilling = mAddressType != null && mAddressType.toLowerCase(Locale.US).contains("billing");
        mView.setTitle(mView.getContext().getString(isBilling
                ? R.string.my_account_orders_label_billing_address
                : R.string.my_account_orders_label_shipping_address));
    }

    @Override
    public void loadGeneralSettings() {
        mView.showLoading();
        mGetGeneralSettingsUseCase.execute(new GetGeneralSettingsSubscriber());
    }

    @Override
    public void loadUser() {
        mGetUserProfileUseCase.execute(new GetUserProfileSubscriber());
    }

    @Override
    public void getRegion(String countryId) {
        // The previous region request is dropped first, so a late reply for an earlier country
        // cannot fill the spinner after the user has switched countries.
        mGetRegionListUseCase.unsubscribe();
        mView.showLoading();
        mGetRegionListUseCase.setParameter(countryId);
        mGetRegionListUseCase.execute(new GetRegionListSubscriber());
    }

    @Override
    public boolean isStateRequire(String countryId) {
        // The match ignores case, so a settings entry "US" matches the id "us". With no settings,
        // or no list in them, the result is false, so the state is optional until the settings
        // load.
        return mSettings != null && countryId != null && mSettings.getRegionRequiredCountries() != null
                && containsIgnoreCase(mSettings.getRegionRequiredCountries(), countryId);
    }

    @Override
    public boolean isOptionalPostZipCode(String countryId) {
        // With no settings, or no list in them, the result is false, so the post code is required
        // for every country until the settings load.
        return mSettings != null && countryId != null && mSettings.getPostcodeOptionalCountries() != null
                && containsIgnoreCase(mSettings.getPostcodeOptionalCountries(), countryId);
    }

    /**
     * A plain linear scan. A null entry in the list throws NullPointerException when
     * equalsIgnoreCase is called on it.
     */
    private static boolean containsIgnoreCase(List<String> values, String value) {
        for (String item : values) {
            if (item.equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void createAddress(AddressModel addressModel) {
        // When validation fails, the view already shows each missing field, so nothing more is
        // done.
        if (!validateRequiredFields(addressModel)) {
            return;
        }
        // The mode is also set again on the mapped AddressBiz below, so the request carries it
        // whatever the mapper copies.
        addressModel.setMode(getMode());
        if (isGuestUser) {
            // A guest's address is not sent anywhere. It gets a random guest id and goes straight
            // back to the checkout, with the last argument true marking it as a guest address.
            addressModel.setGuestId(StringUtil.randomString());
            mView.onAddressCreated(addressModel, mAddressType, true);
            return;
        }
        if (!isReadyToProcess()) {
            return;
        }
        // PROCESSING is set before the request. CreateAddressSubscriber sets DONE on both success
        // and error, so a failed save does not leave the status stuck.
        updateProcessingStatus(ProcessingState.PROCESSING);
        mView.showLoading();
        AddressBiz addressBiz = mUserModelDataMapper.transform(addressModel);
        addressBiz.setMode(getMode());
        mCreateAddressToCheckoutUseCase.setParameter(addressBiz);
        mCreateAddressToCheckoutUseCase.execute(new CreateAddressSubscriber());
    }

    /**
     * The checkout form checks the fields on saving only, and has no same-address box, address
     * list or country search: these calls of the My Account form do nothing here.
     */
    @Override
    public void checkAllFieldValidate(AddressModel addressModel) {
    }

    @Override
    public void parserBundleData(Bundle bundle) {
    }

    @Override
    public void onSelectSameBillingAddress(Boolean isChecked, AddressModel addressModel) {
    }

    @Override
    public void displaySelectAddressFragment() {
    }

    @Override
    public void showCountrySelected(String location) {
    }

    /**
     * "billing" or "shipping", from the address type the checkout passed.
     */
    private String getMode() {
        return mAddressType != null && mAddressType.toLowerCase(Locale.US).contains("billing") ? "billing" : "shipping";
    }

    /**
     * Every missing field is marked, so all of them show at once. The email is asked of guests
     * only; the post code and the state only where the country needs them.
     */
    private boolean validateRequiredFields(AddressModel address) {
        // Old error marks are cleared first, so fields fixed since the last try lose their marks.
        // The flag passed to each showError call is true only for the first missing field. For
        // example, with no last name and no phone, the calls are showErrorMissingLastName(true)
        // and then showErrorMissingPhone(false).
        mView.resetErrorFields();
        boolean isValid = true;
        if (TextUtils.isEmpty(address.getFirstName())) {
            mView.showErrorMissingFirstName(isValid);
            isValid = false;
        }
        if (TextUtils.isEmpty(address.getLastName())) {
            mView.showErrorMissingLastName(isValid);
            isValid = false;
        }
        // The else-if means an empty email shows only the missing-email error, never the
        // invalid-email one as well. Signed-in users skip both email checks.
        if (isGuestUser && TextUtils.isEmpty(address.getEmail())) {
            mView.showErrorMissingEmail(isValid);
            isValid = false;
        } else if (isGuestUser && !EmailUtils.isEmailValid(address.getEmail())) {
            mView.showErrorInvalidEmail(isValid);
            isValid = false;
        }
        if (TextUtils.isEmpty(address.getContactNumber())) {
            mView.showErrorMissingPhone(isValid);
            isValid = false;
        }
        if (TextUtils.isEmpty(address.getStreetAddress())) {
            mView.showErrorMissingAddress(isValid);
            isValid = false;
        }
        if (TextUtils.isEmpty(address.getSuburb())) {
            mView.showErrorMissingCitySuburb(isValid);
            isValid = false;
        }
        if (TextUtils.isEmpty(address.getCountryId())) {
            mView.showErrorMissingCountry(isValid);
            isValid = false;
        }
        // An empty country id is never listed as optional, so a form with no country and no post
        // code is marked for both.
        if (TextUtils.isEmpty(address.getPostCode()) && !isOptionalPostZipCode(address.getCountryId())) {
            mView.showErrorMissingPostZipCode(isValid);
            isValid = false;
        }
        // The state is asked for only when the country appears in the settings' region-required
        // list. An empty country id never matches, so the state is not flagged then.
        if (TextUtils.isEmpty(address.getRegion()) && isStateRequire(address.getCountryId())) {
            mView.showErrorMissingState(isValid);
            isValid = false;
        }
        return isValid;
    }

    /**
     * The shop's allowed countries, or every country when the shop names none, sorted by name.
     */
    private List<CountryModel> loadCountries(GeneralSettingsModel settings) {
        // When the settings are null or allow no countries, every ISO 3166 code from
        // Locale.getISOCountries is offered.
        List<String> codes = settings != null && settings.getAllowedCountries() != null
                && !settings.getAllowedCountries().isEmpty()
                ? settings.getAllowedCountries() : java.util.Arrays.asList(Locale.getISOCountries());
        List<CountryModel> countries = new ArrayList<>();
        for (String code : codes) {
            // The name comes from the device's default locale. When a code has no display name,
            // the code itself is used as the name.
            String name = new Locale("", code).getDisplayCountry();
            CountryModel country = new CountryModel();
            country.setId(code);
            country.setName(name.isEmpty() ? code : name);
            countries.add(country);
        }
        // Sorting uses String.compareTo, which is case-sensitive and ignores locale collation
        // rules.
        Collections.sort(countries, (first, second) -> first.getName().compareTo(second.getName()));
        return countries;
    }

    private class CheckGuestUserSubscriber extends DefaultSubscriber<UserBiz> {
        @Override
        public void onError(Throwable e) {
            // When the user lookup fails, the form is treated as a guest's and shows the guest
            // fields, including the email.
            isGuestUser = true;
            mView.showView(true);
        }

        @Override
        public void onNext(UserBiz user) {
            // A null user means nobody is signed in, so the guest fields are shown.
            isGuestUser = user == null;
            mView.showView(isGuestUser);
        }
    }

    private class GetGeneralSettingsSubscriber extends DefaultSubscriber<GeneralSettingBiz> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            // On error, mSettings keeps whatever it held before, and the spinner gets every ISO
            // country with null settings.
            mView.renderCountrySpinner(null, loadCountries(null));
        }

        @Override
        public void onNext(GeneralSettingBiz setting) {
            mView.hideLoading();
            // mSettings is stored before loadCountries and the rule checks use it, so the allowed
            // countries and the per-country rules come from the same reply.
            mSettings = mAppModelDataMapper.transform(setting);
            List<CountryModel> countries = loadCountries(mSettings);
            mView.renderView(mSettings);
            if (mPlaceDetailModel != null) {
                // When a place was picked, its country is preselected and its fields fill the form
                // instead of the plain country spinner.
                mView.onContrySelected(mPlaceDetailModel.getCountryId(), countries);
                mView.renderDefaultValue(mPlaceDetailModel);
            } else {
                mView.renderCountrySpinner(mSettings, countries);
            }
            // Only this success path enables the form's create action; the error path above leaves
            // it as it was.
            mView.enableDisableCreateAddressView(true);
        }
    }

    private class GetRegionListSubscriber extends DefaultSubscriber<RegionDataBiz> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            // On error, the region spinner is rendered with a null list.
            mView.renderRegionSpinner(mSettings, null);
        }

        @Override
        public void onNext(RegionDataBiz regionData) {
            mView.hideLoading();
            RegionDataModel regions = mAppModelDataMapper.transform(regionData);
            // A null mapping result is passed on as a null region list.
            mView.renderRegionSpinner(mSettings, regions != null ? regions.getRegions() : null);
        }
    }

    /**
     * The customer passed in comes first; else the signed-in user's profile fills the names.
     */
    private class GetUserProfileSubscriber extends DefaultSubscriber<UserBiz> {
        @Override
        public void onNext(UserBiz user) {
            // The order of preference is: the preset customer first, then the signed-in profile,
            // and with neither of them the guest layout.
            if (mCustomer != null) {
                mView.renderCustomerValue(mCustomer);
            } else if (user != null) {
                mView.renderDefaultValue(mUserModelDataMapper.transform(user));
            } else {
                mView.showGuestUI();
            }
        }
    }

    private class CreateAddressSubscriber extends DefaultSubscriber<AddressBiz> {
        @Override
        public void onError(Throwable e) {
            // DONE is set before the error is shown, so the user can save again.
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(AddressBiz addressBiz) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            // A null reply counts as a failed create. The view is told it failed and the checkout
            // gets no address.
            if (addressBiz == null) {
                mView.renderCreateAddressResponse(false);
                return;
            }
            // The stored address is mapped back and returned with the guest flag false, since a
            // signed-in user's address is now kept on the shop.
            mView.onAddressCreated(mUserModelDataMapper.transform(addressBiz), mAddressType, false);
        }
    }
}
