/*
 * Holds the parameters of a product listing or text search. A category id or query picks the
 * products; brand ids, named attribute filters and a price filter narrow them; page and sort
 * settings shape the result. Each is a private field with a plain getter and setter, and nothing
 * is checked, so fields never set stay null, or 0 for the two ints.
 */
package com.galririo.threesixty.data.net.request;

import com.galririo.threesixty.data.entity.app.FilterPriceData;

import java.util.HashMap;
import java.util.List;

/**
 * BigCommerce product list or search.
 */
public class RequestGetBcmProductList extends BaseRequest {
    private String categoryId;
    private String query;
    /**
     * Brand ids are strings, and a null list and an empty list stay distinct here.
     */
    private List<String> brandIds;
    /**
     * Keys are filter names that map to lists of chosen values, for example "color" to
     * ["red","blue"].
     */
    private HashMap<String, List<String>> filters;
    private FilterPriceData priceFilter;
    private int pageNumber;
    private int pageSize;
    /**
     * sortBy and sortDirection take any string; no allowed set of values is enforced here.
     */
    private String sortBy;
    private String sortDirection;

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

    public List<String> getBrandIds() {
        return brandIds;
    }

    public void setBrandIds(List<String> brandIds) {
        this.brandIds = brandIds;
    }

    public HashMap<String, List<String>> getFilters() {
        return filters;
    }

    public void setFilters(HashMap<String, List<String>> filters) {
        this.filters = filters;
    }

    public FilterPriceData getPriceFilter() {
        return priceFilter;
    }

    public void setPriceFilter(FilterPriceData priceFilter) {
        this.priceFilter = priceFilter;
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
}
