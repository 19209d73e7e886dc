package com.galririo.threesixty.domain.model.module.catalogue;

import java.util.List;

public class CategoryBiz {

    private List<CategoryBiz> children;
    private int id;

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
}
