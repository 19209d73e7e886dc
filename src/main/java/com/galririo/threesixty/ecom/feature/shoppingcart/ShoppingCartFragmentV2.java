/*
 * Screen for the cart stored on the device. It shows the lines and the total, and sends quantity
 * changes, removals and the checkout tap to the injected presenter. It then renders whatever the
 * presenter sends back through the ShoppingCartDataView methods. Checkout crosses screens by
 * EventBus: this fragment posts login or reload codes, and its @Subscribe handlers pass login
 * results and the chosen method back to the presenter. The presenter holds the checkout state, so
 * each step is a call into it followed by a callback out of it.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.events.payments.GoToGalririoCheckoutEvent;
import com.galririo.threesixty.ecom.events.shoppingcart.ShoppingCartEvent;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.LightSpeedCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.MagentoCheckoutFragment;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ShoppingCartDataPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.view.ShoppingCartDataView;
import com.galririo.threesixty.ecom.feature.shoppingcart.view.OrderMethodsSelectionDialog;
import com.galririo.threesixty.ecom.feature.shoppingcart.view.adapter.ShoppingCartAdapter;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartItemModel;
import com.galririo.threesixty.ecom.model.shoppingcart.ShoppingCartModel;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.melridex.common.JmConstants;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The offline cart, kept on the device. It uses the online cart's layout without its coupon and
 * cross-sell boxes: lines with their quantities, the total, and the order
 * checkout (login when needed, then pickup or delivery, or the shop's checkout summary of a Magento or
 * LightSpeed shop).
 */
