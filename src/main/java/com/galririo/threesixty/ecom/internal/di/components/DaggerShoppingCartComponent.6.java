package com.galririo.threesixty.ecom.internal.di.components;

import android.app.Activity;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.GalririoPaymentPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.OrderItemsDetailPresenter;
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
import com.galririo.threesixty.ecom.feature.checkout.view.payment.AdyenPaymentFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.BCMWebPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.IcePayPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.MagentoWebPaymentFragmentV2;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.NabPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.BCMOnlineCartCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.GalririoCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.GalririoCheckoutFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.GalririoViewOrderedProductFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.GalririoViewOrderedProductFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.LightSpeedCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.LightSpeedCustomerInfoFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.LightSpeedOnlineCartCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.MagentoCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.MagentoOnlineCartCheckoutFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.PrestashopCustomerInfoFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.summary.PtsOnlineCartCheckoutFragment;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.TwitterWebPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.CreateAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.EditAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.PtsCreateAddressFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.PtsEditAddressFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.BCMCreateAddressFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.BCMUpdateAddressFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.TwitterWebFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.login.galririo.TwitterWebFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.terms.TermsDialog;
import com.galririo.threesixty.ecom.feature.onlinecart.view.BCMOnlineCartFragment;
import com.galririo.threesixty.ecom.feature.onlinecart.view.OnlineCartFragment;
import com.galririo.threesixty.ecom.feature.onlinecart.view.PtsOnlineCartFragment;
import com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell.CrossSellFragment;
import com.galririo.threesixty.ecom.feature.onlinecart.view.crosssell.CrossSellProductFragment;
import com.galririo.threesixty.ecom.feature.shoppingcart.ScanB2BActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.ScanProductsActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartFragmentV2;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartFragmentV2_MembersInjector;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleOptionMapper;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleOptionMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleSelectionMapper;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedAttributeMapper;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedAttributeMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedProductMapper;
import com.galririo.threesixty.ecom.mapper.product.configurable.AttributeValueMapper;
import com.galririo.threesixty.ecom.mapper.product.configurable.AttributeValueMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.grouped.GroupedItemMapper;
import com.galririo.threesixty.ecom.mapper.product.grouped.GroupedItemMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationDataMapper;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationDataMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationItemDataMapper;
import com.galririo.threesixty.ecom.mapper.product.price.PriceMapper;
import com.galririo.threesixty.ecom.mapper.product.scp.SCAttributeMapper;
import com.galririo.threesixty.ecom.mapper.product.scp.SCAttributeMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.scp.SCOptionMapper;
import com.galririo.threesixty.ecom.mapper.product.scp.SCOptionMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.scp.SCProductMapper;
import com.galririo.threesixty.ecom.mapper.product.scp.SCProductMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleOptionMapper;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleOptionMapper_MembersInjector;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleSelectionMapper;

import javax.inject.Provider;

/**
 * Holds one Provider per presenter, plus the Activity, and hands them out through overloaded
 * inject methods. Each public inject only delegates to a private injector for that exact type. The
 * overload is chosen by the argument's static type at compile time, so a subclass passed as its
 * base type gets the base type's injection.
 */
public final class DaggerShoppingCartComponent implements ShoppingCartComponent {

    /**
     * These fields are not final and have no initializer here, so every one must be assigned
     * before activity() or an injector that reads it runs. A field still null at that point throws
     * NullPointerException.
     */
    private Provider<Activity> activityProvider;
    private Provider<TwitterWebPresenter> provideTwitterWebPresenterProvider;
    private Provider<GalririoPaymentPresenter> provideGalririoPaymentPresenterProvider;
    private Provider<GalririoCheckoutPresenter> provideGalririoCheckoutPresenterProvider;
    private Provider<OrderItemsDetailPresenter> providerOrderItemsDetailPresenterProvider;

    /**
     * Asks the provider on every call rather than caching, so each call returns whatever the
     * provider yields at that moment.
     */
    @Override
    public Activity activity() {
        return activityProvider.get();
    }

    @Override
    public void inject(TwitterWebFragment fragment) {
        injectTwitterWebFragment(fragment);
    }

    @Override
    public void inject(ShoppingCartFragmentV2 frag) {
        injectShoppingCartFragmentV2(frag);
    }

    @Override
    public void inject(GalririoCheckoutFragment frag) {
        injectGalririoCheckoutFragment(frag);
    }

    @Override
    public void inject(GalririoViewOrderedProductFragment frag) {
        injectGalririoViewOrderedProductFragment(frag);
    }

