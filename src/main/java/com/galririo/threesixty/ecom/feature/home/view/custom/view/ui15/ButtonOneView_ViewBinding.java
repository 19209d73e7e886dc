/*
 * Looks up a ButtonOneView's wrapper, image and title views by id and stores them in the target's
 * fields; unbind nulls the same fields again. Unbind clears its own target reference first, so a
 * second unbind throws instead of running twice.
 */
package com.galririo.threesixty.ecom.feature.home.view.custom.view.ui15;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.home.view.custom.view.imageview.HomeImageView;

public class ButtonOneView_ViewBinding implements Unbinder {
    private ButtonOneView target;

    public ButtonOneView_ViewBinding(ButtonOneView target) {
        // The target serves as its own source, so the ids are searched in the target's own view
        // hierarchy.
        this(target, target);
    }

    public ButtonOneView_ViewBinding(ButtonOneView target, View source) {
        this.target = target;

        // A missing id makes the lookup fail at bind time, and the quoted field name identifies
        // which binding failed.
        target.boxWrapper1 = Utils.findRequiredView(source, R.id.boxWrapper1, "field 'boxWrapper1'");
        target.imvOne = Utils.findRequiredViewAsType(source, R.id.imvOne, "field 'imvOne'", HomeImageView.class);
        target.tvTitleOne = Utils.findRequiredViewAsType(source, R.id.tvTitleOne, "field 'tvTitleOne'", TextView.class);
    }

    @Override
    public void unbind() {
        ButtonOneView target = this.target;
        // The null target marks an earlier unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.boxWrapper1 = null;
        target.imvOne = null;
        target.tvTitleOne = null;
    }
}
