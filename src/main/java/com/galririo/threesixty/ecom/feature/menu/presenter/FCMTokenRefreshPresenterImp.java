/*
 * Handles a new push token by handing the fixed sender id string and the token to the registration
 * use case and executing it. The subscriber passed in overrides nothing here, so this class
 * ignores the outcome. destroy() unsubscribes the use case, and the view and lifecycle hooks do
 * nothing.
 */
package com.galririo.threesixty.ecom.feature.menu.presenter;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

public class FCMTokenRefreshPresenterImp extends BasePresenter implements FCMTokenRefreshPresenter {

    private final BaseUseCase mRegisterPushNotificationUseCase;

    public FCMTokenRefreshPresenterImp(BaseUseCase registerPushNotificationUseCase) {
        this.mRegisterPushNotificationUseCase = registerPushNotificationUseCase;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        mRegisterPushNotificationUseCase.unsubscribe();
    }

    @Override
    public void setView(LoadDataView view) {

    }

    @Override
    public void onNewToken(String newToken) {
        // The sender id comes first and the new token second in the parameter list, and both are
        // set before each execution.
        mRegisterPushNotificationUseCase.setParameters("YOUR_FCM_SENDER_ID", newToken);
        mRegisterPushNotificationUseCase.execute(new DefaultSubscriber<>());
    }
}
