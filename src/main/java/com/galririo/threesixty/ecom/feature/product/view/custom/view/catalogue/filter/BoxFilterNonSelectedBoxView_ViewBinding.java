/*
 * Wires a BoxFilterNonSelectedBoxView to its layout. It finds the title text, the arrow and the
 * content container by id and stores them in the view's fields. It also routes clicks on the title
 * row to onClickBoxTitle. unbind reverses both steps and can run only once.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.filter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class BoxFilterNonSelectedBoxView_ViewBinding implements Unbinder {
  private BoxFilterNonSelectedBoxView target;

  private View boxTitleView;

  public BoxFilterNonSelectedBoxView_ViewBinding(BoxFilterNonSelectedBoxView target) {
    this(target, target);
  }

  public BoxFilterNonSelectedBoxView_ViewBinding(final BoxFilterNonSelectedBoxView target,
      View source) {
    this.target = target;

    // A missing id, or a view of the wrong type, makes the lookup throw an exception whose message
    // names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.imvToggle = Utils.findRequiredView(source, R.id.imvToggle, "field 'imvToggle'");
    target.boxContent = Utils.findRequiredViewAsType(source, R.id.boxContent, "field 'boxContent'", LinearLayout.class);
    View view;
    // The title row has no field on the view, so only this object keeps it, which lets unbind
    // detach its listener later.
    view = Utils.findRequiredView(source, R.id.boxTitle, "method 'onClickBoxTitle'");
    boxTitleView = view;
    // The debouncing listener drops repeat taps that land before the first one has been handled on
    // the main thread, so a quick double tap toggles the box only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBoxTitle();
      }
    });
  }

  @Override
  public void unbind() {
    BoxFilterNonSelectedBoxView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imvToggle = null;
    target.boxContent = null;

    // Removing the listener stops the title row from calling into a view whose fields are now
    // null.
    boxTitleView.setOnClickListener(null);
    boxTitleView = null;
  }
}
