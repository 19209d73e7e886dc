/*
 * Shows an order address in one TextView. displayOrderAddress hides the whole view for a null or
 * empty address; otherwise it shows the view and sets the text.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * A billing or shipping address of an order, as the shop formats it (plain text or HTML). Without
 * an address the view hides.
 */
public class OrderAddressView extends CustomView {

    @BindView(R.id.tvAddress)
    TextView tvAddress;

    public OrderAddressView(Context context) {
        super(context);
    }

    public OrderAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_order_address_view;
    }

    public void displayOrderAddress(String address) {
        if (TextUtils.isEmpty(address)) {
            setVisibility(GONE);
            return;
        }
        // Needed because an earlier call with an empty address may have hidden the view.
        setVisibility(VISIBLE);
        // Any "<" makes the text be parsed as HTML, so "Line one<br>Line two" renders as two
        // lines, while text without "<" is set unchanged.
        tvAddress.setText(address.contains("<") ? Html.fromHtml(address) : address);
    }
}
