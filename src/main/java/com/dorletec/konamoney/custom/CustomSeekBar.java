package com.dorletec.konamoney.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

/**
 * Seek bar whose thumb can be set from a resource at a given size in pixels.
 */
public class CustomSeekBar extends AppCompatSeekBar {

    public CustomSeekBar(Context context) {
        super(context);
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the thumb from a drawable resource at its own size. */
    public void setThumbDrawable(int resId) {
        setThumb(ContextCompat.getDrawable(getContext(), resId));
    }

    /**
     * Sets the thumb from resId, scaled to size x size pixels; a size of 0 or less keeps the
     * drawable's own size.
     */
    public void setThumbScaled(int resId, int size) {
        if (size <= 0) {
            setThumb(ContextCompat.getDrawable(getContext(), resId));
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
        if (bitmap != null) {
            setThumb(new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(bitmap, size, size, true)));
        } else {
            Drawable drawable = ContextCompat.getDrawable(getContext(), resId);
            if (drawable != null) {
                Bitmap scaled = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                drawable.setBounds(0, 0, size, size);
                drawable.draw(new Canvas(scaled));
                drawable = new BitmapDrawable(getResources(), scaled);
            }
            setThumb(drawable);
        }
    }
}
