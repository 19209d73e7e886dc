/*
 * Holds one review entry: product identifiers, a sign, helpful and helpless values, a rate and
 * rate percent, the comment text with two long time values, and the customer name, each behind a
 * one-line getter and setter.
 */
package com.galririo.threesixty.data.entity.product.review;

public class PtsReviewItemData {

    private int idProduct;
    private String idProductAv;
    private String sign;
    /**
     * helpful and helpless are Strings, not numbers, so counting or comparing them needs parsing
     * first.
     */
    private String helpful;
    private String helpless;
    /**
     * rate and ratePercent are stored separately and neither setter updates the other, so whoever
     * fills this object must keep them consistent.
     */
    private int rate;
    private int ratePercent;
    private String comment;
    private long commentDate;
    private long orderDate;
    private String customerName;

    /**
     * The explicit no-argument constructor leaves every int and long at 0 and every String null.
     */
    public PtsReviewItemData() {
    }

    public int getIdProduct() { return idProduct; }

    public void setIdProduct(int idProduct) { this.idProduct = idProduct; }

    public String getIdProductAv() { return idProductAv; }

    public void setIdProductAv(String idProductAv) { this.idProductAv = idProductAv; }

    public String getSign() { return sign; }

    public void setSign(String sign) { this.sign = sign; }

    public String getHelpful() { return helpful; }

    public void setHelpful(String helpful) { this.helpful = helpful; }

    public String getHelpless() { return helpless; }

    public void setHelpless(String helpless) { this.helpless = helpless; }

    public int getRate() { return rate; }

    public void setRate(int rate) { this.rate = rate; }

    public int getRatePercent() { return ratePercent; }

    public void setRatePercent(int ratePercent) { this.ratePercent = ratePercent; }


    public String getComment() { return comment; }

    public void setComment(String comment) { this.comment = comment; }


    public long getCommentDate() { return commentDate; }

    public void setCommentDate(long commentDate) { this.commentDate = commentDate; }


    public long getOrderDate() { return orderDate; }

    public void setOrderDate(long orderDate) { this.orderDate = orderDate; }

    public String getCustomerName() { return customerName; }

    public void setCustomerName(String customerName) { this.customerName = customerName; }
}
