package com.galririo.threesixty.ecom.events.location;

/**
 * Outcome of asking for the current location.
 */
public enum LocationEvent {
    GET_CURRENT_LOCATION_SUCCESS,
    GET_CURRENT_LOCATION_FAIL
}
