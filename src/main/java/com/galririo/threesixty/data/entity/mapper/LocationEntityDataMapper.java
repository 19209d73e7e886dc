/*
 * Converts between location data entities and domain models. Coordinates go both ways, while
 * address search results and address details go from data to domain only. Each method builds a
 * fresh target object and copies the fields across one by one. The only nesting is the detail's
 * address components, which are rebuilt element by element. The mapper holds no state.
 */
package com.galririo.threesixty.data.entity.mapper;

import com.galririo.threesixty.data.entity.location.LocationData;
import com.galririo.threesixty.data.entity.location.PlaceAddressComponentData;
import com.galririo.threesixty.data.entity.location.PlaceData;
import com.galririo.threesixty.data.entity.location.PlaceDetailData;
import com.galririo.threesixty.domain.model.location.PlaceAddressComponentBiz;
import com.galririo.threesixty.domain.model.location.PlaceBiz;
import com.galririo.threesixty.domain.model.location.PlaceDetailBiz;
import com.galririo.threesixty.domain.model.module.LocationBiz;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Maps locations (coordinates), address search results and address details between the data
 * entities and the domain models. Null in gives null out; a null list gives an empty list.
 */
@Singleton
public class LocationEntityDataMapper {

    @Inject
    public LocationEntityDataMapper() {
    }

    /**
     * Latitude and longitude are the only fields copied, both in this direction and in the reverse
     * overload below.
     */
    public LocationData transform(LocationBiz biz) {
        if (biz == null) {
            return null;
        }
        LocationData data = new LocationData();
        data.setLat(biz.getLat());
        data.setLng(biz.getLng());
        return data;
    }

    public LocationBiz transform(LocationData data) {
        if (data == null) {
            return null;
        }
        LocationBiz biz = new LocationBiz();
        biz.setLat(data.getLat());
        biz.setLng(data.getLng());
        return biz;
    }

    public PlaceDetailBiz transform(PlaceDetailData data) {
        if (data == null) {
            return null;
        }
        PlaceDetailBiz biz = new PlaceDetailBiz();
        biz.setId(data.getId());
        biz.setPlaceId(data.getPlaceId());
        biz.setFormattedAddress(data.getFormattedAddress());
        biz.setLat(data.getLat());
        biz.setLng(data.getLng());
        // A null component list leaves the detail's components unset rather than empty. Otherwise
        // each component gets a new domain object with its long name, short name and types, kept
        // in the same order.
        if (data.getAddressComponents() != null) {
            List<PlaceAddressComponentBiz> components = new ArrayList<>();
            for (PlaceAddressComponentData componentData : data.getAddressComponents()) {
                PlaceAddressComponentBiz component = new PlaceAddressComponentBiz();
                component.setLongName(componentData.getLongName());
                component.setShortName(componentData.getShortName());
                component.setTypes(componentData.getTypes());
                components.add(component);
            }
            biz.setAddressComponents(components);
        }
        return biz;
    }

    public PlaceBiz transformPlace(PlaceData data) {
        if (data == null) {
            return null;
        }
        PlaceBiz biz = new PlaceBiz();
        biz.setPlaceId(data.getPlaceId());
        biz.setDescription(data.getDescription());
        return biz;
    }

    /**
     * Unlike transformPlace, this never returns null. A null element inside the list maps to a
     * null entry, so a list of three places with one null gives three entries, one of them null.
     */
    public List<PlaceBiz> transformPlaceData(List<PlaceData> dataList) {
        List<PlaceBiz> bizList = new ArrayList<>();
        if (dataList != null) {
            for (PlaceData data : dataList) {
                bizList.add(transformPlace(data));
            }
        }
        return bizList;
    }
}
