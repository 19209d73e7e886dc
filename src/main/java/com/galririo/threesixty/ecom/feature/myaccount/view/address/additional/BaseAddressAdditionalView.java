package com.galririo.threesixty.ecom.feature.myaccount.view.address.additional;

import android.content.Context;
import android.util.AttributeSet;

import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionAddressFieldModel;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionCountryOptionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * One additional (custom) address or sign-up field. It shows the field model it is given and
 * reports the entered value to its callback.
 */
public abstract class BaseAddressAdditionalView extends CustomView {

    protected AdditionAddressFieldModel mAdditionAddressFieldModel;

    protected AdditionalAddressSelectedCallback mAdditionalAddressSelectedCallback;

    public BaseAddressAdditionalView(Context context) {
        super(context);
    }

    public BaseAddressAdditionalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseAddressAdditionalView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Set before renderAdditional, so the value that rendering writes is reported too.
     */
    public void setAdditionalAddressSelectedCallback(AdditionalAddressSelectedCallback callback) {
        mAdditionalAddressSelectedCallback = callback;
    }

    public AdditionAddressFieldModel getAdditionAddressFieldModel() {
        return mAdditionAddressFieldModel;
    }

    public abstract void renderAdditional(AdditionAddressFieldModel additionAddressFieldModel);

    public abstract void updateCountrySelected(AdditionCountryOptionModel countrySelected);

    public abstract void resetField();

    public abstract void clearHighlightView();

    public abstract void highlightView();

    public abstract void focusView();
}
