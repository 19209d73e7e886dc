package com.galririo.threesixty.ecom.view.custom.webview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A web view client that hands page events to a callback. Links the callback leaves to the web
 * view and that a web view cannot load, such as tel: or mailto:, open in the app that handles
 * them.
 */
public class AppWebClient extends WebViewClient {

    public interface Callback {
        boolean shouldOverrideUrlLoading(WebView view, String url);

        void onPageStarted(WebView view, String url, Bitmap favicon);

        void onPageFinished(WebView view, String url);
    }

    private final Context mContext;
    private final Callback mCallback;

    public AppWebClient(Context context, Callback callback) {
        mContext = context;
        mCallback = callback;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (mCallback != null && mCallback.shouldOverrideUrlLoading(view, url)) {
            return true;
        }
        if (url != null && !url.startsWith("http") && !url.startsWith("about:")
                && !url.startsWith("data:") && !url.startsWith("javascript:")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Nothing on the device opens this link; the page stays as it is.
            }
            return true;
        }
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (mCallback != null) {
            mCallback.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (mCallback != null) {
            mCallback.onPageFinished(view, url);
        }
    }
}
