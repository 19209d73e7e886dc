/*
 * Picks a rating in the review form with a star bar whose star count comes from the item's
 * options, or five stars when there are none. The stored selection is turned into a star count
 * when the field is drawn. A star count the user sets is turned back into an option value, or into
 * a plain number when there are no options, and reported to the callback.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.setting;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewOptionModel;

import java.util.List;

/**
 * A rating of the review form: one star an option of the rating; n stars pick the n-th option.
 */
public class ReviewFormRatingView extends BaseReviewFormView implements RatingBar.OnRatingBarChangeListener {

    @BindView(R.id.rbRating)
    RatingBar rbRating;

    public ReviewFormRatingView(Context context) {
        super(context);
    }

    public ReviewFormRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReviewFormRatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_create_review_rating_view;
    }

    @Override
    public void renderInputField(ReviewItemModel reviewItem, String reviewType) {
        mReviewItemModel = reviewItem;
        renderTitle(reviewItem);

        List<ReviewOptionModel> options = reviewItem.getOptions();
        // With four options the bar has four stars. With a null or empty list it has five.
        rbRating.setNumStars(options == null || options.isEmpty() ? 5 : options.size());
        // A step of one star keeps ratings whole, so the rounding in onRatingChanged maps to exact
        // option positions.
        rbRating.setStepSize(1f);
        // A selection found at index 2 shows 3 stars. A selection not found gives index -1 and 0
        // stars.
        rbRating.setRating(findSelectedIndex(options, reviewItem.getSelected()) + 1);
        // The listener is attached after the initial rating is set. The fromUser check also
        // filters out calls made from code.
        rbRating.setOnRatingBarChangeListener(this);
    }

    @Override
    public void renderData(ReviewItemModel reviewItem) {
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Changes made from code, such as setRating during rendering, are ignored, so only the
        // user's taps report a value.
        if (!fromUser) {
            return;
        }
        // Any choice by the user clears an earlier highlight of the field.
        clearHighlightView();
        List<ReviewOptionModel> options = mReviewItemModel.getOptions();
        // Three stars with options [a, b, c, d] gives index 2, which reports the value of c.
        int index = Math.round(rating) - 1;
        if (options != null && index >= 0 && index < options.size()) {
            onOptionValueChanged(mReviewItemModel, options.get(index).getValue());
        } else if ((options == null || options.isEmpty()) && index >= 0) {
            // Without options the stars themselves are the rating, 1 to 5.
            onOptionValueChanged(mReviewItemModel, String.valueOf(index + 1));
        } else {
            // Zero stars (index -1), or an index past the end of a non-empty list, reports null
            // and clears the value.
            onOptionValueChanged(mReviewItemModel, null);
        }
    }

    @Override
    public void highlightView() {
        tvTitle.setSelected(true);
    }

    @Override
    public void clearHighlightView() {
        tvTitle.setSelected(false);
    }

    /**
     * Returns the 0-based position of the selected value among the options, or -1 when nothing
     * matches.
     */
    private static int findSelectedIndex(List<ReviewOptionModel> options, String selected) {
        if (options != null && selected != null) {
            for (int index = 0; index < options.size(); index++) {
                // Values are compared ignoring case, and the first match wins.
                if (selected.equalsIgnoreCase(options.get(index).getValue())) {
                    return index;
                }
            }
        }
        // The selection is parsed as a number only when there are no options. There, "3" or " 3 "
        // gives index 2, and text that is not a number gives -1.
        if (selected != null && (options == null || options.isEmpty())) {
            try {
                return Integer.parseInt(selected.trim()) - 1;
            } catch (NumberFormatException e) {
                return -1;
            }
        }
        return -1;
    }
}
