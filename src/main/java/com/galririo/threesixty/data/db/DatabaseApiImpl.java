/*
 * Stores server modules, their items, catalogue products and push messages in ActiveAndroid
 * tables, wrapping each operation in Observable.fromCallable so the SQL runs only when subscribed.
 * Modules go to AaModule without their items, the items go to AaModuleItem, and toModule joins
 * them back by module id in position order. saveModuleData has to run before
 * saveProductModuleAndItemData, because the latter flags catalogue modules by finding their
 * existing AaModule row. writeProducts then parses a flagged module's items into AaProduct on the
 * next product read or saveTemporaryProducts, and clears the flag.
 */
package com.galririo.threesixty.data.db;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.galririo.threesixty.data.db.schema.AaMessage;
import com.galririo.threesixty.data.db.schema.AaModule;
import com.galririo.threesixty.data.db.schema.AaModuleItem;
import com.galririo.threesixty.data.db.schema.AaNavigationFilter;
import com.galririo.threesixty.data.db.schema.AaProduct;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.server.DataItemServerData;
import com.galririo.threesixty.data.entity.server.ModuleDataServerData;
import com.galririo.threesixty.data.file.FileDataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * DatabaseApi on the ActiveAndroid tables. Modules and their items are kept as JSON rows. The
 * products of a catalogue module are written to AaProduct the first time they are read. A
 * message's id is its row id.
 */
@Singleton
public class DatabaseApiImpl implements DatabaseApi {

    /**
     * Matched exactly against the module type column by getUserAuthModuleData.
     */
    static final String USER_AUTH_MODULE_TYPE = "USER_AUTH";
    /**
     * Prefix test in isProductModule: a type such as "PRODUCT_CATALOG_2" counts as a catalogue,
     * "USER_AUTH" does not.
     */
    static final String PRODUCT_MODULE_TYPE_PREFIX = "PRODUCT_CATALOG";
    /**
     * Rows per page in getProductsByModuleAndCategory.
     */
    static final int PAGE_SIZE = 20;

    private final FileDataSource mFileDataSource;
    /**
     * One Gson instance does every conversion between entities, JSON trees and the JSON text
     * columns.
     */
    private final Gson mGson = new Gson();

    @Inject
    public DatabaseApiImpl(FileDataSource fileDataSource) {
        mFileDataSource = fileDataSource;
    }

    @Override
    public Observable<ProductItemData> getCatalogueItemById(String itemId) {
        return defer(() -> {
            // Writes every flagged catalogue's products first, since a product whose module is
            // still flagged has no AaProduct row yet; emits null when no row has that product id.
            savePendingProducts(null);
            AaProduct row = new Select().from(AaProduct.class)
                    .where(AaProduct.COLUMN_PRODUCT_ID + " = ?", itemId).executeSingle();
            return row == null ? null : toProduct(row);
        });
    }

    @Override
    public Observable<List<ModuleDataServerData>> getModuleDataByType(String moduleType) {
        // Rows come back in the order saveModuleData received them, each rebuilt with its items;
        // an unknown type emits an empty list.
        return defer(() -> toModules(new Select().from(AaModule.class)
                .where(AaModule.COLUMN_MODULE_TYPE + " = ?", moduleType)
                .orderBy(AaModule.COLUMN_POSITION).execute()));
    }

    @Override
    public Observable<ModuleDataServerData> getModuleDataById(String moduleId) {
        return defer(() -> {
            AaModule row = findModule(moduleId);
            return row == null ? null : toModule(row);
        });
    }

    /**
     * Replaces every stored module with the given list, keeping its order.
     */
    @Override
    public Observable<Boolean> saveModuleData(List<ModuleDataServerData> modules) {
        return defer(() -> {
            ActiveAndroid.beginTransaction();
            try {
                // Deleting every row first makes the save a full replacement; new rows start with
                // the pending flag unset, so catalogues need flagging again by
                // saveProductModuleAndItemData.
                new Delete().from(AaModule.class).execute();
                int position = 0;
                for (ModuleDataServerData module : modules) {
                    JsonObject json = mGson.toJsonTree(module).getAsJsonObject();
                    // Items are not kept in the module JSON; toModule refills them from
                    // AaModuleItem rows.
                    json.remove("moduleDataItems");
                    AaModule row = new AaModule();
                    // The id comes from the module's JSON form, "_id" before "id", and is null
                    // when neither is present.
                    row.setModuleId(idOf(json));
                    row.setModuleType(module.getModuleType());
                    // Positions run 0, 1, 2 in list order and drive the orderBy in
                    // getModuleDataByType.
                    row.setPosition(position++);
                    row.setData(json.toString());
                    row.save();
                }
                // Skipped when any step throws, so endTransaction rolls back and the exception
                // reaches the subscriber as onError.
                ActiveAndroid.setTransactionSuccessful();
            } finally {
                ActiveAndroid.endTransaction();
            }
            return true;
        });
    }

