/*
 * Binds OptionItemView's single text field from a source view and clears it on unbind.
 * findRequiredViewAsType fails if tvValue is missing or is not a TextView, and a second unbind
 * throws IllegalStateException.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.option;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class OptionItemView_ViewBinding implements Unbinder {
  private OptionItemView target;

  /**
   * Searches the target itself for tvValue.
   */
  public OptionItemView_ViewBinding(OptionItemView target) {
    this(target, target);
  }

  public OptionItemView_ViewBinding(OptionItemView target, View source) {
    this.target = target;

    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tvValue, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    OptionItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvValue = null;
  }
}
