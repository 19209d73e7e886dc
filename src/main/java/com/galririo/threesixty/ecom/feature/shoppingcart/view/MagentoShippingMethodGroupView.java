/*
 * Renders one titled group of shipping methods. buildV2 creates a MagentoShippingMethodItemView
 * for each CartShippingModel, hands it the shared callback, adds it to the item container and
 * returns the new rows so the parent can track rows across groups. resetState and resetSelected
 * fan out to every row in the container. The first also hides option pickers; the second only
 * unchecks.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.ArrayList;
import java.util.List;

public class MagentoShippingMethodGroupView extends CustomView {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.boxItem)
    LinearLayout boxItem;

    public MagentoShippingMethodGroupView(Context context) {
        super(context);
    }

    public MagentoShippingMethodGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MagentoShippingMethodGroupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The title is applied before the empty check, so a group with no methods still shows or hides
     * its header correctly.
     */
    public List<MagentoShippingMethodItemView> buildV2(
            MagentoShippingMethodItemView.Callback callback,
            String title,
            List<CartShippingModel> shippingMethods, boolean isEnablePaymentInvoiceHasShipping) {
        if (title != null && !title.isEmpty()) {
            tvTitle.setVisibility(VISIBLE);
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(GONE);
        }

        // Returns null rather than an empty list, and callers must check for it.
        if (shippingMethods == null || shippingMethods.isEmpty()) {
            return null;
        }

        List<MagentoShippingMethodItemView> viewList = new ArrayList<>();

        for (CartShippingModel shippingMethod : shippingMethods) {
            MagentoShippingMethodItemView itemView = new MagentoShippingMethodItemView(getContext());
            itemView.setCallback(callback);
            itemView.display(shippingMethod, isEnablePaymentInvoiceHasShipping);

            viewList.add(itemView);
            // Rows are appended without clearing boxItem, so calling buildV2 twice on the same
            // instance adds a second set of rows.
            boxItem.addView(itemView);
        }
        return viewList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_shipping_method_group_view;
    }

    /**
     * Each child is cast to an item view, so boxItem must hold only rows added by buildV2.
     */
    public void resetState() {
        if (boxItem != null && boxItem.getChildCount() > 0) {

            for (int i = 0; i < boxItem.getChildCount(); i++) {
                MagentoShippingMethodItemView itemView = (MagentoShippingMethodItemView) boxItem
                        .getChildAt(i);
                itemView.resetState();
            }
        }
    }

    /**
     * Unlike resetState, this leaves each row's option box visibility unchanged.
     */
    public void resetSelected() {
        if (boxItem != null && boxItem.getChildCount() > 0) {

            for (int i = 0; i < boxItem.getChildCount(); i++) {
                MagentoShippingMethodItemView itemView = (MagentoShippingMethodItemView) boxItem
                        .getChildAt(i);
                itemView.resetSelected();
            }
        }
    }
}
