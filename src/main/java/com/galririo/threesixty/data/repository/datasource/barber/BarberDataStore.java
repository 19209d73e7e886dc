/*
 * Booking flow for one salon. The treatment, barber, date and slot lookups each take the ids
 * chosen in the earlier steps, and newAppointment submits the finished booking; every result is
 * delivered as an Observable.
 */
package com.galririo.threesixty.data.repository.datasource.barber;

import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.barber.BarberData;
import com.galririo.threesixty.data.entity.barber.SlotData;
import com.galririo.threesixty.data.entity.barber.TreatmentData;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * A salon's treatments, barbers, free dates and slots, and booking an appointment.
 */
public interface BarberDataStore {

    Observable<List<TreatmentData>> getTreatments(AppEntityData app, String salonId);

    Observable<List<BarberData>> getBarbers(AppEntityData app, String salonId, String treatmentId);

    /**
     * Dates come back as plain strings, bounded by the from and to values passed in.
     */
    Observable<List<String>> getDates(AppEntityData app, String salonId, String treatmentId,
            String barberId, String from, String to);

    /**
     * The slots of a single date, which is passed as a string in the same form the date lookup
     * returns.
     */
    Observable<List<SlotData>> getSlots(AppEntityData app, String salonId, String treatmentId,
            String barberId, String date);

    /**
     * Emits the new appointment's id.
     */
    Observable<String> newAppointment(AppEntityData app, Map<String, Object> appointment);
}
