/*
 * Drives a payment applet on a secure element by building hex APDU command strings, sending them
 * through the inherited select, transmit and deselect calls, and slicing the hex reply text into
 * entity objects or JSON. Apart from release and the NFC pass-through methods, the methods that
 * reach the card take a ticket in beginSequence and give up their turn in finishSequence, so
 * exchanges from several threads run one at a time in ticket order. Most methods select the
 * applet, send one or more commands and deselect before returning, with 0 for success, -103
 * usually kept as returned and a method-specific negative code otherwise. Two-step transactions
 * pass through the selectState field: an init method leaves the applet selected and records a
 * state number, and the matching completion method runs only when that number is set, then resets
 * it to 0.
 */
package com.zalbenix.chipmanager3;

import android.app.Activity;
import android.content.Context;
import android.nfc.NfcAdapter;
import com.zalbenix.chipmanager3.entity.CancelLoadData;
import com.zalbenix.chipmanager3.entity.PurseInfoData;
import com.zalbenix.chipmanager3.entity.RepurCancelData;
import com.zalbenix.chipmanager3.entity.TTCardUpdateData;
import com.zalbenix.chipmanager3.support.SEUtil;
import com.selnonex.isolib.support.CLog;
import org.json.JSONException;
import org.json.JSONObject;
import com.zalbenix.chipmanager3.entity.LogData;
import com.zalbenix.chipmanager3.entity.TicketInfoData;
import org.json.JSONArray;
import com.zalbenix.chipmanager3.entity.LoadUnloadData;
import com.zalbenix.chipmanager3.entity.ManageData;
import com.zalbenix.chipmanager3.entity.TransData;
import com.selnonex.isolib.support.Common;
import com.zalbenix.chipmanager3.entity.PurchaseData;
import android.content.Intent;
import android.nfc.Tag;
import com.zalbenix.chipmanager3.entity.UpdateData;
import com.zalbenix.chipmanager3.entity.BlockUnblockData;
import com.zalbenix.chipmanager3.entity.PurseData;
import com.zalbenix.chipmanager3.entity.PurseMobileData;
import com.selnonex.isolib.support.Utility;

/**
 * Implements IZalbenixChipManager on top of SecureElementInterface and serves as its own channel:
 * the constructor points both mSeInterface and secureElement at this object, so every select,
 * transmit and deselect below reaches the inherited implementation. Select results are treated as
 * byte counts and transmit results as hex character counts, which is why the status-word slices
 * after a select double the length and those after a transmit do not.
 */
public class ChipManager extends SecureElementInterface implements IZalbenixChipManager {

    /**
     * Same text as the tag literal used by the later methods; only the earlier methods that pass
     * logTag2 log under this field.
     */
    private final String logTag2 = "zalbenix3";
    /**
     * First applet identifier given to the constructor; passed first to the select calls that use
     * it, together with appletAid2.
     */
    private String appletAid = null;
    /**
     * Second identifier passed to each select call beside the first; the constructor stores it but
     * does not hand it to setSecureElementInterface.
     */
    private String appletAid2 = null;

    /**
     * Transaction state linking the two halves of each two-step operation: -1 before any init,
     * then 1 load, 2 online load, 3 unload, 4 cancel load, 5 online cancel load, 6 purchase, 7
     * update, 8 challenge or issue, 9 repurchase, 10 cancel purchase, 13 ttcard update, and 0
     * after a completion succeeds. A completion method compares against one number and returns a
     * code from -70 to -77 when it differs, without sending anything.
     */
    private byte selectState = -1;

    private boolean refundState = true;

    /**
     * Ticket queue from ChipManagerQueue.getInstance(); its queueLastSeq and queueCurSeq counters
     * are written only while its monitor is held in beginSequence and finishSequence.
     */
    private ChipManagerQueue chipManagerQueue;
    /**
     * Refers to this object; the earlier methods send through this name and the later ones through
     * secureElement, which holds the same reference.
     */
    private SecureElementInterface mSeInterface;
    /**
     * Balance decoded by the last successful getBalance(int[], byte[]) call, stored beside the
     * copy handed to the caller.
     */
    private int gBalance;


    /**
     * Wall-clock milliseconds of the last completion step that returned 0: load, unload, purchase,
     * repurchase and the cancel and online variants stamp it on success only.
     */
    private long lastTransactionTime = 0;

    private PurseInfoData gPurseInfo = new PurseInfoData();

    /**
     * Registers the context, terminal object and first applet identifier with the base class
     * first, then makes this object its own channel under both field names and fetches the queue.
     * Both identifiers are stored for later select calls; nothing is sent to the card here.
     */
    public ChipManager(Context context, Object telecomTerminal, String appletAid1, String appletAid2) {
        super();
        setSecureElementInterface(context, telecomTerminal, appletAid1);
        mSeInterface = this;
        secureElement = this;
        this.appletAid = appletAid1;
        this.appletAid2 = appletAid2;
        // Instances that receive the same object from getInstance() share one ticket sequence, so
        // their card exchanges are serialised against each other as well.
        chipManagerQueue = ChipManagerQueue.getInstance();
        CLog.d("mAppletId is " + this.appletAid + " telecomInstance is " + telecomTerminal + "mChipManagerQueue is " + chipManagerQueue);
    }

    /**
     * Ends a turn by advancing queueCurSeq modulo 10, which lets the holder of the next ticket
     * leave its wait loop. It has to run exactly once for each beginSequence on every exit path: a
     * skipped call leaves later callers polling with no end, and an extra call passes over a
     * waiting ticket. No notify is sent, so waiters see the change on their next 10 ms poll.
     */
    private void finishSequence(String method_name) {
        CLog.i(logTag2, "ChipManager " + method_name + " [END] ");
        CLog.i(logTag2, "ChipManager " + method_name + " queueCurSeq : " + chipManagerQueue.queueCurSeq);
        synchronized (chipManagerQueue) {
            // Example: queueCurSeq 9 becomes (9 + 1) % 10 = 0, the ticket handed out right after
            // ticket 9.
            chipManagerQueue.queueCurSeq = (chipManagerQueue.queueCurSeq + 1) % 10;
        }
    }

    /**
     * Serialises card access across threads and threads of other ChipManager instances that share
     * the queue. Both counters wrap at 10, so ticket numbers repeat every ten calls.
     */
    private void beginSequence(String method_name) {
        // take a ticket and wait until the queue reaches it; the wait lets go of the queue's lock
        synchronized (chipManagerQueue) {
            // Example: with queueLastSeq 3 and queueCurSeq 1, this caller takes ticket 3, moves
            // queueLastSeq to 4 and waits until the turns for tickets 1 and 2 have ended.
            int cmpQueSeq = chipManagerQueue.queueLastSeq % 10;
            chipManagerQueue.queueLastSeq = (chipManagerQueue.queueLastSeq + 1) % 10;
            while (cmpQueSeq != chipManagerQueue.queueCurSeq) {
                try {
                    // wait(10) gives up the queue monitor for up to 10 ms so finishSequence can
                    // enter and move queueCurSeq; the loop then checks again. Interrupts and other
                    // exceptions are swallowed and waiting goes on.
                    chipManagerQueue.wait(10);
                } catch (Exception e) {
                }
            }
        }
        CLog.d("JEH", "ChipManager " + method_name + " [START] ");
    }

    /**
     * Sends the caller-built command from data.getAppendData() to whatever applet is currently
     * selected, without a select of its own, and stores the reply status word in data. On 9000 it
     * sets selectState to 8 and returns 0 with the applet still selected; any other status gives
     * -12, a failed transmit gives -12 unless it returned -103, and each negative result
     * deselects.
     */
    public long appendRecord(TTCardUpdateData data) {
        beginSequence("appendRecord");
        String ret = null;
        long rtnValue;
        CLog.d(logTag2, "[appendRecord]");
        byte[] rxData = new byte[256];

        CLog.i(logTag2, "appendRecord result");
        // The command string is sent as given, so it must already be complete hex text; nothing is
        // added or checked here.
        rtnValue = mSeInterface.transmit(data.getAppendData().getBytes(), rxData);
        CLog.i(logTag2, "appendRecord : " + rtnValue);
        if (rtnValue >= 0) {
            ret = new String(rxData);
            // transmit returns the reply length in hex characters, and the last four of them are
            // the status word; e.g. a return of 20 puts the status word at characters 16–19.
            ret = new String(ret.substring((int) rtnValue - 4, (int) rtnValue));
            data.setStatusWord(ret);
            if (ret.equalsIgnoreCase("9000")) {
                CLog.i(logTag2, "appendRecord sw == 9000");
                // State 8 is what secondIssue and secondIssueCard require, so a successful append
                // can be followed directly by an issue script.
                selectState = 8;
                rtnValue = 0;
            } else {
                CLog.i(logTag2, "appendRecord sw != 9000");
                rtnValue = -12;
            }

        } else if (rtnValue != -103) {
            rtnValue = -12;
        }
        // Success keeps the selection open for the next step; only a negative result, including
        // -103, deselects.
        if (rtnValue < 0){
            mSeInterface.deselect();
        }
        CLog.d(logTag2, "[appendRecord] result : " + rtnValue);
        finishSequence("appendRecord");
        return rtnValue;
    }


    /**
     * Completes a cancel-load started by initCancelLoad, which left the applet selected with
     * selectState 4. It appends the LSAM id, counter and Sign2 from data, sends the command, and
     * on 9000 stores the balance and Sign3 from the reply, resets the state and stamps
     * lastTransactionTime. A wrong state returns -72 without sending; a non-9000 status or failed
     * transmit gives -25 unless -103. The applet is deselected on every path.
     */
    public long cancelLoad(CancelLoadData data) {
        beginSequence("cancelLoad");
        long rtnValue;
        String ret = null;
        CLog.d(logTag2, "[cancelLoad]");
        byte[] rxData = new byte[256];

        // No select happens in this method: the command goes to the applet left selected by
        // initCancelLoad, so this check is the only guard that the preceding init succeeded.
        if (selectState == 4) {
            String sendData = "";
            // The form with date-time and type is chosen only when both are non-null; each form
            // has its own fixed header, and both end with the same trailer.
            if (data.getDatetime() != null && data.getType() != null) {
                sendData = "9038000010"
                        + data.getIdLsam()
                        + data.getNtLsam()
                        + data.getSign2()
                        + data.getDatetime()
                        + data.getType()
                        + "08";
            } else {
                sendData = "9038000118"
                        + data.getIdLsam()
                        + data.getNtLsam()
                        + data.getSign2()
                        + "08";
            }


            CLog.i(logTag2, "cancelload");
            // Fields from data are concatenated unchecked, so each must already be hex text of the
            // width the command layout expects.
            rtnValue = mSeInterface.transmit(sendData.getBytes(), rxData);
            CLog.i(logTag2, "cancelload result : " + rtnValue);
            if (rtnValue >= 0) {
                ret = new String(rxData);
                ret = new String(ret.substring((int) rtnValue - 4, (int) rtnValue));
                data.setStatusWord(ret);
                if (ret.equalsIgnoreCase("9000")) {
                    CLog.i(logTag2, "cancelload sw == 9000");
                    // The full reply is rebuilt so fields can be sliced from its start: BalEp is
                    // characters 0–7 and Sign3 8–15, ahead of the status word.
                    ret = new String(rxData);

                    CLog.i(logTag2, "BalEp    : " + ret.substring(0, 8));
                    CLog.i(logTag2, "Sign3    : " + ret.substring(8, 16));

                    data.setBalEp(ret.substring(0, 8));
                    data.setSign3(ret.substring(8, 16));

                    // Resetting to 0 makes a second cancelLoad without a new initCancelLoad fail
                    // with -72.
                    selectState = 0;
                    rtnValue = 0;
                } else {
                    CLog.i(logTag2, "cancelload sw != 9000");
                    rtnValue = -25;
                }
            } else if (rtnValue != -103) {
                rtnValue = -25;
            }
        } else {
            CLog.i(logTag2, "invalid mSelected : " + selectState);
            rtnValue = -72;
        }
        // Only a result of 0 stamps the time; failures and -103 leave the previous value.
        if (rtnValue == 0){
            lastTransactionTime = System.currentTimeMillis();
        }
        mSeInterface.deselect();
        CLog.d(logTag2, "[cancelLoad] result : " + rtnValue);
        finishSequence("cancelLoad");
        return rtnValue;
    }

    /**
     * Completes a purchase cancel started by initCancelPurchase (state 10) by sending the SAM id,
     * counter, SC value and Sign2 from data. Success resets the state, stamps lastTransactionTime
     * and returns 0; another status gives -35, as does a failed transmit unless it returned -103.
     * A wrong state returns -75 through an early exit that still deselects and ends the queue
     * turn.
     */
    public long cancelPurchase(RepurCancelData data) {
        beginSequence("cancelPurchase");
        long rtnValue;
        String ret = null;
        CLog.d(logTag2, "[cancelPurchase]");
        byte[] rxData = new byte[256];

        if (selectState == 10) {
            String sendData = "";
            // Date-time and type are appended only when both are set; unlike cancelLoad, neither
            // form carries a fixed trailer after the fields.
            if (data.getDatetime() != null && data.getType() != null) {
                sendData = "905000011A"
                        + data.getIdSam()
                        + data.getNtSam()
                        + data.getScSam()
                        + data.getSign2()
                        + data.getDatetime()
                        + data.getType();
            } else {
                sendData = "9050000012"
                        + data.getIdSam()
                        + data.getNtSam()
                        + data.getScSam()
                        + data.getSign2();
            }

            CLog.i(logTag2, "cancel purchase");
            rtnValue = mSeInterface.transmit(sendData.getBytes(), rxData);
            CLog.i(logTag2, "cancel purchase result : " + rtnValue);
            if (rtnValue >= 0) {
                ret = new String(rxData);
                ret = new String(ret.substring((int) rtnValue - 4, (int) rtnValue));
                data.setStatusWord(ret);
                // Nothing is read from the reply on success; only its status word is kept in data.
                if (ret.equalsIgnoreCase("9000")) {
                    CLog.i(logTag2, "cancel purchase sw == 9000");
                    selectState = 0;
                    rtnValue = 0;
                } else {
                    CLog.i(logTag2, "cancel purchase sw != 9000");
                    rtnValue = -35;
                }
            } else if (rtnValue != -103) {
                rtnValue = -35;
            }
        } else {
            CLog.i(logTag2, "invalid mSelected : " + selectState);
            rtnValue = -75;
            // This early exit repeats the deselect and finishSequence of the normal path because
            // it returns before reaching them.
            mSeInterface.deselect();
            CLog.d(logTag2, "[cancelPurchase] fail result : " + rtnValue);
            finishSequence("cancelPurchase");
            return rtnValue;
        }
        if (rtnValue == 0){
            lastTransactionTime = System.currentTimeMillis();
        }
        mSeInterface.deselect();
        CLog.d(logTag2, "[cancelPurchase] result : " + rtnValue);
        finishSequence("cancelPurchase");
        return rtnValue;
    }

    /**
     * Selects the applet and sends one command with the caller's ntsaml text between a fixed
     * header and trailer, reporting only success or failure. Returns 0 on 9000, -81 for another
     * status or a failed transmit, -10 for a select failure, -103 unchanged, and deselects on
     * every path. ntsaml is inserted as given, with no length or format check.
     */
    public long clearNtSam(String ntsaml) {
        beginSequence("clearNtSam");
        long rtnValue;
        String ret = null;
        CLog.d(logTag2, "[clearNtSam]");
        byte[] rxData = new byte[256];
        CLog.i(logTag2, "applet select");
        rtnValue = mSeInterface.select(appletAid, appletAid2, rxData);
        CLog.i(logTag2, "applet select result : " + rtnValue);
        if (rtnValue >= 0) {
            ret = new String(rxData);
            // select returns a byte count; the response is hex text, two chars per byte
            ret = new String(ret.substring((int) (rtnValue * 2) - 4, (int) (rtnValue * 2)));
            if (ret.equalsIgnoreCase("9000")) {
                CLog.i(logTag2, "applet select sw == 9000");

                // The same buffer is reused for the command reply; it is reset with
                // SEUtil.clearBuffer before the next transmit, as every multi-step method here
                // does.
                SEUtil.clearBuffer(rxData);
                // Example: for ntsaml "01" the command text is the header, then "01", then "00".
                String sendData = "907800" + ntsaml + "00";
                CLog.i(logTag2, "clear NtSam");
                rtnValue = mSeInterface.transmit(sendData.getBytes(), rxData);
                CLog.i(logTag2, "clear NtSam result : " + rtnValue);
                if (rtnValue >= 0) {
                    ret = new String(rxData);
                    ret = new String(ret.substring((int) rtnValue - 4, (int) rtnValue));
                    if (ret.equalsIgnoreCase("9000")) {
                        rtnValue = 0;
                    } else {
                        CLog.i(logTag2, "read binary sw != 9000");
                        rtnValue = -81;
                    }
                } else if (rtnValue != -103) {
                    rtnValue = -81;
                }
            } else {
                CLog.i(logTag2, "applet select sw != 9000");
                rtnValue = -10;
            }
        } else if (rtnValue != -103) {
            rtnValue = -10;
        }
        // Deselect runs for every outcome, including a failed select.
        mSeInterface.deselect();
        CLog.d(logTag2, "[clearNtSam] result : " + rtnValue);
        finishSequence("clearNtSam");
        return rtnValue;
    }

    /**
     * These overrides only delegate to SecureElementInterface; they take no queue turn, so they
     * can run while another thread is in the middle of a card exchange.
     */
    @Override
    public void disableForegroundDispatch(Activity activity) {
        super.disableForegroundDispatch(activity);
    }

    @Override
    public void disableReaderMode(Activity activity) {
        super.disableReaderMode(activity);
    }

    @Override
    public void enableForegroundDispatch(Activity activity) {
        super.enableForegroundDispatch(activity);
    }

    @Override
    public void enableReaderMode(Activity activity, NfcAdapter.ReaderCallback callback) {
        super.enableReaderMode(activity, callback);
    }




    /**
     * Selects the applet and sends a fixed GET DATA command whose first reply byte, two hex
     * characters, is stored as the lifecycle value. appletVersion is only logged and does not
     * change the command. Returns 0 on success, -11 for a GET DATA failure, -10 for a select
     * failure, -103 unchanged, and always deselects.
     */
    @Override
    public long getAppletLifeCycle(int appletVersion, PurseInfoData data) {
        beginSequence("getAppletLifeCycle");
        String ret = null;
        long rtnValue;
        CLog.d(logTag2, "[getAppletLifeCycle]");
        CLog.i(logTag2, "appletVersion : " + appletVersion);

        byte[] rxData = new byte[256];
        CLog.i(logTag2, "applet select");
        rtnValue = mSeInterface.select(appletAid, appletAid2, rxData);
        CLog.i(logTag2, "applet select result : " + rtnValue);
        if (rtnValue >= 0) {
            ret = new String(rxData);
            // Example: a select result of 2 bytes gives the slice 0–4 of the text, i.e. a reply
            // that holds only its status word.
            ret = new String(ret.substring((int) (rtnValue * 2) - 4, (int) (rtnValue * 2)));
            if (ret.equalsIgnoreCase("9000")) {
                CLog.i(logTag2, "applet select sw == 9000");
                CLog.i(logTag2, "get data");

                SEUtil.clearBuffer(rxData);
                // Fixed command; of its reply only the first two characters and the status word
                // are used.
                rtnValue = mSeInterface.transmit("00CA010401".getBytes(), rxData);
                CLog.i(logTag2, "get data result : " + rtnValue);
                if (rtnValue >= 0) {
                    ret = new String(rxData);
                    ret = new String(ret.substring((int) rtnValue - 4, (int) rtnValue));
                    // The status word is stored whether or not it is 9000, so callers can read it
                    // after a -11 return.
                    data.setStatusWord(ret);
                    if (ret.equalsIgnoreCase("9000")) {
                        CLog.i(logTag2, "get data sw == 9000");

                        ret = new String(rxData);
                        CLog.i(logTag2, "AppLifeCycle : " + ret.substring(0, 2));
                        data.setAppletLifeCycle(ret.substring(0, 2));

                        rtnValue = 0;
                    } else {
                        CLog.i(logTag2, "get data sw != 9000");
                        rtnValue = -11;
                    }
                } else if (rtnValue != -103) {
                    rtnValue = -11;
                }
            } else {
                CLog.i(logTag2, "applet select sw != 9000");
                rtnValue = -10;
            }
        } else if (rtnValue != -103) {
            rtnValue = -10;
        }
        mSeInterface.deselect();
        CLog.d(logTag2, "[getAppletLifeCycle] result : " + rtnValue);
        finishSequence("getAppletLifeCycle");
        return rtnValue;
    }


    /**
     * Selects the applet and reads the version block with GET DATA, splitting it into COS type,
     * major, minor and RFU fields. Once the command is transmitted, any status word ends in
     * success: 6A86, 6C4C or any other non-9000 reply fills the same fixed fields used by
     * getPurseInfo and overwrites the stored status word with 9000, returning 0. A select reply of
     * 6999 gives -100, other select failures -10, a failed transmit -11 unless -103.
     */
    @Override
    public long getAppletVersion(PurseInfoData data) {
        beginSequence("getAppletVersion");
        String ret = null;
        long rtnValue;
        CLog.d(logTag2, "[getAppletVersion]");
        byte[] rxData = new byte[256];
        CLog.i(logTag2, "applet select");
        rtnValue = mSeInterface.select(appletAid, appletAid2, rxData);
        CLog.i(logTag2, "applet select result : " + rtnValue);
        if (rtnValue >= 0) {
            ret = new String(rxData);
            ret = new String(ret.substring((int) (rtnValue * 2) - 4, (int) (rtnValue * 2)));
            if (ret.equalsIgnoreCase("9000")) {
                CLog.i(logTag2, "applet select sw == 9000");
                CLog.i(logTag2, "get data");

                SEUtil.clearBuffer(rxData);
                // Same GET DATA command as the version read inside getPurseInfo.
                rtnValue = mSeInterface.transmit("00CA010008".getBytes(), rxData);
                CLog.i(logTag2, "get data result : " + rtnValue);
                if (rtnValue >= 0) {
                    ret = new String(rxData);
                    ret = new String(ret.substring((int) rtnValue - 4, (int) rtnValue));
                    data.setStatusWord(ret);
                    if (ret.equalsIgnoreCase("9000")) {
                        CLog.i(logTag2, "get data sw == 9000");

                        ret = new String(rxData);
                        // Version block layout in hex characters: COS type 0–1, major 2–3, minor
                        // 4–5, RFU 6–15, so a 9000 reply is 16 characters plus four for the status
                        // word.
                        CLog.i(logTag2, "CosType      : " + ret.substring(0, 2));
                        CLog.i(logTag2, "MajorVersion : " + ret.substring(2, 4));
                        CLog.i(logTag2, "MinorVersion : " + ret.substring(4, 6));
                        CLog.i(logTag2, "RFU          : " + ret.substring(6, 16));
                        data.setCosType(ret.substring(0, 2));
                        data.setMajorVersion(ret.substring(2, 4));
                        data.setMinorVersion(ret.substring(4, 6));
                        data.setrfuApplet(ret.substring(6, 16));

                    } else if (ret.equalsIgnoreCase("6A86") || ret.equalsIgnoreCase("6C4C")) {
                        /* 6A86/6C4C 응답 시 ver2.0 으로 설정 */
                        CLog.i(logTag2, "get data sw 6A86/6C4C : ver2.0 setting");
                        // Both fallback branches set identical values and replace the real status
                        // word with 9000, so callers cannot tell a fallback from a genuine read by
                        // the status word.
                        data.setCosType("4F");
                        data.setMajorVersion("02");
                        data.setMinorVersion("20");
                        data.setrfuApplet("E100000000");
                        data.setStatusWord("9000");
                    } else {
                        /* Version 조회에 실패하는 경우에도 ver2.0 으로 설정 */
                        CLog.i(logTag2, "get data sw != 9000");
                        CLog.i(logTag2, "get data fail : ver2.0 setting");
                        data.setCosType("4F");
                        data.setMajorVersion("02");
                        data.setMinorVersion("20");
                        data.setrfuApplet("E100000000");
                        data.setStatusWord("9000");
                    }
                    // Reached for every status word, so a GET DATA that was transmitted never
                    // yields -11.
                    rtnValue = 0;
                } else if (rtnValue != -103) {
                    rtnValue = -11;
                }
            } else if (ret.equalsIgnoreCase("6999")) {
                // 6999 is tested only after the select itself returned data, giving callers a
                // separate -100 for that status.
                CLog.i(logTag2, "applet select sw == 6999");
                rtnValue = -100;
            } else {
                CLog.i(logTag2, "applet select sw != 9000");
                rtnValue = -10;
            }
        } else if (rtnValue != -103) {
            rtnValue = -10;
        }
        mSeInterface.deselect();
        CLog.d(logTag2, "[getAppletVersion] result : " + rtnValue);
        finishSequence("getAppletVersion");
        return rtnValue;
    }

    /**
     * Selects the applet and reads the balance with one command, writing it into retBalance[0] and
     * the two status bytes into sw[0] and sw[1]. Both arrays belong to the caller and need at
     * least one and two elements. The balance is also kept in gBalance. Returns 0 on 9000, -13 for
     * another status or a failed transmit, -10 for a select failure, -103 unchanged, and deselects
     * before returning.
     */
    @Override
    public long getBalance(int[] retBalance, byte[] sw) {
        beginSequence("getBalance");
        String ret = null;
        long rtnValue;
        CLog.d(logTag2, "[getBalance]");
        byte[] rxData = new byte[256];
        rtnValue = mSeInterface.select(appletAid, appletAid2, rxData);
        if (rtnValue >= 0) {
            ret = new String(rxData);
            ret = new String(ret.substring((int) (rtnValue * 2) - 4, (int) (rtnValue * 2)));
            if (ret.equalsIgnoreCase("9000")) {
                CLog.i(logTag2, "applet select sw == 9000");
                SEUtil.clearBuffer(rxData);
                CLog.i(logTag2, "read balance");
                // On 9000 the reply is the balance as eight hex characters followed by the status
                // word, twelve characters in all.
                rtnValue = mSeInterface.transmit("904C000004".getBytes(), rxData);
                CLog.i(logTag2, "read balance result : " + rtnValue);
                if (rtnValue >= 0) {
                    ret = new String(rxData);
                    ret = new String(ret.substring((int) rtnValue - 4, (int) rtnValue));
                    // The status word is split into bytes for the caller even when it is not 9000:
                    // "9000" gives 0x90 = 144, stored as byte -112, and 0. A failed transmit
                    // leaves sw untouched.
                    int responseCheck1 = Integer.parseInt(ret.substring(0,2),16);
                    int responseCheck2 = Integer.parseInt(ret.substring(2,4),16);
                    sw[0] = ((byte)responseCheck1);
                    sw[1] = ((byte)responseCheck2);
                    if (ret.equalsIgnoreCase("9000")) {

                        ret = new String(rxData);

                        // The balance is the first eight hex characters, e.g. "00002710" parses to
                        // 10000. Text from "80000000" upward exceeds int, and parseInt throws
                        // NumberFormatException, which this method does not catch.
                        retBalance[0] = Integer.parseInt(ret.substring(0, 8), 16);
                        gBalance = retBalance[0];
                        rtnValue = 0;

                    } else {
                        CLog.i(logTag2, "read balance sw != 9000");
                        rtnValue = -13;
                    }
                } else if (rtnValue != -103) {
                    rtnValue = -13;
                }
            } else {
                CLog.i(logTag2, "applet select sw != 9000");
                rtnValue = -10;
            }
        } else if (rtnValue != -103) {
            rtnValue = -10;
        }
        mSeInterface.deselect();
        CLog.d(logTag2, "[getBalance] result : " + rtnValue);
        finishSequence("getBalance");
        return rtnValue;
    }

