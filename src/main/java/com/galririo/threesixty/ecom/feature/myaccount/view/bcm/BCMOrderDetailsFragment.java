/*
 * Shows one order's number and its line items, fetched through the injected presenter, and opens
 * an item's page when one is tapped. setUpDagger injects the presenter and registers this fragment
 * as its view. initDefaultData reads the order id from the arguments and starts the load; the
 * presenter reads the id back through getOrderDetailsId. The result arrives in renderBCMOrder,
 * which stores it and draws it, and getDisplayedGrandTotal reads the same stored model.
 * renderOrderInfo needs initUI to have run first, because it draws through the items behaviour
 * built there.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.bcm;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MyOrderDetailsPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.MyOrderDetailsView;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order.BCMOrderItemsView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order.BaseOrderItemsViewBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order.OrderAddressView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order.builder.OrderItemViewBuilder;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;
import com.galririo.threesixty.ecom.model.user.bcm.BCMOrderDetailModel;
import com.galririo.threesixty.ecom.model.user.order.IOrderModel;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderItemV2Model;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderProductItemV2Model;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import java.util.List;

import javax.inject.Inject;

/**
 * A BigCommerce order: its number, its items with prices (when the shop shows prices) and the
 * totals. Tapping an item opens the item's details.
 */
public class BCMOrderDetailsFragment extends BaseFragment implements MyOrderDetailsView,
        BCMOrderItemsView.Callback {

    /**
     * Argument key for the order id read in initDefaultData; whoever opens this fragment must put
     * the id under this same key.
     */
    private static final String ORDER_DETAILS_KEY = "this.is.order.details.request.key";

    /**
     * Filled by the members injector when setUpDagger runs; until then it is null, so no presenter
     * call may come earlier.
     */
    @Inject
    MyOrderDetailsPresenter mPresenter;

    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;
    @BindView(R.id.boxItemsViewBuilder)
    OrderItemViewBuilder boxItemsViewBuilder;
    @BindView(R.id.tvOrderStatus)
    TextView tvOrderStatus;
    @BindView(R.id.tvOrderDate)
    TextView tvOrderDate;
    @BindView(R.id.tvOrderId)
    TextView tvOrderId;
    @BindView(R.id.boxBillingAddress)
    OrderAddressView boxBillingAddress;
    @BindView(R.id.boxShippingAddress)
    OrderAddressView boxShippingAddress;
    @BindView(R.id.tvPaymentMethod)
    TextView tvPaymentMethod;
    @BindView(R.id.tvShippingMethod)
    TextView tvShippingMethod;
    /**
     * Hidden in initUI and made visible only once an order model has arrived, so nothing of the
     * order shows while it loads.
     */
    @BindView(R.id.order_details_container)
    LinearLayout orderDetailLayout;
    @BindView(R.id.viewShippingAddress)
    LinearLayout viewShippingAddress;
    @BindView(R.id.viewBillingAddress)
    LinearLayout viewBillingAddress;
    @BindView(R.id.viewShippingMethod)
    LinearLayout viewShippingMethod;
    @BindView(R.id.viewPaymentMethod)
    LinearLayout viewPaymentMethod;

    /**
     * Order id from the arguments; null when the fragment has no arguments, and the presenter then
     * receives null through getOrderDetailsId.
     */
    private String mOrderId;
    /**
     * Last order handed over by the presenter; while it is null, renderOrderInfo does nothing and
     * getDisplayedGrandTotal returns an empty string.
     */
    private BCMOrderDetailModel mOrderDetailModel;
    /**
     * Built once in initUI from the items builder; renderOrderInfo draws every item through it.
     */
    private BaseOrderItemsViewBehavior mItemsViewBehavior;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bcm_order_details;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected void setUpDagger() {
        getComponent(MyAccountComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * The order holds no addresses, methods, status or date, so those rows stay hidden.
     */
    @Override
    protected void initUI() {
        orderDetailLayout.setVisibility(View.GONE);
        viewShippingAddress.setVisibility(View.GONE);
        viewBillingAddress.setVisibility(View.GONE);
        viewShippingMethod.setVisibility(View.GONE);
        viewPaymentMethod.setVisibility(View.GONE);
        // The BCM items variant is built here and its behaviour object is kept, because rendering
        // happens later, when the presenter answers.
        mItemsViewBehavior = boxItemsViewBuilder.buildBCMItems();
    }

    @Override
    protected void initDefaultData() {
        mOrderId = getArguments() != null ? getArguments().getString(ORDER_DETAILS_KEY) : null;
        setTitleBar(getString(R.string.my_account_orders_title_details));
        ((MyAccountActivity) getActivity()).enableDisableImageShare(false);
        // The id must already be stored on the lines above, since the presenter asks for it
        // through getOrderDetailsId.
        mPresenter.getBCMOrderDetails();
    }

    @Override
    public void doOnBack() {
        // Runs the base back handling first, then sets this page's title again and turns the share
        // image off once more.
        super.doOnBack();
        setTitleBar(getString(R.string.my_account_orders_title_details));
        ((MyAccountActivity) getActivity()).enableDisableImageShare(false);
    }

    @Override
    public String getOrderDetailsId() {
        return mOrderId;
    }

    @Override
    public void renderBCMOrder(BCMOrderDetailModel orderDetailModel) {
        // Stored before drawing so that renderOrderInfo and getDisplayedGrandTotal both read this
        // same model.
        mOrderDetailModel = orderDetailModel;
        renderOrderInfo();
    }

    /**
     * Items are priced only when the shop shows prices; without a business setting it does.
     */
    @Override
    public void renderOrderInfo() {
        if (mOrderDetailModel == null) {
            return;
        }
        orderDetailLayout.setVisibility(View.VISIBLE);
        tvOrderId.setText("#" + mOrderId);
        // When a business setting exists, its show-price flag decides alone: a setting with false
        // hides prices, one with true shows them.
        boolean isShowPrice = getBaseActivity().getBusinessSetting() == null
                || getBaseActivity().getBusinessSetting().getShowPrice();
        mItemsViewBehavior.displayBigCommerceItems(mOrderDetailModel, getActivity(), this, isShowPrice);
    }

    @Override
    public String getDisplayedGrandTotal() {
        // Gives an empty string before any order has been rendered.
        return mOrderDetailModel != null ? mOrderDetailModel.getDisplayGrandTotalPrice() : "";
    }

    @Override
    public void renderOrder(MagentoOrderItemV2Model orderModel) {
    }

    @Override
    public void renderShareDialog(List<MagentoOrderProductItemV2Model> products) {
    }

    @Override
    public void setOrderModel(IOrderModel order) {
    }

    /**
     * Hands the tapped product to the hosting activity, which must be a MyAccountActivity or the
     * cast throws.
     */
    @Override
    public void onClickViewItem(BCMProductModel model) {
        ((MyAccountActivity) getActivity()).openBCMOrderItemDetails(model);
    }

    @Override
    public void showLoading() {
        viewProcessing.showUndimmed();
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
    }

    @Override
    public void showError(String message) {
        // Errors appear as a long toast on the hosting activity.
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public Context getContext() {
        return getActivity();
    }
}
