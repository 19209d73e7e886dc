/*
 * A plain holder of two strings and two int codes with no checks or derived values. The ints start
 * at 0, which is also what its mapper reads for a null or non-numeric value, so 0 alone cannot
 * show whether a code was sent.
 */
package com.galririo.threesixty.data.entity.module;

import com.galririo.threesixty.data.entity.GalriRioType;

/**
 * Settings of one module kept in memory under its key (such as the chosen layout).
 */
public class ModuleSettingData implements GalriRioType {

    private String id;
    private String moduleType;
    private int viewMode;
    private int sortType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public int getViewMode() {
        return viewMode;
    }

    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }
}
