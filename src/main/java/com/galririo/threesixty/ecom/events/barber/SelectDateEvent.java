/*
 * Adds the picked date to the first step's barber and treatment. Unlike SelectBarberEvent, it
 * starts empty and is filled through setters. Each getter returns null until its setter has run.
 */
package com.galririo.threesixty.ecom.events.barber;

import com.galririo.threesixty.ecom.model.barber.BarberModel;
import com.galririo.threesixty.ecom.model.barber.DateDisplayModel;
import com.galririo.threesixty.ecom.model.barber.TreatmentModel;

/**
 * The booking so far plus the date picked in the second step.
 */
public class SelectDateEvent {
    private BarberModel mBarber;
    private TreatmentModel mTreatment;
    private DateDisplayModel mDate;

    /**
     * Takes no arguments. The sender copies barber and treatment from the earlier step and sets
     * the date one by one, so a reader should not assume all three fields are filled.
     */
    public SelectDateEvent() {
    }

    public BarberModel getBarber() {
        return mBarber;
    }

    public TreatmentModel getTreatment() {
        return mTreatment;
    }

    public DateDisplayModel getDate() {
        return mDate;
    }

    public void setBarber(BarberModel barber) {
        this.mBarber = barber;
    }

    public void setTreatment(TreatmentModel treatment) {
        this.mTreatment = treatment;
    }

    public void setDate(DateDisplayModel date) {
        this.mDate = date;
    }
}
