package com.galririo.threesixty.ecom.model.barber;

import java.io.Serializable;

public class CountryModel implements Serializable {

}
