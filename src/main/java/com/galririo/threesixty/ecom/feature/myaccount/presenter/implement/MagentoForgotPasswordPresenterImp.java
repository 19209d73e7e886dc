/*
 * Sends a forgot-password request for an email through one use case and shows the outcome on the
 * view. The email is checked for emptiness first, and a request starts only when isReadyToProcess
 * allows it. The processing state is set to PROCESSING before execute and set back to DONE in both
 * onNext and onError, so each submission is paired with its completion. setView must be called
 * before submitting, since the view is used unconditionally.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.text.TextUtils;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoForgotPasswordPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.MagentoForgotPasswordView;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.melridex.common.ProcessingState;

public class MagentoForgotPasswordPresenterImp extends BasePresenter
        implements MagentoForgotPasswordPresenter {

    private final BaseUseCase submitForgotPasswordUseCase;
    private final UserModelDataMapper userModelDataMapper;

    MagentoForgotPasswordView view;

    public MagentoForgotPasswordPresenterImp(BaseUseCase submitForgotPasswordUseCase,
                                             UserModelDataMapper userModelDataMapper) {
        this.submitForgotPasswordUseCase = submitForgotPasswordUseCase;
        this.userModelDataMapper = userModelDataMapper;
    }

    @Override
    public void destroy() {
        submitForgotPasswordUseCase.unsubscribe();
    }

    @Override
    public void setView(MagentoForgotPasswordView view) {
        this.view = view;
    }

    @Override
    public void submitForgotPasswordEmail(String email) {
        // TextUtils.isEmpty treats both null and "" as empty. The email format is not checked
        // here.
        if (TextUtils.isEmpty(email)) {
            view.showErrorInvalidEmail();
            return;
        }

        // When not ready, the call is dropped silently, with no message and no loading view.
        if (isReadyToProcess()) {

            view.showLoading();

            updateProcessingStatus(ProcessingState.PROCESSING);

            // The email is set as the parameter before execute so the use case sends it.
            submitForgotPasswordUseCase.setParameter(email);
            submitForgotPasswordUseCase.execute(new MagentoForgotPasswordSubscriber());
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    private class MagentoForgotPasswordSubscriber extends DefaultSubscriber<SuccessBiz> {

        @Override
        public void onError(Throwable e) {

            // The state is reset before any view call, so a failure while showing the error does
            // not leave the presenter stuck in PROCESSING.
            updateProcessingStatus(ProcessingState.DONE);

            view.hideLoading();

            // The Throwable is cast to Exception and turned into display text by
            // ErrorMessageFactory, using the view's context.
            view.showError(ErrorMessageFactory.create(view.getContext(), (Exception) e));
        }

        @Override
        public void onNext(SuccessBiz successBiz) {

            updateProcessingStatus(ProcessingState.DONE);

            view.hideLoading();

            if (successBiz != null) {

                // Type 0 runs the success callback and then shows the message. Type 1 shows the
                // message only as a warning. Any other type, or a null result, leaves the user
                // with just the loading view hidden.
                switch (successBiz.getType()) {

                    case 0:

                        view.onSuccessChangePassword();

                        view.showSuccessMessage(successBiz.getMessage());

                        break;

                    case 1:

                        view.showWarningMessage(successBiz.getMessage());

                        break;

                }
            }
        }
    }
}
