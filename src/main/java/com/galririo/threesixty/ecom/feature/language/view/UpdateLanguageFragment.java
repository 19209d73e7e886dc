/*
 * Shows the selectable app languages in a RecyclerView and asks for confirmation before saving the
 * chosen one. Injection comes from the hosting activity's UserComponent, after which the presenter
 * is given this fragment as its view. initDefaultData asks the presenter for languages, and the
 * list returns through renderAppLanguageView into the adapter. Both the continue_text button here
 * and the activity's done icon end in saveLanguage.
 */
package com.galririo.threesixty.ecom.feature.language.view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.dialog.ConfirmDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.devlogin.adapter.SetLanguageAdapter;
import com.galririo.threesixty.ecom.feature.language.presenter.UpdateLanguagePresenter;
import com.galririo.threesixty.ecom.feature.language.presenter.view.UpdateLanguageView;
import com.galririo.threesixty.ecom.internal.di.components.UserComponent;
import com.galririo.threesixty.ecom.model.module.AppLanguageModel;

import java.util.List;

import javax.inject.Inject;

public class UpdateLanguageFragment extends BaseFragment implements UpdateLanguageView {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Inject
    UpdateLanguagePresenter mPresenter;
    SetLanguageAdapter mAdapter;
    ConfirmDialog mConfirmDialog;

    public static UpdateLanguageFragment newInstance() {
        return new UpdateLanguageFragment();
    }

    @Override
    protected void setUpDagger() {
        // getComponent resolves the host's UserComponent, which UpdateLanguageActivity supplies
        // through HasComponent; setView must follow inject because mPresenter is null until then.
        UserComponent component = getComponent(UserComponent.class);
        component.inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_update_language;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // Returning false keeps this fragment off the EventBus; the hosting activity holds the
        // subscribers.
        return false;
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();
        mPresenter.getLanguage();
    }

    @Override
    protected void initUI() {
        super.initUI();
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // relayout of itself on updates.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new SetLanguageAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void renderAppLanguageView(List<AppLanguageModel> lstAppLanguage) {
        // This is the adapter's own overload that takes the new list.
        mAdapter.notifyDataSetChanged(lstAppLanguage);
    }

    @Override
    public void openAppRegistration() {
        // The cast assumes an UpdateLanguageActivity host; when the fragment is detached
        // getActivity is null and the call is skipped.
        UpdateLanguageActivity activity = (UpdateLanguageActivity) getActivity();
        if (activity != null) {
            activity.clearAppData();
        }
    }

    @OnClick(R.id.continue_text)
    public void onContinueClick() {
        saveLanguage();
    }

    public void doSearch(String keyword) {
        // Filtering is left to the adapter; the activity's doSearch calls in here.
        mAdapter.filter(keyword);
    }

    public void saveLanguage() {
        String message = getString(R.string.language_confirm_change_language);
        // The dialog is built once and reused, so the message and callbacks from the first call
        // stay in place.
        if (mConfirmDialog == null) {
            mConfirmDialog = ConfirmDialog.newInstance(getActivity(), message,
                    getString(android.R.string.ok),
                    getString(R.string.cancel_text),
                    true,
                    new ConfirmDialog.Callback() {
                        @Override
                        public void onClickYes() {
                            // The selection is read when Yes is tapped, not when the dialog was
                            // built, so later selection changes are used.
                            mPresenter.saveLanguage(mAdapter.getSelectedLanguage());
                        }

                        @Override
                        public void onClickNo() {

                        }
                    });
        }

        mConfirmDialog.show();
    }
}
