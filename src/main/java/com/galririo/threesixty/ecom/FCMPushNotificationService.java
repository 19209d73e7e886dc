/*
 * Receives push messages, hands each one to the injected presenter, and shows a system
 * notification when the presenter calls back through generateNotification.
 * notifyUpdateCountMessage tells the rest of the app through the default EventBus. The activity a
 * tapped notification opens depends on two things: whether the presenter reports the app as
 * registered, and whether the app is in the foreground. The message model travels to that activity
 * in the intent extras, with a flag marking it as started from a push. Failures while building or
 * posting a notification are reported to the crash reporter and printed, not rethrown, so one bad
 * message does not stop the service.
 */
package com.galririo.threesixty.ecom;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.NotificationCompat;

import com.crittercism.app.Crittercism;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.galririo.threesixty.data.Logger;
import com.galririo.threesixty.ecom.events.message.MessageEvent;
import com.galririo.threesixty.ecom.feature.devlogin.view.DevelopmentActivity;
import com.galririo.threesixty.ecom.feature.message.presenter.FCMMessagePresenter;
import com.galririo.threesixty.ecom.feature.message.presenter.implement.FCMMessagePresenterImp;
import com.galririo.threesixty.ecom.feature.message.view.ConfirmDialogActivity;
import com.galririo.threesixty.ecom.feature.message.view.MessageActivity;
import com.galririo.threesixty.ecom.internal.di.components.ApplicationComponent;
import com.galririo.threesixty.ecom.model.message.MessageModel;
import com.galririo.threesixty.ecom.utils.notification.NotificationUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FCMPushNotificationService extends FirebaseMessagingService implements FCMMessagePresenterImp.Callback {

    @Inject
    FCMMessagePresenter mPresenter;

    NotificationUtils mNotificationUtils;

    @Override
    public void onCreate() {
        super.onCreate();
        // mPresenter is null until this injection runs, and setCallback on the next line needs it.
        getApplicationComponent().inject(this);
        // Registering as callback is how parsed messages come back here to be shown as
        // notifications.
        mPresenter.setCallback(this);
        mNotificationUtils = new NotificationUtils(getApplicationContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Logs the whole data map of the message, then leaves parsing to the presenter.
        Logger.logE(getClass(), "onMessageReceived", message.getData().toString());
        mPresenter.getMessageFromRemote(message);
    }

    @Override
    public void generateNotification(MessageModel messageModel) {
        generateNotification(this, messageModel);
    }

    @Override
    public void notifyUpdateCountMessage() {
        // Subscribers to MessageEvent on the default bus get an event carrying 0.
        EventBus.getDefault().post(new MessageEvent(0));
    }

    protected ApplicationComponent getApplicationComponent() {
        // The cast throws ClassCastException unless the application class is GalriRioApplication.
        GalriRioApplication application = (GalriRioApplication) getApplication();
        return application.getApplicationComponent();
    }

    private boolean isMessageHasIcon(MessageModel messageModel) {
        // An icon counts only if it is non-empty and is not the name "ic_launcher" in any letter
        // case, so "IC_LAUNCHER" gives false.
        return !TextUtils.isEmpty(messageModel.getIcon()) && !messageModel.getIcon().equalsIgnoreCase("ic_launcher");
    }

    private void generateNotification(Context context, MessageModel messageModel) {
        try {
            Notification notification = makeNotification(context,messageModel).build();
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The current time, truncated to int, serves as the notification id, so later messages
            // get their own ids instead of replacing the last one.
            notificationManager.notify((int) System.currentTimeMillis(), notification);
        } catch (Exception ex) {
            Crittercism.logHandledException(ex);
            ex.printStackTrace();
        }
    }

    private void generateNotificationWithIcon(final Context context, MessageModel messageModel) {
        try {
            final NotificationCompat.Builder builder = makeNotification(context,messageModel);
            // loadImage is asynchronous: the notification is posted from one of the listener
            // callbacks, not from this method. The loaded bitmap becomes the large icon, and the
            // launcher icon is used if loading fails.
            ImageLoader.getInstance().loadImage(messageModel.getIcon(), new SimpleImageLoadingListener() {
                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    super.onLoadingFailed(imageUri, view, failReason);
                    builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                            R.mipmap.ic_launcher));
                    NotificationManager notificationManager =
                            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify((int) System.currentTimeMillis(), builder.build());
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    super.onLoadingComplete(imageUri, view, loadedImage);
                    // A completed load with a null bitmap still falls back to the launcher icon,
                    // so the notification is posted either way.
                    if (loadedImage != null) {
                        builder.setLargeIcon(loadedImage);
                    } else {
                        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                                R.mipmap.ic_launcher));
                    }
                    NotificationManager notificationManager =
                            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.notify((int) System.currentTimeMillis(), builder.build());
                }
            });
        } catch (Exception ex) {
            Crittercism.logHandledException(ex);
            ex.printStackTrace();
        }
    }

    private NotificationCompat.Builder makeNotification(Context context, MessageModel messageModel) {
        //Start the message Activity
        GalriRioApplication application = (GalriRioApplication) getApplication();
        // Stays false when no application object is available, which rules out the confirm-dialog
        // target.
        boolean isAppForeground = false;
        if (application != null) {
            isAppForeground = application.isAppForeground();
        }

        boolean isAppRegistered = mPresenter.isAppRegistered();
        long when = System.currentTimeMillis();

        Bundle bundle = new Bundle();
        // The activities that receive this intent must read these same keys to get the message and
        // the push flag.
        bundle.putSerializable("com.melridex.ecom.message_key", messageModel);
        bundle.putBoolean("com.melridex.ecom.start_message_from_gcm", true);

        Class<?> activityClass;
        // Registered and foreground opens ConfirmDialogActivity, registered and background opens
        // MessageActivity, and unregistered opens DevelopmentActivity.
        if (isAppRegistered) {
            if (isAppForeground) {
                activityClass = ConfirmDialogActivity.class;
            } else {
                activityClass = MessageActivity.class;
            }
        } else {
            activityClass = DevelopmentActivity.class;
        }

        Intent intent = new Intent(context, activityClass);
        // CLEAR_TOP with SINGLE_TOP reuses an instance of the target already on top of the task,
        // which then gets the intent through onNewIntent, instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtras(bundle);

        // A time-based request code keeps each PendingIntent distinct; with one shared code,
        // FLAG_UPDATE_CURRENT would overwrite the extras of earlier notifications still on screen.
        PendingIntent contentIntent = PendingIntent.getActivity(context,
                (int)System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

        //Build notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context,
                BuildConfig.APPLICATION_ID + ".ANDROID");
        builder.setPriority(Notification.PRIORITY_MAX);
        NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle(builder);
        // The big-text style shows the full body when expanded, while setContentText below gives
        // the collapsed one-line view.
        bigStyle.bigText(messageModel.getBody())
                .setBigContentTitle(messageModel.getTitle());
        builder.setStyle(bigStyle);
        // In the vibrate pattern, the first value is a delay before vibrating, so this waits 500
        // ms, vibrates 500 ms, then pauses 500 ms.
        builder.setSmallIcon(R.drawable.ic_small_notification)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                        R.mipmap.ic_launcher))
                .setWhen(when)
                .setAutoCancel(true)
                .setContentTitle(messageModel.getTitle())
                .setContentText(messageModel.getBody())
                .setVibrate(new long[]{500, 500, 500});

        Intent closeIntent = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        PendingIntent closeContentIntent = PendingIntent.getActivity(context, 0, closeIntent, 0);
        // The chosen activity is used only when the app is foreground or registered. An
        // unregistered app in the background gets the close-system-dialogs intent instead, and
        // auto-cancel still removes the notification on tap.
        if (isAppForeground || isAppRegistered) {
            builder.setContentIntent(contentIntent);
        } else {
            builder.setContentIntent(closeContentIntent);
        }
        return builder;
    }

}
