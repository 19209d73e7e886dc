/*
 * A FrameLayout that builds one horizontal RecyclerView in code, so it needs no layout file. The
 * adapter doesn't exist until setCallback gives it an item width and a callback. Until then
 * display drops the products without showing anything, so setCallback must run first.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galririo.threesixty.ecom.feature.onlinecart.view.adapter.ProductCrossSellGridAdapter;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

import java.util.List;

/**
 * A horizontal strip of cross-sell product cards, each of the given width, with view-details and
 * add-to-cart actions.
 */
public class CrossSellProductBuilderView extends FrameLayout {

    private RecyclerView mRecyclerView;
    private ProductCrossSellGridAdapter mAdapter;

    public CrossSellProductBuilderView(Context context) {
        super(context);
        init();
    }

    public CrossSellProductBuilderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CrossSellProductBuilderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Fills the width and wraps its height, and every constructor builds it.
        mRecyclerView = new RecyclerView(getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false));
        // Tells the RecyclerView that adapter changes don't alter its own size, which saves a
        // relayout on each update.
        mRecyclerView.setHasFixedSize(true);
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
    }

    /**
     * Must come before display: the adapter is built here.
     */
    public void setCallback(int itemWidth, ProductCrossSellGridAdapter.Callback callback) {
        // Calling this again replaces the adapter, so products already shown disappear until
        // display runs again.
        mAdapter = new ProductCrossSellGridAdapter(getContext(), callback, itemWidth);
        mRecyclerView.setAdapter(mAdapter);
    }

    public void display(List<ProductBaseModel> products) {
        // Without an adapter the list is ignored rather than stored for later.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged(products);
        }
    }
}
