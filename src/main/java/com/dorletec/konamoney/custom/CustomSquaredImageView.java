/*
 * Makes the image view square by taking the width measured by the parent class and using it as the
 * height too.
 */
package com.dorletec.konamoney.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view as tall as it is wide.
 */
public class CustomSquaredImageView extends AppCompatImageView {
    public CustomSquaredImageView(Context context) {
        super(context);
    }

    public CustomSquaredImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSquaredImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Super must run first so getMeasuredWidth holds this pass's width. The height spec is
        // then ignored, so a view 120px wide is 120px tall whatever height its layout asks for.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        setMeasuredDimension(width, width);
    }
}
