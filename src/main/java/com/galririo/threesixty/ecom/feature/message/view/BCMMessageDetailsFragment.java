/*
 * Shows one message's detail: the body text with web addresses turned into links, and a box
 * rendered from the message and the activity's business setting. setUpDagger injects this fragment
 * and attaches it to the presenter. initDefaultData then hands the presenter the business setting
 * and the argument bundle, and the presenter calls back renderMessageDetails or
 * renderPageNotFound. The fragment also listens on the EventBus: message events re-check validity,
 * product events open a login screen while the fragment is resumed, and login results reload the
 * product to show prices. Navigation requests from the presenter go through the injected Navigator
 * or start the product catalogue screen.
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
import com.galririo.threesixty.ecom.feature.message.presenter.BCMMessageDetailsPresenter;
import com.galririo.threesixty.ecom.feature.message.presenter.view.BCMMessageDetailsView;
import com.galririo.threesixty.ecom.feature.message.view.customview.BCMMessageDetailView;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.feature.product.view.ProductCatalogueActivity;
import com.galririo.threesixty.ecom.internal.di.components.MessageComponent;
import com.galririo.threesixty.ecom.model.message.MessageModel;
import com.galririo.threesixty.ecom.model.module.ModuleModel;
import com.galririo.threesixty.ecom.model.product.bcm.BCMProductModel;
import com.galririo.threesixty.ecom.navigation.Navigator;
import com.galririo.threesixty.ecom.utils.html.PatternEditableBuilder;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.melridex.common.JmCommon;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BCMMessageDetailsFragment extends BaseFragment implements BCMMessageDetailsView {

    @Inject
    Navigator mNavigator;
    @Inject
    BCMMessageDetailsPresenter mPresenter;

    @BindView(R.id.tvMessageDetails)
    TextView tvMessageDetails;
    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;
    @BindView(R.id.viewBlocked)
    View viewBlocked;
    @BindView(R.id.boxMessageDetail)
    BCMMessageDetailView boxMessageDetail;

    private boolean isPaused;

    /**
     * The message is stored in the arguments under the same key that ConfirmDialogActivity reads
     * from its extras.
     */
    public static BCMMessageDetailsFragment newInstance(MessageModel model) {
        BCMMessageDetailsFragment fragment = new BCMMessageDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.melridex.ecom.message_key", model);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * This method and initUI both cast the host to MessageActivity, so the fragment can only live
     * inside that activity; any other host throws ClassCastException.
     */
    @Override
    public void doOnBack() {
        ((MessageActivity) getActivity()).setUpToolBarForDetails();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bcm_message_details;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return true;
    }

    @Override
    protected void setUpDagger() {
        // Injection has to finish before setView, because mPresenter stays null until the
        // component fills it.
        getComponent(MessageComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initUI() {
        super.initUI();
        ((MessageActivity) getActivity()).disableNavDrawer();
        ((MessageActivity) getActivity()).setUpToolBarForDetails();
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();
        // The business setting is handed over before the bundle, so the presenter already has it
        // when it parses the message and calls back to render.
        mPresenter.setBusinessSettingModel(getBaseActivity().getBusinessSetting());
        final Bundle bundle = getArguments();
        if (bundle != null) {
            mPresenter.getMessageFromBundle(bundle);
        }
    }

    @Override
    public void renderMessageDetails(MessageModel messageBiz) {
        autoLink(tvMessageDetails, messageBiz.getBody());
        boxMessageDetail.renderView(messageBiz, getBaseActivity().getBusinessSetting());
    }

    /**
     * Still shows the body text, then lets the detail box render an error state for the given
     * result code.
     */
    @Override
    public void renderPageNotFound(int resultCode, MessageModel messageBiz) {
        autoLink(tvMessageDetails, messageBiz.getBody());
        boxMessageDetail.renderErrorView(resultCode, messageBiz);
    }

    @Override
    public void onPause() {
        super.onPause();
        // isPaused gates the ProductEvent handler, so a login screen opens only while this
        // fragment is resumed.
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
    }

    @Override
    public void linkToModule(ModuleModel moduleItem) {
        mNavigator.navigate(getActivity(), moduleItem, Navigator.AnimationType.NEXT);
    }

    @Override
    public void linkToModuleAndCatId(ModuleModel moduleItem, int parentId) {
        mNavigator.navigate(getActivity(), moduleItem, parentId, Navigator.AnimationType.NEXT);
    }

    @Override
    public void linkToBCMProduct(BCMProductModel productModel) {
        startActivity(ProductCatalogueActivity.getCallingIntent(getActivity(), productModel));
    }

    @Override
    public void notifyViewUpdated() {
        EventBus.getDefault().post(new MessageEvent(5));
    }

    @Override
    public void showLoading() {
        // The blocking view is shown together with the spinner to cover the content, and
        // hideLoading undoes both.
        viewBlocked.setVisibility(View.VISIBLE);
        viewProcessing.showUndimmed();
    }

    @Override
    public void hideLoading() {
        viewBlocked.setVisibility(View.GONE);
        viewProcessing.hide();
    }

    @Override
    public void showError(String message) {
        MessageDialog messageDialog = MessageDialog
                .newInstance(getActivity(), message, null, true, null);
        messageDialog.show();
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
        // Only event code 2 triggers a validity check, passing true; every other code is ignored.
        if (event.getEvent() == 2) {
            mPresenter.checkMessageValid(true);
        }
    }

    @Subscribe
    public void onEvent(ProductEvent event) {
        int eventCode = event.getEvent();
        // Events that arrive while paused are dropped, not queued for later.
        if (!isPaused) {
            if (eventCode == 8) {
                Intent magentoLoginIntent = MagentoLoginActivity
                        .getCallingIntent(getContext(), JmCommon.User.LoginAction.LOGIN_TO_VIEW_PRICE,
                                "", "", null);
                startActivity(magentoLoginIntent);
            }
        }
    }

    @Subscribe
    public void onEvent(JmCommon.User.LoginAction action) {
        // All four login actions reload the product, but only while the fragment is visible; any
        // other action leaves the switch without effect.
        switch (action) {
            case LOGIN_TO_WRITE_REVIEW:
            case BCM_LOGIN_TO_VIEW_PRICE:
            case LOGIN_TO_OPEN_WISHLIST_FROM_PRODUCT_DETAIL:
            case LOGIN_TO_VIEW_PRICE:
                if (isVisible()) {
                    mPresenter.reloadProductToShowPrice();
                }
                break;
        }
    }

    /**
     * Sets the plain text first, then the builder colours matches of Android's WEB_URL pattern
     * blue and opens the tapped text in SimpleWebActivity.
     */
    private void autoLink(TextView textView, String content) {
        textView.setText(content);

        new PatternEditableBuilder()
                .addPattern(Patterns.WEB_URL, Color.BLUE, text -> {
                    final Intent intent = SimpleWebActivity
                            .getCallingIntent(getContext(), text);
                    getContext().startActivity(intent);
                })
                .into(textView);
    }

}
