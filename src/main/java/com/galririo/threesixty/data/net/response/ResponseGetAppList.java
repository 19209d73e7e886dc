/*
 * Response holding a list of AppEntityData entries under appEntityDataList, beside the inherited
 * error and success parts.
 */
package com.galririo.threesixty.data.net.response;

import com.galririo.threesixty.data.entity.app.AppEntityData;

import java.util.List;

public class ResponseGetAppList extends BaseResponse {

    private List<AppEntityData> appEntityDataList;

    public List<AppEntityData> getAppEntityDataList() {
        return appEntityDataList;
    }

    public void setAppEntityDataList(List<AppEntityData> appEntityDataList) {
        this.appEntityDataList = appEntityDataList;
    }
}
