package com.galririo.threesixty.ecom.utils.product;

import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMCartItemModel;

/**
 * BigCommerce cart item checks.
 */
public class BCMProductUtils {

    /**
     * A free item, such as a gift added by a promotion, costs nothing.
     */
    public static boolean isFreeProduct(BCMCartItemModel item) {
        return item != null && item.getSalePrice() == 0.0;
    }
}
