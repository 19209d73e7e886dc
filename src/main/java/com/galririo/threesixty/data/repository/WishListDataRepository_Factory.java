/*
 * Builds WishListDataRepository instances for the Dagger graph from eight providers, one for each
 * constructor dependency. The static create method wraps the providers in a new factory. Each
 * get() call pulls one value from every provider and passes them to the constructor in its
 * parameter order, returning a new repository every time.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.OnlineCartEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.wishlist.BcmWishListDataMapper;
import com.galririo.threesixty.data.entity.mapper.wishlist.WishListDataMapper;
import com.galririo.threesixty.data.repository.datasource.module.ModuleDataSourceFactory;
import com.galririo.threesixty.data.repository.datasource.wishlist.WishListDataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WishListDataRepository_Factory implements Factory<WishListDataRepository> {
    /**
     * Providers are held rather than resolved, so dependencies are fetched only when get() runs.
     */
    private final Provider<WishListDataStoreFactory> wishListDataStoreFactoryProvider;

    private final Provider<ModuleDataSourceFactory> moduleDataSourceFactoryProvider;

    private final Provider<WishListDataMapper> wishListDataMapperProvider;

    private final Provider<ProductEntityDataMapper> productEntityDataMapperProvider;

    private final Provider<UserEntityDataMapper> userEntityDataMapperProvider;

    private final Provider<AppEntityDataMapper> appEntityDataMapperProvider;

    private final Provider<OnlineCartEntityDataMapper> onlineCartEntityDataMapperProvider;

    private final Provider<BcmWishListDataMapper> bcmWishListDataMapperProvider;

    /**
     * Only assigns each provider to its field; no provider is called here.
     */
    public WishListDataRepository_Factory(
            Provider<WishListDataStoreFactory> wishListDataStoreFactoryProvider,
            Provider<ModuleDataSourceFactory> moduleDataSourceFactoryProvider,
            Provider<WishListDataMapper> wishListDataMapperProvider,
            Provider<ProductEntityDataMapper> productEntityDataMapperProvider,
            Provider<UserEntityDataMapper> userEntityDataMapperProvider,
            Provider<AppEntityDataMapper> appEntityDataMapperProvider,
            Provider<OnlineCartEntityDataMapper> onlineCartEntityDataMapperProvider,
            Provider<BcmWishListDataMapper> bcmWishListDataMapperProvider) {
        this.wishListDataStoreFactoryProvider = wishListDataStoreFactoryProvider;
        this.moduleDataSourceFactoryProvider = moduleDataSourceFactoryProvider;
        this.wishListDataMapperProvider = wishListDataMapperProvider;
        this.productEntityDataMapperProvider = productEntityDataMapperProvider;
        this.userEntityDataMapperProvider = userEntityDataMapperProvider;
        this.appEntityDataMapperProvider = appEntityDataMapperProvider;
        this.onlineCartEntityDataMapperProvider = onlineCartEntityDataMapperProvider;
        this.bcmWishListDataMapperProvider = bcmWishListDataMapperProvider;
    }

    @Override
    public WishListDataRepository get() {
        // Arguments are positional and follow the constructor's order: data store factory, module
        // factory, wish list mapper, then the product, user, app, online cart and BCM mappers. All
        // eight types differ, so a reordering would fail to compile. This class keeps no instance,
        // so every call builds a new repository.
        return new WishListDataRepository(
                wishListDataStoreFactoryProvider.get(),
                moduleDataSourceFactoryProvider.get(),
                wishListDataMapperProvider.get(),
                productEntityDataMapperProvider.get(),
                userEntityDataMapperProvider.get(),
                appEntityDataMapperProvider.get(),
                onlineCartEntityDataMapperProvider.get(),
                bcmWishListDataMapperProvider.get());
    }

    /**
     * Static counterpart of the constructor, returning a new factory on each call.
     */
    public static WishListDataRepository_Factory create(
            Provider<WishListDataStoreFactory> wishListDataStoreFactoryProvider,
            Provider<ModuleDataSourceFactory> moduleDataSourceFactoryProvider,
            Provider<WishListDataMapper> wishListDataMapperProvider,
            Provider<ProductEntityDataMapper> productEntityDataMapperProvider,
            Provider<UserEntityDataMapper> userEntityDataMapperProvider,
            Provider<AppEntityDataMapper> appEntityDataMapperProvider,
            Provider<OnlineCartEntityDataMapper> onlineCartEntityDataMapperProvider,
            Provider<BcmWishListDataMapper> bcmWishListDataMapperProvider) {
        return new WishListDataRepository_Factory(wishListDataStoreFactoryProvider,
                moduleDataSourceFactoryProvider,
                wishListDataMapperProvider,
                productEntityDataMapperProvider,
                userEntityDataMapperProvider,
                appEntityDataMapperProvider,
                onlineCartEntityDataMapperProvider,
                bcmWishListDataMapperProvider);
    }
}
