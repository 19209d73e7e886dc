/*
 * Shows a list of products as UpSellProductItemView children of the boxContainer from its layout.
 * setCallback stores an item width and a click callback, and display reads both each time it
 * rebuilds the children, so setCallback should run before display.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.upsell;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.upsell.ProductUpSellGridAdapter;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class UpSellProductBuilderView extends CustomView {

    @BindView(R.id.boxContainer)
    LinearLayout boxContainer;

    private int mItemWidth;
    private ProductUpSellGridAdapter.Callback mCallback;

    public UpSellProductBuilderView(Context context) {
        super(context);
    }

    public UpSellProductBuilderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UpSellProductBuilderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Layout resource id handed back to the CustomView base, which declares this method.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.cs_related_product;
    }

    /**
     * screenWidth becomes every item's layout width in pixels; if display runs before this, items
     * get width 0 and a null callback, so their clicks do nothing.
     */
    public void setCallback(int screenWidth, ProductUpSellGridAdapter.Callback callback) {
        this.mItemWidth = screenWidth;
        this.mCallback = callback;
    }

    public void display(List<ProductBaseModel> items, boolean allowToShowPrice) {
        // Earlier children are dropped first, so a second call shows only the new list; an empty
        // list leaves the container empty, and a null list throws.
        boxContainer.removeAllViews();

        for (int i = 0; i < items.size(); i++) {
            ProductBaseModel productBaseModel = items.get(i);
            UpSellProductItemView upSellProductItemView = new UpSellProductItemView(getContext());
            upSellProductItemView.bindData(productBaseModel, i, mItemWidth,
                    allowToShowPrice, mCallback);

            boxContainer.addView(upSellProductItemView);
        }

        // Asks for a redraw and a new layout pass now that the set of children has changed.
        boxContainer.invalidate();
        boxContainer.requestLayout();
    }
}
