/*
 * Shows product images in a ViewPager, with a row of small indicator views beneath the page.
 * setResources drives the setup: it reverses the URL list for right-to-left locales, rebuilds the
 * indicators through makePager, installs a PhotoShowerAdapter over a copy of the URLs and chooses
 * the starting page. Each page change reaches onPageSelected, which selects the indicator whose
 * Integer tag equals the new position. A tap on any image goes through the adapter's shared click
 * listener to the optional Callback, which is read at tap time, so setCallback may come before or
 * after setResources.
 */
package com.galririo.threesixty.ecom.feature.product.view.custom.view.details.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.utils.ScreenUtils;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.galririo.threesixty.ecom.view.custom.CustomView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ProductGalleryView extends CustomView implements ViewPager.OnPageChangeListener {

    @BindView(R.id.vpImage)
    ViewPager vpImage;
    @BindView(R.id.boxPager)
    LinearLayout boxPager;

    /**
     * Indicator views in the order they were added; each carries its image index as an Integer
     * tag. The list is filled only when there is more than one image.
     */
    private List<View> mPagerItems;
    /**
     * The list given to setResources, in display order (already reversed for right-to-left), used
     * by getCurrentImageUrl.
     */
    private List<String> mUrls;
    private Callback mCallback;

    public ProductGalleryView(Context context) {
        super(context);
    }

    public ProductGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProductGalleryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cs_product_details_image_gallery_view;
    }

    @Override
    protected void initUI() {

        // Registers this view for page changes, so indicator selection follows swipes as well as
        // setCurrentItem calls.
        vpImage.addOnPageChangeListener(this);

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Matches indicators by tag, not by list position, so the reversed child order built for
        // right-to-left still selects the right dot.
        if (mPagerItems != null && !mPagerItems.isEmpty()) {
            for (View item : mPagerItems) {
                // The tag is set with an int in makePager and unboxes back here; a view without a
                // tag would fail this cast.
                int i = (int) item.getTag();
                item.setSelected(i == position);
            }
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void setResources(final List<String> urls) {
        // The caller's list is kept, not copied, so the reverse below reorders the caller's own
        // list.
        this.mUrls = urls;
        boolean isRtl = ScreenUtils.isRtl(getContext(), Locale.getDefault());
        if (isRtl && this.mUrls != null) {
            Collections.reverse(this.mUrls);
        }
        // Indicators are built from the final list size; for example, 3 URLs give 3 indicators,
        // while 0 or 1 URL leaves the indicator row empty.
        makePager(mUrls == null ? 0 : mUrls.size());

        // The adapter copies the list, so later changes to mUrls do not change the pages already
        // shown.
        PhotoShowerAdapter mAdapter = new PhotoShowerAdapter(getContext(), this.mUrls);
        vpImage.setAdapter(mAdapter);

        int position = 0;
        if (isRtl) {
            // After reversal the first image is at the end, so with 4 URLs the pager starts at
            // index 3; an empty or null list starts at 0.
            position = mUrls == null || mUrls.isEmpty() ? 0 : mUrls.size() - 1;
        }
        vpImage.setCurrentItem(position);
    }

    public String getCurrentImageUrl() {
        int position = vpImage.getCurrentItem();
        // The current item indexes mUrls directly, which matches the adapter's page order because
        // both use the same reversed order.
        return mUrls == null || mUrls.isEmpty() ? null : mUrls.get(position);
    }

    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    private class PhotoShowerAdapter extends PagerAdapter {

        private Context mContext;
        private List<String> mItems;

        /**
         * A null list leaves mItems null, and getCount then reports 0 pages.
         */
        PhotoShowerAdapter(final Context context, List<String> urls) {
            this.mContext = context;

            if (urls != null) {
                this.mItems = new ArrayList<>();
                this.mItems.addAll(urls);
            }
        }

        @Override
        public int getCount() {
            return mItems == null ? 0 : mItems.size();
        }

        /**
         * One listener is shared by all pages; it ignores which image was tapped and only forwards
         * the tap when a Callback is set.
         */
        private OnClickListener onClickListener = v -> {
            if (mCallback != null) {
                mCallback.onClickGallery();
            }
        };

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView view = new ImageView(mContext);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            view.setLayoutParams(layoutParams);
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            view.setOnClickListener(onClickListener);
            container.addView(view);

            String url = mItems.get(position);
            UILUtils.displayProductImage(url, view);

            return view;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            // Removes the same ImageView instance that instantiateItem returned for this page.
            collection.removeView((ImageView) view);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Builds the page indicator items, one per image, when there is more than one image.
     */
    private void makePager(final int itemCount) {
        // Old indicators are always removed first, so a call with one or zero images leaves the
        // row empty.
        boxPager.removeAllViews();
        if (itemCount > 1) {
            if (mPagerItems == null) {
                mPagerItems = new ArrayList<>();
            } else {
                mPagerItems.clear();
            }

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int pagerItemSize = getContext().getResources()
                    .getDimensionPixelSize(R.dimen.product_details_image_gallery_pager_item_size);
            params.width = pagerItemSize;
            params.height = pagerItemSize;
            // Margins are half the indicator size; for example, a size of 12 px gives 6 px top,
            // bottom and right margins.
            int space = pagerItemSize / 2;
            params.topMargin = space;
            params.bottomMargin = space;
            params.rightMargin = space;

            View item;
            boolean isRtl = ScreenUtils.isRtl(getContext(), Locale.getDefault());
            if (isRtl) {
                // In right-to-left mode the children are added with descending tags, so the last
                // image's indicator comes first among the children.
                for (int i = itemCount - 1; i >= 0; i--) {
                    item = new View(getContext());
                    item.setLayoutParams(params);
                    item.setBackgroundResource(R.drawable.xml_photo_shower_pager_item_bg2);
                    item.setTag(i);
                    // Tag 0 starts selected in both directions; onPageSelected moves the selection
                    // once the pager reports a page.
                    if (i == 0) {
                        item.setSelected(true);
                    }
                    boxPager.addView(item);
                    mPagerItems.add(item);
                }
            } else {
                for (int i = 0; i < itemCount; i++) {
                    item = new View(getContext());
                    item.setLayoutParams(params);
                    item.setBackgroundResource(R.drawable.xml_photo_shower_pager_item_bg2);
                    item.setTag(i);
                    if (i == 0) {
                        item.setSelected(true);
                    }
                    boxPager.addView(item);
                    mPagerItems.add(item);
                }
            }
        }
    }

    /**
     * Receives image taps from the gallery.
     */
    public interface Callback {

        void onClickGallery();
    }
}
