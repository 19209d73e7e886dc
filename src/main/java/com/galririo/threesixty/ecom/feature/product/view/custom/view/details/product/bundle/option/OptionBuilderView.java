/*
 * Builds the column of bundle option rows inside viewRoot and later finds rows to highlight for
 * validation errors. renderOptions makes one BaseOptionView subclass per option, chosen by input
 * type. It fills the row, attaches the selection callback and sets the starting state from the
 * page mode. showViewInError and clearShowError walk the same children and match rows by option
 * id, so they act only on rows that renderOptions added.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.ProductDetailsBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.checkbox.CheckboxOptionView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.dropdown.DropDownOptionView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.radio.RadioOptionView;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class OptionBuilderView extends CustomView {

    @BindView(R.id.rootView)
    LinearLayout viewRoot;

    public OptionBuilderView(Context context) {
        super(context);
    }

    public OptionBuilderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OptionBuilderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_option_view;
    }

    public void renderOptions(ProductDetailsBehavior.Mode mode,
                              List<BundleOptionModel> bundleOptionList,
                              OptionSelectedCallback optionSelectedCallback,
                              boolean showPrice) {
        // Null or empty input leaves the container unchanged; otherwise each call appends rows
        // after any already present.
        if (bundleOptionList == null || bundleOptionList.isEmpty()) {
            return;
        }

        for (BundleOptionModel bundleOption : bundleOptionList) {
            BaseOptionView optionView = createOptionViewForType(bundleOption);
            optionView.renderData(bundleOption, showPrice);
            optionView.setCallback(optionSelectedCallback);

            // ORIGIN applies the option's default choices, while both UPDATE modes use
            // renderDefaultInput; any other mode adds the row with neither.
            switch (mode) {
                case ORIGIN:
                    optionView.renderDefaultOptions();
                    break;
                case UPDATE:
                    optionView.renderDefaultInput();
                    break;
                case UPDATE_WISH_LIST:
                    optionView.renderDefaultInput();
                    break;
            }

            viewRoot.addView(optionView);
        }
    }

    /**
     * Returns a scroll target for the matching row: its bottom edge plus the action bar height.
     * For example, a row ending at 420 px with a 56 px bar gives 476. Rows whose id differs have
     * their highlight cleared. With several matches the last one sets the result. A null option
     * returns 0 and leaves every highlight as it was.
     */
    public int showViewInError(BundleOptionModel errorOption) {
        int errorViewPositionY = 0;
        if (errorOption != null) {
            for (int index = 0, count = viewRoot.getChildCount(); index < count; index++) {
                View childView = viewRoot.getChildAt(index);
                if (childView instanceof BaseOptionView) {
                    BaseOptionView optionView = (BaseOptionView) childView;
                    BundleOptionModel bundleOption = optionView.getBundleOptionModel();
                    if (bundleOption != null && errorOption.getOptionId() == bundleOption.getOptionId()) {
                        errorViewPositionY = childView.getBottom()
                                + getContext().getResources().
                                getDimensionPixelOffset(R.dimen.common_action_bar_height);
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
        // Non-option children are skipped, as in showViewInError.
        for (int index = 0, count = viewRoot.getChildCount(); index < count; index++) {
            View childView = viewRoot.getChildAt(index);
            if (childView instanceof BaseOptionView) {
                ((BaseOptionView) childView).clearHighlightView();
            }
        }
    }

    /**
     * Matches the input type case-insensitively. "select" gives a drop-down, and so does any
     * unknown or null type. "checkbox" and "multi" both give checkboxes, and "radio" gives radio
     * buttons.
     */
    private BaseOptionView createOptionViewForType(BundleOptionModel optionModel) {
        String type = optionModel.getInputType();

        if ("select".equalsIgnoreCase(type)) {
            return new DropDownOptionView(getContext());
        } else if ("checkbox".equalsIgnoreCase(type)) {
            return new CheckboxOptionView(getContext());
        } else if ("multi".equalsIgnoreCase(type)) {
            return new CheckboxOptionView(getContext());
        } else if ("radio".equalsIgnoreCase(type)) {
            return new RadioOptionView(getContext());
        } else {
            return new DropDownOptionView(getContext());
        }
    }
}
