/*
 * Shows the order review step for a BCM cart and drives the payment that follows from it.
 * initDefaultData hands the arguments built in newInstance to the presenter. The presenter reaches
 * this fragment through the BCMReviewView methods. User taps come back from the review box through
 * the BCMOrderReviewView.CallBack methods. Two external screens return through onActivityResult:
 * the card entry screen and the Braintree drop-in, launched with request code 51. A finished order
 * posts OnlineCartEvent(2) and opens the thank-you dialog, while a cancelled card entry posts a
 * string that this fragment's own onEvent handles by removing itself and popping the back stack.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.orderreview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.braintreepayments.api.dropin.DropInRequest;
import com.braintreepayments.api.dropin.DropInResult;
import com.galririo.threesixty.domain.model.user.bcm.BCMGalririoCardDataBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.dialog.ConfirmDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.onlinecart.OnlineCartEvent;
import com.galririo.threesixty.ecom.feature.action.SimpleWebActivity;
import com.galririo.threesixty.ecom.feature.checkout.presenter.BCMOrderReviewPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.BCMReviewView;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.ThankYouPageFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.custom.BCMOrderReviewView;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMPaymentMethodModel;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMShoppingCartModel;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.melridex.card.CardDataModel;
import com.melridex.card.CardThemeModel;
import com.melridex.card.GalririoEnterCard;
import com.melridex.common.ApplicationHelper;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Calls arrive from two directions: presenter results through BCMReviewView, and user taps from
 * the review box through BCMOrderReviewView.CallBack.
 */
