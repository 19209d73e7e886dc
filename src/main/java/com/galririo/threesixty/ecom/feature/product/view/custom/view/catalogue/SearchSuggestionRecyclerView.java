/*
 * A vertical, non-reversed list for search suggestions that, like the catalogue list, passes half
 * the vertical fling velocity to RecyclerView.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SearchSuggestionRecyclerView extends RecyclerView {
    private LinearLayoutManager mLinearLayoutManager;
    private final int maxRow = 3;

    public SearchSuggestionRecyclerView(@NonNull Context context) {
        super(context);
        initDefaultManager();
    }

    public SearchSuggestionRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initDefaultManager();
    }

    public SearchSuggestionRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDefaultManager();
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Horizontal velocity is unchanged; for example, a vertical 3000 px/s becomes 1500.
        return super.fling(velocityX, (int) (0.5 * velocityY));
    }

    private void initDefaultManager() {
        // Tells RecyclerView that adapter content changes do not resize this view, so it can skip
        // a full relayout for them.
        setHasFixedSize(true);
        setLayoutManager(mLinearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }
}
