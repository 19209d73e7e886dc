/*
 * Presenter for an address form screen. It loads general settings (allowed countries,
 * postcode-optional and region-required country lists), the region list for a chosen country, and
 * the current user, then fills the view from them. On submit it validates the form. A guest's
 * address is handed straight back to the view; other addresses go to one of two use cases, chosen
 * by whether the business app type is Light Speed. The view, business settings, mode, loaded
 * settings, place detail and guest flag are shared between these steps. setView must run before
 * any method that touches the view, including setBusinessSettingModel.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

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
import com.galririo.threesixty.ecom.feature.myaccount.presenter.CreateAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.CreateAddressView;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.GeneralSettingsModel;
import com.galririo.threesixty.ecom.model.RegionDataModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.location.PlaceDetailModel;
import com.galririo.threesixty.ecom.model.module.AuthModuleModel;
import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;
import com.galririo.threesixty.ecom.model.user.CountryModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.utils.EmailUtils;
import com.galririo.threesixty.ecom.utils.StringUtil;
import com.melridex.common.JmConstants;
import com.melridex.common.ProcessingState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import rx.Subscriber;

public class CreateAddressPresenterImp extends BasePresenter implements CreateAddressPresenter {

    /**
     * Each use case is started with execute and a subscriber from this class, and unsubscribed in
     * destroy.
     */
    private final BaseUseCase mGetGeneralSettingUseCase;
    private final BaseUseCase mGetRegionListUseCase;
    private final BaseUseCase mGetUserProfileUseCase;
    private final BaseUseCase mCreateAddressUseCase;
    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mUpdateLSAddressUseCase;

    /**
     * Set by setView; almost every method and subscriber calls it without a null check.
     */
    private CreateAddressView mView;
    /**
     * Country list built when general settings arrive; showCountrySelected does nothing until it
     * is set.
     */
    private List<CountryModel> mCountryModels;
    /**
     * Stays null until the settings load succeeds. While null, postcode is always required and
     * region is never required outside the Light Speed region field.
     */
    private GeneralSettingsModel mSettings;
    /**
     * Read from the extras bundle; it supplies the mode, the country and the state used to
     * preselect a region.
     */
    private PlaceDetailModel mPlaceDetailModel;
    private AddressModel billingAddress, shippingAddress;
    private String checkoutType, addressType;
    private UserModel customerModel;
    /**
     * Only the values 0, 1 and 3 change behaviour in the guest and same-billing logic; other
     * values fall through.
     */
    private int appType;
    /**
     * Stays false until the user lookup answers, so a submit before then takes the non-guest path.
     */
    private boolean isGuestUser = false;
    private BusinessSettingModel mBusinessSettingModel;
    /**
     * Reset to "" by setBusinessSettingModel and replaced by the place mode in parseExtrasData;
     * only "shipping" and "billing" are compared.
     */
    private String mode;
    /**
     * Holds the form contents captured when the same-billing box is checked, for restoring the
     * search view when it is unchecked.
     */
    private AddressModel addressModel;
    /**
     * First additional account field whose type is "region", ignoring case; null when the auth
     * module has none.
     */
    private AdditionalFieldModel mRegionSettingModel;
    private UserModelDataMapper mUserModelDataMapper;
    private AppModelDataMapper mAppModelDataMapper;

    /**
     * Only stores the collaborators; nothing is loaded until the view calls the load methods.
     */
    public CreateAddressPresenterImp(BaseUseCase createAddressUseCase,
                                     BaseUseCase getGeneralSettingUseCase,
                                     BaseUseCase getRegionListUseCase,
                                     BaseUseCase getUserProfileUseCase,
                                     BaseUseCase getUserUseCase,
                                     BaseUseCase updateLSAddressUseCase,
                                     UserModelDataMapper userModelDataMapper,
                                     AppModelDataMapper appModelDataMapper) {
        mCreateAddressUseCase = createAddressUseCase;
        mGetGeneralSettingUseCase = getGeneralSettingUseCase;
        mGetRegionListUseCase = getRegionListUseCase;
        mGetUserProfileUseCase = getUserProfileUseCase;
        mGetUserUseCase = getUserUseCase;
        mUpdateLSAddressUseCase = updateLSAddressUseCase;
        mUserModelDataMapper = userModelDataMapper;
        mAppModelDataMapper = appModelDataMapper;
    }

    @Override
    public void resume() {

    }

    /**
     * Calls the view through parserStateSetting, so setView must have run first. Resetting mode
     * here means a later parseExtrasData call is needed to restore a place mode.
     */
    @Override
    public void setBusinessSettingModel(BusinessSettingModel businessSettingModel) {
        mBusinessSettingModel = businessSettingModel;
        mode = "";
        parserStateSetting();
    }

    /**
     * Walks business settings, auth module and account info, stopping at the first null, and keeps
     * the first region field.
     */
    private void parserStateSetting() {
        if (mBusinessSettingModel != null) {
            AuthModuleModel authModule = mBusinessSettingModel.getAuthModuleModel();
            if (authModule != null) {
                if (authModule.getAccountInfo() != null && authModule.getAccountInfo().getAdditionalFields() != null) {
                    for (AdditionalFieldModel fieldModel : authModule.getAccountInfo().getAdditionalFields()) {
                        if (fieldModel.getType() != null && fieldModel.getType().equalsIgnoreCase("region")) {
                            mRegionSettingModel = fieldModel;
                            break;
                        }
                    }
                }
            }
        }
        // Check state visible
        if (mRegionSettingModel != null) {
            // The state field is shown when no region field was found, and otherwise follows that
            // field's visible flag.
            mView.displayState(mRegionSettingModel.isVisible());
        } else {
            mView.displayState(true);
        }
    }

    @Override
    public void destroy() {
        // Unsubscribes all six use cases so no subscriber calls the view after the screen goes
        // away.
        mCreateAddressUseCase.unsubscribe();
        mGetGeneralSettingUseCase.unsubscribe();
        mGetRegionListUseCase.unsubscribe();
        mGetUserProfileUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
        mUpdateLSAddressUseCase.unsubscribe();
    }

    @Override
    public void setView(CreateAddressView view) {
        this.mView = view;
    }

    @Override
    public void checkAllFieldValidate(AddressModel addressModel) {
    }

    /**
     * A null bundle leaves the earlier place detail and customer in place.
     */
    @Override
    public void parseExtrasData(Bundle bundle) {
        if (bundle != null) {
            mPlaceDetailModel = (PlaceDetailModel) bundle.getSerializable("com.melridex.ecom.place_detail.key");
            customerModel = (UserModel) bundle.getSerializable("customer_model");
        }
        if (mPlaceDetailModel != null) {
            mode = mPlaceDetailModel.getMode() != null ? mPlaceDetailModel.getMode() : "";
            // Both calls do nothing unless the app type is Light Speed. A place without a mode
            // counts as an empty mode.
            processLSSameAddress(mode);
            processLSShippingAddress(mode);
        }
    }

    /**
     * Passes the mode on so the view can decide on the same-address checkbox; apps that are not
     * Light Speed skip it.
     */
    private void processLSSameAddress(String mode) {
        if (mBusinessSettingModel != null && mBusinessSettingModel.getAppType() != null) {
            if (mBusinessSettingModel.getAppType() == JmConstants.AppType.LIGHT_SPEED) {
                mView.showLSSameCheckBox(mode);
            }
        }
    }

    /**
     * Only the "shipping" mode, in any case, switches the view to its Light Speed shipping layout.
     */
    private void processLSShippingAddress(String mode) {
        if (mBusinessSettingModel != null && mBusinessSettingModel.getAppType() != null) {
            if (mBusinessSettingModel.getAppType() == JmConstants.AppType.LIGHT_SPEED
                    && mode.equalsIgnoreCase("shipping")) {
                mView.showLSShippingMode();
            }
        }
    }

    /**
     * The bundle must not be null. The guest check started at the end renders by addressType, so
     * "address_type" must be present.
     */
    @Override
    public void parserBundleData(Bundle bundle) {
        checkoutType = bundle.getString("checkout_type");
        addressType = bundle.getString("address_type");
        billingAddress = (AddressModel) bundle.getSerializable("billing_address_data");
        shippingAddress = (AddressModel) bundle.getSerializable("shippinging_address_data");
        customerModel = (UserModel) bundle.getSerializable("customer_model");
        appType = bundle.getInt("what_is_app_type");
        checkGuestUser();
    }

    /**
     * Validation runs twice: the first pass passes false for every missing field and the second
     * passes true for the first one only. Nothing is sent when a required field is empty.
     */
    @Override
    public void createAddress(AddressModel addressModel) {
        boolean isRequireValid = validateRequireField(addressModel);
        showFirstError(addressModel);
        // A guest's address goes back to the view only; no use case sends it.
        if (isRequireValid && isGuestUser) {
            addressModel.setGuestId(StringUtil.randomString());
            mView.addGuestAddressSuccess(addressModel, addressType);
        } else if (isRequireValid && this.isReadyToProcess()) {
            this.updateProcessingStatus(ProcessingState.PROCESSING);
            mView.showLoading();
            AddressBiz addressBiz = this.mUserModelDataMapper.transform(addressModel);

            // The place mode is copied onto the outgoing address so the server side receives
            // billing or shipping.
            if (mPlaceDetailModel != null && mPlaceDetailModel.getMode() != null) {
                addressBiz.setMode(mPlaceDetailModel.getMode());
            }
            // The Light Speed use case emits a list of addresses, the other a Boolean, hence the
            // two subscriber types.
            if (mBusinessSettingModel != null && mBusinessSettingModel.getAppType() == JmConstants.AppType.LIGHT_SPEED) {
                mUpdateLSAddressUseCase.setParameter(addressBiz);
                mUpdateLSAddressUseCase.execute(new CreateLSAddressSubscriber());
            } else {
                mCreateAddressUseCase.setParameter(addressBiz);
                mCreateAddressUseCase.execute(new CreateAddressSubscriber());
            }
        }
    }

    /**
     * Unlike showFirstError, it checks every field so all missing ones are marked, and returns
     * true only when none are. For example, a Light Speed app in shipping mode needs the Light
     * Speed name and a street number but never first name, last name or phone.
     */
    private boolean validateRequireField(AddressModel addressModel) {
        // Clears the marks from the previous submit first, so fields fixed since then are no
        // longer shown as errors.
        mView.resetErrorFields();
        boolean valid = true;
        if (mBusinessSettingModel != null
                && mBusinessSettingModel.getAppType() == JmConstants.AppType.LIGHT_SPEED
                && mode.equalsIgnoreCase("shipping")) {
            // Validate LS Address
            if (TextUtils.isEmpty(addressModel.getLSName())) {
                mView.showErrorMissingLsName(false);
                valid = false;
            }
        } else {
            // Validate Default Address
            if (TextUtils.isEmpty(addressModel.getFirstName())) {
                mView.showErrorMissingFirstName(false);
                valid = false;
            }

            if (TextUtils.isEmpty(addressModel.getLastName())) {
                mView.showErrorMissingLastName(false);
                valid = false;
            }
        }
        if (isEmptyPhone(addressModel.getContactNumber())) {
            mView.showErrorMissingPhone(false);
            valid = false;
        }
        // A guest's email is checked twice: a blank email counts as missing, and a non-blank one
        // must pass the email format check.
        if (isGuestUser && (TextUtils.isEmpty(addressModel.getEmail()))) {
            mView.showErrorMissingEmail(false);
            valid = false;
        }
        if (isGuestUser && (!TextUtils.isEmpty(addressModel.getEmail()))) {
            if (!EmailUtils.isEmailValid(addressModel.getEmail())) {
                mView.showErrorInvalidEmail(false);
                valid = false;
            }
        }
        if (TextUtils.isEmpty(addressModel.getCountryId())) {
            mView.showErrorMissingCountry(false);
            valid = false;
        }
        // Check Light Speed
        if (mBusinessSettingModel != null && mBusinessSettingModel.getAppType() != null) {
            if (mBusinessSettingModel.getAppType() == JmConstants.AppType.LIGHT_SPEED) {
                if (TextUtils.isEmpty(addressModel.getStreetNumber())) {
                    mView.showErrorMissingStreetNumber(false);
                    valid = false;
                }
            }
        }

        if (TextUtils.isEmpty(addressModel.getStreetAddress())) {
            mView.showErrorMissingAddress(false);
            valid = false;
        }

        // Check optional post code
        if (mSettings != null && mSettings.getPostcodeOptionalCountries() != null) {
            if (!isOptionalPostZipCode(addressModel.getCountryId(), mSettings.getPostcodeOptionalCountries())) {
                if (TextUtils.isEmpty(addressModel.getPostCode())) {
                    mView.showErrorMissingPostZipCode(false);
                    valid = false;
                }
            }
        } else if (TextUtils.isEmpty(addressModel.getPostCode())) {
            mView.showErrorMissingPostZipCode(false);
            valid = false;
        }
        if (TextUtils.isEmpty(addressModel.getSuburb())) {
            mView.showErrorMissingCitySuburb(false);
            valid = false;
        }

        // Check require region
        if (isStateRequire(addressModel.getCountryId())) {
            if (TextUtils.isEmpty(addressModel.getRegion())) {
                mView.showErrorMissingState(false);
                valid = false;
            }
        }
        return valid;
    }

    /**
     * Checks in the same order as validateRequireField, but stops at the first failure and checks
     * phone last. With both phone and country missing, only country gets the true flag here.
     */
    private void showFirstError(AddressModel addressModel) {
        if (mBusinessSettingModel != null
                && mBusinessSettingModel.getAppType() == JmConstants.AppType.LIGHT_SPEED
                && mode.equalsIgnoreCase("shipping")) {
            // Validate LS Address
            if (TextUtils.isEmpty(addressModel.getLSName())) {
                mView.showErrorMissingLsName(true);
                return;
            }
        } else {
            // Validate Default Address
            if (TextUtils.isEmpty(addressModel.getFirstName())) {
                mView.showErrorMissingFirstName(true);
                return;
            }

            if (TextUtils.isEmpty(addressModel.getLastName())) {
                mView.showErrorMissingLastName(true);
                return;
            }
        }

        if (isGuestUser && (TextUtils.isEmpty(addressModel.getEmail()))) {
            mView.showErrorMissingEmail(true);
            return;
        }

        if (isGuestUser && (!TextUtils.isEmpty(addressModel.getEmail()))) {
            if (!EmailUtils.isEmailValid(addressModel.getEmail())) {
                mView.showErrorInvalidEmail(true);
                return;
            }
        }

        if (TextUtils.isEmpty(addressModel.getCountryId())) {
            mView.showErrorMissingCountry(true);
            return;
        }
        // Check Light Speed
        if (mBusinessSettingModel != null && mBusinessSettingModel.getAppType() != null) {
            if (mBusinessSettingModel.getAppType() == JmConstants.AppType.LIGHT_SPEED) {
                if (TextUtils.isEmpty(addressModel.getStreetNumber())) {
                    mView.showErrorMissingStreetNumber(true);
                    return;
                }
            }
        }

        if (TextUtils.isEmpty(addressModel.getStreetAddress())) {
            mView.showErrorMissingAddress(true);
            return;
        }

        // Check optional post code
        if (mSettings != null && mSettings.getPostcodeOptionalCountries() != null) {
            if (!isOptionalPostZipCode(addressModel.getCountryId(), mSettings.getPostcodeOptionalCountries())) {
                if (TextUtils.isEmpty(addressModel.getPostCode())) {
                    mView.showErrorMissingPostZipCode(true);
                    return;
                }
            }
        } else if (TextUtils.isEmpty(addressModel.getPostCode())) {
            mView.showErrorMissingPostZipCode(true);
            return;
        }

        if (TextUtils.isEmpty(addressModel.getSuburb())) {
            mView.showErrorMissingCitySuburb(true);
            return;
        }

        // Check require region
        if (isStateRequire(addressModel.getCountryId())) {
            if (TextUtils.isEmpty(addressModel.getRegion())) {
                mView.showErrorMissingState(true);
                return;
            }
        }

        if (isEmptyPhone(addressModel.getContactNumber())) {
            mView.showErrorMissingPhone(true);
        }
    }

    /**
     * Light Speed apps never need a phone, so phone errors are raised only for other app types.
     */
    private boolean isEmptyPhone(String contactNumber) {
        if (mBusinessSettingModel != null && mBusinessSettingModel.getAppType() == JmConstants.AppType.LIGHT_SPEED) {
            return false;
        }
        return TextUtils.isEmpty(contactNumber);
    }

    /**
     * In a Light Speed app with a visible region field, that field's required flag decides.
     * Otherwise the country code is looked up in the settings list, ignoring case, so with ["AU",
     * "US"] the code "au" needs a region. Once settings are loaded, the list must not be null.
     */
    @Override
    public boolean isStateRequire(String countryCode) {

        if (mBusinessSettingModel != null && mBusinessSettingModel.getAppType() == JmConstants.AppType.LIGHT_SPEED) {
            if (mRegionSettingModel != null && mRegionSettingModel.isVisible()) {
                return mRegionSettingModel.isRequired();
            }
        }

        if (mSettings == null) {
            return false;
        }

        if (countryCode == null) {
            return false;
        }

        List<String> regionRequiredCountries = mSettings.getRegionRequiredCountries();
        boolean result = false;
        for (int j = 0; j < regionRequiredCountries.size(); j++) {
            if (regionRequiredCountries.get(j).equalsIgnoreCase(countryCode)) {
                result = true;
                break;
            }
        }

        return result;
    }

    /**
     * False whenever settings or their optional list are missing, so callers treat postcode as
     * needed in that case.
     */
    @Override
    public boolean isOptionalPostZipCode(String countryCode) {
        return mSettings != null && mSettings.getPostcodeOptionalCountries() != null
                && isOptionalPostZipCode(countryCode, mSettings.getPostcodeOptionalCountries());

    }

    @Override
    public void pause() {

    }

    @Override
    public void getRegion(String selectedCountry) {
        // Cancels any region request still running and resets the loading and status before the
        // new one starts, so a late reply for an earlier country is dropped.
        resetGetRegionsTask();
        mView.showLoading();
        this.updateProcessingStatus(ProcessingState.PROCESSING);
        mGetRegionListUseCase.setParameter(selectedCountry);
        // The subscriber keeps the requested country to compare it with the place's country when
        // the reply arrives.
        mGetRegionListUseCase.execute(new GetRegionListSubscriber(selectedCountry));
    }

    @Override
    public void loadGeneralSettings() {
        this.updateProcessingStatus(ProcessingState.PROCESSING);
        mGetGeneralSettingUseCase.execute(new GetGeneralSettingsSubscriber());
    }

    @Override
    public void loadUser() {
        // No PROCESSING status is set here, although the subscriber sets DONE.
        mGetUserProfileUseCase.execute(new GetUserSubscriber());
    }

    /**
     * isChecked is unboxed, so it must not be null. When checked, the form is filled from the
     * billing address for any nonzero app type, or from the shipping address when the app type is
     * 0. When unchecked, the fields are cleared and the customer and search views are redrawn.
     */
    @Override
    public void onSelectSameBillingAddress(Boolean isChecked, AddressModel addressModel) {
        if (isChecked) {
            this.addressModel = addressModel;
            if (billingAddress != null && appType != 0) {
                mView.showDefault(billingAddress);
                displaySelectedCountry(billingAddress.getCountryId());
            } else if (shippingAddress != null && appType == 0) {
                mView.showDefault(shippingAddress);
                displaySelectedCountry(shippingAddress.getCountryId());
            }
        } else {
            mView.resetFields();
            mView.renderCustomerValue(customerModel);
            mView.showSearchAddress(addressType, this.addressModel, shippingAddress, customerModel);
        }
    }

    @Override
    public void displaySelectAddressFragment() {
        mView.displaySelectAddressFragment(addressType);
    }

    /**
     * Uses the cached list from the settings load, so before that load finishes the call does
     * nothing.
     */
    @Override
    public void showCountrySelected(String location) {
        setDefaultCountry(mCountryModels, location);
    }

    /**
     * A Light Speed app whose mode is neither billing nor shipping sets no title at all.
     */
    @Override
    public void getTitle() {
        if (mBusinessSettingModel != null && mBusinessSettingModel.getAppType() != null
                && mBusinessSettingModel.getAppType() == JmConstants.AppType.LIGHT_SPEED) {
            if (mode != null && mode.equalsIgnoreCase("billing")) {
                mView.setTitle(mView.getContext().getString(R.string.my_account_orders_label_billing_address));
            } else if (mode != null && mode.equalsIgnoreCase("shipping")) {
                mView.setTitle(mView.getContext().getString(R.string.my_account_orders_label_shipping_address));
            }
        } else {
            mView.setTitle(mView.getContext().getString(R.string.my_account_address_new_address));
        }
    }

    private void resetGetRegionsTask() {
        mView.hideLoading();
        mGetRegionListUseCase.unsubscribe();
        this.updateProcessingStatus(ProcessingState.DONE);
    }

    /**
     * Takes every ISO country code, drops any without a display name in the default locale, and
     * sorts by that name with a case-sensitive compare.
     */
    private List<CountryModel> loadCountriesDefault() {
        List<CountryModel> countries = new ArrayList<>();
        for (String countryCode : Locale.getISOCountries()) {
            Locale locale = new Locale("", countryCode);
            String name = locale.getDisplayCountry();

            if (name.length() > 0) {
                CountryModel countryModel = new CountryModel(countryCode, name);
                countries.add(countryModel);
            }
        }
        Collections.sort(countries, (CountryModel o1, CountryModel o2) -> o1.getName().compareTo(o2.getName()));
        return countries;
    }

    /**
     * A null or empty allowed list gives an empty country list rather than the default one.
     */
    private List<CountryModel> loadCountriesSetting(GeneralSettingsModel mSettings) {
        List<CountryModel> countries = new ArrayList<>();
        List<String> allowCountries = mSettings.getAllowedCountries();
        String name;
        if (allowCountries != null && allowCountries.size() > 0) {
            for (String code : allowCountries) {
                Locale locale = new Locale("", code);
                name = locale.getDisplayCountry();
                CountryModel countryModel = new CountryModel();
                countryModel.setId(code);
                // Unlike the default list, every allowed code is kept; one with no display name is
                // named by its code.
                countryModel.setName(name.length() > 0 ? name : code);
                countries.add(countryModel);
            }
        }
        Collections.sort(countries, (CountryModel o1, CountryModel o2) -> o1.getName().compareTo(o2.getName()));
        return countries;
    }

    /**
     * Rebuilds the country list on each call, and acts only when a form address has been captured.
     * The view gets the match position plus one, so a country at index 2 is shown as 3. A code
     * that matches nothing shows nothing.
     */
    private void displaySelectedCountry(String countryCode) {
        List<CountryModel> countryModels = loadCountriesModel();
        if (addressModel != null && (countryModels != null)) {
            for (int i = 0; i < countryModels.size(); i++) {
                if (countryModels.get(i).getId().equalsIgnoreCase(countryCode)) {
                    mView.showDefaultSelectedCountry(i + 1);
                    break;
                }
            }
        }
    }

    /**
     * Membership is tested with exact, case-sensitive equality, unlike the region list, which
     * ignores case.
     */
    private boolean isOptionalPostZipCode(String countryCode, List<String> postcodeOptionalCountries) {

        int index = indexOf(countryCode, postcodeOptionalCountries);
        return index != -1;
    }

    /**
     * Linear scan returning the first equal index or -1. A null element gives -1 as long as the
     * list holds no null entries.
     */
    private int indexOf(String element, List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(element))
                return i;
        }
        return -1;
    }

    /**
     * The country source follows whether settings are loaded: the allowed countries when they are,
     * all ISO countries when not.
     */
    private List<CountryModel> loadCountriesModel() {
        if (mSettings != null) {
            return loadCountriesSetting(mSettings);
        } else {
            return loadCountriesDefault();
        }
    }

    /**
     * The reply renders either the guest or the logged-in layout and sets the guest flag.
     */
    private void checkGuestUser() {
        mGetUserUseCase.execute(new CheckGuestUserSubscriber());
    }

    /**
     * Fills the form for a guest by address type and app type. For billing with app type 0, a
     * missing billing address falls back to shipping, and the same-as-shipping box appears only
     * for the "method_delivery" checkout. For shipping with app type 1 or 3, a missing shipping
     * address falls back to billing. Both fallbacks overwrite the stored field, so later
     * same-billing handling sees the copied address.
     */
    private void renderGuestUser() {
        mView.showGuestUI();
        if (addressType.equalsIgnoreCase("select_billing")) {
            if (appType == 0) {
                if (billingAddress == null) {
                    billingAddress = shippingAddress;
                }
                mView.showDefault(billingAddress);
                if (checkoutType != null && !checkoutType.isEmpty() && checkoutType.equalsIgnoreCase("method_delivery")) {
                    mView.showCheckBoxSameAsShipping();
                }

            } else if (appType == 1 || appType == 3) {
                mView.showDefault(billingAddress);
                if (billingAddress == null) {
                    mView.renderCustomerValue(customerModel);
                }
            }

        } else if (addressType.equalsIgnoreCase("select_shipping")) {
            if (appType == 0) {
                mView.showDefault(shippingAddress);
            } else if (appType == 1 || appType == 3) {
                if (shippingAddress == null) {
                    shippingAddress = billingAddress;
                }
                mView.showDefault(shippingAddress);
                if (shippingAddress == null) {
                    mView.renderCustomerValue(customerModel);
                }
                mView.showCheckBoxSameAsBilling();
            }

        }
        // Place values are drawn after the address defaults, so a place detail overrides them in
        // the view.
        mView.renderDefaultValue(mPlaceDetailModel);
        mView.initDefaultSameBillingCheckbox(true);
    }

    /**
     * Only the shipping type gets the billing address and a checked same-as-billing box; billing
     * forms are left as they are.
     */
    private void renderLoggedInUser() {
        if (addressType.equalsIgnoreCase("select_shipping")) {
            mView.showDefault(billingAddress);
            mView.showCheckBoxSameAsBilling();
            mView.initDefaultSameBillingCheckbox(true);
        }
    }

    /**
     * Matches on country name, not id: each name is compared, ignoring case, with the display name
     * of a locale built from the code. Returns the list index, or -1 when there is no match or the
     * inputs are empty.
     */
    private int getCountryIndexUse2Code(List<CountryModel> entityCountries, String countryCode) {

        if (entityCountries != null && !entityCountries.isEmpty() && !TextUtils.isEmpty(countryCode)) {
            Locale locale = new Locale("", countryCode);
            String countryName = locale.getDisplayName();

            int index = 0;
            for (CountryModel country : entityCountries) {
                if (country.getName().compareToIgnoreCase(countryName) == 0) {
                    return index;
                }
                index++;
            }
            return -1;
        } else {
            return -1;
        }
    }

    /**
     * Shows nothing for an empty list, a blank code or a name that is not found.
     */
    private void setDefaultCountry(List<CountryModel> entityCountries, String countryCode) {
        if (entityCountries == null
                || entityCountries.isEmpty()
                || TextUtils.isEmpty(countryCode)) {
            return;
        }
        int index = getCountryIndexUse2Code(entityCountries, countryCode);
        if (index != -1) {
            CountryModel country = entityCountries.get(index);
            mView.displayCountrySelected(country);
        }
    }

    /**
     * Runs on the region reply for one country request; every callback sets the status to DONE.
     */
    private class GetRegionListSubscriber extends Subscriber<RegionDataBiz> {

        String mSelectedCountry;

        public GetRegionListSubscriber(String selectedCountry) {
            mSelectedCountry = selectedCountry;
        }

        @Override
        public void onCompleted() {
            CreateAddressPresenterImp.this.updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onError(Throwable e) {
            CreateAddressPresenterImp.this.updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            // On failure the region spinner is still drawn, with no regions, so the field does not
            // stay stale.
            mView.renderRegionSpinner(mSettings, null);
        }

        @Override
        public void onNext(RegionDataBiz regionDataEntity) {
            CreateAddressPresenterImp.this.updateProcessingStatus(ProcessingState.DONE);

            RegionDataModel regionDataModel = mAppModelDataMapper.transform(regionDataEntity);

            mView.renderRegionSpinner(mSettings, regionDataModel.getRegions());
            mView.hideLoading();

            // Region preselection needs a place with a state and at least one region; otherwise
            // the spinner stays unselected.
            if (mPlaceDetailModel == null || mPlaceDetailModel.getState() == null
                    || regionDataModel.getRegions().isEmpty()) {
                return;
            }

            String state = mPlaceDetailModel.getState();
            boolean isStateFound = false;

            if (state != null && !state.isEmpty()) {
                for (RegionDataModel.Region region : regionDataModel.getRegions()) {
                    // Matches in both directions, ignoring case: a region name that contains the
                    // place state, or a state that contains the region name. The first region in
                    // list order wins.
                    if (region.getName() != null && !region.getName().isEmpty()
                            && (region.getName().toLowerCase().contains(state.toLowerCase())
                            || state.toLowerCase().contains(region.getName().toLowerCase()))) {
                        mView.renderDefaultSelectedRegion(region);
                        isStateFound = true;
                        break;
                    }
                }

                // The error is shown only when the requested country is the place's own country
                // and no region matched, so a state from another country raises no error.
                if (mSelectedCountry != null && mPlaceDetailModel.getCountryId() != null
                        && mSelectedCountry.equalsIgnoreCase(mPlaceDetailModel.getCountryId())
                        && !isStateFound) {
                    String errorMsg = String.format(
                            mView.getContext().getString(R.string.my_account_address_incorrect), state);
                    mView.showError(errorMsg);
                }
            }
        }
    }

    /**
     * Runs on the general settings reply and builds the country list for the view.
     */
    private class GetGeneralSettingsSubscriber extends Subscriber<GeneralSettingBiz> {

        @Override
        public void onCompleted() {
            CreateAddressPresenterImp.this.updateProcessingStatus(ProcessingState.DONE);
        }

        /**
         * On failure the default country list is used and any settings loaded earlier stay in
         * place.
         */
        @Override
        public void onError(Throwable e) {
            CreateAddressPresenterImp.this.updateProcessingStatus(ProcessingState.DONE);
            //Load default
            mCountryModels = loadCountriesDefault();
            mView.renderCountrySpinner(null, mCountryModels);
        }

        /**
         * The mapped settings replace the stored ones even when mapping gives null, which turns
         * the postcode and region rules back to their defaults.
         */
        @Override
        public void onNext(GeneralSettingBiz generalSettingEntity) {
            CreateAddressPresenterImp.this.updateProcessingStatus(ProcessingState.DONE);

            GeneralSettingsModel generalSettingsModel = mAppModelDataMapper.transform(generalSettingEntity);

            mSettings = generalSettingsModel;

            if (generalSettingsModel != null) {
                mCountryModels = loadCountriesSetting(generalSettingsModel);
            } else {
                mCountryModels = loadCountriesDefault();
            }

            // With a place detail, the view selects the place's country and fills place values
            // instead of drawing the plain country spinner.
            if (mPlaceDetailModel != null) {
                mView.onContrySelected(mPlaceDetailModel.getCountryId(), mCountryModels);
                mView.renderDefaultValue(mPlaceDetailModel);
            } else {
                mView.renderCountrySpinner(generalSettingsModel, mCountryModels);
            }

            mView.renderView(generalSettingsModel);
        }

    }

    /**
     * Runs on the user profile reply; a null user marks the session as a guest.
     */
    private class GetUserSubscriber extends Subscriber<UserBiz> {

        @Override
        public void onCompleted() {
            CreateAddressPresenterImp.this.updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onError(Throwable e) {
            CreateAddressPresenterImp.this.updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onNext(UserBiz userBiz) {
            CreateAddressPresenterImp.this.updateProcessingStatus(ProcessingState.DONE);

            // A logged-in user's values go into the form, then the customer from the bundle is
            // drawn after them.
            if (userBiz != null) {
                isGuestUser = false;
                UserModel userModel = mUserModelDataMapper.transform(userBiz);
                mView.renderDefaultValue(userModel);
            } else {
                isGuestUser = true;
            }

            mView.showView(isGuestUser);
            mView.renderCustomerValue(customerModel);
        }
    }

    /**
     * Runs on the reply of the general create use case, which emits a Boolean that is passed to
     * the view as given.
     */
    private class CreateAddressSubscriber extends Subscriber<Boolean> {

        @Override
        public void onCompleted() {
            CreateAddressPresenterImp.this.updateProcessingStatus(ProcessingState.DONE);
        }

        /**
         * Loading is hidden and a readable error is shown before the status returns to DONE.
         */
        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
            CreateAddressPresenterImp.this.updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onNext(Boolean createSuccess) {
            CreateAddressPresenterImp.this.updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mView.renderCreateAddressResponse(createSuccess);
        }
    }


    /**
     * Runs on the Light Speed reply. The returned address list is not used, and any reply is
     * reported to the view as success.
     */
    private class CreateLSAddressSubscriber extends Subscriber<List<AddressBiz>> {

        @Override
        public void onCompleted() {
            CreateAddressPresenterImp.this.updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
            CreateAddressPresenterImp.this.updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onNext(List<AddressBiz> createSuccess) {
            CreateAddressPresenterImp.this.updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mView.renderCreateAddressResponse(true);
        }
    }

    /**
     * Extends DefaultSubscriber, so only these two callbacks are overridden here.
     */
    private class CheckGuestUserSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onNext(UserBiz userBiz) {
            CreateAddressPresenterImp.this.updateProcessingStatus(ProcessingState.DONE);
            // The layout is rendered before the flag changes; neither render method reads the
            // flag, so the order has no effect on them.
            if (userBiz == null) {
                renderGuestUser();
                isGuestUser = true;
            } else {
                renderLoggedInUser();
                isGuestUser = false;
            }

            mView.showView(isGuestUser);
        }

        /**
         * A failed lookup is treated as a guest session, but unlike onNext it does not call
         * showView.
         */
        @Override
        public void onError(Throwable e) {
            CreateAddressPresenterImp.this.updateProcessingStatus(ProcessingState.DONE);
            renderGuestUser();
            isGuestUser = true;
        }
    }
}
