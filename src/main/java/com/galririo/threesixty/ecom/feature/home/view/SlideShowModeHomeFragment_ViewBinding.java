/*
 * Wires the six view fields of SlideShowModeHomeFragment to views in its inflated layout. They are
 * two containers, a pager with its circle indicator, a title text view and a RecyclerView. Each
 * lookup requires the id to exist with the stated type, so a layout missing any of these ids fails
 * at bind time. unbind nulls all six fields and throws if it is called a second time.
 */
package com.galririo.threesixty.ecom.feature.home.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.viewpagerindicator.CirclePageIndicator;

public class SlideShowModeHomeFragment_ViewBinding implements Unbinder {
    private SlideShowModeHomeFragment target;

    public SlideShowModeHomeFragment_ViewBinding(SlideShowModeHomeFragment target, View source) {
        this.target = target;

        // The description strings name the field and appear in the exception when a lookup fails.
        target.mHomeContainer = Utils.findRequiredViewAsType(source, R.id.home_container, "field 'mHomeContainer'", LinearLayout.class);
        target.mSlideShowContainer = Utils.findRequiredViewAsType(source, R.id.slide_show_container, "field 'mSlideShowContainer'", RelativeLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.home_screen_view_pager, "field 'mViewPager'", ViewPager.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.home_screen_indicator, "field 'mIndicator'", CirclePageIndicator.class);
        target.mHomeTitle = Utils.findRequiredViewAsType(source, R.id.home_screen_title, "field 'mHomeTitle'", TextView.class);
        target.mbuttonsRcv = Utils.findRequiredViewAsType(source, R.id.home_buttons_view, "field 'mbuttonsRcv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SlideShowModeHomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields are nulled is what makes a repeated call hit the check
        // above.
        this.target = null;

        target.mHomeContainer = null;
        target.mSlideShowContainer = null;
        target.mViewPager = null;
        target.mIndicator = null;
        target.mHomeTitle = null;
        target.mbuttonsRcv = null;
    }
}
