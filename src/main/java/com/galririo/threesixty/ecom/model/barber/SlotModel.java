package com.galririo.threesixty.ecom.model.barber;

import java.io.Serializable;

/**
 * Describes one time slot by id and time string plus an availability flag; the flag is a primitive
 * boolean, so a new slot reads as unavailable until setAvailable(true) is called.
 */
public class SlotModel implements Serializable {

    private String id;
    private String time;
    private boolean available;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }
}
