/*
 * Connects StateFieldView to its layout. It finds the text box, bottom line, input layout and
 * counter by id, assigns them to the view's fields, and routes clicks on the text box to
 * onClickState. unbind sets those fields to null and detaches the click listener, and a second
 * unbind throws.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.bcm.field.state;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.galririo.threesixty.ecom.R;

public class StateFieldView_ViewBinding implements Unbinder {
  private StateFieldView target;

  /**
   * Kept so unbind can remove the click listener from the same view after the target's fields are
   * cleared.
   */
  private View edtStateClickView;

  public StateFieldView_ViewBinding(StateFieldView target) {
    this(target, target);
  }

  public StateFieldView_ViewBinding(final StateFieldView target, View source) {
    this.target = target;

    View view;
    // The text box is both a field and a click target, so it is looked up once here and cast to
    // EditText afterward.
    view = Utils.findRequiredView(source, R.id.edtState, "field 'edtState' and method 'onClickState'");
    target.edtState = Utils.castView(view, R.id.edtState, "field 'edtState'", EditText.class);
    edtStateClickView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap calls
    // onClickState once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickState();
      }
    });
    target.viewBottom = Utils.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.textInputLayout, "field 'textInputLayout'", TextInputLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    StateFieldView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.edtState = null;
    target.viewBottom = null;
    target.textInputLayout = null;
    target.tvCount = null;

    // Detaching the listener drops the click handler's reference to the StateFieldView.
    edtStateClickView.setOnClickListener(null);
    edtStateClickView = null;
  }
}
