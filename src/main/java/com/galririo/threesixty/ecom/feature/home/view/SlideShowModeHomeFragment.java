/*
 * Reads the home module from the fragment arguments and shows its name. It splits the module's
 * comma-separated slide URLs into a ViewPager with a circle indicator, and fills a three-column
 * button grid whose cells are a third of the screen width. While the fragment is resumed, a
 * Handler moves the pager on every DELAY_TIME milliseconds: onResume starts the cycle, each run
 * schedules the next, and onPause cancels it.
 */
package com.galririo.threesixty.ecom.feature.home.view;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.base.fragment.BaseFragment;
import com.galririo.threesixty.ecom.base.presenter.Presenter;
import com.galririo.threesixty.ecom.feature.home.view.custom.view.SlideBasedButtonAdapter;
import com.galririo.threesixty.ecom.model.module.home.v10.HomeScreenModel;
import com.galririo.threesixty.ecom.utils.ScreenHelper;
import com.galririo.threesixty.ecom.utils.image.UILUtils;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Classic home screen in slide-show mode: the module's pictures turn every few seconds above a
 * grid of module buttons. The home module comes in the arguments ("HOME_MODULE").
 */
public class SlideShowModeHomeFragment extends BaseFragment {

    private static final int GRID_COLUMNS = 3;
    /**
     * Milliseconds between slide changes.
     */
    private static final int DELAY_TIME = 5000;

    @BindView(R.id.home_container)
    LinearLayout mHomeContainer;

    @BindView(R.id.slide_show_container)
    RelativeLayout mSlideShowContainer;

    @BindView(R.id.home_screen_view_pager)
    ViewPager mViewPager;

    @BindView(R.id.home_screen_indicator)
    CirclePageIndicator mIndicator;

    @BindView(R.id.home_screen_title)
    TextView mHomeTitle;

    @BindView(R.id.home_buttons_view)
    RecyclerView mbuttonsRcv;

    /**
     * The no-argument Handler uses the looper of the thread that creates the fragment, so the
     * posted runnable runs on that thread.
     */
    private final Handler mHandler = new Handler();

    /**
     * Moves to the next slide and wraps after the last: with 3 slides and item 2 showing, (2 + 1)
     * % 3 = 0 goes back to the first. It reschedules only while there are two or more slides, so
     * one slide or no adapter stops the cycle until the next onResume.
     */
    private final Runnable mNextSlide = new Runnable() {
        @Override
        public void run() {
            if (mViewPager != null && mViewPager.getAdapter() != null
                    && mViewPager.getAdapter().getCount() > 1) {
                int next = (mViewPager.getCurrentItem() + 1) % mViewPager.getAdapter().getCount();
                mViewPager.setCurrentItem(next, true);
                mHandler.postDelayed(this, DELAY_TIME);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_slide_show_mode;
    }

    @Override
    protected boolean isSubscribeEventBus() {
        return false;
    }

    @Override
    protected void setUpDagger() {
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    protected void initDefaultData() {
        Bundle bundle = getArguments();
        HomeScreenModel homeModel =
                bundle == null ? null : (HomeScreenModel) bundle.getSerializable("HOME_MODULE");
        if (homeModel == null) {
            return;
        }

        mHomeTitle.setText(homeModel.getModuleName());

        // An empty list gives an empty pager rather than a null adapter.
        List<String> slides = splitUrls(homeModel.getSlideImageUrls());
        mViewPager.setAdapter(new SlidePagerAdapter(slides));
        mIndicator.setViewPager(mViewPager);
        // One slide hides only the indicator; no slides hide the whole slide area.
        mIndicator.setVisibility(slides.size() > 1 ? View.VISIBLE : View.GONE);
        mSlideShowContainer.setVisibility(slides.isEmpty() ? View.GONE : View.VISIBLE);

        // Integer division: a 1080-pixel width gives 360-pixel cells, and a 1000-pixel width gives
        // 333, dropping the remainder.
        int cellSize = ScreenHelper.getScreenWidth(getActivity()) / GRID_COLUMNS;
        mbuttonsRcv.setLayoutManager(new GridLayoutManager(getActivity(), GRID_COLUMNS));
        mbuttonsRcv.setAdapter(new SlideBasedButtonAdapter(getActivity(),
                homeModel.getMenuItemModels(), homeModel.getButtonStyle(), cellSize,
                Color.TRANSPARENT));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume queues a fresh first step, and onPause removes it, so a pause and resume
        // never leave two copies queued.
        mHandler.postDelayed(mNextSlide, DELAY_TIME);
    }

    @Override
    public void onPause() {
        mHandler.removeCallbacks(mNextSlide);
        super.onPause();
    }

    /**
     * The module lists its slide pictures in one text, separated by commas.
     */
    private static List<String> splitUrls(String urls) {
        List<String> result = new ArrayList<>();
        if (urls != null) {
            for (String url : urls.split(",")) {
                if (!url.trim().isEmpty()) {
                    result.add(url.trim());
                }
            }
        }
        return result;
    }

    private static class SlidePagerAdapter extends PagerAdapter {
        private final List<String> mImageUrls;

        SlidePagerAdapter(List<String> imageUrls) {
            mImageUrls = imageUrls;
        }

        @Override
        public int getCount() {
            return mImageUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page is its own ImageView, so the key that instantiateItem returns is the view
            // itself.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The pager expects each new page to be added to the container before it is returned.
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            UILUtils.displayImageForHomeSlideImage(mImageUrls.get(position), imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object is the ImageView that instantiateItem added for this position.
            container.removeView((View) object);
        }
    }
}
