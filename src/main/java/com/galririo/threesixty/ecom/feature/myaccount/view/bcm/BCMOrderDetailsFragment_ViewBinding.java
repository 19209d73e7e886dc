/*
 * Connects an order-details fragment to its layout by looking up fourteen views in the given root
 * view and storing each one in a field of the fragment. The constructor does all the lookups at
 * once. unbind later clears those fields and the link to the fragment, so each binding object can
 * be released only once.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.bcm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order.OrderAddressView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order.builder.OrderItemViewBuilder;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class BCMOrderDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind runs; unbind uses null here to mean that the bindings
     * are already cleared.
     */
    private BCMOrderDetailsFragment target;

    /**
     * Each lookup asks for a required view and casts it to the field's type. If an id is absent
     * from the source view, ButterKnife throws, so the layout must contain all fourteen ids.
     */
    public BCMOrderDetailsFragment_ViewBinding(BCMOrderDetailsFragment target, View source) {
        this.target = target;

        target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
        target.boxItemsViewBuilder = Utils.findRequiredViewAsType(source, R.id.boxItemsViewBuilder, "field 'boxItemsViewBuilder'", OrderItemViewBuilder.class);
        target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
        target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tvOrderDate, "field 'tvOrderDate'", TextView.class);
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tvOrderId, "field 'tvOrderId'", TextView.class);
        target.boxBillingAddress = Utils.findRequiredViewAsType(source, R.id.boxBillingAddress, "field 'boxBillingAddress'", OrderAddressView.class);
        target.boxShippingAddress = Utils.findRequiredViewAsType(source, R.id.boxShippingAddress, "field 'boxShippingAddress'", OrderAddressView.class);
        target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tvPaymentMethod, "field 'tvPaymentMethod'", TextView.class);
        target.tvShippingMethod = Utils.findRequiredViewAsType(source, R.id.tvShippingMethod, "field 'tvShippingMethod'", TextView.class);
        // The field name and the layout id differ here: the orderDetailLayout field is bound to
        // R.id.order_details_container.
        target.orderDetailLayout = Utils.findRequiredViewAsType(source, R.id.order_details_container, "field 'orderDetailLayout'", LinearLayout.class);

        // These four LinearLayout wrappers are bound separately from the text and address views
        // inside them, so the fragment can change a whole section as one unit.
        target.viewShippingAddress = Utils.findRequiredViewAsType(source, R.id.viewShippingAddress, "field 'viewShippingAddress'", LinearLayout.class);
        target.viewBillingAddress = Utils.findRequiredViewAsType(source, R.id.viewBillingAddress, "field 'viewBillingAddress'", LinearLayout.class);
        target.viewShippingMethod = Utils.findRequiredViewAsType(source, R.id.viewShippingMethod, "field 'viewShippingMethod'", LinearLayout.class);
        target.viewPaymentMethod = Utils.findRequiredViewAsType(source, R.id.viewPaymentMethod, "field 'viewPaymentMethod'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BCMOrderDetailsFragment target = this.target;
        // A second call to unbind fails fast instead of silently nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the object gives up its hold on the fragment
        // even if a later step fails.
        this.target = null;

        // Nulling every view field drops the fragment's references to the views, so they can be
        // collected after the view hierarchy is destroyed.
        target.viewProcessing = null;
        target.boxItemsViewBuilder = null;
        target.tvOrderStatus = null;
        target.tvOrderDate = null;
        target.tvOrderId = null;
        target.boxBillingAddress = null;
        target.boxShippingAddress = null;
        target.tvPaymentMethod = null;
        target.tvShippingMethod = null;
        target.orderDetailLayout = null;
        target.viewShippingAddress = null;
        target.viewBillingAddress = null;
        target.viewShippingMethod = null;
        target.viewPaymentMethod = null;
    }
}
