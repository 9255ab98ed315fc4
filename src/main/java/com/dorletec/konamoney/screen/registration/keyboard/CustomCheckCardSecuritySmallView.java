/*
 * Compact password field that mirrors the typed length as up to six dot images. initView inflates
 * the layout, puts a text watcher on the edit text and a click listener on the field area. Each
 * text change goes to setDots, which shows one dot per character and tells the listener whether
 * the input has reached maxLength. setDots calls the listener without a null check, so it must be
 * set before any text changes.
 */
package com.dorletec.konamoney.screen.registration.keyboard;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.custom.SimpleTextWatcher;

public class CustomCheckCardSecuritySmallView extends RelativeLayout {

    public LinearLayout passwordLayout, dotLayout;
    public EditText passwordEditText;
    public ImageView[] dotViews;

    /**
     * Dot image ids in display order; the array length of six fixes how many dots exist, whatever
     * maxLength is.
     */
    public int[] dotIds = {
        R.id.dot1_imageView,
        R.id.dot2_imageView,
        R.id.dot3_imageView,
        R.id.dot4_imageView,
        R.id.dot5_imageView,
        R.id.dot6_imageView
    };

    /**
     * Input length at which setDots reports completion instead of a value change.
     */
    public int maxLength = 6;

    public OnInputPasswordListener listener;

    public CustomCheckCardSecuritySmallView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Both attribute constructors go through initAttributes, which only calls initView and reads
     * no attribute.
     */
    public CustomCheckCardSecuritySmallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public CustomCheckCardSecuritySmallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public final void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_password_security_small_check_card, this, true);

        dotLayout = (LinearLayout) findViewById(R.id.dot_linearlayout);
        passwordEditText = (EditText)findViewById(R.id.password_editText);
        passwordLayout = (LinearLayout) findViewById(R.id.password_linearLayout);

        passwordEditText.addTextChangedListener(textWatcher);
        passwordLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPasswordClicked(CustomCheckCardSecuritySmallView.this);
                }
            }
        });

        // Sized from dotIds, so dotViews and dotIds always share the same indices.
        dotViews = new ImageView[dotIds.length];

        for (int i = 0; i < dotViews.length; i++) {
            dotViews[i] = (ImageView) findViewById(dotIds[i]);
        }
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        initView(context);
    }

    public EditText getEditText() {
        return passwordEditText;
    }

    public interface OnInputPasswordListener {
        /**
         * Notification that an input is clicked.
         */
        public void onPasswordClicked(CustomCheckCardSecuritySmallView view);
        public void onCompleteInput();
        public void onValueChanged();
    }

    public void setOnInputPasswordListener(OnInputPasswordListener l) {
        listener = l;
    }

    public TextWatcher textWatcher = new SimpleTextWatcher() {

        @Override
        public void afterTextChanged(Editable editable) {
            setDots(editable.length());
        }
    };

    /**
     * Example with maxLength 6: a count of 3 makes dots 0 to 2 visible and selected, hides dots 3
     * to 5, and calls onValueChanged. A count of 6 shows all six dots and calls onCompleteInput. A
     * count of 0 makes the dot row invisible but keeps its space.
     */
    public void setDots(int count) {
        if (count > 0) {
            dotLayout.setVisibility(VISIBLE);
        } else {
            dotLayout.setVisibility(INVISIBLE);
        }
        for (int i = 0; i < dotViews.length; i++) {
            dotViews[i].setSelected(i < count);
            dotViews[i].setVisibility(i < count ? View.VISIBLE: View.GONE);
        }

        if (count == maxLength) {
            listener.onCompleteInput();
        } else {
            listener.onValueChanged();
        }
    }

    public void setHint(String hint) {
        dotLayout.setVisibility(GONE);
        passwordEditText.setVisibility(VISIBLE);
        passwordEditText.setHint(hint);
    }

    /**
     * Shows the dots below the new limit and hides the rest. The next setDots call overrides this,
     * because setDots shows only the typed positions. A limit above six still shows only six dots.
     */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        for (int i = 0; i < dotIds.length; i++) {
            if (i < maxLength) {
                dotViews[i].setVisibility(View.VISIBLE);
            } else {
                dotViews[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     * This overload takes a boolean and is not View.setVisibility(int): it only shows or hides the
     * edit text and leaves this layout and the dots unchanged.
     */
    public void setVisibility(boolean isVisible) {
        if (isVisible) {
            passwordEditText.setVisibility(VISIBLE);
        } else {
            passwordEditText.setVisibility(GONE);
        }
    }
}
