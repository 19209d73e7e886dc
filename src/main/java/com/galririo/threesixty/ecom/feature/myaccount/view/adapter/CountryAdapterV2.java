package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.user.CountryModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists countries from a full cached list with an optional text filter, and marks the row whose
 * country id matches the selected one.
 */
public class CountryAdapterV2 extends RecyclerView.Adapter<CountryAdapterV2.CountryViewHolder> {

    List<CountryModel> mCountries = new ArrayList<>();
    List<CountryModel> mCacheCountries = new ArrayList<>();

    private CountryCallBack mCallBack;
    private Context mContext;

    String mCountrySelected;

    public interface CountryCallBack {
        void onItemSelected(int position, CountryModel country);
    }

    public CountryAdapterV2(Context context, CountryCallBack countryCallBack) {
        this.mContext = context;
        this.mCallBack = countryCallBack;
    }

    @Override
    public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country, parent, false);
        return new CountryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CountryViewHolder holder, int i) {
        CountryModel country = mCountries.get(i);

        holder.headerText.setVisibility(View.GONE);

        // The name is preferred; the id is shown only when the name is empty.
        holder.titleText.setText(!TextUtils.isEmpty(country.getName()) ? country.getName() : country.getId());

        holder.titleText.setOnClickListener(v -> {
            if (mCallBack != null) {
                mCallBack.onItemSelected(i, country);
            }
        });

        holder.selectedImage.setVisibility(isSelected(country) ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return mCountries != null ? mCountries.size() : 0;
    }

    /**
     * The given list becomes the base every later filter starts from. Null data shows zero rows.
     */
    public void notifyDataSetChanged(List<CountryModel> data) {
        this.mCountries = data;
        this.mCacheCountries = data;
        this.notifyDataSetChanged();
    }

    public void filter(String query) {
        mCountries = filter(mCacheCountries, query);
        notifyDataSetChanged();
    }

    public void resetFilter() {
        mCountries = mCacheCountries;
        notifyDataSetChanged();
    }

    /**
     * A case-insensitive substring test on the name, then on the id.
     */
    private List<CountryModel> filter(List<CountryModel> models, String query) {
        List<CountryModel> filtered = new ArrayList<>();
        if (models == null || query == null) {
            return filtered;
        }
        String lowerQuery = query.toLowerCase();
        for (CountryModel model : models) {
            if ((model.getName() != null && model.getName().toLowerCase().contains(lowerQuery))
                    || (model.getId() != null && model.getId().toLowerCase().contains(lowerQuery))) {
                filtered.add(model);
            }
        }
        return filtered;
    }

    /**
     * The selection is a country id; a country name matches too.
     */
    public void setCountrySelected(String country) {
        mCountrySelected = country;
    }

    /**
     * The index in the list shown now, or 0 when nothing is selected or it is not there.
     */
    public int getIndexOfCountrySelected() {
        if (mCountries != null) {
            for (int i = 0; i < mCountries.size(); i++) {
                if (isSelected(mCountries.get(i))) {
                    return i;
                }
            }
        }
        return 0;
    }

    private boolean isSelected(CountryModel country) {
        return !TextUtils.isEmpty(mCountrySelected)
                && (mCountrySelected.equalsIgnoreCase(country.getId())
                || mCountrySelected.equalsIgnoreCase(country.getName()));
    }

    public static class CountryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.country_header_text_view)
        TextView headerText;

        @BindView(R.id.country_title_text_view)
        TextView titleText;

        @BindView(R.id.country_selected_image)
        ImageView selectedImage;

        public CountryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
