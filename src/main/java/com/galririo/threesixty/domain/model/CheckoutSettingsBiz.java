/*
 * Mutable holder for checkout options, with the terms and conditions nested as their own object.
 */
package com.galririo.threesixty.domain.model;

public class CheckoutSettingsBiz {

    private String checkoutType;
    private String companyLogo;
    /**
     * False until set, so order comments stay off unless explicitly enabled.
     */
    private boolean enableOrderComment;
    /**
     * Null until set, so code that reads it must check before calling into it.
     */
    private TermsAndConditionBiz termsAndConditions;

    public String getCheckoutType() {
        return checkoutType;
    }

    public void setCheckoutType(String checkoutType) {
        this.checkoutType = checkoutType;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public boolean isEnableOrderComment() {
        return enableOrderComment;
    }

    public void setEnableOrderComment(boolean enableOrderComment) {
        this.enableOrderComment = enableOrderComment;
    }

    public TermsAndConditionBiz getTermsAndConditions() {
        return termsAndConditions;
    }

    public void setTermsAndConditions(TermsAndConditionBiz termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }
}
