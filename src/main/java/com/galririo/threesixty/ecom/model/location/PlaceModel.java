package com.galririo.threesixty.ecom.model.location;

import java.io.Serializable;

public class PlaceModel implements Serializable {

}
