/*
 * Response holding a list of BCMStateData entries under states, beside the inherited error and
 * success parts.
 */
package com.galririo.threesixty.data.net.response;

import com.galririo.threesixty.data.entity.user.bcm.BCMStateData;

import java.util.List;

public class ResponseBCMGetState extends BaseResponse {

    private List<BCMStateData> states;

    public List<BCMStateData> getStates() {
        return states;
    }

    public void setStates(List<BCMStateData> states) {
        this.states = states;
    }
}
