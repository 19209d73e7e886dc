/*
 * Full-screen country picker for an address form; a caller starts it with getCallingIntent and
 * reads the chosen country from the result intent. injectInjector builds the Dagger component and
 * binds the presenter, and this must happen before initDefaultData uses it. onCreate then runs
 * initUI to build the list and search bar, and initDefaultData to mark the preselected country and
 * hand the extras to the presenter. The country list arrives in renderCountryView and the search
 * callbacks filter the adapter; a reset or leaving search mode restores the full list.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.BCMSelectDataForAddressPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.view.BCMSelectDataForAddressView;
import com.galririo.threesixty.ecom.feature.myaccount.view.adapter.CountryAdapterV2;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerMyAccountComponent;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.RegionDataModel;
import com.galririo.threesixty.ecom.model.user.CountryModel;
import com.galririo.threesixty.ecom.model.user.bcm.WrapBCMCountryModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.recycleview.SimpleDividerItemDecoration;
import com.galririo.threesixty.ecom.view.custom.search.ActionBarSearchFilterView;

import java.util.List;

import javax.inject.Inject;

public class BCMSelectCountryForAddressActivity extends BaseActivity implements
        HasComponent<MyAccountComponent>,
        BCMSelectDataForAddressView, ActionBarSearchFilterView.Callback {

    @Inject
    BCMSelectDataForAddressPresenter mPresenter;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.actionBarSearchView)
    protected ActionBarSearchFilterView mActionBarSearchView;

    /**
     * Set only in initUI; the search callbacks check it for null before use.
     */
    CountryAdapterV2 mCountryAdapter;

    /**
     * Built in injectInjector and served by getComponent; null before injection.
     */
    private MyAccountComponent mMyAccountComponent;

    /**
     * The wrapper goes under "wrapBCMCountryModel", where the presenter can read it, and the
     * selected id goes under the country key that initDefaultData reads back; the result intent
     * reuses this key for the picked country.
     */
    public static Intent getCallingIntent(Context context,
            WrapBCMCountryModel list,
            String countrySelected) {
        Intent intent = new Intent(context, BCMSelectCountryForAddressActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("wrapBCMCountryModel", list);
        bundle.putString("com.melridex.ecom.country.key", countrySelected);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_select_data_for_address;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initUI();
        this.initDefaultData();
    }

    private void initUI() {
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        // Row tap: hide the soft keyboard, return the tapped country with RESULT_OK under the same
        // key as the incoming selection, and close this screen.
        mCountryAdapter = new CountryAdapterV2(this, (position, country) -> {
            KeyboardUtils.hideKeyboard(BCMSelectCountryForAddressActivity.this);
            Bundle bun = new Bundle();
            bun.putSerializable("com.melridex.ecom.country.key", country);
            Intent intent = new Intent();
            intent.putExtras(bun);
            setResult(RESULT_OK, intent);
            finish();
        });

        RecyclerView.ItemDecoration itemDecoration =
                new SimpleDividerItemDecoration(getResources(),
                        R.drawable.location_divider);
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setAdapter(mCountryAdapter);
        mActionBarSearchView.setCallback(this);
        // Starts with the search bar in hidden mode, whereas the state picker starts in search
        // mode.
        mActionBarSearchView.setUpHiddenMode();
        mActionBarSearchView.setHintText(getString(R.string.my_account_address_search_country));
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        mMyAccountComponent = DaggerMyAccountComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        // getComponent returns the field assigned just above, so the builder must run first; the
        // presenter gets this view only after it is injected.
        getComponent().inject(this);
        mPresenter.setView(this);
    }

    @Override
    public MyAccountComponent getComponent() {
        return mMyAccountComponent;
    }

    protected void initDefaultData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String countryKey = bundle.getString("com.melridex.ecom.country.key");
            // The selection is set before any list arrives, so renderCountryView can look up its
            // index and scroll to it.
            mCountryAdapter.setCountrySelected(countryKey);
        }
        // Runs even without extras; only the selection marking above is skipped then.
        mPresenter.parserBundleData(getIntent().getExtras());
    }

    /**
     * Empty: this picker lists only countries, so region results from the shared contract are
     * ignored.
     */
    @Override
    public void renderRegionView(List<RegionDataModel.Region> list) {

    }

    @Override
    public void renderCountryView(List<CountryModel> list) {
        mCountryAdapter.notifyDataSetChanged(list);
        int countryIndexSelected = mCountryAdapter.getIndexOfCountrySelected();
        mRecyclerView.scrollToPosition(countryIndexSelected);
    }

    @Override
    public void onSearchWithKeyword(String keyword) {
        if (mCountryAdapter != null) {
            mCountryAdapter.filter(keyword);
        }
    }

    @Override
    public void onResetFilter() {
        if (mCountryAdapter != null) {
            mCountryAdapter.resetFilter();
        }
    }

    @Override
    public void onModeChangedToSearch() {

    }

    @Override
    public void onModeChangedToHidden() {
        if (mCountryAdapter != null) {
            mCountryAdapter.resetFilter();
        }
    }
}
