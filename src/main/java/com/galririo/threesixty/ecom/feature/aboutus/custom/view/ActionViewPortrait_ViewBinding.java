/*
 * Wires an ActionViewPortrait to its child views and click handlers, and undoes that wiring on
 * unbind. The constructor looks up each required child in the source view and assigns it to a
 * field on the target. It gives every tappable text view and icon a debounced click listener that
 * forwards to the matching onClick method on the target. Each view that gets a listener is also
 * kept in a field of this class, so that unbind can later clear the target's fields and detach
 * every listener.
 */
package com.galririo.threesixty.ecom.feature.aboutus.custom.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

/**
 * Holds the bound target until unbind sets it to null, which marks this binding as spent.
 */
public class ActionViewPortrait_ViewBinding implements Unbinder {
  private ActionViewPortrait target;

  /**
   * The view2131296... fields each keep one view that was given a click listener in the
   * constructor, so that unbind can remove that listener.
   */
  private View view2131296340;

  private View view2131296342;

  private View view2131296343;

  private View view2131296345;

  private View view2131296347;

  private View view2131296348;

  private View view2131296350;

  private View view2131296351;

  private View view2131296352;

  private View view2131296353;

  private View view2131296355;

  private View view2131296356;

  private View view2131296303;

  /**
   * Binds the target against itself, so its own view tree is the one searched for the child ids.
   */
  public ActionViewPortrait_ViewBinding(ActionViewPortrait target) {
    this(target, target);
  }

  /**
   * Looks up views in source and stores them on target; target is final so the anonymous listeners
   * can call back into it.
   */
  public ActionViewPortrait_ViewBinding(final ActionViewPortrait target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field when the id is missing
    // from source, so a layout without boxContent fails here at bind time.
    target.boxContent = Utils.findRequiredView(source, R.id.boxContent, "field 'boxContent'");
    target.boxPhone = Utils.findRequiredView(source, R.id.boxPhone, "field 'boxPhone'");
    // The description names both the field and the handler, so a lookup failure reports everything
    // that depends on this id.
    view = Utils.findRequiredView(source, R.id.tvPhone, "field 'tvPhone' and method 'onClickPhone'");
    // castView checks that the view found is a TextView and throws with the field name if it is
    // not.
    target.tvPhone = Utils.castView(view, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    view2131296355 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so one fast
    // double tap runs onClickPhone only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhone(p0);
      }
    });
    // The phone icon shares onClickPhone with tvPhone, so a tap on either the text or the icon has
    // the same effect; the other contact rows below pair their views the same way.
    view = Utils.findRequiredView(source, R.id.imvPhone, "field 'imvPhone' and method 'onClickPhone'");
    target.imvPhone = view;
    view2131296342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPhone(p0);
      }
    });
    target.boxEmail = Utils.findRequiredView(source, R.id.boxEmail, "field 'boxEmail'");
    view = Utils.findRequiredView(source, R.id.tvEmail, "field 'tvEmail' and method 'onClickEmail'");
    target.tvEmail = Utils.castView(view, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    view2131296353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmail(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imvEmail, "field 'imvEmail' and method 'onClickEmail'");
    target.imvEmail = view;
    view2131296340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmail(p0);
      }
    });
    target.boxSite = Utils.findRequiredView(source, R.id.boxSite, "field 'boxSite'");
    view = Utils.findRequiredView(source, R.id.tvSite, "field 'tvSite' and method 'onClickSite'");
    target.tvSite = Utils.castView(view, R.id.tvSite, "field 'tvSite'", TextView.class);
    view2131296356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSite(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imvSite, "field 'imvSite' and method 'onClickSite'");
    target.imvSite = view;
    view2131296343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSite(p0);
      }
    });
    target.boxTwitter = Utils.findRequiredView(source, R.id.boxTwitter, "field 'boxTwitter'");
    view = Utils.findRequiredView(source, R.id.tvTwitter, "field 'tvTwitter' and method 'onClickTwitter'");
    target.tvTwitter = Utils.castView(view, R.id.tvTwitter, "field 'tvTwitter'", TextView.class);
    view2131296352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTwitter(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imvTwitter, "field 'imvTwitter' and method 'onClickTwitter'");
    target.imvTwitter = view;
    view2131296348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTwitter(p0);
      }
    });
    // boxFacebook and boxInstagram are bound one after the other; each lookup stands alone, so
    // this order has no effect on the result.
    target.boxFacebook = Utils.findRequiredView(source, R.id.boxFacebook, "field 'boxFacebook'");
    target.boxInstagram = Utils.findRequiredView(source, R.id.boxInstagram, "field 'boxInstagram'");
    view = Utils.findRequiredView(source, R.id.tvFacebook, "field 'tvFacebook' and method 'onClickFacebook'");
    target.tvFacebook = Utils.castView(view, R.id.tvFacebook, "field 'tvFacebook'", TextView.class);
    view2131296350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFacebook(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imvFacebook, "field 'imvFacebook' and method 'onClickFacebook'");
    target.imvFacebook = view;
    view2131296345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFacebook(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvInstagram, "field 'tvInstagram' and method 'onClickInstagram'");
    target.tvInstagram = Utils.castView(view, R.id.tvInstagram, "field 'tvInstagram'", TextView.class);
    view2131296351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInstagram(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imvInstagram, "field 'imvInstagram' and method 'onClickInstagram'");
    target.imvInstagram = view;
    view2131296347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInstagram(p0);
      }
    });
    // viewMenu must be a CircularMenuButtonView, and its handler is called without the clicked
    // view.
    view = Utils.findRequiredView(source, R.id.viewMenu, "field 'viewMenu' and method 'onClickMenu'");
    target.viewMenu = Utils.castView(view, R.id.viewMenu, "field 'viewMenu'", CircularMenuButtonView.class);
    view2131296303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu();
      }
    });
  }

  /**
   * Clears every reference this binding gave the target and detaches all thirteen listeners;
   * calling it a second time throws.
   */
  @Override
  public void unbind() {
    ActionViewPortrait target = this.target;
    // target is set to null before any clearing, so a repeated unbind fails here rather than
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's view fields lets its view tree be released even while the target object
    // is still referenced.
    target.boxContent = null;
    target.boxPhone = null;
    target.tvPhone = null;
    target.imvPhone = null;
    target.boxEmail = null;
    target.tvEmail = null;
    target.imvEmail = null;
    target.boxSite = null;
    target.tvSite = null;
    target.imvSite = null;
    target.boxTwitter = null;
    target.tvTwitter = null;
    target.imvTwitter = null;
    target.boxFacebook = null;
    target.boxInstagram = null;
    target.tvFacebook = null;
    target.imvFacebook = null;
    target.tvInstagram = null;
    target.imvInstagram = null;
    target.viewMenu = null;

    // Removing each listener drops the anonymous listener objects that hold a reference to the old
    // target.
    view2131296355.setOnClickListener(null);
    view2131296355 = null;
    view2131296342.setOnClickListener(null);
    view2131296342 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;
    view2131296340.setOnClickListener(null);
    view2131296340 = null;
    view2131296356.setOnClickListener(null);
    view2131296356 = null;
    view2131296343.setOnClickListener(null);
    view2131296343 = null;
    view2131296352.setOnClickListener(null);
    view2131296352 = null;
    view2131296348.setOnClickListener(null);
    view2131296348 = null;
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
    view2131296345.setOnClickListener(null);
    view2131296345 = null;
    view2131296351.setOnClickListener(null);
    view2131296351 = null;
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131296303.setOnClickListener(null);
    view2131296303 = null;
  }
}
