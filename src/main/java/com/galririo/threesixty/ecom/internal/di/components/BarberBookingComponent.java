/*
 * Declares the activity-scoped graph for the barber booking screens. It depends on the application
 * component and adds BarberBookingModule to the shared activity, user, special, cart, message and
 * app modules. Unlike ActionsComponent, it has no product or action module.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.ecom.feature.baberbooking.view.BarberBookingActivity;
import com.galririo.threesixty.ecom.feature.baberbooking.view.SelectDateFragment;
import com.galririo.threesixty.ecom.feature.baberbooking.view.SelectSlotFragment;
import com.galririo.threesixty.ecom.feature.baberbooking.view.SelectTreatmentFragment;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.BarberBookingModule;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModule;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule;

import dagger.Component;

/**
 * A scope for the barber booking steps: treatment, date and slot.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {ActivityModule.class, BarberBookingModule.class, UserModule.class,
                SpecialModule.class, ShoppingCartModule.class, MessageModule.class,
                GalriRioAppModule.class})
public interface BarberBookingComponent extends ActivityComponent {
    // The three step fragments and the hosting activity draw from one graph, so @PerActivity
    // bindings are shared between them within one component instance.
    void inject(SelectTreatmentFragment selectTreatmentFragment);

    void inject(SelectDateFragment selectDateFragment);

    void inject(SelectSlotFragment selectSlotFragment);

    void inject(BarberBookingActivity barberBookingActivity);
}
