/*
 * Two-cell row for ButtonUI15View: it supplies its layout and two aligned arrays of wrapper, image
 * and title views. A group with one button leaves the second cell invisible, so the first stays in
 * its place.
 */
package com.galririo.threesixty.ecom.feature.home.view.custom.view.ui15;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.home.view.custom.view.imageview.HomeImageView;

/**
 * A home row of two buttons.
 */
public class ButtonTwoView extends ButtonUI15View {

    @BindView(R.id.boxWrapper1)
    View boxWrapper1;

    @BindView(R.id.boxWrapper2)
    View boxWrapper2;

    @BindView(R.id.imvOne)
    HomeImageView imvOne;

    @BindView(R.id.tvTitleOne)
    TextView tvTitleOne;

    @BindView(R.id.imvTwo)
    HomeImageView imvTwo;

    @BindView(R.id.tvTitleTwo)
    TextView tvTitleTwo;

    public ButtonTwoView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_home_button_two_view;
    }

    /**
     * Wrappers, images and titles stay index-aligned: the first entries form one cell, the second
     * entries the other.
     */
    @Override
    protected View[] getWrapperViews() {
        return new View[]{boxWrapper1, boxWrapper2};
    }

    @Override
    protected HomeImageView[] getImageViews() {
        return new HomeImageView[]{imvOne, imvTwo};
    }

    @Override
    protected TextView[] getTitleViews() {
        return new TextView[]{tvTitleOne, tvTitleTwo};
    }
}
