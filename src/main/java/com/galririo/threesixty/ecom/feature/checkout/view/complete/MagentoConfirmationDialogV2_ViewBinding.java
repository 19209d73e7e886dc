/*
 * Looks up the two text views of MagentoConfirmationDialogV2 in the inflated source view and
 * assigns them to its fields. Construction fails if either id is missing or has the wrong widget
 * type. unbind nulls the fields and can run only once: a second call throws because target has
 * already been cleared.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.complete;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class MagentoConfirmationDialogV2_ViewBinding implements Unbinder {
  private MagentoConfirmationDialogV2 target;

  public MagentoConfirmationDialogV2_ViewBinding(MagentoConfirmationDialogV2 target, View source) {
    this.target = target;

    target.tvContinueShopping = Utils.findRequiredViewAsType(source, R.id.tvContinueShopping, "field 'tvContinueShopping'", TextView.class);
    target.tvCompletedShopping = Utils.findRequiredViewAsType(source, R.id.tvCompletedShopping, "field 'tvCompletedShopping'", TextView.class);
  }

  @Override
  public void unbind() {
    MagentoConfirmationDialogV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContinueShopping = null;
    target.tvCompletedShopping = null;
  }
}
