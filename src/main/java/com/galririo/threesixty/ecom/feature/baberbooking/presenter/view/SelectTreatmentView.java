package com.galririo.threesixty.ecom.feature.baberbooking.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.barber.TreatmentModel;

import java.util.List;

/**
 * The salon's treatments, each with the barbers who give it.
 */
public interface SelectTreatmentView extends LoadDataView {

    void renderList(List<TreatmentModel> treatments);
}
