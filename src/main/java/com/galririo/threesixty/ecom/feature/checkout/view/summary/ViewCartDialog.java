/*
 * Shows a cart's items, and optionally its price breakdown, in a full-screen dialog. The
 * constructor only stores the cart, callback, view type and price flag. onCreate then inflates the
 * layout, binds the views with ButterKnife and fills the list and price section from those stored
 * values. Tapping the top area, the content area or the close icon dismisses the dialog; the edit
 * action dismisses it and returns control to the caller through Callback.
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
import com.galririo.threesixty.ecom.feature.checkout.view.adapter.ViewOnlineCartItemAdapter;
import com.galririo.threesixty.ecom.feature.checkout.view.custom.CustomPriceViewCart;
import com.galririo.threesixty.ecom.feature.checkout.view.custom.LightSpeedCustomPriceViewCart;
import com.galririo.threesixty.ecom.model.onlinecart.CartModel;

public class ViewCartDialog extends Dialog {

    @BindView(R.id.rvItem)
    RecyclerView rvItem;
    @BindView(R.id.layoutPrice)
    LinearLayout layoutPrice;
    @BindView(R.id.layoutPriceView)
    CustomPriceViewCart layoutPriceView;
    @BindView(R.id.layoutLSPriceView)
    LightSpeedCustomPriceViewCart layoutLSPriceView;

    /**
     * View-type codes passed to the constructor; only these two values select a price view in
     * initLayoutViewPrice.
     */
    public static final int MAGENTO_VIEW = 1;
    public static final int LIGHTSPEED_VIEW = 3;
    CartModel mCartModel;
    Callback mCallBack;
    /**
     * Always set from a primitive boolean in the constructor, so the checks below never unbox a
     * null.
     */
    private Boolean mIsShowPrice;
    int mViewType = MAGENTO_VIEW;

    public ViewCartDialog(Activity activity, CartModel cartModel, Callback cb, int viewType, boolean isShowPrice) {
        super(activity, android.R.style.Theme_Light);
        this.mCartModel = cartModel;
        this.mCallBack = cb;
        this.mViewType = viewType;
        this.mIsShowPrice = isShowPrice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, which Android enforces by
        // throwing. ButterKnife.bind must follow setContentView so the ids exist to be found.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_view_cart);
        ButterKnife.bind(this);
        setCancelable(true);
        initRecycleView();
    }

    private void initRecycleView() {
        LinearLayoutManager lnManager = new LinearLayoutManager(getContext());
        rvItem.setLayoutManager(lnManager);
        // With a null cart the list gets a layout manager but no adapter, and both price views
        // keep the visibility set in the layout.
        if (mCartModel != null) {
            initLayoutViewPrice();
            ViewOnlineCartItemAdapter adapter = new ViewOnlineCartItemAdapter(getContext(), mCartModel.getItems(), mIsShowPrice);
            rvItem.setAdapter(adapter);
        }
    }

    private void initLayoutViewPrice() {
        // For example, LIGHTSPEED_VIEW with prices shown makes layoutLSPriceView visible, hides
        // layoutPriceView and builds layoutLSPriceView. Any other type matches no case, so neither
        // view is built.
        switch (mViewType) {
            case ViewCartDialog.MAGENTO_VIEW:
                if (mIsShowPrice) {
                    layoutPriceView.setVisibility(View.VISIBLE);
                    layoutLSPriceView.setVisibility(View.GONE);
                    layoutPriceView.build(mCartModel.getCartPrices());
                } else {
                    layoutPriceView.setVisibility(View.GONE);
                    layoutLSPriceView.setVisibility(View.GONE);
                }
                break;
            case ViewCartDialog.LIGHTSPEED_VIEW:
                if (mIsShowPrice) {
                    layoutLSPriceView.setVisibility(View.VISIBLE);
                    layoutPriceView.setVisibility(View.GONE);
                    layoutLSPriceView.build(mCartModel.getCartPrices());
                } else {
                    layoutLSPriceView.setVisibility(View.GONE);
                    layoutPriceView.setVisibility(View.GONE);
                }
                break;
        }

    }

    @OnClick({R.id.viewTop})
    public void onTopClick() {
        dismiss();
    }

    @OnClick({R.id.viewContent})
    public void onLayoutClick() {
        dismiss();
    }

    @OnClick({R.id.imvClose})
    public void onCloseClick() {
        dismiss();
    }

    @OnClick({R.id.tvEdit})
    public void onEditClick() {
        // Without a callback the edit tap does nothing, not even dismiss. With one, the dialog
        // closes first and then onBackToCart runs.
        if (mCallBack != null) {
            dismiss();
            mCallBack.onBackToCart();
        }
    }

    public interface Callback {
        void onBackToCart();
    }

}
