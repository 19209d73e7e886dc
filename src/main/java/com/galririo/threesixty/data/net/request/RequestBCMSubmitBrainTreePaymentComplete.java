package com.galririo.threesixty.data.net.request;

import com.galririo.threesixty.data.entity.user.bcm.BCMAddressData;
import com.galririo.threesixty.data.entity.user.ecom.CustomerData;
import java.util.List;

/**
 * Completes a BigCommerce Braintree payment.
 */
public class RequestBCMSubmitBrainTreePaymentComplete extends BaseRequest {
    private CustomerData customer;
    private List<BCMAddressData> addresses;

    public CustomerData getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerData customer) {
        this.customer = customer;
    }

    public List<BCMAddressData> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<BCMAddressData> addresses) {
        this.addresses = addresses;
    }
}
