/*
 * Builds a titled box of ShippingMethodItemView rows, one per shipping method, and hands the rows
 * back to the caller so it can match and check them later. Every row gets the callback the caller
 * passes in. In ShippingMethodView that callback is the outer view, which keeps a single row
 * checked. resetState passes the reset on to each row in boxItem.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingMethodModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.ArrayList;
import java.util.List;

/**
 * One titled group of shipping methods; each method becomes a ShippingMethodItemView in boxItem.
 */
public class ShippingMethodGroupView extends CustomView {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.boxItem)
    LinearLayout boxItem;

    public ShippingMethodGroupView(Context context) {
        super(context);
    }

    public ShippingMethodGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShippingMethodGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_shipping_method_group_view;
    }

    /**
     * The title is hidden when null or empty. Returns the rows built, empty without methods.
     */
    public List<ShippingMethodItemView> build(ShippingMethodItemView.Callback callback, String title,
                                              List<ShippingMethodModel> shippingMethods) {
        // A null title is tested before isEmpty, so a missing title hides the header instead of
        // throwing.
        if (title != null && !title.isEmpty()) {
            tvTitle.setVisibility(VISIBLE);
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(GONE);
        }

        // The old rows are removed first, so calling build again replaces the rows rather than
        // adding to them.
        boxItem.removeAllViews();
        List<ShippingMethodItemView> viewList = new ArrayList<>();
        // A null list gives an empty result, but the title is still applied and the old rows are
        // still gone.
        if (shippingMethods == null) {
            return viewList;
        }
        for (ShippingMethodModel shippingMethod : shippingMethods) {
            ShippingMethodItemView itemView = new ShippingMethodItemView(getContext());
            // The same callback is shared by every row. Rows do not uncheck one another, so only
            // the callback can keep the choice single.
            itemView.setCallback(callback);
            itemView.display(shippingMethod);
            viewList.add(itemView);
            boxItem.addView(itemView);
        }
        // A new list in the same order as boxItem's children. Callers keep it to find rows by
        // method code.
        return viewList;
    }

    public void resetState() {
        // The cast assumes that only build adds children to boxItem. Any other child view would
        // throw ClassCastException here.
        for (int i = 0; i < boxItem.getChildCount(); i++) {
            ((ShippingMethodItemView) boxItem.getChildAt(i)).resetState();
        }
    }
}
