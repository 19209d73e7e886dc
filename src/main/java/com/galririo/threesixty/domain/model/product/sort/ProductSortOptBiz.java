/*
 * Holds the sort and paging state of a product list: page number and size, the last page number,
 * the offered ProductOrderBiz orders, the chosen direction and a time stamp.
 */
package com.galririo.threesixty.domain.model.product.sort;

import java.util.List;

public class ProductSortOptBiz {

    /**
     * The page fields are plain ints that default to 0. The class does not check that
     * currentPageNum lies within lastPageNum, nor whether counting starts at 0 or 1.
     */
    private int currentPageNum;
    private int currentPageSize;
    private int lastPageNum;
    private List<ProductOrderBiz> orders;
    /**
     * selectedDirection is free text, not tied to a fixed set of values here.
     */
    private String selectedDirection;
    /**
     * timeStamp is a long whose unit the code does not fix.
     */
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

    public List<ProductOrderBiz> getOrders() {
        return orders;
    }

    public void setOrders(List<ProductOrderBiz> orders) {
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
