/*
 * Holds the same query, filter, page and sort settings as RequestGetProductList. It takes the
 * category id as an int and adds a type code, a manufactureCategory flag, a ticket string and a
 * customer id. Every value is a private field with a plain getter and setter, and none is checked.
 * Unset strings and lists stay null, the ints stay 0 and the flag stays false.
 */
package com.galririo.threesixty.data.net.request;

import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * Product list of a category, search or filter.
 */
public class RequestGetProductListV2 extends RequestBase2 {
    private String ticket;

    private String customerId;

    /**
     * categoryId is an int here, unlike the string in RequestGetProductList. It reads 0 when never
     * set, and it cannot hold a non-numeric id.
     */
    private int categoryId;
    private int type;
    /**
     * Its getter is isManufactureCategory, the bean form for a boolean, so bean-style readers see
     * the property as manufactureCategory.
     */
    private boolean manufactureCategory;
    private String query;
    /**
     * The map and the pair list behave as in RequestGetProductList: the map holds one value per
     * name, while the list can repeat names and keeps their order.
     */
    private HashMap<String, String> filtersData;
    private List<NameValuePair> filters2Data;
    private int pageNumber;
    private int pageSize;
    private String sortBy;
    private String sortDirection;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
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

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public HashMap<String, String> getFiltersData() {
        return filtersData;
    }

    public void setFiltersData(HashMap<String, String> filtersData) {
        this.filtersData = filtersData;
    }

    public List<NameValuePair> getFilters2Data() {
        return filters2Data;
    }

    public void setFilters2Data(List<NameValuePair> filters2Data) {
        this.filters2Data = filters2Data;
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

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
