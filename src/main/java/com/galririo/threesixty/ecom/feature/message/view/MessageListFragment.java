/*
 * Connects the inbox list to MessageListPresenter. setUpDagger injects and attaches this view, and
 * initUI builds the list and adapter. Both initDefaultData and doOnBack ask the presenter for the
 * list, which comes back through renderMessageList. Adapter callbacks go to the presenter for
 * mark-as-read and delete and to the event bus, and a completed delete or mark-as-read posts
 * MessageEvent 0. Several methods cast getActivity() to MessageActivity, so the fragment must be
 * hosted there.
 */
package com.galririo.threesixty.ecom.feature.message.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.dialog.ConfirmDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.message.MessageEvent;
import com.galririo.threesixty.ecom.feature.message.presenter.MessageListPresenter;
import com.galririo.threesixty.ecom.feature.message.presenter.view.MessageListView;
import com.galririo.threesixty.ecom.feature.message.view.adapter.MessageListAdapter;
import com.galririo.threesixty.ecom.internal.di.components.MessageComponent;
import com.galririo.threesixty.ecom.model.message.MessageModel;

import java.util.List;

import javax.inject.Inject;

/**
 * The notification inbox. Opening a message marks it as read and hands it to MessageActivity
 * (MessageEvent 1); a long tap deletes it after a confirmation.
 */
public class MessageListFragment extends BaseFragment implements MessageListView,
        MessageListAdapter.Callback {

    @BindView(R.id.rcvMessageList)
    RecyclerView rcvMessageList;

    @BindView(R.id.boxEmpty)
    View boxEmpty;

    @Inject
    MessageListPresenter mPresenter;

    private MessageListAdapter mAdapter;

    public static MessageListFragment newInstance() {
        return new MessageListFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_list;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected void setUpDagger() {
        getComponent(MessageComponent.class).inject(this);
        // setView follows injection, since mPresenter is null until inject returns.
        mPresenter.setView(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initUI() {
        ((MessageActivity) getActivity()).enableNavDrawer();
        ((MessageActivity) getActivity()).setUpToolBarForMessageList();
        rcvMessageList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // This fragment serves as the adapter's callback for taps and long presses.
        mAdapter = new MessageListAdapter(this);
        rcvMessageList.setAdapter(mAdapter);
    }

    @Override
    protected void initDefaultData() {
        mPresenter.loadMessageList();
    }

    /**
     * Back from a detail: the list title and drawer come back and the read states are refreshed.
     */
    @Override
    public void doOnBack() {
        ((MessageActivity) getActivity()).enableNavDrawer();
        ((MessageActivity) getActivity()).setUpToolBarForMessageList();
        mPresenter.loadMessageList();
    }

    @Override
    public void renderMessageList(List<MessageModel> messages) {
        // Null and empty lists both show the empty box; the list, possibly null, is still handed
        // to the adapter.
        boxEmpty.setVisibility(messages == null || messages.isEmpty() ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged(messages);
    }

    @Override
    public void onRemoveMessageSuccess() {
        mEventBus.post(new MessageEvent(0));
    }

    @Override
    public void onMarkMessageAsRead() {
        mEventBus.post(new MessageEvent(0));
    }

    @Override
    public void onMessageSelected(MessageModel messageModel) {
        // Marking as read and opening the detail happen together: the event is posted without
        // waiting for the mark-as-read result.
        mPresenter.markMessageAsRead(Long.valueOf(messageModel.getId()));
        mEventBus.post(new MessageEvent(1, messageModel));
    }

    @Override
    public void onMessageLongPressed(MessageModel messageModel) {
        // Nothing is deleted until Yes is tapped; No leaves the message in place.
        ConfirmDialog.newInstance(getActivity(),
                getString(R.string.notification_confirm_delete),
                null, null, true,
                new ConfirmDialog.Callback() {
                    @Override
                    public void onClickYes() {
                        // The id is read when Yes is tapped, from the model captured at long-press
                        // time.
                        mPresenter.deleteMessage(Long.valueOf(messageModel.getId()));
                    }

                    @Override
                    public void onClickNo() {
                        //do nothing
                    }
                }).show();
    }

    @Override
    public void showLoading() {
        ((MessageActivity) getActivity()).showLoading();
    }

    @Override
    public void hideLoading() {
        ((MessageActivity) getActivity()).hideLoading();
    }

    @Override
    public void showError(String message) {
        // Errors appear as a toast, and the list keeps its current content.
        showToastMessage(message);
    }
}
