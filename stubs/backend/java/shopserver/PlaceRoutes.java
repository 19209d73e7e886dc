/*
 * Part of the shop platform stand-in (see ShopServer): the maps and places proxy (geocode,
 * autocomplete, place details and directions, all computed from the seeded locations; Google's
 * services are not rebuilt), barber booking (treatments, barbers, dates, slots, appointments)
 * and customer enquiries.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import shopserver.ShopServer.Fail;
import shopserver.ShopServer.Req;

/**
 * Answers the shapes of Google's geocoding, place autocomplete, place details and directions web
 * services from the seed's locations only. A place matches only when its name and address hold
 * every word of the text. Text that names no seeded place gives ZERO_RESULTS or NOT_FOUND, where
 * Google would geocode any address.
 */
final class PlaceRoutes {

    private PlaceRoutes() {
    }

    static void register(ShopServer s) {
        ShopState st = s.state;

        s.on("GET", "/ecom/{type}/maps/api/geocode/{format}", req -> {
            List<JsonObject> found = search(st, req.queryParam("address"), null);
            List<JsonObject> results = new ArrayList<>();
            for (JsonObject place : found) {
                // Each result carries only place_id, formatted_address and geometry; Google's
                // geocoding results also carry address_components and types.
                results.add(Json.obj("place_id", Json.str(place, "id"),
                        "formatted_address", Json.str(place, "address"),
                        "geometry", Json.obj("location", latLng(place))));
            }
            return Json.obj("status", results.isEmpty() ? "ZERO_RESULTS" : "OK", "results", Json.arr(results));
        });
        s.on("GET", "/ecom/{type}/maps/api/place/autocomplete/{format}", req -> {
            // Here location only sorts the word matches by straight-line distance, nearest first,
            // where Google uses it as a bias over all its places.
            double[] near = point(st, req.queryParam("location"));
            List<JsonObject> predictions = new ArrayList<>();
            for (JsonObject place : search(st, req.queryParam("input"), near)) {
                // This prediction gives placeId beside Google's place_id, and its description
                // joins the seeded name and address; Google's predictions also carry
                // structured_formatting, terms and types, which are absent here.
                predictions.add(Json.obj("placeId", Json.str(place, "id"), "place_id", Json.str(place, "id"),
                        "description", Json.str(place, "name") + ", " + Json.str(place, "address")));
            }
            return Json.obj("status", predictions.isEmpty() ? "ZERO_RESULTS" : "OK",
                    "predictions", Json.arr(predictions));
        });
        s.on("GET", "/ecom/{type}/maps/api/place/details/raw/{format}", req -> {
            JsonObject place = place(st, req.queryParam("placeid"));
            if (place == null) {
                return Json.obj("status", "NOT_FOUND");
            }
            List<JsonObject> components = new ArrayList<>();
            String[][] parts = {{"street", "route"}, {"city", "locality"}, {"region", "administrative_area_level_1"},
                    {"postcode", "postal_code"}, {"country", "country"}};
            for (String[] part : parts) {
                if (Json.str(place, part[0]) != null) {
                    // The short_name repeats the long_name for every part but country, which takes
                    // countryId; Google gives abbreviated short names, such as region codes.
                    components.add(Json.obj("long_name", Json.str(place, part[0]),
                            "short_name", "country".equals(part[0]) ? Json.str(place, "countryId")
                                    : Json.str(place, part[0]), "types", Json.arr(List.of(part[1]))));
                }
            }
            return Json.obj("status", "OK", "result", Json.obj("place_id", Json.str(place, "id"),
                    "id", Json.str(place, "id"), "name", Json.str(place, "name"),
                    "formatted_address", Json.str(place, "address"),
                    "address_components", Json.arr(components),
                    "geometry", Json.obj("location", latLng(place))));
        });
        s.on("GET", "/ecom/{type}/maps/api/directions/{format}", req -> {
            double[] from = point(st, req.queryParam("origin"));
            double[] to = point(st, req.queryParam("destination"));
            if (from == null || to == null) {
                return Json.obj("status", "NOT_FOUND", "routes", new JsonArray());
            }
            // A straight route in ten steps; Google's road routing is not rebuilt.
            List<double[]> points = new ArrayList<>();
            for (int i = 0; i <= 10; i++) {
                points.add(new double[]{from[0] + (to[0] - from[0]) * i / 10, from[1] + (to[1] - from[1]) * i / 10});
            }
            // Distance is the great-circle length, not a road length, and the duration assumes 40
            // km/h. For example, 10 km gives a value of 10000 m, 900 s and "15 mins".
            double km = distance(from, to);
            // The single route and leg carry no steps, bounds, start or end addresses, which
            // Google's directions answers include.
            return Json.obj("status", "OK", "routes", Json.arr(List.of(Json.obj(
                    "overview_polyline", Json.obj("points", encode(points)),
                    "legs", Json.arr(List.of(Json.obj(
                            "distance", Json.obj("value", (int) (km * 1000),
                                    "text", String.format(Locale.US, "%.1f km", km)),
                            "duration", Json.obj("value", (int) (km / 40 * 3600),
                                    "text", Math.max(1, Math.round(km / 40 * 60)) + " mins"))))))));
        });

        // ---------------------------------------------------------------- barber booking
        s.on("POST", "/ecom/{type}/barber/treatments", req -> {
            st.app(req);
            return Json.array(salon(st, req), "treatments");
        });
        s.on("POST", "/ecom/{type}/barber/barbers", req -> {
            JsonObject salon = salon(st, req);
            treatment(salon, req.input("treatmentId"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : Json.objects(Json.array(salon, "barbers"))) {
                if (Json.strings(Json.array(b, "treatments")).contains(req.input("treatmentId"))) {
                    list.add(Json.obj("id", Json.str(b, "id"), "name", Json.str(b, "name"),
                            "image", st.media(Json.str(b, "image"))));
                }
            }
            return Json.arr(list);
        });
        s.on("POST", "/ecom/{type}/barber/dates", req -> {
            JsonObject salon = salon(st, req);
            JsonObject treatment = treatment(salon, req.input("treatmentId"));
            JsonObject barber = barber(salon, req.input("barberId"));
            LocalDate from = date(req.input("from"), LocalDate.now());
            LocalDate to = date(req.input("to"), from.plusDays(13));
            List<String> dates = new ArrayList<>();
            for (LocalDate d = from; !d.isAfter(to) && dates.size() < 62; d = d.plusDays(1)) {
                for (JsonObject slot : slots(st, salon, treatment, barber, d)) {
                    if (Json.bool(slot, "available")) {
                        dates.add(d + "T00:00:00");
                        break;
                    }
                }
            }
            return Json.arr(dates);
        });
        s.on("POST", "/ecom/{type}/barber/slots", req -> {
            JsonObject salon = salon(st, req);
            return Json.arr(slots(st, salon, treatment(salon, req.input("treatmentId")),
                    barber(salon, req.input("barberId")), date(req.input("date"), LocalDate.now())));
        });
        s.on("POST", "/ecom/{type}/barber/appointments", req -> {
            JsonObject app = st.app(req);
            JsonObject salon = salon(st, req);
            // a slot id names its barber, treatment, day and time: "barber/treatment/dayTtime"
            String[] key = req.input("slotId") != null ? req.input("slotId").split("/") : new String[0];
            JsonObject treatment = treatment(salon, key.length == 3 ? key[1] : req.input("treatmentId"));
            JsonObject barber = barber(salon, key.length == 3 ? key[0] : req.input("barberId"));
            LocalDate day = date(key.length == 3 ? key[2] : req.input("date"), null);
            String time = req.input("time") != null ? req.input("time") : key.length == 3 ? key[2] : req.input("slotId");
            String name = req.input("name") != null ? req.input("name")
                    : String.join(" ", req.input("firstName") == null ? "" : req.input("firstName"),
                    req.input("lastName") == null ? "" : req.input("lastName")).trim();
            if (day == null || time == null) {
                throw new Fail(80, "Choose a date and a time");
            }
            if (time.contains("T")) {
                time = time.substring(time.indexOf('T') + 1);
            }
            if (name.isEmpty()) {
                throw new Fail(81, "Your name is needed for the booking");
            }
            boolean free = false;
            for (JsonObject slot : slots(st, salon, treatment, barber, day)) {
                free |= Json.str(slot, "time").equals(time) && Json.bool(slot, "available");
            }
            if (!free) {
                throw new Fail(82, "This time is no longer free");
            }
            String id = "APT-" + st.newId();
            st.appointments.add(Json.obj("id", id, "appKey", Json.str(app, "appKey"),
                    "salonId", Json.str(salon, "id"), "treatmentId", Json.str(treatment, "id"),
                    "barberId", Json.str(barber, "id"), "date", day.toString(), "time", time,
                    "minutes", minutes(treatment), "name", name, "email", req.input("email"),
                    "phone", req.input("phone") != null ? req.input("phone") : req.input("mobile"), "deviceKey", req.deviceKey()));
            return ShopServer.text(id);
        });

        // ---------------------------------------------------------------- enquiry
        s.on("POST", "/ecom/{type}/enquiry/submit", req -> {
            JsonObject app = st.app(req);
            boolean known = false;
            for (JsonObject m : st.modules(app)) {
                known |= "CUSTOMER_ENQUIRY".equals(Json.str(m, "moduleType"))
                        && Json.str(m, "id").equals(req.input("moduleId"));
            }
            if (!known) {
                throw new Fail(90, "Unknown enquiry form " + req.input("moduleId"));
            }
            JsonObject enquiry = Json.object(req.json(), "enquiry");
            String email = Json.str(enquiry, "emailAddress");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new Fail(91, "Enter a valid email address");
            }
            if (Json.str(enquiry, "message") == null || Json.str(enquiry, "message").trim().isEmpty()) {
                throw new Fail(92, "Enter your message");
            }
            JsonObject stored = enquiry.deepCopy();
            stored.addProperty("id", st.newId());
            stored.addProperty("appKey", Json.str(app, "appKey"));
            stored.addProperty("moduleId", req.input("moduleId"));
            st.enquiries.add(stored);
            return ShopServer.ok("Thank you, we will answer soon");
        });
    }

