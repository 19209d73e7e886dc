/*
 * Feeds a ViewPager with home-screen slides: each page inflates a slide layout, shows the slide's
 * text over an optional gradient, loads its image either as a tile or through BackgroundImageView,
 * and attaches a click handler. A click either hands a product id to the host's Callback or builds
 * an OnMenuActionEvent and posts it on the default EventBus. The adapter reads the slide list it
 * was given, so the page count and contents follow that list. Pages are added to the container in
 * instantiateItem and removed in destroyItem, and the page view itself serves as the key object.
 */
package com.galririo.threesixty.ecom.feature.home.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.events.leftmenu.OnMenuActionEvent;
import com.galririo.threesixty.ecom.feature.home.view.custom.view.BackgroundImageView;
import com.galririo.threesixty.ecom.model.module.home.v15.HomeModelSlide;
import com.galririo.threesixty.ecom.utils.ColorUtils;
import com.galririo.threesixty.ecom.utils.image.UILUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeSlidesAdapterV15 extends PagerAdapter {

    private Context context;

    /**
     * Held by reference, so getCount and instantiateItem always read the list's current contents.
     */
    private final List<HomeModelSlide> gallery;

    private Resources resources;

    /**
     * Called from page click listeners with no null check, so it must be set whenever a
     * LOAD_PRODUCT slide can be tapped.
     */
    private Callback mCallback;

    public HomeSlidesAdapterV15(Context ctx, List<HomeModelSlide> gallery
            , Resources resources, Callback callback) {
        this.context = ctx;
        this.gallery = gallery;
        this.resources = resources;
        this.mCallback = callback;
    }

    @Override
    public int getCount() {
        return gallery.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final HomeModelSlide slide = gallery.get(position);
        final String mUrl = slide.getImage();
        // Read once here; below it chooses between tile display (value 3 with a URL) and the scale
        // handling in BackgroundImageView.
        int scaleType = slide.getScalingMethod();

        // Inflate the slide layout; it is added to the container below.
        final View imageLayout = View.inflate(context, R.layout.cs_home_slideshow_container, null);

        final BackgroundImageView backgroundImageView = imageLayout
                .findViewById(R.id.imvslideImage);

        final TextView itemTv = imageLayout.findViewById(R.id.tvSlideText);

        //set the text and select the drawable
        if (slide.getText() != null && !slide.getText().equalsIgnoreCase("")) {
            itemTv.setText(slide.getText());
        } else {
            // Null or empty text clears the label and makes its background transparent, so no band
            // is drawn behind empty text.
            itemTv.setText("");
            itemTv.setBackgroundColor(Color.TRANSPARENT);
        }

        // The theme-aware getDrawable overload exists only from Lollipop onward; older releases
        // use the single-argument form.
        Drawable drawable = (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
                ? context.getResources().getDrawable(R.drawable.xml_background_gradient,
                        context.getTheme()) : context.getResources()
                .getDrawable(R.drawable.xml_background_gradient);

        // The gradient goes behind the text only when both text and image are non-empty. For
        // example, text with no image, or an image with no text, leaves the label background
        // transparent.
        if (slide.getText() != null && !slide.getText().equalsIgnoreCase("") && slide.getImage() != null && !slide.getImage().equalsIgnoreCase("")) {
            itemTv.setBackgroundDrawable(drawable);
        } else {
            itemTv.setBackgroundColor(Color.TRANSPARENT);
        }
        //get the color of the text and set it
        if (slide.getColor() != null) {
            itemTv.setTextColor(ColorUtils.parseColor(slide.getColor()));
        } else {
            // Slides with no colour get a fixed default text colour.
            itemTv.setTextColor(ColorUtils.parseColor("#282828"));
        }


        // Scaling method 3 with a URL is drawn by UILUtils as a tile. Every other case, including
        // 3 with a null URL, passes the scale type to the view and only stores the URL, so loading
        // waits for the view's next measure pass.
        if (scaleType == 3 && mUrl != null) {
            //custom display for image
            UILUtils.displayTileImage(mUrl, backgroundImageView, resources);
        } else {
            backgroundImageView.setServerScaleType(scaleType);
            backgroundImageView.requestDisplayImage(mUrl);
        }

        // The lambda captures this page's slide, so each click acts on the slide the page was
        // built for.
        imageLayout.setOnClickListener((v) -> {
            // LOAD_PRODUCT is matched ignoring case and goes to the Callback instead of the event
            // bus; missing or empty action data is reported through showEmptyProductId.
            if (slide.getAction().equalsIgnoreCase("LOAD_PRODUCT")) {
                if (slide.getActionData() != null && !slide.getActionData().isEmpty()) {
                    mCallback.loadProductDetail(slide.getActionData());
                } else {
                    mCallback.showEmptyProductId();
                }
            } else {
                OnMenuActionEvent event;
                // WEB and PRODUCT_BARCODE_SCAN slides with non-empty text use the slide text as
                // the event title; all other slides use the module name.
                if (slide.getActionModuleType() != null &&
                        slide.getActionModuleType().equalsIgnoreCase("WEB") &&
                        slide.getText() != null && !slide.getText().equalsIgnoreCase("")) {
                    event = new OnMenuActionEvent(slide.getText(), slide.getModuleId(),
                            slide.getActionModuleType(), slide.getActionContent(),
                            slide.isOpenInExternalBrowser());
                } else if (slide.getActionModuleType() != null &&
                        slide.getActionModuleType().equalsIgnoreCase("PRODUCT_BARCODE_SCAN") &&
                        slide.getText() != null && !slide.getText().equalsIgnoreCase("")) {

                    event = new OnMenuActionEvent(slide.getText(), slide.getModuleId(),
                            slide.getActionModuleType(), slide.getActionContent(),
                            slide.isOpenInExternalBrowser());
                } else {
                    // Web-linked slides also pass their web link. If that link is null or empty,
                    // the return exits the listener before anything is posted, so the click does
                    // nothing.
                    if (slide.isWebLinked()) {
                        if (slide.getWebLink() != null && !slide.getWebLink().isEmpty()) {
                            event = new OnMenuActionEvent(slide.getModuleName(),
                                    slide.getModuleId(), slide.getActionModuleType(),
                                    slide.getActionContent(), slide.getWebLink(),
                                    slide.isOpenInExternalBrowser());
                        } else {
                            return;
                        }
                    } else {
                        event = new OnMenuActionEvent(slide.getModuleName(),
                                slide.getModuleId(), slide.getActionModuleType(),
                                slide.getActionContent(), slide.isOpenInExternalBrowser());
                    }
                }
                EventBus.getDefault().post(event);
            }
        });

        // The page must be added here, because isViewFromObject matches the returned object
        // against this same view.
        container.addView(imageLayout);

        return imageLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Implemented by the host to handle LOAD_PRODUCT slides: loadProductDetail receives a
     * non-empty product id, and showEmptyProductId runs when the id is missing.
     */
    public interface Callback {
        void loadProductDetail(String productId);

        void showEmptyProductId();
    }

}
