package com.galririo.threesixty.domain.model.product.review;

public class ReviewItemBiz {

    private String code;
    private String selected;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }
}
