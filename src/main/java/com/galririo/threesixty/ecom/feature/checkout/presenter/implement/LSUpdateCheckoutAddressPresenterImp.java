/*
 * Presents a checkout address form for either a billing or a shipping address: it loads the
 * country and region lists, validates what the user typed, and either hands the address straight
 * back to the view or sends it to an update use case. The view must be set first, because nearly
 * every method calls it. The mode, the business settings and the general settings loaded by
 * loadGeneralSettings together decide which fields are required and which title is shown.
 * Asynchronous use-case results arrive in the inner subscriber classes, which update the shared
 * fields, mark processing as done and call back into the view.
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
import com.galririo.threesixty.ecom.feature.checkout.presenter.LSUpdateCheckoutAddressPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.LSEditCheckoutAddressView;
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
import com.melridex.common.JmConstants;
import com.melridex.common.ProcessingState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import rx.Subscriber;

public class LSUpdateCheckoutAddressPresenterImp extends BasePresenter
        implements LSUpdateCheckoutAddressPresenter {

    private static final String TAG = LSUpdateCheckoutAddressPresenterImp.class.getSimpleName();

    private final BaseUseCase mCreateAddressToCheckoutUseCase;
    private final BaseUseCase mGetGeneralSettingUseCase;
    private final BaseUseCase mGetRegionListUseCase;
    private final BaseUseCase mGetUserProfileUseCase;
    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mEditAddressUseCase;
    private final BaseUseCase mUpdateLSAddressUseCase;
    private UserModelDataMapper mUserModelDataMapper;
    private AppModelDataMapper mAppModelDataMapper;
    private LSEditCheckoutAddressView mView;
    /**
     * General settings from the last successful settings load. They stay null until then, and
     * while null the postcode is always required, the state never is and only GALRIRIO apps accept
     * a country.
     */
    private GeneralSettingsModel mSettings;
    /**
     * Country list shown in the spinner, built from the allowed countries in the settings or from
     * every ISO code. showCountrySelected looks countries up in this list, so it finds nothing
     * until settings have loaded.
     */
    private List<CountryModel> mCountryModels;
    /**
     * Set only by CheckGuestUserSubscriber. Until that callback runs, editAddress treats the user
     * as logged in and goes through the update use case.
     */
    private boolean isGuestUser = false;
    private BusinessSettingModel mBusinessSettingModel;
    /**
     * Address passed in through the extras. When present, its id is sent with the update, and
     * GetUserSubscriber shows the guest UI instead of prefilling from the profile.
     */
    private AddressModel mAddressModel;
    private UserModel userModel;
    /**
     * Address mode, compared case-insensitively with "billing" and "shipping". It picks the title,
     * and in LightSpeed apps it also picks which name fields are required.
     */
    private String mode;
    /**
     * Place detail read by parserBundleData. When set, it supplies the mode and drives country
     * selection and prefilling once settings arrive.
     */
    private PlaceDetailModel mPlaceDetailModel;
    /**
     * First additional account field whose type is "region". For LightSpeed apps its visible and
     * required flags override the per-country state rule.
     */
    private AdditionalFieldModel mRegionSettingModel;

    @Override
    public void setBusinessSettingModel(BusinessSettingModel model) {
        mBusinessSettingModel = model;
        parserStateSetting();
    }

    /**
     * Scans the account info's additional fields and stops at the first one whose type equals
     * "region", ignoring case. A region field found by an earlier call stays in place if a later
     * model has none.
     */
    private void parserStateSetting() {
        if (mBusinessSettingModel != null && mBusinessSettingModel.getAuthModuleModel() != null) {
            AuthModuleModel authModuleModel = mBusinessSettingModel.getAuthModuleModel();
            if (authModuleModel != null
                    && authModuleModel.getAccountInfo() != null
                    && authModuleModel.getAccountInfo().getAdditionalFields() != null) {
                List<AdditionalFieldModel> addService = authModuleModel.getAccountInfo()
                        .getAdditionalFields();
                for (AdditionalFieldModel additionalFieldModel : addService) {
                    if (additionalFieldModel.getType() != null && additionalFieldModel.getType()
                            .equalsIgnoreCase("region")) {
                        mRegionSettingModel = additionalFieldModel;
                        break;
                    }
                }
            }
        }
        // With no region field configured, the state input is shown by default.
        if (mRegionSettingModel != null) {
            mView.displayState(mRegionSettingModel.isVisible());
        } else {
            mView.displayState(true);
        }
    }

    public LSUpdateCheckoutAddressPresenterImp(
            BaseUseCase createAddressToCheckoutUseCase,
            BaseUseCase getGeneralSettingUseCase,
            BaseUseCase getRegionListUseCase,
            BaseUseCase getUserProfileUseCase,
            BaseUseCase getUserUseCase,
            BaseUseCase editAddressUseCase,
            BaseUseCase updateLSAddressUseCase,
            UserModelDataMapper userModelDataMapper,
            AppModelDataMapper mAppModelDataMapper) {
        this.mCreateAddressToCheckoutUseCase = createAddressToCheckoutUseCase;
        this.mGetGeneralSettingUseCase = getGeneralSettingUseCase;
        this.mGetRegionListUseCase = getRegionListUseCase;
        this.mGetUserProfileUseCase = getUserProfileUseCase;
        this.mGetUserUseCase = getUserUseCase;
        this.mEditAddressUseCase = editAddressUseCase;
        this.mUpdateLSAddressUseCase = updateLSAddressUseCase;
        this.mUserModelDataMapper = userModelDataMapper;
        this.mAppModelDataMapper = mAppModelDataMapper;
    }

    @Override
    public void initDefaultData() {
        // Starting from an empty string rather than null lets setTitle, and the mode checks in the
        // LightSpeed helpers and validation, run before any extras set the mode.
        mode = "";
    }

    @Override
    public void parseExtrasData(Bundle bundle) {

        if (bundle != null) {
            userModel = (UserModel) bundle.getSerializable("com.melridex.ecom.USER_NAME_KEY");
            mAddressModel = (AddressModel) bundle.getSerializable("address");
        }
        mView.showDefault(mAddressModel);
        // Starts an asynchronous user lookup; isGuestUser changes only when its subscriber reports
        // back.
        checkGuestUser();
        if (mPlaceDetailModel != null) {
            mode = mPlaceDetailModel.getMode();
            processLSSameAddress(mode);
            processLSShippingAddress(mode);
            processDefaultSameAddress(mode);
            mView.renderCustomerValue(userModel);
        } else if (mAddressModel != null) {
            mode = mAddressModel.getMode();
            processLSSameAddress(mode);
            processLSShippingAddress(mode);
        }
        setTitle();
    }

    @Override
    public void parserBundleData(Bundle bundle) {
        if (bundle != null) {
            mPlaceDetailModel = (PlaceDetailModel) bundle
                    .getSerializable("com.melridex.ecom.place_detail.key");
        }
    }

    /**
     * In LightSpeed apps, passes the mode to the view so it can configure the same-address
     * checkbox; for other app types nothing happens.
     */
    private void processLSSameAddress(String mode) {
        if (mBusinessSettingModel != null
                && mBusinessSettingModel.getAppType() != null
                && mBusinessSettingModel.getAppType() == JmConstants.AppType.LIGHT_SPEED) {
            mView.showLSSameCheckBox(mode);
        }
    }

    /**
     * Switches the view to the LightSpeed shipping layout, whose single name field replaces first
     * and last name in validation.
     */
    private void processLSShippingAddress(String mode) {
        if (mBusinessSettingModel != null
                && mBusinessSettingModel.getAppType() != null
                && mBusinessSettingModel.getAppType() == JmConstants.AppType.LIGHT_SPEED
                && mode.equalsIgnoreCase("shipping")) {
            mView.showLSShippingMode();
        }
    }

    /**
     * A LightSpeed billing address from a place detail starts with the same-address box ticked.
     */
    private void processDefaultSameAddress(String mode) {
        if (mBusinessSettingModel != null
                && mBusinessSettingModel.getAppType() != null
                && mBusinessSettingModel.getAppType() == JmConstants.AppType.LIGHT_SPEED
                && mode.equalsIgnoreCase("billing")) {
            mView.setLSCheckedSameAddress(true);
        }
    }

    @Override
    public void displaySelectAddressFragment() {

    }

    @Override
    public void onSelectSameBillingAddress(Boolean sameAsBilling, AddressModel model) {

    }

    @Override
    public void editAddress(AddressModel model) {
        boolean validate = validateRequireField(model);
        showFirstError(model);
        if (validate && isGuestUser) {
            model.setMode(mode);
            model.setGuestId("");
            mView.onEditAddressSuccess(model);
        } else if (validate) {
            if (isReadyToProcess()) {
                updateProcessingStatus(ProcessingState.PROCESSING);
                mView.showLoading();
                AddressBiz addressBiz = mUserModelDataMapper.transform(model);
                // A new address, with no address in the extras or no id on it, is sent with an
                // empty id.
                String id = mAddressModel != null
                        && mAddressModel.getId() != null ? mAddressModel.getId() : "";
                addressBiz.setId(id);
                addressBiz.setMode(mode != null ? mode : "");
                mUpdateLSAddressUseCase.setParameter(addressBiz);
                // The subscriber keeps addressBiz so it can report the request's mode and
                // same-as-other flag with the result.
                mUpdateLSAddressUseCase.execute(new UpdateLSAddressSubscriber(addressBiz));
            }
        }
    }

    /**
     * Checks do not stop at the first failure, so every missing field gets an error call with
     * false. The order is name, phone, country, street number, street address, postcode, suburb
     * and state.
     */
    private boolean validateRequireField(AddressModel model) {
        boolean validate = true;

        mView.resetErrorFields();

        // LightSpeed shipping needs only the LS name; every other case needs both first and last
        // name.
        if (mBusinessSettingModel != null
                && mBusinessSettingModel.getAppType() == JmConstants.AppType.LIGHT_SPEED
                && mode.equalsIgnoreCase("shipping")) {
            if (TextUtils.isEmpty(model.getLSName())) {
                mView.showErrorMissingLsName(false);
                validate = false;
            }
        } else {
            if (TextUtils.isEmpty(model.getFirstName())) {
                mView.showErrorMissingFirstName(false);
                validate = false;

            }
            if (TextUtils.isEmpty(model.getLastName())) {
                mView.showErrorMissingLastName(false);
                validate = false;
            }
        }

        // isEmptyPhone never fails in LightSpeed apps, so the phone is optional there.
        if (isEmptyPhone(model.getContactNumber())) {
            mView.showErrorMissingPhone(false);
            validate = false;
        }
        if (TextUtils.isEmpty(model.getCountryId())) {
            mView.showErrorMissingCountry(false);
            validate = false;
        }

        // The street number is required only in LightSpeed apps.
        if (mBusinessSettingModel != null
        && mBusinessSettingModel.getAppType() != null
                && mBusinessSettingModel.getAppType() == JmConstants.AppType.LIGHT_SPEED
                && TextUtils.isEmpty(model.getStreetNumber())) {
            mView.showErrorMissingStreetNumber(false);
            validate = false;
        }


        if (TextUtils.isEmpty(model.getStreetAddress())) {
            mView.showErrorMissingAddress(false);
            validate = false;
        }

        // When the settings list postcode-optional countries, an empty postcode fails unless the
        // country is listed. The match is exact and case-sensitive, so with the list ["HK"] an
        // empty postcode passes for "HK" but fails for "hk". Without that list, the postcode is
        // always required.
        if (mSettings != null && mSettings.getPostcodeOptionalCountries() != null) {

            if (!isOptionalPostZipCode(model.getCountryId(), mSettings.getPostcodeOptionalCountries())
                    && TextUtils.isEmpty(model.getPostCode())) {
                mView.showErrorMissingPostZipCode(false);
                validate = false;
            }
        } else if (TextUtils.isEmpty(model.getPostCode())) {
            mView.showErrorMissingPostZipCode(false);
            validate = false;
        }
        if (TextUtils.isEmpty(model.getSuburb())) {
            mView.showErrorMissingCitySuburb(false);
            validate = false;
        }
        // Whether the state is required depends on the LightSpeed region field or on the
        // per-country list; see isStateRequire.
        if (isStateRequire(model.getCountryId())
                && TextUtils.isEmpty(model.getRegion())) {
            mView.showErrorMissingState(false);
            validate = false;
        }
        return validate;
    }

    /**
     * Applies the same rules as validateRequireField but returns after the first failure, passing
     * true for that field only. Unlike the full check, the phone is tested last, after the state.
     */
    private void showFirstError(AddressModel model) {
        if (mBusinessSettingModel != null
                && mBusinessSettingModel.getAppType() == JmConstants.AppType.LIGHT_SPEED
                && mode.equalsIgnoreCase("shipping")) {
            if (TextUtils.isEmpty(model.getLSName())) {
                mView.showErrorMissingLsName(true);
                return;
            }
        } else {
            if (TextUtils.isEmpty(model.getFirstName())) {
                mView.showErrorMissingFirstName(true);
                return;
            }
            if (TextUtils.isEmpty(model.getLastName())) {
                mView.showErrorMissingLastName(true);
                return;
            }
        }

        if (TextUtils.isEmpty(model.getCountryId())) {
            mView.showErrorMissingCountry(true);
            return;

        }

        if (mBusinessSettingModel != null
                && mBusinessSettingModel.getAppType() != null
                && mBusinessSettingModel.getAppType() == JmConstants.AppType.LIGHT_SPEED
                && TextUtils.isEmpty(model.getStreetNumber())) {
            mView.showErrorMissingStreetNumber(true);
            return;
        }

        if (TextUtils.isEmpty(model.getStreetAddress())) {
            mView.showErrorMissingAddress(true);
            return;
        }

        if (mSettings != null && mSettings.getPostcodeOptionalCountries() != null) {
            if (!isOptionalPostZipCode(model.getCountryId(), mSettings.getPostcodeOptionalCountries())
                    && TextUtils.isEmpty(model.getPostCode())) {
                mView.showErrorMissingPostZipCode(true);
                return;
            }
        } else if (TextUtils.isEmpty(model.getPostCode())) {
            mView.showErrorMissingPostZipCode(true);
            return;
        }
        if (TextUtils.isEmpty(model.getSuburb())) {
            mView.showErrorMissingCitySuburb(true);
            return;
        }
        if (isStateRequire(model.getCountryId())
                && TextUtils.isEmpty(model.getRegion())) {
            mView.showErrorMissingState(true);
            return;
        }
        if (isEmptyPhone(model.getContactNumber())) {
            mView.showErrorMissingPhone(true);
        }
    }

    /**
     * Returns true only for an empty phone outside LightSpeed apps.
     */
    private boolean isEmptyPhone(String phone) {
        if (mBusinessSettingModel != null && mBusinessSettingModel.getAppType() == JmConstants.AppType.LIGHT_SPEED) {
            return false;
        }
        return TextUtils.isEmpty(phone);
    }

    @Override
    public boolean isStateRequire(String countryId) {

        if (mBusinessSettingModel != null) {
            if (mBusinessSettingModel.getAppType() == JmConstants.AppType.LIGHT_SPEED) {
                if (mRegionSettingModel != null && mRegionSettingModel.isVisible()) {
                    return mRegionSettingModel.isRequired();
                }
            }
        }

        if (mSettings == null) {
            return false;
        }
        if (countryId == null) {
            return false;
        }
        boolean exits = false;
        List<String> lst = mSettings.getRegionRequiredCountries();
        for (int i = 0; i < lst.size(); i++) {
            if (lst.get(i).equalsIgnoreCase(countryId)) {
                exits = true;
                break;
            }
        }
        return exits;
    }

    @Override
    public boolean isOptionalPostZipCode(String countryId) {
        if (mSettings != null && mSettings.getPostcodeOptionalCountries() != null) {
            return isOptionalPostZipCode(countryId, mSettings.getPostcodeOptionalCountries());
        }
        return false;
    }

    @Override
    public void resume() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void destroy() {
        mCreateAddressToCheckoutUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
        mUpdateLSAddressUseCase.unsubscribe();
        mGetGeneralSettingUseCase.unsubscribe();
        mGetRegionListUseCase.unsubscribe();
        mGetUserProfileUseCase.unsubscribe();
    }

    @Override
    public void setView(LSEditCheckoutAddressView view) {
        mView = view;
    }

    /**
     * Clears any earlier region request before a new one: it hides the loading indicator,
     * unsubscribes the region use case and marks processing done.
     */
    private void resetGetRegionsTask() {
        mView.hideLoading();
        mGetRegionListUseCase.unsubscribe();
        updateProcessingStatus(ProcessingState.DONE);
    }

    private void renderGuestUser() {
    }

    private void renderLoggedInUser() {

    }

    @Override
    public void getRegion(String countryID) {
        resetGetRegionsTask();
        mView.showLoading();
        updateProcessingStatus(ProcessingState.PROCESSING);
        mGetRegionListUseCase.setParameter(countryID);
        mGetRegionListUseCase.execute(new GetRegionListSubscriber());
    }

    @Override
    public void loadGeneralSettings() {
        updateProcessingStatus(ProcessingState.PROCESSING);
        mGetGeneralSettingUseCase.execute(new GetGeneralSettingsSubscriber());
    }

    /**
     * Builds a country for every two-letter ISO code that has a display name in the default
     * locale, skipping codes with an empty name. The list is sorted by name with a case-sensitive
     * comparison.
     */
    public List<CountryModel> loadCountriesDefault() {
        String[] countries = Locale.getISOCountries();
        List<CountryModel> lst = new ArrayList<CountryModel>();
        for (String countryCode : countries) {
            Locale locale = new Locale("", countryCode);
            String countryName = locale.getDisplayCountry();
            if (countryName.length() > 0) {
                lst.add(new CountryModel(
                        countryCode,
                        countryName));
            }
        }
        Collections.sort(lst, (o1, o2) -> o1.getName().compareTo(o2.getName()));
        return lst;
    }

    /**
     * Codes the locale cannot name are kept, named by their code.
     */
    public List<CountryModel> loadCountriesSetting(GeneralSettingsModel model) {
        // A null or empty allowed list gives an empty country list. The model itself must not be
        // null.
        List<CountryModel> lst = new ArrayList<>();
        List<String> allowedCountries = model.getAllowedCountries();
        if (allowedCountries != null && allowedCountries.size() > 0) {
            for (String allowedCountry : allowedCountries) {
                Locale locale = new Locale("", allowedCountry);
                String countryName = locale.getDisplayCountry();
                CountryModel m = new CountryModel();
                m.setId(allowedCountry);
                m.setName(countryName.length() > 0 ? countryName : allowedCountry);
                lst.add(m);
            }
        }
        Collections.sort(lst, (o1, o2) -> o1.getName().compareTo(o2.getName()));
        return lst;
    }

    @Override
    public void loadUser() {
        // GetUserSubscriber either prefills from the profile or switches to the guest UI.
        mGetUserProfileUseCase.execute(new GetUserSubscriber());
    }

    @Override
    public void checkAllFieldValidate(AddressModel model) {
        mView.enableDisableCreateAddressView(isAllFieldValidate(model));
    }

    @Override
    public void showCountrySelected(String countryID) {
        setDefaultCountry(mCountryModels, countryID);
    }

    /**
     * GALRIRIO apps accept any country. Other app types need settings to be loaded and the code to
     * be in the allowed list, compared case-insensitively.
     */
    @Override
    public boolean checkAllowCountry(String countryCode) {
        if (mBusinessSettingModel != null
        && mBusinessSettingModel.getAppType() == JmConstants.AppType.GALRIRIO){
            return true;
        }
        // An empty or null code is rejected even when an allowed list exists.
        if (mSettings == null || mSettings.getAllowedCountries() == null
                || countryCode == null || countryCode.isEmpty()) {
            return false;
        }
        List<String> lst = mSettings.getAllowedCountries();
        for (String s : lst) {
            if (s.equalsIgnoreCase(countryCode)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTitle() {
        if (mode != null && mode.equalsIgnoreCase("billing")){
            mView.setTitleMode(mView.getContext()
                    .getString(R.string.my_account_orders_label_billing_address));
        }else {
            mView.setTitleMode(mView.getContext()
                    .getString(R.string.my_account_orders_label_shipping_address));
        }
    }

    /**
     * Compares country id, state, street address, postcode, region and contact number, ignoring
     * case. A field that is null on the shipping side is skipped, so shipping state null against
     * billing state "NSW" still counts as a match for that field. Either address being null gives
     * false.
     */
    private boolean compareShippingAndBilling(AddressModel shipping,
                                              AddressModel billing) {
        if (shipping == null || billing == null) {
            return false;
        }
        if (shipping.getCountryId() != null) {
            if (!shipping.getCountryId().equalsIgnoreCase(billing.getCountryId())) {
                return false;
            }
        }

        if (shipping.getState() != null) {
            if (!shipping.getState().equalsIgnoreCase(billing.getState())) {
                return false;
            }
        }

        if (shipping.getStreetAddress() != null) {
            if (!shipping.getStreetAddress().equalsIgnoreCase(billing.getStreetAddress())) {
                return false;
            }
        }

        if (shipping.getPostCode() != null) {
            if (!shipping.getPostCode().equalsIgnoreCase(billing.getPostCode())) {
                return false;
            }
        }

        if (shipping.getRegion() != null) {
            if (!shipping.getRegion().equalsIgnoreCase(billing.getRegion())) {
                return false;
            }
        }

        if (shipping.getContactNumber() != null) {
            if (!shipping.getContactNumber().equalsIgnoreCase(billing.getContactNumber())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Membership uses indexOf, an exact case-sensitive match.
     */
    private boolean isOptionalPostZipCode(String code, List<String> lst) {

        return indexOf(code, lst) != -1;
    }

    /**
     * Returns the first index whose element equals s, or -1 when there is none. A null s never
     * matches.
     */
    private int indexOf(String s, List<String> lst) {
        int iR = -1;
        for (int i = 0; i < lst.size(); i++) {
            if (lst.get(i).equals(s)) {
                iR = i;
                break;
            }
        }
        return iR;
    }

    /**
     * Uses the allowed countries once settings have loaded, and otherwise every ISO country.
     */
    private List<CountryModel> loadCountriesModel() {
        List<CountryModel> lst;
        if (mSettings != null) {
            lst = loadCountriesSetting(mSettings);
        } else {
            lst = loadCountriesDefault();
        }
        return lst;
    }

    /**
     * Result handling, including treating a failed lookup as a guest, is in
     * CheckGuestUserSubscriber.
     */
    private void checkGuestUser() {
        mGetUserUseCase.execute(new CheckGuestUserSubscriber());
    }

    /**
     * This drives the enabled state of the create button and follows validateRequireField. It
     * needs the LS name for LightSpeed shipping and first and last name otherwise, and the phone
     * only outside LightSpeed.
     */
    private boolean isAllFieldValidate(AddressModel model) {
        // Comparing against the literal with mode as the argument means a null mode simply falls
        // through to the first and last name checks.
        if (mBusinessSettingModel != null
                && mBusinessSettingModel.getAppType() == JmConstants.AppType.LIGHT_SPEED
                && "shipping".equalsIgnoreCase(mode)) {
            if (TextUtils.isEmpty(model.getLSName())) {
                return false;
            }
        } else {
            if (TextUtils.isEmpty(model.getFirstName())) {
                return false;
            }
            if (TextUtils.isEmpty(model.getLastName())) {
                return false;
            }
        }
        if (TextUtils.isEmpty(model.getCountryId())) {
            return false;
        }

        // The checks return at the first failure and make no view calls; their order here does not
        // affect the result.
        if (isStateRequire(model.getCountryId())
                && TextUtils.isEmpty(model.getRegion())) {
            return false;
        }

        if (mSettings != null && mSettings.getPostcodeOptionalCountries() != null) {
            if (!isOptionalPostZipCode(model.getCountryId(), mSettings.getPostcodeOptionalCountries())
                    && TextUtils.isEmpty(model.getPostCode())) {
                return false;
            }
        } else if (TextUtils.isEmpty(model.getPostCode())) {
            return false;
        }

        if (TextUtils.isEmpty(model.getSuburb())) {
            return false;
        }
        if (TextUtils.isEmpty(model.getStreetAddress())) {
            return false;
        }

        if (isEmptyPhone(model.getContactNumber())) {
            return false;
        }

        if (mBusinessSettingModel != null
                && mBusinessSettingModel.getAppType() != null
                && mBusinessSettingModel.getAppType() == JmConstants.AppType.LIGHT_SPEED
                && TextUtils.isEmpty(model.getStreetNumber())) {
            return false;
        }

        return true;
    }

    /**
     * Matches by display name rather than by id. The code is turned into a locale-based name and
     * compared with list names ignoring case, so "AU" finds the entry named with the locale's name
     * for that code. An empty list or code gives -1.
     */
    private int getCountryIndexUse2Code(List<CountryModel> lst, String twoCode){
        if (lst == null || lst.isEmpty()){
            return -1;
        }
        if(TextUtils.isEmpty(twoCode)){
            return -1;
        }
        String countryName = new Locale("",twoCode).getDisplayName();
        int i = 0;
        for (CountryModel model: lst) {
            if (model.getName().compareToIgnoreCase(countryName) == 0 ){
                return i;
            }
            i++;
        }
        return -1;
    }

    /**
     * An unknown code leaves the view's current selection untouched.
     */
    private void setDefaultCountry(List<CountryModel> lst, String twoCode) {
        int i = getCountryIndexUse2Code(lst, twoCode);
        if (i != -1){
            CountryModel countryModel = lst.get(i);
            mView.displayCountrySelected(countryModel);
        }
    }

    /**
     * Decides guest status from the user lookup. An error or a null user both count as a guest,
     * and the view is told the result either way.
     */
    private class CheckGuestUserSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            renderGuestUser();
            isGuestUser = true;
            mView.showView(isGuestUser);
        }

        @Override
        public void onNext(UserBiz userEntity) {
            updateProcessingStatus(ProcessingState.DONE);
            if (userEntity == null) {
                renderGuestUser();
                isGuestUser = true;
            } else {
                renderLoggedInUser();
                isGuestUser = false;
            }
            mView.showView(isGuestUser);
        }
    }

    /**
     * On failure it falls back to every ISO country with null settings, yet still calls
     * onGetSettingSuccess so the screen can continue.
     */
    private class GetGeneralSettingsSubscriber extends Subscriber<GeneralSettingBiz> {

        @Override
        public void onCompleted() {
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            mCountryModels = loadCountriesDefault();
            mView.renderCountrySpinner(null, mCountryModels);
            mView.onGetSettingSuccess();
        }

        @Override
        public void onNext(GeneralSettingBiz generalSetting) {
            updateProcessingStatus(ProcessingState.DONE);
            GeneralSettingsModel model = mAppModelDataMapper.transform(generalSetting);
            // Stored even when null, which puts validation back on its fallback rules.
            mSettings = model;
            if (model != null) {
                mCountryModels = loadCountriesSetting(model);
            } else {
                mCountryModels = loadCountriesDefault();
            }
            // With a place detail, the place's country is selected and its values prefilled;
            // otherwise the spinner is rendered from the settings.
            if (mPlaceDetailModel != null) {
                mView.onCountrySelected(mPlaceDetailModel.getCountryId(),mCountryModels );
                mView.renderDefaultValue(mPlaceDetailModel);
            } else {
                mView.renderCountrySpinner(model, mCountryModels);
            }
            mView.renderView(model);
            mView.onGetSettingSuccess();
        }
    }

    /**
     * Region results fill the state spinner. On error the spinner is rendered with null regions,
     * so the form still shows a state field.
     */
    private class GetRegionListSubscriber extends Subscriber<RegionDataBiz> {

        @Override
        public void onCompleted() {
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mView.renderRegionSpinner(mSettings, null);
        }

        @Override
        public void onNext(RegionDataBiz regionDataEntity) {
            updateProcessingStatus(ProcessingState.DONE);
            RegionDataModel regionData = mAppModelDataMapper.transform(regionDataEntity);
            mView.renderRegionSpinner(mSettings, regionData.getRegions());
            mView.hideLoading();
        }
    }

    /**
     * A null user, or editing an address passed in the extras, shows the guest UI instead of
     * prefilling the form from the profile.
     */
    private class GetUserSubscriber extends Subscriber<UserBiz> {

        @Override
        public void onCompleted() {
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onNext(UserBiz userEntity) {
            updateProcessingStatus(ProcessingState.DONE);
            if (userEntity == null || mAddressModel != null) {
                mView.showGuestUI();
            } else {
                UserModel userModel = mUserModelDataMapper.transform(userEntity);
                mView.renderDefaultValue(userModel);
            }
        }
    }

    /**
     * Maps a single saved address back to the view model; a null result only hides the loading
     * indicator.
     */
    private class EditAddressSubscriber extends Subscriber<AddressBiz> {

        public EditAddressSubscriber() {
        }

        @Override
        public void onCompleted() {
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onNext(AddressBiz addressBiz) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            if (addressBiz != null) {
                AddressModel model = mUserModelDataMapper.transform(addressBiz);
                mView.onEditAddressSuccess(model);
            }
        }
    }

    /**
     * The update returns a list of addresses. The success callback passes them along with the mode
     * and same-as-other flag taken from the request kept in addressBiz.
     */
    private class UpdateLSAddressSubscriber extends Subscriber<List<AddressBiz>> {
        AddressBiz addressBiz;
        public UpdateLSAddressSubscriber(AddressBiz addressBiz) {
            this.addressBiz = addressBiz;
        }

        @Override
        public void onCompleted() {
            updateProcessingStatus(ProcessingState.DONE);
        }

        /**
         * Errors are printed, shown to the user as a message from the base presenter, and
         * processing is marked done so the next save is allowed.
         */
        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onNext(List<AddressBiz> addressBizes) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            // A null list only clears loading, and no success callback reaches the view.
            if (addressBizes != null) {
                List<AddressModel> transformJmAddresses = mUserModelDataMapper
                        .transformJmAddresses(addressBizes);
                mView.onEditAddressSuccess(addressBiz.getMode(),
                        addressBiz.getSameAsOther(),
                        transformJmAddresses);
            }
        }
    }

}
