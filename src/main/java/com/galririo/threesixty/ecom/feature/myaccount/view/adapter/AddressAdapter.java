/*
 * Renders a list of AddressModel entries as rows from adapter_address_list_view and forwards a tap
 * on a row to an OnAddressItemClick callback with the row's position and model. Each bind reads
 * the model's name, phone, street, suburb, region, post code and country id, replaces missing
 * values with empty strings, and hides the street and phone lines when those values are null. The
 * suburb, state and post code go to CityStatePostCodeView, and the country id is shown as a
 * localized country name. Callers replace the whole list through notifyDataSetChanged(list), which
 * redraws every row.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.custom.CityStatePostCodeView;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;

import java.util.List;
import java.util.Locale;

/**
 * Old implementation for Address Adapter
 *
 * @deprecated This class is deprecated.
 */
@Deprecated
public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {

    /**
     * The list held by reference; a null list is shown as zero rows.
     */
    List<AddressModel> mAddressModels;
    /**
     * Receives row taps; it must be non-null before any row is tapped.
     */
    OnAddressItemClick mAddressItemClick;

    public AddressAdapter(List<AddressModel> addressModels, OnAddressItemClick addressItemClick) {
        this.mAddressModels = addressModels;
        this.mAddressItemClick = addressItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_address_list_view, parent, false);

        return new AddressAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final AddressModel address = mAddressModels.get(position);

        RelativeLayout.LayoutParams params
                = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        // Margins are in pixels: 5 on the left and right, 10 on the top and bottom.
        params.setMargins(5, 10, 5, 10);

        holder.adderssLayout.setLayoutParams(params);

        // The lambda keeps the position and model from this bind, so the callback reports the
        // values current when the row was last bound.
        holder.adderssLayout.setOnClickListener(view -> mAddressItemClick.onItemClick(position, address));

        AddressModel addressModel = mAddressModels.get(position);
        String streetAddress = address.getStreetAddress();
        String phone = address.getContactNumber();
        String postcode = addressModel.getPostCode();
        String suburb = addressModel.getSuburb();
        String state = addressModel.getRegionDisplay();
        String countryCode = null;
        // Turns an ISO country code into its display name in the default locale, for example "AU"
        // into "Australia" for an English locale; with no country id the country line is left
        // blank.
        if (addressModel.getCountryId() != null) {
            countryCode = addressModel.getCountryId();
            countryCode = new Locale("", countryCode).getDisplayName();
        }
        String country = countryCode != null ? countryCode : "";

        // These defaults keep the trim() checks below and the display() call from receiving null.
        state = state != null ? state : "";
        postcode = postcode != null ? postcode : "";
        suburb = suburb != null ? suburb : "";

        // Only null hides the street line; an empty but non-null street still leaves the line
        // visible with no text.
        if (streetAddress == null) {
            streetAddress = "";
            holder.tvStreetAddress.setVisibility(View.GONE);
        } else {
            holder.tvStreetAddress.setVisibility(View.VISIBLE);
        }

        if (phone == null) {
            phone = "";
            holder.tvPhone.setVisibility(View.GONE);
        } else {
            holder.tvPhone.setVisibility(View.VISIBLE);
        }

        if (!state.trim().equals("")) {
            String stateSuffix = ", " + state;
        }

        if (!postcode.trim().equals("")) {
            String postcodeSuffix = ", " + postcode;
        }

        holder.tvName.setText(address.getName());
        holder.tvPhone.setText(phone);
        holder.tvStreetAddress.setText(streetAddress);
        // The raw country id is passed through and may be null, while suburb, state and post code
        // are already non-null.
        holder.cityStatePostCodeView.display(addressModel.getCountryId(),
                                             suburb,
                                             state,
                                             postcode);
        holder.tvCountry.setText(country);
    }

    @Override
    public int getItemCount() {
        // Guards against a null list so RecyclerView sees zero items instead of throwing.
        return mAddressModels == null ? 0 : mAddressModels.size();
    }

    /**
     * Swaps in the new list reference and redraws all rows.
     */
    public void notifyDataSetChanged(List<AddressModel> addressModels) {
        mAddressModels = addressModels;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        public TextView tvName;
        @BindView(R.id.tvPhone)
        public TextView tvPhone;
        @BindView(R.id.tvStreetAddress)
        public TextView tvStreetAddress;
        @BindView(R.id.cityStatePostCodeView)
        public CityStatePostCodeView cityStatePostCodeView;
        @BindView(R.id.tvCountry)
        public TextView tvCountry;

        @BindView(R.id.address_layout)
        public View adderssLayout;

        /**
         * Fills the annotated fields from itemView at construction, so they are set before any
         * onBindViewHolder call.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the screen hosting the list to react when an address row is tapped.
     */
    public interface OnAddressItemClick {

        void onItemClick(int position, AddressModel address);
    }
}
