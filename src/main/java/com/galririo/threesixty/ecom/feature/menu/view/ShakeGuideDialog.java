/*
 * Shows a dialog that plays a phone-shake animation in a loop until the user taps OK. show starts
 * the first run, and each time the animation ends, onAnimationEnd posts a restart one second later
 * on a Handler. dismiss and detaching from the window cancel that pending restart, so the loop
 * stops with the dialog.
 */
package com.galririo.threesixty.ecom.feature.menu.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;

public class ShakeGuideDialog extends Dialog implements Animation.AnimationListener {

    /**
     * Loaded once in initLayout and reused for every run, with this dialog as its listener.
     */
    Animation mAnimation;

    @BindView(R.id.imvPhone)
    View imvPhone;

    private Handler mHandler;

    /**
     * Kept as a single instance so removeCallbacks can cancel the exact runnable that
     * onAnimationEnd posted.
     */
    private Runnable mRunnableStartAnimation = () -> startAnimation();

    public ShakeGuideDialog(Context context) {
        super(context, R.style.CommonDialogStyle);
        initLayout();
    }

    public ShakeGuideDialog(Context context, int themeResId) {
        super(context, themeResId);
        initLayout();
    }

    protected ShakeGuideDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initLayout();
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Waits 1000 ms between runs; the runnable goes to the Handler created with the dialog, so
        // it runs on that thread's looper.
        mHandler.postDelayed(mRunnableStartAnimation, 1000);
    }

    @Override
    public void show() {
        super.show();
        startAnimation();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnableStartAnimation);
        }
    }

    @OnClick(R.id.tvOK)
    public void onClickOK() {
        dismiss();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnableStartAnimation);
        }
    }

    private void initLayout() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_shake_guide);
        // Binds imvPhone and the tvOK click; it must follow setContentView or the views do not
        // exist yet.
        ButterKnife.bind(this, this);

        mHandler = new Handler();

        mAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_phone_shake);
        mAnimation.setAnimationListener(this);
    }

    private void startAnimation() {
        // Clearing first resets a run that may still be attached, so each run starts from the
        // beginning.
        imvPhone.clearAnimation();
        imvPhone.startAnimation(mAnimation);
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
