/*
 * Binds the name label and arrow of a MessageDetailModuleView and routes taps on boxMessageModule
 * to onModuleClick() through a debouncing listener. unbind() clears the fields and the listener,
 * and throws if it is called a second time.
 */
package com.galririo.threesixty.ecom.feature.message.view.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class MessageDetailModuleView_ViewBinding implements Unbinder {
  private MessageDetailModuleView target;

  /**
   * Kept only so unbind() can remove the listener that was installed on it.
   */
  private View boxMessageModuleView;

  public MessageDetailModuleView_ViewBinding(MessageDetailModuleView target) {
    this(target, target);
  }

  public MessageDetailModuleView_ViewBinding(final MessageDetailModuleView target, View source) {
    this.target = target;

    View view;
    target.tvModuleName = Utils.findRequiredViewAsType(source, R.id.tvModuleName, "field 'tvModuleName'", TextView.class);
    target.imvArrowRight = Utils.findRequiredViewAsType(source, R.id.imvArrowRight, "field 'imvArrowRight'", ImageView.class);
    // Throws when boxMessageModule is missing from the layout, and the description names the click
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.boxMessageModule, "method 'onModuleClick'");
    boxMessageModuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModuleClick();
      }
    });
  }

  @Override
  public void unbind() {
    MessageDetailModuleView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvModuleName = null;
    target.imvArrowRight = null;

    // Removing the listener drops the listener's reference to the target before the field is
    // cleared.
    boxMessageModuleView.setOnClickListener(null);
    boxMessageModuleView = null;
  }
}
