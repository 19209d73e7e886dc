/*
 * Response body for review display. It holds an overview summary, a list of review items, and two
 * counts for the number of pages and the total number of reviews, all stored and returned without
 * any checks.
 */
package com.galririo.threesixty.data.net.response;

import com.galririo.threesixty.data.entity.product.review.PtsReviewItemData;
import com.galririo.threesixty.data.entity.product.review.PtsReviewOverViewData;

import java.util.List;

public class ResponseGetPtsReviewDisplay extends BaseResponse {
    private PtsReviewOverViewData overview;
    /**
     * Null when not set. The getter returns this same list, not a copy.
     */
    private List<PtsReviewItemData> reviews;

    /**
     * Primitive ints default to 0, so a response without these values reads as zero pages and zero
     * reviews, never null.
     */
    private int numberOfPages;
    private int totalReviewCount;

    public PtsReviewOverViewData getOverview() {
        return overview;
    }

    public void setOverview(PtsReviewOverViewData overview) {
        this.overview = overview;
    }

    public List<PtsReviewItemData> getReviews() {
        return reviews;
    }

    public void setReviews(List<PtsReviewItemData> reviews) {
        this.reviews = reviews;
    }

    public int getNumberOfPages() {
        return numberOfPages;
    }

    public void setNumberOfPages(int numberOfPages) {
        this.numberOfPages = numberOfPages;
    }

    public int getTotalReviewCount() {
        return totalReviewCount;
    }

    public void setTotalReviewCount(int totalReviewCount) {
        this.totalReviewCount = totalReviewCount;
    }
}
