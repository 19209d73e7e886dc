/*
 * One class serves both as the page holder, with a total and a list, and as a single review, with
 * comment, dates, names and ratings. Which fields are filled depends on how an instance is used.
 * Every setter stores its argument as given. The list is kept by reference, so a change made
 * through getReviews shows in this object.
 */
package com.galririo.threesixty.domain.model.product.review;

import java.util.List;

/**
 * The reviews of a product (one page of them, each a PtsReviewBiz of its own) with the summary.
 */
public class PtsReviewBiz {

    /**
     * The total is a separate field from reviews, so it need not equal the size of the page held
     * in the list.
     */
    private int totalReviewCount;
    private List<PtsReviewBiz> reviews;

    private String comment;
    /**
     * Both dates here and orderDate are plain long numbers; the code fixes no unit or epoch for
     * them.
     */
    private long commentDate;
    private String customerName;
    /**
     * helpful and helpless are strings rather than counts, so any arithmetic on them must parse
     * them first.
     */
    private String helpful;
    private String helpless;
    private int idProduct;
    private String idProductAv;
    private long orderDate;
    /**
     * rate and ratePercent are stored independently: setting one leaves the other unchanged, and
     * neither is computed from the other here.
     */
    private int rate;
    private int ratePercent;
    private String sign;

    public int getTotalReviewCount() {
        return totalReviewCount;
    }

    public void setTotalReviewCount(int totalReviewCount) {
        this.totalReviewCount = totalReviewCount;
    }

    public List<PtsReviewBiz> getReviews() {
        return reviews;
    }

    public void setReviews(List<PtsReviewBiz> reviews) {
        this.reviews = reviews;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public long getCommentDate() {
        return commentDate;
    }

    public void setCommentDate(long commentDate) {
        this.commentDate = commentDate;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getHelpful() {
        return helpful;
    }

    public void setHelpful(String helpful) {
        this.helpful = helpful;
    }

    public String getHelpless() {
        return helpless;
    }

    public void setHelpless(String helpless) {
        this.helpless = helpless;
    }

    public int getIdProduct() {
        return idProduct;
    }

    public void setIdProduct(int idProduct) {
        this.idProduct = idProduct;
    }

    public String getIdProductAv() {
        return idProductAv;
    }

    public void setIdProductAv(String idProductAv) {
        this.idProductAv = idProductAv;
    }

    public long getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(long orderDate) {
        this.orderDate = orderDate;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public int getRatePercent() {
        return ratePercent;
    }

    public void setRatePercent(int ratePercent) {
        this.ratePercent = ratePercent;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
