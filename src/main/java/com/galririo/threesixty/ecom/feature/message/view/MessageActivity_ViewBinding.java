/*
 * Binds MessageActivity's title, progress view and blocking overlay to the views with matching ids
 * after the base binding has bound its own fields, and clears them again in unbind.
 */
package com.galririo.threesixty.ecom.feature.message.view;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity_ViewBinding;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class MessageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MessageActivity target;

  /**
   * Searches from the window's decor view, so the ids can be anywhere in the activity's view tree.
   */
  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView and findRequiredViewAsType throw if the id is missing under source. The
    // quoted field names are used in that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
    target.viewBlocked = Utils.findRequiredView(source, R.id.viewBlocked, "field 'viewBlocked'");
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    // A second unbind throws because the first call nulled target. This class's fields are cleared
    // before the base bindings are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.viewProcessing = null;
    target.viewBlocked = null;

    super.unbind();
  }
}
