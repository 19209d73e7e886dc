package com.galririo.threesixty.ecom.feature.shoppingcart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * A spinner whose listener hears only the user's picks: a position set through
 * setDefaultSelection, for example to show an earlier choice, is not reported.
 */
public class MySpinner extends AppCompatSpinner {

    private OnItemSelectedListener mListener;

    /**
     * The position set by code whose selection event is to be swallowed, or -1.
     */
    private int mSilentPosition = -1;

    public MySpinner(Context context) {
        super(context);
    }

    public MySpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
        super.setOnItemSelectedListener(listener == null ? null : new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == mSilentPosition) {
                    mSilentPosition = -1;
                    return;
                }
                mSilentPosition = -1;
                mListener.onItemSelected(parent, view, position, id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                mListener.onNothingSelected(parent);
            }
        });
    }

    /**
     * Shows the given position without telling the listener.
     */
    public void setDefaultSelection(int position) {
        if (getAdapter() == null || position < 0 || position >= getAdapter().getCount()) {
            return;
        }
        if (position != getSelectedItemPosition()) {
            mSilentPosition = position;
        }
        setSelection(position);
    }
}
