/*
 * Shows the user's addresses for one checkout slot and reports a tap back to the fragment that
 * opened it. initDefaultData wires the presenter to this view and asks it to load. The presenter
 * answers through renderListAddress, the refreshing and loading callbacks, showError and
 * showCreateAddress. The inner adapter keeps its own copy of the list and marks the row whose id
 * matches the id passed to newInstance. The address type from the arguments travels unchanged to
 * the CallBack and to the address-entry fragment stacked on top.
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
import com.galririo.threesixty.ecom.feature.myaccount.presenter.PtsSelectAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.PtsSelectAddressView;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.user.address.PtsAddressModel;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Pts (PrestaShop) checkout address picker. The signed-in user's addresses are listed with the
 * one in the cart marked; the picked address goes to the target fragment's CallBack and the list
 * closes. A new address is added on PtsAddAddressToCheckoutFragment.
 */
public class PtsSelectAddressFragment extends BaseFragment implements PtsSelectAddressView,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Argument keys that newInstance writes and that initUI and getAddressType read back.
     */
    private static final String ADDRESS_ID_KEY = "address_id";
    private static final String ADDRESS_TYPE_KEY = "address_type";

    @BindView(R.id.list)
    RecyclerView mRecyclerView;
    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;
    @BindView(R.id.boxPullToRefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Inject
    PtsSelectAddressPresenter mPresenter;

    private AddressAdapter mAdapter;

    /**
     * The address type is "select_billing" or "select_shipping".
     */
    public static PtsSelectAddressFragment newInstance(String selectedAddressId, String addressType) {
        Bundle args = new Bundle();
        args.putString(ADDRESS_ID_KEY, selectedAddressId);
        args.putString(ADDRESS_TYPE_KEY, addressType);
        PtsSelectAddressFragment fragment = new PtsSelectAddressFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_address_to_checkout_v2;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected void setUpDagger() {
        // The ShoppingCartComponent from the host fills mPresenter through its members injector.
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
        // The selected id stays fixed for the adapter's life; without arguments it is null and no
        // row is marked.
        mAdapter = new AddressAdapter(getArguments() != null ? getArguments().getString(ADDRESS_ID_KEY) : null);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initDefaultData() {
        // The view is set before loadAddress so the presenter's render and loading callbacks reach
        // this fragment. The business setting is passed only when the host is a BaseActivity.
        mPresenter.setView(this);
        if (getActivity() instanceof BaseActivity) {
            mPresenter.setGeneralSetting(((BaseActivity) getActivity()).getBusinessSetting());
        }
        mPresenter.loadAddress();
    }

    @Override
    public void onStart() {
        super.onStart();
        setTitleBar(getString(R.string.my_account_address_select_address));
    }

    @Override
    public void doOnBack() {
        // Restores the title and reloads the list through refreshAddress, the same call that
        // pull-to-refresh makes.
        setTitleBar(getString(R.string.my_account_address_select_address));
        mPresenter.refreshAddress();
    }

    @OnClick(R.id.btnAddNewAddress)
    public void onCreateAccountClick() {
        mPresenter.openCreateAddress();
    }

    @Override
    public void onRefresh() {
        mPresenter.refreshAddress();
    }

    private String getAddressType() {
        return getArguments() != null ? getArguments().getString(ADDRESS_TYPE_KEY) : null;
    }

    /**
     * Called from a row click with the bound address. The removal and the back-stack pop are both
     * queued rather than run at once, so the CallBack below runs while this list is still on
     * screen. With no activity the list is left in place, but the target still hears of the pick.
     * A target that is not a CallBack gets nothing.
     */
    private void onAddressPicked(PtsAddressModel address) {
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
            getActivity().getSupportFragmentManager().popBackStack();
        }
        if (getTargetFragment() instanceof CallBack) {
            ((CallBack) getTargetFragment()).onPtsAddressSelected(address, getAddressType());
        }
    }

    @Override
    public void renderListAddress(List<PtsAddressModel> addresses) {
        mAdapter.setAddresses(addresses);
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
     * The new address is entered over this list, for the checkout that opened it.
     */
    @Override
    public void showCreateAddress() {
        PtsAddAddressToCheckoutFragment fragment = PtsAddAddressToCheckoutFragment.newInstance(getAddressType(), null);
        // Passing on this list's target makes the checkout fragment, not this list, the target of
        // the entry form.
        fragment.setTargetFragment(getTargetFragment(), 0);
        // The form is added into this fragment's container, found as the id of this view's parent,
        // so it sits above the list rather than replacing it. The back-stack entry, named by the
        // form's class, lets back remove the form.
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(((View) getView().getParent()).getId(), fragment)
                .addToBackStack(PtsAddAddressToCheckoutFragment.class.getName())
                .commit();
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

    private class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressHolder> {
        private final List<PtsAddressModel> mAddresses = new ArrayList<>();
        private final String mSelectedId;

        AddressAdapter(String selectedId) {
            mSelectedId = selectedId;
        }

        /**
         * Copies the given list, so later changes to the caller's list don't show until the next
         * call; null empties the adapter. notifyDataSetChanged redraws every row.
         */
        void setAddresses(List<PtsAddressModel> addresses) {
            mAddresses.clear();
            if (addresses != null) {
                mAddresses.addAll(addresses);
            }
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
            PtsAddressModel address = mAddresses.get(position);
            // Joins the non-blank parts, trimmed, one per line. For example, a blank first name
            // with a null last name, a null company, street " Main St ", postcode "1000" and a
            // null city gives two lines: Main St and 1000.
            StringBuilder text = new StringBuilder();
            for (String part : new String[]{join(address.getFirstName(), address.getLastName()), address.getCompany(),
                    address.getStreet(), join(address.getPostcode(), address.getCity()), address.getTelephone()}) {
                if (part != null && !part.trim().isEmpty()) {
                    text.append(text.length() > 0 ? "\n" : "").append(part.trim());
                }
            }
            holder.tvAddress.setText(text.toString());
            // Ids are compared as strings. INVISIBLE rather than GONE keeps the marker's space in
            // unmarked rows.
            boolean isSelected = mSelectedId != null && mSelectedId.equals(address.getId());
            holder.imvSelected.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
            // The listener is set on every bind so that a recycled row picks the address it now
            // shows.
            holder.itemView.setOnClickListener(v -> onAddressPicked(address));
        }

        private String join(String first, String second) {
            // Either side may be null, and the trim drops the joining space. A pair of nulls
            // therefore gives an empty string, which onBindViewHolder skips.
            return ((first != null ? first : "") + " " + (second != null ? second : "")).trim();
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
        void onPtsAddressSelected(PtsAddressModel address, String addressType);
    }
}
