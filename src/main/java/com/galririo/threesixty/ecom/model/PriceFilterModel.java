package com.galririo.threesixty.ecom.model;

import java.io.Serializable;

public class PriceFilterModel implements Serializable {

}
