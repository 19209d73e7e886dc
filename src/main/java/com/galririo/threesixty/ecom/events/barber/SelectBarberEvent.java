/*
 * Carries the barber and treatment together as one event object. Both are set only through the
 * constructor, since the class has no setters, so they stay as given.
 */
package com.galririo.threesixty.ecom.events.barber;

import com.galririo.threesixty.ecom.model.barber.BarberModel;
import com.galririo.threesixty.ecom.model.barber.TreatmentModel;

/**
 * The barber and treatment picked in the first booking step.
 */
public class SelectBarberEvent {
    private BarberModel mBarber;
    private TreatmentModel mTreatment;

    /**
     * Neither argument is checked, so a null pick reaches receivers unchanged.
     */
    public SelectBarberEvent(BarberModel barber, TreatmentModel treatment) {
        this.mBarber = barber;
        this.mTreatment = treatment;
    }

    public BarberModel getBarber() {
        return mBarber;
    }

    public TreatmentModel getTreatment() {
        return mTreatment;
    }
}
