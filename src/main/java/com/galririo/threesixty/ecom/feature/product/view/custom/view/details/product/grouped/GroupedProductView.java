/*
 * Lists the child items of a grouped product as GroupedItemView rows inside boxGroupItems and
 * passes each row's quantity changes on to the caller's callback. renderSettings stores the price
 * visibility flag, and renderGroupedItems reads that flag only while it builds rows, so settings
 * must arrive before the items for the flag to apply. The remaining behaviour methods either do
 * nothing or return fixed values.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.grouped;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.common.PriceHelper;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.ProductDetailsBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.BaseProductDetailsViewBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.model.product.grouped.item.GroupedItemModel;
import com.galririo.threesixty.ecom.model.product.simple.option.SimpleOptionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

/**
 * The items of a grouped product, each with its own quantity.
 */
public class GroupedProductView extends CustomView implements BaseProductDetailsViewBehavior {

    @BindView(R.id.boxGroupItems)
    LinearLayout boxGroupItems;

    public GroupedProductView(Context context) {
        super(context);
    }

    public GroupedProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupedProductView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_grouped_product_view;
    }


    /**
     * Prices are shown until renderSettings says otherwise; changing this flag does not redraw
     * rows that are already built.
     */
    private boolean mShowPrice = true;

    /**
     * One row an item; quantities typed in go to the callback.
     */
    public void renderGroupedItems(ProductDetailsBehavior.Mode mode, PriceHelper priceHelper,
                                   List<GroupedItemModel> items, boolean parentInStock,
                                   OptionSelectedCallback callback) {
        // Old rows are removed first, so each call replaces the whole list. A null list leaves the
        // box empty, and an empty list adds nothing either.
        boxGroupItems.removeAllViews();
        if (items == null) {
            return;
        }
        for (int index = 0; index < items.size(); index++) {
            GroupedItemView itemView = new GroupedItemView(getContext());
            // The comparison index == size - 1 marks only the final row as last; for example, with
            // 3 items only index 2 hides its divider.
            itemView.render(items.get(index), priceHelper, mShowPrice, parentInStock,
                    index == items.size() - 1, callback);
            boxGroupItems.addView(itemView);
        }
    }

    @Override
    public void setFragmentManager(FragmentManager fragmentManager) {
    }

    @Override
    public void renderOptions(List<SimpleOptionModel> customOptionList,
                              OptionSelectedCallback optionSelectedCallback) {
    }

    /**
     * Quantities are carried by the items, so the product itself counts as one.
     */
    @Override
    public int getQuantity() {
        return 1;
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
    }

    @Override
    public int highlightErrorView(Object currentErrorItem) {
        // Returns 0 for any item, because no row here is ever marked as in error.
        return 0;
    }
}
