package com.galririo.threesixty.ecom.events.myaccount.login;

/**
 * Login and profile outcomes broadcast to every screen that shows user data.
 */
public enum LoginEvent {
    LOGIN_SUCCESS,
    LOGIN_FROM_PRODUCT_LIST,
    LOGIN_FROM_PRODUCT_DETAIL,
    LOGIN_SOCIAL_SUCCESS,
    REGISTER_SOCIAL_SUCCESS,
    USER_LOGIN_TO_USE_APP_SUCCESS,
    LOGOUT_SUCCESS,
    LOGOUT_SUCCESS_OPEN_FIRST_MENU,
    CANCEL_LOGIN,
    UPDATE_PROFILE_SUCCESS,
    RELOAD_USER_PROFILE,
    GALRIRIO_GUEST_CHECKOUT,
    MAGENTO_GUEST_CHECKOUT
}
