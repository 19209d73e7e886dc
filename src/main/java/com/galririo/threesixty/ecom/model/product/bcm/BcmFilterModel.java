/*
 * Groups filter entries under a key and a title. The items list is stored and returned by
 * reference, so changes a caller makes to the returned list show up in this model.
 */
package com.galririo.threesixty.ecom.model.product.bcm;

import java.io.Serializable;
import java.util.List;

public class BcmFilterModel implements Serializable {

    private List<BcmFilterItemModel> items;
    private String key;
    private String title;

    public List<BcmFilterItemModel> getItems() {
        return items;
    }

    public void setItems(List<BcmFilterItemModel> items) {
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
