/*
 * Binds the TextView with id tvStatePostCode into a CheckoutCityStatePostCodeItemView, and unbind
 * clears it again. The one-argument constructor uses the target as its own view source. unbind may
 * run only once.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.custom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class CheckoutCityStatePostCodeItemView_ViewBinding implements Unbinder {
    private CheckoutCityStatePostCodeItemView target;

    public CheckoutCityStatePostCodeItemView_ViewBinding(CheckoutCityStatePostCodeItemView target) {
        this(target, target);
    }

    public CheckoutCityStatePostCodeItemView_ViewBinding(CheckoutCityStatePostCodeItemView target,
            View source) {
        this.target = target;

        // Fails with an exception if source has no tvStatePostCode or that view is not a TextView.
        target.tvStatePostCode = Utils.findRequiredViewAsType(source, R.id.tvStatePostCode, "field 'tvStatePostCode'", TextView.class);
    }

    @Override
    public void unbind() {
        CheckoutCityStatePostCodeItemView target = this.target;
        // A second unbind finds target already null and throws, so each binding is released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStatePostCode = null;
    }
}
