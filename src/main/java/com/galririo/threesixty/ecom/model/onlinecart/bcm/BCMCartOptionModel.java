package com.galririo.threesixty.ecom.model.onlinecart.bcm;

import java.io.Serializable;

public class BCMCartOptionModel implements Serializable {

}
