/*
 * Binds MessageBarView's wrapper and three text fields by id from a source view, which defaults to
 * the view itself, and checks that the text fields are TextViews. unbind nulls every bound field
 * and drops the target, so a second unbind throws IllegalStateException.
 */
package com.galririo.threesixty.ecom.view.custom.messagebar;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class MessageBarView_ViewBinding implements Unbinder {
  private MessageBarView target;

  public MessageBarView_ViewBinding(MessageBarView target) {
    this(target, target);
  }

  public MessageBarView_ViewBinding(MessageBarView target, View source) {
    this.target = target;

    // Each lookup is required, so an id that is missing from the source layout makes the lookup
    // throw instead of leaving the field null.
    target.viewWrapper = Utils.findRequiredView(source, R.id.viewWrapper, "field 'viewWrapper'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.tvOneLineMessage = Utils.findRequiredViewAsType(source, R.id.tvOneLineMessage, "field 'tvOneLineMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageBarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewWrapper = null;
    target.tvTitle = null;
    target.tvMessage = null;
    target.tvOneLineMessage = null;
  }
}
