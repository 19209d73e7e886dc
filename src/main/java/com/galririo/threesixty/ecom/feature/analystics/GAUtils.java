/*
 * Keeps one process-wide list of tracker ids and turns screen, event and product calls into
 * Firebase Analytics events. instantTracker replaces the ids and starts FirebaseTrackerUtils. Each
 * track method asks newHit for a bundle carrying the ids, adds its own fields and logs it under
 * its event name. All public instance methods synchronize on the single instance, so tracking
 * calls and a tracker change never interleave.
 */
package com.galririo.threesixty.ecom.feature.analystics;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracking for the shop's own analytics trackers (the "GA_TRACKERS" module of the business
 * setting). Hits are logged through the app's Firebase Analytics instance, each tagged with the
 * tracker ids; until instantTracker gets at least one id, hits are dropped.
 */
public class GAUtils {

    /**
     * These are the parameter and event names of the logged Firebase events.
     */
    private static final String PARAM_TRACKERS = "ga_trackers";
    private static final String EVENT_GA = "ga_event";
    private static final String EVENT_ECOMMERCE = "ga_ecommerce";
    private static final String PARAM_CATEGORY = "category";
    private static final String PARAM_ACTION = "action";
    private static final String PARAM_LABEL = "label";
    private static final String PARAM_PRODUCT_ACTION = "product_action";
    private static final String PARAM_PRODUCTS = "products";

    private static GAUtils instance;

    private final List<String> mTrackingIds = new ArrayList<>();

    private GAUtils() {
    }

    /**
     * Creates the single instance lazily, and is synchronized so two first calls cannot create two
     * instances.
     */
    public static synchronized GAUtils getInstance() {
        if (instance == null) {
            instance = new GAUtils();
        }
        return instance;
    }

    /**
     * Replaces the trackers with the non-empty ids.
     */
    public synchronized void instantTracker(Context context, List<String> trackingIds) {
        // The list is cleared first, so passing a null or empty list switches tracking off.
        mTrackingIds.clear();
        if (trackingIds != null) {
            for (String trackingId : trackingIds) {
                if (!TextUtils.isEmpty(trackingId)) {
                    mTrackingIds.add(trackingId);
                }
            }
        }
        // Firebase is started only when there is a context and at least one id, and it gets the
        // application context.
        if (context != null && !mTrackingIds.isEmpty()) {
            FirebaseTrackerUtils.getInstance().instantTracker(context.getApplicationContext());
        }
    }

    public synchronized void trackScreen(String screenName) {
        Bundle bundle = newHit();
        if (bundle == null) return;
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        // Uses Firebase's own screen-view event and screen-name parameter.
        FirebaseTrackerUtils.analytics().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    public synchronized void trackEvent(String label, String category, String action) {
        Bundle bundle = newHit();
        if (bundle == null) return;
        bundle.putString(PARAM_CATEGORY, category);
        bundle.putString(PARAM_ACTION, action);
        bundle.putString(PARAM_LABEL, label);
        // The custom event carries category, action and label alongside the tracker ids.
        FirebaseTrackerUtils.analytics().logEvent(EVENT_GA, bundle);
    }

    public synchronized void trackProduct(Product product, ProductAction productAction) {
        List<Product> products = new ArrayList<>();
        // Wraps the product in a one-element list; the nested synchronized call is allowed because
        // the lock is reentrant.
        products.add(product);
        trackMultipleProduct(products, productAction);
    }

    public synchronized void trackMultipleProduct(List<Product> products,
                                                  ProductAction productAction) {
        Bundle bundle = newHit();
        if (bundle == null) return;
        // Both values are logged as their String.valueOf text, which is "null" for a null action
        // or list.
        bundle.putString(PARAM_PRODUCT_ACTION, String.valueOf(productAction));
        bundle.putString(PARAM_PRODUCTS, String.valueOf(products));
        FirebaseTrackerUtils.analytics().logEvent(EVENT_ECOMMERCE, bundle);
    }

    /**
     * Null while no tracker is set up or Firebase Analytics is not started.
     */
    private Bundle newHit() {
        if (mTrackingIds.isEmpty() || FirebaseTrackerUtils.analytics() == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        // The ids are joined with commas, so "A" and "B" give "A,B".
        bundle.putString(PARAM_TRACKERS, TextUtils.join(",", mTrackingIds));
        return bundle;
    }
}
