/*
 * Builds concrete use cases and presenter implementations and hands them to Dagger as BaseUseCase
 * or presenter-interface bindings. Use cases made here are bound under @Named string keys. The
 * presenter methods request those keys, plus keys that have to be bound elsewhere in the
 * component, and pass the results, with data mappers and a CurrencyFormatter, into presenter
 * constructors. Every method carries the @PerActivity scope, so one component instance builds each
 * binding once and shares it with every consumer of that key. Dagger builds a method's arguments
 * before calling it, so no call order needs managing here.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.guide.CheckShowTourGuideUseCase;
import com.galririo.threesixty.domain.interactor.guide.UpdateShowTourGuideUseCase;
import com.galririo.threesixty.domain.interactor.module.GetModuleCategoryUseCase;
import com.galririo.threesixty.domain.interactor.module.GetModuleSettingUseCase;
import com.galririo.threesixty.domain.interactor.module.SaveModuleSettingUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.GetOnlineCartItemCountUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.UpdateExistingCartUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.bcm.BCMAddItemToCartUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.bcm.BCMGetCartCountUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.bcm.GetBCMCartIdUseCase;
import com.galririo.threesixty.domain.interactor.shoppingcart.CountShoppingCartItemsUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.ecom.feature.product.presenter.BCMCreateReviewPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.BCMGlobalSearchPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.BCMProductCataloguePresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.BCMProductDetailsPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.BcmWishListPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.CreateReviewPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.GlobalSearchPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.GlobalSearchSuggestionPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.OfflineWishList2Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.ProductCataloguePresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.ProductDetailsPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.PtsOfflineWishListPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.WishList2Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.WishListPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge.BCMProductCataloguePresenterImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge.BcmWishListPresenterImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.catalouge.ProductCataloguePresenterImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.BCMProductDetailsPresenterImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.details.ProductDetailsPresenterImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.review.BCMCreateReviewPresenterImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.review.CreateReviewPresenterImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.search.BCMGlobalSearchPresenterImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.search.GlobalSearchPresenterImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.search.GlobalSearchSuggestionPresenterImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.wishlist.OfflineWishList2PresenterImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.wishlist.PtsOfflineWishListPresenterImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.wishlist.WishList2PresenterImp;
import com.galririo.threesixty.ecom.feature.product.presenter.implement.wishlist.WishListPresenterImp;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ProductCatalogueUIPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.implement.ProductCatalogueUIPresenterImp;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.BcmWishListModelDataMapper;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.mapper.WishListModelDataMapper;
import com.melridex.common.price.CurrencyFormatter;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

/**
 * Product presenters: catalogues, details, search, reviews and wish lists, with the module-setting,
 * tour-guide and cart-count use cases that only they ask for.
 */
@Module
public class ProductPresenterModule {

