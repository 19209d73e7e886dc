/*
 * Binds a BoxFilterSelectedItemView to its layout. The title and value texts are found by id and
 * written into the view's fields. The close icon gets a click listener that calls onClickClose.
 * unbind clears the fields, detaches the listener, and can run only once.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.filter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class BoxFilterSelectedItemView_ViewBinding implements Unbinder {
  private BoxFilterSelectedItemView target;

  private View imvCloseView;

  public BoxFilterSelectedItemView_ViewBinding(BoxFilterSelectedItemView target) {
    this(target, target);
  }

  public BoxFilterSelectedItemView_ViewBinding(final BoxFilterSelectedItemView target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes the lookup throw an exception whose
    // message names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
    View view;
    // The close icon has no field on the view, so only this binding keeps it.
    view = Utils.findRequiredView(source, R.id.imvClose, "method 'onClickClose'");
    imvCloseView = view;
    // Repeat taps that arrive before the first one has been handled are dropped, so
    // onFilterRemoved is not sent twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  public void unbind() {
    BoxFilterSelectedItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvValue = null;

    // Detaching the listener keeps a late tap from reaching a view whose text fields are now null.
    imvCloseView.setOnClickListener(null);
    imvCloseView = null;
  }
}
