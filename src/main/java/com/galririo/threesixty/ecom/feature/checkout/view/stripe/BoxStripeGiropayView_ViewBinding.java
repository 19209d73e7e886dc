/*
 * Wires BoxStripeGiropayView's name field and fill-in label from the given source view. A
 * TextWatcher forwards each change in the name field to onAfterTextChange. The one-argument
 * constructor binds against the view itself. unbind clears the fields and detaches that same
 * watcher, and it must be called only once.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.stripe;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class BoxStripeGiropayView_ViewBinding implements Unbinder {
  private BoxStripeGiropayView target;

  /**
   * Both are stored so unbind can remove exactly the watcher instance that was added; a fresh
   * instance would not detach the original.
   */
  private View accountNameView;
  private TextWatcher accountNameWatcher;

  public BoxStripeGiropayView_ViewBinding(BoxStripeGiropayView target) {
    this(target, target);
  }

  public BoxStripeGiropayView_ViewBinding(final BoxStripeGiropayView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edtAccountName, "field 'edtAccountName' and method 'onAfterTextChange'");
    target.edtAccountName = Utils.castView(view, R.id.edtAccountName, "field 'edtAccountName'", EditText.class);
    accountNameView = view;
    accountNameWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Forwards the whole current text of the field after each change. The before and after
        // callbacks are left empty.
        target.onAfterTextChange(s);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(accountNameWatcher);
    target.tvPleaseFillGiroPay = Utils.findRequiredViewAsType(source, R.id.tvPleaseFillGiroPay, "field 'tvPleaseFillGiroPay'", TextView.class);
  }

  @Override
  public void unbind() {
    BoxStripeGiropayView target = this.target;
    // The target is cleared on the first call, so a repeated unbind throws before touching the
    // already released view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtAccountName = null;
    target.tvPleaseFillGiroPay = null;

    ((TextView) accountNameView).removeTextChangedListener(accountNameWatcher);
    accountNameWatcher = null;
    accountNameView = null;
  }
}
