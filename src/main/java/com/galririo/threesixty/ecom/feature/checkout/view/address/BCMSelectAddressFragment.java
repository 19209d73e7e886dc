/*
 * Lists the signed-in BigCommerce user's addresses for checkout and returns the one tapped.
 * initDefaultData hands the presenter the business setting, this view and the arguments, in that
 * order, before the first load; the remaining overrides are the view callbacks this fragment
 * implements for the presenter. The list reloads on a swipe, after a delete and on a
 * REFRESH_ADDRESS event from the event bus. A tap closes the fragment and passes the address with
 * its type to the target fragment.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.myaccount.MyAddressEvent;
import com.galririo.threesixty.ecom.events.payments.GoToAddShippingAddressEvent;
import com.galririo.threesixty.ecom.feature.checkout.view.custom.CheckoutAddressView;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.BCMSelectAddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.view.BCMSelectAddressToCheckoutView;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.user.bcm.BCMAddressModel;
import com.galririo.threesixty.ecom.utils.address.BCMAddressUtils;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * BigCommerce checkout address picker. The signed-in user's addresses are listed with the one in
 * the cart marked; the picked address goes to the target fragment's CallBack and the list closes.
 */
public class BCMSelectAddressFragment extends BaseFragment implements BCMSelectAddressToCheckoutView,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.list)
    RecyclerView mRecyclerView;
    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;
    @BindView(R.id.boxPullToRefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Injected in setUpDagger through ShoppingCartComponent.
     */
    @Inject
    BCMSelectAddressToCheckoutPresenter mPresenter;

    /**
     * Created in initUI; renderListAddress fills it.
     */
    private AddressAdapter mAdapter;

    /**
     * The presenter reads the address in the cart under "address_id" and the kind of address,
     * "billing" or "shipping", under "address_type".
     */
    public static BCMSelectAddressFragment newInstance(String selectedAddressId, String addressType) {
        Bundle args = new Bundle();
        args.putString("address_id", selectedAddressId);
        args.putString("address_type", addressType);
        BCMSelectAddressFragment fragment = new BCMSelectAddressFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_address_to_checkout_v2;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // Opts this fragment into event bus delivery, which onEvent relies on.
        return true;
    }

    @Override
    protected void setUpDagger() {
        getComponent(ShoppingCartComponent.class).inject(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initUI() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new AddressAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initDefaultData() {
        // The business setting is read only from a BaseActivity host; under any other host it is
        // not set.
        if (getActivity() instanceof BaseActivity) {
            mPresenter.setGeneralSetting(((BaseActivity) getActivity()).getBusinessSetting());
        }
        mPresenter.setView(this);
        // The arguments are parsed before loading, so the presenter knows the selected address id
        // and type when the list is first rendered.
        mPresenter.parserBundleData(getArguments());
        mPresenter.loadDefaultAddress();
    }

    @Override
    public void onStart() {
        super.onStart();
        setTitleBar(getString(R.string.my_account_address_select_address));
    }

    @Override
    public void doOnBack() {
        setTitleBar(getString(R.string.my_account_address_select_address));
    }

    @OnClick(R.id.btnAddNewAddress)
    public void onCreateAccountClick() {
        mPresenter.openCreateAddress();
    }

    @Override
    public void onRefresh() {
        mPresenter.refreshAddress();
    }

    @Subscribe
    public void onEvent(MyAddressEvent event) {
        // Other MyAddressEvent values are ignored.
        if (event == MyAddressEvent.REFRESH_ADDRESS) {
            mPresenter.reLoadAddress();
        }
    }

    private void onAddressPicked(BCMAddressModel address) {
        // The address type is read before the fragment is removed and the back stack popped.
        String addressType = mPresenter.getCurrentAddressType();
        // Without an activity the fragment is not removed, but the address is still reported
        // below.
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
            getActivity().getSupportFragmentManager().popBackStack();
        }
        // A target fragment that does not implement CallBack gets nothing, though the list has
        // already closed.
        if (getTargetFragment() instanceof CallBack) {
            ((CallBack) getTargetFragment()).onBCMAddressSelected(address, addressType);
        }
    }

    @Override
    public void renderListAddress(List<BCMAddressModel> addressModels) {
        // The selected id comes from the presenter, so the address in the cart gets its mark.
        mAdapter.setAddresses(addressModels, mPresenter.getSelectedAddressId());
    }

    @Override
    public void renderDeleteAddressResponse(Boolean result) {
        // A null or false result shows the failure toast; either way the list is reloaded.
        if (result == null || !result) {
            showToastMessage(getString(R.string.text_edit_address_delete_fail));
        }
        mPresenter.reLoadAddress();
    }

    @Override
    public void renderDeleteAddressFail(String error) {
        showToastMessage(error);
    }

    @Override
    public void showRefreshingView() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void dismissRefreshingView() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    /**
     * The address form is opened by the host, which listens for this event.
     */
    @Override
    public void showCreateAddress() {
        EventBus.getDefault().post(new GoToAddShippingAddressEvent());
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

    /**
     * Holds its own list of addresses and the selected id; each setAddresses replaces both and
     * redraws every row, and later changes to the caller's list do not reach the rows.
     */
    private class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressHolder> {
        private final List<BCMAddressModel> mAddresses = new ArrayList<>();
        private String mSelectedId;

        void setAddresses(List<BCMAddressModel> addresses, String selectedId) {
            mAddresses.clear();
            if (addresses != null) {
                // A null list leaves the adapter empty.
                mAddresses.addAll(addresses);
            }
            mSelectedId = selectedId;
            notifyDataSetChanged();
        }

        @Override
        public AddressHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_bcm_select_address_item, parent, false);
            return new AddressHolder(view);
        }

        @Override
        public void onBindViewHolder(AddressHolder holder, int position) {
            BCMAddressModel address = mAddresses.get(position);
            holder.tvAddress.setText(CheckoutAddressView.format(address));
            // A row is marked when the selected id equals the id
            // BCMAddressUtils.createBCMAddressID builds from its address; a null selected id marks
            // none.
            boolean isSelected = mSelectedId != null
                    && mSelectedId.equals(BCMAddressUtils.createBCMAddressID(address));
            // INVISIBLE rather than GONE keeps the mark's space, so marked and unmarked rows stay
            // aligned.
            holder.imvSelected.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
            // Tapping any row, marked or not, picks it.
            holder.itemView.setOnClickListener(v -> onAddressPicked(address));
        }

        @Override
        public int getItemCount() {
            return mAddresses.size();
        }

        class AddressHolder extends RecyclerView.ViewHolder {
            final TextView tvAddress;
            final View imvSelected;

            AddressHolder(View itemView) {
                super(itemView);
                tvAddress = itemView.findViewById(R.id.tvAddress);
                imvSelected = itemView.findViewById(R.id.imvSelected);
            }
        }
    }

    /**
     * Implemented by the checkout summary that opens this list as its target fragment.
     */
    public interface CallBack {
        void onBCMAddressSelected(BCMAddressModel address, String addressType);
    }
}
