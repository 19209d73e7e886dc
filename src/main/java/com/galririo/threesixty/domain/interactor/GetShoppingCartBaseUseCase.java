package com.galririo.threesixty.domain.interactor;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRule;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.productformatter.ProductFormatterBuilder;
import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.cart.ShoppingCartItemBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.melridex.common.JmConstants;

import java.util.List;

/**
 * Base of the use cases that show the offline shopping cart: it prices every item by the rule of
 * its product type and formats the cart total in the app's currency.
 */
public abstract class GetShoppingCartBaseUseCase extends BaseUseCase {

    protected final AppRepository mAppRepository;

    public GetShoppingCartBaseUseCase(AppRepository appRepository,
                                      ThreadExecutor threadExecutor,
                                      PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
    }

    /**
     * Prices every item for the details page and sums sell price times quantity into the cart
     * amount. The same cart is changed and returned; a null cart is returned as it is.
     */
    protected ShoppingCartBiz processCartItemPrice(ShoppingCartBiz cart, JmConstants.AppType appType) {
        if (cart == null) {
            return null;
        }

        CurrencyFormatterUseCase currencyFormatter = CurrencyFormatterUseCase.newInstance(mAppRepository);
        PriceRuleBuilder.AppType ruleAppType = toRuleAppType(appType);
        double amount = 0;

        List<ShoppingCartItemBiz> items = cart.getShoppingCartItemBizList();
        if (items != null) {
            for (ShoppingCartItemBiz item : items) {
                ProductBiz product = item.getProductBiz();
                if (product == null) {
                    continue;
                }
                PriceRule priceRule = PriceRuleBuilder.build(product.getType(), ruleAppType);
                product.setPriceBiz(priceRule.analyzeDetails(product, currencyFormatter));
                ProductFormatterBuilder.build(product.getType())
                        .formatForShoppingCart(product, currencyFormatter);

                double itemPrice = priceRule.calculateSellPrice(product, item.getQuantity())
                        + priceRule.calculateSubTotalPrice(product);
                if ("grouped".equalsIgnoreCase(product.getType())) {
                    // Grouped children carry their own quantities.
                    amount += priceRule.calculateSubTotalPrice(product);
                } else {
                    amount += itemPrice * item.getQuantity();
                }
            }
        }

        cart.setAmount(amount);
        cart.setDisplayAmount(currencyFormatter.formatTotalPrice(amount));
        return cart;
    }

    /**
     * Same as processCartItemPrice, for the callers that only need the cart changed in place.
     */
    protected void processCartItemPriceV2(ShoppingCartBiz cart, JmConstants.AppType appType) {
        processCartItemPrice(cart, appType);
    }

    private static PriceRuleBuilder.AppType toRuleAppType(JmConstants.AppType appType) {
        if (appType == JmConstants.AppType.GALRIRIO) {
            return PriceRuleBuilder.AppType.GALRIRIO;
        }
        if (appType == JmConstants.AppType.LIGHT_SPEED) {
            return PriceRuleBuilder.AppType.LIGHT_SPEED;
        }
        return PriceRuleBuilder.AppType.MAGENTO;
    }
}
