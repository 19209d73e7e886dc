/*
 * Builds the product side of the Dagger object graph. Each @Provides method takes the shared
 * ThreadExecutor and PostExecutionThread plus one or more repositories, constructs a concrete use
 * case, and returns it as a plain BaseUseCase under a @Named key. Every use case binding returns
 * that same type, so the key string is the only thing an injection site can select on. The last
 * two methods take several of those keyed use cases, plus the two model mappers, and assemble the
 * scanning presenters, so use case bindings feed presenter bindings in the same graph. Five
 * methods carry no scope annotation; the rest are @PerActivity.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.interactor.onlinecart.GetLocalStoredCartIdUseCase;
import com.galririo.threesixty.domain.interactor.product.GetCrossSellProductUseCase;
import com.galririo.threesixty.domain.interactor.product.GetProductDetailsOfMessageUseCase;
import com.galririo.threesixty.domain.interactor.product.GetProductDetailsUseCase;
import com.galririo.threesixty.domain.interactor.product.GetProductDetailsV2FromUrlUseCase;
import com.galririo.threesixty.domain.interactor.product.GetProductDetailsV2UseCase;
import com.galririo.threesixty.domain.interactor.product.GetProductListUseCase;
import com.galririo.threesixty.domain.interactor.product.GetProductListV2UseCase;
import com.galririo.threesixty.domain.interactor.product.GetProductUrlUseCase;
import com.galririo.threesixty.domain.interactor.product.GetRecentSearchesUseCase;
import com.galririo.threesixty.domain.interactor.product.GetRelatedAndUpSellProductUseCase;
import com.galririo.threesixty.domain.interactor.product.GetRelatedProductUseCase;
import com.galririo.threesixty.domain.interactor.product.GetSearchSuggestionUseCase;
import com.galririo.threesixty.domain.interactor.product.GetSimpleConfigurableProductUseCase;
import com.galririo.threesixty.domain.interactor.product.GetTemporaryProductListUseCase;
import com.galririo.threesixty.domain.interactor.product.GetUpSellProductUseCase;
import com.galririo.threesixty.domain.interactor.product.ReformatProductUseCase;
import com.galririo.threesixty.domain.interactor.product.RefreshProductListUseCase;
import com.galririo.threesixty.domain.interactor.product.RefreshProductListV2UseCase;
import com.galririo.threesixty.domain.interactor.product.ReloadProductUseCase;
import com.galririo.threesixty.domain.interactor.product.SaveRecentSearchesUseCase;
import com.galririo.threesixty.domain.interactor.product.SearchProductByBarCodeUseCase;
import com.galririo.threesixty.domain.interactor.product.SearchProductListUseCase;
import com.galririo.threesixty.domain.interactor.product.SearchProductListV2UseCase;
import com.galririo.threesixty.domain.interactor.product.bcm.CreateBCMReviewUseCase;
import com.galririo.threesixty.domain.interactor.product.bcm.GetBCMProductDetailsFromUrlUseCase;
import com.galririo.threesixty.domain.interactor.product.bcm.GetBCMProductDetailsUseCase;
import com.galririo.threesixty.domain.interactor.product.bcm.GetBCMProductListUseCase;
import com.galririo.threesixty.domain.interactor.product.bcm.GetBCMReviewDisplayUseCase;
import com.galririo.threesixty.domain.interactor.product.bcm.GetBcmBrandUseCase;
import com.galririo.threesixty.domain.interactor.product.bcm.RefreshBCMProductListUseCase;
import com.galririo.threesixty.domain.interactor.product.bcm.SearchBCMProductListUseCase;
import com.galririo.threesixty.domain.interactor.product.bcm.SearchBcmProductBarCodeUseCase;
import com.galririo.threesixty.domain.interactor.product.review.GetPtsReviewDisplayUseCase;
import com.galririo.threesixty.domain.interactor.product.review.GetReviewDisplayUseCase;
import com.galririo.threesixty.domain.interactor.product.review.GetReviewSettingUseCase;
import com.galririo.threesixty.domain.interactor.product.review.SubmitReviewUseCase;
import com.galririo.threesixty.domain.interactor.product.review.UploadPhotoUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ProductsScanB2BPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ScanB2BPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.implement.ProductsScanPresenterImp;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.implement.ScanB2BPresenterImp;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import com.galririo.threesixty.domain.interactor.module.SearchModuleCategoriesUseCase;
import com.galririo.threesixty.domain.repository.ModuleRepository;

@Module
public class ProductModule {

    @Provides
    @Named("getProductsUseCase")
    BaseUseCase provideGetProductsUseCase(ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread,
                                          ProductRepository productRepository,
                                          AppRepository appRepository,
                                          UserRepository userRepository) {
        return new GetProductListUseCase(
                threadExecutor,
                postExecutionThread,
                productRepository,
                appRepository,
                userRepository
        );
    }

    @PerActivity
    @Provides
    @Named("getProductListV2UseCase")
    BaseUseCase provideGetProductsV2UseCase(ThreadExecutor threadExecutor,
                                            PostExecutionThread postExecutionThread,
                                            ProductRepository productRepository,
                                            AppRepository appRepository,
                                            UserRepository userRepository) {
        return new GetProductListV2UseCase(threadExecutor,
                postExecutionThread,
                productRepository,
                appRepository,
                userRepository
        );
    }

    /**
     * Takes the same five dependencies as the V2 search binding below, plus CachingRepository. A
     * new parameter type added here must also be bound in the component, or Dagger rejects the
     * graph at build time.
     */
    @PerActivity
    @Provides
    @Named("searchProductsUseCase")
    BaseUseCase provideSearchProductsUseCase(ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread,
                                             ProductRepository productRepository,
                                             AppRepository appRepository,
                                             UserRepository userRepository,
                                             CachingRepository cachingRepository) {
        return new SearchProductListUseCase(threadExecutor,
                postExecutionThread,
                productRepository,
                appRepository,
                userRepository,
                cachingRepository
        );
    }

    /**
     * The key is "searchProductListV2UseCase", not a V2 form of "searchProductsUseCase". Injection
     * sites must spell it exactly and with the same case, because the name alone tells the
     * BaseUseCase bindings apart.
     */
    @PerActivity
    @Provides
    @Named("searchProductListV2UseCase")
    BaseUseCase provideSearchProductListV2UseCase(ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread,
                                             ProductRepository productRepository,
                                             AppRepository appRepository,
                                             UserRepository userRepository) {
        return new SearchProductListV2UseCase(threadExecutor,
                postExecutionThread,
                productRepository,
                appRepository,
                userRepository
        );
    }

    /**
     * Dagger fills each parameter by type, so this method's parameter order is free. What has to
     * match is the order in the constructor call below, which is checked only against the use
     * case's own signature.
     */
    @PerActivity
    @Provides
    @Named("getProductDetailsUseCase")
    BaseUseCase provideGetProductDetailsUseCase(ProductRepository productRepository,
                                                AppRepository appRepository,
                                                UserRepository userRepository,
                                                ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread) {
        // GetProductDetailsUseCase takes its three repositories first and the two executors last.
        // Most use cases in this module lead with ThreadExecutor and PostExecutionThread, so
        // copying another provider's argument layout here would not compile.
        return new GetProductDetailsUseCase(
                productRepository,
                appRepository,
                userRepository,
                threadExecutor, postExecutionThread
        );
    }

    /**
     * The key reads "Configuration" while the class built is GetSimpleConfigurableProductUseCase.
     * Consumers must request "getSimpleConfigurationProductUseCase" to receive it. The constructor
     * takes the executors first, even though this method lists them after AppRepository.
     */
    @PerActivity
    @Provides
    @Named("getSimpleConfigurationProductUseCase")
    BaseUseCase provideGetSimpleConfigurationProductUseCase(ProductRepository productRepository,
                                                            AppRepository appRepository,
                                                            ThreadExecutor threadExecutor,
                                                            PostExecutionThread postExecutionThread,
                                                            UserRepository userRepository) {
        return new GetSimpleConfigurableProductUseCase(
                threadExecutor,
                postExecutionThread,
                productRepository,
                appRepository,
                userRepository
        );
    }

    /**
     * WishListRepository is pulled in here and in no other product-detail binding. Both presenter
     * bindings at the end of the module request "getProductDetailsV2UseCase" by name, so renaming
     * this key breaks both of them. Within one activity component they also share this single
     * scoped instance.
     */
    @PerActivity
    @Provides
    @Named("getProductDetailsV2UseCase")
    BaseUseCase provideGetProductDetailsV2UseCase(ProductRepository productRepository,
                                                  AppRepository appRepository,
                                                  ThreadExecutor threadExecutor,
                                                  PostExecutionThread postExecutionThread,
                                                  UserRepository userRepository,
                                                  WishListRepository wishListRepository) {
        // The constructor order is executors, then ProductRepository, AppRepository,
        // UserRepository, and finally WishListRepository. The parameters above list the executors
        // after the first two repositories, which is harmless because Dagger matches by type.
        return new GetProductDetailsV2UseCase(
                threadExecutor,
                postExecutionThread,
                productRepository,
                appRepository,
                userRepository,
                wishListRepository
        );
    }

    /**
     * Same dependencies as the V2 details binding, minus WishListRepository. It is a separate key
     * and class, so a consumer that asks for "getProductDetailsV2FromUrlUseCase" never receives
     * the "getProductDetailsV2UseCase" instance.
     */
    @PerActivity
    @Provides
    @Named("getProductDetailsV2FromUrlUseCase")
    BaseUseCase provideGetProductDetailsV2FromUrlUseCase(ProductRepository productRepository,
                                                      AppRepository appRepository,
                                                      ThreadExecutor threadExecutor,
                                                      PostExecutionThread postExecutionThread,
                                                      UserRepository userRepository) {
        return new GetProductDetailsV2FromUrlUseCase(
                threadExecutor,
                postExecutionThread,
                productRepository,
                appRepository,
                userRepository
        );
    }

    @PerActivity
    @Provides
    @Named("getProductDetailsOfMessageUseCase")
    BaseUseCase provideGetProductDetailsOfMessageUseCase(ProductRepository productRepository,
                                                         AppRepository appRepository,
                                                         ThreadExecutor threadExecutor,
                                                         PostExecutionThread postExecutionThread,
                                                         UserRepository userRepository) {
        return new GetProductDetailsOfMessageUseCase(
                threadExecutor,
                postExecutionThread,
                productRepository,
                appRepository,
                userRepository
        );
    }

    @PerActivity
    @Provides
    @Named("reformatProductUseCase")
    BaseUseCase provideReformatProductDetailsUseCase(ThreadExecutor threadExecutor,
                                                     PostExecutionThread postExecutionThread,
                                                     AppRepository appRepository,
                                                     UserRepository userRepository,
                                                     ProductRepository productRepository) {
        // ReformatProductUseCase takes, after the executors, AppRepository, then UserRepository,
        // then ProductRepository. This order is unique in the module, so it needs checking against
        // the class whenever either side changes.
        return new ReformatProductUseCase(
                threadExecutor,
                postExecutionThread,
                appRepository,
                userRepository,
                productRepository
        );
    }

    /**
     * Scoped per activity, so every class injecting "getTemporaryProductListUseCase" within the
     * same activity component shares one GetTemporaryProductListUseCase.
     */
    @PerActivity
    @Provides
    @Named("getTemporaryProductListUseCase")
    BaseUseCase provideGetTemporaryProductListUseCase(ThreadExecutor threadExecutor,
                                                      PostExecutionThread postExecutionThread,
                                                      ProductRepository productRepository,
                                                      AppRepository appRepository,
                                                      UserRepository userRepository) {
        return new GetTemporaryProductListUseCase(
                threadExecutor,
                postExecutionThread,
                productRepository,
                appRepository,
                userRepository
        );
    }

    @PerActivity
    @Provides
    @Named("refreshProductListUseCase")
    BaseUseCase provideRefreshProductListUseCase(ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread,
                                                 ProductRepository productRepository,
                                                 AppRepository appRepository,
                                                 UserRepository userRepository,
                                                 CachingRepository cachingRepository) {

        // RefreshProductListUseCase takes AppRepository ahead of ProductRepository and ends with
        // CachingRepository. Every repository argument has a distinct type, so any other order
        // would fail to compile rather than silently mix up dependencies.
        return new RefreshProductListUseCase(
                threadExecutor,
                postExecutionThread,
                appRepository,
                productRepository,
                userRepository,
                cachingRepository
        );
    }

    @PerActivity
    @Provides
    @Named("bCMRefreshProductListUseCase")
    BaseUseCase provideBCMRefreshProductListUseCase(ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread,
                                                 ProductRepository productRepository,
                                                 AppRepository appRepository,
                                                 UserRepository userRepository,
                                                 CachingRepository cachingRepository) {

        // Same argument layout as RefreshProductListUseCase: executors, AppRepository,
        // ProductRepository, UserRepository, CachingRepository. The two refresh use cases differ
        // only in the class built.
        return new RefreshBCMProductListUseCase(
                threadExecutor,
                postExecutionThread,
                appRepository,
                productRepository,
                userRepository,
                cachingRepository
        );
    }

    /**
     * This key starts with a capital G, unlike most keys here, so consumers must request
     * "GetBCMProductListUseCase" exactly. Unlike the BCM refresh binding above, no
     * CachingRepository is required.
     */
    @PerActivity
    @Provides
    @Named("GetBCMProductListUseCase")
    BaseUseCase provideGetBCMProductListUseCase(ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread,
                                                ProductRepository productRepository,
                                                AppRepository appRepository,
                                                UserRepository userRepository) {
        // GetBCMProductListUseCase receives AppRepository before ProductRepository, following the
        // parameter order of this method.
        return new GetBCMProductListUseCase(
                threadExecutor,
                postExecutionThread,
                appRepository,
                productRepository,
                userRepository
        );
    }

    /**
     * The parameters list AppRepository before ProductRepository, while the constructor below
     * takes ProductRepository first. Dagger resolves parameters by type, so only the constructor's
     * order is tied to the use case class.
     */
    @PerActivity
    @Provides
    @Named("getBCMProductDetailsUseCase")
    BaseUseCase provideGetBCMProductDetailsUseCase(ThreadExecutor threadExecutor,
                                                   PostExecutionThread postExecutionThread,
                                                   AppRepository appRepository,
                                                   ProductRepository productRepository,
                                                   UserRepository userRepository) {
        return new GetBCMProductDetailsUseCase(
                threadExecutor,
                postExecutionThread,
                productRepository,
                appRepository,
                userRepository
        );
    }

    /**
     * Shares its dependency set and argument layout with getBCMProductDetailsUseCase but builds
     * the URL variant. ProductModule_ProvideGetBCMProductDetailsFromUrlUseCaseFactory calls this
     * method, passing its five providers' values in this parameter order.
     */
    @PerActivity
    @Provides
    @Named("getBCMProductDetailsFromUrlUseCase")
    BaseUseCase provideGetBCMProductDetailsFromUrlUseCase(ThreadExecutor threadExecutor,
                                                   PostExecutionThread postExecutionThread,
                                                   AppRepository appRepository,
                                                   ProductRepository productRepository,
                                                   UserRepository userRepository) {
        return new GetBCMProductDetailsFromUrlUseCase(
                threadExecutor,
                postExecutionThread,
                productRepository,
                appRepository,
                userRepository
        );
    }

    /**
     * Takes CachingRepository before UserRepository, both in its parameters and in the constructor
     * call. That is the reverse of RefreshProductListUseCase's last two arguments, so the two
     * refresh providers cannot be copied into each other unchanged.
     */
    @PerActivity
    @Provides
    @Named("refreshProductListV2UseCase")
    BaseUseCase provideRefreshProductListV2UseCase(ThreadExecutor threadExecutor,
                                                   PostExecutionThread postExecutionThread,
                                                   ProductRepository productRepository,
                                                   AppRepository appRepository,
                                                   CachingRepository cachingRepository,
                                                   UserRepository userRepository) {

        return new RefreshProductListV2UseCase(
                threadExecutor,
                postExecutionThread,
                appRepository,
                productRepository,
                cachingRepository,
                userRepository
        );
    }

    /**
     * Only provider here that needs OnlineCartRepository. Both scanning presenters request this
     * key. The presenters themselves are unscoped, but each one built from the same activity
     * component receives this one GetLocalStoredCartIdUseCase instance.
     */
    @PerActivity
    @Provides
    @Named("getLocalStoredCartIdUseCase")
    BaseUseCase provideGetLocalStoredCartIdUseCase(ThreadExecutor threadExecutor,
                                                   PostExecutionThread postExecutionThread,
                                                   AppRepository appRepository,
                                                   UserRepository userRepository,
                                                   OnlineCartRepository onlineCartRepository) {
        return new GetLocalStoredCartIdUseCase(
                threadExecutor,
                postExecutionThread,
                appRepository,
                userRepository,
                onlineCartRepository
        );
    }

    /**
     * GetSearchSuggestionUseCase takes AppRepository, then ProductRepository, then UserRepository
     * after the executors, the same order as this method's parameters.
     */
    @PerActivity
    @Provides
    @Named("getSearchSuggestionUseCase")
    BaseUseCase provideGetSearchSuggestionUseCase(ThreadExecutor threadExecutor,
                                                  PostExecutionThread postExecutionThread,
                                                  AppRepository appRepository,
                                                  ProductRepository productRepository,
                                                  UserRepository userRepository) {
        return new GetSearchSuggestionUseCase(
                threadExecutor,
                postExecutionThread,
                appRepository,
                productRepository,
                userRepository
        );
    }

    /**
     * Unscoped, unlike the neighbouring getSearchSuggestionUseCase and getRecentSearchesUseCase
     * bindings. Each injection of "saveRecentSearchesUseCase" gets a fresh
     * SaveRecentSearchesUseCase, so no instance is shared with the code that reads recent
     * searches.
     */
    @Provides
    @Named("saveRecentSearchesUseCase")
    BaseUseCase provideSaveRecentSearchesUseCase(ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread,
                                                 AppRepository appRepository,
                                                 ProductRepository productRepository,
                                                 UserRepository userRepository) {
        return new SaveRecentSearchesUseCase(
                threadExecutor,
                postExecutionThread,
                appRepository,
                productRepository,
                userRepository
        );
    }

    /**
     * The only provider here that needs ModuleRepository and none of the app, product or user
     * repositories. It is also unscoped. Its constructor takes the repository first and the two
     * executors after it.
     */
    @Provides
    @Named("searchModuleCategoriesUseCase")
    BaseUseCase provideSearchModuleCategoriesUseCase(ModuleRepository moduleRepository,
                                                     ThreadExecutor threadExecutor,
                                                     PostExecutionThread postExecutionThread) {
        return new SearchModuleCategoriesUseCase(moduleRepository, threadExecutor, postExecutionThread);
    }

    /**
     * The method name equals the class name it builds. Java keeps method names and type names in
     * separate namespaces, so `new GetRecentSearchesUseCase(` below still refers to the imported
     * class. Consumers select the binding by the "getRecentSearchesUseCase" key.
     */
    @PerActivity
    @Provides
    @Named("getRecentSearchesUseCase")
    BaseUseCase GetRecentSearchesUseCase(ThreadExecutor threadExecutor,
                                                  PostExecutionThread postExecutionThread,
                                                  AppRepository appRepository,
                                                  ProductRepository productRepository,
                                                  UserRepository userRepository) {
        return new GetRecentSearchesUseCase(
                threadExecutor,
                postExecutionThread,
                appRepository,
                productRepository,
                userRepository
        );
    }

    /**
     * Like the other review bindings (display, submit, upload photo, PTS display, BCM display and
     * BCM create), the constructor takes ProductRepository before AppRepository, even though the
     * parameters list AppRepository first.
     */
    @PerActivity
    @Provides
    @Named("getReviewSettingUseCase")
    BaseUseCase GetReviewSettingUseCase(ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread,
                                         AppRepository appRepository,
                                         ProductRepository productRepository,
                                         UserRepository userRepository) {
        return new GetReviewSettingUseCase(
                threadExecutor,
                postExecutionThread,
                productRepository,
                appRepository,
                userRepository
        );
    }

    /**
     * Named after its class, as with the two methods around it; the key "getReviewDisplayUseCase"
     * is what injection uses. Scoped per activity, so the review display use case is one shared
     * object within that component.
     */
    @PerActivity
    @Provides
    @Named("getReviewDisplayUseCase")
    BaseUseCase GetReviewDisplayUseCase(ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread,
                                         AppRepository appRepository,
                                         ProductRepository productRepository,
                                         UserRepository userRepository) {
        return new GetReviewDisplayUseCase(
                threadExecutor,
                postExecutionThread,
                productRepository,
                appRepository,
                userRepository
        );
    }

    @PerActivity
    @Provides
    @Named("submitReviewUseCase")
    BaseUseCase SubmitReviewUseCase(ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread,
                                    AppRepository appRepository,
                                    ProductRepository productRepository,
                                    UserRepository userRepository) {
        return new SubmitReviewUseCase(
                threadExecutor,
                postExecutionThread,
                productRepository,
                appRepository,
                userRepository
        );
    }

    /**
     * GetProductUrlUseCase receives ProductRepository, AppRepository and UserRepository after the
     * executors. The method lists the executors third and fourth, which Dagger ignores because it
     * resolves by type.
     */
    @PerActivity
    @Provides
    @Named("getProductUrlUseCase")
    BaseUseCase provideGetProductUrlUseCase(ProductRepository productRepository,
                                            AppRepository appRepository,
                                            ThreadExecutor threadExecutor,
                                            PostExecutionThread postExecutionThread,
                                            UserRepository userRepository) {
        return new GetProductUrlUseCase(
                threadExecutor,
                postExecutionThread,
                productRepository,
                appRepository,
                userRepository
        );
    }

    /**
     * ReloadProductUseCase takes AppRepository before ProductRepository, matching this method's
     * parameter order.
     */
    @PerActivity
    @Provides
    @Named("reloadProductUseCase")
    BaseUseCase provideReloadProductUseCase(ThreadExecutor threadExecutor,
                                            PostExecutionThread postExecutionThread,
                                            AppRepository appRepository,
                                            ProductRepository productRepository,
                                            UserRepository userRepository) {
        return new ReloadProductUseCase(
                threadExecutor,
                postExecutionThread,
                appRepository,
                productRepository,
                userRepository
        );
    }

    /**
     * The related, up-sell, cross-sell and combined related-plus-up-sell providers share one
     * pattern: executors, AppRepository, ProductRepository, UserRepository. Each has its own key
     * and scoped instance.
     */
    @PerActivity
    @Provides
    @Named("getRelatedProductUseCase")
    BaseUseCase provideGetRelatedProductUseCase(ThreadExecutor threadExecutor,
                                                PostExecutionThread postExecutionThread,
                                                AppRepository appRepository,
                                                ProductRepository productRepository,
                                                UserRepository userRepository) {
        return new GetRelatedProductUseCase(
                threadExecutor,
                postExecutionThread,
                appRepository,
                productRepository,
                userRepository
        );
    }

    /**
     * Builds only the up-sell use case. It does not reuse the combined related-and-up-sell binding
     * further down, which is a different class under a different key.
     */
    @PerActivity
    @Provides
    @Named("getUpSellProductUseCase")
    BaseUseCase provideGetUpSellProductUseCase(ThreadExecutor threadExecutor,
                                               PostExecutionThread postExecutionThread,
                                               AppRepository appRepository,
                                               ProductRepository productRepository,
                                               UserRepository userRepository) {
        return new GetUpSellProductUseCase(
                threadExecutor,
                postExecutionThread,
                appRepository,
                productRepository,
                userRepository
        );
    }

    /**
     * Cross-sell counterpart of the two providers above, with an identical dependency set and
     * argument order.
     */
    @PerActivity
    @Provides
    @Named("getCrossSellProductUseCase")
    BaseUseCase provideGetCrossSellProductUseCase(ThreadExecutor threadExecutor,
                                                  PostExecutionThread postExecutionThread,
                                                  AppRepository appRepository,
                                                  ProductRepository productRepository,
                                                  UserRepository userRepository) {
        return new GetCrossSellProductUseCase(
                threadExecutor,
                postExecutionThread,
                appRepository,
                productRepository,
                userRepository
        );
    }

    /**
     * A separate binding from getRelatedProductUseCase and getUpSellProductUseCase. Requesting
     * this key yields a GetRelatedAndUpSellProductUseCase, never either of those instances.
     */
    @PerActivity
    @Provides
    @Named("getRelatedAndUpSellProductUseCase")
    BaseUseCase provideGetRelatedAndUpSellProductUseCase(ThreadExecutor threadExecutor,
                                                         PostExecutionThread postExecutionThread,
                                                         AppRepository appRepository,
                                                         ProductRepository productRepository,
                                                         UserRepository userRepository) {
        return new GetRelatedAndUpSellProductUseCase(
                threadExecutor,
                postExecutionThread,
                appRepository,
                productRepository,
                userRepository
        );
    }

    /**
     * The photo upload use case uses the review-style argument order: executors, then
     * ProductRepository, AppRepository and UserRepository.
     */
    @PerActivity
    @Provides
    @Named("uploadPhotoUseCase")
    BaseUseCase provideUploadPhotoUseCase(ThreadExecutor threadExecutor,
                                          PostExecutionThread postExecutionThread,
                                          AppRepository appRepository,
                                          ProductRepository productRepository,
                                          UserRepository userRepository) {
        return new UploadPhotoUseCase(
                threadExecutor,
                postExecutionThread,
                productRepository,
                appRepository,
                userRepository
        );
    }

    /**
     * BCM review display follows the same review argument layout, with ProductRepository ahead of
     * AppRepository in the constructor.
     */
    @PerActivity
    @Provides
    @Named("getBCMReviewDisplayUseCase")
    BaseUseCase provideGetBCMReviewDisplayUseCase(ThreadExecutor threadExecutor,
                                                  PostExecutionThread postExecutionThread,
                                                  AppRepository appRepository,
                                                  ProductRepository productRepository,
                                                  UserRepository userRepository) {
        return new GetBCMReviewDisplayUseCase(
                threadExecutor,
                postExecutionThread,
                productRepository,
                appRepository,
                userRepository
        );
    }

    /**
     * Builds the BCM review creation use case. It shares no instance with "submitReviewUseCase",
     * since each key has its own scoped object.
     */
    @PerActivity
    @Provides
    @Named("createBCMReviewUseCase")
    BaseUseCase provideCreateBCMReviewUseCase(ThreadExecutor threadExecutor,
                                              PostExecutionThread postExecutionThread,
                                              AppRepository appRepository,
                                              ProductRepository productRepository,
                                              UserRepository userRepository) {
        return new CreateBCMReviewUseCase(
                threadExecutor,
                postExecutionThread,
                productRepository,
                appRepository,
                userRepository
        );
    }

    /**
     * The key starts with a capital S ("SearchBCMProductListUseCase"), so consumers must match
     * that case. The constructor takes ProductRepository before AppRepository, following this
     * method's parameter order.
     */
    @PerActivity
    @Provides
    @Named("SearchBCMProductListUseCase")
    BaseUseCase provideSearchBCMProductListUseCase(ThreadExecutor threadExecutor,
                                                   PostExecutionThread postExecutionThread,
                                                   ProductRepository productRepository,
                                                   AppRepository appRepository,
                                                   UserRepository userRepository) {
        return new SearchBCMProductListUseCase(
                threadExecutor,
                postExecutionThread,
                productRepository,
                appRepository,
                userRepository
        );
    }

    /**
     * The key spells BCM in capitals while the class is SearchBcmProductBarCodeUseCase. The
     * constructor takes AppRepository before ProductRepository, though the parameters list
     * ProductRepository first.
     */
    @PerActivity
    @Provides
    @Named("SearchBCMProductBarCodeUseCase")
    BaseUseCase provideSearchBCMProductBarCodeUseCase(ThreadExecutor threadExecutor,
                                                   PostExecutionThread postExecutionThread,
                                                   ProductRepository productRepository,
                                                   AppRepository appRepository,
                                                   UserRepository userRepository) {
        return new SearchBcmProductBarCodeUseCase(
                threadExecutor,
                postExecutionThread,
                appRepository,
                productRepository,
                userRepository
        );
    }

    /**
     * PTS review display follows the review argument layout: executors, then ProductRepository,
     * AppRepository and UserRepository.
     */
    @PerActivity
    @Provides
    @Named("getPtsReviewDisplayUseCase")
    BaseUseCase provideGetPtsReviewDisplayUseCase(ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread,
                                                 AppRepository appRepository,
                                                 ProductRepository productRepository,
                                                 UserRepository userRepository) {
        return new GetPtsReviewDisplayUseCase(
                threadExecutor,
                postExecutionThread,
                productRepository,
                appRepository,
                userRepository
        );
    }

    /**
     * The brand use case is built with the same argument layout as the BCM product details use
     * case.
     */
    @PerActivity
    @Provides
    @Named("getBcmBrandUseCase")
    BaseUseCase provideGetBcmBrandUseCase(ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread,
                                                 AppRepository appRepository,
                                                 ProductRepository productRepository,
                                                 UserRepository userRepository) {
        return new GetBcmBrandUseCase(
                threadExecutor,
                postExecutionThread,
                productRepository,
                appRepository,
                userRepository
        );
    }

    /**
     * The first presenter binding below requests this key by name, so the barcode search use case
     * reaches ScanB2BPresenterImp only through the string "searchProductsByBarCodeUseCase".
     */
    @PerActivity
    @Provides
    @Named("searchProductsByBarCodeUseCase")
    BaseUseCase provideSearchProductsByBarCodeUseCase(ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread,
                                             ProductRepository productRepository,
                                             AppRepository appRepository,
                                             UserRepository userRepository) {
        return new SearchProductByBarCodeUseCase(threadExecutor,
                postExecutionThread,
                productRepository,
                appRepository,
                userRepository
        );
    }

    @Provides
    ScanB2BPresenter provideSearchProductsByBarCodePresenter(@Named("searchProductsByBarCodeUseCase")
                                                                          BaseUseCase searchProductsByBarCodeUseCase,
                                                             ProductModelDataMapper productModelDataMapper,
                                                             @Named("getLocalStoredCartIdUseCase") BaseUseCase getLocalStoredCartIdUseCase,
                                                             @Named("addItemIntoNewCartUseCase") BaseUseCase addItemIntoNewCartUseCase,
                                                             @Named("addItemIntoExistingCartUseCase") BaseUseCase addItemIntoExistingCartUseCase,
                                                             @Named("saveCartIdUseCase") BaseUseCase saveCartIdUseCase,
                                                             @Named("getProductDetailsV2UseCase") BaseUseCase
                                                                          getProductDetailsV2UseCase,
                                                             @Named("addItemIntoCartUseCase") BaseUseCase
                                                                          addItemIntoCartUseCase,
                                                             ShoppingCartModelDataMapper
                                                                          shoppingCartModelDataMapper) {

        // Every use case argument is a BaseUseCase, so the compiler cannot tell them apart. The
        // position of each argument in this call alone decides which role the presenter gives it,
        // and that must be checked against ScanB2BPresenterImp's constructor whenever either
        // changes.
        return new ScanB2BPresenterImp(
                searchProductsByBarCodeUseCase,
                productModelDataMapper,
                getLocalStoredCartIdUseCase,
                addItemIntoNewCartUseCase,
                addItemIntoExistingCartUseCase,
                getProductDetailsV2UseCase,
                saveCartIdUseCase,
                addItemIntoCartUseCase,
                shoppingCartModelDataMapper);
    }

    /**
     * Needs the same cart and product-detail use cases and both mappers as the scan presenter
     * above, but not the barcode search. It is also unscoped, so each injection yields a new
     * ProductsScanPresenterImp.
     */
    @Provides
    ProductsScanB2BPresenter provideProductsScanPresenter(
            @Named("getLocalStoredCartIdUseCase") BaseUseCase getLocalStoredCartIdUseCase,
            @Named("addItemIntoNewCartUseCase") BaseUseCase addItemIntoNewCartUseCase,
            @Named("addItemIntoExistingCartUseCase") BaseUseCase addItemIntoExistingCartUseCase,
            @Named("saveCartIdUseCase") BaseUseCase saveCartIdUseCase,
            @Named("getProductDetailsV2UseCase") BaseUseCase getProductDetailsV2UseCase,
            ProductModelDataMapper productModelDataMapper,
            @Named("addItemIntoCartUseCase") BaseUseCase addItemIntoCartUseCase,
            ShoppingCartModelDataMapper shoppingCartModelDataMapper) {
        // The constructor order follows this method's parameter order exactly. All six use case
        // arguments share the BaseUseCase type, so reordering either list without the other would
        // still compile and silently swap roles.
        return new ProductsScanPresenterImp(
                getLocalStoredCartIdUseCase,
                addItemIntoNewCartUseCase,
                addItemIntoExistingCartUseCase,
                saveCartIdUseCase,
                getProductDetailsV2UseCase,
                productModelDataMapper,
                addItemIntoCartUseCase,
                shoppingCartModelDataMapper
        );
    }
}
