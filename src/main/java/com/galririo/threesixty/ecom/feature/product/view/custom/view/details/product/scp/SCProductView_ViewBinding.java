/*
 * Attaches two child views of an SCProductView to its fields by id, a LinearLayout for attributes
 * and a CustomOptionBuilderView for custom options, and detaches them on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.scp;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.custom.option.CustomOptionBuilderView;

public class SCProductView_ViewBinding implements Unbinder {
    private SCProductView target;

    public SCProductView_ViewBinding(SCProductView target) {
        // The view itself is the source, so both ids must be found within its own hierarchy.
        this(target, target);
    }

    public SCProductView_ViewBinding(SCProductView target, View source) {
        this.target = target;

        target.boxAttribute = Utils.findRequiredViewAsType(source, R.id.boxAttribute, "field 'boxAttribute'", LinearLayout.class);
        target.boxCustomOption = Utils.findRequiredViewAsType(source, R.id.boxCustomOption, "field 'boxCustomOption'", CustomOptionBuilderView.class);
    }

    @Override
    public void unbind() {
        SCProductView target = this.target;
        // A second unbind throws instead of being ignored, because target is cleared on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.boxAttribute = null;
        target.boxCustomOption = null;
    }
}
