/*
 * Wraps an NFilter secure keypad so that EditText fields take input only from it. setEditText
 * turns off the system keyboard, the copy and paste menu and long press on a field, then routes
 * the field's clicks and focus changes to show or close the keypad. The keypad encrypts with a
 * public key read from shared preferences. When none is stored it falls back to DUM_PUB_KEY and
 * fetches a server key asynchronously. Every keypad event arrives in nFilterResult, which keeps
 * the latest encrypted data for getEncryptionData and puts masked filler text in the current
 * field. Use the Context constructor, or set mContext and call initNFilter, before other methods,
 * since most of them dereference mNFilter.
 */
package com.dorletec.konaprepaysdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dorletec.konaprepaysdk.nFilter.GetPublicKeyAsyncTask;
import com.dorletec.konaprepaysdk.utility.KonaLog;
import com.dorletec.konaprepaysdk.utility.KonaPrepaySharedPreference;
import com.melvivio.nfilter.NFilter;
import com.melvivio.nfilter.command.view.NFilterTO;
import com.melvivio.nfilter.util.NFilterLOG;

public class NFilterSecurityKeypad {

    private static final String TAG = NFilterSecurityKeypad.class.getSimpleName();

    protected Context mContext;
    protected NFilter mNFilter;
    protected boolean mIsSetFirstEditText;
    protected EditText mSecurityEditText;
    /**
     * Ciphertext of the current entry. It is reset to "" on an empty result only while a field is
     * attached; otherwise it keeps its previous value.
     */
    protected String mNFilterEncData = "";

    /**
     * Gate for showKeyPadInternal. showKeyPad and focus gain set it, and focus loss and
     * closeKeyPad clear it, so a delayed show that fires after focus has left does not open the
     * keypad.
     */
    protected boolean canShowKeypad = false;
    protected long delayMillis = 0;                  // 보안 키패드 show, delay 시간(default: 0)
    protected Activity activity = null;
    protected Handler handler = new Handler();
    /**
     * This single instance is posted on focus gain and removed on focus loss; removeCallbacks only
     * matches this same object.
     */
    protected Runnable runnable = () -> showKeyPadInternal();

    private final String DUM_PUB_KEY = "MDIwGhMABBYDAkyZLgnIA0c2ikZo5jdUw/x4wNH/BBTX0eIqGGA/eONtsuIC3kqP3m/5aQ==";
    private String mPublicKey = "";
    /**
     * True while DUM_PUB_KEY is in use; setEditText returns its negation.
     */
    protected boolean mIsDummyPublicKey = false;

    /**
     * A null or empty stored value switches to DUM_PUB_KEY and marks the key as the fallback.
     */
    private void getPublicKeyInDb() {
        mPublicKey = KonaPrepaySharedPreference.getInstance(mContext).getString(KonaPrepaySharedPreference.SECURE_KEYBOARD_PUBLIC_KEY);
        if (TextUtils.isEmpty(mPublicKey)) {
            mIsDummyPublicKey = true;
            mPublicKey = DUM_PUB_KEY;
            KonaLog.d(TAG, "-- Use dummyPublicKey");
        }
    }

    /**
     * Runs when the async fetch completes. It replaces the key only for a non-empty value that
     * differs from the current one, and pushes it straight into mNFilter so later entries use it.
     */
    private void setPublicKeyInDb(String publicKey) {
        KonaLog.d(TAG, "setPublicKeyInDb()..." + " publicKey: " + publicKey);
        // 공개키가 서버에서 정상적으로 조회된 경우엔 해당 키를 사용하도록 변경
        if (!TextUtils.isEmpty(publicKey) && !mPublicKey.equals(publicKey)) {
            mIsDummyPublicKey = false;
            mPublicKey = publicKey;
            mNFilter.setPublicKey(mPublicKey);
            KonaLog.d(TAG, "-- refresh PublicKey");
        }
    }

