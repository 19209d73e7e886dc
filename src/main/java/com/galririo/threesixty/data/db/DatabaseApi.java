/*
 * Declares the local-storage operations of the data layer, each returning an RxJava Observable:
 * stored server modules with their ordered items, catalogue products looked up by id, by module or
 * by page, and received push messages. Writes emit a Boolean, or the new row id for a message, and
 * single lookups emit the matching record.
 */
package com.galririo.threesixty.data.db;

import com.galririo.threesixty.data.db.schema.AaMessage;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.server.ModuleDataServerData;

import java.util.List;

import rx.Observable;

/**
 * The app's local database: modules, their items, the products of local catalogues and the
 * received push messages.
 */
public interface DatabaseApi {

    Observable<ProductItemData> getCatalogueItemById(String itemId);

    Observable<List<ModuleDataServerData>> getModuleDataByType(String moduleType);

    Observable<ModuleDataServerData> getModuleDataById(String moduleId);

    Observable<Boolean> saveModuleData(List<ModuleDataServerData> modules);

    Observable<Boolean> saveProductModuleAndItemData(List<ModuleDataServerData> modules);

    Observable<List<ModuleDataServerData>> getModulesByIds(List<String> moduleIds);

    Observable<Boolean> clearAllModuleData();

    Observable<Boolean> clearAllModuleDataWithoutMessage();

    Observable<ModuleDataServerData> getUserAuthModuleData();

    Observable<List<ProductItemData>> getProductsByModuleId(String moduleId);

    /**
     * Pairs with saveTemporaryProducts, which takes such a module and writes its products.
     */
    Observable<ModuleDataServerData> getTemporaryProductModuleDataById(String moduleId);

    Observable<List<ProductItemData>> getProductsByModuleAndCategory(String moduleId, int pageNumber);

    Observable<Boolean> saveTemporaryProducts(ModuleDataServerData module);

    /**
     * The emitted id is the one getMessageById, deleteMessage and markMessageAsRead expect.
     */
    Observable<Long> saveMessage(AaMessage message);

    Observable<List<AaMessage>> getAllMessages();

    Observable<AaMessage> getMessageById(long id);

    Observable<Boolean> deleteMessage(long id);

    Observable<Boolean> markMessageAsRead(long id);

    Observable<Integer> countUnreadMessages();
}
