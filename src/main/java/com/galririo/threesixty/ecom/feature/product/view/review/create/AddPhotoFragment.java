/*
 * The flow is pick, then submit. onClickPick opens the system content picker, onActivityResult
 * stores the chosen URI in mPickedUri, shows it and switches the toolbar to its ready state. A
 * later submit event turns that URI into a PhotoSelectionModel. mPickedUri is the state these
 * steps share, so a submit before a successful pick is ignored. The review item and optional media
 * id come from the arguments in initDefaultData and are passed back unchanged in the posted event.
 */
package com.galririo.threesixty.ecom.feature.product.view.review.create;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.events.review.AddedMediaEvent;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.model.product.review.PhotoSelectionModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import org.greenrobot.eventbus.Subscribe;

import java.util.UUID;

/**
 * Adds a photo to a review: the user picks a picture, sees it, and submits it from the toolbar. With an id it replaces that photo of the review. The submitted photo goes to the review form as an AddedMediaEvent, and this screen
 * closes.
 */
public class AddPhotoFragment extends BaseFragment {

    /**
     * Arguments keys, read back in initDefaultData.
     */
    private static final String KEY_REVIEW_ITEM = "review_item";
    private static final String KEY_MEDIA_ID = "media_id";
    /**
     * Request code matched in onActivityResult to recognise the picker's answer.
     */
    private static final int REQUEST_PICK = 301;
    /**
     * The toolbar's submit action, posted by the catalogue activity.
     */
    private static final int EVENT_SUBMIT_MEDIA = 12;

    @BindView(R.id.imvPreview)
    ImageView imvPreview;

    private ReviewItemModel mReviewItemModel;
    /**
     * Null when adding a new photo. Otherwise it is the localId of the photo being replaced.
     */
    private String mMediaId;
    /**
     * Set only by a successful pick. While null, submit events are ignored.
     */
    private Uri mPickedUri;

    public static AddPhotoFragment newInstance(ReviewItemModel reviewItemModel) {
        // One-argument form passes a null id, so the submitted photo gets a new random localId.
        return newInstance(reviewItemModel, null);
    }

    public static AddPhotoFragment newInstance(ReviewItemModel reviewItemModel, String id) {
        AddPhotoFragment fragment = new AddPhotoFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_REVIEW_ITEM, reviewItemModel);
        args.putString(KEY_MEDIA_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_photo;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // Must stay true. Without the subscription, onEvent never receives the submit action.
        return true;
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
        // Puts the toolbar in its initial create-media state. setUpToolbarForCreateReviewReady is
        // called later, once a photo is picked.
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).setUpToolBarForInitCreateMedia();
        }
    }

    @Override
    protected void initDefaultData() {
        if (getArguments() != null) {
            mReviewItemModel = (ReviewItemModel) getArguments().getSerializable(KEY_REVIEW_ITEM);
            mMediaId = getArguments().getString(KEY_MEDIA_ID);
        }
    }

    @OnClick(R.id.imvPreview)
    public void onClickPick() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PICK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel, another request code, or an empty result returns early and keeps any
        // previously picked photo.
        if (requestCode != REQUEST_PICK || resultCode != Activity.RESULT_OK || data == null
                || data.getData() == null) {
            return;
        }
        mPickedUri = data.getData();
        // The URI string goes straight to the image loader for preview.
        UILUtils.displayImageForView(mPickedUri.toString(), imvPreview);
        // The toolbar switches to ready only after a valid pick, which is what lets submit be
        // offered.
        if (getActivity() instanceof ProductCatalogueActivity) {
            ((ProductCatalogueActivity) getActivity()).setUpToolbarForCreateReviewReady();
        }
    }

    @Subscribe
    public void onEvent(ProductEvent event) {
        // The bus carries all product events. Only the submit action with a picked photo proceeds.
        if (event.getEvent() != EVENT_SUBMIT_MEDIA || mPickedUri == null) {
            return;
        }
        PhotoSelectionModel media = new PhotoSelectionModel();
        // Reusing the given id makes the form replace that photo. A null id gets a random UUID, so
        // each new photo gets a fresh localId.
        media.setLocalId(mMediaId != null ? mMediaId : UUID.randomUUID().toString());
        media.setThumbnail(mPickedUri.toString());
        // Posting happens before finishFragment, so the form receives the photo even though this
        // screen closes right after.
        mEventBus.post(new AddedMediaEvent(mReviewItemModel, media));
        finishFragment();
    }
}
