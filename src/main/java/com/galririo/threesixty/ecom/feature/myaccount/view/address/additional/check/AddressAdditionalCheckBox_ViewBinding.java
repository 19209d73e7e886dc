/*
 * Binds an AddressAdditionalCheckBox's checkbox and bottom bar from its layout and routes every
 * checked-state change of the checkbox to onGenderSelected. unbind clears both fields and removes
 * that listener, and it may run only once.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address.additional.check;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class AddressAdditionalCheckBox_ViewBinding implements Unbinder {
    private AddressAdditionalCheckBox target;

    /**
     * Kept so unbind can remove the checked-change listener from the same view.
     */
    private View view2131296743;

    public AddressAdditionalCheckBox_ViewBinding(AddressAdditionalCheckBox target) {
        this(target, target);
    }

    public AddressAdditionalCheckBox_ViewBinding(final AddressAdditionalCheckBox target, View source) {
        this.target = target;

        View view;
        // One lookup serves both as the field and as the listener source; a missing id or a view
        // that is not a CheckBox throws.
        view = Utils.findRequiredView(source, R.id.checkItem, "field 'checkItem' and method 'onGenderSelected'");
        target.checkItem = Utils.castView(view, R.id.checkItem, "field 'checkItem'", CheckBox.class);
        view2131296743 = view;
        ((CompoundButton) view).setOnCheckedChangeListener(
                new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton p0, boolean p1) {
                        // Runs for programmatic setChecked changes as well as for user taps,
                        // whenever the checked state actually changes.
                        target.onGenderSelected(p0, p1);
                    }
                });
        target.viewBottom = Utils.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
    }

    @Override
    public void unbind() {
        AddressAdditionalCheckBox target = this.target;
        // Rejects a second unbind, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkItem = null;
        target.viewBottom = null;

        ((CompoundButton) view2131296743).setOnCheckedChangeListener(null);
        view2131296743 = null;
    }
}
