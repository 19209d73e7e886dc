package com.galririo.threesixty.ecom.model.user.address.additionaddress;

import java.io.Serializable;

public class AdditionCountryOptionModel implements Serializable {

}