    /**
     * Binds GetModuleSettingUseCase under the key getModuleSettingUseCase. The declared type is
     * BaseUseCase, so a request for the concrete class does not match this binding. Five
     * presenters in this class ask for the key: both catalogue presenters, both global-search
     * presenters and the search-suggestion presenter. Within one scoped component they all receive
     * the same instance.
     */
    @PerActivity
    @Provides
    @Named("getModuleSettingUseCase")
    BaseUseCase provideGetModuleSettingUseCase(ModuleRepository moduleRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        // The repository goes first here, matching this constructor; the three argument types
        // differ, so a reordering would not compile.
        return new GetModuleSettingUseCase(moduleRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Same three dependencies as the getter above, but under its own key. Only
     * ProductCataloguePresenter and BCMProductCataloguePresenter request saveModuleSettingUseCase,
     * and within a component both get the one scoped instance.
     */
    @PerActivity
    @Provides
    @Named("saveModuleSettingUseCase")
    BaseUseCase provideSaveModuleSettingUseCase(ModuleRepository moduleRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new SaveModuleSettingUseCase(moduleRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Unlike the two module-setting use cases, this one also needs AppRepository. Both catalogue
     * presenters request getModuleCategoryUseCase and share the scoped instance.
     */
    @PerActivity
    @Provides
    @Named("getModuleCategoryUseCase")
    BaseUseCase provideGetModuleCategoryUseCase(AppRepository appRepository,
            ModuleRepository moduleRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        // AppRepository comes before ModuleRepository, following the GetModuleCategoryUseCase
        // constructor.
        return new GetModuleCategoryUseCase(appRepository, moduleRepository, threadExecutor, postExecutionThread);
    }

    /**
     * This constructor takes the executor and post-execution thread first and the repository last,
     * the reverse of the module-setting use cases. Only the two catalogue presenters request
     * checkShowTourGuideUseCase.
     */
    @PerActivity
    @Provides
    @Named("checkShowTourGuideUseCase")
    BaseUseCase provideCheckShowTourGuideUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository) {
        return new CheckShowTourGuideUseCase(threadExecutor, postExecutionThread, appRepository);
    }

    /**
     * Takes the same inputs as the check above but is bound under a different key, so the two
     * catalogue presenters receive two separate objects for checking and for updating the
     * tour-guide flag.
     */
    @PerActivity
    @Provides
    @Named("updateShowTourGuideUseCase")
    BaseUseCase provideUpdateShowTourGuideUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository) {
        return new UpdateShowTourGuideUseCase(threadExecutor, postExecutionThread, appRepository);
    }

    /**
     * Counts through ShoppingCartRepository rather than OnlineCartRepository. Only
     * ProductCatalogueUIPresenter requests countShoppingCartItemsUseCase.
     */
    @PerActivity
    @Provides
    @Named("countShoppingCartItemsUseCase")
    BaseUseCase provideCountShoppingCartItemsUseCase(ShoppingCartRepository shoppingCartRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new CountShoppingCartItemsUseCase(shoppingCartRepository, threadExecutor, postExecutionThread);
    }

    /**
     * Needs the app, user and online-cart repositories together. Only ProductCatalogueUIPresenter
     * requests getOnlineCartItemCountUseCase.
     */
    @PerActivity
    @Provides
    @Named("getOnlineCartItemCountUseCase")
    BaseUseCase provideGetOnlineCartItemCountUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            OnlineCartRepository onlineCartRepository) {
        return new GetOnlineCartItemCountUseCase(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
    }

    /**
     * This key starts with an upper-case BCM. Qualifier strings are matched exactly, so
     * "bCMGetCartCountUseCase" would be a different key. Only ProductCatalogueUIPresenter requests
     * it.
     */
    @PerActivity
    @Provides
    @Named("BCMGetCartCountUseCase")
    BaseUseCase provideBCMGetCartCountUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            OnlineCartRepository onlineCartRepository) {
        return new BCMGetCartCountUseCase(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
    }

    /**
     * Repositories come first and the executors last in this constructor.
     * BCMProductCataloguePresenter, BcmWishListPresenter and BCMProductDetailsPresenter all
     * request BCMAddItemToCartUseCase, so one component hands all three the same instance.
     */
    @PerActivity
    @Provides
    @Named("BCMAddItemToCartUseCase")
    BaseUseCase provideBCMAddItemToCartUseCase(AppRepository appRepository,
            UserRepository userRepository,
            OnlineCartRepository onlineCartRepository,
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread) {
        return new BCMAddItemToCartUseCase(appRepository, userRepository, onlineCartRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The key begins with a lower-case "get", unlike BCMGetCartCountUseCase above. Only
     * BCMProductDetailsPresenter requests it.
     */
    @PerActivity
    @Provides
    @Named("getBCMCartIdUseCase")
    BaseUseCase provideGetBCMCartIdUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            OnlineCartRepository onlineCartRepository) {
        return new GetBCMCartIdUseCase(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
    }

    /**
     * Requested by BcmWishListPresenter and WishList2Presenter, which share the scoped instance
     * inside one component.
     */
    @PerActivity
    @Provides
    @Named("updateExistingCartUseCase")
    BaseUseCase provideUpdateExistingCartUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            AppRepository appRepository,
            UserRepository userRepository,
            OnlineCartRepository onlineCartRepository) {
        return new UpdateExistingCartUseCase(threadExecutor, postExecutionThread, appRepository, userRepository, onlineCartRepository);
    }

    @PerActivity
    @Provides
    ProductCataloguePresenter provideProductCataloguePresenter(ModuleModelDataMapper moduleModelDataMapper,
            ProductModelDataMapper productModelDataMapper,
            GeneralSettingModelDataMapper generalSettingModelDataMapper,
            ShoppingCartModelDataMapper shoppingCartModelDataMapper,
            @Named("getModuleSettingUseCase") BaseUseCase getModuleSettingUseCase,
            @Named("saveModuleSettingUseCase") BaseUseCase saveModuleSettingUseCase,
            @Named("getProductsUseCase") BaseUseCase getProductsUseCase,
            @Named("getModuleCategoryUseCase") BaseUseCase getModuleCategoryUseCase,
            @Named("getTemporaryProductListUseCase") BaseUseCase getTemporaryProductListUseCase,
            @Named("refreshProductListUseCase") BaseUseCase refreshProductListUseCase,
            @Named("getProductListV2UseCase") BaseUseCase getProductListV2UseCase,
            @Named("refreshProductListV2UseCase") BaseUseCase refreshProductListV2UseCase,
            @Named("getProductDetailsV2UseCase") BaseUseCase getProductDetailsV2UseCase,
            @Named("checkShowTourGuideUseCase") BaseUseCase checkShowTourGuideUseCase,
            @Named("updateShowTourGuideUseCase") BaseUseCase updateShowTourGuideUseCase,
            @Named("getGeneralSettingUseCase") BaseUseCase getGeneralSettingUseCase,
            @Named("addItemIntoNewCartUseCase") BaseUseCase addItemIntoNewCartUseCase,
            @Named("addItemIntoExistingCartUseCase") BaseUseCase addItemIntoExistingCartUseCase,
            @Named("getLocalStoredCartIdUseCase") BaseUseCase getLocalStoredCartIdUseCase,
            @Named("saveCartIdUseCase") BaseUseCase saveLocalStoredCartIdUseCase,
            @Named("addItemIntoCartUseCase") BaseUseCase addItemToCartUseCase) {
        // All of these use cases share the type BaseUseCase and are passed by position, so the
        // compiler cannot catch a swapped pair. Here getModuleCategoryUseCase is passed before
        // getProductsUseCase, the reverse of the parameter list, and the constructor receives them
        // in this call's order.
        return new ProductCataloguePresenterImp(moduleModelDataMapper, productModelDataMapper, generalSettingModelDataMapper, shoppingCartModelDataMapper, getModuleSettingUseCase, saveModuleSettingUseCase, getModuleCategoryUseCase, getProductsUseCase, refreshProductListUseCase, getProductListV2UseCase, refreshProductListV2UseCase, getProductDetailsV2UseCase, checkShowTourGuideUseCase, updateShowTourGuideUseCase, getGeneralSettingUseCase, addItemIntoNewCartUseCase, addItemIntoExistingCartUseCase, getLocalStoredCartIdUseCase, saveLocalStoredCartIdUseCase, addItemToCartUseCase);
    }

    /**
     * This method asks for no shopping-cart mapper and none of the cart-id keys used by the other
     * catalogue presenter; its cart keys are BCMAddItemToCartUseCase and saveBCMCartIdUseCase. Its
     * keys mix capitalisations: "GetBCMProductListUseCase" starts upper-case and
     * "bCMRefreshProductListUseCase" starts with a lower-case b, and each must be typed exactly.
     */
    @PerActivity
    @Provides
    BCMProductCataloguePresenter provideBCMProductCataloguePresenter(ModuleModelDataMapper moduleModelDataMapper,
            ProductModelDataMapper productModelDataMapper,
            GeneralSettingModelDataMapper generalSettingModelDataMapper,
            @Named("getModuleSettingUseCase") BaseUseCase getModuleSettingUseCase,
            @Named("saveModuleSettingUseCase") BaseUseCase saveModuleSettingUseCase,
            @Named("getModuleCategoryUseCase") BaseUseCase getModuleCategoryUseCase,
            @Named("checkShowTourGuideUseCase") BaseUseCase checkShowTourGuideUseCase,
            @Named("updateShowTourGuideUseCase") BaseUseCase updateShowTourGuideUseCase,
            @Named("getGeneralSettingUseCase") BaseUseCase getGeneralSettingUseCase,
            @Named("GetBCMProductListUseCase") BaseUseCase getBCMProductListUseCase,
            @Named("bCMRefreshProductListUseCase") BaseUseCase bCMRefreshProductListUseCase,
            @Named("getBCMProductDetailsUseCase") BaseUseCase getBCMProductDetailsUseCase,
            @Named("getBcmBrandUseCase") BaseUseCase getBcmBrandUseCase,
            @Named("BCMAddItemToCartUseCase") BaseUseCase bCMAddItemToCartUseCase,
            @Named("saveBCMCartIdUseCase") BaseUseCase saveBCMCartIdUseCase,
            @Named("BCMGetLoggedInUserUseCase") BaseUseCase bCMGetLoggedInUserUseCase) {
        // The arguments are passed in the same order as the parameters are declared.
        return new BCMProductCataloguePresenterImp(moduleModelDataMapper, productModelDataMapper, generalSettingModelDataMapper, getModuleSettingUseCase, saveModuleSettingUseCase, getModuleCategoryUseCase, checkShowTourGuideUseCase, updateShowTourGuideUseCase, getGeneralSettingUseCase, getBCMProductListUseCase, bCMRefreshProductListUseCase, getBCMProductDetailsUseCase, getBcmBrandUseCase, bCMAddItemToCartUseCase, saveBCMCartIdUseCase, bCMGetLoggedInUserUseCase);
    }

    /**
     * Requests the V2 search keys (getProductsUseCase, searchProductListV2UseCase,
     * getProductDetailsV2UseCase) alongside the BCM search, details, brand and barcode keys.
     * Parameter getRecentSearchUseCase is filled from the key getRecentSearchesUseCase.
     */
    @PerActivity
    @Provides
    BCMGlobalSearchPresenter provideBCMGlobalSearchPresenter(ModuleModelDataMapper moduleModelDataMapper,
            ProductModelDataMapper productModelDataMapper,
            @Named("getModuleSettingUseCase") BaseUseCase getModuleSettingUseCase,
            @Named("getProductsUseCase") BaseUseCase getProductsUseCase,
            @Named("searchProductListV2UseCase") BaseUseCase searchProductListV2UseCase,
            @Named("getProductDetailsV2UseCase") BaseUseCase getProductDetailsV2UseCase,
            @Named("saveRecentSearchUseCase") BaseUseCase saveRecentSearchUseCase,
            @Named("getRecentSearchesUseCase") BaseUseCase getRecentSearchUseCase,
            @Named("SearchBCMProductListUseCase") BaseUseCase searchBCMProductListUseCase,
            @Named("getBCMProductDetailsUseCase") BaseUseCase getBCMProductDetailsUseCase,
            @Named("getBcmBrandUseCase") BaseUseCase getBcmBrandUseCase,
            @Named("SearchBCMProductBarCodeUseCase") BaseUseCase searchBCMProductBarCodeUseCase) {
        return new BCMGlobalSearchPresenterImp(moduleModelDataMapper, productModelDataMapper, getModuleSettingUseCase, getProductsUseCase, searchProductListV2UseCase, getProductDetailsV2UseCase, saveRecentSearchUseCase, getRecentSearchUseCase, searchBCMProductListUseCase, getBCMProductDetailsUseCase, getBcmBrandUseCase, searchBCMProductBarCodeUseCase);
    }

    /**
     * Takes eighteen named use cases followed by four mappers. Some parameter names differ from
     * their keys: bcmDeleteItemToWishListuseCase receives bcmDeleteWishListItemUseCase, and
     * bcmGetProductDetailUseCase receives getBCMProductDetailsUseCase. Of these keys, only
     * BCMAddItemToCartUseCase and updateExistingCartUseCase are bound in this class.
     */
    @PerActivity
    @Provides
    BcmWishListPresenter provideBcmWishListPresenter(@Named("getWishListsV2UseCase") BaseUseCase getWishListsV2UseCase,
            @Named("removeWishListV2UseCase") BaseUseCase removeWishListV2UseCase,
            @Named("updateWishListV2UseCase") BaseUseCase updateWishListV2UseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            @Named("getLocalWishListsV2UseCase") BaseUseCase getLocalWishListsV2UseCase,
            @Named("addToCartUseCase") BaseUseCase addToCartUseCase,
            @Named("getProductDetailsV2UseCase") BaseUseCase getProductDetailsV2UseCase,
            @Named("addItemIntoNewCartUseCase") BaseUseCase addItemIntoNewCartUseCase,
            @Named("addItemIntoExistingCartUseCase") BaseUseCase addItemIntoExistingCartUseCase,
            @Named("getLocalStoredCartIdUseCase") BaseUseCase getLocalStoredCartIdUseCase,
            @Named("saveCartIdUseCase") BaseUseCase saveLocalStoredCartIdUseCase,
            @Named("updateExistingCartUseCase") BaseUseCase updateExistingCartUseCase,
            @Named("bcmGetAllItemToWishListUseCase") BaseUseCase bcmGetAllItemToWishListUseCase,
            @Named("bcmDeleteWishListItemUseCase") BaseUseCase bcmDeleteItemToWishListuseCase,
            @Named("getBCMProductDetailsUseCase") BaseUseCase bcmGetProductDetailUseCase,
            @Named("bcmUpdateWishListUseCase") BaseUseCase bcmUpdateWishListUseCase,
            @Named("BCMAddItemToCartUseCase") BaseUseCase bCMAddItemToCartUseCase,
            @Named("saveBCMCartIdUseCase") BaseUseCase saveBCMCartIdUseCase,
            ProductModelDataMapper productModelDataMapper,
            ShoppingCartModelDataMapper shoppingCartModelDataMapper,
            WishListModelDataMapper wishListModelDataMapper,
            BcmWishListModelDataMapper bcmWishListModelDataMapper) {
        // The arguments follow the declared order: the use cases first, then the product,
        // shopping-cart, wish-list and BCM wish-list mappers.
        return new BcmWishListPresenterImp(getWishListsV2UseCase, removeWishListV2UseCase, updateWishListV2UseCase, getUserUseCase, getLocalWishListsV2UseCase, addToCartUseCase, getProductDetailsV2UseCase, addItemIntoNewCartUseCase, addItemIntoExistingCartUseCase, getLocalStoredCartIdUseCase, saveLocalStoredCartIdUseCase, updateExistingCartUseCase, bcmGetAllItemToWishListUseCase, bcmDeleteItemToWishListuseCase, bcmGetProductDetailUseCase, bcmUpdateWishListUseCase, bCMAddItemToCartUseCase, saveBCMCartIdUseCase, productModelDataMapper, shoppingCartModelDataMapper, wishListModelDataMapper, bcmWishListModelDataMapper);
    }

    /**
     * Besides the mappers, this method needs a CurrencyFormatter and seventeen named use cases,
     * including both getReviewDisplayUseCase and getPtsReviewDisplayUseCase. None of its keys is
     * bound in this class.
     */
    @PerActivity
    @Provides
    ProductDetailsPresenter provideProductDetailsPresenter(ProductModelDataMapper productModelDataMapper,
            UserModelDataMapper userModelDataMapper,
            ShoppingCartModelDataMapper shoppingCartModelDataMapper,
            CurrencyFormatter currencyFormatter,
            @Named("getProductDetailsV2UseCase") BaseUseCase getProductDetailsV2UseCase,
            @Named("getRelatedProductUseCase") BaseUseCase getRelatedProductUseCase,
            @Named("getUpSellProductUseCase") BaseUseCase getUpSellProductUseCase,
            @Named("getReviewSettingUseCase") BaseUseCase getReviewSettingUseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            @Named("addWishListV2UseCase") BaseUseCase addWishListV2UseCase,
            @Named("addItemIntoNewCartUseCase") BaseUseCase addItemIntoNewCartUseCase,
            @Named("addItemIntoExistingCartUseCase") BaseUseCase addItemIntoExistingCartUseCase,
            @Named("getLocalStoredCartIdUseCase") BaseUseCase getLocalStoredCartIdUseCase,
            @Named("saveCartIdUseCase") BaseUseCase saveCartIdUseCase,
            @Named("addItemIntoCartUseCase") BaseUseCase addItemIntoCartUseCase,
            @Named("getReviewDisplayUseCase") BaseUseCase getReviewDisplayUseCase,
            @Named("getPtsReviewDisplayUseCase") BaseUseCase getPtsReviewDisplayUseCase) {
        // All arguments are passed in declaration order; the formatter sits between the mappers
        // and the use cases.
        return new ProductDetailsPresenterImp(productModelDataMapper, userModelDataMapper, shoppingCartModelDataMapper, currencyFormatter, getProductDetailsV2UseCase, getRelatedProductUseCase, getUpSellProductUseCase, getReviewSettingUseCase, getUserUseCase, addWishListV2UseCase, addItemIntoNewCartUseCase, addItemIntoExistingCartUseCase, getLocalStoredCartIdUseCase, saveCartIdUseCase, addItemIntoCartUseCase, getReviewDisplayUseCase, getPtsReviewDisplayUseCase);
    }

    /**
     * Two of its keys, BCMAddItemToCartUseCase and getBCMCartIdUseCase, are bound in this class.
     * Under the scope, it shares the add-to-cart instance with the BCM catalogue and BCM wish-list
     * presenters in the same component.
     */
    @PerActivity
    @Provides
    BCMProductDetailsPresenter provideBCMProductDetailsPresenter(ProductModelDataMapper productModelDataMapper,
            UserModelDataMapper userModelDataMapper,
            WishListModelDataMapper wishListModelDataMapper,
            CurrencyFormatter currencyFormatter,
            @Named("getBCMProductDetailsUseCase") BaseUseCase getBCMProductDetailsUseCase,
            @Named("BCMAddItemToCartUseCase") BaseUseCase bCMAddItemToCartUseCase,
            @Named("BCMUpdateCartItemUseCase") BaseUseCase bCMUpdateCartItemUseCase,
            @Named("saveBCMCartIdUseCase") BaseUseCase saveBCMCartIdUseCase,
            @Named("getBCMCartIdUseCase") BaseUseCase getBCMCartIdUseCase,
            @Named("BCMGetLoggedInUserUseCase") BaseUseCase bCMGetLoggedInUserUseCase,
            @Named("getBCMReviewDisplayUseCase") BaseUseCase getBCMReviewDisplayUseCase,
            @Named("bcmAddWishListUseCase") BaseUseCase bcmAddWishListUseCase,
            @Named("bcmUpdateWishListUseCase") BaseUseCase bcmUpdateWishListUseCase) {
        return new BCMProductDetailsPresenterImp(productModelDataMapper, userModelDataMapper, wishListModelDataMapper, currencyFormatter, getBCMProductDetailsUseCase, bCMAddItemToCartUseCase, bCMUpdateCartItemUseCase, saveBCMCartIdUseCase, getBCMCartIdUseCase, bCMGetLoggedInUserUseCase, getBCMReviewDisplayUseCase, bcmAddWishListUseCase, bcmUpdateWishListUseCase);
    }

    /**
     * Collects counting and user keys: the local cart count, the online cart count, the BCM cart
     * count and wish-list counts, plus both user lookups. Three of these keys,
     * countShoppingCartItemsUseCase, getOnlineCartItemCountUseCase and BCMGetCartCountUseCase, are
     * bound in this class.
     */
    @PerActivity
    @Provides
    ProductCatalogueUIPresenter provideProductCatalogueUIPresenter(@Named("countShoppingCartItemsUseCase") BaseUseCase countShoppingCartItemsUseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            @Named("getLocalWishListsV2UseCase") BaseUseCase getLocalWishListsV2UseCase,
            @Named("getWishListsV2UseCase") BaseUseCase getWishListsV2UseCase,
            @Named("getWishListItemCountUseCase") BaseUseCase getWishListItemCountUseCase,
            @Named("getOnlineCartItemCountUseCase") BaseUseCase getOnlineCartItemCountUseCase,
            @Named("BCMGetCartCountUseCase") BaseUseCase bCMGetCartCountUseCase,
            @Named("BCMGetLoggedInUserUseCase") BaseUseCase bCMGetLoggedInUserUseCase,
            @Named("bcmGetCountWishListUseCase") BaseUseCase bcmGetCountWishListUseCase) {
        // The use cases are passed by position in the same order as the parameters.
        return new ProductCatalogueUIPresenterImp(countShoppingCartItemsUseCase, getUserUseCase, getLocalWishListsV2UseCase, getWishListsV2UseCase, getWishListItemCountUseCase, getOnlineCartItemCountUseCase, bCMGetCartCountUseCase, bCMGetLoggedInUserUseCase, bcmGetCountWishListUseCase);
    }

    /**
     * Needs only the review-setting, submit, upload and user keys plus the product mapper; none of
     * them is bound in this class.
     */
    @PerActivity
    @Provides
    CreateReviewPresenter provideCreateReviewPresenter(@Named("getReviewSettingUseCase") BaseUseCase getReviewSettingUseCase,
            @Named("submitReviewUseCase") BaseUseCase submitReviewUseCase,
            @Named("uploadPhotoUseCase") BaseUseCase uploadPhotoUseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            ProductModelDataMapper productModelDataMapper) {
        return new CreateReviewPresenterImp(getReviewSettingUseCase, submitReviewUseCase, uploadPhotoUseCase, getUserUseCase, productModelDataMapper);
    }

    /**
     * Needs only three dependencies: createBCMReviewUseCase, the BCM logged-in-user key and the
     * product mapper.
     */
    @PerActivity
    @Provides
    BCMCreateReviewPresenter provideBCMCreateReviewPresenter(@Named("createBCMReviewUseCase") BaseUseCase createBCMReviewUseCase,
            @Named("BCMGetLoggedInUserUseCase") BaseUseCase bCMGetLoggedInUserUseCase,
            ProductModelDataMapper productModelDataMapper) {
        return new BCMCreateReviewPresenterImp(createBCMReviewUseCase, bCMGetLoggedInUserUseCase, productModelDataMapper);
    }

    /**
     * Two mappers come first, but the shopping-cart mapper comes last, both in the parameter list
     * and in the constructor call. The keys cover search, recent searches and the five cart keys
     * shared with the details and wish-list presenters.
     */
    @PerActivity
    @Provides
    GlobalSearchPresenter provideGlobalSearchPresenter(ModuleModelDataMapper moduleModelDataMapper,
            ProductModelDataMapper productModelDataMapper,
            @Named("getModuleSettingUseCase") BaseUseCase getModuleSettingUseCase,
            @Named("getProductsUseCase") BaseUseCase getProductsUseCase,
            @Named("searchProductListV2UseCase") BaseUseCase searchProductListV2UseCase,
            @Named("getProductDetailsV2UseCase") BaseUseCase getProductDetailsV2UseCase,
            @Named("saveRecentSearchUseCase") BaseUseCase saveRecentSearchUseCase,
            @Named("getRecentSearchesUseCase") BaseUseCase getRecentSearchesUseCase,
            @Named("addItemIntoNewCartUseCase") BaseUseCase addItemIntoNewCartUseCase,
            @Named("addItemIntoExistingCartUseCase") BaseUseCase addItemIntoExistingCartUseCase,
            @Named("getLocalStoredCartIdUseCase") BaseUseCase getLocalStoredCartIdUseCase,
            @Named("saveCartIdUseCase") BaseUseCase saveCartIdUseCase,
            @Named("addItemIntoCartUseCase") BaseUseCase addItemIntoCartUseCase,
            ShoppingCartModelDataMapper shoppingCartModelDataMapper) {
        return new GlobalSearchPresenterImp(moduleModelDataMapper, productModelDataMapper, getModuleSettingUseCase, getProductsUseCase, searchProductListV2UseCase, getProductDetailsV2UseCase, saveRecentSearchUseCase, getRecentSearchesUseCase, addItemIntoNewCartUseCase, addItemIntoExistingCartUseCase, getLocalStoredCartIdUseCase, saveCartIdUseCase, addItemIntoCartUseCase, shoppingCartModelDataMapper);
    }

    /**
     * Requests the key getWishListUseCase, which is a separate key from getWishListsV2UseCase used
     * by the V2 and BCM wish-list presenters. Besides it, this presenter needs only the user and
     * add-to-cart keys and two mappers.
     */
    @PerActivity
    @Provides
    WishListPresenter provideWishListPresenter(@Named("getWishListUseCase") BaseUseCase getWishListUseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            @Named("addItemIntoCartUseCase") BaseUseCase addItemIntoCartUseCase,
            ProductModelDataMapper productModelDataMapper,
            WishListModelDataMapper wishListModelDataMapper) {
        return new WishListPresenterImp(getWishListUseCase, getUserUseCase, addItemIntoCartUseCase, productModelDataMapper, wishListModelDataMapper);
    }

    /**
     * Among the presenters here, only this one requests updateWishListOptionV2UseCase and
     * addAllToCartUseCase. Its updateExistingCartUseCase is the scoped instance from this class,
     * shared with BcmWishListPresenter.
     */
    @PerActivity
    @Provides
    WishList2Presenter provideWishList2Presenter(@Named("getWishListsV2UseCase") BaseUseCase getWishListsV2UseCase,
            @Named("removeWishListV2UseCase") BaseUseCase removeWishListV2UseCase,
            @Named("updateWishListV2UseCase") BaseUseCase updateWishListV2UseCase,
            @Named("updateWishListOptionV2UseCase") BaseUseCase updateWishListOptionV2UseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            @Named("addToCartUseCase") BaseUseCase addToCartUseCase,
            @Named("addAllToCartUseCase") BaseUseCase addAllToCartUseCase,
            @Named("getProductDetailsV2UseCase") BaseUseCase getProductDetailsV2UseCase,
            @Named("addItemIntoNewCartUseCase") BaseUseCase addItemIntoNewCartUseCase,
            @Named("addItemIntoExistingCartUseCase") BaseUseCase addItemIntoExistingCartUseCase,
            @Named("getLocalStoredCartIdUseCase") BaseUseCase getLocalStoredCartIdUseCase,
            @Named("saveCartIdUseCase") BaseUseCase saveCartIdUseCase,
            @Named("updateExistingCartUseCase") BaseUseCase updateExistingCartUseCase,
            ProductModelDataMapper productModelDataMapper,
            ShoppingCartModelDataMapper shoppingCartModelDataMapper,
            WishListModelDataMapper wishListModelDataMapper) {
        // The use cases are passed in declared order, followed by the product, shopping-cart and
        // wish-list mappers.
        return new WishList2PresenterImp(getWishListsV2UseCase, removeWishListV2UseCase, updateWishListV2UseCase, updateWishListOptionV2UseCase, getUserUseCase, addToCartUseCase, addAllToCartUseCase, getProductDetailsV2UseCase, addItemIntoNewCartUseCase, addItemIntoExistingCartUseCase, getLocalStoredCartIdUseCase, saveCartIdUseCase, updateExistingCartUseCase, productModelDataMapper, shoppingCartModelDataMapper, wishListModelDataMapper);
    }

    /**
     * The dependency list matches the Pts offline presenter below except for the first key,
     * lsGetLocalWishListUseCase, and the implementation class built.
     */
    @PerActivity
    @Provides
    OfflineWishList2Presenter provideOfflineWishList2Presenter(@Named("lsGetLocalWishListUseCase") BaseUseCase lsGetLocalWishListUseCase,
            @Named("addWishListV2UseCase") BaseUseCase addWishListV2UseCase,
            @Named("removeWishListV2UseCase") BaseUseCase removeWishListV2UseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            @Named("getProductDetailsV2UseCase") BaseUseCase getProductDetailsV2UseCase,
            @Named("addItemIntoNewCartUseCase") BaseUseCase addItemIntoNewCartUseCase,
            @Named("addItemIntoExistingCartUseCase") BaseUseCase addItemIntoExistingCartUseCase,
            @Named("getLocalStoredCartIdUseCase") BaseUseCase getLocalStoredCartIdUseCase,
            @Named("saveCartIdUseCase") BaseUseCase saveCartIdUseCase,
            ProductModelDataMapper productModelDataMapper,
            ShoppingCartModelDataMapper shoppingCartModelDataMapper,
            WishListModelDataMapper wishListModelDataMapper) {
        return new OfflineWishList2PresenterImp(lsGetLocalWishListUseCase, addWishListV2UseCase, removeWishListV2UseCase, getUserUseCase, getProductDetailsV2UseCase, addItemIntoNewCartUseCase, addItemIntoExistingCartUseCase, getLocalStoredCartIdUseCase, saveCartIdUseCase, productModelDataMapper, shoppingCartModelDataMapper, wishListModelDataMapper);
    }

    /**
     * Identical in shape to the offline presenter above, except that it reads the key
     * ptsGetLocalWishListUseCase and builds PtsOfflineWishListPresenterImp.
     */
    @PerActivity
    @Provides
    PtsOfflineWishListPresenter providePtsOfflineWishListPresenter(@Named("ptsGetLocalWishListUseCase") BaseUseCase ptsGetLocalWishListUseCase,
            @Named("addWishListV2UseCase") BaseUseCase addWishListV2UseCase,
            @Named("removeWishListV2UseCase") BaseUseCase removeWishListV2UseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            @Named("getProductDetailsV2UseCase") BaseUseCase getProductDetailsV2UseCase,
            @Named("addItemIntoNewCartUseCase") BaseUseCase addItemIntoNewCartUseCase,
            @Named("addItemIntoExistingCartUseCase") BaseUseCase addItemIntoExistingCartUseCase,
            @Named("getLocalStoredCartIdUseCase") BaseUseCase getLocalStoredCartIdUseCase,
            @Named("saveCartIdUseCase") BaseUseCase saveCartIdUseCase,
            ProductModelDataMapper productModelDataMapper,
            ShoppingCartModelDataMapper shoppingCartModelDataMapper,
            WishListModelDataMapper wishListModelDataMapper) {
        return new PtsOfflineWishListPresenterImp(ptsGetLocalWishListUseCase, addWishListV2UseCase, removeWishListV2UseCase, getUserUseCase, getProductDetailsV2UseCase, addItemIntoNewCartUseCase, addItemIntoExistingCartUseCase, getLocalStoredCartIdUseCase, saveCartIdUseCase, productModelDataMapper, shoppingCartModelDataMapper, wishListModelDataMapper);
    }

    /**
     * The key saveRecentSearchesUseCase, in the plural, is a different string from
     * saveRecentSearchUseCase, which both global-search presenters request, so the two names
     * resolve to separate bindings. getModuleSettingUseCase, by contrast, is the scoped instance
     * from this class.
     */
    @PerActivity
    @Provides
    GlobalSearchSuggestionPresenter provideGlobalSearchSuggestionPresenter(ModuleModelDataMapper moduleModelDataMapper,
            ProductModelDataMapper productModelDataMapper,
            @Named("getModuleSettingUseCase") BaseUseCase getModuleSettingUseCase,
            @Named("getSearchSuggestionUseCase") BaseUseCase getSearchSuggestionUseCase,
            @Named("searchModuleCategoriesUseCase") BaseUseCase searchModuleCategoriesUseCase,
            @Named("getRecentSearchesUseCase") BaseUseCase getRecentSearchesUseCase,
            @Named("saveRecentSearchesUseCase") BaseUseCase saveRecentSearchesUseCase,
            @Named("getUserUseCase") BaseUseCase getUserUseCase,
            @Named("getProductDetailsV2UseCase") BaseUseCase getProductDetailsV2UseCase) {
        // The arguments are passed in the declared order, with the two mappers first.
        return new GlobalSearchSuggestionPresenterImp(moduleModelDataMapper, productModelDataMapper, getModuleSettingUseCase, getSearchSuggestionUseCase, searchModuleCategoriesUseCase, getRecentSearchesUseCase, saveRecentSearchesUseCase, getUserUseCase, getProductDetailsV2UseCase);
    }
}
