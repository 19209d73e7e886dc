/*
 * Builds the object graph that hands a WishListFragment its WishListPresenter and exposes the host
 * Activity. A Builder gathers the modules and a parent ApplicationComponent; build() needs an
 * ActivityModule and an ApplicationComponent and makes default instances of the other modules. The
 * constructor then calls initialize once, which links the providers in layers: adapters that read
 * repositories and threads from the ApplicationComponent feed the use-case factories, mapper
 * factories feed the data mappers, and both feed the presenter provider. inject() reads that
 * presenter provider, so every fragment injected through one component gets the same presenter.
 */
package com.galririo.threesixty.ecom.internal.di.components;

import android.app.Activity;
import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;
import com.galririo.threesixty.ecom.feature.product.presenter.WishListPresenter;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.WishListFragment;
import com.galririo.threesixty.ecom.feature.product.view.wishlist.WishListFragment_MembersInjector;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule_ActivityFactory;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModModule;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModule;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductPresenterModule_ProvideWishListPresenterFactory;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule_ProvideAddProductIntoCartUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule_ProvideGetUserUseCaseFactory;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule;
import com.galririo.threesixty.ecom.internal.di.modules.WishListModule_ProvideGetWishListUseCaseFactory;
import com.galririo.threesixty.ecom.mapper.ProductModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.WishListModelDataMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleOptionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.bundle.BundleSelectionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedAttributeMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AssociatedProductMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.configurable.AttributeValueMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.grouped.GroupedItemMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.price.PriceMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCAttributeMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCOptionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.scp.SCProductMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleOptionMapper_Factory;
import com.galririo.threesixty.ecom.mapper.product.simple.SimpleSelectionMapper_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger implementation of TextCatalogueComponent. Bindings scoped @PerActivity are built once per
 * component through DoubleCheck providers; the others are built anew on each request.
 */
public final class DaggerTextCatalogueComponent implements TextCatalogueComponent {
  /**
   * Parent graph, copied from the Builder; the adapter classes below read it for repositories and
   * threads.
   */
  private ApplicationComponent applicationComponent;

  private ProductPresenterModule productPresenterModule;

  private ShoppingCartModule shoppingCartModule;

  private UserModule userModule;

  private WishListModule wishListModule;

  /**
   * Adapter providers over ApplicationComponent: each get() calls the parent's accessor again and
   * keeps nothing, so any caching is up to the parent.
   */
  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_appRepository appRepositoryProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_wishListRepository wishListRepositoryProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_moduleRepository moduleRepositoryProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_threadExecutor threadExecutorProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_postExecutionThread postExecutionThreadProvider;

  /**
   * Use-case factories: each needs its module plus the repository and thread providers assigned
   * before it in initialize.
   */
  private WishListModule_ProvideGetWishListUseCaseFactory provideGetWishListUseCaseProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_userRepository userRepositoryProvider;

  private UserModule_ProvideGetUserUseCaseFactory provideGetUserUseCaseProvider;

  private com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_shoppingCartRepository shoppingCartRepositoryProvider;

  private ShoppingCartModule_ProvideAddProductIntoCartUseCaseFactory provideAddProductIntoCartUseCaseProvider;

  /**
   * Mapper factories form a tree; the product mapper at its top is shared by the wish-list mapper
   * and the presenter factory.
   */
  private SimpleOptionMapper_Factory simpleOptionMapperProvider;

  private GroupedItemMapper_Factory groupedItemMapperProvider;

  private BundleOptionMapper_Factory bundleOptionMapperProvider;

  private AttributeValueMapper_Factory attributeValueMapperProvider;

  private AssociatedAttributeMapper_Factory associatedAttributeMapperProvider;

  private SCProductMapper_Factory sCProductMapperProvider;

  private SCOptionMapper_Factory sCOptionMapperProvider;

  private SCAttributeMapper_Factory sCAttributeMapperProvider;

  private ProductModelDataMapper_Factory productModelDataMapperProvider;

  private WishListModelDataMapper_Factory wishListModelDataMapperProvider;

  /**
   * Wrapped in DoubleCheck: the first get() builds the presenter along with its use cases and
   * mappers, and later calls return that same object.
   */
  private Provider<WishListPresenter> provideWishListPresenterProvider;

