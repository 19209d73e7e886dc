package com.galririo.threesixty.ecom.model.base;

import java.io.Serializable;

public class CatalogDisplayModel implements Serializable {

}
