/*
 * Binds LocationDetailActivity's view fields and click handlers to the views of its layout by id,
 * after the base class binding has done its own. The constructor looks up each required view,
 * keeps the four clickable ones in fields, and gives each a debouncing listener that calls a
 * method on the activity. unbind reverses this: it clears every field, removes the listeners, then
 * lets the base class clear its part.
 */
package com.galririo.threesixty.ecom.feature.location.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity_ViewBinding;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class LocationDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null only while bound; unbind checks it to refuse a second call.
   */
  private LocationDetailActivity target;

  /**
   * The four clickable views are kept only so unbind can remove their listeners.
   */
  private View callButtonView;

  private View emailButtonView;

  private View webButtonView;

  private View directionLayoutView;

  public LocationDetailActivity_ViewBinding(LocationDetailActivity target) {
    // Without a given root, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public LocationDetailActivity_ViewBinding(final LocationDetailActivity target, View source) {
    // The base class binds its fields first, so they are already set while this class binds its
    // own.
    super(target, source);

    this.target = target;

    // One local variable is reused for each clickable view before it is stored in its own field.
    View view;
    // Each required lookup throws if the id is missing from the layout or the view is of another
    // type; the quoted name goes into that error message.
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.actionButton, "field 'actionButton'", FloatingActionButton.class);
    target.locationButtonLayout = Utils.findRequiredViewAsType(source, R.id.locationButtonLayout, "field 'locationButtonLayout'", RelativeLayout.class);
    target.mToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mToolbarLayout'", CollapsingToolbarLayout.class);
    target.mLocationImg = Utils.findRequiredViewAsType(source, R.id.location_img, "field 'mLocationImg'", ImageView.class);
    target.mImageLayout = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'mImageLayout'", FrameLayout.class);
    target.mAddressTxt = Utils.findRequiredViewAsType(source, R.id.address_txt, "field 'mAddressTxt'", TextView.class);
    target.mDistanceTxt = Utils.findRequiredViewAsType(source, R.id.distance_txt, "field 'mDistanceTxt'", TextView.class);
    // These layouts are bound as plain View, so any view type under that id is accepted.
    target.mMobileLayout = Utils.findRequiredView(source, R.id.mobile_layout, "field 'mMobileLayout'");
    target.mPhoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'mPhoneTxt'", TextView.class);
    target.mEmailLayout = Utils.findRequiredView(source, R.id.email_layout, "field 'mEmailLayout'");
    target.mEmailTxt = Utils.findRequiredViewAsType(source, R.id.email_txt, "field 'mEmailTxt'", TextView.class);
    target.mWebLayout = Utils.findRequiredView(source, R.id.web_layout, "field 'mWebLayout'");
    target.mWebTxt = Utils.findRequiredViewAsType(source, R.id.web_txt, "field 'mWebTxt'", TextView.class);
    target.mViewGradient = Utils.findRequiredView(source, R.id.view_gradient, "field 'mViewGradient'");
    target.mViewOpeningHours = Utils.findRequiredView(source, R.id.opening_hours_layout, "field 'mViewOpeningHours'");
    // Each weekday has two text fields, one under the day's full-name id and one under its short
    // id.
    target.mMondayTxt = Utils.findRequiredViewAsType(source, R.id.monday, "field 'mMondayTxt'", TextView.class);
    target.mMonTxt = Utils.findRequiredViewAsType(source, R.id.mon_text, "field 'mMonTxt'", TextView.class);
    target.mTuesdayTxt = Utils.findRequiredViewAsType(source, R.id.tuesday, "field 'mTuesdayTxt'", TextView.class);
    target.mTueTxt = Utils.findRequiredViewAsType(source, R.id.tue_text, "field 'mTueTxt'", TextView.class);
    target.mWednesdayTxt = Utils.findRequiredViewAsType(source, R.id.wednesday, "field 'mWednesdayTxt'", TextView.class);
    target.mWedTxt = Utils.findRequiredViewAsType(source, R.id.wed_text, "field 'mWedTxt'", TextView.class);
    target.mThursdayTxt = Utils.findRequiredViewAsType(source, R.id.thursday, "field 'mThursdayTxt'", TextView.class);
    target.mThurTxt = Utils.findRequiredViewAsType(source, R.id.thur_text, "field 'mThurTxt'", TextView.class);
    target.mFridayTxt = Utils.findRequiredViewAsType(source, R.id.friday, "field 'mFridayTxt'", TextView.class);
    target.mFriTxt = Utils.findRequiredViewAsType(source, R.id.fri_text, "field 'mFriTxt'", TextView.class);
    target.mSaturdayTxt = Utils.findRequiredViewAsType(source, R.id.saturday, "field 'mSaturdayTxt'", TextView.class);
    target.mSatTxt = Utils.findRequiredViewAsType(source, R.id.sat_text, "field 'mSatTxt'", TextView.class);
    target.mSundayTxt = Utils.findRequiredViewAsType(source, R.id.sunday, "field 'mSundayTxt'", TextView.class);
    target.mSunTxt = Utils.findRequiredViewAsType(source, R.id.sun_text, "field 'mSunTxt'", TextView.class);
    target.wvDescription = Utils.findRequiredViewAsType(source, R.id.wvDescription, "field 'wvDescription'", WebView.class);
    // The description string names the handler method in the error thrown when the button is
    // missing.
    view = Utils.findRequiredView(source, R.id.callButton, "method 'onCallClick'");
    callButtonView = view;
    // A debouncing listener drops further clicks until its posted reset runs, so a quick double
    // tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.emailButton, "method 'onEmailClick'");
    emailButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.webButton, "method 'onWebClick'");
    webButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWebClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.directionLayout, "method 'onGetDirectionClick'");
    directionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetDirectionClick();
      }
    });
  }

  @Override
  public void unbind() {
    LocationDetailActivity target = this.target;
    // A second unbind fails loudly instead of clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the target reachable for the clearing below after the field is nulled.
    this.target = null;

    // Nulling every bound field drops the activity's references to views of the old layout.
    target.progress_bar = null;
    target.actionButton = null;
    target.locationButtonLayout = null;
    target.mToolbarLayout = null;
    target.mLocationImg = null;
    target.mImageLayout = null;
    target.mAddressTxt = null;
    target.mDistanceTxt = null;
    target.mMobileLayout = null;
    target.mPhoneTxt = null;
    target.mEmailLayout = null;
    target.mEmailTxt = null;
    target.mWebLayout = null;
    target.mWebTxt = null;
    target.mViewGradient = null;
    target.mViewOpeningHours = null;
    target.mMondayTxt = null;
    target.mMonTxt = null;
    target.mTuesdayTxt = null;
    target.mTueTxt = null;
    target.mWednesdayTxt = null;
    target.mWedTxt = null;
    target.mThursdayTxt = null;
    target.mThurTxt = null;
    target.mFridayTxt = null;
    target.mFriTxt = null;
    target.mSaturdayTxt = null;
    target.mSatTxt = null;
    target.mSundayTxt = null;
    target.mSunTxt = null;
    target.wvDescription = null;

    // The anonymous listeners capture the activity, so they are removed from the views before the
    // references go.
    callButtonView.setOnClickListener(null);
    callButtonView = null;
    emailButtonView.setOnClickListener(null);
    emailButtonView = null;
    webButtonView.setOnClickListener(null);
    webButtonView = null;
    directionLayoutView.setOnClickListener(null);
    directionLayoutView = null;

    // The base class is unbound last, the reverse of the constructor's order.
    super.unbind();
  }
}
