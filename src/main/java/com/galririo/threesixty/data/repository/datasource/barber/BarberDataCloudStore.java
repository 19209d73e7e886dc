/*
 * Sends each barber booking call to RestApi as a JSON string and hands back RestApi's Observable.
 * The four lookups build their body with body(), which puts the app's appKey, deviceKey and the
 * salon id first and then adds name/value pairs. They decode the reply through a BaseJsonParser
 * set to a List of the wanted element type. newAppointment instead serializes the caller's map
 * with the injected Gson and reads the reply as a plain string.
 */
package com.galririo.threesixty.data.repository.datasource.barber;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.galririo.threesixty.data.entity.app.AppEntityData;
import com.galririo.threesixty.data.entity.barber.BarberData;
import com.galririo.threesixty.data.entity.barber.SlotData;
import com.galririo.threesixty.data.entity.barber.TreatmentData;
import com.galririo.threesixty.data.net.RestApi;
import com.galririo.threesixty.data.parser.base.BaseJsonParser;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import rx.Observable;

/**
 * The salon's booking calls on the platform. Each request carries the app keys, the salon and
 * the chosen values; each answer is a JSON list (or, for a booking, the appointment id).
 */
public class BarberDataCloudStore implements BarberDataStore {

    private final RestApi mRestApi;
    private final Gson mGson;

    public BarberDataCloudStore(RestApi restApi, Gson gson) {
        mRestApi = restApi;
        mGson = gson;
    }

    /**
     * Pairs in fields are read as name, value, name, value. For example, body(app, "s1",
     * "treatmentId", "t9") gives appKey, deviceKey, salonId "s1" and treatmentId "t9". An odd last
     * name has no value and is dropped. A name that repeats an earlier key replaces that key's
     * value, because JsonObject keeps one value per name.
     */
    private String body(AppEntityData app, String salonId, String... fields) {
        JsonObject json = new JsonObject();
        json.addProperty("appKey", app.getAppKey());
        json.addProperty("deviceKey", app.getDeviceKey());
        json.addProperty("salonId", salonId);
        for (int i = 0; i + 1 < fields.length; i += 2) {
            json.addProperty(fields[i], fields[i + 1]);
        }
        return json.toString();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static BaseJsonParser listParser(Class<?> elementType) {
        // TypeToken.getParameterized yields the full List<elementType> type, so Gson builds
        // elements of that class instead of generic maps.
        Type type = TypeToken.getParameterized(List.class, elementType).getType();
        return new BaseJsonParser(type);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Observable<List<TreatmentData>> getTreatments(AppEntityData app, String salonId) {
        return mRestApi.getTreatment(app, body(app, salonId), listParser(TreatmentData.class));
    }

    @SuppressWarnings("unchecked")
    @Override
    public Observable<List<BarberData>> getBarbers(AppEntityData app, String salonId,
            String treatmentId) {
        return mRestApi.getBarber(app, body(app, salonId, "treatmentId", treatmentId),
                listParser(BarberData.class));
    }

    @SuppressWarnings("unchecked")
    @Override
    public Observable<List<String>> getDates(AppEntityData app, String salonId, String treatmentId,
            String barberId, String from, String to) {
        return mRestApi.getDate(app, body(app, salonId, "treatmentId", treatmentId, "barberId",
                barberId, "from", from, "to", to), listParser(String.class));
    }

    @SuppressWarnings("unchecked")
    @Override
    public Observable<List<SlotData>> getSlots(AppEntityData app, String salonId,
            String treatmentId, String barberId, String date) {
        return mRestApi.getSlot(app, body(app, salonId, "treatmentId", treatmentId, "barberId",
                barberId, "date", date), listParser(SlotData.class));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public Observable<String> newAppointment(AppEntityData app, Map<String, Object> appointment) {
        // A Gson map becomes a JSON object, and the two app keys are added afterwards, so they
        // override any same-named entries in the map. A null map serializes to JsonNull, and
        // getAsJsonObject then throws.
        JsonObject json = mGson.toJsonTree(appointment).getAsJsonObject();
        json.addProperty("appKey", app.getAppKey());
        json.addProperty("deviceKey", app.getDeviceKey());
        return mRestApi.newAppointment(app, json.toString(), new BaseJsonParser(String.class));
    }
}
