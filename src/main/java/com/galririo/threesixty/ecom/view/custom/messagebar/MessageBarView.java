/*
 * Shows a passing message bar that scales in, waits, fades, then hides itself, on a simple,
 * warning or error background. Each public show method first colors the bound views, then fills
 * either the title-and-message pair or the single one-line text. It stores the optional callback
 * and starts a freshly built animation set with this view as its listener. The listener makes the
 * view visible at the start, and at the end hides it and runs the stored callback. The simple
 * background and text colors can be replaced from the app theme when the view is built with a
 * theme-providing context.
 */
package com.galririo.threesixty.ecom.view.custom.messagebar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;
import com.galririo.threesixty.ecom.utils.ScreenHelper;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class MessageBarView extends CustomView implements Animation.AnimationListener {

    /**
     * Length in milliseconds of the closing fade, which begins only after the waiting delay.
     */
    private static final long END_DURATION = 300;
    private static final long START_DURATION = 300;
    private static final long WAITING_DURATION = 2000;

    /**
     * These two are static and not final, and initThemeType overwrites them, so a themed
     * construction changes the simple colors for every instance from then on.
     */
    private static int COLOR_TEXT = Color.parseColor("#ffffff");
    private static int COLOR_SIMPLE = Color.parseColor("#43bf0c");
    private static final int COLOR_WARNING = Color.parseColor("#3083E4");
    private static final int COLOR_ERROR = Color.parseColor("#ff0000");

    @BindView(R.id.viewWrapper)
    View viewWrapper;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.tvOneLineMessage)
    TextView tvOneLineMessage;

    private AnimationState mAnimationState = AnimationState.STOPPED;
    private Callback mCallback;
    private int mPivotX;
    private int mPivotY;
    private final int themeType = 5;

    public MessageBarView(Context context) {
        super(context);
        // The view starts hidden, and only the animation start listener makes it visible.
        setVisibility(GONE);
        initThemeType(context, null);
    }

    public MessageBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        initThemeType(context, attrs);
    }

    public MessageBarView(Context context, AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        initThemeType(context, attrs);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        mAnimationState = AnimationState.RUNNING;
        setVisibility(VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // This fires only for an animation that still has this view as its listener, because show
        // detaches the listener from any animation it replaces.
        mAnimationState = AnimationState.STOPPED;
        setVisibility(GONE);
        if (mCallback != null) {
            mCallback.onAnimationEnd();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // unused
    }

    public void showSimpleMessage(String title, String msg) {
        setUpSimpleView();
        show(title, msg, WAITING_DURATION, null);
    }

    public void showSimpleMessage(String title, String msg, long waitingDuration, Callback callback) {
        setUpSimpleView();
        show(title, msg, waitingDuration, callback);
    }

    /**
     * The one-line form reuses the simple colors but hides the title and message and shows only
     * tvOneLineMessage.
     */
    public void showOneLineMessage(String msg) {
        setUpSimpleView();
        show(msg, WAITING_DURATION, null);
    }

    public void showErrorMessage(String title, String msg) {
        setUpErrorView();
        show(title, msg, WAITING_DURATION, null);
    }

    public void showErrorMessage(String title, String msg, long waitingDuration, Callback callback) {
        setUpErrorView();
        show(title, msg, waitingDuration, callback);
    }

    public void showWarningMessage(String title, String msg) {
        setUpWarningView();
        show(title, msg, WAITING_DURATION, null);
    }

    public void showWarningMessage(String title, String msg, long waitingDuration, Callback callback) {
        setUpWarningView();
        show(title, msg, waitingDuration, callback);
    }

    public void stop() {
        setVisibility(GONE);
        clearAnimation();
    }

    private void initThemeType(Context context, AttributeSet attrs) {
        // Only a context of this wrapper type can supply theme colors, and any other context keeps
        // the current static colors.
        if (context instanceof AppThemeContextWrapper) {
            AppThemeProvider provider = ((AppThemeContextWrapper) context).provideAppThemeProvider();
            if (provider != null) {
                ThemeModel theme = provider.getThemeByType(themeType);
                COLOR_SIMPLE = theme.getBackgroundColorCode();
                COLOR_TEXT = theme.getForegroundColorCode();
            }
        }
    }

    private void show(String title, String msg, long waitingDuration, Callback callback) {
        // A null or whitespace-only title is made INVISIBLE rather than GONE, so it keeps its
        // space and the message stays in the same place.
        if (title != null && !title.trim().isEmpty()) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.INVISIBLE);
        }
        tvMessage.setVisibility(View.VISIBLE);
        tvOneLineMessage.setVisibility(View.GONE);
        tvMessage.setText(msg);
        // This replaces any earlier callback, so only the latest show call's callback can run.
        mCallback = callback;

        // Clearing a running animation fires its end, often later on the view's handler: it must not
        // hide the new message nor run the new callback.
        if (getAnimation() != null) {
            getAnimation().setAnimationListener(null);
        }
        clearAnimation();
        Animation animation = createAnimation(waitingDuration);
        animation.setAnimationListener(this);
        startAnimation(animation);
    }

    private void show(String msg, long waitingDuration, Callback callback) {
        tvTitle.setVisibility(View.GONE);
        tvMessage.setVisibility(View.GONE);
        tvOneLineMessage.setVisibility(View.VISIBLE);
        tvOneLineMessage.setText(msg);
        //Offset tvOneLineMessage from the top by the status bar height
        int statusBarHeight = getStatusBarHeight();
        if (statusBarHeight > 0) {
            // The cast requires tvOneLineMessage's parent to be a LinearLayout. The top margin is
            // set rather than added, so repeated calls do not stack it; a 72 px status bar gives
            // round(60.0) = 60 px.
            final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tvOneLineMessage.getLayoutParams();
            params.setMargins(0, (int) Math.round(statusBarHeight/1.2), 0, 0);
            tvOneLineMessage.setLayoutParams(params);
        }
        mCallback = callback;

        // Clearing a running animation fires its end, often later on the view's handler: it must not
        // hide the new message nor run the new callback.
        if (getAnimation() != null) {
            getAnimation().setAnimationListener(null);
        }
        clearAnimation();
        Animation animation = createAnimation(waitingDuration);
        animation.setAnimationListener(this);
        startAnimation(animation);
    }

    /**
     * Builds a set whose parts share one interpolator. The scale part grows the bar from half size
     * to full around the pivot over START_DURATION. The alpha part waits for waitingDuration, then
     * fades from full to 0.2 over END_DURATION. The whole set therefore ends at waitingDuration +
     * 300 ms, which is 2300 ms for the default, and onAnimationEnd then hides the view.
     */
    private AnimationSet createAnimation(long waitingDuration) {
        initPivotPosition();

        AnimationSet animationSet = new AnimationSet(true);

        Animation scaleAnimation = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f,
                Animation.ABSOLUTE, mPivotX, Animation.ABSOLUTE, mPivotY);
        scaleAnimation.setDuration(START_DURATION);
        animationSet.addAnimation(scaleAnimation);

        Animation alphaAnimation = new AlphaAnimation(1.f, 0.2f);
        alphaAnimation.setDuration(END_DURATION);
        alphaAnimation.setStartOffset(waitingDuration);
        animationSet.addAnimation(alphaAnimation);

        return animationSet;
    }

    private void initPivotPosition() {
        // The pivot is computed once and cached, and it is tried again on a later call while
        // either coordinate is still 0, as happens when getScreenSize returns null.
        if (mPivotX == 0 || mPivotY == 0) {
            final Point screenSize = ScreenHelper.getScreenSize(getContext());
            if (screenSize != null) {
                // A 1080x1920 screen gives the pivot (540, 640), a point a third of the way down.
                // ABSOLUTE pivots are measured in pixels from this view's own left and top edges.
                mPivotY = screenSize.y / 3;
                mPivotX = screenSize.x / 2;
            }
        }
    }

    /**
     * The error and warning setups change only the background, so the text keeps whatever color
     * setUpSimpleView or the layout last gave it.
     */
    private void setUpErrorView() {
        viewWrapper.setBackgroundColor(COLOR_ERROR);
    }

    private void setUpWarningView() {
        viewWrapper.setBackgroundColor(COLOR_WARNING);
    }

    private void setUpSimpleView() {
        viewWrapper.setBackgroundColor(COLOR_SIMPLE);
        tvTitle.setTextColor(COLOR_TEXT);
        tvOneLineMessage.setTextColor(COLOR_TEXT);
        tvMessage.setTextColor(COLOR_TEXT);
    }

    public int getStatusBarHeight() {
        int result = 0;
        // Looks up the platform's status bar dimension by name at run time, and a zero id means it
        // was not found.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_message_bar;
    }

    /**
     * Receives the end of the animation that was started by the show call that passed this
     * callback.
     */
    public interface Callback {

        void onAnimationEnd();
    }

    private enum AnimationState {
        STOPPED, RUNNING;
    }
}
