/*
 * Runs a Stripe checkout screen that acts as the view for StripeSelectPaymentMethodPresenter.
 * onCreate hands the presenter this activity, the launch extras and the business settings. The
 * presenter then calls back into view methods to start the Stripe customer session, check Google
 * Pay, build the payment form, open a browser tab or confirm a payment intent. User actions from
 * BoxStripeLayoutHolder go back to the presenter. Results from the card picker, Google Pay and
 * payment confirmation return through onActivityResult, where they are routed by request code. The
 * screen ends by setting a result code, sometimes with an order id, and finishing.
 */
package com.galririo.threesixty.ecom.feature.checkout.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;

import butterknife.BindView;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentMethodTokenizationParameters;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.dialog.ConfirmDialog;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.events.checkout.StripeGooglePayResultEvent;
import com.galririo.threesixty.ecom.feature.checkout.presenter.StripeSelectPaymentMethodPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.StripeSelectPaymentMethodView;
import com.galririo.threesixty.ecom.feature.checkout.view.stripe.BoxStripeLayoutHolder;
import com.galririo.threesixty.ecom.feature.checkout.view.stripe.StripeEphemeralKeyProvider;
import com.galririo.threesixty.ecom.feature.checkout.view.stripe.StripeScenarioCreateSourceDialog;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerShoppingCartComponent;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.melridex.common.JmCommon;
import com.stripe.android.CustomerSession;
import com.stripe.android.EphemeralKeyUpdateListener;
import com.stripe.android.GooglePayConfig;
import com.stripe.android.PaymentAuthConfig;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.Stripe;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.view.PaymentMethodsActivityStarter;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Plays three roles: the presenter's view contract, the holder of the shopping-cart DI component
 * and the callback target of the payment form holder.
 */
