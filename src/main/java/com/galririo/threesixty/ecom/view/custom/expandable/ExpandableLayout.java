package com.galririo.threesixty.ecom.view.custom.expandable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A vertical box whose children show only while it is expanded. It starts collapsed, and each
 * toggle switches the state and tells the listener.
 */
public class ExpandableLayout extends LinearLayout {

    public interface OnExpandListener {
        /**
         * How far the change has gone, from 0 to 1, for the first child.
         */
        void onExpandOffset(ExpandableLayout view, View child, float offset, boolean isExpanding);

        void onToggle(ExpandableLayout view, View child, boolean isExpanded);
    }

    private boolean mExpanded;
    private OnExpandListener mListener;

    public ExpandableLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        applyState();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setVisibility(mExpanded ? VISIBLE : GONE);
    }

    public void setOnExpandListener(OnExpandListener listener) {
        mListener = listener;
    }

    public boolean isExpand() {
        return mExpanded;
    }

    public void toggle() {
        mExpanded = !mExpanded;
        applyState();
        if (mListener != null) {
            View child = getChildCount() > 0 ? getChildAt(0) : null;
            mListener.onExpandOffset(this, child, 1f, mExpanded);
            mListener.onToggle(this, child, mExpanded);
        }
    }

    private void applyState() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(mExpanded ? VISIBLE : GONE);
        }
    }
}
