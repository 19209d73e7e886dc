/*
 * Shows a bundle option's quantity as an editable number with decrease and increase buttons, and
 * keeps typed and decremented values at 1 or more. initUI resets the value to 1 and wires the text
 * field's listeners. Typed input, both buttons and setQuantity all write mQuantity and echo it
 * back into tvQuantity. Typed changes and button changes report the value through the Callback
 * given to setCallback, then move focus to boxFocus and hide the keyboard.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.theme.view.edittext.AppEditTextAutoHide;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class BundleOptionQuantityView extends CustomView {

    private static final int MIN_QUANTITY = 1;

    @BindView(R.id.tvQuantity)
    AppEditTextAutoHide tvQuantity;

    @BindView(R.id.boxAction)
    View boxAction;

    @BindView(R.id.boxFocus)
    View boxFocus;

    /**
     * Holds the last value accepted from typing, the buttons or setQuantity; getQuantity reads it
     * directly.
     */
    private int mQuantity = MIN_QUANTITY;

    private Callback mCallback;

    public BundleOptionQuantityView(Context context) {
        super(context);
    }

    public BundleOptionQuantityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BundleOptionQuantityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initUI() {
        this.mQuantity = MIN_QUANTITY;
        tvQuantity.setText(String.valueOf(MIN_QUANTITY));
        tvQuantity.clearFocus();
        boxFocus.clearFocus();

        // Runs on the field's editor action. The trimmed text is parsed, and unparsable or
        // below-minimum input falls back to 1, so "abc", "0" and "-3" all become 1 while " 5 "
        // becomes 5. The callback is told even when the value is unchanged, the field is rewritten
        // with the normalized number, and returning true marks the action as handled.
        tvQuantity.setCallback((v, actionId, event) -> {
            try {
                mQuantity = Integer.parseInt(v.getText().toString().trim());
            } catch (NumberFormatException e) {
                mQuantity = MIN_QUANTITY;
            }

            if (!isValidQuantity(mQuantity)) {
                mQuantity = MIN_QUANTITY;
            }

            if (mCallback != null) {
                mCallback.onProductQuantityChanged(mQuantity);
            }

            tvQuantity.setText(String.valueOf(mQuantity));

            clearInputFocus();

            return true;
        });

        // Losing focus by any route also hides the keyboard and parks focus on boxFocus.
        tvQuantity.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                clearInputFocus();
            }
        });
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Enabled shows the step buttons and lets the field be edited; disabled removes boxAction
        // from layout and marks the field activated but not editable.
        if (enabled) {
            boxAction.setVisibility(View.VISIBLE);
            tvQuantity.setActivated(false);
            tvQuantity.setEnabled(true);
        } else {
            boxAction.setVisibility(View.GONE);
            tvQuantity.setActivated(true);
            tvQuantity.setEnabled(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_bundle_option_quantity_view;
    }

    public int getQuantity() {
        return mQuantity;
    }

    /**
     * Stores the value as given, skipping the minimum check and the callback.
     */
    public void setQuantity(int quantity) {
        this.mQuantity = quantity;
        tvQuantity.setText(String.valueOf(mQuantity));
    }

    @OnClick(R.id.imvDecrease)
    public void onClickSubtraction() {
        // Stepping down from 1 gives 0, which fails the check and is reset to 1 with no callback;
        // from 3 it gives 2, and the callback receives 2.
        this.mQuantity--;
        if (!isValidQuantity(mQuantity)) {
            this.mQuantity = MIN_QUANTITY;
        } else {
            if (mCallback != null) {
                mCallback.onProductQuantityChanged(mQuantity);
            }
        }

        tvQuantity.setText(String.valueOf(mQuantity));
        clearInputFocus();
    }

    @OnClick(R.id.imvIncrease)
    public void onClickAddition() {
        // No upper bound is applied, and the new value is always reported.
        this.mQuantity++;
        tvQuantity.setText(String.valueOf(mQuantity));
        if (mCallback != null) {
            mCallback.onProductQuantityChanged(mQuantity);
        }

        clearInputFocus();
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    private void clearInputFocus() {
        // Focus leaves the field first, then boxFocus takes it, so focus rests on a non-input view
        // instead of returning to the field.
        tvQuantity.clearFocus();
        boxFocus.requestFocus();

        KeyboardUtils.hideKeyboard(tvQuantity, getContext());
    }

    private boolean isValidQuantity(int quantity) {
        if (quantity >= MIN_QUANTITY) {
            return true;
        }

        return false;
    }

    public interface Callback {
        void onProductQuantityChanged(int quantity);
    }
}
