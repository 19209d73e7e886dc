package com.galririo.threesixty.ecom.model.lookbook;

import java.io.Serializable;

public class LookBookModuleModel implements Serializable {

    private String lookBooks;
    private String moduleName;
    private boolean shoppingCartEnabled;

    public String getLookBooks() {
        return lookBooks;
    }

    public void setLookBooks(String lookBooks) {
        this.lookBooks = lookBooks;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public boolean isShoppingCartEnabled() {
        return shoppingCartEnabled;
    }

    public void setShoppingCartEnabled(boolean shoppingCartEnabled) {
        this.shoppingCartEnabled = shoppingCartEnabled;
    }
}
