/*
 * Static Android helpers: checks whether a package is installed or the device has telephony,
 * formats the app's version name and code, forces a locale onto a context's resources, checks
 * runtime permissions and measures rendered text width. The version helpers all read PackageInfo
 * for the calling context's own package. On any failure they report the exception to Crittercism
 * and return an empty string instead of throwing.
 */
package com.galririo.threesixty.ecom.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.util.DisplayMetrics;

import com.crittercism.app.Crittercism;
import com.galririo.threesixty.ecom.R;

import java.util.Locale;

public class AndroidHelper {

    /**
     * Looks the package up with flags 0. NameNotFoundException is the only signal of absence: it
     * is logged to Crittercism and yields false, while any other exception propagates.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        boolean isInstalled;

        try {
            PackageManager packageManager = context.getPackageManager();
            packageManager.getApplicationInfo(packageName, 0);
            isInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            Crittercism.logHandledException(e);
            isInstalled = false;
        }

        return isInstalled;
    }

    public static boolean hasTelephonyService(Context context) {
        PackageManager pm = context.getPackageManager();
        return pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    /**
     * Version name "2.1" and code 45 give "Version 2.1 - 45". Locale.US keeps the digits ASCII
     * whatever the device locale is.
     */
    public static String getBuildInfo(Context context) {
        String buildInfo = "";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String version = pInfo.versionName;
            int verCode = pInfo.versionCode;
            buildInfo = String.format(Locale.US, "%s %s - %d", "Version", version, verCode);
        } catch (Exception e) {
            Crittercism.logHandledException(e);
            e.printStackTrace();
        }

        return buildInfo;
    }

    /**
     * Same output shape as getBuildInfo, but the label comes from string resources, so it follows
     * the app's language while the numbers still use Locale.US.
     */
    public static String getBuildInfoLocalize(Context context) {
        String buildInfo = "";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String version = pInfo.versionName;
            int verCode = pInfo.versionCode;
            buildInfo = String.format(Locale.US, "%s %s - %d", context.getString(R.string.common_label_version), version,
                    verCode);
        } catch (Exception e) {
            Crittercism.logHandledException(e);
            e.printStackTrace();
        }

        return buildInfo;
    }

    /**
     * Produces exactly the same string as getBuildInfo.
     */
    public static String getVersion(Context context) {
        String buildInfo = "";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String version = pInfo.versionName;
            int verCode = pInfo.versionCode;
            buildInfo = String.format(Locale.US, "%s %s - %d", "Version", version, verCode);
        } catch (Exception e) {
            Crittercism.logHandledException(e);
            e.printStackTrace();
        }

        return buildInfo;
    }

    /**
     * Returns only the versionName, for example "2.1", without the code. The result is an empty
     * string when the lookup fails.
     */
    public static String getVersionInfo(Context context) {
        String buildInfo = "";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            buildInfo = pInfo.versionName;
        } catch (Exception e) {
            Crittercism.logHandledException(e);
            e.printStackTrace();
        }

        return buildInfo;

    }

    /**
     * Lowercases the code and uses it as a language, so "FR" becomes "fr". The shared
     * Configuration is changed in place and pushed back through updateConfiguration, which affects
     * later resource lookups on this context. A null requireLocale throws NullPointerException.
     */
    public static void forceUsingLocale(Context context, String requireLocale) {
        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        Locale myLocale = new Locale(requireLocale.toLowerCase());
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }

    /**
     * Runtime permissions arrived in API 23 (M), so below that any permission counts as granted.
     * Otherwise the activity's checkSelfPermission decides.
     */
    public static boolean hasPermission(Activity activity, String permission) {
        boolean hasIt;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // no permission is needed on older versions
            hasIt = true;
        } else {
            if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                hasIt = true;
            } else {
                hasIt = false;
            }
        }

        return hasIt;
    }

    /**
     * Allocates a new Paint on each call. getTextBounds gives the tight pixel box of the drawn
     * glyphs, which can be narrower than the advance width. An empty string gives 0.
     */
    public static int measureTextWidth(Typeface typeface, String text, float textSize) {
        Rect bounds = new Rect();
        Paint textPaint = new Paint();
        textPaint.setTypeface(typeface);
        textPaint.setTextSize(textSize);

        textPaint.getTextBounds(text, 0, text.length(), bounds);
        return (int) Math.ceil(bounds.width());
    }

    /**
     * Same as the two-argument form, but the caller chooses the API level from which a runtime
     * check is needed. This suits permissions introduced after M.
     */
    public static boolean hasPermission(Activity activity, String permission, int sdkVersion) {
        boolean hasIt;

        if (Build.VERSION.SDK_INT < sdkVersion) {
            // no permission is needed on older versions
            hasIt = true;
        } else {
            if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                hasIt = true;
            } else {
                hasIt = false;
            }
        }

        return hasIt;
    }

}
