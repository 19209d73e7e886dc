/*
 * Lists the user's saved addresses during checkout and lets them pick, add, edit or refresh one.
 * initDefaultData attaches the presenter to this view, passes it the fragment arguments and starts
 * the first load. The presenter answers through renderListAddress and through the loading and
 * refresh methods. Picking an address removes this fragment, pops the back stack and posts an
 * AddressSelectedEvent. EventBus events from the edit screens make the presenter reload the list.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.address;

import android.os.SystemClock;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.checkout.AddressSelectedEvent;
import com.galririo.threesixty.ecom.events.common.BackedViews;
import com.galririo.threesixty.ecom.events.myaccount.GotoEditAddressEvent;
import com.galririo.threesixty.ecom.events.myaccount.MyAddressEvent;
import com.galririo.threesixty.ecom.events.myaccount.address.EditAddressEvent;
import com.galririo.threesixty.ecom.events.payments.GoToAddShippingAddressEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.SelectAddressToCheckoutPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.SelectAddressToCheckoutView;
import com.galririo.threesixty.ecom.feature.myaccount.view.SearchingAddressActivity;
import com.galririo.threesixty.ecom.feature.myaccount.view.adapter.AddressAdapterV2;
import com.galririo.threesixty.ecom.feature.shoppingcart.ShoppingCartActivity;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.melridex.common.JmConstants;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the presenter's view, the pull-to-refresh listener and the adapter's item callback, so
 * all three paths end in presenter calls.
 */
public class SelectAddressFragmentV2 extends BaseFragment implements SelectAddressToCheckoutView,
        SwipeRefreshLayout.OnRefreshListener,
        AddressAdapterV2.OnAddressItemClick {

    /**
     * Filled by setUpDagger through ShoppingCartComponent, and null before that.
     */
    @Inject
    SelectAddressToCheckoutPresenter mPresenter;

    @BindView(R.id.list)
    RecyclerView mRecyclerView;
    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;
    @BindView(R.id.boxPullToRefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Created in initUI, and renderListAddress dereferences it, so the list cannot render before
     * initUI has run.
     */
    AddressAdapterV2    mAdapter;
    LinearLayoutManager mLayoutManager;

    /**
     * Handed to the adapter at construction. This class never adds to it directly.
     */
    List<AddressModel> mAddressModels = new ArrayList<>();
    /**
     * The elapsedRealtime in milliseconds of the last accepted add-address click. Starting at 0
     * lets the first click through.
     */
    long mLastClickTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_address_to_checkout_v2;
    }

    @Override
    protected boolean isSubscribeEventBus() {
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
    public void renderListAddress(List<AddressModel> addressModels) {
        // A null or empty result clears the adapter. Otherwise the adapter gets the list together
        // with the presenter's selected address id.
        if (addressModels == null || addressModels.isEmpty()) {
            mAdapter.clear();
        } else {
            mAdapter.notifyDataSetChanged(addressModels, mPresenter.getSelectedAddressId());
        }

    }

    @Override
    public void renderDeleteAddressResponse(Boolean result) {
        // A false result shows a failure toast. The list is reloaded after every delete response
        // either way.
        if (!result) {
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
        this.mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void dismissRefreshingView() {
        this.mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showSearchAddress() {
        // Opens address search for a shipping address with all three optional arguments left null.
        startActivity(SearchingAddressActivity.getIntentForShipping(getActivity(), null, null, null));
    }

    @Override
    public void showCreateAddress() {
        startActivity(SearchingAddressActivity.getCallingIntent(getActivity()));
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
    protected void initUI() {
        super.initUI();
        mSwipeRefreshLayout.setEnabled(true);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        setTitle(getString(R.string.my_account_address_select_address));
        ((BaseActivity) getActivity()).setBackFromView(BackedViews.SELECT_ADDRESS);
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);

        // The adapter is set up in checkout mode with delete turned off, so onDeleteClick is
        // reached only if the adapter still offers it.
        mAdapter = new AddressAdapterV2(getActivity(), mAddressModels, this);
        mAdapter.setCheckout(true);
        mAdapter.setIsEnableDelete(false);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();
        // The business setting is passed only when the host is a BaseActivity.
        if (getActivity() instanceof BaseActivity) {
            mPresenter.setGeneralSetting(((BaseActivity) getActivity()).getBusinessSetting());
        }

        // setView runs before parsing and loading so the presenter has a view to call back when
        // results arrive.
        mPresenter.setView(this);
        mPresenter.parserBundleData(getArguments());
        mPresenter.loadDefaultAddress();
    }

    @OnClick(R.id.btnAddNewAddress)
    public void onCreateAccountClick() {
        // Ignores clicks less than 1000 ms after the last accepted one. Example: accepted at 5000,
        // a click at 5600 gives 600 < 1000 and is dropped, and mLastClickTime stays 5000. A click
        // at 6100 gives 1100 and is accepted.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        mPresenter.openCreateAddress();
    }

    @Override
    public void onRefresh() {
        mPresenter.refreshAddress();
    }

    @Subscribe
    public void onEvent(MyAddressEvent event) {
        // Only REFRESH_ADDRESS triggers a reload, and every other value is ignored.
        switch (event) {
            case REFRESH_ADDRESS:
                mPresenter.reLoadAddress();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(EditAddressEvent event) {
        mPresenter.reLoadAddress();
    }

    @Subscribe
    public void onEvent(GoToAddShippingAddressEvent event) {
        // Closes this screen when the add-shipping-address flow is requested.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .remove(this)
                .commit();
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resets the shared title bar each time the fragment starts, and again in doOnBack, so it
        // shows this screen's title whenever the user returns to it.
        setTitle(getString(R.string.my_account_address_select_address));
    }

    @Override
    public void doOnBack() {
        setTitle(getString(R.string.my_account_address_select_address));
    }

    @Override
    public void onItemClick(int position, AddressModel address) {
        // The fragment removal is committed and the back stack popped first. The selection is
        // posted afterwards with the presenter's current address type, so the receiver knows which
        // kind of address was chosen.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .remove(this)
                .commit();
        getActivity().getSupportFragmentManager().popBackStack();
        AddressSelectedEvent addressSelectedEvent =
                new AddressSelectedEvent(address, mPresenter.getCurrentAddressType());
        EventBus.getDefault().post(addressSelectedEvent);
    }

    @Override
    public void onDeleteClick(int position, AddressModel address) {
        mPresenter.deletedAddress(address);
    }

    @Override
    public void onEditClick(int position, AddressModel address) {
        // In the LIGHT_SPEED app type, a default billing or shipping address cannot be edited and
        // a message dialog is shown instead. With no business setting, the edit event is always
        // posted.
        if (getBaseActivity().getBusinessSetting() != null
                && getBaseActivity().getBusinessSetting().getAppType() == JmConstants.AppType.LIGHT_SPEED
                && (address.isDefaultBilling() || address.isDefaultShipping())) {
            MessageDialog.newInstance(getContext(), getString(R.string.my_account_address_edit_default), null, true,
                    null).show();
        } else {
            EventBus.getDefault().post(new GotoEditAddressEvent(address));
        }
    }

    /**
     * Shows the back button only when hosted by ShoppingCartActivity.
     */
    private void setTitle(String title) {
        setTitleBar(title);
        if (getActivity() instanceof ShoppingCartActivity) {
            ((ShoppingCartActivity) getActivity()).displayBackButton();
        }
    }
}
