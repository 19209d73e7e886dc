/*
 * Binds GenderView's two radio buttons by id; with one argument it searches within the view
 * itself. A missing or mistyped view makes ButterKnife throw. unbind nulls both buttons and the
 * target, so a second call throws IllegalStateException.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.register.custom;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class GenderView_ViewBinding implements Unbinder {
  private GenderView target;

  public GenderView_ViewBinding(GenderView target) {
    this(target, target);
  }

  public GenderView_ViewBinding(final GenderView target, View source) {
    this.target = target;

    target.rbMale = Utils.findRequiredViewAsType(source, R.id.rbMale, "field 'rbMale'", RadioButton.class);
    target.rbFemale = Utils.findRequiredViewAsType(source, R.id.rbFemale, "field 'rbFemale'", RadioButton.class);
  }

  @Override
  public void unbind() {
    GenderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbMale = null;
    target.rbFemale = null;
  }
}
