/*
 * Presenter contract for the classic home screen, attached to a HomeScreenView; loadModule takes
 * the id of the module to load.
 */
package com.galririo.threesixty.ecom.feature.home.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.home.presenter.view.HomeScreenView;

/**
 * Loads the classic home screen module.
 */
public interface HomeActivityPresenter extends Presenter<HomeScreenView> {

    void loadModule(String id);
}
