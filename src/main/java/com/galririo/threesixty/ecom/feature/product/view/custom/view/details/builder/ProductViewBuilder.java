/*
 * Picks and shows the view for a product's type on the GALRIRIO / MAGENTO details screen. build
 * empties the container, creates the view matching the type string, adds it and returns it as
 * BaseProductDetailsViewBehavior. The caller then drives options, quantity and errors through that
 * interface without knowing the concrete class. Calling build again replaces the previous view.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.builder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.BaseProductDetailsViewBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.BundleProductView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.configurable.ConfigurableProductView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.SimpleProductView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.grouped.GroupedProductView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.pack.PackProductView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.scp.SCProductView;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * Holds the product-type view of the GALRIRIO / MAGENTO product details screen.
 */
public class ProductViewBuilder extends CustomView {

    /**
     * Bound by ButterKnife from the builder layout; after each build it holds the one product view
     * that build created.
     */
    @BindView(R.id.boxContent)
    LinearLayout boxContent;

    public ProductViewBuilder(Context context) {
        super(context);
    }

    public ProductViewBuilder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProductViewBuilder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_builder_view;
    }

    /**
     * Replaces the content with the view of the product type and returns it: configurable, scp
     * (simple configurable), grouped, pack and bundle have their own views; every other type
     * (simple, virtual, downloadable ...) is a simple product.
     */
    public BaseProductDetailsViewBehavior build(String productType) {
        // Removing the old view first means a change of type does not stack two product views in
        // the container.
        boxContent.removeAllViews();

        BaseProductDetailsViewBehavior productView;
        // Matching ignores case, so "Configurable" and "CONFIGURABLE" both give
        // ConfigurableProductView; a null type matches no branch and falls through to
        // SimpleProductView.
        if ("configurable".equalsIgnoreCase(productType)) {
            productView = new ConfigurableProductView(getContext());
        } else if ("scp".equalsIgnoreCase(productType)) {
            productView = new SCProductView(getContext());
        } else if ("grouped".equalsIgnoreCase(productType)) {
            productView = new GroupedProductView(getContext());
        } else if ("pack".equalsIgnoreCase(productType)) {
            productView = new PackProductView(getContext());
        } else if ("bundle".equalsIgnoreCase(productType)) {
            productView = new BundleProductView(getContext());
        } else {
            productView = new SimpleProductView(getContext());
        }
        // The interface is not a View type, so the cast is needed to add it; a branch creating a
        // non-View class would throw ClassCastException here.
        boxContent.addView((View) productView);

        return productView;
    }
}
