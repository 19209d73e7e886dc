/*
 * Text view for the body of a review card; render puts the given text into it.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.review.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * The text of a review card.
 */
public class RatingDetailView extends CustomView {

    @BindView(R.id.tvReviewTitle)
    TextView tvReviewTitle;

    public RatingDetailView(Context context) {
        super(context);
    }

    public RatingDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatingDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_review_rating_detail_view;
    }

    public void render(String text) {
        // Null shows an empty line. The field named tvReviewTitle reuses the id of the title and
        // footer views, but each of the three inflates its own layout.
        tvReviewTitle.setText(text);
    }
}
