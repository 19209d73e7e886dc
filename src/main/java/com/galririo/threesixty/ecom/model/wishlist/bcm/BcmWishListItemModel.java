package com.galririo.threesixty.ecom.model.wishlist.bcm;

import java.io.Serializable;

public class BcmWishListItemModel implements Serializable {

}
