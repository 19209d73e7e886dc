/*
 * Connects ContactDetailDialogFragment's three text fields and done button to views under the
 * given source view. Done taps go through a debouncing listener to onClickDoneButton. Binding
 * throws if a view is missing or has the wrong type. unbind clears the fields and the listener,
 * and a repeated call throws.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class ContactDetailDialogFragment_ViewBinding implements Unbinder {
  private ContactDetailDialogFragment target;

  private View contactDetailDoneButton;

  /**
   * This is the only constructor, so the caller supplies the view to search under.
   */
  @UiThread
  public ContactDetailDialogFragment_ViewBinding(final ContactDetailDialogFragment target,
      View source) {
    this.target = target;

    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.nameEditText, "field 'nameEditText'", TextView.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'emailEditText'", TextView.class);
    target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.phoneEditText, "field 'phoneEditText'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.contactDetailDoneButton, "method 'onClickDoneButton'");
    contactDetailDoneButton = view;
    // The debouncing listener ignores a repeat tap that arrives before the first one has been
    // handled. This lessens the chance that a fast double tap posts the event twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDoneButton();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactDetailDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEditText = null;
    target.emailEditText = null;
    target.phoneEditText = null;

    // The listener is removed so that taps after unbind no longer reach the fragment.
    contactDetailDoneButton.setOnClickListener(null);
    contactDetailDoneButton = null;
  }
}
