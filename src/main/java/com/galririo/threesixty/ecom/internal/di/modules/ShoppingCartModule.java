/*
 * Binds the cart-related use cases to string qualifiers and wires them into the cart and
 * cross-sell presenters. Each use-case method takes its executors and repositories from the graph,
 * builds one concrete use case, and exposes it only as BaseUseCase under a @Named key. The
 * presenter methods then ask for those keys, plus several keys this module does not bind itself,
 * and pass them by position into the presenter implementations. Only the two cross-sell presenters
 * carry @PerActivity, so every other binding here produces a new object on each request.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.AddItemIntoExistingCartUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.AddItemIntoNewCartUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.DeleteAllItemInCartUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.DeleteItemInCartUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.FormatCrossSellUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.GetOnlineCartUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.SaveCartIdUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.UpdateQuantityItemInCartUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.bcm.AddBCMCouponCodeUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.bcm.BCMDeleteItemInCartUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.bcm.BCMGetCheckoutUrlUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.bcm.BCMGetOnlineCartUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.bcm.BCMRemoveCardIdUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.bcm.BCMUpdateCartItemUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.bcm.RemoveBCMCouponCodeUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.bcm.SaveBCMCartIdUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.bcm.UpdateBCMQtyCartItemUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.AddItemToShoppingCartUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.DeleteShoppingCartItemUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.GetShoppingCartUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.GetShoppingCartV2UseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.UpdateShoppingCartItemUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.checkout.SubmitShoppingCartUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.settings.GetPaymentSettingsUseCase;
import com.galririo.threesixty.domain.interactor.user.normal.settings.GetProductOrderingSettingsUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.BCMOnlineCartPresenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.CrossSellPresenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.CrossSellProductPresenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.OnlineCartPresenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.PtsOnlineCartPresenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.implment.BCMOnlineCartPresenterImp;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.implment.CrossSellPresenterImp;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.implment.CrossSellProductPresenterImp;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.implment.OnlineCartPresenterImp;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.implment.PtsOnlineCartPresenterImp;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ShoppingCartDataPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.implement.ShoppingCartDataPresenterImp;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

/**
 * Offline shopping cart, online cart (standard, Pts and BCM) and cross-sell use cases and presenters.
 */
@Module
public class ShoppingCartModule {

