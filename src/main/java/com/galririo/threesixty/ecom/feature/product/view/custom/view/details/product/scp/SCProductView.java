/*
 * Builds the attribute pickers of a configurable product and the custom option block below them,
 * and maps validation errors back to the matching view. renderSCAttributes fills mAttributes and
 * mAttributeViews as parallel lists in input order, so an index, or an attribute model found in
 * one list, selects the matching view in the other. Custom option rendering and custom option
 * errors are passed to CustomOptionBuilderView, together with the price flag stored by
 * renderSettings.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.scp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.BaseProductDetailsViewBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.scp.attribute.SCAttributeView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.scp.attribute.SCColorSwatchesAttributeView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.CustomOptionBuilderView;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCAttributeModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple configurable product: one drop-down or colour swatch row an attribute, then the custom options. Attributes whose code names a colour show as swatches. Rows are kept in the attributes'
 * order, so the details logic re-renders one by its index.
 */
public class SCProductView extends CustomView implements BaseProductDetailsViewBehavior {

    @BindView(R.id.boxAttribute)
    LinearLayout boxAttribute;
    @BindView(R.id.boxCustomOption)
    CustomOptionBuilderView boxCustomOption;

    /**
     * Always the same length and order as mAttributeViews; the two lists are cleared together and
     * filled together, one entry per attribute.
     */
    private final List<SCAttributeModel> mAttributes = new ArrayList<>();
    private final List<View> mAttributeViews = new ArrayList<>();
    private boolean mShowPrice = true;

    public SCProductView(Context context) {
        super(context);
    }

    public SCProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SCProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_scp_product_view;
    }

    /**
     * Each attribute gets a new view, built in the same order of steps: data, callback, title,
     * then values.
     */
    public void renderSCAttributes(List<SCAttributeModel> attributes, OptionSelectedCallback callback) {
        // The views and both lists are cleared before the null check, so a null list leaves no
        // stale rows or indices behind.
        boxAttribute.removeAllViews();
        mAttributes.clear();
        mAttributeViews.clear();
        if (attributes == null) {
            return;
        }
        for (SCAttributeModel attribute : attributes) {
            View attributeView;
            // The code is matched as a lowercase substring. For example, "Color" and "shoe_color"
            // get swatches, while a null code or "size" gets a drop-down.
            if (attribute.getCode() != null && attribute.getCode().toLowerCase().contains("color")) {
                SCColorSwatchesAttributeView swatchView = new SCColorSwatchesAttributeView(getContext());
                swatchView.setData(attribute);
                swatchView.setCallback(callback);
                swatchView.renderTitle(attribute.getLabel());
                swatchView.renderData(attribute.getOptions());
                attributeView = swatchView;
            } else {
                SCAttributeView plainView = new SCAttributeView(getContext());
                plainView.setData(attribute);
                plainView.setCallback(callback);
                plainView.renderTitle(attribute.getLabel());
                plainView.renderData(attribute.getOptions());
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
    public void renderSCAttribute(int index, List<SCOptionModel> values, boolean enabled) {
        // Indices outside the list are ignored; for example, index 3 with three attributes does
        // nothing.
        if (index < 0 || index >= mAttributeViews.size()) {
            return;
        }
        View attributeView = mAttributeViews.get(index);
        // Any view that is not a swatch view is cast to SCAttributeView. That cast holds because
        // renderSCAttributes is the only place that fills mAttributeViews, and it adds only these
        // two types.
        if (attributeView instanceof SCColorSwatchesAttributeView) {
            ((SCColorSwatchesAttributeView) attributeView).renderData(values);
        } else {
            ((SCAttributeView) attributeView).renderData(values);
        }
        attributeView.setEnabled(enabled);
    }

    @Override
    public void setFragmentManager(FragmentManager fragmentManager) {
    }

    @Override
    public void renderOptions(List<SimpleOptionModel> customOptionList,
                              OptionSelectedCallback optionSelectedCallback) {
        // Whether prices show in the options follows mShowPrice as it stands at the time of this
        // call.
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
        mShowPrice = isShowSettings;
    }

    @Override
    public void clearHighlightView() {
        // Clears every attribute row and then the custom options, so a following
        // highlightErrorView starts from a clean state.
        for (View attributeView : mAttributeViews) {
            highlight(attributeView, false);
        }
        boxCustomOption.clearShowError();
    }

    @Override
    public int highlightErrorView(Object currentErrorItem) {
        // Errors in custom options are handled by the option builder, which also supplies the
        // value returned here.
        if (currentErrorItem instanceof SimpleOptionModel) {
            return boxCustomOption.showViewInError((SimpleOptionModel) currentErrorItem);
        }
        // Any other item is looked up with equals in mAttributes. The view at the same index is
        // highlighted, and its bottom edge, measured relative to its parent, is returned. An item
        // found in neither place gives 0.
        int index = mAttributes.indexOf(currentErrorItem);
        if (index >= 0) {
            View attributeView = mAttributeViews.get(index);
            highlight(attributeView, true);
            return attributeView.getBottom();
        }
        return 0;
    }

    /**
     * Views of any other type are left unchanged.
     */
    private static void highlight(View attributeView, boolean highlight) {
        if (attributeView instanceof SCColorSwatchesAttributeView) {
            if (highlight) {
                ((SCColorSwatchesAttributeView) attributeView).highlightErrorView();
            } else {
                ((SCColorSwatchesAttributeView) attributeView).clearHighlightErrorView();
            }
        } else if (attributeView instanceof SCAttributeView) {
            if (highlight) {
                ((SCAttributeView) attributeView).highlightErrorView();
            } else {
                ((SCAttributeView) attributeView).clearHighlightErrorView();
            }
        }
    }
}
