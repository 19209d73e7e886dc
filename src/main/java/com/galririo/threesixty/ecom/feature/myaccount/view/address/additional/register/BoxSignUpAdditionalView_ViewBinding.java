/*
 * Binds the title text and the rootView layout of a BoxSignUpAdditionalView by id under a source
 * view. On unbind it clears both fields, and it throws if unbind is called a second time.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address.additional.register;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class BoxSignUpAdditionalView_ViewBinding implements Unbinder {
  private BoxSignUpAdditionalView target;

  public BoxSignUpAdditionalView_ViewBinding(BoxSignUpAdditionalView target) {
    this(target, target);
  }

  /**
   * Both lookups throw at once when the layout lacks the id or holds a view of another type, so a
   * box is never left with a missing title or container.
   */
  public BoxSignUpAdditionalView_ViewBinding(BoxSignUpAdditionalView target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BoxSignUpAdditionalView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rootView = null;
  }
}
