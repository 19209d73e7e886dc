/*
 * Per-activity Dagger graph for the text catalogue. Its ten modules and its ApplicationComponent
 * dependency match PhotoCatalogComponent, and like that component it injects only
 * WishListFragment. ProductComponent also injects that fragment, so a binding added for it must
 * resolve in all three graphs.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.ecom.feature.product.view.wishlist.WishListFragment;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModModule;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModule;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule;

import dagger.Component;

/**
 * A scope for the text catalogue of the GalriRio app type.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {ActivityModule.class, GalriRioAppModModule.class, ProductPresenterModule.class,
                ProductModule.class, WishListModule.class, UserModule.class, SpecialModule.class,
                ShoppingCartModule.class, MessageModule.class, GalriRioAppModule.class})
public interface TextCatalogueComponent extends ActivityComponent {
    // Fills the @Inject members declared on WishListFragment and its supertypes. A subclass passed
    // here gets none of its own extra members injected.
    void inject(WishListFragment wishListFragment);
}
