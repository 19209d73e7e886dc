/*
 * A quantity stepper: a numeric text field flanked by increase and decrease boxes that are shown
 * when the field is expanded and hidden when it is collapsed. A tap changes the count by one when
 * the finger lifts. A long press switches mMode and posts TaskRunnable, which keeps stepping every
 * 100 ms on the shared handler until the release or detaching removes it. Typed text is parsed
 * back into mQuantity when input is confirmed or the field collapses, and unparseable or zero text
 * falls back to 1. Results reach the listener through Callback, and a tap that takes the count
 * from 1 to 0 asks for removal instead of reporting a count.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.quantity;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTouch;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.theme.view.edittext.AppEditTextAutoHide;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class BoxQuantityView extends CustomView {

    /**
     * Lowest count the field settles on. Typed input below it is reset to it, and reaching it
     * swaps the decrease box to the delete look.
     */
    private static final int MIN_QUANTITY = 1;

    @BindView(R.id.viewWrapper)
    View viewWrapper;

    @BindView(R.id.imvDecrease)
    ImageView imvDecrease;

    @BindView(R.id.imvIncrease)
    ImageView imvIncrease;

    @BindView(R.id.boxIncrease)
    View viewIncrease;

    @BindView(R.id.boxDecrease)
    View viewDecrease;

    @BindView(R.id.tvQuantity)
    AppEditTextAutoHide tvQuantity;

    @BindView(R.id.focusLayout)
    LinearLayout focusLayout;

    private Callback mCallback;

    /**
     * The text field is rewritten after each change to this value, but typed text is only read
     * back into it when input is confirmed or collapse() runs.
     */
    private int mQuantity = 1;

    /**
     * The handler is created on the thread that constructs the view, so the repeated steps run on
     * that thread's looper alongside the touch events.
     */
    private Handler handler = new Handler();
    private TaskRunnable runnable = new TaskRunnable();
    /**
     * NORMAL means no long press has happened in the current gesture. INCREASE or DECREASE is set
     * by the long-click handlers and selects what TaskRunnable does.
     */
    private Mode mMode = Mode.NORMAL;

    public BoxQuantityView(Context context) {
        super(context);
    }

    public BoxQuantityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxQuantityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initUI() {
        // Resets the count to the minimum and wires the input handlers, then starts collapsed with
        // focus parked on focusLayout so the text field does not begin focused.
        mQuantity = MIN_QUANTITY;
        tvQuantity.setText(String.valueOf(MIN_QUANTITY));
        // Parses the typed text and turns anything unparseable or below 1 into 1: "0" or "abc"
        // becomes 1, "7" stays 7. It then tells the listener, rewrites the field with the
        // normalised value, drops focus and collapses the box.
        tvQuantity.setCallback((v, actionId, event) -> {
            try {
                mQuantity = Integer.parseInt(v.getText().toString().trim());
            } catch (NumberFormatException e) {
                mQuantity = MIN_QUANTITY;
            }

            if (!isValidQuantity(mQuantity)) {
                mQuantity = MIN_QUANTITY;
            }

            if (mQuantity == MIN_QUANTITY) {
                displayDeleteIcon();
            }

            if (mCallback != null) {
                mCallback.onProductQuantityChanged(this, mQuantity);
            }

            tvQuantity.setText(String.valueOf(mQuantity));

            clearInputFocus();
            collapse();

            return true;
        });
        // Gaining focus shows the step boxes. Losing it only drops focus and hides the keyboard,
        // leaving the boxes as they are.
        tvQuantity.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                expand();
            } else {
                clearInputFocus();
            }
        });
        collapse();
        focusLayout.requestFocus();
        focusLayout.requestFocusFromTouch();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_wishlist_2_quantity_view;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Focus is moved back to focusLayout each time the view is attached, so the text field is
        // not left holding focus.
        focusLayout.requestFocus();
        focusLayout.requestFocusFromTouch();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Removes any repeat still posted, so TaskRunnable stops changing the count once the view
        // has left the window.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    public int getQuantity() {
        return mQuantity;
    }

    /**
     * Sets the count and the text only. It does not notify the callback, update the decrease icon
     * or check the range.
     */
    public void setQuantity(int quantity) {
        mQuantity = quantity;

        tvQuantity.setText(String.valueOf(mQuantity));
    }

    @OnTouch(R.id.boxIncrease)
    public boolean onTouchAddition(View widget, MotionEvent event) {
        clearInputFocus();

        // ACTION_DOWN resets the mode, so onLongClickAddition can switch to INCREASE later in the
        // same gesture. At release, NORMAL means a plain tap and applies one step. Otherwise the
        // repeat is stopped and only the final count is reported. A cancelled gesture applies no
        // tap step but still ends a repeat like a release.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mMode = Mode.NORMAL;
        } else if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (mMode == Mode.NORMAL) {
                if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    return false;
                }
                mQuantity++;
                tvQuantity.setText(String.valueOf(mQuantity));

                displayDecreaseIcon();

                if (mCallback != null) {
                    mCallback.onProductQuantityChanged(this, mQuantity);
                }
            } else {
                handler.removeCallbacks(runnable);

                if (mCallback != null) {
                    mCallback.onProductQuantityChanged(this, mQuantity);
                }
            }
        }

        // Returning false lets the box keep handling the events itself, which is what lets its
        // long-click listener fire during the same press.
        return false;
    }

    @OnTouch(R.id.boxDecrease)
    public boolean onTouchSubtraction(View widget, MotionEvent event) {
        clearInputFocus();

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mMode = Mode.NORMAL;
        } else if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (mMode == Mode.NORMAL) {
                if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    return false;
                }
                // A tap step has three outcomes. Landing on 1 shows the delete look and reports 1.
                // Landing on 0, a tap on the delete look at 1, asks the listener to remove the
                // item instead of reporting a count. Any other value is reported. The field is
                // rewritten afterwards, so it shows 0 after a removal request.
                mQuantity--;

                if (mQuantity == 1) {
                    displayDeleteIcon();

                    if (mCallback != null) {
                        mCallback.onProductQuantityChanged(this, mQuantity);
                    }
                } else if (mQuantity == 0) {
                    if (mCallback != null) {
                        mCallback.onRemoveShoppingCartItem(this);
                    }
                } else {
                    if (mCallback != null) {
                        mCallback.onProductQuantityChanged(this, mQuantity);
                    }
                }

                tvQuantity.setText(String.valueOf(mQuantity));
            } else {
                // When a long-press repeat ends, only the final count is reported; the
                // intermediate autoDecrease steps were never sent.
                handler.removeCallbacks(runnable);

                if (mCallback != null) {
                    mCallback.onProductQuantityChanged(this, mQuantity);
                }
            }
        }

        return false;
    }

    @OnLongClick(R.id.boxIncrease)
    public boolean onLongClickAddition() {
        // Moving the gesture out of NORMAL keeps the later release in onTouchAddition from adding
        // a tap step. The repeat starts at once.
        mMode = Mode.INCREASE;
        handler.post(runnable);

        return false;
    }

    @OnLongClick(R.id.boxDecrease)
    public boolean onLongClickSubtraction() {
        mMode = Mode.DECREASE;
        handler.post(runnable);

        return false;
    }

    @OnClick(R.id.tvQuantity)
    public void onClickText() {
        // The increase box's visibility stands for the expanded state, because expand(),
        // collapse() and showDefault() set both boxes together.
        if (viewIncrease.getVisibility() == View.VISIBLE) {
            collapse();
        } else {
            expand();
        }

        clearInputFocus();
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * The delete look shows that one more tap on the decrease box would remove the item.
     */
    public void displayDeleteIcon() {
        imvDecrease.setImageResource(R.drawable.ic_trash);
        viewDecrease.setBackgroundColor(Color.parseColor("#FF2828"));
    }

    public void displayDecreaseIcon() {
        imvDecrease.setImageResource(R.drawable.ic_subtraction_32dp);
        viewDecrease.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * A repeat step upward has no upper bound and no callback; the count is reported once when the
     * press ends.
     */
    private void autoIncrease() {
        mQuantity++;
        tvQuantity.setText(String.valueOf(mQuantity));

        displayDecreaseIcon();
    }

    /**
     * A repeat step downward stops at 1 rather than 0, so holding decrease never requests removal.
     * From 3 it goes 2, 1, 1, and the delete look appears at 1.
     */
    private void autoDecrease() {
        mQuantity--;

        if (mQuantity <= 1) {
            mQuantity = 1;

            displayDeleteIcon();
        }

        tvQuantity.setText(String.valueOf(mQuantity));
    }

    /**
     * Shows both step boxes, clears the selected state that collapse() sets, and picks the
     * decrease icon by the current count.
     */
    private void expand() {
        viewDecrease.setVisibility(View.VISIBLE);
        viewIncrease.setVisibility(View.VISIBLE);
        tvQuantity.setSelected(false);
        viewWrapper.setSelected(false);

        if (mQuantity == MIN_QUANTITY) {
            displayDeleteIcon();
        } else {
            displayDecreaseIcon();
        }
    }

    private void collapse() {
        // Empty text is refilled from mQuantity and the method returns early, so the boxes stay as
        // they are and the listener is not told.
        if (tvQuantity.getText() == null || tvQuantity.getText().toString().isEmpty()) {
            tvQuantity.setText(String.valueOf(mQuantity));

            return;
        }

        // Unparseable text becomes 1 and 0 becomes 1. Other values, negatives included, are kept.
        // The listener is then told the count even when it has not changed.
        try {
            mQuantity = Integer.parseInt(tvQuantity.getText().toString().trim());
        } catch (NumberFormatException e) {
            mQuantity = MIN_QUANTITY;
        }

        if (mQuantity == 0) {
            mQuantity = 1;
        }

        if (mCallback != null) {
            mCallback.onProductQuantityChanged(this, mQuantity);
        }

        tvQuantity.setText(String.valueOf(mQuantity));

        // The collapsed state hides both boxes and marks the field and the wrapper as selected;
        // expand() clears that again.
        viewDecrease.setVisibility(View.GONE);
        viewIncrease.setVisibility(View.GONE);
        tvQuantity.setSelected(true);
        viewWrapper.setSelected(true);
    }

    /**
     * Hides the step boxes without the parsing, reporting and selected state that collapse()
     * applies.
     */
    public void showDefault() {
        viewDecrease.setVisibility(View.GONE);
        viewIncrease.setVisibility(View.GONE);
    }

    private void clearInputFocus() {
        // If the field held focus, clearFocus fires the focus listener's loss branch, which calls
        // this method once more; by then the field is unfocused.
        tvQuantity.clearFocus();
        KeyboardUtils.hideKeyboard(tvQuantity, getContext());
    }

    private boolean isValidQuantity(int quantity) {
        return quantity >= MIN_QUANTITY;
    }

    /**
     * Repeats increase/decrease steps while a box is long-pressed.
     */
    private class TaskRunnable implements Runnable {

        @Override
        public void run() {
            // Each run does one step and reschedules itself 100 ms later while mMode is INCREASE
            // or DECREASE. In NORMAL it does nothing and the chain stops. Otherwise the chain ends
            // only when a touch release or onDetachedFromWindow removes the posted runnable.
            switch (mMode) {
                case INCREASE:
                    autoIncrease();
                    handler.postDelayed(runnable, 100);
                    break;
                case DECREASE:
                    autoDecrease();
                    handler.postDelayed(runnable, 100);
                    break;
            }
        }
    }

    /**
     * The view passed back is this stepper. A removal request replaces the count report when a tap
     * takes the count from 1 to 0.
     */
    public interface Callback {

        void onProductQuantityChanged(View view, int quantity);

        void onRemoveShoppingCartItem(View view);
    }

    private enum Mode {
        NORMAL,
        INCREASE,
        DECREASE
    }
}
