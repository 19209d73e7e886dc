/*
 * Reads and writes app module data by turning data-layer entities into domain models and back.
 * Menus, module lists and the user-auth module come from the store given by createLocalDataStore,
 * settings and sort options go through createMemoryDataStore, and customer enquiries go to
 * createCloudDataStore. Reads map inside flatMap or map, so entities are converted only when a
 * subscriber receives them. Writes convert the domain model first and then pass it to the store.
 * Empty results are handled per method: getAppMenu fails with an error, single lookups emit null,
 * and getModulesByIds emits an empty list.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ModuleEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.ProductEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.UserEntityDataMapper;
import com.galririo.threesixty.data.entity.module.ModuleData;
import com.galririo.threesixty.data.entity.module.ModuleSettingData;
import com.galririo.threesixty.data.entity.product.sort.ProductSortOptData;
import com.galririo.threesixty.data.exception.DataCorruptionException;
import com.galririo.threesixty.data.repository.datasource.module.ModuleDataSourceFactory;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.CustomerEnquiryModuleBiz;
import com.galririo.threesixty.domain.model.module.ModuleSettingBiz;
import com.galririo.threesixty.domain.model.product.sort.ProductSortOptBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.domain.repository.ModuleRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * {@link ModuleRepository} for retrieving and saving module data
 */
public class ModuleDataRepository implements ModuleRepository {

    /**
     * Gives every store this repository uses; each method asks for its store at call time instead
     * of keeping one in a field.
     */
    private final ModuleDataSourceFactory mModuleDataSourceFactory;

    /**
     * Converts module entities, module settings and enquiry modules in both directions; most
     * methods here rely on it.
     */
    private final ModuleEntityDataMapper mModuleEntityDataMapper;

    private final AppEntityDataMapper mAppEntityDataMapper;

    private final ProductEntityDataMapper mProductEntityDataMapper;

    private final UserEntityDataMapper mUserEntityDataMapper;

    @Inject
    public ModuleDataRepository(
            ModuleDataSourceFactory moduleDataSourceFactory,
            ModuleEntityDataMapper moduleEntityDataMapper,
            AppEntityDataMapper appEntityDataMapper,
            ProductEntityDataMapper productEntityDataMapper,
            UserEntityDataMapper userEntityDataMapper) {
        mModuleDataSourceFactory = moduleDataSourceFactory;
        mModuleEntityDataMapper = moduleEntityDataMapper;
        mAppEntityDataMapper = appEntityDataMapper;
        mProductEntityDataMapper = productEntityDataMapper;
        mUserEntityDataMapper = userEntityDataMapper;
    }

    @Override
    public Observable<BaseModuleBiz> getAppMenu() {
        // Reads the module whose type is MAIN_MENU; an empty result counts as corrupt data, not as
        // a missing value.
        return mModuleDataSourceFactory.createLocalDataStore().getAppModuleByType("MAIN_MENU").flatMap(moduleDataList -> {
            if (moduleDataList.isEmpty())
                return Observable.error(new DataCorruptionException("Menu module is empty"));

            // Only the first match becomes the menu; any further MAIN_MENU entries are ignored.
            final ModuleData menuData = moduleDataList.get(0);

            return Observable.just(mModuleEntityDataMapper.transform(menuData));
        });
    }

    @Override
    public Observable<List<BaseModuleBiz>> getModulesByIds(List<String> ids) {
        // A null id list returns at once with an empty list and never touches the store.
        if (ids == null) return Observable.just(new ArrayList<>());

        return mModuleDataSourceFactory.createLocalDataStore().getModuleListByIds(ids).map(moduleDataList -> {
            // Null and empty store results both become an empty list, so subscribers never get
            // null here.
            if (moduleDataList == null || moduleDataList.isEmpty()) {
                return new ArrayList<>();
            }
            return mModuleEntityDataMapper.transform(moduleDataList);
        });
    }

    @Override
    public Observable<BaseModuleBiz> getModuleById(String id) {
        return mModuleDataSourceFactory.createLocalDataStore().getModuleById(id).flatMap(moduleData -> {
            if (moduleData == null) {
                // A missing module emits null instead of an error, so subscribers must check for
                // null.
                return Observable.just(null);
            } else {
                return Observable.just(mModuleEntityDataMapper.transform(moduleData));
            }
        });
    }

