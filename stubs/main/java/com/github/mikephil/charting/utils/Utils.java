// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by any registry): only the members this app calls.
package com.github.mikephil.charting.utils;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class Utils {
    private Utils() {
    }

    /** Draws an x-axis label at (x, y), shifted by anchor times its size; rotation is ignored. */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint, MPPointF anchor, float angleDegrees) {
        if (c == null) {
            return;
        }
        float w = paint.measureText(text);
        float dx = anchor == null ? 0f : -w * anchor.x;
        c.drawText(text, x + dx, y - paint.ascent(), paint);
    }
}
