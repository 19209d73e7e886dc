/*
 * Shows one BigCommerce shipping option as a row with a radio button, and reports taps to a
 * callback. display stores the option and fills the name, the price and the check state. The
 * stored option then drives both isEqualShippingOption and onClick. Each row's radio button stands
 * alone, so a parent such as BCMShippingMethodView registers as the callback and unchecks the
 * other rows itself.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMShippingOptionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * One BigCommerce shipping option: radio button, description and price. A tap on the row or the
 * button picks it.
 */
public class BCMShippingMethodItemView extends CustomView implements View.OnClickListener {

    @BindView(R.id.rbtnValue)
    RadioButton rbtnValue;
    @BindView(R.id.layoutShippingItem)
    RelativeLayout layoutShippingItem;
    @BindView(R.id.tvShippingName)
    TextView tvShippingName;
    @BindView(R.id.tvShippingPrice)
    TextView tvShippingPrice;

    /**
     * Set by display. Until then a tap still checks the button but reports nothing, and
     * isEqualShippingOption returns false.
     */
    private BCMShippingOptionModel mShippingOption;
    private Callback mCallback;

    public BCMShippingMethodItemView(Context context) {
        super(context);
    }

    public BCMShippingMethodItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BCMShippingMethodItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_shipping_method_item_view;
    }

    @Override
    protected void initUI() {
        // Both the row and the button handle the tap, so the whole row picks the option and not
        // only the small radio circle.
        layoutShippingItem.setOnClickListener(this);
        rbtnValue.setOnClickListener(this);
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public void display(BCMShippingOptionModel shippingOption) {
        mShippingOption = shippingOption;
        tvShippingName.setText(shippingOption.getDescription());
        // A null or empty price hides the price view. GONE also frees its space, so no blank gap
        // is left beside the name.
        if (shippingOption.getDisplayPrice() == null || shippingOption.getDisplayPrice().isEmpty()) {
            tvShippingPrice.setVisibility(GONE);
        } else {
            tvShippingPrice.setVisibility(VISIBLE);
            tvShippingPrice.setText(shippingOption.getDisplayPrice());
        }
        // The check state comes from the model's flag, so a rebuilt list shows the pick the model
        // already holds.
        rbtnValue.setChecked(shippingOption.isSelected());
    }

    /**
     * Matches by id only, and a null stored option or a null stored id never matches. Once an id
     * is stored, the argument must not be null, because its getId is called.
     */
    public boolean isEqualShippingOption(BCMShippingOptionModel shippingOption) {
        return mShippingOption != null && mShippingOption.getId() != null
                && mShippingOption.getId().equals(shippingOption.getId());
    }

    public void setChecked(boolean isChecked) {
        rbtnValue.setChecked(isChecked);
    }

    @Override
    public void onClick(View view) {
        // The row checks itself at once, so the tap shows even without a callback. The parent then
        // clears the other rows through setChecked.
        rbtnValue.setChecked(true);
        if (mCallback != null && mShippingOption != null) {
            mCallback.onChecked(mShippingOption);
        }
    }

    public interface Callback {
        void onChecked(BCMShippingOptionModel shippingOption);
    }
}
