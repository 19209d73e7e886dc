/*
 * Loads the shop's sign-up field settings into mSettingModel and reloads only their address part
 * when the country changes. It also checks required fields against the values the view collected
 * and submits those values. Both loads share one use case; a flag on the subscriber decides
 * whether a result replaces the whole model or just its address fields. Validation reads
 * mSettingModel, so it reports nothing missing until a first load has succeeded. A successful
 * update chains into a reload of the user profile, and only that reload's callback ends the
 * loading state and reports success.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.text.TextUtils;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.additionaddress.AdditionOptionBiz;
import com.galririo.threesixty.domain.model.user.additionaddress.AdditionSignUpBiz;
import com.galririo.threesixty.domain.model.user.additionaddress.AdditionSignUpSettingBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.PtsEditProfilePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.PtsEditProfileView;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionAddressFieldModel;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionSignUpSettingModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The profile form of a shop with custom (additional) fields. The shop gives the fields, already
 * filled with the signed-in user's values; address fields depend on the chosen country. Fields of
 * view type 2 are address fields, all others customer fields.
 */
public class PtsEditProfilePresenterImp extends BasePresenter implements PtsEditProfilePresenter {

    private static final int VIEW_TYPE_ADDRESS = 2;

    private final BaseUseCase mReloadUserProfileUseCase;
    private final BaseUseCase mGetAdditionalSignupSettingUseCase;
    private final BaseUseCase mUpdateAdditionalUserUseCase;
    private final UserModelDataMapper mUserModelDataMapper;

    private PtsEditProfileView mView;
    /**
     * Null until the first successful settings load. After that, a country-change result replaces
     * only its address fields, and only a non-country load replaces the whole model.
     */
    private AdditionSignUpSettingModel mSettingModel;

    public PtsEditProfilePresenterImp(BaseUseCase reloadUserProfileUseCase,
            BaseUseCase getAdditionalSignupSettingUseCase, BaseUseCase updateAdditionalUserUseCase,
            UserModelDataMapper userModelDataMapper) {
        mReloadUserProfileUseCase = reloadUserProfileUseCase;
        mGetAdditionalSignupSettingUseCase = getAdditionalSignupSettingUseCase;
        mUpdateAdditionalUserUseCase = updateAdditionalUserUseCase;
        mUserModelDataMapper = userModelDataMapper;
    }

    @Override
    public void setView(PtsEditProfileView view) {
        mView = view;
    }

    @Override
    public void loadConfigFieldData() {
        mView.showLoading();
        mGetAdditionalSignupSettingUseCase.setParameters("");
        // The false flag makes the result replace the whole model and redraw every field through
        // displayAdditionalField.
        mGetAdditionalSignupSettingUseCase.execute(new GetSignUpSettingSubscriber(false));
    }

    /**
     * The address fields of the new country replace the shown ones.
     */
    @Override
    public void onSelectCountry(String countryId) {
        mView.showLoading();
        mGetAdditionalSignupSettingUseCase.setParameters(countryId);
        // The same use case is reused with the country id. The true flag limits the result to the
        // address fields, but only when a full model was loaded earlier.
        mGetAdditionalSignupSettingUseCase.execute(new GetSignUpSettingSubscriber(true));
    }

    @Override
    public List<AdditionAddressFieldModel> validateAllCustomField(
            HashMap<String, String> customerOptionSelected, HashMap<String, String> addressOptionSelected) {
        List<AdditionAddressFieldModel> missing = new ArrayList<>();
        // Fields are visited in the order getAllFields builds them (user, company, address, tax
        // identification, then data privacy), and the returned list keeps that order.
        for (AdditionAddressFieldModel field : getAllFields()) {
            // A null required flag counts as optional, the same as false.
            if (field.getRequired() == null || !field.getRequired()) {
                continue;
            }
            Map<String, String> entered = field.getViewType() == VIEW_TYPE_ADDRESS
                    ? addressOptionSelected : customerOptionSelected;
            // A null map, an absent key and an empty value all count as not filled. For example a
            // required customer field keyed "city" is reported when customerOptionSelected is
            // {city=""}, and passes when it is {city="x"}.
            if (entered == null || TextUtils.isEmpty(entered.get(field.getKey()))) {
                missing.add(field);
            }
        }
        return missing;
    }

    @Override
    public void editProfile(HashMap<String, String> customerOptionSelected,
            HashMap<String, String> addressOptionSelected) {
        AdditionSignUpBiz signUpBiz = new AdditionSignUpBiz();
        // Both maps are flattened into key/value option lists; a null map becomes an empty list
        // rather than null.
        signUpBiz.setSignupFieldConfigs(toOptions(customerOptionSelected));
        signUpBiz.setAddressFieldConfigs(toOptions(addressOptionSelected));
        mView.showLoading();
        mUpdateAdditionalUserUseCase.setParameters(signUpBiz);
        mUpdateAdditionalUserUseCase.execute(new UpdateUserSubscriber());
    }

