// Stand-in (device) of the Cashbee NFC library's interface (com.mideren.zalbenix30), which no
// registry serves; there is no NFC radio or card server here. It reads and charges the
// TransitCard the chip manager was handed (stubs' com.zalbenix.chipmanager): the card info is the
// card's number, balance and kind; a charge loads the amount onto the card when transaction data
// was given and the card can hold it. Every request ends in one onResult on the main thread, with
// the library's codes (ZalbenixResultCode) and, on failure, {"code": ...} as the app's error
// handler reads it.
package com.mideren.zalbenix30;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mideren.zalbenix30.callback.ZalbeNixListener;
import com.mideren.zalbenix30.support.ZalbenixResultCode;
import com.zalbenix.chipmanager.ChipManager;
import com.zalbenix.chipmanager.TransitCard;

import org.json.JSONException;
import org.json.JSONObject;

public class ZalbenixInterface {

    /** Card information could not be read (no card tagged). */
    static final String ERROR_CARD_INFO = "CBAPP_98004";
    /** The charge would take the card over its maximum balance. */
    static final String ERROR_OVER_MAX = "CBAPP_98006";

    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile ZalbeNixListener listener;
    private volatile ChipManager chipManager;

	public void initialize(Context context, String prefernce, String loading, String ad_id, String pkg_name, String pkg_ma, String pkg_st, String date, String ver, String pkg_tt, int bits, int signed, boolean nfc){
        chipManager = new ChipManager();
    }

    /** The tagged card's number (카드번호), balance (카드잔액) and kind (권종). */
	public void getCardInfo(){
        TransitCard card = tagged();
        if (card == null) {
            fail(ZalbenixResultCode.M_CODE_CARD_INFO_RESULT, ERROR_CARD_INFO);
            return;
        }
        JSONObject info = new JSONObject();
        try {
            info.put("카드번호", card.number);
            info.put("카드잔액", String.valueOf(card.balance()));
            info.put("권종", card.kind);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        result(ZalbenixResultCode.M_CODE_CARD_INFO_RESULT, ZalbenixResultCode.S_SUCCESS, info.toString());
    }

    /** Loads int_cstmAmout onto the tagged card, paid by the transaction data cardPw. */
	public void requestChargeByNFC2Zalbenix(int int_cstmAmout, int provPont, String cardNo, String cardPw) {
        TransitCard card = tagged();
        if (card == null || cardPw == null || cardPw.isEmpty()) {
            fail(ZalbenixResultCode.M_CODE_DEMAND_LIST_RESULT, ERROR_CARD_INFO);
            return;
        }
        if (!card.load(int_cstmAmout)) {
            fail(ZalbenixResultCode.M_CODE_DEMAND_LIST_RESULT, ERROR_OVER_MAX);
            return;
        }
        result(ZalbenixResultCode.M_CODE_DEMAND_LIST_RESULT, ZalbenixResultCode.S_SUCCESS,
                "{\"카드잔액\":\"" + card.balance() + "\"}");
    }

	public void setOnZalbeNixListener(ZalbeNixListener zalbeNixListener) {
        listener = zalbeNixListener;
    }

    /** The chip manager made by initialize (null before). */
	public ChipManager getChipManager(){
    	return chipManager;
    }

	@Override
	public void finalize(){
        ChipManager chip = chipManager;
        chipManager = null;
        if (chip != null) chip.release();
    }

    private TransitCard tagged() {
        ChipManager chip = chipManager;
        return chip == null ? null : chip.card();
    }

    private void fail(int mainCode, String code) {
        result(mainCode, ZalbenixResultCode.S_FAIL, "{\"code\":\"" + code + "\"}");
    }

    private void result(int mainCode, int subCode, String message) {
        main.post(() -> {
            ZalbeNixListener heard = listener;
            if (heard != null) heard.onResult(mainCode, subCode, message);
        });
    }
}