  /**
   * Also wrapped in DoubleCheck, so activity() returns one Activity per component.
   */
  private Provider<Activity> activityProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked the required
   * ActivityModule and ApplicationComponent.
   */
  private DaggerTextCatalogueComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty Builder; only activityModule and applicationComponent must be set before
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() keeps the providers it is given, so a provider field is assigned before the
   * first create() that takes it.
   */
  private void initialize(final Builder builder) {
    this.applicationComponent = builder.applicationComponent;
    this.productPresenterModule = builder.productPresenterModule;
    this.shoppingCartModule = builder.shoppingCartModule;
    this.userModule = builder.userModule;
    this.wishListModule = builder.wishListModule;
    // Each adapter wraps builder.applicationComponent, which build() has already checked is
    // non-null, so no adapter sees a null parent.
    this.appRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_appRepository(builder.applicationComponent);
    this.wishListRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_wishListRepository(builder.applicationComponent);
    this.moduleRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_moduleRepository(builder.applicationComponent);
    this.threadExecutorProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_threadExecutor(builder.applicationComponent);
    this.postExecutionThreadProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_postExecutionThread(builder.applicationComponent);
    // The thread executor and post-execution providers are shared by this use case and the two
    // that follow, so all three run on the same threads the parent supplies.
    this.provideGetWishListUseCaseProvider =
        WishListModule_ProvideGetWishListUseCaseFactory.create(builder.wishListModule, appRepositoryProvider, wishListRepositoryProvider, moduleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.userRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_userRepository(builder.applicationComponent);
    this.provideGetUserUseCaseProvider =
        UserModule_ProvideGetUserUseCaseFactory.create(builder.userModule, userRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    this.shoppingCartRepositoryProvider = new com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_shoppingCartRepository(builder.applicationComponent);
    this.provideAddProductIntoCartUseCaseProvider =
        ShoppingCartModule_ProvideAddProductIntoCartUseCaseFactory.create(builder.shoppingCartModule, shoppingCartRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
    // Leaf factories with no dependencies are made inline at each use and are not stored in
    // fields; only factories that others depend on are kept.
    this.simpleOptionMapperProvider = SimpleOptionMapper_Factory.create(SimpleSelectionMapper_Factory.create());
    this.groupedItemMapperProvider = GroupedItemMapper_Factory.create(PriceMapper_Factory.create());
    this.bundleOptionMapperProvider = BundleOptionMapper_Factory.create(BundleSelectionMapper_Factory.create());
    this.attributeValueMapperProvider = AttributeValueMapper_Factory.create(AssociatedProductMapper_Factory.create());
    // The attribute-value provider from the line above is reused here, and
    // AssociatedProductMapper_Factory is passed a second time beside it.
    this.associatedAttributeMapperProvider = AssociatedAttributeMapper_Factory.create(attributeValueMapperProvider, AssociatedProductMapper_Factory.create());
    // These three lines must stay in this order: the scp attribute mapper takes the option mapper,
    // which takes the product mapper.
    this.sCProductMapperProvider = SCProductMapper_Factory.create(PriceMapper_Factory.create());
    this.sCOptionMapperProvider = SCOptionMapper_Factory.create(sCProductMapperProvider);
    this.sCAttributeMapperProvider = SCAttributeMapper_Factory.create(sCOptionMapperProvider);
    // Takes eight mapper providers; every provider field it uses is assigned above.
    this.productModelDataMapperProvider = ProductModelDataMapper_Factory.create(PriceMapper_Factory.create(), simpleOptionMapperProvider, SimpleSelectionMapper_Factory.create(), groupedItemMapperProvider, bundleOptionMapperProvider, AssociatedProductMapper_Factory.create(), associatedAttributeMapperProvider, sCAttributeMapperProvider);
    // Wraps the product mapper provider, so a wish-list mapper is built around a product mapper
    // drawn from that provider.
    this.wishListModelDataMapperProvider = WishListModelDataMapper_Factory.create(productModelDataMapperProvider);
    // Everything it depends on is assigned above. DoubleCheck makes this the single presenter that
    // every inject() call on this component hands out.
    this.provideWishListPresenterProvider =
        DoubleCheck.provider(ProductPresenterModule_ProvideWishListPresenterFactory.create(builder.productPresenterModule, provideGetWishListUseCaseProvider, provideGetUserUseCaseProvider, provideAddProductIntoCartUseCaseProvider, productModelDataMapperProvider, wishListModelDataMapperProvider));
    // Reads builder.activityModule directly because the component keeps no field for that module;
    // build() ensures it is not null.
    this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(builder.activityModule));
  }

  @Override
  public Activity activity() {
    // The first call asks ActivityModule for the Activity, and later calls return the cached one.
    return activityProvider.get();
  }

  @Override
  public void inject(WishListFragment wishListFragment) {
    // Only WishListFragment can be injected here; the return value of the helper is dropped.
    injectWishListFragment(wishListFragment);
  }

  /**
   * Puts the shared presenter into the fragment's field. The presenter's first get() is where null
   * checks on parent repositories fire, so a parent that returns null fails here and not at
   * build().
   */
  private WishListFragment injectWishListFragment(WishListFragment instance) {
    WishListFragment_MembersInjector.injectMWishListPresenter(instance, provideWishListPresenterProvider.get());
    return instance;
  }

  private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_appRepository implements Provider<AppRepository> {
    private final ApplicationComponent applicationComponent;

    com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_appRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public AppRepository get() {
      // checkNotNull throws a NullPointerException with this message if the parent returns null;
      // it runs on every get(), not once.
      return Preconditions.checkNotNull(applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_moduleRepository implements Provider<ModuleRepository> {
    private final ApplicationComponent applicationComponent;

    com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_moduleRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ModuleRepository get() {
      // Same null rule as the other adapters; only the get-wish-list use case reads this provider.
      return Preconditions.checkNotNull(applicationComponent.moduleRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_postExecutionThread implements Provider<PostExecutionThread> {
    private final ApplicationComponent applicationComponent;

    com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_postExecutionThread(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public PostExecutionThread get() {
      // Shared by all three use-case factories; a null from the parent fails the first of them to
      // be built.
      return Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_shoppingCartRepository implements Provider<ShoppingCartRepository> {
    private final ApplicationComponent applicationComponent;

    com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_shoppingCartRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ShoppingCartRepository get() {
      // Only the add-to-cart use case reads this provider.
      return Preconditions.checkNotNull(applicationComponent.shoppingCartRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_threadExecutor implements Provider<ThreadExecutor> {
    private final ApplicationComponent applicationComponent;

    com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_threadExecutor(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ThreadExecutor get() {
      // Like the post-execution adapter, this feeds all three use-case factories.
      return Preconditions.checkNotNull(applicationComponent.threadExecutor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_userRepository implements Provider<UserRepository> {
    private final ApplicationComponent applicationComponent;

    com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_userRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public UserRepository get() {
      // Only the get-user use case reads this provider.
      return Preconditions.checkNotNull(applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_wishListRepository implements Provider<WishListRepository> {
    private final ApplicationComponent applicationComponent;

    com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_wishListRepository(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public WishListRepository get() {
      // Only the get-wish-list use case reads this provider, along with the app and module
      // repositories.
      return Preconditions.checkNotNull(applicationComponent.wishListRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Setters reject null at once through checkNotNull, so a null left in a field at build() means
   * that setter was never called.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private GalriRioAppModModule galriRioAppModModule;

    private ProductPresenterModule productPresenterModule;

    private ProductModule productModule;

    private WishListModule wishListModule;

    private UserModule userModule;

    private SpecialModule specialModule;

    private ShoppingCartModule shoppingCartModule;

    private MessageModule messageModule;

    private GalriRioAppModule galriRioAppModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The ActivityModule is checked first, so if both required parts are missing the exception
     * names ActivityModule. Each call makes a new component, but a module object is shared by
     * every component built from this Builder.
     */
    public TextCatalogueComponent build() {
      // No default exists for ActivityModule, so an unset one stops the build with an
      // IllegalStateException.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (galriRioAppModModule == null) {
        // Optional modules get a new default instance only if no setter supplied one.
        this.galriRioAppModModule = new GalriRioAppModModule();
      }
      if (productPresenterModule == null) {
        this.productPresenterModule = new ProductPresenterModule();
      }
      if (productModule == null) {
        this.productModule = new ProductModule();
      }
      if (wishListModule == null) {
        this.wishListModule = new WishListModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (specialModule == null) {
        this.specialModule = new SpecialModule();
      }
      if (shoppingCartModule == null) {
        this.shoppingCartModule = new ShoppingCartModule();
      }
      if (messageModule == null) {
        this.messageModule = new MessageModule();
      }
      if (galriRioAppModule == null) {
        this.galriRioAppModule = new GalriRioAppModule();
      }
      // The parent graph has no default; without it the adapters above would have nothing to read.
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // The constructor reads the Builder's fields directly, so the default modules made above are
      // visible to initialize.
      return new DaggerTextCatalogueComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Calling a setter again replaces the earlier value; the last one set before build() is
      // used.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder galriRioAppModModule(GalriRioAppModModule galriRioAppModModule) {
      this.galriRioAppModModule = Preconditions.checkNotNull(galriRioAppModModule);
      return this;
    }

    public Builder productPresenterModule(ProductPresenterModule productPresenterModule) {
      this.productPresenterModule = Preconditions.checkNotNull(productPresenterModule);
      return this;
    }

    public Builder productModule(ProductModule productModule) {
      this.productModule = Preconditions.checkNotNull(productModule);
      return this;
    }

    public Builder wishListModule(WishListModule wishListModule) {
      this.wishListModule = Preconditions.checkNotNull(wishListModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder specialModule(SpecialModule specialModule) {
      this.specialModule = Preconditions.checkNotNull(specialModule);
      return this;
    }

    public Builder shoppingCartModule(ShoppingCartModule shoppingCartModule) {
      this.shoppingCartModule = Preconditions.checkNotNull(shoppingCartModule);
      return this;
    }

    public Builder messageModule(MessageModule messageModule) {
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;
    }

    public Builder galriRioAppModule(GalriRioAppModule galriRioAppModule) {
      this.galriRioAppModule = Preconditions.checkNotNull(galriRioAppModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Required: build() throws an IllegalStateException unless this has been called with a
      // non-null value.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
