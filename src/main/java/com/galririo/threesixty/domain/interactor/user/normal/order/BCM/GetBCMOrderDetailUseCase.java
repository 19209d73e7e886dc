/*
 * Loads one BCM order's detail and fills in its display strings before emitting it. The chain
 * fetches the app, then the logged-in BCM user, then the order for the id given through
 * setParameter, so that parameter must be set before the use case runs. Prices are formatted in
 * the order's own currency when it carries a currency code, and otherwise in the app's default
 * currency. Each product's price object is built by a price rule chosen from its product type,
 * using that same formatter.
 */
package com.galririo.threesixty.domain.interactor.user.normal.order.BCM;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.product.validation.price.BCMPriceRuleBuilder;
import com.galririo.threesixty.domain.model.product.bcm.BCMProductBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.UserRepository;

import rx.Observable;

public class GetBCMOrderDetailUseCase extends BaseUseCase {

    private final UserRepository mUserRepository;
    private final AppRepository mAppRepository;

    /**
     * Formatter built from the app repository; it is used only when the fetched order has no
     * currency code of its own.
     */
    private CurrencyFormatterUseCase mCurrencyFormatter;

    /**
     * Read inside the chain when it executes, not when the observable is built.
     */
    private int orderId;

    public GetBCMOrderDetailUseCase(UserRepository userRepository,
                                    AppRepository appRepository,
                                    ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.mUserRepository = userRepository;
        this.mAppRepository = appRepository;

        mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(mAppRepository);
    }

    @Override
    public void setParameter(Object parameter) {
        // The parameter must be an Integer; unboxing a null throws NullPointerException and any
        // other type throws ClassCastException.
        this.orderId = (int) parameter;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return mAppRepository.getApp()
                .flatMap(app ->
                        mUserRepository.getBCMLoggedInUser()
                                .flatMap(bcmUserBiz ->
                                        mUserRepository.getBCMOrderDetail(app, bcmUserBiz, orderId)
                                                .flatMap(orderDetailBiz -> {

                                                    // Starts from the app formatter and is replaced only
                                                    // in this local variable, so the shared field is
                                                    // never overwritten by one order's currency.
                                                    CurrencyFormatterUseCase currencyFormatter = mCurrencyFormatter;

                                                    if (orderDetailBiz != null) {
                                                        String currencyCode = orderDetailBiz.getCurrencyCode();
                                                        // A null or empty code keeps the app formatter; any
                                                        // other code builds a fresh formatter for that
                                                        // currency.
                                                        if (currencyCode != null && !currencyCode.isEmpty()) {
                                                            currencyFormatter = CurrencyFormatterUseCase.newInstance(currencyCode);
                                                        }

                                                        // Format pricing information
                                                        String displaySubtotalPrice = currencyFormatter.formatPrice(orderDetailBiz.getSubtotalIncTax());
                                                        orderDetailBiz.setDisplaySubtotalPrice(displaySubtotalPrice);

                                                        // A zero discount leaves the display field
                                                        // untouched; a nonzero one is shown with a leading
                                                        // minus, so a discount of 5 becomes "-" followed by
                                                        // the formatter's text for 5.
                                                        if (orderDetailBiz.getDiscountAmount() != 0) {
                                                            String displayDiscountPrice = "-" + currencyFormatter.formatPrice(orderDetailBiz.getDiscountAmount());
                                                            orderDetailBiz.setDisplayDiscountPrice(displayDiscountPrice);
                                                        }

                                                        if (orderDetailBiz.getCouponDiscount() != 0) {
                                                            String displayCouponDiscountPrice = "-" + currencyFormatter.formatPrice(orderDetailBiz.getCouponDiscount());
                                                            orderDetailBiz.setDisplayCouponDiscountPrice(displayCouponDiscountPrice);
                                                        }

                                                        // Shipping is formatted here and again for the
                                                        // inc-tax shipping field below, so both fields hold
                                                        // the same text.
                                                        String displayShippingPrice = currencyFormatter.formatPrice(orderDetailBiz.getShippingCostIncTax());
                                                        orderDetailBiz.setDisplayShippingPrice(displayShippingPrice);

                                                        String displayGrandTotalPrice = currencyFormatter.formatPrice(orderDetailBiz.getTotalIncTax());
                                                        orderDetailBiz.setDisplayGrandTotalPrice(displayGrandTotalPrice);

                                                        orderDetailBiz.setDisplayShippingCostIncTax(currencyFormatter.formatPrice(orderDetailBiz.getShippingCostIncTax()));
                                                        orderDetailBiz.setDisplayHandlingCostIncTax(currencyFormatter.formatPrice(orderDetailBiz.getHandlingCostIncTax()));
                                                    }

                                                    // Products are processed only when the order and its
                                                    // product list are non-null and the list is
                                                    // non-empty, and they use whichever formatter was
                                                    // chosen above.
                                                    if (orderDetailBiz != null && orderDetailBiz.getProducts() != null && !orderDetailBiz.getProducts().isEmpty()) {
                                                        for (BCMProductBiz productBiz : orderDetailBiz.getProducts()) {
                                                            String productType = productBiz.getProductType();
                                                            // The product type selects the price rule, and the
                                                            // result of its analyzeOrder replaces the product's
                                                            // price object in place.
                                                            productBiz.setPriceBiz(BCMPriceRuleBuilder.build(productType).analyzeOrder(productBiz, currencyFormatter));
                                                        }
                                                    }

                                                    // The mutated order is emitted as is; a null detail
                                                    // passes through unchanged with nothing formatted.
                                                    return Observable.just(orderDetailBiz);
                                                })));
    }

}
