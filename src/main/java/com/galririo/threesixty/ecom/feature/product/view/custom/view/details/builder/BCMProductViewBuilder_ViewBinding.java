/*
 * ButterKnife binding that fills BCMProductViewBuilder's boxContent from the layout when it is
 * constructed and sets it back to null on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.builder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class BCMProductViewBuilder_ViewBinding implements Unbinder {
    private BCMProductViewBuilder target;

    public BCMProductViewBuilder_ViewBinding(BCMProductViewBuilder target) {
        // The target is also used as the source view, so the lookup searches the target's own
        // hierarchy; its layout must already be inflated.
        this(target, target);
    }

    public BCMProductViewBuilder_ViewBinding(BCMProductViewBuilder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if no view with id boxContent exists or if that view is
        // not a LinearLayout.
        target.boxContent = Utils.findRequiredViewAsType(source, R.id.boxContent, "field 'boxContent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BCMProductViewBuilder target = this.target;
        // A binding can be unbound only once; the target reference is cleared first, so a second
        // call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.boxContent = null;
    }
}
