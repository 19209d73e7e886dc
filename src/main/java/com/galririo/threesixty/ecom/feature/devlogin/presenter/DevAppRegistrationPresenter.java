package com.galririo.threesixty.ecom.feature.devlogin.presenter;

import android.os.Bundle;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.view.DevAppRegistrationView;

/**
 * Registers the chosen app and device with the server and finds the first module to open.
 */
public interface DevAppRegistrationPresenter extends Presenter<DevAppRegistrationView> {

    void parserData(Bundle bundle);

    void startRegistration();
}
