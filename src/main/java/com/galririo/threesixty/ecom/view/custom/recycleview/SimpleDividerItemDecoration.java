/*
 * Puts a divider drawable under each row of a vertical list except the last. getItemOffsets makes
 * room under each such row, the height of the drawable. onDraw paints the drawable into that
 * space, across the list's width inside its padding. When the loaded drawable is null, neither
 * step does anything.
 */
package com.galririo.threesixty.ecom.view.custom.recycleview;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a drawable as a line below every row but the last of a vertical list.
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;

    public SimpleDividerItemDecoration(Resources resources, int dividerResId) {
        mDivider = ResourcesCompat.getDrawable(resources, dividerResId, null);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
            @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Rows without an adapter position get no space, and neither does the last row at
        // itemCount - 1. With 5 rows, only positions 0 to 3 get the gap.
        if (mDivider != null && position != RecyclerView.NO_POSITION
                && position < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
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
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Same skip rule as getItemOffsets, so a line is drawn only where room was made.
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts under the row's bottom margin, which is where the offset space
            // begins.
            int top = child.getBottom() + params.bottomMargin;
            mDivider.setBounds(left, top, right, top + mDivider.getIntrinsicHeight());
            mDivider.draw(canvas);
        }
    }
}
