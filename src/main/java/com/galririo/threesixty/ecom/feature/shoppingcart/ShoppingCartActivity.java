/*
 * Picks the first screen in onCreate: a web payment page when the intent carries a checkout URL,
 * otherwise the cart chosen from the business setting. After that it changes screens only through
 * openFragment. Hosted screens reach back in two ways: they call the public toolbar methods
 * directly, and they post events that the @Subscribe methods turn into the next checkout screen, a
 * login activity, a dialog or finish(). onBackStackChanged resets the toolbar whenever the stack
 * drops back to the cart. The ShoppingCartComponent built in injectInjector reaches the hosted
 * screens through getComponent.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.events.checkout.MagentoPlaceOrderEvent;
import com.galririo.threesixty.ecom.events.myaccount.GotoEditAddressEvent;
import com.galririo.threesixty.ecom.events.onlinecart.GotoCrossSellEvent;
import com.galririo.threesixty.ecom.events.payments.CheckoutEvent;
import com.galririo.threesixty.ecom.events.payments.GoToAddShippingAddressEvent;
import com.galririo.threesixty.ecom.events.payments.GoToGalririoCheckoutEvent;
import com.galririo.threesixty.ecom.events.payments.GoToGuestAddAddressEvent;
import com.galririo.threesixty.ecom.events.payments.GoToGuestSelectAddressEvent;
import com.galririo.threesixty.ecom.events.payments.GoToMagentoCheckoutEvent;
import com.galririo.threesixty.ecom.events.payments.GoToSelectAddressEvent;
import com.galririo.threesixty.ecom.events.payments.GoToSelectPaymentMethodEvent;
import com.galririo.threesixty.ecom.events.payments.GoToSelectShippingMethodEvent;
import com.galririo.threesixty.ecom.events.payments.ShowConfirmDialogEvent;
import com.galririo.threesixty.ecom.events.shoppingcart.ShoppingCartEvent;
import com.galririo.threesixty.ecom.feature.checkout.view.address.GuestSelectAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.address.SelectAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.MagentoConfirmationDialog;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.BCMWebPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.MagentoWebPaymentFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.step.MagentoShippingMethodFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.step.PaymentInformationFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.BCMOnlineCartCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.GalririoCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.LightSpeedOnlineCartCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.MagentoOnlineCartCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.PtsOnlineCartCheckoutFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.GalriRioLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.CreateAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.EditAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.BCMCreateAddressFragment;
import com.galririo.threesixty.ecom.feature.onlinecart.view.BCMOnlineCartFragment;
import com.galririo.threesixty.ecom.feature.onlinecart.view.OnlineCartFragment;
import com.galririo.threesixty.ecom.feature.onlinecart.view.PtsOnlineCartFragment;
import com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell.CrossSellFragment;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerShoppingCartComponent;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMShoppingCartModel;
import com.melridex.common.JmCommon;
import com.melridex.common.JmConstants;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The cart container. It opens the cart of the shop's kind (offline, online, LightSpeed "pts" or
 * BigCommerce) and every checkout step that the cart and checkout screens ask for through
 * EventBus. Each step is added under its class name and pushed on the back stack. The toolbar
 * carries the title, a back button, the card scan and B2B scan icons, the web-checkout close
 * button and the LightSpeed checkout title.
 */
public class ShoppingCartActivity extends BaseActivity implements HasComponent<ShoppingCartComponent> {

    /**
     * Read in onCreate to pick the first screen and in onBackStackChanged, where its presence
     * means the cart is never the root of the stack.
     */
    private static final String EXTRA_WEB_CHECKOUT_URL = "web_checkout_url";

    /**
     * Posted to the checkout summary screens, which then open their price and cart view.
     */
    private static final String EVENT_SHOW_DIALOG_PRICE = "SHOW_DIALOG_PRICE";

    /**
     * Heard by the web payment screen, which then starts the card scan.
     */
    private static final String EVENT_SHOW_SCAN_CARD = "show_scan_card";

    /**
     * Posting this string on EventBus hides both scan icons; see onEvent(String).
     */
    private static final String EVENT_HIDE_SCAN_ICON = "hide_scan_icon";

    @BindView(R.id.imvScanCard)
    ImageView imvScanCard;

    @BindView(R.id.layoutWebAction)
    LinearLayout layoutWebAction;

    @BindView(R.id.imvClose)
    ImageView imvClose;

    /**
     * Its visibility also gates onClickTitle: the title opens the price view only while this arrow
     * shows.
     */
    @BindView(R.id.imvDrop)
    ImageView imvDrop;

    @BindView(R.id.imvScanB2B)
    ImageView imvScanB2B;

