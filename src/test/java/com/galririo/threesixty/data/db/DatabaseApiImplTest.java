/*
 * Runs DatabaseApiImpl on a Robolectric application after setUp initializes ActiveAndroid with
 * five model tables in a database named test.db. Every call is made blocking with
 * toBlocking().single(), so each read sees the writes made before it. The first test saves three
 * modules, reads them back by id, type and id list, and pages the catalogue's products; it then
 * saves again to show the modules being replaced. The second test follows messages through their
 * read state and through the two kinds of clear.
 */
package com.galririo.threesixty.data.db;

import android.app.Application;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Configuration;
import com.galririo.threesixty.data.db.schema.AaMessage;
import com.galririo.threesixty.data.db.schema.AaModule;
import com.galririo.threesixty.data.db.schema.AaModuleItem;
import com.galririo.threesixty.data.db.schema.AaNavigationFilter;
import com.galririo.threesixty.data.db.schema.AaProduct;
import com.galririo.threesixty.data.entity.module.item.ProductItemData;
import com.galririo.threesixty.data.entity.server.DataItemServerData;
import com.galririo.threesixty.data.entity.server.ModuleDataServerData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Modules saved from a registration answer, read back through DatabaseApiImpl on the
 * ActiveAndroid tables, as the module database store does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseApiImplTest {

    private DatabaseApiImpl mDatabaseApi;

    @Before
    public void setUp() {
        // Only these five model classes are registered, so these are the only tables the database
        // gets.
        ActiveAndroid.initialize(new Configuration.Builder(RuntimeEnvironment.getApplication())
                .addModelClass(AaModule.class)
                .addModelClass(AaModuleItem.class)
                .addModelClass(AaNavigationFilter.class)
                .addModelClass(AaProduct.class)
                .addModelClass(AaMessage.class)
                .setDatabaseName("test.db")
                .create());
        // The constructor receives null, and the calls below are expected to work without it.
        mDatabaseApi = new DatabaseApiImpl(null);
    }

    /**
     * The module's name is its type in lower case, so type MAIN_MENU gives the name main_menu. The
     * varargs items are copied into a mutable ArrayList.
     */
    private static ModuleDataServerData module(String id, String type, DataItemServerData... items) {
        ModuleDataServerData module = new ModuleDataServerData();
        module.set_id(id);
        module.setModuleType(type);
        module.setModuleName(type.toLowerCase());
        module.setModuleDataItems(new ArrayList<>(Arrays.asList(items)));
        return module;
    }

    /**
     * Item n gets the id "item"+n and JSON data carrying n and the title; for 7 and "P7" the data
     * is {"id":7,"title":"P7"}, which getCatalogueItemById("7") later finds.
     */
    private static DataItemServerData product(int id, String title) {
        DataItemServerData item = new DataItemServerData();
        item.set_id("item" + id);
        item.setData("{\"id\":" + id + ",\"title\":\"" + title + "\"}");
        return item;
    }

    /**
     * Module data is written before product module data, and each write must emit true.
     */
    private void save(List<ModuleDataServerData> modules) {
        assertTrue(mDatabaseApi.saveModuleData(modules).toBlocking().single());
        assertTrue(mDatabaseApi.saveProductModuleAndItemData(modules).toBlocking().single());
    }

    @Test
    public void savedModulesAndCatalogueProductsAreReadBack() {
        // Twenty-five products fill one page of 20 and leave 5 for a second page.
        List<DataItemServerData> products = new ArrayList<>();
        for (int i = 1; i <= 25; i++) {
            products.add(product(i, "P" + i));
        }
        save(Arrays.asList(
                module("m1", "MAIN_MENU"),
                module("m2", "PRODUCT_CATALOG", products.toArray(new DataItemServerData[0])),
                module("m3", "USER_AUTH")));

        assertEquals("m2", mDatabaseApi.getModuleDataById("m2").toBlocking().single().get_id());
        assertEquals(25, mDatabaseApi.getModuleDataById("m2").toBlocking().single()
                .getModuleDataItems().size());
        assertEquals(1, mDatabaseApi.getModuleDataByType("MAIN_MENU").toBlocking().single().size());
        assertEquals("m3", mDatabaseApi.getUserAuthModuleData().toBlocking().single().get_id());
        List<ModuleDataServerData> byIds =
                mDatabaseApi.getModulesByIds(Arrays.asList("m3", "nope", "m1")).toBlocking().single();
        // Results keep the order of the requested ids, with null for an unknown id: m3, then null
        // for "nope", then m1.
        assertEquals("m3", byIds.get(0).get_id());
        assertNull(byIds.get(1));

        // The catalogue's products are written on first read, then paged 20 at a time.
        assertEquals("m2", mDatabaseApi.getTemporaryProductModuleDataById("m2").toBlocking().single().get_id());
        List<ProductItemData> all = mDatabaseApi.getProductsByModuleId("m2").toBlocking().single();
        assertEquals(25, all.size());
        assertEquals("P1", all.get(0).getTitle());
        assertEquals("m2", all.get(0).getModuleId());
        // A second temporary read gives null, so the temporary copy is gone once its products have
        // been written.
        assertNull(mDatabaseApi.getTemporaryProductModuleDataById("m2").toBlocking().single());
        // Page numbers start at 1: page 1 holds P1 to P20, and page 2 holds P21 to P25, so its
        // first title is P21.
        assertEquals(20, mDatabaseApi.getProductsByModuleAndCategory("m2", 1).toBlocking().single().size());
        List<ProductItemData> page2 = mDatabaseApi.getProductsByModuleAndCategory("m2", 2).toBlocking().single();
        assertEquals(5, page2.size());
        assertEquals("P21", page2.get(0).getTitle());
        assertEquals("P7", mDatabaseApi.getCatalogueItemById("7").toBlocking().single().getTitle());

        // A new registration answer replaces the modules.
        save(Arrays.asList(module("m4", "MAIN_MENU")));
        // Saving only m4 removes m2 along with its 25 products, so m2 now reads as null and as an
        // empty product list.
        assertNull(mDatabaseApi.getModuleDataById("m2").toBlocking().single());
        assertEquals(0, mDatabaseApi.getProductsByModuleId("m2").toBlocking().single().size());
    }

    @Test
    public void messagesKeepTheirReadStateAndSurviveAModuleClear() {
        AaMessage first = new AaMessage();
        first.setReceivedTime(1000L);
        first.setData("{}");
        // The second message has no data set and is still saved and counted.
        AaMessage second = new AaMessage();
        second.setReceivedTime(2000L);
        long firstId = mDatabaseApi.saveMessage(first).toBlocking().single();
        long secondId = mDatabaseApi.saveMessage(second).toBlocking().single();

        // New messages start unread, so both are counted.
        assertEquals(2, (int) mDatabaseApi.countUnreadMessages().toBlocking().single());
        assertTrue(mDatabaseApi.markMessageAsRead(firstId).toBlocking().single());
        assertEquals(1, (int) mDatabaseApi.countUnreadMessages().toBlocking().single());
        // The second message, received at 2000 and saved last, comes before the one received at
        // 1000.
        assertEquals(secondId, (long) mDatabaseApi.getAllMessages().toBlocking().single().get(0).getId());

        // This clear leaves both messages in place.
        assertTrue(mDatabaseApi.clearAllModuleDataWithoutMessage().toBlocking().single());
        assertEquals(2, mDatabaseApi.getAllMessages().toBlocking().single().size());
        assertTrue(mDatabaseApi.deleteMessage(secondId).toBlocking().single());
        // Deleting an id that is already gone returns false rather than throwing.
        assertFalse(mDatabaseApi.deleteMessage(secondId).toBlocking().single());
        assertTrue(mDatabaseApi.getMessageById(firstId).toBlocking().single().isRead());
        // Unlike the clear above, clearAllModuleData also removes messages, leaving none.
        assertTrue(mDatabaseApi.clearAllModuleData().toBlocking().single());
        assertEquals(0, mDatabaseApi.getAllMessages().toBlocking().single().size());
    }
}
