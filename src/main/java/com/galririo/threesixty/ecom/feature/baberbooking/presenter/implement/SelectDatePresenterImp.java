/*
 * Fetches a barber's free days through one use case and hands them to SelectDateView as
 * DateDisplayModel items. getDate shows loading and runs the use case. GetDateSubscriber then
 * hides the loading view and either reports the error or renders the converted list.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.presenter.implement;

import com.galririo.threesixty.domain.DefaultSubscriber;
import com.galririo.threesixty.domain.interactor.base.BaseUseCase;
import com.galririo.threesixty.ecom.base.presenter.BasePresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectDatePresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.view.SelectDateView;
import com.galririo.threesixty.ecom.model.barber.DateDisplayModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the barber's free days. Each day keeps the server's date-time text for display and its
 * date part ("yyyy-MM-dd") for the slot request.
 */
public class SelectDatePresenterImp extends BasePresenter implements SelectDatePresenter {

    /**
     * Length of the date part, "yyyy-MM-dd", at the start of the server's date-time text.
     */
    private static final int DATE_LENGTH = 10;

    private final BaseUseCase mGetDateUseCase;

    /**
     * Set by setView; getDate and both callbacks use it without a null check, so setView must be
     * called first.
     */
    private SelectDateView mView;
    private String mSalonId;

    public SelectDatePresenterImp(BaseUseCase getDateUseCase) {
        mGetDateUseCase = getDateUseCase;
    }

    @Override
    public void setView(SelectDateView view) {
        mView = view;
    }

    @Override
    public void destroy() {
        mGetDateUseCase.unsubscribe();
    }

    @Override
    public void setSalonId(String salonId) {
        mSalonId = salonId;
    }

    @Override
    public void getDate(String salonId, String treatmentId, String barberId, String dateFrom,
                        String dateTo) {
        mView.showLoading();
        // A null salonId falls back to the one given to setSalonId.
        mGetDateUseCase.setParameters(salonId != null ? salonId : mSalonId, treatmentId, barberId,
                dateFrom, dateTo);
        mGetDateUseCase.execute(new GetDateSubscriber());
    }

    private class GetDateSubscriber extends DefaultSubscriber<List<String>> {
        @Override
        public void onError(Throwable e) {
            mView.hideLoading();
            // The message is built by BasePresenter's getErrorMessage with the view's context.
            mView.showError(getErrorMessage(mView.getContext(), e));
        }

        @Override
        public void onNext(List<String> dates) {
            mView.hideLoading();
            List<DateDisplayModel> models = new ArrayList<>();
            if (dates != null) {
                for (String date : dates) {
                    // Null entries are skipped, and an empty or null list renders as an empty
                    // list.
                    if (date == null) {
                        continue;
                    }
                    DateDisplayModel model = new DateDisplayModel();
                    model.setDate(date);
                    // Texts longer than 10 characters keep only their first 10, so a 19-character
                    // date-time yields a 10-character date. Shorter texts pass through unchanged.
                    model.setDateRequest(date.length() > DATE_LENGTH
                            ? date.substring(0, DATE_LENGTH) : date);
                    models.add(model);
                }
            }
            // The list is rendered even when empty, so the view always gets a call after a
            // successful request.
            mView.renderDate(models);
        }
    }
}
