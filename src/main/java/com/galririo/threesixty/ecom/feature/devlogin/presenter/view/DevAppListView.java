/*
 * Screen contract for DevAppListPresenterImp: loading and refresh indicators, rendering for the
 * signed-in user, an app list that may be null, opening an app, and sign-out results.
 */
package com.galririo.threesixty.ecom.feature.devlogin.presenter.view;

import android.app.Activity;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.module.AppModel;
import com.galririo.threesixty.ecom.model.user.UserModel;

import java.util.Collection;

public interface DevAppListView extends LoadDataView {

    void showRefreshing();

    void hideRefreshing();

    void renderAppList(Collection<AppModel> appModels);

    void viewApp(AppModel model);

    void onLogOutSuccess();

    void onLogOutFailed();

    void renderAppListView(UserModel userModel);

    Activity getViewActivity();
}
