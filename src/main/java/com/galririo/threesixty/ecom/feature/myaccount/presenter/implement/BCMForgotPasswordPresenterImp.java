/*
 * Submits a forgot-password request for an email address and turns the reply into view calls.
 * submitForgotPasswordEmail rejects an empty address at once. Only when the BasePresenter
 * processing state allows it does the method mark the state PROCESSING, pass the email to the use
 * case and run it. ForgotPasswordSubscriber sets the state back to DONE on either outcome, so a
 * repeat submit while a request is in flight is ignored. Errors are turned into text by
 * ErrorMessageFactory, and a success object is routed by its type code.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.text.TextUtils;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.BCMForgotPasswordPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.BCMForgotPasswordView;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.melridex.common.ProcessingState;

public class BCMForgotPasswordPresenterImp extends BasePresenter implements
        BCMForgotPasswordPresenter {

    private final UserModelDataMapper userModelDataMapper;
    BCMForgotPasswordView view;
    private final BaseUseCase mBCMSubmitForgotPasswordUseCase;

    public BCMForgotPasswordPresenterImp(
            BaseUseCase bcmSubmitForgotPasswordUseCase,
            UserModelDataMapper userModelDataMapper) {
        this.mBCMSubmitForgotPasswordUseCase = bcmSubmitForgotPasswordUseCase;
        this.userModelDataMapper = userModelDataMapper;
    }


    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        mBCMSubmitForgotPasswordUseCase.unsubscribe();
    }

    @Override
    public void setView(BCMForgotPasswordView bcmForgotPasswordView) {
        this.view = bcmForgotPasswordView;
    }

    @Override
    public void submitForgotPasswordEmail(String email) {
        // TextUtils.isEmpty is true for null and zero-length input, so both show the invalid-email
        // error without starting a request.
        if (TextUtils.isEmpty(email)) {
            this.view.showErrorInvalidEmail();
            return;
        }
        if (isReadyToProcess()) {
            view.showLoading();
            updateProcessingStatus(ProcessingState.PROCESSING);
            mBCMSubmitForgotPasswordUseCase.setParameter(email);
            mBCMSubmitForgotPasswordUseCase.execute(new ForgotPasswordSubscriber());
        }
    }

    private class ForgotPasswordSubscriber extends DefaultSubscriber<SuccessBiz> {
        @Override
        public void onError(Throwable e) {
            // The state is reset before any view call, so the next submit can pass
            // isReadyToProcess.
            updateProcessingStatus(ProcessingState.DONE);
            view.hideLoading();
            view.showError(ErrorMessageFactory.create(view.getContext(), (Exception) e));

        }

        @Override
        public void onNext(SuccessBiz success) {
            updateProcessingStatus(ProcessingState.DONE);
            view.hideLoading();
            if (success != null) {
                String message = success.getMessage();
                int type = success.getType();
                // Type 0 passes the server message to the success handler and type 1 shows it as a
                // warning. Any other type, or a null success object, ends with loading hidden and
                // nothing shown.
                switch (type) {
                    case 0:
                        view.onSuccessChangePassword(message);
                        break;
                    case 1:
                        view.showWarningMessage(message);
                        break;
                }
            }

        }
    }
}
