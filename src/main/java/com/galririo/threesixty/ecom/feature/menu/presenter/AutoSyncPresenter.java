package com.galririo.threesixty.ecom.feature.menu.presenter;

import com.galririo.threesixty.ecom.AutoSyncService;
import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.base.presenter.Presenter;

/**
 * Syncs the app data with the server; the attached service broadcasts the result.
 */
public interface AutoSyncPresenter extends Presenter<LoadDataView> {

    void syncData();

    void setService(AutoSyncService autoSyncService);
}
