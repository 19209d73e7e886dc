package com.galririo.threesixty.ecom.feature.menu.presenter;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.base.presenter.Presenter;

/**
 * Registers a refreshed push token with the server.
 */
public interface FCMTokenRefreshPresenter extends Presenter<LoadDataView> {

    void onNewToken(String newToken);
}
