/*
 * Mutable holder for one module record: a string id and type, an enabled flag and one nested
 * DataItemBiz of metadata, each read and written through a plain getter and setter with no checks.
 */
package com.galririo.threesixty.domain.model.module.server;

public class AppModuleBiz {

    /**
     * Starts false, so a module whose setter is never called reads as disabled.
     */
    private boolean enabled;
    private String id;
    private DataItemBiz moduleMetaData;
    private String moduleType;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public DataItemBiz getModuleMetaData() {
        return moduleMetaData;
    }

    public void setModuleMetaData(DataItemBiz moduleMetaData) {
        this.moduleMetaData = moduleMetaData;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }
}
