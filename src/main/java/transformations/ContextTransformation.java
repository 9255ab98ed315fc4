/*
 * Hands the crop to Glide's circleCrop at the requested output size; the context argument is not
 * kept. Every instance shares one cache key, equals any other and has the same hash, so Glide
 * treats them all as the same transformation.
 */
package transformations;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Crops the image to a circle filling the target size (the circle image of GlideUtil).
 */
public class ContextTransformation extends BitmapTransformation {

    private static final String ID = "transformations.ContextTransformation";

    public ContextTransformation(Context context) {
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // A fixed key fits because the crop takes no settings of its own.
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ContextTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
