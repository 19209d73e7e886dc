/*
 * Carries five independent int paging counters that BCMProductDataListBiz attaches to a product
 * list.
 */
package com.galririo.threesixty.domain.model.product.bcm;

/**
 * Paging of a BigCommerce product list.
 */
public class BcmMetaBiz {

    private int total;
    private int count;
    private int perPage;
    private int currentPage;
    /**
     * Stored as given, not computed here; a caller deriving it from total 45 and perPage 20 needs
     * ceiling division, (45 + 19) / 20 = 3, and must guard perPage 0.
     */
    private int totalPages;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getPerPage() {
        return perPage;
    }

    public void setPerPage(int perPage) {
        this.perPage = perPage;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}