    // ------------------------------------------------------------------ places

    private static List<JsonObject> places(ShopState st) {
        return Json.objects(Json.array(st.seed, "locations"));
    }

    private static JsonObject place(ShopState st, String id) {
        for (JsonObject p : places(st)) {
            if (Json.str(p, "id").equals(id)) {
                return p;
            }
        }
        return null;
    }

    /** Places whose name or address holds every word of the text, nearest first when near is given. */
    private static List<JsonObject> search(ShopState st, String text, double[] near) {
        List<JsonObject> found = new ArrayList<>();
        String[] words = CatalogRoutes.lower(text).split("[\\s,]+");
        for (JsonObject p : places(st)) {
            String hay = CatalogRoutes.lower(Json.str(p, "name") + " " + Json.str(p, "address"));
            boolean all = !CatalogRoutes.lower(text).isEmpty();
            for (String w : words) {
                all &= hay.contains(w);
            }
            if (all) {
                found.add(p);
            }
        }
        if (near != null) {
            found.sort(Comparator.comparingDouble(p -> distance(near,
                    new double[]{Json.num(p, "lat", 0), Json.num(p, "lng", 0)})));
        }
        return found;
    }

    /** "lat,lng", else a place id or the text of a known place. */
    private static double[] point(ShopState st, String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        String[] parts = text.split(",");
        if (parts.length == 2) {
            try {
                return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
            } catch (NumberFormatException ignored) {
                // not a position: look it up
            }
        }
        JsonObject p = place(st, text.replace("place_id:", ""));
        if (p == null) {
            List<JsonObject> found = search(st, text, null);
            p = found.isEmpty() ? null : found.get(0);
        }
        return p == null ? null : new double[]{Json.num(p, "lat", 0), Json.num(p, "lng", 0)};
    }

