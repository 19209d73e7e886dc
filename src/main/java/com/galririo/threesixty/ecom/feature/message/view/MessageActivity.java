/*
 * Hosts the notification screens: a message list fragment and, stacked on it, one of two detail
 * fragments, all swapped inside R.id.fragment_container by fragment transactions. Launch extras or
 * a later intent may carry a MessageModel with a flag. When the flag is set and the message is
 * present, the message goes to MessagePresenter.loadBusinessSetting. The MessageView callback
 * gotoMessageDetail then picks the BCM or Magento details fragment by type. EventBus events open
 * details, close the drawer or rebuild the list. The Dagger component built in injectInjector is
 * kept in mCompoment and handed to hosted fragments through getComponent.
 */
package com.galririo.threesixty.ecom.feature.message.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.events.message.MessageEvent;
import com.galririo.threesixty.ecom.events.product.ProductEvent;
import com.galririo.threesixty.ecom.feature.message.presenter.MessagePresenter;
import com.galririo.threesixty.ecom.feature.message.presenter.view.MessageView;
import com.galririo.threesixty.ecom.feature.myaccount.view.MagentoLoginActivity;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerMessageComponent;
import com.galririo.threesixty.ecom.internal.di.components.MessageComponent;
import com.galririo.threesixty.ecom.model.message.MessageModel;
import com.galririo.threesixty.ecom.view.custom.processing.ProcessingView;
import com.melridex.common.JmCommon;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class MessageActivity extends BaseActivity implements HasComponent<MessageComponent>, MessageView {

    /**
     * Builds an intent that carries only a module id under MODULE_ID_BUNDLE_KEY. No message or
     * flag is set, so initUI reads the flag as false (getBoolean's default) and adds only the list
     * fragment.
     */
    public static Intent getCallingIntent(Context context, String moduleId) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra("MODULE_ID_BUNDLE_KEY", moduleId);
        return intent;
    }

    /**
     * Builds an intent with a serializable message and a flag. initUI and onNewIntent open the
     * message's details only when startFromGcm is true and the message is non-null.
     */
    public static Intent getCallingIntent(Context context, MessageModel message,
            boolean startFromGcm) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra("com.melridex.ecom.message_key", message);
        intent.putExtra("com.melridex.ecom.start_message_from_gcm", startFromGcm);
        return intent;
    }

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.viewProcessing)
    ProcessingView viewProcessing;
    @BindView(R.id.viewBlocked)
    View viewBlocked;

    /**
     * Set in injectInjector and returned by getComponent; it stays null until injection has run.
     */
    MessageComponent mCompoment;
    @Inject
    MessagePresenter mPresenter;

    /**
     * Holds the last flag read from the launch extras or a new intent; it decides whether the
     * carried message is opened straight away.
     */
    private boolean calledFromGcm;

    //***********************************************
    // Override methods
    //***********************************************
    @Override
    protected int getActivityLayout() {
        return R.layout.activity_message;
    }

    @Override
    protected int getToolbarLayout() {
        return R.layout.cs_notification_tool_bar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras can be null. In that case initUI sets the toolbar title but adds no fragment at
        // all.
        initUI(getIntent().getExtras());
    }

    @Override
    protected void onClickActionLeft() {
        // The list is added without addToBackStack, so an empty back stack means only the list is
        // showing and the left toolbar action opens the drawer. When a details fragment is
        // stacked, the same action acts as back.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            if (drlMain != null) drlMain.openDrawer(Gravity.START);
        } else {
            onBackPressed();
        }
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        // The component must be built and mCompoment injected before setView. Otherwise mPresenter
        // would still be null when this view is handed to it.
        mCompoment = DaggerMessageComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mCompoment.inject(this);
        mPresenter.setView(this);
    }

    @Override
    public MessageComponent getComponent() {
        return mCompoment;
    }

    @Subscribe
    public void onEvent(MessageEvent messageEvent) {
        // Only codes 1, 3 and 4 are acted on here. Any other code, including the ones the
        // fragments handle, falls through to default and is ignored.
        switch (messageEvent.getEvent()) {
            case 1:
                onMessageListToMessageDetail(messageEvent.getMessageModel());
                break;
            case 3:
                closeNavDrawer();
                break;
            case 4:
                showNotificationList();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles an intent delivered to the running activity. The flag overwrites calledFromGcm
        // even when no message is present, and the list fragment is not re-added here.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            MessageModel messageModel = (MessageModel) extras.getSerializable(
                    "com.melridex.ecom.message_key");
            calledFromGcm = extras.getBoolean("com.melridex.ecom.start_message_from_gcm");
            if (calledFromGcm) {
                if (messageModel != null) {
                    onMessageListToMessageDetail(messageModel);
                }
            }
        }
    }

    //***********************************************
    // Public methods
    //***********************************************
    public void enableNavDrawer() {
        // Both drawer methods do nothing when the base layout provides no drawer (drlMain is
        // null).
        if (drlMain != null)
            drlMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    public void disableNavDrawer() {
        if (drlMain != null)
            drlMain.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    public void setUpToolBarForMessageList() {
        // The title is made visible again in case setUpToolBarForError hid it earlier.
        tvTitle.setText(getString(R.string.notification_label));
        tvTitle.setVisibility(View.VISIBLE);
    }

    public void setUpToolBarForDetails() {
        tvTitle.setText(getString(R.string.notification_details));
        tvTitle.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the title rather than clearing its text. The list and details setups therefore only
     * need to restore visibility along with the text.
     */
    public void setUpToolBarForError() {
        tvTitle.setVisibility(View.GONE);
    }

    //***********************************************
    // Protected methods
    //***********************************************
    protected void addNotificationListAsFirstFragment() {
        // Added without a back stack entry, so the list stays at the bottom and the back stack
        // count stays zero while it is the only fragment.
        MessageListFragment fragment = MessageListFragment.newInstance();
        FragmentTransaction transaction =
                getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, fragment, MessageListFragment.class.getName());
        commitFragmentTransaction(transaction);
    }

    protected void showNotificationList() {
        // Rebuilds the list from scratch. Any existing list fragment and Magento details fragment
        // are removed, and their back stack entries are popped, each in its own transaction,
        // before a fresh list is added. For each tag, popBackStackImmediate runs synchronously
        // before the removal is committed. POP_BACK_STACK_INCLUSIVE also pops the entry named by
        // the tag, not only the entries above it.
        String fragTagName = MessageListFragment.class.getName();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment oldFragment = getSupportFragmentManager().findFragmentByTag(fragTagName);
        if (oldFragment != null) {
            transaction.remove(oldFragment);
            getSupportFragmentManager()
                    .popBackStackImmediate(fragTagName,
                            FragmentManager.POP_BACK_STACK_INCLUSIVE);
            commitFragmentTransaction(transaction);
        }

        fragTagName = MessageDetailsFragment.class.getName();
        transaction = getSupportFragmentManager().beginTransaction();
        oldFragment = getSupportFragmentManager().findFragmentByTag(fragTagName);
        if (oldFragment != null) {
            transaction.remove(oldFragment);
            getSupportFragmentManager()
                    .popBackStackImmediate(fragTagName,
                            FragmentManager.POP_BACK_STACK_INCLUSIVE);
            commitFragmentTransaction(transaction);
        }

        // Like the first list, the new one is added without a back stack entry.
        MessageListFragment newFrag = MessageListFragment.newInstance();
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragment_container, newFrag, MessageListFragment.class.getName());
        commitFragmentTransaction(transaction);
    }

    /**
     * Does not navigate itself. It asks the presenter to load business settings for the message,
     * and navigation is left to the gotoMessageDetail callback.
     */
    protected void onMessageListToMessageDetail(MessageModel messageModel) {
        mPresenter.loadBusinessSetting(messageModel);
    }

    protected void gotoMagentoMessageDetail(MessageModel messageModel) {
        // Keeps at most one Magento details fragment. An existing one is removed and its back
        // stack entry popped inclusively. The new one is then added under the same tag and
        // recorded on the back stack, so back pops it off.
        String fragTagName = MessageDetailsFragment.class.getName();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment oldFragment = getSupportFragmentManager().findFragmentByTag(fragTagName);
        if (oldFragment != null) {
            transaction.remove(oldFragment);
            getSupportFragmentManager().popBackStackImmediate(fragTagName,
                            FragmentManager.POP_BACK_STACK_INCLUSIVE);
            commitFragmentTransaction(transaction);
        }
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(
                R.id.fragment_container,
                MessageDetailsFragment.newInstance(messageModel),
                fragTagName)
                .addToBackStack(fragTagName);
        commitFragmentTransaction(transaction);
    }

    protected void gotoBCMMessageDetail(MessageModel messageModel) {
        // Uses the same remove-then-push sequence as gotoMagentoMessageDetail, keyed by the BCM
        // fragment's class name, so the two detail kinds keep separate tags.
        String fragTagName = BCMMessageDetailsFragment.class.getName();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment oldFragment = getSupportFragmentManager().findFragmentByTag(fragTagName);
        if (oldFragment != null) {
            transaction.remove(oldFragment);
            getSupportFragmentManager().popBackStackImmediate(fragTagName,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
            commitFragmentTransaction(transaction);
        }
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(
                R.id.fragment_container,
                BCMMessageDetailsFragment.newInstance(messageModel),
                fragTagName)
                .addToBackStack(fragTagName);
        commitFragmentTransaction(transaction);
    }

    @Override
    public void gotoMessageDetail(String type, MessageModel messageModel) {
        // The type match ignores case, so "BCM" or "Bcm" both open the BCM details. A null type or
        // any other value falls back to the Magento details.
        if (type != null && type.equalsIgnoreCase("bcm")) {
            gotoBCMMessageDetail(messageModel);
        } else {
            gotoMagentoMessageDetail(messageModel);
        }
    }

    private void initUI(Bundle bundle) {
        // Init header
        setUpToolBarForMessageList();

        // Init fragments from the launch extras
        if (bundle != null) {
            MessageModel messageModel =
                    (MessageModel) bundle.getSerializable("com.melridex.ecom.message_key");
            calledFromGcm =
                    bundle.getBoolean("com.melridex.ecom.start_message_from_gcm");
            // The list is added first so that a details fragment opened for a flagged message
            // stacks on top of it and back returns to the list.
            addNotificationListAsFirstFragment();
            if (calledFromGcm) {
                if (messageModel != null) {
                    onMessageListToMessageDetail(messageModel);
                }
            }
        }
    }

    //***********************************************
    // View methods
    //***********************************************
    @Override
    public void showLoading() {
        // viewBlocked is shown together with the progress view, and hideLoading reverses both.
        viewBlocked.setVisibility(View.VISIBLE);
        viewProcessing.showUndimmed();
    }

    @Override
    public void hideLoading() {
        viewBlocked.setVisibility(View.GONE);
        viewProcessing.hide();
    }

    @Subscribe
    public void onEvent(ProductEvent productEvent) {
        // Only event 19 is acted on. It opens the login screen with the BCM view-price action,
        // empty strings and null for the remaining arguments; every other code is ignored.
        switch (productEvent.getEvent()) {
            case 19:
                startActivity(MagentoLoginActivity.getCallingIntent(getContext(),
                        JmCommon.User.LoginAction.BCM_LOGIN_TO_VIEW_PRICE,
                        "",
                        "",
                        null));
                break;
        }
    }
}
