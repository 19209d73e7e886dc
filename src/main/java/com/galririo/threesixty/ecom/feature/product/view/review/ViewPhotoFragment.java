/*
 * newInstance stores a PhotoSelectionModel in the arguments. initDefaultData reads it back after
 * binding and hands its thumbnail address to the image loader for display in the single image
 * view. There is no presenter and no event-bus subscription.
 */
package com.galririo.threesixty.ecom.feature.product.view.review;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.model.product.review.PhotoSelectionModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

/**
 * One photo of a review, shown large.
 */
public class ViewPhotoFragment extends BaseFragment {

    /**
     * Bundle key shared by newInstance and initDefaultData. A mismatch would make the photo read
     * back as null.
     */
    private static final String KEY_PHOTO = "photo_selection";

    @BindView(R.id.imvPhoto)
    ImageView imvPhoto;

    public static ViewPhotoFragment newInstance(PhotoSelectionModel photoSelectionModel) {
        ViewPhotoFragment fragment = new ViewPhotoFragment();
        Bundle args = new Bundle();
        // The model goes in as Serializable, so it must implement Serializable.
        args.putSerializable(KEY_PHOTO, photoSelectionModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_view_photo;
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
        // Toolbar setup happens only under the catalogue activity. Other hosts are untouched.
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).setUpToolBarForInitCreateReview();
        }
    }

    @Override
    protected void initDefaultData() {
        // Missing arguments or a missing photo leave the image view empty, with no error.
        PhotoSelectionModel photo = getArguments() == null ? null
                : (PhotoSelectionModel) getArguments().getSerializable(KEY_PHOTO);
        if (photo != null) {
            // The thumbnail field is shown even at full size. For newly added photos,
            // AddPhotoFragment stores the picked content URI there.
            UILUtils.displayImageForView(photo.getThumbnail(), imvPhoto);
        }
    }
}
