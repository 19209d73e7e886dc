/*
 * Carries one review item to whoever shows the review terms for it; the item is given at
 * construction and read back unchanged.
 */
package com.galririo.threesixty.ecom.events.review;

import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;

/**
 * Shows the review terms of this review field.
 */
public class ShowTermReviewEvent {
    private ReviewItemModel mReviewItemModel;

    public ShowTermReviewEvent(ReviewItemModel reviewItemModel) {
        this.mReviewItemModel = reviewItemModel;
    }

    public ReviewItemModel getReviewItemModel() {
        return mReviewItemModel;
    }
}