public class StripePaymentActivity extends BaseActivity implements HasComponent<ShoppingCartComponent>,
        StripeSelectPaymentMethodView, BoxStripeLayoutHolder.CallBack {

    /**
     * Request codes handled in onActivityResult: the card picker's fixed code, 53 for Google Pay and
     * 50000 for payment confirmation. They must stay distinct, or a result would reach the wrong
     * handler.
     */
    private static final int REQUEST_CODE_SELECT_SOURCE = PaymentMethodsActivityStarter.REQUEST_CODE;
    /**
     * Public so other classes can start this screen with a request code and compare against the
     * result codes this class passes to setResult: 57 for a Google Pay token, 58 for a placed
     * order, 59 for a pending payment and 60 to go back to method selection.
     */
    public static final int ACTIVITY_REQUEST_CODE = 56;
    public static final int ACTIVITY_RESULT_CODE = 57;
    public static final int ACTIVITY_RESULT_THANK_YOU_PAGE = 58;
    public static final int ACTIVITY_RESULT_THANK_YOU_PAGE_WITH_CUSTOMTEXT = 59;
    public static final int ACTIVITY_RESULT_BACK_TO_SELECT_PAYMENT_METHOD = 60;
    public static final String STRIPE_BACK_SCHEMA = "jmangostripe://";
    public static final int STRIPE_PAYMENT_INTENT_RESULT_CODE = 50000;

    /**
     * Passed to AutoResolveHelper so that the Google Pay sheet's outcome comes back to
     * onActivityResult under this code.
     */
    private static final int STRIPE_GOOGLE_PAY_RESULT_CODE = 53;
    /**
     * Assigned in isReadyGooglePay, and onClickPayGoogle dereferences it, so Google Pay can only
     * be requested after initGooglePayment has run.
     */
    private PaymentsClient mPaymentsClient;

    /**
     * Not private because the view binding class assigns these fields directly and clears them on
     * unbind.
     */
    @BindView(R.id.boxStripeLayoutHolder)
    BoxStripeLayoutHolder boxStripeLayoutHolder;

    @BindView(R.id.processingView)
    ProcessingView processingView;

    /**
     * Package-private so that StripePaymentActivity_MembersInjector.injectMPresenter can assign
     * it.
     */
    @Inject
    StripeSelectPaymentMethodPresenter mPresenter;

    /**
     * Built in injectInjector and returned as is by getComponent.
     */
    private ShoppingCartComponent mShoppingCartComponent;

    /**
     * The cart must be Serializable to go into the bundle; both extras reach the presenter's
     * processBundleData unchanged in onCreate, so the keys "cartModel" and "paymentMethodCode"
     * must match what it reads.
     */
    public static Intent getCallingIntent(Context context, CartModel cartModel, String paymentMethodCode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("cartModel", cartModel);
        bundle.putString("paymentMethodCode", paymentMethodCode);

        Intent intent = new Intent(context, StripePaymentActivity.class);
        intent.putExtras(bundle);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is set before the extras are processed, so any callback the presenter makes
        // during processing reaches this activity.
        mPresenter.setView(this);
        mPresenter.processBundleData(getIntent().getExtras());
        mPresenter.setBusinessSetting(getBusinessSetting());
        setActionLeftIcon(R.drawable.abc_ic_back_mtrl_am_alpha);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When an intent is delivered again to this existing instance, it goes to the presenter
        // instead of replacing the launch extras.
        mPresenter.processOnNewIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released only after the base class has finished its own teardown.
        mPresenter.destroy();
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();

        // The field must be set before the next line, because getComponent returns it.
        this.mShoppingCartComponent = DaggerShoppingCartComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();

        getComponent().inject(this);
    }

    @Override
    public ShoppingCartComponent getComponent() {
        return mShoppingCartComponent;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void initStripePayment() {
        // The Stripe customer session asks the provider for ephemeral keys; each request passes
        // its API version and update listener on to the presenter, which loads the key.
        CustomerSession.initCustomerSession(getContext(), new StripeEphemeralKeyProvider(new StripeEphemeralKeyProvider.CallBack() {
            @Override
            public void onCreateEphemeralKey(String apiVersion, EphemeralKeyUpdateListener listener) {
                mPresenter.loadStripeEphemeralKey(apiVersion, listener);
            }
        }));
    }

    @Override
    public void initGooglePayment() {
        isReadyGooglePay();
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
        MessageBar.showErrorMessage(this, null, message);
    }

    @Override
    public void onGetPublishKeySuccess(String publischKey) {
        // Stripe's global configuration must hold this key before GooglePayConfig or
        // createTokenizationParameters read it.
        PaymentConfiguration.init(this, publischKey);
    }

    @Override
    public void initLayoutByPayment(String payMethodCode) {
        // Matches the code case-insensitively to pick a title. An unknown code gets an empty title
        // but still builds the layout, and a null code throws here.
        if (payMethodCode.equalsIgnoreCase(JmCommon.CheckOut.STRIPE_ALIPAY)) {
            setActionBarTitle("Stripe");
        } else if (payMethodCode.equalsIgnoreCase(JmCommon.CheckOut.STRIPE_IDEAL)) {
            setActionBarTitle("iDEAL");
        } else if (payMethodCode.equalsIgnoreCase(JmCommon.CheckOut.STRIPE_BANCONTACT)) {
            setActionBarTitle("Bancontact");
        } else if (payMethodCode.equalsIgnoreCase(JmCommon.CheckOut.STRIPE_SOFORT)) {
            setActionBarTitle("SOFORT");
        } else if (payMethodCode.equalsIgnoreCase(JmCommon.CheckOut.STRIPE_GIRO)) {
            setActionBarTitle("Giropay");
        } else if (payMethodCode.equalsIgnoreCase(JmCommon.CheckOut.STRIPE_SEPA)) {
            setActionBarTitle("SEPA Direct Debit");
        } else {
            setActionBarTitle("");
        }
        // The holder gets this activity as its CallBack, so its onReady, submit, card and Google
        // Pay clicks land in the methods further down.
        boxStripeLayoutHolder.initLayout(payMethodCode, this);
    }

    @Override
    public void startBrowserActivity(String url) {
        // Opens the URL in a Custom Tab; Uri.parse does not check the string.
        CustomTabsIntent intent = new CustomTabsIntent.Builder().build();
        intent.launchUrl(this, Uri.parse(url));
    }

    @Override
    public void showThankYouPage(String orderId) {
        Intent intent = new Intent();
        intent.putExtra("orderId", orderId);
        // Result 58 with the "orderId" extra tells the caller to show the thank-you page.
        setResult(ACTIVITY_RESULT_THANK_YOU_PAGE, intent);
        finish();
    }

    @Override
    public void finishView() {
        // Posts a plain string on the default EventBus, so only subscribers that accept this exact
        // String value react; then this screen closes.
        EventBus.getDefault().post("goto_finish_shopping_cart");
        finish();
    }

    @Override
    public void showAssociateSourceError() {
        // Yes retries associating the source through the presenter. No finishes with no result
        // set, which the caller receives as RESULT_CANCELED.
        ConfirmDialog.newInstance(getContext(),
                getString(R.string.checkout_label_stripe_cant_associate_source),
                null,
                null,
                false,
                new ConfirmDialog.Callback() {
                    @Override
                    public void onClickYes() {
                        mPresenter.retryAssociateSource();
                    }

                    @Override
                    public void onClickNo() {
                        finish();
                    }
                }
        ).show();
    }

    @Override
    public void onPullingSourceTimeOut() {
        // Finishes without setting a result, so the caller gets RESULT_CANCELED.
        finish();
    }

    @Override
    public void showMessageCancelOrder() {
        // The only button is OK, and it cancels the order through the presenter.
        MessageDialog.newInstance(getContext(),
                getString(R.string.checkout_label_stripe_payment_fail),
                null,
                false,
                new MessageDialog.Callback() {
                    @Override
                    public void onClickOK() {
                        mPresenter.onCancelOrder();
                    }
                }
        ).show();
    }

    @Override
    public void showMessageNotSupportedCurrency() {
        String message = getString(R.string.checkout_label_stripe_not_supported_currency);

        MessageDialog.newInstance(getContext(),
                message, null, false, new MessageDialog.Callback() {
                    @Override
                    public void onClickOK() {
                        // Result 60 tells the caller to go back to payment method selection.
                        StripePaymentActivity.this.setResult(ACTIVITY_RESULT_BACK_TO_SELECT_PAYMENT_METHOD);
                        StripePaymentActivity.this.finish();
                    }
                }
        ).show();
    }

    @Override
    public void showPaymentPending(String orderId) {
        Intent intentOrderPending = new Intent();
        intentOrderPending.putExtra("orderId", orderId);
        // Result 59 carries the order id together with a localized waiting text for the thank-you
        // page.
        intentOrderPending.putExtra(
                "customText",
                getString(R.string.checkout_label_stripe_waitting_payment_confirm));
        setResult(ACTIVITY_RESULT_THANK_YOU_PAGE_WITH_CUSTOMTEXT, intentOrderPending);
        finish();
    }

    @Override
    public void showPaymentFail() {
        ConfirmDialog.newInstance(
                getContext(),
                getString(R.string.checkout_label_stripe_payment_fail),
                getString(R.string.checkout_label_stripe_pay_again),
                getString(R.string.checkout_label_stripe_cancel_order),
                false,
                new ConfirmDialog.Callback() {
                    @Override
                    public void onClickYes() {

                    }

                    @Override
                    public void onClickNo() {// cancel order
                        mPresenter.onCancelOrder();
                    }
                }
        ).show();
    }

    @Override
    public void showPaymentIntentFail() {
        // Unlike showPaymentFail, cancelling here goes through onCancelPaymentIntent, and choosing
        // to pay again closes this screen without a result.
        ConfirmDialog.newInstance(
                getContext(),
                getString(R.string.checkout_label_stripe_payment_fail),
                getString(R.string.checkout_label_stripe_pay_again),
                getString(R.string.checkout_label_stripe_cancel_order),
                false,
                new ConfirmDialog.Callback() {
                    @Override
                    public void onClickYes() {// pay again
                        finish();
                    }

                    @Override
                    public void onClickNo() {// cancel order
                        mPresenter.onCancelPaymentIntent();
                    }
                }
        ).show();
    }

    @Override
    public void backToContinueShopping(String message) {
        // The OK button ends the checkout the same way finishView does.
        MessageDialog.newInstance(
                getContext(), message,
                getString(R.string.checkout_label_continue_shopping),
                false,
                new MessageDialog.Callback() {
                    @Override
                    public void onClickOK() {
                        continueShopping();
                    }
                })
                .show();
    }

    @Override
    public void continueShopping() {
        EventBus.getDefault().post("goto_finish_shopping_cart");
        finish();
    }

    @Override
    public void showScenarioTestMode(StripeScenarioCreateSourceDialog.Callback callBack) {
        // The fragment tag is this class's name, so a second dialog shown with the same tag can be
        // found by it.
        StripeScenarioCreateSourceDialog.newInstance(callBack)
                .show(getSupportFragmentManager(), StripePaymentActivity.class.getName());
    }

    @Override
    public void validatePaymentForm() {
        // Validation is delegated to the holder that owns the form fields.
        boxStripeLayoutHolder.validatePaymentForm();
    }

    @Override
    public void confirmPaymentIntent(Stripe stripe, ConfirmPaymentIntentParams confirmPaymentIntentParams) {
        // Sets the 3-D Secure 2 timeout to 5 and uses the default UI. PaymentAuthConfig.init is
        // process-wide, so every later confirmation uses this config. Stripe returns the outcome
        // to onActivityResult, which handles it under STRIPE_PAYMENT_INTENT_RESULT_CODE.
        PaymentAuthConfig.Stripe3ds2UiCustomization uiCustomization = new PaymentAuthConfig.Stripe3ds2UiCustomization.Builder()
                .build();

        PaymentAuthConfig config = new PaymentAuthConfig.Builder()
                .set3ds2Config(
                        new PaymentAuthConfig.Stripe3ds2Config.Builder()
                                .setTimeout(5)
                                .setUiCustomization(uiCustomization)
                                .build()
                )
                .build();

        PaymentAuthConfig.init(config);

        // This activity hosts any authentication screen the confirmation needs.
        stripe.confirmPayment(this, confirmPaymentIntentParams);
    }

    @Override
    public void onReady(String name, String address, String city, String postCode) {
        // The holder's address data is forwarded unchanged; the presenter decides what comes next.
        mPresenter.onReady(name, address, city, postCode);
    }

    @Override
    public void onClickSubmitPayment() {
        mPresenter.onSubmitPayment();
    }

    @Override
    public void onClickPlaceCardOrder(PaymentMethod paymentMethod) {
        mPresenter.onPlaceCardOrder(paymentMethod);
    }

    @Override
    public void onClickSelectCard() {
        // Opens Stripe's saved payment method list; the choice comes back under
        // REQUEST_CODE_SELECT_SOURCE.
        new PaymentMethodsActivityStarter(this)
                .startForResult();
    }

    @Override
    public void onClickPayGoogle() {
        // A null request means createPaymentDataRequest has already shown the error.
        PaymentDataRequest request = createPaymentDataRequest();
        if (request != null) {
            AutoResolveHelper.resolveTask(
                    mPaymentsClient.loadPaymentData(request), this, STRIPE_GOOGLE_PAY_RESULT_CODE
            );
        }
    }

    /**
     * Builds a Google Pay API 2.0 request as JSON with one CARD method, five networks and two auth
     * methods, and takes its tokenization spec from Stripe's GooglePayConfig. The total is
     * String.valueOf of the presenter's cart price, marked FINAL, and an email is required. Any
     * exception, whether from JSON or from fromJson, is shown through showError and yields null.
     */
    private PaymentDataRequest createPaymentDataRequest() {
        PaymentDataRequest request;
        try {
            BusinessSettingModel businessSettingModel = getBusinessSetting();
            // With no settings or no currency, the code sent is an empty string.
            String strCurrencyCode = businessSettingModel != null
                    && businessSettingModel.getCurrency() != null ? businessSettingModel.getCurrency() : "";
            GooglePayConfig config = new GooglePayConfig(this);
            JSONObject tokenizationSpec = config.getTokenizationSpecification();
            JSONObject cardPaymentMethod = new JSONObject()
                    .put("type", "CARD")
                    .put("parameters",
                            new JSONObject()
                                    // Specify the authentication methods that are supported by your app.
                                    .put("allowedAuthMethods", new JSONArray()
                                            .put("PAN_ONLY")
                                            .put("CRYPTOGRAM_3DS"))

                                    // Specify the card networks that are supported by your app.
                                    .put("allowedCardNetworks", new JSONArray()
                                            .put("AMEX")
                                            .put("DISCOVER")
                                            .put("JCB")
                                            .put("MASTERCARD")
                                            .put("VISA"))

                                    .put("billingAddressRequired", false)
                                    .put("billingAddressParameters", new JSONObject()
                                            // Specify the billing address format:MIN, FULL
                                            .put("format", "FULL")
                                    )
                    )
                    .put("tokenizationSpecification", tokenizationSpec);

            JSONObject paymentDataRequestJson = new JSONObject()
                    .put("apiVersion", 2)
                    .put("apiVersionMinor", 0)
                    .put("allowedPaymentMethods", new JSONArray().put(cardPaymentMethod))
                    .put("transactionInfo", new JSONObject()
                            .put("totalPrice", String.valueOf(mPresenter.getCartPrice()))
                            .put("totalPriceStatus", "FINAL")
                            .put("currencyCode", strCurrencyCode)
                    )
                    .put("emailRequired", true);

            request = PaymentDataRequest.fromJson(paymentDataRequestJson.toString());
        } catch (Exception e) {
            showError(e.getMessage());
            return null;
        }
        return request;
    }

    /**
     * Builds gateway tokenization parameters for Stripe from the publishable key that
     * PaymentConfiguration currently holds, so onGetPublishKeySuccess must have run before this.
     */
    private PaymentMethodTokenizationParameters createTokenizationParameters() {
        return PaymentMethodTokenizationParameters.newBuilder()
                .setPaymentMethodTokenizationType(WalletConstants.PAYMENT_METHOD_TOKENIZATION_TYPE_PAYMENT_GATEWAY)
                .addParameter("gateway", "stripe")
                .addParameter("stripe:publishableKey", PaymentConfiguration.getInstance(this).getPublishableKey())
                .addParameter("stripe:version", "2018-11-08")
                .build();
    }

    /**
     * Creates a production PaymentsClient and shows the loader while asking whether card or
     * tokenized-card payment is possible. On true it hides the loader, opens the payment sheet at
     * once and enables the Google Pay button. On false it disables the button. An ApiException
     * hides the loader and shows a toast.
     */
    private void isReadyGooglePay() {
        mPaymentsClient = Wallet.getPaymentsClient(
                this,
                new Wallet.WalletOptions.Builder()
                        .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
                        .build()
        );

        showLoading();

        IsReadyToPayRequest readyToPayRequest =
                IsReadyToPayRequest.newBuilder()
                        .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_CARD)
                        .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_TOKENIZED_CARD)
                        .build();
        // The check runs asynchronously; the listener below runs when the task completes.
        Task<Boolean> task = mPaymentsClient.isReadyToPay(readyToPayRequest);
        task.addOnCompleteListener(
                new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(Task<Boolean> task) {
                        try {
                            // getResult rethrows the failure as ApiException when the task failed
                            // with one.
                            boolean result =
                                    task.getResult(ApiException.class);
                            hideLoading();
                            if (result) {
                                // Show Google as payment option.
                                onClickPayGoogle();
                                boxStripeLayoutHolder.setEnableGooglePayButton(true);
                            } else {
                                // Hide Google as payment option.
                                boxStripeLayoutHolder.setEnableGooglePayButton(false);
                            }
                        } catch (ApiException exception) {
                            hideLoading();
                            Toast.makeText(
                                    getContext(),
                                    "Exception: " + exception.getLocalizedMessage(),
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every branch needs RESULT_OK, so cancelled or failed results for all three request codes
        // fall through and are ignored.
        if (requestCode == REQUEST_CODE_SELECT_SOURCE && resultCode == RESULT_OK) {
            // The picker returns the chosen method in its result. Only methods with card details
            // are displayed.
            PaymentMethodsActivityStarter.Result result = PaymentMethodsActivityStarter.Result.fromIntent(data);
            // fromIntent can return null, and the picker's result may have no chosen method.
            PaymentMethod selectedPaymentMethod = result != null ? result.paymentMethod : null;
            if (selectedPaymentMethod != null && selectedPaymentMethod.card != null) {
                boxStripeLayoutHolder.displayCardData(selectedPaymentMethod);
            }
        } else if (requestCode == STRIPE_PAYMENT_INTENT_RESULT_CODE
                && resultCode == Activity.RESULT_OK) {
            // The presenter gets both the request code and the data so it can read the
            // confirmation outcome.
            mPresenter.onPaymentResult(requestCode, data);
        } else if (requestCode == STRIPE_GOOGLE_PAY_RESULT_CODE
                && resultCode == Activity.RESULT_OK) {
            onGooglePayResult(data);
        }

    }

    /**
     * Turns the Google Pay result JSON into Stripe PaymentMethodCreateParams and asks the
     * presenter to create the payment method. Missing payment data returns silently, and parse
     * errors are shown with showError.
     */
    private void onGooglePayResult(Intent data) {
        try {
            PaymentData paymentData = PaymentData.getFromIntent(data);

            if (paymentData == null) {
                return;
            }
            JSONObject paymentMethodData = new JSONObject(paymentData.toJson());
            PaymentMethodCreateParams params = PaymentMethodCreateParams.createFromGooglePay(paymentMethodData);
            mPresenter.createGooglePaymentMethod(params);
        } catch (Exception e) {
            showError(e.getMessage());
        }
    }

    @Subscribe
    public void onEvent(StripeGooglePayResultEvent event) {
        // An event with no token is ignored; with a token, the screen finishes with result 57 and
        // the token id under "token".
        if (event.getmStripeToken() != null) {
            setResult(ACTIVITY_RESULT_CODE, createResultIntent(event.getmStripeToken().getId()));
            String selectCard = event.getmStripeToken().getCard().getId();
            finish();
        }
    }

    /**
     * The "token" key is what a caller reads to get the token id.
     */
    private Intent createResultIntent(String token) {
        Intent intent = new Intent();
        intent.putExtra("token", token);
        return intent;
    }

    @Override
    protected int getActivityLayout() {
        // This layout must contain processingView and boxStripeLayoutHolder, or binding fails.
        return R.layout.fragment_stripe_select_payment_method;
    }


    private void setTitle(String title) {
        setActionBarTitle(title);
    }

    /**
     * Lets the presenter get this screen as an Activity, for example for Stripe calls.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

}
