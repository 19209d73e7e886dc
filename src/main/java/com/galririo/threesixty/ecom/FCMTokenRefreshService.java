/*
 * A Firebase token-refresh service: onCreate injects its presenter through the application
 * component, onTokenRefresh passes each non-null new token to that presenter, and onDestroy
 * destroys the presenter before the service itself is torn down.
 */
package com.galririo.threesixty.ecom;

import com.galririo.threesixty.ecom.feature.menu.presenter.FCMTokenRefreshPresenter;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import javax.inject.Inject;

/**
 * Registers the device's new push token with the server whenever Firebase refreshes it.
 */
public class FCMTokenRefreshService extends FirebaseInstanceIdService {

    @Inject
    FCMTokenRefreshPresenter mPresenter;

    @Override
    public void onCreate() {
        super.onCreate();
        ((GalriRioApplication) getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    public void onTokenRefresh() {
        String token = FirebaseInstanceId.getInstance().getToken();
        // getToken can return null while no token has been issued yet; such a refresh is ignored.
        if (token != null) {
            mPresenter.onNewToken(token);
        }
    }

    @Override
    public void onDestroy() {
        mPresenter.destroy();
        super.onDestroy();
    }
}
