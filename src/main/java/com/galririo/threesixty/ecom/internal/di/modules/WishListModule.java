/*
 * Binds the wish-list use cases into the Dagger graph, each typed only as BaseUseCase, so the
 * @Named string on a method is the sole key that separates one binding from another and an
 * injection point must repeat that exact string. Each method receives its repositories plus the
 * ThreadExecutor and PostExecutionThread from elsewhere in the graph and passes them straight into
 * one use-case constructor. No method carries a scope annotation, so Dagger calls the method again
 * and builds a new use case for every injection request. The WishListModule_Provide...Factory
 * classes in this package reach these methods through their get and proxy methods.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.GetWishListUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.bcm.BcmAddWishListUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.bcm.BcmDeleteWishListItemUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.bcm.BcmGetAllWishListUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.bcm.BcmGetCountWishListUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.bcm.BcmUpdateWishListUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.magento.AddAllWishListItemV2ToCartUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.magento.AddWishListItemV2ToCartUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.magento.AddWishListV2UseCase;
import com.galririo.threesixty.domain.interactor.wishlist.magento.GetLocalWishListV2UseCase;
import com.galririo.threesixty.domain.interactor.wishlist.magento.GetWishListItemCountUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.magento.GetWishListV2UseCase;
import com.galririo.threesixty.domain.interactor.wishlist.magento.LSGetLocalWishListUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.magento.PtsGetLocalWishListUseCase;
import com.galririo.threesixty.domain.interactor.wishlist.magento.RemoveWishListItemV2UseCase;
import com.galririo.threesixty.domain.interactor.wishlist.magento.UpdateWishListOptionV2UseCase;
import com.galririo.threesixty.domain.interactor.wishlist.magento.UpdateWishListV2UseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

/**
 * Wish-list use cases of every kind of shop: the online Magento/LightSpeed lists, the BigCommerce
 * lists and the offline lists kept on the device.
 */
@Module
public class WishListModule {

    /**
     * Of the five Bcm bindings only this one also receives ProductRepository, so it is the only
     * Bcm provider that needs that repository bound in the component; its qualifier string differs
     * in shape from the other Bcm names and must be copied exactly.
     */
    @Provides
    @Named("bcmGetAllItemToWishListUseCase")
    BaseUseCase provideBcmGetAllItemToWishListUseCase(AppRepository appRepository,
            UserRepository userRepository,
            ProductRepository productRepository,
            WishListRepository wishListRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        // The Bcm constructors take ThreadExecutor and PostExecutionThread first and the
        // repositories after, which is the reverse of the V2 constructors further down; copying a
        // call between the two groups needs the order changed.
        return new BcmGetAllWishListUseCase(threadExecutor, postExecutionThread, appRepository, userRepository, productRepository, wishListRepository);
    }

    /**
     * The count binding takes the same three repositories as the update, add and delete bindings,
     * without ProductRepository.
     */
    @Provides
    @Named("bcmGetCountWishListUseCase")
    BaseUseCase provideBcmGetCountToWishListUseCase(AppRepository appRepository,
            UserRepository userRepository,
            WishListRepository wishListRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new BcmGetCountWishListUseCase(threadExecutor, postExecutionThread, appRepository, userRepository, wishListRepository);
    }

    /**
     * The update binding has the same parameters and argument order as the add and delete bindings
     * that follow; only the class built differs.
     */
    @Provides
    @Named("bcmUpdateWishListUseCase")
    BaseUseCase provideBcmUpdateItemToWishListUseCase(AppRepository appRepository,
            UserRepository userRepository,
            WishListRepository wishListRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new BcmUpdateWishListUseCase(threadExecutor, postExecutionThread, appRepository, userRepository, wishListRepository);
    }

    @Provides
    @Named("bcmAddWishListUseCase")
    BaseUseCase provideBcmAddItemToWishListUseCase(AppRepository appRepository,
            UserRepository userRepository,
            WishListRepository wishListRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new BcmAddWishListUseCase(threadExecutor, postExecutionThread, appRepository, userRepository, wishListRepository);
    }

    /**
     * Injection sites use the qualifier bcmDeleteWishListItemUseCase, not the method name, which
     * reads DeleteItemToWishList; renaming the method changes nothing for callers, but changing
     * the string does.
     */
    @Provides
    @Named("bcmDeleteWishListItemUseCase")
    BaseUseCase provideBcmDeleteItemToWishListUseCase(AppRepository appRepository,
            UserRepository userRepository,
            WishListRepository wishListRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new BcmDeleteWishListItemUseCase(threadExecutor, postExecutionThread, appRepository, userRepository, wishListRepository);
    }

