/*
 * Butter Knife binding for the state picker. After the base constructor runs, it finds the
 * recycler view and the search bar by id in the given root, which is the window's decor view when
 * none is passed, and stores them in the activity's fields; a missing or mistyped view throws
 * there. unbind nulls those fields before the base bindings, and a second call throws
 * IllegalStateException because target is already null.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity_ViewBinding;
import com.galririo.threesixty.ecom.view.custom.search.ActionBarSearchFilterView;

public class BCMSelectStateForAddressActivity_ViewBinding extends BaseActivity_ViewBinding {

    private BCMSelectStateForAddressActivity target;

    public BCMSelectStateForAddressActivity_ViewBinding(BCMSelectStateForAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BCMSelectStateForAddressActivity_ViewBinding(BCMSelectStateForAddressActivity target,
            View source) {
        super(target, source);
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source,
                R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mActionBarSearchView = Utils.findRequiredViewAsType(source,
                R.id.actionBarSearchView, "field 'mActionBarSearchView'",
                ActionBarSearchFilterView.class);
    }

    @Override
    public void unbind() {
        BCMSelectStateForAddressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mActionBarSearchView = null;

        super.unbind();
    }
}
