/*
 * Drives a screen that reads a card's balance over NFC through the Zalbenix SDK and, when the
 * charge flag is set, charges amount plus fee onto that card. onCreate reads the extras, sets up
 * the SDK and its chip manager, and prefetches transaction data from the repository. onResume and
 * onPause turn NFC reader mode on and off. Each tag goes to handleTag, which starts a card read on
 * a background thread. The SDK answers through onResult, which shows the balance, checks the limit
 * and calls requestCharge, or completes the charge. The shared state and inProgress fields keep a
 * new tag or charge from starting while an SDK call is pending.
 */
package com.dorletec.konamoney.screen.zalbenix;

import android.app.Activity;
import android.content.Context;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.zalbenix.chipmanager.ChipManager;
import com.zalbenix.chipmanager.entity.PurseInfoData;
import com.mideren.zalbenix30.ZalbenixInterface;
import com.mideren.zalbenix30.ZalbenixLib;
import com.mideren.zalbenix30.callback.ZalbeNixListener;
import com.google.gson.Gson;
import com.dorletec.konamoney.R;
import com.dorletec.konamoney.data.ZalbenixReturnData;
import com.dorletec.konamoney.data.source.BaseDataCallback;
import com.dorletec.konamoney.dialog.DefaultDialog;
import com.dorletec.konamoney.ext.BundleExtKt;
import com.dorletec.konamoney.screen.zalbenix.contract.ZalbenixCheckBalanceContract;
import com.dorletec.konamoney.screen.zalbenix.data.ZalbenixErrorCode;
import com.dorletec.konamoney.screen.zalbenix.repository.ZalbenixDataRepository;
import com.dorletec.konamoney.screen.zalbenix.util.ZalbenixBaseInfo;
import com.dorletec.konamoney.screen.zalbenix.util.ZalbenixConfig;
import com.dorletec.konamoney.screen.zalbenix.util.ZalbenixErrorHandler;
import com.dorletec.konamoney.sdk.account.RxAccountEx;
import com.dorletec.konamoney.util.FirebaseAnalyticsUtil;
import com.dorletec.konamoney.util.KonaCrashlyticsUtil;
import com.dorletec.konamoney.util.MoneyDateFormatter;
import com.dorletec.konamoney.util.main.MainTabUpdateManager;
import com.dorletec.konaprepaysdk.model.data.MerchantAvailableCardData;
import com.dorletec.konaprepaysdk.utility.KonaLog;

import org.json.JSONObject;

/**
 * The presenter registers itself as the SDK listener, so every SDK outcome, whether read, charge
 * or failure, arrives in onResult.
 */
public class ZalbenixCheckBalancePresenter implements ZalbenixCheckBalanceContract.Presenter, ZalbenixBaseInfo, ZalbeNixListener {
    public static final String TAG = "ZalbenixCheckBalancePresenter";

    public ZalbenixDataRepository repository;

    public ZalbenixInterface zalbenixInterface = null;
    public ChipManager chipManager = null;

    public boolean charge;
    public MerchantAvailableCardData merchantCard;
    public int amount;
    public int fee;
    /**
     * Holds the balance string from the SDK's JSON result; isOverLimit parses it as an int.
     */
    public String cardBalance;
    /**
     * Stays null until the repository returns transaction data; onResult's error path clears it,
     * so the next charge fetches fresh data.
     */
    public String txData = null;
    /**
     * -1 means ready for a tag. handleTag sets 1 while reading, and onResult sets 2 after a
     * balance read and 3 after a charge. handleTag ignores tags unless the value is -1, so after a
     * completed charge no further tag is accepted.
     */
    public int state = -1;

    /**
     * Set while an SDK call is pending; handleTag and requestCharge return early while it is true.
     */
    public boolean inProgress = false;

    /**
     * getUiccId prepends uiccPrefix to an 11-digit account id. The two sentinel values below are
     * compared with equals in initializeZalbenix.
     */
    public String uiccPrefix = "89820075";
    public String unknownUiccId = "FFF";
    public String errorUiccId = "EEE";

    public ZalbenixCheckBalanceContract.View view;

    public ZalbenixCheckBalancePresenter(ZalbenixCheckBalanceContract.View view, ZalbenixDataRepository repository) {
        this.repository = repository;
        this.view = view;
    }

