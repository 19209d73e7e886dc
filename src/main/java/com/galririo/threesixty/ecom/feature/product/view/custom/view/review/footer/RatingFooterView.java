/*
 * Text view for the footer line of a review card; render sets the line's text, which its caller
 * builds from the reviewer and the date.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.review.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * The footer of a review card: who wrote it and when.
 */
public class RatingFooterView extends CustomView {

    @BindView(R.id.tvReviewTitle)
    TextView tvReviewTitle;

    public RatingFooterView(Context context) {
        super(context);
    }

    public RatingFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatingFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_review_rating_footer_view;
    }

    public void render(String text) {
        // Null clears the line. Each call replaces the whole text, because nothing here appends to
        // it.
        tvReviewTitle.setText(text);
    }
}
