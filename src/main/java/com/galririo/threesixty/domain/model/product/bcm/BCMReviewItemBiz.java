/*
 * Holds one review record as a mutable bean: int ids for the review and its product, an int
 * rating, and strings for reviewer, status, text, title and two dates.
 */
package com.galririo.threesixty.domain.model.product.bcm;

public class BCMReviewItemBiz {

    /**
     * Both dates are kept as raw strings with no parsing, so format checks are up to callers, and
     * comparing them as strings orders correctly only if the format sorts lexically.
     */
    private String dateCreated;
    private String dateReviewed;
    private String email;
    private int id;
    private String name;
    /**
     * An int, while BCMProductBiz keeps its id as a String, so linking the two needs a conversion.
     */
    private int productId;
    /**
     * Any int is accepted; no range is enforced.
     */
    private int rating;
    private String status;
    private String text;
    private String title;

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public String getDateReviewed() {
        return dateReviewed;
    }

    public void setDateReviewed(String dateReviewed) {
        this.dateReviewed = dateReviewed;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
