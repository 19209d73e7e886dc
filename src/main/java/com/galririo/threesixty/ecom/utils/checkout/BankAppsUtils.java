package com.galririo.threesixty.ecom.utils.checkout;

import android.content.Context;

/**
 * Recognises the links with which a payment page hands over to a bank's app (Dutch and Belgian
 * banks), so the app can open them outside the web view.
 */
public class BankAppsUtils {

    public static boolean isRabobankBank(Context context, String url) {
        return hasScheme(url, "rabobank");
    }

    public static boolean isSNSBank(Context context, String url) {
        return hasScheme(url, "snsbank");
    }

    public static boolean isREGIOBank(Context context, String url) {
        return hasScheme(url, "regiobank");
    }

    /**
     * Knab hands over with an Android intent link that names its app.
     */
    public static boolean isKnabIntentBank(Context context, String url) {
        return hasScheme(url, "intent") && url.toLowerCase().contains("knab");
    }

    public static boolean isKnabURLBank(Context context, String url) {
        return hasScheme(url, "knab");
    }

    public static boolean isBunqBank(Context context, String url) {
        return hasScheme(url, "bunq");
    }

    public static boolean isTrioDosBank(Context context, String url) {
        return hasScheme(url, "triodos");
    }

    public static boolean isAbnBank(Context context, String url) {
        return hasScheme(url, "abnamro");
    }

    public static boolean isIngBank(Context context, String url) {
        return hasScheme(url, "ing");
    }

    public static boolean isVanlansChotBank(Context context, String url) {
        return hasScheme(url, "vanlanschot");
    }

    public static boolean isBelfiusBank(Context context, String url) {
        return hasScheme(url, "belfius");
    }

    public static boolean isKBCBank(Context context, String url) {
        return hasScheme(url, "kbc");
    }

    public static boolean isCBCBank(Context context, String url) {
        return hasScheme(url, "cbc");
    }

    public static boolean isBANContact(Context context, String url) {
        return hasScheme(url, "bancontact") || hasScheme(url, "be.bancontact");
    }

    /**
     * True for a link to an app rather than a web page: any scheme but http and https.
     */
    public static boolean isSchemaUrl(String url) {
        if (url == null || !url.contains(":")) {
            return false;
        }
        String lower = url.toLowerCase();
        return !lower.startsWith("http:") && !lower.startsWith("https:");
    }

    /**
     * True when the link starts with "scheme:", ignoring case.
     */
    private static boolean hasScheme(String url, String scheme) {
        return url != null && url.toLowerCase().startsWith(scheme + ":");
    }
}
