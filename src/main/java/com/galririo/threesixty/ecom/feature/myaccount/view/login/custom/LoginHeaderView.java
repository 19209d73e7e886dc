/*
 * A header with two tabs, log in and create account, each underlined by its own indicator view. A
 * tap first switches the indicators, then tells the CallBack given to build. The public
 * onSelectLogin and onSelectCreateAccount switch the indicators only, so a caller can mark a tab
 * without being called back.
 */
package com.galririo.threesixty.ecom.feature.myaccount.view.login.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * The two tabs above the login pager: log in and create account. The selected tab is underlined.
 */
public class LoginHeaderView extends CustomView {

    /**
     * Told when the user taps a tab.
     */
    public interface CallBack {
        void onSelectLogin();

        void onSelectCreateNew();
    }

    @BindView(R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.tvCreateAccount)
    TextView tvCreateAccount;
    @BindView(R.id.viewLoginIndicator)
    View viewLoginIndicator;
    @BindView(R.id.viewCreateAccountIndicator)
    View viewCreateAccountIndicator;

    private CallBack mCallBack;

    public LoginHeaderView(Context context) {
        super(context);
    }

    public LoginHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_login_header_view;
    }

    /**
     * Can be called again to replace the callback. Passing null makes taps switch the indicators
     * only.
     */
    public void build(CallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * One color tints both labels and both indicators, so the selected and unselected tabs differ
     * only by which indicator is visible.
     */
    public void setTitleColor(int color) {
        tvLogin.setTextColor(color);
        tvCreateAccount.setTextColor(color);
        viewLoginIndicator.setBackgroundColor(color);
        viewCreateAccountIndicator.setBackgroundColor(color);
    }

    /**
     * Marks the login tab; it does not call back.
     */
    public void onSelectLogin() {
        viewLoginIndicator.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the hidden indicator's space, so the tabs stay in place when the
        // selection switches.
        viewCreateAccountIndicator.setVisibility(View.INVISIBLE);
    }

    /**
     * Marks the create-account tab; it does not call back.
     */
    public void onSelectCreateAccount() {
        viewLoginIndicator.setVisibility(View.INVISIBLE);
        viewCreateAccountIndicator.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tvLogin)
    void onClickLogin() {
        // The indicator is updated before the callback and still changes when no callback is set.
        onSelectLogin();
        if (mCallBack != null) {
            mCallBack.onSelectLogin();
        }
    }

    @OnClick(R.id.tvCreateAccount)
    void onClickCreateAccount() {
        onSelectCreateAccount();
        if (mCallBack != null) {
            mCallBack.onSelectCreateNew();
        }
    }
}
