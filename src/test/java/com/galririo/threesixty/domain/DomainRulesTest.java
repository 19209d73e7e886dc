/*
 * Checks domain rules without real repositories: price rule choice, sell price, cart line keys,
 * offline cart totals, several use cases and the presenters that drive them. Every use case runs
 * on SAME_THREAD and IMMEDIATE, so execute delivers its results before it returns and assertions
 * can follow at once. Repositories and views are java.lang.reflect.Proxy instances that answer
 * only the method names in a map. Each answer is either a fixed value or an Answer that sees the
 * call's arguments, and the calls a test records go into local lists that are checked at the end.
 */
package com.galririo.threesixty.domain;

import android.os.Bundle;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.bcm.BCMSetShippingMethodUseCase;
import com.galririo.threesixty.domain.interactor.product.validation.ProductHashCodeBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.price.configurable.ConfigurableRule;
import com.galririo.threesixty.domain.interactor.product.validation.price.configurable.LpRule2;
import com.galririo.threesixty.domain.interactor.product.validation.price.grouped.GroupedRule;
import com.galririo.threesixty.domain.interactor.product.validation.price.simple.GalriRioSimpleRule;
import com.galririo.threesixty.domain.interactor.product.validation.price.simple.SimpleRule;
import com.galririo.threesixty.domain.interactor.shoppingcart.GetShoppingCartUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.StripeChargeUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.address.CreateAddressToCheckoutUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.address.EditAddressUseCase;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.cart.ShoppingCartItemBiz;
import com.galririo.threesixty.domain.model.onlinecart.bcm.BCMShoppingCartBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.product.grouped.GroupedItemBiz;
import com.galririo.threesixty.domain.model.product.price.PriceBiz;
import com.galririo.threesixty.domain.model.product.price.TierPriceBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleOptionBiz;
import com.galririo.threesixty.domain.model.product.simple.SimpleSelectionBiz;
import com.galririo.threesixty.domain.model.user.AddressBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.model.user.bcm.BCMUserBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.ecom.events.checkout.MagentoPlaceOrderEvent;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.MagentoCheckoutPresenterImp;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.MagentoWebPaymentPresenterImp;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.CheckoutResultView;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.MagentoCheckoutView;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.related.RelatedProductUIPresenterImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.upsell.UpSellProductPresenterImp;
import com.galririo.threesixty.ecom.feature.product.presenter.view.RelatedProductUIView;
import com.galririo.threesixty.ecom.feature.product.presenter.view.UpSellProductView;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;
import com.galririo.threesixty.ecom.model.onlinecart.CartPriceModel;
import com.galririo.threesixty.ecom.model.product.simple.SimpleProductModel;
import com.melridex.common.JmConstants;
import com.melridex.common.price.CurrencyFormatter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.observers.TestSubscriber;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * Domain rules the shop jobs rest on: price rule choice per shop kind, sell price, cart line
 * keys, offline cart totals, the BigCommerce cart call chain and use case subscriptions. It runs
 * under Robolectric only because RxJava looks up android.os.Build when android-all is on the
 * class path.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DomainRulesTest {

    /**
     * Runs each job on the calling thread, so use case work finishes inside execute.
     */
    private static final ThreadExecutor SAME_THREAD = Runnable::run;
    /**
     * Observes results at once on the current thread, so subscribers have their events before
     * execute returns.
     */
    private static final PostExecutionThread IMMEDIATE = Schedulers::immediate;

    /** A repository stand-in answering only the named methods; any other call fails the test. */
    @SuppressWarnings("unchecked")
    private static <T> T repository(Class<T> type, Map<String, Object> answers) {
        // Dispatches by method name only, so overloads share one answer, and a name missing from
        // the map throws AssertionError at the unexpected call. An Answer value is called with the
        // arguments. Any other value, null included, is returned as it is, which is why a name
        // mapped to null still counts as answered.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type},
                (proxy, method, args) -> {
                    if (!answers.containsKey(method.getName())) {
                        throw new AssertionError("unexpected call " + method.getName());
                    }
                    Object answer = answers.get(method.getName());
                    return answer instanceof Answer ? ((Answer) answer).call(args) : answer;
                });
    }

    /**
     * Lets an answer depend on the arguments of the proxied call or record them.
     */
    private interface Answer {
        Object call(Object[] args);
    }

    /**
     * A simple product with id 7 and the given price and special price. The tests that need tier
     * prices add them afterwards.
     */
    private static ProductBiz simpleProduct(double price, double specialPrice) {
        PriceBiz priceBiz = new PriceBiz();
        priceBiz.setPrice(price);
        priceBiz.setSpecialPrice(specialPrice);
        ProductBiz product = new ProductBiz();
        product.setId("7");
        product.setType("simple");
        product.setPriceBiz(priceBiz);
        return product;
    }

    /**
     * A grouped child with its own price and stock flag, used to see which child the grouped price
     * comes from.
     */
    private static GroupedItemBiz groupedItem(double price, boolean inStock) {
        PriceBiz priceBiz = new PriceBiz();
        priceBiz.setPrice(price);
        GroupedItemBiz item = new GroupedItemBiz();
        item.setPriceBiz(priceBiz);
        item.setInStock(inStock);
        return item;
    }

    @Test
    public void priceRuleIsChosenByProductTypeAndShopKind() {
        // The rule class depends on both the product type and the shop kind. Simple products get
        // one rule for GALRIRIO and another for MAGENTO, and configurable products get one rule
        // for LIGHT_SPEED and another for MAGENTO.
        assertTrue(PriceRuleBuilder.build("simple", PriceRuleBuilder.AppType.GALRIRIO) instanceof GalriRioSimpleRule);
        assertTrue(PriceRuleBuilder.build("simple", PriceRuleBuilder.AppType.MAGENTO) instanceof SimpleRule);
        assertTrue(PriceRuleBuilder.build("configurable", PriceRuleBuilder.AppType.LIGHT_SPEED) instanceof LpRule2);
        assertTrue(PriceRuleBuilder.build("configurable", PriceRuleBuilder.AppType.MAGENTO) instanceof ConfigurableRule);
        assertTrue(PriceRuleBuilder.build("grouped", PriceRuleBuilder.AppType.GALRIRIO) instanceof GroupedRule);
    }

    @Test
    public void sellPriceTakesSpecialPriceThenBestTierForQuantity() {
        ProductBiz product = simpleProduct(20, 15);
        TierPriceBiz tier = new TierPriceBiz();
        tier.setQty(5);
        tier.setPrice(12);
        product.getPriceBiz().setTierPriceList(Collections.singletonList(tier));
        SimpleRule rule = new SimpleRule();

        // The product has price 20, special price 15 and a tier of 12 from quantity 5. One item
        // sells at the special price of 15 and five items sell at the tier price of 12. A special
        // price of 25, above the price, leaves one item at 20.
        assertEquals(15, rule.calculateSellPrice(product, 1), 0.001);
        assertEquals(12, rule.calculateSellPrice(product, 5), 0.001);
        product.getPriceBiz().setSpecialPrice(25);
        assertEquals(20, rule.calculateSellPrice(product, 1), 0.001);
    }

    @Test
    public void groupedListPriceFallsBackToAChildsOwnPrice() {
        ProductBiz grouped = simpleProduct(0, 0);
        grouped.setType("grouped");
        // The children cost 3000 in stock and 2 out of stock, while the grouped product's own
        // price is 0.
        grouped.setGroupedItems(java.util.Arrays.asList(groupedItem(3000, true), groupedItem(2, false)));
        CurrencyFormatter usd = CurrencyFormatterUseCase.newInstance("USD");

        PriceBiz price = PriceRuleBuilder.build("grouped", PriceRuleBuilder.AppType.MAGENTO).analyze(grouped, usd);

        // The minimal price shown is 2 in USD format. The lowest child price wins even though that
        // child is out of stock, and the parent's own 0 is not used.
        assertEquals(usd.formatPrice(2), price.getDisplayMinimalPrice());
    }

    @Test
    public void cartLineKeyFollowsTheSelectedOptions() {
        SimpleSelectionBiz red = new SimpleSelectionBiz();
        red.setId("red");
        red.setSelected(true);
        SimpleOptionBiz colour = new SimpleOptionBiz();
        colour.setSelections(Collections.singletonList(red));
        ProductBiz first = simpleProduct(20, 0);
        first.setProductOptions(Collections.singletonList(colour));
        // The same selection state gives the same key, while clearing the red selection changes
        // the key.
        String key = ProductHashCodeBuilder.build(first);

        assertEquals(key, ProductHashCodeBuilder.build(first));
        red.setSelected(false);
        assertNotEquals(key, ProductHashCodeBuilder.build(first));
    }

    @Test
    public void upSellProductsAreRequestedForTheGivenProduct() {
        List<Object> asked = new ArrayList<>();
        // Records the parameter the presenter sets and answers with an empty product list.
        BaseUseCase upSell = new BaseUseCase(SAME_THREAD, IMMEDIATE) {
            @Override
            public void setParameter(Object parameter) {
                asked.add(parameter);
            }

            @Override
            protected Observable buildUseCaseObservable() {
                return Observable.just(Collections.<ProductBiz>emptyList());
            }
        };
        List<Object> rendered = new ArrayList<>();
        UpSellProductPresenterImp presenter = new UpSellProductPresenterImp(new ProductModelDataMapper(), upSell);
        // The view answers only renderProduct and records what it is given; any other view call
        // fails the test.
        presenter.setView(repository(UpSellProductView.class, Collections.singletonMap("renderProduct",
                (Answer) args -> {
                    rendered.add(args[0]);
                    return null;
                })));
        SimpleProductModel product = new SimpleProductModel();
        product.setId("7");
        presenter.loadUpSellProduct(product);

        // The presenter passes the product's id 7 as the parameter, not the model, and renders the
        // empty list it gets back.
        assertEquals(Collections.singletonList("7"), asked);
        assertEquals(Collections.singletonList(Collections.emptyList()), rendered);
    }

    @Test
    public void offlineCartAmountIsSellPriceTimesQuantity() {
        ShoppingCartItemBiz item = new ShoppingCartItemBiz();
        item.setProductBiz(simpleProduct(20, 15));
        item.setQuantity(3);
        ShoppingCartBiz cart = new ShoppingCartBiz();
        cart.setShoppingCartItemBizList(new ArrayList<>(Collections.singletonList(item)));

        // The use case reaches only getShoppingCart and getAppCurrency, and the app currency is
        // USD.
        ShoppingCartRepository carts = repository(ShoppingCartRepository.class,
                Collections.singletonMap("getShoppingCart", Observable.just(cart)));
        AppRepository apps = repository(AppRepository.class,
                Collections.singletonMap("getAppCurrency", "USD"));
        GetShoppingCartUseCase useCase = new GetShoppingCartUseCase(carts, apps, SAME_THREAD, IMMEDIATE);
        useCase.setParameter(JmConstants.AppType.MAGENTO);
        TestSubscriber<ShoppingCartBiz> subscriber = new TestSubscriber<>();
        useCase.execute(subscriber);

        subscriber.assertNoErrors();
        // The sell price is the special price of 15, which is below the price of 20. Times a
        // quantity of 3, that gives an amount of 45.
        assertEquals(45, subscriber.getOnNextEvents().get(0).getAmount(), 0.001);
    }

    @Test
    public void bcmShippingMethodIsSetOnTheSavedCart() {
        AppBiz app = new AppBiz();
        BCMUserBiz user = new BCMUserBiz();
        BCMShoppingCartBiz updated = new BCMShoppingCartBiz();
        List<Object> call = new ArrayList<>();
        Map<String, Object> cartAnswers = new java.util.HashMap<>();
        // getBCMCartId supplies the saved cart id, and BCMSetShippingMethod records every argument
        // it receives.
        cartAnswers.put("getBCMCartId", Observable.just("cart-1"));
        cartAnswers.put("BCMSetShippingMethod", (Answer) args -> {
            Collections.addAll(call, args);
            return Observable.just(updated);
        });

        // mapOf is used here because two app repository methods need answers.
        BaseUseCase useCase = new BCMSetShippingMethodUseCase(SAME_THREAD, IMMEDIATE,
                repository(AppRepository.class, mapOf("getApp", Observable.just(app),
                        "getAppCurrency", "USD")),
                repository(UserRepository.class,
                        Collections.singletonMap("getBCMLoggedInUser", Observable.just(user))),
                repository(OnlineCartRepository.class, cartAnswers));
        // The consignment id comes first, then the shipping option id.
        useCase.setParameters("consignment-2", "ship-3");
        TestSubscriber<Object> subscriber = new TestSubscriber<>();
        useCase.execute(subscriber);

        subscriber.assertValue(updated);
        // The use case passes the app, the logged-in user, the cart id it fetched and both
        // parameters, in that order. It then emits the cart the repository returned.
        assertEquals(java.util.Arrays.asList(app, user, "cart-1", "consignment-2", "ship-3"), call);
    }

    /** Lightspeed shops load the street address from the street name, so it is sent there too. */
    @Test
    @SuppressWarnings("unchecked")
    public void lightSpeedAddressEditAndCheckoutCreateSendAndCacheTheStreet() {
        AppBiz app = new AppBiz();
        app.setApplicationType(3);
        AddressBiz reloaded = new AddressBiz();
        reloaded.setStreetName("2 New Street");
        List<AddressBiz> cached = new ArrayList<>();
        Map<String, Object> userAnswers = new java.util.HashMap<>();
        userAnswers.put("getLoggedInUser", Observable.just(new UserBiz()));
        // editAddress answers with its third argument, so the emitted street name shows what was
        // sent. createAddress answers with a new address id.
        userAnswers.put("editAddress", (Answer) args -> Observable.just(args[2]));
        userAnswers.put("createAddress", (Answer) args -> Observable.just("a-9"));
        // loadUserAddress answers with one address whose street name is the new street, and
        // saveUserAddresses records whatever list it is given in cached.
        userAnswers.put("loadUserAddress", Observable.just(Collections.singletonList(reloaded)));
        userAnswers.put("saveUserAddresses", (Answer) args -> {
            cached.addAll((List<AddressBiz>) args[0]);
            return Observable.just(true);
        });
        AppRepository apps = repository(AppRepository.class,
                Collections.singletonMap("getApp", Observable.just(app)));
        UserRepository users = repository(UserRepository.class, userAnswers);

        // Both use cases go through the same checks, each with a fresh address and a fresh
        // subscriber.
        for (BaseUseCase useCase : new BaseUseCase[]{
                new EditAddressUseCase(apps, users, SAME_THREAD, IMMEDIATE),
                new CreateAddressToCheckoutUseCase(apps, users, SAME_THREAD, IMMEDIATE)}) {
            AddressBiz address = new AddressBiz();
            address.setStreetName("1 Old Street");
            // The street name and street address differ, so the result shows which one is sent.
            // Both use cases must emit the street address as the street name.
            address.setStreetAddress("2 New Street");
            useCase.setParameter(address);
            TestSubscriber<AddressBiz> subscriber = new TestSubscriber<>();
            useCase.execute(subscriber);

            subscriber.assertNoErrors();
            assertEquals("2 New Street", subscriber.getOnNextEvents().get(0).getStreetName());
        }
        // The first cached address carries the street address 2 New Street.
        assertEquals("2 New Street", cached.get(0).getStreetAddress());
    }

    /** A web payment's Stripe charge is the cart's grand total in cents: 19.99 is 1999, not 1998. */
    @Test
    public void webPaymentStripeChargeIsTheGrandTotalInCents() {
        // Records the arguments of submitStripeCharge. Answering with an empty observable ends the
        // charge without a value.
        List<Object> charge = new ArrayList<>();
        BaseUseCase stripeCharge = new StripeChargeUseCase(SAME_THREAD, IMMEDIATE,
                repository(AppRepository.class, Collections.singletonMap("getApp", Observable.just(new AppBiz()))),
                repository(UserRepository.class, Collections.singletonMap("getLoggedInUser", Observable.just(new UserBiz()))),
                repository(CheckoutRepository.class, Collections.singletonMap("submitStripeCharge", (Answer) args -> {
                    Collections.addAll(charge, args);
                    return Observable.empty();
                })));
        // A use case that completes at once with nothing, handed to the presenter in the guest
        // slot.
        BaseUseCase guest = new BaseUseCase(SAME_THREAD, IMMEDIATE) {
            @Override
            protected Observable buildUseCaseObservable() {
                return Observable.empty();
            }
        };
        // Only the guest and charge use cases are set; nulls fill the collaborators this path does
        // not reach.
        MagentoWebPaymentPresenterImp presenter = new MagentoWebPaymentPresenterImp(null, null, guest, null, null,
                null, null, null, null, null, stripeCharge, null);
        // The view answers showProcessing with null, and any other view call would fail the test.
        presenter.setView(repository(CheckoutResultView.class, Collections.singletonMap("showProcessing", null)));
        CartPriceModel total = new CartPriceModel();
        total.setCode("grand_total");
        total.setPrice(19.99);
        CartModel cart = new CartModel();
        cart.setCartPrices(Collections.singletonList(total));
        Bundle args = new Bundle();
        // The cart travels in the Bundle as a Serializable under cart_data, holding one
        // grand_total row of 19.99.
        args.putSerializable("cart_data", cart);
        presenter.processBundleData(args);

        presenter.updateStripePayment("tok_1");

        // The fifth argument is the amount in cents as a long, and the sixth is the grand total
        // itself. 19.99 times 100 in double arithmetic lands just below 1999, so the test requires
        // 1999 and not the 1998 a plain cast would give.
        assertEquals(1999L, charge.get(4));
        assertEquals(19.99, (double) charge.get(5), 0.0001);
    }

    /** Without the shop's Magento settings the checkout shows the failure and places the order as a standard one. */
    @Test
    public void magentoCheckoutWithoutItsSettingsShowsTheFailureAndStillPlacesTheOrder() {
        // The settings use case fails with an error whose message the view must show.
        BaseUseCase settings = new BaseUseCase(SAME_THREAD, IMMEDIATE) {
            @Override
            protected Observable buildUseCaseObservable() {
                return Observable.error(new IllegalStateException("No shop settings"));
            }
        };
        // The cart prices use case completes with nothing.
        BaseUseCase cartPrices = new BaseUseCase(SAME_THREAD, IMMEDIATE) {
            @Override
            protected Observable buildUseCaseObservable() {
                return Observable.empty();
            }
        };
        List<Object> errors = new ArrayList<>();
        MagentoCheckoutPresenterImp presenter = new MagentoCheckoutPresenterImp(null, null, null, null, cartPrices,
                null, null, null, settings, null, null, null, null, null, null, null, null, null);
        // showError records its argument. The Answer returns the boolean from List.add, and the
        // proxy ignores that value for a void method.
        presenter.setView(repository(MagentoCheckoutView.class,
                Collections.singletonMap("showError", (Answer) args -> errors.add(args[0]))));
        BusinessSettingModel business = new BusinessSettingModel();
        business.setCurrency("EUR");
        presenter.setBusinessSetting(business);
        Bundle args = new Bundle();
        // Here the cart travels as a JSON string under cart_data, unlike the Serializable cart in
        // the web payment test, and cartId 5 becomes the cart model's id.
        args.putString("cart_data", "{\"cartId\":5}");
        presenter.processBundleData(args);
        PlacedOrders placed = new PlacedOrders();
        // PlacedOrders listens on the default EventBus only around the two calls below. It is
        // unregistered right after them, so it catches no events posted by other tests.
        EventBus.getDefault().register(placed);

        presenter.getCheckoutType();
        presenter.processPlaceOrder();
        EventBus.getDefault().unregister(placed);

        // The settings failure is shown once, and exactly one order event is still posted. That
        // event has shipping method request 0 and the cart id 5 from the bundle.
        assertEquals(Collections.singletonList("No shop settings"), errors);
        assertEquals(1, placed.events.size());
        assertEquals(0, placed.events.get(0).getShippingMethodRequest());
        assertEquals(5, placed.events.get(0).getCartModel().getId());
    }

    public static class PlacedOrders {
        final List<MagentoPlaceOrderEvent> events = new ArrayList<>();

        @Subscribe
        public void onPlaced(MagentoPlaceOrderEvent event) {
            events.add(event);
        }
    }

    @Test
    public void unsubscribedUseCaseReceivesNothingMore() {
        // A PublishSubject emits only what is pushed after subscription, so the test decides
        // exactly when each value arrives.
        PublishSubject<Integer> source = PublishSubject.create();
        BaseUseCase useCase = new BaseUseCase(SAME_THREAD, IMMEDIATE) {
            @Override
            protected Observable buildUseCaseObservable() {
                return source;
            }
        };
        TestSubscriber<Integer> subscriber = new TestSubscriber<>();
        useCase.execute(subscriber);

        source.onNext(1);
        // Unsubscribing the use case detaches the subscriber, so value 2 is not delivered and the
        // subscriber reports that it is unsubscribed.
        useCase.unsubscribe();
        source.onNext(2);

        subscriber.assertValues(1);
        assertTrue(subscriber.isUnsubscribed());
    }

    @Test
    public void relatedProductsWishListCountHidesTheLoadingOfItsServerFetch() {
        // the local count answers, then the server's list answers or fails: either way its loading goes
        for (Observable<Object> server : java.util.Arrays.asList(Observable.just(null), Observable.error(new Exception("down")))) {
            List<String> calls = new ArrayList<>();
            // Every view call is recorded by name and answered with null, so the order of the view
            // calls can be checked.
            RelatedProductUIView view = (RelatedProductUIView) Proxy.newProxyInstance(RelatedProductUIView.class.getClassLoader(),
                    new Class[]{RelatedProductUIView.class}, (proxy, method, args) -> {
                        calls.add(method.getName());
                        return null;
                    });
            // The fourth use case answers with the server result and the fifth with the local
            // count of 2.
            RelatedProductUIPresenterImp presenter = new RelatedProductUIPresenterImp(null, null, null,
                    answering(server), answering(Observable.just(2)), null);
            presenter.setView(view);
            presenter.getWishListItemCount();
            // The local count is shown first, then loading shows and hides around the server
            // fetch, and then the count is shown again. The calls are the same four whether the
            // fetch emits or fails.
            assertEquals(java.util.Arrays.asList("showWishListItemCount", "showLoading", "hideLoading", "showWishListItemCount"), calls);
        }
    }

    /**
     * Builds a use case that returns the given observable, running on the calling thread like the
     * others.
     */
    private static BaseUseCase answering(Observable<?> answer) {
        return new BaseUseCase(SAME_THREAD, IMMEDIATE) {
            @Override
            protected Observable buildUseCaseObservable() {
                return answer;
            }
        };
    }

    /**
     * A two-entry map for a proxy that must answer two methods, since Collections.singletonMap
     * holds only one entry.
     */
    private static Map<String, Object> mapOf(String k1, Object v1, String k2, Object v2) {
        Map<String, Object> map = new java.util.HashMap<>();
        map.put(k1, v1);
        map.put(k2, v2);
        return map;
    }
}
