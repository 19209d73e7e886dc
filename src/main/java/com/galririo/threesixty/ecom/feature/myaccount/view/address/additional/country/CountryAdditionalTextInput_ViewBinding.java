/*
 * Binds a CountryAdditionalTextInput's country EditText, bottom bar and label from its layout.
 * Taps on the EditText call onClickCountry through a debounced listener. unbind clears the three
 * fields and the listener, and it may run only once.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address.additional.country;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;

public class CountryAdditionalTextInput_ViewBinding implements Unbinder {
    private CountryAdditionalTextInput target;

    /**
     * Held so unbind can detach the click listener from the same view.
     */
    private View view2131296882;

    public CountryAdditionalTextInput_ViewBinding(CountryAdditionalTextInput target) {
        this(target, target);
    }

    public CountryAdditionalTextInput_ViewBinding(final CountryAdditionalTextInput target, View source) {
        this.target = target;

        View view;
        // One lookup serves both as the field and as the click target; a missing id or a view that
        // is not an EditText throws.
        view = Utils.findRequiredView(source, R.id.edtCountry, "field 'edtCountry' and method 'onClickCountry'");
        target.edtCountry = Utils.castView(view, R.id.edtCountry, "field 'edtCountry'", EditText.class);
        view2131296882 = view;
        // Debouncing drops quick repeat taps, so a double tap does not request the country
        // selector twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCountry();
            }
        });
        target.viewBottom = Utils.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
        target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        CountryAdditionalTextInput target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtCountry = null;
        target.viewBottom = null;
        target.tvLabel = null;

        view2131296882.setOnClickListener(null);
        view2131296882 = null;
    }
}
