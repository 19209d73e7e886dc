/*
 * Uses Butter Knife to assign StripePaymentView's rootView from the source view by id, and unbind
 * sets it back to null.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.stripe;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class StripePaymentView_ViewBinding implements Unbinder {
    private StripePaymentView target;

    public StripePaymentView_ViewBinding(StripePaymentView target) {
        this(target, target);
    }

    public StripePaymentView_ViewBinding(StripePaymentView target, View source) {
        this.target = target;

        // The lookup fails if the layout has no LinearLayout with this id.
        target.rootView =
                Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        StripePaymentView target = this.target;
        // Binding is one-shot: after the first unbind, the target is gone and a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
    }
}
