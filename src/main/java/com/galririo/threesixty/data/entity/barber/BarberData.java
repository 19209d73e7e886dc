/*
 * Plain holder of three strings (id, name and image), each with a getter and setter; every field
 * starts null, and the setters accept any value, null included, without checks.
 */
package com.galririo.threesixty.data.entity.barber;

import com.galririo.threesixty.data.entity.GalriRioType;

public class BarberData implements GalriRioType {

    private String id;
    private String name;
    private String image;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
