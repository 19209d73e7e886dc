package com.galririo.threesixty.ecom.feature.product.view.cataloge.divider;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing between the cells of a grid: half the spacing on each side of a cell, so two
 * neighbours are one full spacing apart.
 */
public class GridViewDivider extends RecyclerView.ItemDecoration {

    private final int mSpacing;
    private final int mSpanCount;

    /**
     * @param spacing   the space between two cells, in pixels
     * @param spanCount the number of columns
     */
    public GridViewDivider(int spacing, int spanCount) {
        mSpacing = spacing;
        mSpanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int half = mSpacing / 2;
        outRect.left = half;
        outRect.right = half;
        outRect.bottom = mSpacing;
        outRect.top = position >= 0 && position < mSpanCount ? mSpacing : 0;
    }
}
