/*
 * Response returning one AddressData under accountAddress, beside the inherited error and success
 * parts, and marked with the GalriRioType interface.
 */
package com.galririo.threesixty.data.net.response;

import com.galririo.threesixty.data.entity.GalriRioType;
import com.galririo.threesixty.data.entity.user.AddressData;

public class ResponseEditAddress extends BaseResponse implements GalriRioType {

    private AddressData accountAddress;

    public AddressData getAccountAddress() {
        return accountAddress;
    }

    public void setAccountAddress(AddressData accountAddress) {
        this.accountAddress = accountAddress;
    }
}
