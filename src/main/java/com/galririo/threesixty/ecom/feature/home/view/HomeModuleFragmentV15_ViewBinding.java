/*
 * Connects the view fields of HomeModuleFragmentV15 to views in an inflated layout, and clears
 * them again on unbind. The constructor looks up each id under source and fails if a view is
 * absent or of the wrong type.
 */
package com.galririo.threesixty.ecom.feature.home.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.viewpagerindicator.CirclePageIndicator;

public class HomeModuleFragmentV15_ViewBinding implements Unbinder {
  private HomeModuleFragmentV15 target;

  public HomeModuleFragmentV15_ViewBinding(HomeModuleFragmentV15 target, View source) {
    this.target = target;

    target.vpSlide = Utils.findRequiredViewAsType(source, R.id.vpSlide, "field 'vpSlide'", ViewPager.class);
    target.boxSlide = Utils.findRequiredView(source, R.id.boxSlide, "field 'boxSlide'");
    target.boxButtons = Utils.findRequiredViewAsType(source, R.id.boxButtons, "field 'boxButtons'", LinearLayout.class);
    target.homeSlideIndicator = Utils.findRequiredViewAsType(source, R.id.home_screen_indicator, "field 'homeSlideIndicator'", CirclePageIndicator.class);
    target.offsetLayout = Utils.findRequiredView(source, R.id.offset_layout, "field 'offsetLayout'");
    target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
  }

  @Override
  public void unbind() {
    HomeModuleFragmentV15 target = this.target;
    // Clearing target below makes a second unbind land here and throw, so each binding is cleared
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view hierarchy.
    target.vpSlide = null;
    target.boxSlide = null;
    target.boxButtons = null;
    target.homeSlideIndicator = null;
    target.offsetLayout = null;
    target.viewProcessing = null;
  }
}
