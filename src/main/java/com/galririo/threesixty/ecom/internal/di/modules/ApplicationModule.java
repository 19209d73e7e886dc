/*
 * Builds the application-level part of the object graph. The application passed to the constructor
 * also serves as the Context, the Navigator and Gson are created here, and every other method
 * receives a concrete class from elsewhere in the graph and hands it back unchanged under its
 * interface type. All methods except the Navigator one carry Singleton scope, so within one
 * component each of those bindings resolves to a single shared object that every consumer sees.
 */
package com.galririo.threesixty.ecom.internal.di.modules;

import android.content.Context;

import com.google.gson.Gson;
import com.galririo.threesixty.data.db.DatabaseApi;
import com.galririo.threesixty.data.db.DatabaseApiImpl;
import com.galririo.threesixty.data.executor.JobExecutor;
import com.galririo.threesixty.data.file.FileDataSource;
import com.galririo.threesixty.data.file.FileDataSourceImpl;
import com.galririo.threesixty.data.memory.MemoryApi;
import com.galririo.threesixty.data.memory.MemoryApiImp;
import com.galririo.threesixty.data.net.RestApi;
import com.galririo.threesixty.data.net.RestApiImpl;
import com.galririo.threesixty.data.net.RestEcomApi;
import com.galririo.threesixty.data.net.RestEcomApiImpl;
import com.galririo.threesixty.data.repository.AppDataRepository;
import com.galririo.threesixty.data.repository.BarberDataRepository;
import com.galririo.threesixty.data.repository.CachingDataRepository;
import com.galririo.threesixty.data.repository.CheckoutDataRepository;
import com.galririo.threesixty.data.repository.DeviceDataRepository;
import com.galririo.threesixty.data.repository.LocationDataRepository;
import com.galririo.threesixty.data.repository.MessageDataRepository;
import com.galririo.threesixty.data.repository.ModuleDataRepository;
import com.galririo.threesixty.data.repository.OnlineCartDataRepository;
import com.galririo.threesixty.data.repository.PaymentDataRepository;
import com.galririo.threesixty.data.repository.ProductDataRepository;
import com.galririo.threesixty.data.repository.ShoppingCartDataRepository;
import com.galririo.threesixty.data.repository.UserDataRepository;
import com.galririo.threesixty.data.repository.WishListDataRepository;
import com.galririo.threesixty.domain.executor.PostExecutionThread;
import com.galririo.threesixty.domain.executor.ThreadExecutor;
import com.galririo.threesixty.domain.repository.AppRepository;
import com.galririo.threesixty.domain.repository.BarberRepository;
import com.galririo.threesixty.domain.repository.CachingRepository;
import com.galririo.threesixty.domain.repository.CheckoutRepository;
import com.galririo.threesixty.domain.repository.DeviceRepository;
import com.galririo.threesixty.domain.repository.LocationRepository;
import com.galririo.threesixty.domain.repository.MessageRepository;
import com.galririo.threesixty.domain.repository.ModuleRepository;
import com.galririo.threesixty.domain.repository.OnlineCartRepository;
import com.galririo.threesixty.domain.repository.PaymentRepository;
import com.galririo.threesixty.domain.repository.ProductRepository;
import com.galririo.threesixty.domain.repository.ShoppingCartRepository;
import com.galririo.threesixty.domain.repository.UserRepository;
import com.galririo.threesixty.domain.repository.WishListRepository;
import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.UIThread;
import com.galririo.threesixty.ecom.navigation.Navigator;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module that provides objects which will live during the application lifecycle: the
 * executors, the data sources and APIs, and every repository bound to its data implementation.
 */
@Module
public class ApplicationModule {
    /**
     * The Application instance supplied when the module is created; it is returned as the Context,
     * so classes that inject a Context receive the application object.
     */
    private final GalriRioApplication application;

    /**
     * Because of this argument the module has no no-argument constructor, so Dagger cannot create
     * it on its own and it has to be passed in when the component is built.
     */
    public ApplicationModule(GalriRioApplication application) {
        this.application = application;
    }

    /**
     * Returns the stored field on every call, so the Singleton scope cannot lead to a second
     * instance either way.
     */
    @Provides
    @Singleton
    Context provideApplicationContext() {
        return this.application;
    }

