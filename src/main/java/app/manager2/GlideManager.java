/*
 * Wraps Glide image loading in a registered manager: each method starts a request bound to the
 * target ImageView's context, optionally adds a placeholder, an error drawable, a disk cache
 * strategy or a transformation, and loads into that view. The rounded variants pass their radii
 * through ScreenUtil.dpToPx and apply a RoundedCornersTransform through RequestOptions. The
 * instance comes from the BaseApplication registry, so it exists only after the application's
 * onCreate.
 */
package app.manager2;

import android.net.Uri;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.zt.lib_basic.R;

import app.core.BaseApplication;
import app.core.ManagerKeys;
import app.manager.BaseManager;
import app.util.RoundedCornersTransform;
import app.util.ScreenUtil;

public class GlideManager extends BaseManager {
    /**
     * Returns null before registration or when the key is missing from the registry.
     */
    public static GlideManager getInstance() {
        return BaseApplication.getInstance().getManager(ManagerKeys.GLIDE_MANAGER_KEY);
    }

    /**
     * Needs no setup; it exists because BaseManager declares it abstract.
     */
    @Override
    public void onRegister(BaseApplication application) {

    }

    public void loadImage(String url, ImageView imageView) {
        Glide.with(imageView.getContext())
                .load(url)
                .into(imageView);
    }

    public void loadImageWithPlaceholder(String url, ImageView imageView, @DrawableRes int resId) {
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(resId)
                .into(imageView);
    }

    public void loadImageWithPlaceholderAndError(String url, ImageView imageView,
                                                 @DrawableRes int placeId, @DrawableRes int errorId) {
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(placeId)
                .error(errorId)
                .into(imageView);
    }

    /**
     * One drawable serves as both placeholder and error; RESOURCE caches the decoded,
     * circle-cropped result on disk rather than the source data.
     */
    public void loadAvatar(String url, ImageView imageView) {
        Glide.with(imageView.getContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .error(R.drawable.ic_avatar_defult)
                .placeholder(R.drawable.ic_avatar_defult)
                .transform(new CircleCrop())
                .into(imageView);
    }

    /**
     * asGif makes Glide decode the source as an animated GIF, and a source that is not a GIF fails
     * the load.
     */
    public void loadGif(String url, ImageView imageView) {
        Glide.with(imageView.getContext())
                .asGif()
                .load(url)
                .into(imageView);
    }

    public void loadUriRounded(Uri uri, ImageView imageView, int radius) {
        // The single radius, converted once, is used for all four corners.
        radius = ScreenUtil.dpToPx(radius);
        // bitmapTransform sets this transformation explicitly, so Glide adds no crop derived from
        // the ImageView's scale type.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCornersTransform(
                radius, radius, radius, radius));
        Glide.with(imageView.getContext())
                .load(uri)
                .apply(options)
                .into(imageView);
    }

    public void loadRoundedImage(String url, ImageView imageView, int radius) {
        radius = ScreenUtil.dpToPx(radius);
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCornersTransform(
                radius, radius, radius, radius));
        Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public void loadRoundedImageWithPlaceholder(String url, ImageView imageView, int radius,
                                                @DrawableRes int placeId, @DrawableRes int errorId) {
        radius = ScreenUtil.dpToPx(radius);
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCornersTransform(
                radius, radius, radius, radius));
        // placeholder and error are chained after apply, so they add to the rounded options rather
        // than replacing them.
        Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .placeholder(placeId)
                .error(errorId)
                .into(imageView);
    }

    public void loadRoundedImageCorners(String url, ImageView imageView,
                                        int topLeft, int topRight, int bottomRight, int bottomLeft) {
        // Each corner is converted on its own and passed in the same topLeft, topRight,
        // bottomRight, bottomLeft order.
        topLeft = ScreenUtil.dpToPx(topLeft);
        topRight = ScreenUtil.dpToPx(topRight);
        bottomRight = ScreenUtil.dpToPx(bottomRight);
        bottomLeft = ScreenUtil.dpToPx(bottomLeft);
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCornersTransform(
                topLeft, topRight, bottomRight, bottomLeft));
        // dontAnimate keeps the loaded result static even when the source is animated.
        Glide.with(imageView.getContext())
                .load(url)
                .apply(options)
                .dontAnimate()
                .into(imageView);
    }

}
