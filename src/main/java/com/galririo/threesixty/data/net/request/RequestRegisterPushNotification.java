/*
 * Push-notification registration body. It sends a push id, an error string, a disable flag, a
 * device fingerprint and a sender id, plus BaseRequest's caller keys.
 */
package com.galririo.threesixty.data.net.request;

import com.galririo.threesixty.data.entity.device.DeviceFingerprintData;

public class RequestRegisterPushNotification extends BaseRequest {

    private String pushNotificationError;

    private String pushNotificationId;

    /**
     * A primitive boolean, so it defaults to false until setDisablePushNotification(true) is
     * called, and it cannot be null like the string fields.
     */
    private boolean disablePushNotification;

    private DeviceFingerprintData deviceFingerPrint;

    private String senderId;

    public String getPushNotificationError() {
        return pushNotificationError;
    }

    public void setPushNotificationError(String pushNotificationError) {
        this.pushNotificationError = pushNotificationError;
    }

    public String getPushNotificationId() {
        return pushNotificationId;
    }

    public void setPushNotificationId(String pushNotificationId) {
        this.pushNotificationId = pushNotificationId;
    }

    /**
     * Uses the is-prefix getter, which is the bean convention for a boolean property.
     */
    public boolean isDisablePushNotification() {
        return disablePushNotification;
    }

    public void setDisablePushNotification(boolean disablePushNotification) {
        this.disablePushNotification = disablePushNotification;
    }

    public DeviceFingerprintData getDeviceFingerPrint() {
        return deviceFingerPrint;
    }

    public void setDeviceFingerPrint(DeviceFingerprintData deviceFingerPrint) {
        this.deviceFingerPrint = deviceFingerPrint;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }
}
