package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.builder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.BaseBCMProductDetailsViewBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bcm.BCMProductView;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * Holds the product-type view of the BIG_COMMERCE product details screen.
 */
public class BCMProductViewBuilder extends CustomView {

    @BindView(R.id.boxContent)
    LinearLayout boxContent;

    public BCMProductViewBuilder(Context context) {
        super(context);
    }

    public BCMProductViewBuilder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BCMProductViewBuilder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_builder_view;
    }

    /**
     * Replaces the content with the view of the product type and returns it. Every BIG_COMMERCE
     * product type (physical, digital) has options, modifiers and custom fields, so all share one
     * view.
     */
    public BaseBCMProductDetailsViewBehavior build(String productType) {
        boxContent.removeAllViews();

        BCMProductView productView = new BCMProductView(getContext());
        boxContent.addView(productView);

        return productView;
    }
}
