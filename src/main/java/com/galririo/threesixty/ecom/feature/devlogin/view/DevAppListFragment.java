/*
 * Developer screen that lists the signed-in user's apps and lets the user pick one to enter. On
 * start it hands itself to the presenter and asks for the current user. The user callback decides
 * whether the manual app-key button is shown and then requests the app list, which comes back
 * through renderAppList. A choice made from the list or from the key dialog goes through the
 * presenter, and the fragment moves to other screens by posting events on the event bus. It also
 * listens on the bus for log-out requests and for scanned app keys.
 */
package com.galririo.threesixty.ecom.feature.devlogin.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.events.devlogin.AppKeyEvent;
import com.galririo.threesixty.ecom.events.devlogin.DevLoginEvent;
import com.galririo.threesixty.ecom.feature.devlogin.adapter.AppListAdapter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.DevAppListPresenter;
import com.galririo.threesixty.ecom.feature.devlogin.presenter.view.DevAppListView;
import com.galririo.threesixty.ecom.internal.di.components.UserComponent;
import com.galririo.threesixty.ecom.model.module.AppModel;
import com.galririo.threesixty.ecom.model.user.UserModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;
import com.galririo.threesixty.ecom.utils.network.NetworkUtils;
import com.galririo.threesixty.ecom.view.custom.messagebar.MessageBar;
import com.galririo.threesixty.ecom.view.custom.processing.SimpleProcessingView;

