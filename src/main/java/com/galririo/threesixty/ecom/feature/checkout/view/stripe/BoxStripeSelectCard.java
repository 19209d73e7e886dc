/*
 * Shows one saved Stripe card. build stores the payment method, which getPaymentMethod returns
 * later. When the method is non-null, build swaps the placeholder layout for a content layout
 * showing the expiry, the masked number and a brand icon.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.stripe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;
import com.stripe.android.model.PaymentMethod;

public class BoxStripeSelectCard extends CustomView {

    @BindView(R.id.layoutDefault)
    LinearLayout layoutDefault;
    @BindView(R.id.layoutContent)
    LinearLayout layoutContent;
    @BindView(R.id.imvCardType)
    ImageView imvCardType;
    @BindView(R.id.tvCardNumber)
    TextView tvCardNumber;
    @BindView(R.id.tvCardExpire)
    TextView tvCardExpire;

    PaymentMethod mPaymentMethod;

    public BoxStripeSelectCard(Context context) {
        super(context);
    }

    public BoxStripeSelectCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxStripeSelectCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_box_stripe_select_card;
    }

    /**
     * A null argument still replaces the stored method with null, but leaves both layouts as they
     * were.
     */
    public void build(PaymentMethod paymentMethod) {
        mPaymentMethod = paymentMethod;
        if (paymentMethod != null) {
            layoutContent.setVisibility(VISIBLE);
            layoutDefault.setVisibility(GONE);
            // Month and year are joined as-is with a slash and no zero padding, so month 7 gives
            // "7/" followed by the year.
            tvCardExpire.setText(String.valueOf(paymentMethod.card.expiryMonth) + "/" + String.valueOf(paymentMethod.card.expiryYear));
            // Only the last four digits are shown, so last4 "1234" displays as "**** **** ****
            // 1234".
            tvCardNumber.setText("**** **** **** " + String.valueOf(paymentMethod.card.last4));
            // The three brand checks are independent. The visa check ignores case, while the amex
            // and master checks are case-sensitive prefix tests, so "mastercard" gets the master
            // icon. For any other brand the image keeps whatever it showed before.
            if (paymentMethod.card.brand.equalsIgnoreCase("visa")) {
                imvCardType.setImageResource(R.drawable.ic_visa);
            }
            if (paymentMethod.card.brand.startsWith("amex")) {
                imvCardType.setImageResource(R.drawable.ic_american);
            }
            if (paymentMethod.card.brand.startsWith("master")) {
                imvCardType.setImageResource(R.drawable.ic_master);
            }
        }
    }

    public PaymentMethod getPaymentMethod() {
        return mPaymentMethod;
    }
}
