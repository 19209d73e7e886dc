/*
 * Drives the account details form by loading the stored user and the application type for display,
 * then validating and submitting an edited user. In editUser, validation runs entirely before any
 * request is made. Only a form that passes reaches showLoading and the edit use case, whose
 * subscriber ends the loading and reports the outcome. Every path and callback goes through mView,
 * so the view must be set before any call.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.text.TextUtils;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ProfilePresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ProfileView;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.EmailUtils;

/**
 * The account details form: shows the signed-in user and saves the edited first name, last name
 * and email once they are filled in and the email is valid.
 */
public class ProfilePresenterImp extends BasePresenter implements ProfilePresenter {

    private ProfileView mView;

    private final BaseUseCase mGetUserUseCase;
    private final BaseUseCase mEditUserUseCase;
    private final BaseUseCase mGetApplicationTypeUseCase;
    private final UserModelDataMapper mUserModelDataMapper;

    public ProfilePresenterImp(BaseUseCase getUserUseCase, BaseUseCase editUserUseCase,
            BaseUseCase getApplicationTypeUseCase, UserModelDataMapper userModelDataMapper) {
        mGetUserUseCase = getUserUseCase;
        mEditUserUseCase = editUserUseCase;
        mGetApplicationTypeUseCase = getApplicationTypeUseCase;
        mUserModelDataMapper = userModelDataMapper;
    }

    @Override
    public void setView(ProfileView view) {
        mView = view;
    }

    @Override
    public void loadUser() {
        // No loading state is shown for this read; a failure still reaches showError through the
        // subscriber.
        mGetUserUseCase.execute(new GetUserSubscriber());
    }

    @Override
    public void loadApplicationType() {
        mGetApplicationTypeUseCase.execute(new GetApplicationTypeSubscriber());
    }

    /**
     * Errors are cleared first; every empty field is flagged, and nothing is sent unless all pass.
     */
    @Override
    public void editUser(UserModel userModel) {
        // resetFields comes first, so error marks from a previous attempt do not stay beside the
        // new ones.
        mView.resetFields();
        boolean isFirstNameEmpty = TextUtils.isEmpty(userModel.getFirstName());
        boolean isLastNameEmpty = TextUtils.isEmpty(userModel.getLastName());
        boolean isEmailEmpty = TextUtils.isEmpty(userModel.getEmail());
        // When all three fields are empty, one combined message replaces the three per-field
        // messages and the method returns at once.
        if (isFirstNameEmpty && isLastNameEmpty && isEmailEmpty) {
            mView.showErrorMissingAllFields();
            return;
        }
        boolean isValid = true;
        // Emptiness is checked before format, so an empty email gets only the missing-email error
        // and never the invalid one too.
        if (isEmailEmpty) {
            mView.showErrorMissingEmail();
            isValid = false;
        } else if (!EmailUtils.isEmailValid(userModel.getEmail())) {
            mView.showErrorInvalidEmail();
            isValid = false;
        }
        if (isLastNameEmpty) {
            mView.showErrorMissingLastname();
            isValid = false;
        }
        if (isFirstNameEmpty) {
            mView.showErrorMissingFirstname();
            isValid = false;
        }
        // With first name "Ann" and both other fields empty, the all-empty branch is skipped.
        // Missing email and missing last name are both flagged, and the method returns here
        // without sending anything.
        if (!isValid) {
            return;
        }
        mView.showLoading();
        // The UI model is mapped to the domain form that the edit use case takes as its parameter.
        mEditUserUseCase.setParameter(mUserModelDataMapper.transform(userModel));
        mEditUserUseCase.execute(new EditUserSubscriber());
    }

    @Override
    public void destroy() {
        mGetUserUseCase.unsubscribe();
        mEditUserUseCase.unsubscribe();
        mGetApplicationTypeUseCase.unsubscribe();
    }

    private class GetUserSubscriber extends DefaultSubscriber<UserBiz> {

        @Override
        public void onError(Throwable e) {
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(UserBiz userBiz) {
            // A null user is passed on as null rather than mapped, so the view receives null in
            // that case.
            mView.displayUser(userBiz == null ? null : mUserModelDataMapper.transform(userBiz));
        }
    }

    /**
     * Only onNext is overridden here, and a null type leaves renderView uncalled.
     */
    private class GetApplicationTypeSubscriber extends DefaultSubscriber<Integer> {

        @Override
        public void onNext(Integer applicationType) {
            if (applicationType != null) {
                mView.renderView(applicationType);
            }
        }
    }

    private class EditUserSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            // The raw Throwable goes to the view instead of a getErrorMessage text, so the view
            // decides how to word an edit failure.
            mView.renderEditUserFailResponse(e);
        }

        @Override
        public void onNext(Boolean isSuccess) {
            mView.hideLoading();
            // The Boolean is passed through unchanged, whether true, false or null, for the view
            // to interpret.
            mView.renderEditUserResponse(isSuccess);
        }
    }
}
