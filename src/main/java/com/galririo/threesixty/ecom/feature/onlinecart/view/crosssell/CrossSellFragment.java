/*
 * Shows the cross-sell products and a checkout button inside the online cart layout. setUpDagger
 * injects the presenter and registers this fragment as its view. initUI hides the parts of the
 * layout this screen doesn't use and builds the adapter, and initDefaultData passes the business
 * setting and requests the cart and the products. Adapter callbacks and the checkout click go to
 * the presenter, and its results come back through the CrossSellView methods, which show messages,
 * post EventBus events or start activities. The fragment only posts events and doesn't subscribe.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.onlinecart.OnlineCartEvent;
import com.galririo.threesixty.ecom.events.payments.GoToMagentoCheckoutEvent;
import com.galririo.threesixty.ecom.events.shoppingcart.ShoppingCartEvent;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.CrossSellPresenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.view.CrossSellView;
import com.galririo.threesixty.ecom.feature.onlinecart.view.adapter.CrossSellAdapter;
import com.galririo.threesixty.ecom.feature.product.view.related.RelatedProductActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.melridex.common.JmCommon;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * The cross-sell step between the cart and checkout: the offered products, each with a quantity
 * and an add-to-cart button, then on to checkout. It uses the online cart's layout with only the
 * list, the checkout button and the progress view.
 */
public class CrossSellFragment extends BaseFragment
        implements CrossSellView, CrossSellAdapter.Callback {

    @BindView(R.id.rcvShoppingCart)
    RecyclerView rcvShoppingCart;
    @BindView(R.id.btnCheckOut)
    View btnCheckOut;
    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;

    @Inject
    CrossSellPresenter mPresenter;

    private CrossSellAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_online_cart;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // This screen posts events but handles none, so it stays off the bus.
        return false;
    }

    @Override
    protected void setUpDagger() {
        getComponent(ShoppingCartComponent.class).inject(this);
        // The presenter answers through this fragment, so it must be set as the view right after
        // injection.
        mPresenter.setView(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initUI() {
        // These are the shared layout's cart-only parts. hideView skips any id that isn't in the
        // inflated view.
        hideView(R.id.viewTotal);
        hideView(R.id.viewEmpty);
        hideView(R.id.boxCrossSell);
        hideView(R.id.boxShoppingCartCouponView);
        hideView(R.id.boxTotalDiscount);
        hideView(R.id.btnContinueShopping);

        BusinessSettingModel businessSetting = getBaseActivity().getBusinessSetting();
        // With no business setting, prices are shown.
        boolean showPrice = businessSetting == null || businessSetting.getShowPrice();
        rcvShoppingCart.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new CrossSellAdapter(getActivity(), this, showPrice);
        rcvShoppingCart.setAdapter(mAdapter);
    }

    @Override
    protected void initDefaultData() {
        // The setting is given to the presenter before the two requests are made.
        mPresenter.setGeneralSetting(getBaseActivity().getBusinessSetting());
        mPresenter.getShoppingCartList();
        mPresenter.getCrossSellProduct();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The back button is shown only when the host is the cart activity.
        if (getActivity() instanceof ShoppingCartActivity) {
            ((ShoppingCartActivity) getActivity()).displayBackButton();
        }
    }

    @Override
    public void renderCrossSellProduct(List<ShoppingCartItemModel> items) {
        mAdapter.notifyDataSetChanged(items);
    }

    @Override
    public void onAddOnlineCartSuccess(int itemCount) {
        MessageBar.showOneLineMessage(getActivity(),
                getString(R.string.product_message_shopping_cart_add_success));
        // The event carries the new item count, so listeners learn the cart size without asking
        // again.
        OnlineCartEvent event = new OnlineCartEvent(1);
        event.setCartCount(itemCount);
        EventBus.getDefault().post(event);
        // A second event tells the cart screen to reload, so it shows the items just added.
        EventBus.getDefault().post(ShoppingCartEvent.RELOAD_SHOPPING_CART);
    }

    /**
     * The cart with the added products goes on to the in-app checkout.
     */
    @Override
    public void showCheckOutActivity(CartModel cartModel) {
        // The checkout screen itself is opened by whoever handles this event, not by the fragment.
        EventBus.getDefault().post(new GoToMagentoCheckoutEvent(null, cartModel,
                JmCommon.CheckOut.MagentoCheckout.ONLINE_CART));
    }

    @Override
    public void showCheckoutOnWeb() {
        // Posts the web-checkout case instead of opening anything here.
        EventBus.getDefault().post(ShoppingCartEvent.CASE_MY_ACCOUNT_SETTING_CHECKOUT_ON_WEB);
    }

    @Override
    public void openExternalBrowser(String url) {
        // The URL is opened through an implicit VIEW intent.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void onViewProductDetails(ProductBaseModel baseModel) {
        startActivity(RelatedProductActivity.getProductDetailCallingIntent(getActivity(), baseModel));
    }

    @Override
    public void onAddToCart(ProductBaseModel baseModel, int quantity) {
        // The quantity picked in the row is passed on, and the result returns through
        // onAddOnlineCartSuccess or showError.
        mPresenter.addItemIntoCart(baseModel, quantity);
    }

    @Override
    public void onChangeQuantity(String hashCode, int quantity) {
        // The hash code identifies the row whose quantity changed.
        mPresenter.changeQuantity(hashCode, quantity);
    }

    @OnClick(R.id.btnCheckOut)
    public void onClickCheckOut() {
        // The presenter decides what follows, and it answers through one of the checkout or
        // browser methods above.
        mPresenter.processToCheckout();
    }

    private void hideView(int viewId) {
        // getView is null before the view exists or after it is destroyed; in that case, or when
        // the id is absent, nothing is hidden.
        View view = getView() != null ? getView().findViewById(viewId) : null;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        // Shows progress without dimming the screen.
        viewProcessing.showUndimmed();
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
    }

    @Override
    public void showError(String message) {
        // Opens a dialog that shows the message, built with the activity as its context.
        MessageDialog.newInstance(getContext(), message, null, false, null).show();
    }

    @Override
    public Context getContext() {
        // Returns the host activity, which is null while the fragment is detached.
        return getActivity();
    }
}
