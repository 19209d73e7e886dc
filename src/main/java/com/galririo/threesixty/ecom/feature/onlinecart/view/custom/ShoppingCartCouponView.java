/*
 * Drives a coupon box with two states: an entry state with a code field and an apply button, and
 * an applied state with the code, its discount and a cancel button. The host calls initDefault
 * first to store the callback, then bindData with each coupon model it gets back. A click hands a
 * code to the callback and locks the apply button behind a spinner; in this class only bindData
 * hides that spinner again. mAppliedCoupon follows the visible state, and the cancel click sends
 * it.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.onlinecart.CouponCartItemModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * Coupon box of the cart. It takes a code to apply, or shows the applied code with its discount
 * and a button to cancel it. The mode of the coupon model picks the state: 100 applied, 101 not
 * applied (the entered code stays in the field), 102 not removed (still applied), 103 none.
 */
public class ShoppingCartCouponView extends CustomView {

    /**
     * Mode codes that bindData compares with the model's getMode. 103 has no case of its own and,
     * like any unknown value, takes the default branch.
     */
    public static final int MODE_APPLIED = 100;
    public static final int MODE_NOT_APPLIED = 101;
    public static final int MODE_NOT_REMOVED = 102;
    public static final int MODE_REMOVED = 103;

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
    /**
     * The code shown as applied. showAppliedCoupon sets it and showApplyBox nulls it, so it is
     * non-null only in the applied state.
     */
    private String mAppliedCoupon;

    public ShoppingCartCouponView(Context context) {
        super(context);
    }

    public ShoppingCartCouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShoppingCartCouponView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_cart_coupon_view;
    }

    /**
     * Shows the empty code field. In right-to-left locales the texts are aligned to the right.
     */
    public void initDefault(CallBack callBack, boolean isRtl) {
        mCallBack = callBack;
        // The horizontal side comes from isRtl and is joined with vertical centring, for both the
        // field and the applied-code label.
        int gravity = (isRtl ? Gravity.RIGHT : Gravity.LEFT) | Gravity.CENTER_VERTICAL;
        edtCoupon.setGravity(gravity);
        tvCouponCode.setGravity(gravity);
        edtCoupon.setText("");
        showApplyBox();
    }

    public void bindData(CouponCartItemModel coupon) {
        // The spinner is hidden before the null check, so even a null model ends a pending apply
        // or cancel and enables the apply button again.
        showLoading(false);
        if (coupon == null) {
            return;
        }
        switch (coupon.getMode()) {
            case MODE_APPLIED:
            // A failed removal leaves the code applied, so it renders exactly like a successful
            // apply.
            case MODE_NOT_REMOVED:
                showAppliedCoupon(coupon.getCouponText(), coupon.getDiscountPrice());
                break;
            case MODE_NOT_APPLIED:
                edtCoupon.setText(coupon.getCouponText());
                showApplyBox();
                break;
            // Removed and unknown modes both reset to an empty entry box, and showApplyBox also
            // clears mAppliedCoupon.
            default:
                edtCoupon.setText("");
                showApplyBox();
                break;
        }
    }

    /**
     * The applied code is shown with its discount, for example "SUMMER (-$5.00)".
     */
    private void showAppliedCoupon(String couponCode, String discount) {
        mAppliedCoupon = couponCode;
        // With a null or empty discount only the bare code shows: code "A1" with discount "" gives
        // "A1", while with "-$2" it gives "A1 (-$2)".
        if (discount != null && !discount.isEmpty()) {
            tvCouponCode.setText(String.format("%s (%s)", couponCode, discount));
        } else {
            tvCouponCode.setText(couponCode);
        }
        boxApplyCoupon.setVisibility(View.GONE);
        boxCancelCoupon.setVisibility(View.VISIBLE);
    }

    private void showApplyBox() {
        mAppliedCoupon = null;
        boxApplyCoupon.setVisibility(View.VISIBLE);
        boxCancelCoupon.setVisibility(View.GONE);
    }

    private void showLoading(boolean isShow) {
        // While the spinner shows, apply is disabled so a second tap cannot send a duplicate
        // request. The cancel button is not disabled here.
        progressCoupon.setVisibility(isShow ? View.VISIBLE : View.GONE);
        btnApplyCoupon.setEnabled(!isShow);
    }

    /**
     * An empty code is not sent.
     */
    @OnClick(R.id.btnApplyCoupon)
    public void onClickApplyCoupon() {
        // The text is trimmed, so a code of only spaces counts as empty. Before initDefault there
        // is no callback, and nothing is sent either.
        String couponCode = edtCoupon.getText().toString().trim();
        if (mCallBack != null && !couponCode.isEmpty()) {
            showLoading(true);
            mCallBack.onApplyCoupon(couponCode);
        }
    }

    @OnClick(R.id.btnCancelCoupon)
    public void onClickCancelCoupon() {
        // Cancel acts only in the applied state, because mAppliedCoupon is null otherwise. It
        // sends the stored code, not the field's text.
        if (mCallBack != null && mAppliedCoupon != null) {
            showLoading(true);
            mCallBack.onCancelCoupon(mAppliedCoupon);
        }
    }

    /**
     * Implemented by the host. No result is awaited here; the view leaves its loading state only
     * on the next bindData.
     */
    public interface CallBack {
        void onApplyCoupon(String couponCode);

        void onCancelCoupon(String couponCode);
    }
}
