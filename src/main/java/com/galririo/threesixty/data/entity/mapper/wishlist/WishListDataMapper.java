package com.galririo.threesixty.data.entity.mapper.wishlist;

public class WishListDataMapper {
}
