package com.galririo.threesixty.ecom.events.common;

/**
 * The screen a back press leaves, carried by BackPressedEvent; also posted alone to ask for a reload.
 */
public enum BackedViews {
    NONE,
    CHECK_OUT,
    SELECT_ADDRESS,
    ORDER_LIST,
    GALRIRIO_ORDER_DETAILS,
    MAGENTO_ORDER_DETAILS,
    MAGENTO_VIEW_ORDERED_PRODUCT,
    MAGENTO_PROCESSING_PAYMENT,
    RELOAD_LANGUAGE
}
