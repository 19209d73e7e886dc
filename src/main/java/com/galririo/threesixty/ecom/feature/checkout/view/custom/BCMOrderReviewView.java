/*
 * Fills the order review screen of a BigCommerce cart and reports the customer's choices through
 * CallBack. display must run first: it stores the callback both click handlers use. It then writes
 * the billing address, the first consignment's shipping address and selected shipping option, one
 * text row per physical item, and the price rows. The business setting decides whether item prices
 * and the price summary appear at all. Continue either reports that the terms are unticked or
 * passes the note text as typed.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMCartItemModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMConsignmentModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMShippingOptionModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMShoppingCartModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * The BigCommerce order before it is placed: addresses, shipping, items and amounts, a note for the
 * order and the terms to accept. Continue hands the note on only once the terms are accepted.
 */
public class BCMOrderReviewView extends CustomView {

    @BindView(R.id.tvBillingAddress)
    TextView tvBillingAddress;
    @BindView(R.id.tvShippingAddress)
    TextView tvShippingAddress;
    @BindView(R.id.tvShippingMethod)
    TextView tvShippingMethod;
    @BindView(R.id.layoutItems)
    LinearLayout layoutItems;
    @BindView(R.id.layoutPriceView)
    CustomPriceViewCart layoutPriceView;
    @BindView(R.id.edtNote)
    EditText edtNote;
    @BindView(R.id.cbTermConditions)
    CheckBox cbTermConditions;

    /**
     * Set by display and null until then, so a click that comes before the first display does
     * nothing.
     */
    private CallBack mCallBack;

    public BCMOrderReviewView(Context context) {
        super(context);
    }

    public BCMOrderReviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BCMOrderReviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_bcm_order_review_view;
    }

    /**
     * Can be called again, because the item rows are cleared each time. The callback is stored
     * before the null check, so a null cart leaves the fields as they were but Continue and the
     * terms link still work.
     */
    public void display(BCMShoppingCartModel cart, BusinessSettingModel businessSetting, CallBack callBack) {
        mCallBack = callBack;
        if (cart == null) {
            return;
        }
        tvBillingAddress.setText(CheckoutAddressView.format(cart.getBillingAddress()));

        // Only the first consignment is shown. With none, or with a null list, the shipping
        // address and method stay empty.
        BCMConsignmentModel consignment = cart.getConsignments() != null && !cart.getConsignments().isEmpty()
                ? cart.getConsignments().get(0) : null;
        tvShippingAddress.setText(consignment != null ? CheckoutAddressView.format(consignment.getShippingAddress()) : "");
        tvShippingMethod.setText(formatShipping(consignment));

        // With no business setting the prices are shown.
        boolean isShowPrice = businessSetting == null || businessSetting.getShowPrice();
        layoutItems.removeAllViews();
        if (cart.getLineItems() != null && cart.getLineItems().getPhysicalItems() != null) {
            for (BCMCartItemModel item : cart.getLineItems().getPhysicalItems()) {
                TextView row = new TextView(getContext());
                // For example, quantity 2, name Mug and sale price $5.00 give the row "2 x Mug
                // $5.00". With prices hidden the price part is left off.
                String line = item.getQuantity() + " x " + item.getName();
                if (isShowPrice && item.getDisplaySalePrice() != null) {
                    line += "  " + item.getDisplaySalePrice();
                }
                row.setText(line);
                layoutItems.addView(row);
            }
        }

        if (isShowPrice) {
            layoutPriceView.setVisibility(View.VISIBLE);
            // buildForBCM clears the old rows first, so the rows below replace the previous ones
            // instead of stacking under them.
            layoutPriceView.buildForBCM();
            // A null or empty discount text gives a single grand total row. Otherwise there are
            // subtotal, discount and grand total rows, in that order.
            if (cart.getDisplayDiscountAmount() != null && !cart.getDisplayDiscountAmount().isEmpty()) {
                layoutPriceView.displayPriceDiscount(cart.getDisplaySubTotal(),
                        cart.getDisplayDiscountAmount(), cart.getDisplayGrandTotal());
            } else {
                layoutPriceView.displayPrice(cart.getDisplayGrandTotal());
            }
        } else {
            layoutPriceView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.btnContinue)
    public void onClickContinue() {
        if (mCallBack == null) {
            return;
        }
        // The note is sent only when the terms box is ticked. When it is unticked, only the error
        // callback runs and the note stays in the field.
        if (!cbTermConditions.isChecked()) {
            mCallBack.showErrorTerm();
        } else {
            mCallBack.onSelectContinue(edtNote.getText().toString());
        }
    }

    @OnClick(R.id.tvTermHint)
    public void onClickTerm() {
        if (mCallBack != null) {
            mCallBack.onViewTerm(getContext().getString(R.string.checkout_terms_url));
        }
    }

    /**
     * Uses the first option marked selected: description Standard with price 4.95 gives "Standard
     * (4.95)", and a null price gives just "Standard". No consignment, no option list or no
     * selected option gives an empty text.
     */
    private String formatShipping(BCMConsignmentModel consignment) {
        if (consignment == null || consignment.getShippingOptions() == null) {
            return "";
        }
        for (BCMShippingOptionModel option : consignment.getShippingOptions()) {
            if (option.isSelected()) {
                String price = option.getDisplayPrice();
                return option.getDescription() + (price != null ? " (" + price + ")" : "");
            }
        }
        return "";
    }

    public interface CallBack {
        /**
         * The note typed for the order goes with the order.
         */
        void onSelectContinue(String orderNote);

        void onViewTerm(String url);

        void showErrorTerm();
    }
}
