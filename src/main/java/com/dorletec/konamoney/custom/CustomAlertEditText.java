/*
 * A labelled input row that inflates view_alert_edittext into itself and wires a title with info
 * button, an EditText with a read-only twin TextView, an alert row, a normal message, an action
 * button, a clear button and a timer label. The two attribute constructors call applyAttributes,
 * which inflates first and then sets visibility, button style, input type, IME action, messages
 * and a byte length limit from AlertEditText attributes; the one-argument constructor only
 * inflates. Clicks, IME actions and text changes are forwarded to one OnAlertEditTextListener, and
 * TimerCountDownListener reports countdown ends through it. Two TextWatchers share currentText:
 * one enforces the byte limit by rolling text back or truncating it, the other regroups phone
 * numbers with dashes.
 */
package com.dorletec.konamoney.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.CountDownTimer;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.listener.CountDownListener;
import com.dorletec.konamoney.util.MoneyDateFormatter;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.io.UnsupportedEncodingException;

public class CustomAlertEditText extends LinearLayout {

    private EditText editText;
    private TextView passwordView;

    private TextView titleView;
    private LinearLayout titleLayout;
    private ImageButton infoButton;
    private TextView timerView;
    private LinearLayout alertLayout;
    private TextView alertView;
    private TextView normalAlertView;

    private ImageView alertImage;
    private View lineView;
    private Button actionButton;

    private ImageButton clearButton;

    /**
     * Set only from the clearButton attribute; the text watcher shows the clear button only while
     * this is true and the field is non-empty.
     */
    private boolean clearEnabled = false;

    private OnAlertEditTextListener listener;

    /**
     * Last accepted text, shared by both text watchers: written in beforeTextChanged and used to
     * roll back over-long input or to detect that phone reformatting has already run.
     */
    private String currentText = "";

    /**
     * Maximum size in KSC5601 bytes, not characters; zero or less turns the limit off.
     */
    private int lengthLimit = 0;

    /**
     * Every call site checks for a null listener, so leaving it unset is allowed.
     */
    public static interface OnAlertEditTextListener {
        public void onInfoClicked(CustomAlertEditText v);

        public void onActionClicked(CustomAlertEditText v);
        public void onValueChanged(CustomAlertEditText v);
        public void onTimeOver(CustomAlertEditText v);
        public void onImeActionNext(CustomAlertEditText v);
        public void onPasswordClicked(CustomAlertEditText v);
    }

    /**
     * Builds the views without reading attributes, so the action button, title, clear and info
     * buttons keep their layout defaults and no input type is set.
     */
    public CustomAlertEditText(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Goes through applyAttributes, which inflates the layout before reading any attribute.
     */
    public CustomAlertEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public CustomAlertEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(context, attrs);
    }

    public EditText getEditText() {
        return editText;
    }

    TextView getTimerView() {
        return timerView;
    }

    OnAlertEditTextListener getListener() {
        return listener;
    }

    /**
     * @param tv
     * @param resourceId
     */
    public void setTextStyle(TextView tv, int resourceId) {
        // Applies only the text attributes of the style resource to tv, not its background or
        // layout.
        tv.setTextAppearance(resourceId);
    }

    public void setActionEnabled(boolean enabled) {
        actionButton.setEnabled(enabled);
    }

    public void setActionTitle(String s) {
        actionButton.setText(s);
    }

