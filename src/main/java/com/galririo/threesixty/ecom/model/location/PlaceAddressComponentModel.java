package com.galririo.threesixty.ecom.model.location;

import java.io.Serializable;

public class PlaceAddressComponentModel implements Serializable {

}
