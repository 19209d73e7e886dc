package com.galririo.threesixty.ecom.model.wishlist;

import java.io.Serializable;

public class WishList2ItemModel implements Serializable {

}
