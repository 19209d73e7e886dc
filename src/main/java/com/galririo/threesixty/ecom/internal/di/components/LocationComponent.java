/*
 * Per-activity Dagger graph for the store-location screens and the address search. Each instance
 * takes an ApplicationComponent for shared bindings and combines them with seven modules, then
 * injects four activities. Bindings scoped with @PerActivity in these modules are created once per
 * component instance, so two component instances never share them.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.ecom.feature.location.view.LocationDetailActivity;
import com.galririo.threesixty.ecom.feature.location.view.LocationDirectionActivity;
import com.galririo.threesixty.ecom.feature.location.view.LocationsActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.SearchingAddressActivity;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModule;
import com.galririo.threesixty.ecom.internal.di.modules.LocationModule;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule;

import dagger.Component;

/**
 * A scope for the store-location screens.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {ActivityModule.class, LocationModule.class, UserModule.class,
                SpecialModule.class, ShoppingCartModule.class, MessageModule.class,
                GalriRioAppModule.class})
public interface LocationComponent extends ActivityComponent {
    // Each @Inject member of this activity is checked at build time against this component's
    // modules and its ApplicationComponent dependency.
    void inject(LocationDetailActivity locationDetailActivity);

    // SearchingAddressActivity lives in the myaccount package yet is injected here, so its fields
    // must be satisfiable by this component's seven modules, not by MyAccountComponent's set.
    void inject(SearchingAddressActivity searchingAddressActivity);

    void inject(LocationDirectionActivity locationDirectionActivity);

    // Declared types matter: an activity not listed here cannot be injected by this component,
    // even if it shares a supertype with a listed one.
    void inject(LocationsActivity locationsActivity);
}
