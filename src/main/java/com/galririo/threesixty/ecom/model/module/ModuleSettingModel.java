/*
 * Keeps the display state of a module's product listing: the module id, the selected category
 * node, a sort option object, the chosen filters, an int default layout, alignment info and an int
 * sort type. Each value is stored and returned as given, and nothing ties sortOptModel and
 * sortType together, so the two can disagree.
 */
package com.galririo.threesixty.ecom.model.module;

import com.galririo.threesixty.ecom.model.product.LayerNavigationModel;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;

import java.io.Serializable;
import java.util.ArrayList;

public class ModuleSettingModel implements Serializable {

    private String moduleId;
    /**
     * Holds a single category node, which may carry its own children, so storing it keeps that
     * whole subtree reachable from this setting.
     */
    private EcomCategoryItemModel categoryItemModel;
    private SortOptModel sortOptModel;
    /**
     * Declared as ArrayList rather than List, so setSelectedFilters accepts only ArrayList
     * instances; ArrayList is itself serializable, which keeps the container writable.
     */
    private ArrayList<LayerNavigationModel> selectedFilters;
    /**
     * Both int fields default to 0 when never set, which readers cannot tell apart from an
     * explicit 0.
     */
    private int defaultLayout;
    private AlignInfoModel alignInfo;
    private int sortType;

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public EcomCategoryItemModel getCategoryItemModel() {
        return categoryItemModel;
    }

    public void setCategoryItemModel(EcomCategoryItemModel categoryItemModel) {
        this.categoryItemModel = categoryItemModel;
    }

    public SortOptModel getSortOptModel() {
        return sortOptModel;
    }

    public void setSortOptModel(SortOptModel sortOptModel) {
        this.sortOptModel = sortOptModel;
    }

    public ArrayList<LayerNavigationModel> getSelectedFilters() {
        return selectedFilters;
    }

    public void setSelectedFilters(ArrayList<LayerNavigationModel> selectedFilters) {
        this.selectedFilters = selectedFilters;
    }

    public int getDefaultLayout() {
        return defaultLayout;
    }

    public void setDefaultLayout(int defaultLayout) {
        this.defaultLayout = defaultLayout;
    }

    public AlignInfoModel getAlignInfo() {
        return alignInfo;
    }

    public void setAlignInfo(AlignInfoModel alignInfo) {
        this.alignInfo = alignInfo;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }
}
