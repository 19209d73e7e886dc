/*
 * Stacks one BCMShippingMethodItemView per BigCommerce shipping option and keeps only one of them
 * checked. build replaces the rows and the callback and keeps the rows in mViewList in display
 * order. A tap on a row reaches onChecked, which sets every row's check state by id and then tells
 * the outer callback.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMShippingOptionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.ArrayList;
import java.util.List;

/**
 * The BigCommerce shipping options of a consignment to pick one from. Picking one checks its row
 * only and reports it.
 */
public class BCMShippingMethodView extends CustomView implements BCMShippingMethodItemView.Callback {

    @BindView(R.id.viewRoot)
    LinearLayout viewRoot;

    private CallBack mCallBack;
    /**
     * Holds the rows in the same order as viewRoot's children. onChecked walks this list, so it
     * must be rebuilt together with the layout.
     */
    private final List<BCMShippingMethodItemView> mViewList = new ArrayList<>();

    public BCMShippingMethodView(Context context) {
        super(context);
    }

    public BCMShippingMethodView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BCMShippingMethodView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_shipping_method_view;
    }

    public void build(List<BCMShippingOptionModel> shippingOptions, CallBack callBack) {
        mCallBack = callBack;
        // Both the old views and the list are cleared, so stale rows are neither shown nor
        // rechecked. A null list leaves the view empty, yet the new callback is still kept.
        viewRoot.removeAllViews();
        mViewList.clear();
        if (shippingOptions == null) {
            return;
        }
        for (BCMShippingOptionModel shippingOption : shippingOptions) {
            BCMShippingMethodItemView itemView = new BCMShippingMethodItemView(getContext());
            itemView.setCallback(this);
            itemView.display(shippingOption);
            mViewList.add(itemView);
            viewRoot.addView(itemView);
        }
    }

    @Override
    public void onChecked(BCMShippingOptionModel shippingOption) {
        // Example: with rows A, B and C, a tap on B sets A false, B true and C false. Two options
        // that share an id would both stay checked.
        for (BCMShippingMethodItemView itemView : mViewList) {
            itemView.setChecked(itemView.isEqualShippingOption(shippingOption));
        }
        // Reported after the rows are updated. The models' selected flags are not changed here.
        if (mCallBack != null) {
            mCallBack.onCheckedChange(shippingOption);
        }
    }

    public interface CallBack {
        void onCheckedChange(BCMShippingOptionModel shippingMethod);
    }
}
