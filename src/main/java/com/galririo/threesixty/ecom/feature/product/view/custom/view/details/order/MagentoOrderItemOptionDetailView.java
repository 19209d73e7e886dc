/*
 * Shows one option of an ordered item. build sets the option's name as the title and replaces the
 * value rows with a single MagentoOrdderSimpleOptionView holding the option's value without a
 * price. It then makes the option section visible. separatorView is bound from the layout, but
 * build leaves it unchanged.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderItemOptionV2Model;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * An option of an ordered item: its name and its chosen values.
 */
public class MagentoOrderItemOptionDetailView extends CustomView {

    @BindView(R.id.productTitle)
    TextView productTitle;
    @BindView(R.id.layoutOption)
    LinearLayout layoutOption;
    @BindView(R.id.layoutBundleOption)
    LinearLayout layoutBundleOption;
    @BindView(R.id.separatorView)
    View separatorView;

    public MagentoOrderItemOptionDetailView(Context context) {
        super(context);
    }

    public MagentoOrderItemOptionDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MagentoOrderItemOptionDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_magento_order_item_option_detail_view;
    }

    public void build(MagentoOrderItemOptionV2Model option) {
        productTitle.setText(option.getName());
        // Removing old rows first keeps exactly one value row when the view is built again for
        // another option.
        layoutOption.removeAllViews();
        MagentoOrdderSimpleOptionView valueView = new MagentoOrdderSimpleOptionView(getContext());
        // A null price hides the value row's price field, so only the value text shows.
        valueView.build(option.getValue(), null);
        layoutOption.addView(valueView);
        layoutBundleOption.setVisibility(VISIBLE);
    }
}
