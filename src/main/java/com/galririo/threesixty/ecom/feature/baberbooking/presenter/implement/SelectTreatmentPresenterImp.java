/*
 * Builds the treatment list for the first booking step and fills in barbers one treatment at a
 * time. getTreatments loads the treatments into mTreatments, renders them with empty barber lists
 * and starts getBarbers on the first one. Each GetBarberSubscriber stores its result on its
 * treatment, re-renders and moves on to the next, so the requests run as a chain over the list. A
 * new getTreatments result clears mTreatments, which is the list this chain walks.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.presenter.implement;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.domain.model.barber.JmBarber;
import com.galririo.threesixty.domain.model.barber.JmTreatment;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectTreatmentPresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.view.SelectTreatmentView;
import com.galririo.threesixty.ecom.model.barber.BarberModel;
import com.galririo.threesixty.ecom.model.barber.TreatmentModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the salon's treatments, then the barbers of each treatment in turn. The list is shown at
 * once and again each time a treatment's barbers arrive.
 */
public class SelectTreatmentPresenterImp extends BasePresenter implements SelectTreatmentPresenter {

    private final BaseUseCase mGetTreatmentUseCase;
    private final BaseUseCase mGetBarberUseCase;
    private final BaseUseCase mGetUserUseCase;

    private SelectTreatmentView mView;
    /**
     * This is the salon id getBarbers sends, so setSalonId must be called, because getTreatments
     * does not store its own argument.
     */
    private String mSalonId;
    /**
     * Holds the same TreatmentModel objects that the barber subscribers update; renderList gets
     * copies of the list, not of the models.
     */
    private final List<TreatmentModel> mTreatments = new ArrayList<>();

    public SelectTreatmentPresenterImp(BaseUseCase getTreatmentUseCase,
                                       BaseUseCase getBarberUseCase,
                                       BaseUseCase getUserUseCase) {
        mGetTreatmentUseCase = getTreatmentUseCase;
        mGetBarberUseCase = getBarberUseCase;
        mGetUserUseCase = getUserUseCase;
    }

    @Override
    public void setView(SelectTreatmentView view) {
        mView = view;
    }

    @Override
    public void destroy() {
        mGetTreatmentUseCase.unsubscribe();
        mGetBarberUseCase.unsubscribe();
        mGetUserUseCase.unsubscribe();
    }

    @Override
    public void setSalonId(String salonId) {
        mSalonId = salonId;
    }

    @Override
    public void getTreatments(String salonId) {
        mView.showLoading();
        mGetTreatmentUseCase.setParameter(salonId);
        mGetTreatmentUseCase.execute(new GetTreatmentSubscriber());
    }

    private void getBarbers(TreatmentModel treatment) {
        mGetBarberUseCase.setParameters(treatment.getId(), mSalonId);
        mGetBarberUseCase.execute(new GetBarberSubscriber(treatment));
    }

    private class GetTreatmentSubscriber extends DefaultSubscriber<List<JmTreatment>> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(List<JmTreatment> treatments) {
            mView.hideLoading();
            // A reload clears the old treatments, even when the new list is null.
            mTreatments.clear();
            if (treatments != null) {
                for (JmTreatment treatment : treatments) {
                    TreatmentModel model = new TreatmentModel();
                    model.setId(treatment.getId());
                    model.setName(treatment.getName());
                    model.setDuration(treatment.getDuration());
                    model.setPrice(treatment.getPrice());
                    // Each treatment starts with an empty barber list, so the first render shows
                    // every treatment before any barber request returns.
                    model.setBarbers(new ArrayList<>());
                    mTreatments.add(model);
                }
            }
            mView.renderList(new ArrayList<>(mTreatments));
            // one treatment at a time: the use case reads its ids only when it runs
            if (!mTreatments.isEmpty()) {
                getBarbers(mTreatments.get(0));
            }
        }
    }

    private class GetBarberSubscriber extends DefaultSubscriber<List<JmBarber>> {
        private final TreatmentModel mTreatment;

        GetBarberSubscriber(TreatmentModel treatment) {
            mTreatment = treatment;
        }

        @Override
        public void onError(Throwable e) {
            // A failed treatment keeps its empty barber list, and the chain still moves on to the
            // next one.
            mView.showError(getErrorMessage(mView.getContext(), e));
            int next = mTreatments.indexOf(mTreatment) + 1;
            // next is 0 when this treatment is no longer in mTreatments, and then the chain stops;
            // it also stops after the last treatment. For example, with three treatments a reply
            // for index 2 gives next 3, which is not below 3.
            if (next > 0 && next < mTreatments.size()) {
                getBarbers(mTreatments.get(next));
            }
        }

        @Override
        public void onNext(List<JmBarber> barbers) {
            List<BarberModel> models = new ArrayList<>();
            if (barbers != null) {
                for (JmBarber barber : barbers) {
                    BarberModel model = new BarberModel();
                    model.setId(barber.getId());
                    model.setName(barber.getName());
                    model.setImage(barber.getImage());
                    models.add(model);
                }
            }
            mTreatment.setBarbers(models);
            // The list is re-rendered after each treatment, so n treatments give n + 1 renders
            // when every request succeeds.
            mView.renderList(new ArrayList<>(mTreatments));
            int next = mTreatments.indexOf(mTreatment) + 1;
            if (next > 0 && next < mTreatments.size()) {
                getBarbers(mTreatments.get(next));
            }
        }
    }
}
