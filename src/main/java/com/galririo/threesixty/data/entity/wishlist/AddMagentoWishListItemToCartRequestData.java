package com.galririo.threesixty.data.entity.wishlist;

public class AddMagentoWishListItemToCartRequestData {
}
