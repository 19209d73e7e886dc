/*
 * Presents the order-complete screen as a full-screen dialog that the user can leave only through
 * its buttons. initUI hides both button groups and shows or hides the logo. initData hands the
 * presenter this view, the business setting and the arguments. The display methods that fill the
 * order number, the message and the buttons are the presenter's ways back into the view. Each
 * button posts a String event on the default EventBus and dismisses the dialog, and onDestroy
 * releases the presenter.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.complete;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.feature.checkout.presenter.ThankYouPagePresenter;
import com.galririo.threesixty.ecom.feature.checkout.presenter.implement.ThankYouPagePresenterImp;
import com.galririo.threesixty.ecom.feature.checkout.presenter.view.ThankYouPageView;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.ShoppingCartComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Full-screen page shown once an order is placed. The host activity must hold a
 * ShoppingCartComponent. Its buttons post the same String events as the payment-complete dialog.
 */
public class ThankYouPageFragmentV2 extends BaseDialogFragment implements ThankYouPageView {

    @BindView(R.id.tvOrderNumber)
    TextView tvOrderNumber;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.imvCompanyLogo)
    ImageView imvCompanyLogo;
    @BindView(R.id.boxTwoButton)
    LinearLayout boxTwoButton;
    @BindView(R.id.guestContinueShoppingButton)
    Button guestContinueShoppingButton;

    @Inject
    ThankYouPagePresenter mPresenter;

    public static ThankYouPageFragmentV2 newInstance(String orderId) {
        return newInstance(orderId, null);
    }

    /**
     * The custom text replaces the standard thank-you message.
     */
    public static ThankYouPageFragmentV2 newInstance(String orderId, String customText) {
        Bundle bundle = new Bundle();
        bundle.putString(ThankYouPagePresenterImp.ORDER_ID_KEY, orderId);
        bundle.putString(ThankYouPagePresenterImp.CUSTOM_TEXT_KEY, customText);
        ThankYouPageFragmentV2 fragment = new ThankYouPageFragmentV2();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A LightSpeed order is shown by its order number rather than its id.
     */
    public static ThankYouPageFragmentV2 newInstanceForLS(String orderId, String orderNumber) {
        Bundle bundle = new Bundle();
        bundle.putString(ThankYouPagePresenterImp.ORDER_ID_KEY, orderId);
        // No custom text key is stored here, so only the id and the number reach parserBundleData.
        bundle.putString(ThankYouPagePresenterImp.ORDER_NUMBER_KEY, orderNumber);
        ThankYouPageFragmentV2 fragment = new ThankYouPageFragmentV2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE with the light theme makes the dialog fill the screen.
        // setCancelable(false) stops back presses and outside taps from closing it, so the buttons
        // are the only way out.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Light);
        setCancelable(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_thank_you_page_v2;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void setUpDagger() {
        ((HasComponent<ShoppingCartComponent>) getActivity()).getComponent().inject(this);
    }

    @Override
    protected void initUI() {
        // Both groups start hidden until displayButtons picks one, so no button shows before the
        // user's login state is known.
        boxTwoButton.setVisibility(View.GONE);
        guestContinueShoppingButton.setVisibility(View.GONE);
        displayLogo();
    }

    @Override
    protected void initData() {
        mPresenter.setView(this);
        if (getActivity() instanceof BaseActivity) {
            mPresenter.setBusinessSetting(((BaseActivity) getActivity()).getBusinessSetting());
        }
        mPresenter.parserBundleData(getArguments());
        mPresenter.initDefaultData();
    }

    /**
     * The logo is hidden when the host is not a BaseActivity, when its business setting is null,
     * or when the order-success logo is null or empty.
     */
    private void displayLogo() {
        String logoUrl = null;
        if (getActivity() instanceof BaseActivity) {
            BusinessSettingModel model = ((BaseActivity) getActivity()).getBusinessSetting();
            logoUrl = model != null ? model.getOrderSuccessLogo() : null;
        }
        if (logoUrl != null && !logoUrl.isEmpty()) {
            UILUtils.displayImageForView(logoUrl, imvCompanyLogo);
        } else {
            imvCompanyLogo.setVisibility(View.GONE);
        }
    }

    @Override
    public void displayOrderNumber(String orderNumber) {
        if (orderNumber != null && !orderNumber.isEmpty()) {
            // The number is formatted into the order-number label; a null or empty number hides
            // the line.
            tvOrderNumber.setText(getString(R.string.checkout_label_order_number, orderNumber));
        } else {
            tvOrderNumber.setVisibility(View.GONE);
        }
    }

    @Override
    public void displayCustomText(String customText) {
        tvMessage.setText(customText);
    }

    @Override
    public void displayButtons(boolean isLoggedInUser) {
        // The views are null after unbinding, so a late call from the presenter does nothing.
        if (boxTwoButton == null) {
            return;
        }
        boxTwoButton.setVisibility(isLoggedInUser ? View.VISIBLE : View.GONE);
        // Exactly one group shows: the two buttons for a signed-in user, or the single continue
        // button for a guest.
        guestContinueShoppingButton.setVisibility(isLoggedInUser ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.continueShoppingButton, R.id.guestContinueShoppingButton})
    public void onClickContinue() {
        // Both continue buttons land here. dismissAllowingStateLoss lets the dialog close even
        // after its state has been saved.
        EventBus.getDefault().post("goto_continue_shopping");
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.gotoOrderListButton)
    public void onClickGoOrderList() {
        EventBus.getDefault().post("goto_order_details");
        dismissAllowingStateLoss();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String message) {
        MessageBar.showErrorMessage(getActivity(), null, message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check covers a destroy that comes before injection has filled mPresenter.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }
}
