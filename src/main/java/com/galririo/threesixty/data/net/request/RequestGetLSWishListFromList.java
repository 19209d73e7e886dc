package com.galririo.threesixty.data.net.request;

import java.util.List;

/**
 * Products of an offline wish list by id.
 */
public class RequestGetLSWishListFromList extends RequestBase2 {
    private List<String> ids;

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }
}
