/*
 * Groups ReviewItemModel entries under one reviewer name and review date, both kept as text. The
 * items list is the same object passed to setItems, so later changes the caller makes to that list
 * appear here too.
 */
package com.galririo.threesixty.ecom.model.product.review;

import java.io.Serializable;
import java.util.List;

public class ReviewItemListModel implements Serializable {

    private List<ReviewItemModel> items;
    private String reviewer;
    private String reviewDate;

    public List<ReviewItemModel> getItems() {
        return items;
    }

    public void setItems(List<ReviewItemModel> items) {
        this.items = items;
    }

    public String getReviewer() {
        return reviewer;
    }

    public void setReviewer(String reviewer) {
        this.reviewer = reviewer;
    }

    public String getReviewDate() {
        return reviewDate;
    }

    public void setReviewDate(String reviewDate) {
        this.reviewDate = reviewDate;
    }
}
