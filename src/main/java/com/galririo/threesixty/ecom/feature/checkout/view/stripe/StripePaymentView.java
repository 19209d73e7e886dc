/*
 * A container that holds one Stripe payment-method input box in rootView and sits between that box
 * and the checkout screen. buildLayout chooses the box by payment type and registers this view as
 * the box's callback. It then enables or disables submit from the box's initial validity. Later
 * submit changes from the box pass straight through to this view's own CallBack. validate reads
 * the box back from rootView, and if it is valid, sends its four values through onReady. It
 * expects buildLayout to have added a box first.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.stripe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;
import com.melridex.common.JmCommon;

public class StripePaymentView extends CustomView implements BaseStripePaymentView.CallBack {

    @BindView(R.id.rootView) LinearLayout rootView;

    CallBack mCallBack;

    public StripePaymentView(Context context) {
        super(context);
    }

    public StripePaymentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StripePaymentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_stripe_payment_view;
    }

    public void setCallBack(CallBack callBack) {
        this.mCallBack = callBack;
    }

    // Builds the input box for the given Stripe payment type; Alipay and unknown types get an empty box
    public void buildLayout(String paymentType) {
        // Clears the previous box so rootView holds exactly one child. validate relies on this,
        // because it reads child 0.
        rootView.removeAllViews();

        // For a null type the container stays empty and no submit state is sent.
        if (paymentType == null) {
            return;
        }

        BaseStripePaymentView stripePaymentView;

        if (paymentType.equalsIgnoreCase(JmCommon.CheckOut.STRIPE_BANCONTACT)) {
            stripePaymentView = initBanContactView();

        } else if (paymentType.equalsIgnoreCase(JmCommon.CheckOut.STRIPE_GIRO)) {
            stripePaymentView = initGiroPayView();

        } else if (paymentType.equalsIgnoreCase(JmCommon.CheckOut.STRIPE_IDEAL)) {
            stripePaymentView = initIdealView();

        } else if (paymentType.equalsIgnoreCase(JmCommon.CheckOut.STRIPE_SEPA)) {
            stripePaymentView = initSepaDirectView();

        } else if (paymentType.equalsIgnoreCase(JmCommon.CheckOut.STRIPE_SOFORT)) {
            stripePaymentView = initSoFortView();

        } else if (paymentType.equalsIgnoreCase(JmCommon.CheckOut.STRIPE_ALIPAY)) {
            // Alipay reports onReady at once with four empty strings. This happens before the box
            // is added or validated.
            stripePaymentView = new BoxStripeEmptyView(getContext());
            if (mCallBack != null) {
                mCallBack.onReady("", "", "", "");
            }
        } else {
            stripePaymentView = new BoxStripeEmptyView(getContext());
        }

        rootView.addView(stripePaymentView);
        stripePaymentView.setCallBack(this);
        // Submit starts out matching the new box's own validity. For example, a new Sofort box
        // starts with no country, so submit is disabled.
        validateDefault(stripePaymentView);
    }

    private void validateDefault(BaseStripePaymentView stripePaymentView) {
        // Both branches pass isValid on to the CallBack, so the result is the same as
        // enableSubmitButton(isValid) whenever a callback is set.
        boolean isValid = stripePaymentView.validate();

        if (mCallBack != null && isValid) {
            mCallBack.enableSubmitButton(isValid);
        } else if (mCallBack != null) {
            mCallBack.enableSubmitButton(false);
        }
    }

    @Override
    public void enableSubmitButton(boolean isEnable) {
        if (mCallBack != null) {
            mCallBack.enableSubmitButton(isEnable);
        }
    }

    /**
     * Casts child 0 to the payment box. An invalid box sends nothing. A valid Sofort box with
     * Germany chosen produces onReady(null, null, "DE", null).
     */
    public void validate() {
        BaseStripePaymentView stripePaymentView =
                (BaseStripePaymentView) rootView.getChildAt(0);

        boolean isValid = stripePaymentView.validate();

        if (isValid) {
            if (mCallBack != null) {
                mCallBack.onReady(stripePaymentView.getAccountHolderName(),
                        stripePaymentView.getSelectedBank(),
                        stripePaymentView.getSelectedCountry(),
                        stripePaymentView.getIbanCode());
            }
        }
    }

    private BaseStripePaymentView initBanContactView() {
        return new BoxStripeBanContactView(getContext());
    }

    private BaseStripePaymentView initGiroPayView() {
        return new BoxStripeGiropayView(getContext());
    }

    private BaseStripePaymentView initIdealView() {
        return new BoxStripeIdealView(getContext());
    }

    private BaseStripePaymentView initSepaDirectView() {
        return new BoxStripeSepaDirectView(getContext());
    }

    private BaseStripePaymentView initSoFortView() {
        return new BoxStripeSofortView(getContext());
    }

    /**
     * Receives the submit-button state, and the collected values once the input is valid. Fields a
     * box does not use arrive as null, or as empty strings for Alipay.
     */
    public interface CallBack {
        void enableSubmitButton(boolean enable);

        void onReady(String accountHolderName, String bankType,
                String countryCode, String ibanCode);
    }

}
