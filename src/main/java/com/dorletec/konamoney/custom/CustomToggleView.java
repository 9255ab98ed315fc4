/*
 * Wraps one SwitchCompat built in code. Both switch callbacks go to a single listener, and each
 * callback checks it for null, so events before setOnToggleValueChange are dropped.
 */
package com.dorletec.konamoney.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SwitchCompat;

/**
 * An on/off switch for a setting. A tap flips it and reports onClicked with the new state;
 * every change, by tap or by setChecked, reports onValueChanged.
 */
public class CustomToggleView extends FrameLayout {

    public interface OnToggleValueChange {
        void onValueChanged(boolean isCheck);

        void onClicked(boolean isCheck);
    }

    private SwitchCompat toggle;
    private OnToggleValueChange listener;

    public CustomToggleView(Context context) {
        super(context);
        init(context);
    }

    public CustomToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomToggleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        toggle = new SwitchCompat(context);
        addView(toggle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Fires for taps and for setChecked alike, but only when the state actually changes.
        toggle.setOnCheckedChangeListener((button, isChecked) -> {
            if (listener != null) {
                listener.onValueChanged(isChecked);
            }
        });
        // On a tap the switch flips before its click listener runs, so isChecked is already the
        // new state here, and onValueChanged has already fired before onClicked.
        toggle.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClicked(toggle.isChecked());
            }
        });
    }

    /**
     * Passing the current state reports nothing; a change reports onValueChanged but not
     * onClicked.
     */
    public void setChecked(boolean checked) {
        toggle.setChecked(checked);
    }

    public boolean getChecked() {
        return toggle.isChecked();
    }

    public void setOnToggleValueChange(OnToggleValueChange listener) {
        this.listener = listener;
    }
}
