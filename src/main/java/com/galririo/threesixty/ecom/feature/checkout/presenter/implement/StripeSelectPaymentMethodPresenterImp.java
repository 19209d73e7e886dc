/*
 * Runs the checkout screen that pays for an online cart through Stripe. It pays either with a
 * Source (created, associated with an order by the backend, polled until chargeable, then charged)
 * or with a PaymentIntent that the backend creates and the client confirms with a card or
 * Google-pay payment method. processBundleData reads the cart and payment code, builds the Stripe
 * client and, for card and Google-pay codes only, starts the PaymentIntent request; Source methods
 * wait for onReady from the view. Use-case subscribers and Stripe callbacks feed results back to
 * the view. They share the cart, the current source, the associate result, the PaymentIntent
 * result and the poll cache as presenter state.
 */
package com.galririo.threesixty.ecom.feature.checkout.presenter.implement;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.checkout.StripeAssociateSourceBiz;
import com.galririo.threesixty.domain.model.checkout.StripeInitPaymentIntentBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.StripeSelectPaymentMethodPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.StripeSelectPaymentMethodView;
import com.galririo.threesixty.ecom.feature.checkout.view.stripe.StripeScenarioCreateSourceDialog;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.utils.checkout.CartUtils;
import com.galririo.threesixty.ecom.utils.checkout.CheckoutUtils;
import com.melridex.common.JmCommon;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.EphemeralKeyUpdateListener;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.exception.APIConnectionException;
import com.stripe.android.exception.APIException;
import com.stripe.android.exception.AuthenticationException;
import com.stripe.android.exception.InvalidRequestException;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.Source;
import com.stripe.android.model.SourceParams;
import com.stripe.android.model.StripeIntent;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Also acts as the test-scenario dialog's callback, so onSubmitPayment can hand itself to the
 * dialog that sets the owner name used for sofort sources.
 */
