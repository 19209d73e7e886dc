/*
 * Wires a MessageDetailGalriRioProductView to its layout by looking up each required child view by
 * id under source and storing it in the target's fields. It also attaches a click listener on
 * boxProductDetail that forwards to target.onModuleClick(). unbind() reverses this by clearing
 * those fields and detaching the listener, and afterwards the binding cannot be used again.
 */
package com.galririo.threesixty.ecom.feature.message.view.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.priceview.LargePriceViewBuilder;

/**
 * Binds the views of a MessageDetailGalriRioProductView and wires its product box tap. unbind() may
 * be called only once.
 */
public class MessageDetailGalriRioProductView_ViewBinding implements Unbinder {
  /**
   * Non-null only while the bindings are live; unbind() nulls it, so null means the bindings were
   * already cleared.
   */
  private MessageDetailGalriRioProductView target;

  /**
   * Kept only so unbind() can take off the click listener that the constructor set on this view.
   */
  private View boxProductDetailView;

  public MessageDetailGalriRioProductView_ViewBinding(MessageDetailGalriRioProductView target) {
    // Uses the custom view itself as the lookup root, so every id must be inside the view's own
    // inflated hierarchy.
    this(target, target);
  }

  public MessageDetailGalriRioProductView_ViewBinding(final MessageDetailGalriRioProductView target,
                                                    View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field in that
    // error, so a layout missing any of these ids fails here rather than later with a null.
    target.boxCategory = Utils.findRequiredView(source, R.id.boxCategory, "field 'boxCategory'");
    target.boxProduct = Utils.findRequiredView(source, R.id.boxProduct, "field 'boxProduct'");
    // The AsType variant also casts to the given class, so an id bound to a different widget type
    // fails here as well.
    target.imvCategoryPhoto =
        Utils.findRequiredViewAsType(source, R.id.ImvCategoryPhoto, "field 'imvCategoryPhoto'",
                                     ImageView.class);
    target.tvCategoryItemCount =
        Utils.findRequiredViewAsType(source, R.id.tvCategoryItemCount, "field 'tvCategoryItemCount'",
                                     TextView.class);
    target.productImage =
        Utils.findRequiredViewAsType(source, R.id.imvProductPhoto, "field 'productImage'",
                                     ImageView.class);
    target.productLayout = Utils.findRequiredView(source, R.id.boxProductInfo, "field 'productLayout'");
    target.tvProductTitle =
        Utils.findRequiredViewAsType(source, R.id.tvProductTitle, "field 'tvProductTitle'",
                                     TextView.class);
    target.tvStock = Utils.findRequiredViewAsType(source, R.id.tvStock, "field 'tvStock'",
                                                  TextView.class);
    target.viewPriceBuilder =
        Utils.findRequiredViewAsType(source, R.id.viewPriceBuilder, "field 'viewPriceBuilder'",
                                     LargePriceViewBuilder.class);
    target.tvProductDescription =
        Utils.findRequiredViewAsType(source, R.id.tvProductDescription,
                                     "field 'tvProductDescription'", TextView.class);
    target.optionImage = Utils.findRequiredViewAsType(source, R.id.imvAction,
                                                      "field 'optionImage'", ImageView.class);
    target.imvArrowRight = Utils.findRequiredViewAsType(source, R.id.imvArrowRight, "field 'imvArrowRight'", ImageView.class);
    // The description names the click method instead of a field, because this view is looked up
    // only to receive the listener.
    view =
        Utils.findRequiredView(source, R.id.boxProductDetail, "method 'onModuleClick'");
    boxProductDetailView = view;
    // The debouncing listener drops a second tap that arrives before the first one has been
    // handled, so a double tap triggers onModuleClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModuleClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Takes a local copy so the field can be nulled first while the old target's views are still
    // reachable for clearing.
    MessageDetailGalriRioProductView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before anything else, so a repeated call throws at the check above instead of
    // clearing twice.
    this.target = null;

    target.boxCategory = null;
    target.boxProduct = null;
    target.imvCategoryPhoto = null;
    target.tvCategoryItemCount = null;
    target.productImage = null;
    target.productLayout = null;
    target.tvProductTitle = null;
    target.tvStock = null;
    target.viewPriceBuilder = null;
    target.tvProductDescription = null;
    target.optionImage = null;
    target.imvArrowRight = null;

    // Detaches the anonymous listener, which holds the target, so the detail box no longer points
    // back at a view that has been unbound.
    boxProductDetailView.setOnClickListener(null);
    boxProductDetailView = null;
  }
}
