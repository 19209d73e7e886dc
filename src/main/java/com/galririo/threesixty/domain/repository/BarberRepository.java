package com.galririo.threesixty.domain.repository;

import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.barber.JmBarber;
import com.galririo.threesixty.domain.model.barber.JmSlot;
import com.galririo.threesixty.domain.model.barber.JmTreatment;

import java.util.List;

import rx.Observable;

/**
 * Barber booking of a salon: treatments, the barbers for a treatment, their free dates and time
 * slots, and booking an appointment.
 */
public interface BarberRepository {

    Observable<List<JmTreatment>> getTreatments(AppBiz app, String salonId);

    Observable<List<JmBarber>> getBarber(AppBiz app, String salonId, String treatmentId);

    /**
     * The dates (as the server writes them) between from and to on which the barber is free.
     */
    Observable<List<String>> getDate(AppBiz app, String salonId, String treatmentId,
                                     String barberId, String from, String to);

    Observable<List<JmSlot>> getSlot(AppBiz app, String salonId, String treatmentId,
                                     String barberId, String date);

    Observable<Boolean> newAppointment(AppBiz app, String salonId, String slotId,
                                       String firstName, String middleName, String lastName,
                                       String mobile, String gender, String email,
                                       boolean forSomeoneElse, String childFirstName,
                                       String childMiddleName, String childLastName,
                                       String childMobile, String childGender, String comment,
                                       boolean newCustomer, boolean signUp, String password,
                                       boolean signUpToNewsletter);
}
