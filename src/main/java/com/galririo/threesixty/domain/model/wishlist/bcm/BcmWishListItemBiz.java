/*
 * Named wishlist belonging to a customer: an int id, a public flag and the BcmItemBiz entries it
 * contains, with the list held by reference.
 */
package com.galririo.threesixty.domain.model.wishlist.bcm;

import java.util.List;

public class BcmWishListItemBiz {

    private String customerId;
    private int id;
    private List<BcmItemBiz> items;
    private String name;
    /**
     * Read through isPublic and written through setPublic; false until setPublic(true) is called.
     */
    private boolean mPublic;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<BcmItemBiz> getItems() {
        return items;
    }

    public void setItems(List<BcmItemBiz> items) {
        this.items = items;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isPublic() {
        return mPublic;
    }

    public void setPublic(boolean mPublic) {
        this.mPublic = mPublic;
    }
}
