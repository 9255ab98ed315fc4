package com.dorletec.konamoney.util;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads a drawable resource into an image view off the main thread (through Glide), so large
 * guide images do not block the screen.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    public static void load(Context context, int resourceId, ImageView imageView) {
        GlideUtil.displayImage(context, resourceId, imageView);
    }
}
