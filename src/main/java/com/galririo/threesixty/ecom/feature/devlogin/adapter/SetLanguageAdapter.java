/*
 * Keeps every loaded language plus the subset that passes the filter. Rows and counts come from
 * the subset, while selection reads and writes the full list, so filtering never loses the choice.
 * A tap checks its model, unchecks the rest of the full list and redraws.
 */
package com.galririo.threesixty.ecom.feature.devlogin.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.module.AppLanguageModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Single-choice list of the app's languages. The checked flag of the models holds the choice, so
 * a list whose model is already checked opens with that language selected.
 */
public class SetLanguageAdapter extends RecyclerView.Adapter<SetLanguageAdapter.LanguageViewHolder> {

    /**
     * Everything last loaded, in the given order; this is the source for both filtering and
     * finding the selection.
     */
    private final List<AppLanguageModel> mAllItems = new ArrayList<>();
    private final List<AppLanguageModel> mItems = new ArrayList<>();

    /**
     * Replaces both lists, which also drops any active filter; null leaves them empty. Checked
     * flags are kept as the models carry them.
     */
    public void notifyDataSetChanged(List<AppLanguageModel> appLanguageModels) {
        mAllItems.clear();
        if (appLanguageModels != null) {
            mAllItems.addAll(appLanguageModels);
        }
        mItems.clear();
        mItems.addAll(mAllItems);
        notifyDataSetChanged();
    }

    /**
     * Shows only the languages whose label contains the keyword, ignoring case; an empty keyword
     * shows them all. The selection is kept.
     */
    public void filter(String keyword) {
        mItems.clear();
        if (TextUtils.isEmpty(keyword)) {
            mItems.addAll(mAllItems);
        } else {
            // Both sides are lowercased with the default locale, so the keyword "En" matches
            // "English" and "French".
            String lowerKeyword = keyword.toLowerCase(Locale.getDefault());
            for (AppLanguageModel model : mAllItems) {
                // A null label never matches a non-empty keyword, though it still shows when the
                // keyword is empty.
                if (model.getLabel() != null
                        && model.getLabel().toLowerCase(Locale.getDefault()).contains(lowerKeyword)) {
                    mItems.add(model);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The checked language, or null when none is.
     */
    public AppLanguageModel getSelectedLanguage() {
        // Searches the full list, so a selection hidden by the filter is still returned; if
        // several loaded models are checked, the first one wins.
        for (AppLanguageModel model : mAllItems) {
            if (model.isChecked()) {
                return model;
            }
        }
        return null;
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_set_language_item, parent, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        final AppLanguageModel model = mItems.get(position);
        holder.tvLanguage.setText(model.getLabel());
        holder.rbLanguage.setChecked(model.isChecked());
        // Visibility is set both ways because a recycled holder may still carry the flag state of
        // its previous row.
        if (TextUtils.isEmpty(model.getIconUrl())) {
            holder.imvFlag.setVisibility(View.GONE);
        } else {
            holder.imvFlag.setVisibility(View.VISIBLE);
            UILUtils.displayImageForView(model.getIconUrl(), holder.imvFlag);
        }
        View.OnClickListener select = v -> {
            for (AppLanguageModel item : mAllItems) {
                // Compares by reference and walks the full list, so a checked language hidden by
                // the filter is cleared too.
                item.setChecked(item == model);
            }
            notifyDataSetChanged();
        };
        holder.itemView.setOnClickListener(select);
        // The radio button is clickable and takes its own taps, so it needs the same listener for
        // the models to change.
        holder.rbLanguage.setOnClickListener(select);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    static class LanguageViewHolder extends RecyclerView.ViewHolder {
        final ImageView imvFlag;
        final TextView tvLanguage;
        final RadioButton rbLanguage;

        LanguageViewHolder(View itemView) {
            super(itemView);
            imvFlag = itemView.findViewById(R.id.imvLanguageFlag);
            tvLanguage = itemView.findViewById(R.id.tvLanguage);
            rbLanguage = itemView.findViewById(R.id.rbLanguage);
        }
    }
}
