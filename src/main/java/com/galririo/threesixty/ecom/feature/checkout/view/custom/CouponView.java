package com.galririo.threesixty.ecom.feature.checkout.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * Coupon box of the checkout summary. It either takes a code to apply or shows the applied coupon
 * with a button to cancel it.
 */
public class CouponView extends CustomView {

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

    private CallBack mCallBack;

    public CouponView(Context context) {
        super(context);
    }

    public CouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CouponView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_checkout_coupon_view;
    }

    /**
     * Shows the empty code field.
     */
    public void initDefault(CallBack callBack) {
        mCallBack = callBack;
        edtCoupon.setText("");
        boxApplyCoupon.setVisibility(View.VISIBLE);
        boxCancelCoupon.setVisibility(View.GONE);
        showLoading(false);
    }

    /**
     * Shows the applied coupon by its name, or by its code when it has no name.
     */
    public void displayCancelCoupon(String couponCode, String couponName) {
        tvCouponCode.setText(couponName != null && !couponName.isEmpty() ? couponName : couponCode);
        boxApplyCoupon.setVisibility(View.GONE);
        boxCancelCoupon.setVisibility(View.VISIBLE);
        showLoading(false);
    }

    /**
     * Boxed; null counts as false.
     */
    public void showLoading(Boolean isShow) {
        boolean show = isShow != null && isShow;
        progressCoupon.setVisibility(show ? View.VISIBLE : View.GONE);
        btnApplyCoupon.setEnabled(!show);
    }

    /**
     * An empty code is not sent.
     */
    @OnClick(R.id.btnApplyCoupon)
    public void onClickApplyCoupon() {
        String couponCode = edtCoupon.getText().toString().trim();
        if (mCallBack != null && !couponCode.isEmpty()) {
            mCallBack.onApplyCoupon(couponCode);
        }
    }

    @OnClick(R.id.btnCancelCoupon)
    public void onClickCancelCoupon() {
        if (mCallBack != null) {
            mCallBack.onCancelCoupon();
        }
    }

    public interface CallBack {
        void onApplyCoupon(String couponCode);

        void onCancelCoupon();
    }
}
