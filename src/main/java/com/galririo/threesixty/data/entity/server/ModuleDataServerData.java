/*
 * Describes one module: its name, its type string, a metadata item, a list of data items, an
 * integer change status and an enabled flag. It builds on BaseData. The accessors store and return
 * values directly, except the data item list, which is created on demand.
 */
package com.galririo.threesixty.data.entity.server;

import com.galririo.threesixty.data.entity.base.BaseData;

import java.util.ArrayList;
import java.util.List;

public class ModuleDataServerData extends BaseData {

    private String moduleName;

    private String moduleType;

    private DataItemServerData moduleMetaData;

    private List<DataItemServerData> moduleDataItems;

    private int changeStatus;

    /**
     * The field starts as true, so a module counts as enabled until setEnabled(false) is called. A
     * plain boolean field would start as false.
     */
    private boolean enabled = true;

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

    public DataItemServerData getModuleMetaData() {
        return moduleMetaData;
    }

    public void setModuleMetaData(DataItemServerData moduleMetaData) {
        this.moduleMetaData = moduleMetaData;
    }

    /**
     * This getter never returns null. It stores and returns a new empty list the first time the
     * field is null, including after setModuleDataItems(null), so items added to the returned list
     * stay on this module.
     */
    public List<DataItemServerData> getModuleDataItems() {
        if (moduleDataItems == null) {
            moduleDataItems = new ArrayList<>();
        }
        return moduleDataItems;
    }

    public void setModuleDataItems(List<DataItemServerData> moduleDataItems) {
        this.moduleDataItems = moduleDataItems;
    }

    public int getChangeStatus() {
        return changeStatus;
    }

    public void setChangeStatus(int changeStatus) {
        this.changeStatus = changeStatus;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
