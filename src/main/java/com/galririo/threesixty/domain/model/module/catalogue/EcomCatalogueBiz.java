/*
 * Catalogue module record whose category tree is a list of top-level CategoryBiz nodes, each of
 * which may hold children; the list is kept by reference.
 */
package com.galririo.threesixty.domain.model.module.catalogue;

import com.galririo.threesixty.domain.model.module.BaseModuleBiz;

import java.util.List;

public class EcomCatalogueBiz extends BaseModuleBiz {

    private List<CategoryBiz> categoryTree;

    public List<CategoryBiz> getCategoryTree() {
        return categoryTree;
    }

    public void setCategoryTree(List<CategoryBiz> categoryTree) {
        this.categoryTree = categoryTree;
    }
}
