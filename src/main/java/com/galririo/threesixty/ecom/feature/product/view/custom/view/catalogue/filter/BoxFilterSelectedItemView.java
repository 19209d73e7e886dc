/*
 * Shows one active filter as its group title and value, with a close icon. build stores the group
 * model, the chosen item and the FilterCallback, then fills in both texts. Tapping the close icon
 * sends that same group and item to onFilterRemoved.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.filter;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

public class BoxFilterSelectedItemView extends CustomView {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvValue)
    TextView tvValue;

    private LayerNavigationModel mNavigationModel;
    private LayerNavigationModel.LayerItemModel mItemModel;
    private FilterCallback mCallback;

    public BoxFilterSelectedItemView(Context context) {
        super(context);
    }

    public BoxFilterSelectedItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxFilterSelectedItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void build(LayerNavigationModel navigationModel,
                      LayerNavigationModel.LayerItemModel item, FilterCallback callback) {
        mCallback = callback;
        mNavigationModel = navigationModel;
        mItemModel = item;
        // Both models must be non-null here. The label goes through Html.fromHtml, so its entities
        // and markup appear decoded in the value text.
        tvTitle.setText(mNavigationModel.getTitle());
        tvValue.setText(Html.fromHtml(mItemModel.getLabel()));
    }

    @OnClick(R.id.imvClose)
    public void onClickClose() {
        // A tap before build has supplied a callback does nothing.
        if (mCallback != null) {
            mCallback.onFilterRemoved(mNavigationModel, mItemModel);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_catalogue_box_filter_selected_item_view;
    }
}
