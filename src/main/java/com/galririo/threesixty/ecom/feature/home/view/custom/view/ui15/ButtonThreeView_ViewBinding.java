/*
 * Binds a ButtonThreeView's three wrapper views and three image-and-title pairs by id from the
 * source view into the target's fields, then clears those nine fields on unbind. The target
 * reference is dropped at the start of unbind, so the null check rejects a second call. Every
 * lookup here is required, so the layout must contain each id.
 */
package com.galririo.threesixty.ecom.feature.home.view.custom.view.ui15;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.home.view.custom.view.imageview.HomeImageView;

public class ButtonThreeView_ViewBinding implements Unbinder {
    private ButtonThreeView target;

    public ButtonThreeView_ViewBinding(ButtonThreeView target) {
        // Passing the target twice makes the view search its own children for each id.
        this(target, target);
    }

    public ButtonThreeView_ViewBinding(ButtonThreeView target, View source) {
        this.target = target;

        // Wrappers are bound as plain View, with no type check.
        target.boxWrapper1 = Utils.findRequiredView(source, R.id.boxWrapper1, "field 'boxWrapper1'");
        target.boxWrapper2 = Utils.findRequiredView(source, R.id.boxWrapper2, "field 'boxWrapper2'");
        target.boxWrapper3 = Utils.findRequiredView(source, R.id.boxWrapper3, "field 'boxWrapper3'");
        // The typed lookup also checks the found view's class, so the id must point at a
        // HomeImageView, and the title ids must point at TextViews.
        target.imvOne = Utils.findRequiredViewAsType(source, R.id.imvOne, "field 'imvOne'", HomeImageView.class);
        target.tvTitleOne = Utils.findRequiredViewAsType(source, R.id.tvTitleOne, "field 'tvTitleOne'", TextView.class);
        target.imvTwo = Utils.findRequiredViewAsType(source, R.id.imvTwo, "field 'imvTwo'", HomeImageView.class);
        target.tvTitleTwo = Utils.findRequiredViewAsType(source, R.id.tvTitleTwo, "field 'tvTitleTwo'", TextView.class);
        target.imvThree = Utils.findRequiredViewAsType(source, R.id.imvThree, "field 'imvThree'", HomeImageView.class);
        target.tvTitleThree = Utils.findRequiredViewAsType(source, R.id.tvTitleThree, "field 'tvTitleThree'", TextView.class);
    }

    @Override
    public void unbind() {
        ButtonThreeView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this before the fields means any later unbind call hits the exception above.
        this.target = null;

        target.boxWrapper1 = null;
        target.boxWrapper2 = null;
        target.boxWrapper3 = null;
        target.imvOne = null;
        target.tvTitleOne = null;
        target.imvTwo = null;
        target.tvTitleTwo = null;
        target.imvThree = null;
        target.tvTitleThree = null;
    }
}
