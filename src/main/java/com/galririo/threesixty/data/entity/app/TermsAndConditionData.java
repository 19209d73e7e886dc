/*
 * Plain mutable holder of an enabled flag and three strings (type, text content and link content),
 * with one getter and one setter per field and no checks, so any string may be null.
 */
package com.galririo.threesixty.data.entity.app;

import com.galririo.threesixty.data.entity.GalriRioType;

public class TermsAndConditionData implements GalriRioType {

    /**
     * Starts false until setEnabled is called.
     */
    private boolean enabled;
    private String type;
    private String textContent;
    private String linkContent;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTextContent() {
        return textContent;
    }

    public void setTextContent(String textContent) {
        this.textContent = textContent;
    }

    public String getLinkContent() {
        return linkContent;
    }

    public void setLinkContent(String linkContent) {
        this.linkContent = linkContent;
    }
}
