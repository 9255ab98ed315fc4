/*
 * Builds its content in code with no layout inflation: a white FrameLayout holding one centered
 * TextView, which setMessage fills.
 */
package com.dorletec.konamoney.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Covers the screen with a network-error message; tapping it retries (the screen sets the click
 * listener).
 */
public class CustomNetworkErrorView extends FrameLayout {
    private TextView messageView;

    public CustomNetworkErrorView(Context context) {
        super(context);
        init(context);
    }

    public CustomNetworkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomNetworkErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.WHITE);
        // Being clickable, the cover takes taps itself, so they don't reach the views beneath it.
        setClickable(true);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        addView(messageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setMessage(String message) {
        // A null message clears the text rather than being passed to setText.
        messageView.setText(message == null ? "" : message);
    }
}