    @BindView(R.id.titleLayout)
    RelativeLayout titleLayout;

    @BindView(R.id.layoutTitle)
    RelativeLayout layoutTitle;

    @BindView(R.id.layoutAdyenToolbar)
    RelativeLayout layoutAdyenToolbar;

    @BindView(R.id.tvAdyenTitle)
    TextView tvAdyenTitle;

    /**
     * A second scan icon at the right end of the toolbar, shown in place of imvScanCard by
     * showShowCaseScanCardView.
     */
    @BindView(R.id.imvScanCardInRight)
    ImageView imvScanCardInRight;

    @BindView(R.id.layoutLsCheckout)
    RelativeLayout layoutLsCheckout;

    @BindView(R.id.tvLsTitle)
    TextView tvLsTitle;

    @BindView(R.id.imvLSClose)
    ImageView imvLSClose;

    @BindView(R.id.imvLsDrop)
    ImageView imvLsDrop;

    /**
     * Null until injectInjector has run; getComponent returns whatever is stored here.
     */
    private ShoppingCartComponent mComponent;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ShoppingCartActivity.class);
    }

    /**
     * Opens the container straight on a web checkout page, for example the pay-now link of an
     * order.
     */
    public static Intent getShowWebCheckoutIntent(Context context, String checkoutUrl) {
        Intent intent = getCallingIntent(context);
        intent.putExtra(EXTRA_WEB_CHECKOUT_URL, checkoutUrl);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every optional toolbar part starts hidden, and hosted screens switch on what they need
        // through the toolbar methods.
        showScanAction(false);
        layoutWebAction.setVisibility(View.GONE);
        layoutLsCheckout.setVisibility(View.GONE);
        layoutAdyenToolbar.setVisibility(View.GONE);
        imvDrop.setVisibility(View.GONE);
        // On recreation the fragment manager restores the stack itself, so a first screen is added
        // only on a fresh start; adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            String webCheckoutUrl = getIntent().getStringExtra(EXTRA_WEB_CHECKOUT_URL);
            // A checkout URL skips the cart: a pay-now link, for example, opens
            // BCMWebPaymentFragment as the only screen.
            if (webCheckoutUrl != null) {
                openFragment(BCMWebPaymentFragment.newInstance(webCheckoutUrl));
            } else {
                openFragment(createCartFragment());
            }
        }
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        // Built from the application component and this activity's module; hosted fragments fetch
        // it through getComponent to inject themselves.
        mComponent = DaggerShoppingCartComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    public ShoppingCartComponent getComponent() {
        return mComponent;
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_shopping_cart;
    }

    @Override
    protected int getToolbarLayout() {
        return R.layout.cs_shopping_cart_tool_bar;
    }

    /**
     * With only the cart left, back closes the container instead of emptying it.
     */
    @Override
    public void onBackPressed() {
        // Example: cart plus checkout gives a count of 2, so back pops the checkout; at 1 or 0 the
        // activity finishes.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    @Override
    public void onBackStackChanged() {
        super.onBackStackChanged();
        // Back on the cart itself: no back button and no checkout actions. The B2B scanner, which
        // fills the cart, is offered on the cart only.
        boolean isOnCart = getSupportFragmentManager().getBackStackEntryCount() <= 1
                && getIntent().getStringExtra(EXTRA_WEB_CHECKOUT_URL) == null;
        // Example: a count of 1 with no URL extra shows the B2B icon, while an activity opened on
        // a checkout URL hides it at any count, because its stack never has the cart at its root.
        imvScanB2B.setVisibility(isOnCart ? View.VISIBLE : View.GONE);
        // Only the return to the cart is handled here; deeper screens set their own toolbar state
        // through the public methods below.
        if (isOnCart) {
            showHideActionLeft(false);
            layoutWebAction.setVisibility(View.GONE);
            showScanAction(false);
        }
    }

    // region Toolbar, called by the hosted screens

    public void showHideActionLeft(boolean isShow) {
        View imvBack = findViewById(R.id.imvBack);
        if (imvBack != null) {
            // INVISIBLE rather than GONE keeps the icon's space, so the title does not shift when
            // the back button toggles.
            imvBack.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void displayBackButton() {
        showHideActionLeft(true);
    }

    public void setUpToolbarForShoppingCart(String title) {
        // Hides the LIGHT_SPEED title box and the drop arrow, so tapping the title does nothing
        // while the cart shows.
        layoutLsCheckout.setVisibility(View.GONE);
        titleLayout.setVisibility(View.VISIBLE);
        imvDrop.setVisibility(View.GONE);
        setActionBarTitle(title);
    }

    /**
     * The checkout title carries a drop arrow: tapping it opens the price and cart view.
     * LightSpeed uses its own title box.
     */
    public void setUpToolbarForCheckOut(String title) {
        BusinessSettingModel businessSetting = getBusinessSetting();
        // A missing business setting takes the default branch. The LIGHT_SPEED branch leaves
        // imvDrop untouched; its box reaches the price view through onClickLsCheckout instead.
        if (businessSetting != null && businessSetting.getAppType() == JmConstants.AppType.LIGHT_SPEED) {
            titleLayout.setVisibility(View.GONE);
            layoutLsCheckout.setVisibility(View.VISIBLE);
            tvLsTitle.setText(title);
        } else {
            layoutLsCheckout.setVisibility(View.GONE);
            titleLayout.setVisibility(View.VISIBLE);
            imvDrop.setVisibility(View.VISIBLE);
            setActionBarTitle(title);
        }
    }

    public void showWebAction() {
        // Nothing else in this class shows it; onBackStackChanged hides it again on the return to
        // the cart.
        layoutWebAction.setVisibility(View.VISIBLE);
    }

    public void showScanAction(boolean isShow) {
        // Hiding clears both scan icons, but showing brings back only the left one and leaves
        // imvScanCardInRight as it was.
        imvScanCard.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (!isShow) {
            imvScanCardInRight.setVisibility(View.GONE);
        }
    }

    /**
     * Points the user at card scanning: the scan icon moves to the right end of the toolbar.
     */
    public void showShowCaseScanCardView() {
        imvScanCard.setVisibility(View.GONE);
        imvScanCardInRight.setVisibility(View.VISIBLE);
    }

    /**
     * The BigCommerce in-app checkout of the given cart.
     */
    public void showBCMCheckout(BCMShoppingCartModel cartModel) {
        openFragment(BCMOnlineCartCheckoutFragment.newInstance(cartModel));
    }

    // endregion

    // region Toolbar clicks

    @OnClick(R.id.imvBack)
    public void onClickBack() {
        // Goes through onBackPressed, so the toolbar arrow follows the same pop-or-finish rule as
        // the system back key.
        onBackPressed();
    }

    @OnClick(R.id.imvScanCard)
    public void onClickScanCard() {
        // The activity only relays the tap; both scan icons post the same string.
        EventBus.getDefault().post(EVENT_SHOW_SCAN_CARD);
    }

    @OnClick(R.id.imvScanCardInRight)
    public void onClickScanCardRight() {
        EventBus.getDefault().post(EVENT_SHOW_SCAN_CARD);
    }

    @OnClick(R.id.imvScanB2B)
    public void onClickScanB2B() {
        // The B2B scan is started only through the camera permission check.
        checkCameraPermissionScanB2B();
    }

    @OnClick(R.id.titleLayout)
    public void onClickTitle() {
        // imvDrop is visible only after the non-LIGHT_SPEED branch of setUpToolbarForCheckOut, so
        // on the cart a tap on the title is ignored.
        if (imvDrop.getVisibility() == View.VISIBLE) {
            EventBus.getDefault().post(EVENT_SHOW_DIALOG_PRICE);
        }
    }

    @OnClick(R.id.layoutLsCheckout)
    public void onClickLsCheckout() {
        // No arrow check here: the box is made visible only by the LIGHT_SPEED checkout title.
        EventBus.getDefault().post(EVENT_SHOW_DIALOG_PRICE);
    }

    /**
     * Closing the web checkout ends the checkout and returns to where the cart was opened.
     */
    @OnClick(R.id.imvClose)
    public void onClickCloseIcon() {
        finish();
    }

    @OnClick(R.id.imvLSClose)
    public void onClickLsCloseIcon() {
        // Unlike imvClose, this steps back one screen instead of ending the activity.
        onBackPressed();
    }

    // endregion

    // region Navigation asked for by the hosted screens

    @Subscribe
    public void onEvent(GoToMagentoCheckoutEvent event) {
        // The app type decides which summary screen the cart opens; see createCheckoutFragment.
        openFragment(createCheckoutFragment(event.getCart()));
    }

    /**
     * The Galririo ordering summary starts with the pickup or delivery picked on the cart.
     */
    @Subscribe
    public void onEvent(GoToGalririoCheckoutEvent event) {
        openFragment(GalririoCheckoutFragment.newInstance(event.getCheckOutUrl()));
    }

    /**
     * The BigCommerce address picker's Add new address: the shop's address form.
     */
    @Subscribe
    public void onEvent(GoToAddShippingAddressEvent event) {
        openFragment(new BCMCreateAddressFragment());
    }

    @Subscribe
    public void onEvent(GotoCrossSellEvent event) {
        openFragment(new CrossSellFragment());
    }

    @Subscribe
    public void onEvent(GoToSelectAddressEvent event) {
        // Both values go in as strings under address_type and address_id, and a null id is stored
        // as null.
        openFragment(createAddressFragment(new SelectAddressFragmentV2(),
                event.getAddressType(), event.getAddressId()));
    }

    @Subscribe
    public void onEvent(GoToGuestSelectAddressEvent event) {
        // The guest picker always receives a null address_id.
        openFragment(createAddressFragment(new GuestSelectAddressFragmentV2(),
                event.getAddressType(), null));
    }

    /**
     * A guest enters a new address; the form hands it back in GuestAddressAddedEvent.
     */
    @Subscribe
    public void onEvent(GoToGuestAddAddressEvent event) {
        openFragment(CreateAddressFragmentV2.newInstance(null));
    }

    @Subscribe
    public void onEvent(GotoEditAddressEvent event) {
        openFragment(EditAddressFragmentV2.newInstance(event.getAddressModel()));
    }

    @Subscribe
    public void onEvent(GoToSelectShippingMethodEvent event) {
        Fragment fragment = new MagentoShippingMethodFragment();
        Bundle args = new Bundle();
        // Bundles need a Serializable here, so the groups are copied into an ArrayList; a null
        // list stays null instead of becoming empty.
        args.putSerializable("shippinging_list_data", event.getShippingGroups() == null
                ? null : new ArrayList<>(event.getShippingGroups()));
        args.putSerializable("shippinging_address_data", event.getSelectedShippingMethod());
        fragment.setArguments(args);
        openFragment(fragment);
    }

    @Subscribe
    public void onEvent(GoToSelectPaymentMethodEvent event) {
        openFragment(PaymentInformationFragment.newInstance(event.getPaymentMethods(),
                event.getSelectedPaymentMethod()));
    }

    /**
     * The order goes on in the web payment page of the chosen method.
     */
    @Subscribe
    public void onEvent(MagentoPlaceOrderEvent event) {
        Bundle args = new Bundle();
        // Without a payment method, code, title and hostingUrl are left out, and getString returns
        // null for them on the other side.
        if (event.getPaymentMethodModel() != null) {
            args.putString("code", event.getPaymentMethodModel().getCode());
            args.putString("title", event.getPaymentMethodModel().getTitle());
            args.putString("hostingUrl", event.getPaymentMethodModel().getHostingUrl());
        }
        // The shipping request goes under checkout_type, the same key that the web-checkout case
        // below sets to 99.
        args.putInt("checkout_type", event.getShippingMethodRequest());
        args.putSerializable("cart_data", event.getCartModel());
        // A guest's details go along only when the domain model can travel in a bundle.
        if (event.getGuestUser() instanceof Serializable) {
            args.putSerializable("customer_model", (Serializable) event.getGuestUser());
        }
        Fragment fragment = new MagentoWebPaymentFragmentV2();
        fragment.setArguments(args);
        openFragment(fragment);
    }

    @Subscribe
    public void onEvent(ShowConfirmDialogEvent event) {
        // Shown as a dialog through the fragment manager rather than with openFragment, so it adds
        // no back stack entry.
        MagentoConfirmationDialog.newInstance(event.isGuestCheckout())
                .show(getSupportFragmentManager(), MagentoConfirmationDialog.class.getName());
    }

    @Subscribe
    public void onEvent(ShoppingCartEvent event) {
        switch (event) {
            case MAGENTO_LOGIN_TO_CHECKOUT:
                // loginToCheckoutAction picks the BIG_COMMERCE action for such shops and the
                // Magento action for every other case.
                startActivity(MagentoLoginActivity.getCallingIntent(this,
                        loginToCheckoutAction()));
                break;
            case GALRIRIO_LOGIN_TO_CHECKOUT:
                startActivity(GalriRioLoginActivity.getCallingIntent(this,
                        JmCommon.User.LoginAction.LOGIN_TO_CHECK_OUT_GALRIRIO_ACCOUNT));
                break;
            case CASE_MY_ACCOUNT_SETTING_CHECKOUT_ON_WEB:
                // the web payment's checkout type 99: the shop's checkout page, signed in
                Fragment webCheckout = MagentoWebPaymentFragmentV2.newInstance(null);
                webCheckout.getArguments().putInt("checkout_type", 99);
                openFragment(webCheckout);
                break;
            case ON_FINISH_SHOPPING_CART:
                // Closes the whole container, not just the top screen.
                finish();
                break;
            // Any other ShoppingCartEvent value is ignored here.
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(CheckoutEvent event) {
        // Other CheckoutEvent values are ignored by this activity.
        if (event == CheckoutEvent.FINISH_CHECKOUT_ACTIVITY) {
            finish();
        }
    }

    @Subscribe
    public void onEvent(String action) {
        // Matched without regard to case. Strings that this activity posts itself, such as
        // show_scan_card, also arrive here if it is registered, and they fall through.
        if (EVENT_HIDE_SCAN_ICON.equalsIgnoreCase(action)) {
            showScanAction(false);
        }
    }

    // endregion

    private JmCommon.User.LoginAction loginToCheckoutAction() {
        // A missing setting falls back to the Magento action.
        BusinessSettingModel businessSetting = getBusinessSetting();
        if (businessSetting != null
                && businessSetting.getAppType() == JmConstants.AppType.BIG_COMMERCE) {
            return JmCommon.User.LoginAction.LOGIN_TO_CHECK_OUT_BIG_COMMERCE_ACCOUNT;
        }
        return JmCommon.User.LoginAction.LOGIN_TO_CHECK_OUT_MAGENTO_ACCOUNT;
    }

    private boolean isPtsApp(BusinessSettingModel businessSetting) {
        // Needs both the LIGHT_SPEED type and the code pts in any case: PTS passes, and a
        // LIGHT_SPEED shop with another code does not. Both callers check businessSetting for null
        // before calling.
        return businessSetting.getAppType() == JmConstants.AppType.LIGHT_SPEED
                && "pts".equalsIgnoreCase(businessSetting.getAppTypeCode());
    }

    /**
     * The offline cart unless the shop keeps its carts online; online carts follow the shop's
     * kind.
     */
    private Fragment createCartFragment() {
        BusinessSettingModel businessSetting = getBusinessSetting();
        // Example: no setting, or online carts off, gives ShoppingCartFragmentV2; with online
        // carts on, BIG_COMMERCE gives BCMOnlineCartFragment, LIGHT_SPEED with code pts gives
        // PtsOnlineCartFragment, and anything else, including LIGHT_SPEED with another code, gives
        // OnlineCartFragment.
        if (businessSetting == null || !businessSetting.isOnlineCartEnabled()) {
            return new ShoppingCartFragmentV2();
        }
        if (businessSetting.getAppType() == JmConstants.AppType.BIG_COMMERCE) {
            return new BCMOnlineCartFragment();
        }
        if (isPtsApp(businessSetting)) {
            return new PtsOnlineCartFragment();
        }
        return new OnlineCartFragment();
    }

    private Fragment createCheckoutFragment(CartModel cartModel) {
        BusinessSettingModel businessSetting = getBusinessSetting();
        // Example: LIGHT_SPEED with code pts gives PtsOnlineCartCheckoutFragment. BIG_COMMERCE or
        // a missing setting falls through to the Magento summary, with the cart under cart_data.
        if (businessSetting != null && businessSetting.getAppType() == JmConstants.AppType.LIGHT_SPEED) {
            if (isPtsApp(businessSetting)) {
                return PtsOnlineCartCheckoutFragment.newInstance(cartModel);
            }
            return LightSpeedOnlineCartCheckoutFragment.newInstance(cartModel);
        }
        Fragment fragment = new MagentoOnlineCartCheckoutFragment();
        Bundle args = new Bundle();
        args.putSerializable("cart_data", cartModel);
        fragment.setArguments(args);
        return fragment;
    }

    private Fragment createAddressFragment(Fragment fragment, String addressType,
                                           String addressId) {
        // Both pickers are built here, so they read the same two keys.
        Bundle args = new Bundle();
        args.putString("address_type", addressType);
        args.putString("address_id", addressId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A screen already on the stack is taken off and added again on top with the new arguments.
     */
    public void openFragment(Fragment fragment) {
        // The class name is the tag, so the lookup below finds an earlier screen of the same
        // class.
        String tag = fragment.getClass().getName();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment oldFragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (oldFragment != null) {
            // Removal and add share one transaction, so popping this entry puts the old screen
            // back and takes the new one off.
            transaction.remove(oldFragment);
        }
        // The first screen appears without animation; later ones use enter and exit, and pop_enter
        // and pop_exit when they are popped.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            transaction.setCustomAnimations(R.anim.enter, R.anim.exit, R.anim.pop_enter,
                    R.anim.pop_exit);
        }
        transaction.add(R.id.fragment_container, fragment, tag).addToBackStack(tag);
        commitFragmentTransaction(transaction);
    }
}
