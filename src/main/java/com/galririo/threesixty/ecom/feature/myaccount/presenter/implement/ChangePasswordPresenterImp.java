/*
 * Validates a change-password form and sends the current and new passwords to the change-password
 * use case. changePassword first clears old field errors, stops at the first failed check and
 * shows its error. If the BasePresenter processing state is ready, it marks the state PROCESSING
 * and runs the use case. ChangePasswordSubscriber returns the state to DONE and hides the progress
 * indicator whether the call fails or succeeds. A response flagged as an error shows the server
 * message; otherwise the fields are cleared and success is rendered. destroy unsubscribes both use
 * cases.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.text.TextUtils;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.user.ChangePasswordResponseBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ChangePasswordPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ChangePasswordView;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.melridex.common.ProcessingState;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class ChangePasswordPresenterImp extends BasePresenter implements ChangePasswordPresenter {

    public static final String TAG = ChangePasswordPresenterImp.class.getSimpleName();

    private ChangePasswordView mView;

    private final BaseUseCase mChangePasswordUseCase;
    private final BaseUseCase mGetUserUseCase;

    private UserModelDataMapper mUserModelDataMapper;

    public ChangePasswordPresenterImp(BaseUseCase getUserUseCase,
                                      BaseUseCase changePasswordUseCase, UserModelDataMapper userModelDataMapper) {
        mChangePasswordUseCase = changePasswordUseCase;
        mGetUserUseCase = getUserUseCase;
        mUserModelDataMapper = userModelDataMapper;
    }

    @Override
    public void changePassword(String currentPassword, String newPassword, String confirmPassword) {
        // Errors from the previous attempt are cleared first, so only this attempt's error stays
        // visible.
        mView.resetErrorFields();

        if (TextUtils.isEmpty(currentPassword)) {
            mView.showErrorCurrentPasswordInCorrect();
            return;
        }

        if (TextUtils.isEmpty(newPassword)) {
            mView.showErrorInvalidNewPassword();
            return;
        }

        // A new password shorter than six characters gets the same error as an empty one, e.g.
        // "abc12" has length 5 and is rejected.
        if (newPassword.length() < 6) {
            mView.showErrorInvalidNewPassword();
            return;
        }

        // Calling equals on newPassword, already known to be non-empty, keeps this null-safe; a
        // null confirmation counts as a mismatch.
        if (!newPassword.equals(confirmPassword)) {
            mView.showErrorPasswordMismatch();
            return;
        }

        if (isReadyToProcess()) {
            mView.showProgressLoading(true);
            updateProcessingStatus(ProcessingState.PROCESSING);

            // The use case gets a two-element list in fixed order: index 0 is the current
            // password, index 1 the new one.
            List<String> passwords = new ArrayList<>();
            passwords.add(currentPassword);
            passwords.add(newPassword);
            mChangePasswordUseCase.setParameter(passwords);
            mChangePasswordUseCase.execute(new ChangePasswordSubscriber());
        }
    }

    @Override
    public void destroy() {
        mChangePasswordUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
    }

    @Override
    public void setView(ChangePasswordView view) {
        mView = view;
    }

    @Override
    public void loadUser() {
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    private class ChangePasswordSubscriber extends Subscriber<ChangePasswordResponseBiz> {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            updateProcessingStatus(ProcessingState.DONE);
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
            mView.showProgressLoading(false);
        }

        @Override
        public void onNext(ChangePasswordResponseBiz responseBiz) {
            // DONE is set before the result is inspected, so the form can be submitted again after
            // either outcome.
            updateProcessingStatus(ProcessingState.DONE);

            if (responseBiz.isError()) {
                mView.renderChangePasswordFail(responseBiz.getMessage());
            } else {
                mView.resetFields();
                mView.renderChangePasswordSuccess();
            }

            mView.showProgressLoading(false);
        }
    }
}
