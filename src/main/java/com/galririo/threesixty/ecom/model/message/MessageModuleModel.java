/*
 * Holds a module name and a list of image strings for a message; the list is stored by reference
 * and is null until set.
 */
package com.galririo.threesixty.ecom.model.message;

import java.io.Serializable;
import java.util.List;

public class MessageModuleModel implements Serializable {

    private List<String> images;
    private String name;

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
