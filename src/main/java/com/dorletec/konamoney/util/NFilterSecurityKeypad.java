package com.dorletec.konamoney.util;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.dorletec.konaprepaysdk.utility.KonaPrepaySharedPreference;
import com.melvivio.nfilter.NFilter;
import com.melvivio.nfilter.command.view.NFilterTO;

/**
 * The app's digit secure keypad for one password or CVC field. Typing shows the keypad's masked
 * text in the field (so the field's length follows the input) and keeps only the encrypted value,
 * which the screen reads through getEncryptedData. Without a key of its own it encrypts with the
 * key the prepay SDK stored for the secure keyboard.
 */
public class NFilterSecurityKeypad {

    private final Context mContext;
    private final NFilter mNFilter;
    private EditText mEditText;
    private String mEncryptedData = "";

    public NFilterSecurityKeypad(Context context) {
        this(context, KonaPrepaySharedPreference.getInstance(context)
                .getString(KonaPrepaySharedPreference.SECURE_KEYBOARD_PUBLIC_KEY));
    }

    public NFilterSecurityKeypad(Context context, String publicKey) {
        mContext = context;
        mNFilter = new NFilter(context);
        mNFilter.setPlainDataEnable(false);
        mNFilter.setPublicKey(publicKey);
        mNFilter.setNoPadding(true);
        mNFilter.setOnClickListener(this::onKeypadResult);
    }

    public NFilter getFilter() {
        return mNFilter;
    }

    public NFilter getNFilter() {
        return mNFilter;
    }

    public EditText getEditText() {
        return mEditText;
    }

    /** The field takes no system keyboard; a tap or focus on it opens this keypad. */
    public void setEditText(EditText editText) {
        mEditText = editText;
        editText.setShowSoftInputOnFocus(false);
        editText.setLongClickable(false);
        editText.setOnClickListener(v -> showFilter());
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                showFilter();
            }
        });
    }

    /** Opens the keypad with an empty input, unless it is already on screen. */
    public void showFilter() {
        if (mNFilter.isNFilterViewVisibility() == View.VISIBLE) {
            return;
        }
        clearField();
        mNFilter.onViewNFilter(NFilter.KEYPAD_NUM);
    }

    /** Hides the keypad; true when it was showing. The typed input stays readable. */
    public boolean closeFilter() {
        if (mNFilter.isNFilterViewVisibility() != View.GONE) {
            mNFilter.nFilterClose(View.GONE);
            return true;
        }
        return false;
    }

    public boolean hideKeypad() {
        return closeFilter();
    }

    public boolean closeKeypad() {
        return closeFilter();
    }

    public String getEncryptedData() {
        return mEncryptedData;
    }

    /** Wipes what was typed, in the keypad and in the field. */
    public void resetInput() {
        mNFilter.resetData();
        clearField();
    }

    /** Takes the keypad off the screen, wipes the input and lets go of the field. */
    public void release() {
        mNFilter.nFilterClear();
        mEncryptedData = "";
        if (mEditText != null) {
            mEditText.setOnClickListener(null);
            mEditText.setOnFocusChangeListener(null);
            mEditText = null;
        }
    }

    private void onKeypadResult(NFilterTO result) {
        // A focus key (done, previous, next) ends the entry on this single field.
        if (result.getFocus() != NFilter.FOCUS_NONE) {
            closeFilter();
            return;
        }
        if (result.getPlainLength() > 0) {
            mEncryptedData = result.getEncData();
            if (mEditText != null) {
                mEditText.setText(result.getDummyData());
            }
        } else {
            clearField();
        }
    }

    private void clearField() {
        mEncryptedData = "";
        if (mEditText != null) {
            mEditText.setText("");
        }
    }
}
