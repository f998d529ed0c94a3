package app.util;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners;

import java.security.MessageDigest;

/**
 * Fits the image to the target size as centerCrop does, then rounds each corner by its own radius
 * in pixels (top left, top right, bottom right, bottom left), so the view keeps the corners.
 */
public class RoundedCornersTransform implements Transformation<Bitmap> {
    private final MultiTransformation<Bitmap> corners;

    public RoundedCornersTransform(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        corners = new MultiTransformation<>(new CenterCrop(),
                new GranularRoundedCorners(topLeft, topRight, bottomRight, bottomLeft));
    }

    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        return corners.transform(context, resource, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        corners.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform && corners.equals(((RoundedCornersTransform) o).corners);
    }

    @Override
    public int hashCode() {
        return corners.hashCode();
    }
}
