/*
 * Connects ViewCartDialog to its inflated layout. The constructor fills the dialog's four view
 * fields and attaches a debounced click listener to four other views, each forwarding to one of
 * the dialog's handlers. Those clicked views are kept here only so unbind can detach their
 * listeners. unbind also clears the dialog's fields and may be called once.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.checkout.view.custom.CustomPriceViewCart;
import com.galririo.threesixty.ecom.feature.checkout.view.custom.LightSpeedCustomPriceViewCart;

public class ViewCartDialog_ViewBinding implements Unbinder {
    private ViewCartDialog target;

    private View viewTopClickView;
    private View viewContentClickView;
    private View imvCloseClickView;
    private View tvEditClickView;

    /**
     * Searches the dialog's window decor view, so the dialog's content must already be set;
     * ViewCartDialog binds right after setContentView.
     */
    public ViewCartDialog_ViewBinding(ViewCartDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public ViewCartDialog_ViewBinding(final ViewCartDialog target, View source) {
        this.target = target;

        target.layoutPrice = Utils.findRequiredViewAsType(source, R.id.layoutPrice, "field 'layoutPrice'", LinearLayout.class);
        target.rvItem = Utils.findRequiredViewAsType(source, R.id.rvItem, "field 'rvItem'", RecyclerView.class);
        target.layoutPriceView = Utils.findRequiredViewAsType(source, R.id.layoutPriceView, "field 'layoutPriceView'", CustomPriceViewCart.class);
        target.layoutLSPriceView = Utils.findRequiredViewAsType(source, R.id.layoutLSPriceView, "field 'layoutLSPriceView'", LightSpeedCustomPriceViewCart.class);
        // The four click targets are looked up as plain Views because the dialog has no fields for
        // them. The description names the method, so a missing id reports which handler could not
        // be wired.
        View view = Utils.findRequiredView(source, R.id.viewTop, "method 'onTopClick'");
        viewTopClickView = view;
        // The debounced listener runs the handler once for a quick double tap, so a single gesture
        // does not call dismiss twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTopClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.viewContent, "method 'onLayoutClick'");
        viewContentClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLayoutClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.imvClose, "method 'onCloseClick'");
        imvCloseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvEdit, "method 'onEditClick'");
        tvEditClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onEditClick();
            }
        });
    }

    @Override
    public void unbind() {
        ViewCartDialog target = this.target;
        // A second unbind throws here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutPrice = null;
        target.rvItem = null;
        target.layoutPriceView = null;
        target.layoutLSPriceView = null;

        // Removing each listener releases the reference to the dialog that the listener holds
        // through target.
        viewTopClickView.setOnClickListener(null);
        viewTopClickView = null;
        viewContentClickView.setOnClickListener(null);
        viewContentClickView = null;
        imvCloseClickView.setOnClickListener(null);
        imvCloseClickView = null;
        tvEditClickView.setOnClickListener(null);
        tvEditClickView = null;
    }
}
