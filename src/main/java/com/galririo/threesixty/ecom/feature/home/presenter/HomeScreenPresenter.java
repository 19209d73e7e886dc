/*
 * Contract for a presenter tied to a HomeScreenViewV15 that loads a home module, one product's
 * details and the current user, and reports whether a user is logged in.
 */
package com.galririo.threesixty.ecom.feature.home.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.home.presenter.view.HomeScreenViewV15;

public interface HomeScreenPresenter extends Presenter<HomeScreenViewV15> {
    void loadModule(String moduleId);

    void loadProductDetail(String productId, String type);

    void loadUser();

    boolean isUserLogin();
}
