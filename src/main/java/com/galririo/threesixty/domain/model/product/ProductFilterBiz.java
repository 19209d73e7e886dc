/*
 * Query parameters for a product listing: category, module, search text, sort field and direction,
 * paging, a price filter and two maps of filter values. The class only stores what callers set.
 * Paging ints start at 0 and references at null, so any consumer must decide what a page size of 0
 * or a null query means.
 */
package com.galririo.threesixty.domain.model.product;

import com.galririo.threesixty.domain.model.FilterPriceBiz;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductFilterBiz {

    private String categoryId;
    /**
     * Each key maps to a list of values, so one key can hold several values; the map and its lists
     * are kept by reference.
     */
    private Map<String, List<String>> filters;
    private boolean manufactureCategory;
    private String moduleId;
    /**
     * Neither pageNumber nor pageSize is checked, so negative values are stored as given.
     */
    private int pageNumber;
    private int pageSize;
    private FilterPriceBiz priceFilter;
    /**
     * Declared as HashMap rather than Map, so its setter accepts only a HashMap or a subclass such
     * as LinkedHashMap.
     */
    private HashMap<String, String> productNavigationLayerBiz;
    private String query;
    private String sortBy;
    /**
     * The sortBy and sortDirection fields are free strings, and nothing here checks them against
     * allowed values.
     */
    private String sortDirection;
    /**
     * A primitive int that defaults to 0.
     */
    private int type;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public Map<String, List<String>> getFilters() {
        return filters;
    }

    public void setFilters(Map<String, List<String>> filters) {
        this.filters = filters;
    }

    public boolean isManufactureCategory() {
        return manufactureCategory;
    }

    public void setManufactureCategory(boolean manufactureCategory) {
        this.manufactureCategory = manufactureCategory;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public FilterPriceBiz getPriceFilter() {
        return priceFilter;
    }

    public void setPriceFilter(FilterPriceBiz priceFilter) {
        this.priceFilter = priceFilter;
    }

    public HashMap<String, String> getProductNavigationLayerBiz() {
        return productNavigationLayerBiz;
    }

    public void setProductNavigationLayerBiz(HashMap<String, String> productNavigationLayerBiz) {
        this.productNavigationLayerBiz = productNavigationLayerBiz;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getSortBy() {
        return sortBy;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public String getSortDirection() {
        return sortDirection;
    }

    public void setSortDirection(String sortDirection) {
        this.sortDirection = sortDirection;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
