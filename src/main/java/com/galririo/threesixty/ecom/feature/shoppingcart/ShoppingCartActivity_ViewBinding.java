/*
 * Links ShoppingCartActivity's toolbar and checkout header views to its fields and sends taps on
 * eight of them to its click handlers. The constructor finds each view by id in the source view,
 * casts it and stores it on the activity. For clickable views it also keeps its own reference and
 * installs a debouncing listener. unbind undoes this: it nulls the activity fields, detaches every
 * listener through the kept references, and may run only once.
 */
package com.galririo.threesixty.ecom.feature.shoppingcart;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.activity.BaseActivity_ViewBinding;

public class ShoppingCartActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ShoppingCartActivity target;

    /**
     * These views are kept here, not on the activity, so unbind can still detach their listeners
     * after the activity fields are cleared.
     */
    private View imvScanCardView;
    private View imvCloseView;
    private View imvScanB2BView;
    private View titleLayoutView;
    private View imvScanCardInRightView;
    private View layoutLsCheckoutView;
    private View imvLSCloseView;
    private View imvBackView;

    public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set
        // when this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners can capture it; each listener calls the
     * activity's handler directly.
     */
    public ShoppingCartActivity_ViewBinding(final ShoppingCartActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The description names both the field and the handler and appears in the error raised
        // when the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.imvScanCard, "field 'imvScanCard' and method 'onClickScanCard'");
        target.imvScanCard = Utils.castView(view, R.id.imvScanCard, "field 'imvScanCard'", ImageView.class);
        imvScanCardView = view;
        // ButterKnife's debouncing listener ignores a click that follows another too closely, so a
        // quick double tap runs onClickScanCard once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickScanCard();
            }
        });

        // Views without a click handler use findRequiredViewAsType, which finds and casts in one
        // step and keeps no extra reference.
        target.layoutWebAction = Utils.findRequiredViewAsType(source, R.id.layoutWebAction, "field 'layoutWebAction'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.imvClose, "field 'imvClose' and method 'onClickCloseIcon'");
        target.imvClose = Utils.castView(view, R.id.imvClose, "field 'imvClose'", ImageView.class);
        imvCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCloseIcon();
            }
        });

        target.imvDrop = Utils.findRequiredViewAsType(source, R.id.imvDrop, "field 'imvDrop'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.imvScanB2B, "field 'imvScanB2B' and method 'onClickScanB2B'");
        target.imvScanB2B = Utils.castView(view, R.id.imvScanB2B, "field 'imvScanB2B'", ImageView.class);
        imvScanB2BView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickScanB2B();
            }
        });

        view = Utils.findRequiredView(source, R.id.titleLayout, "field 'titleLayout' and method 'onClickTitle'");
        target.titleLayout = Utils.castView(view, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
        titleLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTitle();
            }
        });

        // layoutTitle and titleLayout are different ids: titleLayout is clickable and calls
        // onClickTitle, while layoutTitle is only bound to a field.
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layoutTitle, "field 'layoutTitle'", RelativeLayout.class);
        target.layoutAdyenToolbar = Utils.findRequiredViewAsType(source, R.id.layoutAdyenToolbar, "field 'layoutAdyenToolbar'", RelativeLayout.class);
        target.tvAdyenTitle = Utils.findRequiredViewAsType(source, R.id.tvAdyenTitle, "field 'tvAdyenTitle'", TextView.class);

        view = Utils.findRequiredView(source, R.id.imvScanCardInRight, "field 'imvScanCardInRight' and method 'onClickScanCardRight'");
        target.imvScanCardInRight = Utils.castView(view, R.id.imvScanCardInRight, "field 'imvScanCardInRight'", ImageView.class);
        imvScanCardInRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickScanCardRight();
            }
        });

        view = Utils.findRequiredView(source, R.id.layoutLsCheckout, "field 'layoutLsCheckout' and method 'onClickLsCheckout'");
        target.layoutLsCheckout = Utils.castView(view, R.id.layoutLsCheckout, "field 'layoutLsCheckout'", RelativeLayout.class);
        layoutLsCheckoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLsCheckout();
            }
        });

        target.tvLsTitle = Utils.findRequiredViewAsType(source, R.id.tvLsTitle, "field 'tvLsTitle'", TextView.class);

        view = Utils.findRequiredView(source, R.id.imvLSClose, "field 'imvLSClose' and method 'onClickLsCloseIcon'");
        target.imvLSClose = Utils.castView(view, R.id.imvLSClose, "field 'imvLSClose'", ImageView.class);
        imvLSCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLsCloseIcon();
            }
        });

        target.imvLsDrop = Utils.findRequiredViewAsType(source, R.id.imvLsDrop, "field 'imvLsDrop'", ImageView.class);

        // imvBack has a handler but no activity field, so only the listener and the kept reference
        // are set.
        view = Utils.findRequiredView(source, R.id.imvBack, "method 'onClickBack'");
        imvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
    }

    @Override
    public void unbind() {
        ShoppingCartActivity target = this.target;
        // A second unbind throws because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imvScanCard = null;
        target.layoutWebAction = null;
        target.imvClose = null;
        target.imvDrop = null;
        target.imvScanB2B = null;
        target.titleLayout = null;
        target.layoutTitle = null;
        target.layoutAdyenToolbar = null;
        target.tvAdyenTitle = null;
        target.imvScanCardInRight = null;
        target.layoutLsCheckout = null;
        target.tvLsTitle = null;
        target.imvLSClose = null;
        target.imvLsDrop = null;

        // Removing each listener drops its reference to the activity captured in the constructor;
        // the kept view references are then cleared.
        imvScanCardView.setOnClickListener(null);
        imvScanCardView = null;
        imvCloseView.setOnClickListener(null);
        imvCloseView = null;
        imvScanB2BView.setOnClickListener(null);
        imvScanB2BView = null;
        titleLayoutView.setOnClickListener(null);
        titleLayoutView = null;
        imvScanCardInRightView.setOnClickListener(null);
        imvScanCardInRightView = null;
        layoutLsCheckoutView.setOnClickListener(null);
        layoutLsCheckoutView = null;
        imvLSCloseView.setOnClickListener(null);
        imvLSCloseView = null;
        imvBackView.setOnClickListener(null);
        imvBackView = null;

        // The base binding is released last, after this class has cleared its own fields and
        // listeners.
        super.unbind();
    }
}
