/*
 * Shows one rating field of a review as a label and a five-star bar. The stars are scaled from a
 * 0–100 percent. The label takes part in the shared label width: getLabelWidth measures its
 * natural width, and setLabelWidth applies the widest width found, capped at half the screen.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.display;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import com.galririo.threesixty.ecom.view.custom.rating.CustomRatingBar;

/**
 * A rating of a review: its label and stars.
 */
public class ReviewDisplayRatingView extends BaseReviewDisplayView {

    @BindView(R.id.tvRatingTitle)
    TextView tvRatingTitle;
    @BindView(R.id.rbRatings)
    CustomRatingBar rbRatings;

    public ReviewDisplayRatingView(Context context) {
        super(context);
    }

    public ReviewDisplayRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReviewDisplayRatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_review_display_rating_view;
    }

    @Override
    public void renderReviewDisplay(ReviewItemModel item, int position) {
        tvRatingTitle.setText(item.getTitle());
        // The bar always has five stars, whatever the percent.
        rbRatings.setNumStars(5);
        // The percent (0-100) stands for the stars given.
        rbRatings.setRating((float) (item.getPercent() * 5 / 100));
    }

    @Override
    public int getLabelWidth() {
        // The label is measured with no constraint, which gives the width of its text on one line.
        // That is its natural width, even before layout has run.
        tvRatingTitle.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return tvRatingTitle.getMeasuredWidth();
    }

    /**
     * The label takes the widest label's width, up to half the screen.
     */
    @Override
    public void setLabelWidth(int screenWidth, int labelWidth) {
        // For a screen 1080 px wide and a widest label of 600 px, the label becomes min(600, 540)
        // = 540 px wide. For a widest label of 300 px it stays at 300.
        tvRatingTitle.setWidth(Math.min(labelWidth, screenWidth / 2));
    }
}
