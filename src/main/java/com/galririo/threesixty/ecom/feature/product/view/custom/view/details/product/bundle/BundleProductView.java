/*
 * Lays out a bundle product's details as two sub-views: boxBundleOption for the bundle's own
 * options and boxCustomOption for extra custom options. Option rendering and error highlighting
 * are delegated to these sub-views. For errors, the sub-view is chosen by the runtime type of the
 * model passed in.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.ProductDetailsBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.BundleProductDetailsViewBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.OptionBuilderView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.CustomOptionBuilderView;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class BundleProductView extends CustomView implements BundleProductDetailsViewBehavior {

    @BindView(R.id.boxBundleOption)
    OptionBuilderView boxBundleOption;

    @BindView(R.id.boxCustomOption)
    CustomOptionBuilderView boxCustomOption;

    public BundleProductView(Context context) {
        super(context);
    }

    public BundleProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BundleProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_bundle_product_view;
    }

    @Override
    public void setFragmentManager(FragmentManager fragmentManager) {

    }

    @Override
    public void renderOptions(ProductDetailsBehavior.Mode mode,
                              List<BundleOptionModel> bundleOptionList,
                              OptionSelectedCallback optionSelectedCallback,
                              boolean showPrice) {
        // Passes everything through unchanged; OptionBuilderView itself returns early on a null or
        // empty list.
        boxBundleOption.renderOptions(mode,
                bundleOptionList,
                optionSelectedCallback,
                showPrice);
    }

    @Override
    public void renderOptions(List<SimpleOptionModel> customOptionList,
                              OptionSelectedCallback optionSelectedCallback) {
        // A null or empty list leaves boxCustomOption untouched.
        if (customOptionList != null && !customOptionList.isEmpty()) {
            boxCustomOption.renderOptions(true, customOptionList, optionSelectedCallback);
        }
    }

    @Override
    public int getQuantity() {
        return 0;
    }

    @Override
    public void renderQuantity(int quantity) {

    }

    @Override
    public void renderSettings(boolean isShowSettings, boolean isProductEnabled) {

    }

    @Override
    public void clearHighlightView() {
        // Only the bundle option rows are cleared here; highlights in boxCustomOption are left as
        // they are.
        boxBundleOption.clearShowError();
    }

    @Override
    public int highlightErrorView(Object currentErrorItem) {
        // Dispatches on the error item's runtime type and returns the vertical offset reported by
        // the sub-view. Any other type, including null, highlights nothing and yields 0.
        if (currentErrorItem instanceof BundleOptionModel) {
            return boxBundleOption.showViewInError((BundleOptionModel) currentErrorItem);
        } else if (currentErrorItem instanceof SimpleOptionModel) {
            return boxCustomOption.showViewInError((SimpleOptionModel) currentErrorItem);
        } else {
            return 0;
        }
    }
}
