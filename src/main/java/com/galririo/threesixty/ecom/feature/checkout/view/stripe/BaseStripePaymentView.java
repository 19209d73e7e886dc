/*
 * Common base for the Stripe payment input boxes. Subclasses supply a layout and implement
 * validate plus getters for account holder, bank, country and IBAN. The subclasses shown return
 * null for fields their payment method lacks. The CallBack set through setCallBack lets a subclass
 * tell its host when the submit button may be enabled.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.stripe;

import android.content.Context;
import android.util.AttributeSet;

import com.galririo.threesixty.ecom.view.custom.CustomView;

public abstract class BaseStripePaymentView extends CustomView {

    public interface CallBack {

        /**
         * true enables the host's submit button, false disables it.
         */
        void enableSubmitButton(boolean isEnable);
    }

    CallBack mCallBack;

    public BaseStripePaymentView(Context context) {
        super(context);
    }

    public BaseStripePaymentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseStripePaymentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    public abstract boolean validate();

    public abstract String getAccountHolderName();

    public abstract void setDefaultSelection(String id);

    public abstract String getSelectedBank();

    public abstract String getSelectedCountry();

    public abstract String getIbanCode();

}
