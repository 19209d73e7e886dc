/*
 * Holds one place-lookup result: ids, a formatted address, a mode string and a list of typed
 * address components. Street, city, state, postcode and country are all derived on demand by
 * scanning that list for a type string, and nothing is cached. getField returns the first matching
 * component's long name, getCountryId its short name, and each returns an empty string when there
 * is no match. The display methods order route and street number by country code, and getCity and
 * getState choose between administrative levels depending on whether the country code is GB.
 */
package com.galririo.threesixty.ecom.model.location;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class PlaceDetailModel implements Serializable {

    private String id;
    private String formattedAddress;
    private String placeId;
    private List<PlaceAddressComponentModel> addressComponents;
    private String mode;

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public List<PlaceAddressComponentModel> getAddressComponents() {
        return addressComponents;
    }

    public void setAddressComponents(List<PlaceAddressComponentModel> addressComponents) {
        this.addressComponents = addressComponents;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * For the listed country codes the route comes first, as in "Damrak 1"; for all others the
     * number comes first, as in "1 Main St". A missing part becomes "" but the joining space
     * stays, so a missing number gives " Main St".
     */
    public String getDisplayAddress() {
        String countryId = getCountryId();
        if (!TextUtils.isEmpty(countryId)) {
            if (countryId.equalsIgnoreCase("nl")
                    ||countryId.equalsIgnoreCase("es")
                    ||countryId.equalsIgnoreCase("it")
                    ||countryId.equalsIgnoreCase("de")
                    ||countryId.equalsIgnoreCase("pt")
                    ||countryId.equalsIgnoreCase("sv")
                    ||countryId.equalsIgnoreCase("se")
                    ||countryId.equalsIgnoreCase("da")
                    ||countryId.equalsIgnoreCase("dk")) {
                return getRoute() + " " + getStreetNumber();
            }
        }
        return getStreetNumber() + " " + getRoute();
    }

    // Get Address for LightSpeed
    public String getLSDisplayAddress() {
        String countryId = getCountryId();
        if (!TextUtils.isEmpty(countryId)) {
            if (countryId.equalsIgnoreCase("nl")
                    ||countryId.equalsIgnoreCase("es")
                    ||countryId.equalsIgnoreCase("it")
                    ||countryId.equalsIgnoreCase("de")
                    ||countryId.equalsIgnoreCase("pt")
                    ||countryId.equalsIgnoreCase("sv")
                    ||countryId.equalsIgnoreCase("se")
                    ||countryId.equalsIgnoreCase("da")
                    ||countryId.equalsIgnoreCase("dk")) {
                return getRoute();
            }
        }
        return getRoute();
    }


    /**
     * getRoute goes through getField, which returns "" rather than null when nothing matches, so
     * the result is the route or "".
     */
    public String getAddress() {
        String address = "";
        if (getRoute() != null) {
            address = getRoute();
        }
        return address;
    }

    /**
     * Type matching is exact and case-sensitive. The first component carrying the type decides the
     * result: if its long name is empty, "" is returned without looking at later components. An
     * empty or null component list also gives "".
     */
    private String getField(String typeField) {
        if (getAddressComponents() != null && !getAddressComponents().isEmpty()) {

            for (PlaceAddressComponentModel addressComponent : getAddressComponents()) {
                List<String> types = addressComponent.getTypes();

                for (String type : types) {

                    if (type.equals(typeField)) {
                        if (!TextUtils.isEmpty(addressComponent.getLongName())) {
                            return addressComponent.getLongName();
                        }
                        return "";
                    }
                }
            }
        }

        return "";
    }

    public String getPostCode() {
        return getField("postal_code");
    }

    /**
     * When no "locality" component gives a name, GB falls back to administrative_area_level_1 and
     * every other country to level_2. getCountryId returns "" rather than null, so the
     * equalsIgnoreCase call is reached safely even without a country component.
     */
    public String getCity() {
        String city = getField("locality");

        if(city == null || city.isEmpty())
        {
            if (getCountryId().equalsIgnoreCase("GB")) {
                city = getField("administrative_area_level_1");
            } else {
                city = getField("administrative_area_level_2");
            }
        }

        return city;
    }

    public String getStreetNumber() {
        return getField("street_number");
    }

    public String getRoute() {
        return getField("route");
    }

    /**
     * The mirror of getCity's fallback: GB takes its state from administrative_area_level_2, other
     * countries from level_1. With no country component the code is "", so level_1 is used.
     */
    public String getState() {
        String state = "";
        if (getCountryId().equalsIgnoreCase("GB")) {
            state = getField("administrative_area_level_2");
        } else {
            state = getField("administrative_area_level_1");
        }
        return state;
    }

    public String getCountry() {
        return getField("country");
    }

    /**
     * Walks the components like getField but returns the short name, for example "GB", which
     * getDisplayAddress, getCity and getState compare against. It returns "" when there is no
     * country component or its short name is empty.
     */
    public String getCountryId() {
        if (getAddressComponents() != null && !getAddressComponents().isEmpty()) {

            for (PlaceAddressComponentModel addressComponent : getAddressComponents()) {

                List<String> types = addressComponent.getTypes();
                for (String type : types) {

                    if (type.equals("country")) {
                        if (!TextUtils.isEmpty(addressComponent.getShortName())) {
                            return addressComponent.getShortName();
                        }
                        return "";
                    }
                }
            }
        }

        return "";
    }

}
