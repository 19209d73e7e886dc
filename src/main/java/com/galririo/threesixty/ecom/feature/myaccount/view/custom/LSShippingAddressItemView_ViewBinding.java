/*
 * Binds the views of an LSShippingAddressItemView to its fields with ButterKnife and wires two
 * click handlers: taps on the add-address view call onClickAddNew, and taps on the edit text call
 * onClickEdit. The constructor looks up every view in the given source hierarchy and fails at once
 * if one is missing or of the wrong class. unbind reverses all of this by clearing the fields and
 * both listeners, and it may run only once.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class LSShippingAddressItemView_ViewBinding implements Unbinder {
    private LSShippingAddressItemView target;

    /**
     * Both clickable views keep their listeners until unbind, and these references are how unbind
     * reaches them.
     */
    private View addAddressView;
    private View editView;

    /**
     * The item view is itself the root of its hierarchy, so it is passed as both the target and
     * the source.
     */
    public LSShippingAddressItemView_ViewBinding(LSShippingAddressItemView target) {
        this(target, target);
    }

    /**
     * Each findRequiredView call throws if the id is absent, with a description naming the field
     * and, for click targets, the handler. castView and findRequiredViewAsType also throw if the
     * view is not of the named class.
     */
    public LSShippingAddressItemView_ViewBinding(final LSShippingAddressItemView target,
            View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.viewAddAddress, "field 'viewAddAddress' and method 'onClickAddNew'");
        target.viewAddAddress = Utils.castView(view, R.id.viewAddAddress, "field 'viewAddAddress'", LinearLayout.class);
        addAddressView = view;
        // The listener holds the target, so the add-address view keeps the item view reachable
        // until unbind detaches it. DebouncingOnClickListener damps repeated taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAddNew();
            }
        });
        target.viewDisplayAddress = Utils.findRequiredViewAsType(source, R.id.viewDisplayAddress, "field 'viewDisplayAddress'", RelativeLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        target.tvStreetAddress = Utils.findRequiredViewAsType(source, R.id.tvStreetAddress, "field 'tvStreetAddress'", TextView.class);
        target.cityStatePostCodeView = Utils.findRequiredViewAsType(source, R.id.cityStatePostCodeView, "field 'cityStatePostCodeView'", CityStatePostCodeView.class);
        target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'tvCountry'", TextView.class);
        // adderssLayout is bound as a plain View, with no cast.
        target.adderssLayout = Utils.findRequiredView(source, R.id.address_layout, "field 'adderssLayout'");
        view = Utils.findRequiredView(source, R.id.tvEdit, "field 'tvEdit' and method 'onClickEdit'");
        target.tvEdit = Utils.castView(view, R.id.tvEdit, "field 'tvEdit'", TextView.class);
        editView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEdit();
            }
        });
        target.layoutSelected = Utils.findRequiredViewAsType(source, R.id.layoutSelected, "field 'layoutSelected'", LinearLayout.class);
        target.imvCheck = Utils.findRequiredViewAsType(source, R.id.imvCheck, "field 'imvCheck'", ImageView.class);
        target.tvAddressType = Utils.findRequiredViewAsType(source, R.id.tvAddressType, "field 'tvAddressType'", TextView.class);
        target.tvCreateAddressTitle = Utils.findRequiredViewAsType(source, R.id.tvCreateAddressTitle, "field 'tvCreateAddressTitle'", TextView.class);
        target.tvCreateAddressContent = Utils.findRequiredViewAsType(source, R.id.tvCreateAddressContent, "field 'tvCreateAddressContent'", TextView.class);
    }

    /**
     * The first call takes the target and sets this field to null, so a second call finds null and
     * throws IllegalStateException. Nulling the fields means the item view no longer holds its
     * views, and removing the listeners means the views no longer reach it.
     */
    @Override
    public void unbind() {
        LSShippingAddressItemView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewAddAddress = null;
        target.viewDisplayAddress = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvStreetAddress = null;
        target.cityStatePostCodeView = null;
        target.tvCountry = null;
        target.adderssLayout = null;
        target.tvEdit = null;
        target.layoutSelected = null;
        target.imvCheck = null;
        target.tvAddressType = null;
        target.tvCreateAddressTitle = null;
        target.tvCreateAddressContent = null;

        // The stored views are used here because the target's matching fields were nulled just
        // above.
        addAddressView.setOnClickListener(null);
        addAddressView = null;
        editView.setOnClickListener(null);
        editView = null;
    }
}
