/*
 * Shows a horizontal row of sub-categories that can be folded away and reopened by animating its
 * height. initUI gives the list a fixed item height, attaches a horizontal adapter and hides both
 * toggle buttons. expand and collapse then switch the mode and swap which button is visible. They
 * either animate the list height between zero and that size or jump straight to the end state. The
 * view listens to its own animations, so the isSliding flag blocks toggle clicks while an
 * animation runs.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.catalogue.category;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.common.OnCategorySelectedListener;
import com.galririo.threesixty.ecom.feature.product.view.adapter.category.SubCategoryAdapter;
import com.galririo.threesixty.ecom.model.module.EcomCategoryItemModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class BoxSubCategoryView extends CustomView implements Animation.AnimationListener {

    @BindView(R.id.viewWrapper)
    View viewWrapper;

    @BindView(R.id.rcvSubCategory)
    RecyclerView rcvSubCategory;

    @BindView(R.id.viewActionExpand)
    View viewActionExpand;

    @BindView(R.id.viewActionClose)
    View viewActionClose;

    /**
     * Full list height in pixels, read once in initUI; both animations and the unanimated expand
     * scale from or restore this value.
     */
    private int mHeight;
    private static final int ANIMATION_DURATION = 200;

    private SubCategoryAdapter mSubCategoryAdapter;
    private enum Mode {EXPANDED, COLLAPSED}
    /**
     * Starts as EXPANDED to match initUI, which leaves the list visible at full height;
     * onClickPanelAnchor reads it to choose the next action.
     */
    private Mode mMode = Mode.EXPANDED;
    /**
     * True from an animation's start until its end, so clicks that arrive mid-animation are
     * ignored.
     */
    private boolean isSliding = false;

    public BoxSubCategoryView(Context context) {
        super(context);
    }

    public BoxSubCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoxSubCategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_catalogue_box_sub_category_view;
    }

    @Override
    protected void initUI() {
        // Pins the list to one item height so that every expand path returns it to the same size.
        this.mHeight = getResources().getDimensionPixelSize(R.dimen.product_category_sub_category_item_height);
        ViewGroup.LayoutParams params = rcvSubCategory.getLayoutParams();
        params.height = mHeight;
        rcvSubCategory.setLayoutParams(params);
        rcvSubCategory.requestLayout();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rcvSubCategory.setLayoutManager(linearLayoutManager);
        rcvSubCategory.setHasFixedSize(true);

        // The adapter is created only here, so setOnCategorySelectedListener and build need initUI
        // to have run first or they dereference a null adapter.
        mSubCategoryAdapter  = SubCategoryAdapter.newInstanceListView(null);
        rcvSubCategory.setAdapter(mSubCategoryAdapter);

        // Neither toggle is shown until expand or collapse is called, even though mMode already
        // reads EXPANDED.
        viewActionExpand.setVisibility(GONE);
        viewActionClose.setVisibility(GONE);
        rcvSubCategory.setVisibility(VISIBLE);
    }

    @Override
    public void onAnimationStart(Animation animation) {
        isSliding = true;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        isSliding = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        isSliding = true;
    }

    @OnClick({R.id.viewActionExpand, R.id.viewActionClose})
    public void onClickPanelAnchor() {
        if (isSliding) {
            return;
        }

        // Flips the state: an expanded list collapses and a collapsed one expands, both with
        // animation.
        switch (mMode) {
            case EXPANDED:
                // To Collapsed
                collapse(true);
                break;
            case COLLAPSED:
                // To Expanded
                expand(true);
                break;
        }
    }

    public void setOnCategorySelectedListener(OnCategorySelectedListener listener) {
        this.mSubCategoryAdapter.setListener(listener);
    }

    public void build(List<EcomCategoryItemModel> data) {
        this.mSubCategoryAdapter.notifyDataSetChanged(data);
    }

    public void expand(boolean animated) {
        mMode = Mode.EXPANDED;
        viewActionClose.setVisibility(VISIBLE);
        viewActionExpand.setVisibility(GONE);

        if (animated) {
            ViewGroup.LayoutParams params = rcvSubCategory.getLayoutParams();
            // Growth starts from 1 px rather than the old height, because a finished collapse
            // leaves the list GONE at whatever partial height its last frame set.
            params.height = 1;
            rcvSubCategory.setVisibility(VISIBLE);

            Animation a = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    // The last frame sets the exact height so that integer truncation cannot leave
                    // the list short; for example, with mHeight 120 a frame at 0.5 gives 60 and
                    // the final frame gives 120.
                    if (interpolatedTime == 1) {
                        rcvSubCategory.getLayoutParams().height = mHeight;
                    } else {
                        rcvSubCategory.getLayoutParams().height = (int) (mHeight * interpolatedTime);
                    }
                    rcvSubCategory.requestLayout();
                }

                @Override
                public boolean willChangeBounds() {
                    // Tells the animation framework that each frame changes the view's bounds, so
                    // layout is redone per frame.
                    return true;
                }
            };

            a.setDuration(ANIMATION_DURATION);
            // Sending the callbacks to this view keeps isSliding in step with the running
            // animation.
            a.setAnimationListener(this);
            rcvSubCategory.startAnimation(a);

        } else {
            // Without animation the height is restored before the list is shown, since an earlier
            // animated collapse may have left it reduced.
            rcvSubCategory.getLayoutParams().height = mHeight;
            rcvSubCategory.requestLayout();
            rcvSubCategory.setVisibility(VISIBLE);
            viewActionExpand.setVisibility(GONE);
            viewActionClose.setVisibility(VISIBLE);
        }
    }

    public void collapse(boolean animate) {
        mMode = Mode.COLLAPSED;
        viewActionExpand.setVisibility(VISIBLE);
        viewActionClose.setVisibility(GONE);

        if (animate) {
            Animation a = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    // The final frame hides the list instead of setting its height to 0; earlier
                    // frames shrink it, e.g. with mHeight 120 a frame at 0.25 gives 120 - 30 = 90.
                    if (1 == interpolatedTime) {
                        rcvSubCategory.setVisibility(GONE);
                    } else {
                        rcvSubCategory.getLayoutParams().height = mHeight - (int) (mHeight * interpolatedTime);
                        rcvSubCategory.requestLayout();
                    }
                }

                @Override
                public boolean willChangeBounds() {
                    return true;
                }
            };

            a.setDuration(ANIMATION_DURATION);
            a.setAnimationListener(this);
            rcvSubCategory.startAnimation(a);

        } else {
            // Hides the list without touching its height; expand always sets the height again
            // itself.
            rcvSubCategory.setVisibility(GONE);
        }
    }

}
