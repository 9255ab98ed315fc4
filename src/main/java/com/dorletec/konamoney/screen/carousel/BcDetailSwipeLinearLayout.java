/*
 * Draws a LinearLayout's own content scaled by one factor in both axes around the view's centre.
 * setScaleBoth stores the factor and invalidates, so the next onDraw applies it.
 */
package com.dorletec.konamoney.screen.carousel;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout with Up and down scale function.
 */
public class BcDetailSwipeLinearLayout extends LinearLayout {
    public float scale = 1.0f;

    public BcDetailSwipeLinearLayout(Context context) {
        super(context);
    }

    public BcDetailSwipeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = this.getWidth();
        int height = this.getHeight();

        // Pivot uses integer halves, so a 201x100 view pivots at (100, 50), and a scale of 0.5
        // halves the drawing toward that point.
        canvas.scale(scale, scale, width/2, height/2);

        super.onDraw(canvas);
    }

    public void setScaleBoth(float scale){
        this.scale = scale;
        invalidate();
    }
}
