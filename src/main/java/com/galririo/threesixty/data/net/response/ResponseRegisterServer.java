/*
 * Holds a single endpoint string from a server registration call. It carries no BaseResponse
 * fields.
 */
package com.galririo.threesixty.data.net.response;

public class ResponseRegisterServer {
    private String Endpoint;

    public String getEndpoint() {
        return Endpoint;
    }

    public void setEndpoint(String endpoint) {
        Endpoint = endpoint;
    }
}
