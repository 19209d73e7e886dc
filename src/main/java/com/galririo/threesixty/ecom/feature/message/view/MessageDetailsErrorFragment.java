/*
 * A static page showing the page-not-found string. It returns no presenter, leaves setUpDagger
 * empty and reports false for event bus subscription.
 */
package com.galririo.threesixty.ecom.feature.message.view;

import android.widget.TextView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;

/**
 * Shown in MessageActivity for a message whose linked page no longer exists.
 */
public class MessageDetailsErrorFragment extends BaseFragment {

    @BindView(R.id.tvPageNotFound)
    TextView tvPageNotFound;

    public static MessageDetailsErrorFragment newInstance() {
        return new MessageDetailsErrorFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_details_error;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected void setUpDagger() {
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected void initUI() {
        // The toolbar switch happens only inside MessageActivity; under any other host the check
        // skips it and only the text is set.
        if (getActivity() instanceof MessageActivity) {
            ((MessageActivity) getActivity()).setUpToolBarForError();
        }
        tvPageNotFound.setText(R.string.notification_page_not_found);
    }
}
