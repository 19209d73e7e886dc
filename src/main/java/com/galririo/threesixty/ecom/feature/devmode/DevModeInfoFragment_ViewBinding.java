/*
 * Wires DevModeInfoFragment to its layout: the constructor fills its eight text-view fields by id
 * and makes the close label call onClickClose; unbind clears those fields and the listener.
 * tvCloseView is kept only so unbind can remove that listener.
 */
package com.galririo.threesixty.ecom.feature.devmode;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class DevModeInfoFragment_ViewBinding implements Unbinder {
  private DevModeInfoFragment target;

  private View tvCloseView;

  /**
   * A missing id or a view of another type throws here with the field or method name in the
   * message, so the layout must keep every id below.
   */
  public DevModeInfoFragment_ViewBinding(final DevModeInfoFragment target, View source) {
    this.target = target;

    View view;
    target.tvBuildNumber = Utils.findRequiredViewAsType(source, R.id.tvBuildNumber, "field 'tvBuildNumber'", TextView.class);
    target.tvAppName = Utils.findRequiredViewAsType(source, R.id.tvAppName, "field 'tvAppName'", TextView.class);
    target.tvAppKey = Utils.findRequiredViewAsType(source, R.id.tvAppKey, "field 'tvAppKey'", TextView.class);
    target.tvDeviceKey = Utils.findRequiredViewAsType(source, R.id.tvDeviceKey, "field 'tvDeviceKey'", TextView.class);
    target.tvNotificationId = Utils.findRequiredViewAsType(source, R.id.tvNotificationId, "field 'tvNotificationId'", TextView.class);
    target.tvDevice = Utils.findRequiredViewAsType(source, R.id.tvDevice, "field 'tvDevice'", TextView.class);
    target.tvOs = Utils.findRequiredViewAsType(source, R.id.tvOs, "field 'tvOs'", TextView.class);
    target.tvDeviceUser = Utils.findRequiredViewAsType(source, R.id.tvDeviceUser, "field 'tvDeviceUser'", TextView.class);
    // The close label has no fragment field, only a click handler, so it is fetched with
    // findRequiredView and not cast to a type.
    view = Utils.findRequiredView(source, R.id.tvClose, "method 'onClickClose'");
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  public void unbind() {
    DevModeInfoFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBuildNumber = null;
    target.tvAppName = null;
    target.tvAppKey = null;
    target.tvDeviceKey = null;
    target.tvNotificationId = null;
    target.tvDevice = null;
    target.tvOs = null;
    target.tvDeviceUser = null;

    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
