/*
 * Navigation targets for the start-up flow: developer login, app list, registration, or a language
 * choice among the given languages.
 */
package com.galririo.threesixty.ecom.feature.devlogin.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.module.AppLanguageModel;

import java.util.List;

public interface DevBusinessView extends LoadDataView {

    void openDevLogin();

    void openDevAppList();

    void openAppRegistration();

    void openAppLanguage(List<AppLanguageModel> appLanguageModels);
}
