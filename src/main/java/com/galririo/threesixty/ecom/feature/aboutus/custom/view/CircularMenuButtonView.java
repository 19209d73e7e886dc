/*
 * Shows the round menu button's icon, turning it 45 degrees when the menu opens and back to 0 when
 * it closes.
 */
package com.galririo.threesixty.ecom.feature.aboutus.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.view.custom.CustomView;

/**
 * The round button that opens and closes the contact actions; its icon turns while they are open.
 */
public class CircularMenuButtonView extends CustomView {

    /**
     * Icon angle in degrees while the menu is open.
     */
    private static final float EXPANDED_ROTATION = 45f;

    @BindView(R.id.imvAction)
    ImageView imvAction;

    public CircularMenuButtonView(Context context) {
        super(context);
    }

    public CircularMenuButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularMenuButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_circular_menu_button_view;
    }

    public void setExpanded(boolean expanded) {
        // Animates to an absolute angle, so repeated calls with the same state leave the icon
        // where it is, and a call made mid-turn reverses from the current angle.
        imvAction.animate().rotation(expanded ? EXPANDED_ROTATION : 0f).start();
    }
}
