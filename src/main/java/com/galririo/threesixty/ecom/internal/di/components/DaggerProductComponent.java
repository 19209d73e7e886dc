/*
 * Assembles the objects behind the product catalogue, product details, review, search, wish-list
 * and login screens. A parent ApplicationComponent supplies the repositories and the two thread
 * objects, and the module factories turn these into use cases, data mappers and presenters. A
 * caller gets a Builder, sets at least an ActivityModule and the parent, and calls build(); the
 * constructor then runs initialize() once to assign every provider field in dependency order. Each
 * inject() overload reads that screen's presenter or use cases from those fields and writes them
 * in through the matching MembersInjector, except that ProductCatalogueActivity also gets
 * presenters rebuilt on every call.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import android.app.Activity;
import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;
import com.galririo.threesixty.ecom.base.activity.BaseActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.common.CommonPresenter;
import com.galririo.threesixty.ecom.feature.menu.presenter.AutoSyncPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.BCMForgotPasswordPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.LoginPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.BCMForgotPasswordFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.BCMForgotPasswordFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioLoginFragmentV3;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioLoginFragmentV3_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.presenter.BCMCreateReviewPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.BCMGlobalSearchPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.BCMProductCataloguePresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.BCMProductDetailsPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.BcmWishListPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.CreateReviewPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.GalriRioGlobalSearchPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.GlobalSearchPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.OfflineWishList2Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.ProductCataloguePresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.ProductDetailsPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.PtsOfflineWishListPresenter;
import com.galririo.threesixty.ecom.feature.product.presenter.WishList2Presenter;
import com.galririo.threesixty.ecom.feature.product.presenter.WishListPresenter;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.view.cataloge.BCMProductCatalogueFragment;
import com.galririo.threesixty.ecom.feature.product.view.cataloge.BCMProductCatalogueFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.view.cataloge.PhotoCatalogueFragment;
import com.galririo.threesixty.ecom.feature.product.view.cataloge.PhotoCatalogueFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.view.cataloge.ProductCatalogueFragment;
import com.galririo.threesixty.ecom.feature.product.view.cataloge.ProductCatalogueFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.view.details.BCMProductDetailsFragment;
import com.galririo.threesixty.ecom.feature.product.view.details.BCMProductDetailsFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.view.details.ProductDetailsFragment;
import com.galririo.threesixty.ecom.feature.product.view.details.ProductDetailsFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.view.review.CreateBCMProductReviewFragment;
import com.galririo.threesixty.ecom.feature.product.view.review.CreateBCMProductReviewFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.view.review.CreateProductReviewFragment;
import com.galririo.threesixty.ecom.feature.product.view.review.CreateProductReviewFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.view.search.BCMGlobalSearchResultFragment;
import com.galririo.threesixty.ecom.feature.product.view.search.BCMGlobalSearchResultFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchFragment;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchResultFragment;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchResultFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchWithSuggestionFragment;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchWithSuggestionFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.presenter.GlobalSearchSuggestionPresenter;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetSearchSuggestionUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideSaveRecentSearchesUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideSearchModuleCategoriesUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideGlobalSearchSuggestionPresenterFactory;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.BcmWishListFragment;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.BcmWishListFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.OfflineWishListFragmentV2;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.OfflineWishListFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.PtsOfflineWishListFragment;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.PtsOfflineWishListFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.WishListFragment;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.WishListFragmentV2;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.WishListFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.WishListFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ProductCatalogueUIPresenter;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule_ActivityFactory;
import com.galririo.threesixty.ecom.internal.di.modules.BaseModule;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModModule;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModModule_ProvideGalriRioGlobalSearchPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModModule_ProvideGetPhotoBaseUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModModule_ProvideGetTextBaseUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModModule_ProvideSearchGalriRioProductUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModule;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideBCMForgotPasswordPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideBCMSubmitForgotPasswordUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideLoadSaveAddressUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideLoginPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideLoginUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideLoginUserV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideLsFacebookLoginUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideLsGetSocialSettingUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvidePayPalAuthUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideRegisterUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_GetRecentSearchesUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_GetReviewSettingUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideBCMRefreshProductListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideCreateBCMReviewUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetBCMProductDetailsUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetBCMProductListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_GetReviewDisplayUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetBCMReviewDisplayUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetPtsReviewDisplayUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetBcmBrandUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetLocalStoredCartIdUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetProductDetailsV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetProductsUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetProductsV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetRelatedProductUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetTemporaryProductListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideGetUpSellProductUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideRefreshProductListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideRefreshProductListV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideSearchBCMProductBarCodeUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideSearchBCMProductListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideSearchProductListV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_ProvideUploadPhotoUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule_SubmitReviewUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideBCMAddItemToCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideBCMCreateReviewPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideBCMGetCartCountUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideBCMGlobalSearchPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideBCMProductCataloguePresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideBCMProductDetailsPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideBcmWishListPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideCheckShowTourGuideUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideCountShoppingCartItemsUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideCreateReviewPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideGetBCMCartIdUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideGetModuleCategoryUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideGetModuleSettingUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideGetOnlineCartItemCountUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideGlobalSearchPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideOfflineWishList2PresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideProductCataloguePresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideProductCatalogueUIPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideProductDetailsPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvidePtsOfflineWishListPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideSaveModuleSettingUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideUpdateExistingCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideUpdateShowTourGuideUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideWishList2PresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideWishListPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideAddItemIntoExistingCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideAddItemIntoNewCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideAddProductIntoCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideBCMUpdateCartItemUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideDeleteAllItemInCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideSaveBCMCartIdUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideSaveCartIdUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideAutoSyncDataPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideBackToDevAppListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCheckPushNotificationUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCheckShowMyAccountTourGuideUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCheckShowShakeGuideUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideClearAppDataUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideClearCachingProductUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCommonPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideCurrencyFormatterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetAppThemeProviderFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetGeneralSettingUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideRegisterPushNotificationUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideSyncAppUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideUpdateEnableWishListFeatureUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideUpdateShowMyAccountTourGuideUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideUpdateShowShakeGuideUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideBCMGetLoggedInUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideRegisterWithSocialNetworkUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideSaveRecentSearchUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideSocialLoginUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideTwitterAuthUrlRequestUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideAddAllWishListItemV2ToCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideAddWishListItemV2ToCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideAddWishListV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideBcmAddItemToWishListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideBcmDeleteItemToWishListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideBcmGetAllItemToWishListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideBcmGetCountToWishListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideBcmUpdateItemToWishListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideGetLocalWishListsV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideGetWishListItemCountUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideGetWishListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideGetWishListsV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideLSGetLocalWishListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvidePtsGetLocalWishListUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideRemoveWishListV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideUpdateWishListOptionV2UseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideUpdateWishListV2UseCaseFactory;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.mapper.BcmWishListModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.WishListModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleOptionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleSelectionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedAttributeMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedProductMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AttributeValueMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.grouped.GroupedItemMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationItemDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.price.PriceMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCAttributeMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCOptionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCProductMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleOptionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleSelectionMapper_Factory;
import com.galririo.threesixty.ecom.navigation.Navigator;
import com.melridex.common.price.CurrencyFormatter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger implementation of ProductComponent. Bindings scoped @PerActivity are built once per
 * component through DoubleCheck providers; the others are built anew on each request.
 */
public final class DaggerProductComponent implements ProductComponent {
  /**
   * Parent graph, kept for the component's whole life. The private helper methods call its
   * accessors directly every time they run, so each helper call reads the repositories and threads
   * from the parent again instead of going through the adapter providers declared below.
   * initialize() also hands this same object to each adapter, and build() throws before
   * construction if it was never set.
   */
  private ApplicationComponent applicationComponent;

  private MyAccountModule myAccountModule;

  private ProductModule productModule;

  private ProductPresenterModule productPresenterModule;

  /**
   * After initialize() this module is read only by getNamedBaseUseCase14(), which asks it for the
   * delete-all-items-in-cart use case each time ProductCatalogueActivity is injected.
   */
  private ShoppingCartModule shoppingCartModule;

  /**
   * The currency-formatter, theme, common-presenter and auto-sync helpers, and twelve of the
   * numbered helpers, call this module directly through proxy methods. initialize() also passes
   * the same object, taken from builder.specialModule, to the factories for the general-setting
   * use case and the currency formatter.
   */
  private SpecialModule specialModule;

  /**
   * getNamedBaseUseCase8(), getNamedBaseUseCase9() and getNamedBaseUseCase15() use this module to
   * build the get-user, save-recent-search and logged-in-user use cases for each new
   * CommonPresenter.
   */
  private UserModule userModule;

  private WishListModule wishListModule;

  /**
   * The mapper factories from here down to userModelDataMapperProvider are plain factories with no
   * DoubleCheck, so this component never stores their results and each get() asks the factory
   * again. initialize() builds the leaf mappers first, then the mappers that take them, because a
   * factory keeps whatever provider reference it is given when it is created.
   */
  private SimpleOptionMapper_Factory simpleOptionMapperProvider;

  private GroupedItemMapper_Factory groupedItemMapperProvider;

  private BundleOptionMapper_Factory bundleOptionMapperProvider;

  /**
   * This one provider is passed on to associatedAttributeMapperProvider as well, so both factories
   * use the same AttributeValueMapper factory instead of two separate ones.
   */
  private AttributeValueMapper_Factory attributeValueMapperProvider;

  private AssociatedAttributeMapper_Factory associatedAttributeMapperProvider;

  private SCProductMapper_Factory sCProductMapperProvider;

  private SCOptionMapper_Factory sCOptionMapperProvider;

  private SCAttributeMapper_Factory sCAttributeMapperProvider;

  /**
   * The central product mapper. initialize() passes this provider to the photo, module, user,
   * wish-list, shopping-cart and BCM wish-list mapper factories, and to fifteen of the eighteen
   * presenter factories. A change to its own dependencies therefore reaches almost every screen
   * this component serves.
   */
  private ProductModelDataMapper_Factory productModelDataMapperProvider;

  private LayerNavigationItemDataMapper_Factory layerNavigationItemDataMapperProvider;

  private LayerNavigationDataMapper_Factory layerNavigationDataMapperProvider;

  private PhotoModelDataMapper_Factory photoModelDataMapperProvider;

  private ModuleModelDataMapper_Factory moduleModelDataMapperProvider;

  private GeneralSettingModelDataMapper_Factory generalSettingModelDataMapperProvider;

  private UserModelDataMapper_Factory userModelDataMapperProvider;

  /**
   * The adapter fields from here to wishListRepositoryProvider wrap the parent's accessors as
   * Provider objects so that module factories can take them. They cache nothing: every get() asks
   * the parent again, and it throws NullPointerException with a message if the parent answers
   * null.
   */
  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_shoppingCartRepository shoppingCartRepositoryProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_threadExecutor threadExecutorProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_postExecutionThread postExecutionThreadProvider;

  /**
   * Every Provider-typed use-case or presenter field except
   * provideSaveRecentSearchesUseCaseProvider holds a DoubleCheck wrapper. The first get() builds
   * the value, and later calls on this component return that same object. This cart-count use case
   * goes only to provideProductCatalogueUIPresenterProvider.
   */
  private Provider<BaseUseCase> provideCountShoppingCartItemsUseCaseProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_userRepository userRepositoryProvider;

