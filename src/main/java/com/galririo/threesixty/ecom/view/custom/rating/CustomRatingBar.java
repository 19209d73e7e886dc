package com.galririo.threesixty.ecom.view.custom.rating;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

import java.util.List;

/**
 * A small rating bar that shows a rating and takes no input.
 */
public class CustomRatingBar extends AppCompatRatingBar {

    public CustomRatingBar(Context context) {
        super(context, null, android.R.attr.ratingBarStyleSmall);
        init();
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyleSmall);
        init();
    }

    private void init() {
        setIsIndicator(true);
        setStepSize(0.1f);
    }

    /**
     * One star per rating label. The value times the factor is the filled share of the stars, so
     * a value of 80 with a factor of 0.01 fills four of five stars.
     */
    public void renderRatingBar(List<String> ratingLabels, double value, float factor) {
        int stars = ratingLabels == null ? 0 : ratingLabels.size();
        setNumStars(stars);
        setMax(stars);
        setStepSize(0.1f);
        setRating((float) (stars * value * factor));
    }

    /**
     * A rating in whole stars out of the bar's stars.
     */
    public void renderRatingBar(int rating) {
        setRating(rating);
    }
}
