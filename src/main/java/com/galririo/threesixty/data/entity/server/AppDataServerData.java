/*
 * Holds an app's key, its metadata item, its list of modules, an integer application type and a
 * type code string, and marks the class as a GalriRioType. The accessors store and return values
 * directly, except that getModules creates its list on demand.
 */
package com.galririo.threesixty.data.entity.server;

import com.galririo.threesixty.data.entity.GalriRioType;

import java.util.ArrayList;
import java.util.List;

public class AppDataServerData implements GalriRioType {

    private String appKey;

    private DataItemServerData appMetadata;

    private List<ModuleDataServerData> modules;

    private int applicationType;

    private String appTypeCode;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public DataItemServerData getAppMetadata() {
        return appMetadata;
    }

    public void setAppMetadata(DataItemServerData appMetadata) {
        this.appMetadata = appMetadata;
    }

    /**
     * getModules never returns null. On first use it stores a new empty list, so callers can add
     * to the returned list at once. Calling setModules(null) makes the next call create a fresh
     * empty list.
     */
    public List<ModuleDataServerData> getModules() {
        if (modules == null) {
            modules = new ArrayList<>();
        }
        return modules;
    }

    public void setModules(List<ModuleDataServerData> modules) {
        this.modules = modules;
    }

    public int getApplicationType() {
        return applicationType;
    }

    public void setApplicationType(int applicationType) {
        this.applicationType = applicationType;
    }

    public String getAppTypeCode() {
        return appTypeCode;
    }

    public void setAppTypeCode(String appTypeCode) {
        this.appTypeCode = appTypeCode;
    }
}