    private void showLoading() {
        if (view != null) {
            view.showProgress();
        }
    }

    /**
     * Runs on the thread started by handleTag, and the card data comes back through onResult. On
     * an exception it resets state and inProgress so the next tag can retry, and it posts
     * hideLoading to the UI thread.
     */
    public final void fetchCardInfo() {
        try {
            zalbenixInterface.getCardInfo();
        } catch (Exception e) {
            KonaLog.d(TAG, "run ready()...");
            KonaLog.d(TAG, e.getMessage());
            state = -1;
            inProgress = false;
            Activity activity = getActivity();
            if (activity != null) {
                activity.runOnUiThread(this::hideLoading);
            }
        }
    }

    /**
     * Used as the NFC reader-mode callback. A tag is dropped while the activity is finishing,
     * while a call is pending, or unless state is -1.
     */
    public final void handleTag(Tag tag) {
        if (getActivity().isFinishing()) {
            return;
        }

        if (inProgress) {
            return;
        }

        if (state != -1) {
            return;
        }

        inProgress = true;

        KonaLog.d(TAG, "onTagDiscovered()");

        // In balance mode, clears the balance shown from the previous read before starting a new
        // one.
        if (!charge) {
            view.initCashbeBalance();
        }

        // State and inProgress are set before the tag is handed over, so a second tag arriving
        // during the read is rejected.
        state = 1;
        chipManager.onTagDiscovered(tag);

        new Thread(this::fetchCardInfo).start();
    }

    private void hideLoading() {
        if (view != null) {
            view.dismissProgress();
        }
    }

    /**
     * Posts showTxCreateError to the UI thread before it touches the view.
     */
    public final void showTxDataError() {
        getActivity().runOnUiThread(this::showTxCreateError);
    }

    /**
     * A missing or unparsable balance leaves chargeSum at -1, which returns false. Example: amount
     * 30000 and balance 480000 give 510000, which is over 500000, so the result is true.
     */
    public final boolean isOverLimit() {
        int chargeSum = -1;
        if (!TextUtils.isEmpty(cardBalance)) {
            try {
                int balance = Integer.parseInt(cardBalance);
                chargeSum = amount + balance;
            } catch (Exception e) {
                KonaLog.e(e, TAG);
            }
        }
        return chargeSum > 500000;
    }

    /**
     * The view must be an Activity for both casts; after detachView they return null.
     */
    private Activity getActivity() {
        return (Activity) view;
    }

    private Context getContext() {
        return (Context) view;
    }

    /**
     * Does nothing when the SDK gave no chip manager; otherwise each discovered tag goes to
     * handleTag.
     */
    public final void enableNfcReader() {
        if (chipManager == null) {
            return;
        }

        KonaLog.d(TAG, "ready()");

        NfcAdapter.ReaderCallback callback = this::handleTag;
        chipManager.enableReaderMode(getActivity(), callback);
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void initZalbenix() {
        // If getInstance returns null, chipManager stays null and the NFC methods skip their work.
        // initializeZalbenix runs before chipManager is fetched.
        zalbenixInterface = ZalbenixLib.getInstance(-1);
        if (zalbenixInterface != null) {
            zalbenixInterface.setOnZalbeNixListener(this);
            initializeZalbenix();
            chipManager = zalbenixInterface.getChipManager();
        }
    }

    @Override
    public void initializeZalbenix() {
        String uiccId = getUiccId();
        KonaLog.d(TAG, "uiccId : " + uiccId);

        // Either sentinel id stops setup; confirming the alert finishes the activity.
        if (unknownUiccId.equals(uiccId) || errorUiccId.equals(uiccId)) {
            view.showAlert(
                    getContext().getString(R.string.zalbenix_error_for_android10_title),
                    getContext().getString(R.string.zalbenix_error_for_android10_message, "UID"),
                    this::finishAfterUiccError);
            return;
        }

        try {
            zalbenixInterface.initialize(
                    getContext(),
                    uiccId,
                    "",
                    "",
                    "",
                    "",
                    "",
                    ZalbenixBaseInfo.Companion.getAFFILIATES_KEY(),
                    ZalbenixBaseInfo.Companion.getPAY_METHOD_CODE(),
                    ZalbenixBaseInfo.Companion.getREASON_CODE(),
                    0,
                    0,
                    false);
            // Successful initialization opens handleTag to the first tag.
            this.state = -1;
            inProgress = false;
        } catch (Exception e) {
            KonaLog.e(TAG, e.getMessage());
            // On failure inProgress stays true, so tags and charges are refused until some
            // onResult clears it.
            inProgress = true;
            hideLoading();
        }
    }

    @Override
    public boolean isCharge() {
        return charge;
    }

    /**
     * An empty serial gives false. A serial starting with "00" or "FF" is read once more and
     * rejected if the second read is still empty or starts the same way.
     */
    public final boolean isSimSerialValid() {
        try {
            TelephonyManager phoneMgr = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);

            if (phoneMgr != null) {
                String simSerialNum = phoneMgr.getSimSerialNumber();
                if (TextUtils.isEmpty(simSerialNum) ||
                        (simSerialNum != null && simSerialNum.isEmpty())) {
                    return false;
                }
                if ((simSerialNum.startsWith("00")) || simSerialNum.startsWith("FF")) {
                    simSerialNum = phoneMgr.getSimSerialNumber();
                    if (TextUtils.isEmpty(simSerialNum) ||
                            (simSerialNum != null && simSerialNum.isEmpty()) ||
                            (simSerialNum.startsWith("00")) || simSerialNum.startsWith("FF")) {
                        return false;
                    }
                }
                return true;
            }
        } catch (SecurityException e) {
            KonaLog.d(TAG, e.getMessage());
        } catch (Exception e) {
            KonaLog.d(TAG, e.getMessage());
        }
        // Reached when there is no TelephonyManager or the read throws, for example a
        // SecurityException when permission is missing.
        return false;
    }

