/*
 * Holds a product list's paging position (current page number, current page size and last page
 * number), a list of ProductOrderData entries, a selected direction string and a long time stamp.
 * Each accessor only stores or returns its value.
 */
package com.galririo.threesixty.data.entity.product.sort;

import java.util.List;

public class ProductSortOptData {

    private int currentPageNum;

    private int currentPageSize;

    private int lastPageNum;

    /**
     * The getter returns the stored reference as is. This may be null, unlike the list getters in
     * the server data classes, which create an empty list on demand.
     */
    private List<ProductOrderData> orders;

    private String selectedDirection;

    private long timeStamp;

    public int getCurrentPageNum() {
        return currentPageNum;
    }

    public void setCurrentPageNum(int currentPageNum) {
        this.currentPageNum = currentPageNum;
    }

    public int getCurrentPageSize() {
        return currentPageSize;
    }

    public void setCurrentPageSize(int currentPageSize) {
        this.currentPageSize = currentPageSize;
    }

    public int getLastPageNum() {
        return lastPageNum;
    }

    public void setLastPageNum(int lastPageNum) {
        this.lastPageNum = lastPageNum;
    }

    public List<ProductOrderData> getOrders() {
        return orders;
    }

    public void setOrders(List<ProductOrderData> orders) {
        this.orders = orders;
    }

    public String getSelectedDirection() {
        return selectedDirection;
    }

    public void setSelectedDirection(String selectedDirection) {
        this.selectedDirection = selectedDirection;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
