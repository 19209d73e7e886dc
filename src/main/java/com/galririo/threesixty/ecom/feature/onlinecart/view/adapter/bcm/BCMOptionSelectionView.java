/*
 * Fills the boxSelection container with one BCMOptionSelectionValueView per option, from either
 * cart options or wish list options. Each build returns the number of rows it added.
 */
package com.galririo.threesixty.ecom.feature.onlinecart.view.adapter.bcm;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMCartOptionModel;
import com.galririo.threesixty.ecom.model.wishlist.bcm.BcmWishListOptionSelectionModel;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.List;

public class BCMOptionSelectionView extends CustomView {

    @BindView(R.id.boxSelection)
    LinearLayout boxSelection;

    public BCMOptionSelectionView(Context context) {
        super(context);
    }

    public BCMOptionSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BCMOptionSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int buildOption(List<BCMCartOptionModel> options) {
        int childCount = 0;
        // Old rows are removed first, so a reused view never keeps stale options; a null or empty
        // list leaves the box empty and returns 0.
        boxSelection.removeAllViews();
        if (options != null && !options.isEmpty()) {
            for (BCMCartOptionModel model : options) {
                BCMOptionSelectionValueView itemView = new BCMOptionSelectionValueView(getContext());
                itemView.buildOption(model);

                boxSelection.addView(itemView);
                // The count equals the list size for a non-empty list; for example, three options
                // add three rows and return 3.
                childCount += 1;
            }
        }

        return childCount;
    }

    public int buildOptionBcmWishList(List<BcmWishListOptionSelectionModel> options) {
        int childCount = 0;
        // Follows the same rules as buildOption, but with wish list option models.
        boxSelection.removeAllViews();
        if (options != null && !options.isEmpty()) {
            for (BcmWishListOptionSelectionModel model : options) {
                BCMOptionSelectionValueView itemView = new BCMOptionSelectionValueView(getContext());
                itemView.buildOption(model);

                boxSelection.addView(itemView);
                childCount += 1;
            }
        }

        return childCount;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_bcm_cart_selection_view;
    }
}
