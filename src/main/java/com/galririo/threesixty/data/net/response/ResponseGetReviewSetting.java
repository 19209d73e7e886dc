/*
 * Response body for review settings, holding a guest-review switch and a list of ReviewItemData
 * entries.
 */
package com.galririo.threesixty.data.net.response;

import com.galririo.threesixty.data.entity.product.review.ReviewItemData;

import java.util.List;

public class ResponseGetReviewSetting extends BaseResponse {
    /**
     * Primitive, so it reads false when the response leaves it out, and false is indistinguishable
     * from absent.
     */
    private boolean allowGuestReview;

    private List<ReviewItemData> reviews;

    public List<ReviewItemData> getReviews() {
        return reviews;
    }

    public void setReviews(List<ReviewItemData> reviews) {
        this.reviews = reviews;
    }

    public boolean isAllowGuestReview() {
        return allowGuestReview;
    }

    public void setAllowGuestReview(boolean allowGuestReview) {
        this.allowGuestReview = allowGuestReview;
    }
}
