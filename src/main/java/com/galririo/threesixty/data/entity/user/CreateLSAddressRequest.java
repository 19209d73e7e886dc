/*
 * Request body for creating an address: app and device keys, a username, the address as
 * EditAddressData and a useAsOther flag. The SerializedName annotations fix the JSON names Gson
 * uses, so renaming a Java field does not change the wire format.
 */
package com.galririo.threesixty.data.entity.user;

import com.google.gson.annotations.SerializedName;
import com.galririo.threesixty.data.entity.user.ecom.EditAddressData;

public class CreateLSAddressRequest {
    @SerializedName("appKey")
    private String appKey;
    @SerializedName("deviceKey")
    private String deviceKey;

    @SerializedName("accountAddress")
    private EditAddressData accountAddress;
    @SerializedName("username")
    private String username;

    /**
     * Boxed Boolean, so the flag can be left unset as null, which is distinct from false.
     */
    @SerializedName("useAsOther")
    private Boolean useAsOther;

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

    public EditAddressData getAccountAddress() {
        return accountAddress;
    }

    public void setAccountAddress(EditAddressData accountAddress) {
        this.accountAddress = accountAddress;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public Boolean getUseAsOther() {
        return useAsOther;
    }

    public void setUseAsOther(Boolean useAsOther) {
        this.useAsOther = useAsOther;
    }

}
