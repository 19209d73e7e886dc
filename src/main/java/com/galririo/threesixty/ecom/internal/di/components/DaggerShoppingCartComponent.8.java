package com.galririo.threesixty.ecom.internal.di.components;

import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;
import com.galririo.threesixty.ecom.base.activity.BaseActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.presenter.BCMEnterCardPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.BCMOrderReviewPresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.StripeSelectPaymentMethodPresenter;
import com.galririo.threesixty.ecom.feature.checkout.view.StripePaymentActivity;
import com.galririo.threesixty.ecom.feature.checkout.view.StripePaymentActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.orderreview.BCMEnterCardFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.orderreview.BCMEnterCardFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.orderreview.BCMOrderReviewFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.orderreview.BCMOrderReviewFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.checkout.view.payment.AsiaPayPaymentFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.step.MagentoShippingMethodFragment;
import com.galririo.threesixty.ecom.feature.checkout.view.step.ShippingMethodFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.BCMCreateAddressFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.BCMCreateAddressFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.BCMUpdateAddressFragment;
import com.galririo.threesixty.ecom.feature.myaccount.view.bcm.BCMUpdateAddressFragment_MembersInjector;
import com.galririo.threesixty.ecom.feature.shoppingcart.ScanB2BActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.ScanB2BActivity_MembersInjector;
import com.galririo.threesixty.ecom.feature.shoppingcart.ScanProductsActivity;
import com.galririo.threesixty.ecom.feature.shoppingcart.ScanProductsActivity_MembersInjector;
import com.galririo.threesixty.ecom.internal.di.modules.ActivityModule;
import com.galririo.threesixty.ecom.internal.di.modules.BaseModule;
import com.galririo.threesixty.ecom.internal.di.modules.CheckoutModule;
import com.galririo.threesixty.ecom.internal.di.modules.DevBusinessModule;
import com.galririo.threesixty.ecom.internal.di.modules.ItemsModule;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModModule;
import com.galririo.threesixty.ecom.internal.di.modules.GalriRioAppModule;
import com.galririo.threesixty.ecom.internal.di.modules.MessageModule;
import com.galririo.threesixty.ecom.internal.di.modules.MyAccountModule;
import com.galririo.threesixty.ecom.internal.di.modules.ProductModule;
import com.galririo.threesixty.ecom.internal.di.modules.ShoppingCartModule;
import com.galririo.threesixty.ecom.internal.di.modules.SpecialModule;
import com.galririo.threesixty.ecom.internal.di.modules.UserModule;
import com.galririo.threesixty.ecom.navigation.Navigator;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShoppingCartComponent implements ShoppingCartComponent {
	/**
	 * Parent component that supplies the repositories and executors. It is required at build time,
	 * so code here can expect it to be non-null.
	 */
	private ApplicationComponent applicationComponent;
	private CheckoutModule checkoutModule;
	private MyAccountModule myAccountModule;
	private ProductModule productModule;
	/**
	 * These three presenters are reached through Provider fields, while the others come from
	 * getter methods. Changing how a presenter is supplied means changing the matching inject
	 * method as well.
	 */
	private Provider<BCMEnterCardPresenter> provideBCMEnterCardPresenterProvider;
	private Provider<BCMOrderReviewPresenter> provideBCMOrderReviewPresenterProvider;
	private Provider<StripeSelectPaymentMethodPresenter> provideStripeSelectPaymentMethodPresenterProvider;
	private ShoppingCartModule shoppingCartModule;
	private SpecialModule specialModule;
	private UserModule userModule;

	/**
	 * Sets only the fragment's presenter field and returns the same instance, so the call can be
	 * used inline.
	 */
	private BCMCreateAddressFragment injectBCMCreateAddressFragment(BCMCreateAddressFragment instance) {
		BCMCreateAddressFragment_MembersInjector.injectMPresenter(instance, getBCMCreateAddressPresenter());
		return instance;
	}

	private BCMUpdateAddressFragment injectBCMUpdateAddressFragment(BCMUpdateAddressFragment instance) {
		BCMUpdateAddressFragment_MembersInjector.injectMPresenter(instance, getBCMUpdateAddressPresenter());
		return instance;
	}

	private BCMOrderReviewFragment injectBCMOrderReviewFragment(BCMOrderReviewFragment instance) {
		// The provider is queried once per fragment injected. The fragment keeps the instance it
		// receives here.
		BCMOrderReviewFragment_MembersInjector.injectMPresenter(instance, provideBCMOrderReviewPresenterProvider.get());
		return instance;
	}

	private BCMEnterCardFragment injectBCMEnterCardFragment(BCMEnterCardFragment instance) {
		BCMEnterCardFragment_MembersInjector.injectMPresenter(instance, provideBCMEnterCardPresenterProvider.get());
		return instance;
	}

	private StripePaymentActivity injectStripePaymentActivity(StripePaymentActivity instance) {
		// A new Navigator is created for every activity injected, so activities never share one
		// through this path.
		BaseActivity_MembersInjector.injectMNavigator(instance, new Navigator());
		// Base-class members are injected before the subclass presenter. The same sequence is
		// repeated for each activity injector below.
		BaseActivity_MembersInjector.injectMCommonPresenter(instance, getCommonPresenter());
		BaseActivity_MembersInjector.injectMPresenter(instance, getAutoSyncPresenter());
		BaseActivity_MembersInjector.injectMAppThemeProvider(instance, getAppThemeProvider());
		// The presenter is taken from the provider at injection time. Whether each activity gets
		// its own instance depends on how the provider is bound.
		StripePaymentActivity_MembersInjector.injectMPresenter(instance, provideStripeSelectPaymentMethodPresenterProvider.get());
		return instance;
	}

	private ScanB2BActivity injectScanB2BActivity(ScanB2BActivity instance) {
		BaseActivity_MembersInjector.injectMNavigator(instance, new Navigator());
		BaseActivity_MembersInjector.injectMCommonPresenter(instance, getCommonPresenter());
		BaseActivity_MembersInjector.injectMPresenter(instance, getAutoSyncPresenter());
		BaseActivity_MembersInjector.injectMAppThemeProvider(instance, getAppThemeProvider());
		ScanB2BActivity_MembersInjector.injectMPresenter(instance, getScanB2BPresenter());
		return instance;
	}

	private ScanProductsActivity injectScanProductsActivity(ScanProductsActivity instance) {
		BaseActivity_MembersInjector.injectMNavigator(instance, new Navigator());
		BaseActivity_MembersInjector.injectMCommonPresenter(instance, getCommonPresenter());
		BaseActivity_MembersInjector.injectMPresenter(instance, getAutoSyncPresenter());
		BaseActivity_MembersInjector.injectMAppThemeProvider(instance, getAppThemeProvider());
		ScanProductsActivity_MembersInjector.injectMPresenter(instance, getProductsScanB2BPresenter());
		return instance;
	}

	/**
	 * This is deliberately empty, so calling it has no side effects and leaves the fragment
	 * unchanged. The same holds for the two overloads below.
	 */
	@Override
	public void inject(AsiaPayPaymentFragment fragment) {
		// This class has no @Inject members - nothing to inject
	}

	@Override
	public void inject(MagentoShippingMethodFragment fragment) {
		// This class has no @Inject members - nothing to inject
	}

	@Override
	public void inject(ShippingMethodFragment fragment) {
		// This class has no @Inject members - nothing to inject
	}

	/**
	 * Adapts one ApplicationComponent accessor to the Provider interface. Nothing is cached here,
	 * so each get() asks the parent component again.
	 */
	private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_wishListRepository implements Provider<WishListRepository> {
		private final ApplicationComponent applicationComponent;

		com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_wishListRepository(ApplicationComponent applicationComponent) {
			this.applicationComponent = applicationComponent;
		}

		@Override
		public WishListRepository get() {
			// A null from the parent accessor throws a NullPointerException carrying this message,
			// instead of letting null reach a dependent object. The check runs on every call, not
			// just the first.
			return Preconditions.checkNotNull(applicationComponent.wishListRepository(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_deviceRepository implements Provider<DeviceRepository> {
		private final ApplicationComponent applicationComponent;

		com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_deviceRepository(ApplicationComponent applicationComponent) {
			this.applicationComponent = applicationComponent;
		}

		@Override
		public DeviceRepository get() {
			return Preconditions.checkNotNull(applicationComponent.deviceRepository(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_moduleRepository implements Provider<ModuleRepository> {
		private final ApplicationComponent applicationComponent;

		com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_moduleRepository(ApplicationComponent applicationComponent) {
			this.applicationComponent = applicationComponent;
		}

		@Override
		public ModuleRepository get() {
			return Preconditions.checkNotNull(applicationComponent.moduleRepository(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_productRepository implements Provider<ProductRepository> {
		private final ApplicationComponent applicationComponent;

		com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_productRepository(ApplicationComponent applicationComponent) {
			this.applicationComponent = applicationComponent;
		}

		@Override
		public ProductRepository get() {
			return Preconditions.checkNotNull(applicationComponent.productRepository(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_onlineCartRepository implements Provider<OnlineCartRepository> {
		private final ApplicationComponent applicationComponent;

		com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_onlineCartRepository(ApplicationComponent applicationComponent) {
			this.applicationComponent = applicationComponent;
		}

		@Override
		public OnlineCartRepository get() {
			return Preconditions.checkNotNull(applicationComponent.onlineCartRepository(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_checkoutRepository implements Provider<CheckoutRepository> {
		private final ApplicationComponent applicationComponent;

		com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_checkoutRepository(ApplicationComponent applicationComponent) {
			this.applicationComponent = applicationComponent;
		}

		@Override
		public CheckoutRepository get() {
			return Preconditions.checkNotNull(applicationComponent.checkoutRepository(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_shoppingCartRepository implements Provider<ShoppingCartRepository> {
		private final ApplicationComponent applicationComponent;

		com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_shoppingCartRepository(ApplicationComponent applicationComponent) {
			this.applicationComponent = applicationComponent;
		}

		@Override
		public ShoppingCartRepository get() {
			return Preconditions.checkNotNull(applicationComponent.shoppingCartRepository(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_appRepository implements Provider<AppRepository> {
		private final ApplicationComponent applicationComponent;

		com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_appRepository(ApplicationComponent applicationComponent) {
			this.applicationComponent = applicationComponent;
		}

		@Override
		public AppRepository get() {
			return Preconditions.checkNotNull(applicationComponent.appRepository(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_postExecutionThread implements Provider<PostExecutionThread> {
		private final ApplicationComponent applicationComponent;

		com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_postExecutionThread(ApplicationComponent applicationComponent) {
			this.applicationComponent = applicationComponent;
		}

		@Override
		public PostExecutionThread get() {
			return Preconditions.checkNotNull(applicationComponent.postExecutionThread(), "Cannot return null from a non-@Nullable component method");
		}
	}

	private static class com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_threadExecutor implements Provider<ThreadExecutor> {
		private final ApplicationComponent applicationComponent;

		com_galririo_threesixty_ecom_internal_di_components_ApplicationComponent_threadExecutor(ApplicationComponent applicationComponent) {
			this.applicationComponent = applicationComponent;
		}

		@Override
		public ThreadExecutor get() {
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
			return Preconditions.checkNotNull(applicationComponent.userRepository(), "Cannot return null from a non-@Nullable component method");
		}
	}

	public static final class Builder {
		private UserModule userModule;

		private ActivityModule activityModule;

		private MyAccountModule myAccountModule;

		private ShoppingCartModule shoppingCartModule;

		private SpecialModule specialModule;

		private CheckoutModule checkoutModule;

		private ItemsModule itemsModule;

		private DevBusinessModule devBusinessModule;

		private GalriRioAppModule galriRioAppModule;

		private ProductModule productModule;

		private BaseModule baseModule;

		private GalriRioAppModModule galriRioAppModModule;

		private ApplicationComponent applicationComponent;

		/**
		 * Instances cannot be created from outside this class, so a Builder is only obtained
		 * through code in this file.
		 */
		private Builder() {
		}

		/**
		 * Creates the component once the required inputs are present. ActivityModule and
		 * ApplicationComponent have no defaults and must be supplied. Every other module falls
		 * back to a new instance built with its no-argument constructor. If both required inputs
		 * are missing, the ActivityModule error is the one reported, because it is checked first.
		 */
		public ShoppingCartComponent build() {
			// This check comes before any defaults are filled in, so a failed build leaves the
			// optional module fields as they were.
			if (activityModule == null) {
				throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
			}
			// A module passed in earlier through its setter is kept. A new one is created only
			// when the field is still null.
			if (userModule == null) {
				this.userModule = new UserModule();
			}
			if (myAccountModule == null) {
				this.myAccountModule = new MyAccountModule();
			}
			if (shoppingCartModule == null) {
				this.shoppingCartModule = new ShoppingCartModule();
			}
			if (specialModule == null) {
				this.specialModule = new SpecialModule();
			}
			if (checkoutModule == null) {
				this.checkoutModule = new CheckoutModule();
			}
			if (itemsModule == null) {
				this.itemsModule = new ItemsModule();
			}
			if (devBusinessModule == null) {
				this.devBusinessModule = new DevBusinessModule();
			}
			if (galriRioAppModule == null) {
				this.galriRioAppModule = new GalriRioAppModule();
			}
			if (productModule == null) {
				this.productModule = new ProductModule();
			}
			if (baseModule == null) {
				this.baseModule = new BaseModule();
			}
			if (galriRioAppModModule == null) {
				this.galriRioAppModModule = new GalriRioAppModModule();
			}
			// This is checked only after all defaults are assigned, so a failure here can leave
			// default modules stored in this builder.
			if (applicationComponent == null) {
				throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
			}
			// The constructor reads this builder's fields, so every default above must be filled
			// in before this line.
			return new DaggerShoppingCartComponent(this);
		}

		public Builder activityModule(ActivityModule activityModule) {
			// Every setter rejects null at once with a NullPointerException. Null therefore cannot
			// be used to clear a module and fall back to its default.
			this.activityModule = Preconditions.checkNotNull(activityModule);
			return this;
		}

		public Builder specialModule(SpecialModule specialModule) {
			this.specialModule = Preconditions.checkNotNull(specialModule);
			return this;
		}

		public Builder userModule(UserModule userModule) {
			this.userModule = Preconditions.checkNotNull(userModule);
			return this;
		}

		/**
		 * @deprecated Do nothing now
		 */
		@Deprecated
		public Builder messageModule(MessageModule messageModule) {
			// The argument is checked for null and then discarded. Passing a MessageModule has no
			// effect on the built component, but passing null still throws.
			Preconditions.checkNotNull(messageModule);
			return this;
		}

		public Builder productModule(ProductModule productModule) {
			this.productModule = Preconditions.checkNotNull(productModule);
			return this;
		}

		public Builder galriRioAppModule(GalriRioAppModule galriRioAppModule) {
			this.galriRioAppModule = Preconditions.checkNotNull(galriRioAppModule);
			return this;
		}

		public Builder shoppingCartModule(ShoppingCartModule shoppingCartModule) {
			this.shoppingCartModule = Preconditions.checkNotNull(shoppingCartModule);
			return this;
		}

		public Builder baseModule(BaseModule baseModule) {
			this.baseModule = Preconditions.checkNotNull(baseModule);
			return this;
		}

		public Builder myAccountModule(MyAccountModule myAccountModule) {
			this.myAccountModule = Preconditions.checkNotNull(myAccountModule);
			return this;
		}

		public Builder checkoutModule(CheckoutModule checkoutModule) {
			this.checkoutModule = Preconditions.checkNotNull(checkoutModule);
			return this;
		}

		public Builder itemsModule(ItemsModule itemsModule) {
			this.itemsModule = Preconditions.checkNotNull(itemsModule);
			return this;
		}

		public Builder galriRioAppModModule(GalriRioAppModModule galriRioAppModModule) {
			this.galriRioAppModModule = Preconditions.checkNotNull(galriRioAppModModule);
			return this;
		}

		public Builder devBusinessModule(DevBusinessModule devBusinessModule) {
			this.devBusinessModule = Preconditions.checkNotNull(devBusinessModule);
			return this;
		}

		public Builder applicationComponent(ApplicationComponent applicationComponent) {
			this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
			return this;
		}
	}
}
