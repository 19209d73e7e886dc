/*
 * Wraps a single list of ReviewItemModel entries, stored and returned by reference and null until
 * set.
 */
package com.galririo.threesixty.ecom.model.product.review;

import java.io.Serializable;
import java.util.List;

public class ReviewSettingModel implements Serializable {

    private List<ReviewItemModel> reviews;

    public List<ReviewItemModel> getReviews() {
        return reviews;
    }

    public void setReviews(List<ReviewItemModel> reviews) {
        this.reviews = reviews;
    }
}
