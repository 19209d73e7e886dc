/*
 * Callbacks through which the tour presenter shows a step by index or closes the tour.
 */
package com.galririo.threesixty.ecom.feature.guide.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;

public interface GuideMyAccountView extends LoadDataView {

    void showStep(int step);

    void closeGuide();
}
