/*
 * Shows a searchable country list built from a custom address field's options and hands the picked
 * option back as the activity result. The caller passes the field and the currently chosen id;
 * onCreate sets up the list and search bar, then fills the adapter, and the adapter's click
 * callback looks the tapped id up in the stored options before finishing. The action-bar search
 * view filters the adapter through the Callback methods.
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
import com.galririo.threesixty.ecom.feature.myaccount.view.adapter.CountryAdapterV2;
import com.galririo.threesixty.ecom.model.user.CountryModel;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionAddressFieldModel;
import com.galririo.threesixty.ecom.model.user.address.additionaddress.AdditionCountryOptionModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.view.custom.search.ActionBarSearchFilterView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the countries a custom (additional) country field offers; tapping one returns it to the
 * caller as the activity result and closes the screen.
 */
public class PtsSelectCountryActivity extends BaseActivity implements ActionBarSearchFilterView.Callback {

    private static final String EXTRA_FIELD = "com.melridex.ecom.field.key";
    /**
     * Carries a String id into the screen but a serialized AdditionCountryOptionModel back out in
     * the result.
     */
    private static final String EXTRA_COUNTRY = "com.melridex.ecom.country.key";

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.actionBarSearchView)
    protected ActionBarSearchFilterView mActionBarSearchView;

    CountryAdapterV2 mCountryAdapter;

    /**
     * Filled once in initDefaultData and kept in field order; findOption searches it to turn a
     * tapped id back into the full option.
     */
    private final List<AdditionCountryOptionModel> mOptions = new ArrayList<>();

    /**
     * The field gives the countries; the selected country id is marked. The chosen
     * AdditionCountryOptionModel comes back under the same country key.
     */
    public static Intent getCallingIntent(Context context, AdditionAddressFieldModel fieldModel, String selectedCountry) {
        Intent intent = new Intent(context, PtsSelectCountryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_FIELD, fieldModel);
        bundle.putString(EXTRA_COUNTRY, selectedCountry);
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
        // initUI must come first: initDefaultData writes into the adapter it creates.
        initUI();
        initDefaultData();
    }

    private void initUI() {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCountryAdapter = new CountryAdapterV2(this, (position, countryModel) -> {
            KeyboardUtils.hideKeyboard(this);
            Bundle bundle = new Bundle();
            // If no stored option has the tapped id, the result extra is null but the result is
            // still RESULT_OK.
            bundle.putSerializable(EXTRA_COUNTRY, findOption(countryModel.getId()));
            Intent intent = new Intent();
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });
        mRecyclerView.setAdapter(mCountryAdapter);

        mActionBarSearchView.setCallback(this);
        mActionBarSearchView.setUpHiddenMode();
        mActionBarSearchView.setHintText(getString(R.string.my_account_address_search_country));
    }

    private void initDefaultData() {
        Bundle bundle = getIntent().getExtras();
        // Without extras the adapter never gets data and the list stays empty.
        if (bundle == null) {
            return;
        }
        AdditionAddressFieldModel field = (AdditionAddressFieldModel) bundle.getSerializable(EXTRA_FIELD);
        if (field != null && field.getOptions() != null) {
            mOptions.addAll(field.getOptions());
        }
        List<CountryModel> countries = new ArrayList<>();
        for (AdditionCountryOptionModel option : mOptions) {
            // Each option becomes a CountryModel of its id and label, so the adapter's click gives
            // back the option's id.
            countries.add(new CountryModel(option.getId(), option.getLabel()));
        }
        // The selection is set before the list is handed over, so the scroll below uses the index
        // within the new list.
        mCountryAdapter.setCountrySelected(bundle.getString(EXTRA_COUNTRY));
        mCountryAdapter.notifyDataSetChanged(countries);
        mRecyclerView.scrollToPosition(mCountryAdapter.getIndexOfCountrySelected());
    }

    private AdditionCountryOptionModel findOption(String id) {
        for (AdditionCountryOptionModel option : mOptions) {
            // Options with a null id are skipped, a null id argument matches none, and with
            // duplicate ids the first option wins.
            if (option.getId() != null && option.getId().equals(id)) {
                return option;
            }
        }
        return null;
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
        // Leaving search mode clears the filter, so the full list is back when the search bar
        // hides.
        if (mCountryAdapter != null) {
            mCountryAdapter.resetFilter();
        }
    }
}