    /**
     * For appletVersion 3 only, selects the applet and reads the plain balance, then the prepaid
     * and postpaid balances with a second command, and writes all three plus a status word into
     * data under fixed keys. Values not read stay -1. Any other version writes status 6A81 and
     * returns -60 without touching the card. Select failures give -10, read failures -13, -103 is
     * kept.
     */
    @Override
    public long getBalanceAll(int appletVersion, JSONObject data) {
        beginSequence("getBalanceAll");
        String ret = null;
        long rtnValue;
        CLog.d(logTag2, "[getBalanceAll]");
        CLog.i(logTag2, "appletVersion : " + appletVersion);

        // The version test comes before any card access, so the -60 path never selects or
        // deselects.
        if (appletVersion == 3) {


            byte[] rxData = new byte[256];
            CLog.i(logTag2, "applet select");
            rtnValue = mSeInterface.select(appletAid, appletAid2, rxData);
            CLog.i(logTag2, "applet select result : " + rtnValue);
            if (rtnValue >= 0) {
                ret = new String(rxData);
                ret = new String(ret.substring((int) (rtnValue * 2) - 4, (int) (rtnValue * 2)));
                if (ret.equalsIgnoreCase("9000")) {
                    CLog.i(logTag2, "applet select sw == 9000");
                    SEUtil.clearBuffer(rxData);
                    CLog.i(logTag2, "read balance");
                    rtnValue = mSeInterface.transmit("904C000004".getBytes(), rxData);
                    CLog.i(logTag2, "read balance result : " + rtnValue);


                    // -1 marks a value that was not read; it reaches the JSON when the second
                    // command answers 6A86 or fails.
                    int balance = -1;
                    int prepayBal = -1;
                    int postpaidBal = -1;

                    String sw = "";

                    if (rtnValue >= 0) {
                        ret = new String(rxData);
                        ret = new String(ret.substring((int) rtnValue - 4, (int) rtnValue));
                        sw = ret;
                        if (ret.equalsIgnoreCase("9000")) {
                            CLog.i(logTag2, "read balance sw == 9000");

                            ret = new String(rxData);
                            balance = Integer.parseInt(ret.substring(0, 8), 16);

                            CLog.i(logTag2, "Balance : " + balance);

                        } else {
                            CLog.i(logTag2, "read balance sw != 9000");
                            rtnValue = -13;
                        }
                    } else if (rtnValue != -103) {
                        rtnValue = -13;
                    }
                    // A failed first read returns here: the JSON is not written at all, unlike
                    // failures of the second read.
                    if (rtnValue < 0) {
                        mSeInterface.deselect();
                        CLog.d(logTag2, "[getBalanceAll] result : " + rtnValue);
                        finishSequence("getBalanceAll");
                        return rtnValue;
                    }


                    CLog.i(logTag2, "read balance all");
                    // Second read: on 9000 the reply holds the prepaid balance at characters 0–7
                    // and the postpaid balance at 8–15.
                    rtnValue = mSeInterface.transmit("904C030008".getBytes(), rxData);
                    CLog.i(logTag2, "read balance all result : " + rtnValue);
                    if (rtnValue >= 0) {
                        ret = new String(rxData);
                        ret = new String(ret.substring((int) rtnValue - 4, (int) rtnValue));
                        sw = ret;
                        if (ret.equalsIgnoreCase("9000")) {
                            CLog.i(logTag2, "read balance all sw == 9000");

                            ret = new String(rxData);
                            prepayBal = Integer.parseInt(ret.substring(0, 8), 16);
                            CLog.i(logTag2, "Prepay Balance : " + prepayBal);

                            postpaidBal = Integer.parseInt(ret.substring(8, 16), 16);
                            CLog.i(logTag2, "Postpaid Balance : " + postpaidBal);
                            rtnValue = 0;

                        } else {
                            // 6A86 counts as success here: the method returns 0, the plain balance
                            // is kept, and both split balances stay -1.
                            if (ret.equalsIgnoreCase("6A86")) {
                                CLog.i(logTag2, "read balance all sw == 6A86");
                                rtnValue = 0;
                            } else {
                                CLog.i(logTag2, "read balance all sw != 9000");
                                rtnValue = -13;
                            }
                        }
                    } else if (rtnValue != -103) {
                        rtnValue = -13;
                    }
                    // The JSON is written for every outcome of the second read, including -13 and
                    // -103; sw holds the status word of the last read that returned data, and a
                    // JSONException is ignored.
                    try {
                        data.put("잔액", balance);
                        data.put("선불잔액", prepayBal);
                        data.put("후불잔액", postpaidBal);
                        data.put("상태코드", sw);
                    } catch (JSONException je) {

                    }
                } else {
                    CLog.i(logTag2, "applet select sw != 9000");
                    rtnValue = -10;
                }
            } else if (rtnValue != -103) {
                rtnValue = -10;
            }
            mSeInterface.deselect();
        } else {
            try {
                // No select happened in this branch, so nothing is deselected.
                data.put("상태코드", "6A81");
            } catch (JSONException je) {

            }
            rtnValue = -60;
        }
        CLog.d(logTag2, "[getBalanceAll] result : " + rtnValue);
        finishSequence("getBalanceAll");
        return rtnValue;
    }


    /**
     * Channel that all APDU command strings are sent over: this object, as mSeInterface (set by
     * the constructor).
     */
    private SecureElementInterface secureElement;


    /**
     * For applet version 3, selects the applet and reads a fixed binary block whose first 42 hex
     * characters hold the pay type (2) and the USIM type (40), storing both and the status word in
     * purseInfoData. Other versions set status 6A81 and return -60 without a select. Returns -14
     * when the read fails, -10 when the select fails, -103 unchanged, 0 on success.
     */
    public long getInfo(int sAppletVer, PurseInfoData purseInfoData)
    {
        long sResult = 0L;

        beginSequence("getInfo");
        CLog.d("zalbenix3", "[getInfo]");

        // (1) sAppletVer
        CLog.i("zalbenix3", "appletVersion : " + sAppletVer);

        if (sAppletVer == 3) {
            byte[] bAllResponse = new byte[256]; // temp

            // (1) Applet Select
            CLog.i("zalbenix3", "applet select");
            // secureElement is the same object as mSeInterface, so this reaches the same channel
            // as the earlier methods.
            sResult = secureElement.select(appletAid, appletAid2, bAllResponse);

            CLog.i("zalbenix3", "applet select result : " + sResult);

            if (sResult >= 0) {
                String sAllResponse = new String(bAllResponse); // temp
                // (1) 상태코드 확인
                int idx = (int) (sResult * 2);
                // Example: a select result of 30 bytes gives idx 60, and the status word is text
                // 56–59.
                String sAppletSelectSW = new String(sAllResponse.substring(idx-4, idx));
                if (sAppletSelectSW.equalsIgnoreCase("9000")) {
                    CLog.i("zalbenix3", "applet select sw == 9000");

                    // (1) temp 영역 clear
                    SEUtil.clearBuffer(bAllResponse);

                    // (2) Applet 정보 read binary
                    CLog.i("zalbenix3", "read binary");
                    // Fixed read command; only the first 42 characters of its reply are used.
                    String sAppletRead = "00B0930015";
                    sResult = secureElement.transmit(sAppletRead.getBytes(), bAllResponse);

                    CLog.i("zalbenix3", "read binary result : " + sResult);

                    if (sResult >= 0) {
                        String sAllResponse2 = new String(bAllResponse); // temp

                        // transmit results are already character counts, so unlike the select
                        // slice this one is not doubled.
                        String sStatusWord = new String(sAllResponse2.substring((int) (sResult)-4, (int) (sResult)));
                        purseInfoData.setStatusWord(sStatusWord);

                        // (2) 상태코드 확인
                        if (sStatusWord.equalsIgnoreCase("9000")) {
                            CLog.i("zalbenix3", "read binary sw == 9000");

                            // # PayType 저장
                            String sPayType = "";
                            sPayType = sAllResponse2.substring(0, 2);
                            CLog.i("zalbenix3", "PayType  : " + sPayType);

                            // # UsimType 저장
                            String sUsimType = "";
                            sUsimType = sAllResponse2.substring(2, 42);
                            CLog.i("zalbenix3", "UsimType : " + sUsimType);

                            // (3) purseInfoData Set
                            purseInfoData.setPayType(sPayType);
                            purseInfoData.setUsimType(sUsimType);
                            sResult = 0L;
                        } else {
                            CLog.i("zalbenix3", "read binary sw != 9000");
                            sResult = -14L;
                        }
                    } else if (sResult != -103L) {
                        sResult = -14L;
                    }
                } else {
                    CLog.i("zalbenix3", "applet select sw != 9000");
                    sResult = -10L;
                }
            } else if (sResult != -103L) {
                sResult = -10L;
            }

            // Deselect runs for every outcome inside the version-3 branch.
            secureElement.deselect();
        } else {
            // Other versions report 6A81 in the status word without sending anything.
            purseInfoData.setStatusWord("6A81");
            sResult = -60L;
        }

        CLog.d("zalbenix3", "[getInfo] result : " + sResult);
        finishSequence("getInfo");
        return sResult;
    }

    /**
     * For applet version 3, selects the applet and reads log records from record 1 upward, turning
     * each 64-character record into a LogData JSON entry. There is no upper limit: reading stops
     * at the first 6A82 or 6A83 (end of the list, result 0), any other status or transmit failure
     * (-15), or -103 (kept as is). The entries and their count are written to the JSON whatever
     * stopped the loop, as long as the select succeeded.
     */
    public long getLogRecordList(int sAppletVer, JSONObject jsonLogRecordList)
    {
        long sResult = 0L;

        beginSequence("getLogRecordList");
        CLog.d("zalbenix3", "[getLogRecordList]");

        // (1) sAppletVer
        CLog.i("zalbenix3", "appletVersion : " + sAppletVer);

        if(sAppletVer == 3) {
            byte[] bAllResponse = new byte[256];

            // (1) Applet Select
            CLog.i("zalbenix3", "applet select");
            sResult = secureElement.select(appletAid, appletAid2, bAllResponse);

            CLog.i("zalbenix3", "applet select result : " + sResult);

            if(sResult >= 0) {
                String sAllResponse = new String(bAllResponse); // temp
                // (1) 상태코드 확인
                int idx = (int) (sResult * 2);
                String sAppletSelectSW = new String(sAllResponse.substring(idx-4, idx));
                if(sAppletSelectSW.equalsIgnoreCase("9000")) {
                    CLog.i("zalbenix3", "applet select sw == 9000");

                    JSONArray jsonNtListArray = new JSONArray();
                    // nRecordCount is always one past the last record stored, which is why the
                    // count written below is nRecordCount-1.
                    int nRecordCount = 1; // 첫 번째 Record부터 시작

                    while(true) {
                        // (1) temp 영역 clear
                        SEUtil.clearBuffer(bAllResponse);

                        // (3) Read Record 00 B2 [Record No] AC 20 APDU 구성
                        // Read Record 번호 입력
                        String sNum = SEUtil.transNum2b(nRecordCount);
                        // SEUtil.transNum2b formats the record number placed between the fixed
                        // command parts, e.g. record 1 on the first pass.
                        String sAPDU = "00B2" + sNum + "AC20";
                        CLog.i("zalbenix3", "read record [" + sNum + "]");

                        byte[] bOneRecord = sAPDU.getBytes();
                        sResult = secureElement.transmit(bOneRecord, bAllResponse);

                        CLog.i("zalbenix3", "read record [" + sNum + "] result : " + sResult);

                        if(sResult >= 0) {
                            String sAllResponse2 = new String(bAllResponse); // temp

                            String sStatusWord = new String(sAllResponse2.substring((int) (sResult)-4, (int) (sResult)));

                            LogData logData = new LogData();
                            logData.setStatusWord(sStatusWord);

                            // (2) 상태코드 확인
                            if(sStatusWord.equalsIgnoreCase("9000")) {
                                CLog.i("zalbenix3", "read record [" + sNum + "] sw == 9000");

                                // Record layout in hex characters: Trt 0–1, Length 2–3, NtEp 4–11,
                                // IdCenter 12–13, IdSam 14–29, Par 30–31, PvVold 32–39, PvNew
                                // 40–47, Datetime 48–61, Type 62–63.
                                String sTrt = "";
                                sTrt = sAllResponse2.substring(0, 2);
                                CLog.i("zalbenix3", "Trt      : " + sTrt);

                                String sLength = "";
                                sLength = sAllResponse2.substring(2, 4);
                                CLog.i("zalbenix3", "Length   : " + sLength);

                                String sNtEp = "";
                                sNtEp = sAllResponse2.substring(4, 12);
                                CLog.i("zalbenix3", "NtEp     : " + sNtEp);

                                String sIdCenter = "";
                                sIdCenter = sAllResponse2.substring(12, 14);
                                CLog.i("zalbenix3", "IdCenter : " + sIdCenter);

                                String sIdSam = "";
                                sIdSam = sAllResponse2.substring(14, 30);
                                CLog.i("zalbenix3", "IdSam    : " + sIdSam);

                                String sPar = "";
                                sPar = sAllResponse2.substring(30, 32);
                                CLog.i("zalbenix3", "Par      : " + sPar);

                                String sPvVold = "";
                                sPvVold = sAllResponse2.substring(32, 40);
                                CLog.i("zalbenix3", "PvVold   : " + sPvVold);

                                String sPvNew = "";
                                sPvNew = sAllResponse2.substring(40, 48);
                                CLog.i("zalbenix3", "PvNew    : " + sPvNew);

                                String sDatetime = "";
                                sDatetime = sAllResponse2.substring(48, 62);
                                CLog.i("zalbenix3", "Datetime : " + sDatetime);

                                String sType = "";
                                sType = sAllResponse2.substring(62, 64);
                                CLog.i("zalbenix3", "Type     : " + sType);

                                // (3) logData Set
                                logData.setTrt(sTrt);
                                logData.setLength(sLength);
                                logData.setNtEp(sNtEp);
                                logData.setIdCenter(sIdCenter);
                                logData.setIdSam(sIdSam);
                                logData.setPar(sPar);
                                logData.setPvVold(sPvVold);
                                logData.setPvNew(sPvNew);
                                logData.setDatetime(sDatetime);
                                logData.setType(sType);

                                // Only records answering 9000 are added and counted; the LogData
                                // built for a failing record is dropped.
                                jsonNtListArray.put(logData.getJson());
                                nRecordCount++;
                            } else {
                                CLog.i("zalbenix3", "read record [" + sNum + "] sw != 9000");
                                // 6A82 or 6A83 ends the list normally and keeps what was read.
                                // Example: records 1–3 answer 9000 and record 4 answers 6A82, so
                                // the count is 3 and the result 0.
                                if (sStatusWord.equalsIgnoreCase("6A82") || sStatusWord.equalsIgnoreCase("6A83")) {
                                    sResult = 0;
                                    break;
                                } else {
                                    sResult = -15L;
                                    break;
                                }
                            }
                        } else if (sResult == -103L) {
                            break;
                        } else {
                            sResult = -15L;
                            break;
                        }
                    } // while(true)

                    // Written after -15 or -103 as well, so a count in the JSON does not by itself
                    // mean the read finished.
                    try {
                        jsonLogRecordList.put("로그내역개수", (nRecordCount-1));
                        jsonLogRecordList.put("로그내역", jsonNtListArray);
                    } catch (JSONException e) {
                    }

                } else {
                    CLog.i("zalbenix3", "applet select sw != 9000");
                    sResult = -10L;
                }
            } else if (sResult != -103L) {
                sResult = -10L;
            }

            secureElement.deselect();
        } else {
            try {
                // For other versions only the status key is written; no count or list appears.
                jsonLogRecordList.put("상태코드", "6A81");
            } catch (JSONException e) {
            }
            sResult = -60L;
        }

        CLog.d("zalbenix3", "[getLogRecordList] result : " + sResult);

        finishSequence("getLogRecordList");
        return sResult;
    }

    /**
     * Selects the applet and reads a one-byte pay type with GET DATA, returning its two hex
     * characters. The numeric result is only logged; on any failure sPayType is returned with its
     * initial value, so the caller cannot tell which step failed.
     */
    public String getPayType()
    {
        long sResult = 0L;
        String sPayType = "";

        beginSequence("getPayType");
        CLog.d("zalbenix3", "[getPayType]");

        byte[] bAllResponse = new byte[256]; // temp

        // (1) Applet Select
        CLog.i("zalbenix3", "applet select");
        sResult = secureElement.select(appletAid, appletAid2, bAllResponse);

        CLog.i("zalbenix3", "applet select result : " + sResult);

        if(sResult >= 0) {
            String sAllResponse = new String(bAllResponse); // temp
            // (1) 상태코드 확인
            int idx = (int) (sResult * 2);
            String sAppletSelectSW = new String(sAllResponse.substring(idx-4, idx));
            if(sAppletSelectSW.equalsIgnoreCase("9000")) {
                CLog.i("zalbenix3", "applet select sw == 9000");

                // (1) temp 영역 clear
                SEUtil.clearBuffer(bAllResponse);

                // GET DATA 요청
                CLog.i("zalbenix3", "get data");
                // Fixed GET DATA command; the first two reply characters are the pay type.
                String sAPDU = "00CA010201";
                byte[] bGetDataRequest = sAPDU.getBytes();
                sResult = secureElement.transmit(bGetDataRequest, bAllResponse);

                CLog.i("zalbenix3", "get data result : " + sResult);

                if(sResult >= 0) {
                    String sAllResponse2 = new String(bAllResponse); // temp

                    // Character count from transmit is used directly for the status slice.
                    String sStatusWord = new String(sAllResponse2.substring((int) (sResult)-4, (int) (sResult)));

                    // (2) 상태코드 확인
                    if(sStatusWord.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "get data sw == 9000");

                        // # PayType 저장
                        sPayType = sAllResponse2.substring(0, 2);
                        CLog.i("zalbenix3", "PayType : " + sPayType);

                        sResult = 0L;
                    } else {
                        CLog.i("zalbenix3", "get data sw != 9000");
                        sResult = -11L;
                    }
                } else if (sResult != -103L) {
                    sResult = -11L;
                }
            } else {
                CLog.i("zalbenix3", "applet select sw != 9000");
                sResult = -10L;
            }
        } else if (sResult != -103L) {
            sResult = -10L;
        }

        // Deselects on every path, including a failed select.
        secureElement.deselect();

        CLog.d("zalbenix3", "[getPayType] result : " + sResult);

