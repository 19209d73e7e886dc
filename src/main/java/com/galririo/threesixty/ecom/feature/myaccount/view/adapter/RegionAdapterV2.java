/*
 * Shows a searchable list of regions in a RecyclerView, marks the row whose id matches the stored
 * selection, and reports taps to a callback with the tapped position and region. Data arrives
 * through notifyDataSetChanged(List), which stores it both as the shown list and as the full
 * cache. filter narrows the shown list from that cache by a case-insensitive substring of code or
 * name, and resetFilter brings the full set back. setRegionId sets the selection that binding
 * checks against and that getIndexOfRegionSelected looks up in the list currently shown.
 */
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
import com.galririo.threesixty.ecom.model.RegionDataModel;

import java.util.ArrayList;
import java.util.List;

public class RegionAdapterV2 extends RecyclerView.Adapter<RegionAdapterV2.RegionViewHolder> {

    private static final int VIEW_TYPE_CONTENT = 0;
    private static final int VIEW_TYPE_HEADER = 1;

    /**
     * mRegions is what the list shows, while mCacheRegionsModels keeps the full set, so each
     * filter starts from all regions rather than from the last result.
     */
    List<RegionDataModel.Region> mRegions = new ArrayList<>();
    List<RegionDataModel.Region> mCacheRegionsModels = new ArrayList<>();

    private RegionCallBack mCallBack;
    private Context mContext;

    /**
     * Id of the selected region, compared case-insensitively with each region id; it stays null
     * until setRegionId is called.
     */
    String mRegionId;

    public interface RegionCallBack {
        void onItemSelected(int position, RegionDataModel.Region region);
    }

    public RegionAdapterV2(Context context, RegionCallBack regionCallBack) {

        this.mContext = context;
        this.mCallBack = regionCallBack;
    }

    @Override
    public RegionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only VIEW_TYPE_HEADER picks the header layout; any other view type inflates the plain
        // row.
        View view = viewType == VIEW_TYPE_HEADER ?
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country_header, parent, false)
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country, parent, false);
        return new RegionViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_CONTENT;
    }

    @Override
    public void onBindViewHolder(RegionViewHolder holder, int i) {
        RegionDataModel.Region region = mRegions.get(i);

        // Rows are recycled, so the header text and check mark are hidden first, and then this
        // row's own state is applied.
        holder.headerText.setVisibility(View.GONE);
        holder.selectedImage.setVisibility(View.GONE);

        // The title falls back from name to code; with neither, the text is cleared so a recycled
        // row does not keep an older label.
        if (!TextUtils.isEmpty(region.getName())) {
            holder.titleText.setText(region.getName());
        } else if (!TextUtils.isEmpty(region.getCode())) {
            holder.titleText.setText(region.getCode());
        } else {
            holder.titleText.setText(null);
        }

        // The listener captures i as it was at bind time, so the callback gets the position the
        // row had when it was last bound.
        holder.titleText.setOnClickListener(v -> {
            if (mCallBack != null) {
                mCallBack.onItemSelected(i, region);
            }
        });

        // INVISIBLE, unlike GONE, keeps the check mark's space, so rows lay out the same whether
        // selected or not.
        if (region.getRegionId().equalsIgnoreCase(mRegionId)) {
            holder.selectedImage.setVisibility(View.VISIBLE);
        } else {
            holder.selectedImage.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mRegions != null ? mRegions.size() : 0;
    }

    /**
     * Both fields point at the same list object, so the next filter call searches this full set.
     */
    public void notifyDataSetChanged(List<RegionDataModel.Region> data) {
        this.mRegions = data;
        this.mCacheRegionsModels = data;
        this.notifyDataSetChanged();
    }

    public void filter(String query) {
        mRegions = filter(mCacheRegionsModels, query);
        notifyDataSetChanged();
    }

    public void resetFilter() {
        mRegions = mCacheRegionsModels;
        notifyDataSetChanged();
    }

    /**
     * Returns a new list and leaves models unchanged; a null or empty input gives an empty list. A
     * model needs a non-empty code to match at all; it then matches when its code, or else its
     * name, contains query, ignoring case. Example with query "ca": code "CA" is kept, code "US"
     * with name "California" is kept, and empty code with name "Canada" is dropped.
     */
    public List<RegionDataModel.Region> filter(List<RegionDataModel.Region> models, String query) {
        List<RegionDataModel.Region> filteredModelList = new ArrayList<>();
        if (models == null || models.isEmpty()) {
            return filteredModelList;
        }


        for (RegionDataModel.Region model : models) {

            if (!TextUtils.isEmpty(model.getCode())) {

                final String code = model.getCode();
                if (!TextUtils.isEmpty(model.getCode())) {
                    // continue stops a model from being added twice when both its code and its
                    // name match.
                    if (code.toLowerCase().contains(query.toLowerCase())) {
                        filteredModelList.add(model);
                        continue;
                    }
                }

                final String text = model.getName();
                if (!TextUtils.isEmpty(model.getName())) {
                    if (text.toLowerCase().contains(query.toLowerCase())) {
                        filteredModelList.add(model);
                        continue;
                    }
                }
            }
        }
        return filteredModelList;
    }

    public static class RegionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.country_header_text_view)
        TextView headerText;

        @BindView(R.id.country_title_text_view)
        TextView titleText;

        @BindView(R.id.country_selected_image)
        ImageView selectedImage;

        public RegionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Searches the shown list, which may be filtered, and returns the first row whose id matches,
     * ignoring case.
     */
    public int indexOf(String regionId) {
        if (!TextUtils.isEmpty(regionId)) {
            for (int i = 0; i < mRegions.size(); i++) {
                if (mRegions.get(i).getRegionId().equalsIgnoreCase(regionId)) {
                    return i;
                }
            }
        }
        // An empty id and an id that is not found both return 0, the same value as a match on the
        // first row.
        return 0;
    }

    public void setRegionId(String regionId) {
        mRegionId = regionId;
    }

    public int getIndexOfRegionSelected() {
        return indexOf(mRegionId);
    }
}
