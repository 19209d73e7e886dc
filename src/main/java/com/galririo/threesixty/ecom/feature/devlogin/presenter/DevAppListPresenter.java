package com.galririo.threesixty.ecom.feature.devlogin.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.view.DevAppListView;
import com.galririo.threesixty.ecom.model.module.AppModel;

/**
 * The developer's app list: load, refresh, pick an app, and sign out.
 */
public interface DevAppListPresenter extends Presenter<DevAppListView> {

    void getCasUser();

    void getAppList();

    void refreshAppList();

    void appSelected(AppModel appModel);

    void devSignOut();
}
