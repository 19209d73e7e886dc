/*
 * Three-cell row for ButtonUI15View: it supplies its layout and three aligned arrays of wrapper,
 * image and title views. build fills the cells from the group's first three buttons. With fewer
 * buttons, the remaining cells become invisible but keep their space.
 */
package com.galririo.threesixty.ecom.feature.home.view.custom.view.ui15;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.home.view.custom.view.imageview.HomeImageView;

/**
 * A home row of three buttons.
 */
public class ButtonThreeView extends ButtonUI15View {

    @BindView(R.id.boxWrapper1)
    View boxWrapper1;

    @BindView(R.id.boxWrapper2)
    View boxWrapper2;

    @BindView(R.id.boxWrapper3)
    View boxWrapper3;

    @BindView(R.id.imvOne)
    HomeImageView imvOne;

    @BindView(R.id.tvTitleOne)
    TextView tvTitleOne;

    @BindView(R.id.imvTwo)
    HomeImageView imvTwo;

    @BindView(R.id.tvTitleTwo)
    TextView tvTitleTwo;

    @BindView(R.id.imvThree)
    HomeImageView imvThree;

    @BindView(R.id.tvTitleThree)
    TextView tvTitleThree;

    public ButtonThreeView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_home_button_three_view;
    }

    /**
     * Index i must name the same cell in all three arrays, because build binds button i to all of
     * them. Reordering one array alone would pair one button's image and click with another
     * button's title.
     */
    @Override
    protected View[] getWrapperViews() {
        return new View[]{boxWrapper1, boxWrapper2, boxWrapper3};
    }

    @Override
    protected HomeImageView[] getImageViews() {
        return new HomeImageView[]{imvOne, imvTwo, imvThree};
    }

    @Override
    protected TextView[] getTitleViews() {
        return new TextView[]{tvTitleOne, tvTitleTwo, tvTitleThree};
    }
}
