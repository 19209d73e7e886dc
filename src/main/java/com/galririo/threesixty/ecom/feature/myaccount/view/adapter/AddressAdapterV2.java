/*
 * Shows a list of AddressModel rows that can be swiped open to reveal a hidden panel with edit and
 * delete actions. Taps on a row, on edit and on delete go to an OnAddressItemClick callback, and a
 * tap on the phone number opens the dialer. All holders share one swipe listener: when a row
 * opens, the adapter closes the other open rows it tracks in mViewHolders, so that at most one
 * tracked row stays open. Checkout mode shows a check mark on the address whose id matches
 * mSelectedAddressId. The swipe, delete and checkout flags are read only while a row is bound, so
 * callers set them before the data is refreshed.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.myaccount.view.custom.CityStatePostCodeView;
import com.galririo.threesixty.ecom.model.user.address.AddressModel;
import com.galririo.threesixty.ecom.utils.CountryUtil;
import com.galririo.threesixty.ecom.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Support swipe layout and selection feature
 */
public class AddressAdapterV2 extends RecyclerSwipeAdapter<AddressAdapterV2.ViewHolder> {

    /**
     * Used to start the dialer and to work out the layout direction.
     */
    private Context mContext;
    private List<AddressModel> mAddressModels;
    private OnAddressItemClick mAddressItemClick;
    /**
     * When false, rows cannot be swiped open at all.
     */
    private boolean isEnableSwipe = true;
    /**
     * When false, the panel's delete option is hidden and the extra delete box is dimmed and
     * disabled.
     */
    private boolean isEnableDelete = true;
    /**
     * Holders whose rows have opened, at most one entry per adapter position; it is emptied
     * whenever the whole list is replaced, because stored positions then no longer match.
     */
    private List<ViewHolder> mViewHolders = new ArrayList<>();
    /**
     * Shared by every holder; opening any row runs onOpened, which closes the others.
     */
    private SimpleSwipeListener simpleSwipeListener = new SimpleSwipeListener() {
        @Override
        public synchronized void onOpen(SwipeLayout layout) {
            onOpened(layout);
        }

        @Override
        public void onClose(SwipeLayout layout) {
            //when the SurfaceView totally cover the BottomView.
        }
    };

    /**
     * Compared with each address's id, jmId and guest id; a match on any one of the three marks
     * the row as selected.
     */
    private String mSelectedAddressId;

    /**
     * Controls whether the selection column is visible in each row.
     */
    private boolean isCheckout = false;

    public AddressAdapterV2(Context context,
                            List<AddressModel> addressModels,
                            OnAddressItemClick addressItemClick) {
        super();
        this.mContext = context;
        this.mAddressModels = addressModels;
        this.mAddressItemClick = addressItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_address_list_view, parent, false);

        // Every holder receives the same listener instance, so open events from all rows reach the
        // one onOpened.
        return new AddressAdapterV2.ViewHolder(view, simpleSwipeListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final AddressModel address = mAddressModels.get(position);

        // LayDown keeps the panel fixed underneath while the row slides over it.
        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);

        holder.swipeLayout.setSwipeEnabled(isEnableSwipe);

