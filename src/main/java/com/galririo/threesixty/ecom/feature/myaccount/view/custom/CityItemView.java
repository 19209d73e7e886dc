/*
 * Abstract base for city, state and post code rows. A subclass must implement display to show one
 * line of text, so callers can hold either row style through this type.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * One row of a city / state / post code block.
 */
public abstract class CityItemView extends CustomView {

    public CityItemView(Context context) {
        super(context);
    }

    public CityItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CityItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void display(String text);
}
