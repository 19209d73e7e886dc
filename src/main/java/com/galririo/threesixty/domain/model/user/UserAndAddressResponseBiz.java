/*
 * Bundles one user, that user's address list and a success result into a single mutable reply
 * object. The getters return the stored list and objects themselves, and each field stays null
 * until set.
 */
package com.galririo.threesixty.domain.model.user;

import com.galririo.threesixty.domain.model.SuccessBiz;

import java.util.List;

public class UserAndAddressResponseBiz {

    private List<AddressBiz> addressBizs;
    private SuccessBiz successBiz;
    private UserBiz userBiz;

    public List<AddressBiz> getAddressBizs() {
        return addressBizs;
    }

    public void setAddressBizs(List<AddressBiz> addressBizs) {
        this.addressBizs = addressBizs;
    }

    public SuccessBiz getSuccessBiz() {
        return successBiz;
    }

    public void setSuccessBiz(SuccessBiz successBiz) {
        this.successBiz = successBiz;
    }

    public UserBiz getUserBiz() {
        return userBiz;
    }

    public void setUserBiz(UserBiz userBiz) {
        this.userBiz = userBiz;
    }
}
