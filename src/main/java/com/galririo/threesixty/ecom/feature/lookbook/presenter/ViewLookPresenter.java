package com.galririo.threesixty.ecom.feature.lookbook.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.lookbook.presenter.view.ViewLookView;

/**
 * One look read from the bundle, and the way on to shopping it.
 */
public interface ViewLookPresenter extends Presenter<ViewLookView> {

    void getData(Bundle data);

    void shopLook();

    String getModuleId();
}
