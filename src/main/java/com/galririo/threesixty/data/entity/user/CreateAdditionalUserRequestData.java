/*
 * Request body built from an AdditionSignUpBiz. setData copies the signup and address option lists
 * into two lists of key/value Option objects, and transformOption converts each entry, keeping the
 * source order.
 */
package com.galririo.threesixty.data.entity.user;

import com.galririo.threesixty.data.net.request.BaseRequest;
import com.galririo.threesixty.domain.model.user.additionaddress.AdditionOptionBiz;
import com.galririo.threesixty.domain.model.user.additionaddress.AdditionSignUpBiz;

import java.util.ArrayList;
import java.util.List;

public class CreateAdditionalUserRequestData extends BaseRequest {

    private List<Option> signupFieldConfigs;
    private List<Option> addressFieldConfigs;

    public List<Option> getSignupFieldConfigs() {
        return signupFieldConfigs;
    }

    public void setSignupFieldConfigs(List<Option> signupFieldConfigs) {
        this.signupFieldConfigs = signupFieldConfigs;
    }

    public List<Option> getAddressFieldConfigs() {
        return addressFieldConfigs;
    }

    public void setAddressFieldConfigs(List<Option> addressFieldConfigs) {
        this.addressFieldConfigs = addressFieldConfigs;
    }

    /**
     * Does nothing when data is null, so both lists keep their earlier values, which are null on a
     * new instance. Otherwise both lists are replaced, even when the source lists are null.
     */
    public void setData(AdditionSignUpBiz data) {

        if (data != null) {
            setSignupFieldConfigs(transformOption(data.getSignupFieldConfigs()));
            setAddressFieldConfigs(transformOption(data.getAddressFieldConfigs()));
        }
    }


    /**
     * Returns a new list and never null. A null input yields an empty list, and two input options
     * give two Options with the same keys and values in the same order.
     */
    private List<Option> transformOption(List<AdditionOptionBiz> options) {
        List<Option> optionList = new ArrayList<>();
        if (options != null) {
            for (AdditionOptionBiz option : options) {
                Option opt = new Option();

                opt.setKey(option.getKey());
                opt.setValue(option.getValue());
                optionList.add(opt);
            }
        }
        return optionList;
    }

    public static class Option {
        public String key;
        public String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
