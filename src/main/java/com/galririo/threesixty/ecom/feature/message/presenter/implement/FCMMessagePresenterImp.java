/*
 * Builds a MessageModel from a RemoteMessage and runs two use cases in series: the app read, then
 * the save. Each subscriber starts the next step. Fields come from the data payload first, and the
 * notification payload only fills a title or body the data left empty. If the app read fails, the
 * save is skipped and the message goes straight to the callback. The registration flag is written
 * by each app read and read back through isAppRegistered, so it reflects only the latest pushed
 * message.
 */
package com.galririo.threesixty.ecom.feature.message.presenter.implement;

import android.text.TextUtils;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.ecom.feature.message.presenter.FCMMessagePresenter;
import com.galririo.threesixty.ecom.mapper.MessageModelDataMapper;
import com.galririo.threesixty.ecom.model.message.MessageModel;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * Handles a pushed message: reads the registered app, stores the message (so the inbox and the
 * unread count show it), then asks the callback to show the notification and refresh the count. A
 * message that could not be stored is still shown.
 */
public class FCMMessagePresenterImp implements FCMMessagePresenter {

    /**
     * The service that shows the notifications.
     */
    public interface Callback {
        void generateNotification(MessageModel messageModel);

        void notifyUpdateCountMessage();
    }

    private final MessageModelDataMapper mMessageModelDataMapper;
    private final BaseUseCase mSaveMessageUseCase;
    private final BaseUseCase mGetAppUseCase;

    /**
     * May stay null; notifyMessage then drops the message without showing it or updating the
     * count.
     */
    private Callback mCallback;
    /**
     * False until an app read has finished; each pushed message overwrites it.
     */
    private boolean mIsAppRegistered;

    public FCMMessagePresenterImp(MessageModelDataMapper messageModelDataMapper,
                                  BaseUseCase saveMessageUseCase,
                                  BaseUseCase getAppUseCase) {
        mMessageModelDataMapper = messageModelDataMapper;
        mSaveMessageUseCase = saveMessageUseCase;
        mGetAppUseCase = getAppUseCase;
    }

    @Override
    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public void getMessageFromRemote(RemoteMessage remoteMessage) {
        // A null message ends here, with no use case run and no callback.
        if (remoteMessage == null) {
            return;
        }
        // Never null: a missing data map still yields an empty model, so the title and body checks
        // below are safe.
        MessageModel messageModel = parseMessage(remoteMessage.getData());
        // A notification payload (sent from the console) carries the title and body there.
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification != null) {
            // isEmpty treats null and empty alike, so a data title of "" is also replaced by the
            // notification title.
            if (TextUtils.isEmpty(messageModel.getTitle())) {
                messageModel.setTitle(notification.getTitle());
            }
            if (TextUtils.isEmpty(messageModel.getBody())) {
                messageModel.setBody(notification.getBody());
            }
        }
        mGetAppUseCase.execute(new GetAppSubscriber(messageModel));
    }

    @Override
    public boolean isAppRegistered() {
        return mIsAppRegistered;
    }

    /**
     * The data payload carries the message fields under their own names.
     */
    private MessageModel parseMessage(Map<String, String> data) {
        MessageModel messageModel = new MessageModel();
        if (data != null) {
            messageModel.setTitle(data.get("title"));
            messageModel.setBody(data.get("body"));
            messageModel.setIcon(data.get("icon"));
            // A missing or non-numeric type becomes 0, which matches none of the message types the
            // detail presenter acts on.
            messageModel.setType(parseInt(data.get("type")));
            messageModel.setModuleType(data.get("moduleType"));
            messageModel.setCatName(data.get("catName"));
            messageModel.setAppKey(data.get("appKey"));
            messageModel.setProductId(data.get("productId"));
            messageModel.setModuleId(data.get("moduleId"));
            messageModel.setCatId(parseInt(data.get("catId")));
        }
        return messageModel;
    }

    /**
     * Returns 0 for null, blank, non-numeric or out-of-int-range text, and trims surrounding
     * spaces first; " 12 " gives 12 and "3.5" gives 0.
     */
    private static int parseInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void saveMessage(MessageModel messageModel) {
        // The save use case is shared across messages, so its parameter is set immediately before
        // each execute.
        mSaveMessageUseCase.setParameter(mMessageModelDataMapper.transform(messageModel));
        mSaveMessageUseCase.execute(new SaveMessageSubscriber(messageModel));
    }

    private void notifyMessage(MessageModel messageModel) {
        if (mCallback != null) {
            mCallback.generateNotification(messageModel);
            mCallback.notifyUpdateCountMessage();
        }
    }

    private class GetAppSubscriber extends DefaultSubscriber<AppBiz> {
        private final MessageModel mMessageModel;

        GetAppSubscriber(MessageModel messageModel) {
            mMessageModel = messageModel;
        }

        @Override
        public void onError(Throwable e) {
            // The app read failed, so the flag is cleared and the message is shown without being
            // saved.
            mIsAppRegistered = false;
            notifyMessage(mMessageModel);
        }

        @Override
        public void onNext(AppBiz appBiz) {
            // Registered means a non-null app with a non-empty key; the message is saved either
            // way.
            mIsAppRegistered = appBiz != null && !TextUtils.isEmpty(appBiz.getAppKey());
            saveMessage(mMessageModel);
        }
    }

    private class SaveMessageSubscriber extends DefaultSubscriber<Boolean> {
        private final MessageModel mMessageModel;

        SaveMessageSubscriber(MessageModel messageModel) {
            mMessageModel = messageModel;
        }

        @Override
        public void onError(Throwable e) {
            notifyMessage(mMessageModel);
        }

        @Override
        public void onNext(Boolean saved) {
            // The save result is not inspected, so a false result is shown just like a success or
            // an error.
            notifyMessage(mMessageModel);
        }
    }
}
