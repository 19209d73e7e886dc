/*
 * Bundles an app key, a device key and an OrderData for a signature request. The mapper writes the
 * order as a nested JSON object and leaves out any member that is null.
 */
package com.galririo.threesixty.data.entity.payment;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.user.OrderData;

public class MerchantSignatureRequestData implements GalriRioType {

    private String appKey;
    private String deviceKey;
    /**
     * Stored by reference, so changes made to the OrderData after setOrder are visible through
     * this object.
     */
    private OrderData order;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getDeviceKey() {
        return deviceKey;
    }

    public void setDeviceKey(String deviceKey) {
        this.deviceKey = deviceKey;
    }

    public OrderData getOrder() {
        return order;
    }

    public void setOrder(OrderData order) {
        this.order = order;
    }
}
