/*
 * Drives a sign-up form whose fields, countries and states come from separate use cases, and
 * submits what the user entered. Entered values are stored in one map keyed by field code:
 * onOptionValueChanged and onRemoveOptionValue edit it, validateFields reads it against the
 * required flags of the loaded fields, and registerUser sends it to the register use case. Each
 * request shows loading first, and its subscriber hides loading and stores or renders the mapped
 * result. setView must be called before any other method, because every request path dereferences
 * mView straight away.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.implement;

import android.text.TextUtils;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMCountryBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMStateBiz;
import com.galririo.threesixty.domain.model.user.bcm.BcmFormBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.BCMRegisterPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.view.BCMRegisterView;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.user.bcm.BCMCountryModel;
import com.galririo.threesixty.ecom.model.user.bcm.BCMStateModel;
import com.galririo.threesixty.ecom.model.user.bcm.BcmFieldModel;
import com.galririo.threesixty.ecom.model.user.bcm.BcmFormModel;
import com.galririo.threesixty.ecom.utils.EmailUtils;
import com.melridex.common.ProcessingState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;

public class BCMRegisterPresenterImp extends BasePresenter implements BCMRegisterPresenter {

    private BCMRegisterView mView;
    private final BaseUseCase mGetAuthModuleUseCase;
    private final BaseUseCase mGetSignUpFormUseCase;
    private final BaseUseCase mBCMGetCountriesUseCase;
    private final BaseUseCase mBCMGetStateUseCase;
    private final BaseUseCase mBcmRegisterUserUseCase;
    private final UserModelDataMapper mUserModelDataMapper;
    /**
     * Holds one entry per field code, and a repeated code overwrites the earlier value.
     * getValueSelected returns this same instance rather than a snapshot.
     */
    private HashMap<String, String> mValueSelected = new HashMap<>();
    /**
     * Stays null until the sign-up form has loaded. validateFields treats null or empty as
     * "nothing to check" and returns true.
     */
    private List<BcmFieldModel> mFields;
    /**
     * Set only by GetStateSubscriber: the mapped list on success, or null after an error.
     */
    private List<BCMStateModel> mStateModels;
    private List<BCMCountryModel> mCountryModels;

    /**
     * Every use case has the same type BaseUseCase, so which request each field runs depends only
     * on argument position; swapping two injected arguments silently rewires them.
     */
    @Inject
    public BCMRegisterPresenterImp(BaseUseCase getAuthModuleUseCase,
            BaseUseCase bcmGetCountriesUseCase,
            BaseUseCase bcmGetStateUseCase,
            BaseUseCase bcmRegisterUserUseCase,
            BaseUseCase getSignUpFormUseCase,
            UserModelDataMapper userModelDataMapper,
            ModuleModelDataMapper moduleModelDataMapper) {
        mGetAuthModuleUseCase = getAuthModuleUseCase;
        mBCMGetCountriesUseCase = bcmGetCountriesUseCase;
        mBCMGetStateUseCase = bcmGetStateUseCase;
        mBcmRegisterUserUseCase = bcmRegisterUserUseCase;
        mGetSignUpFormUseCase = getSignUpFormUseCase;
        mUserModelDataMapper = userModelDataMapper;
    }

    @Override
    public void setView(BCMRegisterView view) {
        mView = view;
    }

    /**
     * Unsubscribes all five use cases so that no pending subscriber keeps delivering results after
     * teardown.
     */
    @Override
    public void destroy() {
        mGetAuthModuleUseCase.unsubscribe();
        mBCMGetCountriesUseCase.unsubscribe();
        mBCMGetStateUseCase.unsubscribe();
        mGetSignUpFormUseCase.unsubscribe();
        mBcmRegisterUserUseCase.unsubscribe();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void registerUser() {
        mView.showLoading();
        mBcmRegisterUserUseCase.setParameters(mValueSelected);
        mBcmRegisterUserUseCase.execute(new RegisterBCMUserSubscriber());
    }

    @Override
    public Boolean validateFields() {
        // A form with no fields, or one that has not loaded yet, passes validation with no message
        // shown.
        if (mFields == null || mFields.isEmpty()) {
            return true;
        }
        boolean isValid = true;
        List<BcmFieldModel> errorFields = new ArrayList<>();

        // Show general message
        String message = mView.getContext().getString(R.string.my_account_info_message_required);
        // Validate fields
        for (BcmFieldModel element : mFields) {
            // Only required fields are checked. A field fails when its stored value is null or "",
            // so a field the user never touched fails too; for example, a required field whose
            // code has no map entry gives get() null, and TextUtils.isEmpty(null) is true.
            if (element.isRequired() && isEmpty(element)) {
                isValid = false;
                errorFields.add(element);
            }
        }
        // Show error
        if (message != null && !errorFields.isEmpty()) {
            // Show message
            mView.showErrorMessage(message);
            // Highlight fields
            mView.highLightError(errorFields);
        }
        return isValid;
    }

    @Override
    public void getSignUpFormData() {
        mView.showLoading();
        mGetSignUpFormUseCase.execute(new GetSignUpFormSubscriber());
    }

    @Override
    public void onOptionValueChanged(BcmFieldModel element, Object value) {
        // The value is cast to String, so passing any other non-null type throws
        // ClassCastException here.
        mValueSelected.put(element.getCode(), (String) value);
    }

    @Override
    public void onRemoveOptionValue(BcmFieldModel element) {
        // Removing the key means a required field with that code fails the next validateFields
        // call.
        mValueSelected.remove(element.getCode());
    }

    @Override
    public Map<String, String> getValueSelected() {
        return mValueSelected;
    }

    @Override
    public void getCountries() {
        mView.showLoading();
        mBCMGetCountriesUseCase.execute(new GetCountrySubscriber());
    }

    @Override
    public List<BCMCountryModel> getCountryList() {
        return mCountryModels;
    }

    @Override
    public List<BCMStateModel> getStateList() {
        return mStateModels;
    }

    @Override
    public void getState(String countryCode) {
        // Cancels any earlier state request before starting a new one. Otherwise states for a
        // previously chosen country could arrive after the new request and overwrite mStateModels.
        resetGetStateTask();
        mView.showLoading();
        // The status is set to DONE during the reset and then set back to PROCESSING; each
        // GetStateSubscriber callback returns it to DONE.
        updateProcessingStatus(ProcessingState.PROCESSING);
        mBCMGetStateUseCase.setParameters(countryCode);
        mBCMGetStateUseCase.execute(new GetStateSubscriber());
    }

    @Override
    public boolean hasStateData() {
        return mStateModels != null && !mStateModels.isEmpty();
    }

    /**
     * Looks the value up by the field's code in the entered-values map, so a missing entry and an
     * empty string are treated the same.
     */
    private boolean isEmpty(BcmFieldModel element) {
        return TextUtils.isEmpty(mValueSelected.get(element.getCode()));
    }

    private boolean isValidEmail(BcmFieldModel element) {
        return EmailUtils.isEmailValid(mValueSelected.get(element.getCode()));
    }

    private boolean isEmailField(BcmFieldModel element) {
        return element.getCode().equals("email-address");
    }

    private boolean isPasswordField(BcmFieldModel element) {
        return element.getCode().equals("password")
                || element.getCode().equals("confirm-password")
                || element.getCode().equals("current-password");
    }

    /**
     * Hides loading and marks the state task DONE as well as unsubscribing, so an interrupted
     * request never leaves the spinner or the status stuck.
     */
    private void resetGetStateTask() {
        mView.hideLoading();
        mBCMGetStateUseCase.unsubscribe();
        updateProcessingStatus(ProcessingState.DONE);
    }

    //region Subscribers
    private class RegisterBCMUserSubscriber extends DefaultSubscriber<SuccessBiz> {

        @Override
        public void onNext(SuccessBiz result) {
            mView.hideLoading();
            if (result != null) {
                if (result.getType() != 2) {
                    mView.onRegisterSuccess();
                } else {
                    mView.showWarningMessage(result.getMessage());
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            // The text comes from getErrorMessage in BasePresenter, which receives the view's
            // context.
            mView.showError(getErrorMessage(mView.getContext(), e));
        }
    }

    private class GetSignUpFormSubscriber extends DefaultSubscriber<BcmFormBiz> {
        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.hideLoading();
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(BcmFormBiz formBiz) {
            super.onNext(formBiz);
            mView.hideLoading();
            BcmFormModel formModel = mUserModelDataMapper.transformForm(formBiz);
            // When the mapper returns null, mFields keeps its previous value, possibly null, and
            // that value is what gets displayed.
            if (formModel != null) {
                mFields = formModel.getFields();
            }
            mView.displayRegisterForm(mFields);
        }
    }

    private class GetCountrySubscriber extends DefaultSubscriber<List<BCMCountryBiz>> {

        @Override
        public void onNext(List<BCMCountryBiz> countries) {
            super.onNext(countries);
            mView.hideLoading();
            // Nothing is rendered here; callers read the stored list later through getCountryList,
            // which stays null until this completes.
            mCountryModels = mUserModelDataMapper.transformBCMCountryModels(countries);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            mView.hideLoading();
            mCountryModels = null;
        }
    }

    /**
     * Extends rx.Subscriber directly and implements all three callbacks, each of which returns the
     * processing status to DONE.
     */
    private class GetStateSubscriber extends Subscriber<List<BCMStateBiz>> {
        @Override
        public void onCompleted() {
            updateProcessingStatus(ProcessingState.DONE);
        }

        @Override
        public void onError(Throwable e) {
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
            mStateModels = null;
            // Rendering null on failure lets the view clear any states left over from a previous
            // country.
            mView.renderStateView(null);
        }

        @Override
        public void onNext(List<BCMStateBiz> stateBizs) {
            mView.hideLoading();
            updateProcessingStatus(ProcessingState.DONE);
            mStateModels = mUserModelDataMapper.transformBCMStateModels(stateBizs);
            mView.renderStateView(mStateModels);
        }

    }

    //endregion

}
