/*
 * Shows the bookable dates for a chosen barber and treatment as a list grouped under month
 * headers. When a SelectBarberEvent arrives, onEvent asks the presenter for dates from today to
 * two months ahead, and the presenter hands them back through renderDate. updateAdapter wraps a
 * DateAdapter in a DateSectionedRecyclerViewAdapter whose headers come from getSections, so the
 * headers are recomputed on every load. Tapping a date posts a SelectDateEvent with the barber,
 * treatment and date, which SelectSlotFragment listens for. initDefaultData must have read the
 * salon id from the arguments before a barber event arrives, because onEvent passes it to the
 * presenter.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.view;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.barber.SelectBarberEvent;
import com.galririo.threesixty.ecom.events.barber.SelectDateEvent;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectDatePresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.view.SelectDateView;
import com.galririo.threesixty.ecom.feature.baberbooking.view.barber.DateAdapter;
import com.galririo.threesixty.ecom.feature.baberbooking.view.barber.DateSectionedRecyclerViewAdapter;
import com.galririo.threesixty.ecom.internal.di.components.BarberBookingComponent;
import com.galririo.threesixty.ecom.model.barber.BarberModel;
import com.galririo.threesixty.ecom.model.barber.DateDisplayModel;
import com.galririo.threesixty.ecom.model.barber.TreatmentModel;
import com.galririo.threesixty.ecom.utils.StringUtil;
import com.galririo.threesixty.ecom.view.custom.DividerItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SelectDateFragment extends BaseFragment implements SelectDateView {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Inject
    SelectDatePresenter mPresenter;

    /**
     * Holds the last list shown; it starts empty so that initUI can install an adapter with no
     * rows before any dates load.
     */
    List<DateDisplayModel> mDates = new ArrayList<>();
    DateAdapter mAdapter;

    String mSalonId;
    String mTreatmentId;
    String mBarberId;

    /**
     * onEvent fills these and the click callback reads them at tap time, so a tap sends the latest
     * barber and treatment, not the ones current when the adapter was built.
     */
    private BarberModel mBarberSelected;
    private TreatmentModel mTreatmentSelected;

    /**
     * Stores the salon id under the same arguments key that initDefaultData reads back, so both
     * strings must match.
     */
    public static SelectDateFragment newInstance(String salonId) {
        SelectDateFragment fragment = new SelectDateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("com.melridex.ecom.salon.id", salonId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_treatment;
    }

    @Override
    protected void setUpDagger() {
        getComponent(BarberBookingComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initUI() {
        super.initUI();

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(
                getResources().getDrawable(R.drawable.recycler_divider)));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        updateAdapter(mDates);
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();

        // Without arguments, mSalonId stays null and null goes to the presenter.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mSalonId = bundle.getString("com.melridex.ecom.salon.id");
        }

        mPresenter.setSalonId(mSalonId);
    }

    @Override
    public void renderDate(List<DateDisplayModel> dates) {
        updateAdapter(dates);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    // Starts a new month header section whenever the month changes between consecutive dates
    public List<DateSectionedRecyclerViewAdapter.Section> getSections(List<DateDisplayModel> dates) {
        List<DateSectionedRecyclerViewAdapter.Section> sections = new ArrayList<>();
        if (dates != null && dates.size() != 0) {
            // count is the position of the current date in the list, so each section starts at the
            // first date of its month. For two dates in one month followed by one in the next,
            // sections start at 0 and 2, each labelled with its month name.
            int count = 0;
            // One millisecond before the epoch falls in a month that no booking date shares, so
            // the first date always opens a section.
            long previousDate = -1;
            for (DateDisplayModel date : dates) {
                // Months are compared only between neighbours, so the list has to arrive in date
                // order; an out-of-order list can repeat a month header.
                Calendar calendar = StringUtil.convertStringToCalendar(date.getDate(),
                        "yyyy-MM-dd'T'HH:mm:ss");
                long currentDate = calendar.getTimeInMillis();
                if (!isSameDayDisplay(previousDate, currentDate)) {
                    // The label is the full month name in the device's default locale.
                    sections.add(new DateSectionedRecyclerViewAdapter.Section(count, new SimpleDateFormat(
                            "MMMM").format(calendar.getTime())));
                }
                previousDate = currentDate;
                count++;
            }
        }
        return sections;
    }

    // True when both timestamps fall in the same month of the same year
    public boolean isSameDayDisplay(long timeStamp1, long timeStamp2) {
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        calendar1.setTimeInMillis(timeStamp1);
        calendar2.setTimeInMillis(timeStamp2);
        return (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH));
    }

    /**
     * Builds a new DateAdapter and sectioned wrapper on every call and swaps them into the
     * RecyclerView, replacing the previous adapters rather than updating them.
     */
    private void updateAdapter(List<DateDisplayModel> items) {
        mDates = items;
        mAdapter = new DateAdapter(getActivity(), items, model -> {
            SelectDateEvent event = new SelectDateEvent();
            event.setBarber(mBarberSelected);
            event.setTreatment(mTreatmentSelected);
            event.setDate(model);
            EventBus.getDefault().post(event);
        });


        List<DateSectionedRecyclerViewAdapter.Section> sections = getSections(items);
        DateSectionedRecyclerViewAdapter.Section[] dummy = new DateSectionedRecyclerViewAdapter.Section[sections.size()];

        DateSectionedRecyclerViewAdapter mSectionedAdapter = new DateSectionedRecyclerViewAdapter(
                getActivity(), R.layout.booking_date_header, R.id.date_header_text, mAdapter);
        mSectionedAdapter.setSections(sections.toArray(dummy));
        mRecyclerView.setAdapter(mSectionedAdapter);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    /**
     * The event bus delivers this because isSubscribeEventBus returns true.
     */
    @Subscribe
    public void onEvent(SelectBarberEvent event) {
        mBarberSelected = event.getBarber();
        mTreatmentSelected = event.getTreatment();
        mTreatmentId = mTreatmentSelected.getId();
        mBarberId = mBarberSelected.getId();

        Calendar calendar = Calendar.getInstance();
        String dateFrom = StringUtil.convertCalendarToString(calendar, "yyyy-MM-dd");
        // Calendar.add moves the same instance forward two months and clamps the day when it must.
        // A request made on the 31st therefore ends on the last day of a shorter target month.
        calendar.add(Calendar.MONTH, 2);
        String dateTo = StringUtil.convertCalendarToString(calendar, "yyyy-MM-dd");
        mPresenter.getDate(mSalonId, mTreatmentId, mBarberId, dateFrom, dateTo);
    }
}
