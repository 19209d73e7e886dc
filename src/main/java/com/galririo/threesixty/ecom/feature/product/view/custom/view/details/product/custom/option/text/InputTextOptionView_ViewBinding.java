/*
 * Binds InputTextOptionView's title, price, text field and counter views by id, after the base
 * binding has bound the inherited fields, and clears them on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.text;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.BaseCustomOptionView_ViewBinding;

public class InputTextOptionView_ViewBinding extends BaseCustomOptionView_ViewBinding {
  private InputTextOptionView target;

  public InputTextOptionView_ViewBinding(InputTextOptionView target) {
    this(target, target);
  }

  /**
   * The base constructor runs first so inherited fields are bound before these four; each lookup
   * fails with an error naming the field if its id is missing from source.
   */
  public InputTextOptionView_ViewBinding(InputTextOptionView target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    InputTextOptionView target = this.target;
    // Unbinding can happen only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPrice = null;
    target.edtContent = null;
    target.tvCount = null;

    // Own fields are cleared before the base binding clears the inherited ones.
    super.unbind();
  }
}
