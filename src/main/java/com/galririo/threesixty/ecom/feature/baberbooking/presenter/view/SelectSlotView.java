package com.galririo.threesixty.ecom.feature.baberbooking.presenter.view;

import com.galririo.threesixty.ecom.base.presenter.LoadDataView;
import com.galririo.threesixty.ecom.model.barber.SlotModel;

import java.util.List;

/**
 * The time slots of the chosen day.
 */
public interface SelectSlotView extends LoadDataView {

    void renderList(List<SlotModel> slots);
}
