/*
 * Builds the option summary of a wish list item. It picks a builder by the product model's
 * concrete type, and that builder creates one row view per chosen option value, grouped item or
 * bundle option. The first three rows go into viewOption1 and any further rows go into
 * viewOption2, which sits inside an expandable box that the show-more label toggles. The count
 * field is shared by all the builders: build resets it and clears both containers, every row is
 * added through addToOptionView, and updateOptionUIBySize reads the final count to hide the whole
 * view, show only the first part, or show both.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.option;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.product.bundle.BundleProductModel;
import com.galririo.threesixty.ecom.model.product.bundle.option.BundleOptionModel;
import com.galririo.threesixty.ecom.model.product.configurable.ConfigurableProductModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AssociatedAttributeModel;
import com.galririo.threesixty.ecom.model.product.configurable.attribute.AttributeValueModel;
import com.galririo.threesixty.ecom.model.product.grouped.GroupedProductModel;
import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;
import com.galririo.threesixty.ecom.model.product.simple.SimpleProductModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleSelectionModel;
import com.galririo.threesixty.ecom.model.wishlist.WishList2ItemModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;
import com.galririo.threesixty.ecom.view.custom.expandable.ExpandableLayout;

import java.util.ArrayList;
import java.util.List;

public class OptionBuilderView extends CustomView implements ExpandableLayout.OnExpandListener {

    /**
     * Number of rows kept in the always-visible container; the fourth row and later ones go to the
     * expandable container.
     */
    private static final int MIN_OPTION_SIZE = 3;

    @BindView(R.id.viewOption1)
    LinearLayout viewOption1;

    @BindView(R.id.viewOption2)
    LinearLayout viewOption2;

    @BindView(R.id.boxOption2)
    ExpandableLayout boxOption2;

    @BindView(R.id.tvShowMore)
    TextView tvShowMore;

    /**
     * Rows added since the last build. addToOptionView increments it, and its value decides both
     * the target container and the final visibility.
     */
    private int count = 0;

    public OptionBuilderView(Context context) {
        super(context);
    }

    public OptionBuilderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OptionBuilderView(Context context,
            AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initUI() {
        // Registers for toggle callbacks so the label text follows the expanded state.
        boxOption2.setOnExpandListener(this);
    }

    @OnClick(R.id.tvShowMore)
    public void onClickShowMore() {
        // Called through the debounced click listener that the binding class sets on the label.
        boxOption2.toggle();
    }

    @Override
    public void onExpandOffset(ExpandableLayout view,
            View child,
            float offset,
            boolean isExpanding) {

    }

    @Override
    public void onToggle(ExpandableLayout view, View child, boolean isExpanded) {
        // The label reads show-less when the box is expanded and show-more when it is collapsed.
        if (isExpanded) {
            tvShowMore.setText(R.string.product_wish_list_action_show_less);
        } else {
            tvShowMore.setText(R.string.product_wish_list_action_show_more);
        }
    }

    /**
     * Clearing both containers and resetting count first keeps a reused view from showing rows of
     * an earlier item. A model that is none of the four types adds nothing, so count stays 0 and
     * the view is hidden.
     */
    public void build(WishList2ItemModel wishListModel, boolean showPrice) {
        viewOption1.removeAllViews();
        viewOption2.removeAllViews();
        resetCounter();

        ProductBaseModel productBaseData = wishListModel.getProductBaseModel();

        if (productBaseData instanceof SimpleProductModel) {
            buildSimpleProduct((SimpleProductModel) productBaseData, showPrice);
        } else if (productBaseData instanceof ConfigurableProductModel) {
            buildConfigurableProduct((ConfigurableProductModel) productBaseData);
        } else if (productBaseData instanceof GroupedProductModel) {
            buildGroupedProduct((GroupedProductModel) productBaseData);
        } else if (productBaseData instanceof BundleProductModel) {
            buildBundleProduct((BundleProductModel) productBaseData, showPrice);
        }

        updateOptionUIBySize();
    }

    private void buildSimpleProduct(SimpleProductModel simpleModel, boolean showPrice) {
        buildSimpleOption(simpleModel.getOptions(), showPrice);
    }

    /**
     * A null or empty list is skipped; otherwise the overload below handles each option on its
     * own.
     */
    private void buildSimpleOption(List<SimpleOptionModel> options, boolean showPrice) {
        if (options == null || options.isEmpty()) {
            return;
        }

        for (SimpleOptionModel option : options) {
            buildSimpleOption(option, showPrice);
        }
    }

    private void buildSimpleOption(SimpleOptionModel optionModel, boolean showPrice) {
        List<SimpleSelectionModel> selections = optionModel.getSelections();

        if (selections == null || selections.isEmpty()) {
            return;
        }

        String type = optionModel.getInputType();
        // Checkbox and multiple-choice options, compared ignoring case, get a single row that
        // lists all chosen values. Any other input type gets one row per chosen value. Example: a
        // checkbox with two of three values selected adds one row with two lines, and a drop-down
        // with one selected value adds one row.
        if ("checkbox".equalsIgnoreCase(type) || "multiple".equalsIgnoreCase(type)) {
            List<SimpleSelectionModel> selectedItemList = new ArrayList<>();

            for (SimpleSelectionModel selection : selections) {
                if (selection.isSelected()) {
                    selectedItemList.add(selection);
                }
            }

            // With no chosen value no row is added, so count is unchanged.
            if (selectedItemList.isEmpty()) {
                return;
            }

            OptionItemView itemView = new OptionItemView(getContext());
            itemView.build(optionModel, selectedItemList, showPrice);
            addToOptionView(itemView);
        } else {
            for (SimpleSelectionModel selection : selections) {
                if (!selection.isSelected()) {
                    continue;
                }
                OptionItemView itemView = new OptionItemView(getContext());
                itemView.build(optionModel, selection, showPrice);
                addToOptionView(itemView);
            }
        }
    }

    /**
     * Only values marked selected produce rows, one per value, each showing the attribute name and
     * the value name. Attributes with a null or empty value list are skipped.
     */
    private void buildConfigurableProduct(ConfigurableProductModel confAttributes) {
        for (AssociatedAttributeModel associatedAttribute : confAttributes.getAssociatedAttributes()) {
            List<AttributeValueModel> valueList = associatedAttribute.getValueList();

            if (valueList == null || valueList.isEmpty()) {
                continue;
            }

            for (AttributeValueModel value : valueList) {
                if (!value.isSelected()) {
                    continue;
                }

                OptionItemView itemView = new OptionItemView(getContext());
                itemView.build(associatedAttribute, value);
                addToOptionView(itemView);
            }
        }
    }

    /**
     * Items with a quantity of zero or below are left out, and each remaining item becomes a row
     * of the form quantity x name.
     */
    private void buildGroupedProduct(GroupedProductModel groupedProduct) {
        List<GroupedItemModel> itemList = groupedProduct.getGroupedItems();
        if (itemList == null || itemList.isEmpty()) {
            return;
        }

        for (GroupedItemModel item : itemList) {
            if (item.getInputQuantity() <= 0) {
                continue;
            }
            OptionItemView optionItemView = new OptionItemView(getContext());
            optionItemView.build(item);
            addToOptionView(optionItemView);
        }
    }

    /**
     * Each bundle option gets its own BundleOptionItemView, which is added only when its build
     * returns true. The bundle's own custom options are then appended through the same path as a
     * simple product, so both kinds share count and the three-row split.
     */
    private void buildBundleProduct(BundleProductModel bundleModel, boolean showPrice) {
        List<BundleOptionModel> options = bundleModel.getBundleOptions();
        if (options != null && !options.isEmpty()) {
            for (BundleOptionModel option : options) {
                BundleOptionItemView itemView = new BundleOptionItemView(getContext());
                if (itemView.build(option, showPrice)) {
                    addToOptionView(itemView);
                }
            }
        }

        buildSimpleOption(bundleModel.getOptions(), showPrice);
    }

    /**
     * Example: count 0 hides this whole view, count 2 shows only viewOption1, and count 5 shows
     * viewOption1 and the expandable box. The box's own expanded state is left as it was.
     */
    private void updateOptionUIBySize() {
        if (count == 0) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);

            if (count <= MIN_OPTION_SIZE) {
                viewOption1.setVisibility(VISIBLE);
                boxOption2.setVisibility(GONE);
            } else {
                viewOption1.setVisibility(VISIBLE);
                boxOption2.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Increments before comparing, so rows 1 to 3 go to viewOption1 and row 4 onward to
     * viewOption2. Example: the third call makes count 3 and adds to viewOption1, and the fourth
     * makes it 4 and adds to viewOption2.
     */
    private void addToOptionView(View itemView) {
        count++;
        if (count <= MIN_OPTION_SIZE) {
            viewOption1.addView(itemView);
        } else {
            viewOption2.addView(itemView);
        }
    }

    private void resetCounter() {
        count = 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_wishlist_2_option_view;
    }
}
