/*
 * An ImageView whose scaling is set from an integer code and whose image loading waits for layout
 * measurement. Callers set the code first, then hand over a URL with requestDisplayImage. Each
 * later onMeasure passes a non-empty URL to UILUtils for loading.
 */
package com.galririo.threesixty.ecom.feature.home.view.custom.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.galririo.threesixty.ecom.utils.image.UILUtils;

public class BackgroundImageView extends ImageView {

    /**
     * Set by requestDisplayImage and read in onMeasure; while it is null or empty, nothing is
     * loaded.
     */
    private String mURL;

    public BackgroundImageView(Context context, int scaleType) {
        super(context);
        scaleTypeSetting(scaleType);
    }

    public BackgroundImageView(Context context) {
        super(context);
    }

    public BackgroundImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public BackgroundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle, 0);
    }

    public BackgroundImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setServerScaleType(int scaleType) {
        scaleTypeSetting(scaleType);
    }

    /**
     * Codes 0, 1 and 2 map to CENTER_CROP, FIT_XY with adjusted bounds, and FIT_XY without; any
     * other code leaves the current scale type and bounds unchanged.
     */
    private void scaleTypeSetting(int scaleType) {
        switch (scaleType) {
            case 0:
                this.setScaleType(ScaleType.CENTER_CROP);
                break;

            case 1:
                this.setScaleType(ScaleType.FIT_XY);
                this.setAdjustViewBounds(true);
                break;

            case 2:
                this.setAdjustViewBounds(false);
                this.setScaleType(ScaleType.FIT_XY);
                break;

            default:
                break;
        }
    }

    /**
     * call request displayImage after setting the scale type
     */
    public void requestDisplayImage(String url) {
        // Only stores the URL; loading starts in onMeasure, not here.
        mURL = url;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs on every measure pass, so the same URL can be handed to UILUtils more than once.
        if (!TextUtils.isEmpty(mURL)) {
            UILUtils.displayImageForHomeSlideImage(mURL, this);
        }
    }
}
