/*
 * Connects BCMPriceBuilder's view fields to views found by id under a source view and routes taps
 * on tvShowPrice to target.onClick. unbind nulls every field and removes that click listener, and
 * it can run only once per binding.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.price.bcm;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class BCMPriceBuilder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; that null is what makes a second unbind throw.
   */
  private BCMPriceBuilder target;

  /**
   * Held so unbind can remove the listener from the same view it was set on.
   */
  private View view2131298058;

  /**
   * The target view serves as its own root for the id lookups.
   */
  public BCMPriceBuilder_ViewBinding(BCMPriceBuilder target) {
    this(target, target);
  }

  public BCMPriceBuilder_ViewBinding(final BCMPriceBuilder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing under source or the view has
    // the wrong type; the quoted text names the field in that message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.priceView, "field 'priceView'", PriceView.class);
    target.salePriceView = Utils.findRequiredViewAsType(source, R.id.salePriceView, "field 'salePriceView'", SalePriceView.class);
    target.retailPriceView = Utils.findRequiredViewAsType(source, R.id.retailPriceView, "field 'retailPriceView'", RetailPriceView.class);
    target.retailSalePriceView = Utils.findRequiredViewAsType(source, R.id.retailSalePriceView, "field 'retailSalePriceView'", RetailSalePriceView.class);
    target.fromToPriceView = Utils.findRequiredViewAsType(source, R.id.fromToPriceView, "field 'fromToPriceView'", FromToPriceView.class);
    target.boxShowPrice = Utils.findRequiredView(source, R.id.boxShowPrice, "field 'boxShowPrice'");
    // Looked up once as a plain View so the same reference receives both the cast field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tvShowPrice, "field 'tvShowPrice' and method 'onClick'");
    target.tvShowPrice = Utils.castView(view, R.id.tvShowPrice, "field 'tvShowPrice'", TextView.class);
    view2131298058 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself through a post,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    target.tvSavingPrice = Utils.findRequiredViewAsType(source, R.id.tvSavingPrice, "field 'tvSavingPrice'", TextView.class);
    target.tvTextPriceIncludeGridView = Utils.findRequiredViewAsType(source, R.id.tvTextPriceIncludeGridView, "field 'tvTextPriceIncludeGridView'", TextView.class);
  }

  @Override
  public void unbind() {
    BCMPriceBuilder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.priceView = null;
    target.salePriceView = null;
    target.retailPriceView = null;
    target.retailSalePriceView = null;
    target.fromToPriceView = null;
    target.boxShowPrice = null;
    target.tvShowPrice = null;
    target.tvSavingPrice = null;
    target.tvTextPriceIncludeGridView = null;

    // Removing the listener drops the anonymous listener's reference to target.
    view2131298058.setOnClickListener(null);
    view2131298058 = null;
  }
}
