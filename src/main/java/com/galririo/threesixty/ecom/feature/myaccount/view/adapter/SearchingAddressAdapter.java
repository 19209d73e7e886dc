/*
 * The owner swaps in each new list of search results through notifyDataSetChanged(List). Each bind
 * derives both lines from the description alone and sends the tapped PlaceModel back through
 * Callback.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.location.PlaceModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Places found for the typed address: the part before the first comma on the first line, the
 * rest below it. Tapping a place picks it.
 */
public class SearchingAddressAdapter extends RecyclerView.Adapter<SearchingAddressAdapter.ViewHolder> {

    public interface Callback {
        void onPlaceSelected(PlaceModel placeModel);
    }

    private final Callback mCallback;
    private List<PlaceModel> mPlaces = new ArrayList<>();

    public SearchingAddressAdapter(Callback callback) {
        mCallback = callback;
    }

    public void notifyDataSetChanged(List<PlaceModel> places) {
        // Null becomes an empty list, so a null result clears the rows instead of throwing in
        // getItemCount.
        mPlaces = places != null ? places : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_searching_address, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PlaceModel place = mPlaces.get(position);
        // A null description is treated as empty, which shows one blank first line and hides the
        // second.
        String description = place.getDescription() != null ? place.getDescription() : "";
        int comma = description.indexOf(',');
        // Example: "12 High St, Springfield, IL" gives "12 High St" and "Springfield, IL". Only
        // the first comma splits, and both parts are trimmed.
        holder.mAddress1Text.setText(comma < 0 ? description : description.substring(0, comma).trim());
        holder.mAddress2Text.setText(comma < 0 ? "" : description.substring(comma + 1).trim());
        // Without a comma the second line is GONE rather than blank, so a one-part place takes a
        // single line.
        holder.mAddress2Text.setVisibility(comma < 0 ? View.GONE : View.VISIBLE);
        // The tap target is the whole box view, and the place sent is the one bound to this row
        // now.
        holder.mBoxAddress.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onPlaceSelected(place);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mPlaces.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.boxAddress)
        View mBoxAddress;
        @BindView(R.id.tvAddress1)
        TextView mAddress1Text;
        @BindView(R.id.tvAddress2)
        TextView mAddress2Text;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
