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

/**
 * Runs chip commands one caller at a time through the shared ticket queue. Each method returns 0
 * on success, -103 from the transport unchanged, or its own negative code.
 */
public class ChipManager extends SecureElementInterface implements IZalbenixChipManager {

    private final String logTag2 = "zalbenix3";
    private String appletAid = null;
    private String appletAid2 = null;

    /**
     * Session step marker: -1 before any step, 8 after appendRecord, 0 after a successful cancel.
     * cancelLoad needs 4 and cancelPurchase needs 10.
     */
    private byte selectState = -1;

    private boolean refundState = true;

    private ChipManagerQueue chipManagerQueue;
    private SecureElementInterface mSeInterface;
    private int gBalance;


    /**
     * Set only after a successful cancelLoad or cancelPurchase; 0 until then.
     */
    private long lastTransactionTime = 0;

    private PurseInfoData gPurseInfo = new PurseInfoData();

    public ChipManager(Context context, Object telecomTerminal, String appletAid1, String appletAid2) {
        super();
        setSecureElementInterface(context, telecomTerminal, appletAid1);
        // select and transmit go through this object's own SecureElementInterface methods, set up
        // by the call above.
        mSeInterface = this;
        this.appletAid = appletAid1;
        this.appletAid2 = appletAid2;
        chipManagerQueue = ChipManagerQueue.getInstance();
        CLog.d("mAppletId is " + this.appletAid + " telecomInstance is " + telecomTerminal + "mChipManagerQueue is " + chipManagerQueue);
    }

    private void finishSequence(String method_name) {
        CLog.i(logTag2, "ChipManager " + method_name + " [END] ");
        CLog.i(logTag2, "ChipManager " + method_name + " queueCurSeq : " + chipManagerQueue.queueCurSeq);
        // Advancing the turn releases the caller holding the next ticket; it wraps to 0 after 9 to
        // match the ticket numbers handed out in beginSequence.
        chipManagerQueue.queueCurSeq = (chipManagerQueue.queueCurSeq + 1) % 10;
    }

    /**
     * Every public method that calls this must reach finishSequence exactly once on every return
     * path, or later callers sleep in this loop for good. Tickets wrap at 10, so only ten
     * outstanding callers can be told apart.
     */
    private void beginSequence(String method_name) {
        // take a ticket and wait until the queue reaches it
        int cmpQueSeq = chipManagerQueue.queueLastSeq % 10;
        chipManagerQueue.queueLastSeq = (chipManagerQueue.queueLastSeq + 1) % 10;
        while (cmpQueSeq != chipManagerQueue.queueCurSeq) {
            try {
                Thread.sleep(10);
            } catch (Exception e) {
            }
        }
        CLog.d("JEH", "ChipManager " + method_name + " [START] ");
    }

    public long appendRecord(TTCardUpdateData data) {
        beginSequence("appendRecord");
        String ret = null;
        long rtnValue;
        CLog.d(logTag2, "[appendRecord]");
        byte[] rxData = new byte[256];

        CLog.i(logTag2, "appendRecord result");
        rtnValue = mSeInterface.transmit(data.getAppendData().getBytes(), rxData);
        CLog.i(logTag2, "appendRecord : " + rtnValue);
        if (rtnValue >= 0) {
            ret = new String(rxData);
            // Unlike select, the transmit result is used directly as a character count of the hex
            // response, so the status word is its last four characters; a result of 4 means a bare
            // status word with no data.
            ret = new String(ret.substring((int) rtnValue - 4, (int) rtnValue));
            data.setStatusWord(ret);
            if (ret.equalsIgnoreCase("9000")) {
                CLog.i(logTag2, "appendRecord sw == 9000");
                selectState = 8;
                rtnValue = 0;
            } else {
                CLog.i(logTag2, "appendRecord sw != 9000");
                rtnValue = -12;
            }

        } else if (rtnValue != -103) {
            // -103 is returned as is so callers can tell it apart; every other negative transport
            // result becomes this method's own code, -12.
            rtnValue = -12;
        }
        // After success the applet stays selected so the next command in the same session, which
        // expects state 8, can use it; only a failure ends the session here.
        if (rtnValue < 0){
            mSeInterface.deselect();
        }
        CLog.d(logTag2, "[appendRecord] result : " + rtnValue);
        finishSequence("appendRecord");
        return rtnValue;
    }


