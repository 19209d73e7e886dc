/*
 * Holds a place-detail result with snake_case field names and converts it into app data through
 * three transform overloads. transform() copies the ids and formatted address, then hands the
 * component list to the list overload, which maps each component with the single-item overload.
 * Unlike most responses here, it does not extend BaseResponse.
 */
package com.galririo.threesixty.data.net.response;

import com.galririo.threesixty.data.entity.location.PlaceAddressComponentData;
import com.galririo.threesixty.data.entity.location.PlaceDetailData;

import java.util.ArrayList;
import java.util.List;

public class ResponsePlaceDetail {

    private String place_id;
    private String id;
    private String formatted_address;
    private List<ResponseAddressComponent> address_components;

    public String getPlace_id() {
        return place_id;
    }

    public void setPlace_id(String place_id) {
        this.place_id = place_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFormatted_address() {
        return formatted_address;
    }

    public void setFormatted_address(String formatted_address) {
        this.formatted_address = formatted_address;
    }

    public List<ResponseAddressComponent> getAddress_components() {
        return address_components;
    }

    public void setAddress_components(List<ResponseAddressComponent> address_components) {
        this.address_components = address_components;
    }

    /**
     * Builds a new PlaceDetailData on each call. The address components come out null when none
     * are held.
     */
    public PlaceDetailData transform() {
        PlaceDetailData placeDetailData = new PlaceDetailData();
        placeDetailData.setId(getId());
        placeDetailData.setFormattedAddress(getFormatted_address());
        placeDetailData.setPlaceId(getPlace_id());

        placeDetailData.setAddressComponents(transform(getAddress_components()));

        return placeDetailData;
    }

    /**
     * Returns null, not an empty list, for null or empty input, so a place with zero components
     * gets null address components. Otherwise it returns one output per input, in the same order.
     */
    public List<PlaceAddressComponentData> transform(List<ResponseAddressComponent> entities) {
        if (entities == null || entities.isEmpty()) {
            return null;
        }

        List<PlaceAddressComponentData> datas = new ArrayList<>();
        for (ResponseAddressComponent entity : entities) {
            datas.add(transform(entity));
        }
        return datas;
    }

    /**
     * Maps short_name and long_name to the camelCase setters, and passes types by reference. A
     * null element in the list throws NullPointerException here.
     */
    public PlaceAddressComponentData transform(ResponseAddressComponent entity) {
        PlaceAddressComponentData data = new PlaceAddressComponentData();
        data.setTypes(entity.getTypes());
        data.setShortName(entity.getShort_name());
        data.setLongName(entity.getLong_name());
        return data;
    }
}
