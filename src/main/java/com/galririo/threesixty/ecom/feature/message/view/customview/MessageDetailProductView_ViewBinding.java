/*
 * Binds the image, title, stock marker, price view, label and arrow of a MessageDetailProductView,
 * and sends taps on boxProductDetail to onModuleClick(). The one-argument constructor searches the
 * view's own hierarchy. unbind() nulls every bound field, removes the listener, and throws on a
 * second call.
 */
package com.galririo.threesixty.ecom.feature.message.view.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.ProductPriceView;

public class MessageDetailProductView_ViewBinding implements Unbinder {
  /**
   * Serves as the cleared flag: null after unbind().
   */
  private MessageDetailProductView target;

  /**
   * Kept only so unbind() can remove the listener.
   */
  private View boxProductDetailView;

  public MessageDetailProductView_ViewBinding(MessageDetailProductView target) {
    this(target, target);
  }

  public MessageDetailProductView_ViewBinding(final MessageDetailProductView target, View source) {
    this.target = target;

    View view;
    target.imvImage = Utils.findRequiredViewAsType(source, R.id.imvImage, "field 'imvImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Bound as a plain View because only its visibility is changed.
    target.viewOutStock = Utils.findRequiredView(source, R.id.viewOutStock, "field 'viewOutStock'");
    target.viewProductPrice = Utils.findRequiredViewAsType(source, R.id.viewProductPrice, "field 'viewProductPrice'", ProductPriceView.class);
    target.tvCatalogDisplay = Utils.findRequiredViewAsType(source, R.id.tvCatalogDisplay, "field 'tvCatalogDisplay'", TextView.class);
    target.imvArrowRight = Utils.findRequiredViewAsType(source, R.id.imvArrowRight, "field 'imvArrowRight'", ImageView.class);
    // Fails at bind time if the layout has no boxProductDetail, which is the only tap target.
    view = Utils.findRequiredView(source, R.id.boxProductDetail, "method 'onModuleClick'");
    boxProductDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModuleClick();
      }
    });
  }

  @Override
  public void unbind() {
    MessageDetailProductView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling this before the fields means a repeated unbind() throws instead of running again.
    this.target = null;

    target.imvImage = null;
    target.tvTitle = null;
    target.viewOutStock = null;
    target.viewProductPrice = null;
    target.tvCatalogDisplay = null;
    target.imvArrowRight = null;

    // Clears the listener, which captures the target, so the box does not keep the view reachable.
    boxProductDetailView.setOnClickListener(null);
    boxProductDetailView = null;
  }
}
