/*
 * Lists price lines as inflated title-and-amount rows in one container. build replaces the rows
 * with those of a cart price list and asks isShown about each price, so subclasses can filter. The
 * BigCommerce path instead calls buildForBCM to clear the rows, then calls displayPrice or
 * displayPriceDiscount, which only add rows.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.onlinecart.CartPriceModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

/**
 * Price summary under the cart preview: one row of title and amount per cart price.
 */
public class CustomPriceViewCart extends CustomView {

    @BindView(R.id.layoutPriceRows)
    LinearLayout layoutPriceRows;

    public CustomPriceViewCart(Context context) {
        super(context);
    }

    public CustomPriceViewCart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomPriceViewCart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_custom_price_view_cart;
    }

    /**
     * A null list leaves the summary empty.
     */
    public void build(List<CartPriceModel> prices) {
        layoutPriceRows.removeAllViews();
        if (prices == null) {
            return;
        }
        for (CartPriceModel price : prices) {
            if (isShown(price)) {
                addRow(price.getTitle(), price.getDisplayPrice());
            }
        }
    }

    /**
     * Which prices build shows. All of them here.
     */
    protected boolean isShown(CartPriceModel price) {
        return true;
    }

    /**
     * Clears the rows; the BigCommerce amounts follow through displayPrice or displayPriceDiscount.
     */
    public void buildForBCM() {
        layoutPriceRows.removeAllViews();
    }

    /**
     * Appends a grand total row without clearing, so buildForBCM must come first or the rows
     * accumulate.
     */
    public void displayPrice(String total) {
        addRow(getContext().getString(R.string.my_account_orders_label_grand_total), total);
    }

    /**
     * Adds subtotal, discount and grand total rows, in that order.
     */
    public void displayPriceDiscount(String subTotal, String discount, String total) {
        addRow(getContext().getString(R.string.checkout_label_subtotal), subTotal);
        addRow(getContext().getString(R.string.orders_discount), discount);
        displayPrice(total);
    }

    protected void addRow(String title, String amount) {
        // Inflating with the container as parent but not attaching gives the row the container's
        // layout parameters. addView then attaches it exactly once.
        View row = LayoutInflater.from(getContext()).inflate(R.layout.cs_custom_price_row, layoutPriceRows, false);
        ((TextView) row.findViewById(R.id.tvTitle)).setText(title);
        ((TextView) row.findViewById(R.id.tvPrice)).setText(amount);
        layoutPriceRows.addView(row);
    }
}