  /**
   * A field typed as a concrete module factory, like this one, is unscoped, so each get() runs the
   * module method again. This get-user factory is handed to nine presenter factories, and also to
   * nothing scoped at component level. getNamedBaseUseCase8() calls the same module method
   * separately.
   */
  private UserModule_ProvideGetUserUseCaseFactory provideGetUserUseCaseProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_appRepository appRepositoryProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_wishListRepository wishListRepositoryProvider;

  private WishListModule_ProvideGetLocalWishListsV2UseCaseFactory provideGetLocalWishListsV2UseCaseProvider;

  private WishListModule_ProvideGetWishListsV2UseCaseFactory provideGetWishListsV2UseCaseProvider;

  private WishListModule_ProvideGetWishListItemCountUseCaseFactory provideGetWishListItemCountUseCaseProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_onlineCartRepository onlineCartRepositoryProvider;

  private Provider<BaseUseCase> provideGetOnlineCartItemCountUseCaseProvider;

  private Provider<BaseUseCase> provideBCMGetCartCountUseCaseProvider;

  /**
   * Unscoped logged-in-user factory, shared by the BCM catalogue, BCM details, BCM review and UI
   * presenters. getNamedBaseUseCase15() calls the same module method directly for CommonPresenter.
   */
  private UserModule_ProvideBCMGetLoggedInUserUseCaseFactory provideBCMGetLoggedInUserUseCaseProvider;

  private WishListModule_ProvideBcmGetCountToWishListUseCaseFactory provideBcmGetCountToWishListUseCaseProvider;

  /**
   * Presenter injected into ProductCatalogueActivity. Because of the DoubleCheck wrapper, each
   * activity injected through one component instance receives the same presenter object.
   */
  private Provider<ProductCatalogueUIPresenter> provideProductCatalogueUIPresenterProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_moduleRepository moduleRepositoryProvider;

  private Provider<BaseUseCase> provideGetModuleSettingUseCaseProvider;

  private Provider<BaseUseCase> provideSaveModuleSettingUseCaseProvider;

  private Provider<BaseUseCase> provideGetModuleCategoryUseCaseProvider;

  private Provider<BaseUseCase> provideCheckShowTourGuideUseCaseProvider;

  private Provider<BaseUseCase> provideUpdateShowTourGuideUseCaseProvider;

  /**
   * Unscoped general-setting factory. The BCM catalogue, standard catalogue and login presenters
   * each receive it, while CommonPresenter gets its own use case from getNamedBaseUseCase().
   */
  private SpecialModule_ProvideGetGeneralSettingUseCaseFactory provideGetGeneralSettingUseCaseProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_productRepository productRepositoryProvider;

  private Provider<BaseUseCase> provideGetBCMProductListUseCaseProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_cachingRepository cachingRepositoryProvider;

  private Provider<BaseUseCase> provideBCMRefreshProductListUseCaseProvider;

  private Provider<BaseUseCase> provideGetBCMProductDetailsUseCaseProvider;

  private Provider<BaseUseCase> provideGetBcmBrandUseCaseProvider;

  private Provider<BaseUseCase> provideBCMAddItemToCartUseCaseProvider;

  private ShoppingCartModule_ProvideSaveBCMCartIdUseCaseFactory provideSaveBCMCartIdUseCaseProvider;

  private Provider<BCMProductCataloguePresenter> provideBCMProductCataloguePresenterProvider;

  private WishListModelDataMapper_Factory wishListModelDataMapperProvider;

  /**
   * Unscoped formatter factory, passed to the BCM and standard product-details presenters.
   * getCurrencyFormatter() calls the same module method directly for CommonPresenter instead of
   * using this provider.
   */
  private SpecialModule_ProvideCurrencyFormatterFactory provideCurrencyFormatterProvider;

  private ShoppingCartModule_ProvideBCMUpdateCartItemUseCaseFactory provideBCMUpdateCartItemUseCaseProvider;

  private Provider<BaseUseCase> provideGetBCMCartIdUseCaseProvider;

  private Provider<BaseUseCase> provideGetBCMReviewDisplayUseCaseProvider;

  private WishListModule_ProvideBcmAddItemToWishListUseCaseFactory provideBcmAddItemToWishListUseCaseProvider;

  private WishListModule_ProvideBcmUpdateItemToWishListUseCaseFactory provideBcmUpdateItemToWishListUseCaseProvider;

  private Provider<BCMProductDetailsPresenter> provideBCMProductDetailsPresenterProvider;

  private Provider<BaseUseCase> provideCreateBCMReviewUseCaseProvider;

  private Provider<BCMCreateReviewPresenter> provideBCMCreateReviewPresenterProvider;

  /**
   * This review-setting use case is shared by the create-review presenter and the standard
   * product-details presenter, so within one component both read a single scoped instance.
   */
  private Provider<BaseUseCase> GetReviewSettingUseCaseProvider;

  private Provider<BaseUseCase> GetReviewDisplayUseCaseProvider;

  private Provider<BaseUseCase> provideGetPtsReviewDisplayUseCaseProvider;

  private Provider<BaseUseCase> SubmitReviewUseCaseProvider;

  private Provider<BaseUseCase> provideUploadPhotoUseCaseProvider;

  private Provider<CreateReviewPresenter> provideCreateReviewPresenterProvider;

  private ProductModule_ProvideGetProductsUseCaseFactory provideGetProductsUseCaseProvider;

  private Provider<BaseUseCase> provideSearchProductListV2UseCaseProvider;

  private Provider<BaseUseCase> provideGetProductDetailsV2UseCaseProvider;

  private UserModule_ProvideSaveRecentSearchUseCaseFactory provideSaveRecentSearchUseCaseProvider;

  private Provider<BaseUseCase> GetRecentSearchesUseCaseProvider;

  private Provider<BaseUseCase> provideSearchBCMProductListUseCaseProvider;

  private Provider<BaseUseCase> provideSearchBCMProductBarCodeUseCaseProvider;

  private Provider<BCMGlobalSearchPresenter> provideBCMGlobalSearchPresenterProvider;

  private ShoppingCartModule_ProvideAddItemIntoNewCartUseCaseFactory provideAddItemIntoNewCartUseCaseProvider;

  private ShoppingCartModule_ProvideAddItemIntoExistingCartUseCaseFactory provideAddItemIntoExistingCartUseCaseProvider;

  private Provider<BaseUseCase> provideGetLocalStoredCartIdUseCaseProvider;

  private ShoppingCartModule_ProvideSaveCartIdUseCaseFactory provideSaveCartIdUseCaseProvider;

  private ShoppingCartModule_ProvideAddProductIntoCartUseCaseFactory provideAddProductIntoCartUseCaseProvider;

  private ShoppingCartModelDataMapper_Factory shoppingCartModelDataMapperProvider;

  /**
   * This presenter is delivered to GlobalSearchResultFragment. GlobalSearchFragment takes
   * provideGalriRioGlobalSearchPresenterProvider instead, so the two search fragments do not share
   * a presenter.
   */
  private Provider<GlobalSearchPresenter> provideGlobalSearchPresenterProvider;

  private Provider<BaseUseCase> provideGetSearchSuggestionUseCaseProvider;

  private ProductModule_ProvideSearchModuleCategoriesUseCaseFactory provideSearchModuleCategoriesUseCaseProvider;

  private Provider<GlobalSearchSuggestionPresenter> provideGlobalSearchSuggestionPresenterProvider;

  private WishListModule_ProvideRemoveWishListV2UseCaseFactory provideRemoveWishListV2UseCaseProvider;

  private WishListModule_ProvideUpdateWishListV2UseCaseFactory provideUpdateWishListV2UseCaseProvider;

  private WishListModule_ProvideAddWishListItemV2ToCartUseCaseFactory provideAddWishListItemV2ToCartUseCaseProvider;

  private Provider<BaseUseCase> provideUpdateExistingCartUseCaseProvider;

  private WishListModule_ProvideBcmGetAllItemToWishListUseCaseFactory provideBcmGetAllItemToWishListUseCaseProvider;

  private WishListModule_ProvideBcmDeleteItemToWishListUseCaseFactory provideBcmDeleteItemToWishListUseCaseProvider;

  private BcmWishListModelDataMapper_Factory bcmWishListModelDataMapperProvider;

  private Provider<BcmWishListPresenter> provideBcmWishListPresenterProvider;

  private WishListModule_ProvideLSGetLocalWishListUseCaseFactory provideLSGetLocalWishListUseCaseProvider;

  private WishListModule_ProvideAddWishListV2UseCaseFactory provideAddWishListV2UseCaseProvider;

  private Provider<OfflineWishList2Presenter> provideOfflineWishList2PresenterProvider;

  private WishListModule_ProvidePtsGetLocalWishListUseCaseFactory providePtsGetLocalWishListUseCaseProvider;

  private Provider<PtsOfflineWishListPresenter> providePtsOfflineWishListPresenterProvider;

  private WishListModule_ProvideGetWishListUseCaseFactory provideGetWishListUseCaseProvider;

  private Provider<WishListPresenter> provideWishListPresenterProvider;

  private WishListModule_ProvideUpdateWishListOptionV2UseCaseFactory provideUpdateWishListOptionV2UseCaseProvider;

  private WishListModule_ProvideAddAllWishListItemV2ToCartUseCaseFactory provideAddAllWishListItemV2ToCartUseCaseProvider;

  private Provider<WishList2Presenter> provideWishList2PresenterProvider;

  private Provider<BaseUseCase> provideLoginUserUseCaseProvider;

  private Provider<BaseUseCase> provideRegisterUserUseCaseProvider;

  private UserModule_ProvideTwitterAuthUrlRequestUseCaseFactory provideTwitterAuthUrlRequestUseCaseProvider;

  private Provider<BaseUseCase> providePayPalAuthUseCaseProvider;

  private UserModule_ProvideRegisterWithSocialNetworkUserUseCaseFactory provideRegisterWithSocialNetworkUserUseCaseProvider;

  private Provider<BaseUseCase> provideLoadSaveAddressUseCaseProvider;

  private Provider<BaseUseCase> provideLoginUserV2UseCaseProvider;

  private Provider<BaseUseCase> provideLsFacebookLoginUserUseCaseProvider;

  private Provider<BaseUseCase> provideLsGetSocialSettingUseCaseProvider;

  private UserModule_ProvideSocialLoginUseCaseFactory provideSocialLoginUseCaseProvider;

  private Provider<LoginPresenter> provideLoginPresenterProvider;

  private Provider<BaseUseCase> provideBCMSubmitForgotPasswordUseCaseProvider;

  private Provider<BCMForgotPasswordPresenter> provideBCMForgotPasswordPresenterProvider;

  /**
   * Holds the Activity from ActivityModule behind a DoubleCheck. This is why build() insists on an
   * ActivityModule: no default is created for it, unlike the other modules.
   */
  private Provider<Activity> activityProvider;

  private Provider<BaseUseCase> provideSearchGalriRioProductUseCaseProvider;

  private Provider<BaseUseCase> provideGetPhotoBaseUseCaseProvider;

  private Provider<BaseUseCase> provideGetTextBaseUseCaseProvider;

  private Provider<GalriRioGlobalSearchPresenter> provideGalriRioGlobalSearchPresenterProvider;

  private Provider<BaseUseCase> provideGetTemporaryProductListUseCaseProvider;

  private Provider<BaseUseCase> provideRefreshProductListUseCaseProvider;

