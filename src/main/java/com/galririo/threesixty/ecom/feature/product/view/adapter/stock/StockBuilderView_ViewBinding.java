/*
 * Binds the child views of a stock builder view to its fields by id and releases them on unbind.
 * The one-argument constructor searches the target itself as the source, so the target must
 * already contain these children. The two-argument form searches whatever view it is given.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.stock;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.adapter.quantity.BoxQuantityView;

public class StockBuilderView_ViewBinding implements Unbinder {
    private StockBuilderView target;

    public StockBuilderView_ViewBinding(StockBuilderView target) {
        this(target, target);
    }

    public StockBuilderView_ViewBinding(StockBuilderView target, View source) {
        this.target = target;

        target.boxQuantityWrapper = Utils.findRequiredView(source, R.id.boxQuantityWrapper, "field 'boxQuantityWrapper'");
        // The tvOutOfStock field is filled from the view with id tvOutStock, so the layout must
        // use that id.
        target.tvOutOfStock = Utils.findRequiredView(source, R.id.tvOutStock, "field 'tvOutOfStock'");
        target.tvConfigMessage = Utils.findRequiredViewAsType(source, R.id.tvConfigMessage, "field 'tvConfigMessage'", TextView.class);
        target.boxQuantity = Utils.findRequiredViewAsType(source, R.id.boxQuantity, "field 'boxQuantity'", BoxQuantityView.class);
        target.viewQuantity = Utils.findRequiredViewAsType(source, R.id.viewQuantity, "field 'viewQuantity'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        StockBuilderView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes a second unbind throw rather than null the fields again.
        this.target = null;

        target.boxQuantityWrapper = null;
        target.tvOutOfStock = null;
        target.tvConfigMessage = null;
        target.boxQuantity = null;
        target.viewQuantity = null;
    }
}
