/*
 * Generated-style binder that fills MenuViewHolder's three view fields from the inflated item view
 * and later nulls them. The constructor does all the lookups at once, and unbind() releases them
 * and may run only once per binder.
 */
package com.galririo.threesixty.ecom.feature.menu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class MenuAdapter$MenuViewHolder_ViewBinding implements Unbinder {
    private MenuAdapter.MenuViewHolder target;

    public MenuAdapter$MenuViewHolder_ViewBinding(MenuAdapter.MenuViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from the layout, and the quoted field
        // name goes into that error message, so both list and grid layouts must contain all three
        // ids.
        target.menuMenuItemWrapper =
                Utils.findRequiredView(source, R.id.viewMenuItemWrapper, "field 'menuMenuItemWrapper'");
        target.imvCategory = Utils.findRequiredViewAsType(source, R.id.imvCategory, "field 'imvCategory'",
                ImageView.class);
        target.tvCategoryName =
                Utils.findRequiredViewAsType(source, R.id.tvCategoryName, "field 'tvCategoryName'",
                        TextView.class);
    }

    @Override
    public void unbind() {
        MenuAdapter.MenuViewHolder target = this.target;
        // A second unbind() fails here because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.menuMenuItemWrapper = null;
        target.imvCategory = null;
        target.tvCategoryName = null;
    }
}
