/*
 * Turns a product's list of custom options into one option view each, chosen by the option's input
 * type. Every view gets the price flag and the callback before it renders. After that,
 * showViewInError and clearShowError walk the child views. They match an option in error by its
 * option id, highlight that view and clear the rest, and return a scroll offset for the caller.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.checkbox.CheckboxOptionView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.datetime.DateTimeOptionView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.dropdown.DropDownOptionView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.radio.RadioOptionView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.text.InputTextOptionView;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

/**
 * The custom options of a product, one view an option, picked by the option's input type.
 */
public class CustomOptionBuilderView extends CustomView {

    @BindView(R.id.rootView)
    LinearLayout viewRoot;

    public CustomOptionBuilderView(Context context) {
        super(context);
    }

    public CustomOptionBuilderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomOptionBuilderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_option_view;
    }

    public void renderOptions(boolean isPriceEnabled, List<SimpleOptionModel> optionList,
                              OptionSelectedCallback optionSelectedCallback) {
        // The old option views are removed first, so a null or empty list leaves the box empty
        // instead of showing stale options.
        viewRoot.removeAllViews();
        if (optionList == null || optionList.isEmpty()) {
            return;
        }

        for (SimpleOptionModel option : optionList) {
            BaseCustomOptionView optionView = createOptionViewForType(option.getInputType());
            // The price flag and callback are set before renderOptions and renderDefaultOptions,
            // so both calls run with them already in place.
            optionView.setPriceEnabled(isPriceEnabled);
            optionView.setCallback(optionSelectedCallback);
            optionView.renderOptions(option);
            optionView.renderDefaultOptions();

            viewRoot.addView(optionView);
        }
    }

    /**
     * Highlights the view of the option in error, clears the others, and returns the y offset to
     * scroll to (0 when the option is not shown here).
     */
    public int showViewInError(SimpleOptionModel errorOption) {
        int errorViewPositionY = 0;
        if (errorOption != null) {
            // Every option view is visited, so the one in error is highlighted and all the others
            // are cleared in the same pass. A null error option clears nothing and gives 0.
            for (int index = 0, count = viewRoot.getChildCount(); index < count; index++) {
                View childView = viewRoot.getChildAt(index);
                if (childView instanceof BaseCustomOptionView) {
                    BaseCustomOptionView optionView = (BaseCustomOptionView) childView;
                    SimpleOptionModel option = optionView.getSimpleOptionModel();
                    // Options are matched by option id with equals, so a view whose option or id
                    // is null never matches.
                    if (option != null && option.getOptionId() != null
                            && option.getOptionId().equals(errorOption.getOptionId())) {
                        // The row's bottom edge plus the action bar height: a bottom of 400 px
                        // with a 56 px bar gives 456. If two views share the id, the later one's
                        // offset is returned.
                        errorViewPositionY = childView.getBottom()
                                + getContext().getResources()
                                .getDimensionPixelOffset(R.dimen.common_action_bar_height);
                        optionView.highlightView();
                    } else {
                        optionView.clearHighlightView();
                    }
                }
            }
        }

        return errorViewPositionY;
    }

    public void clearShowError() {
        // Clears the highlight on each option view without changing what is selected.
        for (int index = 0, count = viewRoot.getChildCount(); index < count; index++) {
            View childView = viewRoot.getChildAt(index);
            if (childView instanceof BaseCustomOptionView) {
                ((BaseCustomOptionView) childView).clearHighlightView();
            }
        }
    }

    private BaseCustomOptionView createOptionViewForType(String type) {
        // Types are compared ignoring case, so "DROP_DOWN" and "select" both give a drop-down. A
        // null or unknown type falls through to a text input view.
        if ("drop_down".equalsIgnoreCase(type) || "select".equalsIgnoreCase(type)) {
            return new DropDownOptionView(getContext());
        } else if ("radio".equalsIgnoreCase(type)) {
            return new RadioOptionView(getContext());
        } else if ("checkbox".equalsIgnoreCase(type) || "multiple".equalsIgnoreCase(type)) {
            return new CheckboxOptionView(getContext());
        } else if ("date".equalsIgnoreCase(type) || "time".equalsIgnoreCase(type)
                || "date_time".equalsIgnoreCase(type)) {
            return new DateTimeOptionView(getContext());
        } else {
            return new InputTextOptionView(getContext());
        }
    }
}
