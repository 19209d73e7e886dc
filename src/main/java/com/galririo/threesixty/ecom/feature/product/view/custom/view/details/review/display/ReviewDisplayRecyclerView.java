/*
 * A RecyclerView that, in each constructor, marks its size as fixed and installs a
 * LinearLayoutManager, so callers need only set an adapter to show items.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.display;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ReviewDisplayRecyclerView extends RecyclerView {
    private LinearLayoutManager mLinearLayoutManager;

    public ReviewDisplayRecyclerView(Context context) {
        super(context);
        initDefaultManager();
    }

    public ReviewDisplayRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDefaultManager();
    }

    public ReviewDisplayRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDefaultManager();
    }

    private void initDefaultManager() {
        // Fixed size lets RecyclerView skip remeasuring itself when adapter contents change; the
        // LinearLayoutManager built from the context alone stacks items vertically.
        this.setHasFixedSize(true);
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        this.setLayoutManager(mLinearLayoutManager);
    }
}
