/*
 * Shows selected review photos as thumbnails in a RecyclerView and reports taps to a Callback. The
 * caller replaces the whole list through notifyReviewsDataSetChanged. Each holder is built with
 * the adapter's Mode, which decides whether its close button shows. Two click listeners are shared
 * by every holder. They read the holder from the clicked view's tag and pass the photo model
 * stored at bind time to onViewPhoto or onRemovePhoto. Removal is left to the callback, which is
 * expected to send an updated list back through notifyReviewsDataSetChanged.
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
import com.galririo.threesixty.ecom.model.product.review.PhotoSelectionModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ReviewPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PhotoSelectionModel> mItems = new ArrayList<>();
    private Context mContext;
    private Callback mCallback;
    /**
     * Set once in the constructor and read only when holders are created. Switching between
     * viewing and editing therefore needs a new adapter.
     */
    private Mode mMode;

    /**
     * A single listener serves every close button. The tag identifies the holder, so the photo
     * reported is whichever model that holder was last bound to.
     */
    private View.OnClickListener onClickRemove = view -> {
        ReviewMediaViewHolder holder = (ReviewMediaViewHolder) view.getTag();
        if (holder != null && mCallback != null) {
            mCallback.onRemovePhoto(holder.getPhotoSelectionModel());
        }
    };

    /**
     * A single listener serves every thumbnail. Like the remove listener, it reports the photo the
     * tapped holder currently shows, and it does nothing without a callback.
     */
    private View.OnClickListener onItemClick = view -> {
        ReviewMediaViewHolder holder = (ReviewMediaViewHolder) view.getTag();
        if (holder != null && mCallback != null) {
            mCallback.onViewPhoto(holder.getPhotoSelectionModel());
        }
    };

    public enum Mode {
        VIEW_MODE,
        EDIT_MODE
    }

    public ReviewPhotoAdapter(Context context, Callback callback, Mode mode) {
        this.mContext = context;
        this.mCallback = callback;
        this.mMode = mode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_media_item_view, parent, false);

        // The mode and both shared listeners are passed to each new holder, which attaches them
        // once; binding only swaps the photo model.
        return new ReviewMediaViewHolder(mMode, view, onItemClick, onClickRemove);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhotoSelectionModel photoSelectionModel = mItems.get(position);

        ReviewMediaViewHolder mediaHolder = (ReviewMediaViewHolder) holder;
        // The model is stored on the holder before the image loads, so a tap after binding reports
        // this photo even while the thumbnail is still loading.
        mediaHolder.setPhotoSelectionModel(photoSelectionModel);

        // A null thumbnail is replaced by an empty string before the loader is called.
        UILUtils.displayImageForView(
                photoSelectionModel.getThumbnail() == null ? "" : photoSelectionModel.getThumbnail(),
                mediaHolder.imvMedia);

        // Hidden on every bind, so a recycled holder never shows the play icon.
        mediaHolder.imvPlay.setVisibility(View.GONE);
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one layout, so a constant type lets any holder be recycled for any
        // position.
        return 1;
    }

    @Override
    public int getItemCount() {
        // No header row here; adapter positions index mItems directly.
        return this.mItems.size();
    }

    /**
     * Publish updates for new image
     *
     * @param photoSelectionModelList
     *         image model after select
     */
    public synchronized void notifyReviewsDataSetChanged(Collection<PhotoSelectionModel> photoSelectionModelList) {
        // The incoming collection replaces the displayed list. Null or empty input shows no
        // thumbnails.
        if (this.mItems == null) {
            this.mItems = new ArrayList<>();
        } else {
            this.mItems.clear();
        }

        if (photoSelectionModelList != null && !photoSelectionModelList.isEmpty()) {
            this.mItems.addAll(photoSelectionModelList);
        }

        this.notifyDataSetChanged();
    }

    private boolean isPositionHeader(int position) {
        return position == 0;
    }

    public class ReviewMediaViewHolder extends RecyclerView.ViewHolder {

        PhotoSelectionModel photoSelectionModel;

        @BindView(R.id.imvMedia) ImageView imvMedia;
        @BindView(R.id.imvClose) ImageView imvClose;
        @BindView(R.id.imvPlay) ImageView imvPlay;

        public ReviewMediaViewHolder(Mode mode,
                                     View itemView,
                                     View.OnClickListener mediaListener,
                                     View.OnClickListener closeListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Visibility is decided once per holder from the adapter's mode, so only EDIT_MODE
            // exposes the close button.
            if (mode == Mode.EDIT_MODE) {
                imvClose.setVisibility(View.VISIBLE);
            } else {
                imvClose.setVisibility(View.GONE);
            }

            imvClose.setOnClickListener(closeListener);
            // Both image views carry their holder as a tag. This is how the shared listeners map a
            // clicked view back to the holder and its photo.
            imvClose.setTag(ReviewMediaViewHolder.this);

            imvMedia.setOnClickListener(mediaListener);
            imvMedia.setTag(ReviewMediaViewHolder.this);
        }

        public PhotoSelectionModel getPhotoSelectionModel() {
            return photoSelectionModel;
        }

        public void setPhotoSelectionModel(PhotoSelectionModel photoSelectionModel) {
            this.photoSelectionModel = photoSelectionModel;
        }
    }

    /**
     * onViewPhoto fires on a thumbnail tap. onRemovePhoto fires on a close-button tap, which is
     * only visible in EDIT_MODE. Both receive the model bound to the tapped holder.
     */
    public interface Callback {
        void onViewPhoto(PhotoSelectionModel photoSelectionModel);

        void onRemovePhoto(PhotoSelectionModel photoSelectionModel);
    }
}