public class ShoppingCartFragmentV2 extends BaseFragment
        implements ShoppingCartDataView, ShoppingCartAdapter.Callback {

    /**
     * Bound from the layout by ShoppingCartFragmentV2_ViewBinding and set back to null when it
     * unbinds, so none of these views may be touched after that.
     */
    @BindView(R.id.rcvShoppingCart)
    RecyclerView rcvShoppingCart;
    @BindView(R.id.viewContent)
    View viewContent;
    /**
     * renderShoppingCart always switches viewEmpty and viewContent in opposite directions.
     */
    @BindView(R.id.viewEmpty)
    View viewEmpty;
    @BindView(R.id.viewTotal)
    View viewTotal;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.btnCheckOut)
    View btnCheckOut;
    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;

    @Inject
    ShoppingCartDataPresenter mShoppingCartPresenter;

    /**
     * Created in initUI and dereferenced by renderShoppingCart, so a cart can only be rendered
     * after initUI has run.
     */
    private ShoppingCartAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_online_cart;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // The @Subscribe handlers below only receive events while this fragment is registered with
        // EventBus.
        return true;
    }

    @Override
    protected void setUpDagger() {
        // Injection has to come first, because setView on a still-null presenter would throw.
        getComponent(ShoppingCartComponent.class).inject(this);
        mShoppingCartPresenter.setView(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mShoppingCartPresenter;
    }

    @Override
    protected void initUI() {
        BusinessSettingModel businessSetting = getBaseActivity().getBusinessSetting();
        // A missing setting counts as showing prices: null gives true, so the total stays visible;
        // the adapter gets the same flag for line prices.
        boolean showPrice = businessSetting == null || businessSetting.getShowPrice();
        viewTotal.setVisibility(showPrice ? View.VISIBLE : View.GONE);
        // The offline cart has no coupons, discounts or cross-sell.
        hideView(R.id.boxCrossSell);
        hideView(R.id.boxShoppingCartCouponView);
        hideView(R.id.boxTotalDiscount);
        mAdapter = new ShoppingCartAdapter(this, showPrice);
        rcvShoppingCart.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvShoppingCart.setAdapter(mAdapter);
    }

    @Override
    protected void initDefaultData() {
        // The setting goes in before the load because the presenter reads its app type when
        // building the list request; with a null setting it keeps GALRIRIO.
        mShoppingCartPresenter.setGeneralSetting(getBaseActivity().getBusinessSetting());
        mShoppingCartPresenter.getShoppingCartList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Toolbar changes only apply inside ShoppingCartActivity and are skipped in any other
        // host. A quote-request shop gets the quote title; any other shop, or a null setting, gets
        // the cart title.
        if (getActivity() instanceof ShoppingCartActivity) {
            BusinessSettingModel businessSetting = getBaseActivity().getBusinessSetting();
            ((ShoppingCartActivity) getActivity()).showHideActionLeft(false);
            ((ShoppingCartActivity) getActivity()).setUpToolbarForShoppingCart(
                    businessSetting != null && businessSetting.isQuoteRequest()
                            ? getString(R.string.shopping_cart_my_quote)
                            : getString(R.string.shopping_cart_my_cart));
        }
    }

    @Override
    public void doOnBack() {
        mShoppingCartPresenter.getShoppingCartList();
    }

    @Override
    public void renderShoppingCart(ShoppingCartModel shoppingCart) {
        // Empty covers a null cart, a null line list and an empty one; each of the three shows the
        // empty view and hides the checkout button.
        boolean isEmpty = shoppingCart == null || shoppingCart.getShoppingCartItemModels() == null
                || shoppingCart.getShoppingCartItemModels().isEmpty();
        viewEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        viewContent.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        btnCheckOut.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        // When the cart is empty, the adapter and amount keep their previous values and are only
        // hidden behind viewEmpty.
        if (!isEmpty) {
            mAdapter.setItems(shoppingCart.getShoppingCartItemModels());
            tvAmount.setText(shoppingCart.getDisplayPrice());
        }
    }

    @Override
    public void onShoppingCartChanged() {
        // Tells other subscribers the stored cart changed. This fragment's own ShoppingCartEvent
        // handler ignores this code, since the presenter reloads the list itself.
        EventBus.getDefault().post(ShoppingCartEvent.SHOPPING_CART_DATA_CHANGED);
    }

    @Override
    public void showGalririoLogin() {
        // Checkout resumes only when a login-success or guest-checkout LoginEvent reaches
        // onEvent(LoginEvent).
        EventBus.getDefault().post(ShoppingCartEvent.GALRIRIO_LOGIN_TO_CHECKOUT);
    }

    @Override
    public void showSelectCheckoutMethodDialog(String shippingFee) {
        // The fee text is shown in the dialog; the choice comes back later as a String event, not
        // as a return value.
        new OrderMethodsSelectionDialog(getContext(), shippingFee).show();
    }

    @Override
    public void showGalririoCheckOut(String orderMethod) {
        EventBus.getDefault().post(new GoToGalririoCheckoutEvent(orderMethod));
    }

    @Override
    public void showMagentoLogin() {
        EventBus.getDefault().post(ShoppingCartEvent.MAGENTO_LOGIN_TO_CHECKOUT);
    }

    @Override
    public void showShopCheckOut(String cartData) {
        // MAGENTO opens the Magento summary and any other type opens the LightSpeed one; the shown
        // presenter only calls this for MAGENTO or LIGHT_SPEED. cartData is the presenter's JSON
        // of the submitted cart.
        BusinessSettingModel businessSetting = getBaseActivity().getBusinessSetting();
        ((ShoppingCartActivity) getActivity()).openFragment(businessSetting.getAppType() == JmConstants.AppType.MAGENTO
                ? MagentoCheckoutFragment.newInstance(cartData) : LightSpeedCheckoutFragment.newInstance(cartData));
    }

    @Override
    public void onChangeShoppingCartQuantity(ShoppingCartItemModel item, int quantity) {
        mShoppingCartPresenter.updateShoppingCartItemQuantity(item, quantity);
    }

    @Override
    public void onRemoveShoppingCartItem(ShoppingCartItemModel item) {
        // Lines are identified by their stored hash code key, not by their position in the list.
        mShoppingCartPresenter.removeShoppingCartItem(item.getHashCode());
    }

    @Override
    public void onShowProductDetails(ShoppingCartItemModel item) {
        startActivity(ProductCatalogueActivity.getCallingIntent(getActivity(), item));
    }

    @OnClick(R.id.btnCheckOut)
    public void onClickCheckOut() {
        mShoppingCartPresenter.checkLoginUser();
    }

    @OnClick(R.id.btnContinueShopping)
    public void onClickContinueShopping() {
        getActivity().finish();
    }

    /**
     * Picked in the pickup or delivery dialog.
     */
    @Subscribe
    public void onEvent(String eventCode) {
        // Every String posted on the bus reaches this handler while the fragment is registered, so
        // only the two method codes pass. The match ignores case, e.g. "METHOD_DELIVERY" is
        // accepted.
        if ("method_pickup".equalsIgnoreCase(eventCode)
                || "method_delivery".equalsIgnoreCase(eventCode)) {
            mShoppingCartPresenter.orderMethodSelected(eventCode);
        }
    }

    @Subscribe
    public void onEvent(LoginEvent event) {
        if (event == LoginEvent.GALRIRIO_GUEST_CHECKOUT || event == LoginEvent.MAGENTO_GUEST_CHECKOUT
                || event == LoginEvent.LOGIN_SUCCESS) {
            mShoppingCartPresenter.checkOrderMethod();
        }
    }

    @Subscribe
    public void onEvent(ShoppingCartEvent event) {
        if (event == ShoppingCartEvent.RELOAD_SHOPPING_CART) {
            // Other codes are ignored, including SHOPPING_CART_DATA_CHANGED, which this fragment
            // posts itself.
            mShoppingCartPresenter.getShoppingCartList();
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

    private void hideView(int viewId) {
        // getView() is null before the view exists or after it is destroyed, and the call then
        // does nothing.
        View view = getView() != null ? getView().findViewById(viewId) : null;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public Context getContext() {
        // Returns the hosting activity, so it is null while detached; the presenter uses it to
        // build error messages.
        return getActivity();
    }
}
