/*
 * Shows a review's selected videos as thumbnail tiles in a RecyclerView, with a remove icon that
 * appears or not depending on the Mode given at construction. Callers push the list through
 * notifyReviewsDataSetChanged, and each bind stores the row's VideoSelectionModel in its holder
 * and loads a thumbnail. Every holder shares the same two click listeners. Each clickable view
 * carries its holder as its tag, so a click reads the model last bound there and hands it to the
 * Callback.
 */
package com.galririo.threesixty.ecom.feature.product.view.adapter.review;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.review.VideoSelectionModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ReviewVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;

    private List<VideoSelectionModel> mItems = new ArrayList<>();

    private Callback mCallback;

    /**
     * Fixed for the adapter's life. Each holder reads it once when it is created, so rebinding
     * never toggles the remove icon.
     */
    private Mode mMode;

    public ReviewVideoAdapter(Context context, Callback callback, Mode mode) {
        mContext = context;
        mCallback = callback;
        mMode = mode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_media_item_view, parent, false);
        return new ReviewMediaViewHolder(mMode, view, onItemClick, onClickRemove);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final VideoSelectionModel videoSelectionModel = mItems.get(position);

        final ReviewMediaViewHolder mediaViewHolder = (ReviewMediaViewHolder) holder;
        // Stored so the shared click listeners report the model this recycled holder shows now,
        // not the one it held when it was created.
        mediaViewHolder.setSelectionModel(videoSelectionModel);

        mediaViewHolder.imvPlay.setVisibility(View.VISIBLE);
        String thumbnailUrl = videoSelectionModel.getThumbnailUrl();
        // Example: with no thumbnail URL and id "abc", the id is put into the fixed image URL
        // pattern. With both null, an empty string is passed to the image loader instead.
        if (videoSelectionModel.getThumbnailUrl() == null && videoSelectionModel.getId() != null) {
            thumbnailUrl = String.format("https://img.youtube.com/vi/%s/0.jpg", videoSelectionModel.getId());
        }
        UILUtils.displayImageForView(thumbnailUrl == null ? "" : thumbnailUrl, mediaViewHolder.imvMedia);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Replaces the whole list with the elements of data and redraws every row; null or empty data
     * leaves the list empty.
     */
    public synchronized void notifyReviewsDataSetChanged(Collection<VideoSelectionModel> data) {
        if (mItems == null) {
            mItems = new ArrayList<>();
        } else {
            mItems.clear();
        }

        if (data != null && !data.isEmpty()) {
            mItems.addAll(data);
        }
        notifyDataSetChanged();
    }

    class ReviewMediaViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imvMedia)
        ImageView imvMedia;

        @BindView(R.id.imvClose)
        ImageView imvClose;

        @BindView(R.id.imvPlay)
        ImageView imvPlay;

        VideoSelectionModel selectionModel;

        ReviewMediaViewHolder(Mode mode, View itemView, View.OnClickListener clickListener,
                              View.OnClickListener closeListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            if (mode == Mode.EDIT_MODE) {
                imvClose.setVisibility(View.VISIBLE);
            } else {
                imvClose.setVisibility(View.GONE);
            }

            imvClose.setOnClickListener(closeListener);
            // The tag lets the adapter-wide listeners find this holder from the view that was
            // clicked.
            imvClose.setTag(this);

            imvMedia.setOnClickListener(clickListener);
            imvMedia.setTag(this);
        }

        public VideoSelectionModel getSelectionModel() {
            return selectionModel;
        }

        public void setSelectionModel(VideoSelectionModel selectionModel) {
            this.selectionModel = selectionModel;
        }
    }

    /**
     * Opens a video; the click is ignored when the view has no holder tag or no callback was
     * given.
     */
    private View.OnClickListener onItemClick = view -> {
        final ReviewMediaViewHolder holder = (ReviewMediaViewHolder) view.getTag();
        if (holder != null && mCallback != null) {
            mCallback.onViewVideo(holder.getSelectionModel());
        }
    };

    /**
     * Asks the callback to remove the tapped video. The adapter's own list stays unchanged until
     * the next notifyReviewsDataSetChanged.
     */
    private View.OnClickListener onClickRemove = view -> {
        final ReviewMediaViewHolder holder = (ReviewMediaViewHolder) view.getTag();
        if (holder != null && mCallback != null) {
            mCallback.onRemoveVideo(holder.getSelectionModel());
        }
    };

    public enum Mode {
        VIEW_MODE,
        EDIT_MODE
    }

    public interface Callback {
        void onRemoveVideo(VideoSelectionModel selectionModel);

        void onViewVideo(VideoSelectionModel selectionModel);
    }
}
