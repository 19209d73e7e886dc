/*
 * An ImageView whose only addition is an integer switch over its scale type and view-bounds
 * adjustment, so callers can pick a scaling mode by number; the constructors only forward to
 * ImageView.
 */
package com.galririo.threesixty.ecom.feature.home.view.custom.view.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class HomeImageView extends ImageView {
    public HomeImageView(Context context) {
        super(context);
    }

    public HomeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 0 crops to fill, 1 stretches keeping view bounds adjusted, 2 stretches without adjusting bounds
    public void setScalingMethod(int scaleMethod) {
        // Values other than 0, 1 or 2 match no case and leave the view unchanged; case 0 does not
        // touch adjustViewBounds, so a true set earlier by mode 1 stays in effect.
        switch (scaleMethod) {
            case 0:
                setScaleType(ScaleType.CENTER_CROP);
                break;
            case 1:
                setScaleType(ScaleType.FIT_XY);
                setAdjustViewBounds(true);
                break;
            case 2:
                setAdjustViewBounds(false);
                setScaleType(ScaleType.FIT_XY);
                break;
        }
    }
}
