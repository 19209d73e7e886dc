/*
 * Shows home-screen menu items as buttons in a RecyclerView, with the icon and label sized from a
 * display measure passed to the constructor. Each bound item gets a label, an icon when it has a
 * non-empty image URL, and a StateListDrawable background that switches between a pressed and a
 * normal colour. A click posts a MenuSelectedBusEvent marked as a home-screen click on the default
 * EventBus. Both colours come from the button style when it sets them, and otherwise from the
 * caller's single fallback colour.
 */
package com.galririo.threesixty.ecom.feature.home.view.custom.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.leftmenu.MenuSelectedBusEvent;
import com.galririo.threesixty.ecom.model.module.MenuItemModel;
import com.galririo.threesixty.ecom.model.module.home.v10.HomeModelButtonStyle;
import com.galririo.threesixty.ecom.utils.ColorUtils;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SlideBasedButtonAdapter
        extends RecyclerView.Adapter<HomeSlideBasedButtonViewHolder> {
    private Activity activity;
    private List<MenuItemModel> menuItems;
    private HomeModelButtonStyle buttonStyle;
    /**
     * Reassigned on every bind, so it holds only the latest drawable; each holder keeps its own
     * instance.
     */
    StateListDrawable states;
    private int normalCode;
    private int pressCode;
    private static final int NO_ICON = 1;
    private static final int WITH_ICON = 2;
    private int actualDisplay;

    public SlideBasedButtonAdapter(Activity activity, List<MenuItemModel> menuItemModels, HomeModelButtonStyle buttonStyle,
            int actualDisp, int normalCodeGreen) {
        this.activity = activity;
        this.menuItems = menuItemModels;
        this.buttonStyle = buttonStyle;
        // Both states start at the caller's colour, so with no style, pressed and normal look the
        // same; each style colour overrides only its own state.
        this.normalCode = normalCodeGreen;
        this.pressCode = normalCodeGreen;
        if (this.buttonStyle != null) {
            if (buttonStyle.getBgColor() != null) {
                this.normalCode = ColorUtils.parseColor(buttonStyle.getBgColor());
            }
            if (buttonStyle.getPressedColor() != null) {
                this.pressCode = ColorUtils.parseColor(buttonStyle.getPressedColor());
            }
        }
        this.actualDisplay = actualDisp;
    }


    @Override
    public HomeSlideBasedButtonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v;

        v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_slide_based_button_adapter, parent, false);

        HomeSlideBasedButtonViewHolder vh = new HomeSlideBasedButtonViewHolder(v);

        if (viewType != NO_ICON) {

            vh.homeImage.setVisibility(View.VISIBLE);
        } else {
            vh.homeImage.setVisibility(View.GONE);
        }
        // Icon size and label height are one twelfth of actualDisplay minus 5; for example, 1080
        // gives 90 - 5 = 85. Integer division truncates, so values from 60 to 71 give 0, and
        // smaller values give negatives such as -1, which LayoutParams reads as MATCH_PARENT.
        int value = (this.actualDisplay / 12) - 5;
        // The icon is a value-by-value square, and the label spans the width at the same height.
        vh.homeImage.setLayoutParams(new LinearLayout.LayoutParams(value, value));
        vh.homeLabel.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, value));

        return vh;
    }

    @Override
    public void onBindViewHolder(HomeSlideBasedButtonViewHolder holder, int position) {

        MenuItemModel menuItem = menuItems.get(position);

        int viewType = holder.getItemViewType();
        if (viewType == WITH_ICON) {
            String imageURL = menuItem.getImageUrl();
            final ImageView imageView = holder.homeImage;
            UILUtils.displayImageInHomeScreen(imageURL, imageView);
        }

        if (this.buttonStyle != null) {
            if (this.buttonStyle.getFgColor() != null) {
                holder.homeLabel.setTextColor(ColorUtils.parseColor(this.buttonStyle.getFgColor()));
            }
        }
        holder.homeLabel.setText(menuItem.getName());
        holder.homeLabel.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.homeLabel.setMarqueeRepeatLimit(999);
        holder.homeLabel.setSingleLine(true);
        holder.homeLabel.setSelected(true);
        holder.homeLabel.setMaxLines(1);

        final MenuSelectedBusEvent menuSelectedBusEvent = new MenuSelectedBusEvent(menuItem);
        menuSelectedBusEvent.setOnHomeScreenItemClicked(true);

        // A new StateListDrawable is built on each bind. The pressed state is added first because
        // the first matching state wins, and the empty state set matches every state.
        states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(pressCode));
        states.addState(new int[]{}, new ColorDrawable(normalCode));
        holder.container.setBackgroundDrawable(states);
        // A plain OnClickListener is used here, so pressed feedback comes only from the state
        // drawable.
        holder.container.setOnClickListener((v) -> EventBus.getDefault().post(menuSelectedBusEvent));

    }

    @Override
    public int getItemViewType(int position) {
        // Null and empty URLs both count as no icon, so the icon is hidden and no image load is
        // requested.
        if (menuItems.get(position).getImageUrl() == null ||
                menuItems.get(position).getImageUrl().length() == 0) {
            return NO_ICON;
        } else {
            return WITH_ICON;
        }
    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }

}