  private Provider<BaseUseCase> provideGetProductsV2UseCaseProvider;

  private Provider<BaseUseCase> provideRefreshProductListV2UseCaseProvider;

  private Provider<ProductCataloguePresenter> provideProductCataloguePresenterProvider;

  private Provider<BaseUseCase> provideGetRelatedProductUseCaseProvider;

  private Provider<BaseUseCase> provideGetUpSellProductUseCaseProvider;

  private Provider<ProductDetailsPresenter> provideProductDetailsPresenterProvider;

  /**
   * Declared as a Provider, but assigned the bare ProductModule factory with no DoubleCheck.
   * Unlike the other Provider-typed fields it therefore yields a fresh use case on every get().
   * Only the search-suggestion presenter receives it; the other search presenters get the
   * UserModule recent-search factory.
   */
  private Provider<BaseUseCase> provideSaveRecentSearchesUseCaseProvider;

  /**
   * Private, so components come only from Builder.build(), after the module defaults are filled in
   * and the two required inputs are checked. All wiring finishes in initialize() before the new
   * object is returned to the caller.
   */
  private DaggerProductComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder whose modules and parent are all unset until a setter or
   * build() fills them.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new CurrencyFormatter on each call by invoking the module's proxy with the parent's
   * AppRepository. It does not use provideCurrencyFormatterProvider, and it throws
   * NullPointerException with the given message if the parent returns a null repository.
   */
  private CurrencyFormatter getCurrencyFormatter() {
    return SpecialModule_ProvideCurrencyFormatterFactory
        .proxyProvideCurrencyFormatter(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Calls the theme module method with the parent's AppRepository and a new AppModelDataMapper
   * each time. One ProductCatalogueActivity injection runs it twice: once inside
   * getCommonPresenter() and once for the activity's own theme field.
   */
  private AppThemeProvider getAppThemeProvider() {
    return SpecialModule_ProvideGetAppThemeProviderFactory
        .proxyProvideGetAppThemeProvider(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            new AppModelDataMapper());
  }

  /**
   * Builds the general-setting use case from executor, post-execution thread, AppRepository and
   * ModuleRepository, bypassing provideGetGeneralSettingUseCaseProvider. It is the fifth argument
   * of getCommonPresenter() and must stay in that position, because all fifteen use-case arguments
   * share the BaseUseCase type.
   */
  private BaseUseCase getNamedBaseUseCase() {
    return SpecialModule_ProvideGetGeneralSettingUseCaseFactory
        .proxyProvideGetGeneralSettingUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.moduleRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes seven parent objects, the most of any helper, matched only by getNamedBaseUseCase13(),
   * which asks for the same seven in the same order. Every parameter here has a different type, so
   * listing them in the wrong order would fail to compile rather than wire the wrong repository.
   */
  private BaseUseCase getNamedBaseUseCase2() {
    return SpecialModule_ProvideBackToDevAppListUseCaseFactory
        .proxyProvideBackToDevAppListUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.moduleRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.cachingRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.onlineCartRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Check-push-notification use case. Here ModuleRepository comes before AppRepository, the
   * reverse of getNamedBaseUseCase(), so each call must follow its own module method's parameter
   * list rather than a shared pattern.
   */
  private BaseUseCase getNamedBaseUseCase3() {
    return SpecialModule_ProvideCheckPushNotificationUseCaseFactory
        .proxyProvideCheckPushNotificationUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.moduleRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * This helper and getNamedBaseUseCase16() are the only code here that asks the parent for
   * deviceRepository. No adapter provider exists for DeviceRepository, so none of the factories
   * wired in initialize() receives one.
   */
  private BaseUseCase getNamedBaseUseCase4() {
    return SpecialModule_ProvideRegisterPushNotificationUseCaseFactory
        .proxyProvideRegisterPushNotificationUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.deviceRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.moduleRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Clear-caching-product use case, built from both threads, the caching repository and the module
   * repository. A new one is made for every CommonPresenter, independent of any scoped provider in
   * this component.
   */
  private BaseUseCase getNamedBaseUseCase5() {
    return SpecialModule_ProvideClearCachingProductUseCaseFactory
        .proxyProvideClearCachingProductUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.cachingRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.moduleRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The check and update shake-guide helpers each need only the two threads and AppRepository.
   * They run against the same three parent objects, but each produces its own use case, placed
   * sixth and seventh among CommonPresenter's use-case arguments.
   */
  private BaseUseCase getNamedBaseUseCase6() {
    return SpecialModule_ProvideCheckShowShakeGuideUseCaseFactory
        .proxyProvideCheckShowShakeGuideUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private BaseUseCase getNamedBaseUseCase7() {
    return SpecialModule_ProvideUpdateShowShakeGuideUseCaseFactory
        .proxyProvideUpdateShowShakeGuideUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same module method as provideGetUserUseCaseProvider, but called directly. CommonPresenter
   * therefore receives a use case made outside that factory. The repository comes before the
   * threads here, matching the order used by the factory's create() call in initialize().
   */
  private BaseUseCase getNamedBaseUseCase8() {
    return UserModule_ProvideGetUserUseCaseFactory
        .proxyProvideGetUserUseCase(userModule,
            Preconditions.checkNotNull(
                applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Save-recent-search use case from UserModule, built from five parent objects. It is the same
   * binding as provideSaveRecentSearchUseCaseProvider, not the ProductModule save-recent-searches
   * binding used by the suggestion presenter.
   */
  private BaseUseCase getNamedBaseUseCase9() {
    return UserModule_ProvideSaveRecentSearchUseCaseFactory
        .proxyProvideSaveRecentSearchUseCase(userModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.productRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The check and update helpers for the my-account tour guide follow the shake-guide pair: both
   * threads plus AppRepository, and a new object per CommonPresenter. They fill the tenth and
   * eleventh use-case slots.
   */
  private BaseUseCase getNamedBaseUseCase10() {
    return SpecialModule_ProvideCheckShowMyAccountTourGuideUseCaseFactory
        .proxyProvideCheckShowMyAccountTourGuideUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private BaseUseCase getNamedBaseUseCase11() {
    return SpecialModule_ProvideUpdateShowMyAccountTourGuideUseCaseFactory
        .proxyProvideUpdateShowMyAccountTourGuideUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wish-list-feature update use case, built from both threads and AppRepository. It is the
   * twelfth use-case argument of CommonPresenter.
   */
  private BaseUseCase getNamedBaseUseCase12() {
    return SpecialModule_ProvideUpdateEnableWishListFeatureUseCaseFactory
        .proxyProvideUpdateEnableWishListFeatureUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Clear-app-data use case. It asks the parent for the same seven objects, in the same order, as
   * getNamedBaseUseCase2(), so one CommonPresenter causes fourteen lookups for these two helpers
   * alone.
   */
  private BaseUseCase getNamedBaseUseCase13() {
    return SpecialModule_ProvideClearAppDataUseCaseFactory
        .proxyProvideClearAppDataUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.moduleRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.cachingRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.onlineCartRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The only helper that uses shoppingCartModule. It combines the app, user and online-cart
   * repositories with both threads to make the delete-all-items-in-cart use case for
   * CommonPresenter.
   */
  private BaseUseCase getNamedBaseUseCase14() {
    return ShoppingCartModule_ProvideDeleteAllItemInCartUseCaseFactory
        .proxyProvideDeleteAllItemInCartUseCase(shoppingCartModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.onlineCartRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same module method as provideBCMGetLoggedInUserUseCaseProvider, called directly, which puts
   * this use case last among CommonPresenter's arguments.
   */
  private BaseUseCase getNamedBaseUseCase15() {
    return UserModule_ProvideBCMGetLoggedInUserUseCaseFactory
        .proxyProvideBCMGetLoggedInUserUseCase(userModule,
            Preconditions.checkNotNull(
                applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Rebuilds everything on each call. Worked count: the formatter and theme helpers make one
   * parent lookup each, and the fifteen use-case helpers make 4, 7, 4, 6, 4, 3, 3, 3, 5, 3, 3, 3,
   * 7, 5 and 3, for 65 in total. The fifteen BaseUseCase arguments all have the same type, so
   * swapping two of them would compile but hand the presenter the wrong use case.
   */
  private CommonPresenter getCommonPresenter() {
    return SpecialModule_ProvideCommonPresenterFactory
        .proxyProvideCommonPresenter(specialModule,
            generalSettingModelDataMapperProvider.get(),
            userModelDataMapperProvider.get(),
            getCurrencyFormatter(),
            getAppThemeProvider(),
            getNamedBaseUseCase(),
            getNamedBaseUseCase2(),
            getNamedBaseUseCase3(),
            getNamedBaseUseCase4(),
            getNamedBaseUseCase5(),
            getNamedBaseUseCase6(),
            getNamedBaseUseCase7(),
            getNamedBaseUseCase8(),
            getNamedBaseUseCase9(),
            getNamedBaseUseCase10(),
            getNamedBaseUseCase11(),
            getNamedBaseUseCase12(),
            getNamedBaseUseCase13(),
            getNamedBaseUseCase14(),
            getNamedBaseUseCase15());
  }

  /**
   * Sync-app use case. AppRepository and DeviceRepository come before the two thread objects here,
   * unlike most helpers in this class.
   */
  private BaseUseCase getNamedBaseUseCase16() {
    return SpecialModule_ProvideSyncAppUseCaseFactory
        .proxyProvideSyncAppUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.deviceRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Makes a new AutoSyncPresenter around a new sync use case on every call. It is used only when
   * ProductCatalogueActivity is injected, so each activity gets its own pair.
   */
  private AutoSyncPresenter getAutoSyncPresenter() {
    return SpecialModule_ProvideAutoSyncDataPresenterFactory
        .proxyProvideAutoSyncDataPresenter(specialModule,
            getNamedBaseUseCase16());
  }

  /**
   * Each create() keeps the providers it is given, so a provider field is assigned before the
   * first create() that takes it.
   */
  private void initialize(final Builder builder) {
    // Copies the modules out of the builder. Later factory calls read builder fields directly, and
    // these are the same objects. If build() is called again on the same builder, the new
    // component shares these module instances.
    this.applicationComponent = builder.applicationComponent;
    this.myAccountModule = builder.myAccountModule;
    this.productModule = builder.productModule;
    this.productPresenterModule = builder.productPresenterModule;
    this.shoppingCartModule = builder.shoppingCartModule;
    this.specialModule = builder.specialModule;
    this.userModule = builder.userModule;
    this.wishListModule = builder.wishListModule;
    // Leaf mappers come first. PriceMapper_Factory.create() and the other zero-argument creates
    // are called afresh at each use, so the product mapper below receives its own price and
    // selection factory objects rather than ones kept in fields.
    this.simpleOptionMapperProvider = SimpleOptionMapper_Factory.create(SimpleSelectionMapper_Factory.create());
    this.groupedItemMapperProvider = GroupedItemMapper_Factory.create(PriceMapper_Factory.create());
    this.bundleOptionMapperProvider = BundleOptionMapper_Factory.create(BundleSelectionMapper_Factory.create());
    this.attributeValueMapperProvider = AttributeValueMapper_Factory.create(AssociatedProductMapper_Factory.create());
    // Must follow the attribute-value mapper line, because it receives
    // attributeValueMapperProvider. If the order were reversed, the factory would store the
    // field's null value instead of a provider.
    this.associatedAttributeMapperProvider = AssociatedAttributeMapper_Factory.create(attributeValueMapperProvider, AssociatedProductMapper_Factory.create());
    this.sCProductMapperProvider = SCProductMapper_Factory.create(PriceMapper_Factory.create());
    this.sCOptionMapperProvider = SCOptionMapper_Factory.create(sCProductMapperProvider);
    this.sCAttributeMapperProvider = SCAttributeMapper_Factory.create(sCOptionMapperProvider);
    // Needs six providers assigned above: the simple option, grouped item, bundle option and
    // associated attribute mappers, and the SC attribute mapper, which itself depends on the SC
    // option and SC product mappers. Moving this line above any of them would capture a null
    // reference.
    this.productModelDataMapperProvider = ProductModelDataMapper_Factory.create(PriceMapper_Factory.create(), simpleOptionMapperProvider, SimpleSelectionMapper_Factory.create(), groupedItemMapperProvider, bundleOptionMapperProvider, AssociatedProductMapper_Factory.create(), associatedAttributeMapperProvider, sCAttributeMapperProvider);
    this.layerNavigationItemDataMapperProvider = LayerNavigationItemDataMapper_Factory.create();
    this.layerNavigationDataMapperProvider = LayerNavigationDataMapper_Factory.create(layerNavigationItemDataMapperProvider);
    // The photo, module, general-setting and user mappers all depend on
    // productModelDataMapperProvider, and the module mapper also depends on the layer-navigation
    // and photo mappers, which fixes their order relative to one another.
    this.photoModelDataMapperProvider = PhotoModelDataMapper_Factory.create(productModelDataMapperProvider);
    this.moduleModelDataMapperProvider = ModuleModelDataMapper_Factory.create(productModelDataMapperProvider, layerNavigationDataMapperProvider, photoModelDataMapperProvider);
    this.generalSettingModelDataMapperProvider = GeneralSettingModelDataMapper_Factory.create(moduleModelDataMapperProvider);
    this.userModelDataMapperProvider = UserModelDataMapper_Factory.create(productModelDataMapperProvider);
    // Each adapter is given builder.applicationComponent, the object already stored in
    // this.applicationComponent. The helper methods and the adapters therefore read from one
    // parent.
    this.shoppingCartRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_shoppingCartRepository(builder.applicationComponent);
    this.threadExecutorProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_threadExecutor(builder.applicationComponent);
    this.postExecutionThreadProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_postExecutionThread(builder.applicationComponent);
    // The first scoped use case. It is placed after the shopping-cart repository and thread
    // adapters because its factory stores those three references at creation time.
    this.provideCountShoppingCartItemsUseCaseProvider =
        DoubleCheck.provider(ProductPresenterModule_ProvideCountShoppingCartItemsUseCaseFactory.create(builder.productPresenterModule, shoppingCartRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.userRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_userRepository(builder.applicationComponent);
    this.provideGetUserUseCaseProvider =
        UserModule_ProvideGetUserUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.appRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_appRepository(builder.applicationComponent);
    this.wishListRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_wishListRepository(builder.applicationComponent);
    this.provideGetLocalWishListsV2UseCaseProvider =
        WishListModule_ProvideGetLocalWishListsV2UseCaseFactory.create(builder.wishListModule, appRepositoryProvider, userRepositoryProvider, wishListRepositoryProvider, shoppingCartRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideGetWishListsV2UseCaseProvider =
        WishListModule_ProvideGetWishListsV2UseCaseFactory.create(builder.wishListModule, appRepositoryProvider, userRepositoryProvider, wishListRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideGetWishListItemCountUseCaseProvider =
        WishListModule_ProvideGetWishListItemCountUseCaseFactory.create(builder.wishListModule, appRepositoryProvider, userRepositoryProvider, wishListRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.onlineCartRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_onlineCartRepository(builder.applicationComponent);
    // The online-cart and BCM cart-count use cases take identical parent inputs in the same order
    // but come from different module methods. Each has its own DoubleCheck, so two separate scoped
    // instances exist.
    this.provideGetOnlineCartItemCountUseCaseProvider =
        DoubleCheck.provider(ProductPresenterModule_ProvideGetOnlineCartItemCountUseCaseFactory.create(builder.productPresenterModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, onlineCartRepositoryProvider));
    this.provideBCMGetCartCountUseCaseProvider =
        DoubleCheck.provider(ProductPresenterModule_ProvideBCMGetCartCountUseCaseFactory.create(builder.productPresenterModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, onlineCartRepositoryProvider));
    this.provideBCMGetLoggedInUserUseCaseProvider =
        UserModule_ProvideBCMGetLoggedInUserUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideBcmGetCountToWishListUseCaseProvider =
        WishListModule_ProvideBcmGetCountToWishListUseCaseFactory.create(builder.wishListModule, appRepositoryProvider, userRepositoryProvider, wishListRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    // Requires nine use-case providers, all assigned above it: the cart count, get-user, local and
    // remote V2 wish lists, wish-list item count, online cart count, BCM cart count, logged-in
    // user and BCM wish-list count.
    this.provideProductCatalogueUIPresenterProvider =
        DoubleCheck.provider(ProductPresenterModule_ProvideProductCatalogueUIPresenterFactory.create(builder.productPresenterModule, provideCountShoppingCartItemsUseCaseProvider, provideGetUserUseCaseProvider, provideGetLocalWishListsV2UseCaseProvider, provideGetWishListsV2UseCaseProvider, provideGetWishListItemCountUseCaseProvider, provideGetOnlineCartItemCountUseCaseProvider, provideBCMGetCartCountUseCaseProvider, provideBCMGetLoggedInUserUseCaseProvider, provideBcmGetCountToWishListUseCaseProvider));
    this.moduleRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_moduleRepository(builder.applicationComponent);
    // The get-module-setting use case becomes one scoped instance shared by the BCM catalogue,
    // standard catalogue, suggestion, BCM search and standard search presenters.
    this.provideGetModuleSettingUseCaseProvider =
        DoubleCheck.provider(ProductPresenterModule_ProvideGetModuleSettingUseCaseFactory.create(builder.productPresenterModule, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideSaveModuleSettingUseCaseProvider =
        DoubleCheck.provider(ProductPresenterModule_ProvideSaveModuleSettingUseCaseFactory.create(builder.productPresenterModule, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideGetModuleCategoryUseCaseProvider =
        DoubleCheck.provider(ProductPresenterModule_ProvideGetModuleCategoryUseCaseFactory.create(builder.productPresenterModule, appRepositoryProvider, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideCheckShowTourGuideUseCaseProvider =
        DoubleCheck.provider(ProductPresenterModule_ProvideCheckShowTourGuideUseCaseFactory.create(builder.productPresenterModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider));
    this.provideUpdateShowTourGuideUseCaseProvider =
        DoubleCheck.provider(ProductPresenterModule_ProvideUpdateShowTourGuideUseCaseFactory.create(builder.productPresenterModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider));
    // Unscoped, so the BCM catalogue, standard catalogue and login presenter factories each obtain
    // the general-setting use case from the module whenever they call get().
    this.provideGetGeneralSettingUseCaseProvider =
        SpecialModule_ProvideGetGeneralSettingUseCaseFactory.create(builder.specialModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, moduleRepositoryProvider);
    this.productRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_productRepository(builder.applicationComponent);
    this.provideGetBCMProductListUseCaseProvider =
        DoubleCheck.provider(ProductModule_ProvideGetBCMProductListUseCaseFactory.create(builder.productModule, threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider, appRepositoryProvider, userRepositoryProvider));
    this.cachingRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_cachingRepository(builder.applicationComponent);
    this.provideBCMRefreshProductListUseCaseProvider =
        DoubleCheck.provider(ProductModule_ProvideBCMRefreshProductListUseCaseFactory.create(builder.productModule, threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider, appRepositoryProvider, userRepositoryProvider, cachingRepositoryProvider));
    // The scoped BCM product-details use case is shared by four presenters: the BCM catalogue, BCM
    // details, BCM global search and BCM wish-list presenters.
    this.provideGetBCMProductDetailsUseCaseProvider =
        DoubleCheck.provider(ProductModule_ProvideGetBCMProductDetailsUseCaseFactory.create(builder.productModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, productRepositoryProvider, userRepositoryProvider));
    this.provideGetBcmBrandUseCaseProvider =
        DoubleCheck.provider(ProductModule_ProvideGetBcmBrandUseCaseFactory.create(builder.productModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, productRepositoryProvider, userRepositoryProvider));
    this.provideBCMAddItemToCartUseCaseProvider =
        DoubleCheck.provider(ProductPresenterModule_ProvideBCMAddItemToCartUseCaseFactory.create(builder.productPresenterModule, appRepositoryProvider, userRepositoryProvider, onlineCartRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideSaveBCMCartIdUseCaseProvider =
        ShoppingCartModule_ProvideSaveBCMCartIdUseCaseFactory.create(builder.shoppingCartModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, onlineCartRepositoryProvider);
    // Sixteen dependencies: three mappers and thirteen use cases. The save-BCM-cart-id factory is
    // unscoped, while every other use case here comes from a DoubleCheck field.
    this.provideBCMProductCataloguePresenterProvider =
        DoubleCheck.provider(ProductPresenterModule_ProvideBCMProductCataloguePresenterFactory.create(builder.productPresenterModule, moduleModelDataMapperProvider, productModelDataMapperProvider, generalSettingModelDataMapperProvider, provideGetModuleSettingUseCaseProvider, provideSaveModuleSettingUseCaseProvider, provideGetModuleCategoryUseCaseProvider, provideCheckShowTourGuideUseCaseProvider, provideUpdateShowTourGuideUseCaseProvider, provideGetGeneralSettingUseCaseProvider, provideGetBCMProductListUseCaseProvider, provideBCMRefreshProductListUseCaseProvider, provideGetBCMProductDetailsUseCaseProvider, provideGetBcmBrandUseCaseProvider, provideBCMAddItemToCartUseCaseProvider, provideSaveBCMCartIdUseCaseProvider, provideBCMGetLoggedInUserUseCaseProvider));
    this.wishListModelDataMapperProvider = WishListModelDataMapper_Factory.create(productModelDataMapperProvider);
    // Unscoped formatter factory, built from AppRepository. Both product-details presenters
    // receive it; the common-presenter path uses getCurrencyFormatter() instead.
    this.provideCurrencyFormatterProvider =
        SpecialModule_ProvideCurrencyFormatterFactory.create(builder.specialModule, appRepositoryProvider);
    this.provideBCMUpdateCartItemUseCaseProvider =
        ShoppingCartModule_ProvideBCMUpdateCartItemUseCaseFactory.create(builder.shoppingCartModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, onlineCartRepositoryProvider);
    this.provideGetBCMCartIdUseCaseProvider =
        DoubleCheck.provider(ProductPresenterModule_ProvideGetBCMCartIdUseCaseFactory.create(builder.productPresenterModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, onlineCartRepositoryProvider));
    this.provideGetBCMReviewDisplayUseCaseProvider =
        DoubleCheck.provider(ProductModule_ProvideGetBCMReviewDisplayUseCaseFactory.create(builder.productModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, productRepositoryProvider, userRepositoryProvider));
    this.provideBcmAddItemToWishListUseCaseProvider =
        WishListModule_ProvideBcmAddItemToWishListUseCaseFactory.create(builder.wishListModule, appRepositoryProvider, userRepositoryProvider, wishListRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideBcmUpdateItemToWishListUseCaseProvider =
        WishListModule_ProvideBcmUpdateItemToWishListUseCaseFactory.create(builder.wishListModule, appRepositoryProvider, userRepositoryProvider, wishListRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    // Thirteen inputs: three mappers, the formatter factory, and nine use cases covering details,
    // the cart, cart-id, logged-in user, review display and the BCM wish-list add and update
    // operations.
    this.provideBCMProductDetailsPresenterProvider =
        DoubleCheck.provider(ProductPresenterModule_ProvideBCMProductDetailsPresenterFactory.create(builder.productPresenterModule, productModelDataMapperProvider, userModelDataMapperProvider, wishListModelDataMapperProvider, provideCurrencyFormatterProvider, provideGetBCMProductDetailsUseCaseProvider, provideBCMAddItemToCartUseCaseProvider, provideBCMUpdateCartItemUseCaseProvider, provideSaveBCMCartIdUseCaseProvider, provideGetBCMCartIdUseCaseProvider, provideBCMGetLoggedInUserUseCaseProvider, provideGetBCMReviewDisplayUseCaseProvider, provideBcmAddItemToWishListUseCaseProvider, provideBcmUpdateItemToWishListUseCaseProvider));
    this.provideCreateBCMReviewUseCaseProvider =
        DoubleCheck.provider(ProductModule_ProvideCreateBCMReviewUseCaseFactory.create(builder.productModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, productRepositoryProvider, userRepositoryProvider));
    this.provideBCMCreateReviewPresenterProvider =
        DoubleCheck.provider(ProductPresenterModule_ProvideBCMCreateReviewPresenterFactory.create(builder.productPresenterModule, provideCreateBCMReviewUseCaseProvider, provideBCMGetLoggedInUserUseCaseProvider, productModelDataMapperProvider));
    // The review-setting, submit-review and upload-photo use cases must all exist before the
    // create-review presenter, which also takes the unscoped get-user factory and the product
    // mapper.
    this.GetReviewSettingUseCaseProvider =
        DoubleCheck.provider(ProductModule_GetReviewSettingUseCaseFactory.create(builder.productModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, productRepositoryProvider, userRepositoryProvider));
    this.SubmitReviewUseCaseProvider =
        DoubleCheck.provider(ProductModule_SubmitReviewUseCaseFactory.create(builder.productModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, productRepositoryProvider, userRepositoryProvider));
    this.provideUploadPhotoUseCaseProvider =
        DoubleCheck.provider(ProductModule_ProvideUploadPhotoUseCaseFactory.create(builder.productModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, productRepositoryProvider, userRepositoryProvider));
    this.provideCreateReviewPresenterProvider =
        DoubleCheck.provider(ProductPresenterModule_ProvideCreateReviewPresenterFactory.create(builder.productPresenterModule, GetReviewSettingUseCaseProvider, SubmitReviewUseCaseProvider, provideUploadPhotoUseCaseProvider, provideGetUserUseCaseProvider, productModelDataMapperProvider));
    // Unscoped products factory, handed to the BCM search, standard search and standard catalogue
    // presenters, so each of those factories obtains its own value through get().
    this.provideGetProductsUseCaseProvider =
        ProductModule_ProvideGetProductsUseCaseFactory.create(builder.productModule, threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider, appRepositoryProvider, userRepositoryProvider);
    this.provideSearchProductListV2UseCaseProvider =
        DoubleCheck.provider(ProductModule_ProvideSearchProductListV2UseCaseFactory.create(builder.productModule, threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider, appRepositoryProvider, userRepositoryProvider));
    // The scoped product-details V2 use case is the most widely shared here: nine presenter
    // factories receive this provider, from the suggestion presenter through the standard
    // product-details presenter.
    this.provideGetProductDetailsV2UseCaseProvider =
        DoubleCheck.provider(ProductModule_ProvideGetProductDetailsV2UseCaseFactory.create(builder.productModule, productRepositoryProvider, appRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider, userRepositoryProvider, wishListRepositoryProvider));
    // UserModule recent-search factory, unscoped, given to the BCM and standard search presenters.
    // The suggestion presenter uses the ProductModule binding assigned a few lines below instead.
    this.provideSaveRecentSearchUseCaseProvider =
        UserModule_ProvideSaveRecentSearchUseCaseFactory.create(builder.userModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, productRepositoryProvider, userRepositoryProvider);
    this.GetRecentSearchesUseCaseProvider =
        DoubleCheck.provider(ProductModule_GetRecentSearchesUseCaseFactory.create(builder.productModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, productRepositoryProvider, userRepositoryProvider));
    this.provideGetSearchSuggestionUseCaseProvider =
        DoubleCheck.provider(ProductModule_ProvideGetSearchSuggestionUseCaseFactory.create(builder.productModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, productRepositoryProvider, userRepositoryProvider));
    this.provideSearchModuleCategoriesUseCaseProvider =
        ProductModule_ProvideSearchModuleCategoriesUseCaseFactory.create(builder.productModule, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideSaveRecentSearchesUseCaseProvider =
        ProductModule_ProvideSaveRecentSearchesUseCaseFactory.create(builder.productModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, productRepositoryProvider, userRepositoryProvider);
    // Needs the module mapper, the product mapper and seven use-case providers, including the two
    // search-specific ones assigned just above. The get-user and product-details V2 providers were
    // set much earlier.
    this.provideGlobalSearchSuggestionPresenterProvider =
        DoubleCheck.provider(ProductPresenterModule_ProvideGlobalSearchSuggestionPresenterFactory.create(builder.productPresenterModule, moduleModelDataMapperProvider, productModelDataMapperProvider, provideGetModuleSettingUseCaseProvider, provideGetSearchSuggestionUseCaseProvider, provideSearchModuleCategoriesUseCaseProvider, GetRecentSearchesUseCaseProvider, provideSaveRecentSearchesUseCaseProvider, provideGetUserUseCaseProvider, provideGetProductDetailsV2UseCaseProvider));
    this.provideSearchBCMProductListUseCaseProvider =
        DoubleCheck.provider(ProductModule_ProvideSearchBCMProductListUseCaseFactory.create(builder.productModule, threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider, appRepositoryProvider, userRepositoryProvider));
    this.provideSearchBCMProductBarCodeUseCaseProvider =
        DoubleCheck.provider(ProductModule_ProvideSearchBCMProductBarCodeUseCaseFactory.create(builder.productModule, threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider, appRepositoryProvider, userRepositoryProvider));
    // The BCM search presenter shares the scoped module-setting, search V2, details V2,
    // recent-searches, BCM details and BCM brand use cases with other presenters. The BCM
    // product-list search and barcode search use cases go to it alone.
    this.provideBCMGlobalSearchPresenterProvider =
        DoubleCheck.provider(ProductPresenterModule_ProvideBCMGlobalSearchPresenterFactory.create(builder.productPresenterModule, moduleModelDataMapperProvider, productModelDataMapperProvider, provideGetModuleSettingUseCaseProvider, provideGetProductsUseCaseProvider, provideSearchProductListV2UseCaseProvider, provideGetProductDetailsV2UseCaseProvider, provideSaveRecentSearchUseCaseProvider, GetRecentSearchesUseCaseProvider, provideSearchBCMProductListUseCaseProvider, provideGetBCMProductDetailsUseCaseProvider, provideGetBcmBrandUseCaseProvider, provideSearchBCMProductBarCodeUseCaseProvider));
    // These four cart helpers are used together by every non-BCM presenter that adds to the cart:
    // new cart, existing cart, stored cart id and save cart id. Only the stored-cart-id one is
    // scoped.
    this.provideAddItemIntoNewCartUseCaseProvider =
        ShoppingCartModule_ProvideAddItemIntoNewCartUseCaseFactory.create(builder.shoppingCartModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, onlineCartRepositoryProvider);
    this.provideAddItemIntoExistingCartUseCaseProvider =
        ShoppingCartModule_ProvideAddItemIntoExistingCartUseCaseFactory.create(builder.shoppingCartModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, onlineCartRepositoryProvider);
    this.provideGetLocalStoredCartIdUseCaseProvider =
        DoubleCheck.provider(ProductModule_ProvideGetLocalStoredCartIdUseCaseFactory.create(builder.productModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, onlineCartRepositoryProvider));
    this.provideSaveCartIdUseCaseProvider =
        ShoppingCartModule_ProvideSaveCartIdUseCaseFactory.create(builder.shoppingCartModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, onlineCartRepositoryProvider);
    this.provideAddProductIntoCartUseCaseProvider =
        ShoppingCartModule_ProvideAddProductIntoCartUseCaseFactory.create(builder.shoppingCartModule, shoppingCartRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.shoppingCartModelDataMapperProvider = ShoppingCartModelDataMapper_Factory.create(productModelDataMapperProvider);
    // Fifteen inputs, including the shopping-cart mapper created on the line above. That line has
    // to stay above this one, or the presenter factory would store a null mapper provider.
    this.provideGlobalSearchPresenterProvider =
        DoubleCheck.provider(ProductPresenterModule_ProvideGlobalSearchPresenterFactory.create(builder.productPresenterModule, moduleModelDataMapperProvider, productModelDataMapperProvider, provideGetModuleSettingUseCaseProvider, provideGetProductsUseCaseProvider, provideSearchProductListV2UseCaseProvider, provideGetProductDetailsV2UseCaseProvider, provideSaveRecentSearchUseCaseProvider, GetRecentSearchesUseCaseProvider, provideAddItemIntoNewCartUseCaseProvider, provideAddItemIntoExistingCartUseCaseProvider, provideGetLocalStoredCartIdUseCaseProvider, provideSaveCartIdUseCaseProvider, provideAddProductIntoCartUseCaseProvider, shoppingCartModelDataMapperProvider));
    this.provideRemoveWishListV2UseCaseProvider =
        WishListModule_ProvideRemoveWishListV2UseCaseFactory.create(builder.wishListModule, appRepositoryProvider, userRepositoryProvider, wishListRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideUpdateWishListV2UseCaseProvider =
        WishListModule_ProvideUpdateWishListV2UseCaseFactory.create(builder.wishListModule, appRepositoryProvider, userRepositoryProvider, wishListRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideAddWishListItemV2ToCartUseCaseProvider =
        WishListModule_ProvideAddWishListItemV2ToCartUseCaseFactory.create(builder.wishListModule, appRepositoryProvider, userRepositoryProvider, wishListRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideUpdateExistingCartUseCaseProvider =
        DoubleCheck.provider(ProductPresenterModule_ProvideUpdateExistingCartUseCaseFactory.create(builder.productPresenterModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, userRepositoryProvider, onlineCartRepositoryProvider));
    this.provideBcmGetAllItemToWishListUseCaseProvider =
        WishListModule_ProvideBcmGetAllItemToWishListUseCaseFactory.create(builder.wishListModule, appRepositoryProvider, userRepositoryProvider, productRepositoryProvider, wishListRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideBcmDeleteItemToWishListUseCaseProvider =
        WishListModule_ProvideBcmDeleteItemToWishListUseCaseFactory.create(builder.wishListModule, appRepositoryProvider, userRepositoryProvider, wishListRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.bcmWishListModelDataMapperProvider = BcmWishListModelDataMapper_Factory.create(productModelDataMapperProvider);
    // Twenty-two inputs after the module: eighteen use-case providers and four mappers. It mixes
    // the V2 wish-list operations with the BCM wish-list get-all, delete and update operations,
    // and with both the legacy and BCM cart paths.
    this.provideBcmWishListPresenterProvider =
        DoubleCheck.provider(ProductPresenterModule_ProvideBcmWishListPresenterFactory.create(builder.productPresenterModule, provideGetWishListsV2UseCaseProvider, provideRemoveWishListV2UseCaseProvider, provideUpdateWishListV2UseCaseProvider, provideGetUserUseCaseProvider, provideGetLocalWishListsV2UseCaseProvider, provideAddWishListItemV2ToCartUseCaseProvider, provideGetProductDetailsV2UseCaseProvider, provideAddItemIntoNewCartUseCaseProvider, provideAddItemIntoExistingCartUseCaseProvider, provideGetLocalStoredCartIdUseCaseProvider, provideSaveCartIdUseCaseProvider, provideUpdateExistingCartUseCaseProvider, provideBcmGetAllItemToWishListUseCaseProvider, provideBcmDeleteItemToWishListUseCaseProvider, provideGetBCMProductDetailsUseCaseProvider, provideBcmUpdateItemToWishListUseCaseProvider, provideBCMAddItemToCartUseCaseProvider, provideSaveBCMCartIdUseCaseProvider, productModelDataMapperProvider, shoppingCartModelDataMapperProvider, wishListModelDataMapperProvider, bcmWishListModelDataMapperProvider));
    // Two local wish-list factories with the same six inputs feed separate presenters: the offline
    // V2 presenter gets this one, and the Pts offline presenter gets the Pts factory below.
    // Otherwise both presenters take identical dependency lists.
    this.provideLSGetLocalWishListUseCaseProvider =
        WishListModule_ProvideLSGetLocalWishListUseCaseFactory.create(builder.wishListModule, appRepositoryProvider, userRepositoryProvider, wishListRepositoryProvider, shoppingCartRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideAddWishListV2UseCaseProvider =
        WishListModule_ProvideAddWishListV2UseCaseFactory.create(builder.wishListModule, appRepositoryProvider, userRepositoryProvider, wishListRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideOfflineWishList2PresenterProvider =
        DoubleCheck.provider(ProductPresenterModule_ProvideOfflineWishList2PresenterFactory.create(builder.productPresenterModule, provideLSGetLocalWishListUseCaseProvider, provideAddWishListV2UseCaseProvider, provideRemoveWishListV2UseCaseProvider, provideGetUserUseCaseProvider, provideGetProductDetailsV2UseCaseProvider, provideAddItemIntoNewCartUseCaseProvider, provideAddItemIntoExistingCartUseCaseProvider, provideGetLocalStoredCartIdUseCaseProvider, provideSaveCartIdUseCaseProvider, productModelDataMapperProvider, shoppingCartModelDataMapperProvider, wishListModelDataMapperProvider));
    this.providePtsGetLocalWishListUseCaseProvider =
        WishListModule_ProvidePtsGetLocalWishListUseCaseFactory.create(builder.wishListModule, appRepositoryProvider, userRepositoryProvider, wishListRepositoryProvider, shoppingCartRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.providePtsOfflineWishListPresenterProvider =
        DoubleCheck.provider(ProductPresenterModule_ProvidePtsOfflineWishListPresenterFactory.create(builder.productPresenterModule, providePtsGetLocalWishListUseCaseProvider, provideAddWishListV2UseCaseProvider, provideRemoveWishListV2UseCaseProvider, provideGetUserUseCaseProvider, provideGetProductDetailsV2UseCaseProvider, provideAddItemIntoNewCartUseCaseProvider, provideAddItemIntoExistingCartUseCaseProvider, provideGetLocalStoredCartIdUseCaseProvider, provideSaveCartIdUseCaseProvider, productModelDataMapperProvider, shoppingCartModelDataMapperProvider, wishListModelDataMapperProvider));
    // The legacy wish-list use case takes the module repository instead of the user repository.
    // Its presenter combines it with get-user and the add-product-into-cart factory.
    this.provideGetWishListUseCaseProvider =
        WishListModule_ProvideGetWishListUseCaseFactory.create(builder.wishListModule, appRepositoryProvider, wishListRepositoryProvider, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideWishListPresenterProvider =
        DoubleCheck.provider(ProductPresenterModule_ProvideWishListPresenterFactory.create(builder.productPresenterModule, provideGetWishListUseCaseProvider, provideGetUserUseCaseProvider, provideAddProductIntoCartUseCaseProvider, productModelDataMapperProvider, wishListModelDataMapperProvider));
    this.provideUpdateWishListOptionV2UseCaseProvider =
        WishListModule_ProvideUpdateWishListOptionV2UseCaseFactory.create(builder.wishListModule, appRepositoryProvider, userRepositoryProvider, wishListRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideAddAllWishListItemV2ToCartUseCaseProvider =
        WishListModule_ProvideAddAllWishListItemV2ToCartUseCaseFactory.create(builder.wishListModule, appRepositoryProvider, userRepositoryProvider, wishListRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    // Sixteen inputs. It is the only presenter that receives the update-wish-list-option and
    // add-all-wish-list-items-to-cart factories, which are created just before it.
    this.provideWishList2PresenterProvider =
        DoubleCheck.provider(ProductPresenterModule_ProvideWishList2PresenterFactory.create(builder.productPresenterModule, provideGetWishListsV2UseCaseProvider, provideRemoveWishListV2UseCaseProvider, provideUpdateWishListV2UseCaseProvider, provideUpdateWishListOptionV2UseCaseProvider, provideGetUserUseCaseProvider, provideAddWishListItemV2ToCartUseCaseProvider, provideAddAllWishListItemV2ToCartUseCaseProvider, provideGetProductDetailsV2UseCaseProvider, provideAddItemIntoNewCartUseCaseProvider, provideAddItemIntoExistingCartUseCaseProvider, provideGetLocalStoredCartIdUseCaseProvider, provideSaveCartIdUseCaseProvider, provideUpdateExistingCartUseCaseProvider, productModelDataMapperProvider, shoppingCartModelDataMapperProvider, wishListModelDataMapperProvider));
    // Eleven of the twelve use-case inputs of the login presenter are assigned from here down, the
    // exception being the general-setting factory assigned earlier. Five of them are scoped
    // MyAccountModule use cases, and the Twitter-auth, social-registration and social-login ones
    // are unscoped UserModule factories.
    this.provideLoginUserUseCaseProvider =
        DoubleCheck.provider(MyAccountModule_ProvideLoginUserUseCaseFactory.create(builder.myAccountModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideRegisterUserUseCaseProvider =
        DoubleCheck.provider(MyAccountModule_ProvideRegisterUserUseCaseFactory.create(builder.myAccountModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideTwitterAuthUrlRequestUseCaseProvider =
        UserModule_ProvideTwitterAuthUrlRequestUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.providePayPalAuthUseCaseProvider =
        DoubleCheck.provider(MyAccountModule_ProvidePayPalAuthUseCaseFactory.create(builder.myAccountModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideRegisterWithSocialNetworkUserUseCaseProvider =
        UserModule_ProvideRegisterWithSocialNetworkUserUseCaseFactory.create(builder.userModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideLoadSaveAddressUseCaseProvider =
        DoubleCheck.provider(MyAccountModule_ProvideLoadSaveAddressUseCaseFactory.create(builder.myAccountModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideLoginUserV2UseCaseProvider =
        DoubleCheck.provider(MyAccountModule_ProvideLoginUserV2UseCaseFactory.create(builder.myAccountModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideLsFacebookLoginUserUseCaseProvider =
        DoubleCheck.provider(MyAccountModule_ProvideLsFacebookLoginUserUseCaseFactory.create(builder.myAccountModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideLsGetSocialSettingUseCaseProvider =
        DoubleCheck.provider(MyAccountModule_ProvideLsGetSocialSettingUseCaseFactory.create(builder.myAccountModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideSocialLoginUseCaseProvider =
        UserModule_ProvideSocialLoginUseCaseFactory.create(builder.userModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.provideLoginPresenterProvider =
        DoubleCheck.provider(MyAccountModule_ProvideLoginPresenterFactory.create(builder.myAccountModule, userModelDataMapperProvider, provideGetGeneralSettingUseCaseProvider, provideLoginUserUseCaseProvider, provideRegisterUserUseCaseProvider, provideTwitterAuthUrlRequestUseCaseProvider, providePayPalAuthUseCaseProvider, provideRegisterWithSocialNetworkUserUseCaseProvider, provideLoadSaveAddressUseCaseProvider, provideLoginUserV2UseCaseProvider, provideLsFacebookLoginUserUseCaseProvider, provideLsGetSocialSettingUseCaseProvider, provideSocialLoginUseCaseProvider));
    this.provideBCMSubmitForgotPasswordUseCaseProvider =
        DoubleCheck.provider(MyAccountModule_ProvideBCMSubmitForgotPasswordUseCaseFactory.create(builder.myAccountModule, appRepositoryProvider, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideBCMForgotPasswordPresenterProvider =
        DoubleCheck.provider(MyAccountModule_ProvideBCMForgotPasswordPresenterFactory.create(builder.myAccountModule, provideBCMSubmitForgotPasswordUseCaseProvider, userModelDataMapperProvider));
    // Reads activityModule directly from the builder, since the component keeps no field for it.
    // build() has already confirmed it is present, so create() never sees null.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
    // galriRioAppModModule is read only from the builder. Its search use case feeds the GalriRio
    // search presenter, while the photo-based and text-based use cases go directly to
    // PhotoCatalogueFragment rather than to a presenter.
    this.provideSearchGalriRioProductUseCaseProvider =
        DoubleCheck.provider(GalriRioAppModModule_ProvideSearchGalriRioProductUseCaseFactory.create(builder.galriRioAppModModule, productRepositoryProvider, appRepositoryProvider, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideGalriRioGlobalSearchPresenterProvider =
        DoubleCheck.provider(GalriRioAppModModule_ProvideGalriRioGlobalSearchPresenterFactory.create(builder.galriRioAppModModule, photoModelDataMapperProvider, productModelDataMapperProvider, provideSearchGalriRioProductUseCaseProvider));
    this.provideGetPhotoBaseUseCaseProvider =
        DoubleCheck.provider(GalriRioAppModModule_ProvideGetPhotoBaseUseCaseFactory.create(builder.galriRioAppModModule, productRepositoryProvider, appRepositoryProvider, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideGetTextBaseUseCaseProvider =
        DoubleCheck.provider(GalriRioAppModModule_ProvideGetTextBaseUseCaseFactory.create(builder.galriRioAppModModule, productRepositoryProvider, appRepositoryProvider, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider));
    this.provideGetTemporaryProductListUseCaseProvider =
        DoubleCheck.provider(ProductModule_ProvideGetTemporaryProductListUseCaseFactory.create(builder.productModule, threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider, appRepositoryProvider, userRepositoryProvider));
    this.provideRefreshProductListUseCaseProvider =
        DoubleCheck.provider(ProductModule_ProvideRefreshProductListUseCaseFactory.create(builder.productModule, threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider, appRepositoryProvider, userRepositoryProvider, cachingRepositoryProvider));
    this.provideGetProductsV2UseCaseProvider =
        DoubleCheck.provider(ProductModule_ProvideGetProductsV2UseCaseFactory.create(builder.productModule, threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider, appRepositoryProvider, userRepositoryProvider));
    this.provideRefreshProductListV2UseCaseProvider =
        DoubleCheck.provider(ProductModule_ProvideRefreshProductListV2UseCaseFactory.create(builder.productModule, threadExecutorProvider, postExecutionThreadProvider, productRepositoryProvider, appRepositoryProvider, cachingRepositoryProvider, userRepositoryProvider));
    // Twenty-one inputs: four mappers and seventeen use cases. The temporary-list and refresh
    // providers above exist only for this presenter, so they must keep being assigned before it.
    this.provideProductCataloguePresenterProvider =
        DoubleCheck.provider(ProductPresenterModule_ProvideProductCataloguePresenterFactory.create(builder.productPresenterModule, moduleModelDataMapperProvider, productModelDataMapperProvider, generalSettingModelDataMapperProvider, shoppingCartModelDataMapperProvider, provideGetModuleSettingUseCaseProvider, provideSaveModuleSettingUseCaseProvider, provideGetProductsUseCaseProvider, provideGetModuleCategoryUseCaseProvider, provideGetTemporaryProductListUseCaseProvider, provideRefreshProductListUseCaseProvider, provideGetProductsV2UseCaseProvider, provideRefreshProductListV2UseCaseProvider, provideGetProductDetailsV2UseCaseProvider, provideCheckShowTourGuideUseCaseProvider, provideUpdateShowTourGuideUseCaseProvider, provideGetGeneralSettingUseCaseProvider, provideAddItemIntoNewCartUseCaseProvider, provideAddItemIntoExistingCartUseCaseProvider, provideGetLocalStoredCartIdUseCaseProvider, provideSaveCartIdUseCaseProvider, provideAddProductIntoCartUseCaseProvider));
    // The related-product, up-sell, review-display and Pts review-display use cases are assigned
    // only here, just before the one presenter that needs them.
    this.provideGetRelatedProductUseCaseProvider =
        DoubleCheck.provider(ProductModule_ProvideGetRelatedProductUseCaseFactory.create(builder.productModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, productRepositoryProvider, userRepositoryProvider));
    this.provideGetUpSellProductUseCaseProvider =
        DoubleCheck.provider(ProductModule_ProvideGetUpSellProductUseCaseFactory.create(builder.productModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, productRepositoryProvider, userRepositoryProvider));
    this.GetReviewDisplayUseCaseProvider =
        DoubleCheck.provider(ProductModule_GetReviewDisplayUseCaseFactory.create(builder.productModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, productRepositoryProvider, userRepositoryProvider));
    this.provideGetPtsReviewDisplayUseCaseProvider =
        DoubleCheck.provider(ProductModule_ProvideGetPtsReviewDisplayUseCaseFactory.create(builder.productModule, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider, productRepositoryProvider, userRepositoryProvider));
    // Seventeen inputs. It shares the review-setting use case with the create-review presenter and
    // the add-wish-list V2 factory with the offline wish-list presenters.
    this.provideProductDetailsPresenterProvider =
        DoubleCheck.provider(ProductPresenterModule_ProvideProductDetailsPresenterFactory.create(builder.productPresenterModule, productModelDataMapperProvider, userModelDataMapperProvider, shoppingCartModelDataMapperProvider, provideCurrencyFormatterProvider, provideGetProductDetailsV2UseCaseProvider, provideGetRelatedProductUseCaseProvider, provideGetUpSellProductUseCaseProvider, GetReviewSettingUseCaseProvider, provideGetUserUseCaseProvider, provideAddWishListV2UseCaseProvider, provideAddItemIntoNewCartUseCaseProvider, provideAddItemIntoExistingCartUseCaseProvider, provideGetLocalStoredCartIdUseCaseProvider, provideSaveCartIdUseCaseProvider, provideAddProductIntoCartUseCaseProvider, GetReviewDisplayUseCaseProvider, provideGetPtsReviewDisplayUseCaseProvider));
  }

  /**
   * Returns the same Activity on every call for this component, because activityProvider is
   * wrapped in DoubleCheck.
   */
  @Override
  public Activity activity() {
    return activityProvider.get();
  }

  /**
   * Every public inject() overload forwards to a private injectX helper and discards the target
   * that helper returns. These overloads are the only way members get written.
   */
  @Override
  public void inject(ProductCatalogueActivity productCatalogueActivity) {
    injectProductCatalogueActivity(productCatalogueActivity);
  }

  @Override
  public void inject(BCMProductCatalogueFragment bCMProductCatalogueFragment) {
    injectBCMProductCatalogueFragment(bCMProductCatalogueFragment);
  }

  @Override
  public void inject(BCMProductDetailsFragment bCMProductDetailsFragment) {
    injectBCMProductDetailsFragment(bCMProductDetailsFragment);
  }

  @Override
  public void inject(CreateBCMProductReviewFragment createBCMProductReviewFragment) {
    injectCreateBCMProductReviewFragment(createBCMProductReviewFragment);
  }

  @Override
  public void inject(CreateProductReviewFragment createProductReviewFragment) {
    injectCreateProductReviewFragment(createProductReviewFragment);
  }

  @Override
  public void inject(BCMGlobalSearchResultFragment bCMGlobalSearchResultFragment) {
    injectBCMGlobalSearchResultFragment(bCMGlobalSearchResultFragment);
  }

  @Override
  public void inject(GlobalSearchResultFragment globalSearchResultFragment) {
    injectGlobalSearchResultFragment(globalSearchResultFragment);
  }

  @Override
  public void inject(BcmWishListFragment bcmWishListFragment) {
    injectBcmWishListFragment(bcmWishListFragment);
  }

  @Override
  public void inject(OfflineWishListFragmentV2 offlineWishListFragmentV2) {
    injectOfflineWishListFragmentV2(offlineWishListFragmentV2);
  }

  @Override
  public void inject(PtsOfflineWishListFragment ptsOfflineWishListFragment) {
    injectPtsOfflineWishListFragment(ptsOfflineWishListFragment);
  }

  @Override
  public void inject(WishListFragment wishListFragment) {
    injectWishListFragment(wishListFragment);
  }

  @Override
  public void inject(WishListFragmentV2 wishListFragmentV2) {
    injectWishListFragmentV2(wishListFragmentV2);
  }

  @Override
  public void inject(GalriRioLoginFragmentV3 galriRioLoginFragmentV3) {
    injectGalriRioLoginFragmentV3(galriRioLoginFragmentV3);
  }

  @Override
  public void inject(BCMForgotPasswordFragment bCMForgotPasswordFragment) {
    injectBCMForgotPasswordFragment(bCMForgotPasswordFragment);
  }

  @Override
  public void inject(GlobalSearchFragment globalSearchFragment) {
    injectGlobalSearchFragment(globalSearchFragment);
  }

  @Override
  public void inject(ProductCatalogueFragment productCatalogueFragment) {
    injectProductCatalogueFragment(productCatalogueFragment);
  }

  @Override
  public void inject(PhotoCatalogueFragment photoCatalogueFragment) {
    injectPhotoCatalogueFragment(photoCatalogueFragment);
  }

  @Override
  public void inject(ProductDetailsFragment productDetailsFragment) {
    injectProductDetailsFragment(productDetailsFragment);
  }

  /**
   * Each call makes 70 parent lookups: 65 inside getCommonPresenter(), 4 for the auto-sync use
   * case and 1 for the second theme provider. It writes the BaseActivity fields first and then the
   * subclass fields.
   */
  private ProductCatalogueActivity injectProductCatalogueActivity(ProductCatalogueActivity instance) {
    // BaseActivity's navigator and ProductCatalogueActivity's navigator each receive their own
    // Navigator, made with new, so the two fields hold different objects.
    BaseActivity_MembersInjector.injectMNavigator(instance, new Navigator());
    BaseActivity_MembersInjector.injectMCommonPresenter(instance, getCommonPresenter());
    BaseActivity_MembersInjector.injectMPresenter(instance, getAutoSyncPresenter());
    // Calls getAppThemeProvider() again, separately from the call inside getCommonPresenter(), so
    // the activity's field and the common presenter each get their own module call and mapper.
    BaseActivity_MembersInjector.injectMAppThemeProvider(instance, getAppThemeProvider());
    ProductCatalogueActivity_MembersInjector.injectMNavigator(instance, new Navigator());
    // Unlike the presenters above it, this comes from a DoubleCheck provider, so the same UI
    // presenter is returned each time an activity is injected from this component.
    ProductCatalogueActivity_MembersInjector.injectMProductCatalogueUIPresenter(instance, provideProductCatalogueUIPresenterProvider.get());
    return instance;
  }

  private BCMProductCatalogueFragment injectBCMProductCatalogueFragment(BCMProductCatalogueFragment instance) {
    // A second BCMProductCatalogueFragment injected from the same component gets the same
    // presenter object. The first get() runs the presenter factory and creates any scoped use
    // cases it needs that do not exist yet.
    BCMProductCatalogueFragment_MembersInjector.injectMProductCataloguePresenter(instance, provideBCMProductCataloguePresenterProvider.get());
    return instance;
  }

  private BCMProductDetailsFragment injectBCMProductDetailsFragment(BCMProductDetailsFragment instance) {
    // On first use, the BCM details presenter is assembled from the thirteen providers wired in
    // initialize(). Scoped use cases among them that another presenter already created are reused
    // rather than rebuilt.
    BCMProductDetailsFragment_MembersInjector.injectMProductDetailsPresenter(instance, provideBCMProductDetailsPresenterProvider.get());
    return instance;
  }

  private CreateBCMProductReviewFragment injectCreateBCMProductReviewFragment(CreateBCMProductReviewFragment instance) {
    // The BCM review presenter shares the unscoped logged-in-user factory and the product mapper
    // with other presenters. Its create-review use case is scoped and used by nothing else.
    CreateBCMProductReviewFragment_MembersInjector.injectMPresenter(instance, provideBCMCreateReviewPresenterProvider.get());
    return instance;
  }

  private CreateProductReviewFragment injectCreateProductReviewFragment(CreateProductReviewFragment instance) {
    // Its review-setting use case is the same scoped object used by the standard product-details
    // presenter, so injecting either fragment first creates it for both.
    CreateProductReviewFragment_MembersInjector.injectMPresenter(instance, provideCreateReviewPresenterProvider.get());
    return instance;
  }

  private BCMGlobalSearchResultFragment injectBCMGlobalSearchResultFragment(BCMGlobalSearchResultFragment instance) {
    // The BCM search result fragment takes its presenter from
    // provideBCMGlobalSearchPresenterProvider, separate from the one used by
    // GlobalSearchResultFragment, even though the two presenters share several scoped use cases.
    BCMGlobalSearchResultFragment_MembersInjector.injectMPresenter(instance, provideBCMGlobalSearchPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(GlobalSearchWithSuggestionFragment globalSearchWithSuggestionFragment) {
    injectGlobalSearchWithSuggestionFragment(globalSearchWithSuggestionFragment);
  }

  private GlobalSearchWithSuggestionFragment injectGlobalSearchWithSuggestionFragment(GlobalSearchWithSuggestionFragment instance) {
    // The suggestion presenter is the only one built with the ProductModule save-recent-searches
    // factory and the module-category search factory.
    GlobalSearchWithSuggestionFragment_MembersInjector.injectMPresenter(instance, provideGlobalSearchSuggestionPresenterProvider.get());
    return instance;
  }

  private GlobalSearchResultFragment injectGlobalSearchResultFragment(GlobalSearchResultFragment instance) {
    // It shares the scoped module-setting, search V2, details V2 and recent-searches use cases
    // with the BCM search presenter, so those objects are common to both result fragments within
    // one component.
    GlobalSearchResultFragment_MembersInjector.injectMPresenter(instance, provideGlobalSearchPresenterProvider.get());
    return instance;
  }

  private BcmWishListFragment injectBcmWishListFragment(BcmWishListFragment instance) {
    // On first use, this is the largest presenter build in the component, with twenty-two inputs.
    // Repeat injections reuse that same presenter.
    BcmWishListFragment_MembersInjector.injectMPresenter(instance, provideBcmWishListPresenterProvider.get());
    return instance;
  }

  private OfflineWishListFragmentV2 injectOfflineWishListFragmentV2(OfflineWishListFragmentV2 instance) {
    // The offline V2 and Pts offline fragments get different presenters whose dependencies differ
    // only in the local wish-list use case.
    OfflineWishListFragmentV2_MembersInjector.injectMPresenter(instance, provideOfflineWishList2PresenterProvider.get());
    return instance;
  }

  private PtsOfflineWishListFragment injectPtsOfflineWishListFragment(PtsOfflineWishListFragment instance) {
    PtsOfflineWishListFragment_MembersInjector.injectMPresenter(instance, providePtsOfflineWishListPresenterProvider.get());
    return instance;
  }

  private WishListFragment injectWishListFragment(WishListFragment instance) {
    // The legacy wish-list fragment sets a differently named field, mWishListPresenter, and its
    // presenter has the smallest dependency list of the wish-list presenters.
    WishListFragment_MembersInjector.injectMWishListPresenter(instance, provideWishListPresenterProvider.get());
    return instance;
  }

  private WishListFragmentV2 injectWishListFragmentV2(WishListFragmentV2 instance) {
    WishListFragmentV2_MembersInjector.injectMWishList2Presenter(instance, provideWishList2PresenterProvider.get());
    return instance;
  }

  private GalriRioLoginFragmentV3 injectGalriRioLoginFragmentV3(GalriRioLoginFragmentV3 instance) {
    // The login presenter is scoped, so any GalriRioLoginFragmentV3 injected from this component,
    // after the first, receives the one already built with its twelve use-case inputs.
    GalriRioLoginFragmentV3_MembersInjector.injectMLoginPresenter(instance, provideLoginPresenterProvider.get());
    return instance;
  }

  private BCMForgotPasswordFragment injectBCMForgotPasswordFragment(BCMForgotPasswordFragment instance) {
    // The forgot-password presenter depends on only its submit use case and the user mapper.
    BCMForgotPasswordFragment_MembersInjector.injectMPresenter(instance, provideBCMForgotPasswordPresenterProvider.get());
    return instance;
  }

  private GlobalSearchFragment injectGlobalSearchFragment(GlobalSearchFragment instance) {
    // This presenter comes from GalriRioAppModModule, not from the GlobalSearchPresenter provider
    // its fragment name might suggest.
    GlobalSearchFragment_MembersInjector.injectMPresenter(instance, provideGalriRioGlobalSearchPresenterProvider.get());
    return instance;
  }

  private ProductCatalogueFragment injectProductCatalogueFragment(ProductCatalogueFragment instance) {
    ProductCatalogueFragment_MembersInjector.injectMProductCataloguePresenter(instance, provideProductCataloguePresenterProvider.get());
    return instance;
  }

  private PhotoCatalogueFragment injectPhotoCatalogueFragment(PhotoCatalogueFragment instance) {
    // The two use cases come from DoubleCheck providers and are the same objects on every
    // injection. The photo mapper comes from an unscoped factory, so each injection asks that
    // factory again.
    PhotoCatalogueFragment_MembersInjector.injectMGetPhotoBaseUseCase(instance, provideGetPhotoBaseUseCaseProvider.get());
    PhotoCatalogueFragment_MembersInjector.injectMGetTextBaseUseCase(instance, provideGetTextBaseUseCaseProvider.get());
    PhotoCatalogueFragment_MembersInjector.injectMPhotoModelDataMapper(instance, photoModelDataMapperProvider.get());
    return instance;
  }

  private ProductDetailsFragment injectProductDetailsFragment(ProductDetailsFragment instance) {
    // The standard details presenter is scoped and built on the first injection from its seventeen
    // providers.
    ProductDetailsFragment_MembersInjector.injectMProductDetailsPresenter(instance, provideProductDetailsPresenterProvider.get());
    return instance;
  }

  /**
   * The adapter classes all hold the parent and forward get() to one accessor, checking the result
   * for null. They keep no copy, so if the parent's accessor returns different objects over time,
   * later get() calls see the change.
   */
  private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_appRepository implements Provider<AppRepository> {
    private final ApplicationComponent applicationComponent;

    com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_appRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppRepository get() {
      return Preconditions.checkNotNull(applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_cachingRepository implements Provider<CachingRepository> {
    private final ApplicationComponent applicationComponent;

    com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_cachingRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public CachingRepository get() {
      return Preconditions.checkNotNull(applicationComponent.cachingRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The module-repository adapter feeds the module-setting, module-category, wish-list and
   * GalriRio use-case factories.
   */
  private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_moduleRepository implements Provider<ModuleRepository> {
    private final ApplicationComponent applicationComponent;

    com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_moduleRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ModuleRepository get() {
      return Preconditions.checkNotNull(applicationComponent.moduleRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The online-cart adapter is passed to every cart-id, cart-count and add-to-cart factory on the
   * BCM and V2 cart paths. The local add-product-into-cart factory takes
   * shoppingCartRepositoryProvider instead.
   */
  private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_onlineCartRepository implements Provider<OnlineCartRepository> {
    private final ApplicationComponent applicationComponent;

    com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_onlineCartRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public OnlineCartRepository get() {
      return Preconditions.checkNotNull(applicationComponent.onlineCartRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The thread adapters are passed to almost every use-case factory in initialize(), so each such
   * factory reads the executor and post-execution thread from the parent through these wrappers.
   */
  private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_postExecutionThread implements Provider<PostExecutionThread> {
    private final ApplicationComponent applicationComponent;

    com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_postExecutionThread(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PostExecutionThread get() {
      return Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_productRepository implements Provider<ProductRepository> {
    private final ApplicationComponent applicationComponent;

    com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_productRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ProductRepository get() {
      return Preconditions.checkNotNull(applicationComponent.productRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_shoppingCartRepository implements Provider<ShoppingCartRepository> {
    private final ApplicationComponent applicationComponent;

    com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_shoppingCartRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ShoppingCartRepository get() {
      return Preconditions.checkNotNull(applicationComponent.shoppingCartRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_threadExecutor implements Provider<ThreadExecutor> {
    private final ApplicationComponent applicationComponent;

    com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_threadExecutor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ThreadExecutor get() {
      return Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_userRepository implements Provider<UserRepository> {
    private final ApplicationComponent applicationComponent;

    com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_userRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserRepository get() {
      return Preconditions.checkNotNull(applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_wishListRepository implements Provider<WishListRepository> {
    private final ApplicationComponent applicationComponent;

    com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_wishListRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public WishListRepository get() {
      return Preconditions.checkNotNull(applicationComponent.wishListRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the modules and the parent before construction. Setters can be called in any order,
   * and a later call replaces the earlier value; only build() checks completeness.
   */
  public static final class Builder {
    /**
     * The only module without a default. build() throws if it is still null, because
     * activityProvider has nowhere else to get an Activity from.
     */
    private ActivityModule activityModule;

    private ProductModule productModule;

    private ProductPresenterModule productPresenterModule;

    private WishListModule wishListModule;

    private ShoppingCartModule shoppingCartModule;

    private UserModule userModule;

    private SpecialModule specialModule;

    private MyAccountModule myAccountModule;

    private BaseModule baseModule;

    private CheckoutModule checkoutModule;

    private GalriRioAppModModule galriRioAppModModule;

    private MessageModule messageModule;

    private GalriRioAppModule galriRioAppModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks activityModule before anything else, then fills the missing modules with new
     * instances, and checks the parent last. If both are missing, the message names
     * ActivityModule. The default modules are stored in the builder's own fields, so a later
     * build() reuses them.
     */
    public ProductComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // A module left unset is created here with its no-argument constructor. Supplying one
      // through its setter lets a caller pass a preconfigured instance instead.
      if (productModule == null) {
        this.productModule = new ProductModule();
      }
      if (productPresenterModule == null) {
        this.productPresenterModule = new ProductPresenterModule();
      }
      if (wishListModule == null) {
        this.wishListModule = new WishListModule();
      }
      if (shoppingCartModule == null) {
        this.shoppingCartModule = new ShoppingCartModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (specialModule == null) {
        this.specialModule = new SpecialModule();
      }
      if (myAccountModule == null) {
        this.myAccountModule = new MyAccountModule();
      }
      if (baseModule == null) {
        this.baseModule = new BaseModule();
      }
      if (checkoutModule == null) {
        this.checkoutModule = new CheckoutModule();
      }
      if (galriRioAppModModule == null) {
        this.galriRioAppModModule = new GalriRioAppModModule();
      }
      if (messageModule == null) {
        this.messageModule = new MessageModule();
      }
      if (galriRioAppModule == null) {
        this.galriRioAppModule = new GalriRioAppModule();
      }
      // The parent has no default. Without it, none of the repository or thread adapters could be
      // created, so build() throws IllegalStateException instead of constructing.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // The constructor reads this builder's fields, including the defaults just filled in, during
      // initialize(). The builder is not modified after that.
      return new DaggerProductComponent(this);
    }

    /**
     * Each setter rejects null at once with NullPointerException, so build() only ever sees a null
     * field when the setter was never called.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder productModule(ProductModule productModule) {
      this.productModule = Preconditions.checkNotNull(productModule);
      return this;
    }

    public Builder productPresenterModule(ProductPresenterModule productPresenterModule) {
      this.productPresenterModule = Preconditions.checkNotNull(productPresenterModule);
      return this;
    }

    public Builder wishListModule(WishListModule wishListModule) {
      this.wishListModule = Preconditions.checkNotNull(wishListModule);
      return this;
    }

    public Builder shoppingCartModule(ShoppingCartModule shoppingCartModule) {
      this.shoppingCartModule = Preconditions.checkNotNull(shoppingCartModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder specialModule(SpecialModule specialModule) {
      this.specialModule = Preconditions.checkNotNull(specialModule);
      return this;
    }

    public Builder myAccountModule(MyAccountModule myAccountModule) {
      this.myAccountModule = Preconditions.checkNotNull(myAccountModule);
      return this;
    }

    public Builder baseModule(BaseModule baseModule) {
      this.baseModule = Preconditions.checkNotNull(baseModule);
      return this;
    }

    public Builder checkoutModule(CheckoutModule checkoutModule) {
      this.checkoutModule = Preconditions.checkNotNull(checkoutModule);
      return this;
    }

    /**
     * Although the component keeps no field for it, initialize() reads this module from the
     * builder to create the GalriRio search, photo-based and text-based use cases and the GalriRio
     * search presenter.
     */
    public Builder galriRioAppModModule(GalriRioAppModModule galriRioAppModModule) {
      this.galriRioAppModModule = Preconditions.checkNotNull(galriRioAppModModule);
      return this;
    }

    public Builder messageModule(MessageModule messageModule) {
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;
    }

    public Builder galriRioAppModule(GalriRioAppModule galriRioAppModule) {
      this.galriRioAppModule = Preconditions.checkNotNull(galriRioAppModule);
      return this;
    }

    /**
     * Required. Its reference is copied into the component and into each repository or thread
     * adapter during initialize().
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
