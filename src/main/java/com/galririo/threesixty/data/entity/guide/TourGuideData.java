/*
 * Three boolean flags with plain accessors. A new instance starts with all three false, and Gson
 * leaves a flag at false when its key is absent from the stored data.
 */
package com.galririo.threesixty.data.entity.guide;

/**
 * Kept on disk through Gson: which tour screens are still to show.
 */
public class TourGuideData {

    private boolean showTourProduct;
    private boolean showTourMyAccount;
    private boolean enableWishlistFeature;

    public boolean isShowTourProduct() {
        return showTourProduct;
    }

    public void setShowTourProduct(boolean showTourProduct) {
        this.showTourProduct = showTourProduct;
    }

    public boolean isShowTourMyAccount() {
        return showTourMyAccount;
    }

    public void setShowTourMyAccount(boolean showTourMyAccount) {
        this.showTourMyAccount = showTourMyAccount;
    }

    public boolean isEnableWishlistFeature() {
        return enableWishlistFeature;
    }

    public void setEnableWishlistFeature(boolean enableWishlistFeature) {
        this.enableWishlistFeature = enableWishlistFeature;
    }
}
