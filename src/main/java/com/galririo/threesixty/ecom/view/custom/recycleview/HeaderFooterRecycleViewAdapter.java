package com.galririo.threesixty.ecom.view.custom.recycleview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list made of header rows, content rows and footer rows, in that order. Subclasses say how
 * many of each there are and build and bind each kind; every index they get counts from the
 * start of its own kind.
 */
public abstract class HeaderFooterRecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Far from the small numbers subclasses use for their content types.
     */
    private static final int VIEW_TYPE_HEADER = Integer.MIN_VALUE;
    private static final int VIEW_TYPE_FOOTER = Integer.MIN_VALUE + 1;

    /**
     * No header rows unless a subclass says otherwise.
     */
    protected int getNumberOfHeader() {
        return 0;
    }

    protected int getNumberOfFooter() {
        return 0;
    }

    protected abstract int getContentItemCount();

    protected abstract int getContentViewType(int position);

    protected abstract RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent);

    protected abstract RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent);

    protected abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent,
            int viewType);

    protected abstract void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position);

    protected abstract void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position);

    protected abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public int getItemCount() {
        return getNumberOfHeader() + getContentItemCount() + getNumberOfFooter();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = getNumberOfHeader();
        if (position < headers) {
            return VIEW_TYPE_HEADER;
        }
        if (position < headers + getContentItemCount()) {
            return getContentViewType(position - headers);
        }
        return VIEW_TYPE_FOOTER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            return onCreateHeaderViewHolder(parent);
        }
        if (viewType == VIEW_TYPE_FOOTER) {
            return onCreateFooterViewHolder(parent);
        }
        return onCreateContentViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int headers = getNumberOfHeader();
        int contents = getContentItemCount();
        if (position < headers) {
            onBindHeaderViewHolder(holder, position);
        } else if (position < headers + contents) {
            onBindContentViewHolder(holder, position - headers);
        } else {
            onBindFooterViewHolder(holder, position - headers - contents);
        }
    }

    /**
     * A holder for a row that shows a plain view and binds nothing.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
