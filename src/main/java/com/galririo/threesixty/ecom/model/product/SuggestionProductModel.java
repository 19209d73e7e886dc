package com.galririo.threesixty.ecom.model.product;

import java.io.Serializable;

public class SuggestionProductModel implements Serializable {

    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
