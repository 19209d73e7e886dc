/*
 * Response with no fields of its own, only the inherited error and success parts.
 */
package com.galririo.threesixty.data.net.response;

public class ResponseCustomerEnquiry extends BaseResponse {
}
