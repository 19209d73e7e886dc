/*
 * Bundles the inputs for a merchant signature: two string keys plus an order and a user auth
 * object. The setters keep the passed references, so changes made to that order or auth object
 * after it is set also show through this request.
 */
package com.galririo.threesixty.domain.model.payment;

import com.galririo.threesixty.domain.model.barber.JmUserAuth;
import com.galririo.threesixty.domain.model.user.GalririoOrderBiz;

public class MerchantSignatureRequestBiz {

    private String appKey;
    private String deviceKey;
    private GalririoOrderBiz order;
    private JmUserAuth userAuth;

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

    public GalririoOrderBiz getOrder() {
        return order;
    }

    public void setOrder(GalririoOrderBiz order) {
        this.order = order;
    }

    public JmUserAuth getUserAuth() {
        return userAuth;
    }

    public void setUserAuth(JmUserAuth userAuth) {
        this.userAuth = userAuth;
    }
}
