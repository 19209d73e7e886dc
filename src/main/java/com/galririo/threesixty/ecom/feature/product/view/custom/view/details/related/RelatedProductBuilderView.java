/*
 * Builds a row of related products by hand inside a LinearLayout: display creates one
 * RelatedProductItemView per model and passes each the stored item width, its index, the price
 * flag and the click callback. setCallback is meant to run before display, because display only
 * reads the values it stored. Calling display again replaces the previous items.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.related;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.related.ProductRelatedGridAdapter;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class RelatedProductBuilderView extends CustomView {

    @BindView(R.id.boxContainer)
    LinearLayout boxContainer;

    private ProductRelatedGridAdapter.Callback mCallback;
    private int mItemWidth;

    public RelatedProductBuilderView(Context context) {
        super(context);
    }

    public RelatedProductBuilderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelatedProductBuilderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Stores the values that display passes to each item. Until this runs, width is 0 and the
     * callback is null.
     */
    public void setCallback(int itemWidth,
                            ProductRelatedGridAdapter.Callback callback) {
        mItemWidth = itemWidth;
        mCallback = callback;
    }

    public void display(List<ProductBaseModel> data, boolean isShowPrice) {
        // Clears the old items so a repeated call replaces the row rather than appending to it.
        boxContainer.removeAllViews();

        for (int i = 0; i < data.size(); i++) {
            ProductBaseModel productBaseModel = data.get(i);

            RelatedProductItemView view = new RelatedProductItemView(getContext());
            // Each item gets its list index as its position.
            view.bindData(productBaseModel, i, mItemWidth, isShowPrice, mCallback);
            boxContainer.addView(view);
        }

        // Asks for a redraw and a new measure, since children were added outside an adapter.
        boxContainer.invalidate();
        boxContainer.requestLayout();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_related_product;
    }
}
