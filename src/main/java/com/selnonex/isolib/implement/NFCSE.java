/*
 * A single shared, NFC-only implementation of ZalbenixInterface. Every initialize overload passes
 * through to the eight-argument version. That version saves the application context and writes
 * global settings into Common: affiliate key, pay method, logging, the NFC-only flag, server host
 * and port. When a listener is given and the device reports NFC, a background thread then runs
 * getRsaKeyInZalbenix2 on a temporary transactor, saves phone and UICC numbers to LocalPreference,
 * builds the ChipManager and then the main ZalbenixTransactor, initializes Kinesis and reports
 * request code 1000 to the listener. getIssuedStatus() relies on that transactor and reports under
 * request code 1100. The static helpers that take an NFCSE let the anonymous thread reach the
 * inherited fields.
 */
package com.selnonex.isolib.implement;

import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.tech.IsoDep;
import android.text.TextUtils;

import com.zalbenix.chipmanager3.ChipManager;
import com.selnonex.isolib.ZalbenixInterface;
import com.selnonex.isolib.ZalbenixLib;
import com.selnonex.isolib.callback.ZalbeNixListener;
import com.selnonex.isolib.processor.ZalbenixTransactor;
import com.selnonex.isolib.support.Common;
import com.selnonex.isolib.support.Constant;
import com.selnonex.isolib.support.Kinesis;
import com.selnonex.isolib.support.LocalPreference;
import com.selnonex.isolib.support.Utility;

public class NFCSE extends ZalbenixInterface {

    /**
     * Created eagerly, and the constructor is private. getSharedInstance and getInstance both
     * return this object, so every caller shares one context, listener, chip manager and
     * transactor.
     */
    private static NFCSE INSTANCE      = new NFCSE();

    private boolean initialized        = false;
    private boolean running            = false;

    private NfcManager nfcManager      = null;
    private NfcAdapter nfcAdapter      = null;
    private PendingIntent pendingIntent= null;
    private IntentFilter[] intentFilters = null;
    private String[][] techLists       = null;
    private IsoDep isoDep              = null;
    private byte[] responseBuffer      = null;

    private String defaultPin          = "0000";

    /**
     * Set again on each initialize call: modes 0 and 1 give true and any other mode gives false.
     */
    private Boolean testMode = false;

    private NFCSE() { }

    public static NFCSE getSharedInstance() {
        return INSTANCE;
    }

    /**
     * Clears only this class's own NFC references. The inherited context, listener, chip manager
     * and transactor are left in place.
     */
    public void finalize() {
        intentFilters  = null;
        techLists      = null;
        pendingIntent  = null;
        nfcAdapter     = null;
        nfcManager     = null;
        isoDep         = null;
        responseBuffer = null;
    }

    @Override
    public void initialize(final Context context, String affiliatesKey, String payMethodCode, int mode, boolean isLog, ZalbeNixListener listener) {
        // Passes "" as showPwd, so no phone number is saved, and the call continues with uiccNo
        // "".
        initialize(context, affiliatesKey, payMethodCode, mode, isLog, "", listener);
    }

    /**
     * Uses the current mZalbeNixListener. If that is null, only the globals are set and no chip
     * manager or transactor is built.
     */
    @Override
    public void initialize(Context context, String affiliatesKey, String payMethodCode, int mode, boolean isLog) {
        initialize(context, affiliatesKey, payMethodCode, mode, isLog, mZalbeNixListener);
    }

    @Override
    public void initialize(Context context, String affiliatesKey, String payMethodCode, int mode, boolean isLog, String celNo) {
        // celNo arrives as the showPwd parameter of the seven-argument overload, which is the
        // value later saved with LocalPreference.setCelNo.
        initialize(context, affiliatesKey, payMethodCode, mode, isLog, celNo, mZalbeNixListener);
    }

    @Override
    public void initialize(final Context context, String affiliatesKey, String payMethodCode, int mode, boolean isLog, String celNo, String uiccNo) {
        // The listener is the field as it stands when this is called, so setOnZalbeNixListener
        // must run first for any result to be delivered.
        initialize(context, affiliatesKey, payMethodCode, mode, isLog, celNo, uiccNo, mZalbeNixListener);
    }


    @Override
    public void initialize(final Context context, String affiliatesKey, String payMethodCode, int mode, boolean isLog, final String showPwd, final ZalbeNixListener zalbenixListener) {
        initialize(context, affiliatesKey, payMethodCode, mode, isLog, showPwd, "", zalbenixListener);
    }

