/*
 * Shows a grouped item's quantity as an editable number with increase and decrease buttons, which
 * appear only while expanded, and reports quantities to an optional Callback. The value lives in
 * mQuantity and is mirrored into tvQuantity; decrements and typed input are clamped to at least
 * MIN_QUANTITY. A tap on a button acts on ACTION_UP. A long press switches mMode so that
 * TaskRunnable repeats the step every 100 ms on the handler until the finger lifts, and the
 * callback then fires once with the final value. Focus on the field expands the controls, and
 * losing focus parses and commits the typed text.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.grouped;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTouch;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.theme.view.edittext.AppEditTextAutoHide;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class GroupedItemQuantityView extends CustomView {

    /**
     * Floor for every decrement and typed value, and the fallback for text that does not parse.
     */
    private static final int MIN_QUANTITY = 0;

    @BindView(R.id.tvQuantity) AppEditTextAutoHide tvQuantity;
    @BindView(R.id.imvDecrease) View imvDecrease;
    @BindView(R.id.imvIncrease) View imvIncrease;
    @BindView(R.id.boxFocus) View boxFocus;

    /**
     * Bound to the looper of the thread that constructs the view; TaskRunnable reposts itself
     * here.
     */
    Handler handler = new Handler();
    /**
     * NORMAL means no long press is active; the long-click handlers switch it to INCREASE or
     * DECREASE, and each ACTION_DOWN resets it.
     */
    Mode mMode = Mode.NORMAL;
    /**
     * A single instance, so removeCallbacks(runnable) cancels exactly the pending repeat.
     */
    TaskRunnable runnable = new TaskRunnable();

    private Callback mCallback;

    private int mQuantity = MIN_QUANTITY;

    public GroupedItemQuantityView(Context context) {
        super(context);
    }

    public GroupedItemQuantityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupedItemQuantityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        tvQuantity.setEnabled(enabled);
    }

    public int getQuantity() {
        return mQuantity;
    }

    /**
     * Updates the shown value without calling the callback.
     */
    public void setQuantity(final int qty) {
        mQuantity = qty;
        tvQuantity.setText(String.valueOf(qty));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_grouped_item_quantity_view;
    }

    @Override
    protected void initUI() {
        mQuantity = MIN_QUANTITY;
        tvQuantity.setText(String.valueOf(MIN_QUANTITY));
        tvQuantity.clearFocus();
        boxFocus.clearFocus();
        // When the field still has focus, clearing it lets the focus listener commit the text;
        // otherwise the text is committed here. Either way the controls collapse and true is
        // returned.
        tvQuantity.setCallback((tv, actionId, event) -> {
            if (tvQuantity.hasFocus()) {
                // Losing focus commits the typed value through the focus listener.
                clearInputFocus();
            } else {
                updateQuantity(tv);
            }
            collapse();
            return true;
        });

        // Gaining focus shows the buttons; losing it parses and commits whatever was typed.
        tvQuantity.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                expand();
            } else {
                updateQuantity(tvQuantity);
            }
        });

        tvQuantity.setText(String.valueOf(mQuantity));

        // The view starts collapsed, with only the number shown in its selected state.
        imvDecrease.setVisibility(GONE);
        imvIncrease.setVisibility(GONE);
        tvQuantity.setSelected(true);
    }

    @OnTouch(R.id.imvIncrease)
    public boolean onTouchAddition(final View view, final MotionEvent event) {
        // Touching a button first ends text editing, which also commits any typed text through the
        // focus listener.
        clearInputFocus();

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mMode = Mode.NORMAL;
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // NORMAL at release means no long press happened, so one step is applied. A cancelled
            // gesture in NORMAL changes nothing.
            if (mMode == Mode.NORMAL) {
                if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    return false;
                }
                autoIncrease();

                if (mCallback != null) {
                    mCallback.onProductQuantityChanged(mQuantity);
                }
            } else {
                // After a long press, release or cancel stops the repeat and the final value is
                // reported once.
                handler.removeCallbacks(runnable);

                if (mCallback != null) {
                    mCallback.onProductQuantityChanged(mQuantity);
                }
            }
        }

        // Returning false lets the button's own touch handling run, which is what detects the long
        // press.
        return false;
    }

    @OnTouch(R.id.imvDecrease)
    public boolean onTouchSubtraction(final View view, final MotionEvent event) {
        clearInputFocus();

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mMode = Mode.NORMAL;
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (mMode == Mode.NORMAL) {
                if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    return false;
                }
                // Going below the floor is undone: 0 becomes -1, is reset to 0, and 0 is still
                // reported.
                mQuantity--;

                if (!isValidQuantity(mQuantity)) {
                    mQuantity = MIN_QUANTITY;
                }

                if (mCallback != null) {
                    mCallback.onProductQuantityChanged(mQuantity);
                }

                tvQuantity.setText(String.valueOf(mQuantity));
            } else {
                handler.removeCallbacks(runnable);

                if (mCallback != null) {
                    mCallback.onProductQuantityChanged(mQuantity);
                }
            }
        }

        return false;
    }

    @OnLongClick(R.id.imvIncrease)
    public boolean onLongClickAddition() {
        // mMode changes before ACTION_UP arrives, so release takes the stop-repeat branch instead
        // of adding one more step.
        mMode = Mode.INCREASE;
        // post runs the first step right away; later steps follow every 100 ms.
        handler.post(runnable);

        return false;
    }

    @OnLongClick(R.id.imvDecrease)
    public boolean onLongClickSubtraction() {
        mMode = Mode.DECREASE;
        handler.post(runnable);

        return false;
    }

    /**
     * Tapping the number toggles the buttons, then drops focus so the keyboard closes.
     */
    @OnClick(R.id.tvQuantity)
    public void onClickQuantityText() {
        if (imvIncrease.getVisibility() == VISIBLE || imvDecrease.getVisibility() == VISIBLE) {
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
     * Empty or non-numeric text becomes 0 and is reported, since 0 is valid. A negative number is
     * reset to 0 but not reported. For "abc" the result is 0 and the callback gets 0; for "-3" the
     * result is 0 and there is no callback.
     */
    private void updateQuantity(final TextView tv) {
        // update quantity
        try {
            mQuantity = Integer.parseInt(tv.getText().toString().trim());
        } catch (NumberFormatException e) {
            mQuantity = MIN_QUANTITY;
        }

        if (!isValidQuantity(mQuantity)) {
            mQuantity = MIN_QUANTITY;
        } else {
            if (mCallback != null) {
                mCallback.onProductQuantityChanged(mQuantity);
            }
        }

        tvQuantity.setText(String.valueOf(mQuantity));
        clearInputFocus();
    }

    private void autoIncrease() {
        mQuantity++;
        tvQuantity.setText(String.valueOf(mQuantity));
    }

    private void autoDecrease() {
        mQuantity--;

        if (!isValidQuantity(mQuantity)) {
            mQuantity = MIN_QUANTITY;
        }

        tvQuantity.setText(String.valueOf(mQuantity));
    }

    private void expand() {
        imvDecrease.setVisibility(VISIBLE);
        imvIncrease.setVisibility(VISIBLE);
        tvQuantity.setSelected(false);
    }

    private void collapse() {
        tvQuantity.setText(String.valueOf(mQuantity));

        imvDecrease.setVisibility(GONE);
        imvIncrease.setVisibility(GONE);

        clearInputFocus();
        tvQuantity.setSelected(true);
    }

    private void clearInputFocus() {
        tvQuantity.clearFocus();
        // Moving focus to boxFocus makes the field really lose focus, instead of only clearing it.
        boxFocus.requestFocus();
        KeyboardUtils.hideKeyboard(tvQuantity, getContext());
    }

    private boolean isValidQuantity(final int quantity) {
        return quantity >= MIN_QUANTITY;
    }

    public interface Callback {
        void onProductQuantityChanged(final int quantity);
    }

    private enum Mode {
        NORMAL,
        INCREASE,
        DECREASE
    }

    /**
     * Each run applies one step and posts itself again after 100 ms; with mMode NORMAL the chain
     * ends without reposting. Holding for one second gives about ten steps.
     */
    class TaskRunnable implements Runnable {

        @Override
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
                default:
                    break;
            }
        }
    }
}
