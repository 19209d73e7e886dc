/*
 * Shows the BigCommerce cart and forwards each row, coupon and button action to the injected
 * BCMOnlineCartPresenter, which answers through the BCMOnlineCartView methods here. setUpDagger
 * must run before initUI, because initUI reads the presenter. initUI must run before any cart
 * result arrives, because showCartAndCouponView writes into the adapter it creates. The cart is
 * loaded by initDefaultData, again by doOnBack, and on each RELOAD_SHOPPING_CART event. Checkout
 * starts with the presenter's login check; a BigCommerce login made for checkout comes back as a
 * LoginAction event.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.daimajia.swipe.util.Attributes;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.onlinecart.OnlineCartEvent;
import com.galririo.threesixty.ecom.events.shoppingcart.ShoppingCartEvent;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.BCMWebPaymentFragment;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.BCMOnlineCartPresenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.view.BCMOnlineCartView;
import com.galririo.threesixty.ecom.feature.onlinecart.view.adapter.bcm.BCMOnlineCartAdapter;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.related.RelatedProductActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMCartItemModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMCouponModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMShoppingCartModel;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.melridex.common.JmCommon;
import com.melridex.common.JmConstants;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The BigCommerce cart: lines with quantity and options, the coupon footer, the total, and
 * checkout (native or on the store's checkout page). It uses the online cart's layout; the coupon
 * box lives in the list here, so the layout's own coupon, discount and cross-sell boxes stay
 * hidden.
 */
