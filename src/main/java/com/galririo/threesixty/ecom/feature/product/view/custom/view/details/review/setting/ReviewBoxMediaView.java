/*
 * Renders one review form entry that pairs a free-text box with photo and video pickers. On every
 * edit, the text field's TextWatcher does three things: it reports empty/non-empty changes to the
 * base class, pushes the trimmed text through onOptionValueChanged, and refreshes the min-length
 * counter. The photo and video lists live on the shared ReviewItemModel. Adapter remove callbacks
 * edit that model in place and then re-render both grids and button states. Add and view actions
 * are posted as GotoAddUpdateMediaEvent on the default EventBus for a subscriber to handle.
 * renderData needs the adapters that initUI creates.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.setting;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.review.GotoAddUpdateMediaEvent;
import com.galririo.threesixty.ecom.feature.product.view.adapter.review.ReviewPhotoAdapter;
import com.galririo.threesixty.ecom.feature.product.view.adapter.review.ReviewVideoAdapter;
import com.galririo.threesixty.ecom.model.product.review.PhotoSelectionModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import com.galririo.threesixty.ecom.model.product.review.VideoSelectionModel;

import org.greenrobot.eventbus.EventBus;

public class ReviewBoxMediaView extends BaseReviewFormView implements ReviewPhotoAdapter.Callback,
        ReviewVideoAdapter.Callback, TextWatcher {

    @BindView(R.id.rvPhoto)
    RecyclerView rvPhoto;
    @BindView(R.id.rvVideo)
    RecyclerView rvVideo;
    @BindView(R.id.imvTakeVideo)
    ImageView imvTakeVideo;
    @BindView(R.id.imvTakePhoto)
    ImageView imvTakePhoto;

    @BindView(R.id.tvPhotoCount)
    TextView tvPhotoCount;
    @BindView(R.id.tvCount)
    TextView tvCount;

    @BindView(R.id.tiContent)
    TextInputLayout tiContent;
    @BindView(R.id.edtContent)
    TextView edtContent;

    ReviewPhotoAdapter mReviewPhotoAdapter;
    ReviewVideoAdapter mReviewVideoAdapter;

    /**
     * Holds the text length seen at the previous edit; checkTextChanged compares against it to
     * catch moves between empty and non-empty.
     */
    private int lastLength = 0;

    public ReviewBoxMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReviewBoxMediaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ReviewBoxMediaView(Context context, ReviewItemModel reviewItemModel) {
        super(context);
        // Keeps the item given at construction; renderData later replaces it with the item it
        // renders.
        mReviewItemModel = reviewItemModel;
    }

    @Override
    protected void initUI() {
        // Once this watcher is registered, every later setText, including the one in renderData,
        // runs afterTextChanged.
        edtContent.addTextChangedListener(this);

        // Both adapters get this view as their Callback, so removals and taps come back to
        // onRemovePhoto, onViewPhoto and their video counterparts. Both grids show three cells per
        // row.
        mReviewPhotoAdapter = new ReviewPhotoAdapter(getContext(), this, ReviewPhotoAdapter.Mode.EDIT_MODE);
        rvPhoto.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvPhoto.setAdapter(mReviewPhotoAdapter);

        mReviewVideoAdapter = new ReviewVideoAdapter(getContext(), this, ReviewVideoAdapter.Mode.EDIT_MODE);
        rvVideo.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvVideo.setAdapter(mReviewVideoAdapter);
    }

    @Override
    public void renderInputField(ReviewItemModel reviewItem, String selectedOption) {

    }

    @Override
    public void highlightView() {
        final String selectedContent = edtContent.getText().toString();

        // Empty text shows the required message on the input layout. Otherwise the error is
        // cleared and only the counter colour signals the length: red when outside
        // minLength..maxLength, so min 10, max 500 and 4 characters gives red.
        if (TextUtils.isEmpty(selectedContent)) {
            showError(getContext().getString(R.string.product_details_option_required));
        } else {
            final int minLength = mReviewItemModel.getMinLength();
            final int maxLength = mReviewItemModel.getMaxLength();

            if (selectedContent.length() < minLength || selectedContent.length() > maxLength) {
                clearError();
                tvCount.setTextColor(Color.RED);
            } else {
                clearError();
                tvCount.setTextColor(Color.parseColor("#804A4A4A"));
            }
        }
    }

    @Override
    public void clearHighlightView() {
        clearError();
        edtContent.clearFocus();
        // Resets the counter to the translucent grey that highlightView uses for a length in
        // range.
        tvCount.setTextColor(Color.parseColor("#804A4A4A"));
    }

    @Override
    public void renderData(ReviewItemModel reviewItem) {
        // A required item gets an asterisk after its title in the hint, so "Comment" becomes
        // "Comment*".
        final String requireMark = reviewItem.isRequired() ? "*" : "";
        tiContent.setHint(reviewItem.getTitle() + requireMark);
        // This setText fires afterTextChanged before the model is reassigned below; a null
        // selection becomes empty text.
        edtContent.setText(reviewItem.getSelected() != null ? reviewItem.getSelected() : "");

        mReviewItemModel = reviewItem;
        renderMedia(mReviewItemModel);

        final int maxValue = reviewItem.getMaxLength();

        // A maxLength of 0 means no cap, so no filter is set and the counter is hidden. Otherwise
        // the LengthFilter replaces any earlier filters and stops input past maxValue characters.
        if (maxValue != 0) {
            edtContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxValue)});
            updateCountText();
        } else {
            tvCount.setVisibility(GONE);
        }
    }

    private void updateCountText() {
        if (mReviewItemModel != null) {

            String count;

            final int maxValue = mReviewItemModel.getMaxLength();
            final int minValue = mReviewItemModel.getMinLength();

            final int currentValue = edtContent.getText().toString().length();

            // The counter only tracks progress toward minLength. It shows current/min while the
            // text is too short and hides once the minimum is met or when either bound is 0. For
            // min 20 with 7 characters typed it reads 7/20; at 20 it disappears.
            if (maxValue > 0) {
                if (minValue == 0) {
                    tvCount.setVisibility(GONE);
                } else if (minValue > 0) {
                    if (currentValue >= minValue) {
                        tvCount.setVisibility(GONE);
                    } else {
                        tvCount.setVisibility(VISIBLE);
                        count = String.valueOf(currentValue) + "/" + String.valueOf(minValue);
                        tvCount.setText(count);
                    }
                }
            } else if (maxValue == 0) {
                tvCount.setVisibility(GONE);
            }
        }
    }

    private void renderMedia(ReviewItemModel reviewItem) {
        // A null photo or video list skips its section, leaving that grid and its button as they
        // were.
        if (reviewItem != null && reviewItem.getPhotoSelections() != null) {
            final int size = reviewItem.getPhotoSelections().size();
            displayPhotoCount(size);
            mReviewPhotoAdapter.notifyReviewsDataSetChanged(reviewItem.getPhotoSelections());
        }

        if (reviewItem != null && reviewItem.getVideoSelections() != null) {
            final int size = reviewItem.getVideoSelections().size();
            displayVideoCount(size);
            mReviewVideoAdapter.notifyReviewsDataSetChanged(reviewItem.getVideoSelections());
        }
    }

    private void displayPhotoCount(int size) {
        // The size is passed as a String, so the resource's placeholder has to accept a string
        // argument.
        final String message = String.format(getContext().getString(R.string.product_review_media_remaining_count), String.valueOf(size));
        tvPhotoCount.setText(message);

        // At most 6 photos per review
        if (size >= 6) {
            // Besides being disabled, a button at its limit is dimmed to half opacity so the limit
            // is visible.
            imvTakePhoto.setEnabled(false);
            imvTakePhoto.setAlpha(0.5f);
        } else {
            imvTakePhoto.setEnabled(true);
            imvTakePhoto.setAlpha(1.0f);
        }
    }

    private void displayVideoCount(int size) {
        // At most 1 video per review
        if (size >= 1) {
            imvTakeVideo.setEnabled(false);
            imvTakeVideo.setAlpha(0.5f);
        } else {
            imvTakeVideo.setEnabled(true);
            imvTakeVideo.setAlpha(1.0f);
        }
    }

    @Override
    public void onRemovePhoto(PhotoSelectionModel photo) {
        // The model list is edited first; renderMedia then refreshes both grids and re-enables the
        // take button if the count fell below its limit.
        removePhoto(photo);
        renderMedia(mReviewItemModel);
    }

    @Override
    public void onViewPhoto(PhotoSelectionModel photo) {
        // Viewing an existing item posts UPDATE_PHOTO with that item's local id, whereas the add
        // buttons post a null id.
        GotoAddUpdateMediaEvent event = new GotoAddUpdateMediaEvent(mReviewItemModel, photo.getLocalId(),
                GotoAddUpdateMediaEvent.ViewType.UPDATE_PHOTO);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onRemoveVideo(VideoSelectionModel video) {
        // This resolves to the VideoSelectionModel overload, so only the video list changes.
        removePhoto(video);
        renderMedia(mReviewItemModel);
    }

    @Override
    public void onViewVideo(VideoSelectionModel video) {
        GotoAddUpdateMediaEvent event = new GotoAddUpdateMediaEvent(mReviewItemModel, video.getLocalId(),
                GotoAddUpdateMediaEvent.ViewType.UPDATE_VIDEO);
        EventBus.getDefault().post(event);
    }

    private void removePhoto(PhotoSelectionModel image) {
        if (mReviewItemModel != null && mReviewItemModel.getPhotoSelections() != null) {
            // Matching is by localId, ignoring case, and only the first match is removed. The
            // break also stops the loop from reading indices shifted by the removal.
            for (int i = 0; i < mReviewItemModel.getPhotoSelections().size(); i++) {
                if (mReviewItemModel.getPhotoSelections().get(i).getLocalId().equalsIgnoreCase(image.getLocalId())) {
                    mReviewItemModel.getPhotoSelections().remove(i);
                    break;
                }
            }
        }
    }

    private void removePhoto(VideoSelectionModel image) {
        if (mReviewItemModel != null && mReviewItemModel.getVideoSelections() != null) {
            for (int i = 0; i < mReviewItemModel.getVideoSelections().size(); i++) {
                if (mReviewItemModel.getVideoSelections().get(i).getLocalId().equalsIgnoreCase(image.getLocalId())) {
                    mReviewItemModel.getVideoSelections().remove(i);
                    break;
                }
            }
        }
    }

    @OnClick(R.id.imvTakePhoto)
    public void onClickTakePhoto() {
        // Adding sends no local id; ADD_PHOTO marks the request as a new photo for this item.
        GotoAddUpdateMediaEvent event = new GotoAddUpdateMediaEvent(mReviewItemModel, null,
                GotoAddUpdateMediaEvent.ViewType.ADD_PHOTO);
        EventBus.getDefault().post(event);
    }

    @OnClick(R.id.imvTakeVideo)
    public void onClickTakeVideo() {
        GotoAddUpdateMediaEvent event = new GotoAddUpdateMediaEvent(mReviewItemModel, null,
                GotoAddUpdateMediaEvent.ViewType.ADD_VIDEO);
        EventBus.getDefault().post(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_create_review_media_view;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Order matters here. The empty/non-empty change is reported first, then the trimmed text
        // is stored as the value, then the counter is refreshed against the new length.
        checkTextChanged(s.length());
        onOptionValueChanged(mReviewItemModel, s.toString().trim());
        updateCountText();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Reports only transitions. The first character (0 to 1) calls onAddOption once, further
     * typing calls nothing, and deleting back to 0 calls onRemoveOption. The check uses the
     * untrimmed length, so text made only of spaces still counts as present.
     */
    private synchronized void checkTextChanged(int currentLength) {
        if (currentLength > 0) {
            if (lastLength == 0) {
                super.onAddOption(mReviewItemModel);
            }
        } else if (lastLength > 0) {
            super.onRemoveOption(mReviewItemModel);
        }
        lastLength = currentLength;
    }

    public void showError(String errorMsg) {
        // Errors show on the TextInputLayout; clearError also removes any error set directly on
        // the edit text.
        tiContent.setErrorEnabled(true);
        tiContent.setError(errorMsg);
    }

    public void clearError() {
        tiContent.setErrorEnabled(false);
        tiContent.setError(null);
        edtContent.setError(null);
    }
}
