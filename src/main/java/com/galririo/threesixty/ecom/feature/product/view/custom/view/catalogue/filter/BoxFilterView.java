/*
 * Builds the layered navigation filter panel. build clears both containers and adds one removable
 * row for each item of each selected filter. It shows the selected section only when at least one
 * such row was added, then adds one box for each filter still to pick. Every row and box gets the
 * callback held at build time, so setCallback must come before build.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

/**
 * The layered navigation filters of the catalogue and search results: the chosen ones and those that can be picked.
 */
public class BoxFilterView extends CustomView {

    @BindView(R.id.boxSelectedWrapper)
    View boxSelectedWrapper;
    @BindView(R.id.boxSelected)
    LinearLayout boxSelected;
    @BindView(R.id.boxItems)
    LinearLayout boxItems;

    public BoxFilterView(Context context) {
        super(context);
    }

    public BoxFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_catalogue_box_filter_view;
    }

    /**
     * Null until setCallback is called; views built earlier keep the callback they were given.
     */
    private FilterCallback mCallback;

    public void setCallback(FilterCallback callback) {
        mCallback = callback;
    }

    /**
     * The chosen filters on top, one removable row an item, then one box a filter that can still
     * be picked.
     */
    public void build(List<LayerNavigationModel> selectedData,
                      List<LayerNavigationModel> nonSelectedData) {
        // Clearing first lets build run again with new data without duplicating rows.
        boxSelected.removeAllViews();
        boxItems.removeAllViews();

        boolean hasSelected = false;
        if (selectedData != null) {
            for (LayerNavigationModel navigationModel : selectedData) {
                // A selected filter without items adds no rows, so a list made only of such
                // filters still hides the selected section.
                if (navigationModel.getItems() == null) {
                    continue;
                }
                for (LayerNavigationModel.LayerItemModel item : navigationModel.getItems()) {
                    BoxFilterSelectedItemView itemView = new BoxFilterSelectedItemView(getContext());
                    itemView.build(navigationModel, item, mCallback);
                    boxSelected.addView(itemView);
                    hasSelected = true;
                }
            }
        }
        // Example: two selected filters with one and two items give three rows and a visible
        // wrapper; an empty or null list hides it.
        boxSelectedWrapper.setVisibility(hasSelected ? VISIBLE : GONE);

        if (nonSelectedData != null) {
            for (LayerNavigationModel navigationModel : nonSelectedData) {
                BoxFilterNonSelectedBoxView boxView = new BoxFilterNonSelectedBoxView(getContext());
                boxView.build(navigationModel, mCallback);
                boxItems.addView(boxView);
            }
        }
    }

    /**
     * Only reports the request to the callback, and does nothing before setCallback.
     */
    public void clearAll() {
        if (mCallback != null) {
            mCallback.onClearAll();
        }
    }
}
