/*
 * Works in two stages. The first transform flattens a module as received from the server into a
 * ModuleData whose metadata is one JSON string and whose data items are JSON strings ordered by
 * position. The second transform reads the module type and uses Gson to parse that metadata into
 * the matching domain class; for menus, look books and store locations it also parses every item
 * string into that module's list. parse and parseItems are the shared helpers, and they always
 * return an object, so each switch branch can call setters without null checks. Settings map both
 * ways, and an enquiry maps from domain to data.
 */
package com.galririo.threesixty.data.entity.mapper;

import com.galririo.threesixty.data.entity.mapper.product.LayerNavigationEntityMapper;
import com.galririo.threesixty.data.entity.module.ModuleData;
import com.galririo.threesixty.data.entity.module.ModuleSettingData;
import com.galririo.threesixty.data.entity.module.enquiry.CustomerEnquiryData;
import com.galririo.threesixty.data.entity.server.DataItemServerData;
import com.galririo.threesixty.data.entity.server.ModuleDataServerData;
import com.galririo.threesixty.domain.model.module.AboutUsModuleBiz;
import com.galririo.threesixty.domain.model.module.AuthModuleBiz;
import com.galririo.threesixty.domain.model.module.BaseModuleBiz;
import com.galririo.threesixty.domain.model.module.CustomerEnquiryModuleBiz;
import com.galririo.threesixty.domain.model.module.LocationDataBiz;
import com.galririo.threesixty.domain.model.module.LocationModuleBiz;
import com.galririo.threesixty.domain.model.module.ModuleSettingBiz;
import com.galririo.threesixty.domain.model.module.TrackerModuleBiz;
import com.galririo.threesixty.domain.model.module.catalogue.EcomCatalogueBiz;
import com.galririo.threesixty.domain.model.module.catalogue.PhotoCatalogueBiz;
import com.galririo.threesixty.domain.model.module.home.v10.HomeScreenModuleBiz;
import com.galririo.threesixty.domain.model.module.home.v15.HomeScreenModuleV15Biz;
import com.galririo.threesixty.domain.model.module.lookbook.LookBookBiz;
import com.galririo.threesixty.domain.model.module.lookbook.LookBookModuleBiz;
import com.galririo.threesixty.domain.model.module.menu.MenuBiz;
import com.galririo.threesixty.domain.model.module.menu.MenuItemBiz;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Turns the stored modules of the app into the domain modules. A module keeps its metadata and its
 * data items as JSON text; the metadata fills the module of its type (by field name) and the data
 * items fill its list (menu items, look books). A module of an unknown type keeps only its id and
 * type. Broken JSON leaves the fields it would have filled unset.
 */
@Singleton
public class ModuleEntityDataMapper {

    /**
     * Module type codes compared in the switch of transform(ModuleData). Both PRODUCT_CATALOG and
     * PRODUCT_CATALOG_TEXT_BASE lead to PhotoCatalogueBiz, and HOME_SCREEN2 leads to the V15 home
     * screen class.
     */
    public static final String MAIN_MENU = "MAIN_MENU";
    public static final String STORE_LOCATIONS = "STORE_LOCATIONS";
    public static final String HOME_SCREEN = "HOME_SCREEN";
    public static final String HOME_SCREEN2 = "HOME_SCREEN2";
    public static final String ABOUT_US = "ABOUT_US";
    public static final String USER_AUTH = "USER_AUTH";
    public static final String CUSTOMER_ENQUIRY = "CUSTOMER_ENQUIRY";
    public static final String LOOKBOOK = "LOOKBOOK";
    public static final String ECOMMERCE_CATALOG = "ECOMMERCE_CATALOG";
    public static final String PRODUCT_CATALOG = "PRODUCT_CATALOG";
    public static final String PRODUCT_CATALOG_TEXT_BASE = "PRODUCT_CATALOG_TEXT_BASE";
    public static final String TRACKER = "TRACKER";

    private final ProductEntityDataMapper mProductEntityDataMapper;
    private final LayerNavigationEntityMapper mLayerNavigationEntityMapper;
    /**
     * One Gson instance serves every parse call of this mapper; Gson instances can be shared
     * across threads.
     */
    private final Gson mGson = new Gson();

