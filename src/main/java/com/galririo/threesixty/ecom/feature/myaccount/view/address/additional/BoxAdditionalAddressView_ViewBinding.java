/*
 * Binds the rootView LinearLayout of a BoxAdditionalAddressView into its field and clears it again
 * on unbind.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address.additional;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class BoxAdditionalAddressView_ViewBinding implements Unbinder {
    private BoxAdditionalAddressView target;

    /**
     * Uses the view itself as the search root, since the view holds its own layout.
     */
    public BoxAdditionalAddressView_ViewBinding(BoxAdditionalAddressView target) {
        this(target, target);
    }

    public BoxAdditionalAddressView_ViewBinding(BoxAdditionalAddressView target, View source) {
        this.target = target;

        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BoxAdditionalAddressView target = this.target;
        // Unbinding twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
    }
}
