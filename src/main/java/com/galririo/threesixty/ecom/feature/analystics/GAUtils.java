package com.galririo.threesixty.ecom.feature.analystics;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import java.util.ArrayList;
import java.util.List;

/**
 * Google Analytics for the app's own trackers (the "GA_TRACKERS" module of the business setting).
 * Every hit goes to each tracker set up by instantTracker; before that, hits are dropped.
 */
public class GAUtils {

    private static GAUtils instance;

    private final List<Tracker> mTrackers = new ArrayList<>();

    private GAUtils() {
    }

    public static synchronized GAUtils getInstance() {
        if (instance == null) {
            instance = new GAUtils();
        }
        return instance;
    }

    /**
     * Replaces the trackers with one for each non-empty tracking id.
     */
    public synchronized void instantTracker(Context context, List<String> trackingIds) {
        mTrackers.clear();
        if (context == null || trackingIds == null) {
            return;
        }
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(context.getApplicationContext());
        for (String trackingId : trackingIds) {
            if (!TextUtils.isEmpty(trackingId)) {
                Tracker tracker = analytics.newTracker(trackingId);
                tracker.enableExceptionReporting(true);
                mTrackers.add(tracker);
            }
        }
    }

    public synchronized void trackScreen(String screenName) {
        for (Tracker tracker : mTrackers) {
            tracker.setScreenName(screenName);
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }

    public synchronized void trackEvent(String label, String category, String action) {
        for (Tracker tracker : mTrackers) {
            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory(category)
                    .setAction(action)
                    .setLabel(label)
                    .build());
        }
    }

    public synchronized void trackProduct(Product product, ProductAction productAction) {
        List<Product> products = new ArrayList<>();
        products.add(product);
        trackMultipleProduct(products, productAction);
    }

    public synchronized void trackMultipleProduct(List<Product> products,
                                                  ProductAction productAction) {
        for (Tracker tracker : mTrackers) {
            HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
            if (products != null) {
                for (Product product : products) {
                    builder.addProduct(product);
                }
            }
            builder.setProductAction(productAction);
            tracker.send(builder.build());
        }
    }
}
