/*
 * Lets the user choose a starting place for a new address by typed search, by the device's current
 * location, or by manual entry, and then hands that place on. Input goes one way, from this
 * activity to SearchingAddressPresenter. The presenter answers through the SearchingAddressView
 * callbacks below, which show results, the not-found box, loading states and messages. Every
 * open... callback ends in openForm, which either returns the place to a caller waiting for a
 * result or stacks the address form here. mOpenedForm then lets onBackStackChanged close the
 * screen once that form is gone.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.SearchingAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.SearchingAddressView;
import com.galririo.threesixty.ecom.feature.myaccount.view.adapter.SearchingAddressAdapter;
import com.galririo.threesixty.ecom.feature.myaccount.view.address.CreateAddressFragmentV2;
import com.galririo.threesixty.ecom.feature.theme.view.imageview.AppStateImageView;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerLocationComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerMyAccountComponent;
import com.galririo.threesixty.ecom.internal.di.components.LocationComponent;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.location.PlaceDetailModel;
import com.galririo.threesixty.ecom.model.location.PlaceModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Finds the address for a new address form: typed search, the current location, or manual
 * entry. A screen that waits for a result gets the chosen place back; otherwise the address form
 * opens here, prefilled with the place, and closes this screen once saved.
 */
public class SearchingAddressActivity extends BaseActivity implements HasComponent<MyAccountComponent>,
        SearchingAddressView {

    /**
     * Key under which openForm puts the chosen place in the result intent for a calling screen.
     */
    public static final String EXTRA_PLACE_DETAIL = "com.melridex.ecom.place_detail.key";
    /**
     * Request code matched in onRequestPermissionsResult, so that only the answer to this screen's
     * own location request starts the location lookup.
     */
    private static final int REQUEST_LOCATION_PERMISSION = 401;
    /**
     * Stored under the "type" extra by getCallingIntent. The presenter receives it with the other
     * extras in onCreate.
     */
    private static final int TYPE_CREATE_ADDRESS = 1;
    /**
     * Stored under the "type" extra by getIntentForShipping, beside the address type, billing
     * address and user that the presenter also reads from the extras.
     */
    private static final int TYPE_CREATE_SHIPPING_ADDRESS = 6;

    /**
     * Filled by LocationComponent.inject in injectInjector and given this activity as its view
     * right after.
     */
    @Inject
    SearchingAddressPresenter mPresenter;

    @BindView(R.id.boxCurrentLocation)
    View mBoxCurrentLocation;
    @BindView(R.id.boxNotFoundAddress)
    View mBoxNotFoundAddress;
    @BindView(R.id.boxAddAddress)
    View mBoxAddAddress;
    @BindView(R.id.tvAddress)
    TextView mAddressText;
    @BindView(R.id.tvAddressNotFound)
    TextView mAddressNotFoundText;
    @BindView(R.id.edtSearch)
    EditText mSearchText;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.imvClear)
    AppStateImageView imvClear;
    @BindView(R.id.viewProcessing)
    ProcessingView mViewProcessing;
    @BindView(R.id.viewSupportLoading)
    View viewSupportLoading;

    /**
     * Built in injectInjector but not used to inject this activity; it is only handed out through
     * getComponent.
     */
    private MyAccountComponent mMyAccountComponent;
    private SearchingAddressAdapter mAdapter;
    /**
     * Set by openForm once the form fragment is committed. It keeps onBackStackChanged from
     * finishing while the back stack is still empty before any form has opened.
     */
    private boolean mOpenedForm;

    /**
     * Plain new-address start. Only the type extra is set, so the presenter gets no address type,
     * billing address or user.
     */
    public static Intent getCallingIntent(Context context) {
        Intent intent = new Intent(context, SearchingAddressActivity.class);
        intent.putExtra("type", TYPE_CREATE_ADDRESS);
        return intent;
    }

    /**
     * A new shipping address for checkout, with the billing address and the customer it belongs to.
     */
    public static Intent getIntentForShipping(Context context, String addressType, AddressModel billingAddress,
            UserModel userModel) {
        Intent intent = new Intent(context, SearchingAddressActivity.class);
        intent.putExtra("type", TYPE_CREATE_SHIPPING_ADDRESS);
        intent.putExtra("address_type", addressType);
        intent.putExtra("address_billing", billingAddress);
        intent.putExtra("user", userModel);
        return intent;
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_searching_address;
    }

    @Override
    protected void injectInjector() {
        // Two components are built: the presenter comes from the location component, while the
        // account component is kept for getComponent. setView follows at once, so the presenter
        // can call the view methods as soon as it is used.
        super.injectInjector();
        mMyAccountComponent = DaggerMyAccountComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        LocationComponent locationComponent = DaggerLocationComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        locationComponent.inject(this);
        mPresenter.setView(this);
    }

    @Override
    public MyAccountComponent getComponent() {
        return mMyAccountComponent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(getString(R.string.my_account_address_new_address));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Tapping a search result asks the presenter for that place's details; the result comes
        // back through one of the open... callbacks.
        mAdapter = new SearchingAddressAdapter(place -> mPresenter.getAddressDetail(place));
        mRecyclerView.setAdapter(mAdapter);
        // The not-found box, clear icon and location spinner start hidden; search and location
        // callbacks turn them on as needed.
        mBoxNotFoundAddress.setVisibility(View.GONE);
        imvClear.setVisibility(View.GONE);
        viewSupportLoading.setVisibility(View.GONE);

        // The business setting is handed over before the extras and the location are requested, so
        // the presenter already has it when those calls run.
        mPresenter.setBusinessSetting(getBusinessSetting());
        mPresenter.getGeneralSetting();
        // Extras are parsed only on a fresh start, not when the activity is recreated from saved
        // state, while the location lookup runs on every creation.
        if (savedInstanceState == null) {
            mPresenter.getExtras(getIntent().getExtras());
        }
        startLocation();
    }

    /**
     * The current location is offered only with the location permission.
     */
    private void startLocation() {
        // With the permission already granted, the location service starts at once. Otherwise the
        // lookup waits for onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            mPresenter.initLocationService(this);
            mPresenter.getCurrentLocation();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked because exactly one permission is requested. On denial
        // or an empty result nothing starts, and the current-location box gets no address from
        // this screen.
        if (requestCode == REQUEST_LOCATION_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mPresenter.initLocationService(this);
            mPresenter.getCurrentLocation();
        }
    }

    /**
     * Once the opened address form is closed, this screen closes too.
     */
    @Override
    public void onBackStackChanged() {
        super.onBackStackChanged();
        // All three conditions must hold: no entries left, no fragment in the container, and a
        // form opened at some point. Popping the form therefore closes this screen as well.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0
                && getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null
                && mOpenedForm) {
            finish();
        }
    }


    /**
     * The keyword is trimmed before use, so "  Main St " is searched as "Main St", while "   "
     * becomes empty, hides the clear icon, and is still passed to searchAddress. A new keyword
     * always hides the not-found box until the presenter reports again.
     */
    public void onAfterTextChanged(Editable text) {
        String keyword = text.toString().trim();
        imvClear.setVisibility(keyword.isEmpty() ? View.GONE : View.VISIBLE);
        mBoxNotFoundAddress.setVisibility(View.GONE);
        mPresenter.searchAddress(keyword);
    }

    @OnClick(R.id.imvClear)
    public void onClickClearKeyword() {
        // Only empties the field. The clear icon and the search results change only through
        // onAfterTextChanged.
        mSearchText.setText("");
    }

    @OnClick(R.id.boxCurrentLocation)
    public void onCurrentAddressClick() {
        mPresenter.openCreateAddressFromCurrentLocation();
    }

    @OnClick(R.id.boxAddAddress)
    public void onAddAddress() {
        mPresenter.openCreateAddressManually();
    }

    @Override
    public void showLoadingGetLocation() {
        viewSupportLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingGetLocation() {
        viewSupportLoading.setVisibility(View.GONE);
    }

    /**
     * The device's geocoder turns the location into the address shown as "current location".
     */
    @Override
    public void getAddressFromLocation(LatLng latLng) {
        try {
            // Asks for at most one address for the point, so only the best match is used.
            List<Address> addresses = new Geocoder(this, Locale.getDefault())
                    .getFromLocation(latLng.latitude, latLng.longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                StringBuilder text = new StringBuilder();
                // The address lines are joined with ", ". For example, lines "12 High St" and
                // "Springfield" become "12 High St, Springfield". When getMaxAddressLineIndex
                // returns -1 the loop does not run and the text is empty.
                for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                    if (i > 0) {
                        text.append(", ");
                    }
                    text.append(address.getAddressLine(i));
                }
                // The presenter gets both the structured Address and the joined text; it shows the
                // text through renderCurrentAddress.
                mPresenter.setCurrentAddress(address, text.toString());
            }
        } catch (Exception e) {
            // The location spinner is hidden only when the lookup throws. With a null or empty
            // list, this method leaves the spinner as it is.
            hideLoadingGetLocation();
        }
    }

    @Override
    public void renderCurrentAddress(String address) {
        // Shows the current-location box, which is never hidden anywhere in this class once it
        // appears.
        mBoxCurrentLocation.setVisibility(View.VISIBLE);
        mAddressText.setText(address);
    }

    @Override
    public void renderAddress(List<PlaceModel> places) {
        // Results replace the not-found box. The list is made visible again in case it was hidden.
        mBoxNotFoundAddress.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mAdapter.notifyDataSetChanged(places);
    }

    @Override
    public void renderNotFoundAddress() {
        // Falls back to whatever is currently typed in the search field as the text for the
        // not-found message.
        renderNotFoundAddress(mSearchText.getText().toString());
    }

    @Override
    public void renderNotFoundAddress(String searchingAddress) {
        // Null is passed to the adapter before the not-found box and the searched text are shown.
        mAdapter.notifyDataSetChanged(null);
        mBoxNotFoundAddress.setVisibility(View.VISIBLE);
        mAddressNotFoundText.setText(searchingAddress);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void openCreateAddress(PlaceDetailModel model) {
        // Every open... callback below ends in openForm. The form receives the place, plus the
        // user in the three overloads that carry one.
        openForm(model, null);
    }

    @Override
    public void openCreateAddress(PlaceDetailModel model, String addressType, AddressModel addressModel,
            AddressModel billingAddress) {
        openForm(model, null);
    }

    @Override
    public void openCreateAddress(PlaceDetailModel model, String addressType, AddressModel addressModel,
            AddressModel billingAddress, UserModel userModel) {
        openForm(model, userModel);
    }

    @Override
    public void openCreateAddress(PlaceDetailModel model, String addressType, String checkoutMethodType,
            AddressModel billingAddress, AddressModel shippingAddress) {
        openForm(model, null);
    }

    @Override
    public void openCreateShippingAddress(PlaceDetailModel model) {
        openForm(model, null);
    }

    @Override
    public void openCreateShippingAddress(PlaceDetailModel model, UserModel userModel) {
        openForm(model, userModel);
    }

    @Override
    public void openLSUpdateAddress(PlaceDetailModel model, UserModel userModel) {
        openForm(model, userModel);
    }

    @Override
    public void openPtsGuestCreateAddress(PlaceDetailModel model) {
        openForm(model, null);
    }

    /**
     * A screen waiting for a result gets the place; otherwise the address form opens here.
     */
    private void openForm(PlaceDetailModel model, UserModel userModel) {
        // getCallingActivity is non-null only when this screen was started for a result. In that
        // case the place goes back in the result intent and no form is opened here.
        if (getCallingActivity() != null) {
            Intent data = new Intent();
            data.putExtra(EXTRA_PLACE_DETAIL, model);
            setResult(Activity.RESULT_OK, data);
            finish();
            return;
        }
        // The user is passed to the form only when one was supplied.
        Fragment fragment = userModel != null
                ? CreateAddressFragmentV2.newInstance(model, userModel)
                : CreateAddressFragmentV2.newInstance(model);
        String tag = CreateAddressFragmentV2.class.getName();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Added, not replaced, and put on the back stack under the class name, so back pops the
        // form and onBackStackChanged then sees an empty stack.
        transaction.add(R.id.fragment_container, fragment, tag).addToBackStack(tag);
        commitFragmentTransaction(transaction);
        // Set after the commit so that the finish in onBackStackChanged applies only once a form
        // has been shown.
        mOpenedForm = true;
    }

    @Override
    public void showLoading() {
        mViewProcessing.show();
    }

    @Override
    public void hideLoading() {
        mViewProcessing.hide();
    }

    @Override
    public void showError(String message) {
        // Errors are shown the same way as plain messages, as a long toast.
        showMessage(message);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