        finishSequence("getPayType");
        return sPayType;
    }

    /**
     * Builds a full view of the purse: it parses the applet's select reply into twenty header
     * fields, reads purse record 1 and, unless the channel is NFC, reads the member-card block and
     * the applet version. purseInfoData receives every field and the status word of the latest
     * step. Select status 6A82 gives -92, other select statuses -10, and a negative select result
     * is returned as it came.
     */
    @Override
    public long getPurseInfo(PurseInfoData purseInfoData)
    {
        // endTagTimer() runs before beginSequence, so it runs even while another caller holds the
        // queue.
        endTagTimer();
        beginSequence("getPurseInfo");
        long sResult = 0L;
        byte[] bAllResponse = new byte[256]; // temp

        // (1) Applet Select
        sResult = secureElement.select(appletAid, appletAid2, bAllResponse);

        CLog.d("JEH", "applet select result : " + sResult);

        if (sResult >= 0) {
            String sAllResponse = new String(bAllResponse); // temp
            // (1) 상태코드 확인
            int idx = (int) (sResult * 2);
            // The status word is stored first, so after a select failure purseInfoData still
            // reports it.
            String sAppletSelectSW = new String(sAllResponse.substring(idx - 4, idx));

            purseInfoData.setStatusWord(sAppletSelectSW);

            if (sAppletSelectSW.equalsIgnoreCase("9000")) {
                CLog.i("zalbenix3", "applet select sw == 9000");

                // # 1 template
                String sTemplate = "";
                // Select reply layout in hex characters: template 0–1, length 2–3, tag 4–5, length
                // 6–7, card type 8–9, ALG 10–11, VK 12–13, IDcenter 14–15, IDep 16–31, IDtr 32–41,
                // DISS 42–49, DEXP 50–57, UserCode 58–59, DisRate 60–61, BALmax 62–69, BRA 70–73,
                // Deposit 74–81, Anniversary 82–85, Birthday 86–93, RFU 94–101, then the status
                // word from 102.
                sTemplate = sAllResponse.substring(0, 2);
                CLog.i("zalbenix3", "Template    : " + sTemplate);

                // # 2 length
                String sTotalLength = "";
                sTotalLength = sAllResponse.substring(2, 4);
                CLog.i("zalbenix3", "length      : " + sTotalLength);

                // # 3 tag
                String sTag = "";
                sTag = sAllResponse.substring(4, 6);
                CLog.i("zalbenix3", "Tag         : " + sTag);

                // # 4 length
                String sUnitLength = "";
                sUnitLength = sAllResponse.substring(6, 8);
                CLog.i("zalbenix3", "length      : " + sUnitLength);

                // # 5 CardType
                String sCardType = "";
                sCardType = sAllResponse.substring(8, 10);
                CLog.i("zalbenix3", "CardType    : " + sCardType);

                // # 6 ALG
                String sALG = "";
                sALG = sAllResponse.substring(10, 12);
                CLog.i("zalbenix3", "ALG         : " + sALG);

                // # 7 VK
                String sVK = "";
                sVK = sAllResponse.substring(12, 14);
                CLog.i("zalbenix3", "VK          : " + sVK);

                // # 8 IDcenter
                String sIDcenter = "";
                sIDcenter = sAllResponse.substring(14, 16);
                CLog.i("zalbenix3", "IDcenter    : " + sIDcenter);

                // # 9 IDep
                String sIDep = "";
                sIDep = sAllResponse.substring(16, 32);
                CLog.i("zalbenix3", "IDep        : " + sIDep);

                // # 10 IDtr
                String sIDtr = "";
                sIDtr = sAllResponse.substring(32, 42);
                CLog.i("zalbenix3", "IDtr        : " + sIDtr);

                // # 11 DISS
                String sDISS = "";
                sDISS = sAllResponse.substring(42, 50);
                CLog.i("zalbenix3", "DISS        : " + sDISS);

                // # 12 DEXP
                String sDEXP = "";
                sDEXP = sAllResponse.substring(50, 58);
                CLog.i("zalbenix3", "DEXP        : " + sDEXP);

                // # 13 UserCode
                String sUserCode = "";
                sUserCode = sAllResponse.substring(58, 60);
                CLog.i("zalbenix3", "UserCode    : " + sUserCode);

                // # 14 DisRate
                String sDisRate = "";
                sDisRate = sAllResponse.substring(60, 62);
                CLog.i("zalbenix3", "DisRate     : " + sDisRate);

                // # 15 BALmax
                String sBALmax = "";
                sBALmax = sAllResponse.substring(62, 70);
                CLog.i("zalbenix3", "BALmax      : " + sBALmax);

                // # 16 BRA
                String sBRA = "";
                sBRA = sAllResponse.substring(70, 74);
                CLog.i("zalbenix3", "BRA         : " + sBRA);

                // # 17 Deposit
                String sDeposit = "";
                sDeposit = sAllResponse.substring(74, 82);
                CLog.i("zalbenix3", "Deposit     : " + sDeposit);

                // # 18 Anniversary
                String sAnniversary = "";
                sAnniversary = sAllResponse.substring(82, 86);
                CLog.i("zalbenix3", "Anniversary : " + sAnniversary);

                // # 19 Birthday
                String sBirthday = "";
                sBirthday = sAllResponse.substring(86, 94);
                CLog.i("zalbenix3", "Birthday    : " + sBirthday);

                // # 20 RFU
                String sRFU = "";
                sRFU = sAllResponse.substring(94, 102);
                CLog.i("zalbenix3", "RFU         : " + sRFU);

                // (3) purseData Set
                purseInfoData.setTemplate(sTemplate);
                purseInfoData.setTotalLength(sTotalLength);
                purseInfoData.setTag(sTag);
                purseInfoData.setUnitLength(sUnitLength);
                purseInfoData.setCardType(sCardType);
                purseInfoData.setAlg(sALG);
                purseInfoData.setVk(sVK);
                purseInfoData.setIdCenter(sIDcenter);
                purseInfoData.setIdEp(sIDep);
                purseInfoData.setIdTr(sIDtr);
                purseInfoData.setDiss(sDISS);
                purseInfoData.setDexp(sDEXP);
                purseInfoData.setUserCode(sUserCode);
                purseInfoData.setDisRate(sDisRate);
                purseInfoData.setBalMax(sBALmax);
                purseInfoData.setBra(sBRA);
                purseInfoData.setDeposit(sDeposit);
                purseInfoData.setAnniversary(sAnniversary);
                purseInfoData.setBirthday(sBirthday);
                purseInfoData.setrfuPurse(sRFU);

                CLog.d("JEH", "CardNum = " + purseInfoData.getIdEp());

                long CardDataresult = 0L;
                // # temp 영역 clear
                SEUtil.clearBuffer(bAllResponse);

                // # Card binary data rec1 읽어오기
                String sAPDU = "00B2" + SEUtil.transNum2b(1) + "241A";
                byte[] bCardData = sAPDU.getBytes();
                CardDataresult = secureElement.transmit(bCardData, bAllResponse);

                if(CardDataresult >= 0) {
                    String sAllResponse2 = new String(bAllResponse); // temp

                    // Every later step overwrites the stored status word, so after a full run it
                    // reflects the last command sent.
                    String sStatusWord = new String(sAllResponse2.substring((int) (CardDataresult) - 4, (int) (CardDataresult)));

                    // (2) 상태코드 확인
                    purseInfoData.setStatusWord(sStatusWord);

                    if (sStatusWord.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "read record [1] sw == 9000");

                        // # 1 tag
                        String sCardTag = "";
                        sCardTag = sAllResponse2.substring(0, 2);
                        CLog.i("zalbenix3", "Tag   : " + sCardTag);

                        // # 2 length
                        String sCardLength = "";
                        sCardLength = sAllResponse2.substring(2, 4);
                        CLog.i("zalbenix3", "Length: " + sCardLength);

                        // # 3 BalEp
                        String sBalEp = "";
                        // Record 1 layout: tag 0–1, length 2–3, BalEp 4–11, NtEp 12–19, M 20–27,
                        // IdSam 28–43, NtSam 44–51.
                        sBalEp = sAllResponse2.substring(4, 12);
                        CLog.i("zalbenix3", "BalEp : " + sBalEp);

                        // # 4 NtEp
                        String sNtEp = "";
                        sNtEp = sAllResponse2.substring(12, 20);
                        CLog.i("zalbenix3", "NtEp  : " + sNtEp);

                        // # 5 M
                        String sM = "";
                        sM = sAllResponse2.substring(20, 28);
                        CLog.i("zalbenix3", "M     : " + sM);

                        // # 6 IdSam
                        String sIdSam = "";
                        sIdSam = sAllResponse2.substring(28, 44);
                        CLog.i("zalbenix3", "IdSam : " + sIdSam);

                        // # 7 NtSam
                        String sNtSam = "";
                        sNtSam = sAllResponse2.substring(44, 52);
                        CLog.i("zalbenix3", "NtSam : " + sNtSam);

                        purseInfoData.setBalEp(sBalEp);
                        // purse0 omits NtEp and is 2+2+8+8+16+8 = 44 characters; preEfPurse keeps
                        // NtEp after BalEp and is 52 characters.
                        purseInfoData.setPurse0(sCardTag + sCardLength + sBalEp + sM + sIdSam + sNtSam);
                        purseInfoData.setPreEfPurse(sCardTag + sCardLength + sBalEp + sNtEp + sM + sIdSam + sNtSam);
                        CardDataresult = 0L;
                    } else {
                        CLog.i("zalbenix3", "read record [1] sw != 9000");
                        // 6A82 or 6A83 is not an error here: zero strings of the same 8, 44 and 52
                        // character lengths are stored and the step counts as success.
                        if (sStatusWord.equalsIgnoreCase("6A82") || sStatusWord.equalsIgnoreCase("6A83")) {
                            // 비어있을 수 있으므로 에러일 때 예외 처리
                            purseInfoData.setBalEp("00000000");
                            purseInfoData.setPurse0("00000000000000000000000000000000000000000000");
                            purseInfoData.setPreEfPurse("0000000000000000000000000000000000000000000000000000");
                            CardDataresult = 0L;
                        } else {
                            CardDataresult = -15L;
                        }
                    }
                }

                // NFC 인 경우 -> Binary Memcard 읽기 생략
                if (secureElement.isNFCSE()) {
                    secureElement.deselect();
                    finishSequence("getPurseInfo");
                    return CardDataresult;
                }

                // The member-card read decides whether the method goes on: failure returns -14 (or
                // -103) right after deselecting and skips the version read.
                long lMemInfoResult = 0L; // temp
                // (1) temp 영역 clear
                SEUtil.clearBuffer(bAllResponse);

                // (2) 회원카드 정보 read binary
                CLog.d("JEH", "get Members info");
                CLog.i("zalbenix3", "read binary");
                String sMemRead = "00B08B0011";
                // Fixed read command for the member block.
                lMemInfoResult = secureElement.transmit(sMemRead.getBytes(), bAllResponse);

                CLog.i("zalbenix3", "read binary result : " + lMemInfoResult);

                if (lMemInfoResult >= 0) {
                    String sAllResponse2 = new String(bAllResponse); // temp

                    String sStatusWord = new String(sAllResponse2.substring((int) (lMemInfoResult)-4, (int) (lMemInfoResult)));
                    purseInfoData.setStatusWord(sStatusWord);

                    // (3) 상태코드 확인
                    if(sStatusWord.equalsIgnoreCase("9000")) {
                        // # Card type 저장
                        String sMemberCardType = "";
                        // Member block layout: card type 0–1, card number 2–17, expiry 18–21, CVC
                        // 22–27, code 28–29, RFU 30–33.
                        sMemberCardType = sAllResponse2.substring(0, 2);

                        // # Card number 저장
                        String sCardNum = "";
                        sCardNum = sAllResponse2.substring(2, 18);

                        // # 유효기간 저장
                        String sExpiryDate = "";
                        sExpiryDate = sAllResponse2.substring(18, 22);

                        // # CVC 저장
                        String sCvc = "";
                        sCvc = sAllResponse2.substring(22, 28);

                        // # Code 저장
                        String sCode = "";
                        sCode = sAllResponse2.substring(28, 30);
                        // # RFU 저장
                        String sRfu = "";
                        sRfu = sAllResponse2.substring(30, 34);

                        purseInfoData.setMemberCardType(sMemberCardType);
                        purseInfoData.setMemberCardNum(sCardNum);
                        purseInfoData.setExpirationDate(sExpiryDate);
                        purseInfoData.setCvc(sCvc);
                        purseInfoData.setCode(sCode);
                        purseInfoData.setrfuMember(sRfu);
                        lMemInfoResult = 0L;
                    } else {
                        CLog.i("zalbenix3", "read binary sw != 9000");
                        lMemInfoResult = -14L;
                    }
                } else {
                    CLog.i("zalbenix3", "read binary result < 0");

                    if (lMemInfoResult != -103L) {
                        lMemInfoResult = -14L;
                    }
                }

                CLog.d("JEH", "memberinfo result : " + lMemInfoResult);

                if(lMemInfoResult >= 0) {
                    CLog.d("JEH", "getAppletVer call");

                    // Get Applet Version
                    SEUtil.clearBuffer(bAllResponse);
                    sAPDU = "00CA010008";
                    byte[] bGetDataRequest = sAPDU.getBytes();

                    CLog.i("zalbenix3", "get data");
                    // The version read cannot fail the method: a non-9000 status and a failed
                    // transmit both store the same fixed defaults as getAppletVersion and report
                    // status 9000.
                    long lResultAppVer = secureElement.transmit(bGetDataRequest, bAllResponse);

                    CLog.i("zalbenix3", "get data result : " + lResultAppVer);

                    if (lResultAppVer >= 0) {
                        String sAllResponse2 = new String(bAllResponse);

                        int index = (int) (lResultAppVer);
                        String sStatusWord = new String(sAllResponse2.substring(index - 4, index));
                        purseInfoData.setStatusWord(sStatusWord);

                        // On 9000 the layout matches getAppletVersion: COS type 0–1, major 2–3,
                        // minor 4–5, RFU 6–15.
                        if (sStatusWord.equalsIgnoreCase("9000")) {
                            // GET DATA Success
                            // # Cos type 저장
                            String sCosType = "";
                            sCosType = sAllResponse2.substring(0, 2);
                            CLog.i("JEH", "CosType      : " + sCosType);

                            // # Major version 저장
                            String sMajorVersion = "";
                            sMajorVersion = sAllResponse2.substring(2, 4);
                            CLog.i("JEH", "MajorVersion : " + sMajorVersion);

                            // # Minor version 저장
                            String sMinorVersion = "";
                            sMinorVersion = sAllResponse2.substring(4, 6);
                            CLog.i("JEH", "MinorVersion : " + sMinorVersion);

                            // # RFU 저장
                            String sRFU2 = "";
                            sRFU2 = sAllResponse2.substring(6, 16);
                            CLog.i("JEH", "RFU          : " + sRFU2);

                            // # purseInfoData set
                            purseInfoData.setCosType(sCosType);
                            purseInfoData.setMajorVersion(sMajorVersion);
                            purseInfoData.setMinorVersion(sMinorVersion);
                            purseInfoData.setrfuApplet(sRFU2);

                            CLog.d("JEH", "appletVer major : " + purseInfoData.getMajorVersion() + " , minor : " + purseInfoData.getMinorVersion());
                        } else {
                            CLog.i("zalbenix3", "get data fail : ver2.0 setting");
                            purseInfoData.setCosType("4F");
                            purseInfoData.setMajorVersion("02");
                            purseInfoData.setMinorVersion("20");
                            purseInfoData.setrfuApplet("E100000000");
                            purseInfoData.setStatusWord("9000");
                        }
                    } else {
                        purseInfoData.setCosType("4F");
                        purseInfoData.setMajorVersion("02");
                        purseInfoData.setMinorVersion("20");
                        purseInfoData.setrfuApplet("E100000000");
                        purseInfoData.setStatusWord("9000");
                    }

                    // Reached only when the member read succeeded, so the method returns 0; the
                    // purse-record result from above is not part of this return value.
                    sResult = 0L;
                } else {
                    // 회원카드 정보 읽기 에러
                    secureElement.deselect();
                    finishSequence("getPurseInfo");
                    return lMemInfoResult;
                }
            } else {
                CLog.i("zalbenix3", "applet select sw != 9000");
                // 기능 중단
                if(sAppletSelectSW.equalsIgnoreCase("6A82")) {
                    sResult = -92L;
                } else {
                    sResult = -10L;
                }
            }
        }

        // Here finishSequence runs before the deselect, the reverse of most methods, so the next
        // queued caller may start while this deselect is still to run.
        finishSequence("getPurseInfo");
        CLog.d("JEH", "end getPurseInfo");
        secureElement.deselect();
        return sResult;
    }

    /**
     * Delegates with a limit of 20 records.
     */
    @Override
    public long getPurseMobileRecordList(int sAppletVer, JSONObject jsonMobileRecordList) {
        long sResult = 0L;
        sResult = getPurseMobileRecordList(sAppletVer, jsonMobileRecordList, 20);
        return sResult;
    }

    /**
     * Delegates with a limit of 20 records and no array for raw record strings.
     */
    @Override
    public long getPurseRecordList(JSONObject jsonPurseRecordList)
    {
        long sResult = 0L;
        sResult = getPurseRecordList(jsonPurseRecordList, 20);
        return sResult;
    }

    /**
     * Selects the applet and reads up to 20 records, keeping each record's tag, length and
     * date-time in a TicketInfoData JSON entry. It queues and logs under the name
     * getPurseRecordList. Reading ends with 0 after 20 records or at 6A82/6A83, with -15 on any
     * other status or transmit failure, and keeps -103; the list and count are written whenever
     * the select succeeded, and the applet is always deselected.
     */
    public long getTicketInfoList(JSONObject jsonTicketInfoList)
    {
        long sResult = 0L;

        beginSequence("getPurseRecordList");
        CLog.d("zalbenix3", "[getPurseRecordList]");

        byte[] bAllResponse = new byte[256];

        // (1) Applet Select
        CLog.i("zalbenix3", "applet select");
        sResult = secureElement.select(appletAid, appletAid2, bAllResponse);

        CLog.i("zalbenix3", "applet select result : " + sResult);

        if(sResult >= 0) {
            String sAllResponse = new String(bAllResponse); // temp
            // (1) 상태코드 확인
            int idx = (int) (sResult * 2);
            String sAppletSelectSW = new String(sAllResponse.substring(idx-4, idx));
            if(sAppletSelectSW.equalsIgnoreCase("9000")) {

                String mobileProdCode = sAllResponse.substring(16, 32);

                CLog.i("zalbenix3", "applet select sw == 9000");

                int nMaxRecordCount = 20;
                int nRecordCount = 1; // 첫 번째 Record부터 시작

                JSONArray jsonNtListArray = new JSONArray();

                while(true) {
                    // (1) temp 영역 clear
                    SEUtil.clearBuffer(bAllResponse);

                    // (2) Read Record 00 B2 [Record No] AC 20 APDU 구성
                    // Read Record 번호 입력
                    String sNum = SEUtil.transNum2b(nRecordCount);
                    String sAPDU = "00B2" + sNum + "AC20";
                    CLog.i("zalbenix3", "read record [" + sNum + "]");

                    byte[] bOneRecord = sAPDU.getBytes();
                    sResult = secureElement.transmit(bOneRecord, bAllResponse);

                    CLog.i("zalbenix3", "read record [" + sNum + "] result : " + sResult);

                    if(sResult >= 0) {
                        String sAllResponse2 = new String(bAllResponse); // temp

                        String sStatusWord = new String(sAllResponse2.substring((int) (sResult)-4, (int) (sResult)));

                        TicketInfoData ticketInfoData = new TicketInfoData();
                        ticketInfoData.setStatusWord(sStatusWord);

                        // (3) 상태코드 확인
                        if(sStatusWord.equalsIgnoreCase("9000")) {
                            CLog.i("zalbenix3", "read record [" + sNum + "] sw == 9000");

                            String sTag = "";
                            sTag = sAllResponse2.substring(0, 2);
                            CLog.i("zalbenix3", "Tag   : " + sTag);

                            String sLength = "";
                            sLength = sAllResponse2.substring(2, 4);
                            CLog.i("zalbenix3", "Length: " + sLength);

                            String sDatetime = "";
                            // Record layout: tag 0–1, length 2–3, date-time 4–17 (14 characters),
                            // RFU 18–63; the RFU part is only logged.
                            sDatetime = sAllResponse2.substring(4, 18);
                            CLog.i("zalbenix3", "DateTime : " + sDatetime);

                            String sRFU = "";
                            sRFU = sAllResponse2.substring(18, 64);
                            CLog.i("zalbenix3", "RFU  : " + sRFU);

                            ticketInfoData.setTag(sTag);
                            ticketInfoData.setLength(sLength);
                            ticketInfoData.setDateTime(sDatetime);
                            jsonNtListArray.put(ticketInfoData.getJson());

                            nRecordCount++;
                            // Example: after record 20 is stored nRecordCount becomes 21 and the
                            // loop ends, so at most 20 entries are reported.
                            if(nRecordCount > nMaxRecordCount) { // Record Count 20개까지 처리
                                sResult = 0;
                                break;
                            }
                        } else {
                            CLog.i("zalbenix3", "read record [" + sNum + "] sw != 9000");
                            if(sStatusWord.equalsIgnoreCase("6A82") || sStatusWord.equalsIgnoreCase("6A83")) {
                                sResult = 0;
                                break;
                            } else {
                                sResult = -15L;
                                break;
                            }
                        }
                    } else if (sResult == -103L) {
                        break;
                    } else {
                        sResult = -15L;
                        break;
                    }
                } // while(true)

                // nRecordCount is one past the last stored record, so the count key receives
                // nRecordCount-1 whatever ended the loop.
                try {
                    jsonTicketInfoList.put("최근내역개수", (nRecordCount-1));
                    jsonTicketInfoList.put("최근내역", jsonNtListArray);
                } catch (JSONException e) {
                }
            } else {
                CLog.i("zalbenix3", "applet select sw != 9000");
                sResult = -10L;
            }
        } else if (sResult != -103L) {
            sResult = -10L;
        }
        secureElement.deselect();
        CLog.d("zalbenix3", "[getPurseRecordList] result : " + sResult);

        finishSequence("getPurseRecordList");
        return sResult;
    }


	/*
	 * 교통내역 조회
	 */
	@Override
	public long getTransRecordList(JSONObject outData) {
		// Selects the applet and reads transit history records, turning each 104-character record
		// into a TransData JSON entry. The do-while(false) block lets every failure break straight
		// to the shared deselect and queue release. There is no record limit: reading stops at
		// 6A82/6A83 with 0, at -103, or with -15 on any other status or transmit failure; a select
		// failure gives -10 or keeps -103.
		beginSequence("getTransRecordList");
		CLog.d("zalbenix3", "[getTransRecordList]");
		
		long result = 0;
		
		do {
			byte[] buffer = new byte[256];
			
			String cmd = "";
			
			CLog.i("zalbenix3", "applet select");
			
			result = secureElement.select(appletAid, appletAid2, buffer);
			
			CLog.i("zalbenix3", "applet select result : " + result);
			
			if (result >= 0) {
				String resultStr = new String(buffer);
				// The select result counts bytes; e.g. 20 bytes gives resultLength 40 and the
				// status word at characters 36–39.
				int resultLength = (int)(result*2);
				String sw = new String(resultStr.substring(resultLength-4, resultLength));
				if (sw.equalsIgnoreCase("9000")) {
					CLog.i("zalbenix3", "applet select sw == 9000");
				} else {
					CLog.i("zalbenix3", "applet select sw != 9000");
					result = -10; break;
				}
			} else {
				if (result != -103) {
					result = -10;
				}
				break;
			}
			
			// ------------------------------------------------------------
			// 교통내역 조회
			// ------------------------------------------------------------
			
			JSONArray traffic_history_list = new JSONArray();
			int i = 1;
			
			// result still holds the positive select length here, so the loop starts; each pass
			// replaces it with the read result.
			while(result >= 0) {
				SEUtil.clearBuffer(buffer);
				
				String rec = SEUtil.transNum2b(i);
				
				// The record number goes between fixed command parts, e.g. pass i = 1 reads record
				// 1.
				cmd = "00B2" + rec + "1C34";
				
				CLog.i("zalbenix3", "read record [" + rec + "]");
				
				result = secureElement.transmit(cmd.getBytes(), buffer);
				
				CLog.i("zalbenix3", "read record [" + rec + "] result : " + result);
				
				if (result >= 0) {
					String resultStr = new String(buffer);
					int resultLength = (int)result;
					String sw = new String(resultStr.substring(resultLength-4, resultLength));
					if (sw.equalsIgnoreCase("9000")) {
						CLog.i("zalbenix3", "read record [" + rec + "] sw == 9000");
						CLog.i("zalbenix3", "Tag         : " + resultStr.substring(0, 2));
						CLog.i("zalbenix3", "Length      : " + resultStr.substring(2, 4));
						CLog.i("zalbenix3", "InOut       : " + resultStr.substring(4, 6));
						CLog.i("zalbenix3", "TransCount  : " + resultStr.substring(6, 8));
						CLog.i("zalbenix3", "TransId     : " + resultStr.substring(8, 10));
						CLog.i("zalbenix3", "Station     : " + resultStr.substring(10, 18));
						CLog.i("zalbenix3", "Vehicle     : " + resultStr.substring(18, 22));
						CLog.i("zalbenix3", "Datetime    : " + resultStr.substring(22, 36));
						CLog.i("zalbenix3", "Distance    : " + resultStr.substring(36, 42));
						CLog.i("zalbenix3", "Amount      : " + resultStr.substring(42, 48));
						CLog.i("zalbenix3", "TermId      : " + resultStr.substring(48, 56));
						CLog.i("zalbenix3", "MultiPass   : " + resultStr.substring(56, 68));
						CLog.i("zalbenix3", "AccInOut    : " + resultStr.substring(68, 72));
						CLog.i("zalbenix3", "AccFare     : " + resultStr.substring(72, 80));
						CLog.i("zalbenix3", "MaxBaseFare1: " + resultStr.substring(80, 84));
						CLog.i("zalbenix3", "MaxBaseFare2: " + resultStr.substring(84, 88));
						CLog.i("zalbenix3", "MaxBaseFare3: " + resultStr.substring(88, 92));
						CLog.i("zalbenix3", "TransFare   : " + resultStr.substring(92, 96));
						CLog.i("zalbenix3", "PenalFare   : " + resultStr.substring(96, 100));
						CLog.i("zalbenix3", "PostPayFare : " + resultStr.substring(100, 104));
						
						TransData transData = new TransData();
						transData.setStatusWord(sw);
						// Record layout: tag 0–1, length 2–3, InOut 4–5, TransCount 6–7, TransId
						// 8–9, Station 10–17, Vehicle 18–21, Datetime 22–35, Distance 36–41,
						// Amount 42–47, TermId 48–55, MultiPass 56–67, AccInOut 68–71, AccFare
						// 72–79, MaxBaseFare1–3 at 80–91 in fours, TransFare 92–95, PenalFare
						// 96–99, PostPayFare 100–103.
						transData.setTag(resultStr.substring(0, 2));
						transData.setLength(resultStr.substring(2, 4));
						transData.setInOut(resultStr.substring(4, 6));
						transData.setTransCount(resultStr.substring(6, 8));
						transData.setTransId(resultStr.substring(8, 10));
						transData.setStation(resultStr.substring(10, 18));
						transData.setVehicle(resultStr.substring(18, 22));
						transData.setDatetime(resultStr.substring(22, 36));
						transData.setDistance(resultStr.substring(36, 42));
						transData.setAmount(resultStr.substring(42, 48));
						transData.setTermId(resultStr.substring(48, 56));
						transData.setMultiPass(resultStr.substring(56, 68));
						transData.setAccInOut(resultStr.substring(68, 72));
						transData.setAccFare(resultStr.substring(72, 80));
						transData.setMaxBaseFare1(resultStr.substring(80, 84));
						transData.setMaxBaseFare2(resultStr.substring(84, 88));
						transData.setMaxBaseFare3(resultStr.substring(88, 92));
						transData.setTransFare(resultStr.substring(92, 96));
						transData.setPenalFare(resultStr.substring(96, 100));
						transData.setPostPayFare(resultStr.substring(100, 104));
						traffic_history_list.put(transData.getJson());
					} else {
						CLog.i("zalbenix3", "read record [" + rec + "] sw != 9000");
						// equalsIgnoreCase lets the lower-case literals match the upper-case
						// status words used elsewhere.
						if (sw.equalsIgnoreCase("6a82") || sw.equalsIgnoreCase("6a83")) {
							result = 0; break;
						} else {
							result = -15; break;
						}
					}
				} else {
					if (result == -103) {
						break;
					} else {
						result = -15; break;
					}
				}
				
				i+=1;
			}
			
			try {
				// i is one past the last stored record, so the count is i-1; written after a read
				// error too, but skipped when the select failed, because that break leaves the
				// block before this point.
				outData.put("교통내역개수", i-1);
				outData.put("교통내역", traffic_history_list);
			} catch (JSONException e) {
			}
			
		} while(false);
		
		secureElement.deselect();
		
		CLog.d("zalbenix3", "[getTransRecordList] result : " + result);
		
		finishSequence("getTransRecordList");
		return result;
	}

	/*
	 * USIM카드 타입 조회
	 */
	public long getUsimType(int magicCode, PurseInfoData purseInfoData) {
		// Reads the USIM type with GET DATA after selecting the applet, but only when magicCode is
		// 3; any other value sets status 6A81 and returns -60 without a select. The stored type is
		// reply characters 2–41, skipping the first two. Returns -11 for a bad status or failed
		// transmit, -10 for a select failure, -103 unchanged.
		beginSequence("getUsimType");
		CLog.d("zalbenix3", "[getUsimType]");
		
		long result = 0;
		
		do {
			CLog.i("zalbenix3", "appletVersion : " + magicCode);
			if (magicCode == 3) {
				byte[] buffer = new byte[256];
				
				String cmd = "";
				
				CLog.i("zalbenix3", "applet select");
				
				result = secureElement.select(appletAid, appletAid2, buffer);
				
				CLog.i("zalbenix3", "applet select result : " + result);
				
				if (result >= 0) {
					String resultStr = new String(buffer);
					int resultLength = (int)(result*2);
					String sw = new String(resultStr.substring(resultLength-4, resultLength));
					if (sw.equalsIgnoreCase("9000")) {
						CLog.i("zalbenix3", "applet select sw == 9000");
					} else {
						CLog.i("zalbenix3", "applet select sw != 9000");
						result = -10; break;
					}
				} else {
					if (result != -103) {
						result = -10;
					}
					break;
				}
				
				// ------------------------------------------------------------
				// usim 카드타입 조회
				// ------------------------------------------------------------
				
				SEUtil.clearBuffer(buffer);
				// Fixed GET DATA command for the USIM type block.
				cmd = "00CA010314";
				
				CLog.i("zalbenix3", "get data");
				
				result = secureElement.transmit(cmd.getBytes(), buffer);
				
				CLog.i("zalbenix3", "get data result : " + result);
				
				if (result >= 0) {
					String resultStr = new String(buffer);
					int resultLength = (int)result;
					String sw = new String(resultStr.substring(resultLength-4, resultLength));
					purseInfoData.setStatusWord(sw);
					if (sw.equalsIgnoreCase("9000")) {
						CLog.i("zalbenix3", "get data sw == 9000");
						// Forty characters from position 2; the first two reply characters are not
						// stored.
						CLog.i("zalbenix3", "UsimType : " + resultStr.substring(2, 42));
						purseInfoData.setUsimType(resultStr.substring(2, 42));
						result = 0;
					} else {
						CLog.i("zalbenix3", "get data sw != 9000");
						result = -11; break;
					}
				} else {
					// -103 leaves result as is and the block ends normally, so the method returns
					// -103.
					if (result == -103) {
						
					} else {
						result = -11; break;
					}
				}
			} else {
				purseInfoData.setStatusWord("6A81");
				result = -60; break;
			}
		} while(false);
		
		// 애플릿을 선택한 경우에만 해제
		if (magicCode == 3) {
			secureElement.deselect();
		}
		
		CLog.d("zalbenix3", "[getUsimType] result : " + result);
		
		finishSequence("getUsimType");
		return result;
	}

	/*
	 * 충전취소 초기화 
	 */
	public long initCancelLoad(int amount, CancelLoadData cancelLoadData) {
		// First half of a cancel-load: selects the applet and sends an initialise command carrying
		// the amount formatted by SEUtil.transNum8b. On 9000 it stores ten reply fields in
		// cancelLoadData, sets selectState to 4 and returns 0 with the applet still selected for
		// cancelLoad. A bad status or failed transmit gives -24, a select failure -10, -103 is
		// kept, and any negative result deselects.
		beginSequence("initCancelLoad");
		CLog.d("zalbenix3", "[initCancelLoad]");
		
		long result = 0;
		
		do {
			byte[] buffer = new byte[256];
			
			String cmd = "";
			
			CLog.i("zalbenix3", "applet select");
			
			result = secureElement.select(appletAid, appletAid2, buffer);
			
			CLog.i("zalbenix3", "applet select result : " + result);
			
			if (result >= 0) {
				String resultStr = new String(buffer);
				int resultLength = (int)(result*2);
				String sw = new String(resultStr.substring(resultLength-4, resultLength));
				if (sw.equalsIgnoreCase("9000")) {
					CLog.i("zalbenix3", "applet select sw == 9000");
				} else {
					CLog.i("zalbenix3", "applet select sw != 9000");
					result = -10; break;
				}
			} else {
				if (result != -103) {
					result = -10;
				}
				break;
			}
			
			// ------------------------------------------------------------
			// 충전취소 초기화
			// ------------------------------------------------------------
			
			SEUtil.clearBuffer(buffer);
			// The amount is placed between a fixed header and trailer as given; unlike initLoad
			// there is no range check on it.
			cmd = "9040020004" + SEUtil.transNum8b(amount) + "2E";
			
			CLog.i("zalbenix3", "initialize cancelload");
			
			result = secureElement.transmit(cmd.getBytes(), buffer);
			
			CLog.i("zalbenix3", "initialize cancelload result : " + result);
			
			if (result >= 0) {
				String resultStr = new String(buffer);
				int resultLength = (int)result;
				String sw = new String(resultStr.substring(resultLength-4, resultLength));
				cancelLoadData.setStatusWord(sw);
				if (sw.equalsIgnoreCase("9000")) {
					CLog.i("zalbenix3", "initialize cancelload sw == 9000");
					// Reply layout: AlgEp 0–1, BalEp 2–9, IdCenter 10–11, IdEp 12–27, NtEp 28–35,
					// rEp 36–51, OldIdSam 52–67, OldM 68–75, OldNtEp 76–83, Sign1 84–91.
					CLog.i("zalbenix3", "AlgEp    : " + resultStr.substring(0, 2));
					CLog.i("zalbenix3", "BalEp    : " + resultStr.substring(2, 10));
					CLog.i("zalbenix3", "IdCenter : " + resultStr.substring(10, 12));
					CLog.i("zalbenix3", "IdEp     : " + resultStr.substring(12, 28));
					CLog.i("zalbenix3", "NtEp     : " + resultStr.substring(28, 36));
					CLog.i("zalbenix3", "rEp      : " + resultStr.substring(36, 52));
					CLog.i("zalbenix3", "OldIdSam : " + resultStr.substring(52, 68));
					CLog.i("zalbenix3", "OldM     : " + resultStr.substring(68, 76));
					CLog.i("zalbenix3", "OldNtEp  : " + resultStr.substring(76, 84));
					CLog.i("zalbenix3", "Sign1    : " + resultStr.substring(84, 92));
					cancelLoadData.setAlgEp(resultStr.substring(0, 2));
					cancelLoadData.setBalEp(resultStr.substring(2, 10));
					cancelLoadData.setIdCenter(resultStr.substring(10, 12));
					cancelLoadData.setIdEp(resultStr.substring(12, 28));
					cancelLoadData.setNtEp(resultStr.substring(28, 36));
					cancelLoadData.setrEp(resultStr.substring(36, 52));
					cancelLoadData.setOldIdSam(resultStr.substring(52, 68));
					cancelLoadData.setOldM(resultStr.substring(68, 76));
					cancelLoadData.setOldNtEp(resultStr.substring(76, 84));
					cancelLoadData.setSign1(resultStr.substring(84, 92));
					selectState = 4;
					result = 0;
				} else {
					CLog.i("zalbenix3", "initialize cancelload sw != 9000");
					result = -24; break;
				}
			} else {
				if (result == -103) {
					
				} else {
					result = -24; break;
				}
			}
		} while(false);
		
		// Only failures deselect; success keeps the selection open for the completion call.
		if (result < 0) {
			secureElement.deselect();
		}
		
		CLog.d("zalbenix3", "[initCancelLoad] result : " + result);
		
		finishSequence("initCancelLoad");
		return result;
	}

	/*
	 * 구매취소 초기화
	 */
	public long initCancelPurchase(int type, int amount, RepurCancelData repurCancelData) {
		// First half of a purchase cancel: after selecting the applet it accepts only type 0,
		// returning -62 otherwise, then sends the initialise command with the formatted amount. On
		// 9000 it stores ten fields in repurCancelData and sets selectState to 10 for
		// cancelPurchase, leaving the applet selected. A bad status or failed transmit gives -34,
		// a select failure -10, -103 is kept, and negative results deselect.
		beginSequence("initCancelPurchase");
		CLog.d("zalbenix3", "[initCancelPurchase]");
		
		long result = 0;
		
		do {
			byte[] buffer = new byte[256];
			
			String cmd = "";
			
			CLog.i("zalbenix3", "applet select");
			
			result = secureElement.select(appletAid, appletAid2, buffer);
			
			CLog.i("zalbenix3", "applet select result : " + result);
			
			if (result >= 0) {
				String resultStr = new String(buffer);
				int resultLength = (int)(result*2);
				String sw = new String(resultStr.substring(resultLength-4, resultLength));
				if (sw.equalsIgnoreCase("9000")) {
					CLog.i("zalbenix3", "applet select sw == 9000");
				} else {
					CLog.i("zalbenix3", "applet select sw != 9000");
					result = -10; break;
				}
			} else {
				if (result != -103) {
					result = -10;
				}
				break;
			}
			
			// ------------------------------------------------------------
			// 구매취소 초기화
			// ------------------------------------------------------------
			
			SEUtil.clearBuffer(buffer);
			
			// The type check comes after the select, so a bad type still costs a select, and this
			// exit deselects and ends the queue turn itself.
			if (type != 0) {
				CLog.i("zalbenix3", "invalid cancelType : " + type);
				secureElement.deselect();
				CLog.d("zalbenix3", "[initCancelPurchase] fail result : " + -62L);
				finishSequence("initCancelPurchase");
				return -62;
			}
			
			// Formatted amount sits between a fixed header and trailer.
			cmd = "9040050004" + SEUtil.transNum8b(amount) + "27";
			
			CLog.i("zalbenix3", "initialize cancel purchase");
			
			result = secureElement.transmit(cmd.getBytes(), buffer);
			
			CLog.i("zalbenix3", "initialize cancel purchase result : " + result);
			
			if (result >= 0) {
				String resultStr = new String(buffer);
				int resultLength = (int)result;
				String sw = new String(resultStr.substring(resultLength-4, resultLength));
				repurCancelData.setStatusWord(sw);
				if (sw.equalsIgnoreCase("9000")) {
					CLog.i("zalbenix3", "initialize cancel purchase sw == 9000");
					// Reply layout: AlgEp 0–1, VkEp 2–3, BalEp 4–11, IdCenter 12–13, IdEp 14–29,
					// NtEp 30–37, OldIdSam 38–53, OldM 54–61, OldNtEp 62–69, Sign1 70–77.
					CLog.i("zalbenix3", "AlgEp    : " + resultStr.substring(0, 2));
					CLog.i("zalbenix3", "VkEp     : " + resultStr.substring(2, 4));
					CLog.i("zalbenix3", "BalEp    : " + resultStr.substring(4, 12));
					CLog.i("zalbenix3", "IdCenter : " + resultStr.substring(12, 14));
					CLog.i("zalbenix3", "IdEp     : " + resultStr.substring(14, 30));
					CLog.i("zalbenix3", "NtEp     : " + resultStr.substring(30, 38));
					CLog.i("zalbenix3", "OldIdSam : " + resultStr.substring(38, 54));
					CLog.i("zalbenix3", "OldM     : " + resultStr.substring(54, 62));
					CLog.i("zalbenix3", "OldNtEp  : " + resultStr.substring(62, 70));
					CLog.i("zalbenix3", "Sign1    : " + resultStr.substring(70, 78));
					repurCancelData.setAlgEp(resultStr.substring(0, 2));
					repurCancelData.setVkEp(resultStr.substring(2, 4));
					repurCancelData.setBalEp(resultStr.substring(4, 12));
					repurCancelData.setIdCenter(resultStr.substring(12, 14));
					repurCancelData.setIdEp(resultStr.substring(14, 30));
					repurCancelData.setNtEp(resultStr.substring(30, 38));
					repurCancelData.setOldIdSam(resultStr.substring(38, 54));
					repurCancelData.setOldM(resultStr.substring(54, 62));
					repurCancelData.setOldNtEp(resultStr.substring(62, 70));
					repurCancelData.setSign1(resultStr.substring(70, 78));
					// type is 0 whenever this line is reached, so every success sets the state.
					if (type == 0) {
						selectState = 10;
					}
					result = 0;
				} else {
					CLog.i("zalbenix3", "initialize cancel purchase sw != 9000");
					result = -34; break;
				}
			} else {
				if (result == -103) {
					
				} else {
					result = -34; break;
				}
			}
		} while(false);
		
		if (result < 0) {
			secureElement.deselect();
		}
		
		CLog.d("zalbenix3", "[initCancelPurchase] result : " + result);
		
		finishSequence("initCancelPurchase");
		return result;
	}

	/*
	 * 인증표기 생성
	 */
	@Override
	public long initGetChallenge(ManageData manageData) {
		// Sends the challenge command to the applet that is already selected, with no select of
		// its own, and stores the first 16 reply characters as Crn in manageData. Success sets
		// selectState to 8, which secondIssue and secondIssueCard require, and keeps the
		// selection; a bad status or failed transmit gives -12, -103 is kept, and failures
		// deselect.
		beginSequence("initGetChallenge");
		CLog.d("zalbenix3", "[initGetChallenge]");
		
		long result = 0;
		
		do {
			byte[] buffer = new byte[256];
			
			String cmd = "";
			
			// ------------------------------------------------------------
			// 인증표기값 생성
			// ------------------------------------------------------------
			
			cmd = "0084000008";
			
			CLog.i("zalbenix3", "get challenge result");
			
			// No select precedes this transmit, so the result depends on what an earlier call left
			// selected.
			result = secureElement.transmit(cmd.getBytes(), buffer);
			
			CLog.i("zalbenix3", "get challenge result : " + result);
			
			if (result >= 0) {
				String resultStr = new String(buffer);
				int resultLength = (int)result;
				String sw = new String(resultStr.substring(resultLength-4, resultLength));
				manageData.setStatusWord(sw);
				if (sw.equalsIgnoreCase("9000")) {
					CLog.i("zalbenix3", "get challenge sw == 9000");
					CLog.i("zalbenix3", "Crn      : " + resultStr.substring(0, 16));
					manageData.setCrn(resultStr.substring(0, 16));
					// State 8 admits the issue scripts that follow.
					selectState = 8;
					result = 0;
				} else {
					CLog.i("zalbenix3", "get challenge sw != 9000");
					result = -12; break;
				}
			} else {
				if (result == -103) {
					
				} else {
					result = -12; break;
				}
			}
		} while(false);
		
		// Only failures deselect; the challenge leaves the applet selected for the issue step.
		if (result < 0) {
			secureElement.deselect();
		}
		
		CLog.d("zalbenix3", "[initGetChallenge] result : " + result);
		
		finishSequence("initGetChallenge");
		return result;
	}

	/**
	 * 인증표기값 생성
	 */
	public long initGetChallenge2(TTCardUpdateData ttCardUpdateData) {
		// Selects the applet, then sends the same challenge command as initGetChallenge and stores
		// the challenge in ttCardUpdateData through setCr. It queues and logs under the name
		// initGetChallenge. Success sets selectState to 8 and keeps the selection; a bad status or
		// failed transmit gives -12, with -103 kept.
		long result = 0;
		beginSequence("initGetChallenge");
		CLog.d("zalbenix3", "[initGetChallenge]");
		
		do {
			byte[] buffer = new byte[256];
			
			String cmd = "";
			
			CLog.i("zalbenix3", "applet select");
			
			result = secureElement.select(appletAid, appletAid2, buffer);
			
			CLog.i("zalbenix3", "applet select result : " + result);
			
			if (result >= 0) {
				String resultStr = new String(buffer);
				int resultLength = (int)(result*2);
				String sw = new String(resultStr.substring(resultLength-4, resultLength));
				// On a non-9000 select status the block is left with result still holding the
				// positive select length, so no deselect runs and that length is returned; a
				// negative select result is returned as it came.
				if (sw.equalsIgnoreCase("9000")) {
					
				} else {
					
					break;
				}
			} else {
				
				break;
			}
			
			cmd = "0084000008";
			CLog.i("zalbenix3", "get challenge result");
			result = secureElement.transmit(cmd.getBytes(), buffer);
			CLog.i("zalbenix3", "get challenge result : " + result);
			if (result >= 0) {
				String resultStr = new String(buffer);
				int resultLength = (int)result;
				String sw = new String(resultStr.substring(resultLength-4, resultLength));
				ttCardUpdateData.setStatusWord(sw);
				if (sw.equalsIgnoreCase("9000")) {
					CLog.i("zalbenix3", "get challenge sw == 9000");
					CLog.i("zalbenix3", "Crn      : " + resultStr.substring(0, 16));
					ttCardUpdateData.setCr(resultStr.substring(0, 16));
					selectState = 8;
					result = 0;
				} else {
					CLog.i("zalbenix3", "get challenge sw != 9000");
					result = -12; break;
				}
			} else {
				if (result == -103) {
					
				} else {
					result = -12; break;
				}
			}
		} while (false);
		
		if (result < 0) {
			secureElement.deselect();
		}
		
		CLog.d("zalbenix3", "[initGetChallenge] result : " + result);
		
		finishSequence("initGetChallenge");
		return result;
	}

	/*
	 * 충전초기화
	 */
	@Override
	public long initLoad(int amount, LoadUnloadData loadUnloadData) {
		// First half of a load: rejects amounts of 0 or less with status 9101 and -20 before any
		// select, then selects the applet and sends the initialise command with the formatted
		// amount. On 9000 it stores seven reply fields, sets selectState to 1 for load and keeps
		// the applet selected. A bad status or failed transmit gives -20, a select failure -10,
		// -103 is kept, and negative results deselect.
		beginSequence("initLoad");
		CLog.d("zalbenix3", "[initLoad]");
		
		
		long result = 0;
		
		// 프로그램 검증 시에만 사용
		if (Common.INCOMPLETE_TEST == 1) {
			amount = 0;
		}
		
		if (amount <= 0) {
			loadUnloadData.setStatusWord("9101");
			// Deselects although this call selected nothing, which also drops a selection left
			// open by an earlier init.
			secureElement.deselect();
			finishSequence("initLoad");
			return -20L;
		}
		
		do {
			byte[] buffer = new byte[256];
			
			String cmd = "";
			
			CLog.i("zalbenix3", "applet select");
			
			result = secureElement.select(appletAid, appletAid2, buffer);
			
			CLog.i("zalbenix3", "applet select result : " + result);
			
			if (result >= 0) {
				String resultStr = new String(buffer);
				int resultLength = (int)(result*2);
				String sw = new String(resultStr.substring(resultLength-4, resultLength));
				if (sw.equalsIgnoreCase("9000")) {
					CLog.i("zalbenix3", "applet select sw == 9000");
				} else {
					CLog.i("zalbenix3", "applet select sw != 9000");
					result = -10; break;
				}
			} else {
				if (result != -103) {
					result = -10;
				}
				break;
			}
			
			// ------------------------------------------------------------
			// 충전초기화
			// ------------------------------------------------------------
			
			SEUtil.clearBuffer(buffer);
			// Amount text from SEUtil.transNum8b sits between a fixed header and trailer.
			cmd = "9040000004" + SEUtil.transNum8b(amount) + "1E";
			
			CLog.i("zalbenix3", "initialize load");
			
			result = secureElement.transmit(cmd.getBytes(), buffer);
			
			CLog.i("zalbenix3", "initialize load result : " + result);
			
			if (result >= 0) {
				String resultStr = new String(buffer);
				int resultLength = (int)result;
				String sw = new String(resultStr.substring(resultLength-4, resultLength));
				loadUnloadData.setStatusWord(sw);
				if (sw.equalsIgnoreCase("9000")) {
					CLog.i("zalbenix3", "initialize load sw == 9000");
					// Reply layout: AlgEp 0–1, BalEp 2–9, IdCenter 10–11, IdEp 12–27, NtEp 28–35,
					// rEp 36–51, Sign1 52–59.
					CLog.i("zalbenix3", "AlgEp    : " + resultStr.substring(0, 2));
					CLog.i("zalbenix3", "BalEp    : " + resultStr.substring(2, 10));
					CLog.i("zalbenix3", "IdCenter : " + resultStr.substring(10, 12));
					CLog.i("zalbenix3", "IdEp     : " + resultStr.substring(12, 28));
					CLog.i("zalbenix3", "NtEp     : " + resultStr.substring(28, 36));
					CLog.i("zalbenix3", "rEp      : " + resultStr.substring(36, 52));
					CLog.i("zalbenix3", "Sign1    : " + resultStr.substring(52, 60));
					loadUnloadData.setAlgEp(resultStr.substring(0, 2));
					loadUnloadData.setBalEp(resultStr.substring(2, 10));
					loadUnloadData.setIdCenter(resultStr.substring(10, 12));
					loadUnloadData.setIdEp(resultStr.substring(12, 28));
					loadUnloadData.setNtEp(resultStr.substring(28, 36));
					loadUnloadData.setrEp(resultStr.substring(36, 52));
					loadUnloadData.setSign1(resultStr.substring(52, 60));
					// State 1 is the only state load accepts.
					selectState = 1;
					result = 0;
				} else {
					CLog.i("zalbenix3", "initialize load sw != 9000");
					result = -20; break;
				}
			} else {
				if (result == -103) {
					
				} else {
					result = -20; break;
				}
			}
		} while(false);
		
		if (result < 0) {
			secureElement.deselect();
		}
		
		CLog.d("zalbenix3", "[initLoad] result : " + result);
		
		finishSequence("initLoad");
		return result;
	}


	/**
	 * Mode recorded by the last initOnlineLoad whose select succeeded; onlineload reads it to pick
	 * one of two command headers.
	 */
	private boolean altMode;


    /**
     * First half of an online cancel-load: selects the applet and sends the initialise command
     * with transNum formatted by SEUtil.transNum8b. On 9000 it fills ten cancelLoadData fields in
     * the initCancelLoad layout, sets selectState to 5 for onlineCancelLoad and keeps the applet
     * selected. A bad status or failed transmit gives -24, a select failure -10, -103 is kept, and
     * negative results deselect.
     */
    public long initOnlineCancelLoad(int transNum, CancelLoadData cancelLoadData) {
        long ret = -10L;
        byte[] resData = new byte[256];
        String apduSession = "";
        int apduLength = 0;
        String sw = "";

        beginSequence("initOnlineCancelLoad");

        CLog.d("zalbenix3", "[initOnlineCancelLoad]");
        CLog.i("zalbenix3", "applet select");
        ret = secureElement.select(appletAid, appletAid2, resData);
        CLog.i("zalbenix3", "applet select result : " + ret);
        if (ret >= 0) {
            apduSession = new String(resData);
            apduLength = (int) (ret * 2);
            sw = new String(apduSession.substring((apduLength - 4), apduLength));
            if (sw.equalsIgnoreCase("9000")) {
                CLog.i("zalbenix3", "applet select sw == 9000");
                SEUtil.clearBuffer(resData);
                // Differs from initCancelLoad's command text in a single literal pair, "01" in
                // place of "00".
                String cmd = "904002" + "01" + "04" + SEUtil.transNum8b(transNum) + "2E";
                CLog.i("zalbenix3", "initialize online cancelload");
                ret = secureElement.transmit(cmd.getBytes(), resData);
                CLog.i("zalbenix3", "initialize online cancelload result : " + ret);
                if (ret >= 0) {
                    apduSession = new String(resData);
                    apduLength = (int) ret;
                    sw = new String(apduSession.substring((apduLength - 4), apduLength));
                    cancelLoadData.setStatusWord(sw);
                    if (sw.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "initialize online cancelload sw == 9000");

                        CLog.i("zalbenix3", "AlgEp    : " + apduSession.substring(0, 2));
                        CLog.i("zalbenix3", "BalEp    : " + apduSession.substring(2, 10));
                        CLog.i("zalbenix3", "IdCenter : " + apduSession.substring(10, 12));
                        CLog.i("zalbenix3", "IdEp     : " + apduSession.substring(12, 28));
                        CLog.i("zalbenix3", "NtEp     : " + apduSession.substring(28, 36));
                        CLog.i("zalbenix3", "rEp      : " + apduSession.substring(36, 52));
                        CLog.i("zalbenix3", "OldIdSam : " + apduSession.substring(52, 68));
                        CLog.i("zalbenix3", "OldM     : " + apduSession.substring(68, 76));
                        CLog.i("zalbenix3", "OldNtEp  : " + apduSession.substring(76, 84));
                        CLog.i("zalbenix3", "Sign1    : " + apduSession.substring(84, 92));

                        cancelLoadData.setAlgEp(apduSession.substring(0, 2));
                        cancelLoadData.setBalEp(apduSession.substring(2, 10));
                        cancelLoadData.setIdCenter(apduSession.substring(10, 12));
                        cancelLoadData.setIdEp(apduSession.substring(12, 28));
                        cancelLoadData.setNtEp(apduSession.substring(28, 36));
                        cancelLoadData.setrEp(apduSession.substring(36, 52));
                        cancelLoadData.setOldIdSam(apduSession.substring(52, 68));
                        cancelLoadData.setOldM(apduSession.substring(68, 76));
                        cancelLoadData.setOldNtEp(apduSession.substring(76, 84));
                        cancelLoadData.setSign1(apduSession.substring(84, 92));

                        // State 5 is the only state onlineCancelLoad accepts.
                        selectState = 5;
                        ret = 0L;
                    } else {
                        CLog.i("zalbenix3", "initialize online cancelload sw != 9000");
                        ret = -24L;
                    }
                } else {
                    if (ret == -103L) {
                        // card is removed
                    } else {
                        ret = -24L;
                    }
                }
            } else {
                CLog.i("zalbenix3", "applet select sw != 9000");
                ret = -10L;
            }

        } else {
            if (ret == -103L) {
                // card is removed
            } else {
                ret = -10L;
            }
        }

        if (ret < 0) {
            secureElement.deselect();
        }
        CLog.d("zalbenix3", "[initOnlineCancelLoad] result : " + ret);

        finishSequence("initOnlineCancelLoad");

        return ret;
    }

    /**
     * First half of an online load: selects the applet, records altMode for onlineload, then sends
     * the initialise command with the formatted transNum. On 9000 it stores seven loadData fields
     * in the initLoad layout, sets selectState to 2 and keeps the selection. A bad status or
     * failed transmit gives -20, a select failure -10, -103 is kept, with a deselect on any
     * negative result.
     */
    public long initOnlineLoad(int transNum, LoadUnloadData loadData, boolean altMode) {
        long ret = -10L;
        byte[] resData = new byte[256];
        String apduSession = "";
        int apduLength = 0;
        String sw = "";

        beginSequence("initOnlineLoad");

        CLog.d("zalbenix3", "[initOnlineLoad]");
        CLog.i("zalbenix3", "applet select");
        ret = secureElement.select(appletAid, appletAid2, resData);
        CLog.i("zalbenix3", "applet select result : " + ret);
        if (ret >= 0) {
            apduSession = new String(resData);
            apduLength = (int) (ret * 2);

            sw = new String(apduSession.substring((apduLength - 4), apduLength));
            if (sw.equalsIgnoreCase("9000")) {
                CLog.i("zalbenix3", "applet select sw == 9000");

                // version field of the select response, read but not used
                apduSession.substring(8, 10);

                // altMode is stored only after a good select, so a failed call leaves the previous
                // mode in place for the next onlineload.
                this.altMode = altMode;

                SEUtil.clearBuffer(resData);
                String cmd = "904000" + "01" + "04" + SEUtil.transNum8b(transNum) + "1E";
                CLog.i("zalbenix3", "initialize online load");
                ret = secureElement.transmit(cmd.getBytes(), resData);
                CLog.i("zalbenix3", "initialize online load result : " + ret);
                if (ret >= 0) {
                    apduSession = new String(resData);
                    apduLength = (int) ret;
                    sw = new String(apduSession.substring((apduLength - 4), apduLength));
                    loadData.setStatusWord(sw);
                    if (sw.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "initialize online load sw == 9000");

                        CLog.i("zalbenix3", "AlgEp    : " + apduSession.substring(0, 2));
                        CLog.i("zalbenix3", "BalEp    : " + apduSession.substring(2, 10));
                        CLog.i("zalbenix3", "IdCenter : " + apduSession.substring(10, 12));
                        CLog.i("zalbenix3", "IdEp     : " + apduSession.substring(12, 28));
                        CLog.i("zalbenix3", "NtEp     : " + apduSession.substring(28, 36));
                        CLog.i("zalbenix3", "rEp      : " + apduSession.substring(36, 52));
                        CLog.i("zalbenix3", "Sign1    : " + apduSession.substring(52, 60));

                        loadData.setAlgEp(apduSession.substring(0, 2));
                        loadData.setBalEp(apduSession.substring(2, 10));
                        loadData.setIdCenter(apduSession.substring(10, 12));
                        loadData.setIdEp(apduSession.substring(12, 28));
                        loadData.setNtEp(apduSession.substring(28, 36));
                        loadData.setrEp(apduSession.substring(36, 52));
                        loadData.setSign1(apduSession.substring(52, 60));

                        // State 2 is the only state onlineload accepts.
                        selectState = 2;
                        ret = 0L;
                    } else {
                        CLog.i("zalbenix3", "initialize online load sw != 9000");
                        ret = -20L;
                    }
                } else {
                    if (ret == -103L) {
                        // card is removed
                    } else {
                        ret = -20L;
                    }
                }
            } else {
                CLog.i("zalbenix3", "applet select sw != 9000");
                ret = -10L;
            }

        } else {
            if (ret == -103L) {
                // card is removed
            } else {
                ret = -10L;
            }
        }

        if (ret < 0) {
            secureElement.deselect();
        }

        CLog.d("zalbenix3", "[initOnlineLoad] result : " + ret);

        finishSequence("initOnlineLoad");

        return ret;
    }

    /**
     * First half of a purchase: selects the applet, accepts only bizType 0 (others deselect and
     * return -61), and sends the initialise command with the formatted transNum. On 9000 it stores
     * seven fields in purchaseData, sets selectState to 6 for purchase and keeps the applet
     * selected. A bad status or failed transmit gives -30, a select failure -10, -103 is kept.
     */
    @Override
    public long initPurchase(int bizType, int transNum, PurchaseData purchaseData) {
        long ret = -10L;
        byte[] resData = new byte[256];
        String apduSession = "";
        int apduLength = 0;
        String sw = "";

        beginSequence("initPurchase");

        CLog.d("zalbenix3", "[initPurchase]");
        CLog.i("zalbenix3", "applet select");
        ret = secureElement.select(appletAid, appletAid2, resData);
        CLog.i("zalbenix3", "applet select result : " + ret);
        if (ret >= 0) {
            apduSession = new String(resData);
            apduLength = (int) (ret * 2);
            sw = new String(apduSession.substring((apduLength - 4), apduLength));
            if (sw.equalsIgnoreCase("9000")) {
                CLog.i("zalbenix3", "applet select sw == 9000");

                SEUtil.clearBuffer(resData);

                String cmd;
                // Only case 0 builds a command; every other bizType leaves through the default
                // branch before anything is sent.
                switch (bizType) {
                    case 0:
                        cmd = "904003" + "00" + "04" + SEUtil.transNum8b(transNum) + "17";
                        break;
                    default:
                        CLog.i("zalbenix3", "invalid purchaseType : " + bizType);
                        secureElement.deselect();
                        CLog.d("zalbenix3", "[initPurchase] result : " + -61L);
                        finishSequence("initPurchase");
                        return -61L;
                }

                CLog.i("zalbenix3", "initialize purchase");
                ret = secureElement.transmit(cmd.getBytes(), resData);
                CLog.i("zalbenix3", "initialize purchase result : " + ret);
                if (ret >= 0) {
                    apduSession = new String(resData);
                    apduLength = (int) ret;
                    sw = new String(apduSession.substring((apduLength - 4), apduLength));
                    purchaseData.setStatusWord(sw);
                    if (sw.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "initialize purchase sw == 9000");

                        // Reply layout: AlgEp 0–1, VkEp 2–3, BalEp 4–11, IdCenter 12–13, IdEp
                        // 14–29, NtEp 30–37, Sign1 38–45.
                        CLog.i("zalbenix3", "AlgEp    : " + apduSession.substring(0, 2));
                        CLog.i("zalbenix3", "VkEp     : " + apduSession.substring(2, 4));
                        CLog.i("zalbenix3", "BalEp    : " + apduSession.substring(4, 12));
                        CLog.i("zalbenix3", "IdCenter : " + apduSession.substring((12), (14)));
                        CLog.i("zalbenix3", "IdEp     : " + apduSession.substring((14), (30)));
                        CLog.i("zalbenix3", "NtEp     : " + apduSession.substring((30), (38)));
                        CLog.i("zalbenix3", "Sign1    : " + apduSession.substring((38), (46)));

                        purchaseData.setAlgEp(apduSession.substring(0, 2));
                        purchaseData.setVkEp(apduSession.substring(2, 4));
                        purchaseData.setBalEp(apduSession.substring(4, 12));
                        purchaseData.setIdCenter(apduSession.substring(12, 14));
                        purchaseData.setIdEp(apduSession.substring(14, 30));
                        purchaseData.setNtEp(apduSession.substring(30, 38));
                        purchaseData.setSign1(apduSession.substring(38, 46));

                        if (bizType == 0) {
                            // bizType is 0 whenever this is reached, so every success sets state
                            // 6.
                            selectState = 6;
                        }
                        ret = 0L;
                    } else {
                        CLog.i("zalbenix3", "initialize purchase sw != 9000");
                        ret = -30L;
                    }
                } else {
                    if (ret == -103L) {
                        // card is removed
                    } else {
                        ret = -30L;
                    }
                }
            } else {
                CLog.i("zalbenix3", "applet select sw != 9000");
                ret = -10L;
            }

        } else {
            if (ret == -103L) {
                // card is removed
            } else {
                ret = -10L;
            }
        }

        if (ret < 0) {
            secureElement.deselect();
        }

        CLog.d("zalbenix3", "[initPurchase] result : " + ret);

        finishSequence("initPurchase");

        return ret;
    }

    /**
     * First half of a repurchase: selects the applet and sends the initialise command with the
     * formatted transNum, storing ten fields in the same layout as initCancelPurchase. Success
     * sets selectState to 9 for repurchase and keeps the selection; a bad status or failed
     * transmit gives -32, a select failure -10, -103 is kept, and negative results deselect.
     */
    public long initRepurchase(int transNum, RepurCancelData repurCancelData) {
        long ret = -10L;
        byte[] resData = new byte[256];
        String apduSession = "";
        int apduLength = 0;
        String sw = "";

        beginSequence("initRepurchase");

        CLog.d("zalbenix3", "[initRepurchase]");
        CLog.i("zalbenix3", "applet select");
        ret = secureElement.select(appletAid, appletAid2, resData);
        CLog.i("zalbenix3", "applet select result : " + ret);
        if (ret >= 0) {
            apduSession = new String(resData);
            apduLength = (int) (ret * 2);
            sw = new String(apduSession.substring((apduLength - 4), apduLength));
            if (sw.equalsIgnoreCase("9000")) {
                CLog.i("zalbenix3", "applet select sw == 9000");
                SEUtil.clearBuffer(resData);
                // Formatted transaction number sits between a fixed header and trailer.
                String cmd = "904004" + "00" + "04" + SEUtil.transNum8b(transNum) + "27";
                CLog.i("zalbenix3", "initialize repurchase");
                ret = secureElement.transmit(cmd.getBytes(), resData);
                CLog.i("zalbenix3", "initialize repurchase result : " + ret);
                if (ret >= 0) {
                    apduSession = new String(resData);
                    apduLength = (int) ret;
                    sw = new String(apduSession.substring((apduLength - 4), apduLength));
                    repurCancelData.setStatusWord(sw);
                    if (sw.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "initialize repurchase sw == 9000");

                        CLog.i("zalbenix3", "AlgEp    : " + apduSession.substring(0, 2));
                        CLog.i("zalbenix3", "VkEp     : " + apduSession.substring(2, 4));
                        CLog.i("zalbenix3", "BalEp    : " + apduSession.substring(4, 12));
                        CLog.i("zalbenix3", "IdCenter : " + apduSession.substring(12, 14));
                        CLog.i("zalbenix3", "IdEp     : " + apduSession.substring(14, 30));
                        CLog.i("zalbenix3", "NtEp     : " + apduSession.substring(30, 38));
                        CLog.i("zalbenix3", "OldIdSam : " + apduSession.substring(38, 54));
                        CLog.i("zalbenix3", "OldM     : " + apduSession.substring(54, 62));
                        CLog.i("zalbenix3", "OldNtEp  : " + apduSession.substring(62, 70));
                        CLog.i("zalbenix3", "Sign1    : " + apduSession.substring(70, 78));

                        repurCancelData.setAlgEp(apduSession.substring(0, 2));
                        repurCancelData.setVkEp(apduSession.substring(2, 4));
                        repurCancelData.setBalEp(apduSession.substring(4, 12));
                        repurCancelData.setIdCenter(apduSession.substring(12, 14));
                        repurCancelData.setIdEp(apduSession.substring(14, 30));
                        repurCancelData.setNtEp(apduSession.substring(30, 38));
                        repurCancelData.setOldIdSam(apduSession.substring(38, 54));
                        repurCancelData.setOldM(apduSession.substring(54, 62));
                        repurCancelData.setOldNtEp(apduSession.substring(62, 70));
                        repurCancelData.setSign1(apduSession.substring(70, 78));

                        // State 9 is the only state repurchase accepts.
                        selectState = 9;
                        ret = 0L;
                    } else {
                        CLog.i("zalbenix3", "initialize repurchase sw != 9000");
                        ret = -32L;
                    }
                } else {
                    if (ret == -103L) {
                        // card is removed
                    } else {
                        ret = -32L;
                    }
                }
            } else {
                CLog.i("zalbenix3", "applet select sw != 9000");
                ret = -10L;
            }

        } else {
            if (ret == -103L) {
                // card is removed
            } else {
                ret = -10L;
            }
        }

        if (ret < 0) {
            secureElement.deselect();
        }

        CLog.d("zalbenix3", "[initRepurchase] result : " + ret);

        finishSequence("initRepurchase");

        return ret;
    }

    /**
     * Prepares second issuance: selects the applet, reads the 16-character Csn with GET DATA, then
     * asks for a challenge, storing Csn and Crn in manageData. Success sets selectState to 8 and
     * keeps the selection for secondIssue or secondIssueCard. A bad GET DATA status gives -11, a
     * bad challenge -12, a select failure -10, -103 is kept; any negative result deselects.
     */
    @Override
    public long initSecondIssue(ManageData manageData) {
        long ret = -10L;
        byte[] resData = new byte[256];
        String apduSession = "";
        int apduLength = 0;
        String sw = "";

        beginSequence("initSecondIssue");

        CLog.d("zalbenix3", "[initSecondIssue]");
        CLog.i("zalbenix3", "applet select");
        ret = secureElement.select(appletAid, appletAid2, resData);
        CLog.i("zalbenix3", "applet select result : " + ret);
        if (ret >= 0) {
            apduSession = new String(resData);
            apduLength = (int) (ret * 2);
            sw = new String(apduSession.substring((apduLength - 4), apduLength));
            if (sw.equalsIgnoreCase("9000")) {
                CLog.i("zalbenix3", "applet select sw == 9000");
                SEUtil.clearBuffer(resData);

                // Fixed GET DATA; its first 16 reply characters are the Csn.
                String cmd = "00CA010108";
                CLog.i("zalbenix3", "get data");
                ret = secureElement.transmit(cmd.getBytes(), resData);
                CLog.i("zalbenix3", "get data result : " + ret);
                if (ret >= 0) {
                    apduSession = new String(resData);
                    apduLength = (int) ret;
                    sw = new String(apduSession.substring((apduLength - 4), apduLength));
                    // Preset to -11 so the non-9000 branch below, which only logs, still returns
                    // -11; that GET DATA status word is not stored.
                    ret = -11L;
                    if (sw.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "get data sw == 9000");
                        CLog.i("zalbenix3", "Csn      : " + apduSession.substring(0, 16));

                        manageData.setCsn(apduSession.substring(0, 16));

                        SEUtil.clearBuffer(resData);

                        // Challenge is requested only after the Csn read succeeded.
                        cmd = "0084000008";
                        CLog.i("zalbenix3", "get challenge");
                        ret = secureElement.transmit(cmd.getBytes(), resData);
                        CLog.i("zalbenix3", "get challenge result : " + ret);
                        if (ret >= 0) {
                            apduSession = new String(resData);
                            apduLength = (int) ret;
                            sw = new String(apduSession.substring((apduLength - 4), apduLength));
                            // Only the challenge status word reaches manageData.
                            manageData.setStatusWord(sw);
                            if (sw.equalsIgnoreCase("9000")) {
                                CLog.i("zalbenix3", "get challenge sw == 9000");
                                CLog.i("zalbenix3", "Crn      : " + apduSession.substring(0, 16));

                                manageData.setCrn(apduSession.substring(0, 16));

                                // Same state 8 as initGetChallenge, so either call can precede the
                                // issue scripts.
                                selectState = 8;

                                ret = 0L;
                            } else {
                                CLog.i("zalbenix3", "get challenge sw != 9000");
                                ret = -12L;
                            }
                        } else {
                            if (ret == -103L) {
                                // card is removed
                            } else {
                                ret = -12L;
                            }
                        }
                    } else {
                        CLog.i("zalbenix3", "get data sw != 9000");
                    }
                } else {
                    if (ret == -103L) {
                        // card is removed
                    } else {
                        ret = -11L;
                    }
                }
            } else {
                CLog.i("zalbenix3", "applet select sw != 9000");
                ret = -10L;
            }

        } else {
            if (ret == -103L) {
                // card is removed
            } else {
                ret = -10L;
            }
        }

        if (ret < 0) {
            secureElement.deselect();
        }

        CLog.d("zalbenix3", "[initSecondIssue] result : " + ret);

        finishSequence("initSecondIssue");

        return ret;
    }

    /**
     * First half of an unload: selects the applet and sends an initialise command with no amount.
     * On 9000 it stores seven loadData fields in the initLoad layout, sets selectState to 3 for
     * unload and keeps the selection; a bad status or failed transmit gives -22, a select failure
     * -10, -103 is kept, and negative results deselect.
     */
    @Override
    public long initUnload(LoadUnloadData loadData) {
        long ret = -10L;
        byte[] resData = new byte[256];
        String apduSession = "";
        int apduLength = 0;
        String sw = "";

        beginSequence("initUnload");

        CLog.d("zalbenix3", "[initUnload]");
        CLog.i("zalbenix3", "applet select");
        ret = secureElement.select(appletAid, appletAid2, resData);
        CLog.i("zalbenix3", "applet select result : " + ret);

        // Test switch checked after the select: when Common.INCOMPLETE_TEST is 1 the call reports
        // status 9101 and -22 whatever the select returned.
        if (Common.INCOMPLETE_TEST == 1) {
            loadData.setStatusWord("9101");
            secureElement.deselect();
            finishSequence("initUnload");
            return -22L;
        }

        if (ret >= 0) {
            apduSession = new String(resData);
            apduLength = (int) (ret * 2);
            sw = new String(apduSession.substring((apduLength - 4), apduLength));
            if (sw.equalsIgnoreCase("9000")) {
                CLog.i("zalbenix3", "applet select sw == 9000");
                SEUtil.clearBuffer(resData);
                // The unload initialise is a fixed command with nothing from the caller.
                String cmd = "904001" + "00" + "1E";
                CLog.i("zalbenix3", "initialize unload");
                ret = secureElement.transmit(cmd.getBytes(), resData);
                CLog.i("zalbenix3", "initialize unload result : " + ret);
                if (ret >= 0) {
                    apduSession = new String(resData);
                    apduLength = (int) ret;
                    sw = new String(apduSession.substring((apduLength - 4), apduLength));
                    loadData.setStatusWord(sw);
                    if (sw.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "initialize unload sw == 9000");

                        CLog.i("zalbenix3", "AlgEp    : " + apduSession.substring(0, 2));
                        CLog.i("zalbenix3", "BalEp    : " + apduSession.substring(2, 10));
                        CLog.i("zalbenix3", "IdCenter : " + apduSession.substring(10, 12));
                        CLog.i("zalbenix3", "IdEp     : " + apduSession.substring(12, 28));
                        CLog.i("zalbenix3", "NtEp     : " + apduSession.substring(28, 36));
                        CLog.i("zalbenix3", "rEp      : " + apduSession.substring(36, 52));
                        CLog.i("zalbenix3", "Sign1    : " + apduSession.substring(52, 60));

                        loadData.setAlgEp(apduSession.substring(0, 2));
                        loadData.setBalEp(apduSession.substring(2, 10));
                        loadData.setIdCenter(apduSession.substring(10, 12));
                        loadData.setIdEp(apduSession.substring(12, 28));
                        loadData.setNtEp(apduSession.substring(28, 36));
                        loadData.setrEp(apduSession.substring(36, 52));
                        loadData.setSign1(apduSession.substring(52, 60));

                        // State 3 is the only state unload accepts.
                        selectState = 3;
                        ret = 0L;
                    } else {
                        CLog.i("zalbenix3", "initialize unload sw != 9000");
                        ret = -22L;
                    }
                } else {
                    if (ret == -103L) {
                        // card is removed
                    } else {
                        ret = -22L;
                    }
                }
            } else {
                CLog.i("zalbenix3", "applet select sw != 9000");
                ret = -10L;
            }

        } else {
            if (ret == -103L) {
                // card is removed
            } else {
                ret = -10L;
            }
        }

        if (ret < 0) {
            secureElement.deselect();
        }

        CLog.d("zalbenix3", "[initUnload] result : " + ret);

        finishSequence("initUnload");

        return ret;
    }

	/**
	 * First identifier used by initUpdate and initUpdate2 for their select in place of appletAid.
	 */
	private String aid1;

	/**
	 * Second identifier paired with aid1 in those two selects.
	 */
	private String aid2;

	/**
	 * First half of an update, selecting by aid1 and aid2. For appletVersion 2 it saves the select
	 * reply without its status word as purse info and fetches a challenge into Crn; for any other
	 * version it sends the initialise-update command and stores eight reply fields. Either path
	 * sets selectState to 7 for update and keeps the selection on success. Failures give -12 or
	 * -40 by path, -10 for the select, -103 is kept, and negative results deselect.
	 */
	@Override
	public long initUpdate(int appletVersion, UpdateData updateData) {
		beginSequence("initUpdate");

		CLog.d("zalbenix3", "[initUpdate]");

		long result;
		byte[] targetReadCard = new byte[256];
		String sRecv = null;

		CLog.i("zalbenix3", "applet select");
		// Unlike most methods, the identifiers come from aid1 and aid2.
		result = secureElement.select(aid1, aid2, targetReadCard);
		CLog.i("zalbenix3", "applet select result : " + result);

		if (result >= 0) {
			sRecv = new String(targetReadCard);
			if (new String(sRecv.substring((int) result * 2 - 4,
					(int) result * 2)).equalsIgnoreCase("9000")) {
				CLog.i("zalbenix3", "applet select sw == 9000");
				CLog.i("zalbenix3", "appletVersion : " + appletVersion);
				// initialize update
				if (appletVersion == 2) {
					// Example: a 53-byte select reply is 106 characters; dropping the four status
					// characters leaves 102, exactly the span update() slices up to.
					updateData.setPurseInfo(sRecv
							.substring(0, (int) result * 2 - 4));
					CLog.i(
							"zalbenix3",
							"setPurseInfo : "
									+ sRecv.substring(0, (int) result * 2 - 4));

					SEUtil.clearBuffer(targetReadCard);

					CLog.i("zalbenix3", "get challenge");
					// Version-2 path asks only for a challenge; no purse fields are returned here.
					result = secureElement.transmit(
							"0084000008".getBytes(),
							targetReadCard);
					CLog.i("zalbenix3", "get challenge result : " + result);

					if (result >= 0) {
						sRecv = new String(targetReadCard);
						// Instead of making the status word with the last two
						// byte of 'sRecv',
						// I make one with the length of result.
						String sw = new String(sRecv.substring(
								(int) result - 4, (int) result));
						updateData.setStatusWord(sw);

						if (sw.equalsIgnoreCase("9000")) {
							CLog.i("zalbenix3", "get challenge sw == 9000");
							CLog.i("zalbenix3", "Crn      : "
									+ sRecv.substring(0, 16));

							updateData.setCrn(sRecv.substring(0, 16));

							// State 7 admits update and update2.
							selectState = 7;
							result = 0L;
						} else {
							CLog.i("zalbenix3", "get challenge sw != 9000");
							result = -12L;
						}
					} else if (result != -103L) {
						result = -12L;
					}
				} else {
					SEUtil.clearBuffer(targetReadCard);

					CLog.i("zalbenix3", "initialize update parameter");
					// Any version other than 2 takes this parameter command.
					result = secureElement.transmit(
							"904006001F".getBytes(),
							targetReadCard);
					CLog.i("zalbenix3", "initialize update parameter : "
							+ result);

					if (result >= 0) {
						sRecv = new String(targetReadCard);
						// Instead of making the status word with the last two
						// byte of 'sRecv',
						// I make one with the length of result.
						String sw = new String(sRecv.substring(
								(int) result - 4, (int) result));
						updateData.setStatusWord(sw);

						if (sw.equalsIgnoreCase("9000")) {
							CLog.i("zalbenix3",
									"initialize update parameter sw == 9000");
							// Reply layout: AlgEp 0–1, VkEp 2–3, BalEp 4–11, IdCenter 12–13, IdEp
							// 14–29, NtEp 30–37, rEp 38–53, Sign1 54–61.
							CLog.i("zalbenix3",
									"AlgEp    : " + sRecv.substring(0, 2));
							CLog.i("zalbenix3",
									"VkEp     : " + sRecv.substring(2, 4));
							CLog.i("zalbenix3",
									"BalEp    : " + sRecv.substring(4, 12));
							CLog.i("zalbenix3", "IdCenter : "
									+ sRecv.substring(12, 14));
							CLog.i("zalbenix3",
									"IdEp     : " + sRecv.substring(14, 30));
							CLog.i("zalbenix3",
									"NtEp     : " + sRecv.substring(30, 38));
							CLog.i("zalbenix3",
									"rEp      : " + sRecv.substring(38, 54));
							CLog.i("zalbenix3",
									"Sign1    : " + sRecv.substring(54, 62));

							updateData.setAlgEp(sRecv.substring(0, 2));
							updateData.setVkEp(sRecv.substring(2, 4));
							updateData.setBalEp(sRecv.substring(4, 12));
							updateData.setIdCenter(sRecv.substring(12, 14));
							updateData.setIdEp(sRecv.substring(14, 30));
							updateData.setNtEp(sRecv.substring(30, 38));
							updateData.setrEp(sRecv.substring(38, 54));
							updateData.setSign1(sRecv.substring(54, 62));

							selectState = 7;
							result = 0L;
						} else {
							CLog.i("zalbenix3",
									"initialize update parameter sw != 9000");
							result = -40L;
						}
					} else if (result != -103L) {
						result = -40L;
					}
				}
			} else {
				CLog.i("zalbenix3", "applet select sw != 9000");
				result = -10L;
			}
		} else if (result != -103L) {
			result = -10L;
		}

		if (result < 0) {
			secureElement.deselect();
		}

		CLog.d("zalbenix3", "[initUpdate] result : " + result);
		finishSequence("initUpdate");
		return result;
	}

	/**
	 * Always takes the parameter path with its own command; appletVersion is only logged. The
	 * reply places IdCenter and IdEp before BalEp, so its slices differ from initUpdate. Success
	 * sets selectState to 7 for update or update2 and keeps the selection; failures give -40, a
	 * select failure -10, -103 is kept, and negative results deselect.
	 */
	public long initUpdate2(int appletVersion, UpdateData updateData) {
		beginSequence("initUpdate2");

		CLog.d("zalbenix3", "[initUpdate2]");

		long result;
		byte[] targetReadCard = new byte[256];
		String sRecv = null;

		CLog.i("zalbenix3", "applet select");
		result = secureElement.select(aid1, aid2, targetReadCard);
		CLog.i("zalbenix3", "applet select result : " + result);

		if (result >= 0) {
			sRecv = new String(targetReadCard);
			if (new String(sRecv.substring((int) result * 2 - 4,
					(int) result * 2)).equalsIgnoreCase("9000")) {
				CLog.i("zalbenix3", "applet select sw == 9000");
				CLog.i("zalbenix3", "appletVersion : " + appletVersion);
				// initialize update
				{
					SEUtil.clearBuffer(targetReadCard);

					CLog.i("zalbenix3", "initialize update parameter");

					// Same command text that ttcardInitUpdate sends.
					result = secureElement.transmit(
							"900604001F".getBytes(),
							targetReadCard);
					CLog.i("zalbenix3", "initialize update parameter : "
							+ result);

					if (result >= 0) {
						sRecv = new String(targetReadCard);
						// Instead of making the status word with the last two
						// byte of 'sRecv',
						// I make one with the length of result.
						String sw = new String(sRecv.substring(
								(int) result - 4, (int) result));
						updateData.setStatusWord(sw);

						if (sw.equalsIgnoreCase("9000")) {
							CLog.i("zalbenix3",
									"initialize update parameter sw == 9000");
							// Reply layout: AlgEp 0–1, VkEp 2–3, IdCenter 4–5, IdEp 6–21, BalEp
							// 22–29, NtEp 30–37, rEp 38–53, Sign1 54–61.
							CLog.i("zalbenix3",
									"AlgEp    : " + sRecv.substring(0, 2));
							CLog.i("zalbenix3",
									"VkEp     : " + sRecv.substring(2, 4));
							CLog.i("zalbenix3", "IdCenter : "
									+ sRecv.substring(4, 6));
							CLog.i("zalbenix3",
									"IdEp     : " + sRecv.substring(6, 22));
							CLog.i("zalbenix3",
									"BalEp    : " + sRecv.substring(22, 30));
							CLog.i("zalbenix3",
									"NtEp     : " + sRecv.substring(30, 38));
							CLog.i("zalbenix3",
									"rEp      : " + sRecv.substring(38, 54));
							CLog.i("zalbenix3",
									"Sign1    : " + sRecv.substring(54, 62));

							updateData.setAlgEp(sRecv.substring(0, 2));
							updateData.setVkEp(sRecv.substring(2, 4));
							updateData.setIdCenter(sRecv.substring(4, 6));
							updateData.setIdEp(sRecv.substring(6, 22));
							updateData.setBalEp(sRecv.substring(22, 30));
							updateData.setNtEp(sRecv.substring(30, 38));
							updateData.setrEp(sRecv.substring(38, 54));
							updateData.setSign1(sRecv.substring(54, 62));

							// Shares state 7 with initUpdate, so update and update2 accept either
							// init.
							selectState = 7;
							result = 0L;
						} else {
							CLog.i("zalbenix3",
									"initialize update parameter sw != 9000");
							result = -40L;
						}
					} else if (result != -103L) {
						result = -40L;
					}

				}
			} else {
				CLog.i("zalbenix3", "applet select sw != 9000");
				result = -10L;
			}
		} else if (result != -103L) {
			result = -10L;
		}

		if (result < 0) {
			secureElement.deselect();
		}

		CLog.d("zalbenix3", "[initUpdate2] result : " + result);

		finishSequence("initUpdate2");

		return result;
	}

	/**
	 * Second half of a load: requires selectState 1 from initLoad and sends the command built from
	 * the LSAM id, counter and Sign2, with date-time and type added when both are set. On 9000
	 * with data it stores BalEp and Sign3, resets the state, stamps lastTransactionTime and
	 * returns 0. A non-9000 status gives -91, a failed transmit -21 unless -103, a wrong state
	 * -70; every exit deselects.
	 */
	@Override
	public long load(LoadUnloadData loadUnloadData) {
		beginSequence("load");
		CLog.d("zalbenix3", "[load]");

		long result;
		byte[] targetReadCard = new byte[256];
		String sRecv = null;
		String sSend = null;

		if (selectState == 1) {
			SEUtil.clearBuffer(targetReadCard);

			// The long form is used only when both date-time and type are non-null; each form has
			// its own header and the same trailer.
			if (loadUnloadData.getDatetime() != null
					&& loadUnloadData.getType() != null) {
				sSend = "9042000118" + loadUnloadData.getIdLsam()
						+ loadUnloadData.getNtLsam()
						+ loadUnloadData.getSign2()
						+ loadUnloadData.getDatetime()
						+ loadUnloadData.getType() + "08";
			} else {
				sSend = "9042000010" + loadUnloadData.getIdLsam()
						+ loadUnloadData.getNtLsam()
						+ loadUnloadData.getSign2() + "08";
				// When Common.INCOMPLETE_TEST is 4, the short form is rebuilt with a fixed filler
				// in place of Sign2.
				if (Common.INCOMPLETE_TEST == 4) {
					sSend = "9042000010" + loadUnloadData.getIdLsam()
							+ loadUnloadData.getNtLsam() + "FFFFFFFF" + "08";
				}
			}
			// The state stays 1 on this exit, although the deselect ends the selection.
			if (Common.INCOMPLETE_TEST == 3) {
				// test mode: fail without sending the load command
				result = -21L;
				secureElement.deselect();

				CLog.d("zalbenix3", "[load] result : " + result);
				finishSequence("load");
				return result;
			}

			CLog.i("zalbenix3", "load");
			result = secureElement.transmit(sSend.getBytes(), targetReadCard);
			CLog.i("zalbenix3", "load result : " + result);

			if (result >= 0) {
				sRecv = new String(targetReadCard);
				String sw = new String(sRecv.substring((int) result - 4,
						(int) result));
				loadUnloadData.setStatusWord(sw);
				// A result of 4 means the reply was only the status word; 9000 with no BalEp or
				// Sign3 is treated as failure -21 and the state is left at 1.
				if (result == 4 && sw.equalsIgnoreCase("9000")) {
					CLog.i("zalbenix3",
							"load command response error : none response, but status word = 9000");
					result = -21L;
					secureElement.deselect();

					CLog.d("zalbenix3", "[load] result : " + result);
					finishSequence("load");
					return result;
				} else if (sw.equalsIgnoreCase("9000")) {
					CLog.i("zalbenix3", "load sw == 9000");
					CLog.i("zalbenix3", "BalEp    : " + sRecv.substring(0, 8));
					CLog.i("zalbenix3", "Sign3    : " + sRecv.substring(8, 16));

					loadUnloadData.setBalEp(sRecv.substring(0, 8));
					loadUnloadData.setSign3(sRecv.substring(8, 16));

					selectState = 0;
					result = 0L;
				} else {
					CLog.i("zalbenix3", "load sw != 9000");
					// A non-9000 status gives -91 here, while a failed transmit gives -21.
					result = -91L;
				}
			} else if (result != -103L) {
				result = -21L;
			}
		} else {
			CLog.i("zalbenix3", "invalid mSelected : " + selectState);
			result = -70L;
		}

		// Only a 0 result stamps the time.
		if (result == 0L) {
			lastTransactionTime = System.currentTimeMillis();
		}

		secureElement.deselect();

		CLog.d("zalbenix3", "[load] result : " + result);
		finishSequence("load");
		return result;
	}

	/**
	 * Logs the intent's action and hands the intent to the base class; no queue turn is taken.
	 */
	@Override
	public void onNewIntent(Intent intent) {
		CLog.i("zalbenix3","onNewIntent : " + intent.getAction());
		super.onNewIntent(intent);
	}

	/**
	 * Passes tag discovery to the base class unchanged.
	 */
	@Override
	public void onTagDiscovered(Tag tag) {
		super.onTagDiscovered(tag);

	}

	/**
	 * Second half of an online cancel-load: requires selectState 5 and always sends the long
	 * command form, appending date-time and type without a null check, so a null value becomes the
	 * text "null" in the command. On 9000 it stores BalEp and Sign3, resets the state and stamps
	 * the time; otherwise -25 unless -103, and -72 in the wrong state. Always deselects.
	 */
	public long onlineCancelLoad(CancelLoadData cancelLoadData) {
		beginSequence("onlineCancelLoad");

		CLog.d("zalbenix3", "[onlineCancelLoad]");

		long result;
		byte[] targetReadCard = new byte[256];
		String sRecv = null;
		String sSend = null;

		if (selectState == 5) {
			SEUtil.clearBuffer(targetReadCard);
			// All six parts come from cancelLoadData as given and sit between a fixed header and
			// trailer.
			sSend = "9036000018" + cancelLoadData.getIdLsam()
					+ cancelLoadData.getNtLsam()
					+ cancelLoadData.getSign2()
					+ cancelLoadData.getDatetime()
					+ cancelLoadData.getType() + "08";

			CLog.i("zalbenix3", "online cancelload");
			result = secureElement.transmit(sSend.getBytes(),
					targetReadCard);

			CLog.i("zalbenix3", "online cancelload result : " + result);

			if (result >= 0) {
				sRecv = new String(targetReadCard);
				String sw = new String(sRecv.substring((int) result - 4,
						(int) result));
				cancelLoadData.setStatusWord(sw);

				if (sw.equalsIgnoreCase("9000")) {
					CLog.i("zalbenix3", "online cancelload sw == 9000");
					CLog.i("zalbenix3", "BalEp    : " + sRecv.substring(0, 8));
					CLog.i("zalbenix3", "Sign3    : " + sRecv.substring(8, 16));

					cancelLoadData.setBalEp(sRecv.substring(0, 8));
					cancelLoadData.setSign3(sRecv.substring(8, 16));

					// Reset makes a repeat call fail with -72 until a new initOnlineCancelLoad.
					selectState = 0;
					result = 0L;
				} else {
					CLog.i("zalbenix3", "online cancelload sw != 9000");
					result = -25L;
				}
			} else if (result != -103L) {
				result = -25L;
			}
		} else {
			CLog.i("zalbenix3", "invalid mSelected : " + selectState);
			result = -72L;
		}

		if (result == 0L) {
			lastTransactionTime = System.currentTimeMillis();
		}

		secureElement.deselect();

		CLog.d("zalbenix3", "[onlineCancelLoad] result : " + result);
		finishSequence("onlineCancelLoad");
		return result;
	}

	/**
	 * Second half of an online load: requires selectState 2 and picks one of two headers from
	 * altMode as set by initOnlineLoad. Both forms carry date-time and type. On 9000 it stores
	 * BalEp and Sign3, resets the state and stamps the time; other statuses and failed transmits
	 * give -21 unless -103, the wrong state -70. Always deselects.
	 */
	public long onlineload(LoadUnloadData loadUnloadData) {
		beginSequence("onlineload");

		CLog.d("zalbenix3", "[onlineload]");

		long result;
		byte[] targetReadCard = new byte[256];
		String sRecv = null;
		String sSend = null;

		if (selectState == 2) {

			// true uses the first header, false the second; the two differ only in one character
			// pair.
			if (altMode) {
				sSend = "9008000018" + loadUnloadData.getIdLsam()
						+ loadUnloadData.getNtLsam()
						+ loadUnloadData.getSign2()
						+ loadUnloadData.getDatetime()
						+ loadUnloadData.getType() + "08";
			} else {
				sSend = "9008010018" + loadUnloadData.getIdLsam()
						+ loadUnloadData.getNtLsam()
						+ loadUnloadData.getSign2()
						+ loadUnloadData.getDatetime()
						+ loadUnloadData.getType() + "08";
			}
			CLog.i("zalbenix3", "online load");
			result = secureElement.transmit(sSend.getBytes(), targetReadCard);
			CLog.i("zalbenix3", "online load result : " + result);

			if (result >= 0) {
				sRecv = new String(targetReadCard);
				String sw = new String(sRecv.substring((int) result - 4,
						(int) result));
				loadUnloadData.setStatusWord(sw);

				if (sw.equalsIgnoreCase("9000")) {
					CLog.i("zalbenix3", "online load sw == 9000");
					CLog.i("zalbenix3", "BalEp    : " + sRecv.substring(0, 8));
					CLog.i("zalbenix3", "Sign3    : " + sRecv.substring(8, 16));

					loadUnloadData.setBalEp(sRecv.substring(0, 8));
					loadUnloadData.setSign3(sRecv.substring(8, 16));

					selectState = 0;
					result = 0L;
				} else {
					CLog.i("zalbenix3", "online load sw != 9000");
					result = -21L;
				}
			} else if (result != -103L) {
				result = -21L;
			}
		} else {
			CLog.i("zalbenix3", "invalid mSelected : " + selectState);
			result = -70L;
		}

		if (result == 0L) {
			lastTransactionTime = System.currentTimeMillis();
		}

		secureElement.deselect();

		CLog.d("zalbenix3", "[onlineload] result : " + result);
		finishSequence("onlineload");
		return result;
	}

	/**
	 * Second half of a purchase: requires selectState 6 from initPurchase, otherwise deselects and
	 * returns -73 at once. It sends the SAM id, counter, SC value and Sign2, plus date-time and
	 * type when both are set, and on 9000 stores the eight-character Sign3, resets the state and
	 * stamps the time. Other statuses and failed transmits give -31, except -103.
	 */
	@Override
	public long purchase(PurchaseData purchaseData) {
		beginSequence("purchase");

		CLog.d("zalbenix3", "[purchase]");

		long result;
		byte[] targetReadCard = new byte[256];
		String sRecv = null;
		String sSend = null;

		if (selectState != 6) {// 他のモードが選択されていた
			CLog.i("zalbenix3", "invalid mSelected : " + selectState);

			secureElement.deselect();

			CLog.d("zalbenix3",
					"[purchase] result : "
							+ (-73L));
			finishSequence("purchase");
			return -73L;

		}

		// Both forms end in the same trailer; only the long one carries date-time and type.
		if (purchaseData.getDatetime() != null
				&& purchaseData.getType() != null) {
			sSend = "904600011A" + purchaseData.getIdSam()
					+ purchaseData.getNtSam() + purchaseData.getScSam()
					+ purchaseData.getSign2() + purchaseData.getDatetime()
					+ purchaseData.getType() + "04";
		} else {
			sSend = "9046000012" + purchaseData.getIdSam()
					+ purchaseData.getNtSam() + purchaseData.getScSam()
					+ purchaseData.getSign2() + "04";
		}
		SEUtil.clearBuffer(targetReadCard);

		CLog.i("zalbenix3", "purchase");
		result = secureElement.transmit(sSend.getBytes(), targetReadCard);

		CLog.i("zalbenix3", "purchase result : " + result);

		if (result >= 0) {
			sRecv = new String(targetReadCard);
			String sw = new String(sRecv.substring((int) result - 4, (int) result));
			purchaseData.setStatusWord(sw);

			if (sw.equalsIgnoreCase("9000")) {
				CLog.i("zalbenix3", "purchase sw == 9000");
				CLog.i("zalbenix3", "Sign3    : " + sRecv.substring(0, 8));

				// The reply carries only Sign3, characters 0–7, before the status word.
				purchaseData.setSign3(sRecv.substring(0, 8));

				selectState = 0;
				result = 0L;
			} else {
				CLog.i("zalbenix3", "purchase sw != 9000");
				result = -31L;
			}
		} else if (result != -103L) {
			result = -31L;
		}

		if (result == 0L) {
			lastTransactionTime = System.currentTimeMillis();
		}

		secureElement.deselect();

		CLog.d("zalbenix3", "[purchase] result : " + result);
		finishSequence("purchase");
		return result;
	}

	/**
	 * CHIPマネージャのリソースを開放する。
	 */
	@Override
	public void release() {
		// Deselects without taking a queue turn, so it can run while another thread is
		// mid-exchange.
		CLog.d("zalbenix3", "[release]");

		// The local variable shadows the field; the null check covers a release on an object whose
		// secureElement was never set.
		SecureElementInterface secureElement = this.secureElement;
		if (secureElement != null) {
			secureElement.deselect();
		}
	}

	/**
	 * Second half of a repurchase: requires selectState 9 and sends only the short command form,
	 * with no date-time or type. On 9000 it stores Sign3, resets the state and stamps the time;
	 * other failures give -33 unless -103, a wrong state -74. Always deselects.
	 */
	public long repurchase(RepurCancelData repurCancelData) {
		beginSequence("repurchase");

		CLog.d("zalbenix3", "[repurchase]");

		long result;
		byte[] targetReadCard = new byte[256];
		String sRecv = null;
		String sSend = null;

		if (selectState == 9) {
			// The four fields from repurCancelData are appended as given between a fixed header
			// and trailer.
			sSend = "9048000012" + repurCancelData.getIdSam()
					+ repurCancelData.getNtSam()
					+ repurCancelData.getScSam()
					+ repurCancelData.getSign2() + "04";
			CLog.i("zalbenix3", "repurchase");
			result = secureElement.transmit(sSend.getBytes(), targetReadCard);
			CLog.i("zalbenix3", "repurchase result : " + result);

			if (result >= 0) {
				sRecv = new String(targetReadCard);
				String sw = new String(sRecv.substring((int) result - 4,
						(int) result));
				repurCancelData.setStatusWord(sw);

				if (sw.equalsIgnoreCase("9000")) {
					CLog.i("zalbenix3", "repurchase sw == 9000");
					CLog.i("zalbenix3", "Sign3    : " + sRecv.substring(0, 8));

					repurCancelData.setSign3(sRecv.substring(0, 8));

					selectState = 0;
					result = 0L;
				} else {
					CLog.i("zalbenix3", "repurchase sw != 9000");
					result = -33L;
				}
			} else if (result != -103L) {
				result = -33L;
			}
		} else {
			CLog.i("zalbenix3", "invalid mSelected : " + selectState);
			result = -74L;
		}

		if (result == 0L) {
			lastTransactionTime = System.currentTimeMillis();
		}

		secureElement.deselect();

		CLog.d("zalbenix3", "[repurchase] result : " + result);
		finishSequence("repurchase");
		return result;
	}

    /**
     * Runs the second-issuance script held in manageData on the applet left selected in state 8:
     * seven key loads, external authentication, a purse-info record update, two binary updates and
     * a lifecycle change. Each step after the key loads is skipped when its command is null, and
     * otherwise overwrites ret and the stored status word; the first negative ret ends the method.
     * Codes: -53 key load, -50 authentication, -51 purse info, -52 either binary update, -55
     * lifecycle, -77 wrong state.
     */
    @Override
    public long secondIssue(PurseInfoData purseinfoData, ManageData manageData) {
        beginSequence("secondIssue");
        CLog.d("zalbenix3", "[secondIssue]");
        long ret = 0;
        byte[] commandRespBuf = new byte[256];

        SEUtil.clearBuffer(commandRespBuf);

        // No select in this method: every command goes to the selection left by initSecondIssue,
        // initGetChallenge or appendRecord.
        if (selectState == 8) {
            CLog.d("zalbenix3", "[ SECOND ISSUE START ]");

            // put keys: pre master, master, transaction, purchase, load, update, autoload
            if (manageData.getPUTKEY_PREMASTER() != null && manageData.getPUTKEY_MASTER() != null && manageData.getPUTKEY_TRANS() != null && manageData.getPUTKEY_PURCHASE() != null && manageData.getPUTKEY_LOAD() != null && manageData.getPUTKEY_UPDATE() != null && manageData.getPUTKEY_AUTOLOAD() != null) {
                // The key loads run only when all seven commands are present; if any is null none
                // is sent and ret stays 0 for the steps that follow.
                String command_putKey = null;

                // i picks both the command and the matching RMAC setter: 0 pre-master, 1 master, 2
                // transaction, 3 purchase, 4 load, 5 update, 6 autoload. The loop stops at the
                // first failure, leaving later keys unsent.
                for (int i = 0; i < 7; i++) {
                    if (i == 0) {       //put key[pre master]
                        command_putKey = manageData.getPUTKEY_PREMASTER();
                    } else if (i == 1) {     //put key[master]
                        command_putKey = manageData.getPUTKEY_MASTER();
                    } else if (i == 2) {     //put key[transaction]
                        command_putKey = manageData.getPUTKEY_TRANS();
                    } else if (i == 3) {     //put key[purchase]
                        command_putKey = manageData.getPUTKEY_PURCHASE();
                    } else if (i == 4) {     //put key[load]
                        command_putKey = manageData.getPUTKEY_LOAD();
                    } else if (i == 5) {     //put key[update]
                        command_putKey = manageData.getPUTKEY_UPDATE();
                    } else if (i == 6) {     //put key[autoload]
                        command_putKey = manageData.getPUTKEY_AUTOLOAD();
                    }

                    CLog.i("zalbenix3", "put key [" + i + "]");
                    ret = secureElement.transmit(command_putKey.getBytes(), commandRespBuf);
                    CLog.i("zalbenix3", "put key [" + i + "] result : " + ret);

                    if (ret >= 0) {
                        String resOK = new String(commandRespBuf);
                        String sw = new String(resOK.substring((int) ret - 4, (int) ret));

                        manageData.setStatusWord(sw);

                        if (sw.equalsIgnoreCase("9000")) {
                            CLog.i("zalbenix3", "put key [" + i + "] sw == 9000");
                            // the first 8 characters of the response are kept as the key's RMAC
                            if (i == 0) {       //put key[pre master]
                                manageData.setRMAC_PREMASTER(resOK.substring(0, 8));
                            } else if (i == 1) {     //put key[master]
                                manageData.setRMAC_MASTER(resOK.substring(0, 8));
                            } else if (i == 2) {     //put key[transaction]
                                manageData.setRMAC_TRANS(resOK.substring(0, 8));
                            } else if (i == 3) {     //put key[purchase]
                                manageData.setRMAC_PURCHASE(resOK.substring(0, 8));
                            } else if (i == 4) {     //put key[load]
                                manageData.setRMAC_LOAD(resOK.substring(0, 8));
                            } else if (i == 5) {     //put key[update]
                                manageData.setRMAC_UPDATE(resOK.substring(0, 8));
                            } else if (i == 6) {     //put key[autoload]
                                manageData.setRMAC_AUTOLOAD(resOK.substring(0, 8));
                            }
                            ret = 0;

                        } else {
                            CLog.i("zalbenix3", "put key [" + i + "] sw != 9000");
                            ret = -53;
                            break;
                        }
                    } else {
                        // -103 ends the loop without being rewritten to -53.
                        if (ret == -103)
                            break;
                        ret = -53;
                        break;
                    }
                }

                // Reset after the loop whatever its outcome, so the script cannot be rerun without
                // a new init.
                selectState = 0;

            }

            // Only this exit and the final block deselect; the exits for the later steps return
            // with the applet still selected.
            if (ret < 0) {
                secureElement.deselect();
                CLog.d("zalbenix3", "[ SECOND ISSUE FAIL : PUT KEY ]");
                CLog.d("zalbenix3", "[secondIssue] fail result : " + ret);
                finishSequence("secondIssue");
                return ret;
            }

            SEUtil.clearBuffer(commandRespBuf);

            // external authentication
            if (manageData.getISSUE_EXTERAUTH() != null) {

                // ret enters each optional step holding the previous result, so a skipped step
                // passes the earlier success through.
                String command_extAuth = manageData.getISSUE_EXTERAUTH();

                CLog.i("zalbenix3", "external authentication");
                ret = secureElement.transmit(command_extAuth.getBytes(), commandRespBuf);
                CLog.i("zalbenix3", "external authentication result : " + ret);
                if (ret >= 0) {
                    String resOK = new String(commandRespBuf);
                    String sw = new String(resOK.substring((int) ret - 4, (int) ret));

                    manageData.setStatusWord(sw);

                    if (sw.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "external authentication sw == 9000");
                        ret = 0;
                    } else {
                        CLog.i("zalbenix3", "external authentication sw != 9000");
                        ret = -50;
                    }
                } else {
                    // -103 stays as returned; any other negative transmit result becomes -50.
                    if (ret != -103)
                        ret = -50;
                }

            }

            if (ret < 0) {
                CLog.d("zalbenix3", "[ SECOND ISSUE FAIL : ISSUE_EXTERAUTH ]");
                CLog.d("zalbenix3", "[secondIssue] fail result : " + ret);
                finishSequence("secondIssue");
                return ret;
            }

            SEUtil.clearBuffer(commandRespBuf);


            // purseinfo 카드 정보 업데이트
            if (manageData.getUPDATE_RECORD_PURSE_INFO() != null) {

                // Purse-info update command comes whole from manageData.
                String command_updatePurseInfo = manageData.getUPDATE_RECORD_PURSE_INFO();

                CLog.i("zalbenix3", "update record purseinfo");
                ret = secureElement.transmit(command_updatePurseInfo.getBytes(), commandRespBuf);
                CLog.i("zalbenix3", "update record purseinfo result : " + ret);
                if (ret >= 0) {
                    String resOK = new String(commandRespBuf);
                    String sw = new String(resOK.substring((int) ret - 4, (int) ret));

                    manageData.setStatusWord(sw);

                    if (sw.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "update record purseinfo sw == 9000");
                        ret = 0;
                    } else {
                        CLog.i("zalbenix3", "update record purseinfo sw != 9000");
                        ret = -51;
                    }
                } else {
                    if (ret != -103)
                        ret = -51;
                }
            }


            if (ret < 0) {
                CLog.d("zalbenix3", "[ SECOND ISSUE FAIL : UPDATE_RECORD_PURSE_INFO ]");
                CLog.d("zalbenix3", "[secondIssue] fail result : " + ret);
                finishSequence("secondIssue");
                return ret;
            }

            SEUtil.clearBuffer(commandRespBuf);

            // update binary members 카드 정보 업데이트
            if (manageData.getUPDATE_BINARY_MEMBERS() != null) {

                // Members update command comes whole from manageData.
                String command_updateMember = manageData.getUPDATE_BINARY_MEMBERS();

                CLog.i("zalbenix3", "update binary members");
                ret = secureElement.transmit(command_updateMember.getBytes(), commandRespBuf);
                CLog.i("zalbenix3", "update binary members result : " + ret);
                if (ret >= 0) {
                    String resOK = new String(commandRespBuf);
                    String sw = new String(resOK.substring((int) ret - 4, (int) ret));

                    manageData.setStatusWord(sw);

                    if (sw.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "update binary members sw == 9000");
                        ret = 0;
                    } else {
                        CLog.i("zalbenix3", "update binary members sw != 9000");
                        ret = -52;
                    }
                } else {
                    if (ret != -103)
                        ret = -52;
                }

            }

            if (ret < 0) {
                CLog.d("zalbenix3", "[ SECOND ISSUE FAIL : UPDATE_BINARY_MEMBERS ]");
                CLog.d("zalbenix3", "[secondIssue] fail result : " + ret);
                finishSequence("secondIssue");
                return ret;
            }

            SEUtil.clearBuffer(commandRespBuf);

            // update binary　기본 카드 정보 업데이트
            if (manageData.getUPDATE_BINARY_INFO() != null) {

                String command_updateBinaryInfo = manageData.getUPDATE_BINARY_INFO();

                CLog.i("zalbenix3", "update binary info");
                // Shares -52 with the members update, so the return code alone does not tell which
                // binary update failed; the stored status word is the only other clue.
                ret = secureElement.transmit(command_updateBinaryInfo.getBytes(), commandRespBuf);
                CLog.i("zalbenix3", "update binary info result : " + ret);

                if (ret >= 0) {
                    String resOK = new String(commandRespBuf);
                    String sw = new String(resOK.substring((int) ret - 4, (int) ret));

                    manageData.setStatusWord(sw);

                    if (sw.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "update binary info sw == 9000");
                        ret = 0;
                    } else {
                        CLog.i("zalbenix3", "update binary info sw != 9000");
                        ret = -52;
                    }
                } else {
                    if (ret != -103)
                        ret = -52;
                }

            }

            if (ret < 0) {
                CLog.d("zalbenix3", "[ SECOND ISSUE FAIL : UPDATE_BINARY_INFO ]");
                CLog.d("zalbenix3", "[secondIssue] fail result : " + ret);
                finishSequence("secondIssue");
                return ret;
            }

            SEUtil.clearBuffer(commandRespBuf);

            // Set LifeCycle
            if (manageData.getSET_LIFE_CYCLE() != null) {
                // Lifecycle command comes whole from manageData.
                String command_setLifeCycle = manageData.getSET_LIFE_CYCLE();

                CLog.i("zalbenix3", "set lifecycle");
                ret = secureElement.transmit(command_setLifeCycle.getBytes(), commandRespBuf);
                CLog.i("zalbenix3", "set lifecycle result : " + ret);
                if (ret >= 0) {
                    String resOK = new String(commandRespBuf);
                    String sw = new String(resOK.substring((int) ret - 4, (int) ret));

                    manageData.setStatusWord(sw);

                    if (sw.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "set lifecycle sw == 9000");
                        // Success deselects here and resets the state; the final block then sees
                        // ret 0 and does nothing.
                        secureElement.deselect();
                        CLog.d("zalbenix3", "[ SECOND ISSUE SUCCESS ]");
                        CLog.d("zalbenix3", "[secondIssue] result : " + ret);
                        selectState = 0;
                        ret = 0;
                    } else {
                        CLog.i("zalbenix3", "set lifecycle sw != 9000");
                        ret = -55;
                    }
                } else {
                    if (ret != -103)
                        ret = -55;
                }
            }
        } else {
            CLog.i("zalbenix3", "invalid mSelected : " + selectState);
            ret = -77;
        }

        // Also reached when SET_LIFE_CYCLE is null: ret is then the result of the last step that
        // ran, and a success there gets no deselect.
        if (ret < 0) {
            secureElement.deselect();
            CLog.d("zalbenix3", "[ SECOND ISSUE FAIL : SET_LIFE_CYCLE ]");
            CLog.d("zalbenix3", "[secondIssue] fail result : " + ret);
        }

        finishSequence("secondIssue");
        return ret;

    }

    /**
     * Issues the card from the state-8 selection with a shorter script: three key loads
     * (pre-master, master and the issue key), external authentication, purse, member and info
     * issue commands, and a lifecycle change. Steps with a null command are skipped. Unlike
     * secondIssue only the lifecycle step stores its status word, and only the key-load exit and a
     * successful lifecycle step deselect. Codes: -53 keys, -50 authentication, -54 any issue
     * command, -55 lifecycle, -77 wrong state.
     */
    @Override
    public long secondIssueCard(PurseInfoData purseinfoData, ManageData manageData) {
        beginSequence("secondIssueCard");
        CLog.d("zalbenix3", "[secondIssueCard]");
        long ret = 0;
        byte[] commandRespBuf = new byte[256];

        CLog.d("zalbenix3", "[ SECOND ISSUE CARD START ]");

        // A wrong state returns -77 with no deselect.
        if (selectState == 8) {


            // put keys: pre master, master, issue key
            if (manageData.getPUTKEY_PREMASTER() != null && manageData.getPUTKEY_MASTER() != null && manageData.getISSUE_PUTKEY() != null) {

                String command_putKey = null;

                // The loop needs all three commands; if any is null none is sent and ret stays 0.
                for (int i = 0; i < 3; i++) {
                    if (i == 0) {       //put key[pre master]
                        command_putKey = manageData.getPUTKEY_PREMASTER();
                    } else if (i == 1) {     //put key[master]
                        command_putKey = manageData.getPUTKEY_MASTER();
                    } else if (i == 2) {     //put key[KEY NEW]
                        // Third slot loads the issue key, whose RMAC goes to setRMAC_ISSUE_KEY.
                        command_putKey = manageData.getISSUE_PUTKEY();;
                    }

                    CLog.i("zalbenix3", "put key [" + i + "]");
                    ret = secureElement.transmit(command_putKey.getBytes(), commandRespBuf);
                    CLog.i("zalbenix3", "put key [" + i + "] result : " + ret);

                    if (ret >= 0) {
                        String resOK = new String(commandRespBuf);
                        String sw = new String(resOK.substring((int) ret - 4, (int) ret));
                        if (sw.equalsIgnoreCase("9000")) {
                            CLog.i("zalbenix3", "put key [" + i + "] sw == 9000");

                            if (i == 0) {       //put key[pre master]
                                manageData.setRMAC_PREMASTER(resOK.substring(0, 8));
                            } else if (i == 1) {     //put key[master]
                                manageData.setRMAC_MASTER(resOK.substring(0, 8));
                            } else if (i == 2) {     //put key[KEY NEW]
                                manageData.setRMAC_ISSUE_KEY(resOK.substring(0, 8));
                            }
                            ret = 0;

                        } else {
                            CLog.i("zalbenix3", "put key [" + i + "] sw != 9000");
                            ret = -53;
                            break;
                        }
                    } else {
                        if (ret == -103)
                            break;
                        ret = -53;
                        break;
                    }
                }

            }

            // Early exits from here on pass the name secondIssue to finishSequence; the name only
            // changes the log text.
            if (ret < 0) {
                secureElement.deselect();
                CLog.d("zalbenix3", "[ SECOND ISSUE CARD FAIL : PUT KEY ]");
                CLog.d("zalbenix3", "[secondIssue] fail result : " + ret);
                // Only the key-load failure exit deselects before returning.
                finishSequence("secondIssue");
                return ret;
            }

            SEUtil.clearBuffer(commandRespBuf);

            // external authentication
            if (manageData.getISSUE_EXTERAUTH() != null) {
                // Authentication command comes whole from manageData; its status word is not
                // stored.
                String command_extAuth = manageData.getISSUE_EXTERAUTH();
                CLog.i("zalbenix3", "external authentication");
                ret = secureElement.transmit(command_extAuth.getBytes(), commandRespBuf);
                CLog.i("zalbenix3", "external authentication result : " + ret);
                if (ret >= 0) {
                    String resOK = new String(commandRespBuf);
                    String sw = new String(resOK.substring((int) ret - 4, (int) ret));
                    if (sw.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "external authentication sw == 9000");
                        ret = 0;
                    } else {
                        CLog.i("zalbenix3", "external authentication sw != 9000");
                        ret = -50;
                    }
                } else {
                    if (ret != -103)
                        ret = -50;
                }
            }

            if (ret < 0) {
                CLog.d("zalbenix3", "[ SECOND ISSUE CARD FAIL : ISSUE_EXTERAUTH ]");
                CLog.d("zalbenix3", "[secondIssue] fail result : " + ret);
                finishSequence("secondIssue");
                return ret;
            }

            SEUtil.clearBuffer(commandRespBuf);

            // Purse Info
            if (manageData.getISSUE_PURSE() != null) {
                // Purse issue command comes whole from manageData.
                String command_issueCardPurseInfo = manageData.getISSUE_PURSE();
                CLog.i("zalbenix3", "issue card purseinfo");
                ret = secureElement.transmit(command_issueCardPurseInfo.getBytes(), commandRespBuf);
                CLog.i("zalbenix3", "issue card purseinfo result : " + ret);
                if (ret >= 0) {
                    String resOK = new String(commandRespBuf);
                    String sw = new String(resOK.substring((int) ret - 4, (int) ret));
                    if (sw.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "issue card purseinfo sw == 9000");
                        ret = 0;
                    } else {
                        CLog.i("zalbenix3", "issue card purseinfo sw != 9000");
                        ret = -54;
                    }
                } else {
                    if (ret != -103)
                        ret = -54;
                }
            }

            if (ret < 0) {
                CLog.d("zalbenix3", "[ SECOND ISSUE CARD FAIL : ISSUE_PURSE ]");
                CLog.d("zalbenix3", "[secondIssue] fail result : " + ret);
                finishSequence("secondIssue");
                return ret;
            }

            SEUtil.clearBuffer(commandRespBuf);

            // Insert Member
            if (manageData.getISSUE_MEMBER() != null) {
                // Member issue command comes whole from manageData; its failure code is the same
                // -54 as the other issue steps.
                String command_issueCardMember = manageData.getISSUE_MEMBER();
                CLog.i("zalbenix3", "issue card member");
                ret = secureElement.transmit(command_issueCardMember.getBytes(), commandRespBuf);
                CLog.i("zalbenix3", "issue card member result : " + ret);
                if (ret >= 0) {
                    String resOK = new String(commandRespBuf);
                    String sw = new String(resOK.substring((int) ret - 4, (int) ret));
                    if (sw.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "issue card member sw == 9000");
                        ret = 0;
                    } else {
                        CLog.i("zalbenix3", "issue card member sw != 9000");
                        ret = -54;
                    }
                } else {
                    if (ret != -103)
                        ret = -54;
                }
            }

            if (ret < 0) {
                CLog.d("zalbenix3", "[ SECOND ISSUE CARD FAIL : ISSUE_MEMBER ]");
                CLog.d("zalbenix3", "[secondIssue] fail result : " + ret);
                finishSequence("secondIssue");
                return ret;
            }

            SEUtil.clearBuffer(commandRespBuf);

            // Info
            if (manageData.getISSUE_INFO() != null) {
                // Info issue command comes whole from manageData.
                String command_issueCardInfo = manageData.getISSUE_INFO();
                CLog.i("zalbenix3", "issue card info");
                ret = secureElement.transmit(command_issueCardInfo.getBytes(), commandRespBuf);
                CLog.i("zalbenix3", "issue card info result : " + ret);

                if (ret >= 0) {
                    String resOK = new String(commandRespBuf);
                    String sw = new String(resOK.substring((int) ret - 4, (int) ret));
                    if (sw.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "issue card info sw == 9000");
                        // A successful info step already resets the state to 0.
                        selectState = 0;
                        ret = 0;
                    } else {
                        CLog.i("zalbenix3", "issue card info sw != 9000");
                        ret = -54;
                    }
                } else {
                    if (ret != -103)
                        ret = -54;
                }
            }

            // No early exit follows the info step: the lifecycle step still runs after an info
            // failure, and its result replaces ret.
            SEUtil.clearBuffer(commandRespBuf);

            // Set LifeCycle
            if (manageData.getSET_LIFE_CYCLE() != null) {
                // Only this step stores its status word in manageData.
                String command_setLifeCycle = manageData.getSET_LIFE_CYCLE();

                CLog.i("zalbenix3", "set lifecycle");
                ret = secureElement.transmit(command_setLifeCycle.getBytes(), commandRespBuf);
                CLog.i("zalbenix3", "set lifecycle result : " + ret);
                if (ret >= 0) {
                    String resOK = new String(commandRespBuf);
                    String sw = new String(resOK.substring((int) ret - 4, (int) ret));

                    manageData.setStatusWord(sw);

                    if (sw.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "set lifecycle sw == 9000");
                        secureElement.deselect();
                        CLog.d("zalbenix3", "[ SECOND ISSUE CARD SUCCESS ]");
                        CLog.d("zalbenix3", "[secondIssueCard] result : " + ret);
                        selectState = 0;
                        ret = 0;
                    } else {
                        CLog.i("zalbenix3", "set lifecycle sw != 9000");
                        ret = -55;
                    }
                } else {
                    if (ret != -103)
                        ret = -55;
                }
            }

        } else {
            CLog.i("zalbenix3", "invalid mSelected : " + selectState);
            ret = -77;
        }

        // The logged label names the info step whatever step produced the negative ret.
        if (ret < 0) {
            CLog.d("zalbenix3", "[ SECOND ISSUE CARD FAIL : ISSUE_INFO ]");
            CLog.d("zalbenix3", "[secondIssueCard] fail result : " + ret);
        }

        finishSequence("secondIssueCard");
        return ret;
    }


	/**
	 * PurseInfoData whose template update() and update2() clear after a successful update.
	 */
	private PurseInfoData purseInfo;

	/**
	 * Selects the applet and parses its reply into the twenty header fields of output, using the
	 * same layout as getPurseInfo, then deselects. Every failure, including -103 from the select,
	 * is reported as -10; success returns 0.
	 */
	public long selectAid(PurseInfoData output)
	{
		beginSequence("selectAid");
		byte[] recvBuf = new byte[256];
		long result = secureElement.select(appletAid, appletAid2, recvBuf);
		CLog.d("JEH", "applet select result : "+result);
		if(result < 0)
		{
			// Unlike most methods -103 is not passed through.
			result = -10;
		}
		else
		{
			String tmp = new String(recvBuf);
			String sw = tmp.substring((int) (result*2)-4, (int) (result*2));
			sw = new String(sw);
			// The status word is stored whenever the select returned data, whether or not it is
			// 9000.
			output.setStatusWord(sw);

			if(sw.equalsIgnoreCase("9000"))
			{
				CLog.i("zalbenix3","applet select sw == 9000");

				String str;

				// Each slice below is logged and then sliced again for the setter, with the same
				// offsets as getPurseInfo.
				str = tmp.substring(0, 2);							CLog.i("zalbenix3","Template    : "+str);
				str = tmp.substring(2, 2+2);						CLog.i("zalbenix3","length      : "+str);
				str = tmp.substring(4, 4+2);						CLog.i("zalbenix3","Tag         : "+str);
				str = tmp.substring(6, 6+2);						CLog.i("zalbenix3","length      : "+str);
				str = tmp.substring(8, 8+2);						CLog.i("zalbenix3","CardType    : "+str);
				str = tmp.substring(10, 10+2);						CLog.i("zalbenix3","ALG         : "+str);
				str = tmp.substring(12, 12+2);						CLog.i("zalbenix3","VK          : "+str);
				str = tmp.substring(14, 14+2);						CLog.i("zalbenix3","IDcenter    : "+str);
				str = tmp.substring(16, 16+16);						CLog.i("zalbenix3","IDep        : "+str);
				str = tmp.substring(32, 32+10);						CLog.i("zalbenix3","IDtr        : "+str);
				str = tmp.substring(42, 42+8);						CLog.i("zalbenix3","DISS        : "+str);
				str = tmp.substring(50, 50+8);						CLog.i("zalbenix3","DEXP        : "+str);
				str = tmp.substring(58, 58+2);						CLog.i("zalbenix3","UserCode    : "+str);
				str = tmp.substring(60, 60+2);						CLog.i("zalbenix3","DisRate     : "+str);
				str = tmp.substring(62, 62+8);						CLog.i("zalbenix3","BALmax      : "+str);
				str = tmp.substring(70, 70+4);						CLog.i("zalbenix3","BRA         : "+str);
				str = tmp.substring(74, 74+8);						CLog.i("zalbenix3","Deposit     : "+str);
				str = tmp.substring(82, 82+4);						CLog.i("zalbenix3","Anniversary : "+str);
				str = tmp.substring(86, 86+8);						CLog.i("zalbenix3","Birthday    : "+str);
				str = tmp.substring(94, 94+8);						CLog.i("zalbenix3","RFU         : "+str);

				// Offsets are written as start plus width, e.g. 16+16 for the 16-character IDep.
				output.setTemplate(tmp.substring(0, 2));
				output.setTotalLength(tmp.substring(2, 2+2));
				output.setTag(tmp.substring(4, 4+2));
				output.setUnitLength(tmp.substring(6, 6+2));
				output.setCardType(tmp.substring(8, 8+2));
				output.setAlg(tmp.substring(10, 10+2));
				output.setVk(tmp.substring(12, 12+2));
				output.setIdCenter(tmp.substring(14, 14+2));
				output.setIdEp(tmp.substring(16, 16+16));
				output.setIdTr(tmp.substring(32, 32+10));
				output.setDiss(tmp.substring(42, 42+8));
				output.setDexp(tmp.substring(50, 50+8));
				output.setUserCode(tmp.substring(58, 58+2));
				output.setDisRate(tmp.substring(60, 60+2));
				output.setBalMax(tmp.substring(62, 62+8));
				output.setBra(tmp.substring(70, 70+4));
				output.setDeposit(tmp.substring(74, 74+8));
				output.setAnniversary(tmp.substring(82, 82+4));
				output.setBirthday(tmp.substring(86, 86+8));
				output.setrfuPurse(tmp.substring(94, 94+8));
				
				result = 0;
			}
			else
			{
				CLog.i("zalbenix3","applet select sw != 9000");
				result = -10;
			}
		}

		// finishSequence runs before the deselect here.
		finishSequence("selectAid");
		secureElement.deselect();

		return result;
	}

	/**
	 * Checks that a second, fixed applet identifier can be selected, pairing it with appletAid2.
	 * Returns 0 on 9000, -10 for any other status or a select failure, -103 unchanged, and always
	 * deselects; no reply data or status word is kept.
	 */
	public long selectConfigDF()
	{
		beginSequence("selectConfigDF");
		long result = 0;
		byte[] recvBuf;
		CLog.d("zalbenix3","[selectConfigDF]");
		recvBuf = new byte[256];
		CLog.i("zalbenix3","applet select");
		// The first identifier is a fixed literal rather than appletAid.
		result = secureElement.select("A0000004520001", appletAid2, recvBuf);
		CLog.i("zalbenix3","applet select result : "+result);

		if(result < 0)
		{
			if(result != -103)
			{
				result = -10;
			}
		}
		else
		{
			String tmp = new String(recvBuf);
			String sw = tmp.substring((int) (result*2)-4, (int) (result*2));
			sw = new String(sw);
			if(sw.equalsIgnoreCase("9000"))
			{
				result = 0;
			}
			else
			{
				CLog.i("zalbenix3","applet select sw != 9000");
				result = -10;
			}
		}
		secureElement.deselect();
		CLog.d("zalbenix3","[selectConfigDF] result : "+result);
		finishSequence("selectConfigDF");

		return result;
	}

	/**
	 * Sends the external-authentication command and then the lifecycle command from output to the
	 * applet already selected; there is no select here and no selectState check. result starts at
	 * -80, which is returned when ISSUE_EXTERAUTH is null; a null SET_LIFE_CYCLE after a good
	 * authentication also gives -80. Authentication failures give -50, lifecycle failures -55,
	 * -103 is kept; success resets selectState and returns 0. input is not read.
	 */
	@Override
	public long setAppletLifeCycle(PurseInfoData input, ManageData output)
	{
		beginSequence("setAppletLifeCycle");

		CLog.d("zalbenix3","[setAppletLifeCycle]");

		// -80 is the result for a null authentication command, since that branch only logs.
		long result = -80;
		byte[] recvBuf = new byte[256];

		SEUtil.clearBuffer(recvBuf);

		// Status words are checked but not stored in output.
		if(output.getISSUE_EXTERAUTH() != null)
		{
			String Cmd = output.getISSUE_EXTERAUTH();
			CLog.i("zalbenix3","externalAuth");

			result = secureElement.transmit(Cmd.getBytes(), recvBuf);
			
			CLog.i("zalbenix3","externalAuth result : "+result);

			if(result < 0)
			{
				if(result == -103)
				{
					// do nothing
				}
				else
				{
					result = -50;
				}
			}
			else
			{
				String tmp = new String(recvBuf);
				String sw = tmp.substring((int) result-4, (int) result);
				sw = new String(sw);

				if(sw.equalsIgnoreCase("9000"))
				{
					CLog.i("zalbenix3","externalAuth sw == 9000");

					SEUtil.clearBuffer(recvBuf);

					// Lifecycle runs only after the authentication answered 9000.
					if(output.getSET_LIFE_CYCLE() != null)
					{
						Cmd = output.getSET_LIFE_CYCLE();
						CLog.i("zalbenix3","set life cycle");

						result = secureElement.transmit(Cmd.getBytes(), recvBuf);
						CLog.i("zalbenix3","set life cycle result : "+result);
						
						if(result < 0)
						{
							if(result == -103)
							{
								// do nothing
							}
							else
							{
								result = -55;
							}
						}
						else
						{
							tmp = new String(recvBuf);
							sw = tmp.substring((int) result-4, (int) result);
							sw = new String(sw);
							if(sw.equalsIgnoreCase("9000"))
							{
								CLog.i("zalbenix3","set life cycle sw == 9000");

								// Success clears the state, so an open two-step operation cannot
								// be completed afterwards.
								selectState = 0;

								result = 0;
							}
							else
							{
								CLog.i("zalbenix3","set life cycle sw != 9000");
								result = -55;
							}
						}
					}
					else
					{
						CLog.i("zalbenix3","getSET_LIFE_CYCLE() is null");
						// Null lifecycle command is reported with the same -80 as a null
						// authentication command.
						result = -80;
					}
				}
				else
				{
					CLog.i("zalbenix3","externalAuth sw != 9000");
					result = -50;
				}
			}
		}
		else
		{
			CLog.i("zalbenix3","getISSUE_EXTERAUTH() is null");
		}

		// Only failures deselect; a success leaves the selection in place.
		if(result < 0)
		{
			secureElement.deselect();
		}

		CLog.d("zalbenix3","[setAppletLifeCycle] result : "+result);

		finishSequence("setAppletLifeCycle");

		return result;
	}

	/**
	 * First half of a ttcard parameter update: selects the applet and sends the same initialise
	 * command as initUpdate2, storing eight fields in output with the same layout. Success sets
	 * selectState to 13, which only ttcardUpdate and ttcardUpdateConfigDf accept, and keeps the
	 * selection. A bad status or failed transmit gives -40, a select failure -10, -103 is kept,
	 * and negative results deselect.
	 */
	public long ttcardInitUpdate(TTCardUpdateData output)
	{
		beginSequence("ttcardInitUpdate");
		CLog.e("[ttcardInitUpdate]");
		long result = 0;
		byte[] recvBuf = new byte[256];

		CLog.i("zalbenix3","applet select");
		result = secureElement.select(appletAid, appletAid2, recvBuf);

		CLog.i("zalbenix3","applet select result : "+result);
		if(result < 0)
		{
			if(result != -103)
			{
				result = -10;
			}
		}
		else
		{
			String tmp = new String(recvBuf);
			String sw = tmp.substring((int) (result*2)-4, (int) (result*2));
			sw = new String(sw);
			if(sw.equalsIgnoreCase("9000"))
			{
				CLog.i("zalbenix3","applet select sw == 9000");

				String Cmd = null;
				SEUtil.clearBuffer(recvBuf);
				// Same command text as initUpdate2.
				Cmd = "900604001F";

				CLog.i("zalbenix3","initialize update parameter");
				result = secureElement.transmit(Cmd.getBytes(), recvBuf);
				
				CLog.i("zalbenix3","initialize update parameter : "+result);
				if(result < 0)
				{
					if(result != -103)
					{
						result = -40;
					}
				}
				else
				{
					tmp = new String(recvBuf);
					sw = tmp.substring((int) (result)-4, (int) (result));
					sw = new String(sw);
					output.setStatusWord(sw);
					if(sw.equalsIgnoreCase("9000"))
					{
						CLog.i("zalbenix3","initialize update parameter sw == 9000");

						// AlgEp(1), VkEp(1), IdCenter(1), IdEp(8), BalEp(4), NtEp(4), REp(8), Sign1(4)
						String str;
						// Offsets are start plus width; rEp spans 38 to 53 as 8+8 characters.
						str = tmp.substring(0, 0+2);				CLog.i("zalbenix3","AlgEp    : "+str);
						str = tmp.substring(2, 2+2);				CLog.i("zalbenix3","VkEp     : "+str);
						str = tmp.substring(4, 4+2);				CLog.i("zalbenix3","IdCenter : "+str);
						str = tmp.substring(6, 6+16);				CLog.i("zalbenix3","IdEp     : "+str);
						str = tmp.substring(22, 22+8);				CLog.i("zalbenix3","BalEp    : "+str);
						str = tmp.substring(30, 30+8);				CLog.i("zalbenix3","NtEp     : "+str);
						str = tmp.substring(38, 38+8+8);			CLog.i("zalbenix3","rEp      : "+str);
						str = tmp.substring(54, 54+8);				CLog.i("zalbenix3","Sign1    : "+str);

						output.setAlgEp(tmp.substring(0, 0+2));
						output.setVkEp(tmp.substring(2, 2+2));
						output.setIdCenter(tmp.substring(4, 4+2));
						output.setIdEp(tmp.substring(6, 6+16));
						output.setBalEp(tmp.substring(22, 22+8));
						output.setNtEp(tmp.substring(30, 30+8));
						output.setrEp(tmp.substring(38, 38+8+8));
						output.setSign1(tmp.substring(54, 54+8));

						// State 13 keeps these updates apart from update and update2, which need
						// 7.
						selectState = 13;
						result = 0;
					}
					else
					{
						CLog.i("zalbenix3","initialize update parameter sw != 9000");
						result = -40;
					}
				}
			}
			else
			{
				CLog.i("zalbenix3","applet select sw != 9000");
				result = -10;
			}
		}

		// Only failures deselect; success leaves the applet selected for the update call.
		if(result < 0)
		{
			secureElement.deselect();
		}

		CLog.e("[ttcardInitUpdate] result : "+result);

		finishSequence("ttcardInitUpdate");

		return result;
	}

	/**
	 * Second half after ttcardInitUpdate (state 13): appends centre id, SAM id, parameter id, Ev,
	 * rSam and Sign2 from output between a fixed header and trailer, sends it, and on 9000 stores
	 * Sign3 and resets the state. Other statuses or failed transmits give -41 unless -103; the
	 * wrong state gives -76. Always deselects. Values are appended as given, so each must already
	 * be hex text.
	 */
	public long ttcardUpdate(TTCardUpdateData output)
	{
		beginSequence("ttcardUpdate");

		CLog.e("[ttcardUpdate]");

		long result = 0;
		byte[] recvBuf = new byte[256];
		
		if(selectState == 13)
		{
			String Cmd = null;

			// Same header that update2 sends in state 7.
			Cmd = "901600001F";
			Cmd += output.getIdSamCenter(); // center
			Cmd += output.getIdSam(); // sam
			Cmd += output.getParaId();
			Cmd += output.getEv();
			Cmd += output.getrSam();
			Cmd += output.getSign2();
			Cmd += "21";


			CLog.i("zalbenix3","update parameter");
			result = secureElement.transmit(Cmd.getBytes(), recvBuf);
			CLog.i("zalbenix3","update parameter result : "+result);
			if(result < 0)
			{
				if(result != -103)
				{
					result = -41;
				}
			}
			else
			{
				String tmp = new String(recvBuf);
				String sw = tmp.substring((int) (result)-4, (int) (result));
				sw = new String(sw);
				output.setStatusWord(sw);
				if(sw.equalsIgnoreCase("9000"))
				{
					CLog.i("zalbenix3","update parameter sw == 9000");
					
					String str;
					str = tmp.substring(0, 0+8);				CLog.i("zalbenix3","Sign3    : "+str);
					output.setSign3(tmp.substring(0, 0+8));
					
					// Reset means ttcardUpdateConfigDf cannot follow in the same session without a
					// new ttcardInitUpdate.
					selectState = 0;
					result = 0;
				}
				else
				{
					CLog.i("zalbenix3","update parameter sw != 9000");
					result = -41;
				}
			}
		}
		else
		{
			CLog.i("zalbenix3","invalid mSelected : "+selectState);
			result = -76;
		}

		// Deselect runs for every outcome, the wrong-state path included.
		secureElement.deselect();

		CLog.e("[ttcardUpdate] result : "+result);

		finishSequence("ttcardUpdate");

		return result;
	}

	/**
	 * Same as ttcardUpdate but with a header that differs in one character pair; the fields, state
	 * check, codes and deselect are identical.
	 */
	public long ttcardUpdateConfigDf(TTCardUpdateData output)
	{
		beginSequence("ttcardUpdateConfigDf");

		CLog.e("[ttcardUpdateConfigDf]");

		long result = 0;
		byte[] recvBuf = new byte[256];
		
		if(selectState == 13)
		{
			String Cmd = null;

			// Only this header differs from ttcardUpdate.
			Cmd = "901601001F";
			Cmd += output.getIdSamCenter(); // center
			Cmd += output.getIdSam(); // sam
			Cmd += output.getParaId();
			Cmd += output.getEv();
			Cmd += output.getrSam();
			Cmd += output.getSign2();
			Cmd += "21";


			CLog.i("zalbenix3","update parameter");
			result = secureElement.transmit(Cmd.getBytes(), recvBuf);
			CLog.i("zalbenix3","update parameter result : "+result);
			if(result < 0)
			{
				if(result != -103)
				{
					result = -41;
				}
			}
			else
			{
				String tmp = new String(recvBuf);
				String sw = tmp.substring((int) (result)-4, (int) (result));
				sw = new String(sw);
				output.setStatusWord(sw);
				if(sw.equalsIgnoreCase("9000"))
				{
					CLog.i("zalbenix3","update parameter sw == 9000");
					
					String str;
					str = tmp.substring(0, 0+8);				CLog.i("zalbenix3","Sign3    : "+str);
					output.setSign3(tmp.substring(0, 0+8));
					
					selectState = 0;
					result = 0;
				}
				else
				{
					CLog.i("zalbenix3","update parameter sw != 9000");
					result = -41;
				}
			}
		}
		else
		{
			CLog.i("zalbenix3","invalid mSelected : "+selectState);
			result = -76;
		}

		secureElement.deselect();

		CLog.e("[ttcardUpdateConfigDf] result : "+result);

		finishSequence("ttcardUpdateConfigDf");

		return result;
	}

	/**
	 * Second half of an unload: requires selectState 3, builds the command from the LSAM fields,
	 * adding date-time and type when both are set, and on 9000 stores BalEp and Sign3, resets the
	 * state and stamps the time. Other statuses or failed transmits give -23 unless -103, the
	 * wrong state -71; always deselects.
	 */
	@Override
	public long unload(LoadUnloadData output)
	{
		beginSequence("unload");

		CLog.d("zalbenix3","[unload]");

		long result = 0;
		byte[] recvBuf = new byte[256];
		if(selectState == 3)
		{
			String Cmd = null;

			// Both forms end in the same trailer; only the long one carries date-time and type.
			if(output.getDatetime() != null && output.getType() != null)
			{
				Cmd = "9044000118";
				Cmd += output.getIdLsam();
				Cmd += output.getNtLsam();
				Cmd += output.getSign2();
				Cmd += output.getDatetime();
				Cmd += output.getType();
				Cmd += "08";
			}
			else
			{
				Cmd = "9044000010";
				Cmd += output.getIdLsam();
				Cmd += output.getNtLsam();
				Cmd += output.getSign2();
				Cmd += "08";
			}

			result = -23;

			// When Common.INCOMPLETE_TEST is 3 the command is built but not sent, -23 is returned
			// and the state stays 3.
			if(Common.INCOMPLETE_TEST == 3)
			{
				secureElement.deselect();
				CLog.d("zalbenix3","[unload] result : "+result);
				finishSequence("unload");
				return -23;
			}

			CLog.i("zalbenix3","unload");
			result = secureElement.transmit(Cmd.getBytes(), recvBuf);
			CLog.i("zalbenix3","unload result : "+result);
			if(result < 0)
			{
				if(result != -103)
				{
					result = -23;
				}
			}
			else
			{
				String tmp = new String(recvBuf);
				String sw = tmp.substring((int) (result)-4, (int) (result));
				sw = new String(sw);
				output.setStatusWord(sw);
				if(sw.equalsIgnoreCase("9000"))
				{
					CLog.i("zalbenix3","unload sw == 9000");

					String str;
					str = tmp.substring(0, 8);				CLog.i("zalbenix3","BalEp    : "+str);
					str = tmp.substring(8, 8+8);			CLog.i("zalbenix3","Sign3    : "+str);

					output.setBalEp(tmp.substring(0, 8));
					output.setSign3(tmp.substring(8, 8+8));

					// Reset makes a second unload fail with -71 until a new initUnload.
					selectState = 0;

					result = 0;
				}
				else
				{
					CLog.i("zalbenix3","unload sw != 9000");
					result = -23;
				}
			}
		}
		else
		{
			CLog.i("zalbenix3","invalid mSelected : "+selectState);
			result = -71;
		}
		if(result == 0)
		{
			lastTransactionTime = System.currentTimeMillis();
		}
		secureElement.deselect();

		CLog.d("zalbenix3","[unload] result : "+result);

		finishSequence("unload");

		return result;
	}

	/**
	 * Second half of an update, requiring selectState 7 from initUpdate or initUpdate2. For
	 * appletVersion 2 it authenticates with the MAC from output and then rewrites the purse record
	 * from the purse info saved by initUpdate with a new user code; for other versions it sends
	 * one parameter-update command and stores Sign3. Success resets the state and clears
	 * purseInfo's template. Codes: -50 authentication, -51 record write, -41 parameter update, -76
	 * wrong state. Always deselects.
	 */
	@Override
	public long update(int appletVersion, UpdateData output)
	{
		beginSequence("update");

		CLog.d("zalbenix3","[update]");

		long result = 0;
		byte[] recvBuf = new byte[256];
		
		if(selectState == 7)
		{
			CLog.i("zalbenix3","appletVersion : "+appletVersion);
			// appletVersion must match the one given to initUpdate, since that call stored purse
			// info only for version 2.
			if(appletVersion == 2)
			{
				// MAC from output is appended to a fixed header without any check.
				String Cmd = "0082000004";
				Cmd += output.getMAC_EXTERAUTH();
				CLog.i("zalbenix3","external authentication");
				result = secureElement.transmit(Cmd.getBytes(), recvBuf);
				CLog.i("zalbenix3","external authentication result : "+result);
				if(result < 0)
				{
					if(result != -103)
					{
						result = -50;
					}
				}
				else
				{
					String tmp = new String(recvBuf);
					String sw = tmp.substring((int) (result)-4, (int) (result));
					sw = new String(sw);
					if(sw.equalsIgnoreCase("9000"))
					{
						CLog.i("zalbenix3","external authentication sw == 9000");

						SEUtil.clearBuffer(recvBuf);
						Cmd = "00DC0114";
						Cmd += "33";
						// The new record is characters 0–57 of the saved purse info, the user
						// code, then characters 60–101, so a two-character user code keeps the
						// 102-character length; purse info shorter than 102 characters makes
						// substring throw StringIndexOutOfBoundsException.
						Cmd += output.getPurseInfo().substring(0, 58);
						Cmd += output.getUserCode(); // replaces the user code in the purse record
						Cmd += output.getPurseInfo().substring(60, 102);
						CLog.i("zalbenix3","update record");
						result = secureElement.transmit(Cmd.getBytes(), recvBuf);
						CLog.i("zalbenix3","update record result : "+result);
						if(result < 0)
						{
							if(result != -103)
							{
								result = -51;
							}
						}
						else
						{
							tmp = new String(recvBuf);
							sw = tmp.substring((int) (result)-4, (int) (result));
							sw = new String(sw);
							if(sw.equalsIgnoreCase("9000"))
							{
								CLog.i("zalbenix3","update record sw == 9000");

								selectState = 0;
								result = 0;
							}
							else
							{
								CLog.i("zalbenix3","update record sw != 9000");
								result = -51;
							}
						}
					}
					else
					{
						CLog.i("zalbenix3","external authentication sw != 9000");
						result = -50;
					}
				}
			}
			else
			{
				String Cmd = null;

				// Date-time and type are added only when both are set; each form has its own
				// header and the same trailer.
				if(output.getDatetime() != null && output.getType() != null)
				{
					Cmd = "9052000120";
					Cmd += output.getIdSam(); // sam
					Cmd += output.getNtSam();
					Cmd += output.getEv();
					Cmd += output.getSign2();
					Cmd += output.getDatetime();
					Cmd += output.getType();
					Cmd += "04";
				}
				else
				{
					Cmd = "9052000018";
					Cmd += output.getIdSam(); // sam
					Cmd += output.getNtSam();
					Cmd += output.getEv();
					Cmd += output.getSign2();
					Cmd += "04";
				}


				CLog.i("zalbenix3","update parameter");
				result = secureElement.transmit(Cmd.getBytes(), recvBuf);
				CLog.i("zalbenix3","update parameter result : "+result);
				if(result < 0)
				{
					if(result != -103)
					{
						result = -41;
					}
				}
				else
				{
					String tmp = new String(recvBuf);
					String sw = tmp.substring((int) (result)-4, (int) (result));
					sw = new String(sw);
					output.setStatusWord(sw);
					if(sw.equalsIgnoreCase("9000"))
					{
						CLog.i("zalbenix3","update parameter sw == 9000");

						String str;
						str = tmp.substring(0, 8);				CLog.i("zalbenix3","Sign3    : "+str);
						output.setSign3(tmp.substring(0, 8));
						// Sign3 is the first eight reply characters.
						selectState = 0;
						result = 0;
					}
					else
					{
						CLog.i("zalbenix3","update parameter sw != 9000");
						result = -41;
					}
				}
			}
		}
		else
		{
			CLog.i("zalbenix3","invalid mSelected : "+selectState);
			result = -76;
		}

		// The template is cleared only after a 0 result.
		if(result == 0)
		{
			purseInfo.setTemplate(null);
		}
		secureElement.deselect();

		CLog.d("zalbenix3","[update] result : "+result);

		finishSequence("update");

		return result;
	}

	/**
	 * Update completion paired with initUpdate2: requires selectState 7 and sends the same
	 * parameter-update command as ttcardUpdate, with fields from output, whatever appletVersion
	 * is. Success stores Sign3, resets the state and clears purseInfo's template; -41 on failure
	 * unless -103, -76 in the wrong state. Always deselects.
	 */
	public long update2(int appletVersion, UpdateData output)
	{
		beginSequence("update2");

		CLog.d("zalbenix3","[update2]");

		long result = 0;
		byte[] recvBuf = new byte[256];
		
		if(selectState == 7)
		{
			CLog.i("zalbenix3","appletVersion : "+appletVersion);
			{
				String Cmd = null;

				// Fields from output are appended as given between a fixed header and trailer.
				Cmd = "901600001F";
				Cmd += output.getIdSamCenter(); // center
				Cmd += output.getIdSam(); // sam
				Cmd += output.getParaId();
				Cmd += output.getEv();
				Cmd += output.getrSam();
				Cmd += output.getSign2();
				Cmd += "21";


				CLog.i("zalbenix3","update parameter");
				result = secureElement.transmit(Cmd.getBytes(), recvBuf);
				CLog.i("zalbenix3","update parameter result : "+result);
				if(result < 0)
				{
					if(result != -103)
					{
						result = -41;
					}
				}
				else
				{
					String tmp = new String(recvBuf);
					String sw = tmp.substring((int) (result)-4, (int) (result));
					sw = new String(sw);
					output.setStatusWord(sw);
					if(sw.equalsIgnoreCase("9000"))
					{
						CLog.i("zalbenix3","update parameter sw == 9000");

						String str;
						str = tmp.substring(0, 8);				CLog.i("zalbenix3","Sign3    : "+str);
						output.setSign3(tmp.substring(0, 8));
						selectState = 0;
						result = 0;
					}
					else
					{
						CLog.i("zalbenix3","update parameter sw != 9000");
						result = -41;
					}
				}
			}
		}
		else
		{
			CLog.i("zalbenix3","invalid mSelected : "+selectState);
			result = -76;
		}

		// Template is cleared only on a 0 result, as in update.
		if(result == 0)
		{
			purseInfo.setTemplate(null);
		}
		secureElement.deselect();

		CLog.d("zalbenix3","[update2] result : "+result);

		finishSequence("update2");

		return result;
	}

    /**
     * Separate state byte checked and cleared by updateEFinfo; selectState plays no part there.
     */
    private byte selected;

    /**
     * Runs an authenticate-then-write pair like update's version-2 path, gated on selected being 7
     * rather than on selectState. It queues and logs under the name update. The authentication
     * command is taken whole from info.getMAC_EXTERAUTH(). Success clears selected and returns 0;
     * otherwise -50 for authentication, -51 for the record write, -76 for the wrong state, with
     * -103 kept. Always deselects.
     */
    public long updateEFinfo(int appletVersion,UpdateData info) {
        beginSequence("update");
        CLog.d("zalbenix3", "[update]");
        byte[] ppRDataBuffer = new byte[256];
        long result;
        // Compared as an int; state numbers here are small enough that the byte cast changes
        // nothing.
        if (( int) selected == 7){
            String ReqTran = "";

            CLog.i("zalbenix3","appletVersion : "+appletVersion) ;

            CLog.i("zalbenix3","external authentication") ;
            // Unlike update, no fixed header is added in front of the MAC string.
            ReqTran += info.getMAC_EXTERAUTH();
            result = secureElement.transmit(ReqTran.getBytes(), ppRDataBuffer);

            CLog.i("zalbenix3","external authentication result : "+result) ;

            if (result >= 0L) {
                String decRes = new String(ppRDataBuffer);
                String sw = new String(decRes.substring((int) result - 4, (int) result));
                if (sw.equalsIgnoreCase("9000")) {
                    CLog.i("zalbenix3","external authentication sw == 9000") ;

                    SEUtil.clearBuffer(ppRDataBuffer);
                    CLog.i("zalbenix3","update record") ;
                    result = secureElement.transmit("".getBytes(), ppRDataBuffer);

                    CLog.i("zalbenix3","update record result : "+result) ;

                    if (result >= 0L) {
                        decRes = new String(ppRDataBuffer);
                        sw = new String(decRes.substring((int) result - 4, (int) result));
                        if (sw.equalsIgnoreCase("9000")) {
                            CLog.i("zalbenix3","update record sw == 9000") ;
                            // Only selected is cleared; selectState keeps its value.
                            this.selected = 0;
                            result = 0L;
                        } else {
                            CLog.i("zalbenix3","update record sw != 9000") ;
                            result = -51;
                        }
                    }
                    else {
                        if ( result != -103L ) {
                            result = -51;
                        }
                    }
                }else {
                    CLog.i("zalbenix3","external authentication sw != 9000") ;
                    result = (long) -50;   // 외부인증 실패
                }
            }
            else {
                if ( result != -103L ) {
                    result = (long)-50;   // 외부인증 실패
                }
            }
        }
        else {
            CLog.i("zalbenix3","invalid mSelected : " + (int)selected) ;
            result = -76L;
        }

        secureElement.deselect();
        CLog.d("zalbenix3", "[update] result : " + result);
        finishSequence("update");

        return result;
    }

    /**
     * Passes an NFC mode through to the base-class reader mode; no queue turn is taken.
     */
    @Override
    public void enableReaderMode(Activity activity, NfcAdapter.ReaderCallback callback, int nfcMode) {
        super.enableReaderMode(activity, callback, nfcMode);
    }

    /**
     * For appletVersion 3 only, selects the applet and reads records from 1 up to items, turning
     * each into a PurseMobileData JSON entry; the count goes under the key 최근내역개수. Select failures
     * give -10, another version -60, record read failures -15, and -103 is kept. The applet is
     * deselected whenever the version-3 branch ran.
     */
    public long getPurseMobileRecordList(int appletVersion,JSONObject jsonObj,int items) {
        // Error code kept as text and turned into a long with Long.parseLong when used, e.g. "-10"
        // becomes -10 and "-60" becomes -60.
        String respCode = "-10";
        beginSequence("getPurseMobileRecordList");
        CLog.d("zalbenix3", "[getPurseMobileRecordList]");
        CLog.i("zalbenix3","appletVersion : "+appletVersion) ;
        long result = 0;

        if (appletVersion == 3){
            byte[] ppRDataBuffer = new byte[256];

            CLog.i("zalbenix3","applet select") ;
            result = secureElement.select(appletAid, appletAid2, ppRDataBuffer);
            CLog.i("zalbenix3","applet select result : " + result) ;

            if (result >= 0) {
                String decRes = new String(ppRDataBuffer);
                String sw = new String(decRes.substring((int) (result * 2) - 4, (int) (result * 2)));
                if (sw.equalsIgnoreCase("9000")) {
                    CLog.i("zalbenix3","applet select sw == 9000") ;
                    JSONArray jsonArray = new JSONArray();
                    int index = 1;
                    // result still holds the positive select length, so the first pass always
                    // runs.
                    while (result >= 0) {
                        SEUtil.clearBuffer(ppRDataBuffer);
                        String rec = SEUtil.transNum2b(index); // 이력 번호 조회

                        String ReqAPP = "" + rec + "";
                        CLog.i("zalbenix3","read record [" + rec+ "]") ;
                        result = secureElement.transmit(ReqAPP.getBytes(), ppRDataBuffer);

                        CLog.i("zalbenix3","read record [" + rec+ "] result : " + result) ;

                        if (result >= 0) {
                            decRes = new String(ppRDataBuffer);
                            String sw1 = new String(decRes.substring((int) result - 4, (int) result));
                            PurseMobileData data = new PurseMobileData();
                            data.setStatusWord(sw1);

                            if (sw1.equalsIgnoreCase("")) {
                                CLog.i("zalbenix3", "read record [" + rec + "");
                                CLog.i("zalbenix3", "Tag      : " + decRes.substring(0, 2));
                                CLog.i("zalbenix3", "Length   : " + decRes.substring(2, 4));

                                CLog.i("zalbenix3", "" + decRes.substring(4, 12));
                                CLog.i("zalbenix3", "" + decRes.substring(12, 20));
                                CLog.i("zalbenix3", "" + decRes.substring(20, 28));
                                CLog.i("zalbenix3", "" + decRes.substring(28, 36));
                                CLog.i("zalbenix3", "" + decRes.substring(36, 44));
                                CLog.i("zalbenix3", "Status   : " + decRes.substring(44, 46));
                                CLog.i("zalbenix3", "Datetime : " + decRes.substring(46, 60));
                                CLog.i("zalbenix3", "Type     : " + decRes.substring(60, 62));
                                // Record layout: tag 0–1, length 2–3, BalEp 4–11, NtEp 12–19, M
                                // 20–27, pre balance 28–35, post balance 36–43, status 44–45,
                                // date-time 46–59, type 60–61.
                                data.setTag(decRes.substring(0, 2));
                                data.setLength(decRes.substring(2, 4));
                                data.setBalEp(decRes.substring(4, 12));
                                data.setNtEp(decRes.substring(12, 20));
                                data.setM(decRes.substring(20, 28));
                                data.setBalEpPre(decRes.substring(28, 36));
                                data.setBalEpPost(decRes.substring(36, 44));
                                data.setStatus(decRes.substring(44, 46));
                                data.setDatetime(decRes.substring(46, 60));
                                data.setType(decRes.substring(60, 62));

                                jsonArray.put(data.getJson());

                                index++;//인덱스 증가

                                // 요청한 건수까지만 읽는다.
                                if (index > items) {
                                    // Example: with items 20, storing the twentieth record makes
                                    // index 21 and the loop stops with 0.
                                    result = 0;
                                    break;
                                }

                            } else {
                                CLog.i("zalbenix3", "read record [" + rec + "");
                                if (sw1.equalsIgnoreCase("") || sw1.equalsIgnoreCase("")) {
                                    result = 0;
                                    break;
                                }

                                result = -15;
                                break;
                            }
                        } else {
                            if ( result == -103L ) break;

                            result = -15;
                            break;
                        }
                    }

                    try {
                        // index is one past the last stored record, so the count is index-1
                        // whatever ended the loop.
                        jsonObj.put("최근내역개수", index-1);
                        jsonObj.put("", jsonArray);
                    }
                    catch (JSONException e) {
                    }
                } else {
                    CLog.i("zalbenix3","applet select sw != 9000") ;
                    result = Long.parseLong(respCode);
                }
            } else {
                if ( result != -103L ) {
                    result = Long.parseLong(respCode);
                }
            }
            // Deselect covers every outcome of the version-3 branch.
            secureElement.deselect();
        } else {
            // Other versions take no card action and report -60.
            respCode = "-60";
            try {
                jsonObj.put("", "");
            } catch (JSONException e) {
            }

            result = Long.parseLong(respCode);
        }


        CLog.d("zalbenix3", "[getPurseMobileRecordList] result : " + result);

        finishSequence("getPurseMobileRecordList");

        return result;
    }

    /**
     * Overload that collects no raw record strings.
     */
    public long getPurseRecordList(JSONObject jsonObj,int items) {
        return getPurseRecordList(jsonObj, null, items);
    }

    /**
     * Selects the applet, takes the card number, a two-character field and the maximum balance
     * from the select reply, then reads purse records from 1 up to items. Each record becomes a
     * PurseData JSON entry, the first record's balance is kept, and when jsonOIDArray is given the
     * first 52 characters of each record are appended to it. Record failures give -15, select
     * failures -10 or -92 depending on the status, -103 is kept; always deselects.
     */
    public long getPurseRecordList(JSONObject jsonObj, JSONArray jsonOIDArray, int items) {
        // endTagTimer() runs before the queue turn is taken, as in getPurseInfo.
        endTagTimer();
        beginSequence("getPurseRecordList");
        CLog.d("zalbenix3", "[getPurseRecordList]");

        long result = 0;

        byte[] ppRDataBuffer = new byte[256];

        CLog.i("zalbenix3","applet select") ;
        result = secureElement.select(appletAid, appletAid2, ppRDataBuffer);

        CLog.i("zalbenix3","applet select result : " + result) ;

        if (result >= 0) {
            String decRes = new String(ppRDataBuffer);
            String sw = new String(decRes.substring((int) (result * 2) - 4, (int) (result * 2)));

            if (sw.equalsIgnoreCase("9000")) {
                String strCardNo = decRes.substring(16, 32);

                if ( "".equals(Common.AFFILIATES_KEY) || "".equals(Common.AFFILIATES_KEY))
                    strCardNo = Utility.encryptOrDecrypt(1, strCardNo);

                // These slices sit at the BALmax (62–69) and UserCode (58–59) positions of
                // getPurseInfo's layout; the card number above is the IDep slice, 16–31.
                String strMaxCharge = decRes.substring(62, 70);
                String strEXT = decRes.substring(58, 60);

                CLog.i("zalbenix3","applet select sw == 9000") ;
                JSONArray jsonArray = new JSONArray();
                String balance = "0";
                int index = 1;

                while (result >= 0) {
                    SEUtil.clearBuffer(ppRDataBuffer);
                    String rec = SEUtil.transNum2b(index); // 이력 번호 조회
                    String ReqAPP = "" + rec + "";
                    CLog.i("zalbenix3","read record [" + rec+ "]") ;

                    result = secureElement.transmit(ReqAPP.getBytes(), ppRDataBuffer);
                    CLog.i("zalbenix3","read record [" + rec+ "] result : " + result) ;

                    if (result >= 0) {
                        decRes = new String(ppRDataBuffer);
                        String sw1 = new String(decRes.substring((int) result - 4, (int) result));
                        PurseData data = new PurseData();
                        data.setStatusWord(sw1);

                        if (sw1.equalsIgnoreCase("")) {
                            CLog.i("zalbenix3","read record [" + rec + "");
                            CLog.i("zalbenix3","Tag   : " + decRes.substring(0, 2));
                            CLog.i("zalbenix3","Length: " + decRes.substring(2, 4));

                            CLog.i("zalbenix3","" + decRes.substring(4, 12));
                            CLog.i("zalbenix3","" + decRes.substring(12, 20));
                            CLog.i("zalbenix3","" + decRes.substring(20, 28));
                            CLog.i("zalbenix3","" + decRes.substring(28, 44));
                            CLog.i("zalbenix3","" + decRes.substring(44, 52));

                            // Only record 1 sets the reported balance, kept as eight hex
                            // characters without parsing.
                            if (index == 1) balance = decRes.substring(4, 12); // 첫 레코드의 잔액

                            data.setTag(decRes.substring(0, 2));
                            data.setLength(decRes.substring(2, 4));
                            data.setBalEp(decRes.substring(4, 12));
                            data.setNtEp(decRes.substring(12, 20));
                            data.setM(decRes.substring(20, 28));
                            data.setIdSam(decRes.substring(28, 44));
                            data.setNtSam(decRes.substring(44, 52));
                            // Data drops NtEp (12–19): 12 + 32 = 44 characters, the same
                            // arrangement as purse0 in getPurseInfo.
                            data.setData(decRes.substring(0, 12)+decRes.substring(20, 52));

                            jsonArray.put(data.getJson());

                            if (jsonOIDArray != null) {
                                // The raw copy keeps NtEp, 52 characters, as in preEfPurse.
                                jsonOIDArray.put(decRes.substring(0, 52));
                            }

                            index++;//인덱스 증가

                            // 요청한 건수까지만 읽는다.
                            if (index > items) {
                                result = 0;
                                break;
                            }

                        } else {
                            CLog.i("zalbenix3","read record [" + rec + "");
                            if (sw1.equalsIgnoreCase("") || sw1.equalsIgnoreCase("")) {
                                result = 0;
                                break;
                            }

                            result = -15;
                            break;
                        }
                    } else {
                        if ( result == -103L ) break;

                        result = -15;
                        break;
                    }
                }

                // Written only after a 9000 select; index-1 is the number of records stored.
                try {
                    jsonObj.put("", strCardNo);
                    jsonObj.put("", balance);
                    jsonObj.put("", strEXT);
                    jsonObj.put("최대저장한도금액", strMaxCharge);
                    jsonObj.put("최근내역개수", index-1);
                    jsonObj.put("", jsonArray);

                } catch (JSONException e) {
                }

            } else {
                CLog.i("zalbenix3","applet select sw != 9000") ;
                //응답코드 처리
                if(sw.equalsIgnoreCase("")){
                    result = -92;
                }else{
                    result = -10;
                }
            }
        } else {
            if ( result != -103L ) {
                result = -10;
            }
        }

        // Deselect runs for every outcome.
        secureElement.deselect();

        CLog.d("zalbenix3", "[getPurseRecordList] result : " + result);

        finishSequence("getPurseRecordList");

        return result;
    }

    /**
     * 첫 번째 이력 레코드에서 잔액을 읽는다.
     * @return 잔액, 이력이 없으면 0, 그 밖의 실패 시 -1
     */
    public int getBalance() {
        // Queues and logs under the name getPurse0. Every branch of the loop breaks, so only
        // record 1 is read; its balance characters 4–11 are parsed as hex, e.g. "000003E8" gives
        // 1000. The long result code is only logged, and select failures, read failures and -103
        // all leave the return value at its starting -1.
        int transpurse = -1;
        String respCode = "-10";
        beginSequence("getPurse0");
        CLog.d("zalbenix3", "[getPurse0]");

        long result = 0;

        byte[] ppRDataBuffer = new byte[256];

        CLog.i("zalbenix3","applet select") ;
        result = secureElement.select(appletAid, appletAid2, ppRDataBuffer);

        CLog.i("zalbenix3","applet select result : " + result) ;

        if (result >= 0) {
            String decRes = new String(ppRDataBuffer);
            String sw = new String(decRes.substring((int) (result * 2) - 4, (int) (result * 2)));
            if (sw.equalsIgnoreCase("9000")) {
                CLog.i("zalbenix3","applet select sw == 9000") ;

                int index = 1;
                JSONArray jsonArray = new JSONArray();

                while (result >= 0) {
                    SEUtil.clearBuffer(ppRDataBuffer);
                    String rec = SEUtil.transNum2b(index); // 이력 번호 조회
                    String ReqAPP = "" + rec + "";

                    CLog.i("zalbenix3","read record [" + rec+ "]") ;
                    result = secureElement.transmit(ReqAPP.getBytes(), ppRDataBuffer);
                    CLog.i("zalbenix3","read record [" + rec+ "] result : " + result) ;

                    if (result >= 0) {
                        decRes = new String(ppRDataBuffer);
                        String sw1 = new String(decRes.substring((int) result - 4, (int) result));
                        PurseData data = new PurseData();
                        data.setStatusWord(sw1);

                        if (sw1.equalsIgnoreCase("")) {

                            CLog.i("zalbenix3","read record [" + rec + "");
                            CLog.i("zalbenix3","Tag   : " + decRes.substring(0, 2));
                            CLog.i("zalbenix3","Length: " + decRes.substring(2, 4));

                            CLog.i("zalbenix3","" + decRes.substring(4, 12));
                            CLog.i("zalbenix3","" + decRes.substring(12, 20));
                            CLog.i("zalbenix3","" + decRes.substring(20, 28));
                            CLog.i("zalbenix3","" + decRes.substring(28, 44));
                            CLog.i("zalbenix3","" + decRes.substring(44, 52));

                            // Same overflow rule as getBalance(int[], byte[]): text from
                            // "80000000" upward makes parseInt throw.
                            transpurse = Integer.parseInt(decRes.substring(4, 12), 16);

                            data.setTag(decRes.substring(0, 2));
                            data.setLength(decRes.substring(2, 4));
                            data.setBalEp(decRes.substring(4, 12));
                            data.setNtEp(decRes.substring(12, 20));
                            data.setM(decRes.substring(20, 28));
                            data.setIdSam(decRes.substring(28, 44));
                            data.setNtSam(decRes.substring(44, 52));

                            jsonArray.put(data.getJson());

                            result = 0;
                            break;
                        } else {
                            CLog.i("zalbenix3","read record [" + rec + "");
                            if (sw1.equalsIgnoreCase("") || sw1.equalsIgnoreCase("")) {
                                transpurse = 0;
                                result = 0;
                                break;
                            }

                            result = -15;
                            break;
                        }
                    } else {
                        if ( result == -103L ) break;

                        result = -15;
                        break;
                    }
                }
            }
            else {
                CLog.i("zalbenix3","applet select sw != 9000") ;
                //응답코드 처리
                result = Long.parseLong(respCode);
            }
        }
        else {
            if ( result != -103L ) {
                result = Long.parseLong(respCode);
            }
        }

        // Deselect runs for every outcome before the balance is returned.
        secureElement.deselect();

        CLog.d("zalbenix3", "[getPurse0] result : " + result);

        finishSequence("getPurse0");

        return transpurse;
    }

    /**
     * Selects the applet, keeps the card number from characters 16–31 of the reply, and optionally
     * reads two record lists from index 1 up to items: purse records when isComplete is true and,
     * when isMobile is true and nothing failed so far, a second list kept as 104-character
     * strings. The lists have separate counters, written as 최근내역개수 and 최근교통개수. Record failures
     * give -15, select failures -10, -103 is kept; always deselects.
     */
    public long getPurseRecordList(String AppletType, JSONObject jsonObj, int items, boolean isComplete, boolean isMobile) {
        beginSequence("getPurseRecordList");
        CLog.d("zalbenix3", "[getPurseRecordList]");

        long result = 0;

        byte[] ppRDataBuffer = new byte[256];

        if ( "".equals(AppletType) ) this.appletAid = "";
        else this.appletAid = "";

        CLog.i("zalbenix3","applet select") ;
        result = secureElement.select( appletAid, appletAid2, ppRDataBuffer);

        CLog.i("zalbenix3","applet select result : " + result) ;

        if (result >= 0) {
            String decRes = new String(ppRDataBuffer);
            String sw = new String(decRes.substring((int) (result * 2) - 4, (int) (result * 2)));


            if (sw.equalsIgnoreCase("9000")) {
                // Same IDep slice of the select reply as in getPurseInfo.
                String strCardNo = decRes.substring(16, 32);
                decRes.substring(62, 70);

                CLog.i("zalbenix3","applet select sw == 9000") ;

                JSONArray jsonArray = new JSONArray();
                JSONArray jsonArray2 = new JSONArray();

                int index = 1;

                // When isComplete is false no purse record is read and result is set to 0 so the
                // mobile list may still run.
                if ( isComplete ) {
                    while ( result >= 0 ) {
                        SEUtil.clearBuffer(ppRDataBuffer);
                        String rec = SEUtil.transNum2b(index); // 이력 번호 조회
                        String ReqAPP = "" + rec + "";

                        CLog.i("zalbenix3","read record [" + rec+ "]") ;
                        result = secureElement.transmit(ReqAPP.getBytes(), ppRDataBuffer);
                        CLog.i("zalbenix3","read record [" + rec+ "] result : " + result) ;

                        if (result >= 0) {
                            decRes = new String(ppRDataBuffer);
                            String sw1 = new String(decRes.substring((int) result - 4, (int) result));
                            PurseData data = new PurseData();
                            data.setStatusWord(sw1);

                            if (sw1.equalsIgnoreCase("")) {
                                CLog.i("zalbenix3","read record [" + rec + "");
                                CLog.i("zalbenix3","Tag   : " + decRes.substring(0, 2));
                                CLog.i("zalbenix3","Length: " + decRes.substring(2, 4));

                                CLog.i("zalbenix3","" + decRes.substring(4, 12));
                                CLog.i("zalbenix3","" + decRes.substring(12, 20));
                                CLog.i("zalbenix3","" + decRes.substring(20, 28));
                                CLog.i("zalbenix3","" + decRes.substring(28, 44));
                                CLog.i("zalbenix3","" + decRes.substring(44, 52));

                                data.setTag(decRes.substring(0, 2));
                                data.setLength(decRes.substring(2, 4));
                                data.setBalEp(decRes.substring(4, 12));
                                data.setNtEp(decRes.substring(12, 20));
                                data.setM(decRes.substring(20, 28));
                                data.setIdSam(decRes.substring(28, 44));
                                data.setNtSam(decRes.substring(44, 52));
                                // Here the stored data is the whole 52-character record, NtEp
                                // included, and getPurse() rather than getJson() supplies the
                                // entry.
                                data.setData(decRes.substring(0, 52));

                                jsonArray.put(data.getPurse());
                                index++;//인덱스 증가

                                // 요청한 건수까지만 읽는다.
                                if (index > items) {
                                    result = 0;
                                    break;
                                }

                            } else {
                                CLog.i("zalbenix3","read record [" + rec + "");
                                if (sw1.equalsIgnoreCase("") || sw1.equalsIgnoreCase("")) {
                                    result = 0;
                                    break;
                                }

                                result = -15;
                                break;
                            }
                        } else {
                            if ( result == -103L ) break;

                            result = -15;
                            break;
                        }
                    }
                } else {
                    result = 0;
                }

                // 교통 이력은 별도 번호로 센다.
                int mobileIndex = 1;

                // Runs only when the purse loop ended with 0 or was skipped; a -15 or -103 there
                // skips this list, whose count then reports 0.
                if ( isMobile ) {

                    if ( result >= 0 ) {
                        mobileIndex = 1;

                        while ( result >= 0 ) {
                            SEUtil.clearBuffer(ppRDataBuffer);
                            String rec = SEUtil.transNum2b(mobileIndex); // 이력 번호 조회
                            String ReqAPP = "" + rec + "";

                            CLog.i("zalbenix3","read record [" + rec+ "]") ;
                            result = secureElement.transmit(ReqAPP.getBytes(), ppRDataBuffer);
                            CLog.i("zalbenix3","read record [" + rec+ "] result : " + result) ;

                            if (result >= 0) {
                                decRes = new String(ppRDataBuffer);
                                String sw1 = new String(decRes.substring((int) result - 4, (int) result));
                                PurseData data = new PurseData();
                                data.setStatusWord(sw1);

                                if (sw1.equalsIgnoreCase("")) {
                                    CLog.i("zalbenix3","read record [" + rec + "");

                                    // Mobile records are kept whole as their first 104 characters.
                                    data.setData(decRes.substring(0, 104));

                                    jsonArray2.put(data.getPurse());

                                    mobileIndex++;//인덱스 증가

                                    // 요청한 건수까지만 읽는다.
                                    if (mobileIndex > items) {
                                        result = 0;
                                        break;
                                    }

                                } else {
                                    CLog.i("zalbenix3","read record [" + rec + "");
                                    if (sw1.equalsIgnoreCase("") || sw1.equalsIgnoreCase("")) {
                                        result = 0;
                                        break;
                                    }

                                    result = -15;
                                    break;
                                }
                            } else {
                                if ( result == -103L ) break;

                                result = -15;
                                break;
                            }
                        }
                    }
                }

                try {
                    jsonObj.put("", strCardNo);
                    // index and mobileIndex are each one past their last stored record; e.g. 5
                    // purse and no mobile records give counts 5 and 0.
                    jsonObj.put("최근내역개수", index-1);
                    jsonObj.put("최근교통개수", mobileIndex-1);
                    jsonObj.put("", jsonArray);
                    jsonObj.put("", jsonArray2);
                } catch (JSONException e) {
                }
            } else {
                CLog.i("zalbenix3","applet select sw != 9000") ;
                result = -10;
            }
        } else {
            if ( result != -103L ) {
                result = -10;
            }
        }

        appletAid = "";
        secureElement.deselect();

        CLog.d("zalbenix3", "[getPurseRecordList] result : " + result);

        finishSequence("getPurseRecordList");

        return result;
    }

    /**
     * Returns -255 without touching the card or the queue; transport and info are not read.
     */
    public long block(boolean transport, BlockUnblockData info) {
        return -255;
    }

    /**
     * Fixed 0 with no card access or queue turn.
     */
    @Override
    public int getIssueStatus() {
        return 0;
    }

    /**
     * Fixed 0 with no card access or queue turn.
     */
    @Override
    public int getMainCardSetting() {
        return 0;
    }

    /**
     * Returns 0 without filling info, jsonObj or results.
     */
    @Override
    public int getMainInfo(PurseInfoData info, JSONObject jsonObj, int[] results) {
        return 0;
    }

    /**
     * Like block, returns -255 with no card access.
     */
    public long initBlockUnblock(BlockUnblockData info) {
        return -255;
    }

    /**
     * Fixed 0 with no card access or queue turn.
     */
    @Override
    public int setMainCardSetting() {
        return 0;
    }
}
