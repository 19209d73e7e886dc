/*
 * Carries the review setup: a flag for guest reviews, false until set, and the list of review
 * items, kept by reference as passed in.
 */
package com.galririo.threesixty.domain.model.product.review;

import java.util.List;

public class ReviewSettingBiz {

    private boolean allowGuestReview;
    private List<ReviewItemBiz> reviews;

    public boolean isAllowGuestReview() {
        return allowGuestReview;
    }

    public void setAllowGuestReview(boolean allowGuestReview) {
        this.allowGuestReview = allowGuestReview;
    }

    public List<ReviewItemBiz> getReviews() {
        return reviews;
    }

    public void setReviews(List<ReviewItemBiz> reviews) {
        this.reviews = reviews;
    }
}
