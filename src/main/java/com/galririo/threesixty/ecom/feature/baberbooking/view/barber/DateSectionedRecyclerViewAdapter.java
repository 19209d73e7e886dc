/*
 * Sits in front of another RecyclerView adapter and merges header rows into its list. setSections
 * stores each header under its position in the merged list. Every other merged position is mapped
 * back to the wrapped adapter's position by subtracting the number of headers before it. The item
 * count is the wrapped count plus the number of headers. A full data change in the wrapped adapter
 * is passed on as a full change here.
 */
package com.galririo.threesixty.ecom.feature.baberbooking.view.barber;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

/**
 * Wraps a list adapter and puts a titled header row before given positions of it, for example
 * one header per month above a list of days.
 */
public class DateSectionedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type of header rows; the wrapped adapter's types are shifted so none of them equals
     * this value.
     */
    private static final int SECTION_TYPE = 0;

    private final Context mContext;
    private final int mSectionResourceId;
    private final int mTextResourceId;
    /**
     * Creates and binds every non-header row; this class translates positions and view types
     * between it and the merged list.
     */
    private final RecyclerView.Adapter mBaseAdapter;
    /**
     * Keyed by merged position. SparseArray keeps its keys sorted, so valueAt(i) walks the headers
     * from top to bottom.
     */
    private final SparseArray<Section> mSections = new SparseArray<>();

    public DateSectionedRecyclerViewAdapter(Context context, int sectionResourceId,
                                            int textResourceId, RecyclerView.Adapter baseAdapter) {
        mContext = context;
        mSectionResourceId = sectionResourceId;
        mTextResourceId = textResourceId;
        mBaseAdapter = baseAdapter;
        // Forwards the wrapped adapter's full data change as a full change of the merged list.
        mBaseAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * A section's first position is counted in the wrapped list; its place in this list is that
     * plus the number of headers before it.
     */
    public static class Section {
        /**
         * Position in the wrapped adapter's list that this header goes above.
         */
        int firstPosition;
        /**
         * Set only by setSections; until then it stays 0.
         */
        int sectionedPosition;
        CharSequence title;

        public Section(int firstPosition, CharSequence title) {
            this.firstPosition = firstPosition;
            this.title = title;
        }

        public CharSequence getTitle() {
            return title;
        }
    }

    static class SectionViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        SectionViewHolder(View view, int textResourceId) {
            super(view);
            title = view.findViewById(textResourceId);
        }
    }

    /**
     * Sorts a copy of the array by firstPosition and gives the k-th header, counting from 0, the
     * merged position firstPosition + k. For example, with headers at wrapped 0 and 3, they sit at
     * merged 0 and 4, and wrapped rows 0 to 2 land at merged 1 to 3. clone copies only the array,
     * so the caller's Section objects still get their sectionedPosition written.
     */
    public void setSections(Section[] sections) {
        mSections.clear();
        Section[] sorted = sections.clone();
        Arrays.sort(sorted, (a, b) -> Integer.compare(a.firstPosition, b.firstPosition));
        int offset = 0;
        for (Section section : sorted) {
            section.sectionedPosition = section.firstPosition + offset;
            // The sort keeps keys increasing, which is the case SparseArray.append is built for.
            // Two sections with the same firstPosition both stay: two at 0 land at merged 0 and 1.
            mSections.append(section.sectionedPosition, section);
            ++offset;
        }
        notifyDataSetChanged();
    }

    /**
     * A position is a header exactly when setSections stored a section under that key.
     */
    public boolean isSectionHeaderPosition(int position) {
        return mSections.get(position) != null;
    }

    /**
     * Returns NO_POSITION for a header. Otherwise it subtracts one for each header above the
     * position. With headers at 0 and 4, merged 5 maps to wrapped 3 and merged 2 maps to wrapped
     * 1.
     */
    public int sectionedPositionToPosition(int sectionedPosition) {
        if (isSectionHeaderPosition(sectionedPosition)) {
            return RecyclerView.NO_POSITION;
        }
        int offset = 0;
        for (int i = 0; i < mSections.size(); i++) {
            if (mSections.valueAt(i).sectionedPosition > sectionedPosition) {
                break;
            }
            --offset;
        }
        return sectionedPosition + offset;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SECTION_TYPE) {
            View view = LayoutInflater.from(mContext).inflate(mSectionResourceId, parent, false);
            return new SectionViewHolder(view, mTextResourceId);
        }
        // Removes the shift, so the wrapped adapter sees its own view type.
        return mBaseAdapter.onCreateViewHolder(parent, viewType - 1);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header rows are created by the SECTION_TYPE branch of onCreateViewHolder, which is why
        // the holder can be cast to SectionViewHolder.
        if (isSectionHeaderPosition(position)) {
            ((SectionViewHolder) holder).title.setText(mSections.get(position).title);
        } else {
            // The wrapped adapter binds with its own position, not the merged one.
            mBaseAdapter.onBindViewHolder(holder, sectionedPositionToPosition(position));
        }
    }

    /**
     * The wrapped adapter's types are shifted by one, so 0 stays free for headers.
     */
    @Override
    public int getItemViewType(int position) {
        return isSectionHeaderPosition(position) ? SECTION_TYPE
                : mBaseAdapter.getItemViewType(sectionedPositionToPosition(position)) + 1;
    }

    @Override
    public int getItemCount() {
        // For example, 7 wrapped rows and 2 headers give 9 rows.
        return mBaseAdapter.getItemCount() + mSections.size();
    }
}
