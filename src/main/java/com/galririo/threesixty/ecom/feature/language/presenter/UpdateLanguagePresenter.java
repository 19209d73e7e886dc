package com.galririo.threesixty.ecom.feature.language.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.language.presenter.view.UpdateLanguageView;
import com.galririo.threesixty.ecom.model.module.AppLanguageModel;

/**
 * Changing the app language later: list the app's languages with the current one checked, then
 * save the choice, after which the app registers again.
 */
public interface UpdateLanguagePresenter extends Presenter<UpdateLanguageView> {

    void getAvailableLanguages(String appKey);

    void getLanguage();

    void saveLanguage(AppLanguageModel appLanguageModel);
}
