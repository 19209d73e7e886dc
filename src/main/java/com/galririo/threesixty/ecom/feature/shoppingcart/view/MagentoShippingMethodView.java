/*
 * Builds the full shipping-method picker for an online cart. buildForOnlineCart creates one group
 * view per CartShippingGroupModel, each filled with item rows, and collects every row in
 * mViewList. This view is the shared callback for all rows, so a click in any group resets or
 * unchecks rows in every group, and a confirmed choice goes to the CallBack passed at build time.
 * buildForOnlineCart must run first, because it sets the listener and the row list that the other
 * methods read.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingGroupModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartShippingModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.ArrayList;
import java.util.List;

public class MagentoShippingMethodView extends CustomView
        implements MagentoShippingMethodItemView.Callback {

    @BindView(R.id.viewRoot)
    LinearLayout viewRoot;
    /**
     * Listener from the latest buildForOnlineCart call. It must be non-null before any row reports
     * a user choice.
     */
    CallBack callBack;
    /**
     * Flat list of rows across all groups, recreated on each build. It stays empty when no groups
     * are given.
     */
    private List<MagentoShippingMethodItemView> mViewList;

    public MagentoShippingMethodView(Context context) {
        super(context);
    }

    public MagentoShippingMethodView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MagentoShippingMethodView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_shipping_method_view;
    }

    @Override
    public void onChecked(CartShippingModel model, boolean isUserAction) {
        // When isUserAction is false, the listener is skipped and only the radio states below are
        // re-synced.
        if (isUserAction) {
            callBack.onCheckedChange(model);
        }

        // Re-syncs every row's radio by comparing model's code through
        // isEqualShippingMethod(String). This needs a non-null model whenever rows exist.
        if (mViewList != null && !mViewList.isEmpty()) {
            String methodCode = model.getCode();
            for (MagentoShippingMethodItemView itemView : mViewList) {
                itemView.setChecked(itemView.isEqualShippingMethod(methodCode));
            }
        }
    }

    @Override
    public void resetState() {
        // After buildForOnlineCart, viewRoot holds only group views, which the cast relies on.
        if (viewRoot != null && viewRoot.getChildCount() > 0) {

            for (int i = 0; i < viewRoot.getChildCount(); i++) {
                MagentoShippingMethodGroupView groupView = (MagentoShippingMethodGroupView) viewRoot
                        .getChildAt(i);
                groupView.resetState();
            }
        }
    }

    @Override
    public void resetSelected() {
        // Same fan-out as resetState, but the rows only uncheck.
        if (viewRoot != null && viewRoot.getChildCount() > 0) {

            for (int i = 0; i < viewRoot.getChildCount(); i++) {
                MagentoShippingMethodGroupView groupView = (MagentoShippingMethodGroupView) viewRoot
                        .getChildAt(i);
                groupView.resetSelected();
            }
        }
    }

    public void buildForOnlineCart(List<CartShippingGroupModel> models,
                                   CallBack callBack, boolean isEnablePaymentInvoiceHasShipping) {
        // Clearing first lets the picker be rebuilt without stacking old groups. mViewList is
        // replaced before the empty check, so stale rows are dropped either way.
        viewRoot.removeAllViews();
        this.callBack = callBack;

        mViewList = new ArrayList<>();
        if (models == null || models.isEmpty()) {
            return;
        }

        for (CartShippingGroupModel model : models) {
            MagentoShippingMethodGroupView groupView = new MagentoShippingMethodGroupView(getContext());

            List<MagentoShippingMethodItemView> viewList = groupView.buildV2(this, model.getTitle(),
                    model.getShippingMethods(), isEnablePaymentInvoiceHasShipping);
            // A group with no methods returns null from buildV2 but is still added, showing only
            // its title.
            if (viewList != null) {
                mViewList.addAll(viewList);
            }
            viewRoot.addView(groupView);
        }
    }

    public void displayDefaultSelected(CartShippingModel model) {
    }

    public interface CallBack {

        void onCheckedChange(CartShippingModel model);
    }
}
