package com.galririo.threesixty.data.net.response;

/**
 * Hold the response for register push notification service
 */
public class ResponseRegisterPushNotification extends BaseResponse {
}
