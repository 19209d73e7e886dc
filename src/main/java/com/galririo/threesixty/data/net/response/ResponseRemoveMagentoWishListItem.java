package com.galririo.threesixty.data.net.response;

/**
 * Hold response return when remove item from wishlist
 */
public class ResponseRemoveMagentoWishListItem extends BaseResponse {
}
