package com.galririo.threesixty.ecom.model.user;

import java.io.Serializable;

public class PayPalUser implements Serializable {

}
