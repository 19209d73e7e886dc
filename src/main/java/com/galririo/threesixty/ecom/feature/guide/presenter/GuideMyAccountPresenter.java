package com.galririo.threesixty.ecom.feature.guide.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.guide.presenter.view.GuideMyAccountView;

/**
 * Walks the user through the steps of the My Account tour, one step per tap.
 */
public interface GuideMyAccountPresenter extends Presenter<GuideMyAccountView> {

    void startGuide(int stepCount);

    void nextStep();
}
