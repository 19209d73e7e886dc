/*
 * Binds the swatch ImageView and the boxColor view of an SCColorSwatchesAttributeAdapter row
 * holder from the row view, and clears both on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.scp.attribute;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class SCColorSwatchesAttributeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SCColorSwatchesAttributeAdapter.ViewHolder target;

    public SCColorSwatchesAttributeAdapter$ViewHolder_ViewBinding(SCColorSwatchesAttributeAdapter.ViewHolder target, View source) {
        this.target = target;

        target.imvColor = Utils.findRequiredViewAsType(source, R.id.imvColor, "field 'imvColor'", ImageView.class);
        // boxColor is looked up as a plain View, so unlike imvColor it gets no type check.
        target.boxColor = Utils.findRequiredView(source, R.id.boxColor, "field 'boxColor'");
    }

    @Override
    public void unbind() {
        SCColorSwatchesAttributeAdapter.ViewHolder target = this.target;
        // A second unbind throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvColor = null;
        target.boxColor = null;
    }
}