    /**
     * Lifecycles.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // The keys match onSaveInstanceState, so a recreated screen gets the same values; missing
        // keys give false and 0.
        this.charge = bundle.getBoolean("INTENT_ZALBENIX_IS_CHARGE", false);
        this.merchantCard = BundleExtKt.getSerializableCompat(bundle, "INTENT_ZALBENIX_MERCHANT_CARD", MerchantAvailableCardData.class);
        this.amount = bundle.getInt("INTENT_ZALBENIX_AMOUNT");
        this.fee = bundle.getInt("INTENT_ZALBENIX_FEE");

        if (view != null) {
            view.showCardInfo(this.merchantCard, this.fee);
        }
        showLoading();
        initZalbenix();

        // Without a merchant card no prefetch happens, and requestCharge fetches transaction data
        // later if it is needed.
        if (merchantCard != null) {
            if (view != null) {
                view.showZalbenixAmount(String.valueOf(amount), false);
            }
            requestTxData(null);
        }
    }

    @Override
    public void onDestroy() {
        KonaLog.d(TAG, " >>> onDestroy()");
        // The chip manager is released before the SDK is finalized. A NullPointerException from
        // release is ignored so that finalize still runs.
        if (chipManager != null) {
            try {
                chipManager.release();
            } catch(NullPointerException ignore) {
            }
            chipManager = null;
        }

        if (zalbenixInterface != null) {
            zalbenixInterface.finalize();
            zalbenixInterface = null;
        }
    }

    @Override
    public void onPause() {
        if (chipManager != null) {
            chipManager.disableReaderMode(getActivity());
        }
    }

    @Override
    public void onResult(int mainCode, int subCode, String message) {
        KonaLog.d(TAG, "-- zalbenix result, mainCode: " + mainCode + ", subCode: " + subCode + ", msg: " + message);

        // Cleared first so that requestCharge, called below, passes its own inProgress guard.
        inProgress = false;
        switch (mainCode) {
            case -3: // card balance read
                state = 2;
                // subCode -2 marks success here and in the -4 and -8 cases; any other subCode
                // falls through to the error path.
                if (subCode == -2) {
                    if (view != null) {
                        Gson gson = new Gson();
                        ZalbenixReturnData data = gson.fromJson(message, ZalbenixReturnData.class);
                        cardBalance = data.getCardBalance();

                        if (charge) {
                            // In charge mode a balance that would pass the limit shows an alert
                            // that finishes the activity; otherwise the charge starts right away.
                            if (isOverLimit()) {
                                hideLoading();
                                view.showAlert(getContext().getString(R.string.alert1_272_title), getContext().getString(R.string.alert1_272_message, MoneyDateFormatter.formatWonManUnitLong(500000)), this::finishAfterLimitAlert);
                            } else {
                                requestCharge();
                            }
                        } else {
                            // Returning to -1 lets another tag read the balance again.
                            state = -1;
                            view.showZalbenixAmount(cardBalance, true);
                            view.oneShotVibrator();
                        }
                    }
                    return;
                }
                break;
            case -4: // charge completed
                state = 3;
                if (subCode == -2) {
                    FirebaseAnalyticsUtil.logEvent("zalbenix");
                    // The home and wallet tabs are marked for update only after a successful
                    // charge.
                    MainTabUpdateManager.Companion.getInstance().markHomeAndWalletUpdated();
                    if (view != null) {
                        hideLoading();
                        view.complete(cardBalance, String.valueOf(amount));
                        view.oneShotVibrator();
                    }
                    return;
                }
                break;
            // A -8 success is ignored, with no state change and no alert.
            case -8:
                if (subCode == -2) {
                    return;
                }
                break;
        }

        // Every failure lands here. The alert finishes the activity on confirm, and the error is
        // reported to Crashlytics only outside debug mode. Debug builds log a Korean description
        // of the subCode instead.
        txData = null;
        if (view != null) {
            hideLoading();
            ZalbenixErrorHandler errorHandler = ZalbenixErrorHandler.INSTANCE;
            ZalbenixErrorCode errorCode = errorHandler.parseError(message);
            errorHandler.applyErrorMessage(getContext(), errorCode);
            view.showAlert(errorCode.getTitle(), errorCode.getMessage(), this::finishAfterResultError);

            if (!ZalbenixConfig.debugMode) {
                String errMessage = "mainCode:" + mainCode + ", subCode:" + subCode + ", msg:" + message;
                KonaCrashlyticsUtil.reportAppError(ZalbenixCheckBalancePresenter.class.getName(), "ZalbenixSdk.onResult(mainCode, subCode, msg)", errMessage);
            }

            if (ZalbenixConfig.debugMode) {
                if (subCode == -5) {
                    KonaLog.d(TAG, "통신사 유심관리APK 설치안됨");
                } else if (subCode == -6) {
                    KonaLog.d(TAG, "유심관리APK 업그레이드");
                } else if (subCode == -7) {
                    KonaLog.d(TAG, "유심관리APK UNKNOWN ERROR");
                } else if (subCode == -1) {
                    KonaLog.d(TAG, "초기화 실패");
                }
            }
        }
    }

    @Override
    public void onResume() {
        enableNfcReader();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // cardBalance, txData and state are not saved, so a recreated presenter fetches
        // transaction data again through onCreate.
        bundle.putBoolean("INTENT_ZALBENIX_IS_CHARGE", this.charge);
        bundle.putInt("INTENT_ZALBENIX_AMOUNT", this.amount);
        bundle.putInt("INTENT_ZALBENIX_FEE", this.fee);
        bundle.putSerializable("INTENT_ZALBENIX_MERCHANT_CARD", this.merchantCard);
    }

    /**
     * The requested sum is amount plus fee; for example 10000 and 500 give "10500". The callback
     * is optional: requestCharge passes one to continue, and onCreate passes null to only store
     * txData.
     */
    public final void requestTxData(BaseDataCallback callback) {  // get transaction data.
        String sumAmount = String.valueOf(amount + fee);

        if (repository != null) {
            repository.requestTransaction(getActivity(), sumAmount, "", merchantCard, new BaseDataCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    txData = result;

                    if (callback != null) {
                        // The callback gets null; it serves only as a signal that txData is now
                        // set.
                        callback.onSuccess(null);
                    }
                }

                @Override
                public void onFailure(String errorCode, String errorMessage) {
                    // A server failure resets state and shows an alert that finishes the activity.
                    state = -1;
                    if (view != null) {
                        view.showErrorAlert(errorCode, errorMessage, this::finishActivity);
                    }
                }

                @Override
                public void onNetworkConnectionError() {
                    if (view != null) {
                        view.showNetworkErrorAlert(new DefaultDialog.OnDialogCallback() {
                            @Override
                            public void onPositive() {
                                // A retry reuses the same callback, so a pending requestCharge
                                // chain resumes after success.
                                requestTxData(callback);
                            }

                            @Override
                            public void onNegative() {
                                state = -1;
                            }
                        });
                    }
                }

                @Override
                public void onPreExecute() {
                    if (view != null) {
                        view.showLoadingDialog(true);
                    }
                }

                @Override
                public void onPostExecute() {
                    if (view != null) {
                        view.showLoadingDialog(false);
                    }
                }

                private void finishActivity() {
                    getActivity().finish();
                }
            });
        }
    }

    public final String getUiccId() {  // falls back to an account-based id when the SIM serial is unusable
        String uiccId;

        // A valid SIM serial leads to an empty id, which is passed to initialize as is.
        if (!isSimSerialValid()) {
            String kmno = RxAccountEx.getInstance().getUserId2();

            if (TextUtils.isEmpty(kmno)) {
                return unknownUiccId;
            }

            // Ids longer than 11 characters give unknownUiccId. Non-numeric ids give errorUiccId.
            // Both values stop initialization in initializeZalbenix.
            if (kmno.length() > 11) {
                return unknownUiccId;
            }

            if (kmno.length() < 11) {
                try {
                    // Shorter numeric ids are zero-padded to 11 digits; for example "12345"
                    // becomes "00000012345". An id of exactly 11 characters is used without this
                    // parse.
                    kmno = String.format("%011d", Long.parseLong(kmno));
                } catch (NumberFormatException e) {
                    return errorUiccId;
                }
            }

            // The 8-character prefix plus 11 digits gives a 19-character id.
            uiccId = uiccPrefix + kmno;
        } else {
            uiccId = "";
        }

        return uiccId;
    }

    /**
     * Returns early while the activity is finishing or a call is pending. A missing txData is
     * fetched first, and this method runs again once it arrives. The charge result comes back
     * through onResult with mainCode -4.
     */
    public final void requestCharge() {
        if (getActivity().isFinishing()) {
            return;
        }

        if (inProgress) {
            return;
        }

        KonaLog.d(TAG, "mTxData: " + txData);

        // On success the callback calls requestCharge again, which now finds txData set. A failure
        // or network error shows an alert that finishes the activity.
        if (txData == null) {
            requestTxData(new BaseDataCallback() {
                @Override
                public void onSuccess(Object result) {
                    requestCharge();
                }

                @Override
                public void onFailure(String errorCode, String errorMessage) {
                    showTxDataError();
                }

                @Override
                public void onNetworkConnectionError() {
                    showTxDataError();
                }

                @Override
                public void onPreExecute() {

                }

                @Override
                public void onPostExecute() {

                }
            });
            return;
        }

        // Debug builds only: dumps the purse info as indented JSON, and any failure is only
        // logged.
        if (ZalbenixConfig.debugMode) {
            PurseInfoData data = new PurseInfoData();
            try {
                chipManager.getPurseInfo(data);
                JSONObject jsonObject = data.getJson();
                String json = jsonObject.toString(4);  // indent 4.
                KonaLog.d(TAG, "\n" + json);
            } catch (Exception e) {
                KonaLog.d(e.toString());
            }
        }

        // Set before the SDK call and cleared by onResult. If the call throws, it is cleared here
        // so a later charge can start.
        inProgress = true;
        try {
            zalbenixInterface.requestChargeByNFC2Zalbenix(amount, fee, ZalbenixBaseInfo.Companion.getAFFILIATES_KEY(), txData);
        } catch (Exception e) {
            inProgress = false;
            KonaLog.d(e.toString());
        }
    }

    /**
     * These four finish methods are alert callbacks, and each one closes the activity after its
     * alert is confirmed.
     */
    public final void finishAfterUiccError() {
        getActivity().finish();
    }

    public final void finishAfterTxError() {
        getActivity().finish();
    }

    /**
     * Clears inProgress before the alert so nothing stays locked; confirming the fixed retry
     * message finishes the activity.
     */
    public final void showTxCreateError() {
        if (view != null) {
            inProgress = false;
            view.showAlert("", "거래 data 를 생성하지 못했습니다. 다시 시도해주세요.", this::finishAfterTxError);
        }
    }

    public final void finishAfterLimitAlert() {
        getActivity().finish();
    }

    public final void finishAfterResultError() {
        getActivity().finish();
    }
}
