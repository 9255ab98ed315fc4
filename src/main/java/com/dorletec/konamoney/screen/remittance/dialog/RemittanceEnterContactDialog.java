/*
 * Collects a recipient name and mobile number typed by hand and passes them to an
 * OnContactCallback, which decides whether the dialog closes. onCreate binds the views and wires
 * the clear, cancel and confirm buttons. It then installs the text and focus listeners, fills in
 * any initial values and focuses the number field. Each field's text watcher toggles bold text and
 * that field's clear button, and each focus listener swaps the field's border drawable. Confirming
 * with the button or with the keyboard's Done action on the name field both go through
 * submitContact.
 */
package com.dorletec.konamoney.screen.remittance.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.dialog.BaseDialog;
import com.dorletec.konamoney.ext.ThemeTintKt;
import com.dorletec.konamoney.util.MaxLengthInputFilter;

/**
 * Dialog for manually inputting Account Name and Phone Number
 */
public class RemittanceEnterContactDialog extends BaseDialog {
    public interface OnContactCallback {
        /**
         * Return true to let the dialog dismiss itself; returning false keeps it open with the
         * entered text, for example when the caller rejects the number.
         */
        boolean onComplete(String name, String mobileNumber);
    }

    public OnContactCallback callback;

    public EditText mobileNumberEditText;
    public EditText nameEditText;
    public LinearLayout mobileNumberLayout;
    public LinearLayout mobileNumberDeleteIv;
    public LinearLayout nameLayout;
    public LinearLayout nameDeleteIv;
    public TextView cancelButton;
    public TextView confirmButton;

    // Initial values set before the dialog is shown
    public String initialMobileNumber;
    /**
     * Both initial values are read only in onCreate, so their setters must be called before the
     * dialog is first shown; a null or empty value leaves that field as the layout defines it.
     */
    public String initialName;

    public RemittanceEnterContactDialog(Context context, OnContactCallback callback) {
        super(context);

        this.callback = callback;
    }

    public void setInitialMobileNumber(String number) {
        this.initialMobileNumber = number;
    }

    public void setInitialName(String name) {
        this.initialName = name;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_remittance_enter_contact);

        mobileNumberEditText = findViewById(R.id.mobile_number_et);
        nameEditText = findViewById(R.id.name_et);

        mobileNumberLayout = findViewById(R.id.mobile_number_layout);
        mobileNumberDeleteIv = findViewById(R.id.mobile_number_delete_iv);
        nameLayout = findViewById(R.id.name_layout);
        nameDeleteIv = findViewById(R.id.name_delete_iv);

        mobileNumberDeleteIv.setOnClickListener(this::clearMobileNumber);
        nameDeleteIv.setOnClickListener(this::clearName);

        cancelButton = findViewById(R.id.cancel_btn);
        confirmButton = findViewById(R.id.confirm_btn);

        cancelButton.setOnClickListener(this::onCancelClicked);
        confirmButton.setOnClickListener(this::onConfirmClicked);
        setConfirmButtonAlpha();

        // 이름 입력란 최대길이 제한 50
        nameEditText.setFilters(new InputFilter[]{new MaxLengthInputFilter(50)});

        // Listeners are installed before restoreInitialValues, so setting the saved text fires
        // afterTextChanged and the bold style and clear buttons match the prefilled fields; the
        // focus listener is also in place before requestFocus, so the number field opens with the
        // focused border.
        setupTextWatchers();
        restoreInitialValues();

        // 다일로그 생성시 포커스를 휴대폰번호에 설정
        mobileNumberEditText.requestFocus();
    }

    private void setConfirmButtonAlpha() {
        ThemeTintKt.setBackgroundGradientAlpha(confirmButton, 1f);
    }

    private void clearMobileNumber(View view) {
        // Emptying the text fires the watcher, which hides this clear button and restores normal
        // weight; focus then returns to the field so the user can retype.
        mobileNumberEditText.setText("");
        mobileNumberEditText.requestFocus();
    }

    private void clearName(View view) {
        nameEditText.setText("");
        nameEditText.requestFocus();
    }

    private void onCancelClicked(View view) {
        // Cancel dismisses without calling the callback, so the caller gets no notice of a
        // cancelled entry.
        dismiss();
    }

    public final void onConfirmClicked(View view) {
        submitContact();
    }

    public final void setupTextWatchers() {
        mobileNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including programmatic setText: "" gives NORMAL text with
                // the clear button GONE, while "010" gives BOLD text with it VISIBLE.
                if (TextUtils.isEmpty(s.toString())) {
                    mobileNumberEditText.setTypeface(null, Typeface.NORMAL);
                    mobileNumberDeleteIv.setVisibility(View.GONE);
                } else {
                    mobileNumberEditText.setTypeface(null, Typeface.BOLD);
                    mobileNumberDeleteIv.setVisibility(View.VISIBLE);
                }
            }
        });

        mobileNumberEditText.setOnFocusChangeListener(this::onMobileNumberFocusChanged);

        nameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    nameEditText.setTypeface(null, Typeface.NORMAL);
                    nameDeleteIv.setVisibility(View.GONE);
                } else {
                    nameEditText.setTypeface(null, Typeface.BOLD);
                    nameDeleteIv.setVisibility(View.VISIBLE);
                }
            }
        });

        nameEditText.setOnFocusChangeListener(this::onNameFocusChanged);

        // Only the name field handles the editor action; the number field has no such listener, so
        // Done there does not submit.
        nameEditText.setOnEditorActionListener(this::onEditorAction);
    }

    public final void onMobileNumberFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            // A focused field gets the main-colour outline with a 1.0f stroke from ThemeTintKt;
            // losing focus switches back to the grey-bordered drawable.
            mobileNumberLayout.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1_all_12);
            ThemeTintKt.setBackgroundStroke(mobileNumberLayout, 1.0f);
        } else {
            mobileNumberLayout.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_12);
        }
    }

    public final void onNameFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            nameLayout.setBackgroundResource(R.drawable.rectangle_ffffff_main_color_1_all_12);
            ThemeTintKt.setBackgroundStroke(nameLayout, 1.0f);
        } else {
            nameLayout.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_12);
        }
    }

    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only IME_ACTION_DONE submits; returning true consumes it, while any other action id
        // returns false so the default handling applies.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            submitContact();
            return true;
        }
        return false;
    }

    private void submitContact() {
        String name = nameEditText.getText().toString();
        String mobileNumber = mobileNumberEditText.getText().toString();

        // Both strings are passed as typed, untrimmed and possibly empty; checking them is left to
        // the callback, whose result alone decides whether to dismiss.
        if (callback.onComplete(name, mobileNumber)) dismiss();
    }

    public final void restoreInitialValues() {
        if (!TextUtils.isEmpty(initialMobileNumber)) {
            mobileNumberEditText.setText(initialMobileNumber);
            // Placing the cursor after the prefilled text lets the user keep typing at its end.
            mobileNumberEditText.setSelection(initialMobileNumber.length());
        }
        if (!TextUtils.isEmpty(initialName)) {
            nameEditText.setText(initialName);
            nameEditText.setSelection(initialName.length());
        }
    }
}