    @Override
    public void inject(AdyenPaymentFragment frag) {
        injectAdyenPaymentFragment(frag);
    }

    @Override
    public void inject(IcePayPaymentFragment frag) {
        injectIcePayPaymentFragment(frag);
    }

    @Override
    public void inject(NabPaymentFragment frag) {
        injectNabPaymentFragment(frag);
    }

    @Override
    public void inject(MagentoCheckoutFragment frag) {
        injectMagentoCheckoutFragment(frag);
    }

    @Override
    public void inject(SelectAddressFragmentV2 frag) {
        injectSelectAddressFragmentV2(frag);
    }

    @Override
    public void inject(CreateAddressFragmentV2 frag) {
        injectCreateAddressFragmentV2(frag);
    }

    @Override
    public void inject(MagentoAddAddressToCheckoutFragmentV2 frag) {
        injectMagentoAddAddressToCheckoutFragmentV2(frag);
    }

    @Override
    public void inject(MagentoWebPaymentFragmentV2 frag) {
        injectMagentoWebPaymentFragmentV2(frag);
    }

    @Override
    public void inject(ThankYouPageFragmentV2 frag) {
        injectThankYouPageFragmentV2(frag);
    }

    @Override
    public void inject(OnlineCartFragment frag) {
        injectOnlineCartFragment(frag);
    }

    @Override
    public void inject(MagentoOnlineCartCheckoutFragment frag) {
        injectMagentoOnlineCartCheckoutFragment(frag);
    }

    @Override
    public void inject(LightSpeedCustomerInfoFragment frag) {
        injectLightSpeedCustomerInfoFragment(frag);
    }

    @Override
    public void inject(TermsDialog fragment) {
        injectTermsDialog(fragment);
    }

    @Override
    public void inject(CrossSellProductFragment frag) {
        injectCrossSellProductFragment(frag);
    }

    @Override
    public void inject(GalririoAddAddressToCheckoutFragmentV2 frag) {
        injectGalririoAddAddressToCheckoutFragmentV2(frag);
    }

    @Override
    public void inject(GuestSelectAddressFragmentV2 frag) {
        injectGuestSelectAddressFragmentV2(frag);
    }

    @Override
    public void inject(EditAddressFragmentV2 frag) {
        injectEditAddressFragmentV2(frag);
    }

    @Override
    public void inject(CrossSellFragment frag) {
        injectCrossSellFragment(frag);
    }

    @Override
    public void inject(LightSpeedOnlineCartCheckoutFragment frag) {
        injectLightSpeedOnlineCartCheckoutFragment(frag);
    }

    @Override
    public void inject(LightSpeedCheckoutFragment frag) {
        injectLightSpeedCheckoutFragment(frag);
    }

    @Override
    public void inject(PrestashopCustomerInfoFragment frag) {
        injectPrestashopCustomerInfoFragment(frag);
    }

    @Override
    public void inject(LSUpdateCheckoutAddressFragment frag) {
        injectLSUpdateCheckoutAddressFragment(frag);
    }

    @Override
    public void inject(BCMOnlineCartFragment fragment) {
        injectBCMOnlineCartFragment(fragment);
    }

    @Override
    public void inject(BCMWebPaymentFragment fragment) {
        injectBCMWebPaymentFragment(fragment);
    }

    @Override
    public void inject(PtsOnlineCartFragment frag) {
        injectPtsOnlineCartFragment(frag);
    }

    @Override
    public void inject(PtsCreateAddressFragment frag) {
        injectPtsCreateAddressFragment(frag);
    }

    @Override
    public void inject(PtsEditAddressFragment frag) {
        injectPtsEditAddressFragment(frag);
    }

    @Override
    public void inject(PtsOnlineCartCheckoutFragment frag) {
        injectPtsOnlineCartCheckoutFragment(frag);
    }

    @Override
    public void inject(PtsSelectAddressFragment frag) {
        injectPtsSelectAddressFragment(frag);
    }

    @Override
    public void inject(PtsAddAddressToCheckoutFragment frag) {
        injectPtsAddAddressToCheckoutFragment(frag);
    }

    @Override
    public void inject(BCMSelectAddressFragment fragment) {
        injectBCMSelectAddressFragment(fragment);
    }

    @Override
    public void inject(BCMOnlineCartCheckoutFragment fragment) {
        injectBCMOnlineCartCheckoutFragment(fragment);
    }

    @Override
    public void inject(BCMCreateAddressFragment fragment) {
        injectBCMCreateAddressFragment(fragment);
    }

