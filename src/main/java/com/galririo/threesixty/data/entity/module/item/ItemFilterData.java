/*
 * A mutable holder of one item list request's settings with no logic: each getter returns its
 * field and each setter replaces it, and it implements no interface. Nothing here checks a range
 * or a combination of values, so any such check falls to whoever builds or reads the filter.
 */
package com.galririo.threesixty.data.entity.module.item;

import com.galririo.threesixty.data.entity.app.FilterPriceData;
import org.apache.http.NameValuePair;

import java.util.HashMap;
import java.util.List;

/**
 * The filter of a product list request: paging, sorting, the query and the chosen filter values.
 */
public class ItemFilterData {

    private String categoryId;
    private String moduleId;
    /**
     * query, sortBy and sortDirection are kept exactly as given; no value is checked or trimmed.
     */
    private String query;
    private String sortBy;
    private String sortDirection;
    /**
     * pageSize, pageNumber and type start at 0, and any int is accepted, negative ones included.
     */
    private int pageSize;
    private int pageNumber;
    private int type;
    private boolean manufactureCategory;
    private FilterPriceData priceFilter;
    /**
     * The map and the list are stored and handed back as the very objects passed in, not copies,
     * so changing them after setFilters or setFilters2 changes this filter too; either may be
     * null.
     */
    private HashMap<String, String> filters;
    private List<NameValuePair> filters2;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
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

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isManufactureCategory() {
        return manufactureCategory;
    }

    public void setManufactureCategory(boolean manufactureCategory) {
        this.manufactureCategory = manufactureCategory;
    }

    public FilterPriceData getPriceFilter() {
        return priceFilter;
    }

    public void setPriceFilter(FilterPriceData priceFilter) {
        this.priceFilter = priceFilter;
    }

    public HashMap<String, String> getFilters() {
        return filters;
    }

    public void setFilters(HashMap<String, String> filters) {
        this.filters = filters;
    }

    public List<NameValuePair> getFilters2() {
        return filters2;
    }

    public void setFilters2(List<NameValuePair> filters2) {
        this.filters2 = filters2;
    }
}
