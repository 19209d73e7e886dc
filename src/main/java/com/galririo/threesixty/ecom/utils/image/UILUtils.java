/*
 * Loads remote images into ImageViews through the shared Universal Image Loader singleton, first
 * rewriting each URL so the server returns an image close to the view's width. Every display
 * method follows the same path: an empty URI gets a fixed placeholder or background at once.
 * Otherwise optimisedImageUrl applies a cloud suffix, a size query parameter or plain space
 * escaping, and the call passes one of the static option sets that decide placeholders, caching
 * and bitmap format. The width comes from getMeasuredWidth, so a view not yet measured reports 0
 * and its URL carries no size. Gravatar and tile images skip this rewriting.
 */
package com.galririo.threesixty.ecom.utils.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.galririo.threesixty.ecom.R;
import com.galririo.threesixty.ecom.utils.ColorUtils;
import com.galririo.threesixty.ecom.utils.encryption.MD5Utils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class UILUtils {

    /**
     * Base URL for avatars; displayGravatar appends the email hash and the query string.
     */
    private static final String GRAVATAR_ENDPOINT = "http://www.gravatar.com/avatar/";

    /**
     * Host fragments matched with contains anywhere in the URL, not only in the host part, to
     * select the underscore-suffix resize scheme.
     */
    private static final String PROD_CLOUDSERVER = "cdn-prod.example";
    private static final String UAT_CLOUDSERVER = "cdn-uat.example";
    private static final String INT_CLOUDSERVER = "cdn-int.example";

    /**
     * Either fragment alone is enough to select the size query parameter scheme.
     */
    private static final String MAGEJAM_SERVER = "/magejam/image/index";
    private static final String MEDIAFILE_SERVER = "shop-media.example/mediafile";

    /**
     * Default options: the placeholder photo is shown while loading and for an empty URI, but no
     * failure image is set. The view is cleared before each load, both caches are used, and
     * RGB_565 stores no alpha at two bytes per pixel.
     */
    private static final DisplayImageOptions BASE_OPTIONS = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.img_default_photo)
            .showImageOnLoading(R.drawable.img_default_photo)
            .resetViewBeforeLoading(true)
            .imageScaleType(ImageScaleType.EXACTLY)
            .cacheOnDisk(true)
            .cacheInMemory(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .considerExifParams(false)
            .build();

    /**
     * Home-screen options keep ARGB_8888 so transparency survives, at four bytes per pixel, and
     * set no empty-URI or failure image.
     */
    private static final DisplayImageOptions HOME_OPTIONS = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.img_white)
            .resetViewBeforeLoading(true)
            .imageScaleType(ImageScaleType.EXACTLY)
            .cacheOnDisk(true)
            .cacheInMemory(true)
            .bitmapConfig(Bitmap.Config.ARGB_8888)
            .considerExifParams(false)
            .build();

    /**
     * The same avatar drawable covers the empty, failed and loading states, and results are cached
     * only in memory, so each new process fetches the avatar again.
     */
    private static final DisplayImageOptions GRAVATAR_OPTIONS = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.ic_main_menu_avatar_72dp)
            .showImageOnFail(R.drawable.ic_main_menu_avatar_72dp)
            .showImageOnLoading(R.drawable.ic_main_menu_avatar_72dp)
            .resetViewBeforeLoading(true)
            .imageScaleType(ImageScaleType.EXACTLY)
            .cacheOnDisk(false)
            .cacheInMemory(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .considerExifParams(false)
            .build();

    /**
     * A white placeholder shows while loading, but the default photo is shown for empty or failed
     * URIs, and loading starts without delay.
     */
    private static final DisplayImageOptions PRODUCT_OPTIONS = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.img_default_photo)
            .delayBeforeLoading(0)
            .showImageOnLoading(R.drawable.img_white)
            .showImageOnFail(R.drawable.img_default_photo)
            .resetViewBeforeLoading(true)
            .imageScaleType(ImageScaleType.EXACTLY)
            .cacheOnDisk(true)
            .cacheInMemory(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .considerExifParams(false)
            .build();

    /**
     * The category placeholder covers all three states, so a missing or failed image looks the
     * same as one still loading.
     */
    private static final DisplayImageOptions CATEGORY_OPTIONS = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.img_default_category)
            .showImageOnLoading(R.drawable.img_default_category)
            .showImageOnFail(R.drawable.img_default_category)
            .resetViewBeforeLoading(true)
            .imageScaleType(ImageScaleType.EXACTLY)
            .cacheOnDisk(true)
            .cacheInMemory(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .considerExifParams(false)
            .build();

    /**
     * White for every state, so a missing menu image leaves a blank area rather than a default
     * photo.
     */
    private static final DisplayImageOptions MENU_OPTIONS = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.img_white)
            .showImageOnFail(R.drawable.img_white)
            .showImageOnLoading(R.drawable.img_white)
            .resetViewBeforeLoading(true)
            .imageScaleType(ImageScaleType.EXACTLY)
            .cacheOnDisk(true)
            .cacheInMemory(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .considerExifParams(false)
            .build();


    /**
     * Picks one rewrite per URL, and the cloud check runs first, so a URL matching both patterns
     * gets the cloud suffix. Only the fallback trims the URL and escapes spaces as %20; the other
     * two branches return it with its spaces untouched.
     */
    private static String optimisedImageUrl(String imageUrl, int width, int height) {
        if (isGalriRioCloud(imageUrl)) {
            return resizeForCloud(imageUrl, width);
        } else if (isMageJamServer(imageUrl)) {
            return resizeForMageJam(imageUrl, width);
        }
        return imageUrl.trim().replaceAll(" ", "%20");
    }

    private static boolean isGalriRioCloud(String imageUrl) {
        return imageUrl.contains(PROD_CLOUDSERVER)
                || imageUrl.contains(UAT_CLOUDSERVER)
                || imageUrl.contains(INT_CLOUDSERVER);
    }

    private static boolean isMageJamServer(String imageUrl) {
        return imageUrl.contains(MAGEJAM_SERVER) || imageUrl.contains(MEDIAFILE_SERVER);
    }

    /**
     * Rounds the width up to the next multiple of 100, caps it at 1000 and appends it after an
     * underscore. Width 250 gives ceil(2.5)*100 = 300, so "x.jpg" becomes "x.jpg_300". Width 1
     * gives 100, width 1500 gives 1000, and width 0 gives 0, which fails the 100 check and leaves
     * the URL unchanged.
     */
    private static String resizeForCloud(String imageUrl, int width) {
        int correctSize = 1000;
        if (width < 1000) {
            correctSize = (int) (Math.ceil(width / 100d) * 100);
        }

        if (correctSize >= 100) {
            imageUrl = imageUrl + "_" + correctSize;
        }

        return imageUrl;
    }

    private static String resizeForMageJam(String imageUrl, int width) {
        // A URL that already carries size= is left alone, and width 0 from an unmeasured view adds
        // nothing. With "…/index?id=5" and width 320 the result is "…/index?id=5&size=320"; a URL
        // with no query string gets "?size=320" instead.
        if (!imageUrl.contains("size=") && width != 0) {
            if (imageUrl.contains("?")) {
                imageUrl = imageUrl + "&size=" + width;
            } else {
                imageUrl = imageUrl + "?size=" + width;
            }
        }
        return imageUrl;
    }

    /**
     * Returns the same process-wide loader that every display method uses, so configuration
     * applied to it affects them all.
     */
    public static ImageLoader getImageLoader() {
        return ImageLoader.getInstance();
    }

    public static void displayImageForView(String imageUri, ImageView imageView) {
        // An empty or null URI never reaches the loader; the placeholder is set directly, so the
        // view drops any earlier image.
        if (!TextUtils.isEmpty(imageUri)) {
            imageUri = optimisedImageUrl(imageUri, imageView.getMeasuredWidth(), imageView.getMeasuredHeight());
            ImageLoader.getInstance().displayImage(imageUri, imageView, BASE_OPTIONS);
        } else {
            imageView.setImageResource(R.drawable.img_default_photo);
        }
    }

    /**
     * Same flow as the two-argument form, and the listener receives the loader's events for this
     * request.
     */
    public static void displayImageForView(String imageUri, ImageView imageView, ImageLoadingListener imageLoadingListener) {
        if (!TextUtils.isEmpty(imageUri)) {
            imageUri = optimisedImageUrl(imageUri, imageView.getMeasuredWidth(), imageView.getMeasuredHeight());
            ImageLoader.getInstance().displayImage(imageUri, imageView, BASE_OPTIONS, imageLoadingListener);
        } else {
            imageView.setImageResource(R.drawable.img_default_photo);
        }
    }

    /**
     * Behaves exactly like the ImageLoadingListener overload of displayImageForView.
     */
    public static void displayImageForAboutUsView(String imageUri, ImageView imageView, ImageLoadingListener imageLoadingListener) {
        if (!TextUtils.isEmpty(imageUri)) {
            imageUri = optimisedImageUrl(imageUri, imageView.getMeasuredWidth(), imageView.getMeasuredHeight());
            ImageLoader.getInstance().displayImage(imageUri, imageView, BASE_OPTIONS, imageLoadingListener);
        } else {
            imageView.setImageResource(R.drawable.img_default_photo);
        }
    }

    /**
     * Builds new options on each call by cloning BASE_OPTIONS and replacing the empty and failure
     * images, which leaves the shared constant unchanged. The loading placeholder stays the
     * default photo.
     */
    public static void displayImageForView(int emptyImage, String imageUri, ImageView imageView) {
        if (!TextUtils.isEmpty(imageUri)) {
            imageUri = optimisedImageUrl(imageUri, imageView.getMeasuredWidth(), imageView.getMeasuredHeight());

            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .cloneFrom(BASE_OPTIONS)
                    .showImageForEmptyUri(emptyImage)
                    .showImageOnFail(emptyImage)
                    .build();

            ImageLoader.getInstance().displayImage(imageUri, imageView, options);
        } else {
            imageView.setImageResource(emptyImage);
        }
    }

    /**
     * Java picks this overload when the argument's static type is SimpleImageLoadingListener; its
     * behaviour matches the ImageLoadingListener overload.
     */
    public static void displayImageForView(String imageUri, ImageView imageView, SimpleImageLoadingListener imageLoadingListener) {
        if (!TextUtils.isEmpty(imageUri)) {
            imageUri = optimisedImageUrl(imageUri, imageView.getMeasuredWidth(), imageView.getMeasuredHeight());
            ImageLoader.getInstance().displayImage(imageUri, imageView, BASE_OPTIONS, imageLoadingListener);
        } else {
            imageView.setImageResource(R.drawable.img_default_photo);
        }
    }

    public static void displayImageForHomeSlideImage(String imageUri, ImageView imageView) {
        if (!TextUtils.isEmpty(imageUri)) {
            imageUri = optimisedImageUrl(imageUri, imageView.getMeasuredWidth(), imageView.getMeasuredHeight());
            ImageLoader.getInstance().displayImage(imageUri, imageView, HOME_OPTIONS);
        } else {
            // With no URI, the view gets a light grey background instead of an image resource, and
            // any drawable it already shows stays in place.
            imageView.setBackgroundColor(ColorUtils.parseColor("#F7F7F7"));
        }
    }

    public static void displayImageInHomeScreen(String imageUri, ImageView imageView) {
        if (!TextUtils.isEmpty(imageUri)) {
            imageUri = optimisedImageUrl(imageUri, imageView.getMeasuredWidth(), imageView.getMeasuredHeight());
            // An empty URI does nothing here, so the view keeps whatever it showed before.
            ImageLoader.getInstance().displayImage(imageUri, imageView, HOME_OPTIONS);
        }
    }

    public static void displayProductImage(String imageUri, ImageView image) {
        if (!TextUtils.isEmpty(imageUri)) {
            imageUri = optimisedImageUrl(imageUri, image.getMeasuredWidth(), image.getMeasuredHeight());
            ImageLoader.getInstance().displayImage(imageUri, image, PRODUCT_OPTIONS);
        } else {
            image.setImageResource(R.drawable.img_default_photo);
        }
    }

    public static void displayCategoryImage(String imageUri, ImageView image) {
        if (!TextUtils.isEmpty(imageUri)) {
            imageUri = optimisedImageUrl(imageUri, image.getMeasuredWidth(), image.getMeasuredHeight());
            ImageLoader.getInstance().displayImage(imageUri, image, CATEGORY_OPTIONS);
        } else {
            image.setImageResource(R.drawable.img_default_category);
        }
    }

    public static void displayGravatar(String email, ImageView avatar) {
        // Gravatar identifies avatars by the MD5 hex of the email, and d=404 makes it answer 404
        // when none exists. The options turn that failure into the default avatar drawable.
        String imageUri = String.format("%s%s?d=404", GRAVATAR_ENDPOINT, MD5Utils.md5Hex(email));
        ImageLoader.getInstance().displayImage(imageUri, avatar, GRAVATAR_OPTIONS);
    }

    public static void displayTileImage(String imageUri, ImageView imageView, Resources resources) {
        // Loads without binding to the view and without an empty check or URL rewriting; the
        // listener applies the result as a tiled background.
        ImageLoader.getInstance().loadImage(imageUri, new BitmapListener(imageView, resources));
    }

    public static void displayImageForMenu(String imageUri, ImageView imageView) {
        if (!TextUtils.isEmpty(imageUri)) {
            imageUri = optimisedImageUrl(imageUri, imageView.getMeasuredWidth(), imageView.getMeasuredHeight());
            ImageLoader.getInstance().displayImage(imageUri, imageView, MENU_OPTIONS);
        } else {
            imageView.setImageResource(R.drawable.img_white);
        }
    }

    /**
     * Returns the shared instance itself, not a copy.
     */
    public static DisplayImageOptions getBaseImageDisplayOption() {
        return BASE_OPTIONS;
    }

    /**
     * Turns a loaded bitmap into a background that repeats across the held ImageView, enlarged for
     * the screen density.
     */
    private static class BitmapListener extends SimpleImageLoadingListener {
        private ImageView imageView;
        private Resources resources;

        public BitmapListener(ImageView imageView, Resources resources) {
            super();
            this.imageView = imageView;
            this.resources = resources;
        }

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            // A null bitmap leaves the existing background as it is.
            if (loadedImage != null) {
                loadedImage = getResizedBitmap(loadedImage);

                BitmapDrawable background = new BitmapDrawable(resources, loadedImage);
                Shader.TileMode tileModeX = Shader.TileMode.REPEAT;
                Shader.TileMode tileModeY = Shader.TileMode.REPEAT;
                // REPEAT on both axes fills the view with copies of the bitmap, and the target
                // density matches the drawable to the display's metrics.
                background.setTileModeXY(tileModeX, tileModeY);
                background.setTargetDensity(resources.getDisplayMetrics());

                imageView.setBackground(background);
            }
        }

        private Bitmap getResizedBitmap(Bitmap bm) {
            Bitmap resizedBitmap = null;
            if (bm != null) {
                int width = bm.getWidth();
                int height = bm.getHeight();
                // Both axes use scaledDensity, which also reflects the user's font size setting. A
                // 40x40 bitmap at scaledDensity 2.0 becomes 80x80, with filtering on.
                float scaleWidth = resources.getDisplayMetrics().scaledDensity;
                float scaleHeight = resources.getDisplayMetrics().scaledDensity;
                Matrix matrix = new Matrix();
                matrix.postScale(scaleWidth, scaleHeight);

                resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
            }
            return resizedBitmap;
        }
    }
}