    @Override
    public void initialize(final Context context, String affiliatesKey, String payMethodCode, int mode, boolean isLog, final String showPwd, final String uiccNo, final ZalbeNixListener zalbenixListener) {
        // Keeping the application context means the long-lived singleton holds no reference to a
        // passed Activity.
        mContext = context.getApplicationContext();

        // These are static globals in Common, so each initialize call overwrites them for all
        // users. The reason code is reset to "00" each time.
        Common.AFFILIATES_KEY         = affiliatesKey;
        Common.PAY_METHOD_CODE        = payMethodCode;
        Common.AFFILIATES_REASON_CODE = "00";
        Common.IS_LOG = isLog;
        Common.IS_NFC_ONLY            = true;

        // For example, mode 2 sets testMode to false. That branch sets only SERVER_IP, so the
        // URL_* values keep whatever they held before.
        if ( mode == 0 || mode == 1 ) {
            testMode = true;
        } else {
            testMode = false;
        }

        // A stored trrv server type of "2" sets isOldTrrv, which Utility.getPort uses together
        // with the key and mode to choose the port.
        Boolean isOldTrrv = ( "2".equals(LocalPreference.getTrrvServerType(mContext)) );
        Common.SERVER_PORT = Utility.getPort(affiliatesKey, mode, isOldTrrv);

        if (testMode) {
            Common.SERVER_IP = "https://mob.payment.example";
            Common.URL_TAX = "https://mob.payment.example:60009/indct/initialIndct.do?";
            Common.URL_CHARGE_ETC_CREDIT = "https://mv.payment.example/m2/charge/mobiliansCardSettlement.jsp";
            Common.URL_CHARGE_ETC_CREDIT_CANCEL = "https://mv.payment.example/m2/charge/mobiliansCardCancel.jsp";

            Common.URL_MOBILE_PAYMENT = "https://mv.payment.example/m2/charge/mc_web_m2.jsp" ;

            Common.URL_NPAY = "https://mob.payment.example:60009/nvr/initialcshbCharg.do?reqDate=";
            Common.URL_NPAY_RESULT = "https://mob.payment.example:60009/nvr/initialCshbRslt.do?chgResult=";

        } else {
            Common.SERVER_IP = "https://dev-mob.payment.example";

        }
        // The card service's server is a setting (the shipped hosts are the defaults).
        Common.SERVER_IP = System.getProperty("zalbenix.serverUrl", Common.SERVER_IP);
        // Integer.getInteger returns the property's value when it parses as an int. Otherwise it
        // returns the port computed above, so an unset property keeps Utility.getPort's result.
        Common.SERVER_PORT = Integer.getInteger("zalbenix.serverPort", Common.SERVER_PORT);

        // With a null listener the method ends here. There is no NFC check, no thread, and no chip
        // manager or transactor.
        if (zalbenixListener != null) {
            // On a device without NFC, the -1 result is sent at once on the caller's thread. With
            // NFC, the result comes later from the worker thread.
            if (mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC)) {
                    // Each call starts its own thread. Two quick initialize calls run two threads,
                    // and whichever finishes last sets the chip manager and transactor.
                    new Thread(new Runnable() {

                        @Override
                        public void run() {
                            try {
                                String aid_privateData = "D4100000140001";
                                String chdd_PrivateData = "";
                                String eakinfo = "03";
                                String parternerID =  "<DEFAULT_PARTNER_ID>" ;
                                // The partner id keeps its default unless Common.AFFILIATES_KEY
                                // equals the literal compared here.
                                if("<PARTNER_ID>" .equals(Common.AFFILIATES_KEY)) parternerID = Common.AFFILIATES_KEY;

                                // A temporary transactor with no listener or chip manager, used
                                // only for the getRsaKeyInZalbenix2 call. If that call throws, the
                                // catch reports -1 and no chip manager or transactor is set.
                                ZalbenixTransactor TransactorGetInfo = new ZalbenixTransactor(getAppContext(NFCSE.this), NFCSE.this, aid_privateData, chdd_PrivateData);
                                TransactorGetInfo.getRsaKeyInZalbenix2(eakinfo, parternerID);

                                // Uses the context passed to initialize, not mContext, to save a
                                // non-empty phone number.
                                if ( !TextUtils.isEmpty(showPwd) ) {
                                    LocalPreference.setCelNo(context, showPwd);
                                }

                                // The UICC number is chosen in this order: a non-empty uiccNo
                                // argument, which is also saved, then the stored preference, then
                                // the fixed default. For example, uiccNo "" with nothing stored
                                // gives the default.
                                String usimNo = LocalPreference.getEzlMobUsrUiccNo(getUiccContext(NFCSE.this));
                                if (TextUtils.isEmpty(usimNo)) {
                                    usimNo = "8982000000000000000";
                                }

                                if ( !TextUtils.isEmpty(uiccNo) ) {
                                    LocalPreference.setEzlMobUsrUiccNo(getLocalContext(NFCSE.this), uiccNo);
                                    usimNo = uiccNo;
                                }
                                // The ChipManager must be set first, because the transactor's
                                // constructor receives it through getChipManager2.
                                setChipManager(NFCSE.this, new ChipManager(getChipContext(NFCSE.this), getSharedInstance(), aid_privateData, chdd_PrivateData));
                                // The transactor gets mZalbeNixListener as it is now, not the
                                // zalbenixListener argument.
                                setTransactor(NFCSE.this, new ZalbenixTransactor(getTransactionContext(NFCSE.this), NFCSE.this, aid_privateData, chdd_PrivateData, getZalbeNixListener(NFCSE.this), getChipManager2(NFCSE.this), usimNo));

                                // Runs only after the chip manager and transactor are in place.
                                // mode is passed through unchanged.
                                Kinesis.INSTANCE.init(getKinesisContext(NFCSE.this),mode);

                                // Success is result 0 under request code 1000. Any Exception from
                                // the steps above becomes -1 with ERROR_CBAPP_00026_MSG, while a
                                // thrown Error leaves the thread with no callback.
                                zalbenixListener.onResult(1000, 0, "API\ucd08\uae30\ud654 \uc131\uacf5(NFC)");
                            } catch (Exception iErr) {
                                zalbenixListener.onResult(1000, -1, Constant.ERROR_CBAPP_00026_MSG);
                            }
                        }
                    }).start();
            } else {
                zalbenixListener.onResult(1000, -1, "NFC \ubbf8\uc9c0\uc6d0 \ub2e8\ub9d0");
            }
        }
    }


    /**
     * These interface methods have empty bodies and have no effect in this NFC implementation.
     */
    public void delApplet(){};
    public void registerPerso(){};
    public void issueApplet(){};
    public void connect(){};
    /**
     * Does anything only when Common.WATCH_TEST is true. Otherwise it returns with no callback.
     */
    public void getIssuedStatus(){
        String testServer = "2";
        if ( Common.WATCH_TEST ) {
            try {
                // mTransactor is set only by the initialize thread. Before that, this throws
                // inside the try and the -1 result is sent.
                int state = mTransactor.isProvision(testServer, Common.AFFILIATES_KEY, "00");

                // Only state -4 reports result 0. Every other returned state reports -3.
                if ( state == -4 ) { // 모바일 결제 동의한 경우.
                    mZalbeNixListener.onResult(1100, 0, "\ub3d9\uc758");
                } else {
                    mZalbeNixListener.onResult(1100, -3, "\ubbf8\ub3d9\uc758");
                }

            } catch (Exception e) {
                // With a null listener, the onResult call in the try throws and lands here. This
                // check then skips the callback, so the caller hears nothing.
                if ( mZalbeNixListener != null ) {
                    mZalbeNixListener.onResult(1100, -1, Constant.ERROR_CBAPP_00026_MSG);
                }
            }
        }
    }

    public void setEnable(){}
    public void setDisable(){}

    public void getIssuedStatus(String testServer, String deviceNo, String affiliatesReasonCode){

    }

    /**
     * Returns true whether or not initialize has run or the transactor exists.
     */
    public boolean isReady(){
        return true;

    }

    public void getUsimCheck(){};
    public void getAppletCapVersion(){};

    public void setOnZalbeNixListener(ZalbeNixListener zalbeNixListener) {
        mZalbeNixListener = zalbeNixListener;
    }

    /**
     * The spark argument is ignored and the shared instance is returned.
     */
    public static ZalbenixInterface getInstance(ZalbenixLib.Spark spark) {
        return INSTANCE;
    }

    @Override
    public String getTSMErrorCode() {
        return "";
    }

    /**
     * These context helpers each return the same mContext, which is null until the first
     * initialize call.
     */
    public static Context getAppContext(NFCSE nfcse){
        return nfcse.mContext;
    }

    public static Context getUiccContext(NFCSE nfcse){
        return nfcse.mContext;
    }

    public static Context getLocalContext(NFCSE nfcse){
        return nfcse.mContext;
    }

    public static Context getChipContext(NFCSE nfcse){
        return nfcse.mContext;
    }

    public static ZalbeNixListener getZalbeNixListener(NFCSE nfcse) {
        return nfcse.mZalbeNixListener;
    }

    /**
     * Returns the value it assigned so the call can be used inline. setTransactor does the same.
     */
    public static ChipManager setChipManager(NFCSE nfcse, ChipManager chipManager){
        return nfcse.mChipManager = chipManager;
    }

    public static ChipManager getChipManager2(NFCSE nfcse){
        return nfcse.mChipManager;
    }
    public static ZalbenixTransactor setTransactor(NFCSE nfcse, ZalbenixTransactor transactor){
        return nfcse.mTransactor = transactor;
    }

    public static Context getTransactionContext(NFCSE nfcse){
        return nfcse.mContext;
    }

    @Override
    public Object getTelecomInstance() {
        return isoDep;
    }
    public static Context getKinesisContext(NFCSE nfcse){
        return nfcse.mContext;
    }
}
