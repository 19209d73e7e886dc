/*
 * Fills the name and price TextViews of an SCAttributeAdapter row holder from the row's view, and
 * clears them on unbind so the holder no longer references them.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.scp.attribute;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public final class SCAttributeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SCAttributeAdapter.ViewHolder target;

    /**
     * There is no single-argument form, so the caller must supply the row view in which both ids
     * are looked up.
     */
    public SCAttributeAdapter$ViewHolder_ViewBinding(SCAttributeAdapter.ViewHolder target,
            View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        SCAttributeAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvPrice = null;
    }
}
