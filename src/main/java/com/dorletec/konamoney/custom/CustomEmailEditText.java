/*
 * Two-part email input: an id field, plus a domain that is either picked from a bottom sheet or
 * typed into a direct-entry field, joined into one address with "@". The domain edit text holds
 * the current domain choice. When its text equals the regist_02_email_input_title string, the view
 * is in direct-input mode and the domain comes from the direct edit text instead. Text watchers on
 * the fields notify the registered listener and then check whether both parts are filled, to
 * report completion. setEmailAddress and setSelectedItem switch between the two modes, and the
 * address and validation methods read the same marker.
 */
package com.dorletec.konamoney.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.ext.ThemeTintKt;
import com.dorletec.konamoney.screen.MainThreadHandler;
import com.dorletec.konamoney.util.CommonUtil;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CustomEmailEditText extends LinearLayout {

    /*************************
     *    MEMBER VARIABLES   *
     *************************/
    /**
     * Context
     */
    public Context context;

    /**
     * Stored as the view's context and used by setSelectedItem for the delayed keyboard call.
     */
    public EditText idEditText;
    /**
     * Holds either the selected domain or the direct-input marker string, and domainTextView shows
     * the same text. The mode depends on this text, not on the field's visibility.
     */
    public EditText domainEditText;
    public TextView domainTextView;
    public EditText directEditText;
    public ImageView bottomSheetButton;

    public ImageView clearButton;

    public ConstraintLayout selectLayout;
    public ConstraintLayout domainSelectorLayout;

    public ConstraintLayout directLayout;

    /**
     * Listener
     */
    public OnEmailEditTextListener listener;

    /**
     * On the done action, the id or domain field drops focus and hides the keyboard. Returning
     * false lets the default done handling run as well.
     */
    public TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (v.getId() == R.id.id_editText) {
                    idEditText.clearFocus();
                    CommonUtil.hideKeyboardForView(idEditText);
                } else if (v.getId() == R.id.domain_editText) {
                    domainEditText.clearFocus();
                    CommonUtil.hideKeyboardForView(domainEditText);
                }
            }
            return false;
        }
    };

    /**
     * Attached to both the id and domain fields, but it always reads the id field, whichever one
     * changed.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Typing "@" in the id field is taken as a move to the domain part. For example,
            // "abc@" becomes "abc" and the view switches to direct-input mode. The setText call
            // re-enters this watcher, which then finds no "@" and stops.
            String resultEmail = idEditText.getText().toString();
            if (resultEmail.contains("@")) {
                resultEmail = resultEmail.replaceAll( "@", "");
                idEditText.setText(resultEmail);
                setSelectedItem(getResources().getString(R.string.regist_02_email_input_title));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The listener is called without a null check, so setOnEmailEditTextListener must run
            // before any field's text changes.
            listener.onChanged();
            checkAndNotifyCompleted();
        }
    };

    /**
     * Keeps each field's selected state equal to its focus state, for the id and domain fields
     * only.
     */
    public OnFocusChangeListener focusChangeListener = new OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean focus) {
            if (view.getId() == R.id.id_editText) {
                if (focus) {
                    idEditText.setSelected(true);
                } else {
                    idEditText.setSelected(false);
                }
            } else if (view.getId() == R.id.domain_editText) {
                if (focus) {
                    domainEditText.setSelected(true);
                } else {
                    domainEditText.setSelected(false);
                }
            }
        }
    };

    /*************************
     *      CONSTRUCTOR      *
     *************************/
    public CustomEmailEditText(Context context) {
        super(context);
        initViews(context);
    }

    public CustomEmailEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public CustomEmailEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * init views
     *
     * @param context context
     */
    public final void initViews(final Context context) {
        this.context = context;
        CommonUtil.hideKeyboardForView(domainEditText);

        LayoutInflater inflaterService = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attached to this layout, so each findViewById below looks up a child of the inflated
        // email layout.
        inflaterService.inflate(R.layout.view_email_edittext, this, true);
        idEditText = findViewById(R.id.id_editText);
        ThemeTintKt.tintViewSelectedFocused(idEditText);

        domainEditText = findViewById(R.id.domain_editText);
        domainTextView = findViewById(R.id.domain_textView);
        directEditText = findViewById(R.id.etDomainDirectly);

        ThemeTintKt.tintViewSelectedFocused(directEditText);

        bottomSheetButton = findViewById(R.id.show_bottom_sheet_button);
        clearButton = findViewById(R.id.ivClear);
        selectLayout = findViewById(R.id.layoutSelect);
        domainSelectorLayout = findViewById(R.id.layoutDomainSelector);
        directLayout = findViewById(R.id.layoutDirectly);

        idEditText.setOnEditorActionListener(editorActionListener);
        domainEditText.setOnEditorActionListener(editorActionListener);
        idEditText.addTextChangedListener(textWatcher);
        domainEditText.addTextChangedListener(textWatcher);
        idEditText.setOnFocusChangeListener(focusChangeListener);
        domainEditText.setOnFocusChangeListener(focusChangeListener);
        // The clear button empties only the direct-entry field; the id and domain fields keep
        // their text.
        clearButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                directEditText.setText("");
            }
        });

        // Opening the domain picker is left to the listener, and nothing happens until one is set.
        // Both keyboards are hidden before the listener is told.
        domainSelectorLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    CommonUtil.hideKeyboardForView(idEditText);
                    CommonUtil.hideKeyboardForView(domainEditText);
                    listener.onBottomSheetClicked();
                }
            }
        });

        directEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button shows only while the direct field has text. For example, it
                // hides again once "x" is deleted down to empty.
                if (s.length() == 0) {
                    clearButton.setVisibility(GONE);
                } else {
                    clearButton.setVisibility(VISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable s) {
                listener.onChanged();
                checkAndNotifyCompleted();
            }
        });
    }

    /**
     * init attributes
     *
     * @param context context
     * @param attrs   attributes
     */
    public final void initAttributes(final Context context, final AttributeSet attrs) {
        // Views are built before the attributes are handled, and then the domain edit text is
        // hidden so only domainTextView shows the choice. The one-argument constructor skips this
        // method and leaves the domain edit text visible.
        initViews(context);
        domainEditText.setVisibility(GONE);

        TypedArray typedArray = null;
        if (attrs == null) {
            return;
        }

        try {
            // The styled array is obtained but none of its values is read. The finally block
            // recycles it on every path, including the early return.
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomEmailEditText);
            if (typedArray == null) {
                return;
            }
        } catch (Exception e) {
            KonaLog.e(e, "");
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
    }

    public String getEmailAddress() {
        if (domainEditText.getText().toString().equals(getResources().getString(R.string.regist_02_email_input_title))) {
            return idEditText.getText().toString() + "@" + directEditText.getText().toString();
        } else {
            return idEditText.getText().toString() + "@" + domainEditText.getText().toString();
        }
    }

    /**
     * check email validation
     */
    public boolean isValidEmail() {

        String emailAddress = getEmailAddress();

        // Every check runs and can only clear the flag. The result is true only when the id is
        // non-empty, the active domain source is non-empty and the whole address matches the
        // pattern.
        boolean flag = true;
        if (TextUtils.isEmpty(idEditText.getText().toString())) {
            flag = false;
        }

        if (domainEditText.getText().toString().equals(getResources().getString(R.string.regist_02_email_input_title))) {
            if (TextUtils.isEmpty(directEditText.getText().toString())) {
                flag = false;
            }
        } else if (TextUtils.isEmpty(domainEditText.getText().toString())) {
            flag = false;
        }

        String regularExpression = "^[\\w!#$%&'*+/=?`{|}~^-]+(?:\\.[\\w!#$%&'*+/=?`{|}~^-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,6}$";
        Pattern pattern = Pattern.compile(regularExpression);
        Matcher matcher = pattern.matcher(emailAddress);
        if (!matcher.matches()) {
            flag = false;
        }

        return flag;
    }

    /**
     * Uses the same mode test as getEmailAddress but no pattern check. So id "a" with domain "x"
     * counts as filled even though isValidEmail rejects "a@x".
     */
    public boolean isInputFilled() {
        if (domainEditText.getText().toString().equals(this.getResources().getString(R.string.regist_02_email_input_title))) {
            return !TextUtils.isEmpty(idEditText.getText().toString()) && !TextUtils.isEmpty(directEditText.getText().toString());
        }

        return !TextUtils.isEmpty(idEditText.getText().toString()) && !TextUtils.isEmpty(domainEditText.getText().toString());
    }

    /**
     * 이메일 아이디가 3자리 이상 입력되었는지 여부
     */
    public boolean hasMinimumIdLength() {
        return idEditText.getText().toString().length() >= 3;
    }

    /**
     * 이메일에서 아이디 부분이 입력되었는지 여부
     */
    public boolean hasIdText() {
        return !TextUtils.isEmpty(idEditText.getText().toString());
    }

    public void setEmailAddress(final String email) {
        if (!TextUtils.isEmpty(email)) {

            // split drops trailing empty pieces, so "kim@" yields one piece and "a@b@c" yields
            // three; both are ignored and the fields stay unchanged. "@mail.co.kr" yields an empty
            // id and is accepted. Setting the id text fires the text watcher, so the listener must
            // already be set.
            String[] emailSplit = email.split("@");
            if (emailSplit.length == 2) {

                idEditText.setText(emailSplit[0]);

                // A known domain goes straight into the domain fields. Any other domain switches
                // to direct-input mode: the marker string is stored and the domain goes into the
                // direct field.
                if (isKnownDomain(emailSplit[1])) {
                    domainEditText.setText(emailSplit[1]);
                    domainTextView.setText(emailSplit[1]);
                } else {
                    domainEditText.setText(getResources().getString(R.string.regist_02_email_input_title));
                    domainTextView.setText(getResources().getString(R.string.regist_02_email_input_title));
                    directEditText.setText(emailSplit[1]);
                    directLayout.setVisibility(VISIBLE);
                }
            }
        }
    }

    /**
     * Compares exactly, with case, against five domain string resources, so a domain that differs
     * only in letter case counts as unknown.
     */
    public boolean isKnownDomain(String domain) {

        String gmail = getResources().getString(R.string.regist_02_email_gmail_domain);
        String naver = getResources().getString(R.string.regist_02_email_naver_domain);
        String hotmail = getResources().getString(R.string.regist_02_email_hotmail_domain);
        String nate = getResources().getString(R.string.regist_02_email_nate_domain);
        String daum = getResources().getString(R.string.regist_02_email_daum_domain);

        boolean flag = false;
        if (domain.equals(gmail)) {
            flag = true;
        } else if (domain.equals(naver)) {
            flag = true;
        } else if (domain.equals(hotmail)) {
            flag = true;
        } else if (domain.equals(nate)) {
            flag = true;
        } else if (domain.equals(daum)) {
            flag = true;
        }

        return flag;
    }

    public void setOnEmailEditTextListener(final OnEmailEditTextListener listener) {
        this.listener = listener;
    }

    /**
     * Passing the marker string enters direct-input mode; any other text is taken as the domain
     * itself. Both branches show domainTextView and hide the domain edit text, then notify the
     * listener and check for completion.
     */
    public void setSelectedItem(String text) {
        if (getResources().getString(R.string.regist_02_email_input_title).equals(text)) {

            domainTextView.setVisibility(VISIBLE);
            domainEditText.setVisibility(GONE);
            domainEditText.setText(text);
            domainTextView.setText(text);
            directLayout.setVisibility(VISIBLE);

            // Focus moves to the direct field with the cursor at its end. The keyboard is
            // requested 1000 ms later on the main thread, using the stored context.
            directEditText.requestFocus();
            directEditText.setSelection(directEditText.length());

            new MainThreadHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    CommonUtil.showSoftInput2(context, directEditText);
                }
            }, 1000);

        } else {
            domainTextView.setVisibility(VISIBLE);
            domainEditText.setVisibility(GONE);

            domainEditText.setText(text);
            domainTextView.setText(text);

            // Leaving direct-input mode hides the direct field but keeps its text, which
            // getEmailAddress ignores until the marker is chosen again.
            directLayout.setVisibility(GONE);
        }
        listener.onChanged();
        checkAndNotifyCompleted();
    }

    /**
     * Fires onCompleted whenever the id and domain text are both non-empty. In direct-input mode
     * the domain is taken from directEditText, so that field must also be non-empty.
     */
    public final void checkAndNotifyCompleted() {
        getEmailAddress();
        if (isInputFilled()) {
            listener.onCompleted();
        }
    }

    /**
     * Callbacks from this view: onChanged after each watched text change or domain selection,
     * onCompleted when both parts are filled, and onBottomSheetClicked when the domain selector is
     * tapped.
     */
    public interface OnEmailEditTextListener {
        void onChanged();

        void onCompleted();

        void onInfoClicked();

        void onBottomSheetClicked();
    }
}
