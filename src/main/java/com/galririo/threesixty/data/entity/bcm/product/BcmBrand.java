/*
 * Plain brand record with an int id and two nullable strings, filled in and read back by
 * BcmBrand$$JsonObjectMapper.
 */
package com.galririo.threesixty.data.entity.bcm.product;

import com.galririo.threesixty.data.entity.GalriRioType;

public class BcmBrand implements GalriRioType {

    /**
     * Reads 0 until set, including when the JSON had no id.
     */
    private int id;
    private String name;
    /**
     * Null when the JSON lacked the key or held a non-scalar value.
     */
    private String imageUrl;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
