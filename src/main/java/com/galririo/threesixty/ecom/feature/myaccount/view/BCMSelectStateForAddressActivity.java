/*
 * State picker for an address form. getCallingIntent packs the id of the region already chosen and
 * a serialized wrapper of states. initDefaultData unpacks both, converts the states to
 * RegionDataModel.Region objects sorted by name and renders them directly, without calling the
 * presenter, which is still injected and bound to this view in injectInjector. onCreate runs
 * initUI before initDefaultData because the adapter must exist before it can take the selection. A
 * tapped row closes the screen with RESULT_OK and the chosen region; the search callbacks filter
 * the list.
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
import com.galririo.threesixty.ecom.feature.myaccount.view.adapter.RegionAdapterV2;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerMyAccountComponent;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.RegionDataModel;
import com.galririo.threesixty.ecom.model.user.CountryModel;
import com.galririo.threesixty.ecom.model.user.bcm.BCMStateModel;
import com.galririo.threesixty.ecom.model.user.bcm.WrapBCMStateModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.recycleview.SimpleDividerItemDecoration;
import com.galririo.threesixty.ecom.view.custom.search.ActionBarSearchFilterView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class BCMSelectStateForAddressActivity extends BaseActivity implements
        HasComponent<MyAccountComponent>,
        BCMSelectDataForAddressView, ActionBarSearchFilterView.Callback {

    @Inject
    BCMSelectDataForAddressPresenter mPresenter;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.actionBarSearchView)
    protected ActionBarSearchFilterView mActionBarSearchView;

    RegionAdapterV2 mRegionAdapter;

    private MyAccountComponent mMyAccountComponent;
    /**
     * Both come from the launch extras in initDefaultData; mSelectedRegion is null when no region
     * id was passed.
     */
    String mSelectedRegion;
    WrapBCMStateModel mWrapBCMStateModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initUI();
        this.initDefaultData();
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        mMyAccountComponent = DaggerMyAccountComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        getComponent().inject(this);
        mPresenter.setView(this);
    }

    @Override
    public MyAccountComponent getComponent() {
        return mMyAccountComponent;
    }

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_select_data_for_address;
    }

    /**
     * selectedRegion holds the id to highlight; the state wrapper goes under the region key, and
     * the result intent later uses that same key for the picked region.
     */
    public static Intent getCallingIntent(Context context,
            String region,
            WrapBCMStateModel list) {
        Intent intent = new Intent(context, BCMSelectStateForAddressActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("selectedRegion", region);
        bundle.putSerializable("com.melridex.ecom.region.key", list);
        intent.putExtras(bundle);
        return intent;
    }

    private void initUI() {
        mRecyclerView.setHasFixedSize(true);
        mActionBarSearchView.setCallback(this);
        // Opens with the search bar in search mode, unlike the country picker, which starts
        // hidden.
        mActionBarSearchView.setUpSearchMode();
        mActionBarSearchView.setHintText(this.getString(R.string.product_search_hint));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        // A row tap hides the soft keyboard, returns the tapped region with RESULT_OK and closes
        // this screen.
        mRegionAdapter = new RegionAdapterV2(this, (position, region) -> {
            KeyboardUtils.hideKeyboard(BCMSelectStateForAddressActivity.this);
            Bundle bun = new Bundle();
            bun.putSerializable("com.melridex.ecom.region.key", region);
            Intent intent = new Intent();
            intent.putExtras(bun);
            setResult(RESULT_OK, intent);
            finish();
        });

        RecyclerView.ItemDecoration itemDecoration =
                new SimpleDividerItemDecoration(getResources(),
                        R.drawable.location_divider);
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.setAdapter(mRegionAdapter);
    }

    protected void initDefaultData() {
        Bundle bundle = getIntent().getExtras();
        // Relies on the extras set by getCallingIntent; the bundle is read without a null check.
        mSelectedRegion = bundle.getString("selectedRegion");
        mWrapBCMStateModel = (WrapBCMStateModel) bundle.getSerializable("com.melridex.ecom.region.key");
        if (mSelectedRegion != null) {
            // The selection is applied before rendering, so renderRegionView can find its index
            // and scroll to it.
            mRegionAdapter.setRegionId(mSelectedRegion);
        }
        renderRegionView(transformBCMRegion(mWrapBCMStateModel));
    }

    /**
     * Copies the abbreviation to code, the state to name and the id to a string regionId, so a
     * state with id 12 gets regionId "12", the same string form as the selectedRegion extra. A
     * null wrapper or a null state list gives an empty list.
     */
    private List<RegionDataModel.Region> transformBCMRegion(WrapBCMStateModel wrapBCMStateModel) {
        List<RegionDataModel.Region> regions = new ArrayList<>();
        if (wrapBCMStateModel != null) {
            List<BCMStateModel> stateModels = wrapBCMStateModel.getBcmStateModels();
            if (stateModels != null) {
                for (BCMStateModel stateModel : stateModels) {
                    RegionDataModel.Region region = new RegionDataModel.Region();
                    region.setCode(stateModel.getStateAbbreviation());
                    region.setName(stateModel.getState());
                    region.setRegionId(String.valueOf(stateModel.getId()));
                    regions.add(region);
                }
            }
        }
        // String.compareTo is case-sensitive, so a name starting with lowercase "a" sorts after
        // one starting with "W".
        Collections.sort(regions, (o1, o2) -> o1.getName().compareTo(o2.getName()));
        return regions;
    }

    /**
     * Empty: this picker shows only regions.
     */
    @Override
    public void renderCountryView(List<CountryModel> list) {

    }

    @Override
    public void renderRegionView(List<RegionDataModel.Region> list) {
        mRegionAdapter.notifyDataSetChanged(list);
        // The index comes from the region id set in initDefaultData.
        int positionSelected = mRegionAdapter.getIndexOfRegionSelected();
        mRecyclerView.scrollToPosition(positionSelected);
    }

    @Override
    public void onSearchWithKeyword(String keyword) {
        // Filtering is skipped if the adapter has not been created yet.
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
        // Leaving search mode restores the unfiltered list, as onResetFilter does.
        mRegionAdapter.resetFilter();
    }

}
