/*
 * Shows up to three social login buttons and forwards taps to a SocialCallBack. build stores the
 * callback and hides each disabled button. Every click handler checks for a missing callback, so
 * taps before build, or with a null callback, do nothing.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * The social login buttons (Facebook, Twitter, PayPal). Only the enabled ones are shown.
 */
public class GalririoLoginSocialView extends CustomView {

    @BindView(R.id.btnFacebook)
    View btnFacebook;
    @BindView(R.id.btnTwitter)
    View btnTwitter;
    @BindView(R.id.btnPayPal)
    View btnPayPal;

    private SocialCallBack mCallBack;

    public GalririoLoginSocialView(Context context) {
        super(context);
    }

    public GalririoLoginSocialView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GalririoLoginSocialView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_galririo_login_social_view;
    }

    public void build(SocialCallBack callBack, boolean isFacebookEnable, boolean isTwitterEnable,
            boolean isPayPalEnable) {
        mCallBack = callBack;
        // GONE rather than INVISIBLE takes a disabled button out of the layout, so the enabled
        // ones close up. For example, with only Facebook enabled, a single button is left.
        btnFacebook.setVisibility(isFacebookEnable ? View.VISIBLE : View.GONE);
        btnTwitter.setVisibility(isTwitterEnable ? View.VISIBLE : View.GONE);
        btnPayPal.setVisibility(isPayPalEnable ? View.VISIBLE : View.GONE);
    }

    /**
     * Reached through the binding's debounced listener, so a fast double tap calls
     * onSelectFacebook only once.
     */
    @OnClick(R.id.btnFacebook)
    void onClickFacebook() {
        if (mCallBack != null) {
            mCallBack.onSelectFacebook();
        }
    }

    @OnClick(R.id.btnTwitter)
    void onClickTwitter() {
        if (mCallBack != null) {
            mCallBack.onSelectTwitter();
        }
    }

    @OnClick(R.id.btnPayPal)
    void onClickPayPal() {
        if (mCallBack != null) {
            mCallBack.onSelectPayPal();
        }
    }
}
