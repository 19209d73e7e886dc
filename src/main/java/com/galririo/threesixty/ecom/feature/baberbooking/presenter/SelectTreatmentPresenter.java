package com.galririo.threesixty.ecom.feature.baberbooking.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.view.SelectTreatmentView;

/**
 * First booking step: the salon's treatments and their barbers.
 */
public interface SelectTreatmentPresenter extends Presenter<SelectTreatmentView> {

    void setSalonId(String salonId);

    void getTreatments(String salonId);
}
