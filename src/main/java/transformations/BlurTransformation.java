/*
 * Reads the source pixels into an array and runs three passes, each blurring rows and then
 * columns, alternating between that array and a buffer. The result goes into an ARGB_8888 bitmap
 * from Glide's pool at the source size; outWidth and outHeight are not used. The cache key, equals
 * and hashCode all depend on radius, so each radius is cached apart.
 */
package transformations;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Blurs the image with the given radius in pixels (three box-blur passes in each direction,
 * which comes close to a Gaussian blur). A radius below 1 leaves the image as it is.
 */
public class BlurTransformation extends BitmapTransformation {

    private static final String ID = "transformations.BlurTransformation";

    private final float radius;

    public BlurTransformation(float radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Radius rounds to whole pixels: 0.4 gives 0 and no blur, 1.5 gives 2, a window of 5.
        int r = Math.round(radius);
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        int[] pixels = new int[width * height];
        toTransform.getPixels(pixels, 0, width, 0, 0, width, height);
        if (r >= 1) {
            int[] buffer = new int[pixels.length];
            for (int pass = 0; pass < 3; pass++) {
                // Rows go into buffer and columns come back into pixels, so after the loop pixels
                // holds the result.
                boxBlur(pixels, buffer, width, height, r, true);
                boxBlur(buffer, pixels, width, height, r, false);
            }
        }
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /** One box-blur pass along rows (horizontal) or columns, from src into dst; edges are clamped. */
    private static void boxBlur(int[] src, int[] dst, int width, int height, int r, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        int window = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            // Running channel sums, seeded with the window around position 0; positions off the
            // edge repeat the edge pixel through clamp.
            long a = 0, red = 0, green = 0, blue = 0;
            for (int i = -r; i <= r; i++) {
                int p = src[index(line, clamp(i, length), width, horizontal)];
                a += p >>> 24; red += (p >> 16) & 0xff; green += (p >> 8) & 0xff; blue += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                // Each channel is the integer mean over the window; the sums stay within 0 to 255
                // times window, so each mean fits in 8 bits.
                dst[index(line, i, width, horizontal)] = (int) ((a / window) << 24 | (red / window) << 16 | (green / window) << 8 | (blue / window));
                // Sliding the window drops the pixel at i - r and adds the one at i + r + 1, so
                // each step costs the same whatever r is.
                int out = src[index(line, clamp(i - r, length), width, horizontal)];
                int in = src[index(line, clamp(i + r + 1, length), width, horizontal)];
                a += (in >>> 24) - (out >>> 24);
                red += ((in >> 16) & 0xff) - ((out >> 16) & 0xff);
                green += ((in >> 8) & 0xff) - ((out >> 8) & 0xff);
                blue += (in & 0xff) - (out & 0xff);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }

    private static int index(int line, int i, int width, boolean horizontal) {
        // Horizontal walks a row (line is y); vertical walks a column (line is x) in the same
        // row-major array.
        return horizontal ? line * width + i : i * width + line;
    }

    private String key() {
        return ID + "(radius=" + radius + ")";
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        // Compares the float radius exactly: 2.0 and 2.4 differ here and in the key, though both
        // blur with r = 2.
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }
}
