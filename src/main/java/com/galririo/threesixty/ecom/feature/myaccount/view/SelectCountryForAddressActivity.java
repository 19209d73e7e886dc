/*
 * Shows a searchable list of countries and returns the one the user taps to the calling screen.
 * The caller passes the currently chosen country as a String, and onCreate builds the list and
 * search bar, marks that country in the adapter, and asks the presenter for general settings. The
 * presenter answers through renderCountryView, which fills the adapter and scrolls to the marked
 * entry. A tap sets RESULT_OK with the chosen CountryModel and finishes. Search-bar callbacks
 * filter the adapter or reset its filter, and the other render callbacks do nothing here.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.SelectDataForAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.SelectDataForAddressView;
import com.galririo.threesixty.ecom.feature.myaccount.view.adapter.CountryAdapterV2;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerMyAccountComponent;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.GeneralSettingsModel;
import com.galririo.threesixty.ecom.model.RegionDataModel;
import com.galririo.threesixty.ecom.model.user.CountryModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.recycleview.SimpleDividerItemDecoration;
import com.galririo.threesixty.ecom.view.custom.search.ActionBarSearchFilterView;

import java.util.List;

import javax.inject.Inject;

public class SelectCountryForAddressActivity extends BaseActivity implements
        HasComponent<MyAccountComponent>,
        SelectDataForAddressView, ActionBarSearchFilterView.Callback {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.actionBarSearchView)
    protected ActionBarSearchFilterView mActionBarSearchView;

    CountryAdapterV2 mCountryAdapter;

    @Inject
    SelectDataForAddressPresenter mPresenter;

    private MyAccountComponent mMyAccountComponent;

    /**
     * The country goes in as a String, but the result uses the same key for a serialized
     * CountryModel, so callers must read different types for each direction.
     */
    public static Intent getCallingIntent(Context context, String country) {
        Intent intent = new Intent(context, SelectCountryForAddressActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("com.melridex.ecom.country.key", country);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_select_data_for_address;
    }

    private void initUI() {
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // On selection the keyboard is hidden first, then the CountryModel is returned under the
        // country key with RESULT_OK before finish closes the screen.
        mCountryAdapter = new CountryAdapterV2(this, (position, countryModel) -> {
            KeyboardUtils.hideKeyboard(this);
            Bundle bundle = new Bundle();
            bundle.putSerializable("com.melridex.ecom.country.key", countryModel);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getResources(),
                R.drawable.location_divider));
        mRecyclerView.setAdapter(mCountryAdapter);

        mActionBarSearchView.setCallback(this);
        mActionBarSearchView.setUpHiddenMode();
        mActionBarSearchView.setHintText(getString(R.string.my_account_address_search_country));
    }

    /**
     * Must run after initUI, because it uses mCountryAdapter, which initUI creates. Without extras
     * no country is marked, but the settings still load.
     */
    protected void initDefaultData() {
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            String defaultCountry = bundle.getString("com.melridex.ecom.country.key");
            mCountryAdapter.setCountrySelected(defaultCountry);
        }

        // Needs mPresenter already injected; its reply arrives through renderCountryView.
        mPresenter.loadGeneralSettings();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initUI comes before initDefaultData, so the adapter exists when the default country is
        // marked and data is requested.
        initUI();
        initDefaultData();
    }

    @Override
    public MyAccountComponent getComponent() {
        return mMyAccountComponent;
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        // Builds the component from the application component and activity module. inject must
        // come before setView, because mPresenter is null until inject fills it.
        mMyAccountComponent = DaggerMyAccountComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();

        getComponent().inject(this);
        mPresenter.setView(this);
    }

    @Override
    public void renderDefaultValue(UserModel userModelDefault) {

    }

    @Override
    public void renderView(GeneralSettingsModel generalSettings) {

    }

    @Override
    public void renderCountryView(GeneralSettingsModel generalSettings, List<CountryModel> countries) {
        // The selected country was marked before the data arrived, so its index is looked up only
        // after the new list is set, so the scroll lands on the right row.
        mCountryAdapter.notifyDataSetChanged(countries);
        int posCountrySelected = mCountryAdapter.getIndexOfCountrySelected();
        mRecyclerView.scrollToPosition(posCountrySelected);
    }

    @Override
    public void renderRegionView(GeneralSettingsModel generalSettings, List<RegionDataModel.Region> regions) {

    }

    @Override
    public void onSearchWithKeyword(String keyword) {
        // The null check covers search callbacks that arrive before initUI has created the
        // adapter.
        if(mCountryAdapter != null){
            mCountryAdapter.filter(keyword);
        }
    }

    @Override
    public void onResetFilter() {
        if(mCountryAdapter != null){
            mCountryAdapter.resetFilter();
        }
    }

    @Override
    public void onModeChangedToSearch() {

    }

    @Override
    public void onModeChangedToHidden() {
        // Leaving search mode drops any filter, so the full country list shows again.
        if(mCountryAdapter != null){
            mCountryAdapter.resetFilter();
        }
    }
}
