package com.galririo.threesixty.data.net.response;

/**
 * Answer to a password reset request.
 */
public class ResponseMagentoForgotPassword extends BaseResponse {
}
