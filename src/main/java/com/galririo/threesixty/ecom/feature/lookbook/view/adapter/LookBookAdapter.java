/*
 * Binds a list of LookBookModel to rows of R.layout.adapter_look_book and loads each look's image
 * through UILUtils. Each holder stores itself as its item view's tag and keeps the look it
 * currently shows. That lets one shared click listener recover the bound look from the clicked
 * view and pass it to the Callback given at construction. The data is always replaced as a whole
 * through notifyDataSetChanged(List).
 */
package com.galririo.threesixty.ecom.feature.lookbook.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.lookbook.LookBookModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The looks of a look book, one picture each. A tap on a picture reports its look.
 */
public class LookBookAdapter extends RecyclerView.Adapter<LookBookAdapter.ViewHolder> {

    /**
     * The adapter keeps its own copy of the looks, so changes to the caller's list do not show
     * until it is passed in again.
     */
    private final List<LookBookModel> mItems = new ArrayList<>();
    private final Callback mCallback;

    /**
     * One listener for all rows; the row's holder is its tag.
     */
    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ViewHolder holder = (ViewHolder) v.getTag();
            // A null callback makes taps do nothing. A holder that has not been bound yet has a
            // null look, and that tap is ignored as well.
            if (mCallback != null && holder.mLookBookModel != null) {
                mCallback.onItemClick(holder.mLookBookModel);
            }
        }
    };

    public LookBookAdapter(Callback callback) {
        mCallback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.adapter_look_book, parent, false);
        return new ViewHolder(view, mOnClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LookBookModel item = mItems.get(position);
        // Holders are recycled, so the look is overwritten on every bind; a tap then reports the
        // look now on screen, not the one first bound to the row.
        holder.mLookBookModel = item;
        UILUtils.displayImageForView(item.getImage(), holder.mLookBookImage);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * A null list simply empties the adapter, which then shows no rows.
     */
    public void notifyDataSetChanged(List<LookBookModel> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imvLookBook)
        ImageView mLookBookImage;

        LookBookModel mLookBookModel;

        ViewHolder(View itemView, View.OnClickListener onClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The shared listener casts the view's tag back to this holder, so the tag must be set
            // before the listener can fire.
            itemView.setTag(this);
            itemView.setOnClickListener(onClickListener);
        }
    }

    public interface Callback {
        void onItemClick(LookBookModel lookBookModel);
    }
}
