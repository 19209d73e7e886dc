package com.galririo.threesixty.ecom.feature.baberbooking.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.barber.DateDisplayModel;

import java.util.List;

/**
 * The days on which the chosen barber is free for the chosen treatment.
 */
public interface SelectDateView extends LoadDataView {

    void renderDate(List<DateDisplayModel> dates);
}
