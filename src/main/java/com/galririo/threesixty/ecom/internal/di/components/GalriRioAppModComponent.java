package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.ecom.feature.aboutus.view.AboutUsActivity;
import com.galririo.threesixty.ecom.feature.enquiry.view.CustomerEnquiryActivity;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule;

import dagger.Component;

/**
 * A scope for the GalriRio module screens: about us and the customer enquiry. SpecialModule,
 * UserModule and ShoppingCartModule supply the members of the base activity.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {ActivityModule.class, GalriRioAppModModule.class, SpecialModule.class,
                UserModule.class, ShoppingCartModule.class})
public interface GalriRioAppModComponent extends ActivityComponent {
    void inject(AboutUsActivity aboutUsActivity);

    void inject(CustomerEnquiryActivity customerEnquiryActivity);
}
