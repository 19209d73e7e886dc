package com.galririo.threesixty.ecom.feature.product.common;

import com.galririo.threesixty.ecom.model.module.EcomCategoryItemModel;

/**
 * Told when the user picks a category in the breadcrumb or the sub-category list.
 */
public interface OnCategorySelectedListener {

    void onCategorySelected(EcomCategoryItemModel categoryModel);
}
