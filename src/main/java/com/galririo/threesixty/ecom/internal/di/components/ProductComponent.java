/*
 * Per-activity Dagger graph for the product area: catalogues (plain, photo and BCM), product
 * details, reviews, global search and several wish-list variants. It depends on an
 * ApplicationComponent and thirteen modules, including MyAccountModule and CheckoutModule. It also
 * injects two account fragments, which MyAccountComponent injects as well. It injects
 * WishListFragment, which PhotoCatalogComponent and TextCatalogueComponent inject too. Each such
 * class must find all its bindings in every graph that injects it, or the build fails.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.BCMForgotPasswordFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.GalriRioLoginFragmentV3;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.cataloge.BCMProductCatalogueFragment;
import com.galririo.threesixty.ecom.feature.product.view.cataloge.PhotoCatalogueFragment;
import com.galririo.threesixty.ecom.feature.product.view.cataloge.ProductCatalogueFragment;
import com.galririo.threesixty.ecom.feature.product.view.details.BCMProductDetailsFragment;
import com.galririo.threesixty.ecom.feature.product.view.details.ProductDetailsFragment;
import com.galririo.threesixty.ecom.feature.product.view.review.CreateBCMProductReviewFragment;
import com.galririo.threesixty.ecom.feature.product.view.review.CreateProductReviewFragment;
import com.galririo.threesixty.ecom.feature.product.view.search.BCMGlobalSearchResultFragment;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchFragment;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchResultFragment;
import com.galririo.threesixty.ecom.feature.product.view.search.GlobalSearchWithSuggestionFragment;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.BcmWishListFragment;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.OfflineWishListFragmentV2;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.PtsOfflineWishListFragment;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.WishListFragment;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.WishListFragmentV2;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.BaseModule;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModModule;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModule;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule;

import dagger.Component;

/**
 * A scope for the product screens: catalogues, product details, search, reviews and wish lists.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {ActivityModule.class, ProductModule.class, ProductPresenterModule.class,
                WishListModule.class, ShoppingCartModule.class, UserModule.class,
                SpecialModule.class, MyAccountModule.class, BaseModule.class,
                CheckoutModule.class, GalriRioAppModModule.class, MessageModule.class,
                GalriRioAppModule.class})
public interface ProductComponent extends ActivityComponent {
    // The catalogue activity is the only activity this component injects; every other method takes
    // a fragment.
    void inject(ProductCatalogueActivity productCatalogueActivity);

    void inject(BCMProductCatalogueFragment bCMProductCatalogueFragment);

    void inject(BCMProductDetailsFragment bCMProductDetailsFragment);

    // The BCM and plain review-creation fragments are distinct types, so each has its own method.
    void inject(CreateBCMProductReviewFragment createBCMProductReviewFragment);

    void inject(CreateProductReviewFragment createProductReviewFragment);

    // The search results come in BCM and plain forms, and there is also a suggestion variant;
    // Dagger fills only the members of the declared type passed in.
    void inject(BCMGlobalSearchResultFragment bCMGlobalSearchResultFragment);

    void inject(GlobalSearchResultFragment globalSearchResultFragment);

    void inject(GlobalSearchWithSuggestionFragment globalSearchWithSuggestionFragment);

    void inject(BcmWishListFragment bcmWishListFragment);

    // The offline wish lists, V2 and Pts, are injected through separate methods alongside the
    // online ones.
    void inject(OfflineWishListFragmentV2 offlineWishListFragmentV2);

    void inject(PtsOfflineWishListFragment ptsOfflineWishListFragment);

    // WishListFragment is declared in three components, and the caller picks which one injects it.
    // A field added to it therefore needs a binding in ProductComponent, PhotoCatalogComponent and
    // TextCatalogueComponent alike.
    void inject(WishListFragment wishListFragment);

    void inject(WishListFragmentV2 wishListFragmentV2);

    // These login and password-recovery fragments are injected here as in MyAccountComponent, with
    // MyAccountModule installed in both.
    void inject(GalriRioLoginFragmentV3 galriRioLoginFragmentV3);

    void inject(BCMForgotPasswordFragment bCMForgotPasswordFragment);

    void inject(GlobalSearchFragment globalSearchFragment);

    void inject(ProductCatalogueFragment productCatalogueFragment);

    // PhotoCatalogueFragment is injected by this component; PhotoCatalogComponent injects only
    // WishListFragment.
    void inject(PhotoCatalogueFragment photoCatalogueFragment);

    void inject(ProductDetailsFragment productDetailsFragment);
}
