package com.galririo.threesixty.ecom.internal.di.components;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.feature.checkout.presenter.MagentoCreateAddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.CreateAddressPresenter;
import com.galririo.threesixty.ecom.feature.onlinecart.presenter.OnlineCartPresenter;
import com.galririo.threesixty.ecom.feature.shoppingcart.presenter.ShoppingCartDataPresenter;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideCreateAddressPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule_ProvideMagentoCreateAddressToCheckoutPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideAddItemIntoExistingCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideAddItemIntoNewCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideDeleteItemInCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideGetCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideOnlineCartPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideSaveCartIdUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideShoppingCartListPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideUpdateQuantityItemInCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetAutoLoginUrlUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule_ProvideGetMagentoSettingUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetUserUseCaseFactory;
import com.galririo.threesixty.ecom.mapper.AppModelDataMapper;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper;
import com.galririo.threesixty.ecom.mapper.GeneralSettingModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ModuleModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.OnlineCartModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper;
import com.galririo.threesixty.ecom.mapper.PhotoModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper;
import com.galririo.threesixty.ecom.mapper.ShoppingCartModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper;
import com.galririo.threesixty.ecom.mapper.UserModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleOptionMapper;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleOptionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedAttributeMapper;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedAttributeMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AttributeValueMapper;
import com.galririo.threesixty.ecom.mapper.product.configurable.AttributeValueMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.grouped.GroupedItemMapper;
import com.galririo.threesixty.ecom.mapper.product.grouped.GroupedItemMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationDataMapper;
import com.galririo.threesixty.ecom.mapper.product.navigation.LayerNavigationDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCAttributeMapper;
import com.galririo.threesixty.ecom.mapper.product.scp.SCAttributeMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCOptionMapper;
import com.galririo.threesixty.ecom.mapper.product.scp.SCOptionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCProductMapper;
import com.galririo.threesixty.ecom.mapper.product.scp.SCProductMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleOptionMapper;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleOptionMapper_Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for the shopping cart, online cart and address screens. Shared services such as
 * repositories and executors come from ApplicationComponent; mappers, use cases and presenters are
 * assembled here from the four modules on each request.
 */
public final class DaggerShoppingCartComponent implements ShoppingCartComponent {
  /**
   * Parent component that every repository, executor and post-execution thread is read from. It
   * must be set before any getter runs, or the first dereference throws NullPointerException.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Module instances whose provide methods build this component's use cases and presenters; each
   * getter passes the matching module as the first argument.
   */
  private UserModule userModule;

  private SpecialModule specialModule;

  private ShoppingCartModule shoppingCartModule;

  private MyAccountModule myAccountModule;

  /**
   * Providers that pull single dependencies out of applicationComponent so other providers can
   * depend on them.
   */
  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_userRepository userRepositoryProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_threadExecutor threadExecutorProvider;

  private SimpleOptionMapper_Factory simpleOptionMapperProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_wishListRepository wishListRepositoryProvider;

  private SCProductMapper_Factory sCProductMapperProvider;

  private SCOptionMapper_Factory sCOptionMapperProvider;

  private ShoppingCartModelDataMapper_Factory shoppingCartModelDataMapperProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_shoppingCartRepository shoppingCartRepositoryProvider;

  private UserModelDataMapper_Factory userModelDataMapperProvider;

  /**
   * Use case providers. Many of them share the type BaseUseCase, so only the field a getter reads
   * decides which use case lands in which presenter slot.
   */
  private Provider<BaseUseCase> provideGetUserProfileUseCaseProvider;

  private Provider<BaseUseCase> provideGetRegionListUseCaseProvider;

  private Provider<BaseUseCase> provideGetGeneralSettingsUseCaseProvider;

  private Provider<BaseUseCase> provideCreateAddressUseCaseProvider;

  private Provider<BaseUseCase> provideUpdateLSAddressUseCaseProvider;

  private Provider<BaseUseCase> provideCreateAddressToCheckoutUseCaseProvider;

