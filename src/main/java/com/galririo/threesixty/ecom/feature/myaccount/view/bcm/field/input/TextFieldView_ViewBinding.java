/*
 * Links TextFieldView's four annotated fields to views of its inflated layout by id, and nulls
 * them again on unbind. No listeners are attached here.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.bcm.field.input;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.galririo.threesixty.ecom.R;

public class TextFieldView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have been released.
   */
  private TextFieldView target;

  public TextFieldView_ViewBinding(TextFieldView target) {
    this(target, target);
  }

  public TextFieldView_ViewBinding(TextFieldView target, View source) {
    this.target = target;

    // Each lookup fails with its description if the id is missing, and typed lookups also check
    // the view's class.
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
    target.viewBottom = Utils.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.textInputLayout, "field 'textInputLayout'", TextInputLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    TextFieldView target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the target's references to the layout's views.
    target.edtContent = null;
    target.viewBottom = null;
    target.textInputLayout = null;
    target.tvCount = null;
  }
}
