/*
 * Shows one field's label as plain text and takes no input. Rendering keeps the model and sets the
 * title, while the country, reset, highlight and focus methods do nothing. This lets the box
 * helpers treat it like any other field view.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address.additional.label;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.additional.BaseAddressAdditionalView;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionAddressFieldModel;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionCountryOptionModel;

/**
 * A text-only field (for example a data privacy notice): its label is shown, nothing is entered.
 */
public class AddressAdditionalLabelText extends BaseAddressAdditionalView {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.viewBottom)
    View viewBottom;

    public AddressAdditionalLabelText(Context context) {
        super(context);
    }

    public AddressAdditionalLabelText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddressAdditionalLabelText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_custom_aditional_label_view;
    }

    @Override
    public void renderAdditional(AdditionAddressFieldModel additionAddressFieldModel) {
        // The model is kept so the box can match this view by key. If it is reported missing,
        // showViewInError returns its offset even though highlighting has no effect.
        mAdditionAddressFieldModel = additionAddressFieldModel;
        // A null model or null label gives an empty title instead of failing.
        String label = additionAddressFieldModel != null && additionAddressFieldModel.getLabel() != null
                ? additionAddressFieldModel.getLabel() : "";
        tvTitle.setText(label);
    }

    /**
     * A country change has no bearing on a plain label.
     */
    @Override
    public void updateCountrySelected(AdditionCountryOptionModel countrySelected) {
    }

    @Override
    public void resetField() {
    }

    @Override
    public void clearHighlightView() {
    }

    /**
     * There is no input to mark, but the view still counts as found when matched by key.
     */
    @Override
    public void highlightView() {
    }

    @Override
    public void focusView() {
    }
}