  private Provider<BaseUseCase> provideGetShoppingCartUseCaseProvider;

  private Provider<BaseUseCase> provideDeleteShoppingCartUseCaseProvider;

  private Provider<BaseUseCase> provideUpdateShoppingCartQuantityUseCaseProvider;

  private Provider<BaseUseCase> provideSubmitShoppingCartUseCaseProvider;

  private Provider<BaseUseCase> provideGetApplicationTypeUseCaseProvider;

  private Provider<BaseUseCase> provideGetProductOrderingSettingsUseCaseProvider;

  private Provider<BaseUseCase> provideGetCrossSellProductUseCaseProvider;

  private Provider<BaseUseCase> provideGetShoppingCartV2UseCaseProvider;

  private Provider<BaseUseCase> provideApplyCouponV2UseCaseProvider;

  private Provider<BaseUseCase> provideRemoveCouponV2UseCaseProvider;

  /**
   * Both initialization passes run inside the private constructor, so a component obtained through
   * the builder has every provider field set before any getter can read it.
   */
  private DaggerShoppingCartComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  /**
   * The only way to create the component, since the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each mapper getter creates a new instance and runs member injection on it before returning, so
   * callers never get a shared or half-injected mapper.
   */
  private SimpleOptionMapper getSimpleOptionMapper() {
    return injectSimpleOptionMapper(SimpleOptionMapper_Factory.newSimpleOptionMapper());
  }

  private GroupedItemMapper getGroupedItemMapper() {
    return injectGroupedItemMapper(GroupedItemMapper_Factory.newGroupedItemMapper());
  }

  private BundleOptionMapper getBundleOptionMapper() {
    return injectBundleOptionMapper(BundleOptionMapper_Factory.newBundleOptionMapper());
  }

  private AttributeValueMapper getAttributeValueMapper() {
    return injectAttributeValueMapper(AttributeValueMapper_Factory.newAttributeValueMapper());
  }

  private AssociatedAttributeMapper getAssociatedAttributeMapper() {
    return injectAssociatedAttributeMapper(
        AssociatedAttributeMapper_Factory.newAssociatedAttributeMapper());
  }

  private SCProductMapper getSCProductMapper() {
    return injectSCProductMapper(SCProductMapper_Factory.newSCProductMapper());
  }

  private SCOptionMapper getSCOptionMapper() {
    return injectSCOptionMapper(SCOptionMapper_Factory.newSCOptionMapper());
  }

  private SCAttributeMapper getSCAttributeMapper() {
    return injectSCAttributeMapper(SCAttributeMapper_Factory.newSCAttributeMapper());
  }

  /**
   * Called again by every getUserModelDataMapper call, so each UserModelDataMapper gets its own
   * ProductModelDataMapper.
   */
  private ProductModelDataMapper getProductModelDataMapper() {
    return injectProductModelDataMapper(ProductModelDataMapper_Factory.newProductModelDataMapper());
  }

  private ShoppingCartModelDataMapper getShoppingCartModelDataMapper() {
    return injectShoppingCartModelDataMapper(
        ShoppingCartModelDataMapper_Factory.newShoppingCartModelDataMapper());
  }

  /**
   * Built through its constructor rather than a factory plus member injection. The
   * ProductModelDataMapper dependency is passed in directly.
   */
  private UserModelDataMapper getUserModelDataMapper() {
    return new UserModelDataMapper(getProductModelDataMapper());
  }

  private LayerNavigationDataMapper getLayerNavigationDataMapper() {
    return injectLayerNavigationDataMapper(
        LayerNavigationDataMapper_Factory.newLayerNavigationDataMapper());
  }

  private PhotoModelDataMapper getPhotoModelDataMapper() {
    return injectPhotoModelDataMapper(PhotoModelDataMapper_Factory.newPhotoModelDataMapper());
  }

  private ModuleModelDataMapper getModuleModelDataMapper() {
    return injectModuleModelDataMapper(ModuleModelDataMapper_Factory.newModuleModelDataMapper());
  }

