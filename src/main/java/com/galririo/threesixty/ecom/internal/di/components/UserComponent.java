/*
 * Per-activity Dagger graph for the developer shell and the language screens. It injects developer
 * login, the app list, app registration and language choice, plus the language-update activity and
 * its fragment. Each instance depends on an ApplicationComponent and eight modules, including
 * DevBusinessModule and CheckoutModule. Any @Inject member of these seven classes must resolve
 * against these sources, or Dagger fails the build.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.ecom.feature.devlogin.view.DevAppListFragment;
import com.galririo.threesixty.ecom.feature.devlogin.view.DevAppRegistrationFragment;
import com.galririo.threesixty.ecom.feature.devlogin.view.DevLoginFragment;
import com.galririo.threesixty.ecom.feature.devlogin.view.DevelopmentActivity;
import com.galririo.threesixty.ecom.feature.devlogin.view.SetLanguageFragment;
import com.galririo.threesixty.ecom.feature.language.view.UpdateLanguageActivity;
import com.galririo.threesixty.ecom.feature.language.view.UpdateLanguageFragment;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModule;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule;

import dagger.Component;

/**
 * A scope for the developer shell and the language screens: developer login, the app list, app
 * registration and the choice of language.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {ActivityModule.class, UserModule.class, DevBusinessModule.class,
                GalriRioAppModule.class, SpecialModule.class, ShoppingCartModule.class,
                CheckoutModule.class, MessageModule.class})
public interface UserComponent extends ActivityComponent {
    // The development activity is injected on its own; the fragments it may host need their own
    // calls below.
    void inject(DevelopmentActivity developmentActivity);

    void inject(DevLoginFragment devLoginFragment);

    void inject(DevAppListFragment devAppListFragment);

    void inject(DevAppRegistrationFragment devAppRegistrationFragment);

    // SetLanguageFragment in the devlogin package and UpdateLanguageFragment in the language
    // package are separate types, each with its own method.
    void inject(SetLanguageFragment setLanguageFragment);

    // The language-update activity and its fragment are injected separately, each filling only its
    // own declared members.
    void inject(UpdateLanguageActivity updateLanguageActivity);

    void inject(UpdateLanguageFragment updateLanguageFragment);
}
