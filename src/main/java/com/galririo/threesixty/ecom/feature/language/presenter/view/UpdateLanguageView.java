/*
 * Callbacks a language-update presenter drives: it renders the app's languages and, after a save,
 * opens app registration.
 */
package com.galririo.threesixty.ecom.feature.language.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.module.AppLanguageModel;

import java.util.List;

public interface UpdateLanguageView extends LoadDataView {

    void renderAppLanguageView(List<AppLanguageModel> lstAppLanguage);

    void openAppRegistration();
}
