/*
 * Binds tvStatePostCode into a CityStatePostCodeItemView by looking it up under the view passed as
 * source, which is the item itself in the one-argument constructor. unbind clears the field again.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.custom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class CityStatePostCodeItemView_ViewBinding implements Unbinder {
    private CityStatePostCodeItemView target;

    public CityStatePostCodeItemView_ViewBinding(CityStatePostCodeItemView target) {
        this(target, target);
    }

    public CityStatePostCodeItemView_ViewBinding(CityStatePostCodeItemView target,
            View source) {
        this.target = target;

        target.tvStatePostCode = Utils.findRequiredViewAsType(source, R.id.tvStatePostCode, "field 'tvStatePostCode'", TextView.class);
    }

    @Override
    public void unbind() {
        CityStatePostCodeItemView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the field makes any later unbind call throw instead of
        // running again.
        this.target = null;

        target.tvStatePostCode = null;
    }
}
