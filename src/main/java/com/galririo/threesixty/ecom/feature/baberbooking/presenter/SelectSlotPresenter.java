package com.galririo.threesixty.ecom.feature.baberbooking.presenter;

import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.view.SelectSlotView;
import com.galririo.threesixty.ecom.model.barber.SlotModel;

/**
 * Last booking step: the slots of a day, and booking the one chosen for the logged-in user.
 */
public interface SelectSlotPresenter extends Presenter<SelectSlotView> {

    void setSalonId(String salonId);

    void getSlot(String salonId, String treatmentId, String barberId, String date);

    void newAppointment(SlotModel slot, AppointmentCallback callback);

    /**
     * The outcome of a booking.
     */
    interface AppointmentCallback {

        void onAppointmentBooked();

        void onAppointmentFailed(String message);
    }
}
