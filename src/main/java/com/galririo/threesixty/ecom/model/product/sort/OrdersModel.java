package com.galririo.threesixty.ecom.model.product.sort;

import java.io.Serializable;

public class OrdersModel implements Serializable {

    private boolean selected;
    private int key;
    private String name;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