public class BCMOnlineCartFragment extends BaseFragment
        implements BCMOnlineCartView, BCMOnlineCartAdapter.Callback {

    /**
     * Holds the cart total; initUI hides it when the presenter says prices are not shown.
     */
    @BindView(R.id.viewTotal)
    View viewTotal;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.rcvShoppingCart)
    RecyclerView rcvShoppingCart;
    @BindView(R.id.viewContent)
    View viewContent;
    @BindView(R.id.viewEmpty)
    View viewEmpty;
    @BindView(R.id.btnCheckOut)
    View btnCheckOut;
    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;

    /**
     * Set by BCMOnlineCartFragment_MembersInjector during setUpDagger and null until then.
     */
    @Inject
    BCMOnlineCartPresenter mPresenter;

    /**
     * Created in initUI and null before that, so showCartAndCouponView must not be reached
     * earlier.
     */
    private BCMOnlineCartAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_online_cart;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected void setUpDagger() {
        getComponent(ShoppingCartComponent.class).inject(this);
        // The view is attached only after injection, since the presenter field is null until the
        // component call returns.
        mPresenter.setView(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initUI() {
        // The shared layout's own cross-sell, coupon and discount boxes are turned off here;
        // hideView skips any box it cannot find.
        hideView(R.id.boxCrossSell);
        hideView(R.id.boxShoppingCartCouponView);
        hideView(R.id.boxTotalDiscount);

        BusinessSettingModel businessSetting = getBaseActivity().getBusinessSetting();
        // The presenter gets the setting before isShowPrice is asked below.
        mPresenter.setGeneralSetting(businessSetting);
        // A null business setting turns the coupon footer off instead of failing.
        boolean couponEnabled = businessSetting != null && businessSetting.isCouponCodeEnabled();

        rcvShoppingCart.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new BCMOnlineCartAdapter(getActivity(), couponEnabled,
                JmConstants.AppType.BIG_COMMERCE, this, mPresenter.isShowPrice());
        // Multiple mode lets more than one row stay swiped open at once.
        mAdapter.setMode(Attributes.Mode.Multiple);
        rcvShoppingCart.setAdapter(mAdapter);
        // The same isShowPrice answer drives both the adapter's row prices and this total.
        viewTotal.setVisibility(mPresenter.isShowPrice() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initDefaultData() {
        mPresenter.getShoppingCartList();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getActivity() instanceof ShoppingCartActivity) {
            ((ShoppingCartActivity) getActivity()).showHideActionLeft(false);
            ((ShoppingCartActivity) getActivity()).setUpToolbarForShoppingCart(
                    getString(R.string.shopping_cart_my_cart));
        }
    }

    @Override
    public void doOnBack() {
        // Reloads on return, so changes made on a page opened from here, such as product details,
        // show up.
        mPresenter.getShoppingCartList();
    }

    @Override
    public void showCartAndCouponView(BCMShoppingCartModel cartModel, BCMCouponModel couponModel) {
        // Only physical line items are listed; a null cart or null line items counts as empty. For
        // example, a cart with zero physical items shows the empty view and hides both the content
        // and the checkout button.
        List<BCMCartItemModel> items = cartModel != null && cartModel.getLineItems() != null
                ? cartModel.getLineItems().getPhysicalItems() : null;
        boolean isEmpty = items == null || items.isEmpty();
        viewEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        viewContent.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        btnCheckOut.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        // On an empty cart the adapter and total are left as they were, since the content that
        // shows them is hidden.
        if (!isEmpty) {
            mAdapter.notifyContentDataChanged(items, couponModel);
            tvAmount.setText(cartModel.getDisplayCartAmount());
        }
    }

    @Override
    public void onLoadingShoppingCartSuccess(int itemCount) {
        // Posted through EventBus.getDefault() for any subscriber of OnlineCartEvent.
        OnlineCartEvent event = new OnlineCartEvent(1);
        event.setCartCount(itemCount);
        EventBus.getDefault().post(event);
    }

    @Override
    public void displayInvalidMessage(String message) {
        // Invalid input is shown as a message bar, unlike showError's dialog.
        MessageBar.showErrorMessage(getActivity(), null, message);
    }

    @Override
    public void showBigCommerceLogin() {
        // Reuses the event named for the other cart's login; checkout resumes when the matching
        // BigCommerce LoginAction reaches onEvent.
        mEventBus.post(ShoppingCartEvent.MAGENTO_LOGIN_TO_CHECKOUT);
    }

    @Override
    public void showBCMWebCheckout(String checkoutUrl) {
        // Outside ShoppingCartActivity there is no container to open the web payment page in, so
        // the call does nothing.
        if (getActivity() instanceof ShoppingCartActivity) {
            ((ShoppingCartActivity) getActivity()).openFragment(
                    BCMWebPaymentFragment.newInstance(checkoutUrl));
        }
    }

    @Override
    public void showCheckOutActivity(BCMShoppingCartModel cartModel) {
        if (getActivity() instanceof ShoppingCartActivity) {
            ((ShoppingCartActivity) getActivity()).showBCMCheckout(cartModel);
        }
    }

    @Override
    public void openCrossSellProduct(List<ProductBaseModel> products) {
        startActivity(RelatedProductActivity.getCrossSellProductCallingIntent(getActivity(), products));
    }

    @Override
    public void showCheckoutOnWeb() {
        mEventBus.post(ShoppingCartEvent.CASE_MY_ACCOUNT_SETTING_CHECKOUT_ON_WEB);
    }

    @Override
    public void openExternalBrowser(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void onChangeShoppingCartQuantity(int position, String shoppingCartItemId,
                                             int newQuantity, int variantId, int productId) {
        // Row position, line id, new quantity and the variant and product ids go to the presenter
        // unchanged.
        mPresenter.updateShoppingCartItemQuantity(position, shoppingCartItemId, newQuantity,
                variantId, productId);
    }

    @Override
    public void onRemoveShoppingCartItem(int position, String shoppingCartItemId) {
        mPresenter.removeShoppingCartItem(position, shoppingCartItemId);
    }

    @Override
    public void onApplyCoupon(String couponCode) {
        mPresenter.applyCouponCode(couponCode);
    }

    @Override
    public void onCancelCoupon(String couponCode) {
        mPresenter.removeCouponCode(couponCode);
    }

    @Override
    public void onShowProductDetails(int position, BCMCartItemModel item) {
        // The row position is stored before leaving, and doOnBack reloads the cart on return.
        mPresenter.setLastChangedPosition(position);
        startActivity(ProductCatalogueActivity.getCallingIntent(getActivity(), item));
    }

    @OnClick(R.id.btnCheckOut)
    public void onClickCheckOut() {
        // Checkout goes through the presenter's login check instead of opening a checkout page
        // directly.
        mPresenter.checkLoginUser();
    }

    @OnClick(R.id.btnContinueShopping)
    public void onClickContinueShopping() {
        // Continue shopping closes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    /**
     * Back from the BigCommerce login made for checkout.
     */
    @Subscribe
    public void onEvent(JmCommon.User.LoginAction action) {
        // Other login actions are ignored here.
        if (action == JmCommon.User.LoginAction.LOGIN_TO_CHECK_OUT_BIG_COMMERCE_ACCOUNT) {
            mPresenter.onLoginSuccessToCheckOut();
        }
    }

    @Subscribe
    public void onEvent(ShoppingCartEvent event) {
        // Other cart events are ignored.
        if (event == ShoppingCartEvent.RELOAD_SHOPPING_CART) {
            mPresenter.getShoppingCartList();
        }
    }

    private void hideView(int viewId) {
        // getView() is null before the view is created, and a layout without the id yields null;
        // both cases are skipped.
        View view = getView() != null ? getView().findViewById(viewId) : null;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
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
        MessageDialog.newInstance(getContext(), message, null, false, null).show();
    }

    @Override
    public Context getContext() {
        // Returns the host activity, so it is null while the fragment is detached.
        return getActivity();
    }
}
