/*
 * Base of the V15 home button rows: subclasses supply a layout and three index-aligned arrays of
 * cells. build walks the wrappers, binds button i of the group to cell i and hides cells that have
 * no button. Tapping a bound cell passes that button to the callback, which can be set before or
 * after build because the listener reads the field at tap time.
 */
package com.galririo.threesixty.ecom.feature.home.view.custom.view.ui15;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galririo.threesixty.ecom.feature.home.view.custom.view.imageview.HomeImageView;
import com.galririo.threesixty.ecom.model.module.home.v15.HomeButtonV15;
import com.galririo.threesixty.ecom.model.module.home.v15.HomeModuleDataItemV15;
import com.galririo.threesixty.ecom.utils.ColorUtils;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

/**
 * One row of V15 home buttons. Each button shows its image and text; a tap hands the button to the
 * callback. Buttons beyond the row's cells are not shown.
 */
public abstract class ButtonUI15View extends CustomView {

    public interface Callback {
        void onButtonItemClicked(HomeButtonV15 data);
    }

    /**
     * May be null; taps then do nothing.
     */
    private Callback mCallback;

    public ButtonUI15View(Context context) {
        super(context);
    }

    /**
     * The cells of the row, in order: the tappable wrapper, its image and its title.
     */
    protected abstract View[] getWrapperViews();

    protected abstract HomeImageView[] getImageViews();

    protected abstract TextView[] getTitleViews();

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    /**
     * The wrapper count sets the loop bound, so the image and title arrays must be at least as
     * long. Example: a three-cell row with two buttons binds cells 0 and 1 and makes cell 2
     * invisible; a null button list hides every cell.
     */
    public void build(int backgroundColor, HomeModuleDataItemV15 group) {
        setBackgroundColor(backgroundColor);
        List<HomeButtonV15> buttons = group.getButtons();
        View[] wrapperViews = getWrapperViews();
        HomeImageView[] imageViews = getImageViews();
        TextView[] titleViews = getTitleViews();
        for (int i = 0; i < wrapperViews.length; i++) {
            if (buttons == null || i >= buttons.size()) {
                wrapperViews[i].setVisibility(View.INVISIBLE);
                continue;
            }
            wrapperViews[i].setVisibility(View.VISIBLE);
            bindButton(buttons.get(i), wrapperViews[i], imageViews[i], titleViews[i]);
        }
    }

    /**
     * An empty image clears the old drawable, so a rebuilt row shows no stale picture. An empty
     * text hides the title. A title colour is applied only when one is given; otherwise the title
     * keeps its previous colour.
     */
    private void bindButton(final HomeButtonV15 button, View wrapperView, HomeImageView imageView,
                            TextView titleView) {
        imageView.setScalingMethod(button.getScalingMethod());
        if (TextUtils.isEmpty(button.getImage())) {
            imageView.setImageDrawable(null);
        } else {
            UILUtils.displayImageInHomeScreen(button.getImage(), imageView);
        }
        if (TextUtils.isEmpty(button.getText())) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(button.getText());
            if (!TextUtils.isEmpty(button.getColor())) {
                titleView.setTextColor(ColorUtils.parseColor(button.getColor()));
            }
        }
        wrapperView.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onButtonItemClicked(button);
            }
        });
    }
}
