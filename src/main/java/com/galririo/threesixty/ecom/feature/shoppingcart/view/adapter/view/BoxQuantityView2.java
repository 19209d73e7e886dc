/*
 * A cart quantity stepper: a number field with decrease and increase boxes that are hidden when
 * collapsed and shown when expanded. mQuantity holds the count, and typed entries, single taps and
 * long-press repeats change it, with changes reported through the Callback. A long press sets
 * mMode and posts the shared TaskRunnable, which steps every 100 ms on the Handler. The stepping
 * stops when the touch handler for that box sees UP or CANCEL; that handler removes the runnable
 * and reports the final value once. A decrease tap at 1 asks the callback to remove the item
 * instead of reporting a quantity.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view;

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

public class BoxQuantityView2 extends CustomView {

    /**
     * Floor for typed entries and for long-press decrease, and the count at which the decrease box
     * shows the trash icon; a single tap can still take the count to 0.
     */
    private static final int MIN_QUANTITY = 1;

    @BindView(R.id.tvQuantity)
    AppEditTextAutoHide tvQuantity;
    @BindView(R.id.imvDecrease)
    public ImageView imvDecrease;
    @BindView(R.id.imvIncrease)
    public ImageView imvIncrease;

    @BindView(R.id.decrease_divider)
    public View viewDecreaseDivider;
    @BindView(R.id.increase_divider)
    public View viewIncreaseDivider;

    @BindView(R.id.boxIncrease)
    public View viewIncrease;
    @BindView(R.id.boxDecrease)
    public View viewDecrease;

    @BindView(R.id.viewWrapper)
    View viewWrapper;

    @BindView(R.id.focusLayout)
    LinearLayout focusLayout;

    private Callback mCallback;
    /**
     * Count of record. The text field is rewritten from it after each step, on collapse and in
     * setQuantity, so text that was typed but not confirmed is lost.
     */
    private int mQuantity = MIN_QUANTITY;

    /**
     * Created with the Looper of the thread that builds the view, so posted repeat steps run on
     * that thread.
     */
    Handler handler = new Handler();
    /**
     * Set to NORMAL on each DOWN. A long press switches it to INCREASE or DECREASE, which keeps
     * TaskRunnable stepping and makes UP or CANCEL report the result instead of taking one step.
     */
    Mode mMode = Mode.NORMAL;

    public BoxQuantityView2(Context context) {
        super(context);
    }

    public BoxQuantityView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxQuantityView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Moving focus to focusLayout on attach keeps tvQuantity from starting out focused, so its
        // focus listener does not expand the boxes at that point.
        focusLayout.requestFocus();
        focusLayout.requestFocusFromTouch();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_box_quantity_view_v2;
    }

    @Override
    protected void initUI() {
        mQuantity = MIN_QUANTITY;
        tvQuantity.setText(String.valueOf(MIN_QUANTITY));
        // Runs when the field's callback fires with the entered text. "7" or " 7 " gives 7, while
        // "abc" or "0" falls back to 1. The value goes to any callback and is written back, so the
        // field shows the normalized number. Focus is then dropped and the box is collapsed.
        tvQuantity.setCallback((view, actionId, event) -> {
            try {
                mQuantity = Integer.parseInt(view.getText().toString().trim());
            } catch (NumberFormatException e) {
                mQuantity = MIN_QUANTITY;
            }
            if (!isValidQuantity(mQuantity)) {
                mQuantity = MIN_QUANTITY;
            }
            // At 1 the decrease box becomes the trash button, matching the tap rule that removes
            // the item from 1.
            if (mQuantity == MIN_QUANTITY) {
                displayDeleteIcon();
            }
            if (mCallback != null) {
                mCallback.onProductQuantityChanged(BoxQuantityView2.this, mQuantity);
            }
            tvQuantity.setText(String.valueOf(mQuantity));
            clearInputFocus();
            collapse();
            return true;
        });

        // Gaining focus opens both boxes; losing it hides the keyboard.
        tvQuantity.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    expand();
                } else {
                    clearInputFocus();
                }
            }
        });
        // Starts collapsed with the keyboard hidden.
        clearInputFocus();
        collapse();
    }

    public int getQuantity() {
        return mQuantity;
    }

    /**
     * No bounds check and no callback; the trash or minus icon is chosen again only on the next
     * expand or step.
     */
    public void setQuantity(int quantity) {
        mQuantity = quantity;
        tvQuantity.setText(String.valueOf(mQuantity));
    }

    /**
     * Uses the visibility of viewIncrease as the expanded flag and toggles it, then drops focus
     * and hides the keyboard.
     */
    @OnClick(R.id.tvQuantity)
    public void onClickText() {
        if (viewIncrease.getVisibility() == View.VISIBLE) {
            collapse();
        } else {
            expand();
        }
        clearInputFocus();
    }

    /**
     * Re-applies the current state rather than changing it. Expanded stays expanded with its icon
     * refreshed, and collapsed stays collapsed with the text rewritten from mQuantity.
     */
    public void showDefault() {
        if (viewIncrease.getVisibility() == View.VISIBLE) {
            expand();
        } else {
            collapse();
        }
    }

    /**
     * Shows both boxes and dividers, clears the selected state that collapse sets, and picks the
     * trash icon at 1 or the minus icon otherwise.
     */
    private void expand() {
        viewDecrease.setVisibility(View.VISIBLE);
        viewIncrease.setVisibility(View.VISIBLE);

        viewDecreaseDivider.setVisibility(View.VISIBLE);
        viewIncreaseDivider.setVisibility(View.VISIBLE);

        tvQuantity.setSelected(false);

        viewWrapper.setSelected(false);

        if (mQuantity == MIN_QUANTITY) {
            displayDeleteIcon();
        } else {
            displayDecreaseIcon();
        }
    }

    /**
     * Rewrites the text first, so a half-typed value is replaced by mQuantity before the boxes are
     * hidden.
     */
    private void collapse() {
        tvQuantity.setText(String.valueOf(mQuantity));

        viewDecrease.setVisibility(View.GONE);
        viewIncrease.setVisibility(View.GONE);

        viewDecreaseDivider.setVisibility(View.GONE);
        viewIncreaseDivider.setVisibility(View.GONE);

        tvQuantity.setSelected(true);
        viewWrapper.setSelected(true);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Swaps the minus image for the trash image and gives the box a solid background;
     * displayDecreaseIcon undoes both with a transparent background.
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
     * Only sets the mode and posts the runnable, which takes its first step at once; returning
     * false leaves the long press unmarked as consumed.
     */
    @OnLongClick(R.id.boxDecrease)
    public boolean onLongClickSubtraction() {
        mMode = Mode.DECREASE;
        handler.post(runnable);
        return false;
    }

    @OnLongClick(R.id.boxIncrease)
    public boolean onLongClickAddition() {
        mMode = Mode.INCREASE;
        handler.post(runnable);
        return false;
    }

    /**
     * Returns false so the view's own handling, including long-press detection, still runs. DOWN
     * resets to NORMAL. On UP a plain tap steps once; a cancelled touch (a scroll) steps nothing. On
     * UP or CANCEL a finished long press stops the repeat and reports the final value once.
     */
    @OnTouch(R.id.boxIncrease)
    public boolean onTouchAddition(View view, MotionEvent event) {
        clearInputFocus();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mMode = Mode.NORMAL;
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (mMode == Mode.NORMAL) {
                if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    return false;
                }
                // A tap adds one with no upper limit, switches to the minus icon and reports the
                // new count.
                mQuantity += 1;
                tvQuantity.setText(String.valueOf(mQuantity));
                displayDecreaseIcon();
                if (mCallback != null) {
                    mCallback.onProductQuantityChanged(BoxQuantityView2.this, mQuantity);
                }
            } else {
                // The repeat is stopped before the report, so no further step lands after the
                // reported value. The steps themselves never call back, so this one call carries
                // the total; held for three steps from 2, it reports 5 once.
                handler.removeCallbacks(runnable);
                if (mCallback != null) {
                    mCallback.onProductQuantityChanged(BoxQuantityView2.this, mQuantity);
                }
            }
        }
        return false;
    }

    @OnTouch(R.id.boxDecrease)
    public boolean onTouchSubtraction(View view, MotionEvent event) {
        clearInputFocus();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mMode = Mode.NORMAL;
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // For example, 3 gives 2 and reports 2. 2 gives 1, shows the trash icon and reports 1.
            // 1 gives 0, asks for removal, reports no quantity, and still shows 0; at 0 a tap does
            // nothing.
            if (mMode == Mode.NORMAL) {
                if (event.getAction() == MotionEvent.ACTION_CANCEL || mQuantity <= 0) {
                    return false;
                }
                mQuantity -= 1;
                if (mQuantity == MIN_QUANTITY) {
                    displayDeleteIcon();
                    if (mCallback != null) {
                        mCallback.onProductQuantityChanged(BoxQuantityView2.this, mQuantity);
                    }
                } else if (mQuantity == 0) {
                    if (mCallback != null) {
                        mCallback.onRemoveShoppingCartItem(BoxQuantityView2.this);
                    }
                } else {
                    if (mCallback != null) {
                        mCallback.onProductQuantityChanged(BoxQuantityView2.this, mQuantity);
                    }
                }
                tvQuantity.setText(String.valueOf(mQuantity));
            } else {
                // Ends a long press in the same way as the increase side. Because autoDecrease
                // stops at 1, the reported value is never below 1 and removal is never requested
                // here.
                handler.removeCallbacks(runnable);
                if (mCallback != null) {
                    mCallback.onProductQuantityChanged(BoxQuantityView2.this, mQuantity);
                }
            }
        }
        return false;
    }

    /**
     * One repeat step that updates only the text and icon; the callback waits for the end of the
     * long press.
     */
    private void autoIncrease() {
        mQuantity += 1;
        tvQuantity.setText(String.valueOf(mQuantity));
        displayDecreaseIcon();
    }

    /**
     * Clamps at 1 with the trash icon, so from 3 the steps go to 2, then 1, then stay at 1 however
     * long the press lasts; starting from 0 also lands on 1.
     */
    private void autoDecrease() {
        mQuantity -= 1;
        if (mQuantity <= MIN_QUANTITY) {
            mQuantity = MIN_QUANTITY;
            displayDeleteIcon();
        }
        tvQuantity.setText(String.valueOf(mQuantity));
    }

    /**
     * If tvQuantity had focus, clearFocus fires its focus listener, which calls this method once
     * more. By then the field has no focus, so that second pass only hides the keyboard again and
     * stops.
     */
    private void clearInputFocus() {
        tvQuantity.clearFocus();
        KeyboardUtils.hideKeyboard(tvQuantity, getContext());
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Carries the enabled state to the wrapper and the text field as well as this view.
        viewWrapper.setEnabled(enabled);
        tvQuantity.setEnabled(enabled);
    }

    /**
     * Only the lower bound is checked, so any larger int is accepted.
     */
    private boolean isValidQuantity(int quantity) {
        return quantity >= MIN_QUANTITY;
    }

    /**
     * onProductQuantityChanged receives every reported count, including 1 and the end of each long
     * press. onRemoveShoppingCartItem comes only from a single decrease tap that takes the count
     * from 1 to 0.
     */
    public interface Callback {

        void onProductQuantityChanged(View view, int newQuantity);

        void onRemoveShoppingCartItem(View view);
    }

    private enum Mode {
        NORMAL, INCREASE, DECREASE
    }

    /**
     * Each run takes one step and schedules itself 100 ms later while mMode is INCREASE or
     * DECREASE. In NORMAL it neither steps nor reschedules, so a DOWN that resets the mode also
     * ends any chain still pending.
     */
    private class TaskRunnable implements Runnable {

        public void run() {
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
     * One shared instance, so removeCallbacks(runnable) matches exactly what was posted.
     */
    TaskRunnable runnable = new TaskRunnable();
}
