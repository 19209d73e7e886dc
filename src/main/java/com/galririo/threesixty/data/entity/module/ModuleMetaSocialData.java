/*
 * A plain holder of one flag and two strings with no checks: enabled is false and link and pageId
 * are null until set, and each setter replaces its field as given.
 */
package com.galririo.threesixty.data.entity.module;

import com.galririo.threesixty.data.entity.GalriRioType;

public class ModuleMetaSocialData implements GalriRioType {

    private boolean enabled;
    private String link;
    private String pageId;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }
}
