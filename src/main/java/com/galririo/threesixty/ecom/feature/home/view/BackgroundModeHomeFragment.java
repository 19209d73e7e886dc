/*
 * Reads the home module from the fragment arguments and loads its background picture with the
 * module's scale type. It lays the menu buttons out as a three-column grid or a single list,
 * chosen by the module's layout flag. No presenter, Dagger setup or event bus is involved:
 * everything comes from the arguments, and missing arguments leave the layout as inflated.
 */
package com.galririo.threesixty.ecom.feature.home.view;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.home.view.custom.view.BackgroundBasedGridButtonAdapter;
import com.galririo.threesixty.ecom.feature.home.view.custom.view.BackgroundBasedListButtonAdapter;
import com.galririo.threesixty.ecom.feature.home.view.custom.view.BackgroundImageView;
import com.galririo.threesixty.ecom.model.module.home.v10.HomeScreenModel;

/**
 * Classic home screen in background mode: one picture fills the screen and the module buttons
 * lie over it, as a grid or a list. The home module comes in the arguments ("HOME_MODULE").
 */
public class BackgroundModeHomeFragment extends BaseFragment {

    /**
     * Column count of the grid, used only when the module asks for a grid layout.
     */
    private static final int GRID_COLUMNS = 3;

    @BindView(R.id.background_container)
    RelativeLayout mContainer;

    @BindView(R.id.home_screen_bg_img)
    BackgroundImageView mBackgroundImv;

    @BindView(R.id.home_background_based_buttons_view)
    RecyclerView buttonsRcv;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_background_mode;
    }

    /**
     * Returning false keeps this fragment off the event bus.
     */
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
    protected void initDefaultData() {
        Bundle bundle = getArguments();
        // With no arguments, or no module under the key, the method returns before touching any
        // view.
        HomeScreenModel homeModel =
                bundle == null ? null : (HomeScreenModel) bundle.getSerializable("HOME_MODULE");
        if (homeModel == null) {
            return;
        }

        mBackgroundImv.setServerScaleType(homeModel.getBackgroundScaleType());
        mBackgroundImv.requestDisplayImage(homeModel.getBackgroundImageUrl());

        // Grid and list get the same style, items and colour; only the layout manager and the
        // adapter class differ.
        if (homeModel.isGridLayout()) {
            buttonsRcv.setLayoutManager(new GridLayoutManager(getActivity(), GRID_COLUMNS));
            buttonsRcv.setAdapter(new BackgroundBasedGridButtonAdapter(getActivity(),
                    homeModel.getButtonStyle(), homeModel.getMenuItemModels(), Color.TRANSPARENT));
        } else {
            buttonsRcv.setLayoutManager(new LinearLayoutManager(getActivity()));
            buttonsRcv.setAdapter(new BackgroundBasedListButtonAdapter(getActivity(),
                    homeModel.getButtonStyle(), homeModel.getMenuItemModels(), Color.TRANSPARENT));
        }
    }
}
