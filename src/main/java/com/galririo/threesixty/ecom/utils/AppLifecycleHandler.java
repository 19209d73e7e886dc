package com.galririo.threesixty.ecom.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts the app's activities to tell whether the app is on screen. Visible means an activity is
 * started; in the foreground means one is resumed.
 */
public class AppLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    private static int sStarted;
    private static int sResumed;

    public static boolean isApplicationVisible() {
        return sStarted > 0;
    }

    public static boolean isApplicationInForeground() {
        return sResumed > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        sStarted++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        sResumed++;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        sResumed--;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        sStarted--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