    @Provides
    @Named("getOnlineCartUseCase")
    BaseUseCase provideGetCartUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            OnlineCartRepository onlineCartRepository) {
        // The binding is unscoped, so each presenter that requests this key gets its own
        // GetOnlineCartUseCase. The online cart, Pts cart and both cross-sell presenters do not
        // share an instance.
        return new GetOnlineCartUseCase(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
    }

    /**
     * Takes the same five dependencies as the other standard online-cart use cases: the two
     * executors, then the app, user and online-cart repositories.
     */
    @Provides
    @Named("deleteItemInCartUseCase")
    BaseUseCase provideDeleteItemInCartUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            OnlineCartRepository onlineCartRepository) {
        return new DeleteItemInCartUseCase(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
    }

    /**
     * The online and Pts presenters receive this binding under the parameter name
     * updateShoppingCartQuantityUseCase. That Java name has no effect on which binding is chosen.
     */
    @Provides
    @Named("updateQuantityItemInCartUseCase")
    BaseUseCase provideUpdateQuantityItemInCartUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            OnlineCartRepository onlineCartRepository) {
        return new UpdateQuantityItemInCartUseCase(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
    }

    /**
     * Requested by four presenter methods below: once each by the two cross-sell presenters and
     * twice each by the online and Pts presenters.
     */
    @Provides
    @Named("saveCartIdUseCase")
    BaseUseCase provideSaveCartIdUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            OnlineCartRepository onlineCartRepository) {
        return new SaveCartIdUseCase(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
    }

    /**
     * Every presenter here that takes one of the new-cart and existing-cart pair also takes the
     * other, and always lists the new-cart key first.
     */
    @Provides
    @Named("addItemIntoNewCartUseCase")
    BaseUseCase provideAddItemIntoNewCartUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            OnlineCartRepository onlineCartRepository) {
        return new AddItemIntoNewCartUseCase(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
    }

    /**
     * Requested by the same four presenters as the new-cart variant above, always right after it.
     */
    @Provides
    @Named("addItemIntoExistingCartUseCase")
    BaseUseCase provideAddItemIntoExistingCartUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            OnlineCartRepository onlineCartRepository) {
        return new AddItemIntoExistingCartUseCase(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
    }

    @Provides
    @Named("deleteAllItemInCartUseCase")
    BaseUseCase provideDeleteAllItemInCartUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            OnlineCartRepository onlineCartRepository) {
        return new DeleteAllItemInCartUseCase(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
    }

    /**
     * First of the BCM bindings. These use cases receive the same five dependencies as the
     * standard ones but sit under separate keys, so the BCM presenter's keys cannot resolve to a
     * standard online-cart use case.
     */
    @Provides
    @Named("BCMGetOnlineCartUseCase")
    BaseUseCase provideBCMGetOnlineCartUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            OnlineCartRepository onlineCartRepository) {
        return new BCMGetOnlineCartUseCase(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
    }

    /**
     * Parameters arrive in executor-first order like the neighbouring BCM bindings.
     */
    @Provides
    @Named("BCMDeleteItemInCartUseCase")
    BaseUseCase provideBCMDeleteItemInCartUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            OnlineCartRepository onlineCartRepository) {
        // BCMDeleteItemInCartUseCase takes the repositories first and the executors last, so the
        // arguments are reordered only in this constructor call.
        return new BCMDeleteItemInCartUseCase(appRepository, userRepository, onlineCartRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The BCM presenter receives this use case as its eighth constructor argument.
     */
    @Provides
    @Named("BCMUpdateCartItemUseCase")
    BaseUseCase provideBCMUpdateCartItemUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            OnlineCartRepository onlineCartRepository) {
        return new BCMUpdateCartItemUseCase(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
    }

    /**
     * Delivered to the BCM presenter as its ninth constructor argument, right after the BCM
     * update-cart-item use case.
     */
    @Provides
    @Named("BCMGetCheckoutUrlUseCase")
    BaseUseCase provideBCMGetCheckoutUrlUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            OnlineCartRepository onlineCartRepository) {
        return new BCMGetCheckoutUrlUseCase(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
    }

    /**
     * The BCM cart id has its own save use case and key, separate from "saveCartIdUseCase", so the
     * BCM and standard carts do not share the save step's binding.
     */
    @Provides
    @Named("saveBCMCartIdUseCase")
    BaseUseCase provideSaveBCMCartIdUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            OnlineCartRepository onlineCartRepository) {
        return new SaveBCMCartIdUseCase(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
    }

    @Provides
    @Named("updateBCMQtyCartItemUseCase")
    BaseUseCase provideUpdateBCMQtyCartItemUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            OnlineCartRepository onlineCartRepository) {
        return new UpdateBCMQtyCartItemUseCase(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
    }

    @Provides
    @Named("BCMRemoveCardIdUseCase")
    BaseUseCase provideBCMRemoveCardIdUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            OnlineCartRepository onlineCartRepository) {
        return new BCMRemoveCardIdUseCase(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
    }

    /**
     * The two coupon bindings declare their parameters repositories-first and forward them
     * unchanged to constructors with the same order. Dagger ignores the order of provider
     * parameters, so this differs from the neighbouring bindings only in how it reads.
     */
    @Provides
    @Named("addBCMCouponCodeUseCase")
    BaseUseCase provideAddBCMCouponCodeUseCase(AppRepository appRepository,
            UserRepository userRepository,
            OnlineCartRepository onlineCartRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new AddBCMCouponCodeUseCase(appRepository, userRepository, onlineCartRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @Named("removeBCMCouponCodeUseCase")
    BaseUseCase provideRemoveBCMCouponCodeUseCase(AppRepository appRepository,
            UserRepository userRepository,
            OnlineCartRepository onlineCartRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new RemoveBCMCouponCodeUseCase(appRepository, userRepository, onlineCartRepository, threadExecutor, postExecutionThread);
    }

    /**
     * From here through the submit binding, the offline cart use cases depend on
     * ShoppingCartRepository instead of OnlineCartRepository. Of these, only the submit use case
     * also takes the user repository.
     */
    @Provides
    @Named("getShoppingCartUseCase")
    BaseUseCase provideGetShoppingCartUseCase(ShoppingCartRepository shoppingCartRepository,
            AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetShoppingCartUseCase(shoppingCartRepository, appRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The shopping-cart data presenter takes both this binding and "getShoppingCartUseCase", as
     * separate constructor arguments.
     */
    @Provides
    @Named("getShoppingCartV2UseCase")
    BaseUseCase provideGetShoppingCartV2UseCase(ShoppingCartRepository shoppingCartRepository,
            AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetShoppingCartV2UseCase(shoppingCartRepository, appRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The key "deleteShoppingCartUseCase" is bound to DeleteShoppingCartItemUseCase. Consumers
     * depend only on the key, so the class behind it can change without touching them as long as
     * it remains a BaseUseCase.
     */
    @Provides
    @Named("deleteShoppingCartUseCase")
    BaseUseCase provideDeleteShoppingCartUseCase(ShoppingCartRepository shoppingCartRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        // Deleting an offline cart item needs only ShoppingCartRepository and the two executors.
        return new DeleteShoppingCartItemUseCase(shoppingCartRepository, threadExecutor, postExecutionThread);
    }

    /**
     * This constructor takes the executors first, unlike the delete and add constructors around
     * it, which take the repository first.
     */
    @Provides
    @Named("updateShoppingCartQuantityUseCase")
    BaseUseCase provideUpdateShoppingCartQuantityUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            ShoppingCartRepository shoppingCartRepository) {
        return new UpdateShoppingCartItemUseCase(threadExecutor, postExecutionThread, shoppingCartRepository);
    }

    @Provides
    @Named("addItemIntoCartUseCase")
    BaseUseCase provideAddProductIntoCartUseCase(ShoppingCartRepository shoppingCartRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new AddItemToShoppingCartUseCase(shoppingCartRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The only binding here that pulls in CheckoutRepository. It also needs the app and user
     * repositories, six dependencies in all.
     */
    @Provides
    @Named("submitShoppingCartUseCase")
    BaseUseCase provideSubmitShoppingCartUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            ShoppingCartRepository shoppingCartRepository,
            CheckoutRepository checkoutRepository) {
        return new SubmitShoppingCartUseCase(threadExecutor, postExecutionThread, appRepository, userRepository, shoppingCartRepository, checkoutRepository);
    }

    /**
     * Shared by the shopping-cart data, online and Pts presenters; because the binding is
     * unscoped, each gets its own instance.
     */
    @Provides
    @Named("getProductOrderingSettingsUseCase")
    BaseUseCase provideGetProductOrderingSettingsUseCase(AppRepository appRepository,
            ShoppingCartRepository shoppingCartRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetProductOrderingSettingsUseCase(appRepository, shoppingCartRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @Named("getPaymentSettingsUseCase")
    BaseUseCase provideGetPaymentSettingsUseCase(AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetPaymentSettingsUseCase(appRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Requested only by the cross-sell presenter, next to the "getCrossSellProductUseCase" key
     * that it also takes.
     */
    @Provides
    @Named("formatCrossSellUseCase")
    BaseUseCase provideFormatCrossSellUseCase(ShoppingCartRepository shoppingCartRepository,
            AppRepository appRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new FormatCrossSellUseCase(shoppingCartRepository, appRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    ShoppingCartDataPresenter provideShoppingCartListPresenter(
            ShoppingCartModelDataMapper shoppingCartModelDataMapper,
            UserModelDataMapper userModelDataMapper,
            GeneralSettingModelDataMapper generalSettingModelDataMapper,
            @Named("getShoppingCartUseCase") BaseUseCase getShoppingCartUseCase,
            @Named("deleteShoppingCartUseCase") BaseUseCase deleteShoppingCartUseCase,
            @Named("updateShoppingCartQuantityUseCase") BaseUseCase updateShoppingCartQuantityUseCase,
            @Named("submitShoppingCartUseCase") BaseUseCase submitShoppingCartUseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            @Named("getApplicationTypeUseCase") BaseUseCase getApplicationTypeUseCase,
            @Named("getProductOrderingSettingsUseCase") BaseUseCase getProductOrderingSettingsUseCase,
            @Named("getShoppingCartV2UseCase") BaseUseCase getShoppingCartV2UseCase,
            @Named("getMagentoSettingUseCase") BaseUseCase getMagentoSettingUseCase,
            @Named("getAutoLoginUrlUseCase") BaseUseCase getAutoLoginUrlUseCase) {
        // All ten use cases are plain BaseUseCase values matched by position, so this argument
        // list must follow the ShoppingCartDataPresenterImp constructor exactly. A swap compiles
        // but hands the presenter the wrong use case.
        return new ShoppingCartDataPresenterImp(shoppingCartModelDataMapper, userModelDataMapper,
                generalSettingModelDataMapper, getShoppingCartUseCase, deleteShoppingCartUseCase,
                updateShoppingCartQuantityUseCase, submitShoppingCartUseCase, getUserUseCase,
                getApplicationTypeUseCase, getProductOrderingSettingsUseCase,
                getShoppingCartV2UseCase, getMagentoSettingUseCase, getAutoLoginUrlUseCase);
    }

    // The save-cart-id use case is asked for twice: once to save the cart id of a new cart, once
    // as the save-local-stored-cart-id step after an item is added.
    @Provides
    OnlineCartPresenter provideOnlineCartPresenter(
            ShoppingCartModelDataMapper shoppingCartModelDataMapper,
            OnlineCartModelDataMapper onlineCartModelDataMapper,
            UserModelDataMapper userModelDataMapper,
            ProductModelDataMapper productModelDataMapper,
            @Named("getOnlineCartUseCase") BaseUseCase getShoppingCartUseCase,
            @Named("deleteItemInCartUseCase") BaseUseCase deleteItemInShoppingCartUseCase,
            @Named("updateQuantityItemInCartUseCase") BaseUseCase updateShoppingCartQuantityUseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            @Named("getProductOrderingSettingsUseCase") BaseUseCase getProductOrderingSettingsUseCase,
            @Named("getMagentoSettingUseCase") BaseUseCase getMagentoSettingsUseCase,
            @Named("saveCartIdUseCase") BaseUseCase saveCartIdUseCase,
            @Named("applyCouponV2UseCase") BaseUseCase applyCouponV2UseCase,
            @Named("removeCouponV2UseCase") BaseUseCase removeCouponV2UseCase,
            @Named("getCrossSellProductUseCase") BaseUseCase getCrossSellProductUseCase,
            @Named("addItemIntoNewCartUseCase") BaseUseCase addItemIntoNewCartUseCase,
            @Named("addItemIntoExistingCartUseCase") BaseUseCase addItemIntoExistingCartUseCase,
            @Named("saveCartIdUseCase") BaseUseCase saveLocalStoredCartIdUseCase,
            @Named("getAutoLoginUrlUseCase") BaseUseCase getAutoLoginUrlUseCase) {
        // Because "saveCartIdUseCase" is unscoped, saveCartIdUseCase and
        // saveLocalStoredCartIdUseCase here are two separate SaveCartIdUseCase objects, not one
        // shared instance. The applyCouponV2, removeCouponV2 and getCrossSellProduct keys are not
        // bound in this module and must come from elsewhere in the component.
        return new OnlineCartPresenterImp(shoppingCartModelDataMapper, onlineCartModelDataMapper,
                userModelDataMapper, productModelDataMapper, getShoppingCartUseCase,
                deleteItemInShoppingCartUseCase, updateShoppingCartQuantityUseCase, getUserUseCase,
                getProductOrderingSettingsUseCase, getMagentoSettingsUseCase, saveCartIdUseCase,
                applyCouponV2UseCase, removeCouponV2UseCase, getCrossSellProductUseCase,
                addItemIntoNewCartUseCase, addItemIntoExistingCartUseCase,
                saveLocalStoredCartIdUseCase, getAutoLoginUrlUseCase);
    }

    /**
     * Requests exactly the same keys in the same order as the online cart presenter above and
     * differs only in building PtsOnlineCartPresenterImp. A key change in one method is not picked
     * up by the other, so the two lists have to be kept in step by hand.
     */
    @Provides
    PtsOnlineCartPresenter providePtsOnlineCartPresenter(
            ShoppingCartModelDataMapper shoppingCartModelDataMapper,
            OnlineCartModelDataMapper onlineCartModelDataMapper,
            UserModelDataMapper userModelDataMapper,
            ProductModelDataMapper productModelDataMapper,
            @Named("getOnlineCartUseCase") BaseUseCase getShoppingCartUseCase,
            @Named("deleteItemInCartUseCase") BaseUseCase deleteItemInShoppingCartUseCase,
            @Named("updateQuantityItemInCartUseCase") BaseUseCase updateShoppingCartQuantityUseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            @Named("getProductOrderingSettingsUseCase") BaseUseCase getProductOrderingSettingsUseCase,
            @Named("getMagentoSettingUseCase") BaseUseCase getMagentoSettingsUseCase,
            @Named("saveCartIdUseCase") BaseUseCase saveCartIdUseCase,
            @Named("applyCouponV2UseCase") BaseUseCase applyCouponV2UseCase,
            @Named("removeCouponV2UseCase") BaseUseCase removeCouponV2UseCase,
            @Named("getCrossSellProductUseCase") BaseUseCase getCrossSellProductUseCase,
            @Named("addItemIntoNewCartUseCase") BaseUseCase addItemIntoNewCartUseCase,
            @Named("addItemIntoExistingCartUseCase") BaseUseCase addItemIntoExistingCartUseCase,
            @Named("saveCartIdUseCase") BaseUseCase saveLocalStoredCartIdUseCase,
            @Named("getAutoLoginUrlUseCase") BaseUseCase getAutoLoginUrlUseCase) {
        // As with the online presenter, two independent SaveCartIdUseCase objects reach this
        // presenter, one for each "saveCartIdUseCase" parameter.
        return new PtsOnlineCartPresenterImp(shoppingCartModelDataMapper, onlineCartModelDataMapper,
                userModelDataMapper, productModelDataMapper, getShoppingCartUseCase,
                deleteItemInShoppingCartUseCase, updateShoppingCartQuantityUseCase, getUserUseCase,
                getProductOrderingSettingsUseCase, getMagentoSettingsUseCase, saveCartIdUseCase,
                applyCouponV2UseCase, removeCouponV2UseCase, getCrossSellProductUseCase,
                addItemIntoNewCartUseCase, addItemIntoExistingCartUseCase,
                saveLocalStoredCartIdUseCase, getAutoLoginUrlUseCase);
    }

    /**
     * Apart from "getAutoLoginUrlUseCase", every use case here comes from a BCM-specific key.
     * "BCMGetLoggedInUserUseCase" is not bound in this module, and unlike the online presenters
     * this one takes no ShoppingCartModelDataMapper.
     */
    @Provides
    BCMOnlineCartPresenter provideBCMOnlineCartPresenter(
            OnlineCartModelDataMapper onlineCartModelDataMapper,
            UserModelDataMapper userModelDataMapper,
            ProductModelDataMapper productModelDataMapper,
            @Named("BCMGetLoggedInUserUseCase") BaseUseCase getUserUseCase,
            @Named("getAutoLoginUrlUseCase") BaseUseCase cartSelectionsUseCase,
            @Named("BCMGetOnlineCartUseCase") BaseUseCase bcmGetOnlineCartUseCase,
            @Named("BCMDeleteItemInCartUseCase") BaseUseCase bcmDeleteItemInCartUseCase,
            @Named("BCMUpdateCartItemUseCase") BaseUseCase bcmGetCheckoutUrlUseCase,
            @Named("BCMGetCheckoutUrlUseCase") BaseUseCase bcmGetCheckoutUrlNoAuthenticationUseCase,
            @Named("saveBCMCartIdUseCase") BaseUseCase saveBCMCartIdUseCase,
            @Named("updateBCMQtyCartItemUseCase") BaseUseCase updateBCMQtyCartItemUseCase,
            @Named("addBCMCouponCodeUseCase") BaseUseCase addCouponCodeUseCase,
            @Named("removeBCMCouponCodeUseCase") BaseUseCase removeCouponCodeUseCase) {
        // Thirteen arguments pass through by position. The @Named value on each parameter, not its
        // Java name, decides which binding fills each slot, so renaming a parameter changes
        // nothing while editing a key does.
        return new BCMOnlineCartPresenterImp(onlineCartModelDataMapper, userModelDataMapper,
                productModelDataMapper, getUserUseCase, cartSelectionsUseCase,
                bcmGetOnlineCartUseCase, bcmDeleteItemInCartUseCase, bcmGetCheckoutUrlUseCase,
                bcmGetCheckoutUrlNoAuthenticationUseCase, saveBCMCartIdUseCase,
                updateBCMQtyCartItemUseCase, addCouponCodeUseCase, removeCouponCodeUseCase);
    }

    @PerActivity
    @Provides
    CrossSellPresenter provideCrossSellPresenter(ProductModelDataMapper productModelDataMapper,
            OnlineCartModelDataMapper onlineCartModelDataMapper,
            ShoppingCartModelDataMapper shoppingCartModelDataMapper,
            @Named("getOnlineCartUseCase") BaseUseCase getShoppingCartUseCase,
            @Named("addItemIntoNewCartUseCase") BaseUseCase addItemIntoNewCartUseCase,
            @Named("addItemIntoExistingCartUseCase") BaseUseCase addItemIntoExistingCartUseCase,
            @Named("saveCartIdUseCase") BaseUseCase saveCartIdUseCase,
            @Named("getCrossSellProductUseCase") BaseUseCase getCrossSellProductUseCase,
            @Named("formatCrossSellUseCase") BaseUseCase formatCrossSellUseCase,
            @Named("getAutoLoginUrlUseCase") BaseUseCase getAutoLoginUrlUseCase) {
        // Ten arguments: three mappers and seven use cases. The getCrossSellProductUseCase and
        // getAutoLoginUrlUseCase arguments come from bindings outside this module.
        return new CrossSellPresenterImp(productModelDataMapper, onlineCartModelDataMapper,
                shoppingCartModelDataMapper, getShoppingCartUseCase, addItemIntoNewCartUseCase,
                addItemIntoExistingCartUseCase, saveCartIdUseCase, getCrossSellProductUseCase,
                formatCrossSellUseCase, getAutoLoginUrlUseCase);
    }

    /**
     * Also activity-scoped, but a separate binding from the cross-sell presenter. The two
     * presenters therefore hold different instances of the cart and save-cart-id use cases, even
     * inside one activity.
     */
    @PerActivity
    @Provides
    CrossSellProductPresenter provideCrossSellProductPresenter(
            ProductModelDataMapper productModelDataMapper,
            OnlineCartModelDataMapper onlineCartModelDataMapper,
            @Named("getOnlineCartUseCase") BaseUseCase getShoppingCartUseCase,
            @Named("addItemIntoNewCartUseCase") BaseUseCase addItemIntoNewCartUseCase,
            @Named("addItemIntoExistingCartUseCase") BaseUseCase addItemIntoExistingCartUseCase,
            @Named("saveCartIdUseCase") BaseUseCase saveCartIdUseCase) {
        // Six arguments, all bound in this module: two mappers, then the get-cart,
        // add-to-new-cart, add-to-existing-cart and save-cart-id use cases, in that order.
        return new CrossSellProductPresenterImp(productModelDataMapper, onlineCartModelDataMapper,
                getShoppingCartUseCase, addItemIntoNewCartUseCase, addItemIntoExistingCartUseCase,
                saveCartIdUseCase);
    }
}
