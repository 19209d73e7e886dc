/*
 * Lists a review's photos in a horizontal RecyclerView. The adapter is built in view mode, and a
 * tap is forwarded as an event-bus message instead of going to a direct caller. The view hides
 * itself when the review has no photos. It has no label, so it reports width 0 and ignores the
 * width the builder assigns.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.display;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.review.GoToReviewMediaEvent;
import com.galririo.threesixty.ecom.feature.product.view.adapter.review.ReviewPhotoAdapter;
import com.galririo.threesixty.ecom.model.product.review.PhotoSelectionModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import org.greenrobot.eventbus.EventBus;

/**
 * The photos of a review, in a row; a tap opens one.
 */
public class ReviewDisplayPhotoView extends BaseReviewDisplayView implements ReviewPhotoAdapter.Callback {

    @BindView(R.id.rvMedia)
    RecyclerView rvMedia;

    public ReviewDisplayPhotoView(Context context) {
        super(context);
    }

    public ReviewDisplayPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReviewDisplayPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_review_display_media_view;
    }

    /**
     * This is created in initUI, so renderReviewDisplay must not be called before initUI has run,
     * or this is still null.
     */
    private ReviewPhotoAdapter mAdapter;

    @Override
    protected void initUI() {
        // The list is horizontal and not reversed, so photos run left to right in list order.
        rvMedia.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new ReviewPhotoAdapter(getContext(), this, ReviewPhotoAdapter.Mode.VIEW_MODE);
        rvMedia.setAdapter(mAdapter);
    }

    @Override
    public void renderReviewDisplay(ReviewItemModel item, int position) {
        // The adapter is given the list before the visibility check, even when the list is null or
        // empty.
        mAdapter.notifyReviewsDataSetChanged(item.getPhotoSelections());
        // A null or empty photo list hides the whole view (GONE), so it takes no space in the
        // review.
        setVisibility(item.getPhotoSelections() == null || item.getPhotoSelections().isEmpty() ? GONE : VISIBLE);
    }

    /**
     * Opening a photo goes through the event bus to the screen that shows it.
     */
    @Override
    public void onViewPhoto(PhotoSelectionModel selectionModel) {
        EventBus.getDefault().post(new GoToReviewMediaEvent(selectionModel));
    }

    /**
     * Removal has no effect here; the adapter runs in view mode and this view only displays
     * photos.
     */
    @Override
    public void onRemovePhoto(PhotoSelectionModel selectionModel) {
    }

    @Override
    public int getLabelWidth() {
        // Zero keeps this view out of the widest-label calculation.
        return 0;
    }

    @Override
    public void setLabelWidth(int screenWidth, int labelWidth) {
    }
}
