/*
 * Wires the summary header holder of ProductReviewAdapter to its layout. The constructor resolves
 * the title, review counter and overview display views by id from the source view and assigns them
 * to the holder's fields, which the adapter's header binding then writes into. unbind releases all
 * three references and clears its own target, so it can run only once.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.review;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.display.ReviewDisplayBuilderView;

public class ProductReviewAdapter$ProductOverviewViewHolder_ViewBinding implements Unbinder {
  private ProductReviewAdapter.ProductOverviewViewHolder target;

  public ProductReviewAdapter$ProductOverviewViewHolder_ViewBinding(
      ProductReviewAdapter.ProductOverviewViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming its field if the id is missing or the view has
    // another type. A header layout without tvTitle, tvReviewCounter or viewOverviewDisplay fails
    // here, while the holder is being built rather than while it is being bound.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvReviewCounter = Utils.findRequiredViewAsType(source, R.id.tvReviewCounter, "field 'tvReviewCounter'", TextView.class);
    target.viewOverviewDisplay = Utils.findRequiredViewAsType(source, R.id.viewOverviewDisplay, "field 'viewOverviewDisplay'", ReviewDisplayBuilderView.class);
  }

  @Override
  public void unbind() {
    ProductReviewAdapter.ProductOverviewViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes unbind single-use; a repeat call throws.
    this.target = null;

    target.tvTitle = null;
    target.tvReviewCounter = null;
    target.viewOverviewDisplay = null;
  }
}
