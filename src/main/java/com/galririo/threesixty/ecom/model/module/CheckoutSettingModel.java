/*
 * Groups a module's checkout options: a type string, a nested terms-and-conditions object, an
 * order-comment flag and a logo string, each exposed through a plain getter and setter with no
 * checks.
 */
package com.galririo.threesixty.ecom.model.module;

import java.io.Serializable;

public class CheckoutSettingModel implements Serializable {

    private String checkoutType;
    /**
     * Null until set; the setter stores the given object itself, so later changes made through
     * another reference show up here too.
     */
    private TermsAndConditionModel termsAndConditions;
    private boolean enableOrderComment;
    private String companyLogo;

    public String getCheckoutType() {
        return checkoutType;
    }

    public void setCheckoutType(String checkoutType) {
        this.checkoutType = checkoutType;
    }

    public TermsAndConditionModel getTermsAndConditions() {
        return termsAndConditions;
    }

    public void setTermsAndConditions(TermsAndConditionModel termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    public boolean isEnableOrderComment() {
        return enableOrderComment;
    }

    public void setEnableOrderComment(boolean enableOrderComment) {
        this.enableOrderComment = enableOrderComment;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }
}
