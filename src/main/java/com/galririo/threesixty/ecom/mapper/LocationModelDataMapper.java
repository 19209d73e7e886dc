/*
 * Turns the domain results of the place search into UI models. A list of suggestions keeps only
 * each place's id and description, while a place detail also rebuilds every address component. The
 * lists inside the results are always newly built, never null; only a null detail input gives a
 * null result.
 */
package com.galririo.threesixty.ecom.mapper;

import com.galririo.threesixty.domain.model.location.PlaceAddressComponentBiz;
import com.galririo.threesixty.domain.model.location.PlaceBiz;
import com.galririo.threesixty.domain.model.location.PlaceDetailBiz;
import com.galririo.threesixty.ecom.model.location.PlaceAddressComponentModel;
import com.galririo.threesixty.ecom.model.location.PlaceDetailModel;
import com.galririo.threesixty.ecom.model.location.PlaceModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Maps the results of the address search: the suggested places and the details of one place.
 */
public class LocationModelDataMapper {

    @Inject
    public LocationModelDataMapper() {
    }

    public List<PlaceModel> transformPlaceBiz(List<PlaceBiz> bizs) {
        // Always a new list: a null input gives an empty list rather than null.
        List<PlaceModel> models = new ArrayList<>();
        if (bizs != null) {
            for (PlaceBiz biz : bizs) {
                PlaceModel model = new PlaceModel();
                model.setPlaceId(biz.getPlaceId());
                model.setDescription(biz.getDescription());
                models.add(model);
            }
        }
        return models;
    }

    public PlaceDetailModel transform(PlaceDetailBiz biz) {
        if (biz == null) {
            return null;
        }
        PlaceDetailModel model = new PlaceDetailModel();
        model.setId(biz.getId());
        model.setPlaceId(biz.getPlaceId());
        model.setFormattedAddress(biz.getFormattedAddress());
        List<PlaceAddressComponentModel> components = new ArrayList<>();
        // With no components the detail still gets an empty list, so readers of the model can loop
        // over it without a null check.
        if (biz.getAddressComponents() != null) {
            for (PlaceAddressComponentBiz componentBiz : biz.getAddressComponents()) {
                PlaceAddressComponentModel component = new PlaceAddressComponentModel();
                component.setLongName(componentBiz.getLongName());
                component.setShortName(componentBiz.getShortName());
                // A null types list becomes an empty one; for example, a component whose types are
                // null ends with types [].
                component.setTypes(componentBiz.getTypes() != null
                        ? componentBiz.getTypes() : new ArrayList<>());
                components.add(component);
            }
        }
        model.setAddressComponents(components);
        return model;
    }
}
