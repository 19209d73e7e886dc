/*
 * Holds two lists for display. Each entry of overviews is a single ReviewItemModel. Each entry of
 * reviews groups ReviewItemModel objects under a reviewer and a date. Both lists are stored by
 * reference.
 */
package com.galririo.threesixty.ecom.model.product.review;

import java.io.Serializable;
import java.util.List;

public class ReviewDisplayModel implements Serializable {

    private List<ReviewItemModel> overviews;
    private List<ReviewItemListModel> reviews;

    public List<ReviewItemModel> getOverviews() {
        return overviews;
    }

    public void setOverviews(List<ReviewItemModel> overviews) {
        this.overviews = overviews;
    }

    public List<ReviewItemListModel> getReviews() {
        return reviews;
    }

    public void setReviews(List<ReviewItemListModel> reviews) {
        this.reviews = reviews;
    }
}
