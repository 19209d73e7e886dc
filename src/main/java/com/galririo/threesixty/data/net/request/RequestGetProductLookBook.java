/*
 * Look-book request that carries only a ticket beyond RequestBase's caller keys.
 */
package com.galririo.threesixty.data.net.request;

public class RequestGetProductLookBook extends RequestBase {

    String ticket;

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }
}
