/*
 * Shows one review in one card. The title and comment are set as plain text, the stars come from
 * the review's rating on a five-star bar, and a "by … on …" line is built as HTML from two string
 * resources, the reviewer's name and the review date.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.display;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.bcm.BCMReviewItemModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;
import com.galririo.threesixty.ecom.view.custom.rating.CustomRatingBar;

/**
 * One BIG_COMMERCE review: its title, rating, comment and who wrote it when.
 */
public class BCMReviewDisplayBuilderView extends CustomView {

    @BindView(R.id.viewRoot)
    LinearLayout viewRoot;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvReviewBy)
    TextView tvReviewBy;
    @BindView(R.id.rbRatings)
    CustomRatingBar rbRatings;
    @BindView(R.id.tvComment)
    TextView tvComment;

    public BCMReviewDisplayBuilderView(Context context) {
        super(context);
    }

    public BCMReviewDisplayBuilderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BCMReviewDisplayBuilderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_bcm_review_display_view;
    }

    public void render(BCMReviewItemModel review) {
        // The title and text are set as plain strings, so markup inside them shows as typed.
        tvTitle.setText(review.getTitle());
        tvComment.setText(review.getText());

        rbRatings.setNumStars(5);
        rbRatings.setRating(review.getRating());

        // The name is HTML-escaped because it goes into the markup below: a name such as "A<b>"
        // shows literally instead of turning on bold. A null name becomes an empty string.
        String name = review.getName() == null ? "" : TextUtils.htmlEncode(review.getName());
        // The reviewed date is preferred. When it is null, the created date is used, and when both
        // are null the date part is left empty.
        String date = review.getDateReviewed() == null ? review.getDateCreated() : review.getDateReviewed();
        String html = String.format("%s <b><font>%s</font></b> %s <i>%s</i>",
                getContext().getString(R.string.product_details_review_by),
                name,
                getContext().getString(R.string.product_details_review_on),
                date == null ? "" : date);
        // For a name "Ann" and a date "2 May", this renders the "by" string, then Ann in bold,
        // then the "on" string, then 2 May in italics.
        tvReviewBy.setText(Html.fromHtml(html));
    }
}
