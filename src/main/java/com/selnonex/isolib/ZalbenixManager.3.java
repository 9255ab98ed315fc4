package com.selnonex.isolib;

import android.content.Context;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.text.TextUtils;
import com.selnonex.isolib.callback.ZalbeNixListener;
import com.selnonex.isolib.processor.ZalbenixTransactor;
import com.selnonex.isolib.support.CLog;
import com.selnonex.isolib.support.Common;
import com.selnonex.isolib.support.Constant;
import com.selnonex.isolib.support.LocalPreference;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each call reports through ZalbeNixListener.onResult(code, status, payload). Status 0 means
 * success and -1 means failure with an error JSON. A NetworkException is always reported as 1300,
 * whatever the operation. Calls guarded by isReady return without any callback when it is false.
 */
public class ZalbenixManager {
    protected Context mContext;
    protected ZalbenixTransactor mTransactor;
    protected ZalbeNixListener mZalbeNixListener;

	/**
	 * SimpleDateFormat is not thread-safe, so calls from several threads must not share this
	 * instance unsynchronised.
	 */
	private SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

    public void getRecoveryDetail(String trNo) {
        if (!isReady()) return;
        try {
            // Every field below is read with getString, so one missing field throws and is
            // reported as 01053 instead of a partial result.
            JSONObject ret = mTransactor.requestDetailRecoveryData(trNo);

            JSONObject obj = new JSONObject();
            obj.put("오류일자", ret.getString("trPrgstUptDtti"));
            obj.put("수단코드", ret.getString("mobSttMeanCd"));
            obj.put("가맹점코드", ret.getString("mchtNo"));
            obj.put("충전요청금액", ret.getString("chargRqstAmt"));
            obj.put("충전수수료금액", ret.getString("chargFeeAmt"));
            obj.put("충전금액", ret.getString("chargSttAmt"));
            obj.put("거래관리번호", ret.getString("chargMobTrNo"));
            obj.put("모바일거래상태코드", ret.getString("mobTrStsCd"));
            mZalbeNixListener.onResult(8016, 0, obj.toString());
        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(8016, -1, e.getJson());
        } catch (Exception e) {
            // A JSONException from a missing field ends up here, not in the ZalbenixException
            // branch.
            mZalbeNixListener.onResult(8016, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01053, Constant.ERROR_CBAPP_01053_MSG).getJson());
        }
    }
    
    public void getRecoveryList() {
        if (!isReady()) return;
        try {
            JSONArray array = mTransactor.getRecoveryList();

            JSONObject obj = new JSONObject();
            JSONArray recoveryArray = new JSONArray();
            int recoveryCount = array.length();

            // The count is stored as a string, e.g. three entries give "3". An empty array gives
            // "0" and an empty list.
            obj.put("개수", "" + recoveryCount);

            // a malformed list entry is reported as its own error code
            try {
                // This inner try turns any failure while reading an entry into 00030, so a
                // malformed list never reaches the outer generic 01021. Only trNo is read with
                // optString, so an entry without it becomes "" while any other missing field fails
                // the whole list.
                for (int i = 0; i != recoveryCount; i++) {
                    JSONObject ret = array.getJSONObject(i);

                    JSONObject recoveryObj = new JSONObject();
                    recoveryObj.put("업무구분상세코드", ret.getString("recyTrDvCd"));
                    recoveryObj.put("거래관리번호", ret.optString("trNo"));
                    recoveryObj.put("금액", ret.getString("trAmt"));
                    recoveryObj.put("오류일자", ret.getString("uncfTrOcDtti"));
                    recoveryArray.put(recoveryObj);
                }

                obj.put("리스트", recoveryArray);
            } catch (Exception e) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00030, Constant.ERROR_CBAPP_00030_MSG);
            }

            mZalbeNixListener.onResult(8015, 0, obj.toString());
        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(8015, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(8015, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01021, Constant.ERROR_CBAPP_01021_MSG).getJson());
        }
    }

    public void getRefundCode() {
        if (!isReady()) return;
        try {
            JSONObject obj = new JSONObject();

            JSONArray bankArray = new JSONArray();
            // Only BANKING_NAME sets the loop length. BANKING_CODE must have at least as many
            // entries, or the index error is caught and reported as 00012.
            int bankCount = Common.BANKING_NAME.length;
            for(int i =0; i!=bankCount; i++) {
                JSONObject bankObj = new JSONObject();
                bankObj.put("은행코드", Common.BANKING_CODE[i]);
                bankObj.put("은행명", Common.BANKING_NAME[i]);
                bankArray.put(bankObj);
            }
            obj.put("은행코드", bankArray);


            JSONArray reasonArray = new JSONArray();
            // Only REFOUND_REASON sets the length, so REFOUND_REASON_CODE must be at least as
            // long. A shortfall is reported as 00012.
            int reasonCount = Common.REFOUND_REASON.length;
            for(int i =0; i!=reasonCount; i++) {
                JSONObject reasonObj = new JSONObject();
                reasonObj.put("환불사유", Common.REFOUND_REASON[i]);
                reasonObj.put("환불사유코드", Common.REFOUND_REASON_CODE[i]);
                reasonArray.put(reasonObj);
            }
            obj.put("환불코드", reasonArray);

            mZalbeNixListener.onResult(1406, 0, obj.toString());
        } catch (Exception e) {
            mZalbeNixListener.onResult(1406, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00012, Constant.ERROR_CBAPP_00012_MSG).getJson());
        }
    }

    /**
     * This variant reports to the listener passed in rather than mZalbeNixListener, and forwards
     * the transactor's result as its string form.
     */
    public void getRefundDetail(String pMobTrNo, ZalbeNixListener pListener) {
        if (!isReady()) return;
        try {
            pListener.onResult(10031, 0, mTransactor.requestRefundableHistory(pMobTrNo).toString());
        } catch (NetworkException e) {
            pListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            pListener.onResult(10031, -1, e.getJson());
        } catch (Exception e) {
            pListener.onResult(10031, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99056, Constant.ERROR_CBAPP_99056_MSG).getJson());
        }
    }

    public void getRefundHistory() {
        getRefundHistory(mZalbeNixListener);
    }

    public void getRefundList(ZalbeNixListener pListener) {
        if (!isReady()) return;
        try {
            pListener.onResult(10027, 0, mTransactor.getRefundList().toString());
        } catch (NetworkException e) {
            pListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            pListener.onResult(10027, -1, e.getJson());
        } catch (Exception e) {
            pListener.onResult(10027, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02003, Constant.ERROR_CBAPP_02003_MSG).getJson());
        }
    }

    public void getRsaKey() {
        getRsaKey(mZalbeNixListener);
    }

    public void getSamsungCardPaymentUrl(int moneyAmount, int feeAmount) {
        if (!isReady()) return;
        try {
            // The sum is an int and wraps on overflow. For example, 10000 + 500 puts 10500 into
            // the URL.
            int paymentAmount = moneyAmount + feeAmount;
            JSONObject ret = new JSONObject();
            ret.put("url", "https://mob.payservice.example:60009/inetcharg/sscrd/RequestCB.do?cmprgGdsNm=payservice&cmprgRqstAmt=" + paymentAmount);
            mZalbeNixListener.onResult(1416, 0, ret.toString());
        } catch (Exception e) {
            mZalbeNixListener.onResult(1416, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00040, Constant.ERROR_CBAPP_00040_MSG).getJson());
        }
    }

    public void getServiceCenter() {
        if (!isReady()) return;
        try {
            JSONObject ret = new JSONObject();
            ret.put("홈페이지", "https://www.payservice.example/");
            ret.put("전화번호", "1599-0000");
            ret.put("상담시간", "평일 09시~18시까지");
            mZalbeNixListener.onResult(1402, 0, ret.toString());
        } catch (Exception e) {
            mZalbeNixListener.onResult(1402, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99003, Constant.ERROR_CBAPP_99003_MSG).getJson());
        }
    }

    public void getShinhanCardPaymentUrl(int moneyAmount, int feeAmount) {
        if (!isReady()) return;
        try {
            // Same int sum as the Samsung URL. For example, 20000 + 0 gives X_AMOUNT=20000.
            int paymentAmount = moneyAmount + feeAmount;
            JSONObject ret = new JSONObject();
            ret.put("url", "https://mob.payservice.example:60010/01/0/01/1/1/2/1/charge/initialShinhanSafeClickRqst.do?X_AMOUNT=" + paymentAmount);
            mZalbeNixListener.onResult(1415, 0, ret.toString());
        } catch (Exception e) {
            mZalbeNixListener.onResult(1415, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00039, Constant.ERROR_CBAPP_00039_MSG).getJson());
        }
    }

    /**
     * There is no isReady check here, so this URL can be requested before the manager is ready.
     * Build.MODEL is inserted as it is.
     */
    public void getSupportedDeviceUrl() {
        try {
            JSONObject ret = new JSONObject();
            ret.put("url", "https://mob.payservice.example:60010/api/configuration/CBWhiteListInfo.do?model=" + Build.MODEL + "&services=payservice");
            mZalbeNixListener.onResult(1410, 0, ret.toString());
        } catch (Exception e) {
            mZalbeNixListener.onResult(1410, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00023, Constant.ERROR_CBAPP_00023_MSG).getJson());
        }
    }

    public void getTerms(String pCode) {
        getTerms(pCode, mZalbeNixListener);
    }

    /**
     * This method has no NetworkException branch, so such errors land in one of the two branches
     * below and are reported under 2001, not 1300.
     */
    public void getTicketInfo() {
        if (!isReady()) return;
        try {
            mZalbeNixListener.onResult(2001, 0, mTransactor.getTicketInfo().toString());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(2001, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(2001, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98001, Constant.ERROR_CBAPP_98001_MSG).getJson());
        }
    }

    public ZalbenixTransactor getTransactor() {
        return mTransactor;
    }

    public void getUserInfoLookup() {
        getUserInfoLookup(mZalbeNixListener);
    }

    public void hideMobTrInList(String pMobTrNo, String pType, String pProcessCode) {
        hideMobTrInList(pMobTrNo, pType, pProcessCode, mZalbeNixListener);
    }

    public void incheonCardDexpUpdate(String pCustGenderDvCd, String pCustBrdt, String pWapsnNo, String pWapsnCrno, String pCusrTittCd, String pUseStrtDt, String pUseEndDt) {
        incheonCardDexpUpdate(pCustGenderDvCd, pCustBrdt, pWapsnNo, pWapsnCrno, pCusrTittCd, pUseStrtDt, pUseEndDt, mZalbeNixListener);
    }

    public void incheonCardTicketinfoAppend(String pWapsnNo, String pWalTypeCd, String pInspSeq) {
        incheonCardTicketinfoAppend(pWapsnNo, pWalTypeCd, pInspSeq, mZalbeNixListener);
    }

    /**
     * The result is true only when the stored flag is exactly "Y". Any other value, including
     * null, returns false and writes nothing. The EZL values are filled only when empty and are
     * never overwritten.
     */
    public boolean isIssuedStatus() {
        boolean isComplete = false;
        if("Y".equals(LocalPreference.getVtlsuCmptYn(mContext))){
            //발급이 완료된 경우, 비어 있는 EZL 저장값을 기존 값으로 채움
            if(TextUtils.isEmpty(LocalPreference.getEzlMobUsrUiccNo(mContext)))
                LocalPreference.setEzlMobUsrUiccNo(mContext, LocalPreference.getMobUsrUiccNo(mContext));
            if(TextUtils.isEmpty(LocalPreference.getEzlCshbCrdno(mContext)))
                LocalPreference.setEzlCshbCrdno(mContext, LocalPreference.getCshbCrdno(mContext));
            isComplete = true;
        }

        return isComplete;
    }

    public boolean isNfcOn() {
        // getDefaultAdapter returns null on devices without NFC, which counts as off.
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(mContext);
        if(null==nfcAdapter)
            return false;
        return nfcAdapter.isEnabled();
    }

    public void isPlateRefundable(String pMobTrNo) {
        isRefundable(pMobTrNo);
    }

    public void isPlateRefundable2(String pMobTrNo) {
        isPlateRefundable2(pMobTrNo, mZalbeNixListener);
    }

    public void isProvision() {
        isProvision(mZalbeNixListener);
    }

    public void isRefundable() {
        isRefundable("");
    }

    public void isRefundable2(String pMobTrNo) {
        isRefundable2(pMobTrNo, mZalbeNixListener);
    }

    public void readPurseTmoney(String pRSAString, boolean pIsCash, boolean pRefresh) {
        readPurseTmoney(pRSAString, pIsCash, pRefresh, mZalbeNixListener);
    }

    public void regCNCard(String pPasmprRelDvCd, String pUsimUiccNo, String pApninfoSbscrNo, String pSubsLineNoNw, String pBlthTakeUnusualCnt, String pChwnAthnAthStatCd, String pMpsIfKey, ZalbeNixListener pListener) {
        if (!isReady()) return;
        try {
            pListener.onResult(6024, 0, mTransactor.regCNCard(pPasmprRelDvCd, pUsimUiccNo, pApninfoSbscrNo, pSubsLineNoNw, pBlthTakeUnusualCnt, pChwnAthnAthStatCd, pMpsIfKey).toString());
        } catch (NetworkException e) {
            pListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            pListener.onResult(6024, -1, e.getJson());
        } catch (Exception e) {
            pListener.onResult(6024, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_050703, Constant.ERROR_CBAPP_050703_MSG).getJson());
        }
    }

    public void registerCNOtherCI(String pCheckData, ZalbeNixListener pListener) {
        if (!isReady()) return;
        try {
            pListener.onResult(6026, 0, mTransactor.registerCNOtherCI(pCheckData).toString());
        } catch (NetworkException e) {
            pListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            pListener.onResult(6026, -1, e.getJson());
        } catch (Exception e) {
            pListener.onResult(6026, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_050705, Constant.ERROR_CBAPP_050705_MSG).getJson());
        }
    }

    public void registerTaxSave(String pCustNm, String pFmlBrdt, String pFmlHpNo, String pFmlMobMedCd, String pTaxTxpyRegNo, String pTaxTxpyRegNoDeleteYn, String pPams) {
        registerTaxSave(pCustNm, pFmlBrdt, pFmlHpNo, pFmlMobMedCd, pTaxTxpyRegNo, pTaxTxpyRegNoDeleteYn, pPams, mZalbeNixListener);
    }

    public void requestChargeByNFC(String pTradeId, String pAmount, String pMobCardSn, String pMobCardNm, String pTransitCardPayload) {
        requestChargeByNFC(pTradeId, pAmount, pMobCardSn, pMobCardNm, pTransitCardPayload, mZalbeNixListener);
    }

    public void requestChargeGift(int amount, String pZalbeNixUID) {
        requestChargeGift(amount, pZalbeNixUID, mZalbeNixListener);
    }

    /**
     * The transactor call takes the card number first and then the UID, the reverse of
     * requestRejectGift below. Keep each call's order as it is.
     */
    public void requestGiftCancel(String zalbenixUID, String cardNo) {
        if (!isReady()) return;
        try {
            mTransactor.requestDeleteGiftReq(cardNo, zalbenixUID);
            // On success the payload is a fixed text message, not JSON, unlike most other calls.
            mZalbeNixListener.onResult(4010, 0, "선물 요청 취소/거부 완료");
        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(4010, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(4010, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02011, Constant.ERROR_CBAPP_02011_MSG).getJson());
        }
    }

    public void requestGiftDenial(String zalbenixUID, String cardNo) {
        if (!isReady()) return;
        try {
            // The argument order here is UID first, then card number.
            mTransactor.requestRejectGift(zalbenixUID, cardNo);
            mZalbeNixListener.onResult(4009, 0, "선물거부/취소 성공");
        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(4009, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(4009, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02012, Constant.ERROR_CBAPP_02012_MSG).getJson());
        }
    }

    public void requestGiftReceive(int amount, String pZalbeNixUID, String pAuthKey) {
        if (!isReady()) return;
        try {
            // The transactor's return value is not forwarded; the listener gets a fixed text
            // message on success.
            mTransactor.requestChargeGift(amount, 0, amount, pAuthKey, pZalbeNixUID).toString();
            mZalbeNixListener.onResult(4008, 0, "선물 환수 완료");
        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(4008, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(4008, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02003, Constant.ERROR_CBAPP_02003_MSG).getJson());
        }
    }

    public void requestGiftSend(int amount, String targetCardNo, String authKey, boolean isAdult) {
        if (!isReady()) return;
        int moneyAmount = amount;

        try {
            // The balance is checked before the recipient lookup, so an amount above the balance
            // fails with 02028 without calling checkZalbenixCardNumber. An amount equal to the
            // balance passes.
            if (moneyAmount > mTransactor.getBalanceByUsim()) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02028, Constant.ERROR_CBAPP_02028_MSG);
            }

            JSONObject ret = new JSONObject(mTransactor.checkZalbenixCardNumber(targetCardNo));
            JSONArray jArray = ret.getJSONArray("list");
            boolean isTarget = false;
            String zalbenixUID = "";
            // The loop stops at the first accepted entry, and zalbenixUID then holds that entry's
            // cshbCrdno. An empty or fully rejected list leaves isTarget false, and the send fails
            // with 02004.
            for (int i = 0; i < jArray.length(); i++) {
                JSONObject obj = jArray.getJSONObject(i);
                String mobDvCd = obj.getString("tccMobDvCd");
                zalbenixUID = obj.getString("cshbCrdno");

                CLog.d("DEV", "tccMobDvCd : " + mobDvCd + " , cshbCrdno : " + zalbenixUID);
                //목적 구매 조건 확인
                boolean isPaymentTarget;
                // An adult purchase accepts any entry whose tccMobDvCd is neither "07" nor "05"; a
                // non-adult purchase accepts only "07". The second line inverts the first, so keep
                // both together when changing the codes.
                if (isAdult) { //성인용 구매
                    isPaymentTarget = "07".equals(mobDvCd) || "05".equals(mobDvCd);
                    isPaymentTarget = !isPaymentTarget;
                } else { //진폴용 구매
                    isPaymentTarget = "07".equals(mobDvCd);
                }
                if (isPaymentTarget == true) { //구매 정상
                    isTarget = true;
                    break;
                }
            }
            if (!isTarget) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02004, "선물 수신인이 미등록 회원입니다.");
            }
            // The amount fills the first and third positions with 0 between them, the same pattern
            // requestGiftReceive uses.
            String result = mTransactor.requestGiftSendInZalbenix(moneyAmount, 0, moneyAmount, targetCardNo, authKey, zalbenixUID, "");
            mZalbeNixListener.onResult(4003, 0, result);
        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(4003, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(4003, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02004, Constant.ERROR_CBAPP_02004_MSG).getJson());
        }
    }

    /**
     * This method skips the isReady, balance and recipient checks that requestGiftSend performs,
     * and passes its arguments straight into the same transactor call.
     */
    public void requestGiftSendTest(int amount, String auth_key, String _ret, String _phone, ZalbeNixListener pListener) {
        try {
            pListener.onResult(4003, 0, mTransactor.requestGiftSendInZalbenix(amount, 0, amount, auth_key, _ret, _phone, ""));
        } catch (NetworkException e) {
            pListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            pListener.onResult(4003, -1, e.getJson());
        } catch (Exception e) {
            pListener.onResult(4003, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02004, Constant.ERROR_CBAPP_02004_MSG).getJson());
        }
    }

    public void requestIssuedInit() {
        if (!isReady()) return;
        try {
            //더미서버인 경우만
            if (Common.SERVER_IP.equals("https://dev-mob.payservice.example")) {
                mTransactor.requestIssuedInit();
                mZalbeNixListener.onResult(99999, 0, "사용자 정보 초기화 완료");
            } else {
                mZalbeNixListener.onResult(99999, -1, "테스트서버만 사용가능");
            }
        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(99999, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(99999, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01006, "사용자정보 초기화 실패").getJson());
        }
    }

}
