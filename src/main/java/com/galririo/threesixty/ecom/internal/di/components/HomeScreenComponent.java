/*
 * Declares the Dagger component that builds a per-activity graph for the home screens. Each
 * instance draws on the bindings exposed by an ApplicationComponent instance plus eight modules,
 * and fills the @Inject members of the home activity and its fragment. Any binding those classes
 * request must come from one of these sources, or Dagger stops the build with a missing-binding
 * error.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.ecom.feature.home.view.HomeModuleActivity;
import com.galririo.threesixty.ecom.feature.home.view.HomeModuleFragmentV15;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModule;
import com.galririo.threesixty.ecom.internal.di.modules.HomeScreenModule;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule;

import dagger.Component;

/**
 * A scope for the home screens.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {ActivityModule.class, HomeScreenModule.class, ProductModule.class,
                UserModule.class, SpecialModule.class, ShoppingCartModule.class,
                MessageModule.class, GalriRioAppModule.class})
public interface HomeScreenComponent extends ActivityComponent {
    // Fills the activity's @Inject fields and methods from this component's graph.
    void inject(HomeModuleActivity homeModuleActivity);

    // Dagger injects by the parameter's declared type, so only members declared on
    // HomeModuleFragmentV15 and its supertypes are filled.
    void inject(HomeModuleFragmentV15 homeModuleFragmentV15);
}
