/*
 * Handles a forgot-password screen. It checks the email, sends one reset request at a time,
 * guarded by the processing state inherited from BasePresenter, and renders the server's success
 * or failure message. loadAuthModule separately fetches the auth-module settings, maps them and
 * passes them to the view. setView must be called first, because every path uses mView.
 */
package com.galririo.threesixty.ecom.feature.myaccount.presenter.implement;

import android.text.TextUtils;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.module.AuthModuleBiz;
import com.galririo.threesixty.domain.model.user.ForgotPasswordResponseBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.exception.ErrorMessageFactory;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ForgotPasswordPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ForgotPasswordView;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.model.module.AuthModuleModel;
import com.melridex.common.ProcessingState;

import rx.Subscriber;

public class ForgotPasswordPresenterImp extends BasePresenter implements ForgotPasswordPresenter {

    private static final String TAG = ForgotPasswordPresenterImp.class.getSimpleName();

    private final BaseUseCase mForgotPasswordUseCase;
    private final BaseUseCase mGetAuthModuleUseCase;
    private final ModuleModelDataMapper mModuleModelDataMapper;

    private ForgotPasswordView mView;

    public ForgotPasswordPresenterImp(BaseUseCase mForgotPasswordUseCase,
                                      BaseUseCase mGetAuthModuleUseCase,
                                      ModuleModelDataMapper moduleModelDataMapper) {
        this.mForgotPasswordUseCase = mForgotPasswordUseCase;
        this.mGetAuthModuleUseCase = mGetAuthModuleUseCase;
        this.mModuleModelDataMapper = moduleModelDataMapper;
    }

    @Override
    public void requestPassword(String email) {
        // Reset error fields
        mView.resetErrorFields();

        // An empty email stops here, before the processing state is checked or changed, so no
        // request is sent.
        if (TextUtils.isEmpty(email)) {
            // Display error field
            mView.showErrorEmptyField();
            return;
        }

        // The state is set to PROCESSING as the request starts; ForgotPasswordSubscriber sets it
        // back to DONE in onError and onNext, but not in onCompleted.
        if (isReadyToProcess()) {
            // Show loading
            mView.showProgressLoading(true);
            updateProcessingStatus(ProcessingState.PROCESSING);

            // Execute for getting data
            mForgotPasswordUseCase.setParameter(email);
            mForgotPasswordUseCase.execute(new ForgotPasswordSubscriber());
        }
    }

    @Override
    public void loadAuthModule() {
        mGetAuthModuleUseCase.execute(new GetAuthSubscriber());
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        mForgotPasswordUseCase.unsubscribe();
        mGetAuthModuleUseCase.unsubscribe();
    }

    @Override
    public void setView(ForgotPasswordView view) {
        this.mView = view;
    }

    /*
    Subscriber
     */

    private class ForgotPasswordSubscriber extends Subscriber<ForgotPasswordResponseBiz> {

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            e.printStackTrace();
            updateProcessingStatus(ProcessingState.DONE);
            // The throwable is cast to Exception before it is turned into a message for the view.
            mView.showError(ErrorMessageFactory.create(mView.getContext(), (Exception) e));
            mView.showProgressLoading(false);
        }

        @Override
        public void onNext(ForgotPasswordResponseBiz forgotPasswordResponseBiz) {
            updateProcessingStatus(ProcessingState.DONE);

            // A reply can still carry isError; it is then shown as a failure with the server's
            // message. On success the input fields are also cleared.
            if (!forgotPasswordResponseBiz.isError()) {
                mView.renderResetPasswordSuccess(forgotPasswordResponseBiz.getMessage());
                mView.resetFields();
            } else {
                mView.renderResetPasswordFail(forgotPasswordResponseBiz.getMessage());
            }

            // The spinner is hidden after either branch.
            mView.showProgressLoading(false);
        }
    }

    private class GetAuthSubscriber extends DefaultSubscriber<AuthModuleBiz> {

        @Override
        public void onError(Throwable error) {
            error.printStackTrace();
            // This also returns the processing state to DONE, even though loadAuthModule never
            // sets PROCESSING.
            updateProcessingStatus(ProcessingState.DONE);
            mView.hideLoading();
        }

        @Override
        public void onNext(AuthModuleBiz authModuleBiz) {
            mView.hideLoading();
            updateProcessingStatus(ProcessingState.DONE);

            // The domain model is mapped to the view model before rendering.
            AuthModuleModel model = mModuleModelDataMapper.transformAuthModule(authModuleBiz);
            mView.renderView(model);
        }
    }
}
