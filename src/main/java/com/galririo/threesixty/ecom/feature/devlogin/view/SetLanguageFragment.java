/*
 * Lets the user pick the app language from a list handed over by
 * DevelopmentActivity.openAppLanguage. The list travels in the fragment arguments; the presenter
 * parses it, fetches app data and calls back into renderAppLanguageView, setTitle and
 * openRegisterApp. Continue passes the adapter's selection to the presenter. openRegisterApp posts
 * OPEN_APP_REGISTRATION so the hosting activity shows the registration screen.
 */
package com.galririo.threesixty.ecom.feature.devlogin.view;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.devlogin.DevLoginEvent;
import com.galririo.threesixty.ecom.feature.devlogin.adapter.SetLanguageAdapter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.SetLanguagePresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.view.SetLanguageView;
import com.galririo.threesixty.ecom.internal.di.components.UserComponent;
import com.galririo.threesixty.ecom.model.module.AppLanguageModel;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class SetLanguageFragment extends BaseFragment implements SetLanguageView {

    @Inject
    SetLanguagePresenter mPresenter;

    @BindView(R.id.title_text)
    TextView mTitleText;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.continue_text)
    TextView mContinueText;
    SetLanguageAdapter mAdapter;

    /**
     * The list is stored as Serializable through a cast, so callers must pass a Serializable List
     * implementation such as ArrayList, or the cast throws ClassCastException.
     */
    public static SetLanguageFragment newInstance(List<AppLanguageModel> appLanguageModels) {
        SetLanguageFragment setLanguageFragment = new SetLanguageFragment();
        Bundle args = new Bundle();
        args.putSerializable("com.melridex.ecom.app_language.key", (Serializable) appLanguageModels);
        setLanguageFragment.setArguments(args);
        return setLanguageFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_set_language;
    }

    /**
     * Injects from the UserComponent exposed by the host activity, then attaches this view so
     * presenter callbacks have a target.
     */
    @Override
    protected void setUpDagger() {
        getComponent(UserComponent.class).inject(this);
        mPresenter.setView(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * The fragment receives no events. Posting in openRegisterApp needs no subscription.
     */
    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected void initDefaultData() {
        super.initDefaultData();
        // Extras are parsed before getApp, so the presenter holds the language list before it
        // loads app data.
        mPresenter.parseExtras(getArguments());

        mPresenter.getApp();
    }

    @Override
    protected void initUI() {
        super.initUI();
        // mAdapter is created here, and renderAppLanguageView and onContinueClick rely on initUI
        // having run first.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new SetLanguageAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void renderAppLanguageView(List<AppLanguageModel> appLanguageModels) {
        mAdapter.notifyDataSetChanged(appLanguageModels);
    }

    @Override
    public void openRegisterApp() {
        mEventBus.post(DevLoginEvent.Event.OPEN_APP_REGISTRATION);
    }

    @Override
    public void setTitle(String appKey) {
        // For either of these two app keys with an English device locale, the title is fixed
        // English text. Every other case, including a null or empty key, uses the
        // language_select_language string.
        if(!TextUtils.isEmpty(appKey) && (appKey.equalsIgnoreCase("APP_KEY_PLACEHOLDER_1") || appKey.equalsIgnoreCase("APP_KEY_PLACEHOLDER_2"))){
            if(getCurrentLocale(getContext()).getLanguage().equalsIgnoreCase("en")){
                mTitleText.setText("Please select");
            } else {
                mTitleText.setText(getString(R.string.language_select_language));
            }
        } else {
            mTitleText.setText(getString(R.string.language_select_language));
        }
    }

    /**
     * This fragment displays no errors or loading states.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick(R.id.continue_text)
    public void onContinueClick() {
        // The adapter's selection is passed on unchanged, with no check here for an empty
        // selection.
        mPresenter.saveLanguage(mAdapter.getSelectedLanguage());
    }

    /**
     * From API 24 the first entry in the configuration's locale list is the primary locale. Older
     * versions read the single deprecated locale field.
     */
    private Locale getCurrentLocale(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            return context.getResources().getConfiguration().getLocales().get(0);
        else
            //noinspection deprecation
            return context.getResources().getConfiguration().locale;
    }
}
