/*
 * Completes the booking chain that follows SelectBarberEvent and SelectDateEvent by adding the
 * chosen slot. Like SelectDateEvent, it is built empty and filled by setters, and each unset field
 * reads back as null.
 */
package com.galririo.threesixty.ecom.events.barber;

import com.galririo.threesixty.ecom.model.barber.BarberModel;
import com.galririo.threesixty.ecom.model.barber.DateDisplayModel;
import com.galririo.threesixty.ecom.model.barber.SlotModel;
import com.galririo.threesixty.ecom.model.barber.TreatmentModel;

/**
 * The whole booking once a time slot is picked: barber, treatment, date and slot.
 */
public class SelectTimeEvent {
    private BarberModel mBarber;
    private TreatmentModel mTreatment;
    private DateDisplayModel mDate;
    private SlotModel mSlot;

    /**
     * Leaves all four fields null. Only the setter calls the sender makes decide which parts of
     * the booking a receiver sees.
     */
    public SelectTimeEvent() {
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

    public SlotModel getSlot() {
        return mSlot;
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

    /**
     * The slot is the one field this event has beyond SelectDateEvent.
     */
    public void setSlot(SlotModel slot) {
        this.mSlot = slot;
    }
}
