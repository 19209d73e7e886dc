package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.display;

import android.content.Context;
import android.util.AttributeSet;

import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * One field of a written review (title, rating, text, photos, videos, choice). Views with a label
 * report its width, so the builder can give every label of a review the same width.
 */
public abstract class BaseReviewDisplayView extends CustomView {

    public BaseReviewDisplayView(Context context) {
        super(context);
    }

    public BaseReviewDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseReviewDisplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void renderReviewDisplay(ReviewItemModel item, int position);

    /**
     * The measured width of the label, 0 for views without one.
     */
    public abstract int getLabelWidth();

    public abstract void setLabelWidth(int screenWidth, int labelWidth);
}
