/*
 * RecyclerView adapter over its own list of app models; notifyDataChanged refills that list and
 * redraws every row, and a click on a row passes that row's model to the callback given at
 * construction.
 */
package com.galririo.threesixty.ecom.feature.devlogin.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.module.AppModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Rows of the developer's apps: icon, name and key. A tap hands the row's app to the callback.
 */
public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.AppViewHolder> {

    /**
     * May be left null, in which case taps are ignored.
     */
    public interface Callback {
        void onAppSelected(AppModel appModel);
    }

    private final LayoutInflater mInflater;
    private final Callback mCallback;
    /**
     * Holds the rows' models and is refilled only by notifyDataChanged, so later changes to the
     * caller's collection do not reach the rows until it is called again.
     */
    private final List<AppModel> mItems = new ArrayList<>();

    public AppListAdapter(Activity activity, Callback callback) {
        mInflater = LayoutInflater.from(activity);
        mCallback = callback;
    }

    /**
     * Replaces the rows; null empties the list.
     */
    public void notifyDataChanged(Collection<AppModel> appModels) {
        mItems.clear();
        if (appModels != null) {
            mItems.addAll(appModels);
        }
        notifyDataSetChanged();
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent's layout params but not attached, because RecyclerView attaches
        // rows itself.
        return new AppViewHolder(mInflater.inflate(R.layout.adapter_app_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        final AppModel appModel = mItems.get(position);
        holder.tvAppName.setText(appModel.getAppName());
        holder.tvAppKey.setText(appModel.getAppKey());
        UILUtils.displayImageForView(appModel.getAppIcon(), holder.imvAppIcon);
        // Set on every bind because holders are recycled; the lambda captures this position's
        // model, so a reused row reports the app it now shows.
        holder.itemView.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onAppSelected(appModel);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Looks up the three views once per inflated row, so binding does no findViewById.
     */
    static class AppViewHolder extends RecyclerView.ViewHolder {
        final ImageView imvAppIcon;
        final TextView tvAppName;
        final TextView tvAppKey;

        AppViewHolder(View itemView) {
            super(itemView);
            imvAppIcon = itemView.findViewById(R.id.imvAppIcon);
            tvAppName = itemView.findViewById(R.id.tvAppName);
            tvAppKey = itemView.findViewById(R.id.tvAppKey);
        }
    }
}
