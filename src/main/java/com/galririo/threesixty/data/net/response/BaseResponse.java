/*
 * Common envelope for response types, holding optional error and success parts that callers can
 * test before reading the payload.
 */
package com.galririo.threesixty.data.net.response;

import com.galririo.threesixty.data.net.entity.NetError;
import com.galririo.threesixty.data.net.entity.NetSuccess;

public class BaseResponse {

    private NetError error;

    private NetSuccess success;

    public NetError getError() {
        return error;
    }

    public void setError(NetError error) {
        this.error = error;
    }

    /**
     * An error object whose code is 0 counts as no error, as does a missing one.
     */
    public boolean hasError() {
        return error != null && error.getCode() != 0;
    }

    public boolean hasSuccess() {
        return success != null;
    }

    public NetSuccess getSuccess() {
        return success;
    }

    public void setSuccess(NetSuccess success) {
        this.success = success;
    }
}
