/*
 * Fragment shown while the chosen app is registered. It shows a processing view and turns
 * presenter results into navigation. Start-up passes the arguments to the presenter, attaches the
 * view and starts registration, in that order. Results come back as callbacks: business settings
 * go to analytics and the application object, trackers are set up, and completion, an empty menu,
 * a return to the app list, login and language reselection are each signalled by an event posted
 * for the host to act on. Registration errors appear in a dialog, and its OK may return to the app
 * list.
 */
package com.galririo.threesixty.ecom.feature.devlogin.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.galririo.threesixty.ecom.BuildConfig;
import com.galririo.threesixty.ecom.GalriRioApplication;
import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.dialog.MessageDialog;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.devlogin.DevLoginEvent;
import com.galririo.threesixty.ecom.feature.analystics.FirebaseTrackerUtils;
import com.galririo.threesixty.ecom.feature.analystics.GAUtils;
import com.galririo.threesixty.ecom.feature.blank.view.BlankActivity;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevAppRegistrationPresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.view.DevAppRegistrationView;
import com.galririo.threesixty.ecom.feature.language.view.UpdateLanguageActivity;
import com.galririo.threesixty.ecom.internal.di.components.UserComponent;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.ecom.navigation.Navigator;
import com.galririo.threesixty.ecom.view.custom.processing.SimpleProcessingView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class DevAppRegistrationFragment extends BaseFragment implements DevAppRegistrationView,
        MessageDialog.Callback {

    /**
     * Argument key read by the presenter's parserData. Only the boolean newInstance overload sets
     * it.
     */
    public static String SHOW_RESELECT_LANGUAGE = "showSelectLanguage";

    @Inject
    DevAppRegistrationPresenter mRegisterAppPresenter;

    @Inject
    Navigator mNavigator;

    @BindView(R.id.viewProcessing)
    SimpleProcessingView processingView;

    /**
     * With no arguments, getArguments returns null and the presenter receives that.
     */
    public static DevAppRegistrationFragment newInstance() {
        return new DevAppRegistrationFragment();
    }

    public static DevAppRegistrationFragment newInstance(boolean showSelectLanguage) {
        DevAppRegistrationFragment fragment = new DevAppRegistrationFragment();

        Bundle args = new Bundle();
        args.putBoolean(SHOW_RESELECT_LANGUAGE, showSelectLanguage);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The action bar is hidden for either of the two known hosts. Any other host is left
        // alone.
        if (getActivity() instanceof DevelopmentActivity) {
            ((DevelopmentActivity) getActivity()).hideActionBar();
        } else if (getActivity() instanceof UpdateLanguageActivity){
            ((UpdateLanguageActivity) getActivity()).hideActionBar();
        }
    }

    @Override
    protected void setUpDagger() {
        getComponent(UserComponent.class).inject(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mRegisterAppPresenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register_app;
    }

    @Override
    protected void initDefaultData() {
        // Arguments are parsed before startRegistration so that the reselect-language flag is
        // known when registration runs.
        mRegisterAppPresenter.parserData(getArguments());
        mRegisterAppPresenter.setView(this);
        mRegisterAppPresenter.startRegistration();
    }

    @Override
    public void showLoading() {
        processingView.show();
    }

    @Override
    public void hideLoading() {
        processingView.hide();
    }

    @Override
    public void showError(String message) {
        showToastMessage(message);
    }

    /**
     * Returns null once the fragment is detached, which is why the callers below check it before
     * use.
     */
    @Override
    public Context getContext() {
        if (getActivity() != null) {
            return getActivity().getApplicationContext();
        }
        return null;
    }

    @Override
    public void onRenderGeneralSetting(BusinessSettingModel businessSettingModel) {
        // Currency is set for analytics only when settings exist, but the application object is
        // updated even with null.
        if (businessSettingModel != null) {
            FirebaseTrackerUtils.getInstance()
                    .setDefaultEventParameters(businessSettingModel.getCurrency());
        }

        if (getActivity() != null && getActivity().getApplication() instanceof GalriRioApplication) {
            ((GalriRioApplication) getActivity().getApplication()).
                    setBusinessSettingModel(businessSettingModel);
        }
    }

    @Override
    public void registerCompleted(MenuItemModel menuItemModel) {
        // When the fragment is detached, neither the registered flag nor the navigation event is
        // produced.
        if (getActivity() != null) {
            // Save status app registered is true
            ((GalriRioApplication) getActivity().getApplication()).setAppRegistered(true);

            // The intent for the first menu item travels inside the event, so the host performs
            // the navigation.
            Intent intent = mNavigator.parseFirstMenuItem(getContext(), menuItemModel);
            mEventBus.post(new DevLoginEvent(intent));
        }
    }

    @Override
    public void onEmptyItemCase() {
        // When there are no menu items, an intent for a blank screen is posted instead.
        Intent intent = BlankActivity.getCallingIntent(getContext());
        mEventBus.post(new DevLoginEvent(intent));
    }

    @Override
    public void openDevAppList() {
        mEventBus.post(DevLoginEvent.Event.OPEN_DEV_APP_LIST);
    }

    @Override
    public void showLoginToUseApplication() {
        mEventBus.post(DevLoginEvent.Event.OPEN_GALRIRIO_LOGIN);
    }

    @Override
    public void instanceTracker(List<String> templateCode) {
        if (getContext() != null) {
            GAUtils.getInstance().instantTracker(getContext(), templateCode);
            FirebaseTrackerUtils.getInstance().instantTracker(getContext().getApplicationContext());
        }
    }

    @Override
    public void showReSelectLanguage() {
        // This posts on the default bus rather than the injected one.
        EventBus.getDefault().post(DevLoginEvent.Event.OPEN_RELOAD_LANGUAGE);
    }

    @Override
    public void showRegistrationError(String message) {
        MessageDialog.newInstance(getActivity(), message, null, false, this)
                .show();
    }

    @Override
    public void onClickOK() {
        // Only build levels 1 and 2 return to the app list on OK. At any other level the dialog
        // closes with no navigation.
        int appLevel = BuildConfig.APP_LEVEL;
        if (appLevel == 1 || appLevel == 2) {
            openDevAppList();
        }
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // Returns false because this screen only posts events and has no subscriber methods.
        return false;
    }
}
