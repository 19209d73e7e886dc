package com.galririo.threesixty.ecom.feature.devlogin.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.module.AppLanguageModel;

import java.util.List;

/**
 * These are the callbacks the language presenter drives: show the language list, set the title
 * from the app key, and go on to app registration.
 */
public interface SetLanguageView extends LoadDataView {

    void renderAppLanguageView(List<AppLanguageModel> appLanguageModels);

    void openRegisterApp();

    void setTitle(String appKey);
}
