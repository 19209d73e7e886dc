/*
 * Shows a simple product's custom options through a single option box and sends error highlighting
 * to it. The price flag stored by renderSettings is passed to the box inside renderOptions, so it
 * must be set beforehand to have any effect. getQuantity returns 0 and renderQuantity does
 * nothing.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.BaseProductDetailsViewBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.CustomOptionBuilderView;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

/**
 * A simple product with its custom options.
 */
public class SimpleProductView extends CustomView implements BaseProductDetailsViewBehavior {

    @BindView(R.id.boxOption)
    CustomOptionBuilderView boxOption;

    public SimpleProductView(Context context) {
        super(context);
    }

    public SimpleProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_simple_product_view;
    }

    /**
     * Prices are shown until renderSettings turns them off. The flag is read only when
     * renderOptions runs.
     */
    private boolean mShowPrice = true;

    @Override
    public void setFragmentManager(FragmentManager fragmentManager) {
    }

    @Override
    public void renderOptions(List<SimpleOptionModel> customOptionList,
                              OptionSelectedCallback optionSelectedCallback) {
        boxOption.renderOptions(mShowPrice, customOptionList, optionSelectedCallback);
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
        // Only the show flag is stored. The product-enabled flag is not used here.
        mShowPrice = isShowSettings;
    }

    @Override
    public void clearHighlightView() {
        boxOption.clearShowError();
    }

    @Override
    public int highlightErrorView(Object currentErrorItem) {
        // The option box highlights the matching option and returns the y offset to scroll to.
        if (currentErrorItem instanceof SimpleOptionModel) {
            return boxOption.showViewInError((SimpleOptionModel) currentErrorItem);
        }
        // This view has nothing but custom options, so any other error item gives 0 and nothing is
        // highlighted.
        return 0;
    }
}
