package com.galririo.threesixty.ecom.utils.address;

import com.galririo.threesixty.ecom.model.user.bcm.BCMAddressModel;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * BigCommerce cart addresses carry no id of the customer's saved address, so an address is
 * recognised by its content: two addresses with the same name, street, city, state, postcode and
 * country get the same id.
 */
public class BCMAddressUtils {

    private static final String SEPARATOR = "|";

    public static String createBCMAddressID(BCMAddressModel address) {
        if (address == null) {
            return "";
        }
        Object[] parts = {
                address.getFirstName(), address.getLastName(), address.getAddress1(),
                address.getAddress2(), address.getCity(), address.getStateOrProvince(),
                address.getPostalCode(), address.getCountryCode()
        };
        StringBuilder id = new StringBuilder();
        for (Object part : parts) {
            if (id.length() > 0) {
                id.append(SEPARATOR);
            }
            id.append(text(part).trim().toLowerCase());
        }
        return id.toString();
    }

    /**
     * For a cart's address, which the cart keeps as JSON. Text that is not an address is its own
     * id.
     */
    public static String createBCMAddressID(String address) {
        if (address == null || address.isEmpty()) {
            return "";
        }
        try {
            BCMAddressModel model = new Gson().fromJson(address, BCMAddressModel.class);
            return model != null ? createBCMAddressID(model) : address;
        } catch (RuntimeException e) {
            return address;
        }
    }

    /**
     * The address as the fields of a cart address request. Empty fields are left out.
     */
    public static HashMap<String, String> transformBCMMap(BCMAddressModel address) {
        HashMap<String, String> map = new HashMap<>();
        if (address == null) {
            return map;
        }
        put(map, "firstName", address.getFirstName());
        put(map, "lastName", address.getLastName());
        put(map, "company", address.getCompany());
        put(map, "email", address.getEmail());
        put(map, "phone", address.getPhone());
        put(map, "address1", address.getAddress1());
        put(map, "address2", address.getAddress2());
        put(map, "city", address.getCity());
        put(map, "stateOrProvince", address.getStateOrProvince());
        put(map, "stateOrProvinceCode", address.getStateOrProvinceCode());
        put(map, "postalCode", address.getPostalCode());
        put(map, "country", address.getCountry());
        put(map, "countryCode", address.getCountryCode());
        return map;
    }

    private static void put(HashMap<String, String> map, String key, Object value) {
        if (!text(value).isEmpty()) {
            map.put(key, text(value));
        }
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }
}
