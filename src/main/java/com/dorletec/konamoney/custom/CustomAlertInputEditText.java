/*
 * A labelled text input with an optional info button, a masked read-only text view and an alert
 * line, all inflated from one layout and configured from XML attributes in init. The embedded
 * EditText reports edits, focus and IME actions back through a single OnAlertEditTextListener.
 * textWatcher keeps the previous text in the shared value field so an edit that exceeds
 * lengthLimit (counted in KSC5601 bytes) can be rolled back. For the "phone" input type,
 * secondTextWatcher also rewrites the text as a formatted phone number on every change.
 */
package com.dorletec.konamoney.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.util.CommonUtil;
import com.dorletec.konamoney.util.EmojiInputFilter;
import com.dorletec.konamoney.util.MoneyDateFormatter;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.io.UnsupportedEncodingException;

public class CustomAlertInputEditText extends LinearLayout {

    public LinearLayout titleLayout;
    public TextView titleTextView;
    public ImageButton infoButton;
    public EditText editText;
    public TextView maskedTextView;
    public LinearLayout alertLayout;
    public ImageView alertImageView;
    public TextView alertTextView;
    public TextView normalAlertTextView;
    /**
     * Single callback target for every event this view raises; each call site checks for null, so
     * leaving it unset just drops events.
     */
    public OnAlertEditTextListener listener;
    /**
     * Text before the current edit, written by beforeTextChanged in both watchers; textWatcher
     * restores it when the byte limit is exceeded.
     */
    public String value = "";
    /**
     * Byte limit checked in textWatcher; 0 or less disables the check, and it is not a character
     * filter on the EditText.
     */
    public int lengthLimit = 0;

    public interface OnAlertEditTextListener {
        void onInfoClicked(CustomAlertInputEditText alertEditText);
        void onPasswordClicked(CustomAlertInputEditText alertEditText);
        void onValueChanged(CustomAlertInputEditText alertEditText);
        void onImeActionNext(CustomAlertInputEditText alertEditText);
        void onImeActionDone(CustomAlertInputEditText alertEditText);
    }

    /**
     * This constructor skips init, so no XML attributes are read and the EditText keeps its layout
     * defaults.
     */
    public CustomAlertInputEditText(Context context) {
        super(context);
        initView(context);
    }

    public CustomAlertInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CustomAlertInputEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    /**
     * Counts bytes in the KSC5601 encoding, where ASCII takes one byte and a Hangul syllable two:
     * "ab" gives 2 and "안녕" gives 4. If the charset is unsupported it logs and returns 0, which
     * turns the limit check into a no-op.
     */
    public final int byteLength(String value) {
        int byteLength = 0;
        try {
            byte[] bytes = value.getBytes("KSC5601");
            byteLength = bytes.length;
        } catch (UnsupportedEncodingException e) {
            KonaLog.e(e, "");
        }
        return byteLength;
    }

    /**
     * Every constructor runs this, so the child views exist and the listeners are wired before any
     * attribute is applied.
     */
    public final void initView(Context context) {
        LayoutInflater mInflater;

        mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.view_alert_input_edittext, this, true);

        titleLayout = findViewById(R.id.title_linearLayout);
        titleTextView = findViewById(R.id.title_textView);
        infoButton = findViewById(R.id.info_imageButton);
        editText = findViewById(R.id.editText);
        maskedTextView = findViewById(R.id.textView);
        alertLayout = findViewById(R.id.alert_linearLayout);
        alertImageView = findViewById(R.id.alert_imageview);
        alertTextView = findViewById(R.id.alert_textView);
        normalAlertTextView = findViewById(R.id.normallert_textView);

