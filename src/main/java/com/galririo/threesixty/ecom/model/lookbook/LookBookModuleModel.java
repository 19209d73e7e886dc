/*
 * A module wrapping a list of look-book pages with its own shopping-cart flag, which is stored
 * apart from the shoppingCartEnabled flag on each ProductBaseModel and not synced with it.
 */
package com.galririo.threesixty.ecom.model.lookbook;

import com.galririo.threesixty.ecom.model.module.ModuleModel;

import java.util.List;

public class LookBookModuleModel extends ModuleModel {

    private List<LookBookModel> lookBooks;
    private boolean shoppingCartEnabled;

    public List<LookBookModel> getLookBooks() {
        return lookBooks;
    }

    public void setLookBooks(List<LookBookModel> lookBooks) {
        this.lookBooks = lookBooks;
    }

    public boolean isShoppingCartEnabled() {
        return shoppingCartEnabled;
    }

    public void setShoppingCartEnabled(boolean shoppingCartEnabled) {
        this.shoppingCartEnabled = shoppingCartEnabled;
    }
}
