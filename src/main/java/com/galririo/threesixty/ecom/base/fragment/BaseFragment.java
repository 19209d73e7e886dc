package com.galririo.threesixty.ecom.base.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galririo.threesixty.ecom.base.activity.BaseActivity;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.theme.AppThemeContextWrapper;
import com.galririo.threesixty.ecom.feature.theme.AppThemeProvider;
import com.galririo.threesixty.ecom.internal.di.HasComponent;
import com.galririo.threesixty.ecom.model.apptheme.ThemeModel;
import com.galririo.threesixty.ecom.model.business.BusinessSettingModel;
import com.galririo.threesixty.ecom.utils.KeyboardUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's fragments. It inflates getLayoutId, binds the views, injects, then runs
 * initUI and initDefaultData in that order. The presenter follows the fragment's lifecycle, and
 * the fragment is on the event bus between onStart and onStop when isSubscribeEventBus says so.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Turned off by BaseActivity while it pops several fragments at once, so they leave without
     * animation.
     */
    public static boolean ANIMATION_ENABLED = true;

    protected EventBus mEventBus = EventBus.getDefault();

    private Unbinder mUnbinder;

    protected abstract int getLayoutId();

    protected abstract boolean isSubscribeEventBus();

    protected abstract void setUpDagger();

    protected abstract Presenter getPresenter();

    protected void initUI() {
    }

    protected void initDefaultData() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Injection comes first, so initUI and initDefaultData see the injected presenter. initUI
     * builds the views that the presenter fills once initDefaultData starts it.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpDagger();
        initUI();
        initDefaultData();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isSubscribeEventBus() && !mEventBus.isRegistered(this)) {
            mEventBus.register(this);
        }
    }

    @Override
    public void onStop() {
        if (mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getPresenter() != null) {
            getPresenter().resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getPresenter() != null) {
            getPresenter().pause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getPresenter() != null) {
            getPresenter().destroy();
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (!ANIMATION_ENABLED) {
            Animation none = new AlphaAnimation(1f, 1f);
            none.setDuration(0);
            return none;
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    /**
     * The component of the host activity, which must implement HasComponent for that type.
     */
    @SuppressWarnings("unchecked")
    protected <C> C getComponent(Class<C> componentType) {
        return componentType.cast(((HasComponent<C>) getActivity()).getComponent());
    }

    /**
     * Null when the host is not a BaseActivity.
     */
    protected BaseActivity getBaseActivity() {
        return getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
    }

    protected void setTitleBar(String title) {
        if (getBaseActivity() != null) {
            getBaseActivity().setActionBarTitle(title);
        }
    }

    protected void setTitleBar(int titleId) {
        if (getBaseActivity() != null) {
            getBaseActivity().setActionBarTitle(titleId);
        }
    }

    protected void setActionLeftIcon(int iconId) {
        if (getBaseActivity() != null) {
            getBaseActivity().setActionLeftIcon(iconId);
        }
    }

    protected void showToastMessage(String message) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The foreground colour of the app theme of that type, black when the host has no theme.
     */
    protected int getTextThemedColor(int themeType) {
        if (getActivity() instanceof AppThemeContextWrapper) {
            AppThemeProvider provider =
                    ((AppThemeContextWrapper) getActivity()).provideAppThemeProvider();
            ThemeModel theme = provider == null ? null : provider.getThemeByType(themeType);
            if (theme != null) {
                return theme.getForegroundColorCode();
            }
        }
        return Color.BLACK;
    }

    protected boolean isLoggedInUser() {
        return getBaseActivity() != null && getBaseActivity().isLoggedInUser();
    }

    /**
     * Closes the keyboard before the fragment goes.
     */
    protected void finishFragment() {
        if (getActivity() != null) {
            KeyboardUtils.hideKeyboard(getActivity());
        }
    }

    /**
     * Called by BaseActivity when it stores a newly loaded business setting.
     */
    public void onUpdateBusinessSetting(BusinessSettingModel businessSetting) {
    }

    /**
     * Called by BaseActivity when this fragment is on top again after a back-stack change.
     */
    public void doOnBack() {
    }

    /**
     * True makes BaseActivity hand a back press to doBackPress instead of popping.
     */
    public boolean isOverrideBackPress() {
        return false;
    }

    public void doBackPress() {
    }
}
