/*
 * Fills one LinearLayout with a row per displayable option of a cart item and returns how many
 * rows were added. Each build method first empties the container, so a call replaces earlier rows
 * rather than appending. A row is added only when the SingleSelectionView built for it returns
 * true, or, for grouped items, when the input quantity is positive. The combined methods add all
 * rows of the first list before those of the second and treat a null or empty list as adding
 * nothing, so a result of 0 means the container is empty.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;
import com.galririo.threesixty.ecom.model.product.scp.attribute.SCAttributeModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

/**
 * Holds no state beyond the bound container, so the build methods can be called in any order and
 * each leaves only its own rows.
 */
@Deprecated
public class BoxSelectionView extends CustomView {
    @BindView(R.id.boxSelection)
    LinearLayout boxSelection;

    public BoxSelectionView(Context context) {
        super(context);
    }

    public BoxSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.adapter_shopping_cart_box_selection_view;
    }

    /**
     * The count always equals the number of rows added, since a row is counted and added in the
     * same step; three options of which one builds false give 2.
     */
    public int buildSimpleOption(List<SimpleOptionModel> listOption
            , boolean visibleAttributeLabel, boolean visibleAttributePrice) {
        // Cleared before the null check, so a null or empty list still leaves the box empty and
        // returns 0.
        boxSelection.removeAllViews();
        int numberOfVisibleView = 0;
        if (listOption == null || listOption.isEmpty()) {
            return numberOfVisibleView;
        }

        for (SimpleOptionModel option : listOption) {
            SingleSelectionView singleSelectionValue = new SingleSelectionView(getContext());
            if (singleSelectionValue.buildSimpleOption(option, visibleAttributeLabel
                    , visibleAttributePrice)) {
                numberOfVisibleView++;
                boxSelection.addView(singleSelectionValue);
            }
        }
        return numberOfVisibleView;
    }

    /**
     * Same pattern with the bundle builder, which takes no label or price flags.
     */
    public int buildBundleOption(List<BundleOptionModel> listOption) {
        boxSelection.removeAllViews();
        int numberOfVisibleView = 0;
        if (listOption == null || listOption.isEmpty()) {
            return numberOfVisibleView;
        }

        for (BundleOptionModel option : listOption) {
            SingleSelectionView singleSelectionValue = new SingleSelectionView(getContext());
            if (singleSelectionValue.buildBundleOption(option)) {
                numberOfVisibleView++;
                boxSelection.addView(singleSelectionValue);
            }
        }
        return numberOfVisibleView;
    }

    /**
     * Bundle rows come first, then simple-option rows, and either list may be null. Two bundle
     * options and one simple option that all build true give 3 rows in that order.
     */
    public int buildBundleOptionSimpleOption(List<BundleOptionModel> listBundleOption,
                                             List<SimpleOptionModel> listSimpleOption,
                                             boolean visibleAttributeLabel, boolean visibleAttributePrice) {
        boxSelection.removeAllViews();
        int numberOfVisibleView = 0;

        if (listBundleOption != null && !listBundleOption.isEmpty()) {
            for (BundleOptionModel option : listBundleOption) {
                SingleSelectionView singleSelectionValue = new SingleSelectionView(getContext());
                if (singleSelectionValue.buildBundleOption(option)) {
                    numberOfVisibleView++;
                    boxSelection.addView(singleSelectionValue);
                }
            }
        }

        if (listSimpleOption != null && !listSimpleOption.isEmpty()) {
            for (SimpleOptionModel option : listSimpleOption) {
                SingleSelectionView singleSelectionValue = new SingleSelectionView(getContext());
                if (singleSelectionValue.buildSimpleOption(option, visibleAttributeLabel
                        , visibleAttributePrice)) {
                    numberOfVisibleView++;
                    boxSelection.addView(singleSelectionValue);
                }
            }
        }

        return numberOfVisibleView;
    }

    /**
     * Grouped items skip the per-row builder check. An item with input quantity 0 or less is left
     * out, and any other is counted and shown through SingleSelectionValueView.display.
     */
    public int buildGroupedOption(List<GroupedItemModel> listOption) {
        boxSelection.removeAllViews();
        int numberOfVisibleView = 0;
        if (listOption == null || listOption.isEmpty()) {
            return numberOfVisibleView;
        }

        for (GroupedItemModel option : listOption) {
            if (option.getInputQuantity() > 0) {
                numberOfVisibleView++;
                SingleSelectionValueView singleSelectionValue = new SingleSelectionValueView(getContext());
                singleSelectionValue.display(option);
                boxSelection.addView(singleSelectionValue);
            }
        }

        return numberOfVisibleView;
    }

    /**
     * The second builder argument is always true here, so only the builder's return decides
     * whether a row appears.
     */
    public int buildConfigurableAttribute(List<AssociatedAttributeModel> listAttribute) {
        boxSelection.removeAllViews();
        int numberOfVisibleView = 0;
        if (listAttribute == null || listAttribute.isEmpty()) {
            return numberOfVisibleView;
        }

        for (AssociatedAttributeModel attribute : listAttribute) {
            SingleSelectionView singleSelectionValue = new SingleSelectionView(getContext());
            if (singleSelectionValue.buildConfigurableOption(attribute, true)) {
                numberOfVisibleView++;
                boxSelection.addView(singleSelectionValue);
            }
        }

        return numberOfVisibleView;
    }

    /**
     * Configurable rows come before simple-option rows; the label and price flags apply only to
     * the simple options.
     */
    public int buildConfigOptionSimpleOption(List<AssociatedAttributeModel> listAttribute,
                                             List<SimpleOptionModel> listSimpleOption,
                                             boolean visibleAttributeLabel, boolean visibleAttributePrice) {
        boxSelection.removeAllViews();
        int numberOfVisibleView = 0;

        if (listAttribute != null && !listAttribute.isEmpty()) {
            for (AssociatedAttributeModel attribute : listAttribute) {
                SingleSelectionView singleSelectionValue = new SingleSelectionView(getContext());
                if (singleSelectionValue.buildConfigurableOption(attribute, true)) {
                    numberOfVisibleView++;
                    boxSelection.addView(singleSelectionValue);
                }
            }
        }

        if (listSimpleOption != null && !listSimpleOption.isEmpty()) {
            for (SimpleOptionModel attribute : listSimpleOption) {
                SingleSelectionView singleSelectionValue = new SingleSelectionView(getContext());
                if (singleSelectionValue.buildSimpleOption(attribute, visibleAttributeLabel
                        , visibleAttributePrice)) {
                    numberOfVisibleView++;
                    boxSelection.addView(singleSelectionValue);
                }
            }
        }

        return numberOfVisibleView;
    }

    /**
     * Single-list overload of buildSCAttribute, with the second builder argument fixed at true.
     */
    public int buildSCAttribute(List<SCAttributeModel> listAttribute) {
        boxSelection.removeAllViews();
        int numberOfVisibleView = 0;
        if (listAttribute == null || listAttribute.isEmpty()) {
            return numberOfVisibleView;
        }

        for (SCAttributeModel attribute : listAttribute) {
            SingleSelectionView singleSelectionValue = new SingleSelectionView(getContext());
            if (singleSelectionValue.buildSCAttribute(attribute, true)) {
                numberOfVisibleView++;
                boxSelection.addView(singleSelectionValue);
            }
        }

        return numberOfVisibleView;
    }

    /**
     * Adds simple-option rows after the attribute rows; with a null or empty simple list the rows
     * match the single-list overload.
     */
    public int buildSCAttribute(List<SCAttributeModel> listAttribute,
                                List<SimpleOptionModel> listSimpleOption,
                                boolean visibleAttributeLabel, boolean visibleAttributePrice) {
        boxSelection.removeAllViews();
        int numberOfVisibleView = 0;

        if (listAttribute != null && !listAttribute.isEmpty()) {
            for (SCAttributeModel attribute : listAttribute) {
                SingleSelectionView singleSelectionValue = new SingleSelectionView(getContext());
                if (singleSelectionValue.buildSCAttribute(attribute, true)) {
                    numberOfVisibleView++;
                    boxSelection.addView(singleSelectionValue);
                }
            }
        }

        if (listSimpleOption != null && !listSimpleOption.isEmpty()) {
            for (SimpleOptionModel attribute : listSimpleOption) {
                SingleSelectionView singleSelectionValue = new SingleSelectionView(getContext());
                if (singleSelectionValue.buildSimpleOption(attribute, visibleAttributeLabel
                        , visibleAttributePrice)) {
                    numberOfVisibleView++;
                    boxSelection.addView(singleSelectionValue);
                }
            }
        }

        return numberOfVisibleView;
    }
}
