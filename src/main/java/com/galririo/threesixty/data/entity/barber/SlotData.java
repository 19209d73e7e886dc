/*
 * Plain holder of a slot's id and time strings and an available flag, each with a getter and
 * setter; the strings start null, the flag starts false, and no setter validates its input.
 */
package com.galririo.threesixty.data.entity.barber;

import com.galririo.threesixty.data.entity.GalriRioType;

public class SlotData implements GalriRioType {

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
