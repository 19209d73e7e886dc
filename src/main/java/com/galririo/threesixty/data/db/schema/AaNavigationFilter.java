/*
 * Maps the AaNavigationFilter table, holding a module id and JSON text per row.
 */
package com.galririo.threesixty.data.db.schema;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * Layer-navigation filters of a catalogue module, kept as JSON.
 */
@Table(name = "AaNavigationFilter")
public class AaNavigationFilter extends Model {

    public static final String COLUMN_MODULE_ID = "ModuleId";
    public static final String COLUMN_DATA = "Data";

    /**
     * Not unique, so one module id may own several rows; clearModuleTables in DatabaseApiImpl
     * deletes them all along with the other module tables.
     */
    @Column(name = COLUMN_MODULE_ID)
    private String moduleId;

    @Column(name = COLUMN_DATA)
    private String data;

    public AaNavigationFilter() {
        super();
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
