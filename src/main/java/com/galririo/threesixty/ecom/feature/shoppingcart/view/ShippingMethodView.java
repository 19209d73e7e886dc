package com.galririo.threesixty.ecom.feature.shoppingcart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.checkout.ShippingMethodModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.ArrayList;
import java.util.List;

/**
 * The shipping methods of a checkout to pick one from. Picking a method (and its option, where it
 * has options) checks its row only and reports it.
 */
public class ShippingMethodView extends CustomView implements ShippingMethodItemView.Callback {

    @BindView(R.id.viewRoot)
    LinearLayout viewRoot;

    private CallBack mCallBack;
    private List<ShippingMethodItemView> mViewList = new ArrayList<>();

    public ShippingMethodView(Context context) {
        super(context);
    }

    public ShippingMethodView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShippingMethodView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_shipping_method_view;
    }

    public void build(List<ShippingMethodModel> shippingMethods, CallBack callBack) {
        mCallBack = callBack;
        viewRoot.removeAllViews();
        ShippingMethodGroupView groupView = new ShippingMethodGroupView(getContext());
        mViewList = groupView.build(this, null, shippingMethods);
        viewRoot.addView(groupView);
    }

    /**
     * Checks the row of the given method and shows its chosen option, without reporting it.
     */
    public void displayDefaultSelected(ShippingMethodModel selectedMethod) {
        if (selectedMethod == null) {
            return;
        }
        for (ShippingMethodItemView itemView : mViewList) {
            boolean isSelected = itemView.isEqualShippingMethod(selectedMethod.getCode());
            itemView.setChecked(isSelected);
            if (isSelected) {
                itemView.renderDefaultOption(selectedMethod.getSelectedOption());
            }
        }
    }

    @Override
    public void resetState() {
        for (int i = 0; i < viewRoot.getChildCount(); i++) {
            ((ShippingMethodGroupView) viewRoot.getChildAt(i)).resetState();
        }
    }

    @Override
    public void onChecked(ShippingMethodModel shippingMethodModel, boolean isChecked) {
        for (ShippingMethodItemView itemView : mViewList) {
            itemView.setChecked(itemView.isEqualShippingMethod(shippingMethodModel.getCode()));
        }
        if (isChecked && mCallBack != null) {
            mCallBack.onCheckedChange(shippingMethodModel);
        }
    }

    /**
     * Rows here are built from shipping methods only, so a cart shipping pick does not occur.
     */
    @Override
    public void onChecked(CartShippingModel cartShippingModel, boolean isChecked) {
    }

    public interface CallBack {
        void onCheckedChange(ShippingMethodModel shippingMethod);
    }
}
