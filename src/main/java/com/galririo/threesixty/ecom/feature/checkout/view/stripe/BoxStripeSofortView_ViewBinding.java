/*
 * Uses Butter Knife to connect BoxStripeSofortView to its layout. It looks up the country label
 * and the spinner by id in the source view and assigns them to the target's fields, and unbind
 * clears them again.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.stripe;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class BoxStripeSofortView_ViewBinding implements Unbinder {
    private BoxStripeSofortView target;

    public BoxStripeSofortView_ViewBinding(BoxStripeSofortView target) {
        this(target, target);
    }

    public BoxStripeSofortView_ViewBinding(BoxStripeSofortView target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing from source or the view has a
        // different type, so the layout must contain both views.
        target.tvCountryCode =
                Utils.findRequiredViewAsType(source, R.id.tvCountryCode, "field 'tvCountryCode'",
                        TextView.class);
        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'",
                Spinner.class);
    }

    @Override
    public void unbind() {
        BoxStripeSofortView target = this.target;
        // A second unbind call throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCountryCode = null;
        target.spinner = null;
    }
}
