/*
 * Fills the boxOption container with one child view per option of an ordered product. build picks
 * the row type from the product type. "bundle", in any letter case, shows the bundle header, tints
 * its box and adds MagentoBundleOptionItemView rows. Any other type adds
 * MagentoOrderItemOptionDetailView rows. displayBCMOption is a separate entry point that adds a
 * BCMOrderItemOptionDetailView for each BCMProductOptionModel. Every path appends to boxOption
 * without clearing it, so a second call adds the rows again.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.custom.BCMOrderItemOptionDetailView;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductOptionModel;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderItemOptionV2Model;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderProductItemV2Model;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class MagentoOrderItemsOptionView extends CustomView {
    @BindView(R.id.boxOption)
    LinearLayout boxOption;
    @BindView(R.id.layoutBundleText)
    LinearLayout layoutBundleText;
    @BindView(R.id.boxBundleOption)
    LinearLayout boxBundleOption;

    public MagentoOrderItemsOptionView(Context context) {
        super(context);
    }

    public MagentoOrderItemsOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MagentoOrderItemsOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void build(MagentoOrderProductItemV2Model orderProductItem) {
        // The literal is compared first, so a null product type does not throw and takes the
        // simple branch.
        if ("bundle".equalsIgnoreCase(orderProductItem.getProductType())) {
            displayBundleOption(orderProductItem);
        } else {
            displaySimpleOption(orderProductItem);
        }
    }

    private void displayBundleOption(MagentoOrderProductItemV2Model orderProductItem) {
        layoutBundleText.setVisibility(VISIBLE);
        // Only the bundle path gives boxBundleOption this fixed light background.
        boxBundleOption.setBackgroundColor(Color.parseColor("#fbfbfb"));
        // getOptions must not be null. An empty list adds no rows, but the bundle header is still
        // made visible.
        for (MagentoOrderItemOptionV2Model option : orderProductItem.getOptions()) {
            MagentoBundleOptionItemView view = new MagentoBundleOptionItemView(getContext());
            view.build(option);
            boxOption.addView(view);
        }
    }

    private void displaySimpleOption(MagentoOrderProductItemV2Model orderProductItem) {
        // Each option gets its own freshly built detail view, added in list order.
        for (MagentoOrderItemOptionV2Model option : orderProductItem.getOptions()) {
            MagentoOrderItemOptionDetailView view = new MagentoOrderItemOptionDetailView(getContext());
            view.build(option);
            boxOption.addView(view);
        }
    }

    public void displayBCMOption(List<BCMProductOptionModel> listOptions) {
        // A null or empty list returns at once, so no row is added and the layout is left as it
        // was.
        if (listOptions == null || listOptions.isEmpty()) return;

        for (BCMProductOptionModel model : listOptions) {
            BCMOrderItemOptionDetailView view = new BCMOrderItemOptionDetailView(getContext());
            view.build(model);
            boxOption.addView(view);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_magento_order_items_option_details_view;
    }
}
