/*
 * Module record holding a list of LookBookBiz entries plus a shopping cart flag, on top of the
 * inherited module id, name and type; the list is kept by reference.
 */
package com.galririo.threesixty.domain.model.module.lookbook;

import com.galririo.threesixty.domain.model.module.BaseModuleBiz;

import java.util.List;

public class LookBookModuleBiz extends BaseModuleBiz {

    private List<LookBookBiz> lookBooks;
    private boolean shoppingCartEnabled;

    public List<LookBookBiz> getLookBooks() {
        return lookBooks;
    }

    public void setLookBooks(List<LookBookBiz> lookBooks) {
        this.lookBooks = lookBooks;
    }

    public boolean isShoppingCartEnabled() {
        return shoppingCartEnabled;
    }

    public void setShoppingCartEnabled(boolean shoppingCartEnabled) {
        this.shoppingCartEnabled = shoppingCartEnabled;
    }
}
