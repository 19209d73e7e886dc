package com.galririo.threesixty.ecom.view.custom.register.additional;

import android.content.Context;
import android.util.AttributeSet;

import com.galririo.threesixty.ecom.model.module.register.AdditionalFieldModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * A field of the sign-up form that the shop adds to the standard ones. It shows its field model
 * and reports each new value to the form.
 */
public abstract class BaseAdditionalView extends CustomView {

    /**
     * Receives the values the user enters.
     */
    public interface AdditionalSelectedCallback {
        void onOptionValueChanged(AdditionalFieldModel field, String value);

        /**
         * The field no longer has a value.
         */
        void onRemoveOptionValue(AdditionalFieldModel field);
    }

    protected AdditionalFieldModel mAdditionalFieldModel;
    protected AdditionalSelectedCallback mAdditionalSelectedCallback;

    public BaseAdditionalView(Context context) {
        super(context);
    }

    public BaseAdditionalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseAdditionalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdditionalSelectedCallback(AdditionalSelectedCallback callback) {
        mAdditionalSelectedCallback = callback;
    }

    public abstract void renderAdditional(AdditionalFieldModel additionalFieldModel);

    public abstract void focusView();

    /**
     * Marks the field as missing or wrong.
     */
    public abstract void highlightView();

    public abstract void clearHighlightView();
}
