package com.galririo.threesixty.ecom.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

/**
 * A view built from its own layout. The constructor inflates getLayoutId into the view, binds
 * the annotated fields, then calls initUI.
 */
public abstract class CustomView extends FrameLayout {

    public CustomView(Context context) {
        super(context);
        init();
    }

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected abstract int getLayoutId();

    /**
     * Runs once the views are bound.
     */
    protected void initUI() {
    }

    private void init() {
        // Bound against the inflated content, not this view: a custom view may carry the same id
        // as a view of its own layout (BoxPriceBuilder's TierPriceView and its boxTierPrice row).
        View content = LayoutInflater.from(getContext()).inflate(getLayoutId(), this, false);
        addView(content);
        ButterKnife.bind(this, content);
        initUI();
    }
}
