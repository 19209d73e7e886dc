/*
 * Builds the LightSpeed online cart presenter by passing eighteen collaborators, four model
 * mappers and fourteen use cases, straight to OnlineCartPresenterImp. Loading, quantity changes,
 * removal, coupons, cross-sell, cart ids and checkout therefore all run the parent's code. It adds
 * no fields or overrides. Its only own role is to be a separate type implementing
 * PtsOnlineCartPresenter, which is the type the LightSpeed fragment's injector asks for.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.presenter.implment;

import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.PtsOnlineCartPresenter;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

/**
 * The LightSpeed ("pts") online cart. The cart calls already take the app type from the business
 * setting, so it runs the online cart's flow unchanged.
 */
@PerActivity
public class PtsOnlineCartPresenterImp extends OnlineCartPresenterImp
        implements PtsOnlineCartPresenter {

    /**
     * Fourteen of the parameters share the type BaseUseCase, so the compiler cannot catch two of
     * them being swapped; callers must pass each use case in exactly this slot.
     */
    public PtsOnlineCartPresenterImp(ShoppingCartModelDataMapper shoppingCartModelDataMapper,
                                     OnlineCartModelDataMapper onlineCartModelDataMapper,
                                     UserModelDataMapper userModelDataMapper,
                                     ProductModelDataMapper productModelDataMapper,
                                     BaseUseCase getShoppingCartUseCase,
                                     BaseUseCase deleteItemInShoppingCartUseCase,
                                     BaseUseCase updateShoppingCartQuantityUseCase,
                                     BaseUseCase getUserUseCase,
                                     BaseUseCase getProductOrderingSettingsUseCase,
                                     BaseUseCase getMagentoSettingsUseCase,
                                     BaseUseCase saveCartIdUseCase,
                                     BaseUseCase applyCouponV2UseCase,
                                     BaseUseCase removeCouponV2UseCase,
                                     BaseUseCase getCrossSellProductUseCase,
                                     BaseUseCase addItemIntoNewCartUseCase,
                                     BaseUseCase addItemIntoExistingCartUseCase,
                                     BaseUseCase saveLocalStoredCartIdUseCase,
                                     BaseUseCase getAutoLoginUrlUseCase) {
        // Arguments go to the parent in the order they arrive; if the parent's constructor order
        // changes, this list must change with it, or a use case silently takes another's role.
        super(shoppingCartModelDataMapper, onlineCartModelDataMapper, userModelDataMapper,
                productModelDataMapper, getShoppingCartUseCase, deleteItemInShoppingCartUseCase,
                updateShoppingCartQuantityUseCase, getUserUseCase,
                getProductOrderingSettingsUseCase, getMagentoSettingsUseCase, saveCartIdUseCase,
                applyCouponV2UseCase, removeCouponV2UseCase, getCrossSellProductUseCase,
                addItemIntoNewCartUseCase, addItemIntoExistingCartUseCase,
                saveLocalStoredCartIdUseCase, getAutoLoginUrlUseCase);
    }
}
