package com.galririo.threesixty.ecom.feature.product.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.cataloge.PhotoCatalogueFragment;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

/**
 * The photo catalogue (module type PRODUCT_CATALOG): the catalogue, search, product details and
 * wish list of a GALRIRIO shop, shown as photos. It shares the flows of the product catalogue.
 */
public class PhotoCatalogueActivity extends ProductCatalogueActivity {

    public static Intent getCallingIntent(Context context, String moduleId, String moduleName) {
        return ProductCatalogueActivity.getCallingIntent(context, moduleId, moduleName)
                .setClass(context, PhotoCatalogueActivity.class);
    }

    /**
     * Opened from the home screen, the toolbar gets an up button that closes the catalogue.
     */
    public static Intent getCallingIntent(Context context, String moduleId, String moduleName,
                                          boolean isShowHomeAsUpButton) {
        return ProductCatalogueActivity.getCallingIntent(context, moduleId, moduleName,
                isShowHomeAsUpButton).setClass(context, PhotoCatalogueActivity.class);
    }

    /**
     * Opens the catalogue at a category.
     */
    public static Intent getCallingIntent(Context context, String moduleId, String moduleName,
                                          int categoryId) {
        return ProductCatalogueActivity.getCallingIntent(context, moduleId, moduleName, categoryId)
                .setClass(context, PhotoCatalogueActivity.class);
    }

    /**
     * Opens the details of one product.
     */
    public static Intent getCallingIntent(Context context, ProductBaseModel product) {
        return ProductCatalogueActivity.getCallingIntent(context, product)
                .setClass(context, PhotoCatalogueActivity.class);
    }

    /**
     * Shows or hides the shopping cart box of the toolbar, as the product details settings say.
     */
    public void renderShoppingCartSettings(boolean showShoppingCart) {
        mBoxShoppingCart.setVisibility(showShoppingCart ? View.VISIBLE : View.GONE);
    }

    /**
     * The module's own categories and products, read from the phone, are the first screen.
     */
    @Override
    protected void addProductCatalogueAsFirstFragment() {
        commitFragmentTransaction(getSupportFragmentManager().beginTransaction().add(R.id.fragment_container,
                PhotoCatalogueFragment.newInstance(getIntent().getStringExtra("MODULE_ID_BUNDLE_KEY"), null),
                PhotoCatalogueFragment.class.getName()));
    }
}
