/*
 * Display settings for one module, linked to it by id and moduleType strings: an alignment value
 * for each of the card, grid and list views, a sort type and a view mode, all as ints. The int
 * values are stored without range checks, and their meanings are not defined here.
 */
package com.galririo.threesixty.domain.model.module;

public class ModuleSettingBiz {

    private int alignCardView;
    private int alignGridView;
    private int alignListView;
    private String id;
    private String moduleType;
    /**
     * sortType and viewMode default to 0 when never set, and callers see that 0 as a real value.
     */
    private int sortType;
    private int viewMode;

    public int getAlignCardView() {
        return alignCardView;
    }

    public void setAlignCardView(int alignCardView) {
        this.alignCardView = alignCardView;
    }

    public int getAlignGridView() {
        return alignGridView;
    }

    public void setAlignGridView(int alignGridView) {
        this.alignGridView = alignGridView;
    }

    public int getAlignListView() {
        return alignListView;
    }

    public void setAlignListView(int alignListView) {
        this.alignListView = alignListView;
    }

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

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public int getViewMode() {
        return viewMode;
    }

    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
    }
}
