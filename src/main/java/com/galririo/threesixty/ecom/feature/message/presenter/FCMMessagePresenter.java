package com.galririo.threesixty.ecom.feature.message.presenter;

import com.galririo.threesixty.ecom.feature.message.presenter.implement.FCMMessagePresenterImp;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Stores a pushed message and asks the service to show its notification.
 */
public interface FCMMessagePresenter {

    void setCallback(FCMMessagePresenterImp.Callback callback);

    void getMessageFromRemote(RemoteMessage remoteMessage);

    /**
     * Whether an app was registered on this device, as last read by getMessageFromRemote.
     */
    boolean isAppRegistered();
}