    /**
     * Replaces the items of every module and drops the stored products. Catalogue modules are
     * marked so that their products are written again on first read.
     */
    @Override
    public Observable<Boolean> saveProductModuleAndItemData(List<ModuleDataServerData> modules) {
        return defer(() -> {
            ActiveAndroid.beginTransaction();
            try {
                // All items and all products are dropped, not only those of the given modules, so
                // a module missing from the list loses its items.
                new Delete().from(AaModuleItem.class).execute();
                new Delete().from(AaProduct.class).execute();
                for (ModuleDataServerData module : modules) {
                    String moduleId = idOf(mGson.toJsonTree(module).getAsJsonObject());
                    int position = 0;
                    // A module whose item list is null throws here and the whole transaction rolls
                    // back.
                    for (DataItemServerData item : module.getModuleDataItems()) {
                        AaModuleItem row = new AaModuleItem();
                        row.setModuleId(moduleId);
                        row.setPosition(position++);
                        row.setData(mGson.toJson(item));
                        row.save();
                    }
                    // Only a module row already written by saveModuleData can be flagged; without
                    // one, product reads do not write that catalogue's products.
                    if (isProductModule(module.getModuleType())) {
                        AaModule moduleRow = findModule(moduleId);
                        if (moduleRow != null) {
                            moduleRow.setPendingProducts(true);
                            moduleRow.save();
                        }
                    }
                }
                ActiveAndroid.setTransactionSuccessful();
            } finally {
                ActiveAndroid.endTransaction();
            }
            return true;
        });
    }

    @Override
    public Observable<List<ModuleDataServerData>> getModulesByIds(List<String> moduleIds) {
        return defer(() -> {
            // One entry per requested id, in request order: missing ids give null entries,
            // duplicates repeat, and an empty list emits an empty list.
            List<ModuleDataServerData> modules = new ArrayList<>();
            for (String moduleId : moduleIds) {
                AaModule row = findModule(moduleId);
                modules.add(row == null ? null : toModule(row));
            }
            return modules;
        });
    }

    @Override
    public Observable<Boolean> clearAllModuleData() {
        return defer(() -> {
            clearModuleTables();
            // Messages go too here; clearAllModuleDataWithoutMessage leaves them.
            new Delete().from(AaMessage.class).execute();
            return true;
        });
    }

    @Override
    public Observable<Boolean> clearAllModuleDataWithoutMessage() {
        return defer(() -> {
            clearModuleTables();
            return true;
        });
    }

    @Override
    public Observable<ModuleDataServerData> getUserAuthModuleData() {
        return defer(() -> {
            // executeSingle returns the first matching row, or null when no module has that type.
            AaModule row = new Select().from(AaModule.class)
                    .where(AaModule.COLUMN_MODULE_TYPE + " = ?", USER_AUTH_MODULE_TYPE)
                    .executeSingle();
            return row == null ? null : toModule(row);
        });
    }

    @Override
    public Observable<List<ProductItemData>> getProductsByModuleId(String moduleId) {
        return defer(() -> {
            // Writes this module's products if it is still flagged, then reads them in item order.
            savePendingProducts(moduleId);
            return toProducts(new Select().from(AaProduct.class)
                    .where(AaProduct.COLUMN_MODULE_ID + " = ?", moduleId)
                    .orderBy(AaProduct.COLUMN_POSITION).execute());
        });
    }

    /**
     * The module with its items while its products are not yet written, else null.
     */
    @Override
    public Observable<ModuleDataServerData> getTemporaryProductModuleDataById(String moduleId) {
        return defer(() -> {
            AaModule row = findModule(moduleId);
            return row != null && row.isPendingProducts() ? toModule(row) : null;
        });
    }

