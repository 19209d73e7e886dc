package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;

/**
 * Shows one of Klarna's terms pages over the payment page, so the payment page keeps its state.
 */
public class KlarnaTermDialog extends BaseDialogFragment {

    private static final String URL_KEY = "url";

    @BindView(R.id.webview)
    WebView webview;

    public static KlarnaTermDialog newInstance(String url) {
        Bundle bundle = new Bundle();
        bundle.putString(URL_KEY, url);
        KlarnaTermDialog dialog = new KlarnaTermDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Light);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_klarna_term;
    }

    @Override
    protected void initUI() {
        webview.getSettings().setJavaScriptEnabled(true);
        // Links inside the terms open in the same view rather than leaving the app.
        webview.setWebViewClient(new WebViewClient());
        String url = getArguments() != null ? getArguments().getString(URL_KEY) : null;
        if (url != null) {
            webview.loadUrl(url);
        }
    }
}
