/*
 * Adds nothing to BaseRequest, so it serializes as BaseRequest's fields alone.
 */
package com.galririo.threesixty.data.entity.wishlist;

import com.galririo.threesixty.data.net.request.BaseRequest;

public class AddAllMagentoWishListItemToCartRequestData extends BaseRequest {
}
