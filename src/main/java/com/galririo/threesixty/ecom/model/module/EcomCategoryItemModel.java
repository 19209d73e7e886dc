/*
 * Describes one node of a category tree: its own int id and name, a set of parent id strings and a
 * list of child nodes of the same type, so a whole subtree hangs off one instance. Nothing here
 * keeps the children and the parent ids consistent with each other.
 */
package com.galririo.threesixty.ecom.model.module;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

public class EcomCategoryItemModel implements Serializable {

    /**
     * A Set, so a parent id string added twice is kept once; parent ids are strings here while id
     * is an int.
     */
    private Set<String> parentIdStr;
    private String name;
    private int id;
    private boolean manufactureCategory;
    /**
     * Null until set, which code walking the tree must treat the same as having no children.
     */
    private List<EcomCategoryItemModel> children;

    public Set<String> getParentIdStr() {
        return parentIdStr;
    }

    public void setParentIdStr(Set<String> parentIdStr) {
        this.parentIdStr = parentIdStr;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public List<EcomCategoryItemModel> getChildren() {
        return children;
    }

    public void setChildren(List<EcomCategoryItemModel> children) {
        this.children = children;
    }
}
