/*
 * Shows one ordered product: its name, whole-number quantity, price, subtotal and chosen options.
 * The product model passes through the newInstance arguments, is read back in initDefaultData and
 * is handed to the presenter. isShowPrice is set from the business setting in initUI and read in
 * initDefaultData and on back navigation, where it decides between showing the price rows and
 * subtotal title or hiding them. Sharing starts with a NavigationEvent.OPEN_SHARE that asks the
 * presenter for the product URL; shareSocial and showErrorShareView are the view callbacks for
 * that result.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.orders;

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
import com.galririo.threesixty.ecom.feature.myaccount.presenter.MagentoOrderItemDetailPresenter;
import com.galririo.threesixty.ecom.feature.myaccount.presenter.view.MagentoOrderItemDetailView;
import com.galririo.threesixty.ecom.feature.myaccount.view.MyAccountActivity;
import com.galririo.threesixty.ecom.feature.product.view.custom.view.details.order.MagentoOrderItemsOptionView;
import com.galririo.threesixty.ecom.internal.di.components.MyAccountComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.user.order.orderv2.item.MagentoOrderProductItemV2Model;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class MagentoOrderItemDetailsFragment extends BaseFragment implements MagentoOrderItemDetailView {


    /**
     * The view is attached right after injection in setUpDagger, so the presenter has it before
     * setData is called.
     */
    @Inject
    MagentoOrderItemDetailPresenter mPresenter;

    @BindView(R.id.tvItemTitle)
    TextView tvItemTitle;

    @BindView(R.id.tvItemPrice)
    TextView tvItemPrice;

    @BindView(R.id.tvItemPriceTitle)
    TextView tvItemPriceTitle;

    @BindView(R.id.tvQuantity)
    TextView tvQuantity;

    @BindView(R.id.tvSubtotal)
    TextView tvSubtotal;

    @BindView(R.id.itemDetailLayout)
    MagentoOrderItemsOptionView itemDetailLayout;

    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;

    @BindView(R.id.boxPriceOrderItemDetail)
    RelativeLayout boxPriceOrderItemDetail;

    @BindView(R.id.boxSubTotalOrderItemDetail)
    RelativeLayout boxSubTotalOrderItemDetail;

    @BindView(R.id.lineBottomPriceOrderItemDetail)
    View lineBottomPriceOrderItemDetail;

    @BindView(R.id.lineBottomSubTotalOrderItemDetail)
    View lineBottomSubTotalOrderItemDetail;

    /**
     * Stays true when the host has no business setting; it only has its effect in initDefaultData
     * if initUI has already run.
     */
    boolean isShowPrice = true;

    private static final String PRODUCT_MODEL_KEY = "product_model";

    /**
     * Read from the arguments in initDefaultData; setTextTitle handles it still being null.
     */
    MagentoOrderProductItemV2Model productModel;

    /**
     * The model goes into the arguments, so a fragment that the system recreates still has it.
     */
    public static MagentoOrderItemDetailsFragment newInstance(MagentoOrderProductItemV2Model productModel) {
        MagentoOrderItemDetailsFragment fragment = new MagentoOrderItemDetailsFragment();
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
        return getActivity();
    }

    @Override
    protected void setUpDagger() {
        getComponent(MyAccountComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_magento_order_item_details;
    }

    @Override
    protected void initUI() {
        // The host must be a BaseActivity. Without a business setting, neither the price flag nor
        // the share icon is changed.
        BusinessSettingModel businessSetting = ((BaseActivity) getActivity()).getBusinessSetting();
        if (businessSetting != null) {
            final boolean isEnable = businessSetting.isProductApiV2Enabled();
            isShowPrice = businessSetting.getShowPrice();
            ((MyAccountActivity) this.getActivity()).enableDisableImageShare(isEnable);
        }
    }

    @Override
    protected void initDefaultData() {
        // After the fragment is recreated, the model comes back as a deserialized copy from the
        // arguments.
        productModel = (MagentoOrderProductItemV2Model) getArguments().getSerializable(PRODUCT_MODEL_KEY);
        mPresenter.setData(productModel);
        tvItemTitle.setText(productModel.getName());
        // Converted to a whole number by truncation: an ordered quantity of 2.0 shows as "2", and
        // 2.7 also shows as "2".
        tvQuantity.setText(String.valueOf(Double.valueOf(productModel.getQtyOrdered()).intValue()));

        if (isShowPrice) {
            setTextTitle();
            tvItemPrice.setText(productModel.getDisplayItemPrice());
            tvSubtotal.setText(productModel.getDisplayTotalPrice());
        } else {
            // With prices off, the title is cleared and both price rows and their divider lines
            // are set to GONE, so no gaps are left.
            setTitleBar("");
            boxPriceOrderItemDetail.setVisibility(View.GONE);
            lineBottomPriceOrderItemDetail.setVisibility(View.GONE);

            boxSubTotalOrderItemDetail.setVisibility(View.GONE);
            lineBottomSubTotalOrderItemDetail.setVisibility(View.GONE);
        }

        // The options are built whether or not prices are shown.
        itemDetailLayout.build(productModel);
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    /**
     * Only returns from the ordered-product view are handled; any other back event leaves the
     * title and back target unchanged.
     */
    @Subscribe
    public void onEvent(final BackPressedEvent backPressedEvent) {
        // On returning from the ordered-product view, the back target goes back to order details
        // and the subtotal title is restored, or cleared when prices are off.
        if (backPressedEvent.views == BackedViews.MAGENTO_VIEW_ORDERED_PRODUCT) {
            ((BaseActivity) this.getActivity()).setBackFromView(BackedViews.MAGENTO_ORDER_DETAILS);
            if (isShowPrice) {
                setTextTitle();
            } else {
                setTitleBar("");
            }
        }
    }

    @Override
    public void showErrorShareView() {
        MessageDialog.newInstance(getActivity(), getString(R.string.product_share_error_could_not_share), null, false, null).show();
    }

    @Override
    public void shareSocial(final String shareUrl) {
        // Offers the URL as plain text through a chooser; any exception while starting it is
        // printed and reported with a toast.
        try {
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareUrl);
            sharingIntent.setType("text/plain");
            startActivity(Intent.createChooser(sharingIntent, getString(R.string.product_share)));

        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(getActivity(), getString(R.string.product_share_error_no_app_share), Toast.LENGTH_LONG).show();
        }
    }

    @Subscribe
    public void onEvent(final NavigationEvent event) {
        // Any other navigation event is ignored.
        if (event == NavigationEvent.OPEN_SHARE) {
            mPresenter.getProductUrl();
        }
    }

    /**
     * Produces the subtotal label, a space and the product's total; with no model yet, the title
     * is the label followed by a trailing space.
     */
    private void setTextTitle() {
        setTitleBar(getString(R.string.checkout_label_subtotal) + " " + (productModel == null ? "" : productModel.getDisplayTotalPrice()));
    }
}
