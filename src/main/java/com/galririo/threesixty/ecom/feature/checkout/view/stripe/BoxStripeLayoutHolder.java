/*
 * Hosts the Stripe checkout panel and picks one of three regions by payment type. Google Pay shows
 * its own box. Alipay, iDEAL, Bancontact, Sofort, Giro and SEPA keep the input form, and any other
 * type shows the saved-card box. initLayout must run first, because it stores the callback every
 * click handler forwards to, makes this holder the inner payment view's callback and asks that
 * view to build its form. The place-order button stays disabled until displayCardData receives a
 * card, and the Google Pay button until setEnableGooglePayButton enables it.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.stripe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;
import com.melridex.common.JmCommon;
import com.stripe.android.model.PaymentMethod;

public class BoxStripeLayoutHolder  extends CustomView implements StripePaymentView.CallBack {
    @BindView(R.id.boxStripePaymentView)
    StripePaymentView boxStripePaymentView;
    @BindView(R.id.boxSelectCart)
    BoxStripeSelectCard boxSelectCart;
    @BindView(R.id.btnStripeSubmitPayment)
    Button btnStripeSubmitPayment;
    @BindView(R.id.btnPlaceCardOrder)
    Button btnPlaceCardOrder;
    @BindView(R.id.btnPayGoogle)
    View btnPayGoogle;
    @BindView(R.id.boxInputLayout)
    LinearLayout boxInputLayout;
    @BindView(R.id.boxCard)
    RelativeLayout boxCard;
    @BindView(R.id.boxGooglePay)
    LinearLayout boxGooglePay;

    /**
     * Set by initLayout. Every handler checks it for null, so clicks that arrive before initLayout
     * are ignored.
     */
    BoxStripeLayoutHolder.CallBack mCallBack;

    public BoxStripeLayoutHolder(Context context) {
        super(context);
    }

    public BoxStripeLayoutHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxStripeLayoutHolder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_box_stripe_layout_holder;
    }

    /**
     * paymentType must be non-null because equalsIgnoreCase is called on it. The first lines set
     * the defaults: input layout shown, card box hidden, both action buttons disabled. Example:
     * STRIPE_IDEAL is not the Google Pay key and is in the exclusion list, so the input layout
     * stays visible.
     */
    public void initLayout(String paymentType, BoxStripeLayoutHolder.CallBack callBack) {
        mCallBack = callBack;
        boxInputLayout.setVisibility(VISIBLE);
        boxCard.setVisibility(GONE);
        btnPlaceCardOrder.setEnabled(false);
        btnPayGoogle.setEnabled(false);
        // Alipay also hides the submit button. It still keeps the input layout because it is in
        // the exclusion list below.
        if (paymentType.equalsIgnoreCase(JmCommon.CheckOut.STRIPE_ALIPAY)) {
            btnStripeSubmitPayment.setVisibility(View.GONE);
        }

        // Every comparison ignores case, so the type only has to match a constant up to letter
        // case.
        if (paymentType.equalsIgnoreCase(JmCommon.CheckOut.STRIPE_GOOGLE_PAY_KEY)) {
            boxGooglePay.setVisibility(VISIBLE);
            boxInputLayout.setVisibility(GONE);
            boxCard.setVisibility(GONE);
        } else if (!paymentType.equalsIgnoreCase(JmCommon.CheckOut.STRIPE_ALIPAY)
                && !paymentType.equalsIgnoreCase(JmCommon.CheckOut.STRIPE_IDEAL)
                && !paymentType.equalsIgnoreCase(JmCommon.CheckOut.STRIPE_BANCONTACT)
                && !paymentType.equalsIgnoreCase(JmCommon.CheckOut.STRIPE_SOFORT)
                && !paymentType.equalsIgnoreCase(JmCommon.CheckOut.STRIPE_GIRO)
                && !paymentType.equalsIgnoreCase(JmCommon.CheckOut.STRIPE_SEPA)) {
            // Any type not named above lands here, and the input form is swapped for the
            // saved-card box.
            boxInputLayout.setVisibility(GONE);
            boxCard.setVisibility(VISIBLE);
        }

        // The inner view reports back through onReady and enableSubmitButton, which this holder
        // implements.
        boxStripePaymentView.setCallBack(this);
        boxStripePaymentView.buildLayout(paymentType);
    }

    public void validatePaymentForm() {
        boxStripePaymentView.validate();
    }

    /**
     * A null method disables ordering but leaves the card box showing whatever it last built,
     * since build is skipped.
     */
    public void displayCardData(PaymentMethod paymentMethod) {
        if (paymentMethod != null) {
            boxSelectCart.build(paymentMethod);
            btnPlaceCardOrder.setEnabled(true);
        } else
            btnPlaceCardOrder.setEnabled(false);
    }

    public void setEnableGooglePayButton(boolean enable){
        btnPayGoogle.setEnabled(enable);
    }

    @Override
    public void onReady(String number, String month, String year, String cvc) {
        if (mCallBack != null) {
            mCallBack.onReady(number, month, year, cvc);
        }
    }

    @Override
    public void enableSubmitButton(boolean valid) {
        btnStripeSubmitPayment.setEnabled(valid);
    }

    @OnClick(R.id.btnStripeSubmitPayment)
    public void stripeSubmitPayment(){
        if (mCallBack != null) {
            mCallBack.onClickSubmitPayment();
        }
    }

    @OnClick(R.id.btnPlaceCardOrder)
    public void stripePlaceCardOrder(){
        // Reads the method cached in the card box, so nothing is sent until displayCardData has
        // built one there.
        PaymentMethod paymentMethod = boxSelectCart.getPaymentMethod();
        if (mCallBack != null && paymentMethod != null) {
            mCallBack.onClickPlaceCardOrder(paymentMethod);
        }
    }

    @OnClick(R.id.boxSelectCart)
    public void stripeSelectCart(){
        if (mCallBack != null) {
            mCallBack.onClickSelectCard();
        }
    }

    @OnClick(R.id.btnPayGoogle)
    public void onClickPayGoogle(){
        if (mCallBack != null) {
            mCallBack.onClickPayGoogle();
        }
    }

    public interface CallBack {
        void onReady(String number, String month, String year, String cvc);

        void onClickSubmitPayment();

        void onClickPlaceCardOrder(PaymentMethod paymentMethod);

        void onClickSelectCard();

        void onClickPayGoogle();
    }
}
