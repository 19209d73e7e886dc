/*
 * Shows home-screen menu items as list rows in a RecyclerView, binding a label, an optional icon
 * and a touch handler that shows a pressed colour. A single tap recognised by the shared
 * GestureDetector posts a MenuSelectedBusEvent, marked as a home-screen click, on the default
 * EventBus and rebinds the row. It uses the same HomeBGViewHolder as the grid variant, but
 * inflates a list-row layout, hides missing icons with GONE and treats only a null image URL as
 * having no icon.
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

import androidx.recyclerview.widget.RecyclerView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.leftmenu.MenuSelectedBusEvent;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.ecom.model.module.home.v10.HomeModelButtonStyle;
import com.galririo.threesixty.ecom.utils.ColorUtils;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BackgroundBasedListButtonAdapter extends RecyclerView.Adapter<HomeBGViewHolder> {

    private Context mContext;

    private List<MenuItemModel> menuItemModels;

    private final HomeModelButtonStyle buttonStyle;

    /**
     * Shared by all rows and set once in the constructor, as is the pressed drawable below.
     */
    private ColorDrawable normal;

    private ColorDrawable pressed;

    private static final int NO_ICON = 1;

    private static final int WITH_ICON = 2;

    /**
     * Replaced in every onCreateViewHolder call; touch listeners read the field when a touch
     * arrives, so they use the newest detector.
     */
    private GestureDetector gestureDetector;

    public BackgroundBasedListButtonAdapter(Context context, HomeModelButtonStyle buttonStyle,
            List<MenuItemModel> menuItems, int pressedColor) {
        this.mContext = context;
        this.buttonStyle = buttonStyle;
        this.menuItemModels = menuItems;
        this.normal = new ColorDrawable(Color.TRANSPARENT);

        // The pressed colour comes from the style, falling back to pressedColor.
        if (buttonStyle != null && this.buttonStyle.getPressedColor() != null) {
            this.pressed = new ColorDrawable(ColorUtils.parseColor(buttonStyle.getPressedColor()));
        } else {
            this.pressed = new ColorDrawable(pressedColor);
        }
    }

    @Override
    public HomeBGViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        gestureDetector = new GestureDetector(mContext, new SingleTapConfirm());
        View v;

        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_button_list, parent,
                false);

        HomeBGViewHolder vh = new HomeBGViewHolder(v);

        if (viewType != NO_ICON) {
            vh.imageIcon.setVisibility(View.VISIBLE);

        } else {
            // GONE removes the icon from the layout, so it takes no space in the row.
            vh.imageIcon.setVisibility(View.GONE);
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(HomeBGViewHolder holder, int position) {

        MenuItemModel menuItem = menuItemModels.get(position);

        holder.menuItem = menuItem;

        int viewType = holder.getItemViewType();
        if (viewType == WITH_ICON) {
            String imageURL = holder.menuItem.getImageUrl();
            final ImageView imageView = holder.imageIcon;
            UILUtils.displayImageInHomeScreen(imageURL, imageView);
        }

        holder.label.setText(holder.menuItem.getName());
        holder.label.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.label.setMarqueeRepeatLimit(999);
        holder.label.setSingleLine(true);
        holder.label.setSelected(true);
        holder.label.setMaxLines(1);

        // Built on each bind from the holder's current item, so a recycled holder posts its newest
        // item.
        final MenuSelectedBusEvent menuSelectedBusEvent = new MenuSelectedBusEvent(holder.menuItem);
        menuSelectedBusEvent.setOnHomeScreenItemClicked(true);
        if (this.buttonStyle != null && this.buttonStyle.getFgColor() != null) {
            holder.label.setTextColor(ColorUtils.parseColor(this.buttonStyle.getFgColor()));
        }

        // Resetting to normal here clears a pressed tint carried over by a recycled holder.
        holder.bgButtonContainer.setBackgroundDrawable(normal);
        // The listener returns true for every action, so the row consumes every touch it receives.
        holder.bgButtonContainer.setOnTouchListener((v, event) -> {
            if (gestureDetector.onTouchEvent(event)) {
                // After a recognised tap, the background returns to normal before the event is
                // posted and the row is rebound.
                holder.bgButtonContainer.setBackgroundDrawable(normal);
                EventBus.getDefault().post(menuSelectedBusEvent);
                notifyItemChanged(position);
            } else {
                if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                    holder.bgButtonContainer.setBackgroundDrawable(pressed);
                    return true;
                } else {
                    holder.bgButtonContainer.setBackgroundDrawable(normal);
                }
            }

            return true;
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Only null counts as no icon here; an empty string gives WITH_ICON and is still passed to
        // displayImageInHomeScreen.
        if (menuItemModels.get(position).getImageUrl() == null) {
            return NO_ICON;
        } else {
            return WITH_ICON;
        }
    }

    @Override
    public int getItemCount() {
        return menuItemModels.size();
    }

}
