/*
 * A checkout row that shows one ready-made line of city, state and post code text in
 * tvStatePostCode, using the checkout row layout.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;

/**
 * A city / state / post code row in checkout.
 */
public class CheckoutCityStatePostCodeItemView extends CityItemView {

    @BindView(R.id.tvStatePostCode)
    TextView tvStatePostCode;

    public CheckoutCityStatePostCodeItemView(Context context) {
        super(context);
    }

    public CheckoutCityStatePostCodeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckoutCityStatePostCodeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_checkout_city_state_post_code_item_view;
    }

    /**
     * The whole string goes into the one text view, so callers must join city, state and post code
     * themselves; TextView shows null as empty.
     */
    @Override
    public void display(String text) {
        tvStatePostCode.setText(text);
    }
}
