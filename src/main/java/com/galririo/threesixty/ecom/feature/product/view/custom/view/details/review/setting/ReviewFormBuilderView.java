/*
 * Builds a vertical review form from a list of ReviewItemModel entries, creating one
 * BaseReviewFormView child for each item whose type string it recognises. renderForm rebuilds the
 * children. showViewInError and clearError then walk those same children and match them to items
 * by id. This lets them highlight invalid fields and return a scroll offset for the first one.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.review.setting;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.OptionSelectedCallback;
import com.galririo.threesixty.ecom.model.product.review.ReviewItemModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class ReviewFormBuilderView extends CustomView {

    @BindView(R.id.viewRoot)
    LinearLayout viewRoot;

    public ReviewFormBuilderView(Context context) {
        super(context);
    }

    public ReviewFormBuilderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReviewFormBuilderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_create_review_builder;
    }

    @Override
    protected void initUI() {
        viewRoot.setOrientation(LinearLayout.VERTICAL);
    }

    public void renderForm(List<ReviewItemModel> reviewItemModels, OptionSelectedCallback callback, String reviewType) {
        // Existing fields are removed first, so calling this again replaces the whole form instead
        // of appending to it. Items of an unknown type are skipped.
        viewRoot.removeAllViews();

        if (reviewItemModels != null && !reviewItemModels.isEmpty()) {
            for (ReviewItemModel model : reviewItemModels) {
                BaseReviewFormView view = createFormByType(model);

                if (view != null) {
                    view.setCallback(callback);
                    viewRoot.addView(view);
                    view.renderInputField(model, reviewType);
                }
            }
        }
    }

    public int showViewInError(List<ReviewItemModel> reviewItemModels) {
        // All highlights are cleared before any are re-applied. The result is the first nonzero
        // offset in list order: offsets 0, 844 and 1200 return 844. An item whose offset is
        // exactly 0 is treated the same as one with no matching view.
        clearError();

        int resultTop = 0;
        for (ReviewItemModel item : reviewItemModels) {
            final int top = showViewInError(item);
            if (resultTop == 0) {
                resultTop = top;
            }
        }
        return resultTop;
    }

    public int showViewInError(ReviewItemModel item) {
        final int targetId = item.getId();
        final int childCount = viewRoot.getChildCount();
        int topPosition = 0;

        // Every child is checked, so if two children share an id the later one's offset wins; the
        // result is 0 when none match.
        for (int i = 0; i < childCount; i++) {
            final View childView = viewRoot.getChildAt(i);

            if (childView instanceof BaseReviewFormView) {
                BaseReviewFormView thisView = (BaseReviewFormView) childView;
                final ReviewItemModel attribute = thisView.getReviewItem();

                if (attribute != null && attribute.getId() == targetId) {
                    thisView.highlightView();

                    int abHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.common_action_bar_height);

                    // Offsets by the action bar height so the field clears it when scrolled to. A
                    // top of 900px with a 56px bar gives 844.
                    topPosition = childView.getTop() - abHeight;
                }
            }
        }
        return topPosition;
    }

    public void clearError() {
        final int childCount = viewRoot.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View childView = viewRoot.getChildAt(i);
            if (childView instanceof BaseReviewFormView) {
                BaseReviewFormView optionView = (BaseReviewFormView) childView;
                optionView.clearHighlightView();
            }
        }
    }

    /**
     * Type names match ignoring case, and unrecognised types return null. Only the text&multimedia
     * view gets its item and renderData here, since its constructor takes the model; the others
     * are filled later by renderInputField.
     */
    private BaseReviewFormView createFormByType(ReviewItemModel item) {
        final String type = item.getType();

        if ("radio".equalsIgnoreCase(type)) {
            return new ReviewFormRatingView(getContext());
        } else if ("area".equalsIgnoreCase(type)){
            ReviewFormTextView formTextView = new ReviewFormTextView(getContext());
            formTextView.setMode(ReviewFormTextView.Mode.AREA);
            return formTextView;
        } else if ("field".equalsIgnoreCase(type)) {
            ReviewFormTextView formTextView = new ReviewFormTextView(getContext());
            formTextView.setMode(ReviewFormTextView.Mode.FIELD);
            return formTextView;
        } else if ("text&multimedia".equalsIgnoreCase(type)) {
            ReviewBoxMediaView reviewBoxMediaView = new ReviewBoxMediaView(getContext(), item);
            reviewBoxMediaView.renderData(item);
            return reviewBoxMediaView;
        } else if ("select".equalsIgnoreCase(type)) {
            return new ReviewFormSelectView(getContext());
        } else if ("t&c".equalsIgnoreCase(type)) {
            return new ReviewFormCheckView(getContext());
        } else if ("recommended".equalsIgnoreCase(type)) {
            return new ReviewFormRecommendView(getContext());
        } else {
            return null;
        }
    }
}
