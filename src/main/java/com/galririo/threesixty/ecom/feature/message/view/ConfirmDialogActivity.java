/*
 * Asks the user to confirm before opening a message. onCreate reads the message and a
 * start-from-notification flag from the intent extras, then shows a confirm dialog. Yes goes
 * through the presenter, which is expected to call back showMessageDetail to start MessageActivity
 * with both values and finish. No, and showMessageDetail, each schedule a drawer-closing event and
 * then finish. The Dagger component built in injectInjector is kept so that fragments can reach it
 * through getComponent.
 */
package com.galririo.threesixty.ecom.feature.message.view;

import android.os.Bundle;
import android.os.Handler;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.dialog.ConfirmDialog;
import com.galririo.threesixty.ecom.events.message.MessageEvent;
import com.galririo.threesixty.ecom.feature.message.presenter.ConfirmMessagePresenter;
import com.galririo.threesixty.ecom.feature.message.presenter.view.ConfirmMessageView;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerMessageComponent;
import com.galririo.threesixty.ecom.internal.di.components.MessageComponent;
import com.galririo.threesixty.ecom.model.message.MessageModel;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ConfirmDialogActivity extends BaseActivity implements HasComponent<MessageComponent>,
        ConfirmMessageView {

    @Inject
    ConfirmMessagePresenter mPresenter;

    MessageComponent mCompoment;

    private ConfirmDialog mConfirmDialog;

    private MessageModel mMessageModel;
    private boolean mStartFromGCM;

    @Override
    protected int getActivityLayout() {
        return R.layout.activity_message_confirm_dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle data = getIntent().getExtras();
        // Without extras the message stays null and the flag stays false, yet the dialog is still
        // shown.
        if (data != null) {
            // start from GCM
            mStartFromGCM = data.getBoolean("com.melridex.ecom.start_message_from_gcm");
            mMessageModel = (MessageModel) data.getSerializable("com.melridex.ecom.message_key");
        }
        showConfirmDialog();
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        mCompoment = DaggerMessageComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        mCompoment.inject(this);
        mPresenter.setView(this);
    }

    @Override
    public void showMessageDetail() {
        closeDrawer();
        startActivity(MessageActivity.getCallingIntent(this, mMessageModel, mStartFromGCM));
        finish();
    }

    @Override
    public MessageComponent getComponent() {
        return mCompoment;
    }

    private void showConfirmDialog() {
        // The dialog is created once and reused, so a repeated call only shows it again.
        if (mConfirmDialog == null) {
            mConfirmDialog = ConfirmDialog.newInstance(this,
                    getString(R.string.notification_confirm_dialog),
                    getString(R.string.notification_confirm_yes),
                    getString(R.string.cancel_text),
                    false,
                    false, new ConfirmDialog.Callback() {
                        @Override
                        public void onClickYes() {
                            mPresenter.showMessageDetail(mMessageModel);
                        }

                        @Override
                        public void onClickNo() {
                            closeDrawer();
                            finish();
                        }
                    });
        }
        mConfirmDialog.show();
    }

    private void closeDrawer() {
        Handler handler = new Handler();
        // The MessageEvent is posted 500 ms later on the current thread's looper, which means it
        // is sent after finish has already been called in both callers.
        handler.postDelayed(() -> EventBus.getDefault().post(new MessageEvent(3)), 500);
    }
}
