/*
 * Builds the attribute rows and custom options of a configurable product, and later updates,
 * highlights or clears single rows. renderAttributes fills two lists in step, mAttributes and
 * mAttributeViews, so the same index gives an attribute and its row. renderAttribute and
 * highlightErrorView find a row through those lists. Custom option work goes to the option box,
 * together with the price flag stored by renderSettings. That flag takes effect only if
 * renderSettings runs before renderOptions.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.configurable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.BaseProductDetailsViewBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.configurable.attribute.AttributeView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.configurable.attribute.ColorSwatchesAttributeView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.CustomOptionBuilderView;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.ArrayList;
import java.util.List;

/**
 * A configurable product: one drop-down or colour swatch row an attribute, then the custom options. Attributes whose code names a colour show as swatches. Rows are kept in the attributes'
 * order, so the details logic re-renders one by its index.
 */
public class ConfigurableProductView extends CustomView implements BaseProductDetailsViewBehavior {

    @BindView(R.id.boxAttribute)
    LinearLayout boxAttribute;
    @BindView(R.id.boxCustomOption)
    CustomOptionBuilderView boxCustomOption;

    /**
     * Matches mAttributeViews entry for entry. Only renderAttributes adds to or clears the two
     * lists, and it always does both, so their sizes stay equal.
     */
    private final List<AssociatedAttributeModel> mAttributes = new ArrayList<>();
    private final List<View> mAttributeViews = new ArrayList<>();
    /**
     * Read only inside renderOptions, so a renderSettings call made afterwards changes nothing
     * until options are rendered again.
     */
    private boolean mShowPrice = true;

    public ConfigurableProductView(Context context) {
        super(context);
    }

    public ConfigurableProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConfigurableProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_configurable_product_view;
    }

    public void renderAttributes(List<AssociatedAttributeModel> attributes, OptionSelectedCallback callback) {
        // The old rows and both lists are cleared first, so a second call replaces the rows
        // instead of adding to them. A null list leaves no rows.
        boxAttribute.removeAllViews();
        mAttributes.clear();
        mAttributeViews.clear();
        if (attributes == null) {
            return;
        }
        for (AssociatedAttributeModel attribute : attributes) {
            View attributeView;
            // This is a case-insensitive substring test. "Color" and "main_color" get swatches,
            // while "colour" or a null code get a drop-down.
            if (attribute.getCode() != null && attribute.getCode().toLowerCase().contains("color")) {
                ColorSwatchesAttributeView swatchView = new ColorSwatchesAttributeView(getContext());
                swatchView.setData(attribute);
                swatchView.setCallback(callback);
                swatchView.renderTitle(attribute.getName());
                swatchView.renderData(attribute.getValueList());
                attributeView = swatchView;
            } else {
                AttributeView plainView = new AttributeView(getContext());
                plainView.setData(attribute);
                plainView.setCallback(callback);
                plainView.renderTitle(attribute.getName());
                plainView.renderData(attribute.getValueList());
                attributeView = plainView;
            }
            boxAttribute.addView(attributeView);
            mAttributes.add(attribute);
            mAttributeViews.add(attributeView);
        }
    }

    /**
     * Shows only the given values of the attribute at that index; an attribute that cannot be
     * chosen yet is disabled.
     */
    public void renderAttribute(int index, List<AttributeValueModel> values, boolean enabled) {
        // An index outside the rows built by the last renderAttributes call is ignored without
        // error.
        if (index < 0 || index >= mAttributeViews.size()) {
            return;
        }
        View attributeView = mAttributeViews.get(index);
        // Any row that is not a swatch row is cast to AttributeView, since renderAttributes only
        // creates these two kinds.
        if (attributeView instanceof ColorSwatchesAttributeView) {
            ((ColorSwatchesAttributeView) attributeView).renderData(values);
        } else {
            ((AttributeView) attributeView).renderData(values);
        }
        attributeView.setEnabled(enabled);
    }

    @Override
    public void setFragmentManager(FragmentManager fragmentManager) {
    }

    @Override
    public void renderOptions(List<SimpleOptionModel> customOptionList,
                              OptionSelectedCallback optionSelectedCallback) {
        boxCustomOption.renderOptions(mShowPrice, customOptionList, optionSelectedCallback);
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
        // Only the show flag is kept, and it decides whether custom option prices are shown. The
        // product-enabled flag is not read here.
        mShowPrice = isShowSettings;
    }

    @Override
    public void clearHighlightView() {
        // Clears the highlight on every attribute row and every custom option, so nothing stays
        // marked from an earlier check.
        for (View attributeView : mAttributeViews) {
            highlight(attributeView, false);
        }
        boxCustomOption.clearShowError();
    }

    @Override
    public int highlightErrorView(Object currentErrorItem) {
        // Errors on custom options are handled by the option box, which also works out the scroll
        // offset.
        if (currentErrorItem instanceof SimpleOptionModel) {
            return boxCustomOption.showViewInError((SimpleOptionModel) currentErrorItem);
        }
        // indexOf relies on the attribute model's equals, so the error item has to equal one of
        // the rendered attributes. If it matches the second one, index 1 is used and that row's
        // bottom edge becomes the scroll target. Other rows keep whatever highlight they had, and
        // no action bar height is added.
        int index = mAttributes.indexOf(currentErrorItem);
        if (index >= 0) {
            View attributeView = mAttributeViews.get(index);
            highlight(attributeView, true);
            return attributeView.getBottom();
        }
        // Returns 0 when the item is neither a custom option nor an attribute that was rendered.
        return 0;
    }

    /**
     * Chooses the highlight call by the row's type. A view of any other type is left as it is.
     */
    private static void highlight(View attributeView, boolean highlight) {
        if (attributeView instanceof ColorSwatchesAttributeView) {
            if (highlight) {
                ((ColorSwatchesAttributeView) attributeView).highlightErrorView();
            } else {
                ((ColorSwatchesAttributeView) attributeView).clearHighlightErrorView();
            }
        } else if (attributeView instanceof AttributeView) {
            if (highlight) {
                ((AttributeView) attributeView).highlightErrorView();
            } else {
                ((AttributeView) attributeView).clearHighlightErrorView();
            }
        }
    }
}
