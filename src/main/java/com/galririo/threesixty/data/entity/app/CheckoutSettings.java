/*
 * Plain holder for checkout options: a checkout type and a company logo kept as strings, an
 * order-comment switch, and nested TermsAndConditionData.
 */
package com.galririo.threesixty.data.entity.app;

public class CheckoutSettings {

    private String checkoutType;
    private String companyLogo;
    /**
     * Defaults to false until set, while the two strings and termsAndConditions default to null.
     */
    private boolean enableOrderComment;

    private TermsAndConditionData termsAndConditions;

    public String getCheckoutType() {
        return checkoutType;
    }

    public void setCheckoutType(String checkoutType) {
        this.checkoutType = checkoutType;
    }

    public TermsAndConditionData getTermsAndConditions() {
        return termsAndConditions;
    }

    public void setTermsAndConditions(TermsAndConditionData termsAndConditions) {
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