  private GeneralSettingModelDataMapper getGeneralSettingModelDataMapper() {
    return injectGeneralSettingModelDataMapper(
        GeneralSettingModelDataMapper_Factory.newGeneralSettingModelDataMapper());
  }

  /**
   * Calls UserModule_ProvideGetUserUseCaseFactory again on every call; nothing is cached here.
   * Arguments are evaluated left to right, so the first null dependency in the list is the one
   * that throws NullPointerException with the given message.
   */
  private BaseUseCase getNamedBaseUseCase() {
    return UserModule_ProvideGetUserUseCaseFactory.proxyProvideGetUserUseCase(userModule,
        Preconditions.checkNotNull(
            applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Calls the SpecialModule Magento setting provider again on every call. Its argument order
   * (executor, post-execution thread, app repository) differs from getNamedBaseUseCase, so copying
   * the list between methods can misplace a dependency.
   */
  private BaseUseCase getNamedBaseUseCase2() {
    return SpecialModule_ProvideGetMagentoSettingUseCaseFactory
        .proxyProvideGetMagentoSettingUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same as getNamedBaseUseCase2, with userRepository added last for the auto-login URL use case.
   */
  private BaseUseCase getNamedBaseUseCase3() {
    return SpecialModule_ProvideGetAutoLoginUrlUseCaseFactory
        .proxyProvideGetAutoLoginUrlUseCase(specialModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Arguments bind to the module method by position only. Most of them are BaseUseCase, so
   * reordering still compiles but hands the presenter the wrong use case. Each call builds fresh
   * mappers and fresh named use cases.
   */
  private ShoppingCartDataPresenter getShoppingCartDataPresenter() {
    return ShoppingCartModule_ProvideShoppingCartListPresenterFactory
        .proxyProvideShoppingCartListPresenter(shoppingCartModule,
            getShoppingCartModelDataMapper(),
            getUserModelDataMapper(),
            getGeneralSettingModelDataMapper(),
            provideGetShoppingCartUseCaseProvider.get(),
            provideDeleteShoppingCartUseCaseProvider.get(),
            provideUpdateShoppingCartQuantityUseCaseProvider.get(),
            provideSubmitShoppingCartUseCaseProvider.get(),
            getNamedBaseUseCase(),
            provideGetApplicationTypeUseCaseProvider.get(),
            provideGetProductOrderingSettingsUseCaseProvider.get(),
            provideGetShoppingCartV2UseCaseProvider.get(),
            getNamedBaseUseCase2(),
            getNamedBaseUseCase3());
  }

  /**
   * AppModelDataMapper is created with a plain constructor, without member injection.
   * getNamedBaseUseCase() yields its own instance here, separate from the one built for any other
   * presenter.
   */
  private CreateAddressPresenter getCreateAddressPresenter() {
    return MyAccountModule_ProvideCreateAddressPresenterFactory
        .proxyProvideCreateAddressPresenter(myAccountModule,
            provideCreateAddressUseCaseProvider.get(),
            provideGetGeneralSettingsUseCaseProvider.get(),
            provideGetRegionListUseCaseProvider.get(),
            provideGetUserProfileUseCaseProvider.get(),
            getNamedBaseUseCase(),
            provideUpdateLSAddressUseCaseProvider.get(),
            getUserModelDataMapper(),
            new AppModelDataMapper());
  }

  /**
   * Matches getCreateAddressPresenter except that it takes the create-address-to-checkout use case
   * and has no LS address update use case. Keep the positional order in step with the
   * MyAccountModule method.
   */
  private MagentoCreateAddressToCheckoutPresenter getMagentoCreateAddressToCheckoutPresenter() {
    return MyAccountModule_ProvideMagentoCreateAddressToCheckoutPresenterFactory
        .proxyProvideMagentoCreateAddressToCheckoutPresenter(myAccountModule,
            provideCreateAddressToCheckoutUseCaseProvider.get(),
            provideGetGeneralSettingsUseCaseProvider.get(),
            provideGetRegionListUseCaseProvider.get(),
            provideGetUserProfileUseCaseProvider.get(),
            getNamedBaseUseCase(),
            getUserModelDataMapper(),
            new AppModelDataMapper());
  }

  /**
   * New OnlineCartModelDataMapper per call, member-injected before use.
   */
  private OnlineCartModelDataMapper getOnlineCartModelDataMapper() {
    return injectOnlineCartModelDataMapper(
        OnlineCartModelDataMapper_Factory.newOnlineCartModelDataMapper());
  }

  /**
   * getNamedBaseUseCase4 to getNamedBaseUseCase9 all take the same five dependencies in the same
   * order: executor, post-execution thread, app repository, user repository, online cart
   * repository. They differ only in which ShoppingCartModule method receives them.
   */
  private BaseUseCase getNamedBaseUseCase4() {
    return ShoppingCartModule_ProvideGetCartUseCaseFactory.proxyProvideGetCartUseCase(shoppingCartModule,
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.onlineCartRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private BaseUseCase getNamedBaseUseCase5() {
    return ShoppingCartModule_ProvideDeleteItemInCartUseCaseFactory.proxyProvideDeleteItemInCartUseCase(shoppingCartModule,
        Preconditions.checkNotNull(
            applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"),
        Preconditions.checkNotNull(
            applicationComponent.onlineCartRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private BaseUseCase getNamedBaseUseCase6() {
    return ShoppingCartModule_ProvideUpdateQuantityItemInCartUseCaseFactory
        .proxyProvideUpdateQuantityItemInCartUseCase(shoppingCartModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.onlineCartRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Passed twice to getOnlineCartPresenter. Each call invokes the module provider again, so the
   * two positions receive separate calls.
   */
  private BaseUseCase getNamedBaseUseCase7() {
    return ShoppingCartModule_ProvideSaveCartIdUseCaseFactory
        .proxyProvideSaveCartIdUseCase(shoppingCartModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.onlineCartRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private BaseUseCase getNamedBaseUseCase8() {
    return ShoppingCartModule_ProvideAddItemIntoNewCartUseCaseFactory
        .proxyProvideAddItemIntoNewCartUseCase(shoppingCartModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.onlineCartRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  private BaseUseCase getNamedBaseUseCase9() {
    return ShoppingCartModule_ProvideAddItemIntoExistingCartUseCaseFactory
        .proxyProvideAddItemIntoExistingCartUseCase(shoppingCartModule,
            Preconditions.checkNotNull(
                applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method"),
            Preconditions.checkNotNull(
                applicationComponent.onlineCartRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Eighteen positional arguments, mostly BaseUseCase, so the order must match the
   * ShoppingCartModule provider exactly. getNamedBaseUseCase7() appears at positions 11 and 17,
   * and each call there is separate. Every named use case and mapper here is built anew on each
   * call. Only the provider-backed use cases come from the fields set during initialization.
   */
  private OnlineCartPresenter getOnlineCartPresenter() {
    return ShoppingCartModule_ProvideOnlineCartPresenterFactory
        .proxyProvideOnlineCartPresenter(shoppingCartModule,
            getShoppingCartModelDataMapper(),
            getOnlineCartModelDataMapper(),
            getUserModelDataMapper(),
            getProductModelDataMapper(),
            getNamedBaseUseCase4(),
            getNamedBaseUseCase5(),
            getNamedBaseUseCase6(),
            getNamedBaseUseCase(),
            provideGetProductOrderingSettingsUseCaseProvider.get(),
            getNamedBaseUseCase2(),
            getNamedBaseUseCase7(),
            provideApplyCouponV2UseCaseProvider.get(),
            provideRemoveCouponV2UseCaseProvider.get(),
            provideGetCrossSellProductUseCaseProvider.get(),
            getNamedBaseUseCase8(),
            getNamedBaseUseCase9(),
            getNamedBaseUseCase7(),
            getNamedBaseUseCase3());
  }
}
