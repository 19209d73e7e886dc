/*
 * Carries four strings, a title, an id, a moduleId and an image, as a serializable bean whose
 * accessors store and return each value as given.
 */
package com.galririo.threesixty.ecom.model.product;

import java.io.Serializable;

public class SuggestionProductModel implements Serializable {

    private String title;
    /**
     * id and moduleId are text, not numbers, so they keep any leading zeros or letters a caller
     * sets.
     */
    private String id;
    private String moduleId;
    private String image;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
