/*
 * Draws the given drawable as a line of a set height below each row of a vertical list except the
 * last. getItemOffsets reserves that height under each such row. onDraw fills the space with the
 * drawable, from the left padding to the right padding. A null drawable still leaves the gaps,
 * only blank.
 */
package com.galririo.threesixty.ecom.view.custom.recycleview.divider;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A line of the given height between the rows of a vertical list, none after the last row.
 */
public class SingleLineDivider extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final int mHeight;

    public SingleLineDivider(Drawable divider, int height) {
        mDivider = divider;
        mHeight = height;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
            @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // For a list of 3 rows, positions 0 and 1 get mHeight below them and position 2 gets
        // nothing. A row with no adapter position gets nothing either.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, mHeight);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            // The line begins right at the row's bottom edge, with no bottom margin added.
            int top = child.getBottom();
            mDivider.setBounds(left, top, right, top + mHeight);
            mDivider.draw(canvas);
        }
    }
}
