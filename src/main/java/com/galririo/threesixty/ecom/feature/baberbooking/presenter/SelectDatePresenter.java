package com.galririo.threesixty.ecom.feature.baberbooking.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.view.SelectDateView;

/**
 * Second booking step: the free days of a barber for a treatment.
 */
public interface SelectDatePresenter extends Presenter<SelectDateView> {

    void setSalonId(String salonId);

    void getDate(String salonId, String treatmentId, String barberId, String dateFrom,
                 String dateTo);
}
