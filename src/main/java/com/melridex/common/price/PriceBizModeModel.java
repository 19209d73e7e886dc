/*
 * Holds price display settings as integer flags in a map keyed by private constants, written by
 * the append setters and read by toIntValue and the two boolean getters. The constructor fills all
 * four keys, so a fresh instance reports price enabled and label shown. Each setter creates the
 * map lazily and overwrites the previous value for its key.
 */
package com.melridex.common.price;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class PriceBizModeModel implements PriceBizMode, Serializable {

    private static final int KEY_TYPE = 1;
    private static final int KEY_TIER_PRICE_ENABLED = 2;
    private static final int KEY_PRICE_ENABLED = 3;
    private static final int KEY_SHOW_PRICE_LABEL = 4;
    private Map<Integer, Integer> mModeManager;

    /**
     * Defaults are type 1, tier flag 0 and both display flags 1, so toIntValue starts at 100.
     */
    public PriceBizModeModel() {
        appendType(1);
        appendHasTierPrice(false);
        appendPriceEnabled(true);
        appendShowPriceLabel(true);
    }

    @Override
    public void appendType(int bizType) {
        if (mModeManager == null) {
            mModeManager = new HashMap<>();
        }
        mModeManager.put(KEY_TYPE, bizType);
    }

    @Override
    public void appendHasTierPrice(boolean hasTierPrice) {
        if (mModeManager == null) {
            mModeManager = new HashMap<>();
        }
        mModeManager.put(KEY_TIER_PRICE_ENABLED, hasTierPrice ? 10 : 0);
    }

    @Override
    public void appendHasQuantityDiscount(boolean hasQuantityDiscount) {
        if (mModeManager == null) {
            mModeManager = new HashMap<>();
        }
        // Writes the same slot as appendHasTierPrice, so whichever of the two is called last
        // decides whether 10 or 0 is stored.
        mModeManager.put(KEY_TIER_PRICE_ENABLED, hasQuantityDiscount ? 10 : 0);
    }

    @Override
    public void appendShowPriceLabel(boolean showPriceLabel) {
        if (mModeManager == null) {
            mModeManager = new HashMap<>();
        }
        mModeManager.put(KEY_SHOW_PRICE_LABEL, showPriceLabel ? 1 : 0);
    }

    @Override
    public void appendPriceEnabled(boolean priceEnabled) {
        if (mModeManager == null) {
            mModeManager = new HashMap<>();
        }
        mModeManager.put(KEY_PRICE_ENABLED, priceEnabled ? 1 : 0);
    }

    /**
     * Packs only the type and the tier slot, ignoring the display flags; for example type 2 with
     * tiers on gives 2*100 + 10 = 210, and with no type stored the result stays 0.
     */
    @Override
    public int toIntValue() {
        //Set default value
        int result = 0;

        if (mModeManager != null && mModeManager.containsKey(KEY_TYPE)) {
            result += (100 * mModeManager.get(KEY_TYPE));
            if (mModeManager.containsKey(KEY_TIER_PRICE_ENABLED)) {
                result += mModeManager.get(KEY_TIER_PRICE_ENABLED);
            }
        }

        return result;
    }


    @Override
    public boolean isShowPriceLabel() {
        if (mModeManager == null) {
            return false;
        }

        // A missing key counts as 0, so the getter then returns false.
        Integer mode = mModeManager.containsKey(KEY_SHOW_PRICE_LABEL)
                ? mModeManager.get(KEY_SHOW_PRICE_LABEL) : 0;
        return mode != 0;
    }

    @Override
    public boolean isPriceEnabled() {
        if (mModeManager == null) {
            return false;
        }

        Integer mode = mModeManager.containsKey(KEY_PRICE_ENABLED)
                ? mModeManager.get(KEY_PRICE_ENABLED) : 0;
        return mode != 0;
    }
}