    public long cancelLoad(CancelLoadData data) {
        beginSequence("cancelLoad");
        long rtnValue;
        String ret = null;
        CLog.d(logTag2, "[cancelLoad]");
        byte[] rxData = new byte[256];

        // No select is issued here: this runs only inside a session already left in state 4, and
        // any other state returns -72 without touching the chip.
        if (selectState == 4) {
            String sendData = "";
            // With both date-time and type present the longer command form is sent; if either is
            // null the short form leaves them out.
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
            rtnValue = mSeInterface.transmit(sendData.getBytes(), rxData);
            CLog.i(logTag2, "cancelload result : " + rtnValue);
            if (rtnValue >= 0) {
                ret = new String(rxData);
                ret = new String(ret.substring((int) rtnValue - 4, (int) rtnValue));
                data.setStatusWord(ret);
                if (ret.equalsIgnoreCase("9000")) {
                    CLog.i(logTag2, "cancelload sw == 9000");
                    ret = new String(rxData);

                    // The response is hex text: eight characters (four bytes) of balance, then
                    // eight of Sign3.
                    CLog.i(logTag2, "BalEp    : " + ret.substring(0, 8));
                    CLog.i(logTag2, "Sign3    : " + ret.substring(8, 16));

                    data.setBalEp(ret.substring(0, 8));
                    data.setSign3(ret.substring(8, 16));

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
        // Only a fully successful cancel stamps the time; the applet is deselected either way.
        if (rtnValue == 0){
            lastTransactionTime = System.currentTimeMillis();
        }
        mSeInterface.deselect();
        CLog.d(logTag2, "[cancelLoad] result : " + rtnValue);
        finishSequence("cancelLoad");
        return rtnValue;
    }

    public long cancelPurchase(RepurCancelData data) {
        beginSequence("cancelPurchase");
        long rtnValue;
        String ret = null;
        CLog.d(logTag2, "[cancelPurchase]");
        byte[] rxData = new byte[256];

        // Requires state 10 from an earlier step of the same session; otherwise the method
        // deselects and returns -75 at once.
        if (selectState == 10) {
            String sendData = "";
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

                SEUtil.clearBuffer(rxData);
                // ntsaml is inserted as text between the header and the trailing "00", so it must
                // already be hex-encoded.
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
        mSeInterface.deselect();
        CLog.d(logTag2, "[clearNtSam] result : " + rtnValue);
        finishSequence("clearNtSam");
        return rtnValue;
    }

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
            ret = new String(ret.substring((int) (rtnValue * 2) - 4, (int) (rtnValue * 2)));
            if (ret.equalsIgnoreCase("9000")) {
                CLog.i(logTag2, "applet select sw == 9000");
                CLog.i(logTag2, "get data");

                SEUtil.clearBuffer(rxData);
                // Only the first two hex characters of the reply, one byte, are kept as the
                // life-cycle value; appletVersion is only logged.
                rtnValue = mSeInterface.transmit("00CA010401".getBytes(), rxData);
                CLog.i(logTag2, "get data result : " + rtnValue);
                if (rtnValue >= 0) {
                    ret = new String(rxData);
                    ret = new String(ret.substring((int) rtnValue - 4, (int) rtnValue));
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
                rtnValue = mSeInterface.transmit("00CA010008".getBytes(), rxData);
                CLog.i(logTag2, "get data result : " + rtnValue);
                if (rtnValue >= 0) {
                    ret = new String(rxData);
                    ret = new String(ret.substring((int) rtnValue - 4, (int) rtnValue));
                    data.setStatusWord(ret);
                    if (ret.equalsIgnoreCase("9000")) {
                        CLog.i(logTag2, "get data sw == 9000");

                        ret = new String(rxData);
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
                    rtnValue = 0;
                } else if (rtnValue != -103) {
                    rtnValue = -11;
                }
            } else if (ret.equalsIgnoreCase("6999")) {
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
                rtnValue = mSeInterface.transmit("904C000004".getBytes(), rxData);
                CLog.i(logTag2, "read balance result : " + rtnValue);
                if (rtnValue >= 0) {
                    ret = new String(rxData);
                    ret = new String(ret.substring((int) rtnValue - 4, (int) rtnValue));
                    // Both status bytes are written to sw whatever they are, so sw needs at least
                    // two elements; for example "6A82" gives 0x6A and 0x82.
                    int responseCheck1 = Integer.parseInt(ret.substring(0,2),16);
                    int responseCheck2 = Integer.parseInt(ret.substring(2,4),16);
                    sw[0] = ((byte)responseCheck1);
                    sw[1] = ((byte)responseCheck2);
                    if (ret.equalsIgnoreCase("9000")) {

                        ret = new String(rxData);

                        // Four bytes as eight hex characters, for example "0000C350" is 50000.
                        // parseInt rejects 80000000 and above with NumberFormatException.
                        retBalance[0] = Integer.parseInt(ret.substring(0, 8), 16);
                        // Keeps the last balance read successfully; failed reads leave it
                        // unchanged.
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

    @Override
    public long getBalanceAll(int appletVersion, JSONObject data) {
        beginSequence("getBalanceAll");
        String ret = null;
        long rtnValue;
        CLog.d(logTag2, "[getBalanceAll]");
        CLog.i(logTag2, "appletVersion : " + appletVersion);

        // Only applet version 3 takes the combined balance read; any other version gets status
        // "6A81" in data and -60 without any chip access.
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


                    // -1 in the JSON marks a balance that was not read.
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
                    // If the plain balance read fails, data is left untouched and the method
                    // returns early, still releasing its ticket.
                    if (rtnValue < 0) {
                        mSeInterface.deselect();
                        CLog.d(logTag2, "[getBalanceAll] result : " + rtnValue);
                        finishSequence("getBalanceAll");
                        return rtnValue;
                    }


                    CLog.i(logTag2, "read balance all");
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
                            // 6A86 is accepted as success: the JSON then carries the plain
                            // balance, both split values stay at -1, and the status entry holds
                            // 6A86.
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
                    // The JSON is written even when the second read fails, so callers must check
                    // the return value and the status entry, not the balances alone. A
                    // JSONException here is ignored.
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
                data.put("상태코드", "6A81");
            } catch (JSONException je) {

            }
            rtnValue = -60;
        }
        CLog.d(logTag2, "[getBalanceAll] result : " + rtnValue);
        finishSequence("getBalanceAll");
        return rtnValue;
    }
}
