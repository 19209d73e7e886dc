/*
 * View side of the classic home screen: besides the LoadDataView states, it draws a loaded home
 * module and sets the screen title.
 */
package com.galririo.threesixty.ecom.feature.home.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.module.home.v10.HomeScreenModel;

public interface HomeScreenView extends LoadDataView {

    void renderModuleData(HomeScreenModel homeModuleModel);

    void setViewTitle(String title);
}
