/*
 * ButterKnife binding that fills BCMOrderItemsView's item list, title box, price box and price
 * line container by id when it is constructed, and clears all four on unbind.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class BCMOrderItemsView_ViewBinding implements Unbinder {
    private BCMOrderItemsView target;

    public BCMOrderItemsView_ViewBinding(BCMOrderItemsView target) {
        // Uses the order view itself as the lookup root, so its layout must already be inflated.
        this(target, target);
    }

    public BCMOrderItemsView_ViewBinding(BCMOrderItemsView target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a view that is not a LinearLayout throws while
        // the binding is being built, before any of the view's display methods can run.
        target.itemsDetailLayout = Utils.findRequiredViewAsType(source, R.id.itemsDetailLayout, "field 'itemsDetailLayout'", LinearLayout.class);
        target.boxTitle = Utils.findRequiredViewAsType(source, R.id.boxTitle, "field 'boxTitle'", LinearLayout.class);
        target.boxPrice = Utils.findRequiredViewAsType(source, R.id.boxPrice, "field 'boxPrice'", LinearLayout.class);
        target.boxPriceView = Utils.findRequiredViewAsType(source, R.id.boxPriceView, "field 'boxPriceView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BCMOrderItemsView target = this.target;
        // Nulling this.target first makes a second unbind fail instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind the view's bound fields are null, so display methods must not run on an
        // unbound view.
        target.itemsDetailLayout = null;
        target.boxTitle = null;
        target.boxPrice = null;
        target.boxPriceView = null;
    }
}
