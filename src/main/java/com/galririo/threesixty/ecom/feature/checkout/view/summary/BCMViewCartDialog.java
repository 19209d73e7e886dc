/*
 * Shows a full-screen dialog that lists the physical line items of a BCM shopping cart in a
 * vertical RecyclerView, with an optional price summary beneath it. The constructor stores the
 * cart, the callback and the show-price flag. onCreate inflates the layout and binds views through
 * ButterKnife, and only then builds the list and price block, because both need the bound views.
 * Tapping the top area, the content area or the close icon only dismisses the dialog, while the
 * edit action dismisses it and then asks the callback to return to the cart.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.summary;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.feature.checkout.view.adapter.BCMViewOnlineCartItemAdapter;
import com.galririo.threesixty.ecom.feature.checkout.view.custom.CustomPriceViewCart;
import com.galririo.threesixty.ecom.model.onlinecart.bcm.BCMShoppingCartModel;

import java.util.ArrayList;
import java.util.List;

public class BCMViewCartDialog extends Dialog {

    @BindView(R.id.layoutPrice) LinearLayout layoutPrice;

    @BindView(R.id.rvItem) RecyclerView rvItem;
    @BindView(R.id.layoutPriceView) CustomPriceViewCart layoutPriceView;
    @BindView(R.id.lineBottomBcmDialog)
    View lineBottomBcmDialog;

    Callback  mCallBack;
    BCMShoppingCartModel mCartModel;
    /**
     * Read in initLayoutViewPrice and also passed to the item adapter as its show-price argument.
     */
    private Boolean mIsShowPrice;

    public BCMViewCartDialog(Activity activity, BCMShoppingCartModel cartModel, Callback callback, boolean isShowPriceCart) {
        // Theme_Light together with the transparent window background set in onCreate lets the
        // layout draw its own surroundings instead of a framed dialog.
        super(activity, android.R.style.Theme_Light);
        mCartModel = cartModel;
        mCallBack = callback;
        mIsShowPrice = isShowPriceCart;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, which Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_view_cart);
        ButterKnife.bind(this);
        this.setCancelable(true);
        initRecycleView();
    }

    private void initRecycleView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvItem.setLayoutManager(layoutManager);
        // With a null cart the layout manager is still set, but no adapter or price view is set
        // up, so the list stays empty.
        if (mCartModel != null) {
            initLayoutViewPrice(mCartModel);
            // Missing line items fall back to an empty list. Otherwise only the physical items
            // from getLineItems are shown.
            List lineItemModels = mCartModel.getLineItems() == null ? new ArrayList<>() : mCartModel.getLineItems().getPhysicalItems();
            BCMViewOnlineCartItemAdapter adapter = new BCMViewOnlineCartItemAdapter(getContext(), lineItemModels, mIsShowPrice);
            rvItem.setAdapter(adapter);
        }
    }

    private void initLayoutViewPrice(BCMShoppingCartModel mCartModel) {
        if (mIsShowPrice) {
            this.lineBottomBcmDialog.setVisibility(View.VISIBLE);
            layoutPriceView.setVisibility(View.VISIBLE);
            layoutPriceView.buildForBCM();
            // A non-null, non-empty discount string selects the three-value display of subtotal,
            // discount and total. A null or empty discount falls through to the total-only
            // display.
            if (mCartModel.getDisplayDiscountAmount() != null && !mCartModel.getDisplayDiscountAmount().isEmpty()) {
                layoutPriceView.displayPriceDiscount(mCartModel.getDisplaySubTotal(), mCartModel.getDisplayDiscountAmount(), mCartModel.getDisplayCartAmount());
            } else {
                layoutPriceView.displayPrice(mCartModel.getDisplayCartAmount());
            }
        } else {
            // GONE rather than INVISIBLE, so the divider and price block take no space when prices
            // are hidden.
            this.lineBottomBcmDialog.setVisibility(View.GONE);
            layoutPriceView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.viewTop)
    public void onTopClick() {
        this.dismiss();
    }

    @OnClick(R.id.viewContent)
    public void onLayoutClick() {
        this.dismiss();
    }

    @OnClick(R.id.imvClose)
    public void onCloseClick() {
        this.dismiss();
    }

    @OnClick(R.id.tvEdit)
    public void onEditClick() {
        // Without a callback the edit tap is ignored and the dialog stays open. With one, the
        // dialog is dismissed before onBackToCart runs.
        if (mCallBack != null) {
            this.dismiss();
            mCallBack.onBackToCart();
        }
    }

    /**
     * Implemented by the host to return to the cart screen when the user taps edit.
     */
    public interface Callback {
        void onBackToCart();
    }
}