        // The panel is attached to the end side of the row in both directions: on the left edge
        // with only left swiping in right-to-left layouts, and on the right edge with only right
        // swiping otherwise.
        if (isRtl()) {
            holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Left, holder.bottomLayout);
            holder.swipeLayout.setRightSwipeEnabled(false);
            holder.swipeLayout.setLeftSwipeEnabled(true);
        } else {
            holder.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, holder.bottomLayout);
            holder.swipeLayout.setRightSwipeEnabled(true);
            holder.swipeLayout.setLeftSwipeEnabled(false);
        }

        // Each listener keeps the position and model from this bind, and the callback receives
        // those values.
        holder.adderssLayout.setOnClickListener(view -> mAddressItemClick.onItemClick(position, address));

        holder.deleteLayout.setOnClickListener(view -> mAddressItemClick.onDeleteClick(position, address));
        holder.ivDelete.setOnClickListener(view -> mAddressItemClick.onDeleteClick(position, address));
        // Edit closes the swiped row after notifying the callback, while delete leaves the row
        // open for the callback to deal with.
        holder.editLayout.setOnClickListener(view -> {
            mAddressItemClick.onEditClick(position, address);
            holder.swipeLayout.close();
        });

        holder.boxDelete.setOnClickListener(view -> mAddressItemClick.onDeleteClick(position, address));
        holder.boxEdit.setOnClickListener(view -> {
            mAddressItemClick.onEditClick(position, address);
            holder.swipeLayout.close();
        });

        // ACTION_DIAL only fills in the number in the dialer, for example "tel:0412345678"; it
        // does not place the call.
        holder.tvPhone.setOnClickListener(view -> {
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + address.getContactNumber()));
            mContext.startActivity(callIntent);
        });

        if (isCheckout) {
            holder.layoutSelected.setVisibility(View.VISIBLE);
        } else {
            holder.layoutSelected.setVisibility(View.GONE);
        }

        // With a null selection every row shows the unselected icon; otherwise a row is checked if
        // any of its three ids equals the selection.
        if (mSelectedAddressId != null &&
                (mSelectedAddressId.equals(address.getId()) ||
                        mSelectedAddressId.equals(address.getJmId()) ||
                        mSelectedAddressId.equals(address.getGuestId()))) {
            holder.imvCheck.setImageResource(R.drawable.ic_check_round);
        } else {
            holder.imvCheck.setImageResource(R.drawable.ic_check_round_unselected);
        }

        // Both delete controls follow this flag: the panel's delete view is hidden, and the box is
        // disabled and dimmed to half opacity.
        if (isEnableDelete) {
            holder.deleteLayout.setVisibility(View.VISIBLE);
            holder.boxDelete.setEnabled(true);
            holder.tvDelete.setAlpha(1f);
            holder.imvDelete.setAlpha(1f);
        } else {
            holder.deleteLayout.setVisibility(View.GONE);
            holder.boxDelete.setEnabled(false);
            holder.tvDelete.setAlpha(0.5f);
            holder.imvDelete.setAlpha(0.5f);
        }

        AddressModel addressModel = address;
        // The street line is built by CountryUtil from the country id, street, street number and
        // extension.
        String streetAddress = CountryUtil.format(addressModel.getCountryId(),
                addressModel.getStreetAddress(),
                addressModel.getStreetNumber(),
                addressModel.getExtension());
        String phone = address.getContactNumber();
        String postcode = addressModel.getPostCode();
        String suburb = addressModel.getSuburb();
        String state = addressModel.getRegionDisplay();
        String countryCode = null;
        // An ISO code such as "AU" becomes its country name in the default locale; with no country
        // id the country line is blank.
        if (addressModel.getCountryId() != null) {
            countryCode = addressModel.getCountryId();
            countryCode = new Locale("", countryCode).getDisplayName();
        }
        String country = countryCode != null ? countryCode : "";

        // TextUtils.isEmpty hides the line for both null and empty text.
        if (TextUtils.isEmpty(streetAddress)) {
            streetAddress = "";
            holder.tvStreetAddress.setVisibility(View.GONE);
        } else {
            holder.tvStreetAddress.setVisibility(View.VISIBLE);
        }

        // A non-empty phone is drawn blue and underlined from index 0 to its length, for example 0
        // to 10 for a ten-digit number, so the whole number looks tappable.
        if (TextUtils.isEmpty(phone)) {
            holder.tvPhone.setVisibility(View.GONE);
        } else {
            holder.tvPhone.setVisibility(View.VISIBLE);
            SpannableStringBuilder textBuilder = new SpannableStringBuilder();

            int start = 0;
            int end = phone.length();
            textBuilder.append(phone);
            textBuilder.setSpan(
                    new ForegroundColorSpan(Color.parseColor("#4d92df")),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            textBuilder.setSpan(
                    new UnderlineSpan(),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.tvPhone.setText(textBuilder, TextView.BufferType.SPANNABLE);
        }

        holder.tvName.setText(address.getName());
        holder.tvStreetAddress.setText(streetAddress);
        // The raw country id, which may be null, is passed along with the suburb, state and post
        // code, and those three can also be null here.
        holder.cityStatePostCodeView.display(addressModel.getCountryId(),
                suburb,
                state,
                postcode);
        holder.tvCountry.setText(country);
    }

    @Override
    public int getItemCount() {
        return mAddressModels == null ? 0 : mAddressModels.size();
    }

    /**
     * Replaces the list and forgets the tracked open holders before redrawing every row.
     */
    public void notifyDataSetChanged(List<AddressModel> addressModels) {
        mAddressModels = addressModels;
        mViewHolders.clear();
        notifyDataSetChanged();
    }

    /**
     * Does the same as the overload above and also sets the id that decides which row shows the
     * check mark.
     */
    public void notifyDataSetChanged(List<AddressModel> addressModels, String selectedAddressId) {
        mAddressModels = addressModels;
        mSelectedAddressId = selectedAddressId;
        mViewHolders.clear();
        notifyDataSetChanged();
    }

    /**
     * Empties the stored list in place, which is also the list the caller handed in, and then
     * redraws; this requires a non-null list.
     */
    public void clear() {
        mAddressModels.clear();
        notifyDataSetChanged();
    }

    /**
     * Inserts the addresses one at a time, with one insert notification each.
     */
    public void addAll(List<AddressModel> addressModels) {
        for (AddressModel address : addressModels) {
            add(address);
        }
    }

    /**
     * Appends the address at the end of the list.
     */
    public void add(AddressModel address) {
        insert(address, mAddressModels.size());
    }

    /**
     * Closes every open row before the insert moves the positions of the rows below it.
     */
    private void insert(AddressModel address, int position) {
        closeAllExcept(null);
        mAddressModels.add(position, address);
        notifyItemInserted(position);
    }

    /**
     * Replaces every element whose guest id equals the given one, ignoring case; each stored model
     * needs a non-null guest id. All rows are redrawn even when nothing matched.
     */
    public void update(AddressModel address) {
        if (mAddressModels != null) {
            for (int i = 0; i < mAddressModels.size(); i++) {
                if (mAddressModels.get(i).getGuestId().equalsIgnoreCase(address.getGuestId())) {
                    mAddressModels.set(i, address);
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Returns the live list, or a new empty list that is not kept when the stored list is null.
     */
    public List<AddressModel> getData() {
        return mAddressModels != null ? mAddressModels : new ArrayList<>();
    }

    /**
     * Removes the item, closes its swipe state, then announces the removal so the rows below move
     * up.
     */
    public void remove(int position) {
        mAddressModels.remove(position);
        closeItem(position);
        notifyItemRemoved(position);
    }

    /**
     * Closes the other open rows first, then records this row's holder.
     */
    private synchronized void onOpened(SwipeLayout layout) {
        closeAnotherHolder(layout);
        addHolder(layout);
    }

    /**
     * The holder comes from the SwipeLayout's tag, which the ViewHolder constructor sets. Every
     * tracked holder at another adapter position is closed with animation and without notifying
     * listeners, so closing does not trigger more open or close callbacks.
     */
    private void closeAnotherHolder(SwipeLayout layout) {
        ViewHolder holderCurrent = (ViewHolder) layout.getTag();

        for (ViewHolder holder : mViewHolders) {
            if (holder.getAdapterPosition() != holderCurrent.getAdapterPosition()) {
                holder.swipeLayout.close(true, false);
            }
        }
    }

    /**
     * The holder is recorded by adapter position: if a holder at that position is already tracked
     * it is replaced, otherwise the new holder is appended.
     */
    private void addHolder(SwipeLayout layout) {
        ViewHolder holderCurrent = (ViewHolder) layout.getTag();
        final int index = getIndex(layout);
        if (index == -1) {
            mViewHolders.add(holderCurrent);
        } else {
            mViewHolders.set(index, holderCurrent);
        }
    }

    /**
     * Linear search by adapter position; returns -1 when no tracked holder matches.
     */
    private int getIndex(SwipeLayout layout) {
        ViewHolder holderCurrent = (ViewHolder) layout.getTag();

        for (int i = 0; i < mViewHolders.size(); i++) {
            if (mViewHolders.get(i).getAdapterPosition() == holderCurrent.getAdapterPosition()) {
                return i;
            }
        }

        return -1;
    }

    /**
     * The id is the position, so an item's id changes when items are inserted or removed above it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every row uses the same SwipeLayout id, which the swipe base adapter uses to find the layout
     * in each row.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }

    /**
     * Takes effect only for rows bound after this call.
     */
    public void setCheckout(boolean checkout) {
        isCheckout = checkout;
    }

    public void setIsEnableSwipe(boolean isEnableSwipe) {
        this.isEnableSwipe = isEnableSwipe;
    }

    public void setIsEnableDelete(boolean isEnableDelete) {
        this.isEnableDelete = isEnableDelete;
    }

    /**
     * Uses the current default locale each time, so a locale change is picked up at the next bind.
     */
    private boolean isRtl() {
        return ScreenUtils.isRtl(mContext, Locale.getDefault());
    }

    /**
     * The holder for one swipeable address row; its SwipeLayout carries the holder as its tag.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.swipe)
        SwipeLayout swipeLayout;
        @BindView(R.id.boxDelete)
        View boxDelete;
        @BindView(R.id.boxEdit)
        View boxEdit;

        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvPhone)
        TextView tvPhone;
        @BindView(R.id.tvStreetAddress)
        TextView tvStreetAddress;
        @BindView(R.id.cityStatePostCodeView)
        CityStatePostCodeView cityStatePostCodeView;
        @BindView(R.id.tvCountry)
        TextView tvCountry;

        @BindView(R.id.address_layout)
        View adderssLayout;

        @BindView(R.id.delete_layout)
        View deleteLayout;
        @BindView(R.id.editLayout)
        View editLayout;
        @BindView(R.id.boxBottom)
        View bottomLayout;
        @BindView(R.id.layoutSelected)
        LinearLayout layoutSelected;
        @BindView(R.id.delete_address_imv)
        ImageView ivDelete;
        @BindView(R.id.tvDelete)
        TextView tvDelete;

        @BindView(R.id.imvCheck)
        ImageView imvCheck;
        @BindView(R.id.imvDelete)
        ImageView imvDelete;

        /**
         * Binds the fields, then registers the shared listener and tags the SwipeLayout with this
         * holder, so that listener callbacks can get the holder back from the layout.
         */
        ViewHolder(View itemView, SimpleSwipeListener simpleSwipeListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            swipeLayout.addSwipeListener(simpleSwipeListener);
            swipeLayout.setTag(this);
        }
    }

    /**
     * Receives row taps, edit taps from either edit view, and delete taps from any of the three
     * delete views, each with the position and model from the last bind.
     */
    public interface OnAddressItemClick {

        void onItemClick(int position, AddressModel address);

        void onDeleteClick(int position, AddressModel address);

        void onEditClick(int position, AddressModel address);
    }
}