import java.util.Collection;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class DevAppListFragment extends BaseFragment implements DevAppListView,
        AppListAdapter.Callback {

    /**
     * Username that shows the manual app-key button. It is compared without regard to case.
     */
    private static final String ACCOUNT_TESTING = "tester@company.example";

    @BindView(R.id.srlRefreshAppList)
    SwipeRefreshLayout srlRefreshAppList;

    @BindView(R.id.rcvAppList)
    RecyclerView rcvAppList;

    @BindView(R.id.boxEmpty)
    View boxEmpty;

    @BindView(R.id.viewProcessing)
    SimpleProcessingView processingView;

    @BindView(R.id.app_list_container)
    RelativeLayout container;

    @BindView(R.id.ibtnAddAppKey)
    View ibtnAddAppKey;

    @Inject
    DevAppListPresenter mDevAppListPresenter;

    private AppListAdapter mAdapter;

    /**
     * These fields hold the latest key dialog's inputs. They stay null until the dialog is first
     * opened and are kept afterwards, so a later scanned key is written into the last dialog's
     * field.
     */
    EditText appKeyEdt;
    EditText appTypeCodeEdt;

    @Override
    public void onResume() {
        super.onResume();
        // The action bar is set only when the host is the development activity. Other hosts are
        // left unchanged.
        if (getActivity() instanceof DevelopmentActivity) {
            ((DevelopmentActivity) getActivity()).showActionBar(R.string.dev_app_list_title);
        }
    }

    @Override
    protected void setUpDagger() {
        getComponent(UserComponent.class).inject(this);
    }

    @Override
    protected Presenter getPresenter() {
        return mDevAppListPresenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dev_app_list;
    }

    @Override
    protected void initUI() {
        // Pull-to-refresh calls the presenter's refresh path, which is separate from the first
        // load made once the user is known.
        srlRefreshAppList.setOnRefreshListener(() -> refreshAppList());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rcvAppList.setLayoutManager(linearLayoutManager);
        rcvAppList.setHasFixedSize(true);

        KeyboardUtils.hideKeyboard(getActivity());
    }

    @Override
    protected void initDefaultData() {
        // The view must be attached before getCasUser, because the user result calls back into
        // renderAppListView, and that starts the list load.
        mDevAppListPresenter.setView(this);

        mAdapter = new AppListAdapter(getActivity(), this);
        rcvAppList.setAdapter(mAdapter);

        mDevAppListPresenter.getCasUser();
    }

    @Override
    public void showLoading() {
        // Swiping is turned off while the full-screen processing view shows, so a swipe cannot
        // start a second load.
        srlRefreshAppList.setEnabled(false);
        processingView.show();
    }

    @Override
    public void hideLoading() {
        processingView.hide();
        // Turning swiping back on and clearing the spinner here also ends any refresh a swipe
        // started.
        srlRefreshAppList.setEnabled(true);
        srlRefreshAppList.setRefreshing(false);
    }

    @Override
    public void showError(String message) {
        showToastMessage(message);
    }

    @Override
    public Context getContext() {
        return getActivity().getApplicationContext();
    }

    @Override
    public void showRefreshing() {
        srlRefreshAppList.setRefreshing(true);
    }

    @Override
    public void hideRefreshing() {
        srlRefreshAppList.setRefreshing(false);
    }

    @Override
    public void renderAppList(Collection<AppModel> appModels) {
        // A null or empty result shows the empty box. The adapter gets the value either way.
        if (appModels == null || appModels.isEmpty()) {
            boxEmpty.setVisibility(View.VISIBLE);
        } else {
            boxEmpty.setVisibility(View.GONE);
        }
        mAdapter.notifyDataChanged(appModels);
    }

    @Override
    public void viewApp(AppModel model) {
        mEventBus.post(DevLoginEvent.Event.OPEN_APP_LANGUAGE);
    }

    @Override
    public void onLogOutSuccess() {
        mEventBus.post(DevLoginEvent.Event.OPEN_DEV_LOGIN);
    }

    @Override
    public void onLogOutFailed() {
        MessageBar.showErrorMessage(getActivity(),
                getString(R.string.common_label_error),
                getString(R.string.dev_login_cas_login_fail_message));
    }

    @Override
    public void renderAppListView(UserModel userModel) {
        // For example, the test username written in upper case still shows the button, and any
        // other user hides it. The list load starts in both cases.
        if (ACCOUNT_TESTING.equalsIgnoreCase(userModel.getUsername())) {
            ibtnAddAppKey.setVisibility(View.VISIBLE);
        } else {
            ibtnAddAppKey.setVisibility(View.GONE);
        }
        loadAppList();
    }

    @Override
    public Activity getViewActivity() {
        return getActivity();
    }

    @Override
    public void onAppSelected(AppModel appModel) {
        // Connectivity is checked first. When offline, the presenter is not called and an error
        // bar is shown.
        if (NetworkUtils.isNetworkIsAvailable(getActivity())) {
            mDevAppListPresenter.appSelected(appModel);
        } else {
            MessageBar.showErrorMessage(getActivity(),
                    getString(R.string.common_label_error),
                    getString(R.string.exception_message_no_connection));
        }
    }

    @OnClick(R.id.ibtnAddAppKey)
    public void onClickAddAppKey() {
        AlertDialog.Builder adb = new AlertDialog.Builder(getActivity(), R.style.CommonDialogStyle);
        adb.setCancelable(true);
        adb.setTitle("Input the app key");

        LayoutInflater li =
                LayoutInflater.from(getActivity());
        View dialogView = li.inflate(R.layout.dialog_input_app_key, null);
        appKeyEdt = dialogView.findViewById(R.id.edtAppKey);
        appTypeCodeEdt = dialogView.findViewById(R.id.edtAppTypeCode);
        adb.setView(dialogView);

        // The scan button asks the host to check camera permission. The cast assumes the host is
        // the development activity.
        dialogView.findViewById(R.id.imvScanCode).setOnClickListener(v -> {
            ((DevelopmentActivity) getActivity()).checkCameraPermissionForEnterAppKey();
        });

        // Both fields are trimmed and must not be empty. The first empty one gives a toast and the
        // dialog stays open. On success, a model with a fixed display name goes down the same
        // presenter path as a choice from the list.
        DialogInterface.OnClickListener okListener = (dialog, which) -> {
            String appKey = appKeyEdt.getText().toString().trim();
            String appTypeCode = appTypeCodeEdt.getText().toString().trim();

            if (appKey.isEmpty()) {
                Toast.makeText(getActivity(), "Please enter your app key!!!", Toast.LENGTH_SHORT).show();
            }else if (appTypeCode.isEmpty()) {
                Toast.makeText(getActivity(), "Please enter your app type code!!!", Toast.LENGTH_SHORT).show();
            } else {
                AppModel model = new AppModel();
                model.setAppKey(appKey);
                model.setAppTypeCode(appTypeCode);
                model.setAppName("QA Testing App");
                mDevAppListPresenter.appSelected(model);
                dialog.dismiss();
            }
        };
        adb.setPositiveButton(R.string.ok, okListener);

        AlertDialog ad = adb.create();
        ad.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ad.show();
        // Replacing the positive button's listener after show stops the dialog from closing by
        // default, so a failed check keeps what the user typed. This is why the listener calls
        // dismiss itself on success.
        ad.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(
                v -> okListener.onClick(ad, AlertDialog.BUTTON_POSITIVE));
    }

    @Override
    protected boolean isSubscribeEventBus() {
        // Returns true so that the two onEvent handlers below receive bus events.
        return true;
    }

    @Subscribe
    public void onEvent(DevLoginEvent.Event event) {
        // Only LOG_OUT is handled here. Every other event is ignored by this screen.
        switch (event) {
            case LOG_OUT:
                mDevAppListPresenter.devSignOut();
                break;
            default:
                break;
        }
    }

    @Subscribe
    public void onEvent(AppKeyEvent appKeyEvent) {
        // This covers a scan result that arrives before the key dialog was ever opened.
        if (appKeyEdt != null) {
            appKeyEdt.setText(appKeyEvent.getAppKey());
        }
    }

    private void loadAppList() {
        mDevAppListPresenter.getAppList();
    }

    private void refreshAppList() {
        mDevAppListPresenter.refreshAppList();
    }
}
