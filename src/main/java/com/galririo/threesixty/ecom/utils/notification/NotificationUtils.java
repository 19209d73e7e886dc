/*
 * Wraps a Context to post and cancel notifications by id and, on Android 8.0 and later, registers
 * one notification channel as soon as it is constructed. showNotification and hideNotification
 * each look up the notification service afresh and report any exception to Crashlytics instead of
 * throwing. Channel creation uses a lazily cached manager instead. Posting with an id that is
 * already shown replaces that notification.
 */
package com.galririo.threesixty.ecom.utils.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galririo.threesixty.ecom.R;

import java.util.Random;

public class NotificationUtils extends ContextWrapper {

    public static final String ANDROID_CHANNEL_ID = "com.galririo.threesixty.app.preview.ANDROID";
    public static final String ANDROID_CHANNEL_NAME = "AppName channel";

    private NotificationManager mManager;

    /**
     * The channel is registered on every construction; registering an existing channel id again
     * does not add a second channel.
     */
    public NotificationUtils(Context base) {
        super(base);

        createChannels();
    }

    public void showNotification(Notification notification, int notificationId) {
        try {
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // A null service skips the call without any report.
            if (notificationManager != null) {
                notificationManager.notify(notificationId, notification);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public void hideNotification(int notificationId) {
        try {
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancel(notificationId);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    public void createChannels() {
        // create android channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26; older versions post notifications without one.
            NotificationChannel androidChannel = new NotificationChannel(ANDROID_CHANNEL_ID,
                    ANDROID_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            androidChannel.enableLights(false);
            androidChannel.enableVibration(false);
            androidChannel.setLightColor(ContextCompat.getColor(getBaseContext(), R.color.theme_accent));
            // Private visibility hides the notification's content on a secure lock screen.
            androidChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            getManager().createNotificationChannel(androidChannel);
        }
    }

    private NotificationManager getManager() {
        // Fetched on first use and then reused; only createChannels reads this field.
        if (mManager == null) {
            mManager = (NotificationManager) getSystemService(
                    Context.NOTIFICATION_SERVICE);
        }
        return mManager;
    }

    public int generateNotificationId() {
        // nextInt(10000) yields 0 to 9999, so ids run from 1 to 10000. A new Random on each call
        // guarantees no uniqueness, and a repeated id replaces the earlier notification.
        return new Random().nextInt(10000) + 1;
    }
}
