/*
 * Uses Butter Knife to connect StripeScenarioCreateSourceDialog to its layout. It assigns the
 * three option text views from a source view by id and clears them on unbind. There is only a
 * two-argument constructor, because a fragment's views live in the source view passed in, not in
 * the fragment itself.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.stripe;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class StripeScenarioCreateSourceDialog_ViewBinding implements Unbinder {
    private StripeScenarioCreateSourceDialog target;

    public StripeScenarioCreateSourceDialog_ViewBinding(
            StripeScenarioCreateSourceDialog target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing from source or is not a TextView.
        target.tvAuto = Utils.findRequiredViewAsType(source, R.id.tvAuto, "field 'tvAuto'",
                TextView.class);
        target.tvFakeChargeSuccess =
                Utils.findRequiredViewAsType(source, R.id.tvFakeChargeSuccess,
                        "field 'tvFakeChargeSuccess'", TextView.class);
        target.tvFakeChargeFail =
                Utils.findRequiredViewAsType(source, R.id.tvFakeChargeFail, "field 'tvFakeChargeFail'",
                        TextView.class);
    }

    @Override
    public void unbind() {
        StripeScenarioCreateSourceDialog target = this.target;
        // Unbinding twice throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind, the option fields are null, so the click listeners must not run past this
        // point.
        target.tvAuto = null;
        target.tvFakeChargeSuccess = null;
        target.tvFakeChargeFail = null;
    }
}
