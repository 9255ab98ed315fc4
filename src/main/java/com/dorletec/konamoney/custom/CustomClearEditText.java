/*
 * Edit text with a tap-to-clear icon on its right side. It registers itself as its own touch,
 * focus and text listener, shows the icon only while it is focused and holds text, and bolds the
 * text whenever it is non-empty. The public listener setters are overridden to store the caller's
 * listeners, which this class calls after its own handling, so outside code cannot replace that
 * handling.
 */
package com.dorletec.konamoney.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.dorletec.konamoney.R;

public class CustomClearEditText extends AppCompatEditText
        implements TextWatcher, View.OnTouchListener, View.OnFocusChangeListener
{
    public Drawable clearIcon;
    public OnFocusChangeListener userFocusListener;
    public OnTouchListener userTouchListener;

    public CustomClearEditText(Context context) {
        super(context);
        initClearIcon();
    }

    public CustomClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initClearIcon();
    }

    public CustomClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initClearIcon();
    }

    /**
     * Bounds must be set because setCompoundDrawables uses the drawable's bounds as given. The
     * super setters are used because the overridden ones would only store into the user fields.
     */
    private void initClearIcon() {
        clearIcon = ContextCompat.getDrawable(getContext(), R.drawable.search_delete);
        clearIcon = DrawableCompat.wrap(clearIcon);
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    private void setClearIconVisible(boolean visible) {
        // onTouch checks this visible flag to decide whether the icon area is active.
        clearIcon.setVisible(visible, false);

        setCompoundDrawables(null, null, visible ? clearIcon : null, null);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
        if (userFocusListener != null) {
            userFocusListener.onFocusChange(view, hasFocus);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence char_sequence, int i, int j, int k) {
    }

    @Override
    public final void onTextChanged(CharSequence char_sequence, int i, int j, int k) {
        // The icon follows the text only while the field is focused; changes made without focus
        // leave the icon as it is.
        if (isFocused()) {
            setClearIconVisible(char_sequence.length() > 0);
        }

        if (char_sequence.length() > 0) {
            setTypeface(null, Typeface.BOLD);
        } else {
            setTypeface(null, Typeface.NORMAL);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int x = (int) motionEvent.getX();
        // The hit area is the strip right of the width minus right padding minus icon width; width
        // 500, padding 20 and icon 48 give x greater than 432. Every event there is consumed and
        // never reaches the user listener. Only ACTION_UP clears the error and text, which runs
        // onTextChanged and hides the icon.
        if (clearIcon.isVisible() && x > getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth()) {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                setError(null);
                setText(null);
            }
            return true;
        }
        if (userTouchListener != null) {
            return userTouchListener.onTouch(view, motionEvent);
        }
        return false;
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener focusChangeListener) {
        this.userFocusListener = focusChangeListener;
    }

    @Override
    public void setOnTouchListener(OnTouchListener touchListener) {
        this.userTouchListener = touchListener;
    }
}