    @Override
    public void destroy() {
        mReloadUserProfileUseCase.unsubscribe();
        mGetAdditionalSignupSettingUseCase.unsubscribe();
        mUpdateAdditionalUserUseCase.unsubscribe();
    }

    /**
     * Options follow the map's iteration order, which for a HashMap is not the order the entries
     * were added in.
     */
    private List<AdditionOptionBiz> toOptions(Map<String, String> values) {
        List<AdditionOptionBiz> options = new ArrayList<>();
        if (values != null) {
            for (Map.Entry<String, String> entry : values.entrySet()) {
                AdditionOptionBiz option = new AdditionOptionBiz();
                option.setKey(entry.getKey());
                option.setValue(entry.getValue());
                options.add(option);
            }
        }
        return options;
    }

    /**
     * A new list is built on each call, so adding or removing entries does not change
     * mSettingModel's own section lists.
     */
    private List<AdditionAddressFieldModel> getAllFields() {
        List<AdditionAddressFieldModel> fields = new ArrayList<>();
        if (mSettingModel != null) {
            addAll(fields, mSettingModel.getUserInfo());
            addAll(fields, mSettingModel.getCompanyInfo());
            addAll(fields, mSettingModel.getAddressFields());
            addAll(fields, mSettingModel.getTaxIdentificationFields());
            addAll(fields, mSettingModel.getDataPrivacyBlock());
        }
        return fields;
    }

    /**
     * Null sections are skipped, so a shop that sends no block of a given kind still has its other
     * fields validated.
     */
    private void addAll(List<AdditionAddressFieldModel> target, List<AdditionAddressFieldModel> source) {
        if (source != null) {
            target.addAll(source);
        }
    }

    /**
     * All five sections are mapped, even on a country change where only the address section is
     * then kept.
     */
    private AdditionSignUpSettingModel transform(AdditionSignUpSettingBiz biz) {
        AdditionSignUpSettingModel model = new AdditionSignUpSettingModel();
        model.setUserInfo(mUserModelDataMapper.transformAdditionAddressFields(biz.getUserInfo()));
        model.setCompanyInfo(mUserModelDataMapper.transformAdditionAddressFields(biz.getCompanyInfo()));
        model.setAddressFields(mUserModelDataMapper.transformAdditionAddressFields(biz.getAddressFields()));
        model.setTaxIdentificationFields(
                mUserModelDataMapper.transformAdditionAddressFields(biz.getTaxIdentificationFields()));
        model.setDataPrivacyBlock(
                mUserModelDataMapper.transformAdditionAddressFields(biz.getDataPrivacyBlock()));
        return model;
    }

    /**
     * On a country change only the address fields are replaced and shown again.
     */
    private class GetSignUpSettingSubscriber extends DefaultSubscriber<AdditionSignUpSettingBiz> {

        /**
         * True for results requested by onSelectCountry, false for the load started by
         * loadConfigFieldData.
         */
        private final boolean mIsCountryChange;

        GetSignUpSettingSubscriber(boolean isCountryChange) {
            mIsCountryChange = isCountryChange;
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(AdditionSignUpSettingBiz settingBiz) {
            mView.hideLoading();
            // A null settings result ends the loading state with nothing rendered and
            // mSettingModel left as it was.
            if (settingBiz == null) {
                return;
            }
            AdditionSignUpSettingModel model = transform(settingBiz);
            // With no earlier model there is nothing to merge into, so even a country change falls
            // through to the full replacement below.
            if (mIsCountryChange && mSettingModel != null) {
                // The new country's address fields keep what was entered, the picked country too.
                for (AdditionAddressFieldModel field : model.getAddressFields()) {
                    // Each new address field takes the value the view holds under its key; a key
                    // the user had not filled yields null.
                    field.setValue(mView.getAddressEnteredData().get(field.getKey()));
                }
                // Only the address section is swapped. The user, company, tax and privacy fields
                // stay from the earlier load, and validateAllCustomField keeps checking them.
                mSettingModel.setAddressFields(model.getAddressFields());
                mView.renderLoadedAddress(model.getAddressFields());
            } else {
                mSettingModel = model;
                mView.displayAdditionalField(model);
            }
        }
    }

    private class UpdateUserSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        /**
         * The shop keeps the new profile; the stored user then takes its name and email from the
         * shop, so that the account hub, which loads the stored user, shows them.
         */
        @Override
        public void onNext(Boolean isSuccess) {
            // A null or false result counts as failure and skips the profile reload.
            if (isSuccess != null && isSuccess) {
                // The loading state stays shown across the reload, and ReloadUserSubscriber is
                // what hides it.
                mReloadUserProfileUseCase.execute(new ReloadUserSubscriber());
                return;
            }
            mView.hideLoading();
            mView.renderEditUserResponse(false);
        }
    }

    private class ReloadUserSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable e) {
            // A failed reload still ends in onNext, so the outcome reported is the update's
            // success rather than the reload's error.
            onNext(null);
        }

        @Override
        public void onNext(UserBiz user) {
            mView.hideLoading();
            // The reloaded user is not read here; its arrival only ends the flow.
            mView.renderEditUserResponse(true);
        }
    }
}
