/*
 * Renders one collapsible filter group: a title row and a list of BoxFilterNonSelectedBoxItemView
 * rows, one per item of the group's model. build stores the model and the callback, fills in the
 * title and rows, and leaves the group collapsed. Tapping the title row toggles the list and
 * rotates the arrow. When a row reports a checked item, this view adds its own group model and
 * forwards both to the FilterCallback.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.filter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class BoxFilterNonSelectedBoxView extends CustomView
        implements BoxFilterNonSelectedBoxItemView.Callback {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.boxContent)
    LinearLayout boxContent;

    @BindView(R.id.imvToggle)
    View imvToggle;

    private LayerNavigationModel mNavigationModel;
    private FilterCallback mCallback;

    public BoxFilterNonSelectedBoxView(Context context) {
        super(context);
    }

    public BoxFilterNonSelectedBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxFilterNonSelectedBoxView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Row callbacks carry only the item, so the group stored by build is attached here. Before
     * build has run, mCallback is null and selections are dropped.
     */
    @Override
    public void onFilterSelected(LayerNavigationModel.LayerItemModel item) {
        if (mCallback != null) {
            mCallback.onFilterSelected(mNavigationModel, item);
        }
    }

    public void build(LayerNavigationModel navigationModel, FilterCallback callback) {
        mNavigationModel = navigationModel;
        mCallback = callback;

        tvTitle.setText(mNavigationModel.getTitle());
        buildItemList(mNavigationModel.getItems());
        // Every build resets the group to collapsed, even if it was open.
        boxContent.setVisibility(View.GONE);
        imvToggle.setRotation(0);
    }

    @OnClick(R.id.boxTitle)
    public void onClickBoxTitle() {
        // Visibility is the only open or closed state. Open means VISIBLE with the arrow turned
        // 180 degrees; anything else counts as closed.
        if (boxContent.getVisibility() == View.VISIBLE) {
            boxContent.setVisibility(View.GONE);
            imvToggle.setRotation(0);
        } else {
            boxContent.setVisibility(View.VISIBLE);
            imvToggle.setRotation(180f);
        }
    }

    public void buildItemList(List<LayerNavigationModel.LayerItemModel> items) {
        // Old rows are removed first so that repeated builds do not stack rows. A null or empty
        // list leaves the box empty.
        boxContent.removeAllViews();
        if (items == null || items.isEmpty()) {
            return;
        }

        for (LayerNavigationModel.LayerItemModel item : items) {
            BoxFilterNonSelectedBoxItemView itemView = new BoxFilterNonSelectedBoxItemView(getContext());
            itemView.build(item);
            // Each row reports back to this view, which supplies the group model the row does not
            // know.
            itemView.setCallback(this);
            boxContent.addView(itemView);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_catalogue_box_filter_non_selected_box_view;
    }
}
