/*
 * A stepper showing a whole-number amount between minus and plus buttons. Button taps change the
 * shared amount field, push it to the text view through setAmount, and then notify an optional
 * OnAmountChangeListener. setClick turns all tap handling on or off.
 */
package com.dorletec.konamoney.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;

public class CustomAmountInputView  extends ConstraintLayout {

    public ImageView minusButton;
    public TextView amountText;
    public ImageView plusButton;
    /**
     * Starts at 1, but the text view shows whatever the layout sets until setAmount is first
     * called.
     */
    public long amount = 1;
    public boolean clickable = true;
    public OnAmountChangeListener changeListener;

    public interface OnAmountChangeListener {
        void OnAmountChange(long amount);
    }

    public CustomAmountInputView(Context context) {
        super(context);
        initView(context);
    }

    public CustomAmountInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomAmountInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater mInflater;

        mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.view_custom_amount_input, this, true);

        minusButton = findViewById(R.id.btnMinus);
        amountText = findViewById(R.id.tvAmount);
        plusButton = findViewById(R.id.btnPlus);

        minusButton.setOnClickListener(clickListener);
        amountText.setOnClickListener(clickListener);
        plusButton.setOnClickListener(clickListener);
    }

    public long getAmount() {
        return amount;
    }

    /**
     * Updates the field and the label without notifying the listener; only taps do that. Any value
     * is accepted, including zero or negatives.
     */
    public void setAmount(long amount) {
        this.amount = amount;
        amountText.setText(Long.toString(amount));
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        changeListener = listener;
    }

    public void setClick(boolean clickable) {
        this.clickable = clickable;
    }

    public OnClickListener clickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {

            if (!clickable) return;

            if (v.getId() == R.id.btnMinus) {
                // The floor is an equality test, so it only stops at 1 when amount is already at
                // least 1. A value below 1 from setAmount keeps decreasing.
                if (amount == 1) return;
                amount--;
                setAmount(amount);
                if (changeListener != null) changeListener.OnAmountChange(amount);
            } else if (v.getId() == R.id.tvAmount) {
            } else if (v.getId() == R.id.btnPlus) {
                // No upper bound; the next step after Long.MAX_VALUE would wrap to Long.MIN_VALUE.
                amount++;
                setAmount(amount);
                if (changeListener != null) changeListener.OnAmountChange(amount);
            }
        }
    };
}
