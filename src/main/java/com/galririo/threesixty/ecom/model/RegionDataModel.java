package com.galririo.threesixty.ecom.model;

import java.io.Serializable;

public class RegionDataModel implements Serializable {

}
