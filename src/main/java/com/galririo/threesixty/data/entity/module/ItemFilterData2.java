/*
 * Holds the parameters of one product list request in mutable fields with plain getters and
 * setters: category, search text, sort field and direction, paging, filter values, brand ids and a
 * price filter. Nothing is checked or defaulted, so the two paging numbers start at 0 and every
 * object field starts at null until set.
 */
package com.galririo.threesixty.data.entity.module;

import com.galririo.threesixty.data.entity.app.FilterPriceData;

import java.util.HashMap;
import java.util.List;

/**
 * The filter of a BigCommerce product list request.
 */
public class ItemFilterData2 {

    private String categoryId;
    private String query;
    private String sortBy;
    private String sortDirection;
    /**
     * Both paging numbers start at 0 until set, and nothing here checks their range.
     */
    private int pageSize;
    private int pageNumber;
    /**
     * Each key maps to a list of chosen values. The setter stores the map as passed, without
     * copying it.
     */
    private HashMap<String, List<String>> filters;
    private List<String> brandIds;
    private FilterPriceData priceFilter;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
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

    /**
     * Returns the stored map itself, so changes made through it change this filter.
     */
    public HashMap<String, List<String>> getFilters() {
        return filters;
    }

    public void setFilters(HashMap<String, List<String>> filters) {
        this.filters = filters;
    }

    public List<String> getBrandIds() {
        return brandIds;
    }

    public void setBrandIds(List<String> brandIds) {
        this.brandIds = brandIds;
    }

    public FilterPriceData getPriceFilter() {
        return priceFilter;
    }

    public void setPriceFilter(FilterPriceData priceFilter) {
        this.priceFilter = priceFilter;
    }
}
