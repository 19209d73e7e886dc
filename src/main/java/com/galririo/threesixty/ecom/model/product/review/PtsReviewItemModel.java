/*
 * Holds one review as four strings, comment, rate, date and customer name, stored exactly as set.
 * rate is text here, while PtsReviewOverViewModel keeps its rate as a Double. Code combining the
 * two must parse this one and handle null or non-numeric values.
 */
package com.galririo.threesixty.ecom.model.product.review;

import java.io.Serializable;

public class PtsReviewItemModel implements Serializable {

    private String comment;
    private String rate;
    private String commentDate;
    private String customerName;

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getCommentDate() {
        return commentDate;
    }

    public void setCommentDate(String commentDate) {
        this.commentDate = commentDate;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }
}
