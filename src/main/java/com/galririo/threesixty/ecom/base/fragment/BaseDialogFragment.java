/*
 * A DialogFragment base that ties ButterKnife bindings to the life of the fragment's view: the
 * views are bound when the layout is inflated and released in onDestroyView.
 */
package com.galririo.threesixty.ecom.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's dialog fragments. It inflates getLayoutId, binds the views, then runs
 * setUpDagger, initUI and initData in that order.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    private Unbinder mUnbinder;

    protected abstract int getLayoutId();

    protected abstract void initUI();

    protected void setUpDagger() {
    }

    protected void initData() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The hooks run after binding, so initUI can use bound views; setUpDagger comes first so
        // injected fields already exist for initUI and initData.
        setUpDagger();
        initUI();
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            // Set to null so that a later onDestroyView does not call unbind a second time, which
            // a ButterKnife binding rejects with an exception.
            mUnbinder = null;
        }
    }
}
