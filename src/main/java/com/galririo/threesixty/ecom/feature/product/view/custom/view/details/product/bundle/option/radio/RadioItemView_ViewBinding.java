/*
 * Binds RadioItemView's radio button and price text to views found by id in a source view, and
 * clears both fields on unbind. The one-argument constructor uses the item itself as the source,
 * and a missing or wrongly typed view makes the lookup fail rather than leave a field null.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bundle.option.radio;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class RadioItemView_ViewBinding implements Unbinder {
  private RadioItemView target;

  public RadioItemView_ViewBinding(RadioItemView target) {
    this(target, target);
  }

  public RadioItemView_ViewBinding(RadioItemView target, View source) {
    this.target = target;

    target.rdbValue = Utils.findRequiredViewAsType(source, R.id.rdbValue, "field 'rdbValue'", RadioButton.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    RadioItemView target = this.target;
    // A second unbind throws here, because the first one cleared target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rdbValue = null;
    target.tvPrice = null;
  }
}
