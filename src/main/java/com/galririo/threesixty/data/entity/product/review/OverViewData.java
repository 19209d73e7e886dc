/*
 * Holds a rating as a double and a count as an int. Both start at zero and change only through
 * their setters.
 */
package com.galririo.threesixty.data.entity.product.review;

import com.galririo.threesixty.data.entity.GalriRioType;

public class OverViewData implements GalriRioType {

    private double rating;
    private int count;

    public double getRating() {
        return rating;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
