/*
 * Shows a payment-complete screen as a plain Dialog with a transparent window background, an
 * optional business logo and buttons that post navigation strings on the default EventBus and then
 * dismiss. Guest checkout swaps the two-button box for a single continue-shopping button. onCreate
 * inflates the layout, binds the views and then runs initUI, so the guest flag has to be set
 * before onCreate runs. The Activity passed in has to be a BaseActivity, because the logo lookup
 * casts it to read the business settings.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.complete;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.utils.ScreenHelper;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MagentoPaymentCompleteDialogV2 extends Dialog {

    @BindView(R.id.gotoOrderListButton) Button gotoOrderList;

    @BindView(R.id.guestContinueShoppingButton) Button guestContinueShoppingButton;

    @BindView(R.id.imvCompanyLogo) ImageView imvCompanyLogo;

    @BindView(R.id.boxTwoButton) LinearLayout boxTwoButton;

    private boolean isGuestCheckout = false;
    private Activity mActivity;

    public MagentoPaymentCompleteDialogV2(Activity mActivity, boolean isGuestCheckout) {
        // Uses the platform light activity theme instead of a dialog theme; the Activity is kept
        // for the screen-width and business-setting lookups.
        super(mActivity, android.R.style.Theme_Light);
        this.mActivity = mActivity;
        this.isGuestCheckout = isGuestCheckout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to be called before setContentView, or the window rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_web_payment_complete_v2);
        // Has to come after setContentView so the bound ids exist in the window; it also attaches
        // the click handlers.
        ButterKnife.bind(this);
        setCancelable(false);
        initUI();
    }

    protected void initData() {

    }

    protected void initUI() {
        if (isGuestCheckout) {
            boxTwoButton.setVisibility(View.GONE);
            guestContinueShoppingButton.setVisibility(View.VISIBLE);
        } else {
            boxTwoButton.setVisibility(View.VISIBLE);
            guestContinueShoppingButton.setVisibility(View.GONE);
        }

        setCancelable(false);
        // Caps the logo at a quarter of the screen width in both directions; for example, a
        // 1080-pixel-wide screen gives a maximum of 270 by 270.
        imvCompanyLogo.setMaxWidth(ScreenHelper.getScreenWidth(mActivity) / 4);
        imvCompanyLogo.setMaxHeight(ScreenHelper.getScreenWidth(mActivity) / 4);
        displayThankYouPageLogo();
    }

    private void displayThankYouPageLogo() {
        String imgLogoUrl = "";
        // This cast throws if the Activity is not a BaseActivity. With no settings model the URL
        // stays empty.
        BusinessSettingModel model = ((BaseActivity) mActivity).getBusinessSetting();
        if (model != null) {
            imgLogoUrl = model.getOrderSuccessLogo();
        }

        // A null or empty URL hides the logo view instead of leaving an empty image.
        if (imgLogoUrl != null && !imgLogoUrl.isEmpty()) {
            UILUtils.displayImageForView(imgLogoUrl, imvCompanyLogo);
        } else {
            imvCompanyLogo.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.continueShoppingButton)
    public void onClickContinue() {
        EventBus.getDefault().post("goto_continue_shopping");
        dismiss();
    }

    /**
     * The guest-only button posts the same continue-shopping string as onClickContinue.
     */
    @OnClick(R.id.guestContinueShoppingButton)
    public void onClickContinueBtn() {
        EventBus.getDefault().post("goto_continue_shopping");
        dismiss();
    }

    @OnClick(R.id.gotoOrderListButton)
    public void onClickGoOrderList() {
        EventBus.getDefault().post("goto_order_details");
        dismiss();
    }

    public void setIsGuestCheckout(boolean isGuestCheckout) {
        this.isGuestCheckout = isGuestCheckout;
    }

    /**
     * Supplies no keyboard shortcuts to the system.
     */
    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu,
            int deviceId) {

    }
}
