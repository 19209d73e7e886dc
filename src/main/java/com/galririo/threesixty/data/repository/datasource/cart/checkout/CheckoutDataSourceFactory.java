/*
 * Injected singleton that makes checkout data sources. Each createCloudDataStore call returns a
 * new CheckoutDataCloudStore, yet every such store receives the same two REST clients, Gson
 * instance and two mappers held here.
 */
package com.galririo.threesixty.data.repository.datasource.cart.checkout;

import com.google.gson.Gson;
import com.galririo.threesixty.data.entity.mapper.CartEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.net.RestApi;
import com.galririo.threesixty.data.net.RestEcomApi;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Builds the checkout data source, a new one per call.
 */
@Singleton
public class CheckoutDataSourceFactory {

    private final RestApi mRestApi;
    private final RestEcomApi mRestEcomApi;
    private final Gson mGson;
    private final UserEntityDataMapper mUserEntityDataMapper;
    private final CartEntityDataMapper mCartEntityDataMapper;

    @Inject
    public CheckoutDataSourceFactory(RestApi restApi, RestEcomApi restEcomApi, Gson gson,
            UserEntityDataMapper userEntityDataMapper, CartEntityDataMapper cartEntityDataMapper) {
        mRestApi = restApi;
        mRestEcomApi = restEcomApi;
        mGson = gson;
        mUserEntityDataMapper = userEntityDataMapper;
        mCartEntityDataMapper = cartEntityDataMapper;
    }

    /**
     * Arguments follow the CheckoutDataCloudStore constructor: RestApi, RestEcomApi, Gson, user
     * mapper, cart mapper. The two API clients and the two mappers have distinct types, so
     * swapping them fails to compile.
     */
    public CheckoutDataSource createCloudDataStore() {
        return new CheckoutDataCloudStore(mRestApi, mRestEcomApi, mGson, mUserEntityDataMapper,
                mCartEntityDataMapper);
    }
}
