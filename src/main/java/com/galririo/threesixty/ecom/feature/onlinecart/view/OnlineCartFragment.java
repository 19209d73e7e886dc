/*
 * Shows the online shopping cart screen: it renders the cart, totals, discount, coupon box and
 * cross-sell products, and forwards user actions to the injected OnlineCartPresenter. The
 * presenter calls back through the OnlineCartView methods, and this fragment turns those calls
 * into view changes, dialogs, activity launches or EventBus posts. setUpDagger must run before
 * initUI and initDefaultData so the presenter exists; initDefaultData then starts loading the user
 * and the cart list. EventBus subscriptions pick up login, order-method, checkout, reload and
 * tracking events posted elsewhere and route them back into the presenter or close the host
 * activity.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.crittercism.app.Crittercism;
import com.daimajia.swipe.util.Attributes;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.events.onlinecart.GotoCrossSellEvent;
import com.galririo.threesixty.ecom.events.onlinecart.OnlineCartEvent;
import com.galririo.threesixty.ecom.events.payments.CheckoutEvent;
import com.galririo.threesixty.ecom.events.payments.GoToGalririoCheckoutEvent;
import com.galririo.threesixty.ecom.events.payments.GoToMagentoCheckoutEvent;
import com.galririo.threesixty.ecom.events.payments.TrackTransactionEvent;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.events.shoppingcart.ShoppingCartEvent;
import com.galririo.threesixty.ecom.feature.analystics.FirebaseTrackerUtils;
import com.galririo.threesixty.ecom.feature.analystics.GAUtils;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.OnlineCartPresenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.view.OnlineCartView;
import com.galririo.threesixty.ecom.feature.onlinecart.view.adapter.OnlineCartAdapter;
import com.galririo.threesixty.ecom.feature.onlinecart.view.adapter.ProductCrossSellGridAdapter;
import com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell.CrossSellProductBuilderView;
import com.galririo.threesixty.ecom.feature.onlinecart.view.custom.ShoppingCartCouponView;
import com.galririo.threesixty.ecom.feature.onlinecart.view.custom.TotalDiscountView;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.related.RelatedProductActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.view.OrderMethodsSelectionDialog;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartItemModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.model.onlinecart.CouponCartItemModel;
import com.galririo.threesixty.ecom.utils.ScreenHelper;
import com.galririo.threesixty.ecom.utils.ScreenUtils;
import com.galririo.threesixty.ecom.view.custom.DividerItemDecoration;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.melridex.common.JmCommon;
import com.melridex.common.JmConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the presenter's view and also as the callback for the cart rows, the cross-sell grid and
 * the coupon box, so every user action on the screen ends in a presenter call here.
 */
