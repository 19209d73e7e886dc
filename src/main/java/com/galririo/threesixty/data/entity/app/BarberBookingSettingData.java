/*
 * Holds the salon id for barber booking settings, read and written by its JSON mapper without
 * checks.
 */
package com.galririo.threesixty.data.entity.app;

import com.galririo.threesixty.data.entity.GalriRioType;

public class BarberBookingSettingData implements GalriRioType {

    private String salonId;

    public String getSalonId() {
        return salonId;
    }

    public void setSalonId(String salonId) {
        this.salonId = salonId;
    }
}
