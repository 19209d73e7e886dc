/*
 * Shows one message. The message arrives as a serializable argument and is handed, with the
 * activity's business setting, to MessageDetailsPresenter. It comes back through
 * renderMessageDetails or renderPageNotFound, which link URLs in the body and fill
 * MessageDetailView. Presenter callbacks route taps to modules or product screens and drive the
 * loading overlay and error dialog. EventBus events re-check the message, open login or reload
 * products after login, with isPaused and isVisible keeping a background instance from acting on
 * them. The host must be MessageActivity, whose component injects this fragment.
 */
package com.galririo.threesixty.ecom.feature.message.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.message.MessageEvent;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.feature.action.SimpleWebActivity;
import com.galririo.threesixty.ecom.feature.message.presenter.MessageDetailsPresenter;
import com.galririo.threesixty.ecom.feature.message.presenter.view.MessageDetailsView;
import com.galririo.threesixty.ecom.feature.message.view.customview.MessageDetailView;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.product.view.PhotoCatalogueActivity;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.internal.di.components.MessageComponent;
import com.galririo.threesixty.ecom.model.base.ProductBaseModel;
import com.galririo.threesixty.ecom.model.message.MessageModel;
import com.galririo.threesixty.ecom.model.module.ModuleModel;
import com.galririo.threesixty.ecom.navigation.Navigator;
import com.galririo.threesixty.ecom.utils.html.PatternEditableBuilder;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.melridex.common.JmCommon;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MessageDetailsFragment extends BaseFragment implements MessageDetailsView {

    /**
     * Uses the same key as MessageActivity's extras. initDefaultData later passes these arguments
     * to the presenter.
     */
    public static MessageDetailsFragment newInstance(MessageModel messageModel) {
        MessageDetailsFragment frag = new MessageDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.melridex.ecom.message_key", messageModel);
        frag.setArguments(bundle);
        return frag;
    }

    @BindView(R.id.tvMessageDetails)
    TextView tvMessageDetails;
    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;
    @BindView(R.id.viewBlocked)
    View viewBlocked;
    @BindView(R.id.boxMessageDetail)
    MessageDetailView boxMessageDetail;

    @Inject
    Navigator mNavigator;
    @Inject
    MessageDetailsPresenter mPresenter;

    /**
     * Set in onPause and cleared in onResume. The product-event handler uses it to skip login
     * while the fragment is not in the foreground.
     */
    private boolean isPaused = false;

    //***********************************************
    // Override methods
    //***********************************************
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_details;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    /**
     * Re-applies the details title. The cast requires the host to be MessageActivity.
     */
    @Override
    public void doOnBack() {
        ((MessageActivity) getActivity()).setUpToolBarForDetails();
    }

    /**
     * Injection must come before setView, because setView is called on the freshly injected
     * presenter.
     */
    @Override
    protected void setUpDagger() {
        getComponent(MessageComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * Locks the drawer closed while details show. The toolbar's left action, which acts as back
     * while a details fragment is stacked, stays available.
     */
    @Override
    protected void initUI() {
        super.initUI();

        ((MessageActivity) getActivity()).disableNavDrawer();
        ((MessageActivity) getActivity()).setUpToolBarForDetails();
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();
        // The business setting is passed before the message, so the presenter already holds it
        // when getMessageFromBundle runs. With no arguments, nothing is loaded.
        mPresenter.setBusinessSettingModel(getBaseActivity().getBusinessSetting());
        Bundle bundle = getArguments();
        if (bundle != null) {
            mPresenter.getMessageFromBundle(bundle);
        }
    }

    @Override
    public void renderMessageDetails(MessageModel messageModel) {
        autoLink(tvMessageDetails, messageModel.getBody());
        boxMessageDetail.renderView(messageModel);
    }

    /**
     * The body is still shown with links, but the box shows the error state for errorCode instead
     * of the normal view.
     */
    @Override
    public void renderPageNotFound(int errorCode, MessageModel messageModel) {
        autoLink(tvMessageDetails, messageModel.getBody());
        boxMessageDetail.renderErrorView(errorCode, messageModel);
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
    }

    @Override
    public void linkToModule(ModuleModel moduleModel) {
        mNavigator.navigate(getActivity(), moduleModel, Navigator.AnimationType.NEXT);
    }

    @Override
    public void linkToModuleAndCatId(ModuleModel moduleModel, int catId) {
        mNavigator.navigate(getActivity(), moduleModel, catId, Navigator.AnimationType.NEXT);
    }

    @Override
    public void linkToMagentoProduct(ProductBaseModel productBaseModel) {
        startActivity(ProductCatalogueActivity.getCallingIntent(getActivity(), productBaseModel));
    }

    @Override
    public void linkToGalriRioProduct(ProductBaseModel productBaseModel) {
        startActivity(PhotoCatalogueActivity.getCallingIntent(getActivity(), productBaseModel));
    }

    /**
     * Posts MessageEvent code 5 on the default bus. MessageActivity's handler ignores that code,
     * so any reaction comes from other subscribers.
     */
    @Override
    public void notifyViewUpdated() {
        EventBus.getDefault().post(new MessageEvent(5));
    }

    @Override
    public void showLoading() {
        viewBlocked.setVisibility(View.VISIBLE);
        viewProcessing.showUndimmed();
    }

    @Override
    public void hideLoading() {
        viewBlocked.setVisibility(View.GONE);
        viewProcessing.hide();
    }

    /**
     * Each call builds and shows a new dialog.
     */
    @Override
    public void showError(String error) {
        MessageDialog messageDialog =
                MessageDialog.newInstance(getActivity(), error, null, true, null);
        messageDialog.show();
    }

    @Subscribe
    public void onEvent(MessageEvent messageEvent) {
        // Code 2 makes the presenter re-check the message, passing true; all other codes are
        // ignored.
        switch (messageEvent.getEvent()) {
            case 2:
                mPresenter.checkMessageValid(true);
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(ProductEvent productEvent) {
        switch (productEvent.getEvent()) {
            case 8:
                // Events arriving while paused are dropped, so a fragment that is not in front
                // does not open the login screen.
                if (isPaused) return;
                startActivity(MagentoLoginActivity.getCallingIntent(getContext(),
                        JmCommon.User.LoginAction.LOGIN_TO_VIEW_PRICE,
                        "",
                        "",
                        null));
                break;
        }
    }

    @Subscribe
    public void onEvent(JmCommon.User.LoginAction loginAction) {
        switch (loginAction) {
            case LOGIN_TO_VIEW_PRICE:
            case LOGIN_TO_WRITE_REVIEW:
            case LOGIN_TO_OPEN_WISHLIST_FROM_PRODUCT_DETAIL:
                // Only the three listed login actions trigger a product reload, and only while the
                // fragment is visible.
                if (isVisible()) {
                    mPresenter.reloadProductToShowPrice();
                }
                break;
            default:
                break;
        }
    }

    //***********************************************
    // Private methods
    //***********************************************
    private void autoLink(TextView textView, String plainText) {
        // The plain text is set first, and the pattern builder is then applied to the view. Each
        // WEB_URL match is coloured blue, and tapping it opens SimpleWebActivity with the matched
        // url.
        textView.setText(plainText);
        new PatternEditableBuilder()
                .addPattern(
                        Patterns.WEB_URL,
                        Color.BLUE,
                        url -> {
                            Intent intent = SimpleWebActivity.getCallingIntent(
                                    getContext(),
                                    url);
                            getContext().startActivity(intent);
                        })
                .into(textView);
    }
}
