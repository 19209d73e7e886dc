package com.galririo.threesixty.ecom.feature.product.view.custom.view.details;

import androidx.fragment.app.FragmentManager;

/**
 * The product-type part of the BIG_COMMERCE product details screen, as the fragment drives it.
 */
public interface BaseBCMProductDetailsViewBehavior {

    void setFragmentManager(FragmentManager fragmentManager);

    void renderQuantity(int defaultQuantity);

    void renderSettings(boolean isShowShortDescription, boolean isShowPrice);

    void clearHighlightView();

    /**
     * Highlights the view of the item in error and returns the y offset to scroll to, 0 for none.
     */
    int highlightErrorView(Object errorItem);

    int getQuantity();
}
