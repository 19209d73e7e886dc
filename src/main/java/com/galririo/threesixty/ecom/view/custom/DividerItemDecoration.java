/*
 * getItemOffsets reserves room under each row and onDraw paints the drawable into that room for
 * each child currently attached to the list; both do nothing when the drawable is null.
 */
package com.galririo.threesixty.ecom.view.custom;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a drawable as a line below every row of a vertical list, the last one included.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;

    public DividerItemDecoration(Drawable divider) {
        mDivider = divider;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
            @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDivider != null) {
            // The gap is the drawable's intrinsic height, the same height onDraw gives the line,
            // so line and gap match.
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        // The line spans the list's width inside its horizontal padding, not each row's own width
        // or side margins.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Only attached children are visited, so rows scrolled out of view get no line.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // For a row whose bottom is 200 with a bottom margin of 8 and a drawable 2 high, the
            // line fills 208 to 210.
            int top = child.getBottom() + params.bottomMargin;
            mDivider.setBounds(left, top, right, top + mDivider.getIntrinsicHeight());
            mDivider.draw(canvas);
        }
    }
}
