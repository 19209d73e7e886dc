package com.galririo.threesixty.ecom.model.user;

import java.io.Serializable;

public class CountryModel implements Serializable {

}