    /**
     * An empty or null message hides the alert row with INVISIBLE, so its space stays reserved,
     * unlike the GONE used when a normal message is configured.
     */
    public void setAlertMessage(String s) {
        if (TextUtils.isEmpty(s)) {
            alertView.setText("");
            alertLayout.setVisibility(View.INVISIBLE);
        } else {
            alertView.setText(s);
            alertLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only checked by textWatcher on the next change; text already longer than the limit is not
     * cut here.
     */
    public void setLengthLimit(int limit) {
        this.lengthLimit = limit;
    }

    public void setOnAlertEditTextListener(OnAlertEditTextListener listener) {
        this.listener = listener;
    }

    public String getText() {
        return editText.getText().toString();
    }

    /**
     * Null or empty strings are ignored, so this cannot clear the field; the clear button or
     * setUneditableText("") does that.
     */
    public void setText(String s) {
        if (!TextUtils.isEmpty(s)) {
            editText.setText(s);
        }
    }

    /**
     * Non-empty text swaps the EditText for the read-only TextView but still writes the text into
     * the hidden EditText, so getText keeps returning it; empty text restores the editable field
     * and blanks both.
     */
    public void setUneditableText(String s) {
        if (TextUtils.isEmpty(s)) {
            editText.setVisibility(View.VISIBLE);
            passwordView.setVisibility(View.GONE);

            editText.setText("");
            passwordView.setText("");
        } else {
            // Set on every non-empty call, so a colour chosen earlier for the read-only view is
            // overwritten here.
            passwordView.setTextColor(Color.parseColor("#666666"));
            editText.setVisibility(View.GONE);
            passwordView.setVisibility(View.VISIBLE);

            editText.setText(s);
            passwordView.setText(s);
        }
    }

    public class CustomCountDownTimer extends CountDownTimer {
        private CountDownListener onCountDownTickListener;

        public CustomCountDownTimer(long millisInFuture, CountDownListener onJavaCountDownTickListener) {
            // Ticks once per second; the callback receives whole seconds.
            super(millisInFuture, 1000);
            this.onCountDownTickListener = onJavaCountDownTickListener;
        }

        @Override
        public void onFinish() {
            if (onCountDownTickListener != null) {
                this.onCountDownTickListener.onFinish();
            }
        }

        /**
         * @param leftTimeInMilliseconds /1000 to get left seconds
         */
        @Override
        public void onTick(long leftTimeInMilliseconds) {
            // Integer division rounds down, e.g. 2,999 ms left reports 2 seconds.
            int leftTimeInSeconds = (int) (leftTimeInMilliseconds / 1000);
            if (onCountDownTickListener != null) {
                this.onCountDownTickListener.onTick(leftTimeInSeconds);
            }
        }
    }

    /**
     * Returns 0 if the charset is unavailable, which makes any text fit within lengthLimit.
     */
    private int byteLength(String s) {
        int nBytes = 0;

        try {
            nBytes = s.getBytes("KSC5601").length;
        } catch (UnsupportedEncodingException e) {
            KonaLog.e(e, "");
        }

        return nBytes;
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this layout adds the inflated children to this view, so the lookups below
        // search them.
        View v = inflater.inflate(R.layout.view_alert_edittext, this, true);


        titleLayout = (LinearLayout) v.findViewById(R.id.title_linearLayout);
        titleView = (TextView) v.findViewById(R.id.title_textView);
        infoButton = (ImageButton) v.findViewById(R.id.info_imageButton);
        editText = (EditText) v.findViewById(R.id.editText);
        passwordView = (TextView) v.findViewById(R.id.textView);
        alertLayout = (LinearLayout) v.findViewById(R.id.alert_linearLayout);
        alertImage = (ImageView) v.findViewById(R.id.alert_imageview);
        alertView = (TextView) v.findViewById(R.id.alert_textView);
        normalAlertView = (TextView) v.findViewById(R.id.normallert_textView);


        lineView = v.findViewById(R.id.line_view);

        actionButton = (Button) v.findViewById(R.id.action_button);
        clearButton = (ImageButton) v.findViewById(R.id.clear_imageButton);
        timerView = (TextView) v.findViewById(R.id.timer_textView);

        // These listener fields are initialised before the constructor body runs initView, so they
        // are non-null here.
        editText.setOnEditorActionListener(editorActionListener);
        editText.setOnFocusChangeListener(focusListener);
        editText.addTextChangedListener(textWatcher);
        clearButton.setOnClickListener(clickListener);

        // The read-only view, info button and action button get their own anonymous listeners;
        // only the clear button uses clickListener.
        passwordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPasswordClicked(CustomAlertEditText.this);
                }
            }
        });

        infoButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onInfoClicked(CustomAlertEditText.this);
                }
            }
        });
        actionButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                if (listener != null) {
                    listener.onActionClicked(CustomAlertEditText.this);
                }
            }
        });
    }

    /**
     * Inflation must come first because every attribute below writes to a view found in initView.
     */
    private void applyAttributes(Context context, AttributeSet attrs) {
        initView(context);

        if (attrs != null) {

            TypedArray ta = null;

            try {
                ta = context.obtainStyledAttributes(attrs, R.styleable.AlertEditText);


                // Button Text
                String buttonTitle = ta.getString(R.styleable.AlertEditText_buttonTitle);
                // A missing or empty buttonTitle removes the action button from the layout
                // entirely.
                if (!TextUtils.isEmpty(buttonTitle)) {
                    actionButton.setVisibility(VISIBLE);
                    actionButton.setText(buttonTitle);
                } else {
                    actionButton.setVisibility(GONE);
                }
                //Button Size
                int buttonSize = getContext().getResources().getDimensionPixelSize(R.dimen.common_size_210);
                // Only the width is configurable; height and left margin always come from fixed
                // dimensions.
                int buttonWidth = ta.getDimensionPixelSize(R.styleable.AlertEditText_buttonWidth, buttonSize);

                int buttonHeight = context.getResources().getDimensionPixelOffset(R.dimen.common_size_102);
                int buttonLeftMargin = context.getResources().getDimensionPixelOffset(R.dimen.common_size_60);

                // These new params replace the ones from the XML layout.
                LayoutParams params = new LayoutParams(buttonWidth, buttonHeight);
                params.leftMargin = buttonLeftMargin;
                actionButton.setLayoutParams(params);

                // Title Text
                String editTitle = ta.getString(R.styleable.AlertEditText_editTitle);
                if (!TextUtils.isEmpty(editTitle)) {
                    titleLayout.setVisibility(VISIBLE);
                    titleView.setText(editTitle);
                } else {
                    titleLayout.setVisibility(GONE);
                }

                // Clear Button
                clearEnabled = ta.getBoolean(R.styleable.AlertEditText_clearButton, false);
                // Initial state only; textWatcher later hides the button again while the field is
                // empty.
                clearButton.setVisibility(clearEnabled ? VISIBLE : GONE);

                // Info Button
                boolean info = ta.getBoolean(R.styleable.AlertEditText_info, false);
                infoButton.setVisibility(info ? VISIBLE : GONE);

                // Hint
                String hint = ta.getString(R.styleable.AlertEditText_editHint);
                // The same hint value is reused by the password branch below.
                if (hint != null && hint.length() > 0) {
                    editText.setHint(hint);
                }

                // focusable
                boolean focusable = ta.getBoolean(R.styleable.AlertEditText_focusable, true);
                editText.setFocusable(focusable);

                // Button style
                String action = ta.getString(R.styleable.AlertEditText_buttonActionStyle);

                // Any value other than exactly f_main_color_14R, including a missing attribute,
                // selects fc18.
                if(!"f_main_color_14R".equals(action)){
                    setTextStyle(actionButton, R.style.fc18);
                }else {
                    setTextStyle(actionButton, R.style.f_main_color_14R);
                }

                int background = ta.getResourceId(R.styleable.AlertEditText_buttonActionBackground, R.drawable.btn_bg6);
                actionButton.setBackgroundResource(background);


                // input type
                String inputTypeValue = ta.getString(R.styleable.AlertEditText_inputType);
                if (!TextUtils.isEmpty(inputTypeValue)) {
                    if ("textEmailAddress".equals(inputTypeValue)) {
                        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

                    } else if ("phone".equals(inputTypeValue)) { // 휴대폰 번호인 경우
                        // Caps the field at 13 characters, and the inserted dashes count toward
                        // that cap.
                        InputFilter[] FilterArray = new InputFilter[1]; // 입력가능 길이 제한
                        FilterArray[0] = new InputFilter.LengthFilter(13);
                        editText.setFilters(FilterArray);
                        // Added after textWatcher, so both watchers run on every change and both
                        // write currentText.
                        editText.addTextChangedListener(phoneNumberWatcher); // editText change listener 설정
                        editText.setInputType(InputType.TYPE_NULL | InputType.TYPE_CLASS_PHONE);


                    } else if ("numberSigned".equals(inputTypeValue)) { // numberSigned
                        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);

                    } else if ("password".equals(inputTypeValue) && hint != null) { // password with a hint
                        // The hint becomes read-only text, recoloured lighter than
                        // setUneditableText's default; with a null hint a password type falls
                        // through to plain text.
                        setUneditableText(hint);
                        passwordView.setTextColor(Color.parseColor("#cccccc"));
                        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

                    }
                    //기본이 editText 일 경우
                    else {
                        editText.setInputType(InputType.TYPE_CLASS_TEXT);
                    }
                } else {
                    editText.setInputType(InputType.TYPE_CLASS_TEXT);
                }


                // Only actionDone is recognised; any other value keeps the keyboard's default
                // action.
                String imeOptions = ta.getString(R.styleable.AlertEditText_imeOptions);
                if (!TextUtils.isEmpty(imeOptions)) {
                    if ("actionDone".equals(imeOptions)) {
                        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
                    }
                }

                String defaultMessage = ta.getString(R.styleable.AlertEditText_normalMessage);


                // A normal message replaces the alert row: alertLayout is hidden with GONE and the
                // message shown in its own view.
                if(TextUtils.isEmpty(defaultMessage)){
                    normalAlertView.setVisibility(GONE);
                }else{
                    alertLayout.setVisibility(GONE);

                    normalAlertView.setText(defaultMessage);
                    normalAlertView.setVisibility(VISIBLE);
                }


                // Zero or negative leaves the length limit off.
                int maxLength = ta.getInteger(R.styleable.AlertEditText_maxLength, 0);
                if(maxLength > 0){
                    setLengthLimit(maxLength);
                }


            } catch (Exception e) {
                // Any failure skips the remaining attributes and is only logged; the TypedArray is
                // still recycled in finally.
                KonaLog.e(e, "");
            } finally {
                if (ta != null) {
                    ta.recycle();
                }
            }
        }
    }

    /**
     * Branches cover four ids, but initView registers this listener only on the clear button.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.clear_imageButton) {
                // Setting empty text fires textWatcher, which hides the clear button again.
                editText.setText("");
            } else if (v.getId() == R.id.textView) {
                if (listener != null)
                    listener.onPasswordClicked(CustomAlertEditText.this);
            } else if (v.getId() == R.id.info_imageButton) {
                if (listener != null)
                    listener.onInfoClicked(CustomAlertEditText.this);
            } else if (v.getId() == R.id.action_button) {
                if (listener != null)
                    listener.onActionClicked(CustomAlertEditText.this);
            }
        }
    };

    private OnFocusChangeListener focusListener = new OnFocusChangeListener() {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                lineView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.c_666666));
            } else {
                lineView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.c_666666));
            }
        }
    };

    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // NEXT is consumed by returning true, so the system does not move focus and the
            // listener decides; DONE hides the keyboard but returns false, so default handling
            // runs as well.
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                if (listener != null) {
                    listener.onImeActionNext(CustomAlertEditText.this);
                }
                return true;
            } else if (actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
            return false;
        }
    };

    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Re-evaluated on every change, so the clear button appears only for non-empty text
            // when enabled.
            if (s.length() > 0 && clearEnabled) {
                clearButton.setVisibility(VISIBLE);
            } else {
                clearButton.setVisibility(GONE);
            }

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Captures the text before each change, including changes made by setText inside these
            // watchers.
            currentText = s.toString();
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The listener is told before the limit check, so it can see text about to be rolled
            // back, and the rollback's setText notifies it again.
            if (listener != null) {
                listener.onValueChanged(CustomAlertEditText.this);
            }
            if (lengthLimit > 0) {
                // With limit 10, moving from 10 bytes to 12 restores the previous text; if the
                // previous text already exceeded 10 bytes it is first cut by
                // truncateByDisplayWidth. setText then re-enters this watcher, and a pass whose
                // text fits stores it in currentText.
                if (lengthLimit < byteLength(s.toString())) { // edittext에 입력된 현재 바이트 값이 기준 길이보다 넘어가는 경우.
                    if (lengthLimit < byteLength(currentText)) { // 이전 텍스트도 기준 바이트 값을 넘는 경우.
                        // 기준 바이트 값을 사용 하여 표시 함.
                        currentText = MoneyDateFormatter.truncateByDisplayWidth(currentText, lengthLimit);
                    }
                    editText.setText(currentText);
                    // Puts the cursor after the restored text.
                    editText.setSelection(currentText.length());
                } else {
                    currentText = s.toString();
                }
            }
        }
    };

    private TextWatcher phoneNumberWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String inputText = s.toString();

            // The comparison ends the recursion: setText re-enters this watcher, beforeTextChanged
            // stores the text being replaced, and a later pass finds the field already equal to
            // it.
            if (!inputText.equals(currentText)) {
                // Dashes are stripped first so formatting always regroups the whole number, e.g.
                // when a digit is typed after an existing dash.
                inputText = inputText.replaceAll("-", "");
                currentText = MoneyDateFormatter.formatPhoneDashShort(inputText);
                editText.setText(currentText);
                editText.setSelection(currentText.length());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            currentText = s.toString();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

}