public class StripeSelectPaymentMethodPresenterImp extends BasePresenter implements StripeSelectPaymentMethodPresenter,
        StripeScenarioCreateSourceDialog.Callback {

    /**
     * Dereferenced without null checks by almost every method and callback, so setView must run
     * before processBundleData.
     */
    StripeSelectPaymentMethodView mView;
    /**
     * Each use case is configured with setParameters immediately before execute, so the same
     * instance carries only the arguments of its latest call.
     */
    private final BaseUseCase mGetStripeEphemeralKeyUseCase;
    private final BaseUseCase mCreateStripeAssociateUseCase;
    private final BaseUseCase mCreateStripeChargeUseCase;
    private final BaseUseCase mCancelOrderUseCase;
    private final BaseUseCase mStripeChargeUseCase;
    private final BaseUseCase mGetCasUserUseCase;
    private final BaseUseCase mStripeInitPaymentIntentUseCase;
    private final BaseUseCase mRemoveShoppingCartUseCase;

    // API configs
    CartModel mCartModel;
    private BusinessSettingModel mBusinessSetting;
    private Stripe mStripe;
    /**
     * The last source returned by Stripe. onAssociateSourceSuccess reads it to choose between
     * redirect and polling, and retryAssociateSource sends it again.
     */
    Source mCurrentSource;
    /**
     * Backend result of associating a source. Its order code is used for the charge and for
     * cancelling, and its display number is shown on the thank-you and pending screens.
     */
    StripeAssociateSourceBiz mStripeAssociatedSource;
    /**
     * Backend PaymentIntent result. It supplies the client secret for confirmation, the ephemeral
     * and publishable keys, the order code for cancelling and the display number for the thank-you
     * page.
     */
    private StripeInitPaymentIntentBiz mStripeInitPaymentIntentBiz;
    /**
     * Poll cache. Repolls read these fields rather than their original arguments, so setting a new
     * source replaces the one being retried.
     */
    private String cacheSourceId;
    private String cacheSourceClientSecret;
    String mEphemeralKey;

    String paymentMethodCode;
    /**
     * Optional owner data attached only to sofort source params. The test-scenario callbacks fill
     * it, and processBundleData and onSelectTestAuto clear it.
     */
    private Map<String, Object> owner = null;
    /**
     * Stays null until GetCasSubscriber delivers a user, and isTestMode returns false while it is
     * null.
     */
    private UserBiz casUserBiz;

    /**
     * Number of repolls already scheduled for the cached source, capped at 10 in
     * MyTask.onPostExecute.
     */
    private int recallTime = 0;
    /**
     * The no-argument Handler binds to the looper of the thread constructing the presenter, so
     * posted and delayed work runs on that thread.
     */
    private Handler handler = new Handler();

    public StripeSelectPaymentMethodPresenterImp(BaseUseCase mGetStripeEphemeralKeyUseCase,
                                                 BaseUseCase mCreateStripeAssociateUseCase,
                                                 BaseUseCase mCreateStripeChargeUseCase,
                                                 BaseUseCase mCancelOrderUseCase,
                                                 BaseUseCase mStripeChargeUseCase,
                                                 BaseUseCase mGetCasUserUseCase,
                                                 BaseUseCase mStripeInitPaymentIntentUseCase,
                                                 BaseUseCase mRemoveShoppingCartUseCase) {
        this.mGetStripeEphemeralKeyUseCase = mGetStripeEphemeralKeyUseCase;
        this.mCreateStripeAssociateUseCase = mCreateStripeAssociateUseCase;
        this.mCreateStripeChargeUseCase = mCreateStripeChargeUseCase;
        this.mCancelOrderUseCase = mCancelOrderUseCase;
        this.mStripeChargeUseCase = mStripeChargeUseCase;
        this.mGetCasUserUseCase = mGetCasUserUseCase;
        this.mStripeInitPaymentIntentUseCase = mStripeInitPaymentIntentUseCase;
        this.mRemoveShoppingCartUseCase = mRemoveShoppingCartUseCase;
    }

    @Override
    public void setView(StripeSelectPaymentMethodView view) {
        this.mView = view;
    }

    /**
     * Return URL handed to every redirecting source and to PaymentIntent confirmation. The
     * app-scheme string resource is appended only when a view context exists, and the way back
     * into the app is handled in processOnNewIntent.
     */
    private String getBackSchema(){
        if(mView != null && mView.getContext()!= null){
            return "jmangostripe://" + mView.getContext().getString(R.string.app_scheme);
        }else {
            return "jmangostripe://";
        }
    }

    @Override
    public void processBundleData(Bundle data) {
        // Cleared on each load so a test-scenario owner name from an earlier session is not
        // attached to a new sofort source.
        owner = null;
        if (data != null) {
            mCartModel = (CartModel) data.getSerializable("cartModel");
            paymentMethodCode = data.getString("paymentMethodCode");
        }
        // Must follow the bundle read because initStripe builds the client from the cart's
        // publishable key.
        initStripe();

        if (mCartModel == null) {
            mView.finishView();
        } else {
            // init publish key at first. so we have it before create stripe payment method
            PaymentConfiguration.init(mView.getContext(), mCartModel.getStripePublishableKey());

            mView.initLayoutByPayment(paymentMethodCode);
        }
        // Card and Google-pay codes pay through a PaymentIntent and need it created up front.
        // Every other code waits for the view's form and onReady.
        if (mCartModel != null && paymentMethodCode != null && (paymentMethodCode.equalsIgnoreCase(JmCommon.CheckOut.STRIPE_MAGENTO_CARD_KEY)
                || paymentMethodCode.equalsIgnoreCase(JmCommon.CheckOut.STRIPE_LIGHTSPEED_CARD_KEY)
                || paymentMethodCode.equalsIgnoreCase(JmCommon.CheckOut.STRIPE_GOOGLE_PAY_KEY))) {
            loadInitPaymentIntent();
        }

        // Fetched on every load so isTestMode can later check the user name.
        getCasUser();
    }

    @Override
    public void setBusinessSetting(BusinessSettingModel businessSetting) {
        this.mBusinessSetting = businessSetting;
    }

    @Override
    public void processOnNewIntent(Intent intent) {
        // payment method intent is handled when activity already opened
        // that's mean: the flow back from bank account checkout. after they payed successful
        if(intent.getData() != null && intent.getData().getQuery()!= null){
            // After a redirect the browser reopens the app through the return URL, whose query
            // carries the source ID and its client secret.
            String clientSecret = intent.getData().getQueryParameter("client_secret");
            String sourceId = intent.getData().getQueryParameter("source");
            // cache this especially for redirect source
            setCacheSourceIdAndSourceClientSecret(sourceId,clientSecret);
            //poll source
            executePollSource(sourceId,clientSecret);
        }

    }

    @Override
    public void destroy() {
        // Drops pending delayed repolls so no new poll starts after destruction. A retrieval
        // already running still completes.
        handler.removeCallbacksAndMessages(null);
        // The charge, the order's cancel and the cart's removal are left to finish.
        mCreateStripeAssociateUseCase.unsubscribe();
        mGetCasUserUseCase.unsubscribe();
        mStripeInitPaymentIntentUseCase.unsubscribe();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * Finishes the view and leaves mStripe null when there is no cart or the publishable key is
     * null or empty. In that case MyTask returns no source.
     */
    private void initStripe() {
        if (mCartModel == null) {
            mView.finishView();
            return;
        }

        String apiKey = mCartModel.getStripePublishableKey();

        if (apiKey == null || apiKey.isEmpty()) {
            mView.finishView();
            return;
        }

        mStripe = new Stripe(mView.getContext(), apiKey);
    }

    /**
     * Remembers the source before the request so a failed association can be retried with the same
     * source. The backend receives the cart ID as text, the grand and sub totals, the currency,
     * the source ID and the payment code.
     */
    private void associateSources(Source source) {
        if (mCartModel != null) {
            mView.showLoading();
            mCurrentSource = source;
            String sourceId = source.getId();
            String paymentId = String.valueOf(mCartModel.getId());
            double grandTotal = getCartPrice();
            String currency = mCartModel.getCurrencyCode();
            double subGrandTotal = getSubTotal();
            String paymentMethod = paymentMethodCode;

            mCreateStripeAssociateUseCase.setParameters(paymentId, grandTotal, currency, sourceId, subGrandTotal, paymentMethod);
            mCreateStripeAssociateUseCase.execute(new AssociateSourcesSubscriber());
        }
    }

    /**
     * Requests the backend charge once a polled source is chargeable. A null source ID or missing
     * cart sends nothing.
     */
    private void createStripeCharge(String sourceId) {
        if (mCartModel != null && sourceId != null) {
            mView.showLoading();
            double grandTotal = getCartPrice();
            String currency = mCartModel.getCurrencyCode();
            // Falls back to an empty order code when no association result has been stored.
            String orderCode = mStripeAssociatedSource != null ? mStripeAssociatedSource.getOrderCode() : "";
            String paymentMethod = paymentMethodCode;
            mCreateStripeChargeUseCase.setParameters(grandTotal,currency,sourceId,orderCode,paymentMethod,"2.67.2");
            mCreateStripeChargeUseCase.execute(new SubmitChargeSubscriber());
        }
    }

    /**
     * A null association result is reported to the view the same way as an error, and
     * mStripeAssociatedSource keeps its previous value.
     */
    private class AssociateSourcesSubscriber extends DefaultSubscriber<StripeAssociateSourceBiz> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showAssociateSourceError();
        }

        @Override
        public void onNext(StripeAssociateSourceBiz stripeAssociatedSourceBiz) {
            mView.hideLoading();
            if (stripeAssociatedSourceBiz != null) {
                mStripeAssociatedSource = stripeAssociatedSourceBiz;
                onAssociateSourceSuccess();
            } else {
                mView.showAssociateSourceError();
            }
        }
    }


    /**
     * The returned stage is compared case-insensitively against success, pending and fail. Any
     * other stage, or null, only hides the loading indicator.
     */
    private class SubmitChargeSubscriber extends DefaultSubscriber<String> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(String chargerStage) {
            mView.hideLoading();
            String orderCode = mStripeAssociatedSource != null ? mStripeAssociatedSource.getOrderDisplayNumber() : "";
            if (chargerStage != null && chargerStage.equalsIgnoreCase(JmCommon.CheckOut.STRIPE_CHRARGE_SUCCESS)) {
                mView.showThankYouPage(orderCode);
            } else if (chargerStage != null && chargerStage.equalsIgnoreCase(JmCommon.CheckOut.STRIPE_CHRARGE_PENDING)) {
                mView.showPaymentPending(orderCode);
            } else if (chargerStage != null && chargerStage.equalsIgnoreCase(JmCommon.CheckOut.STRIPE_CHRARGE_FAIL)) {
                mView.showPaymentFail();
            }

        }
    }

    /**
     * Redirect-flow sources send the user to the bank page and resume in processOnNewIntent. Every
     * other flow is polled right away.
     */
    private void onAssociateSourceSuccess() {
        if (mCurrentSource == null) return;
        if ("redirect".equals(mCurrentSource.getFlow())) {
            String url = mCurrentSource.getRedirect().getUrl();
            mView.startBrowserActivity(url);
        } else {
            setCacheSourceIdAndSourceClientSecret(mCurrentSource.getId(), mCurrentSource.getClientSecret());
            executePollSource(mCurrentSource.getId(), mCurrentSource.getClientSecret());
        }
    }

    /**
     * Resets the repoll count so each newly cached source gets the full budget of 10 repolls.
     */
    private void setCacheSourceIdAndSourceClientSecret(String sourceId, String sourceClientSecret) {
        this.cacheSourceId = sourceId;
        this.cacheSourceClientSecret = sourceClientSecret;
        recallTime = 0;
    }

    /**
     * Waits in the background for up to 60 seconds on a single retrieval. A timeout and any other
     * exception while waiting are both reported as a polling timeout, so the view cannot tell them apart.
     */
    private void executePollSource(String sourceId, String sourceClientSecret) {
        // Starts the retrieval task, then blocks a separate thread on it so the timeout wait never
        // blocks the looper thread. The task's own onPostExecute still handles a result that
        // arrives in time.
        MyTask getDataTask = new MyTask();
        getDataTask.execute(sourceId, sourceClientSecret);
        new Thread(() -> {
            try {
                getDataTask.get(60, TimeUnit.SECONDS);
            } catch (TimeoutException e) {
                // fail: pending with time out status.
                handler.post(() -> mView.onPullingSourceTimeOut());
            } catch (Exception e) {
                handler.post(() -> mView.onPullingSourceTimeOut());
            }
        }).start();
    }


    /**
     * Fetches one snapshot of a source, then either stops or schedules another poll. Each poll is
     * a new task instance, because an AsyncTask can execute only once.
     */
    public class MyTask extends AsyncTask<String, String, Source> {
        @Override
        protected Source doInBackground(String... params) {
            // Stays null when there is no Stripe instance or a Stripe exception is caught.
            // onPostExecute then reports it to the view as a polling timeout.
            Source source = null;
            try {
                String sourceId = params[0];
                String sourceClientSecret = params[1];
                if(mStripe != null) {
                    // Blocking network call, allowed here because doInBackground runs on the
                    // AsyncTask worker thread.
                    source = mStripe.retrieveSourceSynchronous(sourceId, sourceClientSecret);
                }
            } catch (AuthenticationException e) {
                e.printStackTrace();
            } catch (InvalidRequestException e) {
                e.printStackTrace();
            } catch (APIConnectionException e) {
                e.printStackTrace();
            } catch (APIException e) {
                e.printStackTrace();
            }
            return source;
        }

        @Override
        protected void onPostExecute(Source source) {
            super.onPostExecute(source);
            if (source == null) {
                mView.hideLoading();
                mView.onPullingSourceTimeOut();
                return;
            }
            if (source != null && source.getStatus() != null) {
                if (source.getStatus().equalsIgnoreCase(JmCommon.CheckOut.STRIPE_CHRARGE_PENDING)) {
                    // recall pull several times
                    if (recallTime < 10 && cacheSourceId != null && cacheSourceClientSecret != null) {
                        recallTime++;
                        // Each repoll waits one second and then goes through executePollSource
                        // again, creating a fresh task and watcher thread.
                        handler.postDelayed(() -> executePollSource(cacheSourceId, cacheSourceClientSecret), 1 * 1000);
                    } else {
                        //time out
                        // show notify. wait for charge.
                        recallTime = 0;
                        // Clearing the cache makes the next check fail the non-null test, so
                        // polling stops until a new source is cached.
                        cacheSourceId = null;
                        cacheSourceClientSecret = null;
                        String orderCode = mStripeAssociatedSource != null ? mStripeAssociatedSource.getOrderDisplayNumber() : "";
                        mView.showPaymentPending(orderCode);
                    }
                } else if (source.getStatus().equalsIgnoreCase(JmCommon.CheckOut.STRIPE_SOURCE_CHARGEABLE)) {
                    // success: call api charge
                    createStripeCharge(source.getId());
                } else if (source.getStatus().equalsIgnoreCase(JmCommon.CheckOut.STRIPE_SOURCE_FAILED)
                        || source.getStatus().equalsIgnoreCase(JmCommon.CheckOut.STRIPE_SOURCE_CANCEL)) {
                    // fail
                    mView.showPaymentFail();
                }
            }


        }
    }


    /**
     * apiVersion is not used; the key comes from the stored PaymentIntent result. If that result
     * has not arrived yet, the listener is never called.
     */
    @Override
    public void loadStripeEphemeralKey(String apiVersion, EphemeralKeyUpdateListener listener) {
        mView.hideLoading();
        if(mStripeInitPaymentIntentBiz != null) {
            listener.onKeyUpdate(mStripeInitPaymentIntentBiz.getStripeEphemeralKey());
            mView.onGetPublishKeySuccess(mStripeInitPaymentIntentBiz.getStripePublishableKey());
        }
    }

    /**
     * Each builder converts the amount to minor units, and those with a return URL pass
     * getBackSchema.
     */
    private SourceParams createAlipaySingleUseParams(double grandTotalAmount, String currency) {
        return SourceParams.createAlipaySingleUseParams( convertPrice2Cent(grandTotalAmount),currency, null,null, getBackSchema());
    }

    private SourceParams createBancontactParams(double grandTotalAmount, String beneficiaryName) {
        return SourceParams.createBancontactParams(convertPrice2Cent(grandTotalAmount), beneficiaryName, getBackSchema(),null,null);
    }

    private SourceParams createGiroPayParams(double grandTotalAmount, String beneficiaryName) {
        return SourceParams.createGiropayParams(convertPrice2Cent(grandTotalAmount), beneficiaryName,getBackSchema(),null);
    }

    private SourceParams createIDEALParams(double grandTotalAmount, String beneficiaryName, String bank) {
        return SourceParams.createIdealParams(convertPrice2Cent(grandTotalAmount),beneficiaryName, getBackSchema(), null, bank);
    }

    private SourceParams createSepaDirectParams(String beneficiaryName, String iban) {
        // SEPA debit carries neither an amount nor a return URL, only the beneficiary name and
        // IBAN.
        return SourceParams.createSepaDebitParams(beneficiaryName,iban,null,null,null,null,null);
    }

    private SourceParams createSofortParams(double grandTotalAmount, String country) {
        SourceParams params =  SourceParams.createSofortParams(convertPrice2Cent(grandTotalAmount), getBackSchema(), country, null);
        // The owner map from a test scenario is attached here only for sofort, after the params
        // are built.
        if(owner != null ) {
            params.setOwner(owner);
        }
        return params;
    }

    // convert from 24.00 to 2400   or 23.88 to 2388
    private long convertPrice2Cent(double grandTotalAmount){
        // BigDecimal.valueOf goes through the double's decimal string, so 23.88 multiplies to
        // exactly 2388. longValue drops any fraction: 0.125 becomes 12.5 and then 12.
        return BigDecimal.valueOf(grandTotalAmount).multiply(BigDecimal.valueOf(100)).longValue();
    }

    /**
     * On success it stores the intent and lets the view build the matching payment UI. An error
     * sends the user back to shopping with the error message.
     */
    private class InitPaymentIntentSubscriber extends DefaultSubscriber<StripeInitPaymentIntentBiz> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.backToContinueShopping(e.getMessage());
        }

        @Override
        public void onNext(StripeInitPaymentIntentBiz stripeInitPaymentIntentBiz) {
            mView.hideLoading();
            if(stripeInitPaymentIntentBiz != null) {
                mStripeInitPaymentIntentBiz = stripeInitPaymentIntentBiz;
                // Loading is shown again while the view builds its payment UI. A null result
                // leaves the indicator hidden and no payment UI built.
                mView.showLoading();
                if(paymentMethodCode != null && paymentMethodCode.equalsIgnoreCase(JmCommon.CheckOut.STRIPE_GOOGLE_PAY_KEY)) {
                    mView.initGooglePayment();
                }else{
                    mView.initStripePayment();
                }
            }
        }
    }

    @Override
    public double getCartPrice() {
        // Returns 0.0 without a cart, so the minor-unit amount sent in source params is then 0.
        if (mCartModel != null) {
            return CartUtils.getGrandTotalAmount(mCartModel.getCartPrices()).getPrice();
        }
        return 0.0d;
    }

    private double getSubTotal() {
        if (mCartModel != null) {
            return CartUtils.getSubTotalAmount(mCartModel.getCartPrices()).getPrice();
        }
        return 0.0d;
    }

    /*
     * fill out the form and format right
     * card payment is not reached here
     */
    @Override
    public void onReady(String beneficiaryName, String bank, String country, String iban) {
        // Expects the cart, the payment code and mStripe to be set, because none of them is
        // checked for null here.
        mView.showLoading();

        SourceParams sourceParams;
        double price = getCartPrice();
        String currencyCode = mCartModel.getCurrencyCode();

        // Alipay params are built first as the default, so a code matching no branch below still
        // yields an Alipay source.
        sourceParams = createAlipaySingleUseParams(price, currencyCode);
        if (paymentMethodCode.equalsIgnoreCase(JmCommon.CheckOut.STRIPE_ALIPAY)) {
            sourceParams = createAlipaySingleUseParams(price, currencyCode);
        } else if (paymentMethodCode.equalsIgnoreCase(JmCommon.CheckOut.STRIPE_BANCONTACT)) {
            sourceParams = createBancontactParams(price, beneficiaryName);
        } else if (paymentMethodCode.equalsIgnoreCase(JmCommon.CheckOut.STRIPE_GIRO)) {
            sourceParams = createGiroPayParams(price, beneficiaryName);
        } else if (paymentMethodCode.equalsIgnoreCase(JmCommon.CheckOut.STRIPE_IDEAL)) {
            sourceParams = createIDEALParams(price, beneficiaryName, bank);
        } else if (paymentMethodCode.equalsIgnoreCase(JmCommon.CheckOut.STRIPE_SEPA)) {
            sourceParams = createSepaDirectParams(beneficiaryName, iban);
        } else if (paymentMethodCode.equalsIgnoreCase(JmCommon.CheckOut.STRIPE_SOFORT)) {
            sourceParams = createSofortParams(price, country);
        }

        // Asynchronous; the created source or the error arrives in sourceCallback.
        mStripe.createSource(sourceParams, sourceCallback);
    }

    // listener for ideal, giropay,bancontact, sofort,
    private ApiResultCallback<Source> sourceCallback = new ApiResultCallback<Source>() {
        @Override
        public void onError(Exception e) {
            mView.hideLoading();
            // A failed source creation ends checkout by sending the user back to shopping with the
            // localized message.
            mView.backToContinueShopping(e.getLocalizedMessage());
        }

        @Override
        public void onSuccess(Source source) {
            // if currency is not correct with the order, not associate source.
            if (checkSupportCurrencyCode(source)) {
                // On a currency mismatch checkSupportCurrencyCode has already shown the message,
                // so that branch only hides loading and the source is never associated.
                associateSources(source);
            } else {
                mView.hideLoading();
            }
        }
    };

    /**
     * Both conditions must hold: the sofort code and a loaded user whose name ends in the fixed
     * domain suffix.
     */
    private boolean isTestMode() {
        // test scenarios are only offered for sofort with internal accounts
        if (paymentMethodCode != null && paymentMethodCode.equalsIgnoreCase(JmCommon.CheckOut.STRIPE_SOFORT) && casUserBiz != null
                && casUserBiz.getUsername() != null && casUserBiz.getUsername().endsWith("@sample-vendor.example")) {
            return true;
        }
        return false;

    }

    @Override
    public void onSelectTestAuto() {
        // Clears owner so the sofort source is built without an owner name.
        owner = null;
        mView.validatePaymentForm();
    }

    @Override
    public void onSelectTestSuccess() {
        // Reuses one map, so put replaces any earlier scenario name. The name is read by
        // createSofortParams once the validated form reaches onReady.
        if (owner == null) {
            owner = new HashMap<>();
        }
        owner.put("name", "succeeding_charge");
        mView.validatePaymentForm();
    }

    @Override
    public void onSelectTestFail() {
        if (owner == null) {
            owner = new HashMap<>();
        }
        owner.put("name", "failing_charge");
        mView.validatePaymentForm();
    }

    @Override
    public void retryAssociateSource() {
        // Resends the last created source, so it expects an earlier source-creation attempt to
        // have succeeded.
        associateSources(mCurrentSource);
    }

    /**
     * The Boolean value is not checked: any delivered result removes the cart and returns to
     * shopping.
     */
    private class CancelOrderSubscriber extends DefaultSubscriber<Boolean> {

        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(e.getMessage());
        }

        @Override
        public void onNext(Boolean result) {
            mView.hideLoading();
            // Cart removal runs with a subscriber that ignores its outcome, and continueShopping
            // does not wait for it.
            mRemoveShoppingCartUseCase.execute(new DefaultSubscriber<>());
            mView.continueShopping();
        }
    }


    @Override
    public void onCancelOrder() {
        // The source flow cancels by the order code from association. onCancelPaymentIntent below
        // uses the PaymentIntent order code with the same use case and subscriber.
        if (mStripeAssociatedSource != null) {
            mView.showLoading();
            String orderCode = mStripeAssociatedSource.getOrderCode();
            mCancelOrderUseCase.setParameters(orderCode, paymentMethodCode);
            mCancelOrderUseCase.execute(new CancelOrderSubscriber());
        }
    }

    @Override
    public void onCancelPaymentIntent() {
        if(mStripeInitPaymentIntentBiz != null){
            mView.showLoading();
            String orderCode = mStripeInitPaymentIntentBiz.getOrderCode();
            mCancelOrderUseCase.setParameters(orderCode, paymentMethodCode);
            mCancelOrderUseCase.execute(new CancelOrderSubscriber());
        }
    }

    @Override
    public void onPayAgain() {
        // Only rebuilds the layout; the stored PaymentIntent, source and association results are
        // kept.
        mView.initLayoutByPayment(paymentMethodCode);
    }

    public void getCasUser() {
        // No loading indicator is shown; the result only sets casUserBiz for isTestMode.
        mGetCasUserUseCase.execute(new GetCasSubscriber());
    }

    private class GetCasSubscriber extends DefaultSubscriber<UserBiz> {

        /**
         * Errors are ignored, which leaves casUserBiz unchanged and test mode off.
         */
        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onNext(UserBiz biz) {
            casUserBiz = biz;
        }
    }

    @Override
    public void onSubmitPayment() {
        // In test mode the scenario dialog is shown first, and its callbacks then trigger form
        // validation.
        if (isTestMode()) {
            mView.showScenarioTestMode(this);
        } else {
            mView.validatePaymentForm();
        }
    }

    @Override
    public void onPlaceCardOrder(PaymentMethod paymentMethod) {
        confirmPaymentIntent(paymentMethod);
    }

    /**
     * Uses the client secret from the stored PaymentIntent result, so that result must have
     * arrived. The view runs the confirmation, and its outcome returns through onPaymentResult.
     */
    private void confirmPaymentIntent(PaymentMethod paymentMethod){
        mView.showLoading();
        ConfirmPaymentIntentParams confirmParams = ConfirmPaymentIntentParams
                .createWithPaymentMethodId(paymentMethod.id,mStripeInitPaymentIntentBiz.getStripePaymentIntentClientSecret(), getBackSchema());
        mView.confirmPaymentIntent(mStripe,confirmParams);
    }

    @Override
    public void onPaymentResult(int requestCode, Intent data) {
        // Stripe matches the request code and intent to the pending confirmation and reports the
        // refreshed PaymentIntent.
        mStripe.onPaymentResult(requestCode, data, new ApiResultCallback<PaymentIntentResult>() {
            @Override
            public void onSuccess(PaymentIntentResult paymentIntentResult) {
                PaymentIntent intent = paymentIntentResult.getIntent();
                StripeIntent.Status status = intent.getStatus();

                if (status == StripeIntent.Status.Succeeded) {
                    // Records the payment code through CheckoutUtils before the thank-you page
                    // shows the order number from the PaymentIntent result.
                    CheckoutUtils checkoutUtils = new CheckoutUtils(mView.getActivity());
                    checkoutUtils.putData(paymentMethodCode);
                    mView.showThankYouPage(mStripeInitPaymentIntentBiz.getOrderDisplayNumber());
                } else if (StripeIntent.Status.RequiresPaymentMethod == status) {
                    // Payment failed - allow retrying using a different payment method
                    mView.showError(intent.getLastPaymentError().message);
                    mView.showPaymentIntentFail();
                }else{
                    // Any other status, such as Processing or Canceled, is shown as a failed
                    // payment.
                    mView.showPaymentIntentFail();
                }
            }

            @Override
            public void onError(Exception e) {
                mView.showError(e.getMessage());
                mView.showPaymentIntentFail();
            }
        });

    }

    @Override
    public void createGooglePaymentMethod(PaymentMethodCreateParams params) {
        mView.showLoading();
        // Creates the payment method from the params the view supplies, then confirms the stored
        // PaymentIntent with it.
        mStripe.createPaymentMethod(params, new ApiResultCallback<PaymentMethod>() {
            @Override
            public void onSuccess(PaymentMethod paymentMethod) {
                mView.hideLoading();
                confirmPaymentIntent(paymentMethod);
            }

            @Override
            public void onError(Exception e) {
                mView.hideLoading();
                mView.showError(e.getMessage());
            }
        });
    }

    /**
     * Called only from processBundleData after a cart is known. It sends the same cart values as
     * associateSources plus a fixed API version argument.
     */
    private void loadInitPaymentIntent() {
        mView.showLoading();
        String paymentId = String.valueOf(mCartModel.getId());
        double grandTotal = getCartPrice();
        String currency = mCartModel.getCurrencyCode();
        double subGrandTotal = getSubTotal();
        String paymentMethod = paymentMethodCode;

        mStripeInitPaymentIntentUseCase.setParameters(paymentId, grandTotal, currency, subGrandTotal, paymentMethod, "2019-05-16");
        mStripeInitPaymentIntentUseCase.execute(new InitPaymentIntentSubscriber());
    }

    private boolean checkSupportCurrencyCode(Source source) {
        // Returns false only when both currencies are present and differ, case-insensitively, so a
        // cart in EUR and a source in eur pass.
        if (mCartModel != null && mCartModel.getCurrencyCode() != null && source != null
                && source.getCurrency() != null && !mCartModel.getCurrencyCode().equalsIgnoreCase(source.getCurrency())) {
            mView.showMessageNotSupportedCurrency();
            return false;
        }
        return true;
    }
}
