/*
 * Binds and unbinds the single LinearLayout field boxGroupItems of a PackProductView. Butter
 * Knife's Utils looks the field up by id in the source view and throws an exception naming the
 * field if the view is absent or has another type.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.product.pack;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class PackProductView_ViewBinding implements Unbinder {
    private PackProductView target;

    public PackProductView_ViewBinding(PackProductView target) {
        this(target, target);
    }

    public PackProductView_ViewBinding(PackProductView target, View source) {
        this.target = target;

        target.boxGroupItems = Utils.findRequiredViewAsType(source, R.id.boxGroupItems, "field 'boxGroupItems'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PackProductView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.boxGroupItems = null;
    }
}