    @Override
    public void inject(BCMUpdateAddressFragment fragment) {
        injectBCMUpdateAddressFragment(fragment);
    }

    @Override
    public void inject(BCMOrderReviewFragment fragment) {
        injectBCMOrderReviewFragment(fragment);
    }

    @Override
    public void inject(BCMEnterCardFragment fragment) {
        injectBCMEnterCardFragment(fragment);
    }

    @Override
    public void inject(StripePaymentActivity activity) {
        injectStripePaymentActivity(activity);
    }

    @Override
    public void inject(ScanB2BActivity activity) {
        injectScanB2BActivity(activity);
    }

    @Override
    public void inject(ScanProductsActivity activity) {
        injectScanProductsActivity(activity);
    }

    /**
     * The provider is asked again on every call. Injecting the same fragment twice, for example
     * after it is recreated, sets the presenter field again from a fresh get(). The instance is
     * returned so the call can be used as an expression; the public inject methods ignore the
     * result.
     */
    private TwitterWebFragment injectTwitterWebFragment(TwitterWebFragment instance) {
        TwitterWebFragment_MembersInjector.injectMPresenter(instance,
                provideTwitterWebPresenterProvider.get());
        return instance;
    }

    /**
     * Uses "new" directly, so each injected SimpleOptionMapper gets its own SimpleSelectionMapper
     * and shares none with other mappers.
     */
    private SimpleOptionMapper injectSimpleOptionMapper(SimpleOptionMapper instance) {
        SimpleOptionMapper_MembersInjector.injectMSimpleSelectionMapper(instance,
                new SimpleSelectionMapper());
        return instance;
    }

    /**
     * The PriceMapper here is built on each call and is a different object from the one
     * ProductModelDataMapper and SCProductMapper receive.
     */
    private GroupedItemMapper injectGroupedItemMapper(GroupedItemMapper instance) {
        GroupedItemMapper_MembersInjector.injectMPriceMapper(instance,
                new PriceMapper());
        return instance;
    }

    private BundleOptionMapper injectBundleOptionMapper(BundleOptionMapper instance) {
        BundleOptionMapper_MembersInjector.injectMBundleSelectionMapper(instance,
                new BundleSelectionMapper());
        return instance;
    }

    private AttributeValueMapper injectAttributeValueMapper(AttributeValueMapper instance) {
        AttributeValueMapper_MembersInjector.injectMAssociatedProductMapper(instance,
                new AssociatedProductMapper());
        return instance;
    }

    /**
     * Two fields are set. The AssociatedProductMapper passed here is created at this point,
     * separate from whatever getAttributeValueMapper() supplies.
     */
    private AssociatedAttributeMapper injectAssociatedAttributeMapper(
            AssociatedAttributeMapper instance) {
        AssociatedAttributeMapper_MembersInjector.injectMAttributeValueMapper(instance,
                getAttributeValueMapper());
        AssociatedAttributeMapper_MembersInjector.injectMAssociatedProductMapper(instance,
                new AssociatedProductMapper());
        return instance;
    }

    /**
     * Bottom of the SC chain: SCAttributeMapper needs SCOptionMapper, which needs SCProductMapper,
     * which needs a PriceMapper. Each level is built through the getter for the level below, so
     * adding a dependency to a lower mapper affects every mapper above it.
     */
    private SCProductMapper injectSCProductMapper(SCProductMapper instance) {
        SCProductMapper_MembersInjector.injectMPriceMapper(instance,
                new PriceMapper());
        return instance;
    }

    private SCOptionMapper injectSCOptionMapper(SCOptionMapper instance) {
        SCOptionMapper_MembersInjector.injectMSCProductMapper(instance,
                getSCProductMapper());
        return instance;
    }

    private SCAttributeMapper injectSCAttributeMapper(SCAttributeMapper instance) {
        SCAttributeMapper_MembersInjector.injectMSCOptionMapper(instance, getSCOptionMapper());
        return instance;
    }

