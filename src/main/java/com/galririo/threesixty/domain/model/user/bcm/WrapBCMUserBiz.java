/*
 * Pairs a BCM user with a success result under BaseBizType, so both can travel as one value.
 * Nothing sets either field at construction, so each stays null until its setter runs.
 */
package com.galririo.threesixty.domain.model.user.bcm;

import com.galririo.threesixty.domain.model.SuccessBiz;
import com.galririo.threesixty.domain.model.base.BaseBizType;

public class WrapBCMUserBiz implements BaseBizType {

    private BCMUserBiz bcmUserBiz;
    private SuccessBiz successBiz;

    public BCMUserBiz getBcmUserBiz() {
        return bcmUserBiz;
    }

    public void setBcmUserBiz(BCMUserBiz bcmUserBiz) {
        this.bcmUserBiz = bcmUserBiz;
    }

    public SuccessBiz getSuccessBiz() {
        return successBiz;
    }

    public void setSuccessBiz(SuccessBiz successBiz) {
        this.successBiz = successBiz;
    }
}
