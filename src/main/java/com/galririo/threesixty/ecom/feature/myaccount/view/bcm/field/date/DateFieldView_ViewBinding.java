/*
 * Links DateFieldView's annotated fields and its click handler to the views of the inflated
 * layout, and unlinks them on unbind. The constructor looks up each view by id and stores it in
 * the target. unbind nulls those references and removes the click listener, and it can be called
 * only once.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.bcm.field.date;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.galririo.threesixty.ecom.R;

public class DateFieldView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * released.
   */
  private DateFieldView target;

  /**
   * Kept so unbind can remove the click listener it attached.
   */
  private View tvDateTimeView;

  public DateFieldView_ViewBinding(DateFieldView target) {
    // Uses the view itself as the root to search, since DateFieldView holds its own layout.
    this(target, target);
  }

  public DateFieldView_ViewBinding(final DateFieldView target, View source) {
    this.target = target;

    View view;
    // The lookup fails with this description if the layout has no view with the id.
    view = Utils.findRequiredView(source, R.id.tvDateTime, "field 'tvDateTime' and method 'onClickShowDateTime'");
    target.tvDateTime = Utils.castView(view, R.id.tvDateTime, "field 'tvDateTime'", EditText.class);
    tvDateTimeView = view;
    // The debouncing listener drops quick repeat taps, so one burst of clicks opens the picker
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowDateTime();
      }
    });
    target.viewBottom = Utils.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.textInputLayout, "field 'textInputLayout'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    DateFieldView target = this.target;
    // A second unbind throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDateTime = null;
    target.viewBottom = null;
    target.textInputLayout = null;

    // Removing the listener ensures a later tap on the detached view no longer calls into the
    // target.
    tvDateTimeView.setOnClickListener(null);
    tvDateTimeView = null;
  }
}
