package com.melvivio.nfilter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * One key of the nFilter character keypad: a plain button that the keypad layouts inflate by tag
 * and the keypad binding looks up by id.
 */
public class NFilterButton extends Button {

    public NFilterButton(Context context) {
        super(context);
    }

    public NFilterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
