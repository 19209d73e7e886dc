/*
 * Adds no fields, so the cart request carries only BaseRequest's caller keys.
 */
package com.galririo.threesixty.data.net.request;

public class RequestBCMGetCart extends BaseRequest{

}
