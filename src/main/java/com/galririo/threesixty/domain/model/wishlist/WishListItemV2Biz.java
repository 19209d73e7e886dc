package com.galririo.threesixty.domain.model.wishlist;

public class WishListItemV2Biz {
}
