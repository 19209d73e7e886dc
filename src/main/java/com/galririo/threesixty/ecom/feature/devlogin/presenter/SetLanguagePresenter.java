/*
 * Presenter contract bound to a SetLanguageView: it takes the screen's Bundle extras, a request
 * for the app, and the AppLanguageModel to save.
 */
package com.galririo.threesixty.ecom.feature.devlogin.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.view.SetLanguageView;
import com.galririo.threesixty.ecom.model.module.AppLanguageModel;

public interface SetLanguagePresenter extends Presenter<SetLanguageView> {

    void parseExtras(Bundle bundle);

    void getApp();

    void saveLanguage(AppLanguageModel appLanguageModel);
}
