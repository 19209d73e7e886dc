/*
 * Connects a DateTimeAdditionalTextInput to its layout. The constructor looks up edtContent,
 * viewBottom and textInputLayout under the source view and routes taps on edtContent to
 * onClickCountry. unbind reverses all of this.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address.additional.date;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.galririo.threesixty.ecom.R;

public class DateTimeAdditionalTextInput_ViewBinding implements Unbinder {
  private DateTimeAdditionalTextInput target;

  private View view7f090271;

  public DateTimeAdditionalTextInput_ViewBinding(DateTimeAdditionalTextInput target) {
    // With no separate source, the target view itself is the root searched for the child views.
    this(target, target);
  }

  public DateTimeAdditionalTextInput_ViewBinding(final DateTimeAdditionalTextInput target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing, naming both the field and the method in the message.
    view = Utils.findRequiredView(source, R.id.edtContent, "field 'edtContent' and method 'onClickCountry'");
    target.edtContent = Utils.castView(view, R.id.edtContent, "field 'edtContent'", EditText.class);
    // Kept so that unbind can detach the click listener later.
    view7f090271 = view;
    // Debounced, so rapid repeated taps do not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCountry();
      }
    });
    target.viewBottom = Utils.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.textInputLayout, "field 'textInputLayout'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    DateTimeAdditionalTextInput target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtContent = null;
    target.viewBottom = null;
    target.textInputLayout = null;

    view7f090271.setOnClickListener(null);
    view7f090271 = null;
  }
}
