/*
 * Binds LocationMessageBar's ViewStub field by looking up its required id in a source view, which
 * is the bar itself when the one-argument constructor is used. unbind clears the field, and
 * calling it a second time throws IllegalStateException.
 */
package com.galririo.threesixty.ecom.view.custom.messagebar;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class LocationMessageBar_ViewBinding implements Unbinder {
  private LocationMessageBar target;

  public LocationMessageBar_ViewBinding(LocationMessageBar target) {
    this(target, target);
  }

  public LocationMessageBar_ViewBinding(LocationMessageBar target, View source) {
    this.target = target;

    target.viewStubMessageBar = Utils.findRequiredViewAsType(source, R.id.viewStubMessageBar, "field 'viewStubMessageBar'", ViewStub.class);
  }

  @Override
  public void unbind() {
    LocationMessageBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewStubMessageBar = null;
  }
}
