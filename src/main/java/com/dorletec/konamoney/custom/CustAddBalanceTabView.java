/*
 * Holds an integer total inside a linear layout and reports changes to one registered listener.
 * reset and addValue notify the listener with the new total, while setValue replaces the total
 * without notifying.
 */
package com.dorletec.konamoney.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CustAddBalanceTabView extends LinearLayout
{

    public boolean changeEnabled = true;
    public OnValueChangeListener valueListener;

    public int value = 0;

    public CustAddBalanceTabView(Context context) {
        super(context);
        init(context);
    }

    public CustAddBalanceTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustAddBalanceTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context)
    {

    }

    public void reset() {
        value = 0;

        if(valueListener != null)
            valueListener.onValueChanged(value);
    }

    /**
     * count is added as given, so a negative count lowers the total; from a total of 10,
     * addValue(5) leaves 15 and reports 15.
     */
    public void addValue(int count) {
        value += count;

        if(valueListener != null)
            valueListener.onValueChanged(value);
    }

    public void setChangeEnable(boolean flag) {
        changeEnabled = flag;
    }

    /**
     * Only one listener is kept; a later call replaces it, and null stops the notifications.
     */
    public void setOnValueChangeListener(OnValueChangeListener listener) {
        valueListener = listener;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public interface OnValueChangeListener {
        void onValueChanged(int value);
        void onEnableFalse();
    }

}
