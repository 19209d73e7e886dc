/*
 * Holds the terms-and-conditions settings that CheckoutSettingModel references: an enabled flag, a
 * type string, and separate link and text contents.
 */
package com.galririo.threesixty.ecom.model.module;

import java.io.Serializable;

public class TermsAndConditionModel implements Serializable {

    private boolean enabled;
    /**
     * Link and text contents are kept independently, and nothing here picks one based on type, so
     * either may be null while the other is set.
     */
    private String linkContent;
    private String textContent;
    private String type;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getLinkContent() {
        return linkContent;
    }

    public void setLinkContent(String linkContent) {
        this.linkContent = linkContent;
    }

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
