/*
 * Submits a list of ReviewItemData reviews with RequestBase2's caller and user-auth fields. The
 * list is public and is read through getReview.
 */
package com.galririo.threesixty.data.net.request;

import com.galririo.threesixty.data.entity.product.review.ReviewItemData;

import java.util.List;

public class RequestSubmitReview extends RequestBase2{
    public List<ReviewItemData> reviews;

    public List<ReviewItemData> getReview() {
        return reviews;
    }

    public void setReviews(List<ReviewItemData> reviews) {
        this.reviews = reviews;
    }
}
