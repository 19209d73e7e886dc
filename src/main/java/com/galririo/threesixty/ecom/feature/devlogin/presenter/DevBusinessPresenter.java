package com.galririo.threesixty.ecom.feature.devlogin.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.view.DevBusinessView;

/**
 * Drives the start-up of the developer shell: login, app list, language and registration.
 */
public interface DevBusinessPresenter extends Presenter<DevBusinessView> {

    void checkAppLevel();

    void checkAppLanguages();

    void onReselectAppLanguage();

    void getAvailableLanguagesWithAppKey(String appKey);

    void getAvailableLanguages();
}
