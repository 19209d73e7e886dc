/*
 * Summarises reviews with a count kept as text and a rate kept as a boxed Double, so either can be
 * null, and the count needs parsing before arithmetic.
 */
package com.galririo.threesixty.ecom.model.product.review;

import java.io.Serializable;

public class PtsReviewOverViewModel implements Serializable {

    private String totalReviewCount;
    private Double rate;

    public String getTotalReviewCount() {
        return totalReviewCount;
    }

    public void setTotalReviewCount(String totalReviewCount) {
        this.totalReviewCount = totalReviewCount;
    }

    public Double getRate() {
        return rate;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }
}
