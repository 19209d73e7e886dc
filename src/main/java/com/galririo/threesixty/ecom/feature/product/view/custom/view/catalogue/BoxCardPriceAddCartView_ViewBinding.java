/*
 * Connects a BoxCardPriceAddCartView to the child views inside a source view. The constructor
 * looks up each required child by id, checks its type and stores it in the target's fields. It
 * also gives the three add-to-cart images debounced click listeners that call the target's
 * matching click method. unbind may run only once: it nulls the target's fields and detaches the
 * listeners, whose anonymous classes hold the target.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.LargePriceViewBuilder;

public class BoxCardPriceAddCartView_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a second unbind call is detected.
   */
  private BoxCardPriceAddCartView target;

  /**
   * Kept apart from target.leftImvAddToCart because unbind nulls the target's fields before it
   * clears the listeners; the center and right fields below exist for the same reason.
   */
  private View leftAddToCartView;

  private View centerAddToCartView;

  private View rightAddToCartView;

  /**
   * Passes the target as the source view, so the children are searched for inside the target's own
   * view tree.
   */
  public BoxCardPriceAddCartView_ViewBinding(BoxCardPriceAddCartView target) {
    this(target, target);
  }

  public BoxCardPriceAddCartView_ViewBinding(final BoxCardPriceAddCartView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has a
    // different type, so a layout lacking any of these ids fails here instead of with a later
    // NullPointerException.
    target.viewWrapper = Utils.findRequiredViewAsType(source, R.id.viewWrapper, "field 'viewWrapper'", LinearLayout.class);
    target.leftViewProductPrice = Utils.findRequiredViewAsType(source, R.id.leftViewProductPrice, "field 'leftViewProductPrice'", LargePriceViewBuilder.class);
    target.centerViewProductPrice = Utils.findRequiredViewAsType(source, R.id.centerViewProductPrice, "field 'centerViewProductPrice'", LargePriceViewBuilder.class);
    target.rightViewProductPrice = Utils.findRequiredViewAsType(source, R.id.rightViewProductPrice, "field 'rightViewProductPrice'", LargePriceViewBuilder.class);
    // The image is fetched once as a plain View so one instance can be cast into the field,
    // remembered for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.leftImvAddToCart, "field 'leftImvAddToCart' and method 'onClickAddToCart'");
    target.leftImvAddToCart = Utils.castView(view, R.id.leftImvAddToCart, "field 'leftImvAddToCart'", ImageView.class);
    leftAddToCartView = view;
    // After a tap, DebouncingOnClickListener ignores further taps until a re-enable step it posts
    // to the main thread has run, so a fast double tap calls onClickAddToCart once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddToCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.centerImvAddToCart, "field 'centerImvAddToCart' and method 'onClickAddToCartCenter'");
    target.centerImvAddToCart = Utils.castView(view, R.id.centerImvAddToCart, "field 'centerImvAddToCart'", ImageView.class);
    centerAddToCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddToCartCenter();
      }
    });
    view = Utils.findRequiredView(source, R.id.rightImvAddToCart, "field 'rightImvAddToCart' and method 'onClickAddToCartRight'");
    target.rightImvAddToCart = Utils.castView(view, R.id.rightImvAddToCart, "field 'rightImvAddToCart'", ImageView.class);
    rightAddToCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddToCartRight();
      }
    });
    target.leftLayout = Utils.findRequiredViewAsType(source, R.id.leftLayout, "field 'leftLayout'", RelativeLayout.class);
    target.centerLayout = Utils.findRequiredViewAsType(source, R.id.centerLayout, "field 'centerLayout'", RelativeLayout.class);
    target.rightLayout = Utils.findRequiredViewAsType(source, R.id.rightLayout, "field 'rightLayout'", RelativeLayout.class);
    target.tvIncludeCardViewLeft = Utils.findRequiredViewAsType(source, R.id.tvIncludeCardViewLeft, "field 'tvIncludeCardViewLeft'", TextView.class);
    target.tvIncludeCardViewCenter = Utils.findRequiredViewAsType(source, R.id.tvIncludeCardViewCenter, "field 'tvIncludeCardViewCenter'", TextView.class);
    target.tvIncludeCardViewRight = Utils.findRequiredViewAsType(source, R.id.tvIncludeCardViewRight, "field 'tvIncludeCardViewRight'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is cleared before any other work, so a repeated call finds null and throws instead
    // of touching fields that are already null.
    BoxCardPriceAddCartView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewWrapper = null;
    target.leftViewProductPrice = null;
    target.centerViewProductPrice = null;
    target.rightViewProductPrice = null;
    target.leftImvAddToCart = null;
    target.centerImvAddToCart = null;
    target.rightImvAddToCart = null;
    target.leftLayout = null;
    target.centerLayout = null;
    target.rightLayout = null;
    target.tvIncludeCardViewLeft = null;
    target.tvIncludeCardViewCenter = null;
    target.tvIncludeCardViewRight = null;

    // Clearing the listeners releases the anonymous classes that capture the target, so the image
    // views no longer keep it reachable.
    leftAddToCartView.setOnClickListener(null);
    leftAddToCartView = null;
    centerAddToCartView.setOnClickListener(null);
    centerAddToCartView = null;
    rightAddToCartView.setOnClickListener(null);
    rightAddToCartView = null;
  }
}
