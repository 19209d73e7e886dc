/*
 * Base for bundle option views. It holds the option model, its selections and a single current
 * pick in protected fields that subclasses fill, binds the shared root and title views, and
 * forwards add, remove and replace events to an optional OptionSelectedCallback. Subclasses call
 * setTitle while rendering, then the on* helpers when the user changes a selection. While no
 * callback is set, those helpers do nothing.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleSelectionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

/**
 * One option of a bundle product (radio, checkbox, drop-down). Subclasses render the option's
 * selections and report picks (BundleSelectionModel, with its quantity) through the on* methods,
 * which hand them to the callback.
 */
public abstract class BaseOptionView extends CustomView implements OptionViewBehavior {

    /**
     * Subclasses hide this root when the option has no selections.
     */
    @BindView(R.id.viewRoot)
    protected View viewRoot;
    @BindView(R.id.tvTitle)
    protected TextView tvTitle;

    protected BundleOptionModel mBundleOptionModel;
    protected List<BundleSelectionModel> mBundleSelectionList;
    /**
     * Set by the single-pick drop-down view; the check box view never sets it.
     */
    protected BundleSelectionModel mSelectedSelection;

    private OptionSelectedCallback mCallback;

    public BaseOptionView(Context context) {
        super(context);
    }

    public BaseOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void highlightView();

    public abstract void clearHighlightView();

    public void setCallback(OptionSelectedCallback callback) {
        mCallback = callback;
    }

    public BundleOptionModel getBundleOptionModel() {
        return mBundleOptionModel;
    }

    /**
     * A required option's title ends with an asterisk.
     */
    protected void setTitle(String title, boolean required) {
        // Example: title "Size" on a required option gives "Size *". A null title gives "" when
        // optional and " *" when required.
        String text = title == null ? "" : title;
        tvTitle.setText(required ? text + " *" : text);
    }

    protected void onAddOption(Object input) {
        // The callback is optional, so until setCallback is called these events are simply
        // dropped.
        if (mCallback != null) {
            mCallback.onAddOption(input);
        }
    }

    protected void onRemoveOption(Object input) {
        if (mCallback != null) {
            mCallback.onRemoveOption(input);
        }
    }

    protected void onReplaceOption(Object oldInput, Object newInput) {
        if (mCallback != null) {
            mCallback.onReplaceOption(oldInput, newInput);
        }
    }
}
