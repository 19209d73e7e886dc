/*
 * Builds the product ordering settings, with display prices derived from the current cart. The app
 * metadata and the cart are zipped into a map; the cart's item prices are first processed for the
 * GALRIRIO app type. The settings object from the metadata is then filled with a formatted
 * shipping fee, the currency symbol, the currency, and the pickup and delivery totals. Prices use
 * formatters built from the app repository rather than any per-order currency.
 */
package com.galririo.threesixty.domain.interactor.user.normal.settings;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.GetShoppingCartBaseUseCase;
import com.galririo.threesixty.domain.model.AppMetaDataBiz;
import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.metadata.ProductOrderingSettingBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.melridex.common.JmConstants;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

public class GetProductOrderingSettingsUseCase extends GetShoppingCartBaseUseCase {

    private final AppRepository mAppRepository;
    /**
     * Created once in the constructor and used for the currency symbol and both totals.
     */
    private CurrencyFormatterUseCase mCurrencyFormatter;
    private ShoppingCartRepository mShoppingCartRepository;

    @Inject
    public GetProductOrderingSettingsUseCase(AppRepository appRepository,
                                             ShoppingCartRepository mShoppingCartRepository,
                                             ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread) {
        super(appRepository, threadExecutor, postExecutionThread);

        this.mAppRepository = appRepository;
        this.mShoppingCartRepository = mShoppingCartRepository;

        mCurrencyFormatter = CurrencyFormatterUseCase.newInstance(mAppRepository);
    }

    /**
     * Takes no parameters; anything passed is ignored.
     */
    @Override
    public void setParameter(Object parameter) {
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // A fresh formatter created on each build and used only for the shipping fee display.
        CurrencyFormatterUseCase cfuc = CurrencyFormatterUseCase.newInstance(mAppRepository);
        Observable<AppMetaDataBiz> getAppMetaDataObservable = mAppRepository.getAppMetaData();
        // Cart item prices are processed for the GALRIRIO app type before the cart amount is read
        // below.
        Observable<ShoppingCartBiz> getShoppingCartObservable = mShoppingCartRepository.getShoppingCart()
                .flatMap(shoppingCartBiz -> Observable.just(processCartItemPrice(shoppingCartBiz, JmConstants.AppType.GALRIRIO)));

        // zip waits for one metadata value and one cart value; if either completes empty, nothing
        // is emitted.
        return Observable.zip(getAppMetaDataObservable, getShoppingCartObservable, (metaData, cart) -> {
            Map<String, Object> data = new HashMap<>();
            data.put("appMetaData", metaData);
            data.put("cart", cart);

            return data;
        }).flatMap(map -> {
            AppMetaDataBiz metaDataBiz = (AppMetaDataBiz) map.get("appMetaData");
            ShoppingCartBiz cart = (ShoppingCartBiz) map.get("cart");

            // The metadata must carry a non-null settings object; it is mutated in place and then
            // emitted.
            ProductOrderingSettingBiz productOrderingSettingBiz = metaDataBiz.getProductOrderingSettings();
            productOrderingSettingBiz.setShippingFeeDisplay(cfuc.formatPrice(productOrderingSettingBiz.getShippingFee()));
            productOrderingSettingBiz.setCurrencySymbol(mCurrencyFormatter.getSymbolCurrency());
            productOrderingSettingBiz.setCurrency(metaDataBiz.getCurrency());
            // The pickup total is the cart amount alone, while delivery adds the shipping fee, so
            // an amount of 20 and a fee of 5 give formatted totals for 20 and 25.
            productOrderingSettingBiz.setPickupTotalPrice(mCurrencyFormatter.formatPrice(cart.getAmount()));
            productOrderingSettingBiz.setDeliveryTotalPrice(mCurrencyFormatter.formatPrice(cart.getAmount()
                    + productOrderingSettingBiz.getShippingFee()));

            return Observable.just(productOrderingSettingBiz);
        });
    }

}