    @Inject
    public ModuleEntityDataMapper(ProductEntityDataMapper productEntityDataMapper,
                                  LayerNavigationEntityMapper layerNavigationEntityMapper) {
        mProductEntityDataMapper = productEntityDataMapper;
        mLayerNavigationEntityMapper = layerNavigationEntityMapper;
    }

    //------------------------------ Stored module -----------------------------

    /**
     * The stored module as the local store hands it on: the data items are ordered by position.
     */
    public ModuleData transform(ModuleDataServerData server) {
        if (server == null) {
            return null;
        }
        ModuleData data = new ModuleData();
        data.setId(server.get_id());
        data.setModuleName(server.getModuleName());
        data.setModuleType(server.getModuleType());
        data.setEnabled(server.isEnabled());
        // Only the data string of the metadata is kept. A missing metadata block leaves the
        // module's metadata unset, which parse later treats like empty text and turns into an
        // empty module.
        if (server.getModuleMetaData() != null) {
            data.setModuleMetaData(server.getModuleMetaData().getData());
        }
        List<DataItemServerData> items = new ArrayList<>();
        // Null items are dropped before sorting, so the comparator never sees a null.
        for (DataItemServerData item : server.getModuleDataItems()) {
            if (item != null) {
                items.add(item);
            }
        }
        // Sorts ascending by position. Integer.compare is used so that no subtraction can
        // overflow. The sort is stable, so items with equal positions keep their server order.
        // Example: positions 3, 1, 2 give the item texts in the order 1, 2, 3.
        Collections.sort(items, (a, b) -> Integer.compare(a.getPosition(), b.getPosition()));
        List<String> itemJson = new ArrayList<>();
        for (DataItemServerData item : items) {
            itemJson.add(item.getData());
        }
        data.setModuleDataItems(itemJson);
        return data;
    }

    //------------------------------ Domain module -----------------------------

    public BaseModuleBiz transform(ModuleData data) {
        if (data == null) {
            return null;
        }
        // Switching on a null String throws NullPointerException, so a missing type becomes an
        // empty string, which falls to the default branch.
        String type = data.getModuleType() != null ? data.getModuleType() : "";
        BaseModuleBiz biz;
        switch (type) {
            case MAIN_MENU:
                MenuBiz menu = parse(data.getModuleMetaData(), MenuBiz.class);
                // Each item string becomes one MenuItemBiz. A broken item becomes an empty one
                // rather than being skipped, so the list length equals the item count.
                menu.setMenuItems(parseItems(data.getModuleDataItems(), MenuItemBiz.class));
                biz = menu;
                break;
            case HOME_SCREEN:
                biz = parse(data.getModuleMetaData(), HomeScreenModuleBiz.class);
                break;
            case HOME_SCREEN2:
                biz = parse(data.getModuleMetaData(), HomeScreenModuleV15Biz.class);
                break;
            case ABOUT_US:
                biz = parse(data.getModuleMetaData(), AboutUsModuleBiz.class);
                break;
            case USER_AUTH:
                AuthModuleBiz auth = parse(data.getModuleMetaData(), AuthModuleBiz.class);
                // The enabled flag comes from the stored module and replaces whatever the metadata
                // JSON set.
                auth.setEnabled(data.isEnabled());
                biz = auth;
                break;
            case CUSTOMER_ENQUIRY:
                biz = parse(data.getModuleMetaData(), CustomerEnquiryModuleBiz.class);
                break;
            case LOOKBOOK:
                LookBookModuleBiz lookBook = parse(data.getModuleMetaData(), LookBookModuleBiz.class);
                lookBook.setLookBooks(parseItems(data.getModuleDataItems(), LookBookBiz.class));
                biz = lookBook;
                break;
            case ECOMMERCE_CATALOG:
                biz = parse(data.getModuleMetaData(), EcomCatalogueBiz.class);
                break;
            case PRODUCT_CATALOG:
            case PRODUCT_CATALOG_TEXT_BASE:
                biz = parse(data.getModuleMetaData(), PhotoCatalogueBiz.class);
                break;
            case STORE_LOCATIONS:
                LocationModuleBiz locations = parse(data.getModuleMetaData(), LocationModuleBiz.class);
                // Store locations are the data items, each parsed into a LocationDataBiz and kept
                // in position order.
                locations.setLocations(parseItems(data.getModuleDataItems(), LocationDataBiz.class));
                biz = locations;
                break;
            case TRACKER:
                biz = parse(data.getModuleMetaData(), TrackerModuleBiz.class);
                break;
            default:
                biz = new BaseModuleBiz();
                break;
        }
        // These are written after parsing, so the stored id and type replace any values the JSON
        // held. The type is the original value, so a missing type stays null here even though the
        // switch used an empty string.
        biz.setId(data.getId());
        biz.setModuleType(data.getModuleType());
        return biz;
    }

