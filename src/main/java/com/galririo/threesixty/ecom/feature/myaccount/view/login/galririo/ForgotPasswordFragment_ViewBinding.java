/*
 * Binds a ForgotPasswordFragment's email field, loading views, submit button and blur view with
 * ButterKnife. Each text change in the email field is forwarded to the fragment's onTextChanged,
 * and each submit tap to onClickSubmitButton. unbind can be called once; it clears the fields and
 * detaches both listeners.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class ForgotPasswordFragment_ViewBinding implements Unbinder {
  private ForgotPasswordFragment target;

  private View view2131296689;

  /**
   * The watcher instance is kept because removeTextChangedListener removes only the same object
   * that was added.
   */
  private TextWatcher view2131296689TextWatcher;

  private View view2131296702;

  public ForgotPasswordFragment_ViewBinding(final ForgotPasswordFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.edtEmail, "field 'edtEmail' and method 'onTextChanged'");
    target.edtEmail = Utils.castView(view, R.id.edtEmail, "field 'edtEmail'", EditText.class);
    view2131296689 = view;
    // Only onTextChanged forwards, and it passes just the new text. The before and after callbacks
    // do nothing.
    view2131296689TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296689TextWatcher);
    target.viewLoading = Utils.findRequiredView(source, R.id.viewLoading, "field 'viewLoading'");
    target.viewLoadingLayout = Utils.findRequiredView(source, R.id.viewLoadingLayout, "field 'viewLoadingLayout'");
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onClickSubmitButton'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    view2131296702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmitButton();
      }
    });
    target.viewBlur = Utils.findRequiredView(source, R.id.viewBlur, "field 'viewBlur'");
  }

  /**
   * A second call finds the target already null and throws IllegalStateException instead of
   * touching cleared fields.
   */
  @Override
  public void unbind() {
    ForgotPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtEmail = null;
    target.viewLoading = null;
    target.viewLoadingLayout = null;
    target.btnSubmit = null;
    target.viewBlur = null;

    ((TextView) view2131296689).removeTextChangedListener(view2131296689TextWatcher);
    view2131296689TextWatcher = null;
    view2131296689 = null;

    // The listener is removed through the stored view because target.btnSubmit was nulled above.
    view2131296702.setOnClickListener(null);
    view2131296702 = null;
  }
}
