/*
 * Shows a searchable list of the regions (states) of one country and returns the one the user
 * taps. The caller passes a country code and, optionally, the current Region. onCreate builds the
 * list and search bar, asks the presenter for that country's regions, and marks the current
 * region's id in the adapter. The presenter answers through renderRegionView, which fills the
 * adapter and scrolls to the marked entry. A tap returns the Region under the region key with
 * RESULT_OK and finishes. Search callbacks filter the adapter or reset its filter.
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
import com.galririo.threesixty.ecom.feature.myaccount.view.adapter.RegionAdapterV2;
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

public class SelectStateForAddressActivity extends BaseActivity implements HasComponent<MyAccountComponent>,
        SelectDataForAddressView, ActionBarSearchFilterView.Callback {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.actionBarSearchView)
    protected ActionBarSearchFilterView mActionBarSearchView;

    RegionAdapterV2 mRegionAdapter;
    /**
     * The Region passed in by the caller, or null when none was given; only its id is used, to
     * mark the current row.
     */
    RegionDataModel.Region mRegion;

    @Inject
    SelectDataForAddressPresenter mPresenter;

    private MyAccountComponent mMyAccountComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initUI();
        initDefaultData();
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        mMyAccountComponent = DaggerMyAccountComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();

        getComponent().inject(this);
        // mPresenter is null until inject fills it, so setView must follow inject.
        mPresenter.setView(this);
    }

    @Override
    public MyAccountComponent getComponent() {
        return mMyAccountComponent;
    }

    /**
     * region may be null; initDefaultData then leaves the adapter with no region marked.
     */
    public static Intent getCallingIntent(Context context, String countryCode,
                                          RegionDataModel.Region region) {
        Intent intent = new Intent(context, SelectStateForAddressActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("com.melridex.ecom.countrycode.key", countryCode);
        bundle.putSerializable("com.melridex.ecom.region.key", region);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_select_data_for_address;
    }

    private void initUI() {
        mRecyclerView.setHasFixedSize(true);

        mActionBarSearchView.setCallback(this);
        // Unlike the country screen, the search bar starts in search mode here and uses the
        // product search hint text.
        mActionBarSearchView.setUpSearchMode();
        mActionBarSearchView.setHintText(getString(R.string.product_search_hint));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        // On selection the keyboard is hidden, then the chosen Region is returned under the same
        // key the caller used to pass one in, so input and result types match.
        mRegionAdapter = new RegionAdapterV2(this,
                (position, region) -> {
                    KeyboardUtils.hideKeyboard(this);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("com.melridex.ecom.region.key", region);
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                });
        mRecyclerView.addItemDecoration(new SimpleDividerItemDecoration(getResources(),
                R.drawable.location_divider));
        mRecyclerView.setAdapter(mRegionAdapter);
    }

    /**
     * Reads the bundle without a null check, so the activity must be started with the extras that
     * getCallingIntent sets. It also runs after initUI, because it uses mRegionAdapter.
     */
    protected void initDefaultData() {
        Bundle bundle = getIntent().getExtras();
        String countryCode = bundle.getString("com.melridex.ecom.countrycode.key");
        mRegion = (RegionDataModel.Region) bundle.getSerializable("com.melridex.ecom.region.key");
        mPresenter.getRegion(countryCode);
        if (mRegion != null) {
            // Only the region id is passed to the adapter, so the match uses the id rather than
            // the Region object.
            mRegionAdapter.setRegionId(mRegion.getRegionId());
        }
    }

    @Override
    public void renderDefaultValue(UserModel userModelDefault) {

    }

    @Override
    public void renderView(GeneralSettingsModel generalSettings) {

    }

    @Override
    public void renderCountryView(GeneralSettingsModel generalSettings, List<CountryModel> countries) {

    }

    @Override
    public void renderRegionView(GeneralSettingsModel generalSettings,
                                 List<RegionDataModel.Region> regions) {
        // The selected index is read only after the new regions are set, so the scroll goes to the
        // marked region within the current list.
        mRegionAdapter.notifyDataSetChanged(regions);
        int posRegionSelected = mRegionAdapter.getIndexOfRegionSelected();
        mRecyclerView.scrollToPosition(posRegionSelected);
    }

    @Override
    public void onSearchWithKeyword(String keyword) {
        // The null check covers search callbacks that arrive before initUI has created the
        // adapter.
        if (mRegionAdapter != null) {
            mRegionAdapter.filter(keyword);
        }
    }

    @Override
    public void onResetFilter() {
        if (mRegionAdapter != null) {
            mRegionAdapter.resetFilter();
        }
    }

    @Override
    public void onModeChangedToSearch() {

    }

    @Override
    public void onModeChangedToHidden() {
        // Leaving search mode drops any filter, so the full region list shows again.
        mRegionAdapter.resetFilter();
    }
}