    /**
     * Not scoped: every injection gets a new navigator.
     */
    @Provides
    Navigator provideNavigator() {
        return new Navigator();
    }

    /**
     * Maps the ThreadExecutor interface to JobExecutor; with Singleton scope every consumer of
     * ThreadExecutor shares one JobExecutor, which Dagger obtains from elsewhere in the graph.
     */
    @Provides
    @Singleton
    ThreadExecutor provideThreadExecutor(JobExecutor jobExecutor) {
        return jobExecutor;
    }

    /**
     * Consumers asking for a PostExecutionThread receive the UIThread object, shared under the
     * same scope.
     */
    @Provides
    @Singleton
    PostExecutionThread providePostExecutionThread(UIThread uiThread) {
        return uiThread;
    }

    @Provides
    @Singleton
    FileDataSource provideFileDataSource(FileDataSourceImpl fileDataSource) {
        return fileDataSource;
    }

    @Provides
    @Singleton
    DatabaseApi provideDatabaseApi(DatabaseApiImpl databaseApi) {
        return databaseApi;
    }

    @Provides
    @Singleton
    MemoryApi provideMemoryApi(MemoryApiImp memoryApi) {
        return memoryApi;
    }

    /**
     * A Gson with default settings is built here, and the scope keeps it to one instance per
     * component.
     */
    @Provides
    @Singleton
    Gson provideGson() {
        return new Gson();
    }

    @Provides
    @Singleton
    RestApi provideRestApi(RestApiImpl restApi) {
        return restApi;
    }

    @Provides
    @Singleton
    RestEcomApi provideRestEcomApi(RestEcomApiImpl restEcomApi) {
        return restEcomApi;
    }

    /**
     * Each repository method from here on has the same shape: the concrete data repository arrives
     * as a parameter and is returned as its domain interface, so replacing an implementation means
     * changing only that parameter type.
     */
    @Provides
    @Singleton
    AppRepository provideAppRepository(AppDataRepository appDataRepository) {
        return appDataRepository;
    }

    @Provides
    @Singleton
    ModuleRepository provideModuleRepository(ModuleDataRepository moduleDataRepository) {
        return moduleDataRepository;
    }

    @Provides
    @Singleton
    UserRepository provideUserRepository(UserDataRepository userDataRepository) {
        return userDataRepository;
    }

    @Provides
    @Singleton
    CachingRepository provideCachingRepository(CachingDataRepository cachingDataRepository) {
        return cachingDataRepository;
    }

    @Provides
    @Singleton
    OnlineCartRepository provideOnlineCartRepository(
            OnlineCartDataRepository onlineCartDataRepository) {
        return onlineCartDataRepository;
    }

    @Provides
    @Singleton
    DeviceRepository provideDeviceRepository(DeviceDataRepository deviceDataRepository) {
        return deviceDataRepository;
    }

    @Provides
    @Singleton
    ProductRepository provideProductRepository(ProductDataRepository productDataRepository) {
        return productDataRepository;
    }

    @Provides
    @Singleton
    MessageRepository provideMessageRepository(MessageDataRepository messageDataRepository) {
        return messageDataRepository;
    }

    /**
     * Dagger names the generated factory class after this method, so renaming it renames that
     * class as well.
     */
    @Provides
    @Singleton
    ShoppingCartRepository providedShoppingCartRepository(
            ShoppingCartDataRepository shoppingCartDataRepository) {
        return shoppingCartDataRepository;
    }

    @Provides
    @Singleton
    CheckoutRepository provideCheckoutRepository(CheckoutDataRepository checkoutDataRepository) {
        return checkoutDataRepository;
    }

    @Provides
    @Singleton
    WishListRepository provideWishListRepository(WishListDataRepository wishListDataRepository) {
        return wishListDataRepository;
    }

    @Provides
    @Singleton
    BarberRepository provideBarberRepository(BarberDataRepository barberDataRepository) {
        return barberDataRepository;
    }

    @Provides
    @Singleton
    PaymentRepository providePaymentRepository(PaymentDataRepository paymentDataRepository) {
        return paymentDataRepository;
    }

    @Provides
    @Singleton
    LocationRepository provideLocationRepository(LocationDataRepository locationDataRepository) {
        return locationDataRepository;
    }
}
