/*
 * Connects ShippingBillingFragment's views to its fields from a layout root. It finds the address
 * RecyclerView and the processing view by id and stores them in the fragment. It also puts a
 * debounced click listener on the add-address view that calls onCreateAccountClick. unbind
 * reverses this once, clearing both fields and the listener.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

public class ShippingBillingFragment_ViewBinding implements Unbinder {
    private ShippingBillingFragment target;

    /**
     * Held so unbind can detach the click listener from the same view it was attached to.
     */
    private View view2131297820;

    public ShippingBillingFragment_ViewBinding(final ShippingBillingFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, so the
        // layout must contain both views.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcvAddress, "field 'mRecyclerView'", RecyclerView.class);
        target.viewProcessing = Utils.findRequiredViewAsType(source, R.id.viewProcessing, "field 'viewProcessing'", ProcessingView.class);
        view = Utils.findRequiredView(source, R.id.tvAddNewAddress, "method 'onCreateAccountClick'");
        view2131297820 = view;
        // DebouncingOnClickListener drops rapid repeated clicks, so a double tap does not request
        // address creation twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCreateAccountClick();
            }
        });
    }

    @Override
    public void unbind() {
        ShippingBillingFragment target = this.target;
        // target doubles as the bound flag, so a second unbind call is rejected with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.viewProcessing = null;

        view2131297820.setOnClickListener(null);
        view2131297820 = null;
    }
}
