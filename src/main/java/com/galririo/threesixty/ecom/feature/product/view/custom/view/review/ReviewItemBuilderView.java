/*
 * Builds one review card from a review model. It scans the model's items for the title and the
 * text, then stacks a title view, a detail view and a footer that names the reviewer and the date.
 * Each build call rebuilds the card from scratch.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.review;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.review.detail.RatingDetailView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.review.footer.RatingFooterView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.review.title.RatingTitleView;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemListModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * One review card: title, text and footer.
 */
public class ReviewItemBuilderView extends CustomView {

    @BindView(R.id.rootView)
    LinearLayout viewRoot;

    public ReviewItemBuilderView(Context context) {
        super(context);
    }

    public ReviewItemBuilderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReviewItemBuilderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_review_item_builder_view;
    }

    /**
     * The review's title and text (the fields coded "title" and "detail"), then who wrote it and
     * when.
     */
    public void build(ReviewItemListModel review) {
        viewRoot.removeAllViews();
        // Both stay null when no item matches, and the title and detail views are still added,
        // showing empty text.
        String title = null;
        String detail = null;
        if (review.getItems() != null) {
            for (ReviewItemModel item : review.getItems()) {
                // An item's value is the first entry of its values. When values is null or empty,
                // the selected value is used instead; for example, values ["Great"] with selected
                // "x" gives "Great".
                String value = item.getValues() != null && !item.getValues().isEmpty()
                        ? item.getValues().get(0) : item.getSelected();
                // Codes are compared ignoring case, so "Title" also counts. If two items share a
                // code, the later one wins.
                if ("title".equalsIgnoreCase(item.getCode())) {
                    title = value;
                } else if ("detail".equalsIgnoreCase(item.getCode())) {
                    detail = value;
                }
            }
        }

        RatingTitleView titleView = new RatingTitleView(getContext());
        titleView.render(title);
        viewRoot.addView(titleView);

        RatingDetailView detailView = new RatingDetailView(getContext());
        detailView.render(detail);
        viewRoot.addView(detailView);

        RatingFooterView footerView = new RatingFooterView(getContext());
        // The footer joins four parts with single spaces: the by-label, the reviewer, the on-label
        // and the review date.
        footerView.render(String.format("%s %s %s %s",
                getContext().getString(R.string.product_details_review_by), review.getReviewer(),
                getContext().getString(R.string.product_details_review_on), review.getReviewDate()));
        viewRoot.addView(footerView);
    }
}
