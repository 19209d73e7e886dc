/*
 * Presenter for the edit-address screen: it takes the address from a bundle, checks whether the
 * current user is a guest, loads general settings to build the country list and the postcode and
 * state rules, validates the form, and submits the edited address. The view must be set through
 * setView first, because nearly every method and callback writes to mView. Business settings
 * should be set before parserBundleData, since the LIGHT_SPEED checkbox, shipping mode and title
 * are chosen from the app type at that moment. Remote work runs through use cases whose
 * subscribers set the processing state back to DONE and update the view; mSettings, mCountryModels
 * and isGuestUser are the state those callbacks leave behind for the validation and lookup
 * methods.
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
import com.galririo.threesixty.ecom.feature.myaccount.presenter.EditAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.EditAddressV2View;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.GeneralSettingsModel;
import com.galririo.threesixty.ecom.model.RegionDataModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.location.PlaceDetailModel;
import com.galririo.threesixty.ecom.model.module.AuthModuleModel;
import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;
import com.galririo.threesixty.ecom.model.user.CountryModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.utils.EmailUtils;
import com.melridex.common.JmConstants;
import com.melridex.common.ProcessingState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import rx.Subscriber;

public class EditAddressPresenterImp extends BasePresenter implements EditAddressPresenter {

    private static final String TAG = EditAddressPresenterImp.class.getSimpleName();

    /**
     * Countries shown in the spinner, filled only by the general-settings callbacks. Until then it
     * is null, and showCountrySelected does nothing because the index lookup returns -1 for a null
     * list.
     */
    private List<CountryModel> mCountryModels;
    /**
     * Set only in GetGeneralSettingsSubscriber.onNext, possibly to null. While null, a postcode is
     * required for every country, isStateRequire returns false outside the LIGHT_SPEED region
     * rule, and checkAllowCountry rejects every country for apps other than GALRIRIO.
     */
    private GeneralSettingsModel mSettings;
    /**
     * Address being edited, read from the "address" bundle entry. It supplies the guest id, the id
     * and the mode for submission; when it is null, the id and mode are sent as empty strings.
     */
    private AddressModel mAddressModel;
    private BusinessSettingModel mBusinessSettingModel;
    /**
     * Place read from the launch extras; once general settings arrive it prefills the form through
     * renderDefaultValue.
     */
    private PlaceDetailModel mPlaceDetailModel;

    /**
     * Stays false until CheckGuestUserSubscriber answers. While true, email becomes required and
     * checked, and editAddress hands the model back to the view without calling any use case.
     */
    private boolean isGuestUser = false;

    private EditAddressV2View mView;
    private final BaseUseCase mCreateAddressToCheckoutUseCase;
    private final BaseUseCase mGetGeneralSettingUseCase;
    private final BaseUseCase mGetRegionListUseCase;
    private final BaseUseCase mGetUserProfileUseCase;
    private final BaseUseCase mGetUserUseCase;

    private final BaseUseCase mEditAddressUseCase;
    private final BaseUseCase mUpdateLSAddressUseCase;

    private UserModelDataMapper mUserModelDataMapper;
    private AppModelDataMapper mAppModelDataMapper;

    /**
     * Mode of the edited address, compared ignoring case with "billing" and "shipping" to pick the
     * LIGHT_SPEED title and to decide whether the single LS name replaces first and last name in
     * validation.
     */
    String addressMode;
    /**
     * First additional field of type "region" found in the business settings. parserStateSetting
     * never clears it, so once found it stays set across later calls.
     */
    private AdditionalFieldModel mRegionSettingModel;

    /**
     * Only stores the collaborators; nothing runs until the view is set and the lifecycle methods
     * are called.
     */
    public EditAddressPresenterImp(BaseUseCase createAddressInCheckoutUseCase,
                                   BaseUseCase getGeneralSettingUseCase,
                                   BaseUseCase getRegionListUseCase,
                                   BaseUseCase getUserProfileUseCase,
                                   BaseUseCase getUserUseCase,
                                   BaseUseCase editAddressUseCase,
                                   BaseUseCase updateLightSpeedUseCase,
                                   UserModelDataMapper userModelDataMapper,
                                   AppModelDataMapper appModelDataMapper) {
        this.mCreateAddressToCheckoutUseCase = createAddressInCheckoutUseCase;
        this.mGetGeneralSettingUseCase = getGeneralSettingUseCase;
        this.mGetRegionListUseCase = getRegionListUseCase;
        this.mGetUserProfileUseCase = getUserProfileUseCase;
        this.mGetUserUseCase = getUserUseCase;
        this.mEditAddressUseCase = editAddressUseCase;
        this.mUpdateLSAddressUseCase = updateLightSpeedUseCase;
        this.mUserModelDataMapper = userModelDataMapper;
        this.mAppModelDataMapper = appModelDataMapper;
    }

    @Override
    public void parseExtrasData(Bundle extras) {
        // With null extras the place detail keeps its earlier value, null by default.
        if (extras != null) {
            mPlaceDetailModel = (PlaceDetailModel) extras
                    .getSerializable("com.melridex.ecom.place_detail.key");
        }
    }

    @Override
    public void parserBundleData(Bundle bundle) {
        // Expects a non-null bundle; the view gets showDefault even when the "address" entry is
        // missing and the model is null.
        mAddressModel = (AddressModel) bundle.getSerializable("address");
        mView.showDefault(mAddressModel);
        // Starts the asynchronous guest check; until it answers, isGuestUser is still false, so an
        // early editAddress follows the logged-in path.
        checkGuestUser();

        if (mAddressModel != null) {
            addressMode = mAddressModel.getMode();
            // Both LS helpers and getTitle read mBusinessSettingModel, so business settings set
            // after this call do not change the checkbox, the shipping mode or the title.
            processLSSameAddress(addressMode);
            processLSShippingAddress(addressMode);
            getTitle();
        }
    }

    /**
     * Treats any error, and a null user, as a guest. Only onNext passes the flag to showView, so
     * on error the view keeps its current layout while validation still switches to guest rules.
     */
    private class CheckGuestUserSubscriber extends DefaultSubscriber<UserBiz> {
        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            renderGuestUser();
            isGuestUser = true;
        }

        @Override
        public void onNext(UserBiz user) {
            updateProcessingStatus(ProcessingState.DONE);
            if (user == null) {
                renderGuestUser();
                isGuestUser = true;
            } else {
                renderLoggedInUser();
                isGuestUser = false;
            }

            mView.showView(isGuestUser);
        }
    }

    @Override
    public void setBusinessSettingModel(BusinessSettingModel model) {
        // Stores the model and at once derives state-field visibility, which calls the view, so
        // setView must come first.
        this.mBusinessSettingModel = model;
        parserStateSetting();
    }

    /**
     * Scans the account-info additional fields for the first one whose type equals "region"
     * ignoring case. The state field then follows that field's visible flag; when no such field
     * exists, the state field is shown.
     */
    private void parserStateSetting() {
        if (mBusinessSettingModel != null) {
            AuthModuleModel authModuleModel = mBusinessSettingModel.getAuthModuleModel();
            if (authModuleModel != null
                    && authModuleModel.getAccountInfo() != null
                    && authModuleModel.getAccountInfo().getAdditionalFields() != null) {
                for (AdditionalFieldModel model : authModuleModel.getAccountInfo().getAdditionalFields()) {
                    if (model.getType() != null && model.getType().equalsIgnoreCase("region")) {
                        mRegionSettingModel = model;
                        break;
                    }
                }
            }
        }

        if (mRegionSettingModel != null) {
            mView.displayState(mRegionSettingModel.isVisible());
        } else {
            mView.displayState(true);
        }
    }

    /**
     * Shows the same-address checkbox, with the mode, only for the LIGHT_SPEED app type.
     */
    private void processLSSameAddress(String mode) {
        if (mBusinessSettingModel != null
                && mBusinessSettingModel.getAppType() != null
                && mBusinessSettingModel.getAppType() == JmConstants.AppType.LIGHT_SPEED) {

            mView.showLSSameCheckBox(mode);
        }
    }

    /**
     * Shipping mode is shown only for LIGHT_SPEED and only when the mode is "shipping", ignoring
     * case.
     */
    private void processLSShippingAddress(String mode) {
        if (mBusinessSettingModel != null
                && mBusinessSettingModel.getAppType() != null
                && mBusinessSettingModel.getAppType() == JmConstants.AppType.LIGHT_SPEED
                && mode.equalsIgnoreCase("shipping")) {

            mView.showLSShippingMode();
        }
    }

    @Override
    public void initDefaultData() {

    }

    @Override
    public void onSelectSameBillingAddress(Boolean isUseAddressBilling, AddressModel addressBilling) {

    }

    @Override
    public void checkAllFieldValidate(AddressModel addressModel) {

    }

    /**
     * Validation runs twice by design: validateRequireField marks every failing field with false,
     * then showFirstError marks the first failure in its own order with true. If the form is
     * invalid, or the base presenter is not ready, nothing is submitted.
     */
    @Override
    public void editAddress(AddressModel editedAddressModel) {
        boolean isAllFieldValid = validateRequireField(editedAddressModel);
        showFirstError(editedAddressModel);

        // Guests never reach a use case; the edited model, carrying the original guest id when one
        // exists, goes straight back to the view.
        if (isAllFieldValid && isGuestUser) {
            if (mAddressModel != null) {
                editedAddressModel.setGuestId(mAddressModel.getGuestId());
            }
            mView.onEditAddressSuccess(editedAddressModel);
        } else if (isAllFieldValid && isReadyToProcess()) {
            updateProcessingStatus(ProcessingState.PROCESSING);
            mView.showLoading();

            AddressBiz addressBiz = mUserModelDataMapper.transform(editedAddressModel);
            // Id and mode come from the original address, not from the form, so the submission
            // targets the record that was opened.
            addressBiz.setId(mAddressModel != null && mAddressModel.getId() != null ? mAddressModel.getId() : "");
            addressBiz.setMode(mAddressModel != null && mAddressModel.getMode() != null ? mAddressModel.getMode() : "");

            // LIGHT_SPEED apps go to the LS update use case, whose result is a list; every other
            // app type uses the plain edit use case.
            if (mBusinessSettingModel != null && mBusinessSettingModel.getAppType() == JmConstants.AppType.LIGHT_SPEED) {
                mUpdateLSAddressUseCase.setParameter(addressBiz);
                mUpdateLSAddressUseCase.execute(new UpdateLSAddressSubscriber());
            } else {
                mEditAddressUseCase.setParameter(addressBiz);
                mEditAddressUseCase.execute(new EditAddressSubscriber());
            }
        }
    }

    /**
     * Checks every field without stopping, so several errors can show at once. Example: empty
     * first name and empty postcode with no settings loaded gives two error marks and a false
     * return. resetErrorFields runs first so marks from an earlier attempt do not remain.
     */
    private boolean validateRequireField(AddressModel addressModel) {
        mView.resetErrorFields();
        boolean isValid = true;

        // For LIGHT_SPEED shipping addresses the single LS name is required instead of first and
        // last name.
        if (mBusinessSettingModel != null && mBusinessSettingModel.getAppType() == JmConstants.AppType.LIGHT_SPEED && addressMode != null && addressMode.equalsIgnoreCase("shipping")) {
            if (TextUtils.isEmpty(addressModel.getLSName())) {
                mView.showErrorMissingLsName(false);
                isValid = false;
            }
        } else {
            if (TextUtils.isEmpty(addressModel.getFirstName())) {
                mView.showErrorMissingFirstName(false);
                isValid = false;
            }

            if (TextUtils.isEmpty(addressModel.getLastName())) {
                mView.showErrorMissingLastName(false);
                isValid = false;
            }
        }

        if (isEmptyPhone(addressModel.getContactNumber())) {  //#Light Speed : phone number is optional
            mView.showErrorMissingPhone(false);
            isValid = false;
        }
        // Missing and invalid email are exclusive: an empty email only gets the missing error, and
        // the format check runs only on a non-empty value.
        if (isGuestUser && TextUtils.isEmpty(addressModel.getEmail())) {
            mView.showErrorMissingEmail(false);
            isValid = false;
        }

        if (isGuestUser && !TextUtils.isEmpty(addressModel.getEmail())
                && !EmailUtils.isEmailValid(addressModel.getEmail())) {
            mView.showErrorInvalidEmail(false);
            isValid = false;
        }

        if (TextUtils.isEmpty(addressModel.getCountryId())) {
            mView.showErrorMissingCountry(false);
            isValid = false;
        }

        // Street number is required only for the LIGHT_SPEED app type.
        if (mBusinessSettingModel != null && mBusinessSettingModel.getAppType() != null && mBusinessSettingModel.getAppType() == JmConstants.AppType.LIGHT_SPEED) {
            if (TextUtils.isEmpty(addressModel.getStreetNumber())) {
                mView.showErrorMissingStreetNumber(false);
                isValid = false;
            }
        }

        if (TextUtils.isEmpty(addressModel.getStreetAddress())) {
            mView.showErrorMissingAddress(false);
            isValid = false;
        }

        // With an optional-postcode list, the postcode is required unless the country code exactly
        // matches an entry, case included. Example: list ["NZ"], country "NZ" with no postcode
        // passes; "AU" or "nz" fails. Without settings or without the list, the postcode is always
        // required.
        if (mSettings != null && mSettings.getPostcodeOptionalCountries() != null) {
            if (!isOptionalPostZipCode(addressModel.getCountryId(),
                    mSettings.getPostcodeOptionalCountries())) {
                if (TextUtils.isEmpty(addressModel.getPostCode())) {
                    mView.showErrorMissingPostZipCode(false);
                    isValid = false;
                }
            }
        } else {
            if (TextUtils.isEmpty(addressModel.getPostCode())) {
                mView.showErrorMissingPostZipCode(false);
                isValid = false;
            }
        }

        if (TextUtils.isEmpty(addressModel.getSuburb())) {
            mView.showErrorMissingCitySuburb(false);
            isValid = false;
        }

        // Whether the state is required comes from isStateRequire, so the LIGHT_SPEED region
        // setting can override the per-country list.
        if (isStateRequire(addressModel.getCountryId())) {
            if (TextUtils.isEmpty(addressModel.getRegion())) {
                mView.showErrorMissingState(false);
                isValid = false;
            }
        }

        return isValid;
    }

    /**
     * Repeats the checks of validateRequireField but stops at the first failure and passes true,
     * marking one field only. The phone check comes last here, while validateRequireField runs it
     * right after the names.
     */
    private void showFirstError(AddressModel addressModel) {
        if (mBusinessSettingModel != null && mBusinessSettingModel.getAppType() == JmConstants.AppType.LIGHT_SPEED && addressMode != null && addressMode.equalsIgnoreCase("shipping")) {
            if (TextUtils.isEmpty(addressModel.getLSName())) {
                mView.showErrorMissingLsName(true);
                return;
            }
        } else {
            if (TextUtils.isEmpty(addressModel.getFirstName())) {
                mView.showErrorMissingFirstName(true);
                return;
            }

            if (TextUtils.isEmpty(addressModel.getLastName())) {
                mView.showErrorMissingLastName(true);
                return;
            }
        }

        if (isGuestUser && TextUtils.isEmpty(addressModel.getEmail())) {
            mView.showErrorMissingEmail(true);
            return;
        }

        if (isGuestUser && !TextUtils.isEmpty(addressModel.getEmail())
                && !EmailUtils.isEmailValid(addressModel.getEmail())) {
            mView.showErrorInvalidEmail(true);
            return;
        }

        if (TextUtils.isEmpty(addressModel.getCountryId())) {
            mView.showErrorMissingCountry(true);
            return;
        }

        if (mBusinessSettingModel != null
                && mBusinessSettingModel.getAppType() != null
                && mBusinessSettingModel.getAppType() == JmConstants.AppType.LIGHT_SPEED) {

            if (TextUtils.isEmpty(addressModel.getStreetNumber())) {
                mView.showErrorMissingStreetNumber(true);
                return;
            }
        }

        if (TextUtils.isEmpty(addressModel.getStreetAddress())) {
            mView.showErrorMissingAddress(true);
            return;
        }

        if (mSettings != null && mSettings.getPostcodeOptionalCountries() != null) {
            if (!isOptionalPostZipCode(addressModel.getCountryId(),
                    mSettings.getPostcodeOptionalCountries())) {
                if (TextUtils.isEmpty(addressModel.getPostCode())) {
                    mView.showErrorMissingPostZipCode(true);
                    return;
                }
            }

        } else {
            if (TextUtils.isEmpty(addressModel.getPostCode())) {
                mView.showErrorMissingPostZipCode(true);
                return;
            }
        }

        if (TextUtils.isEmpty(addressModel.getSuburb())) {
            mView.showErrorMissingCitySuburb(true);
            return;
        }

        if (isStateRequire(addressModel.getCountryId())) {
            if (TextUtils.isEmpty(addressModel.getRegion())) {
                mView.showErrorMissingState(true);
                return;
            }
        }

        if (isEmptyPhone(addressModel.getContactNumber())) {
            mView.showErrorMissingPhone(true);
            return;
        }
    }

    /**
     * Phone counts as present for any LIGHT_SPEED app, so it can never fail validation there;
     * other apps need a non-empty value.
     */
    private boolean isEmptyPhone(String phone) {
        if (mBusinessSettingModel != null && mBusinessSettingModel.getAppType() == JmConstants.AppType.LIGHT_SPEED) {
            return false;
        }

        return TextUtils.isEmpty(phone);
    }

    @Override
    public boolean isStateRequire(String countryIsoCode) {
        if (mBusinessSettingModel != null
                && mBusinessSettingModel.getAppType() == JmConstants.AppType.LIGHT_SPEED
                && mRegionSettingModel != null && mRegionSettingModel.isVisible()) {
            return mRegionSettingModel.isRequired();
        }

        if (mSettings == null) {
            return false;
        }

        if (countryIsoCode == null) {
            return false;
        }

        List<String> countryList = mSettings.getRegionRequiredCountries();

        for (int i = 0; i < countryList.size(); i++) {
            if (countryList.get(i).equalsIgnoreCase(countryIsoCode)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean isOptionalPostZipCode(String countryIsoCode) {
        // Without settings or without the optional list this returns false, which is the same as
        // treating the postcode as required.
        if (mSettings != null && mSettings.getPostcodeOptionalCountries() != null) {
            return isOptionalPostZipCode(countryIsoCode, mSettings.getPostcodeOptionalCountries());
        }

        return false;
    }

    @Override
    public void getRegion(String countryIsoCode) {
        resetGetRegionsTask();
        mView.showLoading();
        updateProcessingStatus(ProcessingState.PROCESSING);

        mGetRegionListUseCase.setParameter(countryIsoCode);
        mGetRegionListUseCase.execute(new GetRegionListSubscriber());
    }

    @Override
    public void loadGeneralSettings() {
        updateProcessingStatus(ProcessingState.PROCESSING);
        mGetGeneralSettingUseCase.execute(new GetGeneralSettingsSubscriber());
    }

    /**
     * On success the view is told with a null model, not with the returned list; a null list only
     * hides the loader.
     */
    private class UpdateLSAddressSubscriber extends Subscriber<List<AddressBiz>> {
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
        public void onNext(List<AddressBiz> addressBizs) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();

            if (addressBizs != null) {
                mView.onEditAddressSuccess(null);
            }
        }
    }

    /**
     * Maps the returned address back to a view model and passes it to the view; a null result only
     * hides the loader.
     */
    private class EditAddressSubscriber extends Subscriber<AddressBiz> {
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
     * On error the spinner is still rendered, with null regions, so the view keeps a usable state
     * field.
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
        public void onNext(RegionDataBiz regionDataBiz) {
            updateProcessingStatus(ProcessingState.DONE);
            // Regions come from the mapped model and are rendered together with the current
            // settings.
            RegionDataModel regionDataModel = mAppModelDataMapper.transform(regionDataBiz);
            mView.renderRegionSpinner(mSettings, regionDataModel.getRegions());
            mView.hideLoading();
        }
    }

    @Override
    public void loadUser() {
        mGetUserProfileUseCase.execute(new GetUserSubscriber());
    }

    /**
     * Each callback only returns the processing state to DONE; unlike the other subscribers, it
     * never touches the view.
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
        public void onNext(UserBiz userBiz) {
            updateProcessingStatus(ProcessingState.DONE);
            if (userBiz != null) {
                mUserModelDataMapper.transform(userBiz);
            }
        }
    }

    @Override
    public void showCountrySelected(String countryCode) {
        setDefaultCountry(mCountryModels, countryCode);
    }

    /**
     * GALRIRIO apps allow any country. Other apps need loaded settings and a non-empty value found
     * in the allowed list, ignoring case. Otherwise the country is rejected.
     */
    @Override
    public boolean checkAllowCountry(String countryName) {
        if (mBusinessSettingModel != null
                && mBusinessSettingModel.getAppType() == JmConstants.AppType.GALRIRIO) {
            return true;
        }

        if (mSettings != null && countryName != null && !countryName.isEmpty()) {
            for (String countryIsoName : mSettings.getAllowedCountries()) {
                if (countryIsoName.equalsIgnoreCase(countryName)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public void getTitle() {
        if (mBusinessSettingModel != null
                && mBusinessSettingModel.getAppType() != null
                && mBusinessSettingModel.getAppType() == JmConstants.AppType.LIGHT_SPEED) {

            if (addressMode != null && addressMode.equalsIgnoreCase("billing")) {
                mView.setLSTitle(mView.getContext().getString(R.string.my_account_orders_label_billing_address));
            } else if (addressMode != null && addressMode.equalsIgnoreCase("shipping")) {
                mView.setLSTitle(mView.getContext().getString(R.string.my_account_orders_label_shipping_address));
            }
        } else {
            mView.setLSTitle(mView.getContext().getString(R.string.my_account_address_edit_address));
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    /**
     * Unsubscribes every use case this presenter runs.
     */
    @Override
    public void destroy() {
        mCreateAddressToCheckoutUseCase.unsubscribe();
        mGetGeneralSettingUseCase.unsubscribe();
        mGetRegionListUseCase.unsubscribe();
        mGetUserProfileUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
        mEditAddressUseCase.unsubscribe();
        mUpdateLSAddressUseCase.unsubscribe();
    }

    @Override
    public void setView(EditAddressV2View view) {
        this.mView = view;
    }

    private void renderGuestUser() {

    }

    private void renderLoggedInUser() {

    }

    /**
     * Settings that fail to load, or map to null, fall back to the full ISO country list. Only a
     * successful callback prefills the place detail and calls renderView, in that order after the
     * spinner is filled.
     */
    private class GetGeneralSettingsSubscriber extends Subscriber<GeneralSettingBiz> {

        @Override
        public void onCompleted() {
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);

            // Load default countries
            mCountryModels = loadCountriesDefault();
            // The spinner gets null settings along with the full default list.
            mView.renderCountrySpinner(null, mCountryModels);
        }

        @Override
        public void onNext(GeneralSettingBiz setting) {
            updateProcessingStatus(ProcessingState.DONE);
            GeneralSettingsModel settingModel = mAppModelDataMapper.transform(setting);
            mSettings = settingModel;

            if (settingModel != null) {
                mCountryModels = loadCountriesSetting(settingModel);
                mView.renderCountrySpinner(settingModel, mCountryModels);
            } else {
                mCountryModels = loadCountriesDefault();
                mView.renderCountrySpinner(settingModel, mCountryModels);
            }

            if (mPlaceDetailModel != null) {
                mView.renderDefaultValue(mPlaceDetailModel);
            }

            mView.renderView(settingModel);
        }
    }

    private void resetGetRegionsTask() {
        mView.hideLoading();
        mGetRegionListUseCase.unsubscribe();
        updateProcessingStatus(ProcessingState.DONE);
    }

    /**
     * Builds the list from every ISO two-letter code Locale knows, named in the default locale,
     * and drops codes that have no display name. The sort uses String.compareTo, so it is
     * case-sensitive and not locale-aware.
     */
    public List<CountryModel> loadCountriesDefault() {
        String[] countries = Locale.getISOCountries();
        List<CountryModel> countryList = new ArrayList<>();

        // load default countries when cannot get general setting
        for (String country : countries) {
            Locale locale = new Locale("", country);
            String countryDisplay = locale.getDisplayCountry();

            if (countryDisplay.length() > 0) {
                countryList.add(new CountryModel(country, countryDisplay));
            }
        }

        Collections.sort(countryList, (lhs, rhs) -> lhs.getName().compareTo(rhs.getName()));
        return countryList;
    }

    /**
     * Keeps the order of the allowed list until the sort. A code without a display name is still
     * added, named by its code.
     */
    public List<CountryModel> loadCountriesSetting(GeneralSettingsModel settingModel) {
        List<CountryModel> countryList = new ArrayList<>();
        List<String> allowedCountries = settingModel.getAllowedCountries();

        // A null or empty allowed list yields an empty country list.
        if (allowedCountries != null && allowedCountries.size() > 0) {
            for (String country : allowedCountries) {
                Locale locale = new Locale("", country);
                String countryDisplay = locale.getDisplayCountry();

                CountryModel model = new CountryModel();
                model.setId(country);

                model.setName(countryDisplay.length() > 0 ? countryDisplay : country);
                countryList.add(model);
            }
        }

        // Sorted by display name, or by the code where no name exists, with case-sensitive
        // String.compareTo.
        Collections.sort(countryList, (lhs, rhs) -> lhs.getName().compareTo(rhs.getName()));
        return countryList;
    }

    private boolean isOptionalPostZipCode(String countryCode,
                                          List<String> optionalPostZipCodeCountries) {

        // Exact, case-sensitive match through indexOf, unlike isStateRequire, which ignores case.
        return indexOf(countryCode, optionalPostZipCodeCountries) != -1;
    }

    /**
     * Return the index of the element in the list, or -1 if not found.
     */
    private int indexOf(String element, List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(element)) {
                return i;
            }
        }
        return -1;
    }

    private void checkGuestUser() {
        // Uses the plain user use case; its subscriber sets isGuestUser and the view layout.
        mGetUserUseCase.execute(new CheckGuestUserSubscriber());
    }

    /**
     * Turns the code into a country name with Locale.getDisplayName in the default locale, then
     * matches list names ignoring case, so it relies on the list having been named in the same
     * locale. Example: with an English default locale, code "AU" gives "Australia", and its
     * position in the sorted list is returned; a blank code, a null list or an empty list gives
     * -1.
     */
    private int getCountryIndexUse2Code(List<CountryModel> countries, String twoIsoCode) {
        if (countries != null && !countries.isEmpty() && !TextUtils.isEmpty(twoIsoCode)) {
            String countryName = new Locale("", twoIsoCode).getDisplayName();
            int count = 0;

            for (CountryModel country : countries) {
                if (country.getName().compareToIgnoreCase(countryName) == 0) {
                    return count;
                }
                count++;
            }
        }

        return -1;
    }

    /**
     * Shows the matched country in the view; an unmatched code leaves the current selection
     * unchanged.
     */
    private void setDefaultCountry(List<CountryModel> countries, String countryCode) {
        int index = getCountryIndexUse2Code(countries, countryCode);

        if (index != -1) {
            CountryModel countryModel = countries.get(index);
            mView.displayCountrySelected(countryModel);
        }
    }

    @Override
    public void displaySelectAddressFragment() {

    }
}
