package com.galririo.threesixty.ecom.model.location;

import java.io.Serializable;

public class LocationDataModuleModel implements Serializable {

}
