/*
 * Shows a list of shipping and billing addresses in a RecyclerView and passes user actions to an
 * injected ShippingBillingPresenter. Dagger fills the presenter in setUpDagger. initDefaultData
 * then builds the list, gives the presenter the activity's business setting and this view, and
 * asks it to load addresses. The presenter answers through the ShippingBillingView callbacks, such
 * as renderListAddress, showLoading and showError. Tapping a row opens that address for editing,
 * the add view opens address creation, and a REFRESH_ADDRESS event reloads the list.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.address;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.MyAddressEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.ShippingBillingPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.ShippingBillingView;
import com.galririo.threesixty.ecom.feature.myaccount.view.adapter.AddressAdapter;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

@Deprecated
public class ShippingBillingFragment extends BaseFragment implements ShippingBillingView {

    @Inject
    ShippingBillingPresenter mShippingBillingPresenter;

    @BindView(R.id.rcvAddress)
    RecyclerView mRecyclerView;

    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;

    AddressAdapter mAdapter;
    LinearLayoutManager mLayoutManager;
    /**
     * Backing list handed to the adapter when it is built, so the adapter and this fragment share
     * one instance; it is created with the field so it exists before initDefaultData runs.
     */
    List<AddressModel> mAddressModels = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void setUpDagger() {
        final MyAccountComponent component = getComponent(MyAccountComponent.class);
        component.inject(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mShippingBillingPresenter;
    }

    @Override
    protected void initDefaultData() {
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getContext());
        // Reverse layout puts adapter position 0 at the bottom of the list, with later items
        // stacked above it.
        mLayoutManager.setReverseLayout(true);
        mLayoutManager.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // Each row click passes its AddressModel to the presenter to open the edit screen; the
        // position argument is not used.
        mAdapter = new AddressAdapter(mAddressModels, (position, addressModel) -> {
            mShippingBillingPresenter.openEditAddress(addressModel);
        });

        mRecyclerView.setAdapter(mAdapter);

        // The business setting is passed only when the host is a BaseActivity; under any other
        // host the presenter receives none.
        if (getActivity() instanceof BaseActivity) {
            mShippingBillingPresenter.setGeneralSetting(((BaseActivity) getActivity()).getBusinessSetting());
        }

        // The view is attached before reLoadAddress so the presenter has a target for the loading
        // state and the result.
        mShippingBillingPresenter.setView(this);

        mShippingBillingPresenter.reLoadAddress();
    }

    @Override
    public void showLoading() {
        viewProcessing.show();
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
    }

    @Override
    public void showError(String message) {
        showToastMessage(message);
    }

    @Override
    public Context getContext() {
        // Returns the application context rather than the activity, and needs the fragment to be
        // attached because getActivity() is dereferenced directly.
        return getActivity().getApplicationContext();
    }

    @Override
    public void renderListAddress(List<AddressModel> addressModels) {
        // Hands the new list to the adapter's own notifyDataSetChanged overload, which takes the
        // list; mAddressModels itself is not reassigned here.
        mAdapter.notifyDataSetChanged(addressModels);
    }

    @OnClick(R.id.tvAddNewAddress)
    public void onCreateAccountClick() {
        mShippingBillingPresenter.openCreateAddress();
    }

    @Subscribe
    public void onEvent(MyAddressEvent event) {
        // Only REFRESH_ADDRESS is handled; any other MyAddressEvent value matches no case and is
        // ignored.
        switch (event) {
            case REFRESH_ADDRESS:
                mShippingBillingPresenter.reLoadAddress();
                break;
        }
    }

    /**
     * Empty, so refresh indicators requested by the presenter show nothing on this screen.
     */
    @Override
    public void showRefreshingView() {

    }

    @Override
    public void dismissRefreshingView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_account_shipping_billing;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // Returning true opts this fragment into event-bus delivery, which is how onEvent receives
        // MyAddressEvent values.
        return true;
    }

    /**
     * Both delete-address callbacks are empty, so delete results have no visible effect here.
     */
    @Override
    public void renderDeleteAddressResponse(Boolean response) {

    }

    @Override
    public void renderDeleteAddressFail(String errorMessage) {

    }
}
