/*
 * Lists the free time slots for one barber, treatment and day, and forwards the chosen slot.
 * onEvent takes the SelectDateEvent posted by the date screen and keeps its barber, treatment and
 * date. It then asks the presenter for slots, using the salon id read from the arguments, and the
 * presenter answers through renderList. Tapping a slot posts a SelectTimeEvent that carries all
 * four selections on. initUI must run before renderList, because renderList updates the adapter
 * that initUI creates.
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
import com.galririo.threesixty.ecom.events.barber.SelectDateEvent;
import com.galririo.threesixty.ecom.events.barber.SelectTimeEvent;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectSlotPresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.view.SelectSlotView;
import com.galririo.threesixty.ecom.feature.baberbooking.view.barber.TimeAdapter;
import com.galririo.threesixty.ecom.internal.di.components.BarberBookingComponent;
import com.galririo.threesixty.ecom.model.barber.BarberModel;
import com.galririo.threesixty.ecom.model.barber.DateDisplayModel;
import com.galririo.threesixty.ecom.model.barber.SlotModel;
import com.galririo.threesixty.ecom.model.barber.TreatmentModel;
import com.galririo.threesixty.ecom.view.custom.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SelectSlotFragment extends BaseFragment implements SelectSlotView {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Inject
    SelectSlotPresenter mPresenter;

    /**
     * Backs the adapter built once in initUI; later lists reach the adapter through renderList
     * instead of being assigned to this field.
     */
    List<SlotModel> mItems = new ArrayList<>();
    TimeAdapter mAdapter;

    String mSalonId;
    String mTreatmentId;
    String mBarberId;
    String mDate;

    /**
     * onEvent sets these and the slot click callback reads them when a slot is tapped, so the
     * posted event reflects the latest date selection.
     */
    private BarberModel mBarberSelected;
    private TreatmentModel mTreatmentSelected;
    private DateDisplayModel mDateSelected;

    /**
     * Uses the same arguments key that initDefaultData reads back.
     */
    public static SelectSlotFragment newInstance(String salonId) {
        SelectSlotFragment fragment = new SelectSlotFragment();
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
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected void initUI() {
        super.initUI();
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(
                getResources().getDrawable(R.drawable.recycler_divider)));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // One adapter lasts for the fragment's view; its callback builds the event from the
        // current fields, not from values captured here.
        mAdapter = new TimeAdapter(mItems, model -> {
            SelectTimeEvent event = new SelectTimeEvent();
            event.setTreatment(mTreatmentSelected);
            event.setBarber(mBarberSelected);
            event.setDate(mDateSelected);
            event.setSlot(model);
            EventBus.getDefault().post(event);
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();

        Bundle bundle = getArguments();
        if (bundle != null) {
            mSalonId = bundle.getString("com.melridex.ecom.salon.id");
        }

        mPresenter.setSalonId(mSalonId);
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

    @Override
    public void renderList(List<SlotModel> items) {
        // Hands the new list to the existing adapter instead of rebuilding it, unlike the date
        // screen.
        mAdapter.notifyDataSetChanged(items);
    }

    /**
     * The event bus delivers this because isSubscribeEventBus returns true.
     */
    @Subscribe
    public void onEvent(SelectDateEvent event) {
        mTreatmentSelected = event.getTreatment();
        mBarberSelected = event.getBarber();
        mDateSelected = event.getDate();
        mTreatmentId = mTreatmentSelected.getId();
        mBarberId = mBarberSelected.getId();
        // The slot request uses the chosen date's getDateRequest value, while the date screen
        // parsed getDate to build its headers.
        mDate = mDateSelected.getDateRequest();

        mPresenter.getSlot(mSalonId, mTreatmentId, mBarberId, mDate);
    }
}
