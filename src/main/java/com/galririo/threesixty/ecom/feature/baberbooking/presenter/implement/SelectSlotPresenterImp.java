/*
 * Drives the slot step with three use cases: one lists the slots of a day, and booking chains a
 * user lookup into an appointment request. getSlot shows loading and renders SlotModel items
 * through SelectSlotView. newAppointment reports only through the AppointmentCallback it is given
 * and never touches the loading view. mSalonId, set by setSalonId, is the fallback for getSlot and
 * the only salon id a booking uses.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.presenter.implement;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.barber.JmNewAppointment;
import com.galririo.threesixty.domain.model.barber.JmSlot;
import com.galririo.threesixty.domain.model.user.UserBiz;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectSlotPresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.view.SelectSlotView;
import com.galririo.threesixty.ecom.model.barber.SlotModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the slots of a day, and books a slot for the logged-in user with the user's own name,
 * phone and e-mail.
 */
public class SelectSlotPresenterImp extends BasePresenter implements SelectSlotPresenter {

    private final BaseUseCase mGetSlotUseCase;
    private final BaseUseCase mNewAppointmentUseCase;
    /**
     * Supplies the UserBiz whose details fill in the appointment.
     */
    private final BaseUseCase mGetUserUseCase;

    private SelectSlotView mView;
    /**
     * Must be set before newAppointment, because book reads this field and not the id passed to
     * getSlot.
     */
    private String mSalonId;

    public SelectSlotPresenterImp(BaseUseCase getSlotUseCase, BaseUseCase newAppointmentUseCase,
                                  BaseUseCase getUserUseCase) {
        mGetSlotUseCase = getSlotUseCase;
        mNewAppointmentUseCase = newAppointmentUseCase;
        mGetUserUseCase = getUserUseCase;
    }

    @Override
    public void setView(SelectSlotView view) {
        mView = view;
    }

    @Override
    public void destroy() {
        // Ends all three use cases, including the booking ones.
        mGetSlotUseCase.unsubscribe();
        mNewAppointmentUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
    }

    @Override
    public void setSalonId(String salonId) {
        mSalonId = salonId;
    }

    @Override
    public void getSlot(String salonId, String treatmentId, String barberId, String date) {
        mView.showLoading();
        // A null salonId falls back to mSalonId.
        mGetSlotUseCase.setParameters(salonId != null ? salonId : mSalonId, treatmentId, barberId,
                date);
        mGetSlotUseCase.execute(new GetSlotSubscriber());
    }

    @Override
    public void newAppointment(SlotModel slot, AppointmentCallback callback) {
        // Runs the user lookup first, and its subscriber starts the booking request only after the
        // lookup ends.
        mGetUserUseCase.execute(new GetUserSubscriber(slot, callback));
    }

    private class GetSlotSubscriber extends DefaultSubscriber<List<JmSlot>> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(List<JmSlot> slots) {
            mView.hideLoading();
            List<SlotModel> models = new ArrayList<>();
            if (slots != null) {
                for (JmSlot slot : slots) {
                    // Each slot becomes one SlotModel with its id, time and availability copied;
                    // unavailable slots are kept rather than filtered out.
                    SlotModel model = new SlotModel();
                    model.setId(slot.getId());
                    model.setTime(slot.getTime());
                    model.setAvailable(slot.isAvailable());
                    models.add(model);
                }
            }
            mView.renderList(models);
        }
    }

    /**
     * The appointment is made in the name of the logged-in user; without one it is made without
     * a name, for the salon to complete.
     */
    private class GetUserSubscriber extends DefaultSubscriber<UserBiz> {
        private final SlotModel mSlot;
        private final AppointmentCallback mCallback;

        GetUserSubscriber(SlotModel slot, AppointmentCallback callback) {
            mSlot = slot;
            mCallback = callback;
        }

        @Override
        public void onError(Throwable e) {
            // A failed lookup does not stop the booking, which goes ahead with no user details.
            book(null);
        }

        @Override
        public void onNext(UserBiz user) {
            book(user);
        }

        private void book(UserBiz user) {
            JmNewAppointment appointment = new JmNewAppointment();
            appointment.setSalonId(mSalonId);
            appointment.setSlot(mSlot.getId());
            // The request is always booked for the user themselves and is never marked as for
            // someone else.
            appointment.setForSomeoneElse(false);
            if (user != null) {
                appointment.setFirstName(user.getFirstName());
                appointment.setMiddleName(user.getMiddleName());
                appointment.setLastName(user.getLastName());
                // The mobile number falls back to the phone number when the user has no mobile.
                appointment.setMobile(user.getMobile() != null ? user.getMobile() : user.getPhone());
                appointment.setGender(user.getGender());
                appointment.setEmail(user.getEmailAddress());
            }
            mNewAppointmentUseCase.setParameter(appointment);
            // The callback is passed on to the booking's subscriber, which is the one that reports
            // the outcome.
            mNewAppointmentUseCase.execute(new NewAppointmentSubscriber(mCallback));
        }
    }

    private class NewAppointmentSubscriber extends DefaultSubscriber<Boolean> {
        private final AppointmentCallback mCallback;

        NewAppointmentSubscriber(AppointmentCallback callback) {
            mCallback = callback;
        }

        @Override
        public void onError(Throwable e) {
            // The error text comes from getErrorMessage with the view's context, so the view must
            // still be set.
            mCallback.onAppointmentFailed(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(Boolean booked) {
            // A null or false result counts as a failure and is reported with a null message,
            // unlike the error path.
            if (booked != null && booked) {
                mCallback.onAppointmentBooked();
            } else {
                mCallback.onAppointmentFailed(null);
            }
        }
    }
}
