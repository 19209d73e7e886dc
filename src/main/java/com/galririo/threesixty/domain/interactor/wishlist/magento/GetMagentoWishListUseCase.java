package com.galririo.threesixty.domain.interactor.wishlist.magento;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.CurrencyFormatterUseCase;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.product.validation.price.PriceRuleBuilder;
import com.galririo.threesixty.domain.interactor.product.validation.stock.StockValidationBuilder;
import com.galririo.threesixty.domain.model.cart.ShoppingCartBiz;
import com.galririo.threesixty.domain.model.product.ProductBiz;
import com.galririo.threesixty.domain.model.wishlist.WishListItemV2Biz;
import com.galririo.threesixty.domain.model.wishlist.WishListV2Biz;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;

/**
 * Base of the Magento wish list use cases: the shop's list and the locally stored (offline) one.
 */
public abstract class GetMagentoWishListUseCase extends BaseUseCase {

    protected final AppRepository mAppRepository;
    protected final UserRepository mUserRepository;
    protected final WishListRepository mWishListRepository;
    protected final ShoppingCartRepository mShoppingCartRepository;

    public GetMagentoWishListUseCase(ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread,
                                     AppRepository appRepository,
                                     UserRepository userRepository,
                                     WishListRepository wishListRepository,
                                     ShoppingCartRepository shoppingCartRepository) {
        super(threadExecutor, postExecutionThread);
        mAppRepository = appRepository;
        mUserRepository = userRepository;
        mWishListRepository = wishListRepository;
        mShoppingCartRepository = shoppingCartRepository;
    }

    /**
     * Sets stock and list price on every item's product (Magento rules) and switches price, stock
     * and cart on. The cart is handed in by the callers (null for the shop's list); the formatting
     * does not depend on it.
     * The same wish list is returned; null passes through.
     */
    protected WishListV2Biz processOfflineWishList(WishListV2Biz wishList, ShoppingCartBiz cart) {
        if (wishList == null || wishList.getItemList() == null) {
            return wishList;
        }

        CurrencyFormatterUseCase currencyFormatter = CurrencyFormatterUseCase.newInstance(mAppRepository);
        for (WishListItemV2Biz item : wishList.getItemList()) {
            ProductBiz product = item == null ? null : item.getProduct();
            if (product == null) {
                continue;
            }
            product.setInStock(StockValidationBuilder.build(product.getType()).isInStock(product));
            if (product.getPriceBiz() != null) {
                product.setPriceBiz(PriceRuleBuilder.build(product.getType(), PriceRuleBuilder.AppType.MAGENTO)
                        .analyze(product, currencyFormatter));
            }
            product.setPriceEnabled(true);
            product.setStockEnabled(true);
            product.setShoppingCartEnabled(true);
        }
        return wishList;
    }
}
