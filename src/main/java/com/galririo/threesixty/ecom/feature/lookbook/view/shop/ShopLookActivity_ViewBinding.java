/*
 * Connects ShopLookActivity's cart badge views and cart icon click, on top of what
 * BaseActivity_ViewBinding binds, and undoes all of it on unbind.
 */
package com.galririo.threesixty.ecom.feature.lookbook.view.shop;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity_ViewBinding;

public class ShopLookActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShopLookActivity target;

  private View framingCartView2131297132;

  public ShopLookActivity_ViewBinding(ShopLookActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShopLookActivity_ViewBinding(final ShopLookActivity target, View source) {
    // The base binding runs first, so its fields are bound before this class's.
    super(target, source);

    this.target = target;

    View view;
    target.mBoxShoppingCart = Utils.findRequiredViewAsType(source, R.id.boxShoppingCart, "field 'mBoxShoppingCart'", RelativeLayout.class);
    target.tvShoppingCartCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvShoppingCartCount'", TextView.class);
    // The icon is kept in a field only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.imvShoppingCart, "method 'onClickShoppingCart'");
    framingCartView2131297132 = view;
    // The debouncing listener ignores further taps until the first has been processed, so one
    // double tap does not start the cart screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickShoppingCart();
      }
    });
  }

  @Override
  public void unbind() {
    ShopLookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBoxShoppingCart = null;
    target.tvShoppingCartCount = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    framingCartView2131297132.setOnClickListener(null);
    framingCartView2131297132 = null;

    // The base unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
