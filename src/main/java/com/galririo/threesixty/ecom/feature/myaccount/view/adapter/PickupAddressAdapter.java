/*
 * The address list is fixed at construction with no way to replace it, so a new list needs a new
 * adapter. Name and address are always shown, while phone and instructions collapse when they are
 * empty.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.user.address.PickupAddressModel;

import java.util.List;

/**
 * The shop's pickup addresses: store name, address, phone and instructions. Tapping one picks it.
 */
public class PickupAddressAdapter extends RecyclerView.Adapter<PickupAddressAdapter.ViewHolder> {

    public interface OnAddressItemClick {
        void onItemClick(PickupAddressModel pickupAddressModel);
    }

    /**
     * Held as given and never replaced; a null list shows no rows, because getItemCount checks for
     * it.
     */
    private final List<PickupAddressModel> mAddresses;
    private final OnAddressItemClick mItemClick;

    public PickupAddressAdapter(List<PickupAddressModel> addresses, OnAddressItemClick itemClick) {
        mAddresses = addresses;
        mItemClick = itemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pickup_address, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PickupAddressModel address = mAddresses.get(position);
        // Name and address are set even when empty, unlike the two optional fields below.
        holder.tvStoreName.setText(address.getStoreName());
        holder.tvAddress.setText(address.getAddress());
        bindOptional(holder.tvPhoneNumber, address.getPhoneNumber());
        bindOptional(holder.tvInstruction, address.getInstruction());
        // The address comes from this bind, so a recycled row reports the address it shows now,
        // not an earlier one.
        holder.itemView.setOnClickListener(v -> {
            if (mItemClick != null) {
                mItemClick.onItemClick(address);
            }
        });
    }

    /**
     * The text is set before visibility is chosen. Null or empty text hides the view with GONE so
     * it takes no space; for example, a store without instructions shows only name, address and
     * phone.
     */
    private void bindOptional(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return mAddresses != null ? mAddresses.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvStoreName)
        TextView tvStoreName;
        @BindView(R.id.tvAddress)
        TextView tvAddress;
        @BindView(R.id.tvPhoneNumber)
        TextView tvPhoneNumber;
        @BindView(R.id.tvInstruction)
        TextView tvInstruction;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
