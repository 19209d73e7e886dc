/*
 * Keeps a product quantity as a text field flanked by increase and decrease boxes. The value
 * changes in three ways: an editor action in the field, a single tap on either box, or a long
 * press that repeats one step every 100 ms until the finger lifts. mQuantity, mMode, handler and
 * runnable are shared by the touch handlers, the long-click handlers and TaskRunnable. The order
 * runs like this: touch DOWN sets NORMAL, a long click switches the mode and starts the repeat,
 * and the next UP or CANCEL stops it. Changes reach the caller only through Callback, never on
 * each repeat step.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.quantity;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnLongClick;
import butterknife.OnTouch;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.theme.view.edittext.AppEditTextAutoHide;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class BoxQuantityView extends CustomView {

    /**
     * Floor for the typed and decrease paths; any lower result is replaced by this value.
     */
    private static final int MIN_QUANTITY = 1;

    @BindView(R.id.imvIncrease)
    View imvIncrease;
    @BindView(R.id.imvDecrease)
    View imvDecrease;
    @BindView(R.id.boxFocus)
    View boxFocus;
    @BindView(R.id.tvQuantity)
    AppEditTextAutoHide tvQuantity;

    /**
     * Created with the looper of the thread that builds the view, so the repeat steps run on that
     * thread and can update tvQuantity directly.
     */
    Handler handler = new Handler();
    /**
     * A single instance is posted, re-posted and removed, so removeCallbacks in the touch handlers
     * cancels exactly the pending repeat step.
     */
    TaskRunnable runnable = new TaskRunnable();

    private Callback mCallback;
    private int mQuantity = MIN_QUANTITY;

    /**
     * Read by the touch handlers to tell a tap from the end of a long press, and by TaskRunnable
     * to pick the step direction.
     */
    Mode mMode = Mode.NORMAL;

    public BoxQuantityView(Context context) {
        super(context);
    }

    public BoxQuantityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxQuantityView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Parks focus on boxFocus so the quantity field is not focused when the view appears.
        boxFocus.requestFocus();
        boxFocus.requestFocusFromTouch();
    }

    @Override
    protected void initUI() {
        mQuantity = MIN_QUANTITY;
        tvQuantity.setText(String.valueOf(mQuantity));
        tvQuantity.clearFocus();
        boxFocus.requestFocus();
        // Runs on an editor action in the field. Text that won't parse becomes 1 and is still
        // reported, because 1 passes the check. A parsed value below 1, such as "0" or "-3", also
        // becomes 1 but is not reported.
        tvQuantity.setCallback((view, actionId, event) -> {
            try {
                mQuantity = Integer.parseInt(view.getText().toString().trim());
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
            // Rewrites the field with the normalised number, e.g. typed " 05 " shows as "5".
            tvQuantity.setText(String.valueOf(mQuantity));
            // Hide keyboard and clear focus
            clearInputFocus();
            return true;
        });
    }

    public int getQuantity() {
        return mQuantity;
    }

    /**
     * Stores the value as given, with no floor check and no callback.
     */
    public void setQuantity(int quantity) {
        mQuantity = quantity;
        tvQuantity.setText(String.valueOf(mQuantity));
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * Runs for plain taps and at the end of a long press. DOWN resets the mode to NORMAL, and a
     * long press switches it before UP. On UP a plain tap adds one; a cancelled touch (a scroll)
     * adds nothing. On UP or CANCEL a long press stops the repeat and reports the final value once.
     */
    @OnTouch(R.id.boxIncrease)
    public boolean onTouchAddition(View view, MotionEvent event) {
        // Every touch on the box drops focus from the field and hides the keyboard before the
        // quantity is touched.
        clearInputFocus();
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
                if (mCallback != null) {
                    mCallback.onProductQuantityChanged(mQuantity);
                }
            } else {
                handler.removeCallbacks(runnable);
                if (mCallback != null) {
                    mCallback.onProductQuantityChanged(mQuantity);
                }
            }
        }
        // Returning false leaves the event to the view's own handling, which is what detects the
        // long press that fires onLongClickAddition.
        return false;
    }

    @OnTouch(R.id.boxDecrease)
    public boolean onTouchSubtraction(View view, MotionEvent event) {
        clearInputFocus();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mMode = Mode.NORMAL;
        } else if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (mMode == Mode.NORMAL) {
                if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                    return false;
                }
                // Tapping minus at 1 gives 0, which is reset to 1 without a callback, so nothing
                // is reported.
                mQuantity--;
                if (!isValidQuantity(mQuantity)) {
                    mQuantity = MIN_QUANTITY;
                } else {
                    if (mCallback != null) {
                        mCallback.onProductQuantityChanged(mQuantity);
                    }
                }
                tvQuantity.setText(String.valueOf(mQuantity));
            } else {
                // Ends a long press. The repeat is cancelled and the final value is reported once,
                // even if it stayed at 1.
                handler.removeCallbacks(runnable);
                if (mCallback != null) {
                    mCallback.onProductQuantityChanged(mQuantity);
                }
            }
        }
        return false;
    }

    @OnLongClick(R.id.boxIncrease)
    public boolean onLongClickAddition() {
        mMode = Mode.INCREASE;
        // post runs the first step on the next loop pass; TaskRunnable then re-posts itself every
        // 100 ms while mMode stays INCREASE.
        handler.post(runnable);
        return false;
    }

    @OnLongClick(R.id.boxDecrease)
    public boolean onLongClickSubtraction() {
        mMode = Mode.DECREASE;
        handler.post(runnable);
        return false;
    }

    /**
     * One repeat step. There is no upper bound and no callback; the caller hears the result only
     * when the finger lifts.
     */
    private void autoIncrease() {
        mQuantity++;
        tvQuantity.setText(String.valueOf(mQuantity));
    }

    /**
     * One repeat step with the floor applied: holding from 2 shows 1, then stays at 1 because each
     * 0 is reset.
     */
    private void autoDecrease() {
        mQuantity--;
        if (!isValidQuantity(mQuantity)) {
            mQuantity = MIN_QUANTITY;
        }
        tvQuantity.setText(String.valueOf(mQuantity));
    }

    ////////////////////////
    ////////PRIVATE METHOD
    ////////////////////////
    private void clearInputFocus() {
        tvQuantity.clearFocus();
        boxFocus.requestFocus();
        KeyboardUtils.hideKeyboard(tvQuantity, getContext());
    }

    /**
     * A quantity is valid when it is MIN_QUANTITY or more.
     */
    private boolean isValidQuantity(int quantity) {
        return quantity >= MIN_QUANTITY;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_box_quantity_view;
    }

    /**
     * NORMAL means no repeat is running; INCREASE and DECREASE are set only by the long-click
     * handlers.
     */
    private enum Mode {
        NORMAL, INCREASE, DECREASE
    }

    /**
     * Performs one step in the current direction and schedules the next one 100 ms later. In
     * NORMAL it does nothing and does not re-post, so the loop stops.
     */
    private class TaskRunnable implements Runnable {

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
            }
        }
    }

    /**
     * Receives the quantity after a valid typed value, a valid tap, or the end of a long press.
     */
    public interface Callback {
        void onProductQuantityChanged(int quantity);
    }
}
