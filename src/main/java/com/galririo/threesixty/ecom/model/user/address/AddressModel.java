package com.galririo.threesixty.ecom.model.user.address;

import java.io.Serializable;

public class AddressModel implements Serializable {

}
