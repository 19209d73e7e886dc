/*
 * Holds one brand as an int id, a name and an image URL string, each exposed through a plain
 * getter and setter.
 */
package com.galririo.threesixty.domain.model.product.bcm;

public class BcmBrandBiz {

    /**
     * Defaults to 0.
     */
    private int id;
    private String imageUrl;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
