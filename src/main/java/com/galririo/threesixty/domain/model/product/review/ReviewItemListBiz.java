package com.galririo.threesixty.domain.model.product.review;

import java.util.List;

/**
 * One review as the shop shows it: its items (title, detail, ratings ...), who wrote it and when.
 */
public class ReviewItemListBiz {

    private List<ReviewItemBiz> items;
    private String reviewer;
    private String reviewDate;

    public List<ReviewItemBiz> getItems() {
        return items;
    }

    public void setItems(List<ReviewItemBiz> items) {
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
