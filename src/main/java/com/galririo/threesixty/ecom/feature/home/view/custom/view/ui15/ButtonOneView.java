/*
 * Single-cell row for ButtonUI15View: it supplies its layout and one-element arrays of wrapper,
 * image and title. As a result, build shows at most the group's first button.
 */
package com.galririo.threesixty.ecom.feature.home.view.custom.view.ui15;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.home.view.custom.view.imageview.HomeImageView;

/**
 * A home row of one button.
 */
public class ButtonOneView extends ButtonUI15View {

    @BindView(R.id.boxWrapper1)
    View boxWrapper1;

    @BindView(R.id.imvOne)
    HomeImageView imvOne;

    @BindView(R.id.tvTitleOne)
    TextView tvTitleOne;

    public ButtonOneView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_home_button_one_view;
    }

    /**
     * Each call builds new arrays from the bound fields. The three arrays must keep the same
     * length and order, because build indexes them together.
     */
    @Override
    protected View[] getWrapperViews() {
        return new View[]{boxWrapper1};
    }

    @Override
    protected HomeImageView[] getImageViews() {
        return new HomeImageView[]{imvOne};
    }

    @Override
    protected TextView[] getTitleViews() {
        return new TextView[]{tvTitleOne};
    }
}
