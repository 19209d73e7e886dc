/*
 * Declares the activity-scoped graph for the web screens. It builds on the application component
 * and eight modules. Each inject method fills the members of one screen type, and activity() is
 * inherited from ActivityComponent.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.ecom.feature.action.SimpleWebFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.LightSpeedSocialWebLoginFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.MagentoSocialWebLoginFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.MagentoWebActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.actionweb.MagentoWebFragment;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.internal.di.modules.ActionModule;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModule;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule;

import dagger.Component;

/**
 * A scope for the in-app web screens: store web pages and web social login.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {ActivityModule.class, ActionModule.class, ProductModule.class, UserModule.class,
                SpecialModule.class, ShoppingCartModule.class, MessageModule.class,
                GalriRioAppModule.class})
public interface ActionsComponent extends ActivityComponent {
    // The activity receives the BaseActivity members: navigator, common presenter, auto-sync
    // presenter and theme provider.
    void inject(MagentoWebActivity magentoWebActivity);

    // The fragment receives a social-login presenter wired with the auto-login-URL and
    // social-login use cases.
    void inject(MagentoSocialWebLoginFragment magentoSocialWebLoginFragment);

    void inject(LightSpeedSocialWebLoginFragment lightSpeedSocialWebLoginFragment);

    void inject(SimpleWebFragment simpleWebFragment);

    // The fragment's presenter comes from an uncached provider, so each injection asks the module
    // again.
    void inject(MagentoWebFragment magentoWebFragment);
}