public class OnlineCartFragment extends BaseFragment
        implements OnlineCartView, OnlineCartAdapter.Callback,
        ProductCrossSellGridAdapter.Callback, ShoppingCartCouponView.CallBack {

    @BindView(R.id.viewTotal)
    View viewTotal;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.tvSubtotalTitle)
    TextView tvSubtotalTitle;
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
    @BindView(R.id.boxCrossSell)
    View boxCrossSell;
    @BindView(R.id.rcvCrossSell)
    RecyclerView rcvCrossSell;
    @BindView(R.id.crossSellProductBuilderView)
    CrossSellProductBuilderView crossSellProductBuilderView;

    @BindView(R.id.viewDivider)
    View viewDivider;

    /**
     * Created in initUI; it receives the cart items in showCartAndCouponView and reports quantity,
     * remove and detail clicks back through the Callback methods below.
     */
    OnlineCartAdapter mShoppingCartAdapter;

    ProductCrossSellGridAdapter mCrossSellGridAdapter;

    /**
     * Filled in by setUpDagger; it stays null until that has run, so no view callback that reaches
     * the presenter may fire earlier.
     */
    @Inject
    OnlineCartPresenter mShoppingCartPresenter;

    @BindView(R.id.empty_scroll)
    View emptyScrollView;

    @BindView(R.id.boxShoppingCartCouponView)
    ShoppingCartCouponView boxShoppingCartCouponView;

    @BindView(R.id.boxTotalDiscount)
    TotalDiscountView boxTotalDiscount;

    /**
     * Bound to the looper of the thread that builds the fragment; only scrollToPosition uses it.
     */
    Handler mHandler = new Handler();

    /**
     * The shown cart's item count, for the subtotal's title.
     */
    private int mItemCount;

    @Override
    protected void setUpDagger() {
        // Injection fills mShoppingCartPresenter, so setView must follow it on the next line or it
        // would act on null.
        getComponent(ShoppingCartComponent.class).inject(this);
        mShoppingCartPresenter.setView(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mShoppingCartPresenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_online_cart;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected void initUI() {
        // Sizes cross-sell tiles so two and a half fit across the padded screen width; for example
        // a 1080 px screen with 16 px padding gives (1080 - 32) / 2.5 = 419.2, truncated to 419
        // px.
        final int PRODUCT_ITEM_WIDTH = (int) (((double) (ScreenHelper
                .getScreenWidth(getActivity()) - getResources().getDimensionPixelSize(R.dimen.product_cart_padding) * 2)
                / 2.5));

        ((ShoppingCartActivity) getActivity()).showHideActionLeft(false);

        rcvShoppingCart.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        rcvShoppingCart.setLayoutManager(layoutManager);

        // These defaults apply when the activity has no business setting: coupons stay hidden, the
        // adapter assumes the Magento app type and prices are shown.
        boolean isShopByCartEnable = false;
        JmConstants.AppType appType = JmConstants.AppType.MAGENTO;
        boolean showPrice = true;

        BusinessSettingModel businessSetting = getBaseActivity().getBusinessSetting();
        if (businessSetting != null) {
            isShopByCartEnable = businessSetting.isCouponCodeEnabled();
            appType = businessSetting.getAppType();
            showPrice = businessSetting.getShowPrice();
        }

        // Hidden first so the coupon box appears only when the setting enables coupon codes;
        // initDefault receives the text direction of the default locale.
        boxShoppingCartCouponView.setVisibility(View.GONE);
        if (isShopByCartEnable) {
            boxShoppingCartCouponView.initDefault(this, ScreenUtils
                    .isRtl(getContext(), Locale.getDefault()));
            boxShoppingCartCouponView.setVisibility(View.VISIBLE);
        }

        mShoppingCartAdapter = new OnlineCartAdapter(getActivity(),
                appType, showPrice, this);
        // Lets more than one cart row stay swiped open at the same time.
        mShoppingCartAdapter.setMode(Attributes.Mode.Multiple);

        rcvShoppingCart.setAdapter(mShoppingCartAdapter);

        rcvShoppingCart.addItemDecoration(new DividerItemDecoration(getResources()
                .getDrawable(R.drawable.shopping_cart_divider)));

        rcvCrossSell.setHasFixedSize(true);
        rcvCrossSell.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL, false));
        // Both the horizontal grid and the builder view get the same tile width, so cross-sell
        // tiles match wherever they are drawn.
        mCrossSellGridAdapter = new ProductCrossSellGridAdapter(getActivity(),
                this, PRODUCT_ITEM_WIDTH);
        rcvCrossSell.setAdapter(mCrossSellGridAdapter);

        crossSellProductBuilderView.setCallback(PRODUCT_ITEM_WIDTH, this);
    }

    @Override
    protected void initDefaultData() {
        // Sets the presenter's business setting and view before asking it to load, so the user and
        // cart requests see the current settings.
        isLoggedInUser();

        if (getActivity() != null && getActivity() instanceof BaseActivity) {
            mShoppingCartPresenter.setGeneralSetting(((BaseActivity)
                    getActivity()).getBusinessSetting());
        }

        mShoppingCartPresenter.setView(this);
        mShoppingCartPresenter.getUser();
        mShoppingCartPresenter.getShoppingCartList();
    }

    @Override
    public void onResume() {
        super.onResume();

        GAUtils.getInstance().trackScreen("Shopping cart");
        FirebaseTrackerUtils.getInstance().trackScreen(getBaseActivity(), "Shopping Cart");

        // Focus to scroll view in order to the cursor wont show out screen of shopping cart
        emptyScrollView.requestFocus();
        emptyScrollView.requestFocusFromTouch();
    }

    @Override
    public void disableTotalPrice() {
        viewTotal.setVisibility(View.GONE);
    }

    @Override
    public void showTotalPrice(String totalPrice) {
        // The title uses mItemCount, which showCartAndCouponView stores, so that call must come
        // first for the count to match the amount shown.
        tvSubtotalTitle.setText(getString(R.string.checkout_label_subtotal_items, mItemCount));
        tvAmount.setText(totalPrice);
        viewTotal.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCheckOutActivity(CartModel cart) {
        // Posts a Magento checkout request tagged as coming from the online cart; the first event
        // argument is null and the cart carries the data.
        String checkoutType = JmCommon.CheckOut.MagentoCheckout.ONLINE_CART;
        GoToMagentoCheckoutEvent event = new GoToMagentoCheckoutEvent(null,
                cart, checkoutType);
        EventBus.getDefault().post(event);
    }

    @Override
    public void showCheckOutActivity(String data) {

    }

    @Override
    public void showGalririoCheckOut(String checkOutUrl) {
        GoToGalririoCheckoutEvent event = new GoToGalririoCheckoutEvent(checkOutUrl);
        EventBus.getDefault().post(event);
    }

    @Override
    public void showMagentoLogin() {
        mEventBus.post(ShoppingCartEvent.MAGENTO_LOGIN_TO_CHECKOUT);
    }

    @Override
    public void showGalririoLogin() {
        mEventBus.post(ShoppingCartEvent.GALRIRIO_LOGIN_TO_CHECKOUT);
    }

    /**
     * The dialog gets the URL; the method it selects comes back as a string event handled by
     * onEvent(String).
     */
    @Override
    public void showSelectCheckoutMethodDialog(String url) {
        OrderMethodsSelectionDialog orderMethodSelectionDialog = new OrderMethodsSelectionDialog(getContext(), url);
        orderMethodSelectionDialog.show();
    }

    @Override
    public void onLoadingShoppingCartSuccess(int cartCount) {
        // Passes the new cart count to other screens through the bus; onAddOnlineCartSuccess posts
        // the same event type after an add.
        OnlineCartEvent event = new OnlineCartEvent(1);
        event.setCartCount(cartCount);
        EventBus.getDefault().post(event);
    }

    @Override
    public void showCheckoutOnWeb() {
        EventBus.getDefault().post(ShoppingCartEvent.CASE_MY_ACCOUNT_SETTING_CHECKOUT_ON_WEB);
    }

    @Override
    public void messageToOrderDetail(String successMessage, final String orderId) {
        // The dialog cannot be dismissed without OK; OK opens My Account on that order and then
        // closes the cart activity, so the user does not return to a cart already checked out.
        MessageDialog.newInstance(getContext(),
                successMessage,
                null,
                false,
                new MessageDialog.Callback() {
                    @Override
                    public void onClickOK() {
                        Intent intent = MyAccountActivity.getCallingIntent(
                                getContext(),
                                MyAccountActivity.Action.OPEN_ORDER_ID,
                                orderId);
                        startActivity(intent);
                        ((ShoppingCartActivity) getBaseActivity()).finish();
                    }
                }).show();
    }

    @Override
    public void showWarningMessage(String message) {
        MessageBar.showWarningMessage(getActivity(), null, message);
    }

    @Override
    public void displayInvalidMessage(String errorMessage) {
        MessageBar.showErrorMessage(getActivity(), null, errorMessage);
    }

    @Override
    public void displaySuccessMessage(String successMessage) {
        MessageBar.showSimpleMessage(getActivity(), null, successMessage);
    }

    @Override
    public void renderCrossSellProduct(List<ProductBaseModel> products) {
        // A null list is treated as empty, so the box is hidden and the builder view is still
        // given a list to display.
        if (products == null) {
            products = new ArrayList<>();
        }
        if (products.isEmpty()) {
            boxCrossSell.setVisibility(View.GONE);
        } else {
            boxCrossSell.setVisibility(View.VISIBLE);
        }
        crossSellProductBuilderView.display(products);
        // Focus goes to the cross-sell view only when it holds products, since a hidden empty box
        // has nothing to focus.
        if (!products.isEmpty()) {
            // Focus the cross-sell view when shopping cart is displayed in order for the cursor not to jump into this view.
            crossSellProductBuilderView.requestFocus();
        }
    }

    @Override
    public void openCrossSellProduct(List<ProductBaseModel> products) {
        Intent intent = RelatedProductActivity
                .getCrossSellProductCallingIntent(getActivity(), products);
        startActivity(intent);
    }

    @Override
    public void onAddOnlineCartSuccess(int cartCount) {
        String message = getString(R.string.product_message_shopping_cart_add_success);
        MessageBar.showOneLineMessage(getActivity(), message);

        OnlineCartEvent event = new OnlineCartEvent(1);
        event.setCartCount(cartCount);
        EventBus.getDefault().post(event);
    }

    @Override
    public void showCrossSellProduct() {
        EventBus.getDefault().post(new GotoCrossSellEvent());
    }

    @Override
    public void showCartAndCouponView(CartModel cartModel, CouponCartItemModel couponCartItemModel) {
        // A null cart counts as zero items; an empty cart shows the empty view and hides the list,
        // checkout button and divider, and the adapter keeps its previous items because it is not
        // notified.
        mItemCount = cartModel == null ? 0 : cartModel.getItemCount();
        if (cartModel == null || cartModel.getItems() == null || cartModel.getItems().isEmpty()) {
            viewEmpty.setVisibility(View.VISIBLE);
            viewContent.setVisibility(View.GONE);
            btnCheckOut.setVisibility(View.GONE);
            viewDivider.setVisibility(View.GONE);
        } else {
            // Items and coupon data are bound only in the non-empty branch.
            mShoppingCartAdapter.notifyContentDataChanged(cartModel.getItems());
            boxShoppingCartCouponView.bindData(couponCartItemModel);
            viewEmpty.setVisibility(View.GONE);
            viewContent.setVisibility(View.VISIBLE);
            btnCheckOut.setVisibility(View.VISIBLE);
            viewDivider.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void showTotalDiscount(String totalDiscount) {
        // Hidden first and shown only for a non-null, non-empty string, so a cleared discount
        // removes the box.
        boxTotalDiscount.setVisibility(View.GONE);
        if (totalDiscount != null && !totalDiscount.isEmpty()) {
            boxTotalDiscount.setVisibility(View.VISIBLE);
            boxTotalDiscount.setTotalDiscount(totalDiscount);
        }
    }

    @Override
    public void scrollToPosition(final int position) {
        // The scroll runs 500 ms later on mHandler, and the lambda reads rcvShoppingCart's layout
        // manager at that moment, not now.
        mHandler.postDelayed(() ->
                rcvShoppingCart.getLayoutManager().scrollToPosition(position), 500L);
    }

    @Override
    public void openExternalBrowser(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(url));
        startActivity(intent);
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
        MessageDialog.newInstance(getContext(),
                message,
                null,
                false,
                null
        ).show();
    }

    @Override
    public Context getContext() {
        // Returns the host activity, so every getContext call in this fragment, including dialogs
        // and MessageBar, uses the activity and gets null once the fragment is detached.
        return getActivity();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The title depends only on whether the business runs in quote-request mode; without a
        // setting the toolbar title is left as it is.
        BusinessSettingModel businessSetting = ((ShoppingCartActivity) getActivity()).getBusinessSetting();
        if (businessSetting != null) {
            setDisplayShoppingCartTitle(businessSetting.isQuoteRequest() ?
                    getString(R.string.shopping_cart_my_quote) : getString(R.string.shopping_cart_my_cart)
            );
        }
    }

    @Override
    public void onChangeShoppingCartQuantity(int position, String itemId, int qty) {
        mShoppingCartPresenter.updateShoppingCartItemQuantity(position, itemId, qty);
    }

    @Override
    public void onRemoveShoppingCartItem(int position, String itemId) {
        mShoppingCartPresenter.removeShoppingCartItem(position, itemId);
    }

    @Override
    public void onShowProductDetails(int position, CartItemModel model) {
        // Save last changed position
        mShoppingCartPresenter.setLastChangedPosition(position);

        ProductEvent event = new ProductEvent(3);
        event.setShoppingCartItem(model);
        EventBus.getDefault().post(event);

        Intent intent = ProductCatalogueActivity.getCallingIntent(getActivity(), model);
        startActivity(intent);
    }

    @Override
    public void onApplyCoupon(String coupon) {
        mShoppingCartPresenter.applyCouponCode(coupon);
    }

    @Override
    public void onCancelCoupon(String coupon) {
        mShoppingCartPresenter.removeCouponCode(coupon);
    }

    @Override
    public void doOnBack() {
        // Coming back resets the toolbar title the same way onStart does and reloads the cart, so
        // changes made on other screens appear.
        BusinessSettingModel businessSetting = ((ShoppingCartActivity) getActivity()).getBusinessSetting();
        if (businessSetting != null) {
            if (businessSetting.isQuoteRequest()) {
                setDisplayShoppingCartTitle(getString(R.string.shopping_cart_my_quote));
            } else {
                setDisplayShoppingCartTitle(getString(R.string.shopping_cart_my_cart));
            }
        }

        mShoppingCartPresenter.getShoppingCartList();
    }

    @OnClick(R.id.btnCheckOut)
    public void onClickCheckOut() {
        // Checkout starts with the presenter's login check; the result arrives through
        // showMagentoLogin, showGalririoLogin or a later login event.
        mShoppingCartPresenter.checkLoginUser();
    }

    @OnClick(R.id.tvSeeAllCrossSellProducts)
    public void onClickSeeAllCrossSell() {
        mShoppingCartPresenter.openCrossSellProduct();
    }

    @OnClick(R.id.btnContinueShopping)
    public void onClickContinueShopping() {
        getActivity().finish();
    }


    @Subscribe
    public void onEvent(LoginEvent event) {
        // Ignored unless this fragment's view exists and is shown, so an instance that is not
        // visible does not start a guest checkout.
        if (getView() == null || !getView().isShown()) {
            return;
        }

        switch (event) {
            case MAGENTO_GUEST_CHECKOUT:
                mShoppingCartPresenter.checkCartBeforeCheckout();
                break;
            case GALRIRIO_GUEST_CHECKOUT:
                mShoppingCartPresenter.checkOrderMethod();
                break;
        }
    }

    @Subscribe
    public void onEvent(JmCommon.User.LoginAction action) {
        // Only the Magento checkout-login action is handled; every other login action is ignored
        // here.
        switch (action) {
            case LOGIN_TO_CHECK_OUT_MAGENTO_ACCOUNT:
                mShoppingCartPresenter.onLoginSuccessToCheckOut();
                break;
        }
    }

    @Subscribe
    public void onEvent(String eventCode) {
        // Codes are compared ignoring case; pickup or delivery goes to the presenter, and the two
        // finish codes close the activity only while this fragment is visible, with any exception
        // logged to Crittercism and printed.
        if (eventCode.equalsIgnoreCase("method_pickup") ||
                eventCode.equalsIgnoreCase("method_delivery")) {
            mShoppingCartPresenter.orderMethodSelected(eventCode);
        } else if (eventCode.equalsIgnoreCase("goto_continue_shopping") ||
                eventCode.equalsIgnoreCase("goto_finish_shopping_cart")) {
            try {
                if (isVisible()) {
                    getActivity().finish();
                }
            } catch (Exception e) {
                Crittercism.logHandledException(e);
                e.printStackTrace();
            }
        }
    }


    @Subscribe
    public void onEvent(CheckoutEvent event) {
        // Only FINISH_SHOPPING_CART is acted on; it closes the host activity.
        switch (event) {
            case FINISH_SHOPPING_CART:
                getActivity().finish();
                break;
        }
    }

    @Subscribe
    public void onEvent(ShoppingCartEvent event) {
        switch (event) {
            // Other shopping cart events fall through; only a reload request fetches the cart list
            // again.
            case RELOAD_SHOPPING_CART:
                mShoppingCartPresenter.getShoppingCartList();
                break;
        }
    }

    @Subscribe
    public void onEvent(TrackTransactionEvent event) {
        // Only an event with a non-empty order id is passed on for transaction tracking.
        if (event.getOrderId() != null && !event.getOrderId().isEmpty()) {
            mShoppingCartPresenter.trackTransactionSuccess(event.getOrderId());
        }
    }

    @Override
    public void onViewCrossSellProductDetails(ProductBaseModel product) {
        Intent intent = RelatedProductActivity
                .getProductDetailCallingIntent(getActivity(), product);
        startActivity(intent);
    }

    @Override
    public void onAddToCart(ProductBaseModel product) {
        mShoppingCartPresenter.addItemIntoCart(product);
    }

    private void setDisplayShoppingCartTitle(String title) {
        // The instanceof check is false for a null activity, so a detached fragment or a null
        // title leaves the toolbar untouched.
        if (getActivity() instanceof ShoppingCartActivity && title != null) {
            ((ShoppingCartActivity) getActivity()).setUpToolbarForShoppingCart(title);
        }
    }
}
