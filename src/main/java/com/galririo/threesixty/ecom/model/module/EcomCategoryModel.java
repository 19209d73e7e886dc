/*
 * Wraps the list of top-level category nodes; each node carries its own children, so this list is
 * the root level of the tree, and it starts null until set.
 */
package com.galririo.threesixty.ecom.model.module;

import java.io.Serializable;
import java.util.List;

public class EcomCategoryModel implements Serializable {

    private List<EcomCategoryItemModel> categoryTree;

    public List<EcomCategoryItemModel> getCategoryTree() {
        return categoryTree;
    }

    public void setCategoryTree(List<EcomCategoryItemModel> categoryTree) {
        this.categoryTree = categoryTree;
    }
}
