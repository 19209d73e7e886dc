/*
 * Declares the per-activity Dagger graph for the cart, checkout, address, payment and online-cart
 * screens. Each inject method fills the @Inject members of one activity, fragment or dialog, using
 * bindings from the eight listed modules plus whatever ApplicationComponent exposes. Dagger checks
 * this interface at compile time, so every binding an injected type asks for must be reachable or
 * the build fails. A screen must be injected before it reads any injected member. Screens injected
 * through one component instance share its @PerActivity-scoped objects.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.ecom.feature.checkout.view.StripePaymentActivity;
import com.galririo.threesixty.ecom.feature.checkout.view.address.BCMSelectAddressFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.address.GuestSelectAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.address.GalririoAddAddressToCheckoutFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.address.LSUpdateCheckoutAddressFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.address.MagentoAddAddressToCheckoutFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.address.PtsAddAddressToCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.address.PtsSelectAddressFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.address.SelectAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.complete.ThankYouPageFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.orderreview.BCMEnterCardFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.orderreview.BCMOrderReviewFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.AdyenPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.AsiaPayPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.BCMWebPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.IcePayPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.MagentoWebPaymentFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.NabPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.step.MagentoShippingMethodFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.step.ShippingMethodFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.BCMOnlineCartCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.GalririoCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.GalririoViewOrderedProductFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.LightSpeedCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.LightSpeedCustomerInfoFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.LightSpeedOnlineCartCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.MagentoCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.MagentoOnlineCartCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.PrestashopCustomerInfoFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.PtsOnlineCartCheckoutFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.CreateAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.EditAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.PtsCreateAddressFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.PtsEditAddressFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.BCMCreateAddressFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.BCMUpdateAddressFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.TwitterWebFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.terms.TermsDialog;
import com.galririo.threesixty.ecom.feature.onlinecart.view.BCMOnlineCartFragment;
import com.galririo.threesixty.ecom.feature.onlinecart.view.OnlineCartFragment;
import com.galririo.threesixty.ecom.feature.onlinecart.view.PtsOnlineCartFragment;
import com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell.CrossSellFragment;
import com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell.CrossSellProductFragment;
import com.galririo.threesixty.ecom.feature.shoppingcart.ScanB2BActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.ScanProductsActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartFragmentV2;
import com.galririo.threesixty.ecom.internal.di.PerActivity;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule;
import com.galririo.threesixty.ecom.internal.di.modules.ItemsModule;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModModule;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule;

import dagger.Component;

@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = {
                ActivityModule.class, ProductModule.class, ShoppingCartModule.class,
                MyAccountModule.class, CheckoutModule.class, ItemsModule.class, GalriRioAppModModule.class,
                DevBusinessModule.class
        }
)
public interface ShoppingCartComponent extends ActivityComponent {

    // Dagger matches members injection on the declared parameter type. A subclass of this activity
    // passed here gets only the @Inject members declared on this class and its supertypes, so a
    // subclass with its own injected fields needs its own method.
    void inject(StripePaymentActivity stripePaymentActivity);

    // For each checkout address fragment from here on, every @Inject member needs a binding in one
    // of the component's modules or in ApplicationComponent, or the component fails to build.
    void inject(BCMSelectAddressFragment bcmSelectAddressFragment);

    void inject(GuestSelectAddressFragmentV2 guestSelectAddressFragmentV2);

    void inject(GalririoAddAddressToCheckoutFragmentV2 galririoAddAddressToCheckoutFragmentV2);

    void inject(LSUpdateCheckoutAddressFragment lsUpdateCheckoutAddressFragment);

    void inject(MagentoAddAddressToCheckoutFragmentV2 magentoAddAddressToCheckoutFragmentV2);

    void inject(PtsAddAddressToCheckoutFragment ptsAddAddressToCheckoutFragment);

    void inject(PtsSelectAddressFragment ptsSelectAddressFragment);

    void inject(SelectAddressFragmentV2 selectAddressFragmentV2);

    // Calling inject again on the same instance reassigns every injected member: unscoped bindings
    // give fresh objects, while @PerActivity bindings give the same ones.
    void inject(ThankYouPageFragmentV2 thankYouPageFragmentV2);

    void inject(BCMEnterCardFragment bcmEnterCardFragment);

    void inject(BCMOrderReviewFragment bcmOrderReviewFragment);

    // The payment fragments below resolve their dependencies against the same module set as the
    // rest of checkout, so any object they need must be bound in one of those modules or exposed
    // by ApplicationComponent.
    void inject(AdyenPaymentFragment adyenPaymentFragment);

    void inject(AsiaPayPaymentFragment asiaPayPaymentFragment);

    void inject(BCMWebPaymentFragment bcmWebPaymentFragment);

    void inject(IcePayPaymentFragment icePayPaymentFragment);

    void inject(MagentoWebPaymentFragmentV2 magentoWebPaymentFragmentV2);

    void inject(NabPaymentFragment nabPaymentFragment);

    void inject(MagentoShippingMethodFragment magentoShippingMethodFragment);

    void inject(ShippingMethodFragment shippingMethodFragment);

    void inject(BCMOnlineCartCheckoutFragment bcmOnlineCartCheckoutFragment);

    void inject(GalririoCheckoutFragment galririoCheckoutFragment);

    void inject(GalririoViewOrderedProductFragment galririoViewOrderedProductFragment);

    void inject(LightSpeedCheckoutFragment lightSpeedCheckoutFragment);

    void inject(LightSpeedCustomerInfoFragment lightSpeedCustomerInfoFragment);

    void inject(LightSpeedOnlineCartCheckoutFragment lightSpeedOnlineCartCheckoutFragment);

    void inject(MagentoCheckoutFragment magentoCheckoutFragment);

    void inject(MagentoOnlineCartCheckoutFragment magentoOnlineCartCheckoutFragment);

    void inject(PrestashopCustomerInfoFragment prestashopCustomerInfoFragment);

    void inject(PtsOnlineCartCheckoutFragment ptsOnlineCartCheckoutFragment);

    // The account-area address fragments are also injected here, so when they are injected through
    // this component they receive the same @PerActivity objects as the checkout screens.
    void inject(CreateAddressFragmentV2 createAddressFragmentV2);

    void inject(EditAddressFragmentV2 editAddressFragment);

    void inject(PtsCreateAddressFragment ptsCreateAddressFragment);

    void inject(PtsEditAddressFragment ptsUpdateAddressFragment);

    void inject(BCMCreateAddressFragment bcmCreateAddressFragment);

    void inject(BCMUpdateAddressFragment bcmUpdateAddressFragment);

    // Injection is chosen by the declared fragment type; the parameter name has no effect.
    void inject(TwitterWebFragment webLoginFragment);

    // A dialog is injected the same way as the fragments; Dagger only requires that its injected
    // fields be non-private.
    void inject(TermsDialog termsDialog);

    // Each online-cart fragment has its own method, so adding another cart variant means adding a
    // matching inject method here.
    void inject(BCMOnlineCartFragment bcmOnlineCartFragment);

    void inject(OnlineCartFragment onlineCartFragment);

    void inject(PtsOnlineCartFragment ptsOnlineCartFragment);

    void inject(CrossSellFragment crossSellFragment);

    void inject(CrossSellProductFragment crossSellProductFragment);

    // Activities as well as fragments are injected here. When the scan activities and the
    // fragments they host go through one component instance, they share its @PerActivity objects.
    void inject(ScanB2BActivity scanB2BActivity);

    void inject(ScanProductsActivity scanProductsActivity);

    void inject(ShoppingCartFragmentV2 shoppingCartFragmentV2);

}
