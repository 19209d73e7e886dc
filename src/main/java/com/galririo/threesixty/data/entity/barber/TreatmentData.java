/*
 * Plain holder of a treatment's id, name and duration strings and a double price, each with a
 * getter and setter. The strings start null and the price starts at 0.0, and nothing checks
 * values, so a negative price is stored as given.
 */
package com.galririo.threesixty.data.entity.barber;

import com.galririo.threesixty.data.entity.GalriRioType;

public class TreatmentData implements GalriRioType {

    private String id;
    private String name;
    private String duration;
    private double price;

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

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
