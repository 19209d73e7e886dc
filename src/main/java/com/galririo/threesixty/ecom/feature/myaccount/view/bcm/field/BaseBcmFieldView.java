package com.galririo.threesixty.ecom.feature.myaccount.view.bcm.field;

import android.content.Context;
import android.util.AttributeSet;

import com.galririo.threesixty.ecom.model.user.bcm.BcmFieldModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * One field of a BigCommerce form (sign-up, profile, address). It shows the field model it is
 * given and reports the entered value to its callback.
 */
public abstract class BaseBcmFieldView extends CustomView {

    /**
     * Told when the user enters a value or has to pick a state.
     */
    public interface Callback {
        void onOptionValueChanged(BcmFieldModel field, Object value);

        void showSelectState(BcmFieldModel field);
    }

    protected BcmFieldModel mField;

    protected Callback mCallback;

    public BaseBcmFieldView(Context context) {
        super(context);
    }

    public BaseBcmFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseBcmFieldView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Set before renderField, so the value that rendering writes is reported too.
     */
    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    public BcmFieldModel getField() {
        return mField;
    }

    public abstract void renderField(BcmFieldModel field);

    public abstract void resetField();

    public abstract void clearHighlightView();

    public abstract void highlightView();

    public abstract void focusView();
}
