/*
 * Maps the AaModuleItem table, one row per module item: the owning module id, the item's position
 * within that module and the item as JSON text.
 */
package com.galririo.threesixty.data.db.schema;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * Items of each module in their order, kept as JSON.
 */
@Table(name = "AaModuleItem")
public class AaModuleItem extends Model {

    public static final String COLUMN_MODULE_ID = "ModuleId";
    public static final String COLUMN_POSITION = "Position";
    public static final String COLUMN_DATA = "Data";

    /**
     * Not unique: every item of a module shares it, and toModule selects them all by it.
     */
    @Column(name = COLUMN_MODULE_ID)
    private String moduleId;

    /**
     * Restarts at 0 for each module, giving the item order.
     */
    @Column(name = COLUMN_POSITION)
    private int position;

    @Column(name = COLUMN_DATA)
    private String data;

    public AaModuleItem() {
        super();
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
