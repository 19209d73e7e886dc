/*
 * Node of a category tree with an int id, a name, a manufacture flag and a list of child nodes of
 * the same type, so a whole tree hangs from its top nodes.
 */
package com.galririo.threesixty.domain.model.module.catalogue;

import java.util.List;

public class CategoryBiz {

    /**
     * May be null when never set, so code walking the tree must check before recursing.
     */
    private List<CategoryBiz> children;
    private int id;
    private boolean manufactureCategory;
    private String name;

    public List<CategoryBiz> getChildren() {
        return children;
    }

    public void setChildren(List<CategoryBiz> children) {
        this.children = children;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isManufactureCategory() {
        return manufactureCategory;
    }

    public void setManufactureCategory(boolean manufactureCategory) {
        this.manufactureCategory = manufactureCategory;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
