package com.dorletec.konamoney.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dorletec.konamoney.util.CommonUtil;

/**
 * A six-digit password field shown as dots. The digits go into an EditText that is kept out of
 * sight (the secure keypad writes to it through getEditText()); each typed digit fills a dot,
 * and the sixth tells the listener the input is complete.
 */
public class CustomPasswordView extends FrameLayout {
    public static final int PASSWORD_LENGTH = 6;

    /** Told when all digits have been entered. */
    public interface OnInputPasswordListener {
        void onCompleteInput();

        /** The dots were tapped while tapping is enabled (setPasswordClickListener(true)). */
        void onPasswordClicked(CustomPasswordView view);
    }

    private EditText editText;
    private final View[] dots = new View[PASSWORD_LENGTH];
    private OnInputPasswordListener inputListener;

    public CustomPasswordView(Context context) {
        super(context);
        init(context);
    }

    public CustomPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomPasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        editText.setCursorVisible(false);
        editText.setAlpha(0f);
        addView(editText, new LayoutParams(1, 1));

        LinearLayout dotRow = new LinearLayout(context);
        dotRow.setOrientation(LinearLayout.HORIZONTAL);
        dotRow.setGravity(Gravity.CENTER);
        int size = CommonUtil.dpToPx(context, 12f);
        int margin = CommonUtil.dpToPx(context, 6f);
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            View dot = new View(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            dotRow.addView(dot, params);
            dots[i] = dot;
        }
        addView(dotRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                int length = s == null ? 0 : s.length();
                updateDots(length);
                if (length == PASSWORD_LENGTH && inputListener != null) {
                    inputListener.onCompleteInput();
                }
            }
        });
        updateDots(0);
    }

    private void updateDots(int filled) {
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(i < filled ? Color.parseColor("#333333") : Color.parseColor("#DDDDDD"));
            dots[i].setBackground(circle);
        }
    }

    /** The field the digits are typed into. */
    public EditText getEditText() {
        return editText;
    }

    public void setOnInputPasswordListener(OnInputPasswordListener listener) {
        this.inputListener = listener;
    }

    /** Empties the field and all dots. */
    public void clearInput() {
        editText.setText("");
    }

    /** A view (for example a settings icon) whose taps also move the focus to this field. */
    public void setDelegateView(View view) {
        if (view != null) {
            view.setOnClickListener(v -> editText.requestFocus());
        }
    }

    /** Whether tapping the dots moves the focus to the field. */
    public void setPasswordClickListener(boolean enabled) {
        setOnClickListener(enabled ? v -> {
            editText.requestFocus();
            if (inputListener != null) {
                inputListener.onPasswordClicked(this);
            }
        } : null);
        setClickable(enabled);
    }
}