        editText.setOnEditorActionListener(editorActionListener);
        editText.setOnFocusChangeListener(focusListener);
        editText.addTextChangedListener(textWatcher);
        // clickListener is attached only to maskedTextView here, so a tap on it reaches
        // onPasswordClicked; the info button uses onInfoButtonClick instead.
        maskedTextView.setOnClickListener(clickListener);
        infoButton.setOnClickListener(this::onInfoButtonClick);
    }

    public final void init(Context context, AttributeSet attrs) {
        initView(context);

        // Without attrs the layout defaults stay, and textWatcher keeps the registration made in
        // initView.
        if (attrs == null) return;

        TypedArray typedArray = null;
        try {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.AlertEditText);

            int defaultWidth = getContext().getResources().getDimensionPixelSize(R.dimen.common_size_210);
            int buttonWidth  = typedArray.getDimensionPixelSize(R.styleable.AlertEditText_buttonWidth, defaultWidth);
            int height       = context.getResources().getDimensionPixelOffset(R.dimen.common_size_102);
            int leftMargin   = context.getResources().getDimensionPixelOffset(R.dimen.common_size_60);

            LinearLayout.LayoutParams infoLayoutParam = new LinearLayout.LayoutParams(buttonWidth, height);
            infoLayoutParam.leftMargin = leftMargin;

            String titleText = typedArray.getString(R.styleable.AlertEditText_editTitle);
            if (!TextUtils.isEmpty(titleText)) {
                titleLayout.setVisibility(VISIBLE);
                titleTextView.setText(titleText);
            }
            else titleLayout.setVisibility(GONE);

            boolean info = typedArray.getBoolean(R.styleable.AlertEditText_info, false);
            infoButton.setVisibility(info ? VISIBLE : GONE);

            String hint = typedArray.getString(R.styleable.AlertEditText_editHint);
            if (hint != null && hint.length() > 0) {
                editText.setHint(hint);
            }

            boolean focusable = typedArray.getBoolean(R.styleable.AlertEditText_focusable, true);
            editText.setFocusable(focusable);

            // Each branch that keeps textWatcher removes it before adding it again, so it stays
            // registered once rather than twice over the initView registration.
            String inputType = typedArray.getString(R.styleable.AlertEditText_inputType);
            if (!TextUtils.isEmpty(inputType)) {
                if ("textEmailAddress".equals(inputType)) {
                    editText.removeTextChangedListener(textWatcher);
                    editText.addTextChangedListener(textWatcher);
                    editText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);
                } else if ("phone".equals(inputType)) {
                    // This replaces any existing filters with a 13-character cap, which also
                    // counts the hyphens the formatter inserts. textWatcher from initView stays
                    // attached, so both watchers run on each edit.
                    InputFilter[] fArray = new InputFilter[1];
                    fArray[0] = new InputFilter.LengthFilter(13);
                    editText.setFilters(fArray);
                    editText.addTextChangedListener(secondTextWatcher);
                    editText.setInputType(InputType.TYPE_CLASS_PHONE);
                } else if ("numberSigned".equals(inputType)) {
                    editText.removeTextChangedListener(textWatcher);
                    editText.addTextChangedListener(textWatcher);
                    editText.setInputType(InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_CLASS_NUMBER);
                } else if ("password".equals(inputType) && hint != null) {
                    setUneditableText(hint);
                    editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    editText.removeTextChangedListener(textWatcher);
                    editText.addTextChangedListener(textWatcher);
                    editText.setInputType(InputType.TYPE_CLASS_TEXT);
                }
            } else {
                editText.removeTextChangedListener(textWatcher);
                editText.addTextChangedListener(textWatcher);
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
            }

            String imeOptions = typedArray.getString(R.styleable.AlertEditText_imeOptions);
            // Only "actionDone" is recognised; any other value leaves the IME options from the
            // layout.
            if (!TextUtils.isEmpty(imeOptions)) {
                if ("actionDone".equals(imeOptions)) {
                    editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
                }
            }

            String normalAlertText = typedArray.getString(R.styleable.AlertEditText_normalMessage);
            // A normal message hides the alert layout, so only one of the two message lines is
            // visible at first.
            if (TextUtils.isEmpty(normalAlertText)) {
                normalAlertTextView.setVisibility(GONE);
            } else {
                alertLayout.setVisibility(View.GONE);
                normalAlertTextView.setText(normalAlertText);
                normalAlertTextView.setVisibility(View.VISIBLE);
            }

            int maxLength = typedArray.getInteger(R.styleable.AlertEditText_maxLength, 0);
            // maxLength becomes the byte limit enforced by textWatcher, so 10 allows ten ASCII
            // characters but only five Hangul syllables.
            if (maxLength > 0) setLengthLimit(maxLength);

        } catch (Exception e) {
            KonaLog.e(e, "");
        } finally {
            if (typedArray != null) typedArray.recycle();
        }
    }

    public EditText getEditText() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString();
    }

    /**
     * Tells views apart by id: clear_imageButton empties the field, while textView and
     * info_imageButton only forward to the listener if one is set.
     */
    public OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.clear_imageButton) {
                editText.setText("");
            } else if (v.getId() == R.id.textView) {
                if (listener != null) listener.onPasswordClicked(CustomAlertInputEditText.this);
            } else if (v.getId() == R.id.info_imageButton) {
                if (listener != null) listener.onInfoClicked(CustomAlertInputEditText.this);
            }
        }
    };

    public OnFocusChangeListener focusListener = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            // The EditText's selected state follows its focus.
            if (hasFocus) {
                editText.setSelected(true);
            } else {
                editText.setSelected(false);
            }
        }
    };

    public TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Returning true consumes NEXT, so the IME's default focus move does not happen and
            // the listener decides what comes next.
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                if (listener != null) listener.onImeActionNext(CustomAlertInputEditText.this);
                return true;
            }
            // DONE drops focus and hides the keyboard before notifying, then returns false so
            // default handling still runs.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                editText.clearFocus();
                CommonUtil.hideKeyboardForView(editText);
                if (listener != null) listener.onImeActionDone(CustomAlertInputEditText.this);
            }
            return false;
        }
    };

    public TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Non-empty text is drawn bold and empty text (showing the hint) is drawn normal.
            if(s.length() > 0) editText.setTypeface(null, Typeface.BOLD);
            else editText.setTypeface(null, Typeface.NORMAL);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            value = s.toString();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The listener is told before the limit check, so it can see an over-limit value that
            // is rolled back right after.
            if (listener != null) listener.onValueChanged(CustomAlertInputEditText.this);

            if (lengthLimit > 0) {
                int realValueLength = byteLength(s.toString());

                // 바이트 길이가 제한을 넘으면 이전 값으로 되돌림
                if(lengthLimit < realValueLength) {
                    // If the saved previous text is itself over the limit, for example after a
                    // paste, it is shortened to lengthLimit first. Otherwise the edit is simply
                    // undone.
                    if(lengthLimit < byteLength(value)) {
                        value = MoneyDateFormatter.truncateByDisplayWidth(value, lengthLimit);
                    }
                    // setText re-enters this watcher; that nested pass is within the limit and
                    // stores the restored text in value. Example: limit 10, "안녕하세요" is 10 bytes,
                    // typing "a" gives 11, so the field goes back to "안녕하세요" with the cursor at
                    // the end.
                    editText.setText(value);
                    editText.setSelection(value.length());
                } else {
                    value = s.toString();
                }
            }
        }
    };



    public TextWatcher secondTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // A real edit makes s differ from the text saved in beforeTextChanged. The hyphens are
            // stripped and the text reformatted, and the nested setText re-enters this method; the
            // recursion stops once a setText writes the same text that was already there.
            if(!s.toString().equals(value)) {
                value = MoneyDateFormatter.formatPhoneNumber(s.toString().replaceAll("-", ""));
                editText.setText(value);
                editText.setSelection(value.length());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            value = s.toString();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public void setAlertMessage(String message) {
        // An empty or null message clears the text and hides the whole alert row.
        if (TextUtils.isEmpty(message)) {
            alertTextView.setText("");
            alertLayout.setVisibility(GONE);
        } else {
            alertTextView.setText(message);
            alertLayout.setVisibility(VISIBLE);
        }
    }

    public void setEmojiExclude(int length_limit){
        // Replaces every filter set so far, including the 13-character phone filter, with the
        // emoji filter plus a character-length cap.
        editText.setFilters(new InputFilter[]{new EmojiInputFilter(), new InputFilter.LengthFilter(length_limit)});
    }

    public void setHint(String value) {
        // Empty or null hints are ignored, so the hint from the layout or XML cannot be cleared
        // this way.
        if (!TextUtils.isEmpty(value)) editText.setHint(value);
    }

    public void setLengthLimit(int limit) {
        lengthLimit = limit;
    }

    public void setOnAlertEditTextListener(OnAlertEditTextListener listener) {
        this.listener = listener;
    }

    public void setSelection(int index) {
        editText.setSelection(index);
    }

    public void setText(String value) {
        // Empty or null is ignored, so this cannot clear the field; setUneditableText("") or
        // editText.setText("") does that.
        if (!TextUtils.isEmpty(value)) editText.setText(value);
    }

    public void setUneditableText(String value) {

        // Empty input shows the EditText again and blanks both views. Otherwise the same text goes
        // into both views and only the masked view stays visible.
        if(TextUtils.isEmpty(value)) {
            editText.setVisibility(View.VISIBLE);
            maskedTextView.setVisibility(View.GONE);
            editText.setText("");
            maskedTextView.setText("");
        } else {
            maskedTextView.setTextColor(Color.parseColor("#666666"));
            editText.setVisibility(View.GONE);
            maskedTextView.setVisibility(View.VISIBLE);
            editText.setText(value);
            maskedTextView.setText(value);
        }
    }

    public final void onInfoButtonClick(View v) {
        if (listener != null) listener.onInfoClicked(CustomAlertInputEditText.this);
    }
}
