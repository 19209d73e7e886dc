package com.galririo.threesixty.ecom.model.barber;

import java.io.Serializable;
import java.util.List;

/**
 * Describes a bookable treatment: id, name, duration as text, price as a double, and the barbers
 * who offer it as a list of BarberModel.
 */
public class TreatmentModel implements Serializable {

    private String id;
    private String name;
    private String duration;
    /**
     * A double, so sums of several prices can carry binary rounding error; it reads 0.0 when never
     * set.
     */
    private double price;
    private List<BarberModel> barbers;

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

    public List<BarberModel> getBarbers() {
        return barbers;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getBarbers.
     */
    public void setBarbers(List<BarberModel> barbers) {
        this.barbers = barbers;
    }
}
