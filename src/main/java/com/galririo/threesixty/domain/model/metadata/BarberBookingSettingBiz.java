/*
 * Holds one salon id string, null until set.
 */
package com.galririo.threesixty.domain.model.metadata;

public class BarberBookingSettingBiz {

    private String salonId;

    public String getSalonId() {
        return salonId;
    }

    public void setSalonId(String salonId) {
        this.salonId = salonId;
    }
}