    private static JsonObject latLng(JsonObject place) {
        return Json.obj("lat", Json.num(place, "lat", 0), "lng", Json.num(place, "lng", 0));
    }

    static double distance(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a[0]))
                * Math.cos(Math.toRadians(b[0])) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    /** The encoded polyline form of the points. */
    static String encode(List<double[]> points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5);
            long lng = Math.round(p[1] * 1e5);
            encodeValue(lat - lastLat, out);
            encodeValue(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static void encodeValue(long value, StringBuilder out) {
        value = value < 0 ? ~(value << 1) : value << 1;
        while (value >= 0x20) {
            out.append((char) ((0x20 | (value & 0x1f)) + 63));
            value >>= 5;
        }
        out.append((char) (value + 63));
    }

    // ------------------------------------------------------------------ barber

    private static JsonObject salon(ShopState st, Req req) {
        String id = req.input("salonId");
        // the app asks by its barber booking module's id: that module names its salon
        for (JsonObject module : Json.objects(Json.array(st.seed, "modules"))) {
            JsonObject meta = Json.object(module, "metaData");
            if (Json.str(module, "id").equals(id) && meta != null && Json.str(meta, "salonId") != null) {
                id = Json.str(meta, "salonId");
            }
        }
        for (JsonObject salon : Json.objects(Json.array(st.seed, "salons"))) {
            if (Json.str(salon, "id").equals(id)) {
                return salon;
            }
        }
        throw new Fail(83, "Unknown salon " + id);
    }

    private static JsonObject treatment(JsonObject salon, String id) {
        for (JsonObject t : Json.objects(Json.array(salon, "treatments"))) {
            if (Json.str(t, "id").equals(id)) {
                return t;
            }
        }
        throw new Fail(84, "Choose a treatment");
    }

    private static JsonObject barber(JsonObject salon, String id) {
        for (JsonObject b : Json.objects(Json.array(salon, "barbers"))) {
            if (Json.str(b, "id").equals(id)) {
                return b;
            }
        }
        throw new Fail(85, "Choose a barber");
    }

    private static int minutes(JsonObject treatment) {
        return CatalogRoutes.parseInt(Json.str(treatment, "duration"), 30);
    }

    /** The salon's slots of a day for the barber: free when the treatment fits before closing. */
    private static List<JsonObject> slots(ShopState st, JsonObject salon, JsonObject treatment,
            JsonObject barber, LocalDate day) {
        List<JsonObject> list = new ArrayList<>();
        if (!Json.strings(Json.array(salon, "openDays")).contains(day.getDayOfWeek().name().substring(0, 3))) {
            return list;
        }
        LocalTime open = LocalTime.parse(Json.str(salon, "opens"));
        LocalTime close = LocalTime.parse(Json.str(salon, "closes"));
        int step = Json.integer(salon, "slotMinutes", 30);
        int length = minutes(treatment);
        for (LocalTime t = open; t.isBefore(close); t = t.plusMinutes(step)) {
            boolean available = !t.plusMinutes(length).isAfter(close)
                    && (day.isAfter(LocalDate.now()) || (day.equals(LocalDate.now()) && t.isAfter(LocalTime.now())));
            for (JsonObject a : st.appointments) {
                if (Json.str(a, "barberId").equals(Json.str(barber, "id")) && day.toString().equals(Json.str(a, "date"))) {
                    LocalTime start = LocalTime.parse(Json.str(a, "time"));
                    LocalTime end = start.plusMinutes(Json.integer(a, "minutes", 30));
                    available &= !(t.isBefore(end) && t.plusMinutes(length).isAfter(start));
                }
            }
            String time = t.format(DateTimeFormatter.ofPattern("HH:mm"));
            list.add(Json.obj("id", Json.str(barber, "id") + "/" + Json.str(treatment, "id") + "/" + day + "T" + time,
                    "time", time, "available", available));
        }
        return list;
    }

    private static LocalDate date(String text, LocalDate fallback) {
        if (text == null || text.trim().isEmpty()) {
            return fallback;
        }
        for (String pattern : new String[]{"yyyy-MM-dd", "dd-MM-yyyy", "dd/MM/yyyy", "yyyy/MM/dd"}) {
            try {
                return LocalDate.parse(text.trim().length() > 10 ? text.trim().substring(0, 10) : text.trim(),
                        DateTimeFormatter.ofPattern(pattern));
            } catch (RuntimeException ignored) {
                // try the next form
            }
        }
        throw new Fail(86, "Unreadable date " + text);
    }
}
