package com.galririo.threesixty.ecom.model.user.bcm;

import java.io.Serializable;

public class BCMOrderDetailModel implements Serializable {

}
