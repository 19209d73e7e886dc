/*
 * Shows the details of one order. The order id comes from the fragment arguments, the presenter is
 * given this fragment as its view and asked to load the order, and the result arrives in
 * renderOrder. renderOrder stores the model and fills in the status, date, id, payment and
 * shipping text, both addresses and the item list. Tapping an item posts an event on the default
 * EventBus, and a "goto_order_details" string event removes this fragment and pops the back stack.
 * A pay-now bar appears only when the order has a non-empty payment start URL, and its button
 * opens web checkout at that URL.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.orders;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.common.BackedViews;
import com.galririo.threesixty.ecom.events.leftmenu.BackPressedEvent;
import com.galririo.threesixty.ecom.events.myaccount.NavigationEvent;
import com.galririo.threesixty.ecom.events.myaccount.order.GotoOrderItemDetailEvent;
import com.galririo.threesixty.ecom.feature.analystics.FirebaseTrackerUtils;
import com.galririo.threesixty.ecom.feature.analystics.GAUtils;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MyOrderDetailsPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.MyOrderDetailsView;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order.BaseOrderItemsViewBehavior;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order.MagentoOrderItemsView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order.OrderAddressView;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order.builder.OrderItemViewBuilder;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.user.order.IOrderModel;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderItemV2Model;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderProductItemV2Model;
import com.galririo.threesixty.ecom.utils.StringUtil;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MagentoOrderDetailsFragmentV2 extends BaseFragment implements
        MyOrderDetailsView,
        MagentoOrderItemsView.Callback {

    /**
     * Injected in setUpDagger and returned from getPresenter, so it is null until injection has
     * run.
     */
    @Inject
    MyOrderDetailsPresenter orderDetailsPresenter;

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

    @BindView(R.id.order_details_container)
    LinearLayout orderDetailLayout;

    @BindView(R.id.layoutBottom)
    LinearLayout layoutBottom;

    /**
     * Built from boxItemsViewBuilder at the end of initDefaultData; setupUI draws the order's
     * items through it, so it must be set before an order is rendered.
     */
    private BaseOrderItemsViewBehavior mBaseOrderItemsViewBehavior;

    /**
     * Order id taken from the arguments; the presenter reads it back through getOrderDetailsId
     * when it loads the order.
     */
    private String orderIncrementalId;

    /**
     * Last order passed to renderOrder; it stays null until then, which is why onClickPayNow
     * checks it.
     */
    private MagentoOrderItemV2Model orderModel;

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

    }

    /**
     * Returns the host activity, so the context is null while the fragment is detached.
     */
    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    protected void setUpDagger() {
        // Injects the @Inject fields from the MyAccountComponent that the host supplies.
        getComponent(MyAccountComponent.class).inject(this);
    }

    @Override
    protected Presenter getPresenter() {
        return orderDetailsPresenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_magento_order_details_v2;
    }

    @Override
    protected void initUI() {

    }

    /**
     * The view is attached before the details are requested, so the presenter can read
     * getOrderDetailsId and call renderOrder on this fragment.
     */
    @Override
    protected void initDefaultData() {
        GAUtils.getInstance().trackScreen("Order details");
        FirebaseTrackerUtils.getInstance().trackScreen("Order detail");

        // getArguments() is null for a fragment created without arguments, and this line would
        // then throw; the id must be stored under this exact key.
        orderIncrementalId = getArguments().getString("this.is.order.details.request.key");
        orderDetailsPresenter.setView(this);
        orderDetailsPresenter.getOrderDetails();

        setTextTitle(getString(R.string.my_account_orders_title_details));

        ((BaseActivity) getActivity()).setBackFromView(BackedViews.MAGENTO_ORDER_DETAILS);

        // setupUI depends on this behavior, so the item views are only drawn for an order rendered
        // after this assignment.
        mBaseOrderItemsViewBehavior = boxItemsViewBuilder.buildMagentoItems();
    }

    /**
     * After the base back handling, hides the host's share icon and restores the order details
     * title; the host must be a MyAccountActivity or the cast throws.
     */
    @Override
    public void doOnBack() {
        super.doOnBack();
        ((MyAccountActivity) getActivity()).enableDisableImageShare(false);
        setTextTitle(getString(R.string.my_account_orders_title_details));
    }

    @Override
    public void doBackPress() {
        super.doBackPress();
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    public String getOrderDetailsId() {
        return orderIncrementalId;
    }

    /**
     * Keeps the model for the pay-now click, then refreshes every view from it.
     */
    @Override
    public void renderOrder(MagentoOrderItemV2Model orderModel) {
        this.orderModel = orderModel;
        setupUI();
    }

    /**
     * Opens a dialog listing the given products so the user can pick one to share; the dialog's
     * simple class name is its fragment tag.
     */
    @Override
    public void renderShareDialog(List<MagentoOrderProductItemV2Model> products) {
        MagentoSelectProductToShareDialog
                .newInstance(products)
                .show(getFragmentManager(), MagentoSelectProductToShareDialog.class.getSimpleName());
    }

    @Override
    public void setOrderModel(IOrderModel order) {

    }

    @Override
    public void renderOrderInfo() {

    }

    @Override
    public String getDisplayedGrandTotal() {
        return "";
    }

    @Subscribe
    public void onEvent(BackPressedEvent backPressedEvent) {

    }

    @Subscribe
    public void onEvent(NavigationEvent navigationEvent) {
    }

    /**
     * The match ignores case. commitAllowingStateLoss does not throw if the activity has already
     * saved its state, and the back stack is popped after this fragment is removed.
     */
    @Subscribe
    public void onEvent(String event) {
        if (event.equalsIgnoreCase("goto_order_details")) {
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Opening the item detail is left to whoever subscribes to GotoOrderItemDetailEvent on the
     * default bus.
     */
    @Override
    public void onClickViewItem(MagentoOrderProductItemV2Model product) {
        GotoOrderItemDetailEvent gotoOrderItemDetailEvent = new GotoOrderItemDetailEvent(product);
        EventBus.getDefault().post(gotoOrderItemDetailEvent);
    }

    /**
     * Needs a non-null orderModel. For example, an id of 1007 is shown as "#1007", and the
     * creation date goes through StringUtil's formatter before display.
     */
    private void setupUI() {
        orderDetailLayout.setVisibility(View.VISIBLE);

        tvOrderId.setText("#" + orderModel.getId());
        tvShippingMethod.setText(orderModel.getShippingTitle());
        tvPaymentMethod.setText(orderModel.getPaymentTitle());
        tvOrderStatus.setText(orderModel.getStatus());
        tvOrderDate.setText(StringUtil.formatMagentoOrderDateV2(orderModel.getCreatedAt()));

        boxBillingAddress.displayOrderAddress(orderModel.getBillingAddress());
        boxShippingAddress.displayOrderAddress(orderModel.getShippingAddress());

        // Prices are shown unless the business setting turns them off; when the host has no
        // business setting, they are shown.
        final boolean isShowPrice = getBaseActivity().getBusinessSetting() != null ? getBaseActivity().getBusinessSetting().getShowPrice() : true;
        mBaseOrderItemsViewBehavior.displayMagnetoItems(orderModel, getActivity(), this, isShowPrice);

        //Add button paynow
        if (orderModel.getPaymentStartUrl() != null && !orderModel.getPaymentStartUrl().isEmpty()) {
            // The bar shows only for a non-null, non-empty payment start URL; otherwise GONE hides
            // it and it takes up no layout space.
            layoutBottom.setVisibility(View.VISIBLE);
        } else {
            layoutBottom.setVisibility(View.GONE);
        }

    }

    /**
     * Checks the model and URL itself, so a click before any order is rendered, or on an order
     * without a URL, does nothing.
     */
    @OnClick(R.id.payNowButton)
    public void onClickPayNow() {
        if (orderModel != null && orderModel.getPaymentStartUrl() != null && !orderModel.getPaymentStartUrl().isEmpty()) {
            Intent intent = ShoppingCartActivity.getShowWebCheckoutIntent(getContext(), orderModel.getPaymentStartUrl());
            getActivity().startActivity(intent);
        }
    }

    /**
     * Sets the title bar through the base fragment's setTitleBar.
     */
    private void setTextTitle(String title) {
        setTitleBar(title);
    }
}