    /**
     * One page of a module's products; pages start at 1.
     */
    @Override
    public Observable<List<ProductItemData>> getProductsByModuleAndCategory(String moduleId,
            int pageNumber) {
        // Example: page 3 gives offset (3 - 1) * 20 = 40, so rows 40 to 59; page 0 or below is
        // clamped to offset 0. Unlike getProductsByModuleId this writes no pending products first.
        return defer(() -> toProducts(new Select().from(AaProduct.class)
                .where(AaProduct.COLUMN_MODULE_ID + " = ?", moduleId)
                .orderBy(AaProduct.COLUMN_POSITION)
                .limit(PAGE_SIZE)
                .offset(Math.max(pageNumber - 1, 0) * PAGE_SIZE)
                .execute()));
    }

    @Override
    public Observable<Boolean> saveTemporaryProducts(ModuleDataServerData module) {
        return defer(() -> {
            // The id is taken from the given module, "_id" before "id"; writeProducts clears the
            // pending flag on the stored AaModule row, if one exists.
            String moduleId = idOf(mGson.toJsonTree(module).getAsJsonObject());
            ActiveAndroid.beginTransaction();
            try {
                writeProducts(moduleId, module.getModuleDataItems());
                ActiveAndroid.setTransactionSuccessful();
            } finally {
                ActiveAndroid.endTransaction();
            }
            return true;
        });
    }

    /**
     * Emits the new message's id.
     */
    @Override
    public Observable<Long> saveMessage(AaMessage message) {
        // ActiveAndroid's save inserts the row and returns its row id, which becomes the emitted
        // value.
        return defer(message::save);
    }

    /**
     * Newest first.
     */
    @Override
    public Observable<List<AaMessage>> getAllMessages() {
        return defer(() -> new Select().from(AaMessage.class)
                .orderBy(AaMessage.COLUMN_RECEIVED_TIME + " DESC").execute());
    }

    @Override
    public Observable<AaMessage> getMessageById(long id) {
        return defer(() -> findMessage(id));
    }

    /**
     * False when there is no such message.
     */
    @Override
    public Observable<Boolean> deleteMessage(long id) {
        return defer(() -> {
            AaMessage message = findMessage(id);
            if (message == null) {
                return false;
            }
            message.delete();
            return true;
        });
    }

    @Override
    public Observable<Boolean> markMessageAsRead(long id) {
        return defer(() -> {
            AaMessage message = findMessage(id);
            if (message == null) {
                return false;
            }
            message.setRead(true);
            message.save();
            return true;
        });
    }

    @Override
    public Observable<Integer> countUnreadMessages() {
        // Counts rows whose read flag is false; markMessageAsRead is what moves a message out of
        // this count.
        return defer(() -> new Select().from(AaMessage.class)
                .where(AaMessage.COLUMN_READ + " = ?", false).count());
    }

    private AaMessage findMessage(long id) {
        // "Id" is ActiveAndroid's row-id column, the same id saveMessage emits.
        return new Select().from(AaMessage.class).where("Id = ?", id).executeSingle();
    }

    /**
     * A catalogue module's items carry their product as JSON text; each becomes one AaProduct
     * row, in the items' order.
     */
    private void writeProducts(String moduleId, List<DataItemServerData> items) {
        // Clearing the module's old rows first makes repeated calls replace rather than duplicate
        // its products.
        new Delete().from(AaProduct.class).where(AaProduct.COLUMN_MODULE_ID + " = ?", moduleId)
                .execute();
        int position = 0;
        for (DataItemServerData item : items) {
            // Items with null data are skipped; text that is not valid JSON makes the parser throw
            // out of this method.
            JsonElement product = item.getData() == null ? null : new JsonParser().parse(item.getData());
            // JSON null, arrays and primitives are skipped as well, and position advances only for
            // written rows, so items [object, "5", object] get positions 0 and 1.
            if (product == null || !product.isJsonObject()) {
                continue;
            }
            JsonObject json = product.getAsJsonObject();
            // The stored product JSON carries its module id under "moduleId".
            json.addProperty("moduleId", moduleId);
            String productId = idOf(json);
            AaProduct row = new AaProduct();
            // Falls back to the item's _id when the product JSON has neither "_id" nor "id".
            row.setProductId(productId != null ? productId : item.get_id());
            row.setModuleId(moduleId);
            row.setPosition(position++);
            row.setData(json.toString());
            row.save();
        }
        // Clearing the flag stops savePendingProducts and getTemporaryProductModuleDataById from
        // treating this module as pending.
        AaModule moduleRow = findModule(moduleId);
        if (moduleRow != null) {
            moduleRow.setPendingProducts(false);
            moduleRow.save();
        }
    }

