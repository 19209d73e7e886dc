/*
 * Builds an ordered list of hint texts from the catalogue's current options. It shows the first
 * hint when the UI is set up, and each tap on the container moves to the next hint until the list
 * runs out. initData fills the list and resets the position, so it has to run before initUI.
 */
package com.galririo.threesixty.ecom.feature.guide.view.product;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.model.product.sort.SortOptModel;
import com.galririo.threesixty.ecom.view.settings.ProductSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * The catalogue tour: one hint for each tool the catalogue shows (filter, category tree, sorting,
 * layout switch, wish list), in that order. Each tap shows the next hint; the last closes it.
 */
public class GuideDialog extends BaseDialogFragment {

    @BindView(R.id.tvGuideMessage)
    TextView tvGuideMessage;

    /**
     * String resource ids of the hints, in tour order; each initData call clears and refills it.
     */
    private final List<Integer> mSteps = new ArrayList<>();
    /**
     * Index into mSteps of the hint now on screen.
     */
    private int mCurrentStep;

    /**
     * Must be called before show.
     */
    public void initData(boolean isShowFilter,
                         boolean isShowCategoryTree,
                         SortOptModel currentSortOpt,
                         ProductSettings.DisplayMode displayMode,
                         boolean isEnableMagentoWishlist,
                         boolean isEnableBcmWishlist) {
        // Clearing first keeps a second initData call from appending a repeated tour.
        mSteps.clear();
        if (isShowFilter) {
            mSteps.add(R.string.guide_product_filter);
        }
        if (isShowCategoryTree) {
            mSteps.add(R.string.guide_product_category_tree);
        }
        if (currentSortOpt != null) {
            mSteps.add(R.string.guide_product_sorting);
        }
        if (displayMode != null) {
            mSteps.add(R.string.guide_product_switch_layout);
        }
        // Either kind of wish list gives one wish list hint, never two.
        if (isEnableMagentoWishlist || isEnableBcmWishlist) {
            mSteps.add(R.string.guide_product_wishlist);
        }
        mCurrentStep = 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_guide_product;
    }

    @Override
    protected void initUI() {
        // With no tool to explain there is nothing to show, so the dialog closes itself at once.
        if (mSteps.isEmpty()) {
            dismissAllowingStateLoss();
        } else {
            tvGuideMessage.setText(mSteps.get(mCurrentStep));
        }
    }

    @OnClick(R.id.viewGuideContainer)
    public void onClickNext() {
        // Example: steps [sorting, wishlist] at index 0. The first tap makes 1 and shows the wish
        // list hint; the second makes 2, equal to the size, so the dialog closes.
        mCurrentStep++;
        if (mCurrentStep < mSteps.size()) {
            tvGuideMessage.setText(mSteps.get(mCurrentStep));
        } else {
            dismissAllowingStateLoss();
        }
    }
}
