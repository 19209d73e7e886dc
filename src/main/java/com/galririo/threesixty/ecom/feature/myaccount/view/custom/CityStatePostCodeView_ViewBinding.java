/*
 * Binds the viewRoot LinearLayout into a CityStatePostCodeView. This must happen before any
 * display method runs, since they all write into viewRoot. unbind clears the field and throws if
 * it is called again.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.custom;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class CityStatePostCodeView_ViewBinding implements Unbinder {
    private CityStatePostCodeView target;

    public CityStatePostCodeView_ViewBinding(CityStatePostCodeView target) {
        this(target, target);
    }

    public CityStatePostCodeView_ViewBinding(CityStatePostCodeView target, View source) {
        this.target = target;

        // Fails with an exception if source has no viewRoot or that view is not a LinearLayout.
        target.viewRoot = Utils.findRequiredViewAsType(source, R.id.viewRoot, "field 'viewRoot'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CityStatePostCodeView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewRoot = null;
    }
}
