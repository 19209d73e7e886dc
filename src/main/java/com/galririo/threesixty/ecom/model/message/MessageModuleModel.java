package com.galririo.threesixty.ecom.model.message;

import java.io.Serializable;

public class MessageModuleModel implements Serializable {

    private String images;
    private String name;

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
