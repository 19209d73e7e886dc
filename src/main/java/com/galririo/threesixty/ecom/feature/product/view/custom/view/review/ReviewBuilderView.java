/*
 * Lists a product's reviews as a vertical stack of cards. Each review gets one
 * ReviewItemBuilderView, which is built from the review's model before it is added.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.review;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemListModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

/**
 * The reviews of a product, one card each.
 */
public class ReviewBuilderView extends CustomView {

    @BindView(R.id.rootView)
    LinearLayout viewRoot;

    public ReviewBuilderView(Context context) {
        super(context);
    }

    public ReviewBuilderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReviewBuilderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_review_builder_view;
    }

    /**
     * One card a review.
     */
    public void build(List<ReviewItemListModel> reviews) {
        // Old cards are removed first, so calling build again replaces the list instead of adding
        // to it. A null or empty list leaves the stack empty.
        viewRoot.removeAllViews();
        if (reviews == null) {
            return;
        }
        // The cards keep the order of the list.
        for (ReviewItemListModel review : reviews) {
            ReviewItemBuilderView itemView = new ReviewItemBuilderView(getContext());
            itemView.build(review);
            viewRoot.addView(itemView);
        }
    }
}
