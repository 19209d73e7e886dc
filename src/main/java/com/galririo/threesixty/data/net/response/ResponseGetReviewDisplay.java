/*
 * Response body for review display, holding overview entries as ReviewItemData and the reviews as
 * ReviewItemListData. Both lists stay null when not set.
 */
package com.galririo.threesixty.data.net.response;

import com.galririo.threesixty.data.entity.product.review.ReviewItemData;
import com.galririo.threesixty.data.entity.product.review.ReviewItemListData;

import java.util.List;

public class ResponseGetReviewDisplay extends BaseResponse {
    private List<ReviewItemData> overviews;
    private List<ReviewItemListData> reviews;

    public List<ReviewItemData> getOverviews() {
        return overviews;
    }

    public void setOverviews(List<ReviewItemData> overviews) {
        this.overviews = overviews;
    }

    public List<ReviewItemListData> getReviews() {
        return reviews;
    }

    public void setReviews(List<ReviewItemListData> reviews) {
        this.reviews = reviews;
    }
}