    /**
     * Modules that map to null are left out.
     */
    public List<BaseModuleBiz> transform(List<ModuleData> dataList) {
        List<BaseModuleBiz> bizList = new ArrayList<>();
        if (dataList != null) {
            for (ModuleData data : dataList) {
                // transform returns null only for a null ModuleData, so this drops exactly the
                // null elements and keeps the rest in order.
                BaseModuleBiz biz = transform(data);
                if (biz != null) {
                    bizList.add(biz);
                }
            }
        }
        return bizList;
    }

    /**
     * Fills a new module of the given class from the JSON text; empty or broken text gives an
     * empty module of that class.
     */
    private <T> T parse(String json, Class<T> type) {
        T result = null;
        // Null, empty and whitespace-only text skip Gson entirely; for example "  " goes straight
        // to the empty-instance path.
        if (json != null && !json.trim().isEmpty()) {
            try {
                // Gson can also return null, for the text "null". That case and a caught parse
                // error both fall to the reflective fallback below.
                result = mGson.fromJson(json, type);
            } catch (JsonParseException e) {
                result = null;
            }
        }
        if (result == null) {
            try {
                // Needs an accessible no-argument constructor. A class without one makes this
                // throw, wrapped as IllegalStateException, instead of returning null.
                result = type.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return result;
    }

    /**
     * A null list gives an empty list. A null element goes through parse as null text and so
     * becomes an empty instance.
     */
    private <T> List<T> parseItems(List<String> items, Class<T> type) {
        List<T> result = new ArrayList<>();
        if (items != null) {
            for (String item : items) {
                result.add(parse(item, type));
            }
        }
        return result;
    }

    //------------------------------ Settings and enquiry ----------------------

    public ModuleSettingBiz transform(ModuleSettingData data) {
        // Settings map field by field in both directions using the same four fields, so a round
        // trip keeps the id, module type, sort type and view mode.
        if (data == null) {
            return null;
        }
        ModuleSettingBiz biz = new ModuleSettingBiz();
        biz.setId(data.getId());
        biz.setModuleType(data.getModuleType());
        biz.setSortType(data.getSortType());
        biz.setViewMode(data.getViewMode());
        return biz;
    }

    public ModuleSettingData transform(ModuleSettingBiz biz) {
        if (biz == null) {
            return null;
        }
        ModuleSettingData data = new ModuleSettingData();
        data.setId(biz.getId());
        data.setModuleType(biz.getModuleType());
        data.setSortType(biz.getSortType());
        data.setViewMode(biz.getViewMode());
        return data;
    }

    /**
     * The enquiry records which module it belongs to through the module's id; the remaining fields
     * are the form values, copied as they are.
     */
    public CustomerEnquiryData transform(CustomerEnquiryModuleBiz biz) {
        if (biz == null) {
            return null;
        }
        CustomerEnquiryData data = new CustomerEnquiryData();
        data.setModuleId(biz.getId());
        data.setName(biz.getName());
        data.setSubject(biz.getSubject());
        data.setContactNumber(biz.getContactNumber());
        data.setEmailAddress(biz.getEmailAddress());
        data.setMessage(biz.getMessage());
        return data;
    }
}
