/*
 * Response holding a list of AppLanguageData entries under associatedApps, plus the inherited
 * error and success parts.
 */
package com.galririo.threesixty.data.net.response;

import com.galririo.threesixty.data.entity.app.AppLanguageData;

import java.util.List;

public class ResponseAppLanguage extends BaseResponse {

    private List<AppLanguageData> associatedApps;

    public List<AppLanguageData> getAssociatedApps() {
        return associatedApps;
    }

    public void setAssociatedApps(List<AppLanguageData> associatedApps) {
        this.associatedApps = associatedApps;
    }
}
