/*
 * Holds two separate lists of key-value config entries, one for address fields and one for sign-up
 * fields, both reusing the option pair type. Each getter returns its stored list itself, and
 * either list can be null when never set.
 */
package com.galririo.threesixty.domain.model.user.additionaddress;

import java.util.List;

public class AdditionSignUpBiz {

    private List<AdditionOptionBiz> addressFieldConfigs;
    private List<AdditionOptionBiz> signupFieldConfigs;

    public List<AdditionOptionBiz> getAddressFieldConfigs() {
        return addressFieldConfigs;
    }

    public void setAddressFieldConfigs(List<AdditionOptionBiz> addressFieldConfigs) {
        this.addressFieldConfigs = addressFieldConfigs;
    }

    public List<AdditionOptionBiz> getSignupFieldConfigs() {
        return signupFieldConfigs;
    }

    public void setSignupFieldConfigs(List<AdditionOptionBiz> signupFieldConfigs) {
        this.signupFieldConfigs = signupFieldConfigs;
    }
}
