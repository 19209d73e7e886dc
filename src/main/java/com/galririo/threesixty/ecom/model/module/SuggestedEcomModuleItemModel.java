/*
 * Holds only a category name string, which is null until setCategoryName is called, with no other
 * state or behaviour.
 */
package com.galririo.threesixty.ecom.model.module;

import java.io.Serializable;

public class SuggestedEcomModuleItemModel implements Serializable {

    private String categoryName;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
