/*
 * Shows the details of one ordered product and lets the user share it. newInstance stores the
 * product model in the fragment's arguments. initUI reads the business settings that decide
 * whether prices are shown and whether sharing is enabled. initDefaultData then hands the model to
 * the presenter and fills the title, quantity, price, subtotal and option views; when prices are
 * hidden, it removes the price rows instead. The fragment listens on the event bus: a back press
 * from the ordered-product view resets the back target and the title bar, and an open-share event
 * asks the presenter for the product URL. shareSocial or showErrorShareView then handle the
 * result.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.bcm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.common.BackedViews;
import com.galririo.threesixty.ecom.events.leftmenu.BackPressedEvent;
import com.galririo.threesixty.ecom.events.myaccount.NavigationEvent;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.BCMOrderItemDetailPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.bcm.view.BCMOrderItemDetailView;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order.MagentoOrderItemsOptionView;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class BCMOrderItemDetailsFragment extends BaseFragment implements BCMOrderItemDetailView {

    /**
     * Injected in setUpDagger, which also registers this fragment as the presenter's view.
     */
    @Inject
    BCMOrderItemDetailPresenter mPresenter;

    @BindView(R.id.tvItemTitle)
    TextView tvItemTitle;
    @BindView(R.id.tvItemPriceTitle)
    TextView tvItemPriceTitle;
    @BindView(R.id.tvItemPrice)
    TextView tvItemPrice;
    @BindView(R.id.tvQuantity)
    TextView tvQuantity;
    @BindView(R.id.tvSubtotal)
    TextView tvSubtotal;
    @BindView(R.id.itemDetailLayout)
    MagentoOrderItemsOptionView itemDetailLayout;
    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;
    @BindView(R.id.boxPriceOrderItemDetail) RelativeLayout boxPriceOrderItemDetail;
    @BindView(R.id.boxSubTotalOrderItemDetail) RelativeLayout boxSubTotalOrderItemDetail;
    @BindView(R.id.lineBottomPriceOrderItemDetail) View lineBottomPriceOrderItemDetail;
    @BindView(R.id.lineBottomSubTotalOrderItemDetail) View lineBottomSubTotalOrderItemDetail;

    /**
     * Arguments key under which newInstance stores the model and initDefaultData reads it back.
     */
    private static final String PRODUCT_MODEL_KEY = "product_model";

    BCMProductModel productModel;
    /**
     * Defaults to true, so prices stay visible when the host activity has no business setting.
     */
    private boolean isShowPrice = true;

    /**
     * The model goes into the arguments, so a fragment that the system recreates still has it.
     */
    public static BCMOrderItemDetailsFragment newInstance(BCMProductModel productModel) {
        BCMOrderItemDetailsFragment fragment = new BCMOrderItemDetailsFragment();
        Bundle args = new Bundle();
        args.putSerializable(PRODUCT_MODEL_KEY, productModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showLoading() {
        viewProcessing.showUndimmed();
    }

    @Override
    public void hideLoading() {
        viewProcessing.hide();
    }

    @Override
    public void showError(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public Context getContext() {
        return this.getActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_magento_order_item_details;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected void setUpDagger() {
        // Injection must come first; calling setView before it would dereference a null
        // mPresenter.
        getComponent(MyAccountComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initUI() {
        // Assumes the host is a BaseActivity, and below a MyAccountActivity; any other host makes
        // these casts throw ClassCastException.
        BusinessSettingModel businessSettingModel = ((BaseActivity) getActivity()).getBusinessSetting();
        if (businessSettingModel != null) {
            // The share action is enabled only when the product API v2 flag is set.
            boolean isShowShare = businessSettingModel.isProductApiV2Enabled();
            isShowPrice =  businessSettingModel.getShowPrice();
            ((MyAccountActivity)getActivity()).enableDisableImageShare(isShowShare);
        }
    }

    @Override
    protected void initDefaultData() {
        // getArguments is filled only by newInstance; a fragment built another way reaches a null
        // bundle here.
        productModel = (BCMProductModel) getArguments().getSerializable(PRODUCT_MODEL_KEY);
        // The presenter gets the same model before the views are filled, so a later getProductUrl
        // call can work from it.
        mPresenter.setData(productModel);

        tvItemTitle.setText(productModel.getName());
        tvQuantity.setText(String.valueOf(productModel.getQuantity()));

        // isShowPrice keeps its default of true unless initUI has already read the setting.
        if (isShowPrice) {
            setTextTitle();
            // Shows the per-item price; the subtotal below uses the quantity-multiplied display
            // price.
            tvItemPrice.setText(productModel.getPriceModel().getDisplayOrderItemPrice());
            tvSubtotal.setText(productModel.getPriceModel().getDisplayOrderItemWithQuantityPrice());
        }else{
            // With prices hidden, the title bar is cleared. The price and subtotal rows and their
            // divider lines are set to GONE, so they take up no space.
            setTitleBar("");
            boxPriceOrderItemDetail.setVisibility(View.GONE);
            lineBottomPriceOrderItemDetail.setVisibility(View.GONE);
            boxSubTotalOrderItemDetail.setVisibility(View.GONE);
            lineBottomSubTotalOrderItemDetail.setVisibility(View.GONE);
        }
        // Product options are shown whether or not prices are visible.
        itemDetailLayout.displayBCMOption(productModel.getProductOptions());

    }

    @Subscribe
    public void onEvent(BackPressedEvent event) {
        // Coming back from the ordered-product view makes order details the next back target and
        // restores the subtotal title, or clears it when prices are hidden.
        if (event.views == BackedViews.MAGENTO_VIEW_ORDERED_PRODUCT) {
            ((BaseActivity) getActivity()).setBackFromView(BackedViews.MAGENTO_ORDER_DETAILS);
            // Same choice as in initDefaultData, so the title matches the price setting after
            // returning.
            if (isShowPrice) {
                setTextTitle();
            } else {
                setTitleBar("");
            }
        }
    }

    @Override
    public void showErrorShareView() {
        // Shows the share-failure message in a dialog with no title or callback.
        MessageDialog.newInstance(
                getActivity(),
                getString(R.string.product_share_error_could_not_share),
                null, false, null).show();
    }

    @Override
    public void shareSocial(String message) {
        try {
            // Sends the text as a plain ACTION_SEND intent; the chooser lets the user pick the
            // target app.
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_TEXT, message);
            share.setType("text/plain");
            startActivity(Intent.createChooser(share,
                    getString(R.string.product_share)));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), getString(R.string.product_share_error_no_app_share), Toast.LENGTH_LONG)
                    .show();
        }
    }

    /**
     * Needs productModel to be set. For example, if the quantity-multiplied display price is
     * "$20.00", the title becomes the subtotal label, a space, then "$20.00".
     */
    private void setTextTitle() {
        setTitleBar(getString(R.string.checkout_label_subtotal) + " " +
                productModel.getPriceModel().getDisplayOrderItemWithQuantityPrice());
    }

    @Subscribe
    public void onEvent(NavigationEvent event) {
        //share product url
        if (event == NavigationEvent.OPEN_SHARE) {
            // Only the OPEN_SHARE event triggers work here; the presenter builds the URL from the
            // model it received in setData.
            mPresenter.getProductUrl();
        }
    }
}