    /**
     * Writes the products of the given module, or of every module when moduleId is null, that
     * are still waiting.
     */
    private void savePendingProducts(String moduleId) {
        // With a module id the query is narrowed to that module, so an unflagged module writes
        // nothing.
        List<AaModule> pending = moduleId == null
                ? new Select().from(AaModule.class)
                        .where(AaModule.COLUMN_PENDING_PRODUCTS + " = ?", true).execute()
                : new Select().from(AaModule.class)
                        .where(AaModule.COLUMN_PENDING_PRODUCTS + " = ?", true)
                        .where(AaModule.COLUMN_MODULE_ID + " = ?", moduleId).execute();
        for (AaModule row : pending) {
            // Items are read back through toModule, that is from AaModuleItem in position order.
            writeProducts(row.getModuleId(), toModule(row).getModuleDataItems());
        }
    }

    /**
     * Empties the module, item, navigation-filter and product tables; the message table is left as
     * it is.
     */
    private void clearModuleTables() {
        new Delete().from(AaModule.class).execute();
        new Delete().from(AaModuleItem.class).execute();
        new Delete().from(AaNavigationFilter.class).execute();
        new Delete().from(AaProduct.class).execute();
    }

    private AaModule findModule(String moduleId) {
        // ModuleId is unique, so at most one row matches; null when none does.
        return new Select().from(AaModule.class)
                .where(AaModule.COLUMN_MODULE_ID + " = ?", moduleId).executeSingle();
    }

    private ModuleDataServerData toModule(AaModule row) {
        ModuleDataServerData module = mGson.fromJson(row.getData(), ModuleDataServerData.class);
        // One extra query per module loads its items ordered by position and replaces whatever
        // list the module JSON held.
        List<AaModuleItem> itemRows = new Select().from(AaModuleItem.class)
                .where(AaModuleItem.COLUMN_MODULE_ID + " = ?", row.getModuleId())
                .orderBy(AaModuleItem.COLUMN_POSITION).execute();
        List<DataItemServerData> items = new ArrayList<>();
        for (AaModuleItem itemRow : itemRows) {
            items.add(mGson.fromJson(itemRow.getData(), DataItemServerData.class));
        }
        module.setModuleDataItems(items);
        return module;
    }

    private List<ModuleDataServerData> toModules(List<AaModule> rows) {
        List<ModuleDataServerData> modules = new ArrayList<>();
        for (AaModule row : rows) {
            modules.add(toModule(row));
        }
        return modules;
    }

    private ProductItemData toProduct(AaProduct row) {
        return mGson.fromJson(row.getData(), ProductItemData.class);
    }

    private List<ProductItemData> toProducts(List<AaProduct> rows) {
        List<ProductItemData> products = new ArrayList<>();
        for (AaProduct row : rows) {
            products.add(toProduct(row));
        }
        return products;
    }

    private static boolean isProductModule(String moduleType) {
        // Null types are not catalogues.
        return moduleType != null && moduleType.startsWith(PRODUCT_MODULE_TYPE_PREFIX);
    }

    /**
     * The server's "_id", else "id".
     */
    private static String idOf(JsonObject json) {
        // Example: {"_id":"a1","id":7} gives "a1"; {"id":7} gives "7"; an explicit JSON null or a
        // missing key gives null.
        JsonElement id = json.has("_id") ? json.get("_id") : json.get("id");
        return id == null || id.isJsonNull() ? null : id.getAsString();
    }

    private static <T> Observable<T> defer(Callable<T> work) {
        // fromCallable runs work on each subscription, not at call time, so re-subscribing repeats
        // the reads or writes; an exception thrown by work arrives as onError.
        return Observable.fromCallable(work);
    }
}
