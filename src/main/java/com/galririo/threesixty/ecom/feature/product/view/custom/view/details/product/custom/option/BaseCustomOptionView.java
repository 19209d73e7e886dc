/*
 * Holds the state shared by every kind of custom option view: the option model, its selections,
 * the chosen selection, the price flag and one callback. The protected on* helpers are the only
 * way subclasses pass choices to that callback. Each helper does nothing if no callback was set.
 * The builder sets the price flag and callback first, then calls renderOptions and
 * renderDefaultOptions. It matches error options through getSimpleOptionModel.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

/**
 * One custom option of a product (drop-down, radio, checkbox, text, date). Subclasses render the
 * option's selections and report the choices through the on* methods, which hand them to the
 * callback.
 */
public abstract class BaseCustomOptionView extends CustomView {

    @BindView(R.id.viewRoot)
    protected View viewRoot;
    @BindView(R.id.tvTitle)
    protected TextView tvTitle;

    protected SimpleOptionModel mSimpleOptionModel;
    protected List<SimpleSelectionModel> mSimpleSelectionList;
    /**
     * The selection currently chosen in single-choice and input options.
     */
    protected SimpleSelectionModel mSelectedSelection;
    /**
     * Set by the builder before renderOptions runs, so subclasses can decide whether to show
     * prices while rendering.
     */
    protected boolean mPriceEnabled = true;

    /**
     * Stays null until setCallback is called, and while it is null every on* helper does nothing.
     */
    private OptionSelectedCallback mCallback;

    public BaseCustomOptionView(Context context) {
        super(context);
    }

    public BaseCustomOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseCustomOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void renderOptions(SimpleOptionModel simpleOptionModel);

    /**
     * Applies the selections that come selected with the product.
     */
    public abstract void renderDefaultOptions();

    public abstract void highlightView();

    public abstract void clearHighlightView();

    public void setCallback(OptionSelectedCallback callback) {
        mCallback = callback;
    }

    public void setPriceEnabled(boolean priceEnabled) {
        mPriceEnabled = priceEnabled;
    }

    public SimpleOptionModel getSimpleOptionModel() {
        return mSimpleOptionModel;
    }

    /**
     * A required option's title ends with an asterisk.
     */
    protected void setTitle(String title, boolean required) {
        // A required option called "Size" is shown as "Size *". An optional one keeps its title
        // unchanged.
        tvTitle.setText(required ? title + " *" : title);
    }

    /**
     * onAddOption, onRemoveOption and the helpers below only pass their arguments on to the
     * callback and keep nothing themselves.
     */
    protected void onAddOption(Object input) {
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

    protected void onOptionValueChanged(Object key, Object value) {
        if (mCallback != null) {
            mCallback.onOptionValueChanged(key, value);
        }
    }

    protected void onNothingSelected(Object output) {
        if (mCallback != null) {
            mCallback.onNothingSelected(output);
        }
    }
}
