/*
 * Full-screen black pager that shows a list of image addresses, one per page. Callers set the list
 * and the starting image with setResources and then show the dialog. The inner adapter reads the
 * shared list, so each setResources call puts in a fresh adapter over the new contents.
 */
package com.galririo.threesixty.ecom.feature.product.view.details;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galririo.threesixty.ecom.utils.image.UILUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pop-up of the product pictures. It pages through the images and opens at the one the
 * gallery shows; a tap on a picture closes it.
 */
public class DialogPhotoShower extends Dialog {

    private final ViewPager mViewPager;
    /**
     * The dialog's own list, filled from the caller's, so later changes to the caller's list do
     * not reach the pager.
     */
    private final List<String> mUrls = new ArrayList<>();

    public DialogPhotoShower(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        mViewPager = new ViewPager(context);
        mViewPager.setBackgroundColor(Color.BLACK);
        setContentView(mViewPager);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        }
    }

    public void setResources(List<String> urls, String currentUrl) {
        mUrls.clear();
        if (urls != null) {
            mUrls.addAll(urls);
        }
        // The adapter is attached before setCurrentItem, because the pager ignores a position
        // while it has no adapter.
        mViewPager.setAdapter(new PhotoAdapter());

        // An unknown or null current image opens the first page. For [a, b, c], "b" gives page 1,
        // while "d" gives -1, which is clamped to 0.
        int position = currentUrl == null ? -1 : mUrls.indexOf(currentUrl);
        mViewPager.setCurrentItem(Math.max(position, 0));
    }

    private class PhotoAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mUrls.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(v -> dismiss());
            // The page view itself is the key object that is returned; isViewFromObject compares
            // it by identity and destroyItem removes it.
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            UILUtils.displayImageForView(mUrls.get(position), imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
