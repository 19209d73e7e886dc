/*
 * Groups filter entries under one key and title, keeping a list of BcmFilterItemBiz items that
 * BCMProductDataListBiz collects per result page.
 */
package com.galririo.threesixty.domain.model.product.bcm;

import java.util.List;

public class BcmFilterBiz {

    /**
     * Stored without copying; null until set.
     */
    private List<BcmFilterItemBiz> items;
    private String key;
    private String title;

    public List<BcmFilterItemBiz> getItems() {
        return items;
    }

    public void setItems(List<BcmFilterItemBiz> items) {
        this.items = items;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
