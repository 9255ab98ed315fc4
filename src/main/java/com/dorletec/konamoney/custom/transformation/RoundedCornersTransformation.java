/*
 * Draws a Glide bitmap with rounded corners and an optional border. transform paints the source
 * through a shader onto a pooled bitmap of the same size, limited to the rounded rectangle that
 * roundedPath builds. key folds every setting into one string, which feeds the disk-cache key,
 * equals and hashCode, so Glide treats two instances with equal settings as the same
 * transformation.
 */
package com.dorletec.konamoney.custom.transformation;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that rounds the chosen corners of an image (radius in pixels), inset by
 * margin, optionally with a border of the given colour and width.
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    /**
     * The bottom corners are rounded only under ALL.
     */
    public enum CornerType {
        ALL, TOP, TOP_LEFT, TOP_RIGHT
    }

    private static final String ID = "com.dorletec.konamoney.custom.transformation.RoundedCornersTransformation";

    private final int radius;
    private final int margin;
    private final CornerType cornerType;
    /**
     * Parsed with Color.parseColor; null means no border.
     */
    private final String borderColor;
    private final int borderWidth;

    public RoundedCornersTransformation(int radius) {
        this(radius, 0, CornerType.ALL);
    }

    public RoundedCornersTransformation(int radius, int margin) {
        this(radius, margin, CornerType.ALL);
    }

    public RoundedCornersTransformation(int radius, int margin, CornerType cornerType) {
        this(radius, margin, cornerType, null, 0);
    }

    public RoundedCornersTransformation(int radius, int margin, String borderColor, int borderWidth) {
        this(radius, margin, CornerType.ALL, borderColor, borderWidth);
    }

    private RoundedCornersTransformation(int radius, int margin, CornerType cornerType, String borderColor, int borderWidth) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The result keeps the source size, not outWidth and outHeight; alpha stays on so the cut
        // corners are transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader maps source pixels one to one from the canvas origin, so the image shows only
        // inside the drawn path.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The margin insets every side; for example, 100x80 with margin 4 draws inside (4,4) to
        // (96,76).
        RectF rect = new RectF(margin, margin, width - margin, height - margin);
        Path path = roundedPath(rect);
        canvas.drawPath(path, paint);

        // The stroke is centred on the path, so half its width falls outside the inset area.
        if (borderColor != null && borderWidth > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(borderWidth);
            // An unknown colour string makes parseColor throw IllegalArgumentException.
            border.setColor(Color.parseColor(borderColor));
            canvas.drawPath(path, border);
        }
        return result;
    }

    private Path roundedPath(RectF rect) {
        float r = radius;
        float topLeft = (cornerType == CornerType.ALL || cornerType == CornerType.TOP || cornerType == CornerType.TOP_LEFT) ? r : 0;
        float topRight = (cornerType == CornerType.ALL || cornerType == CornerType.TOP || cornerType == CornerType.TOP_RIGHT) ? r : 0;
        float bottom = cornerType == CornerType.ALL ? r : 0;
        Path path = new Path();
        // The radii go in x/y pairs clockwise from top-left; for example, TOP with radius 12 gives
        // {12,12,12,12,0,0,0,0}.
        path.addRoundRect(rect, new float[]{topLeft, topLeft, topRight, topRight, bottom, bottom, bottom, bottom}, Path.Direction.CW);
        return path;
    }

    private String key() {
        return ID + "(radius=" + radius + ", margin=" + margin + ", cornerType=" + cornerType
                + ", border=" + borderColor + "/" + borderWidth + ")";
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Any change of a setting changes this text, so results cached under other settings are
        // not reused.
        messageDigest.update(key().getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation && ((RoundedCornersTransformation) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }
}
