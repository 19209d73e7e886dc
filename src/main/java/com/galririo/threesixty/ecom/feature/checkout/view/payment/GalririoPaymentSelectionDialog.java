/*
 * Builds a full-width dialog pinned to the bottom of the screen, whose rows are added at run time,
 * one per payment provider. The constructor inflates the layout, binds the views and empties the
 * option container. Each add…Option call then appends a styled text row. Tapping that row posts a
 * CheckoutEvent constant on the default EventBus and dismisses the dialog. Rows appear in the
 * order the add methods are called, and calling the same method twice adds a second row that posts
 * the same event. Listeners elsewhere act on the posted event; the dialog keeps no record of the
 * choice.
 */
package com.galririo.threesixty.ecom.feature.checkout.view.payment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.payments.CheckoutEvent;

import org.greenrobot.eventbus.EventBus;

public class GalririoPaymentSelectionDialog extends Dialog {

    /**
     * Must be an Activity, because createLayout casts it for setOwnerActivity; any other Context
     * throws ClassCastException.
     */
    private Context mContext;

    @BindView(R.id.payment_selection_one)
    TextView optionOne;
    @BindView(R.id.payment_methods_selection_root)
    LinearLayout rootView;

    /**
     * Construction fully prepares an empty dialog; the add methods are to be called before show.
     */
    public GalririoPaymentSelectionDialog(Context context) {
        super(context);
        mContext = context;
        createLayout();
    }

    /**
     * The local row shadows the optionOne field, and each call creates a fresh row. All six add
     * methods follow this pattern and differ only in the event they post.
     */
    public void addPaypalOption(String optionText){
        TextView optionOne = createOptionView(optionText);
        rootView.addView(optionOne);
        optionOne.setOnClickListener(v -> {
            EventBus.getDefault().post(CheckoutEvent.OPEN_PAY_PAL_OPTION);
            dismiss();
        });
    }

    public void addIcePayOption(String optionText){
        TextView optionOne = createOptionView(optionText);
        rootView.addView(optionOne);
        optionOne.setOnClickListener(v -> {
            EventBus.getDefault().post(CheckoutEvent.GET_ICE_PAY_SIGNATURE);
            dismiss();
        });
    }

    public void addAdyenOption(String optionText){
        TextView optionOne = createOptionView(optionText);
        rootView.addView(optionOne);
        optionOne.setOnClickListener(v -> {
            EventBus.getDefault().post(CheckoutEvent.GET_ADYEN_SIGNATURE);
            dismiss();
        });
    }

    public void addAsiaPayOption(String optionText){
        TextView optionOne = createOptionView(optionText);
        rootView.addView(optionOne);
        optionOne.setOnClickListener(v -> {
            EventBus.getDefault().post(CheckoutEvent.GET_ASIA_PAY_SIGNATURE);
            dismiss();
        });
    }

    public void addBrainTreeOption(String optionText){
        TextView optionOne = createOptionView(optionText);
        rootView.addView(optionOne);
        optionOne.setOnClickListener(v -> {
            EventBus.getDefault().post(CheckoutEvent.OPEN_BRAIN_TREE_OPTION);
            dismiss();
        });
    }

    public void addNabOption(String optionText){
        TextView optionOne = createOptionView(optionText);
        rootView.addView(optionOne);
        optionOne.setOnClickListener(v -> {
            EventBus.getDefault().post(CheckoutEvent.OPEN_NAB_OPTION);
            dismiss();
        });
    }

    private void createLayout() {
        // Must come before setContentView, since Android rejects window feature requests after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setOwnerActivity((Activity) mContext);

        setContentView(R.layout.dialog_payment_selections);
        // Binding runs after setContentView, so the window's decor view already holds the ids the
        // binding looks up.
        ButterKnife.bind(this);

        // Full screen width, height fitted to the rows, anchored at the bottom.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);

        // Empties the container of any children the layout declared, so only rows added through
        // the add methods are shown.
        rootView.removeAllViews();
    }

    private TextView createOptionView(String optionText){
        TextView optionView = new TextView(mContext);
        int textSize = getContext().getResources()
                .getDimensionPixelSize(R.dimen.text_size_extra_major);

        // Vertical padding is half the text size on each side; for example, a 40px dimension gives
        // 20px above and 20px below.
        optionView.setPadding(0, textSize / 2, 0, textSize / 2);
        optionView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        optionView.setClickable(true);
        optionView.setBackgroundResource(R.drawable.xml_container_dropshadow);

        StyleSpan italicSpan = new StyleSpan(Typeface.ITALIC);
        SpannableString spanString = new SpannableString(optionText);
        // The italic span covers the whole option text.
        spanString.setSpan(italicSpan, 0, spanString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // The unit is PX because getDimensionPixelSize already returns pixels, and the default SP
        // unit would scale the value a second time.
        optionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        optionView.setText(spanString);
        optionView.setTextColor(Color.parseColor("#484848"));

        return optionView;
    }

}
