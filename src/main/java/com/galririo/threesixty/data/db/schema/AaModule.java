/*
 * Maps the AaModule table, one row per stored server module: its id, type, list position, a flag
 * for catalogue products still to be written, and the module as JSON text without its items.
 * DatabaseApiImpl finds modules by ModuleId and sorts them by Position.
 */
package com.galririo.threesixty.data.db.schema;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * Modules of the registered app, one row each, the module kept as JSON.
 */
@Table(name = "AaModule")
public class AaModule extends Model {

    public static final String COLUMN_MODULE_ID = "ModuleId";
    public static final String COLUMN_MODULE_TYPE = "ModuleType";
    public static final String COLUMN_POSITION = "Position";
    public static final String COLUMN_PENDING_PRODUCTS = "PendingProducts";
    public static final String COLUMN_DATA = "Data";

    /**
     * Unique, so findModule matches at most one row.
     */
    @Column(name = COLUMN_MODULE_ID, unique = true)
    private String moduleId;

    @Column(name = COLUMN_MODULE_TYPE)
    private String moduleType;

    @Column(name = COLUMN_POSITION)
    private int position;

    /**
     * Set by saveProductModuleAndItemData for catalogue modules and cleared by writeProducts once
     * their AaProduct rows exist.
     */
    @Column(name = COLUMN_PENDING_PRODUCTS)
    private boolean pendingProducts;

    @Column(name = COLUMN_DATA)
    private String data;

    /**
     * ActiveAndroid builds rows through this no-argument constructor when loading query results.
     */
    public AaModule() {
        super();
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isPendingProducts() {
        return pendingProducts;
    }

    public void setPendingProducts(boolean pendingProducts) {
        this.pendingProducts = pendingProducts;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
