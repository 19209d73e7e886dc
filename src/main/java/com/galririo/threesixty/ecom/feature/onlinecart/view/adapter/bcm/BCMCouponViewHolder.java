/*
 * Shows the cart's coupon box in one of two states and passes the user's actions to a callback.
 * bind reads the mode of the coupon model inside the adapter row. The applied and not-removed
 * modes show the code in the cancel box. The not-applied mode fills the entry field with the code,
 * and any other mode clears it. The applied code is kept so a cancel click can report it, while an
 * apply click reads the trimmed field instead. Both clicks show the progress bar, and only the
 * next bind hides it again.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter.bcm;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.onlinecart.view.adapter.OnlineCartViewHolder;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMCouponModel;

/**
 * Coupon footer of the BigCommerce cart: a code to apply, or the applied code with a cancel
 * button. The coupon model's mode picks the state (see BCMOnlineCartAdapter's TYPE_COUPON_*).
 */
public class BCMCouponViewHolder extends OnlineCartViewHolder {

    @BindView(R.id.boxApplyCoupon)
    LinearLayout boxApplyCoupon;
    @BindView(R.id.edtCoupon)
    EditText edtCoupon;
    @BindView(R.id.btnApplyCoupon)
    Button btnApplyCoupon;
    @BindView(R.id.boxCancelCoupon)
    LinearLayout boxCancelCoupon;
    @BindView(R.id.tvCouponCode)
    TextView tvCouponCode;
    @BindView(R.id.progressCoupon)
    ProgressBar progressCoupon;

    private final CallBack mCallBack;
    private String mAppliedCoupon;

    BCMCouponViewHolder(View itemView, CallBack callBack, boolean isRtl) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        mCallBack = callBack;
        // RIGHT in right-to-left layouts and LEFT otherwise, always centred vertically, and used
        // for both the entry field and the applied-code label.
        int gravity = (isRtl ? Gravity.RIGHT : Gravity.LEFT) | Gravity.CENTER_VERTICAL;
        edtCoupon.setGravity(gravity);
        tvCouponCode.setGravity(gravity);
    }

    @Override
    public void bind(Context context, Object item, boolean showPrice) {
        BCMCouponModel coupon = (BCMCouponModel) ((BCMOnlineCartAdapter.MyItem) item).getData();
        // Each bind resets the in-flight state that the click handlers set, so a rebind after the
        // callback answers clears the spinner and re-enables apply.
        progressCoupon.setVisibility(View.GONE);
        btnApplyCoupon.setEnabled(true);
        switch (coupon.getMode()) {
            case BCMOnlineCartAdapter.TYPE_COUPON_APPLIED:
            // The not-removed mode falls through and shares the applied layout, so the cancel box
            // and mAppliedCoupon stay set.
            case BCMOnlineCartAdapter.TYPE_COUPON_NOT_REMOVED:
                mAppliedCoupon = coupon.getCode();
                tvCouponCode.setText(coupon.getCode());
                boxApplyCoupon.setVisibility(View.GONE);
                boxCancelCoupon.setVisibility(View.VISIBLE);
                break;
            case BCMOnlineCartAdapter.TYPE_COUPON_NOT_APPLIED:
                // Clearing the kept code turns cancel clicks into no-ops while the apply box is
                // shown.
                mAppliedCoupon = null;
                edtCoupon.setText(coupon.getCode());
                boxApplyCoupon.setVisibility(View.VISIBLE);
                boxCancelCoupon.setVisibility(View.GONE);
                break;
            default:
                mAppliedCoupon = null;
                // An unknown mode empties the field rather than keeping text typed before the
                // holder was recycled.
                edtCoupon.setText("");
                boxApplyCoupon.setVisibility(View.VISIBLE);
                boxCancelCoupon.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick(R.id.btnApplyCoupon)
    public void onClickApplyCoupon() {
        String couponCode = edtCoupon.getText().toString().trim();
        // Blank input sends nothing: for example "  " trims to "" and no progress or callback
        // follows.
        if (!couponCode.isEmpty()) {
            progressCoupon.setVisibility(View.VISIBLE);
            // Stays disabled until the next bind, so repeated taps can't send the same code twice
            // while the request is pending.
            btnApplyCoupon.setEnabled(false);
            mCallBack.onApplyCoupon(couponCode);
        }
    }

    @OnClick(R.id.btnCancelCoupon)
    public void onClickCancelCoupon() {
        // mAppliedCoupon is null unless the last bind was an applied or not-removed mode.
        if (mAppliedCoupon != null) {
            progressCoupon.setVisibility(View.VISIBLE);
            mCallBack.onCancelCoupon(mAppliedCoupon);
        }
    }

    /**
     * Implemented by the cart's owner, which must cause a rebind after either call so the progress
     * bar is hidden again.
     */
    public interface CallBack {
        void onApplyCoupon(String couponCode);

        void onCancelCoupon(String couponCode);
    }
}