    /**
     * Start of the V2 group: these constructors take AppRepository, UserRepository and
     * WishListRepository first and the two thread objects last.
     */
    @Provides
    @Named("getWishListsV2UseCase")
    BaseUseCase provideGetWishListsV2UseCase(AppRepository appRepository,
            UserRepository userRepository,
            WishListRepository wishListRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetWishListV2UseCase(appRepository, userRepository, wishListRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The three local bindings (getLocalWishListsV2UseCase, lsGetLocalWishListUseCase,
     * ptsGetLocalWishListUseCase) share identical parameters and argument order, with
     * ShoppingCartRepository passed after WishListRepository; they differ only in the class built.
     */
    @Provides
    @Named("getLocalWishListsV2UseCase")
    BaseUseCase provideGetLocalWishListsV2UseCase(AppRepository appRepository,
            UserRepository userRepository,
            WishListRepository wishListRepository,
            ShoppingCartRepository shoppingCartRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        // Unlike the other V2 bindings, the local variants use the executors-first order seen in
        // the Bcm group.
        return new GetLocalWishListV2UseCase(threadExecutor, postExecutionThread, appRepository, userRepository, wishListRepository, shoppingCartRepository);
    }

    @Provides
    @Named("lsGetLocalWishListUseCase")
    BaseUseCase provideLSGetLocalWishListUseCase(AppRepository appRepository,
            UserRepository userRepository,
            WishListRepository wishListRepository,
            ShoppingCartRepository shoppingCartRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new LSGetLocalWishListUseCase(threadExecutor, postExecutionThread, appRepository, userRepository, wishListRepository, shoppingCartRepository);
    }

    @Provides
    @Named("ptsGetLocalWishListUseCase")
    BaseUseCase providePtsGetLocalWishListUseCase(AppRepository appRepository,
            UserRepository userRepository,
            WishListRepository wishListRepository,
            ShoppingCartRepository shoppingCartRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new PtsGetLocalWishListUseCase(threadExecutor, postExecutionThread, appRepository, userRepository, wishListRepository, shoppingCartRepository);
    }

    @Provides
    @Named("addWishListV2UseCase")
    BaseUseCase provideAddWishListV2UseCase(AppRepository appRepository,
            UserRepository userRepository,
            WishListRepository wishListRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new AddWishListV2UseCase(appRepository, userRepository, wishListRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The qualifier is removeWishListV2UseCase while the class built is
     * RemoveWishListItemV2UseCase; callers find it by the qualifier alone.
     */
    @Provides
    @Named("removeWishListV2UseCase")
    BaseUseCase provideRemoveWishListV2UseCase(AppRepository appRepository,
            UserRepository userRepository,
            WishListRepository wishListRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new RemoveWishListItemV2UseCase(appRepository, userRepository, wishListRepository, threadExecutor, postExecutionThread);
    }

    @Provides
    @Named("updateWishListV2UseCase")
    BaseUseCase provideUpdateWishListV2UseCase(AppRepository appRepository,
            UserRepository userRepository,
            WishListRepository wishListRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new UpdateWishListV2UseCase(appRepository, userRepository, wishListRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Option updates get a binding separate from updateWishListV2UseCase, so a caller must pick
     * the matching qualifier to get this class instead of UpdateWishListV2UseCase.
     */
    @Provides
    @Named("updateWishListOptionV2UseCase")
    BaseUseCase provideUpdateWishListOptionV2UseCase(AppRepository appRepository,
            UserRepository userRepository,
            WishListRepository wishListRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new UpdateWishListOptionV2UseCase(appRepository, userRepository, wishListRepository, threadExecutor, postExecutionThread);
    }

    /**
     * addToCartUseCase is a short, generic qualifier; a second BaseUseCase bound under the same
     * name in the same component would make Dagger report a duplicate binding.
     */
    @Provides
    @Named("addToCartUseCase")
    BaseUseCase provideAddWishListItemV2ToCartUseCase(AppRepository appRepository,
            UserRepository userRepository,
            WishListRepository wishListRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new AddWishListItemV2ToCartUseCase(appRepository, userRepository, wishListRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The same caution applies to addAllToCartUseCase, which also has no wish-list wording in its
     * name.
     */
    @Provides
    @Named("addAllToCartUseCase")
    BaseUseCase provideAddAllWishListItemV2ToCartUseCase(AppRepository appRepository,
            UserRepository userRepository,
            WishListRepository wishListRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new AddAllWishListItemV2ToCartUseCase(appRepository, userRepository, wishListRepository, threadExecutor, postExecutionThread);
    }

    /**
     * GetWishListUseCase is the only binding here that takes ModuleRepository and no
     * UserRepository; its order is executors first, then AppRepository, WishListRepository,
     * ModuleRepository.
     */
    @Provides
    @Named("getWishListUseCase")
    BaseUseCase provideGetWishListUseCase(AppRepository appRepository,
            WishListRepository wishListRepository,
            ModuleRepository moduleRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetWishListUseCase(threadExecutor, postExecutionThread, appRepository, wishListRepository, moduleRepository);
    }

    /**
     * Item-count binding in the V2 argument order, repositories first; it is separate from
     * bcmGetCountWishListUseCase, which builds a different class.
     */
    @Provides
    @Named("getWishListItemCountUseCase")
    BaseUseCase provideGetWishListItemCountUseCase(AppRepository appRepository,
            UserRepository userRepository,
            WishListRepository wishListRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new GetWishListItemCountUseCase(appRepository, userRepository, wishListRepository, threadExecutor, postExecutionThread);
    }
}
