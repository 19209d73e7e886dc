/*
 * Connects DevelopmentActivity to its layout. The constructor finds the toolbar and title views
 * and sends log-out clicks to onClickLogOut, and unbind reverses all of it. The one-argument
 * constructor searches the window's decor view.
 */
package com.galririo.threesixty.ecom.feature.devlogin.view;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class DevelopmentActivity_ViewBinding implements Unbinder {
    private DevelopmentActivity target;

    private View view7f090346;

    public DevelopmentActivity_ViewBinding(DevelopmentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DevelopmentActivity_ViewBinding(final DevelopmentActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
        // another type, so the layout must contain these views.
        target.mActionBarToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_actionbar, "field 'mActionBarToolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imvLogOut, "method 'onClickLogOut'");
        view7f090346 = view;
        // The debouncing listener ignores clicks that follow too closely, adding to the isShowing
        // guard in onClickLogOut.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLogOut();
            }
        });
    }

    @Override
    public void unbind() {
        DevelopmentActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mActionBarToolbar = null;
        target.tvTitle = null;

        view7f090346.setOnClickListener(null);
        view7f090346 = null;
    }
}
