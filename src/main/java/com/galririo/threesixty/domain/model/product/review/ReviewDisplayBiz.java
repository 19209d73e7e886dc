/*
 * Groups what a review view shows: a list of overview items and a list of full reviews, each with
 * its own items. Both lists are kept by reference and are null until set.
 */
package com.galririo.threesixty.domain.model.product.review;

import java.util.List;

public class ReviewDisplayBiz {

    private List<ReviewItemBiz> overviews;
    private List<ReviewItemListBiz> reviews;

    public List<ReviewItemListBiz> getReviews() {
        return reviews;
    }

    public void setReviews(List<ReviewItemListBiz> reviews) {
        this.reviews = reviews;
    }

    public List<ReviewItemBiz> getOverviews() {
        return overviews;
    }

    public void setOverviews(List<ReviewItemBiz> overviews) {
        this.overviews = overviews;
    }
}