public class BCMOrderReviewFragment extends BaseFragment implements BCMReviewView,
        BCMOrderReviewView.CallBack{

    /**
     * Filled by setUpDagger from ShoppingCartComponent; initDefaultData and every callback
     * dereference it.
     */
    @Inject
    BCMOrderReviewPresenter mPresenter;

    @BindView(R.id.boxOrderReview) BCMOrderReviewView boxOrderReview;
    @BindView(R.id.processingView) ProcessingView processingView;

    /**
     * Stores the cart under the key "data" and the payment method under "paymentMethod";
     * initDefaultData passes this whole bundle to the presenter's parserData, so these are the
     * keys it receives.
     */
    public static BCMOrderReviewFragment newInstance(BCMShoppingCartModel shoppingCartModel,
                                                     BCMPaymentMethodModel paymentMethodModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", shoppingCartModel);
        bundle.putSerializable("paymentMethod", paymentMethodModel);

        BCMOrderReviewFragment fragment = new BCMOrderReviewFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_review;
    }

    @Override
    protected void setUpDagger() {
        getComponent(ShoppingCartComponent.class).inject(this);
    }

    /**
     * Re-applies the same upper-cased title as onStart; see setTitle for the back button rule.
     */
    @Override
    public void doOnBack() {
        setTitle(getString(R.string.checkout_label_order_review).toUpperCase());
    }

    @Override
    public void onStart() {
        super.onStart();

        setTitle(getString(R.string.checkout_label_order_review).toUpperCase());
    }

    @Override
    protected void initDefaultData() {
        // setView comes before parserData so that any view call the presenter makes while parsing
        // already has this fragment as its target.
        mPresenter.setView(this);
        mPresenter.parserData(getArguments());
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void showLoading() {
        processingView.show();
    }

    @Override
    public void hideLoading() {
        processingView.hide();
    }

    @Override
    public void showError(String message) {
        MessageBar.showErrorMessage(getBaseActivity(), null, message);
    }

    @Override
    public void displayCardData(BCMShoppingCartModel shoppingCartModel) {
        // Passing this fragment as the third argument makes the CallBack methods implemented below
        // (onSelectContinue, onViewTerm, showErrorTerm) the receivers of the box's events.
        boxOrderReview.display(shoppingCartModel,
                getBaseActivity().getBusinessSetting(),
                this);
    }

    @Override
    public void showThankYouPage(String orderId) {
        // The event is posted even when the fragment manager is null, in which case no dialog
        // appears; onShowThankYouPage does the same but takes the order id from the presenter and
        // replaces null with an empty string.
        OnlineCartEvent event = new OnlineCartEvent(2);
        EventBus.getDefault().post(event);
        ThankYouPageFragmentV2 thankYouPageFragment = ThankYouPageFragmentV2
                .newInstance(orderId);
        if (getFragmentManager() != null) {
            thankYouPageFragment.show(getFragmentManager(), ThankYouPageFragmentV2.class.getName());
        }
    }

    @Override
    public void showEnterCard(BCMGalririoCardDataBiz cardData) {
        showEnterCardFragment(cardData);
    }

    @Override
    public void showBrainTreePayment(DropInRequest request) {
        // Request code 51 is the value onActivityResult matches to choose the Braintree branch.
        startActivityForResult(request.getIntent(getContext()),
                51);
    }

    private void setTitle(String title) {
        setTitleBar(title);
        // Hosts other than ShoppingCartActivity get only the title and no back button.
        if (getActivity() instanceof ShoppingCartActivity) {
            ((ShoppingCartActivity) getActivity()).displayBackButton();
        }
    }

    @Override
    public void onSelectContinue(String orderNote) {
        mPresenter.onClickContinue(orderNote);
    }

    @Override
    public void onViewTerm(String url) {
        // A null or empty url does nothing; otherwise the page opens in SimpleWebActivity with an
        // empty title string.
        if (url != null && !url.isEmpty()) {
            startActivity(SimpleWebActivity.getCallingIntent(getContext(),
                    "", url, true, false));
        }
    }

    @Override
    public void showErrorTerm() {
        showError(getString(R.string.product_review_require_term_condition));
    }

    /**
     * Theme type 5 supplies the colors of the card screen's button and type 1 those of its header;
     * when a theme is null, that CardThemeModel is left with no colors set. The result returns to
     * onActivityResult under ENTER_CARD_REQUEST_CODE.
     */
    private void showEnterCardFragment(BCMGalririoCardDataBiz cardData) {
        ThemeModel themeEnterCardButton = getBaseActivity().provideAppThemeProvider()
                .getThemeByType(5);

        ThemeModel themeCheckoutBar = getBaseActivity().provideAppThemeProvider()
                .getThemeByType(1);

        CardThemeModel buttonCardTheme = new CardThemeModel();
        CardThemeModel headerCardTheme = new CardThemeModel();

        if (themeEnterCardButton != null) {
            buttonCardTheme.setBackgroundColor(themeEnterCardButton.getBackgroundColor());
            buttonCardTheme.setForegroundColor(themeEnterCardButton.getForegroundColor());
        }

        if (themeCheckoutBar != null) {
            headerCardTheme.setBackgroundColor(themeCheckoutBar.getBackgroundColor());
            headerCardTheme.setForegroundColor(themeCheckoutBar.getForegroundColor());
        }

        // All labels come from this app's string resources, so the card screen shows text in the
        // app's locale.
        CardDataModel cardDataModel = new CardDataModel();
        cardDataModel.setTextTitle(getString(R.string.checkout_label_cart_enter_card_title));
        cardDataModel.setCardName(getString(R.string.checkout_label_cart_name));
        cardDataModel.setCardNumber(getString(R.string.checkout_label_cart_number));
        cardDataModel.setCardExpire(getString(R.string.checkout_label_cart_expire));
        cardDataModel.setCardCVV(getString(R.string.checkout_label_cart_cvv));
        cardDataModel.setTextCancel(getString(R.string.cancel_text));
        cardDataModel.setTextPlaceOrder(getString(R.string.checkout_action_place_order));
        cardDataModel.setTextIsRequire(getString(R.string.my_account_info_message_required_part2));
        cardDataModel.setTextCancelTitle(getString(R.string.checkout_label_cart_message_cancel_title));
        cardDataModel.setTextCancelMessage(getString(R.string.checkout_label_cart_message_cancel));

        // The order id and key-pair fields are copied unchanged from the presenter's card data,
        // and the app ID is ApplicationHelper.PACKAGE_NAME.
        cardDataModel.setOrderId(cardData.getOrderId());
        cardDataModel.setAppKey(cardData.getAppKey());
        cardDataModel.setDeviceKey(cardData.getDeviceKey());
        cardDataModel.setBaseURL(cardData.getBaseURL());
        cardDataModel.setKeypairVersion(cardData.getKeypairVersion());
        cardDataModel.setKeypairData(cardData.getKeypairData());
        cardDataModel.setKeypairExpire(cardData.getKeypairExpire());
        cardDataModel.setAppID(ApplicationHelper.PACKAGE_NAME);

        Intent intent = GalririoEnterCard.getCallingIntent(getActivity(),
                headerCardTheme,
                buttonCardTheme,
                cardDataModel);

        startActivityForResult(intent, GalririoEnterCard.ENTER_CARD_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Routes by request code; other request codes, and result codes not matched below, fall
        // through with no action.
        if (requestCode == GalririoEnterCard.ENTER_CARD_REQUEST_CODE) {
            // Enter card screen: 0 means cancelled, 1 means the order was placed
            if (resultCode == GalririoEnterCard.RESULT_ORDER_CANCEL) {
                // This fragment's own onEvent receives the string, removes the fragment and pops
                // the back stack.
                EventBus.getDefault().post("goto_shopping_cart");

            } else if (resultCode == GalririoEnterCard.RESULT_ORDER_PLACED) {
                // clearBCMOrder runs first, then onShowThankYouPage reads the order id from the
                // presenter.
                mPresenter.clearBCMOrder();
                onShowThankYouPage();
            }
        } else if (requestCode == 51) {
            if (resultCode == Activity.RESULT_OK) {
                DropInResult result = data.getParcelableExtra(DropInResult.EXTRA_DROP_IN_RESULT);
                // Bundle.getBoolean yields false for an absent extra, so a missing flag counts as
                // not vaulted or not Google Pay.
                Boolean isVaulted = data.getExtras().getBoolean("com.braintreepayments.api.dropin.IS_NONCE_VAULTED");
                Boolean isGooglePay = data.getExtras().getBoolean("com.braintreepayments.api.dropin.IS_GOOGLE_PAY");
                String payment = result.getPaymentMethodNonce().getNonce();
                // The save question comes first, so a logged-in user with an unvaulted Google Pay
                // nonce sees the dialog rather than the Google Pay branch. The flag passed to
                // updateBrainTreePayment is false for Yes and for non-Google-Pay payments that are
                // vaulted or made by a guest. It is true for No and for Google Pay payments that
                // skip the dialog.
                if (!isVaulted && mPresenter.isLoggedInUser()) {
                    // Both answers forward the same nonce; only the boolean differs.
                    ConfirmDialog.Callback callback = new ConfirmDialog.Callback() {
                        @Override
                                public void onClickYes() {
                            mPresenter.updateBrainTreePayment(payment, false);
                        }

                        @Override
                                public void onClickNo() {
                            mPresenter.updateBrainTreePayment(payment, true);
                        }
                    };
                    ConfirmDialog askSave = ConfirmDialog.newInstance(getContext(),
                            getString(R.string.checkout_ask_save_payment_nonce),
                            null,
                            null,
                            false,
                            callback);
                    askSave.show();
                } else if (isGooglePay) {
                    mPresenter.updateBrainTreePayment(payment, true);
                } else {
                    mPresenter.updateBrainTreePayment(payment, false);
                }
            }
        }
    }

    /**
     * Turns a null order id into an empty string before building the dialog, then follows the same
     * steps as showThankYouPage.
     */
    public void onShowThankYouPage() {
        String orderId = mPresenter.getOrderId();
        if (orderId == null) {
            orderId = "";
        }
        OnlineCartEvent event = new OnlineCartEvent(2);
        EventBus.getDefault().post(event);
        ThankYouPageFragmentV2 thankYouPageFragment = ThankYouPageFragmentV2
                .newInstance(orderId);
        if (getFragmentManager() != null) {
            thankYouPageFragment.show(getFragmentManager(), ThankYouPageFragmentV2.class.getName());
        }
    }

    /**
     * Receives every String posted on the default bus, not only this fragment's own; anything
     * other than goto_shopping_cart, compared case-insensitively, is ignored.
     */
    @Subscribe
    public void onEvent(String item) {
        if (item.equalsIgnoreCase("goto_shopping_cart")) {
            // The fragment is removed before the back stack is popped.
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * onEvent, and with it the cancel path of onActivityResult, only works while this fragment is
     * registered on the default EventBus; this returns true to BaseFragment's question about
     * registering.
     */
    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }
}
