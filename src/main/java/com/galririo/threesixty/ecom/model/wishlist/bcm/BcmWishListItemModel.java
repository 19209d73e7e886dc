/*
 * One named wish list of a customer: a numeric id, the customer's id as text, a public flag and
 * its list of BcmItemModel entries, all stored as given.
 */
package com.galririo.threesixty.ecom.model.wishlist.bcm;

import java.io.Serializable;
import java.util.List;

public class BcmWishListItemModel implements Serializable {

    private int id;
    private String customerId;
    private String name;
    /**
     * Null until set; setItems keeps the caller's list, not a copy.
     */
    private List<BcmItemModel> items;
    /**
     * Defaults to false until setPublic is called; its getter is isPublic and its setter
     * setPublic.
     */
    private boolean isPublic;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<BcmItemModel> getItems() {
        return items;
    }

    public void setItems(List<BcmItemModel> items) {
        this.items = items;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public void setPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }
}
