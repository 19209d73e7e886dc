package com.galririo.threesixty.ecom.feature.action;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The app's web view: JavaScript and DOM storage on, pages fitted to the screen width, as the
 * store and payment pages need.
 */
public class MyAdvancedWebView extends WebView {

    public MyAdvancedWebView(Context context) {
        super(context);
        init();
    }

    public MyAdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyAdvancedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        if (isInEditMode()) {
            return;
        }
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
    }
}
