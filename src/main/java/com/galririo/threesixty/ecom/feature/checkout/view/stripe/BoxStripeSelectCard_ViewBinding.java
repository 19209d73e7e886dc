/*
 * Binds BoxStripeSelectCard to its layout by looking up five required views and casting each to
 * its field type. They are the placeholder and content layouts, the brand image, and the number
 * and expiry texts. A missing view makes the lookup fail with a message naming the field. unbind
 * nulls those fields and the stored target, so a second call throws IllegalStateException.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.stripe;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class BoxStripeSelectCard_ViewBinding implements Unbinder {
  private BoxStripeSelectCard target;

  public BoxStripeSelectCard_ViewBinding(BoxStripeSelectCard target) {
    this(target, target);
  }

  public BoxStripeSelectCard_ViewBinding(BoxStripeSelectCard target, View source) {
    this.target = target;

    target.layoutDefault = Utils.findRequiredViewAsType(source, R.id.layoutDefault, "field 'layoutDefault'", LinearLayout.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'layoutContent'", LinearLayout.class);
    target.imvCardType = Utils.findRequiredViewAsType(source, R.id.imvCardType, "field 'imvCardType'", ImageView.class);
    target.tvCardNumber = Utils.findRequiredViewAsType(source, R.id.tvCardNumber, "field 'tvCardNumber'", TextView.class);
    target.tvCardExpire = Utils.findRequiredViewAsType(source, R.id.tvCardExpire, "field 'tvCardExpire'", TextView.class);
  }

  @Override
  public void unbind() {
    BoxStripeSelectCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutDefault = null;
    target.layoutContent = null;
    target.imvCardType = null;
    target.tvCardNumber = null;
    target.tvCardExpire = null;
  }
}
