/*
 * Hosts a MagentoWebFragment for a web action and provides ActionsComponent to its fragments
 * through HasComponent. onCreate reads the URL, action and auto-login flag from the intent extras
 * and adds the fragment under a fixed tag. Closing, from the close button or from fragments,
 * removes that fragment, posts a reload event chosen by the action and finishes.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.actionweb;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.events.myaccount.MyAddressEvent;
import com.galririo.threesixty.ecom.events.myaccount.login.ActionWeb;
import com.galririo.threesixty.ecom.events.myaccount.login.LoginEvent;
import com.galririo.threesixty.ecom.feature.action.SimpleWebFragment;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.internal.di.components.ActionsComponent;
import com.galririo.threesixty.ecom.internal.di.components.DaggerActionsComponent;

import org.greenrobot.eventbus.EventBus;

public class MagentoWebActivity extends BaseActivity implements
        HasComponent<ActionsComponent> {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    ActionWeb action;

    /**
     * Built in injectInjector from the application component and activity module, then returned by
     * getComponent.
     */
    private ActionsComponent mActionsComponent;

    public static Intent getCallingIntent(Context context, String moduleName) {
        Intent callingIntent = new Intent(context, MagentoWebActivity.class);
        callingIntent.putExtra("MODULE_NAME", moduleName);
        return callingIntent;
    }

    @Override
    protected int getToolbarLayout() {
        return R.layout.cs_simple_web_toolbar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, because initDefaultData uses mActionBarMain from the base
        // class.
        initDefaultData();
    }

    @Override
    protected void injectInjector() {
        super.injectInjector();
        mActionsComponent = DaggerActionsComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
    }

    @Override
    public ActionsComponent getComponent() {
        return mActionsComponent;
    }

    @OnClick(R.id.imvClose)
    public void onCloseClick() {
        onFinishActivity();
    }

    /**
     * The order is: remove the web fragment, post the reload event for the action, then finish.
     */
    public void onFinishActivity() {
        callRemoveWebFragment();
        callReload();
        finish();
    }

    private void initDefaultData() {
        // url stays "" only when there is no intent. With an intent, a missing "web_url" extra
        // gives null.
        String url = "";
        Intent intent = getIntent();
        boolean isNoSupportAutoLogin = false;
        if (intent != null) {
            url = intent.getStringExtra("web_url");
            action = (ActionWeb) intent.getSerializableExtra("web_action");
            isNoSupportAutoLogin = intent.getExtras().getBoolean("no_support_auto_login", false);
        }
        mActionBarMain.setDisplayHomeAsUpEnabled(false);
        showHideActionLeftIcon(false);
        executeWebFragment(url, isNoSupportAutoLogin, action);
    }

    private Fragment getWebFm() {
        // The tag must match the one that executeWebFragment adds the fragment under.
        return getSupportFragmentManager().findFragmentByTag(SimpleWebFragment.class.getName());
    }

    private void executeWebFragment(String url, boolean isNoSupportAutoLogin, ActionWeb action) {
        MagentoWebFragment fragment = MagentoWebFragment.newInstance(url, isNoSupportAutoLogin, action);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.fragment_container, fragment, SimpleWebFragment.class.getName());

        commitFragmentTransaction(transaction);
    }

    /**
     * A null action posts nothing. Only ADD_ADDRESS_ACTION and EDIT_PROFILE_ACTION post events,
     * and any other action just closes.
     */
    private void callReload() {
        if (action == null) {
            return;
        }
        switch (action) {
            case ADD_ADDRESS_ACTION:
                EventBus.getDefault().post(MyAddressEvent.REFRESH_ADDRESS);
                break;

            case EDIT_PROFILE_ACTION:
                EventBus.getDefault().post(LoginEvent.RELOAD_USER_PROFILE);
                break;
        }
    }

    private void callRemoveWebFragment() {
        Fragment webFm = getWebFm();
        if (webFm != null) {
            // commit is asynchronous, so the fragment is removed after this call returns.
            getSupportFragmentManager().beginTransaction().remove(webFm).commit();
        }
    }
}
