/*
 * Runs the profile edit from form to save. getEditFormData loads the form and shows it, and each
 * edit the view reports lands in a map keyed by field code. validateFields checks the required
 * fields against that map before editProfile sends a copy of it. getState takes a country code as
 * given, with no lookup, and caches the states it gets for getStateList. setView must come first,
 * since every method and subscriber writes to the view.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.implement;

import android.text.TextUtils;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.bcm.BCMStateBiz;
import com.galririo.threesixty.domain.model.user.bcm.BcmFormBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.BCMEditProfilePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.view.BCMProfileView;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.user.bcm.BCMStateModel;
import com.galririo.threesixty.ecom.model.user.bcm.BcmFieldModel;
import com.galririo.threesixty.ecom.model.user.bcm.BcmFormModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Loads the shop's form for the signed-in BigCommerce customer, collects the edited values by
 * field code and saves them.
 */
public class BCMEditProfilePresenterImp extends BasePresenter implements BCMEditProfilePresenter {

    private final BaseUseCase mGetFormUseCase;
    private final BaseUseCase mGetStateUseCase;
    private final BaseUseCase mEditProfileUseCase;
    private final UserModelDataMapper mUserModelDataMapper;

    private BCMProfileView mView;
    private List<BcmFieldModel> mFields;
    private List<BCMStateModel> mStateModels;
    /**
     * Holds the latest text per field code across the whole screen; it is never cleared, and a
     * repeated code keeps only its newest value.
     */
    private final HashMap<String, String> mValueSelected = new HashMap<>();

    public BCMEditProfilePresenterImp(BaseUseCase getFormUseCase, BaseUseCase getStateUseCase,
            BaseUseCase editProfileUseCase, UserModelDataMapper userModelDataMapper) {
        mGetFormUseCase = getFormUseCase;
        mGetStateUseCase = getStateUseCase;
        mEditProfileUseCase = editProfileUseCase;
        mUserModelDataMapper = userModelDataMapper;
    }

    @Override
    public void setView(BCMProfileView view) {
        mView = view;
    }

    @Override
    public void getEditFormData() {
        // The loading shown here is hidden by GetFormSubscriber on success and on error.
        mView.showLoading();
        mGetFormUseCase.execute(new GetFormSubscriber());
    }

    @Override
    public void onOptionValueChanged(BcmFieldModel field, Object value) {
        // Null is stored as "", so clearing a required field makes validation fail; other values
        // go through toString, e.g. true becomes "true".
        mValueSelected.put(field.getCode(), value != null ? value.toString() : "");
    }

    @Override
    public boolean validateFields() {
        List<BcmFieldModel> errorFields = new ArrayList<>();
        // Before the form has loaded, or when it mapped to null, no field is checked and
        // validation passes.
        if (mFields != null) {
            for (BcmFieldModel field : mFields) {
                if (field.isRequired() && TextUtils.isEmpty(mValueSelected.get(field.getCode()))) {
                    errorFields.add(field);
                }
            }
        }
        if (!errorFields.isEmpty()) {
            mView.showErrorMessage(mView.getContext().getString(R.string.my_account_info_message_required));
            mView.highLightError(errorFields);
            return false;
        }
        return true;
    }

    @Override
    public void editProfile() {
        mView.showLoading();
        // Sends a copy, so edits made while the request runs do not reach it.
        mEditProfileUseCase.setParameters(new HashMap<>(mValueSelected));
        mEditProfileUseCase.execute(new EditProfileSubscriber());
    }

    @Override
    public void getState(String countryCode) {
        // Cancels a state request still running for an earlier country before the use case is
        // reused.
        mGetStateUseCase.unsubscribe();
        mGetStateUseCase.setParameters(countryCode);
        mGetStateUseCase.execute(new GetStateSubscriber());
    }

    @Override
    public List<BCMStateModel> getStateList() {
        // Null until states arrive, and again after a failed state request.
        return mStateModels;
    }

    @Override
    public void destroy() {
        mGetFormUseCase.unsubscribe();
        mGetStateUseCase.unsubscribe();
        mEditProfileUseCase.unsubscribe();
    }

    private class GetFormSubscriber extends DefaultSubscriber<BcmFormBiz> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(BcmFormBiz formBiz) {
            mView.hideLoading();
            BcmFormModel formModel = mUserModelDataMapper.transformForm(formBiz);
            // A null form leaves the field list null and hands null to the view.
            mFields = formModel != null ? formModel.getFields() : null;
            mView.displayEditForm(mFields);
        }
    }

    /**
     * A null answer is an unchanged profile.
     */
    private class EditProfileSubscriber extends DefaultSubscriber<Object> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(Object user) {
            mView.hideLoading();
            // Any non-null reply counts as a change, whatever its type.
            mView.renderEditUserResponse(user != null);
        }
    }

    private class GetStateSubscriber extends DefaultSubscriber<List<BCMStateBiz>> {

        @Override
        public void onError(Throwable e) {
            // Both the cache and the view are reset to null on failure.
            mStateModels = null;
            mView.renderStateView(null);
        }

        @Override
        public void onNext(List<BCMStateBiz> stateBizs) {
            mStateModels = mUserModelDataMapper.transformBCMStateModels(stateBizs);
            mView.renderStateView(mStateModels);
        }
    }
}
