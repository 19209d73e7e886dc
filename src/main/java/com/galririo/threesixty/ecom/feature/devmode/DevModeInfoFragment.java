/*
 * Takes a DevInfoModel from the fragment arguments and copies each of its values into a text view
 * of the dialog layout; tapping the close label dismisses it. newInstance is the entry point: a
 * fragment created any other way has no arguments, so initUI leaves every view as the layout
 * defines it.
 */
package com.galririo.threesixty.ecom.feature.devmode;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseDialogFragment;
import com.galririo.threesixty.ecom.model.devmode.DevInfoModel;

/**
 * The developer-mode ("god mode") dialog: build, app and device facts, for support.
 */
public class DevModeInfoFragment extends BaseDialogFragment {

    /**
     * Shared by newInstance and initUI; if the two used different keys, initUI would find nothing
     * and fill no views.
     */
    private static final String DEV_INFO_KEY = "com.melridex.ecom.dev_info.key";

    @BindView(R.id.tvBuildNumber)
    TextView tvBuildNumber;

    @BindView(R.id.tvAppName)
    TextView tvAppName;

    @BindView(R.id.tvAppKey)
    TextView tvAppKey;

    @BindView(R.id.tvDeviceKey)
    TextView tvDeviceKey;

    @BindView(R.id.tvNotificationId)
    TextView tvNotificationId;

    @BindView(R.id.tvDevice)
    TextView tvDevice;

    @BindView(R.id.tvOs)
    TextView tvOs;

    @BindView(R.id.tvDeviceUser)
    TextView tvDeviceUser;

    public static DevModeInfoFragment newInstance(DevInfoModel devInfoModel) {
        DevModeInfoFragment fragment = new DevModeInfoFragment();
        Bundle args = new Bundle();
        // Arguments survive the system recreating the fragment, which a constructor parameter
        // would not, so the model travels in the Bundle as a Serializable.
        args.putSerializable(DEV_INFO_KEY, devInfoModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dev_mode_info;
    }

    @Override
    protected void initUI() {
        DevInfoModel info = getArguments() == null
                ? null : (DevInfoModel) getArguments().getSerializable(DEV_INFO_KEY);
        if (info == null) {
            return;
        }
        tvBuildNumber.setText(info.getBuildNumber());
        tvAppName.setText(info.getAppName());
        tvAppKey.setText(info.getAppKey());
        tvDeviceKey.setText(info.getDeviceKey());
        tvNotificationId.setText(info.getNotificationId());
        // Manufacturer and model go through the dev_mode_label_device format string, so their
        // order and separator come from resources.
        tvDevice.setText(getString(R.string.dev_mode_label_device,
                info.getManufacturer(), info.getModel()));
        tvOs.setText(info.getOs());
        tvDeviceUser.setText(info.getDeviceUser());
    }

    @OnClick(R.id.tvClose)
    public void onClickClose() {
        dismiss();
    }
}
