/*
 * Extends BaseRequest with one type string, which stays null until setType is called.
 */
package com.galririo.threesixty.data.entity.user;

import com.galririo.threesixty.data.net.request.BaseRequest;

public class GetAdditionRegisterSettingRequestData extends BaseRequest {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
