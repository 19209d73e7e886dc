/*
 * Reads stored modules by menu, id, type or the user-auth module, replaces or clears the whole
 * stored module set, keeps per-key module and product-sort settings, and submits customer
 * enquiries. Every method answers through an RxJava Observable.
 */
package com.galririo.threesixty.domain.repository;

import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.CustomerEnquiryModuleBiz;
import com.galririo.threesixty.domain.model.module.ModuleSettingBiz;
import com.galririo.threesixty.domain.model.product.sort.ProductSortOptBiz;
import com.galririo.threesixty.domain.model.user.UserBiz;

import java.util.List;

import rx.Observable;

/**
 * The app's modules (menu, home, catalogues, about us, ...) and module settings kept on the
 * device, and the customer enquiry sent from a module.
 */
public interface ModuleRepository {

    Observable<BaseModuleBiz> getAppMenu();

    Observable<List<BaseModuleBiz>> getModulesByIds(List<String> ids);

    Observable<BaseModuleBiz> getModuleById(String id);

    /**
     * Takes the whole module set as one raw JSON string rather than parsed BaseModuleBiz objects;
     * clearAppModules is its counterpart.
     */
    Observable<Boolean> saveAppModules(String modulesJsonString);

    Observable<Boolean> clearAppModules();

    /**
     * The only method here that needs the AppBiz and UserBiz, since it sends the enquiry on behalf
     * of a user of an app.
     */
    Observable<Boolean> submitCustomerEnquiry(AppBiz appBiz, UserBiz userBiz,
            CustomerEnquiryModuleBiz enquiryModuleBiz);

    /**
     * Returns one module for a type string, while getListModuleByType returns a list for the same
     * kind of string.
     */
    Observable<BaseModuleBiz> getModuleByType(String moduleType);

    Observable<BaseModuleBiz> getUserAuthModule();

    /**
     * Looked up by a string key; saveModuleSettings takes no separate key, unlike
     * saveSortingSettings, which gets settingKey together with the ProductSortOptBiz.
     */
    Observable<ModuleSettingBiz> getModuleSettings(String settingKey);

    Observable<Boolean> saveModuleSettings(ModuleSettingBiz moduleSettingBiz);

    Observable<Boolean> clearAllModulesSettings();

    Observable<ProductSortOptBiz> getSortingSettings(String settingKey);

    Observable<Boolean> saveSortingSettings(String settingKey, ProductSortOptBiz optBiz);

    Observable<List<BaseModuleBiz>> getListModuleByType(String moduleType);
}
