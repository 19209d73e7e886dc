/*
 * Per-activity Dagger graph for the notification inbox. It injects the message activity, a
 * confirm-dialog activity and three fragments. Each instance depends on an ApplicationComponent
 * and nine modules. Both GalriRioAppModModule and GalriRioAppModule are installed together, so
 * they must not provide the same key, or Dagger rejects the component as having a duplicate
 * binding.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.ecom.feature.message.view.BCMMessageDetailsFragment;
import com.galririo.threesixty.ecom.feature.message.view.ConfirmDialogActivity;
import com.galririo.threesixty.ecom.feature.message.view.MessageActivity;
import com.galririo.threesixty.ecom.feature.message.view.MessageDetailsFragment;
import com.galririo.threesixty.ecom.feature.message.view.MessageListFragment;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.BaseModule;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModModule;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModule;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule;

import dagger.Component;

/**
 * A scope for the notification inbox: the message list, message details and the confirm dialog.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {ActivityModule.class, MessageModule.class, BaseModule.class, ProductModule.class,
                GalriRioAppModModule.class, SpecialModule.class, UserModule.class,
                ShoppingCartModule.class, GalriRioAppModule.class})
public interface MessageComponent extends ActivityComponent {
    void inject(MessageActivity messageActivity);

    // The confirm-dialog activity has its own method separate from MessageActivity; each call
    // fills only the members declared on that class and its supertypes.
    void inject(ConfirmDialogActivity confirmDialogActivity);

    void inject(MessageListFragment messageListFragment);

    void inject(MessageDetailsFragment messageDetailsFragment);

    // Each fragment type needs its own method here, since Dagger matches the argument's declared
    // type; a details fragment that is not listed cannot be injected through this component.
    void inject(BCMMessageDetailsFragment bCMMessageDetailsFragment);
}
