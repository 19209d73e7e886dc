/*
 * Separates groups of rows in a table of review fields with an empty view. It fills the row's
 * width and is one small spacing tall.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.display;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TableLayout;

import com.galririo.threesixty.ecom.R;

/**
 * A blank row that separates the groups of a written review.
 */
public class ReviewDisplayBlankView extends View {

    public ReviewDisplayBlankView(Context context) {
        this(context, null);
    }

    public ReviewDisplayBlankView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The parameters are of the TableLayout type, so the view is sized as intended only when
        // it is added to a TableLayout. The height is the small standard spacing in whole pixels.
        setLayoutParams(new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelOffset(R.dimen.standard_spacing_small)));
    }
}
