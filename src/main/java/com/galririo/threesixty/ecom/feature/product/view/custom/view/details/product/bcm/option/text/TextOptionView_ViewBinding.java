/*
 * Binds a TextOptionView's title and text entry field after the base option bindings, and nulls
 * them on unbind before the base unbind runs.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bcm.option.text;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.bcm.option.BaseOptionView_ViewBinding;

public class TextOptionView_ViewBinding extends BaseOptionView_ViewBinding {
  private TextOptionView target;

  public TextOptionView_ViewBinding(TextOptionView target) {
    this(target, target);
  }

  public TextOptionView_ViewBinding(TextOptionView target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    // edtContent must be an EditText; the lookup throws with the field name if it is absent or of
    // another type.
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
  }

  @Override
  public void unbind() {
    TextOptionView target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edtContent = null;

    super.unbind();
  }
}
