/*
 * Wires BoxStripeBanContactView's name field and fill-in label from the given source view. Every
 * text change in the name field is forwarded to the view's onAfterTextChange. The one-argument
 * constructor uses the view itself as the source. unbind clears both field references and detaches
 * the watcher it attached, and it may run only once.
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

public class BoxStripeBanContactView_ViewBinding implements Unbinder {
  private BoxStripeBanContactView target;

  /**
   * Both are kept so unbind can remove the same watcher instance from the same view; removing a
   * newly created watcher would leave the original attached.
   */
  private View accountNameView;
  private TextWatcher accountNameWatcher;

  public BoxStripeBanContactView_ViewBinding(BoxStripeBanContactView target) {
    this(target, target);
  }

  public BoxStripeBanContactView_ViewBinding(final BoxStripeBanContactView target, View source) {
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
        target.onAfterTextChange(s);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(accountNameWatcher);
    target.tvPleaseFill = Utils.findRequiredViewAsType(source, R.id.tvPleaseFill, "field 'tvPleaseFill'", TextView.class);
  }

  @Override
  public void unbind() {
    BoxStripeBanContactView target = this.target;
    // Guards against a second unbind, which would otherwise try to remove the watcher from a null
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtAccountName = null;
    target.tvPleaseFill = null;

    ((TextView) accountNameView).removeTextChangedListener(accountNameWatcher);
    accountNameWatcher = null;
    accountNameView = null;
  }
}