    /**
     * Starts a server fetch only when the key now held equals DUM_PUB_KEY; a stored key returns
     * early without any network call.
     */
    public void getPublicKey() {
        getPublicKeyInDb();
        if (!DUM_PUB_KEY.equals(mPublicKey)) {
            return;
        }
        try {
            new GetPublicKeyAsyncTask(mPublicKey, publicKey -> {
                setPublicKeyInDb(publicKey);
            }).execute();
        } catch (Exception e) {
            KonaLog.e(e, TAG + ", getPublicKey()...");
        }
    }

    public NFilterSecurityKeypad() {

    }

    public NFilterSecurityKeypad(Context iContext) {
        mContext = iContext;
        initNFilter();
    }

    public void hideSoftInputFromWindow(View iView) {
        if (iView instanceof EditText) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            // 2 is InputMethodManager.HIDE_NOT_ALWAYS; non-EditText views are ignored.
            imm.hideSoftInputFromWindow(iView.getWindowToken(), 2);
        }
    }

    public void initNFilter() {
        // The key must be loaded before the NFilter is built so setPublicKey receives either the
        // stored key or DUM_PUB_KEY.
        getPublicKey();
        NFilterLOG.debug = false;

        mIsSetFirstEditText = false;
        mNFilter = new NFilter(mContext);
        // With plain data off, results carry only encrypted data and filler text.
        mNFilter.setPlainDataEnable(false);
        mNFilter.setPublicKey(mPublicKey);
        mNFilter.setNoPadding(true);

        mNFilter.setOnClickListener(iNFilterTO -> nFilterResult(iNFilterTO));

        if(KonaPrePay.DEBUG) {
            String nFilterVersion = mNFilter.getVersion();
            KonaLog.d(TAG, "nFilter version : " + nFilterVersion);
        }
    }

    public boolean isShowing() {
        return mNFilter.isNFilterViewVisibility() == View.VISIBLE;
    }

    public void configurationChanged() {
        if (mNFilter != null) {
            mNFilter.configurationChanged();
        }
    }

    public String getEncryptionData() {
        return mNFilterEncData;
    }

    public NFilter getNFilter() {
        return mNFilter;
    }

    public void nFilterResult(NFilterTO iNFilterTO) {
        // these focus values close the keypad
        if (iNFilterTO.getFocus() == 660169175562888022L
                || iNFilterTO.getFocus() == 7265331176354107495L
                || iNFilterTO.getFocus() == -5743565934200411539L) {
            closeKeyPad();
        } else {
            // With one or more characters typed, the encrypted data is kept and the field shows
            // the library's filler string, so its length follows the input without holding
            // plaintext.
            if (0 < iNFilterTO.getPlainLength()) {
                mNFilterEncData = iNFilterTO.getEncData();

                if (mSecurityEditText != null) {
                    mSecurityEditText.setText(String.format("%s", iNFilterTO.getDummyData()));
                }
            } else {
                if (mSecurityEditText != null) {
                    mNFilterEncData = "";
                    mSecurityEditText.setText("");
                }
            }
        }
    }

    public void setDelayMillis(Activity activity, long delayMillis) {
        this.activity = activity;
        this.delayMillis = delayMillis;
    }

    public interface OnClickListener {
        void onClick(View v);
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnFocusChangeListener {
        void onFocusChange(View v, boolean hasFocus);
    }

    private OnFocusChangeListener onFocusChangeListener;

    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        this.onFocusChangeListener = onFocusChangeListener;
    }

    public boolean setEditText(EditText iEditText) {
        if (iEditText == null) {
            return false;
        }

        // Only the first field gets the password transformation here; later fields get it when
        // they gain focus in onFocusChangeKeypad, which also makes them the current
        // mSecurityEditText.
        if (!mIsSetFirstEditText) {
            mIsSetFirstEditText = true;
            mSecurityEditText = iEditText;
            mSecurityEditText.setTransformationMethod(new PasswordTransformationMethod());
        }
        iEditText.setTextIsSelectable(true);
        iEditText.setTypeface(Typeface.DEFAULT);
        // TYPE_NULL stops the system keyboard from opening, and the callback below returns false
        // from onCreateActionMode so no text selection menu appears.
        iEditText.setInputType(InputType.TYPE_NULL);
        iEditText.setLongClickable(false);
        iEditText.setSoundEffectsEnabled(false);
        iEditText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });
        // These replace any listeners already on the field. Caller listeners given to
        // setOnClickListener or setOnFocusChangeListener are relayed after the keypad handling
        // runs.
        iEditText.setOnClickListener(view -> {
            showKeyPad();

            if(onClickListener != null) {
                onClickListener.onClick(view);
            }
        });
        iEditText.setOnFocusChangeListener((v, hasFocus) -> {
            onFocusChangeKeypad(iEditText, v, hasFocus);

            if(onFocusChangeListener != null) {
                onFocusChangeListener.onFocusChange(v, hasFocus);
            }
        });

        // False tells the caller the keypad is still encrypting with the fallback key.
        return !mIsDummyPublicKey;
    }

    public void setMaxLength(int iLength) {
        mNFilter.setMaxLength(iLength);
    }


    public void showKeyPad() {
        canShowKeypad = true;

        // The field is cleared only when showKeyPadInternal was not blocked.
        if (showKeyPadInternal()) {
            if (mSecurityEditText != null) {
                mSecurityEditText.setText("");
            }
        }
    }

    /**
     * Returns false without showing if the activity is finishing, the keypad is already visible,
     * or there is no context. Otherwise it returns true even when canShowKeypad is false, and it
     * retries the key fetch first while the fallback key is active.
     */
    public boolean showKeyPadInternal() {
        if ((activity != null && activity.isFinishing())
                || mNFilter.isNFilterViewVisibility() == View.VISIBLE || mContext == null) {
            return false;
        }

        if (mIsDummyPublicKey) {
            KonaLog.d(TAG, "-- When show keyPad, the public key is a dummy.");

            getPublicKey();
        }

        if (canShowKeypad) {
            mNFilter.onViewNFilter(-2516352365369848050L);
        }

        return true;
    }

    public boolean closeKeyPad() {
        boolean isClosed = false;
        canShowKeypad = false;

        // Any state but GONE, including INVISIBLE, counts as open, so the result is true and a
        // close is attempted.
        if (mNFilter.isNFilterViewVisibility() != View.GONE) {
            isClosed = true;
            try {
                mNFilter.nFilterClose(View.GONE);
            } catch (NullPointerException e) {

            }
        }
        return isClosed;
    }

    /**
     * On focus gain the system keyboard is hidden, this field becomes current and is cleared, and
     * the show is queued. For example, delayMillis 300 set with an activity posts it 300 ms later,
     * while 300 without an activity posts it at once.
     */
    public void onFocusChangeKeypad(EditText iEditText, View iView, boolean iHasFocus) {
        canShowKeypad = iHasFocus;
        if (iHasFocus) {
            hideSoftInputFromWindow(iView);

            mSecurityEditText = iEditText;
            mSecurityEditText.setText("");
            mSecurityEditText.setTransformationMethod(new PasswordTransformationMethod());

            if (activity != null && delayMillis > 0) {
                handler.postDelayed(runnable, delayMillis);
            } else {
                handler.post(runnable);
            }
        } else {
            // Dropping a pending show here keeps a delayed runnable from opening the keypad after
            // focus has moved away.
            handler.removeCallbacks(runnable);
            closeKeyPad();
        }
    }

    /**
     * Releases the field reference, then closes the keypad view and clears the library's state.
     */
    public void onDestroy() {
        mSecurityEditText = null;
        if (mNFilter != null) {
            mNFilter.nFilterClose(View.GONE);
            mNFilter.nFilterClear();
        }
    }

    public void setFieldName(String fieldName) {
        mNFilter.setFieldName(fieldName);
    }
}
