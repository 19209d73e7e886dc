/*
 * Supports a salon booking flow backed by a cloud data store. Each call converts the domain app
 * with the app mapper, gets a fresh cloud store from the source factory, and maps the raw result
 * to domain types with the barber mapper. The lookups narrow step by step: treatments of a salon,
 * then barbers for a treatment, then dates for a barber within a range, then slots on a date. Each
 * chosen id is passed into the next call. Booking packs the customer form into an ordered map and
 * reduces the returned id to a success flag. No state is kept between calls.
 */
package com.galririo.threesixty.data.repository;

import com.galririo.threesixty.data.entity.mapper.AppEntityDataMapper;
import com.galririo.threesixty.data.entity.mapper.BarberEntityDataMapper;
import com.galririo.threesixty.data.repository.datasource.barber.BarberDataSourceFactory;
import com.galririo.threesixty.domain.model.AppBiz;
import com.galririo.threesixty.domain.model.barber.JmBarber;
import com.galririo.threesixty.domain.model.barber.JmSlot;
import com.galririo.threesixty.domain.model.barber.JmTreatment;
import com.galririo.threesixty.domain.repository.BarberRepository;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * Barber booking: treatments, barbers, dates and slots of a salon, and new appointments.
 */
@Singleton
public class BarberDataRepository implements BarberRepository {

    /**
     * Supplies the data store. createCloudDataStore() is called again on every request rather than
     * kept.
     */
    private final BarberDataSourceFactory mBarberDataSourceFactory;
    private final BarberEntityDataMapper mBarberEntityDataMapper;
    /**
     * Converts the domain app into the form the store expects, and every request uses it.
     */
    private final AppEntityDataMapper mAppEntityDataMapper;

    @Inject
    public BarberDataRepository(BarberDataSourceFactory barberDataSourceFactory,
                                BarberEntityDataMapper barberEntityDataMapper,
                                AppEntityDataMapper appEntityDataMapper) {
        mBarberDataSourceFactory = barberDataSourceFactory;
        mBarberEntityDataMapper = barberEntityDataMapper;
        mAppEntityDataMapper = appEntityDataMapper;
    }

    @Override
    public Observable<List<JmTreatment>> getTreatments(AppBiz app, String salonId) {
        return mBarberDataSourceFactory.createCloudDataStore()
                .getTreatments(mAppEntityDataMapper.transform(app), salonId)
                .map(mBarberEntityDataMapper::transformTreatments);
    }

    @Override
    public Observable<List<JmBarber>> getBarber(AppBiz app, String salonId, String treatmentId) {
        return mBarberDataSourceFactory.createCloudDataStore()
                .getBarbers(mAppEntityDataMapper.transform(app), salonId, treatmentId)
                .map(mBarberEntityDataMapper::transformBarbers);
    }

    @Override
    public Observable<List<String>> getDate(AppBiz app, String salonId, String treatmentId,
            String barberId, String from, String to) {
        // Dates come back as plain strings and are not mapped. The from and to values are
        // forwarded as given, with no format check here.
        return mBarberDataSourceFactory.createCloudDataStore()
                .getDates(mAppEntityDataMapper.transform(app), salonId, treatmentId, barberId, from,
                        to);
    }

    @Override
    public Observable<List<JmSlot>> getSlot(AppBiz app, String salonId, String treatmentId,
            String barberId, String date) {
        return mBarberDataSourceFactory.createCloudDataStore()
                .getSlots(mAppEntityDataMapper.transform(app), salonId, treatmentId, barberId, date)
                .map(mBarberEntityDataMapper::transformSlots);
    }

    /**
     * True once the salon has given the appointment an id.
     */
    @Override
    public Observable<Boolean> newAppointment(AppBiz app, String salonId, String slotId,
            String firstName, String middleName, String lastName, String mobile, String gender,
            String email, boolean forSomeoneElse, String childFirstName, String childMiddleName,
            String childLastName, String childMobile, String childGender, String comment,
            boolean newCustomer, boolean signUp, String password, boolean signUpToNewsletter) {
        // LinkedHashMap keeps the keys in insertion order, so the map iterates in the order
        // written below. Null arguments are stored as null values rather than skipped.
        Map<String, Object> appointment = new LinkedHashMap<>();
        appointment.put("salonId", salonId);
        appointment.put("slotId", slotId);
        appointment.put("firstName", firstName);
        appointment.put("middleName", middleName);
        appointment.put("lastName", lastName);
        appointment.put("mobile", mobile);
        appointment.put("gender", gender);
        appointment.put("email", email);
        // The boolean flags are stored in the map as boxed Boolean values, not as text.
        appointment.put("forSomeoneElse", forSomeoneElse);
        appointment.put("childFirstName", childFirstName);
        appointment.put("childMiddleName", childMiddleName);
        appointment.put("childLastName", childLastName);
        appointment.put("childMobile", childMobile);
        appointment.put("childGender", childGender);
        appointment.put("comment", comment);
        appointment.put("newCustomer", newCustomer);
        appointment.put("signUp", signUp);
        appointment.put("password", password);
        appointment.put("signUpToNewsletter", signUpToNewsletter);
        // Only a non-null, non-empty id counts as success. For example, id "A17" gives true, while
        // a null or empty id gives false. An error from the store is not turned into false; it
        // reaches the subscriber as an error.
        return mBarberDataSourceFactory.createCloudDataStore()
                .newAppointment(mAppEntityDataMapper.transform(app), appointment)
                .map(id -> id != null && !id.isEmpty());
    }
}
