package com.galririo.threesixty.ecom.model.wishlist.bcm;

import java.io.Serializable;

public class BcmItemModel implements Serializable {

}
