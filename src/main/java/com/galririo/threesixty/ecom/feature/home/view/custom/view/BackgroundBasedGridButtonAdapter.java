/*
 * Shows home-screen menu items as grid buttons in a RecyclerView. Each item gets a label, an icon
 * when it has an image URL, and a touch handler that tints the button while it is pressed. A
 * single tap, recognised through a shared GestureDetector, posts a MenuSelectedBusEvent flagged as
 * a home-screen click on the default EventBus. The view type, set when the holder is created,
 * decides whether the icon is visible, and binding loads the icon only for that type. The pressed
 * colour is fixed in the constructor, from the style or else from the caller's fallback.
 */
package com.galririo.threesixty.ecom.feature.home.view.custom.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.leftmenu.MenuSelectedBusEvent;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.ecom.model.module.home.v10.HomeModelButtonStyle;
import com.galririo.threesixty.ecom.utils.ColorUtils;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BackgroundBasedGridButtonAdapter
        extends RecyclerView.Adapter<HomeBGViewHolder> {
    private Context context;
    private List<MenuItemModel> menuItemModels;
    private HomeModelButtonStyle buttonStyle;
    /**
     * Both drawables are created once and shared by every button, so all buttons switch between
     * the same two instances.
     */
    private ColorDrawable normal;
    private ColorDrawable pressed;
    /**
     * View-type codes returned by getItemViewType; items with a null or empty image URL are
     * NO_ICON.
     */
    private static final int NO_ICON = 1;
    private static final int WITH_ICON = 2;
    /**
     * Recreated on each onCreateViewHolder call. Every touch listener reads this field when a
     * touch arrives, so all buttons use the detector from the latest holder creation.
     */
    private GestureDetector gestureDetector;


    public BackgroundBasedGridButtonAdapter(Context context, HomeModelButtonStyle buttonStyle, List<MenuItemModel> menuItemModels,
                                            int pressedColor) {
        this.context = context;
        this.buttonStyle = buttonStyle;
        this.normal = new ColorDrawable(Color.TRANSPARENT);
        // The pressed colour comes from the style when it sets one, otherwise from the constructor
        // argument.
        if (buttonStyle != null && this.buttonStyle.getPressedColor() != null) {
            this.pressed = new ColorDrawable(ColorUtils.parseColor(this.buttonStyle.getPressedColor()));
        } else {
            this.pressed = new ColorDrawable(pressedColor);
        }
        this.menuItemModels = menuItemModels;
    }

    @Override
    public HomeBGViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Whether onTouchEvent reports a tap below depends on what SingleTapConfirm returns from
        // its callbacks.
        gestureDetector = new GestureDetector(context, new SingleTapConfirm());

        ViewGroup v;

        v = (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_button_grid, parent, false);

        HomeBGViewHolder vh = new HomeBGViewHolder(v);

        if (viewType != NO_ICON) {
            vh.imageIcon.setVisibility(View.VISIBLE);

        } else {
            // INVISIBLE rather than GONE keeps the icon's layout space for items without an image.
            vh.imageIcon.setVisibility(View.INVISIBLE);
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(HomeBGViewHolder holder, int position) {

        MenuItemModel menuItem = menuItemModels.get(position);

        holder.menuItem = menuItem;

        int viewType = holder.getItemViewType();
        if (viewType == WITH_ICON) {
            String imageURL = menuItem.getImageUrl();
            final ImageView imageView = holder.imageIcon;
            UILUtils.displayImageInHomeScreen(imageURL, imageView);

        }

        labelSetting(holder.label, menuItem.getName());
        // Built at bind time from this holder's item, so a tap posts the item most recently bound
        // to the holder.
        final MenuSelectedBusEvent menuSelectedBusEvent = new MenuSelectedBusEvent(holder.menuItem);
        menuSelectedBusEvent.setOnHomeScreenItemClicked(true);

        if (normal != null) {
            // Resetting to normal on every bind clears any pressed tint left on a recycled holder.
            holder.bgButtonContainer.setBackgroundDrawable(normal);
        }

        if (buttonStyle != null && buttonStyle.getFgColor() != null && !buttonStyle.getFgColor().equalsIgnoreCase("")) {
            holder.label.setTextColor(ColorUtils.parseColor(buttonStyle.getFgColor()));
        }

        // A recognised tap rebinds this position and posts the event. DOWN and MOVE show the
        // pressed colour and consume the touch. Any other action restores normal and returns
        // false, so the view can handle the touch further.
        holder.bgButtonContainer.setOnTouchListener((v, event) -> {
            if (gestureDetector.onTouchEvent(event)) {
                // Rebinding the item puts the normal background back after the pressed tint.
                notifyItemChanged(position);
                EventBus.getDefault().post(menuSelectedBusEvent);
                return true;
            } else {
                if (event.getAction() == MotionEvent.ACTION_DOWN ||
                        event.getAction() == MotionEvent.ACTION_MOVE) {
                    holder.bgButtonContainer.setBackgroundDrawable(pressed);
                    return true;
                } else {
                    holder.bgButtonContainer.setBackgroundDrawable(normal);
                }
                return false;
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        if (menuItemModels.get(position).getImageUrl() == null ||
                menuItemModels.get(position).getImageUrl().length() == 0) {
            return NO_ICON;
        } else {
            return WITH_ICON;
        }
    }

    @Override
    public int getItemCount() {
        return menuItemModels.size();
    }

    /**
     * Shows the text as one scrolling marquee line; setSelected(true) is needed because a TextView
     * only scrolls a marquee when it is selected or focused.
     */
    private void labelSetting(TextView label, String labelText) {
        label.setText(labelText);
        label.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        label.setMarqueeRepeatLimit(999);
        label.setSingleLine(true);
        label.setSelected(true);
        label.setMaxLines(1);
    }


}
