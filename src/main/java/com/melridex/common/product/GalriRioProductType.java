package com.melridex.common.product;

/**
 * Kinds of GalriRio catalogue products: with no price at all, a photo or text product with a
 * price, or a product whose price is asked for by quote.
 */
public enum GalriRioProductType {
    SIMPLEST,
    TEXT_PHOTO_BASE,
    QUOTE
}
