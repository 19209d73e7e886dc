/*
 * newInstance stores a VideoSelectionModel in the arguments. After the views are bound,
 * initDefaultData reads it back and shows either the video player or the thumbnail image, never
 * both, and onPause halts playback. There is no presenter and no bus subscription, so the argument
 * is the only data source.
 */
package com.galririo.threesixty.ecom.feature.product.view.review;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.model.product.review.VideoSelectionModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

/**
 * One video of a review, played with the system controls. A video without a playable address
 * shows its thumbnail.
 */
public class ViewMediaFragment extends BaseFragment {

    /**
     * Bundle key shared by newInstance and initDefaultData. Both must use the same string or the
     * video reads back as null.
     */
    private static final String KEY_VIDEO = "video_selection";

    @BindView(R.id.vvMedia)
    VideoView vvMedia;
    @BindView(R.id.imvThumbnail)
    ImageView imvThumbnail;

    /**
     * The model goes in as Serializable, so it must implement Serializable for putSerializable to
     * accept it.
     */
    public static ViewMediaFragment newInstance(VideoSelectionModel videoSelectionModel) {
        ViewMediaFragment fragment = new ViewMediaFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_VIDEO, videoSelectionModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_view_media;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected void setUpDagger() {
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected void initUI() {
        // Toolbar setup runs only when hosted by the catalogue activity. Any other host is left
        // alone.
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).setUpToolBarForInitCreateReview();
        }
    }

    @Override
    protected void initDefaultData() {
        // With no arguments or no stored video, the method returns and leaves both views as the
        // layout inflated them.
        VideoSelectionModel video = getArguments() == null ? null
                : (VideoSelectionModel) getArguments().getSerializable(KEY_VIDEO);
        if (video == null) {
            return;
        }
        // id is preferred when it contains "/", otherwise localId is used. Example: id
        // "x/clip.mp4" is played as is, while id "17" with localId "abc" gives "abc", which fails
        // the next check and shows the thumbnail.
        String address = !TextUtils.isEmpty(video.getId()) && video.getId().contains("/")
                ? video.getId() : video.getLocalId();
        if (!TextUtils.isEmpty(address) && address.contains("/")) {
            imvThumbnail.setVisibility(View.GONE);
            vvMedia.setVisibility(View.VISIBLE);
            // Attaches the platform play, pause and seek controls before the URI is set and
            // playback starts.
            vvMedia.setMediaController(new MediaController(getContext()));
            vvMedia.setVideoURI(Uri.parse(address));
            vvMedia.start();
        } else {
            vvMedia.setVisibility(View.GONE);
            imvThumbnail.setVisibility(View.VISIBLE);
            // Fallback path: the thumbnail URL goes to the image loader. It may be null if the
            // model has none.
            UILUtils.displayImageForView(video.getThumbnailUrl(), imvThumbnail);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses only if currently playing. The null check covers a pause arriving while the view
        // field is unset.
        if (vvMedia != null && vvMedia.isPlaying()) {
            vvMedia.pause();
        }
    }
}