    /**
     * Sets eight mapper fields. Four are created here with "new" (price, simple selection,
     * associated product). The rest come from getters that build their own nested dependencies. As
     * a result, this mapper holds several PriceMapper and AssociatedProductMapper instances that
     * are different objects even though they are the same type.
     */
    private ProductModelDataMapper injectProductModelDataMapper(
            ProductModelDataMapper instance) {
        ProductModelDataMapper_MembersInjector.injectMPriceMapper(instance,
                new PriceMapper());
        ProductModelDataMapper_MembersInjector.injectMSimpleOptionMapper(instance,
                getSimpleOptionMapper());
        ProductModelDataMapper_MembersInjector.injectMSimpleSelectionMapper(instance,
                new SimpleSelectionMapper());
        ProductModelDataMapper_MembersInjector.injectMGroupedItemMapper(instance,
                getGroupedItemMapper());
        ProductModelDataMapper_MembersInjector.injectMBundleOptionMapper(instance,
                getBundleOptionMapper());
        ProductModelDataMapper_MembersInjector.injectMAssociatedProductMapper(instance,
                new AssociatedProductMapper());
        ProductModelDataMapper_MembersInjector.injectMAssociatedAttributeMapper(instance,
                getAssociatedAttributeMapper());
        ProductModelDataMapper_MembersInjector.injectMSCAttributeMapper(instance,
                getSCAttributeMapper());
        return instance;
    }

    /**
     * The cart mapper depends on the full product mapper graph, so each call builds or fetches
     * that graph through getProductModelDataMapper().
     */
    private ShoppingCartModelDataMapper injectShoppingCartModelDataMapper(
            ShoppingCartModelDataMapper instance) {
        ShoppingCartModelDataMapper_MembersInjector.injectMProductModelDataMapper(instance,
                getProductModelDataMapper());
        return instance;
    }

    private LayerNavigationDataMapper injectLayerNavigationDataMapper(
            LayerNavigationDataMapper instance) {
        LayerNavigationDataMapper_MembersInjector.injectMLayerNavigationItemDataMapper(instance,
                new LayerNavigationItemDataMapper());
        return instance;
    }

    private PhotoModelDataMapper injectPhotoModelDataMapper(PhotoModelDataMapper instance) {
        PhotoModelDataMapper_MembersInjector.injectMProductModelDataMapper(instance,
                getProductModelDataMapper());
        return instance;
    }

    /**
     * Three separate getter calls. The product mapper set here is obtained independently of the
     * one the photo mapper receives in injectPhotoModelDataMapper, so nothing here guarantees they
     * are the same object.
     */
    private ModuleModelDataMapper injectModuleModelDataMapper(ModuleModelDataMapper instance) {
        ModuleModelDataMapper_MembersInjector.injectMProductModelDataMapper(instance,
                getProductModelDataMapper());
        ModuleModelDataMapper_MembersInjector.injectMLayerNavigationDataMapper(instance,
                getLayerNavigationDataMapper());
        ModuleModelDataMapper_MembersInjector.injectMPhotoModelDataMapper(instance,
                getPhotoModelDataMapper());
        return instance;
    }

    /**
     * Sits at the top of the mapper chain. Building it pulls in the module, product,
     * layer-navigation and photo mappers beneath it.
     */
    private GeneralSettingModelDataMapper injectGeneralSettingModelDataMapper(
            GeneralSettingModelDataMapper instance) {
        GeneralSettingModelDataMapper_MembersInjector.injectModuleModelDataMapper(instance,
                getModuleModelDataMapper());
        return instance;
    }

    /**
     * This fragment is the only one shown whose presenter comes from a getter rather than from a
     * Provider field.
     */
    private ShoppingCartFragmentV2 injectShoppingCartFragmentV2(ShoppingCartFragmentV2 instance) {
        ShoppingCartFragmentV2_MembersInjector.injectMShoppingCartPresenter(instance,
                getShoppingCartDataPresenter());
        return instance;
    }

    private GalririoCheckoutFragment injectGalririoCheckoutFragment(GalririoCheckoutFragment instance) {
        GalririoCheckoutFragment_MembersInjector.injectCheckoutPresenter(instance,
                provideGalririoCheckoutPresenterProvider.get());
        return instance;
    }

    /**
     * The field name providerOrderItemsDetailPresenterProvider is used as it stands. Like the
     * other provider-backed injectors, get() runs on each injection.
     */
    private GalririoViewOrderedProductFragment injectGalririoViewOrderedProductFragment(
            GalririoViewOrderedProductFragment instance) {
        GalririoViewOrderedProductFragment_MembersInjector.injectItemsDetailPresenter(instance,
                providerOrderItemsDetailPresenterProvider.get());
        return instance;
    }

    /**
     * The Adyen fragment receives its presenter from the same GalririoPaymentPresenter provider
     * field used for payment here. Each injection calls get() once.
     */
    private AdyenPaymentFragment injectAdyenPaymentFragment(AdyenPaymentFragment instance) {
        AdyenPaymentFragment_MembersInjector.injectPaymentPresenter(instance,
                provideGalririoPaymentPresenterProvider.get());
        return instance;
    }

}
