package com.galririo.threesixty.ecom.feature.product.view.related;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.adapter.related.ProductRelatedListAdapter;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Products opened from another screen: a list of products (e.g. the cross-sells of the shopping
 * cart) or one product's details. A product of the list opens its details here; the details,
 * reviews and wish list work as in the product catalogue.
 */
public class RelatedProductActivity extends ProductCatalogueActivity
        implements ProductRelatedListAdapter.Callback {

    private static final String KEY_PRODUCT_LIST = "com.melridex.ecom.upsell_product.key";

    public static Intent getCrossSellProductCallingIntent(Context context,
                                                          List<ProductBaseModel> products) {
        Intent intent = new Intent(context, RelatedProductActivity.class);
        intent.putExtra(KEY_PRODUCT_LIST, new ArrayList<>(products == null
                ? new ArrayList<ProductBaseModel>() : products));
        return intent;
    }

    public static Intent getProductDetailCallingIntent(Context context, ProductBaseModel product) {
        return ProductCatalogueActivity.getCallingIntentFromHomeScreen(context, product)
                .setClass(context, RelatedProductActivity.class);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        super.initData();
        if (bundle != null && bundle.containsKey(KEY_PRODUCT_LIST)) {
            showProductList(bundle.getSerializable(KEY_PRODUCT_LIST));
        }
    }

    @SuppressWarnings("unchecked")
    private void showProductList(Serializable data) {
        setUpToolbarForProductDetails();

        List<ProductBaseModel> products = data instanceof List
                ? (List<ProductBaseModel>) data : new ArrayList<>();
        boolean showPrice = getBusinessSetting() == null || getBusinessSetting().getShowPrice();

        // The list lies over the catalogue root; details opened from it are added above it.
        RecyclerView rcvProduct = new RecyclerView(this);
        rcvProduct.setBackgroundColor(Color.WHITE);
        rcvProduct.setClickable(true);
        rcvProduct.setLayoutManager(new LinearLayoutManager(this));
        ProductRelatedListAdapter adapter = new ProductRelatedListAdapter(this, this, showPrice);
        rcvProduct.setAdapter(adapter);
        adapter.notifyDataSetChanged(products);

        ViewGroup container = findViewById(R.id.fragment_container);
        container.addView(rcvProduct, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onViewProductDetails(ProductBaseModel item) {
        addProductDetailsAsFirstFragment(item);
    }

    /**
     * The product's options are chosen on its details screen, where it goes into the cart.
     */
    @Override
    public void onAddRelatedProductToCart(ProductBaseModel item) {
        addProductDetailsAsFirstFragment(item);
    }
}