    @Override
    public Observable<Boolean> saveAppModules(String modulesJsonString) {
        return mModuleDataSourceFactory.createLocalDataStore()
                .saveModuleData(modulesJsonString);
    }

    @Override
    public Observable<Boolean> clearAppModules() {
        return mModuleDataSourceFactory.createLocalDataStore()
                .clearAllModuleData();
    }

    @Override
    public Observable<Boolean> submitCustomerEnquiry(AppBiz appBiz,
                                                     UserBiz userBiz,
                                                     CustomerEnquiryModuleBiz enquiryModuleBiz) {
        // The three transform calls run as arguments when this method is called, not on
        // subscription, so a mapping exception is thrown directly to the caller.
        return mModuleDataSourceFactory.createCloudDataStore().submitCustomerEnquiry(
                mAppEntityDataMapper.transform(appBiz),
                mUserEntityDataMapper.transform(userBiz),
                mModuleEntityDataMapper.transform(enquiryModuleBiz));
    }

    @Override
    public Observable<BaseModuleBiz> getModuleByType(String moduleType) {
        // Same lookup as getAppMenu but lenient: null or empty matches emit null, and only the
        // first match is mapped.
        return mModuleDataSourceFactory.createLocalDataStore().getAppModuleByType(moduleType).flatMap(moduleDataList -> {
            if (moduleDataList != null && !moduleDataList.isEmpty()) {
                final ModuleData moduleData = moduleDataList.get(0);
                return Observable.just(mModuleEntityDataMapper.transform(moduleData));
            }
            return Observable.just(null);
        });
    }

    @Override
    public Observable<BaseModuleBiz> getUserAuthModule() {
        return mModuleDataSourceFactory.createLocalDataStore().getUserAuthModule().flatMap(userAuthModuleData -> {
            if (userAuthModuleData == null) {
                return Observable.just(null);
            } else {
                return Observable.just(mModuleEntityDataMapper.transform(userAuthModuleData));
            }
        });
    }

    @Override
    public Observable<ModuleSettingBiz> getModuleSettings(String settingKey) {
        // Each value emitted by the memory store goes straight to the mapper, with no null branch
        // like the other getters have.
        return mModuleDataSourceFactory.createMemoryDataStore().getModuleSettings(settingKey).flatMap(moduleSettingData -> {
            return Observable.just(mModuleEntityDataMapper.transform(moduleSettingData));
        });
    }

    @Override
    public Observable<Boolean> saveModuleSettings(ModuleSettingBiz moduleSettingBiz) {
        // Conversion happens before any subscription, so a mapper failure throws here instead of
        // reaching the Observable's error path.
        final ModuleSettingData moduleSettingData = mModuleEntityDataMapper.transform(moduleSettingBiz);

        return mModuleDataSourceFactory.createMemoryDataStore().saveModuleSettings(moduleSettingData);
    }

    @Override
    public Observable<Boolean> clearAllModulesSettings() {
        return mModuleDataSourceFactory.createMemoryDataStore().clearAllModulesSettings();
    }

    @Override
    public Observable<ProductSortOptBiz> getSortingSettings(String settingKey) {
        // A missing sort option for the key emits null; otherwise ProductEntityDataMapper turns it
        // into the domain type.
        return mModuleDataSourceFactory.createMemoryDataStore().getSortingSettings(settingKey).flatMap(productSortOptData -> {
            if (productSortOptData == null) {
                return Observable.just(null);
            } else {
                return Observable.just(mProductEntityDataMapper.transform(productSortOptData));
            }
        });
    }

    @Override
    public Observable<Boolean> saveSortingSettings(String settingKey, ProductSortOptBiz optBiz) {
        // The option is converted right away; settingKey is passed through unchanged to key the
        // stored entry.
        final ProductSortOptData optData = mProductEntityDataMapper.transform(optBiz);

        return mModuleDataSourceFactory.createMemoryDataStore().saveSortingSettings(settingKey, optData);
    }

    @Override
    public Observable<List<BaseModuleBiz>> getListModuleByType(String moduleType) {
        return mModuleDataSourceFactory.createLocalDataStore().getAppModuleByType(moduleType).flatMap(moduleDataList -> {

            // Unlike getModulesByIds, an empty or null result emits null here, not an empty list.
            if (moduleDataList != null && !moduleDataList.isEmpty()) {
                return Observable.just(mModuleEntityDataMapper.transform(moduleDataList));
            }
            return Observable.just(null);

        });
    }
}
