/*
 * Per-activity Dagger graph for the look book and shop-the-look screens. An instance depends on an
 * ApplicationComponent and on ten modules, including the product, presenter and wish-list modules,
 * and fills the @Inject members of two activities and two fragments. Adding an @Inject field to
 * any of them requires a binding in one of these sources, while a second module providing the same
 * key would fail the build as a duplicate binding.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.ecom.feature.lookbook.view.book.LookBookActivity;
import com.galririo.threesixty.ecom.feature.lookbook.view.shop.BcmShopLookFragment;
import com.galririo.threesixty.ecom.feature.lookbook.view.shop.ShopLookActivity;
import com.galririo.threesixty.ecom.feature.lookbook.view.shop.ShopLookFragment;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModule;
import com.galririo.threesixty.ecom.internal.di.modules.LookBookModule;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule;

import dagger.Component;

/**
 * A scope for the look book and shop-the-look screens.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {ActivityModule.class, LookBookModule.class, ProductModule.class,
                ProductPresenterModule.class, WishListModule.class, UserModule.class,
                SpecialModule.class, ShoppingCartModule.class, MessageModule.class,
                GalriRioAppModule.class})
public interface LookBookComponent extends ActivityComponent {
    void inject(ShopLookActivity shopLookActivity);

    // ShopLookFragment and BcmShopLookFragment each get their own method because Dagger injects by
    // the declared parameter type; one method typed for a shared supertype would skip members
    // declared only on the subclass.
    void inject(ShopLookFragment shopLookFragment);

    void inject(BcmShopLookFragment bcmShopLookFragment);

    void inject(LookBookActivity lookBookActivity);
}
