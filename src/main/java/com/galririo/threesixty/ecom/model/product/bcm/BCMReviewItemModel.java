/*
 * Holds one review record as a mutable bean. Each field is read and written through a plain getter
 * and setter with no validation, conversion or defaulting. A caller therefore reads back exactly
 * the last value set, or null for text and 0 for numbers when a field was never set.
 */
package com.galririo.threesixty.ecom.model.product.bcm;

import java.io.Serializable;

public class BCMReviewItemModel implements Serializable {

    private String status;
    private int id;
    private int productId;
    private String title;
    private String text;
    /**
     * Stored as a bare int with no range check, so an unset rating reads as 0 and cannot be told
     * apart from a rating explicitly set to 0.
     */
    private int rating;
    private String name;
    private String email;
    /**
     * Both dates stay as text exactly as set; nothing here parses, validates or orders them.
     */
    private String dateReviewed;
    private String dateCreated;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDateReviewed() {
        return dateReviewed;
    }

    public void setDateReviewed(String dateReviewed) {
        this.dateReviewed = dateReviewed;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }
}
