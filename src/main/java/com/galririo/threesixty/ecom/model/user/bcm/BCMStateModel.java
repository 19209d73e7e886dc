package com.galririo.threesixty.ecom.model.user.bcm;

import java.io.Serializable;

public class BCMStateModel implements Serializable {

}
