/*
 * A plain holder with no logic: each getter returns its field and each setter replaces it, and the
 * list is kept as the caller's own object rather than a copy. Its JSON mapper reads and writes it
 * under keys equal to the field names.
 */
package com.galririo.threesixty.data.entity.module;

import com.galririo.threesixty.data.entity.GalriRioType;

import java.util.List;

/**
 * A module of the app as the local store hands it on: its type, its metadata JSON and the JSON of
 * its data items.
 */
public class ModuleData implements GalriRioType {

    private String id;
    private String moduleName;
    private String moduleType;
    /**
     * false until set; the mapper writes it every time, while the strings and the list are left
     * out when null.
     */
    private boolean enabled;
    private String moduleMetaData;
    private List<String> moduleDataItems;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getModuleMetaData() {
        return moduleMetaData;
    }

    public void setModuleMetaData(String moduleMetaData) {
        this.moduleMetaData = moduleMetaData;
    }

    public List<String> getModuleDataItems() {
        return moduleDataItems;
    }

    public void setModuleDataItems(List<String> moduleDataItems) {
        this.moduleDataItems = moduleDataItems;
    }
}
