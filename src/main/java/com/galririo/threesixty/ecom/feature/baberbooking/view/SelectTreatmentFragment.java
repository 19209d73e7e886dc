/*
 * Loads and lists the treatments a salon offers. Unlike the date and slot screens, it does not
 * join the event bus. initDefaultData reads the salon id from the arguments, hands it to the
 * presenter and requests treatments at once, and the presenter replies through renderList. initUI
 * installs a single TreatmentAdapter over an initially empty list, which renderList later
 * refreshes, so initUI must have run before a reply arrives.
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
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.SelectTreatmentPresenter;
import com.galririo.threesixty.ecom.feature.baberbooking.presenter.view.SelectTreatmentView;
import com.galririo.threesixty.ecom.feature.baberbooking.view.barber.TreatmentAdapter;
import com.galririo.threesixty.ecom.internal.di.components.BarberBookingComponent;
import com.galririo.threesixty.ecom.model.barber.TreatmentModel;
import com.galririo.threesixty.ecom.view.custom.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectTreatmentFragment extends BaseFragment implements SelectTreatmentView {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Inject
    SelectTreatmentPresenter mPresenter;

    /**
     * Empty until the first renderList; the adapter is built over this list once, and later lists
     * go through the adapter.
     */
    List<TreatmentModel> mItems = new ArrayList<>();
    TreatmentAdapter mAdapter;

    String mSalonId;

    /**
     * Stores the salon id under the key that initDefaultData reads back.
     */
    public static SelectTreatmentFragment newInstance(String salonId) {
        SelectTreatmentFragment fragment = new SelectTreatmentFragment();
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

    /**
     * This fragment consumes no events, so it stays off the event bus.
     */
    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected void initUI() {
        super.initUI();
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(
                getResources().getDrawable(R.drawable.recycler_divider)));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // This fragment passes only the list to the adapter, with no selection callback.
        mAdapter = new TreatmentAdapter(mItems);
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
        // The request starts as soon as default data is set up; if no arguments were supplied, the
        // id is null.
        mPresenter.getTreatments(mSalonId);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void renderList(List<TreatmentModel> treatments) {
        mAdapter.notifyDataSetChange(treatments);
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public Context getContext() {
        return getActivity();
    }
}
