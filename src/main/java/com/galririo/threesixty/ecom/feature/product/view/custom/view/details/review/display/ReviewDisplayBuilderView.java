/*
 * Builds the vertical list of review rows inside a TableLayout, either as plain rating rows
 * (renderOverviews) or as one full review (renderReviewList). For a full review, formatReviewList
 * first resets the bucket fields and sorts the items into them by code and type, then
 * renderReviewList walks the buckets in a fixed order and asks renderReviewByCode for a row view
 * per item. Rating rows report a label width; the widest one is pushed back to each of them with
 * the screen width read at construction, so their labels line up.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.display;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemListModel;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import com.galririo.threesixty.ecom.utils.StringUtil;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.ArrayList;
import java.util.List;

public class ReviewDisplayBuilderView extends CustomView {
    /**
     * Table that hosts every row; bound by the binding class from the layout returned by
     * getLayoutId.
     */
    @BindView(R.id.viewRoot)
    TableLayout viewRoot;

    /**
     * Bucket fields, refilled by formatReviewList; initData creates only the title, detail and
     * rating ones, the rest first appear in clearDefaultData, so formatReviewList must run before
     * renderReviewList reads them.
     */
    private ReviewItemModel mTextTitle;
    private ReviewItemModel mTextNickname;
    private List<ReviewItemModel> mTextDetailsList;
    private List<ReviewItemModel> mRatingList;
    private List<ReviewItemModel> mPhotoDetailsList;
    private List<ReviewItemModel> mVideoDetailsList;
    private List<ReviewItemModel> mSelectedDetailsList;
    private List<ReviewItemModel> mRecommendDetailsList;

    /**
     * Display width in pixels, read once in initData and handed to setLabelWidth; it is not read
     * again afterwards.
     */
    private int screenWidth;

    public ReviewDisplayBuilderView(Context context) {
        super(context);
        initData();
    }

    public ReviewDisplayBuilderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData();
    }

    public ReviewDisplayBuilderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_review_display_builder;
    }

    /**
     * Column 0 is stretchable, so a row fills the table's width instead of shrinking to its
     * content.
     */
    @Override
    protected void initUI() {
        viewRoot.setOrientation(LinearLayout.VERTICAL);
        viewRoot.setColumnStretchable(0, true);
    }

    /**
     * Replaces the table content with one row per item in list order; renderOverview ignores the
     * item, so every entry is shown as a rating row. An empty list leaves the table empty.
     */
    public void renderOverviews(List<ReviewItemModel> reviewItemList) {
        viewRoot.removeAllViews();

        List<BaseReviewDisplayView> reviewViewList = new ArrayList<>();
        int labelWidth = 0;
        for (ReviewItemModel reviewItemModel : reviewItemList) {
            BaseReviewDisplayView overviewView = renderOverview(reviewItemModel);
            viewRoot.addView(overviewView);
            overviewView.renderReviewDisplay(reviewItemModel, 0);

            // Keeps the widest label seen so far; rows reporting 90, 140 and 110 leave 140.
            labelWidth = Math.max(overviewView.getLabelWidth(), labelWidth);

            reviewViewList.add(overviewView);
        }

        // Skipped when no row reported a positive width, so the rows keep their own sizing.
        if (labelWidth > 0 && !reviewViewList.isEmpty()) {
            for (BaseReviewDisplayView reviewDisplay : reviewViewList) {
                reviewDisplay.setLabelWidth(screenWidth, labelWidth);
            }
        }
    }

    /**
     * Clears the table and renders one review: title with reviewer line, spacer, ratings, spacer,
     * photos, spacer, videos, then detail, select and recommended rows. With no items the table
     * stays empty; only the title row receives position.
     */
    public void renderReviewList(final ReviewItemListModel mReviewItemList, int position) {
        viewRoot.removeAllViews();

        List<ReviewItemModel> reviewList = mReviewItemList.getItems();
        if (reviewList == null || reviewList.isEmpty()) {
            return;
        }

        String mReviewer = mReviewItemList.getReviewer();
        String mDate = StringUtil.formatMagentoReviewDate(mReviewItemList.getReviewDate());
        // HTML line holding the review-by label, the reviewer in bold, the review-on label and the
        // date in italics; it is shown as a detail-mode text row under the title.
        String labelReviewBy = String.format("%s <b><font>%s</font></b> %s <i>%s</i>",
                getContext().getString(R.string.product_details_review_by),
                mReviewer,
                getContext().getString(R.string.product_details_review_on),
                mDate);

        // Format review
        formatReviewList(reviewList);

        // Display
        BaseReviewDisplayView titleDisplay = renderReviewByCode(mTextTitle);
        // When no item has code title, mTextTitle is still the fresh model from clearDefaultData;
        // the reviewer line is added only together with a title row.
        if (titleDisplay != null) {
            viewRoot.addView(titleDisplay);
            titleDisplay.renderReviewDisplay(mTextTitle, position);

            ReviewDisplayTextView reviewByDisplay = new ReviewDisplayTextView(getContext());
            reviewByDisplay.setMode(ReviewDisplayTextView.Mode.DETAIL);
            reviewByDisplay.displayHtmlText(labelReviewBy);
            viewRoot.addView(reviewByDisplay);
        }

        // Display blank
        ReviewDisplayBlankView reviewDisplayBlankView1 = new ReviewDisplayBlankView(getContext());
        // Spacers are added whether or not the following bucket has items.
        viewRoot.addView(reviewDisplayBlankView1);

        List<BaseReviewDisplayView> reviewViewList = new ArrayList<>();
        int labelWidth = 0;
        // Only rating rows are collected for label alignment; items with no matching view are
        // skipped.
        for (ReviewItemModel ratingModel : mRatingList) {
            BaseReviewDisplayView ratingView = renderReviewByCode(ratingModel);
            if (ratingView != null) {
                viewRoot.addView(ratingView);
                ratingView.renderReviewDisplay(ratingModel, 0);

                labelWidth = Math.max(ratingView.getLabelWidth(), labelWidth);
                reviewViewList.add(ratingView);
            }
        }

        // Display photos
        ReviewDisplayBlankView reviewDisplayBlankView2 = new ReviewDisplayBlankView(getContext());
        viewRoot.addView(reviewDisplayBlankView2);

        for (ReviewItemModel photoModel : mPhotoDetailsList) {
            BaseReviewDisplayView photoDisplay = renderReviewByCode(photoModel);
            if (photoDisplay != null) {
                viewRoot.addView(photoDisplay);
                photoDisplay.renderReviewDisplay(photoModel, 0);
            }
        }

        // Display blank
        ReviewDisplayBlankView reviewDisplayBlankView3 = new ReviewDisplayBlankView(getContext());
        viewRoot.addView(reviewDisplayBlankView3);

        // Display videos
        for (ReviewItemModel videoModel : mVideoDetailsList) {
            BaseReviewDisplayView videoDisplay = renderReviewByCode(videoModel);
            if (videoDisplay != null) {
                viewRoot.addView(videoDisplay);
                videoDisplay.renderReviewDisplay(videoModel, 0);
            }
        }

        // Alignment runs before the detail rows are added and touches rating rows only; widths 80
        // and 120 on a 1080 px screen call setLabelWidth(1080, 120) on both.
        if (labelWidth > 0 && !reviewViewList.isEmpty()) {
            for (BaseReviewDisplayView itemView : reviewViewList) {
                itemView.setLabelWidth(screenWidth, labelWidth);
            }
        }

        // Detail, select and recommended rows come last, each bucket in the order formatReviewList
        // met its items.
        for (ReviewItemModel textDetailModel : mTextDetailsList) {
            BaseReviewDisplayView textDisplay = renderReviewByCode(textDetailModel);
            if (textDisplay != null) {
                viewRoot.addView(textDisplay);
                textDisplay.renderReviewDisplay(textDetailModel, 0);
            }
        }

        // Render Selected details
        for (ReviewItemModel selectedDetailModel : mSelectedDetailsList) {
            BaseReviewDisplayView selectedDisplay = renderReviewByCode(selectedDetailModel);
            if (selectedDisplay != null) {
                viewRoot.addView(selectedDisplay);
                selectedDisplay.renderReviewDisplay(selectedDetailModel, 0);
            }
        }

        // Render Recommend details
        for (ReviewItemModel recommendDetailModel : mRecommendDetailsList) {
            BaseReviewDisplayView recommendDisplay = renderReviewByCode(recommendDetailModel);
            if (recommendDisplay != null) {
                viewRoot.addView(recommendDisplay);
                recommendDisplay.renderReviewDisplay(recommendDetailModel, 0);
            }
        }
    }

    /**
     * Resets every bucket, then puts each item into the first match, tested in this order: code
     * title, code ratings with type radio, code nickname, detail, photo, video, then type select,
     * then type recommended. Matching ignores case; items matching nothing are dropped, and null
     * or empty input leaves all buckets empty.
     */
    public void formatReviewList(List<ReviewItemModel> itemModelList) {
        clearDefaultData();

        if (itemModelList == null || itemModelList.isEmpty()) {
            return;
        }

        for (ReviewItemModel itemModel : itemModelList) {
            String code = itemModel.getCode();
            String type = itemModel.getType();

            // A later title item replaces an earlier one. Code ratings with type select fails the
            // ratings test and lands in the select bucket.
            if ("title".equalsIgnoreCase(code)) {
                mTextTitle = itemModel;
            } else if ("ratings".equalsIgnoreCase(code)
                    && "radio".equalsIgnoreCase(type)) {
                mRatingList.add(itemModel);
            } else if ("nickname".equalsIgnoreCase(code)) {
                mTextNickname = itemModel;
            } else if ("detail".equalsIgnoreCase(code)) {
                mTextDetailsList.add(itemModel);
            } else if ("photo".equalsIgnoreCase(code)) {
                mPhotoDetailsList.add(itemModel);
            } else if ("video".equalsIgnoreCase(code)) {
                mVideoDetailsList.add(itemModel);
            } else if ("select".equalsIgnoreCase(type)) {
                mSelectedDetailsList.add(itemModel);
            } else if ("recommended".equalsIgnoreCase(type)) {
                mRecommendDetailsList.add(itemModel);
            }
        }
    }

    /**
     * Clears lists that exist and creates those still null, so afterwards every bucket is non-null
     * and empty; the title becomes a new model rather than null, so renderReviewByCode can read
     * its code.
     */
    private void clearDefaultData() {
        mTextTitle = new ReviewItemModel();

        if (mRatingList == null) {
            mRatingList = new ArrayList<>();
        } else {
            mRatingList.clear();
        }

        if (mTextDetailsList == null) {
            mTextDetailsList = new ArrayList<>();
        } else {
            mTextDetailsList.clear();
        }

        if (mPhotoDetailsList == null) {
            mPhotoDetailsList = new ArrayList<>();
        } else {
            mPhotoDetailsList.clear();
        }

        if (mVideoDetailsList == null) {
            mVideoDetailsList = new ArrayList<>();
        } else {
            mVideoDetailsList.clear();
        }

        if (mSelectedDetailsList == null) {
            mSelectedDetailsList = new ArrayList<>();
        } else {
            mSelectedDetailsList.clear();
        }

        if (mRecommendDetailsList == null) {
            mRecommendDetailsList = new ArrayList<>();
        } else {
            mRecommendDetailsList.clear();
        }
    }

    /**
     * Sets up three buckets and reads the default display's width in pixels through WindowManager.
     */
    private void initData() {
        mTextTitle = new ReviewItemModel();
        mTextDetailsList = new ArrayList<>();
        mRatingList = new ArrayList<>();

        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
    }

    /**
     * Maps an item to a new, unfilled row view with the same code and type tests as
     * formatReviewList; returns null for nickname and unknown items, which callers skip. Code
     * detail gives a text view in DETAIL mode, code title one in TITLE mode.
     */
    private BaseReviewDisplayView renderReviewByCode(ReviewItemModel itemModel) {
        String code = itemModel.getCode();
        String type = itemModel.getType();

        if ("ratings".equalsIgnoreCase(code)
                && "radio".equalsIgnoreCase(type)) {
            return new ReviewDisplayRatingView(getContext());
        } else if ("title".equalsIgnoreCase(code)) {
            ReviewDisplayTextView textView = new ReviewDisplayTextView(getContext());
            textView.setMode(ReviewDisplayTextView.Mode.TITLE);
            return textView;
        } else if ("detail".equalsIgnoreCase(code)) {
            ReviewDisplayTextView textView = new ReviewDisplayTextView(getContext());
            textView.setMode(ReviewDisplayTextView.Mode.DETAIL);
            return textView;
        } else if ("photo".equalsIgnoreCase(code)) {
            return new ReviewDisplayPhotoView(getContext());
        } else if ("video".equalsIgnoreCase(code)) {
            return new ReviewDisplayVideoView(getContext());
        } else if ("select".equalsIgnoreCase(type)) {
            return new ReviewDisplaySelectedView(getContext());
        } else if ("recommended".equalsIgnoreCase(type)) {
            return new ReviewDisplayRecommenView(getContext());
        }

        return null;
    }

    /**
     * Returns a new rating view whatever the item holds.
     */
    private BaseReviewDisplayView renderOverview(ReviewItemModel itemModel) {
        return new ReviewDisplayRatingView(getContext());
    }
}
