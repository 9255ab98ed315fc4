/*
 * Secure keypad built on an NFilter keypad that is configured with a supplied public key and has
 * plain data disabled. It is tied to a background view whose drawable reflects focus. Gaining
 * focus clears and masks the chosen edit text, styles the background and posts the inherited
 * runnable. Losing focus restores the plain background, cancels that post and closes the keypad.
 * closeKeyPad notifies the show-keyboard listener before closing. The show path refuses to open
 * while the activity is finishing or the keypad is already visible.
 */
package com.dorletec.konamoney.screen.registration.keyboard;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.ext.ThemeTintKt;
import com.dorletec.konamoney.screen.registration.contract.CheckCardRegistrationContract;
import com.dorletec.konaprepaysdk.NFilterSecurityKeypad;
import com.melvivio.nfilter.NFilter;
import com.melvivio.nfilter.command.view.NFilterOnClickListener;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.util.NFilterLOG;

public class SecureKeypadView extends NFilterSecurityKeypad {

    public View backgroundView;
    public CheckCardRegistrationContract.onShowSeKeyboardListener showKeyboardListener;

    public SecureKeypadView(Context mContext, String publicKey, View view, CheckCardRegistrationContract.onShowSeKeyboardListener l) {
        this.mContext = mContext;
        this.backgroundView = view;
        this.showKeyboardListener = l;

        // An empty or null public key falls back to the inherited initNFilter instead of
        // configuring NFilter here.
        if(TextUtils.isEmpty(publicKey)) {
            initNFilter();
        } else {
            initKeypad(publicKey);
        }
    }

    /**
     * Initialize Securekeypad
     * @param publicKey
     */
    public final void initKeypad(String publicKey) {
        NFilterLOG.debug = false;
        // Turns debug logging off and resets the first-edit-text flag before a new NFilter is
        // assigned.
        mIsSetFirstEditText = false;

        mNFilter = new NFilter(mContext);
        mNFilter.setPlainDataEnable(false);
        mNFilter.setPublicKey(publicKey);
        mNFilter.setNoPadding(true);
        mNFilter.setOnClickListener(new NFilterOnClickListener() {
            @Override
            public void onNFilterClick(NFilterTO nFilterTO) {
                nFilterResult(nFilterTO);
            }
        });
    }


    @Override
    public boolean closeKeyPad() {

        canShowKeypad = false;

        // Acts only when the keypad view is not GONE. A NullPointerException from the listener or
        // the close call is swallowed, and true is still returned.
        if (mNFilter.isNFilterViewVisibility() != View.GONE) {
            try {
                if (showKeyboardListener != null)
                    showKeyboardListener.onClose();
                mNFilter.nFilterClose(View.GONE);
            } catch (NullPointerException npe) {
            }

            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        mSecurityEditText = null;
    }

    @Override
    public boolean showKeyPadInternal() {
        // Returns false when the activity is finishing or the keypad is already visible. Otherwise
        // it returns true, even if canShowKeypad kept the keypad from opening.
        if ((activity != null && activity.isFinishing()) || mNFilter.isNFilterViewVisibility() == View.VISIBLE) {
            return false;
        }

        // A dummy key triggers the inherited getPublicKey before the keypad is shown.
        if (mIsDummyPublicKey) {
            getPublicKey();
        }

        if (canShowKeypad) {
            if (activity == null || !activity.isFinishing()) {
                mNFilter.onViewNFilter(-2516352365369848050L);
            }
        }

        return true;
    }

    @Override
    public void onFocusChangeKeypad(EditText selectedEditText, View editText, boolean isFocused) {
        this.canShowKeypad = isFocused;
        if (isFocused) {
            if (backgroundView != null) {
                backgroundView.setBackgroundResource(R.drawable.rectangle_noback_main_color_1_all_12);
                ThemeTintKt.setBackgroundStroke(backgroundView, 1.0F);
            }

            hideSoftInputFromWindow(editText);

            // The edit text is emptied and masked each time it gains focus, so earlier input is
            // discarded.
            this.mSecurityEditText = selectedEditText;
            mSecurityEditText.setText("");
            mSecurityEditText.setTransformationMethod(new PasswordTransformationMethod());

            if (activity != null && delayMillis > 0) {
                handler.postDelayed(runnable, delayMillis);
            } else {
                handler.post(runnable);
            }
        } else {
            if (backgroundView != null) {
                backgroundView.setBackgroundResource(R.drawable.rectangle_ffffff_dddddd_1_all_12);
            }
            // Removing the runnable keeps a post made on focus gain from running after focus is
            // lost.
            handler.removeCallbacks(runnable);
            this.closeKeyPad();
        }
    }


    @Override
    public NFilter getNFilter() {
        return mNFilter;
    }

    @Override
    public boolean setEditText(EditText editText) {
        boolean result = super.setEditText(editText);
        // With a background view, true is returned whatever the superclass reported; without one,
        // the superclass result passes through.
        if (backgroundView == null) {
            return result;
        }

        return true;
    }
}
