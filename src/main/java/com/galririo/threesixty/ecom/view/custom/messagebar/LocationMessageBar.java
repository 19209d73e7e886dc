/*
 * Shows a short message on a colored bar that is inflated lazily from a ViewStub, using either a
 * simple color or an error color. Each show call first colors the wrapper through a setup method,
 * which inflates the stub and loads the bar animation on first use. It then sets the text and
 * restarts the animation. The animation listener makes the view visible when the animation starts
 * and hides it when it ends, so the bar stays on screen for the animation's length.
 */
package com.galririo.threesixty.ecom.view.custom.messagebar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class LocationMessageBar extends CustomView implements Animation.AnimationListener {

    private static final int COLOR_SIMPLE = Color.parseColor("#467BFF");
    private static final int COLOR_ERROR = Color.parseColor("#FF3130");

    /**
     * Filled by the binding class, and it must be set before the first show call because
     * initDefault inflates it.
     */
    @BindView(R.id.viewStubMessageBar)
    ViewStub viewStubMessageBar;
    private View viewContent;
    private View viewWrapper;
    private TextView tvMessage;

    private Animation mAnimation;

    public LocationMessageBar(Context context) {
        super(context);
    }

    public LocationMessageBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LocationMessageBar(Context context, AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        setVisibility(VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        setVisibility(GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // unused
    }

    public void showSimpleMessage(String message) {
        setUpSimpleView();
        show(message);
    }

    public void showErrorMessage(String message) {
        setUpErrorView();
        show(message);
    }

    private void show(String message) {
        tvMessage.setText(message);

        // Clearing first means a repeated show restarts the single shared animation from its
        // beginning.
        clearAnimation();
        startAnimation(mAnimation);
    }

    private void initDefault() {
        // A ViewStub can be inflated only once, so inflation and the child lookups happen only on
        // the first call and the results are kept.
        if (viewContent == null) {
            viewContent = viewStubMessageBar.inflate();
            viewWrapper = viewContent.findViewById(R.id.viewWrapper);
            tvMessage = viewContent.findViewById(R.id.tvMessage);
        }

        if (mAnimation == null) {
            mAnimation =
                    AnimationUtils.loadAnimation(getContext(), R.anim.anim_message_bar);
            mAnimation.setAnimationListener(this);
        }
    }

    private void setUpErrorView() {
        initDefault();

        viewWrapper.setBackgroundColor(COLOR_ERROR);
    }

    private void setUpSimpleView() {
        initDefault();

        viewWrapper.setBackgroundColor(COLOR_SIMPLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_location_message_bar;
    }
}
