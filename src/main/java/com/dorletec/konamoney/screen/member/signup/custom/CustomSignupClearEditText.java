/*
 * An edit text that shows a clear icon at its right edge when it has text and erases the text when
 * that icon is tapped. It registers itself as its own touch, focus and text listener through the
 * superclass setters. Its own setters only store outside listeners, which it then forwards to, so
 * callers can attach listeners without replacing the built-in handling. The clear icon's
 * visibility flag is shared between the display logic and the touch hit test.
 */
package com.dorletec.konamoney.screen.member.signup.custom;

import android.content.Context;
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
import com.dorletec.konamoney.util.CommonUtil;

public class CustomSignupClearEditText extends AppCompatEditText  implements TextWatcher, View.OnTouchListener, View.OnFocusChangeListener {
    public Drawable clearIcon;
    public View.OnFocusChangeListener focusChangeListener;
    public View.OnTouchListener touchListener;

    public CustomSignupClearEditText(Context context) {
        super(context);
        init();
    }

    public CustomSignupClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomSignupClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Bounds must be set here because setCompoundDrawables, unlike its intrinsic-bounds
        // variant, draws the drawable using whatever bounds it already has.
        clearIcon = DrawableCompat.wrap(ContextCompat.getDrawable(getContext(), R.drawable.ic_input_del));
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(),clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        // These go through super because the overridden setters only store a forwarded listener.
        // Calling them here would make this view forward to itself and never register the internal
        // handling.
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text changes that arrive while the view is unfocused leave the icon as it was until the
        // next focus change.
        if (isFocused()) {
            setClearIconVisible(s.length() > 0);
        }
    }
    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Visibility here depends only on whether there is text, not on hasFocus, so the icon
        // stays visible after focus is lost if text remains.
        setClearIconVisible(getText().length() > 0);
        if (focusChangeListener != null) {
            focusChangeListener.onFocusChange(v, hasFocus);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean containsTouch = true;
        int x = (int) event.getX();

        // The hit zone is the icon's width measured in from the right padding. For example, with
        // width 600, paddingRight 20 and icon width 48, any x above 532 counts.
        if (clearIcon.isVisible() && x > getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth()) {
            // Every event inside the zone is consumed, since containsTouch stays true, but the
            // clear only runs on ACTION_UP.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setError(null);
                setText(null);
                setClearIconVisible(false);
                requestFocus();
                CommonUtil.focusAndShowKeyboard(this);

            }
        } else {
            // Outside the zone the result is the external listener's answer, or false when there
            // is none, so normal cursor handling still proceeds.
            containsTouch = false;
            if(touchListener != null) {
                containsTouch = touchListener.onTouch(v, event);
            }
        }

        return containsTouch;
    }

    public void setClearIconVisible(boolean visible) {
        if(clearIcon != null) {
            // The visible flag stored here is the one onTouch checks, and setCompoundDrawables
            // with null removes the icon from the layout.
            clearIcon.setVisible(visible, false);
        }
        setCompoundDrawables(null, null, visible ? clearIcon : null, null);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        focusChangeListener = listener;
    }

    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        touchListener = listener;
    }
}
