package com.selnonex.isolib;

import android.content.Context;
import android.text.TextUtils;

import com.zalbenix.chipmanager3.ChipManager;
import com.selnonex.isolib.callback.ZalbeNixListener;
import com.selnonex.isolib.processor.ZalbenixTransactor;
import com.selnonex.isolib.support.CLog;
import com.selnonex.isolib.support.Common;
import com.selnonex.isolib.support.Constant;
import com.selnonex.isolib.support.Utility;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import android.os.Build;
import android.nfc.NfcAdapter;
import com.selnonex.isolib.support.LocalPreference;
import com.selnonex.isolib.support.RSAUtil;
import java.net.URLDecoder;
import java.security.PublicKey;
import com.selnonex.isolib.support.MideRenDESUtil;
import org.json.JSONException;
import com.selnonex.isolib.support.Kinesis;
import com.selnonex.isolib.packet.ZalbenixResponse;
import com.selnonex.isolib.common.network.NetworkListener;
import com.selnonex.isolib.common.network.WebParam;
import java.util.HashMap;
import java.util.Calendar;
import com.zalbenix.chipmanager3.entity.PurseInfoData;
import com.zalbenix.chipmanager3.SecureElementInterface;

// Entry points of the SDK; each call reports its result code and payload to a ZalbeNixListener.
public class ZalbenixManager {
    /**
     * Only setMobiliansPaymentCharge writes these amounts, after its result code check has passed.
     */
    private int chargeAmount = 0;
    private int bonusAmount                 = 0;
    private int pointAmount                 = 0;
    /**
     * SimpleDateFormat keeps mutable state, so this shared instance must not be used from several
     * threads at once.
     */
    private SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);
    private String cachedFeeInfo            = null;

    protected ChipManager   mChipManager;

    /**
     * 서비스 실행을 위한 어플리케이션 컨텍스트.
     */
    protected Context mContext;

    /**
     * 서비스 연동을 위한 Transactor.
     */
    protected ZalbenixTransactor mTransactor;

    /**
     * 캐시비 SDK의 콜백 리스너.<br>
     * 캐시비 서비스로부터 받은 정보를 결과 코드와 데이터로 나눠서 콜백을 호출한다.
     */
    protected ZalbeNixListener mZalbeNixListener;

    /**
     * Maps an age to a decade band, for example 35 gives 3. Anything below 20, including
     * negatives, gives 1. Ages 80 and above give 9, and no value gives 8.
     */
    private int getAgeGroup(int year) {
        int age;
        if (year < 20) {
            age = 1;
        } else if (year < 30) {
            age = 2;
        } else if (year < 40){
            age = 3;
        } else if (year < 50) {
            age = 4;
        } else if (year < 60) {
            age = 5;
        } else if (year < 70) {
            age = 6;
        } else if (year < 80) {
            age = 7;
        } else {
            age = 9;
        }
        return age;
    }

    /**
     * Rebuilds the "newStpl" list with a Y/N flag appended to each entry. Codes in y win over
     * codes in n. Codes in neither keep the flag from "usStplAgYnVl". Each entry needs at least
     * four colon-separated fields. For example, newStpl "A:1:2:3,B:4:5:6" with y="A" and n="B"
     * gives "A:1:2:3:Y,B:4:5:6:N".
     */
    private String buildStplFlags(String y, String n) throws ZalbenixException {
        // getAgreeYn also reads getStpl() without a null check, so this guard has to run before
        // the loop.
        if (mTransactor.getStpl() == null) {
            throw new ZalbenixException(Constant.ERROR_API,
                                    Constant.ERROR_CBAPP_99043,
                                    Constant.ERROR_CBAPP_99043_MSG);
        }

        StringBuffer newStpl = new StringBuffer();
        ArrayList<String> yList = new ArrayList<String>();
        for (String yks: y.split(",")) {
            yList.add(yks);
        }
        ArrayList<String> nList = new ArrayList<String>();
        for (String yks: n.split(",")) {
            nList.add(yks);
        }

        String[] tempStpl = mTransactor.getStpl().optString("newStpl").split(",");
        String[][] defaultStpl = new String[tempStpl.length][];
        for(int index = 0 ; index < tempStpl.length; index++){
            defaultStpl[index] = tempStpl[index].split(":");
        }

        for (int i = 0 ; i < defaultStpl.length ; i++) {
            if (yList.contains(defaultStpl[i][0])) {
                newStpl.append(defaultStpl[i][0]).append(":")
                        .append(defaultStpl[i][1]).append(":")
                        .append(defaultStpl[i][2]).append(":")
                        .append(defaultStpl[i][3]).append(":")
                        .append("Y").append(",");
            } else if (nList.contains(defaultStpl[i][0])) {
                newStpl.append(defaultStpl[i][0]).append(":")
                        .append(defaultStpl[i][1]).append(":")
                        .append(defaultStpl[i][2]).append(":")
                        .append(defaultStpl[i][3]).append(":")
                        .append("N").append(",");
            } else {
                newStpl.append(defaultStpl[i][0]).append(":")
                        .append(defaultStpl[i][1]).append(":")
                        .append(defaultStpl[i][2]).append(":")
                        .append(defaultStpl[i][3]).append(":")
                        .append(getAgreeYn(defaultStpl[i][0])).append(",");
            }
        }
        // Drops the trailing comma left by the last entry.
        newStpl.delete(newStpl.length()-1, newStpl.length());
        return newStpl.toString();
    }

    /**
     * Looks up the card-company key for a merchant code in the fee-info JSON array, and the first
     * match wins. Any failure, including a missing key or bad JSON, is logged and yields "".
     */
    private String getCardKey(String zalbenixCode) {
        try {
            // The fee info is fetched only while the cache is empty. A non-empty but unparsable
            // value stays cached, so later calls fail the same way.
            if ( TextUtils.isEmpty(cachedFeeInfo)) {
                cachedFeeInfo = mTransactor.getFeeInfo(Common.AFFILIATES_KEY, Common.PAY_METHOD_CODE, "", "", 0);
            }

            JSONArray json = new JSONArray(cachedFeeInfo);
            for (int index = 0; index < json.length(); index++) {
                JSONObject card = json.getJSONObject(index);
                if ( zalbenixCode.equals(card.getString("가맹점코드"))) {
                    return card.getString("카드사키값");
                }
            }
        } catch (Exception e) {
            CLog.d("ZalbenixManager", e.getMessage());
        }
        return "";
    }

    /**
     * Returns the fifth field (index 4) of the first "usStplAgYnVl" entry whose code matches.
     * Returns "N" when no entry matches.
     */
    private String getAgreeYn(String code) {
        String[] stpls = mTransactor.getStpl().optString("usStplAgYnVl").split(",");
        for (int i = 0 ; i < stpls.length ; i++) {
            String[] stpl = stpls[i].split(":");
            if ( code.equals(stpl[0])) {
                return stpl[4];
            }
        }
        return "N";
    }

    /**
     * Always reports failure on mZalbeNixListener with code 1000 and status -2. This holds even for
     * overloads that were given their own listener, so mZalbeNixListener must be set first.
     */
    private boolean isReady() {
        if (mTransactor == null) {
            mZalbeNixListener.onResult(1000, -2,
                    "transactor null");
            return false;
        }
        return true;
    }

    /** Zalbenix SDK Library Call Interface */

    public void appendRecordTest() {
        if (!isReady()) return;
        try {
            // Uses fixed arguments. Success is reported as 6677/0 and failures under 6677, except
            // network errors.
            mTransactor.appendRecordTTCard("0003", "20210307", "1022118060", "1046039000000135");
            mZalbeNixListener.onResult(6677, 0, "AppendRecord 성공");
        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1,
                    e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(6677, -1,
                    e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(6677, -1,
                    new ZalbenixException(Constant.ERROR_API,
                            Constant.ERROR_CBAPP_04002,
                            Constant.ERROR_CBAPP_04002_MSG).getJson());
        }
    }

    /**
     * The result goes to the listener passed in, but an unready transactor is still reported on
     * mZalbeNixListener.
     */
    public void checkCNRegUser(String reqessNo, String zalbenixNumber, String bday, String cardNumber, String nhEncCardNo, ZalbeNixListener zalbeNixListener) {
        if (!isReady()) return;
        try {
            zalbeNixListener.onResult(6023, 0,
                    mTransactor.checkCNRegUser(reqessNo, zalbenixNumber, bday, cardNumber, nhEncCardNo).toString());
        } catch (NetworkException e) {
            zalbeNixListener.onResult(1300, -1,
                    e.getJson());
        } catch (ZalbenixException e) {
            zalbeNixListener.onResult(6023, -1,
                    e.getJson());
        } catch (Exception e) {
            zalbeNixListener.onResult(6023, -1,
                    new ZalbenixException(Constant.ERROR_API,
                            Constant.ERROR_CBAPP_050702,
                            Constant.ERROR_CBAPP_050702_MSG).getJson());
        }
    }

    public void checkCNWebUser(String reqessNo, String zalbenixNumber, ZalbeNixListener zalbeNixListener) {
        if (!isReady()) return;
        try {

            zalbeNixListener.onResult(6022, 0,
                    mTransactor.checkCNWebUser(reqessNo, zalbenixNumber).toString());
        } catch (NetworkException e) {
            zalbeNixListener.onResult(1300, -1,
                    e.getJson());
        } catch (ZalbenixException e) {
            zalbeNixListener.onResult(6022, -1,
                    e.getJson());
        } catch (Exception e) {
            zalbeNixListener.onResult(6022, -1,
                    new ZalbenixException(Constant.ERROR_API,
                            Constant.ERROR_CBAPP_050701,
                            Constant.ERROR_CBAPP_050701_MSG).getJson());
        }
    }

    /**
     * Like the other short overloads, this delegates using the listener held by the manager.
     */
    public void checkIncomplateMobTr(String callTrcd, String mZalbeNixCardNumber, String signInfo) {
        checkIncomplateMobTr(callTrcd, mZalbeNixCardNumber, signInfo, mZalbeNixListener);
    }

    public void checkIncompleteRefund(String trCd, String cardNo, int i, String tradeDay, String timestamp, String trInfo, String amount, String approvalDay) {
        checkIncompleteRefund(trCd,cardNo,i,tradeDay,timestamp,trInfo,amount,approvalDay, mZalbeNixListener);
    }

    public void clearNtSam(String iemi) {
        clearNtSam(iemi, mZalbeNixListener);
    }

    public void getAmountLimit() {
        getAmountLimit(mZalbeNixListener);
    }

    public void getAuthorizationUrl() {
        getAuthorizationUrl(mZalbeNixListener);
    }

    public void getBCCardPaymentUrl(String imei) {
        getBCCardPaymentUrl(imei, mZalbeNixListener);
    }

    public void getCNMyCardList(ZalbeNixListener zalbeNixListener) {
        if (!isReady()) return;
        try {
            zalbeNixListener.onResult(6025, 0,
                    mTransactor.getCNMyCardList().toString());
        } catch (NetworkException e) {
            zalbeNixListener.onResult(1300, -1,
                    e.getJson());
        } catch (ZalbenixException e) {
            zalbeNixListener.onResult(6025, -1,
                    e.getJson());
        } catch (Exception e) {
            zalbeNixListener.onResult(6025, -1,
                    new ZalbenixException(Constant.ERROR_API,
                            Constant.ERROR_CBAPP_050704,
                            Constant.ERROR_CBAPP_050704_MSG).getJson());
        }
    }

    public void getCardFeeBC(int amount) {
        if (!isReady()) return;
        try {
            if ("1000104038".equals(Common.AFFILIATES_KEY)
                || "1000335633".equals(Common.AFFILIATES_KEY)) {
                mZalbeNixListener.onResult(5410, 0,
                        mTransactor.getFeeInfoBC(Common.AFFILIATES_KEY,Common.PAY_METHOD_CODE,"","",amount));
            } else {
                // Only the two listed affiliate keys may request BC fees. Other keys get 99042,
                // which the ZalbenixException branch below reports as 5410/-1.
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99042, Constant.ERROR_CBAPP_99042_MSG);
            }
        }
        catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1,
                    e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(5410, -1,
                    e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(5410, -1,
                    new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99026, Constant.ERROR_CBAPP_99026_MSG).getJson());
        }
    }

    public void getCardInfo() {
        getCardInfo(mZalbeNixListener);
    }

    public void getCardInfoWithDiscount(String approveNumber, String amount) {
        getCardInfoWithDiscount(approveNumber, amount, mZalbeNixListener);
    }

    public void getCardInfoWithKbank(String imei, String tel) {
        getCardInfoWithKbank(imei, tel, mZalbeNixListener);
    }

    /**
     * There is no isReady check and no listener. Any failure, including a null transactor, returns
     * -1.
     */
    public int getZalbenixBalance() {
        try {
            return mTransactor.getBalanceByUsim();
        } catch (Exception e) {

        }
        return -1;
    }

    public void getZalbenixNotice() {
        if (!isReady()) return;
        try {
            // Only the SYRUP affiliate gets a notice URL. Others receive a plain-text message as
            // the payload, not JSON.
            if (Common.MCHT_NUM.SYRUP.equals(Common.AFFILIATES_KEY)) {
                JSONObject json = new JSONObject();
                json.put("url", "https://mob.transitcard.example:60010/api/cardJson.do?json_cd=syrup");
                mZalbeNixListener.onResult(1408, 0, json.toString());
            } else {
                mZalbeNixListener.onResult(1408, -1, "제휴사 등록 안됨");
            }
        } catch (Exception e) {
            mZalbeNixListener.onResult(1408, -1,
                    new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99005, Constant.ERROR_CBAPP_99005_MSG).getJson());
        }
    }

    public void getZalbenixTermsUrl() {
        getZalbenixTermsUrl(mZalbeNixListener);
    }

    public void getChargeSettingInfo(String issuerCode) {
        getChargeSettingInfo(issuerCode, mZalbeNixListener);
    }

    public void getCheckDeductionIsReg() {
        if (!isReady()) return;
        try {
            mZalbeNixListener.onResult(6005, 0,
                    mTransactor.getDeductionIsReg().toString());
        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1,
                    e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(6005, -1,
                    e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(6005, -1,
                    new ZalbenixException(Constant.ERROR_API,
                            Constant.ERROR_CBAPP_04005,
                            Constant.ERROR_CBAPP_04005_MSG).getJson());
        }
    }

    public ChipManager getChipManager() {
        return mChipManager;
    }

    public void getDeductionUrl(String imei) {
        if (!isReady()) return;
        try {
            JSONObject json = new JSONObject();
            // Any server address other than the exact production string selects the dev host.
            if (Common.SERVER_IP.equals("https://mob.transitcard.example")) {
                json.put("url", "https://mob.transitcard.example:60009/indct/initialIndct.do?cshbCrdno=" + imei +"&mchtNo="+Common.AFFILIATES_KEY);
            } else {
                json.put("url", "https://dev-mob.transitcard.example:60009/indct/initialIndct.do?cshbCrdno=" + imei +"&mchtNo="+Common.AFFILIATES_KEY);
            }

            mZalbeNixListener.onResult(6003, 0, json.toString());
        } catch (Exception e) {
            mZalbeNixListener.onResult(6003, -1,
                    new ZalbenixException(Constant.ERROR_API,
                            Constant.ERROR_CBAPP_04001,
                            Constant.ERROR_CBAPP_04001_MSG).getJson());
        }
    }

    public void getDisagreeOptionTermsCode() {
        if (!isReady()) return;
        try {
            // The term codes come from the provision result for the current affiliate key.
            mZalbeNixListener.onResult(1106, 0, getDisagreedTermsCodes(mTransactor.isProvision(Common.AFFILIATES_KEY)));
        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1106, -1,
                    e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(1106, -1,
                    e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(1106, -1,
                    new ZalbenixException(Constant.ERROR_API,
                            Constant.ERROR_CBAPP_00046,
                            Constant.ERROR_CBAPP_00046_MSG).getJson());
        }
    }

    public void getEasyPaymentCardList() {
        getEasyPaymentCardList(mZalbeNixListener);
    }

    public void getEasyPaymentCardRemove(String cardKey, String cardName, String payCardCd, String easyType) {
        getEasyPaymentCardRemove(cardKey, cardName, payCardCd, easyType, mZalbeNixListener);
    }

    public void getFeeInfo(int amount) {
        getFeeInfo(amount, mZalbeNixListener);
    }

    public void getGiftBoxByType(String signInfo, String telNum, String type) {
        getGiftBoxByType(signInfo, telNum, type, mZalbeNixListener);
    }

    public void getGiftPossibleAmt() {
        if (!isReady()) return;
        try {
            JSONObject json = new JSONObject(mTransactor.requestGiftPossibleAmt());
            String mbNo = json.getString("rpmPsbAmt");

            JSONObject json2 = new JSONObject();
            json2.put("선물가능금액", mbNo);
            mZalbeNixListener.onResult(4016, 0, json2.toString());

        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1,
                    e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(4016, -1,
                    e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(4016, -1,
                    new ZalbenixException(Constant.ERROR_API,
                            Constant.ERROR_CBAPP_02026,
                            Constant.ERROR_CBAPP_02026_MSG).getJson());
        }
    }

    public void getICTransportData(String telNo, String cardNo, String chipData) {
        getICTransportData(telNo, cardNo, chipData, mZalbeNixListener);
    }

    public void getIncheonCardInfo() {
        getIncheonCardInfo(mZalbeNixListener);
    }

    /**
     * There is no isReady check. A null transactor ends in the generic branch and is reported as
     * 20004 with error 98001. A failure on "info" aborts the whole call, while a failure on
     * "ticketinfo" does not.
     */
    public void getIncheonDexpCheck() {
        try {
            JSONObject json = new JSONObject();
            json.put("info",mTransactor.getPlateCardData());
            // ticket info is optional; failures are ignored
            try {
                json.put("ticketinfo", mTransactor.getTicketInfo());
            } catch (Exception e) {}

            mZalbeNixListener.onResult(20004, 0,
                    json.toString());

        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1,
                    e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(20004, -1,
                    e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(20004, -1,
                    new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e),
                            Constant.ERROR_CBAPP_98001,
                            Constant.ERROR_CBAPP_98001_MSG).getJson());
        }

    }

    public void getIncheonOfflineCheck(String signInfo, String cardNo, String chipData) {
        getIncheonOfflineCheck(signInfo, cardNo, chipData, mZalbeNixListener);
    }

    public void getIncompleteCharge(String imei) {
        getIncompleteCharge(imei, mZalbeNixListener);
    }

    public void getInfoPlace() {
        if (!isReady()) return;
        try {
            JSONObject json = new JSONObject();
            json.put("url", "https://mb2b.transitcard.example/cardhp/initialInforPlaceJson.do?viewDv=0#");
            // getInfoPlaceText reports under the same 1403 code, so the code alone does not tell
            // the two URLs apart.
            mZalbeNixListener.onResult(1403, 0,
                    json.toString());
        } catch (Exception e) {
            mZalbeNixListener.onResult(1403, -1,
                    new ZalbenixException(Constant.ERROR_API,
                            Constant.ERROR_CBAPP_00006,
                            Constant.ERROR_CBAPP_00006_MSG).getJson());
        }
    }

    public void getInfoPlaceText() {
        if (!isReady()) return;
        try {
            JSONObject json = new JSONObject();
            json.put("url", "https://mb2b.transitcard.example/cardhp/initialInforPlaceText.do?viewDv=0");
            mZalbeNixListener.onResult(1403, 0,
                    json.toString());
        } catch (Exception e) {
            mZalbeNixListener.onResult(1403, -1,
                    new ZalbenixException(Constant.ERROR_API,
                            Constant.ERROR_CBAPP_00006,
                            Constant.ERROR_CBAPP_00006_MSG).getJson());
        }
    }

    public void getIntgMemberInfo(String cardkey, String name, String carNo) {
        getIntgMemberInfo(cardkey, name, carNo, mZalbeNixListener);
    }

    public void getLogoImage() {
        if (!isReady()) return;
        try {
            JSONObject json = new JSONObject();
            if (Common.SERVER_IP.equals("https://mob.transitcard.example")) {//운영
                json.put("로고1","https://mob.transitcard.example:60010/common/images/api/cbLogo01.png");
                json.put("로고2","https://mob.transitcard.example:60010/common/images/api/cbLogo02.png");
                json.put("로고3","https://mob.transitcard.example:60010/common/images/api/cbLogo03.png");
            } else {
                json.put("로고1","https://dev-mob.transitcard.example:60010/common/images/api/cbLogo01.png");
                json.put("로고2","https://dev-mob.transitcard.example:60010/common/images/api/cbLogo02.png");
                json.put("로고3","https://dev-mob.transitcard.example:60010/common/images/api/cbLogo03.png");
            }

            mZalbeNixListener.onResult(1405, 0,
                    json.toString());
        } catch (Exception e) {
            mZalbeNixListener.onResult(1405, -1,
                    new ZalbenixException(Constant.ERROR_API,
                            Constant.ERROR_CBAPP_00010,
                            Constant.ERROR_CBAPP_00010_MSG).getJson());
        }
    }

    public void getLotteCardPaymentUrl(int chargeAmount, int lastAmount) {
        if (!isReady()) return;
        try {
            JSONObject json = new JSONObject();
            // The URL carries the sum of both amounts, for example 10000 + 500 gives amount=10500.
            json.put("url", "https://mob.transitcard.example:60010/0001/0/01/1/1/2/1/ansimclick/lotte.do?amount=" + (chargeAmount + lastAmount));
            mZalbeNixListener.onResult(1404, 0,
                    json.toString());
        } catch (Exception e) {
            mZalbeNixListener.onResult(1404, -1,
                    new ZalbenixException(Constant.ERROR_API,
                            Constant.ERROR_CBAPP_00009,
                            Constant.ERROR_CBAPP_00009_MSG).getJson());
        }
    }

    public void getLpointInfo() {
        if (!isReady()) return;
        try {
            JSONObject json = mTransactor.getLotteMembersPoint();
            JSONObject json2 = new JSONObject();
            // A missing "rmPnt" throws JSONException and is reported as 7007 with error 99006.
            json2.put("포인트",json.getString("rmPnt"));

            mZalbeNixListener.onResult(7007, 0, json2.toString());

        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1,
                    e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(7007, -1,
                    e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(7007, -1,
                    new ZalbenixException(Constant.ERROR_API,
                            Constant.ERROR_CBAPP_99006,
                            Constant.ERROR_CBAPP_99006_MSG).getJson());
        }
    }

    /*
     * Facade over ZalbenixTransactor that reports every outcome through ZalbeNixListener.onResult(code,
     * status, json), where status is 0 on success and -1 on failure. Network failures are reported
     * under code 1300 instead of the request's own code, so a listener can tell connectivity problems
     * apart from API errors.
     */

    /**
     * When isReady() is false this returns without calling the listener at all, so callers get no
     * callback in that case.
     */
    public void getLpointStatus() { // Lpoint 정보를 반환한다
        if(!isReady()) return;
        try {
            JSONObject jsonData = new JSONObject();
            JSONObject zalbenixLtmsResult = mTransactor.confirmRegisterLTMS();
            // getString throws if a key is missing. That case falls into the generic Exception
            // handler and is reported as 99008, not as a partial result.
            String ltmsStatus = zalbenixLtmsResult.getString("prossRspCd"); // 00: 미등록, 01: 등록대기(심사대기), 03:CI미등록,04:등록성공,02:등록오류

            jsonData.put("엘포인트카드번호", zalbenixLtmsResult.getString("ltmbsNo"));
            jsonData.put("cvs", zalbenixLtmsResult.getString("ltmbsCvs"));
            jsonData.put("유효기간", zalbenixLtmsResult.getString("ltmbsExpy"));
            jsonData.put("상태코드", ltmsStatus);
            // Codes outside 00 to 04 add no 상태 entry. The raw 상태코드 is still present, so listeners
            // should rely on that field.
            switch(ltmsStatus){
                case "00":
                    jsonData.put("상태","미등록");
                    break;
                case "01":
                    jsonData.put("상태","등록대기(심사대기중)");
                    break;
                case "02":
                    jsonData.put("상태","등록오류(Lpoint 오류/심사대기중)");
                    break;
                case "03":
                    jsonData.put("상태","CI미등록(Lpoint 가입 유도)");
                    break;
                case "04":
                    jsonData.put("상태","등록완료(Lpoint 등록완료)");
                    break;
            }
            mZalbeNixListener.onResult(7006, 0, jsonData.toString());
        }catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        }catch (ZalbenixException e) {
            mZalbeNixListener.onResult(7006, -1, e.getJson());
        }catch (Exception e) {
            mZalbeNixListener.onResult(7006, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99008, Constant.ERROR_CBAPP_99008_MSG).getJson());
        }
    }

    /**
     * 거래내역 및 포인트적립/사용이력 확인
     *
     * 파라메터 1. dtStart: 조회시작 날짜
     * 파라메터 2. dtEnd: 조회끝  날짜
     * 파라메터 3. card_no: 카드번호
     * 파라메터 4. reuseCardFlg : 재사용 카드 유무 (Y or N)
     * 파라메터 5. pageNo: pageNo : Page 번호
     * 파라메터 6. rows: rows : Page 갯수
     * 파라메터 7. mchtNum: 사별제휴사 구분값
     * 파라메터 8. tranType : 조회이력구분값
     * 파라메터 9. saleDclrnFlag : 매출신청가능리스트 추가 조회여부
     *
     * */
    public void getMobTrStatus(
            String dtStart,
            String dtEnd,
            String card_no,
            String reuseCardFlg,
            String pageNo,
            String rows,
            String mchtNum,
            String tranType,
            String saleDclrnFlag){
        // Uses the default listener; results arrive through mZalbeNixListener.
        getMobTrStatus(dtStart,dtEnd,card_no,reuseCardFlg,pageNo,rows,mchtNum,tranType,saleDclrnFlag,mZalbeNixListener);
    }

    /**
     * Reports to the listener passed in, not to mZalbeNixListener.
     */
    public void getMobileZalbenixInfo(ZalbeNixListener zalbeNixListener){
        if(!isReady()) return;
        try {
            zalbeNixListener.onResult(6027, 0, mTransactor.getMobileZalbenixInfo().toString());
        }catch (NetworkException e) {
            zalbeNixListener.onResult(1300, -1, e.getJson());
        }catch (ZalbenixException e){
            zalbeNixListener.onResult(6027, -1, e.getJson());
        }catch (Exception e) {
            zalbeNixListener.onResult(6027, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_050706, Constant.ERROR_CBAPP_050706_MSG).getJson());
        }
    }

    // 휴대폰 결제 충전 URL 요청
    public void getMobiliansPaymentUrl(int amount, int bonus, String autoChargeYn, int point, String paymentParam) {
        try {
            // Stored before conversion and before the network calls, so these reflect the
            // attempted charge even if it throws.
            chargeAmount = amount;
            bonusAmount = bonus;
            pointAmount = point;
            String convertedParam = convertPaymentParam(paymentParam);
            String paymentUrl;
            if (!"Y".equals(autoChargeYn)) {
                // The total is amount + bonus, so 10000 and 500 give 10500. With code "00" the
                // auto-charge amount and points are sent as 0 and the auto-charge flag as "N".
                paymentUrl = mTransactor.setChargePaymentPhonebill(amount, bonus, amount + bonus, Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY, paymentParam, "00", 0, 0, "N", "0", "N", "", "N", convertedParam, "", "");
            } else {
                // 자동충전이 설정되어 있으면 해제 후 결제 요청
                JSONObject userInfo = new JSONObject(mTransactor.getUserInfoLookup("", "", "", Common.AFFILIATES_KEY));
                // Release is attempted only when the user currently has auto charge set. If the
                // release throws, the payment URL is never requested.
                if ("Y".equals(userInfo.getString("자동충전설정여부"))) {
                    String autoChargeMchtNo = userInfo.getString("자동충전가맹점번호");
                    String autoChargeCardKey = userInfo.getString("자동충전카드사키값");
                    mTransactor.setAutoChargeReleaseInZalbenix("01", Common.AFFILIATES_KEY, autoChargeMchtNo, autoChargeCardKey, "Y");
                }
                // Code "03" sends the same amount as the auto-charge amount, together with the
                // points, and the auto-charge flag "Y".
                paymentUrl = mTransactor.setChargePaymentPhonebill(amount, bonus, amount + bonus, Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY, paymentParam, "03", amount, point, "N", "0", "N", "", "Y", convertedParam, "", "");
            }
            // For these two affiliate keys the result is an array, [{"url":...}]. All other keys
            // get a bare {"url":...} object, so listeners must parse according to the affiliate.
            if (Common.MCHT_NUM.S_PAY.equals(Common.AFFILIATES_KEY) || Common.MCHT_NUM.S_PAY_MINI.equals(Common.AFFILIATES_KEY)) {
                JSONArray urlArray = new JSONArray();
                JSONObject urlJson = new JSONObject();
                urlJson.put("url", paymentUrl);
                urlArray.put(urlJson);
                mZalbeNixListener.onResult(3001, 0, urlArray.toString());
            } else {
                JSONObject urlJson = new JSONObject();
                urlJson.put("url", paymentUrl);
                mZalbeNixListener.onResult(3001, 0, urlJson.toString());
            }
        }catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        }catch (ZalbenixException e) {
            mZalbeNixListener.onResult(3001, -1, e.getJson());
        }catch (Exception e) {
            mZalbeNixListener.onResult(3001, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01006, Constant.ERROR_CBAPP_01006_MSG).getJson());
        }
    }

    @Deprecated
    public void getMonthlyUseList(int pageNo, String dtStart, String dtEnd, int rows, boolean flag) {
        if(!isReady()) return;
        try {
            // Page number and row count are sent as strings. The request type is fixed at "00",
            // "P" is fixed, and the affiliate key comes from Common.
            mZalbeNixListener.onResult(7002, 0, mTransactor.getMonthlyUseListInZalbenix("00", dtStart, dtEnd, String.valueOf(pageNo), String.valueOf(rows), "P", Common.AFFILIATES_KEY, flag));
        }catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        }catch (ZalbenixException e) {
            mZalbeNixListener.onResult(7002, -1, e.getJson());
        }catch (Exception e) {
            mZalbeNixListener.onResult(7002, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99002, Constant.ERROR_CBAPP_99002_MSG).getJson());
        }
    }

    /**
     * 월별 이용내역 조회
     *
     * @param pageNo   : 리스트 조회 페이지 번호
     * @param dtStart  : 조회시작 날짜
     * @param dtEnd    : 조회 끝 날짜
     * @param rows     : 조회 갯수
     * @param mchtNum  : 가맹점 구분자
     * @param ridrTy   : 대상 구분코드
     */
    public void getMonthlyUseList2( String pageNo, String dtStart, String dtEnd, String rows, String mchtNum, String ridrTy) {
        // Uses the default listener; results arrive through mZalbeNixListener.
        getMonthlyUseList2(pageNo,dtStart,dtEnd,rows,mchtNum, ridrTy,mZalbeNixListener);
    }

    public void getNfcPositionInfo(){
        if(!isReady()) return;
        try {
            JSONObject nfcPositionResult = new JSONObject();
            // No network call is made here. The device model is appended so the returned address
            // matches this handset, and only JSON building can fail.
            nfcPositionResult.put("url", "https://mobile.paycard.example:60010/api/configuration/AntenaInfoForAPI.do?model="+ Build.MODEL);
            mZalbeNixListener.onResult(1412, 0, nfcPositionResult.toString());
        }catch (Exception e){
            mZalbeNixListener.onResult(1412, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99044, Constant.ERROR_CBAPP_99044_MSG).getJson());
        }
    }

    public void getNfilterKey(){
        getNfilterKey(mZalbeNixListener);
    }

    public void getNpayUrl(){
        if(!isReady()) return;
        try {
            JSONObject json = new JSONObject();
            String secCreditCardRequestUrl = mTransactor.requestNpayUrl();
            json.put("url", secCreditCardRequestUrl );
            mZalbeNixListener.onResult(7012, 0, json.toString());
        }catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        }catch (ZalbenixException e) {
            mZalbeNixListener.onResult(7012, -1, e.getJson());
        }catch (Exception e) {
            mZalbeNixListener.onResult(7012, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01006, Constant.ERROR_CBAPP_01006_MSG).getJson());
        }
    }

    public void getPlateAppVersion(String pn, String ak, ZalbeNixListener listener) {
        if(!isReady()) return;
        try {
            listener.onResult(10001, 0, mTransactor.transPlateAppVersion(pn, ak).toString());
        }catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        }catch (ZalbenixException e) {
            listener.onResult(10001, -1, e.getJson());
        }catch (Exception e) {
            // Takes the text after the first colon of toString(). "java.io.IOException: timeout"
            // gives "timeout". With no colon, indexOf returns -1, so the whole string is kept.
            String errorStr = e.toString().substring(e.toString().indexOf(":")+1).trim();
            // Unlike the other handlers, this payload is the exception's toString() rather than
            // getJson(), and the error type carries the Utility.addExcetionLog(e) suffix.
            listener.onResult(10001, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_00030, errorStr).toString());
        }
    }

    public void getPlateCardExInfo(ZalbeNixListener zalbeNixListener) {
        getPlateCardExInfo("",zalbeNixListener);
    }

    public void getPlateCardInfo(){
        // Only these four affiliate keys request card info with true; every other key uses false.
        if("1022300602".equals(Common.AFFILIATES_KEY) || "1022471071".equals(Common.AFFILIATES_KEY) || "1022665371".equals(Common.AFFILIATES_KEY) || "1022665372".equals(Common.AFFILIATES_KEY)){
            getPlateCardInfo(true);
        }else{
            getPlateCardInfo(false);
        }
    }

    public void getPlateCardInfoForMainCardReg(String cmoNo) {
        getPlateCardInfoForMainCardReg(cmoNo,mZalbeNixListener);
    }

    public void getPlateCardNumber() {
        getPlateCardNumber(mZalbeNixListener);
    }

    public void getPlateChargeHistList() {
        getPlateChargeHistList(mZalbeNixListener);
    }

    public void getPlateCheckDeductionIsReg(String mlcbNo){
        getPlateCheckDeductionIsReg(mlcbNo, mZalbeNixListener);
    }

    public void getPlateCiProvisionCheck(String pn) {
        getPlateCiProvisionCheck(pn, mZalbeNixListener);
    }

    public void getPlateCiProvisionReg(String pn, String userName, ZalbeNixListener listener) {
        // The four extra fields of the full overload are sent as empty strings.
        getPlateCiProvisionReg(pn, userName, "", "", "", "", listener);
    }

    public void getPlateEFpurse(ZalbeNixListener zalbeNixListener) {
        // No isReady() check and no separate network handler here. Any non-Zalbenix exception is
        // reported as 98004 under 10028.
        try {
            zalbeNixListener.onResult(10028, 0, mTransactor.getEFpurse0());
        }  catch (ZalbenixException e) {
            zalbeNixListener.onResult(10028, -1, e.getJson());
        }  catch (Exception e) {
            zalbeNixListener.onResult(10028, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98004, Constant.ERROR_CBAPP_98004_MSG).getJson());
        }
    }

    public void getPlateEventInfoCheck(String serviceCode, String mchtNum, ZalbeNixListener listener) {
        try {
            listener.onResult(10011, 0, mTransactor.transPlateEventInfoCheck(serviceCode, mchtNum));
        }catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        }catch (ZalbenixException e) {
            listener.onResult(10011, -1, e.getJson());
        }catch (Exception e) {
            listener.onResult(10011, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99001, Constant.ERROR_CBAPP_99001_MSG).getJson());
        }
    }

    public void getPlateEventList(String pageno, String srchStrD, String srchEndD, String srchCtgrCd, String user_id, String mchtNum, JSONArray arry, ZalbeNixListener listener) {

        try {
            listener.onResult(10012, 0, mTransactor.getEventList(pageno, srchStrD, srchEndD, srchCtgrCd, user_id, mchtNum, arry).toString());
        }catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        }catch (ZalbenixException e) {
            listener.onResult(10012, -1, e.getJson());
        }catch (Exception e) {
            // Only this handler prints the stack trace before reporting 99019.
            e.printStackTrace();
            listener.onResult(10012, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99019, Constant.ERROR_CBAPP_99019_MSG).getJson());
        }
    }

    public void getPlateFeeInfo() {
        getPlateFeeInfo("",mZalbeNixListener);
    }

    public void getPlateGiftBoxByType(String serviceCode, String site_gbn, String gift_gbn, String giftCd, String pincodeType, String pin_cd, String spinCpCd, String priority){
        getPlateGiftBoxByType(serviceCode,site_gbn,gift_gbn,giftCd,pincodeType,pin_cd,spinCpCd,priority,mZalbeNixListener);
    }

    public void getPlateIOSMemberReg(String mlcbNo, ZalbeNixListener listener) {

        try {
            listener.onResult(10005, 0, mTransactor.transPlateIOSMemberReg(mlcbNo, Common.AFFILIATES_KEY, Common.PAY_METHOD_CODE));
        }catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        }catch (ZalbenixException e) {
            listener.onResult(10005, -1, e.getJson());
        }catch (Exception e) {
            listener.onResult(10005, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00019, Constant.ERROR_CBAPP_00019_MSG).getJson());
        }
    }

    public void getPlateMainCardList() {
        getPlateMainCardList(mZalbeNixListener);
    }

    public void getPlateMainInfoCheck(String cmoNo, String mlcbNo, String userEvtChoice, ZalbeNixListener listener) {

        try {
            listener.onResult(10009, 0, mTransactor.transPlateMainInfoCheck(cmoNo, mlcbNo,userEvtChoice ));
        }catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        }catch (ZalbenixException e) {
            listener.onResult(10009, -1, e.getJson());
        }catch (Exception e) {
            listener.onResult(10009, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99001, Constant.ERROR_CBAPP_99001_MSG).getJson());
        }
    }

    public void getPlateMemberRegCheck(String pn) {
        getPlateMemberRegCheck(pn, mZalbeNixListener);
    }

    public void getPlateProvSelecReg(String pn, String dup, String userName, String telecom, String cno){
        getPlateProvSelecReg(pn,dup,userName,telecom,cno,mZalbeNixListener);
    }

    public void getPlateProvisionCheck(String pn, String telecom, String dup) {
        getPlateProvisionCheck(pn, telecom, dup, mZalbeNixListener);
    }

    public void getPlateProvisionReg(String pn, String dup, String cno) {
        getPlateProvisionReg(pn, dup, cno, mZalbeNixListener);
    }

    public void getPlatePushKeyReg(String mlcbNo, String pushKey, String osType, ZalbeNixListener listener) {
        try {
            listener.onResult(10010, 0, mTransactor.transPlatePushKeyReg(mlcbNo, pushKey, osType));
        }catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        }catch (ZalbenixException e) {
            listener.onResult(10010, -1, e.getJson());
        }catch (Exception e) {
            listener.onResult(10010, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99001, Constant.ERROR_CBAPP_99001_MSG).getJson());
        }
    }

    public void getPlateRecentUsingList() {
        getPlateRecentUsingList(mZalbeNixListener);
    }

    public void getPlateRecentUsingListWithRecyFlg(String recyFlg){
        getPlateRecentUsingListWithRecyFlg(recyFlg,mZalbeNixListener);
    }

    public void getPlateSuggestionCard() {
        getPlateSuggestionCard(mZalbeNixListener);
    }

    public void getPlateTransList(ZalbeNixListener zalbeNixListener) {
        try {
            zalbeNixListener.onResult(7000, 0, mTransactor.transPlaterequestTransportationJsonInZalbenix());

        }catch (NetworkException e) {
            zalbeNixListener.onResult(1300, -1, e.getJson());
        }catch (ZalbenixException e) {
            zalbeNixListener.onResult(7000, -1, e.getJson());
        }catch (Exception e) {
            // The error type carries the Utility.addExcetionLog(e) suffix, while the payload stays
            // in getJson() form.
            zalbeNixListener.onResult(7000, -1, new ZalbenixException(Constant.ERROR_API+Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99004, Constant.ERROR_CBAPP_99004_MSG).getJson());
        }
    }

    public void getPlateUserInfoLookup() {
        getPlateUserInfoLookup(mZalbeNixListener);
    }

    public void getPlateVtCino() {
        getPlateVtCino(mZalbeNixListener);
    }

    public void getPostPaidAmtList(String Cino) {
        getPostPaidAmtList(Cino, mZalbeNixListener);
    }

    public void getPostPaidBillingList(String century) {
        if(!isReady()) return;
        try {
            // century is passed through unchanged. Success returns the transactor's string as is,
            // without wrapping it in JSON.
            mZalbeNixListener.onResult(8013, 0, mTransactor.getDemandListInZalbenix(century));
        }catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        }catch (ZalbenixException e) {
            mZalbeNixListener.onResult(8013, -1, e.getJson());
        }catch (Exception e) {
            mZalbeNixListener.onResult(8013, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99025, Constant.ERROR_CBAPP_99025_MSG).getJson());
        }
    }

    public void getPostPaidBillingTotalAmount(String Cino) {
        if(!isReady()) return;
        try {
            mZalbeNixListener.onResult(8012, 0, mTransactor.getDemandPriceOfMonthInZalbeNix(Cino));
        }catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        }catch (ZalbenixException e) {
            mZalbeNixListener.onResult(8012, -1, e.getJson());
        }catch (Exception e) {
            mZalbeNixListener.onResult(8012, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99041, Constant.ERROR_CBAPP_99041_MSG).getJson());
        }
    }

    public void getPromotionCouponStatus(String cdmCode, String affKey) {
        getPromotionCouponStatus(cdmCode, affKey, mZalbeNixListener);
    }

    public void getRecentUsingList() {
        getRecentUsingList(mZalbeNixListener);
    }

    public void getRecentUsingTransportationList() {
        getRecentUsingTransportationList(mZalbeNixListener);
    }

    /*
     * Each call reports through ZalbeNixListener.onResult(code, status, payload). Status 0 means
     * success and -1 means failure with an error JSON. A NetworkException is always reported as 1300,
     * whatever the operation. Calls guarded by isReady return without any callback when it is false.
     */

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

    /*
     * Each request runs through mTransactor and reports one (service code, status, message) result.
     * Status 0 is success and -1 is failure unless noted. NetworkException is always reported under
     * 1300 instead of the request's own code. Methods that check isReady return without any callback
     * when it is false.
     */

    /**
     * Reports to the callback passed in, not to mZalbeNixListener.
     */
    public void requestMainCardListChg(JSONArray jsonArray, ZalbeNixListener callback) {
        if (!this.isReady()) {
            return;
        }
        try {
            String jsonData = this.mTransactor.setPlateMainCardListChg(jsonArray);

            callback.onResult(10028, 0, jsonData);

        } catch (NetworkException e) {
            // Network failures come back under 1300, not 10028, so a listener keyed only on 10028
            // never sees them.
            callback.onResult(1300, -1, e.getJson());

        } catch (ZalbenixException e) {
            callback.onResult(10028, -1, e.getJson());

        } catch (Exception e) {
            // Any other exception is replaced by the fixed error 99054; its own message is
            // dropped.
            callback.onResult(10028, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99054, Constant.ERROR_CBAPP_99054_MSG).getJson());
        }
    }

    /**
     * Delegates with mZalbeNixListener; the other one-line overloads below do the same.
     */
    public void requestPlateChargeGift(int amount, String cardCode) {
        this.requestPlateChargeGift(amount, cardCode, mZalbeNixListener);
    }

    public void requestPlateEventTracking(String resultCode, String cardCode, String nextAction, ZalbeNixListener callback) {
        if (!this.isReady()) {
            return;
        }
        try {
            String jsonData = this.mTransactor.requestPlateEventTracking(resultCode, cardCode, nextAction);
            callback.onResult(10033, 0, jsonData);
        } catch (NetworkException e) {
            callback.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            callback.onResult(10033, -1, e.getJson());
        } catch (Exception e) {
            callback.onResult(10033, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99058, Constant.ERROR_CBAPP_99058_MSG).getJson());
        }
    }

    /**
     * Only transaction code "220" is handled; any other code is answered with status -1 and
     * nothing is sent. For "220" the card is read through getNtSam2 and must pass two checks
     * before requestSendGiftFail runs.
     */
    public void requestPlateSendGiftFail(String transactionCode, String cardNumber, int sendAmount, String entranceCode, String conversionCode, String receiveNfctn, ZalbeNixListener callback) {
        if ("220".equals(transactionCode)) {

            try {
                JSONObject jsonData = this.mTransactor.getNtSam2();
                if (!cardNumber.equals(jsonData.getString("카드번호"))) {
                    callback.onResult(3075, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98123, Constant.ERROR_CBAPP_98123_MSG).getJson());
                    return;
                }
                String balEpHex = jsonData.getString("preNtSam");

                // A mismatch between receiveNfctn and the card's "preNtSam" first records the
                // incomplete status through updateIncompleteStatus and then reports status -8
                // rather than -1, so listeners can tell this case from an ordinary failure.
                if (!receiveNfctn.equals(balEpHex)) {
                    this.mTransactor.updateIncompleteStatus(cardNumber, receiveNfctn);
                    callback.onResult(3075, -8, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, "충전 미완료 처리 불가").getJson());
                    return;
                }
                balEpHex = jsonData.getString("balEp");
                // "balEp" is hexadecimal, so "0000C350" becomes 50000. Non-hex text, or a value
                // above 7FFFFFFF, throws NumberFormatException, which the catch below reports as a
                // card-info failure.
                int balEp = Integer.parseInt(balEpHex, 16);
                int balPoint = balEp;

                // The same parsed balance is passed for both balPoint and balEp. sendAmount
                // appears twice with 0 between them, the same shape sendGiftByReq uses.
                this.mTransactor.requestSendGiftFail(cardNumber,sendAmount,0,sendAmount,"2",balPoint,balEp,entranceCode, conversionCode);
                callback.onResult(3075, 0, "");

            } catch (Exception e) {
                // Every failure in this branch, including one from requestSendGiftFail itself, is
                // reported under 3075 with the same fixed message. A null cardNumber or
                // receiveNfctn also ends up here.
                callback.onResult(3075, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, "카드정보 확인 실패").getJson());
                return;
            }
        } else {
            callback.onResult(3075, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, "충전미완료거래가 아닙니다.").getJson());
            return;
        }


    }

    /**
     * The Zalbenix merchant number is always Common.MCHT_NUM.MOB_ZALBENIX, sent separately from the
     * caller's mchtNum.
     */
    public void requestRecoveryCharge(String cardCode, String entranceFee, String customerKey, String barCode, String mchtNum, String requestNumber) {
        if (!isReady()) {
            return;
        }
        try {
            String zalbenixMchtNum = Common.MCHT_NUM.MOB_ZALBENIX;

            JSONObject jsonData = mTransactor.requestRecoveryCharge(cardCode, entranceFee, zalbenixMchtNum, customerKey, barCode, mchtNum, requestNumber);
            mZalbeNixListener.onResult(3046, 0, jsonData.toString());

        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(3046, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(3046, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01022, Constant.ERROR_CBAPP_01022_MSG).getJson());
            e.printStackTrace();
        }
    }

    public void requestRefundFee() {
        this.requestRefundFee(mZalbeNixListener);
    }

    /**
     * Every field sent is a constant, so repeated calls send the same request.
     */
    public void requestRegisterSupplementaryNFC() {
        if (!this.isReady()) {
            return;
        }
        try {

            String mchtBiznum = "1040120290762093";
            String postpayMchtKey = "1040120263238260";
            String nfctnNwknd = "05";
            String demandScrtKindCode = "05";
            String nfcDmndMchtId = "1000103935";
            String suprtMchtId = "1000103935";
            String trProdInfo = "NFC잔액이전(플라스틱카드)";
            String demandNfctnBalAmt = "0000000000";
            String prdcFxtrVal = "0000000000";
            String demandTime = "20200618162528";
            String nfcDmndBalAmt = "0000000000";
            String dpmtpServcYn = "0";
            String demandBalBfrrAccntNo = "";

            String demandNfctnNo = "";
            String sttlNo = "";
            String snglsnEntpno = "";
            String demandNfctnSnglsnEntpno = "";
            String nfctnBalConBfrrDt = "";

            this.mTransactor.requestRegisterSupplementaryNFC("", mchtBiznum, postpayMchtKey, nfctnNwknd, demandScrtKindCode, nfcDmndMchtId, suprtMchtId, trProdInfo, demandNfctnBalAmt
                    , prdcFxtrVal, demandTime, nfcDmndBalAmt, dpmtpServcYn, demandBalBfrrAccntNo, demandNfctnNo, sttlNo, snglsnEntpno, demandNfctnSnglsnEntpno, nfctnBalConBfrrDt);
            mZalbeNixListener.onResult(3059, 0, "");
        } catch (NetworkException e) {
            this.mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            this.mZalbeNixListener.onResult(3059, -1, e.getJson());
        } catch (Exception e) {
            this.mZalbeNixListener.onResult(3059, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01064, Constant.ERROR_CBAPP_01064_MSG).getJson());
        }
    }

    public void requestSignupInZalbenix(String paramSCUSTFRNR, String paramSBIRTHDT, String paramSGRDCD) {
        requestSignupInZalbenix(paramSCUSTFRNR, paramSBIRTHDT, paramSGRDCD, mZalbeNixListener);
    }

    public void resetPostPaidAmt(String username, String birthday) {
        this.resetPostPaidAmt(username, birthday, mZalbeNixListener);
    }

    /**
     * The USIM balance is read first. An amount above it is refused with 02028 before any request
     * is sent; an amount equal to the balance is allowed. A fixed greeting is sent alongside the
     * caller's msg.
     */
    public void sendGiftByReq(int transactionAmount, String userPhone, String msg, String benefitCode) {
        if (!this.isReady()) {
            return;
        }
        try {
            int balance = mTransactor.getBalanceByUsim();

            if (transactionAmount > balance) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02028, Constant.ERROR_CBAPP_02028_MSG);
            }
            String msg2 = "소중한 마음을 보냅니다.";
            String jsonData = this.mTransactor.requestGiftSendInZalbenix(transactionAmount, 0, transactionAmount, userPhone, msg2, msg, benefitCode);
            this.mZalbeNixListener.onResult(4003, 0, jsonData);
        } catch (NetworkException e) {
            this.mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            this.mZalbeNixListener.onResult(4003, -1, e.getJson());
        } catch (Exception e) {
            this.mZalbeNixListener.onResult(4003, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02004, Constant.ERROR_CBAPP_02004_MSG).getJson());
        }
    }

    /**
     * params must contain "S=". Everything after its first occurrence is URL-decoded and parsed as
     * JSON. The keys resp, xid, eci, cavv and cardno are all required; a missing key lands in the
     * generic catch with its message appended.
     */
    public void setAppCardPayment(String params, int payAmt, int taxAmt, String type) {
        if (!this.isReady()) {
            return;
        }
        try {
            if (params.indexOf("S=") > -1) {
                String respParm = new String(params.substring(params.indexOf("S=") + 2));
                respParm = URLDecoder.decode(respParm, "UTF-8");
                JSONObject resultJson = new JSONObject(respParm);
                String respCode = resultJson.getString("resp");
                String encXid = resultJson.getString("xid");
                String encEci = resultJson.getString("eci");
                String encCavv = resultJson.getString("cavv");
                String encCardNumber = resultJson.getString("cardno");

                // "cardnoId" replaces the card number when present, but "cardno" must still exist
                // because it is read first.
                if (resultJson.has("cardnoId")) {
                    encCardNumber = resultJson.getString("cardnoId");
                }

                String cardCode = this.getCardKey(type); //카드키

                String pubNum = "";
                // Only for this affiliate key are the card number and eci RSA-encrypted, with a
                // key fetched on every call, and its pubNum sent along. For any other key, pubNum
                // stays empty and the values go out as received.
                if ("1022135998".equals(Common.AFFILIATES_KEY)) {
                    JSONObject keyObj = mTransactor.getRsaKeyInZalbenix2("02", Common.AFFILIATES_KEY);
                    pubNum = keyObj.getString("pubNum");
                    PublicKey key = RSAUtil.getPublicKey(keyObj.getString("modulus"), keyObj.getString("exponent"));
                    encCardNumber = RSAUtil.encrypt(encCardNumber, key);
                    encEci = RSAUtil.encrypt(encEci, key);
                }

                // The total is payAmt + taxAmt, e.g. 10000 + 1000 = 11000, computed in int. The
                // two amount slots stay 0 for a step-by-step charge.
                String jsonData = mTransactor.setChargePaymentCreditCardPartners(payAmt, taxAmt, payAmt + taxAmt, Common.PAY_METHOD_CODE
                        , Common.AFFILIATES_KEY, type, Common.MOB_CHARG_TR_KND_CD.CHARGE_STEP_BY_STEP, cardCode, 0, 0, "0", "", encEci, "", encCardNumber, encCavv, encXid, "", "", pubNum, "N", "", "0");
                mZalbeNixListener.onResult(1413, 0, jsonData);

            } else {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG);
            }


        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(1413, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(1413, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG + "(" + e.getMessage() + ")").getJson());
        }
    }

    /**
     * An existing auto-charge setting is released before params is parsed or any payment is tried.
     * If a later step fails, the release is not undone.
     */
    public void setAppCardPaymentAutoChargeSet(String params, int payAmt, int taxAmt, int chargeAmt, String type) {
        if (!this.isReady()) {
            return;
        }
        try {
            if (params.indexOf("S=") > -1) {

                JSONObject jsonData = new JSONObject(mTransactor.getUserInfoLookup("", "", "", Common.AFFILIATES_KEY));
                if ("Y".equals(jsonData.getString("자동충전설정여부"))) { //자동충전설정여부= Y
                    // 기존 자동충전 설정 해제
                    String custSe = "01";
                    String fnncCd = Common.AFFILIATES_KEY;
                    String fxfrmNo = jsonData.getString("자동충전가맹점번호"); //자동충전가맹점번호
                    String cs3d = jsonData.getString("자동충전카드사키값");
                    String autoCha = "Y";

                    // Runs before the new card data is read, so the old setting is already gone
                    // when parsing starts.
                    mTransactor.setAutoChargeReleaseInZalbenix(custSe, fnncCd, fxfrmNo, cs3d, autoCha);
                }

                String respParm = new String(params.substring(params.indexOf("S=") + 2));
                respParm = URLDecoder.decode(respParm, "UTF-8");
                JSONObject resultJson = new JSONObject(respParm);
                String respCode = resultJson.getString("resp");
                String encXid = resultJson.getString("xid");
                String encEci = resultJson.getString("eci");
                String encCavv = resultJson.getString("cavv");
                String encCardNumber = resultJson.getString("cardno");

                if (resultJson.has("cardnoId")) {
                    encCardNumber = resultJson.getString("cardnoId");
                }

                String cardCode = this.getCardKey(type); //카드키

                String pubNum ="";
                if ("1022135998".equals(Common.AFFILIATES_KEY)) {
                    JSONObject keyObj = mTransactor.getRsaKeyInZalbenix2("02", Common.AFFILIATES_KEY);
                    pubNum = keyObj.getString("pubNum");
                    PublicKey key = RSAUtil.getPublicKey(keyObj.getString("modulus"), keyObj.getString("exponent"));
                    encCardNumber = RSAUtil.encrypt(encCardNumber, key);
                    encEci = RSAUtil.encrypt(encEci, key);
                }

                // Unlike the step-by-step payment, payAmt and chargeAmt fill the two amount slots,
                // and the kind code marks an auto-charge set attempt.
                String jsonData2 = mTransactor.setChargePaymentCreditCardPartners(payAmt, taxAmt, payAmt + taxAmt, Common.PAY_METHOD_CODE
                        , Common.AFFILIATES_KEY, type, Common.MOB_CHARG_TR_KND_CD.CHARGE_AUTO_CHARGE_SET_TRY, cardCode, payAmt, chargeAmt, "0", "", encEci, "", encCardNumber, encCavv, encXid, "", "", pubNum, "N", "", "0");

                mZalbeNixListener.onResult(1413, 0, jsonData2);

            } else {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG);
            }


        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(1413, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(1413, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG + "(" + e.getMessage() + ")").getJson());
        }
    }

    public void setAutoChargeRelease() {
        this.setAutoChargeRelease(mZalbeNixListener);
    }

    /**
     * Fills the last argument with "30000".
     */
    public void setAutoFillByOtcRegister(String paramAF_CUST_REGIT_STATUS,
                                         String paramAF_CHARGE_MAX_BALANCE,
                                         String paramAF_CHARGE_CYCLE_TYPE) {
        setAutoFillByOtcRegister(paramAF_CUST_REGIT_STATUS, paramAF_CHARGE_MAX_BALANCE, paramAF_CHARGE_CYCLE_TYPE, "30000");
    }

    public void setAutoFillRegister(String paramAF_CHARGE_MAX_BALANCE,
                                    String paramAF_CHARGE_TARGET_BALANCE,
                                    String paramAF_CHARGE_AMOUNT,
                                    String paramAF_CHARGE_CYCLE_TYPE,
                                    String creditCardNumber,
                                    String expDate,
                                    String cardPwd,
                                    String creditCardExchange,
                                    String cardPoint) {
        // Fills the last argument with "N".
        setAutoFillRegister(paramAF_CHARGE_MAX_BALANCE, paramAF_CHARGE_TARGET_BALANCE, paramAF_CHARGE_AMOUNT, paramAF_CHARGE_CYCLE_TYPE
                , creditCardNumber, expDate, cardPwd, creditCardExchange, cardPoint, "N");
    }

    public void setCardPayment(int openChaAmt, int tobasAmt, String mchtTrno, String payMthdCode, String cardTemporyKey, String cardInfo, String cardNumber, String cdMonth, String cdYear, String cdPin, int trProdFee, String expn) {
        if (!this.isReady()) {
            return;
        }

        String cardCode = this.getCardKey(cdMonth);

        setCardPayment(openChaAmt, tobasAmt, mchtTrno, payMthdCode, cardTemporyKey, cardInfo, cardNumber, cdMonth, cdYear, cdPin, trProdFee, expn, cardCode);
    }

    public void setCardPaymentAutoCharge(int paramPaymentAmount, int paramTobasAmount, String paramCREDIDCARDCODE) {
        if (!this.isReady()) {
            return;
        }

        String cardCode = this.getCardKey(paramCREDIDCARDCODE);//카드사키벨류 값

        setCardPaymentAutoCharge(paramPaymentAmount, paramTobasAmount, paramCREDIDCARDCODE, cardCode);//카드결제 셋

    }

    public void setCardPaymentAutoChargeSet(int openChaAmt, int tobasAmt, int zalbenixAmt, String mchtTrno, String payMthdCode, String cardTemporyKey, String cardInfo, String cardNumber, String cdMonth, String cdYear, String cdPin, int trProdFee, String expn) {
        if (!this.isReady()) {
            return;
        }

        String cardCode = this.getCardKey(cdMonth);//카드사키벨류 값

        setCardPaymentAutoChargeSet(openChaAmt, tobasAmt, zalbenixAmt, mchtTrno, payMthdCode, cardTemporyKey, cardInfo, cardNumber, cdMonth, cdYear, cdPin, trProdFee, expn, cardCode);//카드결제 셋

    }

    public void setCardPaymentOtc(int paramOPENCHATRUNTME, int paramTOBCHAADDMONEY, String paramCARDNUMBER,
                                  String paramCDMONTH, String paramCDYEAR, String paramINSTANTPIN,
                                  String paramLIMITCHATRUNTIME) {
        setCardPaymentOtc(paramOPENCHATRUNTME, paramTOBCHAADDMONEY, paramCARDNUMBER, paramCDMONTH, paramCDYEAR, paramINSTANTPIN
                , paramLIMITCHATRUNTIME, mZalbeNixListener);
    }

    public void setCardPaymentOtcAutoCharge(int paramPaymentAmount, int paramTobasAmount, String paramCREDIDCARDCODE) {
        if (!this.isReady()) {
            return;
        }
        String cardCode = this.getCardKey(paramCREDIDCARDCODE);//카드사키벨류 값
        setCardPaymentOtcAutoCharge(paramPaymentAmount, paramTobasAmount, paramCREDIDCARDCODE, cardCode);//카드결제 셋

    }

    public void setCardPaymentOtcAutoChargeSet(int openChaAmt, int tobasAmt, int zalbenixAmt, String mchtTrno, String payMthdCode, String cardTemporyKey, String cardInfo) {
        if (!this.isReady()) {
            return;
        }
        String cardCode = this.getCardKey(cardTemporyKey);//카드사키벨류 값
        setCardPaymentOtcAutoChargeSet(openChaAmt, tobasAmt, zalbenixAmt, mchtTrno, payMthdCode, cardTemporyKey, cardInfo, cardCode);//카드결제 셋
    }

    public void setCardTypeAdult() {
        if (!this.isReady()) {
            return;
        }
        try {
            // Kind "0" is sent with empty birth date and grade.
            mTransactor.requestSignupInZalbenix("0", "", "", "Y");

            mZalbeNixListener.onResult(6001, 0, "성인권종 변경 성공");
        } catch (NetworkException e) {
            this.mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            this.mZalbeNixListener.onResult(6001, -1, e.getJson());
        } catch (Exception e) {
            this.mZalbeNixListener.onResult(6001, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04002, Constant.ERROR_CBAPP_04002_MSG).getJson());
        }
    }

    public void setCardTypeChange(String paramSBIRTHDT, String paramSGRDCD) {
        if (!this.isReady()) {
            return;
        }
        try {
            // The birth date must be exactly 8 characters; null or empty input is rejected with
            // 99033 before any request.
            if (TextUtils.isEmpty(paramSBIRTHDT) || paramSBIRTHDT.length() != 8) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99033, Constant.ERROR_CBAPP_99033_MSG);
            }

            //19세 이상 24세 이하
            int age = Utility.getCurrentAge(paramSBIRTHDT);
            // The accepted age range is inclusive: 19 and 24 pass, 18 and 25 are rejected with
            // 99034.
            if (age < 19 || age > 24) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99034, "입력한 생년월일은 특별 할인 대상이 아닙니다.");
            }

            String kindCode = "1";
            // A grade code starting with "3" selects kind "4", and any other code selects "1". A
            // null or empty grade code throws here and is reported as 04002.
            if ("3".equals(paramSGRDCD.substring(0, 1))) {

                kindCode = "4";

            }
            mTransactor.requestSignupInZalbenix(kindCode, paramSBIRTHDT, paramSGRDCD, "Y");

            mZalbeNixListener.onResult(6001, 0, "특별할인 등록 성공");

        } catch (NetworkException e) {
            this.mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            this.mZalbeNixListener.onResult(6001, -1, e.getJson());
        } catch (Exception e) {
            this.mZalbeNixListener.onResult(6001, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04002, Constant.ERROR_CBAPP_04002_MSG).getJson());
        }
    }

    public void setCardTypeChangeBirthDay(String paramSBIRTHDT) {
        if (!this.isReady()) {
            return;
        }
        try {
            if (TextUtils.isEmpty(paramSBIRTHDT) || paramSBIRTHDT.length() != 8) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99033, Constant.ERROR_CBAPP_99033_MSG);
            }
            // Ages above 18 are rejected. Ages 13 to 18 get kind "2", and 12 and under get kind
            // "3".
            if (Utility.getCurrentAge(paramSBIRTHDT) > 18) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99034, Constant.ERROR_CBAPP_99034_MSG);
            }
            if (Utility.getCurrentAge(paramSBIRTHDT) > 12) {
                mTransactor.requestSignupInZalbenix("2", paramSBIRTHDT, "", "Y");  //청소년 권종
            } else {
                mTransactor.requestSignupInZalbenix("3", paramSBIRTHDT, "", "Y"); //어린이 권종
            }
            mZalbeNixListener.onResult(6001, 0, "어린이/청소년 권종 변경 성공");


        } catch (NetworkException e) {
            this.mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            this.mZalbeNixListener.onResult(6001, -1, e.getJson());
        } catch (Exception e) {
            this.mZalbeNixListener.onResult(6001, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04002, Constant.ERROR_CBAPP_04002_MSG).getJson());
        }
    }

    public void setCardTypeChangeGrade(String paramSGRDCD) {
        if (!this.isReady()) {
            return;
        }
        try {
            String kindCode = "1";
            // Same grade rule as setCardTypeChange, sent with an empty birth date. A null or empty
            // grade code ends in 04002.
            if ("3".equals(paramSGRDCD.substring(0, 1))) {
                kindCode = "4";
            }
            mTransactor.requestSignupInZalbenix(kindCode, "", paramSGRDCD, "Y");

            mZalbeNixListener.onResult(6001, 0, "학년제 할인등록 성공");

        } catch (NetworkException e) {
            this.mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            this.mZalbeNixListener.onResult(6001, -1, e.getJson());
        } catch (Exception e) {
            this.mZalbeNixListener.onResult(6001, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04002, Constant.ERROR_CBAPP_04002_MSG).getJson());
        }
    }

    public void setChangeMainCard(String cardNumber, String cardName, String cdMonth, String cdYear, String charTrKndCode, String cardCode) {
        setChangeMainCard(cardNumber, cardName, cdMonth, cdYear, charTrKndCode, cardCode, mZalbeNixListener);
    }

    public void setChargeBankPay1(int openChaAmt, int paymentAmt, String bankTrnoStep) {
        setChargeBankPay1(openChaAmt, paymentAmt, bankTrnoStep, mZalbeNixListener);
    }

    public void setChargeBankPay2(String bankKey, String nextStep, int openChaAmt, int tobasChaAmt, String nextPayPrnpal) {
        setChargeBankPay2(bankKey, nextStep, openChaAmt, tobasChaAmt, nextPayPrnpal, mZalbeNixListener);
    }

    public void setChargeBankWithSettle1(int openChaAmt, int addpayAmt, String inputKind, String accntNo) {
        setChargeBankWithSettle1(openChaAmt, addpayAmt, inputKind, accntNo, mZalbeNixListener);
    }

    public void setChargeBankWithSettle2(String bnkamn, int tmfrnd, int atcmuy, int cfmTime, String tarcbaBalKndCode, String inputKind) {
        setChargeBankWithSettle2(bnkamn, tmfrnd, atcmuy, cfmTime, tarcbaBalKndCode, inputKind, mZalbeNixListener);
    }

    public void setChargeByAutoFill(String paramMCHTTRTIME) {
        if (!this.isReady()) {
            return;
        }

        String AFFILIATES_KEY = Common.AFFILIATES_KEY;
        String PAY_METHOD_CODE = Common.PAY_METHOD_CODE;

        // The same flag controls both the charge request and which error codes trigger the
        // postpaid release below.
        boolean isSpecialCode = paramMCHTTRTIME.equals("1022141636");

        try {

            JSONObject jsonObject = mTransactor.getChargeSettingInfo("1");
            String amt = jsonObject.getString("dpmtpLimitAmt");
            if (!TextUtils.isEmpty(amt)) {
                // This overwrites the shared Constant.AF_CHARGE_MAX_BALANCE, so every later reader
                // sees the server's "dpmtpLimitAmt". Text that is not numeric throws here, is
                // reported as 01014, and the charge below is never attempted.
                Constant.AF_CHARGE_MAX_BALANCE = Integer.valueOf(amt);
            }
            mTransactor.setChargeByAutoManaulFill(AFFILIATES_KEY, PAY_METHOD_CODE, paramMCHTTRTIME, "20", "", "0", "", "02", isSpecialCode);
            mZalbeNixListener.onResult(3012, 0, "자동 한도복원 성공");

        } catch (NetworkException e) {
            this.mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {

            // This response code is reported with status 4011 instead of -1, so listeners must
            // treat 4011 as a failure of 3012.
            if ("CBAPP_98003".equals(e.getResponseCode())) {
                mZalbeNixListener.onResult(3012, 4011, e.getJson());

            } else if(isSupportedCardCode(isSpecialCode, e.getResponseCode())){
                final ZalbenixException zalbenixException = e;
                setPostpaidRelease(new ZalbeNixListener() {
                    @Override
                    public void onResult(int serviceCode, int status, String message) {
                        if(status == 0) {
                            // mZalbeNixListener is read when the release answers, so a listener set
                            // in the meantime receives this result.
                            ZalbenixManager.this.mZalbeNixListener.onResult(3012, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010226, Constant.ERROR_CBAPP_010226_MSG).getJson());
                        } else {
                            ZalbenixManager.this.mZalbeNixListener.onResult(3012, -1, zalbenixException.getJson());
                        }
                    }
                });

            } else {

                mZalbeNixListener.onResult(3012, -1, e.getJson());
            }
        } catch (Exception e) {
            this.mZalbeNixListener.onResult(3012, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01014, Constant.ERROR_CBAPP_01014_MSG).getJson());
        }
    }

    /*
     * 캐시비 SDK 관리 매니저
     */

	public void setChargeByManualFill(final String cardNumber){
		if (!isReady()) return;

		boolean isNonCharge = cardNumber.equals("1022141636");
		JSONObject json = null;
		try {
			// 한도조회 getChargeSettingInfo("1"); 실행
			json = mTransactor.getChargeSettingInfo("1");
			String amt_ = json.getString("dpmtpLimitAmt");
			if (!TextUtils.isEmpty(amt_)) {
				Constant.AF_CHARGE_MAX_BALANCE = Integer.valueOf(amt_);
			}
			mTransactor.setChargeByAutoManaulFill(Common.AFFILIATES_KEY, Common.PAY_METHOD_CODE, cardNumber, "19", "", "0", "", "02", isNonCharge);
			mZalbeNixListener.onResult(3053, 0, "수동 한도복원 성공");
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			if(isSupportedCardCode(isNonCharge, e.getResponseCode())){
				setPostpaidRelease(new ZalbeNixListener() {
					@Override
					public void onResult(int type, int isSucess, String data) {
						if(isSucess == 0){
							mZalbeNixListener.onResult(3053, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010226, Constant.ERROR_CBAPP_010226_MSG).getJson());
						}else{
							mZalbeNixListener.onResult(3053, -1, e.getJson());
						}
					}
				}); // 후불해지
			}else{
				mZalbeNixListener.onResult(3053, -1, e.getJson());
			}
		} catch (Exception e) {
			mZalbeNixListener.onResult(3053, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01014, Constant.ERROR_CBAPP_01014_MSG).getJson());
		}
	}

	public void setChargeCardWithSettle1(int chargeAmt, int feeAmt, String keyNumber, String cardCode, String userAgent, String requestTime) {
		setChargeCardWithSettle1(chargeAmt, feeAmt, keyNumber, cardCode, userAgent, requestTime, mZalbeNixListener);
	}

	public void setChargeCardWithSettle2(String resultUrl, int chargeAmt, int feeAmt, String keyNumber, String requestTime) {
		setChargeCardWithSettle2(resultUrl, chargeAmt, feeAmt, keyNumber, requestTime, mZalbeNixListener);
	}

	/**
	 * setChargeEasyPaymentCreditCard (신용카드간편결제-교통카드충전)
	 *
	 * @param requestNumber 요청번호
	 * @param chargBaseAmt 충전금액
	 * @param ccCoCd 신용카드 코드
	 * @param creditType 신용카드 타입
	 * @param creditPassword 신용카드 비밀번호
	 * @param creditAuth 신용카드 인증타입
	 * @param creditTelecom 통신사
	 * @param creditPhone 폰번호
	 * @param transTelecom 거래 통신사타입
	 * @param encKey 업체 고유의 enc키
	 * @return void
	 */
	public void setChargeEasyPaymentCreditCard(int requestNumber, int chargBaseAmt, String ccCoCd, String creditType, String creditPassword, String creditAuth, String creditTelecom, String creditPhone, String transTelecom, String encKey) {
		setChargeEasyPaymentCreditCard(requestNumber, chargBaseAmt, ccCoCd, creditType, creditPassword, creditAuth, creditTelecom, creditPhone, transTelecom, encKey, mZalbeNixListener);
	}

	public void setChargeIncheonCancel(String keyNumber, int cancelAmt, String approvalNumber, String transNumber, String transDate, String payMethod, String requestTime) {
		setChargeIncheonCancel(keyNumber, cancelAmt, approvalNumber, transNumber, transDate, payMethod, requestTime, mZalbeNixListener);
	}

	/**
	 * setChargeLostCardBLRequest (분실신고 교통카드 BL 등록 요청)
	 *
	 * @param CardNumber 신고할 교통카드(캐시비) 번호(16자리)
	 * @param Birthday 고객 생년월일 8자리
	 * @param Gender 고객 성별구분 1(남), 2(여)
	 * @param CMSCardNumber 모빌리언스 카드번호
	 * @param cvc 백번호
	 * @param ValidDate 유효기간
	 * @param CMSId 모빌리언스 아이디
	 * @return void
	 */
	public void setChargeLostCardBLRequest(String CardNumber, String Birthday, String Gender, String CMSCardNumber, String cvc, String ValidDate, String CMSId) {
		setChargeLostCardBLRequest(CardNumber, Birthday, Gender, CMSCardNumber, cvc, ValidDate, CMSId, mZalbeNixListener);
	}

	public void setChargeLostCardRequestInfo(String cardIpInfo) {
		setChargeLostCardRequestInfo(cardIpInfo, mZalbeNixListener);
	}

	public void setChargePhoneWithSettle1(int chargeAmt, int feeAmt, String keyNumber, String userAgent, String requestTime) {
		setChargePhoneWithSettle1(chargeAmt, feeAmt, keyNumber, userAgent, requestTime, mZalbeNixListener);
	}

	public void setChargePhoneWithSettle2(String resultUrl, int chargeAmt, int feeAmt, String keyNumber, String requestTime) {
		setChargePhoneWithSettle2(resultUrl, chargeAmt, feeAmt, keyNumber, requestTime, mZalbeNixListener);
	}

	public void setChargePrepaidCancel(String keyNumber, int cancelAmt, String approvalNumber, String transNumber, String transDate, String requestTime) {
		setChargePrepaidCancel(keyNumber, cancelAmt, approvalNumber, transNumber, transDate, requestTime, mZalbeNixListener);
	}

	/**
	 * setChargeRequestBlCancel (BL 등록요청이 완료된 교통카드 요청취소)
	 *
	 * @param CardNumber 카드번호
	 * @return void
	 */
	public void setChargeRequestBlCancel(String CardNumber) {
		setChargeRequestBlCancel(CardNumber, mZalbeNixListener);
	}

	/**
	 * setChargeRequestRegBl (BL 등록 요청한 내역에 대한 조회)
	 *
	 * @param CardNumber 카드번호
	 * @param MbrSSn 주민번호(or 외국인번호)(no하이픈)
	 * @return void
	 */
	public void setChargeRequestRegBl(String CardNumber, String MbrSSn) {
		setChargeRequestRegBl(CardNumber, MbrSSn, mZalbeNixListener);
	}

	/**
	 * setChargeTopUpSimple1 (간편 충전 단계 1)
	 *
	 * @param cardKey 카드 keyNumber 정보
	 * @param chargeAmount 충전금액
	 * @param paymentAmount 결제금액
	 * @param visionCode 비젼코드
	 * @return void
	 */
	public void setChargeTopUpSimple1(String cardKey, int chargeAmount, int paymentAmount, String visionCode, String userAgent, String appName, String appVersion) {
		setChargeTopUpSimple1(cardKey, chargeAmount, paymentAmount, visionCode, userAgent, appName, appVersion, mZalbeNixListener);
	}

	/**
	 * setChargeTopUpSimple2 (간편 충전 단계 2)
	 *
	 * @param keyNumber 카드 keyNumber 정보
	 * @return void
	 */
	public void setChargeTopUpSimple2(String keyNumber, int amount, int mcsBalance1, String requestNumber1, String approvalNumber1) {
		setChargeTopUpSimple2(keyNumber, amount, mcsBalance1, requestNumber1, approvalNumber1, mZalbeNixListener);
	}

	public void setChargeWithBanking(int chargeAmt, int feeAmt, String keyNumber, String bankCode, String accountNumber, String ownerName, String birthday, String requestTime) {
		if (!isReady()) return;

		try {
			mZalbeNixListener.onResult(7040, 0,
					mTransactor.setChargePaymentWithBanking("", chargeAmt, feeAmt, chargeAmt + feeAmt, Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY, keyNumber, Common.MOB_CHARG_TR_KND_CD.CHARGE_STEP_BY_STEP, bankCode, accountNumber, ownerName, birthday, requestTime, "").toString());
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(7040, -1, e.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(7040, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01076, Constant.ERROR_CBAPP_01076_MSG).getJson());
		}
	}

	public void setChargeWithIncheon(String keyNumber, int chargeAmt, int feeAmt, String payMethod, String cardCode, String cardNumber, String validDate, String cardPassword, String birthday, String phoneNumber, String userAgent, String requestTime) {
		setChargeWithIncheon(keyNumber, chargeAmt, feeAmt, payMethod, cardCode, cardNumber, validDate, cardPassword, birthday, phoneNumber, userAgent, requestTime, mZalbeNixListener);
	}

	public void setChargeWithIncheon2(String resultUrl, int chargeAmt, int feeAmt, int paymentAmt, String keyNumber, String payTypeCode, ZalbeNixListener listener) {
		try {
			// 결제 결과 스킴 뒤의 데이터 추출
			String rspMsg = "";
			String resultData;
			if (resultUrl.startsWith("settlebankpgsttrst://")) {
				resultData = URLDecoder.decode(resultUrl.substring(21), "UTF-8");
			} else if (resultUrl.startsWith("settlebankauthrst://")) {
				resultData = URLDecoder.decode(resultUrl.substring(20), "UTF-8");
			} else {
				resultData = "";
			}
			if (TextUtils.isEmpty(resultData)) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010212, "결제 데이터가 누락되었습니다.");
			}
			JSONObject object = new JSONObject(resultData);
			String rspCd = object.getString("cmprgRspCd");
			if (!rspCd.equals("0000000000") && !rspCd.equals("0")) {
				if (object.has("cmprgRspMsg")) {
					rspMsg = object.getString("cmprgRspMsg");
				} else if (object.has("rspMsg")) {
					rspMsg = object.getString("rspMsg");
				}
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010212, URLDecoder.decode(rspMsg, "UTF-8"));
			}
			String trAprno = object.getString("cmprgTrAprno");
			String mobTrNo = object.getString("chargMobTrNo");
			String bankYn = "03".equals(payTypeCode) ? "Y" : "N";
			listener.onResult(3077, 0,
					mTransactor.setChargeBankWithIncheon(chargeAmt, feeAmt, paymentAmt, Common.PAY_METHOD_CODE, keyNumber, payTypeCode, trAprno, mobTrNo, rspCd, bankYn, "N", String.valueOf(chargeAmt), "0").toString());
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(3077, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(3077, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_999004, Constant.ERROR_CBAPP_999004).getJson());
		}
	}

	/**
	 * setChargeWithPayLetter1 (페이레터 결제)
	 *
	 * @param amount 결제금액
	 * @param pin 전자상품권핀번호
	 * @param eTicketData 재충전 티켓ID
	 * @return void
	 */
	public void setChargeWithPayLetter1(int amount, int discTicketAmtCnt, String pin, String eTicketData, String requestTime) {
		setChargeWithPayLetter1(amount, discTicketAmtCnt, pin, eTicketData, requestTime, mZalbeNixListener);
	}

	/**
	 * setChargeWithPayLetter2 (페이레터 결제)
	 *
	 * @param transID 거래번호
	 * @param priceTotal 결제금액
	 * @param ePurseParam 구분자(';')로 연결된 전자지갑 파라미터
	 * @param eTicketData 재충전 티켓ID
	 * @return void
	 */
	public void setChargeWithPayLetter2(String transID, int chargeAmt, int feeAmt, int priceTotal, String ePurseParam, String eTicketData, String requestTime) {
		setChargeWithPayLetter2(transID, chargeAmt, feeAmt, priceTotal, ePurseParam, eTicketData, requestTime, mZalbeNixListener);
	}

	public void setChargeWithPoint(int amount, int usePoint, String keyNumber, String pointCardNumber, String pointPassword, String customerNumber, String birthday, String phoneNumber, String userAgent, String requestTime) {
		setChargeWithPoint(amount, usePoint, keyNumber, pointCardNumber, pointPassword, customerNumber, birthday, phoneNumber, userAgent, requestTime, mZalbeNixListener);
	}

	/**
	 * setChargeWithTest
	 * 현금영수증 테스트 결제금액
	 *
	 * @param amount 결제금액
	 * @return void
	 */
	public void setChargeWithTest(int amount) {
		setChargeWithTest(amount, mZalbeNixListener);
	}

	public void setEasyPaymentCardRegist(String keyNumber, String cardNumber, String validYear, String validMonth, String cardPassword, String birthday, String cardType, String cardCompanyCode, String cardAlias, String ownerName, String phoneNumber, String telecomCode, String email, String authType, String authNumber, String payPassword, String agreeTerms, String agreePrivacy, String agreeThirdParty, String encKey) {
		setEasyPaymentCardRegist(keyNumber, cardNumber, validYear, validMonth, cardPassword, birthday, cardType, cardCompanyCode, cardAlias, ownerName, phoneNumber, telecomCode, email, authType, authNumber, payPassword, agreeTerms, agreePrivacy, agreeThirdParty,
				encKey, mZalbeNixListener);
	}

	public void setGiftReq(int giftAmount, String mbrId, String receiver, boolean isGeneralCard) {
		if (!isReady()) return;

		try {
			JSONArray list = new JSONObject(mTransactor.checkZalbenixCardNumber(mbrId)).getJSONArray("list");
			String giftCardNumber = "";
			boolean found = false;
			for (int idx = 0; idx < list.length(); idx++) {
				JSONObject item = list.getJSONObject(idx);
				String tccMobDvCd = item.getString("tccMobDvCd");
				String cshbCrdno = item.getString("cshbCrdno");
				CLog.d("ZalbenixGift", "tccMobDvCd : " + tccMobDvCd + " , cshbCrdno : " + cshbCrdno);
				// 카드 구분코드로 선물 대상 카드 선택
				if (isGeneralCard ? !"07".equals(tccMobDvCd) && !"05".equals(tccMobDvCd) : "07".equals(tccMobDvCd)) {
					found = true;
					giftCardNumber = cshbCrdno;
					break;
				}
			}
			if (!found) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02004, "캐시비 미등록 회원입니다.");
			}
			String result = mTransactor.requestGiftReqInZalbenix(giftAmount, mbrId, receiver, giftCardNumber);
			mZalbeNixListener.onResult(9001, 0, result);
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(9001, -1, e.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(9001, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02010, Constant.ERROR_CBAPP_02010_MSG).getJson());
		}
	}

	public void setIncheonChargeBankWithSettle1(String keyNumber, int chargeAmt, int feeAmt, String userAgent, String requestTime) {
		setIncheonChargeBankWithSettle1(keyNumber, chargeAmt, feeAmt, userAgent, requestTime, mZalbeNixListener);
	}

	public void setIncheonChargeCardWithSettle1(String keyNumber, int chargeAmt, int feeAmt, String cardCode, String userAgent, String appName, String requestTime) {
		setIncheonChargeCardWithSettle1(keyNumber, chargeAmt, feeAmt, cardCode, userAgent, appName, requestTime, mZalbeNixListener);
	}

	public void setIncheonRefund(String keyNumber, String bankCode, String accountNumber, String ownerName, String birthday, String refundAmount, String requestTime) {
		setIncheonRefund(keyNumber, bankCode, accountNumber, ownerName, birthday, refundAmount, requestTime, mZalbeNixListener);
	}

	public void setIntgMemberId(String affiliatesKey, String mbrId) {
		Common.RPS_AFFILIATES_KEY = affiliatesKey;
		Common.RPS_MBR_ID = mbrId;
	}

	public void setIntgPersonalProvision(String keyNumber, String gudvAgrCd, String stplDivCd, String mbrNm, String mbrBirth, String mbrGender, String gdncNm, String gdncRelCd, String gdncBirth, String gdncGender, String hpMbphNoVlu, String telecomCode, String vlu_email_user, String vlu_email_domain, String ciValue, String diValue) {
		setIntgPersonalProvision(keyNumber, gudvAgrCd, stplDivCd, mbrNm, mbrBirth, mbrGender, gdncNm, gdncRelCd, gdncBirth, gdncGender, hpMbphNoVlu, telecomCode, vlu_email_user, vlu_email_domain, ciValue, diValue, mZalbeNixListener);
	}

	public void setIntgPersonalProvisionSelection(String keyNumber, String gudvAgrCd, String stplDivCd, String essentialAgreeYn, String optionalAgreeYn, String marketingAgreeYn, String thirdPartyAgreeYn, String locationAgreeYn) {
		setIntgPersonalProvisionSelection(keyNumber, gudvAgrCd, stplDivCd, essentialAgreeYn, optionalAgreeYn, marketingAgreeYn, thirdPartyAgreeYn, locationAgreeYn, mZalbeNixListener);
	}

	public void setLpointJoin(String mbrNm, String birthday, String gender, String phoneNumber, String email, String password, String postCode, String address, String addressDetail, String ciValue, String diValue) {
		if (!isReady()) return;

		try {
			mTransactor.setLpointJoin(mbrNm, birthday, gender, phoneNumber, email, "Y", "Y", password, "Y", "Y", "Y", postCode, "Y", address, addressDetail, ciValue, diValue, "", "");
			mZalbeNixListener.onResult(7005, 0, "L.POINT가입 성공");
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(7005, -1, e.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(7005, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99007, Constant.ERROR_CBAPP_99007_MSG).getJson());
		}
	}

	public void setMobiliansPaymentAutoCharge(int amount, int fee, String keyNumber) {
		if (!isReady()) return;

		try {
			String cardCode = getCardCode(keyNumber);
			String result = mTransactor.setChargeEasyPaymentCreditCard(amount, fee, amount + fee,
					Common.MOB_CHARG_TR_KND_CD.CHARGE_AUTO, Common.PAY_METHOD_CODE, keyNumber, cardCode, "", "0",
					Common.AFFILIATES_KEY, "", "0", "N");
			mZalbeNixListener.onResult(3002, 0, result);
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(3002, -1, e.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(3002, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01005, Constant.ERROR_CBAPP_01005_MSG).getJson());
		}
	}

	public void setMobiliansPaymentCharge(String keyNumber, String requestTime) {
		setMobiliansPaymentCharge(keyNumber, requestTime, chargeAmount, bonusAmount, pointAmount);
	}

	public void setNPayCharge(String resultUrl) {
		String emptyMngNo = "";
		if (!isReady()) return;

		String[] params = null;
		try {
			JSONObject object = new JSONObject();
			if (resultUrl == null || resultUrl.trim().equals("")) {
				mZalbeNixListener.onResult(7013, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02027, Constant.ERROR_CBAPP_02027_MSG).getJson());
				return;
			}
			String encrypted = resultUrl.replace("cashbeenaverpay://", "").replace("zalbenixNaverPay://", "");
			new MideRenDESUtil();
			// 복호화 결과: 결과코드;관리번호;금액;금액;기타 (';' 구분)
			params = MideRenDESUtil.decrypt(encrypted, "YOUR_DES_KEY_1", "YOUR_DES_KEY_2").split(";");
			String resultCode = params[0];
			if (resultCode != null && resultCode.equals("S") || params[0].equals("s")) {
				if (params.length < 5) {
					mZalbeNixListener.onResult(7013, -1, "param error");
					return;
				}
				int balance = mTransactor.requestChargeByNpay(params[1], Integer.parseInt(params[2]), Integer.parseInt(params[3]), params[4]);
				object.put("url", Common.URL_NPAY_RESULT + "S&cbmMngNo=" + params[1] + "&bal=" + balance);
				mZalbeNixListener.onResult(7013, 0, object.toString());
			} else {
				String mngNo = params.length >= 2 ? params[1] : "";
				object.put("url", Common.URL_NPAY_RESULT + "FN&cbmMngNo=" + mngNo);
				mZalbeNixListener.onResult(7013, -1, object.toString());
			}
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			JSONObject object = new JSONObject();
			try {
				String mngNo = params != null && params.length >= 2 ? params[1] : emptyMngNo;
				object.put("url", Common.URL_NPAY_RESULT + "FC&cbmMngNo=" + mngNo);
				mZalbeNixListener.onResult(7013, -1, object.toString());
			} catch (JSONException e1) {
				mZalbeNixListener.onResult(7013, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01082, Constant.ERROR_CBAPP_01082_MSG).getJson());
			}
		} catch (Exception e) {
			JSONObject object = new JSONObject();
			try {
				String mngNo = params != null && params.length >= 2 ? params[1] : emptyMngNo;
				object.put("url", Common.URL_NPAY_RESULT + "FC&cbmMngNo=" + mngNo);
				mZalbeNixListener.onResult(7013, -1, object.toString());
			} catch (JSONException e1) {
				mZalbeNixListener.onResult(7013, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01082, Constant.ERROR_CBAPP_01082_MSG).getJson());
			}
		}
	}

	/**
	 * setParentAgreement (부모 동의 요청)
	 * @return void
	 */
	public void setParentAgreement() {
		setParentAgreement(mZalbeNixListener);
	}

	public void setPasswordChange(String keyNumber, String oldPassword, String newPassword, String confirmPassword, String requestTime) {
		setPasswordChange(keyNumber, oldPassword, newPassword, confirmPassword, requestTime, mZalbeNixListener);
	}

	public void setPayType(String payType) {
		if (!isReady()) return;

		try {
			mTransactor.requestPaytypeInZalbenix(payType, Common.PAY_METHOD_CODE);
			mZalbeNixListener.onResult(6001, 0, "PayType 성공");
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(6001, -1, e.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(6001, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04019, Constant.ERROR_CBAPP_04019_MSG).getJson());
		}
	}

	/**
	 * setPersonalProvision (부모님 개인정보 제공 동의 체결)
	 *
	 * @param keyNumber 카드 keyNumber 정보
	 * @param gudvAgrCd 구분동의 코드
	 * @param stplDivCd 약관구분 코드
	 * @param gdncNm 보호자 성명
	 * @param gdncRelCd 보호자 관계 코드
	 * @return void
	 */
	public void setPersonalProvision(String keyNumber, String gudvAgrCd, String stplDivCd, String gdncNm, String gdncRelCd) {
		setPersonalProvision(keyNumber, gudvAgrCd, stplDivCd, gdncNm, gdncRelCd, mZalbeNixListener);
	}

	/**
	 * setPersonalProvisionSelection (약관 재동의 체결)
	 *
	 * @param keyNumber 약관 구분 정보
	 * @return void
	 */
	public void setPersonalProvisionSelection(String keyNumber) {
		if (!isReady()) return;

		try {
			mTransactor.setTermsAgreeRegEssentialInZalbenix("","","","",applyStplFlags(keyNumber, false, "Y"),"",  Common.AFFILIATES_KEY, "00" , "2", "", "", "","","");
			mZalbeNixListener.onResult(6007, 0, "약관 재동의 성공");
		} catch (NetworkException e) {
			mZalbeNixListener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(6007, -1, e.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(6007, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04010, Constant.ERROR_CBAPP_04010_MSG).getJson());
		}
	}

	public void setPlate14ParentCiReg(String parentCi, ZalbeNixListener listener) {
		try {
			listener.onResult(10029, 0, mTransactor.transPlate14ParentCiReg(parentCi));
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(10029, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(10029, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99055, Constant.ERROR_CBAPP_99055_MSG).getJson());
		}
	}

	public void setPlateCardTypeAdult() {
		if (!isReady()) return;

		try {
			requestSignupInZalbenix("0", "", "");
		} catch (Exception e) {
			mZalbeNixListener.onResult(6001, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04002, Constant.ERROR_CBAPP_04002_MSG).getJson());
		}
	}

	public void setPlateCardTypeChange(String birthdayDate, String signCode) {
		if (!isReady()) return;

		try {
			if (TextUtils.isEmpty(birthdayDate) || birthdayDate.length() != 8) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99033, Constant.ERROR_CBAPP_99033_MSG);
			}
			// 특별 할인 대상 연령(19~24세) 확인
			int currentAge = Utility.getCurrentAge(birthdayDate);
			if (currentAge < 19 || currentAge > 24) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99034, "입력한 생년월일은 특별 할인 대상이 아닙니다.");
			}
			requestSignupInZalbenix("3".equals(signCode.substring(0, 1)) ? "4" : "1", birthdayDate, signCode);
		} catch (ZalbenixException e) {
			mZalbeNixListener.onResult(6001, -1, e.getJson());
		} catch (Exception e) {
			mZalbeNixListener.onResult(6001, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04002, Constant.ERROR_CBAPP_04002_MSG).getJson());
		}
	}

    /*
     * A facade over ZalbenixTransactor that reports each outcome through ZalbeNixListener.onResult(code,
     * status, payload). Status 0 means success. Status -1 carries an error JSON. Where a
     * NetworkException is caught, it is reported under code 1300 instead of the method's own code.
     */

    /**
     * Sorts by age, computed from an 8-character birth date. 19 or older is rejected, 13 to 18
     * signs up as type "2", and 12 or younger as type "3". Age is computed separately for each
     * check.
     */
    public void setPlateCardTypeChangeBirthDay(final String birthDay) {
        // When not ready, the method returns without invoking any callback. A caller waiting on a
        // result never gets one.
        if (!isReady()) {
            return;
        }

        try {
            //생년월일이 null이거나 8자리가 아닌경우
            if(TextUtils.isEmpty(birthDay) || birthDay.length() != 8){
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99033, Constant.ERROR_CBAPP_99033_MSG);
            }

            //19세 이상인경우
            if(Utility.getCurrentAge(birthDay)  > 18){
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99034, Constant.ERROR_CBAPP_99034_MSG);
            }

            //13세 이상인경우
            if(Utility.getCurrentAge(birthDay)  > 12){
                requestSignupInZalbenix("2", birthDay, "");
            }else{
                requestSignupInZalbenix("3", birthDay, "");
            }
        } catch (Exception e) {
            // Every failure in this method reaches the listener as 6001 with error 04002. This
            // includes the two validation exceptions thrown above.
            mZalbeNixListener.onResult(6001, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04002, Constant.ERROR_CBAPP_04002_MSG).getJson());
        }

    }

    /**
     * The type is "4" when the grade starts with "3", otherwise "1". A null or empty grade throws
     * in substring and is reported as 6001 / 04002.
     */
    public void setPlateCardTypeChangeGrade(final String grade) {
        if (!isReady()) {
            return;
        }

        try {
            //성인으로 바뀌는경우 1
            String type = "1";
            //등급 첫자리가 3인 경우
            if ("3".equals(grade.substring(0, 1))) {
                type = "4";
            }
            requestSignupInZalbenix(type, "", grade);
        } catch (Exception e) {
            mZalbeNixListener.onResult(6001, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04002, Constant.ERROR_CBAPP_04002_MSG).getJson());
        }
    }

    /**
     * This and the following one-line overloads forward to the variant that takes a listener,
     * passing mZalbeNixListener.
     */
    public void setPlateChargeBankWithSettle1(final int amount,final int settle,final String branch,final String anunt) {
        setPlateChargeBankWithSettle1(amount, settle, branch, anunt, mZalbeNixListener);
    }

    public void setPlateChargeCardWithSettle1(final String cardNum,final String pwd2,final int amount,final int settle,final String onid,final String payDv,final String instmn,final String cashBillCtfct) {
        setPlateChargeCardWithSettle1(cardNum, pwd2, amount, settle, onid, payDv, instmn, cashBillCtfct, mZalbeNixListener);
    }

    public void setPlateChargeLostCardBLRequest(final String payDv,final String balAmt,final String rqstAmt,final String chrgAmt,final String bankAmt,final String cardAmt) {
        setPlateChargeLostCardBLRequest(payDv, balAmt, rqstAmt, chrgAmt, bankAmt, cardAmt, mZalbeNixListener);
    }

    public void setPlateChargeLostCardRequestInfo(final String chrgAmt) {
        setPlateChargeLostCardRequestInfo(chrgAmt, mZalbeNixListener);
    }

    public void setPlateChargePhoneWithSettle1(final String cellNum, final String pwd2,final int amount,final int settle,final String onid,final String payMeansDv,final String fpayYn) {
        setPlateChargePhoneWithSettle1(cellNum, pwd2, amount, settle, onid, payMeansDv, fpayYn, mZalbeNixListener);
    }

    public void setPlateChargePrepaidCancel(final String cashBillCtfct) {
        setPlateChargePrepaidCancel(cashBillCtfct, mZalbeNixListener);
    }

    public void setPlateChargePromotionCoupon(final String pinNo,final int amount,final int settle,final String onid,final String payDv,final String instmn,final String cashBillCtfct) {
        setPlateChargePromotionCoupon(pinNo, amount, settle, onid, payDv, instmn, cashBillCtfct, mZalbeNixListener);
    }

    public void setPlateChargeWithBanking(final String onid,final String payDv,final String instmn,final String cashBillCtfct,final String amount) {
        setPlateChargeWithBanking(onid, payDv, instmn, cashBillCtfct, amount, mZalbeNixListener);
    }

    public void setPlateChargeWithHyphen(final String amount,final int settle,final int pointUse,final String onid,final String cashBillCtfct) {
        setPlateChargeWithHyphen(amount, settle, pointUse, onid, cashBillCtfct, mZalbeNixListener);
    }

    public void setPlateChargeWithPayLetter1(final String cashBillCtfct,final String cellNum,final int amount, final int settle,final  String onid,final  String payMeansDv,final  String fpayYn) {
        setPlateChargeWithPayLetter1(cashBillCtfct, cellNum, amount, settle, onid, payMeansDv, fpayYn, mZalbeNixListener);
    }

    public void setPlateChargeWithPoint(final int amount, final int settle,final String onid,final String payDv,final String instmn,final String cashBillCtfct,final String amount2,final String pinNo) {
        setPlateChargeWithPoint(amount, settle, onid, payDv, instmn, cashBillCtfct, amount2, pinNo, mZalbeNixListener);
    }

    public void setPlateDepositBalanceCharge(final String onid,final int amount,final int settle,final String namt,final String bill) {
        setPlateDepositBalanceCharge(onid, amount, settle, namt, bill, mZalbeNixListener);
    }

    public void setPlateEmlRegister( final String recvEml) {
        setPlateEmlRegister(recvEml, mZalbeNixListener);
    }

    public void setPlateForeignUserChangeInfo(final String zalbenixCardno,final String cardPwd,final String affnCd,final String username, final String regiSsno, final String handphone, final String medCrdno, ZalbeNixListener callback) {
        try {
            // The argument order here differs from this method's parameter order. regiSsno goes
            // second and cardPwd fifth, with "" and "1" fixed between them. No isReady check runs
            // before this call.
            mTransactor.setPlateForeignUserChangeInfo(zalbenixCardno, regiSsno, "", "1", cardPwd, username, affnCd, handphone, medCrdno);
            callback.onResult(10008, 0, "");
        } catch (NetworkException e) {
            callback.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            callback.onResult(10008, -1, e.getJson());
        } catch (Exception e) {
            callback.onResult(10008, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04009, Constant.ERROR_CBAPP_04009_MSG).getJson());
        }
    }

    public void setPlateMainCardChangeList(final String cardPass,final String totalCnt, final String pageCut) {
        setPlateMainCardChangeList(cardPass, totalCnt, pageCut, mZalbeNixListener);
    }

    public void setPlateMainCardImgSet(final String img,final String regPayDtCd, final ZalbeNixListener callback) {
        try {
            String imageFile = mTransactor.transPlateMainCardImgSet(img, regPayDtCd);
            callback.onResult(10019, 0, imageFile);

        }  catch (NetworkException e) {
            callback.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            callback.onResult(10019, -1, e.getJson());
        } catch (Exception e) {
            // The exception log is appended to the error type, so the cause travels inside the
            // returned JSON.
            callback.onResult(10019, -1,
                    new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99047, Constant.ERROR_CBAPP_99047_MSG).getJson());
        }
    }

    public void setPlateMainCardNmChg(final String cardPass,final String cardNm) {
        setPlateMainCardNmChg(cardPass, cardNm,
                mZalbeNixListener);
    }

    public void setPlateMainCardRegDel(final String cardPw,final String svcMgrCtntId) {
        setPlateMainCardRegDel(cardPw, svcMgrCtntId, mZalbeNixListener);
    }

    public void setPlatePersonalProvision(final String checkBoxes,final String buserBrthDt, final String buserSxdsCd, final String buserNm, final String cellCoCd, final String cellCoSctnVal,final  ZalbeNixListener callback) {
        try {
            String resultCode = mTransactor.transPlateCiProvisionReg(checkBoxes, applyStplFlags(buserBrthDt, true, "Y"), buserSxdsCd, buserNm, cellCoCd, cellCoSctnVal, Common.AFFILIATES_KEY);
            callback.onResult(10004, 0, resultCode);
        } catch (NetworkException e) {
            callback.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            callback.onResult(10004, -1, e.getJson());
        } catch (Exception e) {
            callback.onResult(10004, -1, new ZalbenixException(Constant.ERROR_CBAPP_04009, Constant.ERROR_CBAPP_99001, Constant.ERROR_CBAPP_04009_MSG).getJson());
        }
    }

    public void setPlatePurchaseFailReward(final String affnCd, final JSONArray reward003Data) {
        setPlatePurchaseFailReward(affnCd, reward003Data, mZalbeNixListener);
    }

    public void setPlateRefund(final String medCrdno, final String prepaidAmt,final String personInfo1,final String personInfo2,final String personInfo3,final String bankCardAmt,final String cppnIssueRst, final int cardAmt, final int smartCouponCnt) {
        setPlateRefund(medCrdno, prepaidAmt, personInfo1, personInfo2, personInfo3, bankCardAmt, cppnIssueRst, cardAmt, smartCouponCnt, mZalbeNixListener);
    }

    public void setPlateRegisterTaxSave(final String cashBillCtfct, final String bankCode, final String accountNum, final String date, final String phoneNum, final String acctNm) {
        setPlateRegisterTaxSave(cashBillCtfct, bankCode, accountNum, date, phoneNum, acctNm, mZalbeNixListener);
    }

    public void setPostpaidRelease() {
        setPostpaidRelease(mZalbeNixListener);
    }

    public void setRecoveryCharge(final int amt, final int payAmt,
                                  final String payType, final String onid,final String authDt) {

        if (!isReady()) {
            return;
        }

        try {
            // The third argument is amt + payAmt added as ints and then turned into text, so 10000
            // and 5000 give "15000". The returned value is made into a string and sent under the
            // key "잔액".
            String resultCode = "" + mTransactor.requestChargeRecovery(amt + "", payAmt + "",
                    (amt + payAmt) + "", payType, onid, authDt);
            String totalChargeAmt = resultCode;
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("잔액", totalChargeAmt);
            mZalbeNixListener.onResult(3046, 0, jsonObj.toString());
        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(3046, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(3046, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01022, Constant.ERROR_CBAPP_01022_MSG).getJson());
        }

    }

    public void setRefund(final String chrgSctnVal, final String balAmt, final String payAmt, final String payDtm, final String payId) {
        // Fills in "" for the sixth argument, Common.AFFILIATES_REASON_CODE for the seventh and
        // "N" for the last.
        setRefund(chrgSctnVal, balAmt, payAmt, payDtm, payId, "", Common.AFFILIATES_REASON_CODE, "N");
    }

    public void setRegisterPaymentType(final String typeSleInfo) {
        setRegisterPaymentType(typeSleInfo, mZalbeNixListener);
    }

    public void setRegistrationOwnerShip() {
        if (!isReady()) {
            return;
        }

        try {
            mTransactor.setOwnership("1", Common.AFFILIATES_KEY);
            mZalbeNixListener.onResult(1200, 0, "오너쉽 등록 성공");
        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(1200, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(1200, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00004, Constant.ERROR_CBAPP_00004_MSG).getJson());
        }
    }

    public void setTermsAgreeRegSelect(final String agreeYn) {
        setTermsAgreeRegSelect(agreeYn, mZalbeNixListener);
    }

    public void setUserChangeInfo(final String userNm ,final String userPin,final String cardPw,final String medCrdno, final ZalbeNixListener callback) {
        setUserChangeInfo(userNm, userPin, cardPw, medCrdno, Utility.getPhoneNumber(mContext), callback);
    }

    public void unRegIntgMember(final String intgMemberId,final String medCrdno,final String cshbCrdPw,final String userPin,final String mpNo) {
        unRegIntgMember(intgMemberId,medCrdno,cshbCrdPw,userPin,mpNo, mZalbeNixListener);
    }

    public void unRegMember(final String zalbenixCardNo) {
        unRegMember(zalbenixCardNo, mZalbeNixListener);
    }

    public void unRegPlateMember(final String cardUsage, final String cardNum, ZalbeNixListener callback) {
        if (!isReady()) {
            return;
        }
        try {
            // Usage "1" makes two leave calls in order: first with usage "2", then with "1" and a
            // final "0". If the first call throws, the second never runs. Any other usage makes a
            // single call and reports a cancellation message.
            if ("1".equals(cardUsage)) {
                mTransactor.leave(cardNum, "2", "", "", "");
                mTransactor.leave(cardNum, cardUsage, "", "", "0");
                callback.onResult(1204, 0, "회원 탈퇴 완료.");
            } else {
                mTransactor.leave(cardNum, cardUsage, "", "", "");
                callback.onResult(1204, 0, "회원 탈퇴 철회 완료.");
            }

        } catch (NetworkException e) {
            callback.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            callback.onResult(1204, -1, e.getJson());
        } catch (Exception e) {
            callback.onResult(1204, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_050900, Constant.ERROR_CBAPP_050900_MSG).getJson());
        }
    }

    public void updateDexpTest() {
        if (!isReady()) {
            return;
        }
        String resultMessage;
        try {
            // All arguments are fixed literals, so every call sends the same request.
            mTransactor.updateParameterTTCard("0002",
                    "20240719",
                    "1022118060",
                    "1046039000000135");
            resultMessage = "만기일 변경 성공";
            mZalbeNixListener.onResult(6628, 0, resultMessage);
        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(6628, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(6628, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04002, Constant.ERROR_CBAPP_04002_MSG).getJson());
        }
    }

    public void updateIncompleteStatus(final String tranAmt, final String zalbenixCardNo) {
        updateIncompleteStatus(tranAmt, zalbenixCardNo,
                mZalbeNixListener);
    }

    public void updateIntgUserInfo(final String userPin,final String medCrdno,final String cardPw,final String zalbenixMemberNo) {
        updateIntgUserInfo(userPin,medCrdno,cardPw,zalbenixMemberNo, mZalbeNixListener);
    }

    public void updateUserInfoLookup(final String memberNum) {
        try {
            // The lookup runs only after the change call succeeds, so a failure in the first call
            // skips it. No isReady check guards this method.
            mTransactor.setUserChangeInfo(memberNum, Utility.getPhoneNumber(mContext), "", "1");

            String result = mTransactor.getUserInfoLookup("", "", "", Common.AFFILIATES_KEY);

            mZalbeNixListener.onResult(6012, 0, result);
        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(6012, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(6012, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_04014, Constant.ERROR_CBAPP_04014_MSG).getJson());
        }
    }

    private void sendWithDefaultTimeout(final String type, final String cardNum,
                                        final String balance, final String dateTime, final String serialNumber,
                                        final String getIncompleteType, final String getIncompleteOriginDate, final String getIncompleteOriginTime,
                                        final String ownerShip, final String memberNum, final String reason, final String reasonDesc, final String autoReload) {
        // Passes every argument through unchanged and adds "30000" as the final argument.
        registerAutoFillCard(type, cardNum, balance, dateTime, serialNumber, getIncompleteType, getIncompleteOriginDate, getIncompleteOriginTime, ownerShip, memberNum, reason, reasonDesc, autoReload, "30000");
    }

    public void checkIncomplateMobTr(final String paymentType,final String tranSeq,final String maxReqCount,ZalbeNixListener callback) {
        // Tracing is bracketed the same way as in getCardInfo. No isReady check runs here.
        Kinesis.INSTANCE.start("checkIncomplateMobTr");
        try {
            JSONObject list = mTransactor.checkIncomplateMobTr(paymentType, tranSeq, maxReqCount);
            callback.onResult(9301, 0, list.toString());

        } catch (NetworkException e) {
            Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage());
            callback.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage());
            callback.onResult(9301, -1, e.getJson());
        } catch (Exception e) {
            Kinesis.INSTANCE.addError(e);
            callback.onResult(9301, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_990806, Constant.ERROR_CBAPP_990806_MSG).getJson());
        }
        Kinesis.INSTANCE.end();
    }

    /**
     * Resolves a refund left incomplete on the card. Status values sent to the callback are -1 for
     * rejected input or a failed card read, -12 when onid already equals the stored preNtSam, -8
     * when the rebuilt value does not match, and 0 when it matches. No isReady check runs here.
     */
    public void checkIncompleteRefund(final String status,
                                               final String cardNum, final int refundAmt,
                                               final String nthTca, final String moniAmt, final String onid,
                                               final String onidIdntNo, final String refundSeq,
                                               final ZalbeNixListener callback) {

        // Only status "220" is handled. Any other status is rejected before the card is read.
        if (!"220".equals(status)) {
            callback.onResult(3089, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, "환불미완료거래가 아닙니다.").getJson());
            return;
        }
        JSONObject ntSam2;
        // Reading the card has its own try, so any failure there returns at once with its own
        // message.
        try {
            ntSam2 = mTransactor.getNtSam2();
        } catch (Exception e) {
            callback.onResult(3089, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, "카드정보 확인 실패").getJson());
            return;
        }

        try {
            String cardNumber = ntSam2.getString("카드번호");
            //카드번호가 다른 경우
            if (!cardNum.equals(cardNumber)) {
                callback.onResult(3089, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98123, Constant.ERROR_CBAPP_98123_MSG).getJson());
                return;
            }

            String preSam = ntSam2.getString("preNtSam");
            // When onid matches preNtSam, the transaction is closed with "N" and reported as -12,
            // and the value is never rebuilt.
            if (onid.equals(preSam)) {
                mTransactor.getImperfectTransaction(cardNum, "K1", "N", nthTca, String.valueOf(refundAmt), moniAmt, "");
                callback.onResult(3089, -12, "");
                return;
            } else {
                //trade이전 sam값과 환불미완료처리요청서 sam값 비교
                String prev1Sam = "031800000000" + com.selnonex.isolib.support.Utility.intToHexString(refundAmt, 8) + onidIdntNo + com.selnonex.isolib.support.Utility.intToHexString(Integer.parseInt(refundSeq), 8);
                // On a mismatch the incomplete status is updated before -8 is reported. If that
                // update throws, the callback gets -1 instead.
                if (!preSam.equals(prev1Sam)) {
                    mTransactor.updateIncompleteStatus(cardNum, onid);
                    callback.onResult(3089, -8, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, "환불 미완료 처리 불가").getJson());
                    return;
                }
                // Only the matched path closes the transaction with "Y".
                mTransactor.getImperfectTransaction(cardNum, "K1", "Y", nthTca, String.valueOf(refundAmt), moniAmt, "");
                callback.onResult(3089, 0, "");
            }
        } catch (Exception e) {
            callback.onResult(3089, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, "카드정보 확인 실패")
                    .getJson());
        }
    }

    public void clearNtSam(String cardNum, final ZalbeNixListener callback) {
        if (!isReady()) {
            return;
        }

        try {
            mTransactor.clearNtSam(cardNum);
            callback.onResult(2007, 0, "");
        } catch (NetworkException e) {
            callback.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            callback.onResult(2007, -1, e.getJson());
        } catch (Exception e) {
            callback.onResult(2007, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98026, Constant.ERROR_CBAPP_98026_MSG).getJson());
        }
    }

    public void getAmountLimit(ZalbeNixListener callback) {
        if (!isReady()) {
            return;
        }

        try {
            // 한도정보
            JSONObject amountLimitJson = mTransactor.getAmountLimit();
            callback.onResult(3066, 0, amountLimitJson.toString());
        } catch (NetworkException e) {
            callback.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            callback.onResult(3066, -1, e.getJson());
        } catch (Exception e) {
            callback.onResult(3066, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010605, Constant.ERROR_CBAPP_010605_MSG).getJson());
        }
    }

    public void getAuthorizationUrl(ZalbeNixListener callback) {
        if (!isReady()) {
            return;
        }

        try {
            JSONObject jsonObj = new JSONObject();
            // The phone number from getPhoneNumber2 is embedded in the query string. The only
            // failure path here is building this object.
            jsonObj.put("url", "https://mob.payment.example:60010/01/0/01/1/1/2/1/initialComSefCtfctRqst.do?ctfctDv=2&celno=" + Utility.getPhoneNumber2(mContext) + "&celnoCmprTgt=1");
            callback.onResult(8020, 0, jsonObj.toString());
        } catch (Exception e) {
            callback.onResult(8020, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99045, Constant.ERROR_CBAPP_99045_MSG).getJson());
        }
    }

    public void getBCCardPaymentUrl(final String zalbenixCardNum, final ZalbeNixListener callback) {
        if (!isReady()) {
            return;
        }

        try {
            JSONObject jsonObj = mTransactor.getBCUserCtfct(zalbenixCardNum);
            jsonObj.put("url", Common.SERVER_IP + ":60009/charg/bcPayBoocCtfctReq.do");
            // All four fields read here must be in the transactor's response. A missing one throws
            // a JSONException, which is reported as 3083 / 010113. The callback receives the
            // response object with url and params added.
            jsonObj.put("params", "cshbCrdno=" + jsonObj.getString("cshbCrdno") + "&ctfctRqstDtti=" + jsonObj.getString("rqstDtti") + "&merNoVal=" + jsonObj.getString("merNoVal") + "&appIdauTno=" + jsonObj.getString("appIdauTno"));

            callback.onResult(3083, 0, jsonObj.toString());
        } catch (NetworkException e) {
            callback.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            callback.onResult(3083, -1, e.getJson());
        } catch (Exception e) {
            callback.onResult(3083, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010113, Constant.ERROR_CBAPP_010113_MSG).getJson());
        }
    }

    public void getCardInfo(ZalbeNixListener callback) {
        if (!isReady()) {
            return;
        }
        // Kinesis.end() sits after the try, so it runs on success and after each caught failure.
        Kinesis.INSTANCE.start("getCardInfo");
        try {
            // Unlike most methods here, no failure from this call is reported under 1300.
            callback.onResult(2001, 0, mTransactor.getZalbenixCardData().toString());

        } catch (ZalbenixException e) {
            Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage());
            callback.onResult(2001, -1, e.getJson());
        } catch (Exception e) {
            Kinesis.INSTANCE.addError(e);
            callback.onResult(2001, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98001, Constant.ERROR_CBAPP_98001_MSG).getJson());
        }
        Kinesis.INSTANCE.end();
    }

    public void getCardInfoWithDiscount(final String zalbenixCardNum, final String userPin, final ZalbeNixListener callback) {
        getCardInfoWithKbank(zalbenixCardNum, userPin, callback);
    }

    /*
     * Thin layer over ZalbenixTransactor. Each request reports through listener.onResult(code, status,
     * payload): status 0 means success, a negative status means failure, and the payload is usually
     * JSON text.
     */

	private int mStatus = 0;

	private int mCount = 0;

	// 2001 잔액조회
	public void getCardInfoWithKbank(String cardNo, String birthdate, ZalbeNixListener listener) {
		Kinesis.INSTANCE.start("getCardInfoWithDiscount");
		// A ZalbenixException is held here and reported after the try, so its response code reaches
		// Kinesis. Every other exception is logged as is and mapped to 98001. Both paths disable
		// the chip tag and reach Kinesis.end().
		ZalbenixException cex = null;
		try {
			JSONObject result = new JSONObject();
			JSONObject info;

			JSONObject purse = mTransactor.getPurseData(false);
			String cardNumber = purse.getString("카드번호");

			// An empty cardNo skips the check and accepts whatever card the purse reports. A
			// non-empty cardNo must match exactly, or the call fails with 98123.
			if (!TextUtils.isEmpty(cardNo) && !cardNo.equals(cardNumber)) {
				String errResponseCode = Constant.ERROR_CBAPP_98123;
				String errResponseMessage = Constant.ERROR_CBAPP_98123_MSG;

				if ("AFFILIATE_KEY_PLACEHOLDER".equals(Common.AFFILIATES_KEY)) {
					errResponseMessage = "고객님의 예시은행 카드로 다시 시도해주세요.";
				}

				throw new ZalbenixException(Constant.ERROR_API, errResponseCode, errResponseMessage);
			}

			info = new JSONObject();
			info.put("카드번호", cardNumber);
			info.put("카드잔액", purse.getString("카드잔액"));
			info.put("권종", purse.getString("권종"));
			// These three fields are moved into info so they are not repeated under purse. A
			// missing field makes getString throw, which ends in the generic -1 path.
			purse.remove("카드번호");
			purse.remove("카드잔액");
			purse.remove("권종");
			result.put("info", info);
			result.put("purse", purse);

			// A failed transport history lookup does not fail the call. It is replaced by a count
			// of "0" and an empty list.
			try {
				result.put("trans", mTransactor.requestTransportationJson());
			} catch (Exception e) {
				JSONObject trans = new JSONObject();
				trans.put("교통개수", "0");
				trans.put("교통내역", new JSONArray());
				result.put("trans", trans);
			}

			// ageCheck becomes "Y" only if the age calculation and any sign-up finish without
			// throwing. Otherwise the full result is still sent, but with status -15 instead of 0.
			String ageCheck = "N";
			try {
				String persCode = info.getString("권종");
				int age = Utility.getCurrentAge(birthdate);

				// The age rule splits three ways. Over 18 changes nothing. 13 to 18 re-registers
				// only when 권종 is "0" or "4". 12 or under re-registers unless it is already "4".
				// For example, age 15 with "0" sends "2" and reports "2", while age 10 with "0"
				// sends "3" and reports "4".
				if (age <= 18) { // 만18세 이하
					if (age > 12) {
						if ("0".equals(persCode)
								|| "4".equals(persCode)) { // 청소년
							// The sign-up call comes before the info update, so if it throws, 권종
							// keeps its original value and ageCheck stays "N".
							mTransactor.requestSignupInZalbenix2("2", birthdate, "", "Y");
							// info is already attached to result, and org.json keeps the same
							// object, so this change shows up in result.toString().
							info.put("권종", "2");
						}
					} else {
						if (!"4".equals(persCode)) { // 어린이
							mTransactor.requestSignupInZalbenix2("3", birthdate, "", "Y");
							info.put("권종", "4");
						}
					}
				}
				ageCheck = "Y";
			} catch (Exception e) {
			}

			// The chip tag is disabled before the listener runs, so the listener never sees it
			// still enabled.
			disableTagIfRequired();

			if ("Y".equals(ageCheck)) {
				listener.onResult(2001, 0, result.toString());

			} else {
				listener.onResult(2001, -15, result.toString());
			}

		} catch (ZalbenixException e) {
			cex = e;
		} catch (Exception e) {
			Kinesis.INSTANCE.addError(e);
			disableTagIfRequired();
			listener.onResult(2001, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98001,
							Constant.ERROR_CBAPP_98001_MSG).getJson());
		}

		if (cex != null) {
			Kinesis.INSTANCE.addError(cex.getResponseCode(), cex.getMessage());
			disableTagIfRequired();
			listener.onResult(2001, -1, cex.getJson());
		}
		Kinesis.INSTANCE.end();
	}

	// 캐시비잔액조회
	public int getZalbenixBalance(String cardNumber) {
		try {
			// A null cardNumber throws and returns -1. A card that doesn't match returns -999. Any
			// other result is the USIM balance.
			if (cardNumber.equals(mTransactor.getCardNumber())) {
				return mTransactor.getBalanceByUsim();
			} else {
				return -999; // 카드번호 불일치
			}
		} catch (Exception e) {
			return -1;
		}
	}

	public void getZalbenixTermsUrl(ZalbeNixListener listener) {
		// Uses Common.AFFILIATES_KEY as the affiliate key.
		getZalbenixTermsUrl(Common.AFFILIATES_KEY, listener);
	}

	//    3085 잔액보충옵션정보 조회
	public void getChargeSettingInfo(String optionKind, ZalbeNixListener listener) {

		// When isReady() is false, this returns without calling the listener at all.
		if (!isReady()) {
			return;
		}
		try {
			JSONObject response = mTransactor.getChargeSettingInfo(optionKind);
			listener.onResult(3085, 0, response.toString());
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(3085, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(3085, -1, new ZalbenixException(Constant.ERROR_API,
							Constant.ERROR_CBAPP_010101, Constant.ERROR_CBAPP_010101_MSG).getJson());
		}
	}

//    3059 간편결제카드 사용자 카드목록 조회

	public void getEasyPaymentCardList(ZalbeNixListener listener) {

		try {
			String resultArray = mTransactor.getEasyPaymentCardList();
			listener.onResult(3059, 0, resultArray);
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(3059, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(3059, -1, new ZalbenixException(Constant.ERROR_API,
							Constant.ERROR_CBAPP_01064, Constant.ERROR_CBAPP_01064_MSG).getJson());
		}
	}

	public void getEasyPaymentCardRemove(String cardNumber, String billKey, String regNo, String regDate, ZalbeNixListener listener) {
		try {
			mTransactor.getEasyPaymentCardRemove(cardNumber, billKey, regNo, regDate);
			listener.onResult(3060, 0, "");
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(3060, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(3060, -1, new ZalbenixException(Constant.ERROR_API,
							Constant.ERROR_CBAPP_04006, Constant.ERROR_CBAPP_04006_MSG).getJson());
		}
	}

	public void getFeeInfo(int vanId, ZalbeNixListener listener) {
		// Uses the common affiliate key and pay method code.
		getFeeInfo(vanId, Common.AFFILIATES_KEY, Common.PAY_METHOD_CODE, listener);
	}

	// 5900 선불사용권 내역조회
	public void getGiftBoxByType(String inquiryFlag, String billkey, String normalFareYn, ZalbeNixListener listener) {
		if (!isReady()) {
			return;
		}
		try {
			JSONObject response;
			// Inquiry flag "A" ignores billkey and normalFareYn and always sends "9" as the last
			// argument. Other flags pass them through with an empty last argument.
			if ("A".equals(inquiryFlag)) {
				response = mTransactor.requestGiftBoxByType(inquiryFlag, "", "", "9");
			} else {
				response = mTransactor.requestGiftBoxByType(inquiryFlag, billkey, normalFareYn, "");
			}
			listener.onResult(5900, 0, response.toString());
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(5900, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(5900, -1, new ZalbenixException(Constant.ERROR_API,
							Constant.ERROR_CBAPP_02001, Constant.ERROR_CBAPP_02001_MSG).getJson());
		}
	}

	// 10025 교통이력조회
	public void getICTransportData(String startDate, String endDate, String nowYn, ZalbeNixListener listener) {
		try {
			String result = mTransactor.getICTransportData(startDate, endDate, nowYn);
			ZalbenixResponse zalbenixSi = new ZalbenixResponse(result);
			// Only the exact code "0000000000" counts as success. Any other code is rethrown with
			// the server's own code and message and reported under 10025.
			if (zalbenixSi.getResponseCode().equals("0000000000")) {
				JSONArray data = new JSONArray(zalbenixSi.getResponseData());
				listener.onResult(10025, 0, data.toString());
			} else {
				throw new ZalbenixException(
						Constant.ERROR_SERVER, zalbenixSi.getResponseCode(), zalbenixSi.getResponseMsg());
			}
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(10025, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(10025, -1, new ZalbenixException(Constant.ERROR_API,
							Constant.ERROR_CBAPP_99051, Constant.ERROR_CBAPP_99051_MSG).getJson());
		}
	}

	// 10021 간편결제카드 잔액조회
	public void getIncheonCardInfo(ZalbeNixListener listener) {
		try {
			JSONObject response = new JSONObject();
			JSONObject info = mTransactor.getPlateCardData();
			JSONObject purse = mTransactor.getPurseData(false);
			response.put("info", info);
			response.put("purse", purse);

			try {
				response.put("trans", mTransactor.requestTransportationJson());
			} catch (Exception e) {
				JSONObject trans = new JSONObject();
				trans.put("교통개수", "0");
				// org.json removes a key when put with a null value, so this fallback carries only
				// 교통개수 and no 교통내역 entry.
				trans.put("교통내역", null);
				response.put("trans", trans);
			}

			// ticketinfo is optional and is left out of the response when the lookup throws.
			try {
				response.put("ticketinfo", mTransactor.getTicketInfo());
			} catch (Exception e) {
			}
			listener.onResult(10021, 0, response.toString());
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(10021, -1, e.getJson());
		} catch (Exception e) {
			// The exception log is appended to the error type so the JSON payload carries it.
			listener.onResult(10021, -1,
					new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e),
							Constant.ERROR_CBAPP_98001, Constant.ERROR_CBAPP_98001_MSG).getJson());
		}
	}

	// 20003 오프라인 방식체크 확인
	public void getIncheonOfflineCheck(String cardKey, String cardNumber, String carNumber, ZalbeNixListener listener) {

		try {
			JSONObject response = mTransactor.getIncheonOfflineCheck(cardKey, cardNumber, carNumber);
			listener.onResult(20003, 0, response.toString());
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(20003, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(20003, -1, new ZalbenixException(Constant.ERROR_API,
							Constant.ERROR_CBAPP_999003, Constant.ERROR_CBAPP_999003_MSG).getJson());
		}
	}

	//        6028 미완료충전 단말ID 조회
	public void getIncompleteCharge(String deviceID, ZalbeNixListener listener) {
		try {
			String response = mTransactor.getIncompleteCharge(deviceID);
			listener.onResult(6028, 0, response);
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(6028, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(6028, -1, new ZalbenixException(Constant.ERROR_API,
							Constant.ERROR_CBAPP_990804, Constant.ERROR_CBAPP_990804_MSG).getJson());
		}
	}

	//     051001 회원정보조회
	public void getIntgMemberInfo(String affKey, String affiliatesUserKey1, String affiliatesUserKey2, ZalbeNixListener listener) {

		try {
			JSONObject response = mTransactor.getIntgMemberInfo(affKey, affiliatesUserKey1, affiliatesUserKey2, "");
			// getString throws when usStplAgYnVl is missing, which ends in the generic 051001
			// error. An empty value is handled below.
			String usStplAgYnVl = response.getString("usStplAgYnVl");

			// No agreement is recorded, so status -3 lists every key from newStpl.
			if (TextUtils.isEmpty(usStplAgYnVl)) {
				response.put("stplCd", extractStplKeys(response.getString("newStpl")));
				// These results are reported under 1210, not 051001.
				listener.onResult(1210, -3, response.toString());
				return;
			}

			// Agreement exists but some entries differ, so status -13 lists only the changed keys.
			// If nothing changed, status is 0.
			String changedStpl = filterChangedStpl(response.getString("newStpl"), usStplAgYnVl);

			if (!TextUtils.isEmpty(changedStpl)) {
				response.put("stplCd", changedStpl);
				listener.onResult(1210, -13, response.toString());
				return;
			}

			listener.onResult(1210, 0, response.toString());
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			// MB051001F1 gets its own status, -6, and its payload is the send message rather than
			// the error JSON.
			if ("MB051001F1".equals(e.getResponseCode())) {
				listener.onResult(1210, -6, e.getSendMessage());
			} else {
				listener.onResult(1210, -1, e.getJson());
			}
		} catch (Exception e) {
			listener.onResult(1210, -1, new ZalbenixException(Constant.ERROR_API,
							Constant.ERROR_CBAPP_051001, Constant.ERROR_CBAPP_051001_MSG).getJson());
		}
	}

	// 9300 모바일 거래 상태 정보 확인
	public void getMobTrStatus(String userId, String trDate, String trTime, String trType, String trStatus, String trOption, String trCode, String trDetail, String trMethod, ZalbeNixListener listener) {

		try {
			JSONObject response = mTransactor.getMobTrStatus(userId, trDate, trTime, trType, trStatus, trOption, trCode, trDetail, trMethod);
			listener.onResult(9300, 0, response.toString());
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(9300, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(9300, -1, new ZalbenixException(Constant.ERROR_API,
							Constant.ERROR_CBAPP_990132, Constant.ERROR_CBAPP_990132_MSG).getJson());
		}
	}

	public void getMonthlyUseList2(String startDate, String endDate, String giftType, String inquiryFlag, String normalFareYN, String inquiryType, ZalbeNixListener listener) {
		// Uses "0" as the final argument.
		getMonthlyUseList2(startDate, endDate, giftType, inquiryFlag, normalFareYN, inquiryType, "0", listener);
	}

	//     1411 암호화용 Nfilter키 가져오기
	public void getNfilterKey(ZalbeNixListener listener) {

		if (!isReady()) {
			return;
		}

		try {
			String nfiltered = mTransactor.getRsaKeyInZalbenix("01", "NFILTER");
			listener.onResult(1411, 0, nfiltered);
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(1411, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(1411, -1, new ZalbenixException(Constant.ERROR_API,
							Constant.ERROR_CBAPP_00005, Constant.ERROR_CBAPP_00005_MSG).getJson());
		}
	}

	public void getPlateCardExInfo(String ticketRegKey) {
		// Reports to the listener held in mZalbeNixListener.
		getPlateCardExInfo(ticketRegKey, mZalbeNixListener);
	}

	//    10013 카드정보 저장
	public void getPlateCardInfoForMainCardReg(String ciKey, ZalbeNixListener listener) {

		try {
			String response = mTransactor.getZalbenixCardData().toString();
			JSONObject info = new JSONObject(response);
			// optString returns "" when the key is absent, so an empty card number is passed on.
			String cardNo = info.optString("카드번호");
			// Registration results, success or failure, go to the listener passed in.
			setPlateMainCardRegDel(cardNo, ciKey, listener);
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(10013, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(10013, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e),
							Constant.ERROR_CBAPP_99004, Constant.ERROR_CBAPP_99004_MSG).getJson());
		}
	}

	public void getPlateCardNumber(ZalbeNixListener listener) {
		try {
			String response = mTransactor.transPlateGetCardNumber();
			listener.onResult(10020, 0, response);
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(10020, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(10020, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e),
							Constant.ERROR_CBAPP_98001, Constant.ERROR_CBAPP_98001_MSG).getJson());
		}
	}

	public void getPlateChargeHistList(ZalbeNixListener listener) {
		try {
			String response = mTransactor.getZalbenixCardData().toString();
			JSONObject info = new JSONObject(response);
			String cardNo = info.optString("카드번호");
			response = mTransactor.getMonthlyUseListInZalbenix("", "20210928", "20211027", "3", "3", "P", Common.AFFILIATES_KEY, false);
			listener.onResult(10017, 0, response);
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(10017, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(10017, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e),
							Constant.ERROR_CBAPP_99004, Constant.ERROR_CBAPP_99004_MSG).getJson());
		}
	}

	//    6005 공제 등록여부조회
	public void getPlateCheckDeductionIsReg(String cardKey, ZalbeNixListener listener) {
		if (!isReady()) {
			return;
		}
		try {
			String response = mTransactor.getPlateDeductionIsReg(cardKey).toString();
			listener.onResult(6005, 0, response);
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(6005, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(6005, -1, new ZalbenixException(Constant.ERROR_API,
							Constant.ERROR_CBAPP_04005, Constant.ERROR_CBAPP_04005_MSG).getJson());
		}
	}

	//    10003 CI 제공여부 확인
	public void getPlateCiProvisionCheck(String ciKey, ZalbeNixListener listener) {
		try {
			String response = mTransactor.transPlateCiProvisionCheck(ciKey, Common.AFFILIATES_KEY);
			listener.onResult(10003, 0, response);
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(10003, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(10003, -1, new ZalbenixException(Constant.ERROR_API,
							Constant.ERROR_CBAPP_00046, Constant.ERROR_CBAPP_00046_MSG).getJson());
		}
	}

	//    10004 CI 제공 등록
	public void getPlateCiProvisionReg(String ciKey, String name, String birth, String telecoOperator, String phone, String mainCardNumber, ZalbeNixListener listener) {

		try {
			String response = mTransactor.transPlateCiProvisionReg(ciKey, name, birth, telecoOperator, phone, mainCardNumber, Common.AFFILIATES_KEY);
			listener.onResult(10004, 0, response);
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(10004, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(10004, -1, new ZalbenixException(Constant.ERROR_CBAPP_04009,
							Constant.ERROR_CBAPP_99001, Constant.ERROR_CBAPP_04009_MSG).getJson());
		}
	}

	public void getPlateFeeInfo(ZalbeNixListener listener) {
		// Passes an empty first argument.
		getPlateFeeInfo("", listener);
	}

	//    5900 선불사용권 내역조회
	public void getPlateGiftBoxByType(String cardNo, String giftType, String sortType, String startDate, String endDate, String inqueryFlag, String normalFareYN, String inquiryType, ZalbeNixListener listener) {
		if (!isReady()) {
			return;
		}
		try {
			JSONObject response = mTransactor.requestPlateGiftBoxByType(cardNo, giftType, sortType, startDate, endDate, "", inqueryFlag, normalFareYN, inquiryType);
			listener.onResult(5900, 0, response.toString());
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(5900, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(5900, -1, new ZalbenixException(Constant.ERROR_API,
							Constant.ERROR_CBAPP_02001, Constant.ERROR_CBAPP_02001_MSG).getJson());
		}
	}

	//    10014 간편결제 메인카드 조회
	public void getPlateMainCardList(ZalbeNixListener listener) {
		try {
			JSONArray response = mTransactor.transPlateMainCardList();
			listener.onResult(10014, 0, response.toString());
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(10014, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(10014, -1, new ZalbenixException(Constant.ERROR_API
							+ Utility.addExcetionLog(e), Constant.ERROR_CBAPP_98001, Constant.ERROR_CBAPP_98001_MSG).getJson());
		}
	}

    /*
     * App KEY 와 통화링 ID로 인증을 받아 SSAID를 발급하고
     * 결제내역 조회 로직등이 포함되어 있는 클래스
     *
     */

    /**
     * 이메일 인증 여부 및 법인구분 확인
     *
     */
    public void getPlateMemberRegCheck(String vtCiNo, final ZalbeNixListener zalbeNixListener) {

        try{

            JSONObject data = mTransactor.transPlateMemberRegCheck(vtCiNo);
            // The sync runs only when both flags are exactly "Y". If the sync throws, the check
            // result is not delivered and an error is reported instead.
            if( "Y".equals(data.optString("vtlsuCmptYn")) &&  "Y".equals(data.optString("etrChnlMchtNoUptPsbYn")) ){
                mTransactor.syncEtrChnlMchtNo();
            }
            zalbeNixListener.onResult(10002, 0, data.toString());

        }catch (NetworkException e) {
            // Network failures use result code 1300 in every method, not the method's own code.
            // This catch comes before the ZalbenixException one.
            zalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            zalbeNixListener.onResult(10002, -1, e.getJson());
        } catch (Exception e) {
            zalbeNixListener.onResult(10002, -1,  new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99001, Constant.ERROR_CBAPP_99001_MSG).getJson());
        }

    }

    /**
     * 약관동의 선택사항동의(초기가입)
     *
     */
    public void getPlateProvSelecReg(String infoProvYn, String adInfoRecyYn, String phnNoAuthYn, String email, String etrAgcyYn, final ZalbeNixListener zalbeNixListener) {

        try {

            String data = mTransactor.setPlateTermsAgreeRegSelection(infoProvYn, adInfoRecyYn, phnNoAuthYn, email, etrAgcyYn);
            zalbeNixListener.onResult(9500, 0, data);

        }catch (NetworkException e) {
            zalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            zalbeNixListener.onResult(9500, -1, e.getJson());
        } catch (Exception e) {
            zalbeNixListener.onResult(9500, -1,  new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04010, Constant.ERROR_CBAPP_04010_MSG).getJson());
        }
    }

    /**
     * 중복 가입 여부 확인
     *
     */
    public void getPlateProvisionCheck(String provvSvcCd, String concntFlg, String mchtNo, final ZalbeNixListener zalbeNixListener) {
        try {
            String data = mTransactor.transPlateProvisionCheck(provvSvcCd, concntFlg, mchtNo);
            zalbeNixListener.onResult(10006, 0, data);
        }catch (NetworkException e) {
            zalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            zalbeNixListener.onResult(10006, -1, e.getJson());
        } catch (Exception e) {
            // Unexpected failures here report status -989, not the -1 that the other methods use.
            zalbeNixListener.onResult(10006, -989, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00046, Constant.ERROR_CBAPP_00046_MSG).getJson());
        }
    }

    /**
     * 서비스 약관 가입 및 수정
     *
     */
    public void getPlateProvisionReg(String provvTermsVerNo, String provvSvcCd, String concntFlg, ZalbeNixListener zalbeNixListener) {
        // The four trailing optional arguments are filled with empty strings.
        this.getPlateProvisionReg(provvTermsVerNo, provvSvcCd, concntFlg, "", "", "", "", zalbeNixListener);
    }

    /**
     * 최근사용내역 조회 V1
     *
     */
    public void getPlateRecentUsingList(ZalbeNixListener zalbeNixListener) {
        // recyFlg is passed as null.
        this.getPlateRecentUsingList(null, zalbeNixListener);
    }

    /**
     * 최근사용내역 조회 V2
     * recyFlg Y 인경우 구매 내역 fail 발생 내역 구분을 위한 사용 재구매후기용
     *
     */
    public void getPlateRecentUsingListWithRecyFlg(String recyFlg, ZalbeNixListener zalbeNixListener) {
        try {
            // getPurseData is called with false here, while getRecentUsingList passes true.
            JSONObject data = mTransactor.getPurseData(false);

            //구매후기 작성을 위한 재구매작업 처리용 START
            if("Y".equals(recyFlg)){
                // Any failure in this block is swallowed. The purse data is still reported with
                // code 2000, status 0.
                try {
                    JSONArray jarray = data.getJSONArray("최근사용내역");
                    JSONArray recyArray = new JSONArray();

                    for (int i = 0; i < jarray.length(); i++) {
                        JSONObject purse = jarray.getJSONObject(i);

                        // Only purse entries whose samId equals this exact literal are turned into
                        // repurchase records. All other entries pass through unchanged.
                        if(purse.optString("samId").equals("4914010100100015")){

                            // samSeq must have at least two characters. A shorter value throws,
                            // and the inner catch then skips the whole repurchase step.
                            String recyFlgTmp = purse.optString("samSeq").substring(0,2);

                            JSONObject recyInfo = new JSONObject();
                            // The part of samSeq after the two-character flag gets "20" put in
                            // front. For example, samSeq "80ABCD" gives flag "80" and trDtti
                            // "20ABCD".
                            recyInfo.put("trDtti", "20"+purse.optString("samSeq").substring(2));
                            // The amount is read from the purse key "M". A missing key gives an
                            // empty string.
                            recyInfo.put("trAmt",purse.optString("M"));
                            recyInfo.put("trNtep",purse.optString("trNtep"));
                            if(recyFlgTmp.equals("80")){ // SAM 후기 요청 실패
                                recyInfo.put("recyFlg","1");
                            }else {
                                recyInfo.put("recyFlg","0");
                            }
                            recyArray.put(recyInfo);
                        }
                    }

                    // The server is told first, and only then is clearNtSam("FF") called. If
                    // setPlatePurchaseFailReward throws, the clear is skipped, so the same entries
                    // are collected again on a later call.
                    if(recyArray.length() > 0){
                        mTransactor.setPlatePurchaseFailReward(data.getString("카드번호"),recyArray);
                        mTransactor.clearNtSam("FF");
                    }
                }catch(Exception e){
                }
            }
            //구매후기 작성을 위한 재구매작업처리 END

            zalbeNixListener.onResult(2000, 0, data.toString());
        }catch (NetworkException e) {
            zalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            zalbeNixListener.onResult(2000, -1, e.getJson());
        } catch (Exception e) {
            zalbeNixListener.onResult(2000, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98002, Constant.ERROR_CBAPP_98002_MSG).getJson());
        }
    }

    /**
     * 선땡이 카드 희망 지원금 사전신청 제안
     *
     */
    public void getPlateSuggestionCard(ZalbeNixListener zalbeNixListener) {
        try{

            String data = mTransactor.transPlateSuggestionCard();
            zalbeNixListener.onResult(10015, 0, data);

        }catch (NetworkException e) {
            zalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            zalbeNixListener.onResult(10015, -1, e.getJson());
        } catch (Exception e) {
            // Unlike most methods, the first argument here has Utility.addExcetionLog(e) appended
            // to ERROR_API.
            zalbeNixListener.onResult(10015, -1,  new ZalbenixException(Constant.ERROR_API+ Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99004, Constant.ERROR_CBAPP_99004_MSG).getJson());
        }
    }

    /**
     * 회원정보 조회 V1
     *
     */
    public void getPlateUserInfoLookup(ZalbeNixListener zalbeNixListener) {
        // The lookup argument is passed as an empty string.
        this.getPlateUserInfoLookup("", zalbeNixListener);
    }

    /**
     * 현재 발급된 유효한 SSAID 조회
     *
     */
    public void getPlateVtCino(ZalbeNixListener zalbeNixListener) {
        try{

            String vtCiNo = mTransactor.getPlateVtCiNo();
            zalbeNixListener.onResult(10030, 0, vtCiNo);

        }catch (NetworkException e) {
            zalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            zalbeNixListener.onResult(10030, -1, e.getJson());
        } catch (Exception e) {
            zalbeNixListener.onResult(10030, -1,  new ZalbenixException(Constant.ERROR_API+ Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99100, Constant.ERROR_CBAPP_99100_MSG).getJson());
        }
    }

    /**
     * 후불전환 테이블 금액 리스트 조회
     *
     */
    public void getPostPaidAmtList(String type, final ZalbeNixListener zalbeNixListener) {
        // If isReady() is false, the method returns without calling the listener at all, so the
        // caller gets no result.
        if (!isReady())
            return;

        try {

            JSONObject userCardList = mTransactor.getPostPaidAmtList(type);
            zalbeNixListener.onResult(3084, 0, userCardList.toString());

        }catch (NetworkException e) {
            zalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            zalbeNixListener.onResult(3084, -1, e.getJson());
        } catch (Exception e) {
            e.printStackTrace();
            zalbeNixListener.onResult(3084, -1,  new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_990301, Constant.ERROR_CBAPP_990301_MSG).getJson());
        }
    }

    /**
     * 프로모션 쿠폰 사용여부 확인 ( promotionCode : 프로모션코드 , couponNo : 쿠폰번호 )
     *
     */
    public void getPromotionCouponStatus(String promotionCode, String couponNo, ZalbeNixListener zalbeNixListener) {
        try{
            String data = mTransactor.getPromotionCouponStatus(promotionCode, couponNo);
            zalbeNixListener.onResult(10846, 0, data);
        }catch (NetworkException e) {
            zalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            zalbeNixListener.onResult(10846, -1, e.getJson());
        } catch (Exception e) {
            zalbeNixListener.onResult(10846, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010846, Constant.ERROR_CBAPP_010846_MSG).getJson());
        }
    }

    /**
     * 최근사용내역 조회
     *
     */
    public void getRecentUsingList(final ZalbeNixListener zalbeNixListener) {
        if (!isReady())
            return;

        try {

            JSONObject recentUsingList = mTransactor.getPurseData(true);
            zalbeNixListener.onResult(2000, 0, recentUsingList.toString());

        }catch (NetworkException e) {
            zalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            zalbeNixListener.onResult(2000, -1, e.getJson());
        } catch (Exception e) {
            zalbeNixListener.onResult(2000, -1,  new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98002, Constant.ERROR_CBAPP_98002_MSG).getJson());
        }
    }

    /**
     * 최근사용한 교통수단 내역 조회
     *
     */
    public void getRecentUsingTransportationList(final ZalbeNixListener zalbeNixListener) {
        if (!isReady())
            return;

        try {

            JSONObject transportationRecentList = mTransactor.requestTransportationJson();
            zalbeNixListener.onResult(7000, 0, transportationRecentList.toString());

        }catch (NetworkException e) {
            zalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            zalbeNixListener.onResult(7000, -1, e.getJson());
        } catch (Exception e) {
            zalbeNixListener.onResult(7000, -1,  new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99004, Constant.ERROR_CBAPP_99004_MSG).getJson());
        }
    }

    /**
     * 최근 결제 내역 조회 ( 환불용 )
     *
     */
    public void getRefundHistory(final ZalbeNixListener zalbeNixListener) {
        if (!isReady()) return;

        try {

            JSONObject historyJson = mTransactor.requestRefundableHistory();
            zalbeNixListener.onResult(5003, 0, historyJson.toString());

        }catch (NetworkException e) {
            zalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            zalbeNixListener.onResult(5003, -1, e.getJson());
        } catch (Exception e) {
            zalbeNixListener.onResult(5003, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03007, Constant.ERROR_CBAPP_03007_MSG).getJson());
        }
    }

    /**
     * SamID, SamSeq, passCode 요청
     *
     */
    public void getRsaKey(final ZalbeNixListener zalbeNixListener) {
        if (!isReady())
            return;

        try {

            String transitId = "02";
            JSONObject rsaJson = mTransactor.getRsaKeyInZalbenix2(transitId, Common.AFFILIATES_KEY);
            zalbeNixListener.onResult(7009, 0, rsaJson.toString());

        }catch (NetworkException e) {
            zalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            zalbeNixListener.onResult(7009, -1, e.getJson());
        } catch (Exception e) {
            zalbeNixListener.onResult(7009, -1,  new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00005, Constant.ERROR_CBAPP_00005_MSG).getJson());
        }
    }

    /**
     * 캐시비 약관
     *
     */
    public void getTerms(String linkVersion, final ZalbeNixListener zalbeNixListener) {
        try {
            String url = Common.SERVER_IP + ":60010/1/configuration/1/sPayZalbenixAgreeJson.do?mchtNo=" + Common.AFFILIATES_KEY;
            // Only linkVersion "2" picks the zalbenixAgreeJson URL. Any other value, including
            // null, uses the sPayZalbenixAgreeJson URL.
            if ("2".equals(linkVersion)) {
                url = Common.SERVER_IP + ":60010/1/configuration/1/zalbenixAgreeJson.do?mchtNo=" + Common.AFFILIATES_KEY;
            }
            new WebParam(url, new HashMap<>(), new NetworkListener() {
                @Override
                public void onResult(int resultCode, String responseMessage) {
                    // Only HTTP 200 counts as success, and the body is trimmed before it is passed
                    // on. Any other status reports error 00008.
                    if (resultCode == 200) {
                        zalbeNixListener.onResult(6002, 0, responseMessage.trim());
                    } else {
                        zalbeNixListener.onResult(6002, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00008, Constant.ERROR_CBAPP_00008_MSG).getJson());
                    }
                }
            });
        } catch (Exception e) {
            zalbeNixListener.onResult(6002, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00008, Constant.ERROR_CBAPP_00008_MSG).getJson());
        }
    }

    /**
     * 캐시비 회원정보 조회
     *
     */
    public void getUserInfoLookup(final ZalbeNixListener zalbeNixListener) {
        if (!isReady())
            return;

        try {

            // The three lookup options are sent as empty strings.
            String ciTransId = "";
            String emailYn = "";
            String adlStlmPmtPsbCd="";
            String userInfo = mTransactor.getUserInfoLookup(ciTransId, adlStlmPmtPsbCd, emailYn, Common.AFFILIATES_KEY);
            zalbeNixListener.onResult(7001, 0, userInfo);

        }catch (NetworkException e) {
            zalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            // Two server response codes get their own status values, -40006 and -9, so callers can
            // tell them apart. All other ZalbenixException cases report -1.
            if("CBMAA10019".equals(e.getResponseCode())){
                zalbeNixListener.onResult(7001, -40006, e.getJson());
            }else if("CBAPP_99060".equals(e.getResponseCode())){
                zalbeNixListener.onResult(7001, -9, e.getJson());
            }else{
                zalbeNixListener.onResult(7001, -1, e.getJson());
            }
        } catch (Exception e) {
            zalbeNixListener.onResult(7001, -1,  new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99001, Constant.ERROR_CBAPP_99001_MSG).getJson());
        }
    }

    /**
     * 특정 거래내역 숨김
     *
     */
    public void hideMobTrInList(String mobTrNo, String mobTrDate, String mobTrAmt, final ZalbeNixListener zalbeNixListener) {
        try {
            mTransactor.hideMobTrInList(mobTrNo, mobTrDate, mobTrAmt);
            zalbeNixListener.onResult(9302, 0, "");
        }catch (NetworkException e) {
            zalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            zalbeNixListener.onResult(9302, -1, e.getJson());
        } catch (Exception e) {
            zalbeNixListener.onResult(9302, -1,  new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_990133, Constant.ERROR_CBAPP_990133_MSG).getJson());
        }
    }

    /**
     * 인천시 청년카드 카드 유효 일자 변경 - Param 마지막 값을 판독하여 변경
     *
     */
    public void incheonCardDexpUpdate(String arrCmpyCd, String strYmd, String dexpTmMdCd, String dexpTmLen, String arrDivCd, String changeCardDexp, String arrInstDvc, ZalbeNixListener zalbeNixListener)   {
        if (!isReady()) {
            return;
        }
        try{

            mTransactor.incheonUpdateParameter(arrCmpyCd, "0004", strYmd, dexpTmMdCd, dexpTmLen, arrDivCd, changeCardDexp, arrInstDvc);
            zalbeNixListener.onResult(20001, 0, "만기일 변경 성공");

        }catch (NetworkException e) {
            zalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            zalbeNixListener.onResult(20001, -1, e.getJson());
        } catch (Exception e) {
            zalbeNixListener.onResult(20001, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_999001, Constant.ERROR_CBAPP_999001_MSG).getJson());
        }

    }

    /**
     * 인천시 청년카드 이용내역 조회 데이터 쌓기
     *
     */
    public void incheonCardTicketinfoAppend(String cardNo, String md5Id, String startYmd, ZalbeNixListener zalbeNixListener) {
        if (!isReady()) {
            return;
        }
        try{
            // A null cardNo skips this check and is passed on as null. A non-null cardNo must
            // equal the transactor's current card number, or error 98123 is reported.
            if (cardNo!=null && !cardNo.equals(mTransactor.getCardNumber())) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98123, Constant.ERROR_CBAPP_98123_MSG);}
            mTransactor.incheonAppendRecord("0004", cardNo, md5Id, startYmd);
            zalbeNixListener.onResult(20002, 0, "AppendRecord 성공");

        }catch (NetworkException e) {
            zalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            zalbeNixListener.onResult(20002, -1, e.getJson());
        } catch (Exception e) {
            zalbeNixListener.onResult(20002, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_999002, Constant.ERROR_CBAPP_999002_MSG).getJson());
        }

    }

    /**
     * 결제 취소 가능여부 조회2
     *
     */
    public void isPlateRefundable2(String param, ZalbeNixListener zalbeNixListener) {
        if (!isReady())
            return;

        try {

            // This sends the same request and result codes as isRefundable2.
            JSONObject isRefundable2 = mTransactor.requestRefundFee2(param);
            zalbeNixListener.onResult(2002, 0, isRefundable2.toString());

        }catch (NetworkException e) {
            zalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            zalbeNixListener.onResult(2002, -1, e.getJson());
        } catch (Exception e) {
            zalbeNixListener.onResult(2002, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00020, Constant.ERROR_CBAPP_00020_MSG).getJson());
        }
    }

    /**
     * 별도의 가입정보/이용동의 정보가 없으며, 각 셀러 ID 별로 제휴상태 플래그가 설정됨
     *
     */
    public void isProvision(final ZalbeNixListener zalbeNixListener) {
        if (!isReady())
            return;

        try {

            JSONObject isProvision = mTransactor.isProvision(Common.AFFILIATES_KEY);
            zalbeNixListener.onResult(6021, 0, isProvision.toString());

        }catch (NetworkException e) {
            zalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            zalbeNixListener.onResult(6021, -1, e.getJson());
        } catch (Exception e) {
            zalbeNixListener.onResult(6021, -1,  new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99001, Constant.ERROR_CBAPP_99001_MSG).getJson());
        }
    }

    /**
     * 결제 취소 가능여부 조회
     *
     */
    public void isRefundable(String param) {

        if (!isReady())
            return;
        try {


            // Results go to the mZalbeNixListener field, not a parameter, so that field must be set
            // before this call. A null field makes the call fail with nothing reported.
            int balance = mTransactor.getBalanceByUsim();
            String isRefundable = "Y";//환불가능여부

            //환불신청금액, 환불불가상태코드, 환불신청일은 환불이력이 환불불가 상태인 경우에만 셋팅한다.
            int refundReqAmt = 0;	//환불신청금액
            // This 500 is kept whenever the fee query below throws, so the reported fee can be
            // this fallback rather than a server value.
            int refundFee = 500;    //default 수수료를 500으로 잡아놓는다.
            String refundRejectCode = "";	//환불불가상태코드
            String refundReqDate = ""; //환불신청일

            JSONObject historyJson = mTransactor.requestRefundableHistory();
            int refundableHistoryCnt = historyJson.getInt("rcdNo");	//0이면 환불이력이 없는 것이다.

            //환불이력 중 rpmStsCd가 03, 08, 10, 11, 20, 21 인 건이 있으면 환불가능여부(isRefundable)를 N으로 처리하고 루프를 빠져나온다.
            if (refundableHistoryCnt > 0) {

                JSONArray history = historyJson.getJSONArray("list");

                for (int i = 0; i < history.length(); i++) {
                    JSONObject jsonObject = history.getJSONObject(i);

                    switch (jsonObject.getString("rpmStsCd")) {
                        case "03":
                        case "08":
                        case "10":
                        case "11":
                        case "20":
                        case "21":
                            refundRejectCode = jsonObject.getString("rpmStsCd");
                            refundReqDate = jsonObject.getString("trStrtDt");
                            refundReqAmt = jsonObject.getInt("rpmRqstAmt");
                            isRefundable = "N";
                            break;
                    }

                    if ("N".equals(isRefundable)) {
                        break;
                    }

                }

            }


            // A failed fee query must not fail the whole check, so any exception here is ignored
            // and the fee stays at 500. The query still runs when isRefundable is already "N".
            try {
                JSONObject refund = mTransactor.requestRefundFee(param);
                refundFee = refund.getInt("rpmFeeAmt");   // 환불수수료 조회
            } catch (Exception e) {

            }


            JSONObject json = new JSONObject();
            json.put("환불가능여부", isRefundable);
            json.put("환불가능금액", String.valueOf(balance));
            json.put("환불수수료", String.valueOf(refundFee));
            // This is not clamped at zero. For example, balance 300 with fee 500 gives "-200".
            json.put("환불받을금액", String.valueOf(balance - refundFee));
            json.put("환불불가상태코드", refundRejectCode);
            json.put("환불신청일", refundReqDate);
            // Unlike the other values, this one is stored as a JSON number, not a string.
            json.put("환불신청금액", refundReqAmt);
            mZalbeNixListener.onResult(2002, 0,  json.toString());

        }catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(2002, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(2002, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00020, Constant.ERROR_CBAPP_00020_MSG).getJson());
        }
    }

    /**
     * 결제 취소 가능여부 조회2
     *
     */
    public void isRefundable2(String param, ZalbeNixListener zalbeNixListener) {
        if (!isReady())
            return;

        try {

            JSONObject isRefundable2 = mTransactor.requestRefundFee2(param);
            zalbeNixListener.onResult(2002, 0, isRefundable2.toString());

        }catch (NetworkException e) {
            zalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            zalbeNixListener.onResult(2002, -1, e.getJson());
        } catch (Exception e) {
            zalbeNixListener.onResult(2002, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00020, Constant.ERROR_CBAPP_00020_MSG).getJson());
        }
    }

    /*
     * Wraps ZalbenixTransactor calls and reports each outcome through ZalbeNixListener.onResult(code,
     * status, payload). Status is 0 on success and -1 on failure. The code names the operation, except
     * that every NetworkException is reported as 1300 whatever the operation was. On success the
     * payload is the transactor's result; on failure it is the JSON from a ZalbenixException.
     */

	public void readPurseTmoney(String cardNo, boolean readOnly, boolean withBalance, final ZalbeNixListener listener)  {
		try {
			String responseMessage = mTransactor.readPurse(cardNo, readOnly, withBalance).toString();
			// NetworkException and ZalbenixException are caught before Exception, so network
			// failures keep code 1300 and server-side errors keep their own JSON. Any other
			// exception is replaced by a fixed API error for this operation.
			listener.onResult(2000, 0, responseMessage);
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(2000, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(2000, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98002, Constant.ERROR_CBAPP_98002_MSG).getJson());
		}
	}

	public void registerTaxSave(String zalbenixRNo, String phoneNumber, String mchtNo, String zalbenixNo, String saveAmount, String zalbenixCategory, String auto, final ZalbeNixListener listener) {
		try {
			mTransactor.registerTaxSave(zalbenixRNo, mchtNo, phoneNumber, zalbenixNo, saveAmount, Common.AFFILIATES_KEY, zalbenixCategory, auto);

			listener.onResult(6017, 0, "");

		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(6017, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(6017, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04006, Constant.ERROR_CBAPP_04006_MSG).getJson());
		}
	}

	/**
	 * The two amount strings must be decimal integers. A null or non-numeric value throws
	 * NumberFormatException, which is reported as 9303 with the 010227 error. The Kinesis trace
	 * opened here is closed after the try block, so it is ended on success and on every caught
	 * failure.
	 */
	public void requestChargeByNFC(String errorBal, String errorTest, String errorElClc, String errorPinno, String errorStlmInstcd, final ZalbeNixListener listener) {
		Kinesis.INSTANCE.start("requestChargeByNFC");
		try {

			int chargSttAmt = Integer.parseInt(errorBal);
			int chgFeeAmt = Integer.parseInt(errorTest);
			// The stop amount is start plus fee, for example 10000 + 500 = 10500. The sum is int
			// arithmetic.
			int chargStpFeeAmt = chargSttAmt + chgFeeAmt;

			String responseMessage = mTransactor.requestChargeByNFC2ZalbenixDorleTec(chargSttAmt, chgFeeAmt, chargStpFeeAmt, Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY, errorElClc, errorPinno, errorStlmInstcd, "").toString();
			listener.onResult(9303, 0, responseMessage);
		} catch (NetworkException e) {
			Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage());
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage());
			listener.onResult(9303, -1, e.getJson());
		} catch (Exception e) {
			Kinesis.INSTANCE.addError(e);
			listener.onResult(9303, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010227, Constant.ERROR_CBAPP_010227_MSG).getJson());
		}
		Kinesis.INSTANCE.end();
	}

	public void requestChargeGift(int GiftAmount, String GiftName, final ZalbeNixListener listener) {
		// When isReady() is false the method returns without calling the listener, so callers get
		// no result at all.
		if (!isReady()) return;

		try {
			// The gift is sent with a zero fee, so the total passed equals GiftAmount.
			mTransactor.requestChargeGift(GiftAmount, 0, GiftAmount, "1", GiftName);
			listener.onResult(4008, 0, "선불받기 성공");

		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(4008, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(4008, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02003, Constant.ERROR_CBAPP_02003_MSG).getJson());
		}
	}

    public void requestPlateChargeGift(int GiftAmount, String GiftName, final ZalbeNixListener listener) {
        Kinesis.INSTANCE.start("requestPlateChargeGift");
        try {
            mTransactor.requestChargeGift(GiftAmount, 0, GiftAmount, "1", GiftName, "33", "");

            listener.onResult(4008, 0, "선불받기 성공");

        } catch (NetworkException e) {
            Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage());
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            // Unlike the network case, the failing step from getLStep() is also recorded in the
            // trace.
            Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage(), e.getLStep());
            listener.onResult(4008, -1, e.getJson());
        } catch (Exception e) {
            Kinesis.INSTANCE.addError(e);
            listener.onResult(4008, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02003, Constant.ERROR_CBAPP_02003_MSG).getJson());
        }
        Kinesis.INSTANCE.end();
    }

	public void requestRefundFee(final ZalbeNixListener listener) {
		try {
			listener.onResult(10026, 0, mTransactor.requestRefundFee("").toString());

		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(10026, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(10026, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99053, Constant.ERROR_CBAPP_99053_MSG).getJson());
		}
	}

	public void requestSignupInZalbenix(String userName, String phoneNumber, String birthday, final ZalbeNixListener listener) {
		// Delegates with a null first argument; the remaining arguments are passed unchanged.
		requestSignupInZalbenix(null, userName, phoneNumber, birthday, listener);
	}

	public void resetPostPaidAmt(String paidDatetime, String paidAmt, final ZalbeNixListener listener) {
		if (!isReady()) return;

		try {
			mTransactor.resetPostPaidAmt(paidDatetime, paidAmt);
			listener.onResult(3086, 0, "");

		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(3086, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(3086, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010114, Constant.ERROR_CBAPP_010114_MSG).getJson());
		}
	}

	public void setAutoChargeRelease(final ZalbeNixListener listener) {
		if (!isReady()) return;

		try {
			String userInfo = mTransactor.sendUserInfo("", "", "",  Common.AFFILIATES_KEY);
			ZalbenixResponse res = new ZalbenixResponse(userInfo);
			// 캐쉬비 조회 결과 확인
			if (res.getResponseCode().equals("0000000000")) {
				JSONObject responseData = new JSONObject(res.getResponseData());
				// The release is sent only when auto charge is set up ("Y"). Otherwise 01079 is
				// reported. A missing key in responseData throws JSONException, which is reported
				// as the 01001 error.
				if ("Y".equals(responseData.getString("autoChargStgupYn"))) {
					String autoChargMchtNo = responseData.getString("autoChargMchtNo");
					String autoChargCdcoKeyVl = responseData.getString("autoChargCdcoKeyVl");

					// The merchant number and card-company key read from the lookup are passed
					// back so that the release targets the registration currently on file.
					mTransactor.setAutoChargeReleaseInZalbenix("01", Common.AFFILIATES_KEY, autoChargMchtNo, autoChargCdcoKeyVl, "Y");

					listener.onResult(3000, 0, "자동충전해지 성공");
				}
				else {
					listener.onResult(3000, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01079, Constant.ERROR_CBAPP_01079_MSG).getJson());
				}
			}
			else {
				listener.onResult(3000, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01077, Constant.ERROR_CBAPP_01077_MSG).getJson());
			}
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(3000, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(3000, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01001, Constant.ERROR_CBAPP_01001_MSG).getJson());
		}
	}

	public void setAutoFillByOtcRegister(String chgStpDt, String chgStpTime, String autochgAmt, String autochg) {
		registerAutoFillCard("", "", "", "", "", autochgAmt, getCardKeyByCode(autochgAmt), chgStpDt, chgStpTime, "N", "", "", "N", autochg);
	}

	public void setAutoFillRegister(String phoneNumber, String issuerCode, String mchtNo, String stlmInstcd, String cdcoKeyVl, String cshCrdnoNm, String cardKey, String autoChargAut, String autoChargChgStpBal, String ttrsAutoChargYn) {
		sendWithDefaultTimeout(phoneNumber, issuerCode, mchtNo, stlmInstcd, cdcoKeyVl, cardKey, getCardKeyByCode(cardKey), "", autoChargChgStpBal, autoChargAut, "", cshCrdnoNm, ttrsAutoChargYn);
	}

    public void setCardPaymentOtc(int chargeAmount, int chargeFee, String cardKey, String cardSeq, String chargingAuthCode, String stlmInstcd, String elclTacn, final ZalbeNixListener listener) {
        Kinesis.INSTANCE.start("setCardPaymentOtc");
        try {
            // "Y".equals tolerates a null elclTacn and maps it to "1", the same as any value other
            // than "Y".
            String chgStepYn = "Y".equals(elclTacn) ? "0" : "1";
            // The total passed is chargeAmount + chargeFee, for example 10000 + 300 = 10300. Here
            // the parameters shadow the chargeAmount field.
            String responseMessage = mTransactor.setChargePaymentCreditCardPartners(chargeAmount, chargeFee, chargeAmount + chargeFee, Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY, chargingAuthCode, Common.MOB_CHARG_TR_KND_CD.CHARGE_STEP_BY_STEP, stlmInstcd, 0, 0, chgStepYn, "", "", "", "", "", "", "", cardKey, cardSeq, "N", "","0");
            listener.onResult(3005, 0, responseMessage);
        } catch (NetworkException e) {
            Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage());
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage(), e.getLStep());
            listener.onResult(3005, -1, e.getJson());
        } catch (Exception e) {
            Kinesis.INSTANCE.addError(e);
            listener.onResult(3005, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG).getJson());
        }
        Kinesis.INSTANCE.end();
    }

	public void setChangeMainCard(String zalbenixRNo, String cardKey, String cardSeq, String chargeAuto, String resveCshbChg, String coscYn, final ZalbeNixListener listener) {
		try {
			mTransactor.setChangeMainCard(zalbenixRNo, cardKey, cardSeq, chargeAuto, resveCshbChg, coscYn);
			listener.onResult(3061, 0, "");

		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(3061, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(3061, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99002, Constant.ERROR_CBAPP_99002_MSG).getJson());
		}
	}

	public void setChargeBankPay1(int chargeAmount, int chargeFee, String bankCode, final ZalbeNixListener listener) {
		if (!isReady()) return;

		// The same total is sent to the server and embedded as tx_amount in the URL. Both must
		// agree for the later step to match.
		int totalAmount = chargeAmount + chargeFee;
		try {
			JSONObject bankInfo = mTransactor.setChargePaymentBankTransfer(chargeAmount, chargeFee, totalAmount, Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY, bankCode);

			// chargMobTrNo comes from the server response and becomes tx_user_key. If it is
			// absent, getString throws and 3021 is reported with the 01033 error.
			bankInfo.put("url", "https://mob.transitcard.example:60010/charge/bankpayRqst.do?tx_amount=" + totalAmount + "&tx_user_key=" + bankInfo.getString("chargMobTrNo"));
			listener.onResult(3021, 0, bankInfo.toString());
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(3021, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(3021, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01033, Constant.ERROR_CBAPP_01033_MSG).getJson());
		}
	}

	public void setChargeBankPay2(String responseFromWeb, String chargMobTrNo, int chargeAmount, int chargeFee, String pinno, final ZalbeNixListener listener) {
		if (!isReady()) return;

		String updateState;
		try {
			// the URL-encoded JSON starts after a 16-character prefix
			responseFromWeb = responseFromWeb.substring(16);

			String result = URLDecoder.decode(responseFromWeb,"UTF-8");
			JSONObject ret = new JSONObject(result);

			// Only bankpay_code "000" counts as paid ("100"). Every other code is recorded as
			// "101".
			updateState = ret.getString("bankpay_code").equals("000") ? "100" : "101";
			String hd_ep_type = ret.getString("hd_ep_type");
			String hd_pi = ret.getString("hd_pi");
			int totalAmount = chargeAmount + chargeFee;

			// 결제 진행상태 업데이트
			mTransactor.reqUpdateChargeState(chargMobTrNo, updateState, chargeAmount, chargeFee, totalAmount, hd_ep_type, hd_pi, "");
			if (!updateState.equals("100")) {
				// Throwing here means setBankTransferAuthAndComplete runs only after a successful
				// "100" update.
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010401, Constant.ERROR_CBAPP_010401_MSG + "(" + updateState + ")");
			}
			// 결제 실행
			mTransactor.setBankTransferAuthAndComplete(chargeAmount, chargeFee, totalAmount, Common.PAY_METHOD_CODE, pinno, Common.AFFILIATES_KEY, chargMobTrNo, "0");
			listener.onResult(3050, 0, "");

		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(3050, -1, e.getJson());
		} catch (Exception e) {
			// Unexpected failures are logged and their message is appended to the 010401 error. A
			// missing hd_ep_type or hd_pi key therefore shows up in the reported text.
			e.printStackTrace();
			listener.onResult(3050, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010401, Constant.ERROR_CBAPP_010401_MSG + "(" + e.getMessage() + ")").getJson());
		}
	}

	public void setChargeBankWithSettle1(int requestAmount, int tollFareAmount, String accountNo, String mobChargTrKndCd, final ZalbeNixListener listener) {
		if (!isReady()) return;

		try {
			// Amounts are sent as decimal strings, with the total computed here as request plus
			// toll fare.
			JSONObject bankInfo = mTransactor.setChargeBankWithSettle1(String.valueOf(requestAmount), String.valueOf(tollFareAmount), String.valueOf(requestAmount + tollFareAmount), accountNo, mobChargTrKndCd);

			bankInfo.put("url", Common.SERVER_IP + ":60009/charg/settleBankMyAccCtfct.do");
			// The params string is built from fields of the server response. Any missing field
			// throws JSONException, which is reported as 3073 with the 010228 error.
			bankInfo.put("params",
					"cshbCrdno=" + bankInfo.getString("cshbCrdno") +
							"&mchtNo=" + bankInfo.getString("mchtNo") +
							"&chargMobTrNo=" + bankInfo.getString("chargMobTrNo") +
							"&chargSttAmt=" + bankInfo.getString("chargSttAmt") +
							"&mobChargTrKndCd=" + mobChargTrKndCd);
			listener.onResult(3073, 0, bankInfo.toString());
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(3073, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(3073, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010228, Constant.ERROR_CBAPP_010228_MSG).getJson());
		}
	}

	public void setChargeBankWithSettle2(String cardNo, int chargeAmount, int chargeFee, int totalAmount, String zalbenixCardNo, String mobChargTrKndCd, final ZalbeNixListener listener) {
		setChargeBankWithSettle2(null, cardNo, chargeAmount, chargeFee, totalAmount, zalbenixCardNo, mobChargTrKndCd, "", listener);
	}

	public void setChargeCardWithSettle1(int chargeAmount, int chargeFee, String phoneNumber, String chargingAuthCode, String stlmInstcd, String elclTacn, final ZalbeNixListener listener) {
		if (!isReady()) return;

		try {
			// Unlike setCardPaymentOtc, a null elclTacn throws NullPointerException here. That is
			// reported as 3076 with the 01015 error.
			String autochg = elclTacn.equals("Y") ? "0" : "1";
			JSONObject cardInfo = mTransactor.setChargeCardWithSettle1(String.valueOf(chargeAmount), String.valueOf(chargeFee), String.valueOf(chargeAmount + chargeFee), phoneNumber, stlmInstcd, autochg, chargingAuthCode);

			cardInfo.put("url", Common.SERVER_IP + ":60009/charg/settleBankPgPayReq.do");
			cardInfo.put("params",
					"cshbCrdno=" + cardInfo.getString("cshbCrdno") +
							"&mchtNo=" + cardInfo.getString("mchtNo") +
							"&chargMobTrNo=" + cardInfo.getString("chargMobTrNo") +
							"&chargSttAmt=" + cardInfo.getString("chargSttAmt") +
							"&stcoKeyVl=" + chargingAuthCode);
			listener.onResult(3076, 0, cardInfo.toString());
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(3076, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(3076, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG).getJson());
		}
	}

	public void setChargeCardWithSettle2(String cardNo, int chargeAmount, int chargeFee, String totalAmount, String zalbenixCardNo, final ZalbeNixListener listener) {
		setChargeCardWithSettle2(null, cardNo, chargeAmount, chargeFee, totalAmount, zalbenixCardNo, "", listener);
	}

	public void setChargeEasyPaymentCreditCard(int chargeAmount, int chargeFee, String cardkeyVL, String cardSeqNo, String cardNumber, String cardExpire, String birthDay, String cardPasswd, String pinno, String phoneNumber, final ZalbeNixListener listener) {
		if (!isReady()) return;

		try {
			// The card details go straight to the transactor, and its response string is returned
			// unchanged as the success payload.
			String response = mTransactor.setChargeEasyPaymentCreditCard(chargeAmount, chargeFee, (chargeAmount + chargeFee), cardNumber, cardExpire, cardkeyVL, cardSeqNo, birthDay, cardPasswd, Common.AFFILIATES_KEY, phoneNumber, "0", pinno);
			listener.onResult(3070, 0, response);
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(3070, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(3070, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG).getJson());
		}
	}

	public void setChargeIncheonCancel(String chargMobTrNo, int chargSttAmt, String pinno, String zalbenixCardNo, String appType, String mobileTranNo, String trRmrkCntn, final ZalbeNixListener listener) {
		if (!isReady()) return;

		try {
			mTransactor.setChargeIncheonCancel(chargMobTrNo, chargSttAmt, pinno, zalbenixCardNo, appType, mobileTranNo, trRmrkCntn);
			// Both cancel methods report 3075, so a listener cannot tell them apart by code alone.
			listener.onResult(3075, 0, "");

		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(3075, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(3075, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG).getJson());
		}
	}

	public void setChargeLostCardBLRequest(String prepayCardNo, String cstmName, String cstmBirth, String postCardRptYn, String dstinAddr, String dstinZnnm, String chgRsonCd, final ZalbeNixListener listener) {
		try {
			// The transactor's result is passed through as the payload without conversion.
			listener.onResult(10023, 0, mTransactor.setChargeLostCardBlRequest(prepayCardNo, cstmName, cstmBirth, postCardRptYn, dstinAddr, dstinZnnm, chgRsonCd));

		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(10023, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(10023, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99048, Constant.ERROR_CBAPP_99048_MSG).getJson());
		}
	}

	public void setChargeLostCardRequestInfo(String prepayCardNo, final ZalbeNixListener listener) {
		try {
			listener.onResult(10024, 0, mTransactor.setChargeLostCardRequestInfo(prepayCardNo).toString());
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(10024, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(10024, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99049, Constant.ERROR_CBAPP_99049_MSG).getJson());
		}
	}

	public void setChargePhoneWithSettle1(int requestAmount, int tollFareAmount, String phoneNumber, String authNo, String mobChargTrKndCd, final ZalbeNixListener listener) {
		if (!isReady()) return;

		try {
			JSONObject phoneInfo = mTransactor.setChargePhoneWithSettle1(String.valueOf(requestAmount), String.valueOf(tollFareAmount), String.valueOf(requestAmount + tollFareAmount), phoneNumber, authNo, mobChargTrKndCd);

			phoneInfo.put("url", Common.SERVER_IP + ":60009/charg/hectoPhoneBillReq.do");
			phoneInfo.put("params",
					"cshbCrdno=" + phoneInfo.getString("cshbCrdno") +
							"&mchtNo=" + phoneInfo.getString("mchtNo") +
							"&chargMobTrNo=" + phoneInfo.getString("chargMobTrNo") +
							"&chargSttAmt=" + phoneInfo.getString("chargSttAmt") +
							"&mobChargTrKndCd=" + mobChargTrKndCd +
							"&celno=" + Utility.getPhoneNumber(mContext) +
							"&tccMobDvCd=" + Utility.getTccMobDvCd(mContext));
			listener.onResult(3080, 0, phoneInfo.toString());
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(3080, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(3080, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010234, Constant.ERROR_CBAPP_010234_MSG).getJson());
		}
	}

	public void setChargePhoneWithSettle2(String cardNo, int chargeAmount, int chargeFee, String totalAmount, String zalbenixCardNo, final ZalbeNixListener listener) {
		// Delegates with a null first argument and an empty trailing string, matching the other
		// Settle2 overloads.
		setChargePhoneWithSettle2(null, cardNo, chargeAmount, chargeFee, totalAmount, zalbenixCardNo, "", listener);
	}

	public void setChargePrepaidCancel(String chargMobTrNo, int chargSttAmt, String pinno, String zalbenixCardNo, String appType, String mobileTranNo, final ZalbeNixListener listener) {
		if (!isReady()) return;

		try {
			mTransactor.setChargePrepaidCancel(chargMobTrNo, chargSttAmt, pinno, zalbenixCardNo, appType, mobileTranNo);
			listener.onResult(3075, 0, "");

		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(3075, -1, e.getJson());
		} catch (Exception e) {
			listener.onResult(3075, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG).getJson());
		}
	}

    /*
     * Wraps ZalbenixTransactor calls and reports every outcome through ZalbeNixListener.onResult(code,
     * status, payload). Status is 0 on success and -1 on failure. A NetworkException is always
     * reported with code 1300 whatever the operation, so listeners must handle 1300 apart from the
     * per-operation codes. A ZalbenixException keeps the operation's code and its own JSON. Any other
     * exception is replaced by a new ZalbenixException built from a per-operation error constant.
     */

    /**
     * Always sends "Y" as the agreement value.
     */
    public void setParentAgreement( ZalbeNixListener l ) {
        setParentAgreement("Y", l);
    }

    /**
     * This method does not check isReady(). On success the payload is an empty string.
     */
    public void setChargeRequestRegBl( String zalbenixCardNo, String baropay, ZalbeNixListener l ) {
        try {
            mTransactor.setChargeRequestRegBl(zalbenixCardNo, baropay);
            l.onResult(10034, 0, "");
        } catch (final NetworkException e) {
            l.onResult(1300, -1, e.getJson());
        } catch (final ZalbenixException e) {
            l.onResult(10034, -1, e.getJson());
        } catch (Exception e) {
            l.onResult(10034, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99048, Constant.ERROR_CBAPP_99048_MSG).getJson());
        }
    }

    public void setChargeRequestBlCancel( String baropay, ZalbeNixListener l ) {
        try {
            JSONObject ret = mTransactor.setChargeRequestBlCancel(baropay);
            l.onResult(10035, 0, ret.toString());
        } catch (final NetworkException e) {
            l.onResult(1300, -1, e.getJson());
        } catch (final ZalbenixException e) {
            l.onResult(10035, -1, e.getJson());
        } catch (Exception e) {
            l.onResult(10035, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99048, Constant.ERROR_CBAPP_99048_MSG).getJson());
        }
    }

    public void setPersonalProvision( String memberName, String zalbenixCardNo, String birth, String cbMchtCustId, String agreementInput, ZalbeNixListener l ) {
        // When isReady() is false this returns without calling the listener.
        if ( !isReady() ) return;

        try {
            // An empty id or "00" takes the register-only path. Any other id registers the terms
            // and then updates the user info.
            if ( !TextUtils.isEmpty(cbMchtCustId) && !cbMchtCustId.equals("00") ) {
                // birth must begin with a four-digit year. A null or shorter value, or one that is
                // not digits, throws and is reported as 6000 with ERROR_CBAPP_04009. Only calendar
                // years are subtracted, so the month and day of birth do not change the result.
                int i_age = Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(birth.substring(0, 4));
                // 가입 (나이 대신 연령대를 전달)
                String ageGroup = "" + getAgeGroup(i_age);
                // Here the age group takes the slot where the other branch passes the card number,
                // and the customer id slot stays empty. The id is sent afterwards through
                // setUserChangeInfo, and only if registration did not throw.
                mTransactor.setTermsAgreeRegEssentialInZalbenix(
                        memberName, ageGroup, "00", "", applyStplFlags(agreementInput, true, "Y"), "2",
                        Common.AFFILIATES_KEY,
                        "00",
                        "1",
                        birth, "", "", "", "");

                // 사용자 정보 수정
                mTransactor.setUserChangeInfo(cbMchtCustId, Utility.getPhoneNumber(mContext), "", "1", zalbenixCardNo, birth, memberName);
                l.onResult(6000, 0, "약관 등록 성공");
            } else {
                // A null birth throws here and is reported as 6000 with ERROR_CBAPP_04009.
                if (birth.length() != 8) {
                    birth = "19860122";
                }
                // 가입
                mTransactor.setTermsAgreeRegEssentialInZalbenix(
                        memberName, zalbenixCardNo, "00", cbMchtCustId, applyStplFlags(agreementInput, true, "Y"), "2",
                        Common.AFFILIATES_KEY,
                        "00",
                        "1",
                        birth, "", "", "", "");
                l.onResult(6000, 0, "약관 등록 성공");
            }
        } catch (final NetworkException e) {
            l.onResult(1300, -1, e.getJson());
        } catch (final ZalbenixException e) {
            l.onResult(6000, -1, e.getJson());
        } catch (Exception e) {
            l.onResult(6000, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04009, Constant.ERROR_CBAPP_04009_MSG).getJson());
        }
    }

    /**
     * 테스트 충전을 수행한다.
     *
     * @param amount      충전하고자 하는 금액
     * @param l           입력을 받는 리스너
     */
    public void setChargeWithTest(int amount, ZalbeNixListener l) {
        // Every exception is caught below, so end() is reached after both success and failure
        // unless the listener itself throws.
        Kinesis.INSTANCE.start("setChargeWithTest");
        try {
            // The charge amount and the total are both amount, and the bonus is 0. The other
            // arguments are fixed.
            JSONObject balance = mTransactor.setChargeCardWithSettle2(
                    "",
                    amount,
                    0,
                    amount,
                    "88",
                    "1022094905",
                    "00000000000000000000",
                    "33",
                    ""
            );
            l.onResult(3077, 0, balance.toString());
        } catch (final NetworkException e) {
            Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage());
            l.onResult(1300, -1, e.getJson());
        } catch (final ZalbenixException e) {
            // Of the two Kinesis-wrapped methods here, only this one records the exception's
            // L-step with the error.
            Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage(), e.getLStep());
            l.onResult(3077, -1, e.getJson());
        } catch ( Exception e ) {
            Kinesis.INSTANCE.addError(e);
            l.onResult(3077, -1
                    , new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015
                    , Constant.ERROR_CBAPP_01015_MSG).getJson());

        }

        Kinesis.INSTANCE.end();
    }

    /**
     * 페이레터 충전하기
     *
     * @param chargeAmount       충전금액
     * @param bonusAmount        보너스금액
     * @param zalbenixCardNo      카드번호
     * @param payLetterpayLetter 페이레터 데이타
     * @param mobile_kind        모바일 충전 거래 종류 코드
     * @param l                  값 요청 리스너
     */
    public void setChargeWithPayLetter1(int chargeAmount, int bonusAmount, String zalbenixCardNo, String payLetterpayLetter, String mobile_kind, ZalbeNixListener l) {
        if (!isReady()) return;
        try {
            // The total is charge plus bonus in int arithmetic, for example 10000 + 1000 sent as
            // "11000". Sums above Integer.MAX_VALUE wrap to a negative number.
            JSONObject chargeTransactionData
                    = mTransactor.setChargeWithPayLetter1(
                    String.valueOf(chargeAmount),
                    String.valueOf(bonusAmount),
                    String.valueOf(chargeAmount + bonusAmount),
                    Common.PAY_METHOD_CODE,
                    Common.AFFILIATES_KEY,
                    zalbenixCardNo,
                    mobile_kind,
                    "0",
                    payLetterpayLetter
            );
            // 결제 페이지 주소와 전달할 파라미터를 구성.
            chargeTransactionData.put("url", Common.SERVER_IP + ":60009/charg/payLetter.do");
            // Each response field read here must be present, or the JSONException is reported as
            // 3078 with ERROR_CBAPP_01015. Values are concatenated as they are, so they must not
            // contain "&" or "=".
            chargeTransactionData.put("params", "cshbCrdno=" + chargeTransactionData.getString("cshbCrdno") +
                    "&mchtNo=" + chargeTransactionData.getString("mchtNo") +
                    "&chargMobTrNo=" + chargeTransactionData.getString("chargMobTrNo") +
                    "&chargSttAmt=" + chargeTransactionData.getString("chargSttAmt") +
                    "&stcoKeyVl=" + payLetterpayLetter +
                    "&mobChargTrKndCd=" + mobile_kind);
            // 결과값을 리스너를 통해 전달한다.
            l.onResult(3078, 0, chargeTransactionData.toString());
        } catch (final NetworkException e) {
            l.onResult(1300, -1, e.getJson());
        } catch (final ZalbenixException e) {
            l.onResult(3078, -1, e.getJson());
        } catch (final Exception e) {
            l.onResult(3078, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG).getJson());
        }
    }

    /**
     * 페이레터 충전하기. 결과는 기본 리스너로 전달된다.
     *
     * @param amountCharge       충전금액
     * @param zalbenixCardNo      카드번호
     * @param payLetterpayLetter 페이레터 데이타
     * @param totalPrice         결제 금액
     * @param vat                부가세
     * @param taxfree            면세금액
     */
    public void setChargeWithPayLetter2(String zalbenixCardNo, String payLetterpayLetter, int amountCharge, int totalPrice, int vat, String mobile_kind, String taxfree, String cbMchtCustId) {
        // Results go to mZalbeNixListener, which must be set before calling this overload.
        setChargeWithPayLetter2(zalbenixCardNo, payLetterpayLetter, amountCharge, totalPrice, vat, mobile_kind, taxfree, cbMchtCustId, mZalbeNixListener);
    }

    /**
     * 포인트 결제 처리
     *
     * @param amount        충전금액
     * @param bonus         보너스금액
     */
    public void setChargeWithPoint(int amount, int bonus, String zalbenixCardNo, String recodehhtype, String recodelowtype, String indate, String centercode, String agree, String bankcode, String cbMchtCustId, ZalbeNixListener l) {
        if (!isReady()) return;
        try {
            // The first argument is always null and the charge kind is always CHARGE_STEP_BY_STEP.
            // The total is amount plus bonus, for example 10000 + 1000 gives 11000.
            JSONObject stcoKeyTransactionData = mTransactor.setChargePaymentWithPoint(
                    null,
                    amount,
                    bonus,
                    amount + bonus,
                    Common.PAY_METHOD_CODE,
                    Common.AFFILIATES_KEY,
                    zalbenixCardNo,
                    Common.MOB_CHARG_TR_KND_CD.CHARGE_STEP_BY_STEP,
                    recodehhtype,
                    recodelowtype,
                    indate,
                    centercode,
                    agree,
                    bankcode,
                    cbMchtCustId,
                    "",
                    "");

            l.onResult(7041, 0, stcoKeyTransactionData.toString());
        } catch (final NetworkException e) {
            l.onResult(1300, -1, e.getJson());
        } catch (final ZalbenixException e) {
            l.onResult(7041, -1, e.getJson());
        } catch (final Exception e) {
            l.onResult(7041, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01081, Constant.ERROR_CBAPP_01081_MSG).getJson());
        }
    }

    /**
     * 간편결제 카드 등록
     */
    public void setEasyPaymentCardRegist(String zalbenixCardNo, String cbMchtCustId, String acctno, String acctautday, String acctautyn,
                                         String wndrprid, String jibnhscd, String emdid, final String id, String gagnaprid, String hhhacct,
                                         String bankcrypd, String bankid, String cardnm, String crdnpassno, String rilbrtadd,
                                         String rilgrdno, String rllograd, String zipnup, String gagnaid,
                                         ZalbeNixListener l) {

        // This method does not check isReady(), and the last transactor argument is always empty.
        // On success the payload is an empty string.
        try {
            mTransactor.setEasyPaymentCardRegist(zalbenixCardNo, cbMchtCustId, acctno, acctautday, acctautyn, wndrprid, jibnhscd, emdid, id, gagnaprid,
                    hhhacct, bankcrypd, bankid, cardnm, crdnpassno, rilbrtadd, rilgrdno, rllograd, zipnup, gagnaid, "");

            l.onResult(3058, 0, "");
        } catch (final NetworkException e) {
            l.onResult(1300, -1, e.getJson());
        } catch (final ZalbenixException e) {
            l.onResult(3058, -1, e.getJson());
        } catch (Exception e) {
            l.onResult(3058, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99002, Constant.ERROR_CBAPP_99002_MSG).getJson());
        }
    }

    /**
     * 비밀번호 변경
     *
     * @param zalbenixCardNo     카드번호
     * @param old_pwd           현재 비밀번호
     * @param new_pwd           변경할 비밀번호
     */
    public void setPasswordChange(String zalbenixCardNo, String cbMchtCustId, String old_pwd, String new_pwd, String clear_oldpwd_flag, ZalbeNixListener l) {
        try {
            // clear_oldpwd_flag is forwarded unchanged. On success the payload is an empty string.
            mTransactor.setPasswordChange(zalbenixCardNo, cbMchtCustId, old_pwd, new_pwd, clear_oldpwd_flag);
            l.onResult(3064, 0, "");
        } catch (final NetworkException e) {
            l.onResult(1300, -1, e.getJson());
        } catch (final ZalbenixException e) {
            l.onResult(3064, -1, e.getJson());
        } catch (final Exception e) {
            l.onResult(3064, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04006, Constant.ERROR_CBAPP_04006_MSG).getJson());
        }
    }

    /**
     * 인천 충전 요청. payType 이 "0" 또는 "2" 일 때 결제 페이지 주소와 파라미터를 붙인다.
     */
    public void setChargeWithIncheon(String cshbCrdno, int chargeAmount, int addChargeAmount, String kindCode, String custKey,
                                     String stcoKeyVl, String mobChargTrKndCd, String optionCode, String payType,
                                     String extraCode, String extraNo, String extraName, ZalbeNixListener l) {
        try {
            JSONObject chargeTransactionData = mTransactor.setChargeWithIncheon(
                    cshbCrdno,
                    "0",
                    String.valueOf(chargeAmount),
                    kindCode,
                    String.valueOf(addChargeAmount),
                    "0", "0", "0", "0",
                    Common.PAY_METHOD_CODE,
                    Common.AFFILIATES_KEY,
                    custKey,
                    mobChargTrKndCd,
                    stcoKeyVl,
                    "0", "0",
                    optionCode,
                    "", "", "", "", "", "", "", "", "", "", "", "",
                    extraCode,
                    extraNo,
                    extraName);

            // 운영 서버 여부에 따라 결제 페이지 주소를 고른다.
            switch (payType) {
                case "0":
                    // Only an exact string match selects the production page. Any other SERVER_IP
                    // value, including one with a trailing slash, selects the development page.
                    if (Common.SERVER_IP.equals("https://mob.prepaid.example")) {
                        chargeTransactionData.put("url", "https://mob.prepaid.example:60009/charg/settleBankPgPayReq.do");
                    } else {
                        chargeTransactionData.put("url", "https://dev-mob.prepaid.example:60009/charg/settleBankPgPayReq.do");
                    }
                    // getString throws if the response lacks any of these fields, which turns an
                    // accepted request into a generic 3076 failure.
                    chargeTransactionData.put("params", "cshbCrdno=" + chargeTransactionData.getString("cshbCrdno") +
                            "&mchtNo=" + chargeTransactionData.getString("mchtNo") +
                            "&chargMobTrNo=" + chargeTransactionData.getString("chargMobTrNo") +
                            "&chargSttAmt=" + chargeTransactionData.getString("chargSttAmt") +
                            "&stcoKeyVl=" + stcoKeyVl);
                    break;
                case "2":
                    if (Common.SERVER_IP.equals("https://mob.prepaid.example")) {
                        chargeTransactionData.put("url", "https://mob.prepaid.example:60009/charg/settleBankMyAccCtfct.do");
                    } else {
                        chargeTransactionData.put("url", "https://dev-mob.prepaid.example:60009/charg/settleBankMyAccCtfct.do");
                    }
                    chargeTransactionData.put("params", "cshbCrdno=" + chargeTransactionData.getString("cshbCrdno") +
                            "&mchtNo=" + chargeTransactionData.getString("mchtNo") +
                            "&chargMobTrNo=" + chargeTransactionData.getString("chargMobTrNo") +
                            "&chargSttAmt=" + chargeTransactionData.getString("chargSttAmt") +
                            "&mobChargTrKndCd=" + mobChargTrKndCd);
                    break;
                default:
                    break;
            }
            l.onResult(3076, 0, chargeTransactionData.toString());
        } catch (final NetworkException e) {
            l.onResult(1300, -1, e.getJson());
        } catch (final ZalbenixException e) {
            l.onResult(3076, -1, e.getJson());
        } catch (final Exception e) {
            l.onResult(3076, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_999004, Constant.ERROR_CBAPP_999004).getJson());
        }
    }

    /**
     * 인천 계좌 결제시작
     *
     * @param cshbCrdno       카드 번호
     * @param mobChargTrKndCd 모바일 충전 거래 종류 코드
     * @param l               콜백
     */
    public void setIncheonChargeBankWithSettle1(String cshbCrdno, int chargeAmount, int possibleAmount, String kindCode, String mobChargTrKndCd, ZalbeNixListener l) {
        if (!isReady()) return;
        try {
            JSONObject chargeTransactionData
                    = mTransactor.setPlateChargeBankWithSettle1(
                    cshbCrdno,
                    "0",
                    "0",
                    String.valueOf(chargeAmount),
                    String.valueOf(possibleAmount + chargeAmount),
                    kindCode,
                    mobChargTrKndCd
            );
            // Here the page address is built from SERVER_IP directly, so it follows whatever
            // server is configured.
            chargeTransactionData.put("url", Common.SERVER_IP + ":60009/charg/settleBankMyAccCtfct.do");
            chargeTransactionData.put("params", "cshbCrdno=" + chargeTransactionData.getString("cshbCrdno") +
                    "&mchtNo=" + chargeTransactionData.getString("mchtNo") +
                    "&chargMobTrNo=" + chargeTransactionData.getString("chargMobTrNo") +
                    "&chargSttAmt=" + chargeTransactionData.getString("chargSttAmt") +
                    "&mobChargTrKndCd=" + mobChargTrKndCd);
            l.onResult(3073, 0, chargeTransactionData.toString());
        } catch (final NetworkException e) {
            l.onResult(1300, -1, e.getJson());
        } catch (final ZalbenixException e) {
            l.onResult(3073, -1, e.getJson());
        } catch (final Exception e) {
            l.onResult(3073, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010228, Constant.ERROR_CBAPP_010228_MSG).getJson());
        }
    }

    /**
     * 인천 카드 결제시작
     *
     * @param cbCardNo        카드 번호
     * @param kind_code       결제코드
     * @param tid             결제키(stcoKeyVl)
     * @param agreement       동의 여부 확인용(Y-동의)
     * @param l               콜백
     */
    public void setIncheonChargeCardWithSettle1(String cbCardNo, int chargeAmount, int possibleAmount, String kind_code, String tid, String dexp_cmpcode, String agreement, ZalbeNixListener l) {
        if (!isReady()) return;
        try {
            // Only an exact "Y" maps to "0"; "y" or any other value maps to "1". A null agreement
            // throws and is reported as 3076 with ERROR_CBAPP_01015.
            String option2 = (agreement.equals("Y") ? "0" : "1");
            JSONObject chargeTransactionData
                    = mTransactor.setPlateChargeCardWithSettle1(
                    cbCardNo,
                    "0",
                    "0",
                    String.valueOf(possibleAmount),
                    String.valueOf(chargeAmount + possibleAmount),
                    kind_code,
                    dexp_cmpcode,
                    option2,
                    tid
            );
            chargeTransactionData.put("url", Common.SERVER_IP + ":60009/charg/settleBankPgPayReq.do");
            chargeTransactionData.put("params", "cshbCrdno=" + chargeTransactionData.getString("cshbCrdno") +
                    "&mchtNo=" + chargeTransactionData.getString("mchtNo") +
                    "&chargMobTrNo=" + chargeTransactionData.getString("chargMobTrNo") +
                    "&chargSttAmt=" + chargeTransactionData.getString("chargSttAmt") +
                    "&stcoKeyVl=" + tid);
            l.onResult(3076, 0, chargeTransactionData.toString());
        } catch (final NetworkException e) {
            l.onResult(1300, -1, e.getJson());
        } catch (final ZalbenixException e) {
            l.onResult(3076, -1, e.getJson());
        } catch (final Exception e) {
            l.onResult(3076, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG).getJson());
        }
    }

    /**
     * 모빌리언 결제 처리
     *
     * @param mobiliansJsonData 모빌리언에서 받은 결과 (앞 14자 뒤의 EUC-KR URL 인코딩 Json).
     * @param Mbphnno           휴대전화번호
     * @param chargeAmount      충전금액
     * @param possibleAmount    추가 금액
     * @param pointAmount       포인트 금액
     */
    public void setMobiliansPaymentCharge(String mobiliansJsonData, String Mbphnno, int chargeAmount, int possibleAmount, int pointAmount) {
        // When isReady() is false this returns without calling any listener.
        if (!isReady()) return;

        JSONObject jResultData;
        String resultcd;
        String resultmsg;
        String userKey;
        String mobilid;
        String mchtid;
        String svcid;
        String linkkey;
        int possible_charge_price = 0;
        try {
            CLog.d(mobiliansJsonData);
            // The first 14 characters are dropped before decoding, so input shorter than 14
            // characters throws here and is reported as 3002 with ERROR_CBAPP_01005. The rest is
            // decoded as EUC-KR, so percent sequences must be EUC-KR bytes, and a "+" becomes a
            // space.
            mobiliansJsonData = URLDecoder.decode(mobiliansJsonData.substring(14, mobiliansJsonData.length()), "EUC-KR");
            jResultData = new JSONObject(mobiliansJsonData);

            CLog.d(jResultData.toString());

            resultcd = jResultData.getString("Resultcd");
            // Any result code other than "0000" stops the flow here. No amounts are stored, no DB
            // update is made and no auth is requested.
            if (!"0000".equals(resultcd)) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01005, Constant.ERROR_CBAPP_01005_MSG);
            }
            mchtid = jResultData.getString("Mrchid");
            svcid = jResultData.getString("Svcid");

            resultmsg = jResultData.getString("Resultmsg");
            linkkey = jResultData.getString("Tradeid");
            mobilid = jResultData.getString("Mobilid");
            userKey = "";
            if (jResultData.has("USERKEY")) {
                userKey = jResultData.getString("USERKEY");
            }

            String cardNumber = getCardKey(Mbphnno);
            String agreecode = "N";

            // The fields are overwritten only after the result code check passes and before the DB
            // update, so they keep these values even if a later step fails.
            this.chargeAmount = chargeAmount;
            this.bonusAmount = possibleAmount;
            this.pointAmount = pointAmount;

            // A missing or empty USERKEY selects the "00" record without point values. Otherwise
            // the "03" record carries the user key, the charge amount and the point amount.
            // possible_charge_price starts at 0, so in both cases it equals charge plus possible,
            // for example 10000 + 2000 gives 12000.
            if (TextUtils.isEmpty(userKey)) {
                possible_charge_price += (chargeAmount + possibleAmount);
                // 고객키가 없으면 "00" 정책으로 기록
                mTransactor.setMobiliancePhoneBillDbUpdate(chargeAmount, possibleAmount, possible_charge_price,
                        mchtid, svcid, resultcd, resultmsg, linkkey, mobilid, "", Mbphnno, cardNumber, "00", 0,
                        0, agreecode, Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY, "", "");

            } else {
                possible_charge_price += (chargeAmount + possibleAmount);
                // 고객키가 있으면 "03" 정책으로 포인트와 함께 기록
                mTransactor.setMobiliancePhoneBillDbUpdate(chargeAmount, possibleAmount, possible_charge_price,
                        mchtid, svcid, resultcd, resultmsg, linkkey, mobilid, userKey, Mbphnno, cardNumber, "03", chargeAmount,
                        pointAmount, agreecode, Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY, "", "");
            }

            // Payment auth is requested only after the DB update returns. If the update throws,
            // auth is never requested.
            String ret = mTransactor.setPhonebillPaymentAuth(chargeAmount, possibleAmount, possible_charge_price, Common.PAY_METHOD_CODE
                    , Mbphnno, Common.AFFILIATES_KEY, "0", linkkey);

            JSONObject jData = new JSONObject();
            jData.put("잔액", ret);
            // The result goes to mZalbeNixListener, not to a parameter, so that field must be set
            // before this call. Its payload holds the returned string under the key "잔액".
            mZalbeNixListener.onResult(3002, 0, jData.toString());
        } catch (final NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (final ZalbenixException e) {
            mZalbeNixListener.onResult(3002, -1, e.getJson());
        } catch (final Exception e) {
            e.printStackTrace();
            mZalbeNixListener.onResult(3002, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01005, Constant.ERROR_CBAPP_01005_MSG + "(" + e.getMessage() + ")").getJson());
        }
    }

    /**
     * 인천 환불 처리
     *
     * @param l          콜백
     */
    public void setIncheonRefund(String chargNo, String mchtNo, String cshbCrdno, String refundClcd, String hhhacctno, String ryhonmnm, String crcValTgYn, ZalbeNixListener l) {
        // When isReady() is false this returns without calling the listener. On success the
        // payload is a fixed message, not server data.
        if (!isReady()) return;
        try {
            mTransactor.requestIncheonRefundDexpUpdate(chargNo, mchtNo,  cshbCrdno, refundClcd, hhhacctno, ryhonmnm, crcValTgYn);
            l.onResult(5001, 0, "환불 또는 취소 성공");
        } catch (final NetworkException e) {
            l.onResult(1300, -1, e.getJson());
        } catch (final ZalbenixException e) {
            l.onResult(5001, -1, e.getJson());
        } catch (final Exception e) {
            l.onResult(5001, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03001, Constant.ERROR_CBAPP_03001_MSG).getJson());
            e.printStackTrace();
        }
    }

    /**
     * 통합 개인정보 약관 등록. 마지막 네 항목은 암호화하여 전달한다.
     */
    public void setIntgPersonalProvision(String memberId, String memberName, String agreementInput, String value3, String value4,
                                         String value5, String value6, String value7, String value8, String value9, String value10,
                                         String plainValue1, String plainValue2, String plainValue3, String plainValue4,
                                         String lastValue, ZalbeNixListener l) {
        try {
            // Whatever the transactor returns becomes the success payload as it is. The four plain
            // values are passed through Utility.crypt, and the "AES" label travels in front of
            // them.
            l.onResult(1211, 0, mTransactor.setIntgPersonalProvision(
                    memberId,
                    memberName,
                    applyStplFlags(agreementInput, true, "Y"),
                    value3, value4, value5, value6, value7, value8, value9, value10,
                    "AES",
                    Utility.encryptOrDecrypt(1, plainValue1),
                    Utility.encryptOrDecrypt(1, plainValue2),
                    Utility.encryptOrDecrypt(1, plainValue3),
                    Utility.encryptOrDecrypt(1, plainValue4),
                    lastValue));
        } catch (final NetworkException e) {
            l.onResult(1300, -1, e.getJson());
        } catch (final ZalbenixException e) {
            l.onResult(1211, -1, e.getJson());
        } catch (final Exception e) {
            l.onResult(1211, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_051002, Constant.ERROR_CBAPP_051002_MSG).getJson());
        }
    }

    /**
     * 통합 개인정보 선택 약관 등록
     */
    public void setIntgPersonalProvisionSelection(String memberId, String memberName, String agreementInput, String selectionInput,
                                                  String value4, String value5, String value6, String value7, ZalbeNixListener l) {
        try {
            // This reuses the same transactor call as the full registration, with the selection
            // flags merged into the agreement input and the remaining slots fixed.
            l.onResult(1212, 0, mTransactor.setIntgPersonalProvision(
                    memberId,
                    memberName,
                    buildStplFlags(agreementInput, selectionInput),
                    value4, value5, value6, value7,
                    "", "1022934101", "", "", "",
                    "", "", "", "", ""));
        } catch (final NetworkException e) {
            l.onResult(1300, -1, e.getJson());
        } catch (final ZalbenixException e) {
            l.onResult(1212, -1, e.getJson());
        } catch (final Exception e) {
            l.onResult(1212, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_051002, Constant.ERROR_CBAPP_051002_MSG).getJson());
        }
    }

    /**
     * 충전 요청.
     * @param cshbCrdno         카드번호.
     * @param chargSttAmt       충전금액.
     * @param addChargSttAmt    추가 충전금액.
     * @param merchantNo        가맹점 번호.
     * @param mobChargTrKndCd   모바일 충전 거래 종류 코드.
     */
    public void setChargeTopUpSimple1
    (String cshbCrdno, int chargSttAmt, int addChargSttAmt, String merchantNo, String stcoKeyVl, String mobChargTrKndCd,  String brdprid, ZalbeNixListener l) {
        Kinesis.INSTANCE.start("setChargeTopUpSimple1");
        try {
            // The total is the sum of both amounts, for example 5000 + 500 sent as "5500". The
            // currency in the page parameters is always KRW.
            JSONObject result = mTransactor.setChargeTopUpSimple1(cshbCrdno, String.valueOf(chargSttAmt), String.valueOf(addChargSttAmt), String.valueOf(chargSttAmt+addChargSttAmt), merchantNo, stcoKeyVl, mobChargTrKndCd,  brdprid);
            result.put("url", Common.SERVER_IP + ":60009/charg/eromnetPayversePGReq.do");
            result.put("params",
                    "cshbCrdno="        + result.getString("cshbCrdno")
                            + "&mchtNo="         + result.getString("mchtNo")
                            + "&chargMobTrNo="   + result.getString("chargMobTrNo")
                            + "&chargSttAmt="    + result.getString("chargSttAmt")
                            + "&requestCurrency="+ "KRW"
                            + "&mobChargTrKndCd=" + mobChargTrKndCd
            );
            l.onResult(3087, 0, result.toString());
        } catch (final NetworkException e) {
            Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage());
            l.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            // Unlike the test charge, the L-step is not recorded here.
            Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage());
            l.onResult(3087, -1, e.getJson());
        } catch (final Exception e) {
            Kinesis.INSTANCE.addError(e);
            l.onResult(3087, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010235, Constant.ERROR_CBAPP_010235_MSG).getJson());
        }
        Kinesis.INSTANCE.end();
    }

    /**
     *
     * @param cshbCrdno         카드번호.
     * @param chargSttAmt       충전금액.
     * @param addChargSttAmt    추가 충전금액.
     */
    public void setChargeTopUpSimple2
            (String cshbCrdno, int chargSttAmt, int addChargSttAmt, String merchantNo, String mobChargTrKndCd, ZalbeNixListener l) {
        // Delegates with a null first argument and an empty last argument.
        setChargeTopUpSimple2(null, cshbCrdno, chargSttAmt, addChargSttAmt, merchantNo, mobChargTrKndCd, "", l);
    }

    /*
     * Each public method wraps one mTransactor call and reports through listener.onResult(code,
     * status, payload). Status 0 means success, with the response as payload. Status -1 means failure,
     * with an error payload. A NetworkException is reported under code 1300 rather than the method's
     * own code, so a listener that filters by code must also watch 1300.
     */

    /**
     * 캐시비 계좌 출금
     *
     * @param chargAmt
     * @param pointAmt
     * @param plateChargAmtSam
     * @param payMeansPwd  mobChargTrKndCd 파라미터로 전달되는 값
     * @param listener     응답
     */
    public void setPlateChargeBankWithSettle1(int chargAmt, int pointAmt, String plateChargAmtSam, String payMeansPwd, ZalbeNixListener listener) {

        // When not ready, the method returns without calling the listener at all. Callers get no
        // result or error in that case.
        if(!isReady()) {
            return;
        }

        try {
            if (false) {
                throw (NetworkException) null;
            }
            if (false) {
                throw (ZalbenixException) null;
            }

            // The total sent is chargAmt + pointAmt, computed here. For example, 10000 and 500
            // give 10500.
            JSONObject responseJson = mTransactor.setChargePaymentBankTransfer(chargAmt, pointAmt, chargAmt+pointAmt, Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY, plateChargAmtSam);
            responseJson.put("url", Common.SERVER_IP + ":60009/charg/settleBankMyAccCtfct.do");
            // Each getString throws if the response lacks the key. That lands in the generic catch
            // and is reported as 3073 with ERROR_CBAPP_010228, not as a server error. This query
            // string starts with "?", while the card and phone variants below start directly with
            // "cshbCrdno=", so callers join url and params differently per method.
            responseJson.put("params", "?cshbCrdno="+ responseJson.getString("cshbCrdno") + "&mchtNo="+responseJson.getString("mchtNo")
                    + "&chargMobTrNo="+responseJson.getString("chargMobTrNo") + "&chargSttAmt="+responseJson.getString("chargSttAmt")
                    + "&mobChargTrKndCd=" + payMeansPwd);

            // onResult runs inside the try. If the listener throws while handling success, the
            // catches below call it a second time, now with -1.
            listener.onResult(3073, 0, responseJson.toString());

        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());

        } catch (ZalbenixException e) {
            listener.onResult(3073, -1, e.getJson());

        } catch (Exception e) {
            listener.onResult(3073, -1
                    , new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010228, Constant.ERROR_CBAPP_010228_MSG).getJson());
        }
    }

    /**
     * 플레이트 카드 결제 (연동 가상계좌내 출금) - 계좌이체 신용카드 결제 규격
     *
     * @param chargeCardNo
     * @param cardPwd
     * @param chargAmt
     * @param pointAmt
     * @param plateChargeAmtSam
     * @param siteKey
     * @param scrapKey
     * @param scrapUseYn
     * @param listener
     */
    public void setPlateChargeCardWithSettle1(String chargeCardNo, String cardPwd, int chargAmt, int pointAmt,
                                              String plateChargeAmtSam, String siteKey, String scrapKey, String scrapUseYn, ZalbeNixListener listener) {

        if(!isReady()) {
            return;
        }


        // Kinesis.start sits after the isReady check, so an early return never leaves a started
        // trace without its end. Every catch below swallows its exception, so the end() after the
        // try is reached whenever the listener itself does not throw.
        Kinesis.INSTANCE.start("setPlateChargeCardWithSettle1");
        try {
            if (false) {
                throw (NetworkException) null;
            }

            String totalSpoaMethCd = null;

            // Only exactly "Y" selects "0"; any other value, including "y" or "", selects "1". A
            // null scrapUseYn throws here and is reported as 3076 with ERROR_CBAPP_01015.
            if(scrapUseYn.equals("Y"))//스크랩 사용함
            {
                totalSpoaMethCd = "0";
            }
            else
            {
                totalSpoaMethCd = "1";
            }

            // The three amounts go to the transactor as decimal strings. For example, chargAmt
            // 20000 and pointAmt 0 give "20000", "0", "20000".
            JSONObject responseJson = mTransactor.setPlateChargeCardWithSettle1(chargeCardNo, cardPwd, String.valueOf(chargAmt), String.valueOf(pointAmt), String.valueOf(chargAmt+pointAmt),
                    plateChargeAmtSam, scrapKey, totalSpoaMethCd, siteKey);
            responseJson.put("url", Common.SERVER_IP + ":60009/charg/settleBankPgPayReq.do");
            responseJson.put("params", "cshbCrdno="+ responseJson.getString("cshbCrdno") + "&mchtNo="+responseJson.getString("mchtNo")
                    + "&chargMobTrNo="+responseJson.getString("chargMobTrNo") + "&chargSttAmt="+responseJson.getString("chargSttAmt")
                    + "&stcoKeyVl=" + siteKey);

            listener.onResult(3076, 0, responseJson.toString());
        } catch (NetworkException e) {
            Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage());

            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage());

            listener.onResult(3076, -1, e.getJson());
        }  catch (Exception e) {

            Kinesis.INSTANCE.addError(e);

            listener.onResult(3076, -1
                    , new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG).getJson());
        }

        Kinesis.INSTANCE.end();
    }

    /**
     * 분실카드 BL 요청 ("AES" 값을 붙여 위임)
     *
     * @param cardName
     * @param hewonCardNo
     * @param siteType
     * @param validPeriod
     * @param returnUrl
     * @param finishUrl
     * @param listener
     */
    public void setPlateChargeLostCardBLRequest(String cardName, String hewonCardNo, String siteType, String validPeriod, String returnUrl,
                                                String finishUrl, ZalbeNixListener listener) {
        // The fixed "AES" is passed as the extra argument of the general lost-card request.
        setChargeLostCardBLRequest(cardName, hewonCardNo, siteType, validPeriod, returnUrl, finishUrl, "AES", listener);
    }

    /**
     * 분실카드 요청 정보 교신
     *
     * @param keyKind
     * @param listener
     */
    public void setPlateChargeLostCardRequestInfo(String keyKind, ZalbeNixListener listener) {
        setChargeLostCardRequestInfo(keyKind, listener);
    }

    /**
     * 휴대폰 결제 요청 메소드
     *
     * @param mobChargTrKndCd
     * @param mangPwd
     * @param chargAmt
     * @param pointAmt
     * @param plateChargAmtSam
     * @param phoneRequestUrl
     * @param tccMobDvCd
     * @param listener        응답
     */
    public void setPlateChargePhoneWithSettle1(String mobChargTrKndCd, String mangPwd, int chargAmt, int pointAmt, String plateChargAmtSam,
                                               String phoneRequestUrl, String tccMobDvCd, ZalbeNixListener listener) {

        if(!isReady()) {
            return;
        }

        Kinesis.INSTANCE.start("setPlateChargePhoneWithSettle1");
        try {
            if (false) {
                throw (NetworkException) null;
            }

            // The total follows the same rule: chargAmt 5000 and pointAmt 1000 give "6000".
            JSONObject responseJson = mTransactor.setPlateChargePhoneWithSettle1(mobChargTrKndCd, mangPwd, String.valueOf(chargAmt), String.valueOf(pointAmt),
                                                                    String.valueOf(chargAmt+pointAmt) , plateChargAmtSam, tccMobDvCd, phoneRequestUrl);

            responseJson.put("url", Common.SERVER_IP + ":60009/charg/hectoPhoneBillReq.do");
            // celno and tccMobDvCd in the query come from the device through mContext, not from
            // the arguments. Only the mobChargTrKndCd query value comes from the tccMobDvCd
            // argument.
            responseJson.put("params", "cshbCrdno="+ responseJson.getString("cshbCrdno") + "&mchtNo="+responseJson.getString("mchtNo")
                    + "&chargMobTrNo="+responseJson.getString("chargMobTrNo") + "&chargSttAmt="+responseJson.getString("chargSttAmt") + "&mobChargTrKndCd=" + tccMobDvCd
                    + "&celno=" + Utility.getPhoneNumber(mContext) + "&tccMobDvCd=" + Utility.getTccMobDvCd(mContext));

            listener.onResult(3080, 0, responseJson.toString());

        } catch (NetworkException e) {
            Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage());
            listener.onResult(1300, -1, e.getJson());

        } catch (ZalbenixException e) {
            Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage());
            listener.onResult(3080, -1, e.getJson());

        } catch (Exception e) {
            Kinesis.INSTANCE.addError(e);

            listener.onResult(3080, -1
                    , new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG).getJson());
        }

        Kinesis.INSTANCE.end();
    }

    /**
     * 플레이트 선불 충전 취소 (취소 정보를 담은 JSON 문자열을 받음)
     *
     * @param cshbCrdno
     * @param listener
     */
    public void setPlateChargePrepaidCancel( String cshbCrdno, ZalbeNixListener listener) {

        try {
            // The argument is parsed as a JSON object, not used as a card number. It must hold
            // mobTrStsCd, cshbCrdno, chargSttAmt (read as int), mobSttMeanCd, mchtNo, chargMobTrNo
            // and preTrNtSam. Non-JSON input or any missing key is reported as 3075 with -1, and
            // the overload is never reached.
            JSONObject json = new JSONObject(cshbCrdno);

            setPlateChargePrepaidCancel(json.getString("mobTrStsCd"),
                    json.getString("cshbCrdno"),
                    json.getInt("chargSttAmt"),
                    json.getString("mobSttMeanCd"),
                    json.getString("mchtNo"),
                    json.getString("chargMobTrNo"),
                    json.getString("preTrNtSam"), listener);
        }  catch (Exception e){
            listener.onResult(3075, -1
                    , new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, "일시적인 오류가 발생했어요. 다시 시도해주세요.").getJson());
        }
    }

    /**
     * 판매처 프로모션 결제 처리
     *
     * @param prmotionAmtSam
     * @param chargeUsePoint
     * @param realChargeAmt
     * @param affilKey
     * @param dpmOfrId
     * @param dpmTcketClssNo
     * @param scrapUseYn
     * @param listener
     */
    public void setPlateChargePromotionCoupon(String prmotionAmtSam, int chargeUsePoint, int realChargeAmt, String affilKey, String dpmOfrId, String dpmTcketClssNo, String scrapUseYn, ZalbeNixListener listener) {

        // There is no isReady check here, so the transactor is called even when other methods
        // would return silently.
        Kinesis.INSTANCE.start("setPlateChargePromotionCoupon");

        JSONObject item = null;
        try {
            // A null result from the transactor makes item.toString() throw, which is reported as
            // 10845 with ERROR_CBAPP_010845.
            item = mTransactor.setPlateChargePromotionCoupon(prmotionAmtSam, chargeUsePoint, realChargeAmt, Common.PAY_METHOD_CODE, affilKey, dpmOfrId, dpmTcketClssNo, scrapUseYn);

            listener.onResult(10845, 0, item.toString());

        } catch (NetworkException e) {
            Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage());
            listener.onResult(1300, -1, e.getJson());

        } catch (ZalbenixException e) {
            Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage(), e.getLStep());
            listener.onResult(10845, -1, e.getJson());

        } catch (Exception e) {
            Kinesis.INSTANCE.addError(e);
            listener.onResult(10845, -1
                    , new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010845, Constant.ERROR_CBAPP_010845_MSG).getJson());
        }

        Kinesis.INSTANCE.end();
    }

    /**
     * [현금 영수증] 플레이트 카드 결제  (연동 가상계좌내 출금 - 계좌이체 : 신용카드)
     *
     * @param slipIssMnsRegYn
     * @param slipClssCd
     * @param slipRegMeanCd
     * @param slipRegMeanNo
     * @param plateSlipIssAmtSam
     * @param listener
     */
    public void setPlateChargeWithBanking(String slipIssMnsRegYn, String slipClssCd, String slipRegMeanCd, String slipRegMeanNo
            , String plateSlipIssAmtSam, ZalbeNixListener listener) {

       // Delegates with "" as the first argument of the longer overload.
       setPlateChargeWithBanking("", slipIssMnsRegYn, slipClssCd, slipRegMeanCd, slipRegMeanNo, plateSlipIssAmtSam, listener);

    }

    /**
     * 하이픈 충전 요청 (포인트 결제 교신에 "33" 구분값 사용)
     *
     * @param plateChargeAmtSam
     * @param chargeAmt
     * @param pointAmt
     * @param hyphenKey
     * @param hyphenInfo
     * @param listener
     */
    public void setPlateChargeWithHyphen(String plateChargeAmtSam, int chargeAmt, int pointAmt, String hyphenKey, String hyphenInfo, ZalbeNixListener listener) {

        Kinesis.INSTANCE.start("setPlateChargeWithHyphen");
        try {
            // "33" marks this point-payment request as a hyphen charge. The eight empty strings
            // fill the overload's unused fields, so their order must match that signature. The
            // total again is chargeAmt + pointAmt.
            listener.onResult(7041, 0, mTransactor.setChargePaymentWithPoint(plateChargeAmtSam, chargeAmt, pointAmt, chargeAmt+pointAmt, Common.PAY_METHOD_CODE,
                    Common.AFFILIATES_KEY, hyphenKey, "33", "", "", "", "", "", "", "", "", hyphenInfo).toString());

        } catch (NetworkException e) {
            Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage());
            listener.onResult(1300, -1, e.getJson());

        } catch (ZalbenixException e) {
            Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage(), e.getLStep());
            listener.onResult(7041, -1, e.getJson());

        } catch (Exception e) {
            Kinesis.INSTANCE.addError(e);
            listener.onResult(7041, -1
                    , new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01081, Constant.ERROR_CBAPP_01081_MSG).getJson());
        }

        Kinesis.INSTANCE.end();
    }

    /**
     * [현금 영수증] 캐시비 카드 페이레터로 결제 요청 메소드
     *
     * @param slipIssMnsRegYn
     * @param slipClssCd
     * @param chargeAmt
     * @param pointAmt
     * @param slipSplAmt
     * @param slipVatAmt
     * @param payLetterKey
     * @param listener        응답
     */
    public void setPlateChargeWithPayLetter1(String slipIssMnsRegYn, String slipClssCd, int chargeAmt, int pointAmt, String slipSplAmt, String slipVatAmt, String payLetterKey, ZalbeNixListener listener) {
        // Fills in the default affiliate key and payment-method code before delegating.
        setPlateChargeWithPayLetter1(slipIssMnsRegYn, slipClssCd, chargeAmt, pointAmt, slipSplAmt, slipVatAmt, payLetterKey, Common.AFFILIATES_KEY, Common.PAY_METHOD_CODE, listener);
    }

    /**
     * 휴대폰 포인트로 결제 요청 메소드
     *
     * @param chargeAmt
     * @param pointAmt
     * @param orgSeriNo
     * @param listener
     */
    public void setPlateChargeWithPoint(int chargeAmt, int pointAmt, String orgSeriNo, String celno, String mpinNo, String mpinKey, String dpmTcketClssNo, String tobeRegYn, ZalbeNixListener listener) {

        // Passes null as the overload's first argument.
        setPlateChargeWithPoint(null, chargeAmt, pointAmt, orgSeriNo, celno, mpinNo, mpinKey, dpmTcketClssNo, tobeRegYn, listener);
    }

    /**
     * 충전금액 입금 거래를 위한 Plate 제어 메소드
     *
     * @param orgSeriNo
     * @param chargeAmt
     * @param pointAmt
     * @param branchKey
     * @param primaryKey
     * @param listener
     */
    public void setPlateDepositBalanceCharge(String orgSeriNo, int chargeAmt, int pointAmt, String branchKey, String primaryKey, ZalbeNixListener listener) {

        if(!isReady()) {
            return;
        }

        Kinesis.INSTANCE.start("setPlateDepositBalanceCharge");

        // The site key and payment-method code are fixed defaults, and the charge kind code is
        // sent empty along with the literal "0".
        String encSiteKey = Common.AFFILIATES_KEY;
        String chargTrKndCd = "";
        String payMeansSamCd = Common.PAY_METHOD_CODE;

        try {
            JSONObject responseItem = mTransactor.setPlateDepositBalanceCharge(orgSeriNo, chargeAmt, pointAmt, chargeAmt+pointAmt, payMeansSamCd, encSiteKey, branchKey, primaryKey, "0", chargTrKndCd);

            listener.onResult(3082, 0, responseItem.toString());

        } catch (NetworkException e) {
            Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage());

            // This method hands the listener e.toString() for network and Zalbenix failures. Its
            // payload therefore differs from the getJson() form used in its own generic branch and
            // in the other methods.
            listener.onResult(1300, -1, e.toString());

        } catch (ZalbenixException e) {
            Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage(), e.getLStep());

            listener.onResult(3082, -1, e.toString());

        } catch (Exception e) {
            Kinesis.INSTANCE.addError(e);

            listener.onResult(3082, -1, new ZalbenixException(
                    Constant.ERROR_API, Constant.ERROR_CBAPP_NW_010235, Constant.ERROR_CBAPP_NW_010235_MSG).getJson());
        }

        Kinesis.INSTANCE.end();

    }

    /**
     * 이메일 등록 교신
     *
     * @param emailAddress
     * @param listener
     */
    public void setPlateEmlRegister(String emailAddress, ZalbeNixListener listener) {

        if(!isReady()) {
            return;
        }

        String item = null;
        try {
            if (false) {
                throw (NetworkException) null;
            }
            if (false) {
                throw (ZalbenixException) null;
            }

            // The address is passed through Utility.encryptOrDecrypt with mode 1 before it is
            // sent. The transactor never sees the raw argument.
            item = mTransactor.setPlateEmlRegister(Utility.encryptOrDecrypt(1, emailAddress));

            listener.onResult(10032, 0, item);

        }
        catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        }
        catch (ZalbenixException e) {
            listener.onResult(10032, -1, e.getJson());
        }
        catch (Exception e) {
            listener.onResult(10032, -1, new ZalbenixException(
                    Constant.ERROR_API, Constant.ERROR_CBAPP_99057, Constant.ERROR_CBAPP_99057_MSG).getJson());
        }
    }

    /**
     * 플레이트 대표카드 변경 목록 조회
     *
     * @param listener
     */
    public void setPlateMainCardChangeList(String messageKey, String checkKey, String schemeStr, ZalbeNixListener listener) {
        JSONObject jsonObject = null;
        try {
            if (false) {
                throw (NetworkException) null;
            }
            if (false) {
                throw (ZalbenixException) null;
            }

            jsonObject = mTransactor.transPlateMainCardChangeList(messageKey, checkKey, schemeStr);
            listener.onResult(10018, 0, jsonObject.toString());

        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());

        } catch (ZalbenixException e) {
            listener.onResult(10018, -1, e.getJson());

        } catch (Exception e) {
            // Only the generic branch appends Utility.addExcetionLog(e) to the error type, so the
            // cause travels inside the error payload.
            listener.onResult(10018, -1
                    , new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99004, Constant.ERROR_CBAPP_99004_MSG).getJson());
        }
    }

    /**
     * 플레이트 대표카드 닉네임 및 대표카드 여부 변경
     *
     * @param messageKey
     * @param checkKey
     * @param listener
     */
    public void setPlateMainCardNmChg(String messageKey, String checkKey, ZalbeNixListener listener) {
        JSONObject jsonObject = null;
        try {
            if (false) {
                throw (NetworkException) null;
            }
            if (false) {
                throw (ZalbenixException) null;
            }

            jsonObject = mTransactor.transPlateMainCardNameChg(messageKey, checkKey);
            listener.onResult(10013, 0, jsonObject.toString());

        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());

        } catch (ZalbenixException e) {
            listener.onResult(10013, -1, e.getJson());

        } catch (Exception e) {
            listener.onResult(10013, -1
                    , new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99004, Constant.ERROR_CBAPP_99004_MSG).getJson());
        }
    }

    /**
     * 플레이트 대표카드 등록 및 해지
     *
     * @param messageKey
     * @param checkKey
     * @param listener
     */
    public void setPlateMainCardRegDel(String messageKey, String checkKey, ZalbeNixListener listener) {
        JSONObject jsonObject = null;
        try {
            if (false) {
                throw (NetworkException) null;
            }
            if (false) {
                throw (ZalbenixException) null;
            }

            jsonObject = mTransactor.transPlateMainCardReg(messageKey, checkKey);
            // This method reports under 10013, the same code as setPlateMainCardNmChg. A listener
            // cannot tell the two apart by code alone.
            listener.onResult(10013, 0, jsonObject.toString());

        } catch (NetworkException e) {

            listener.onResult(1300, -1, e.getJson());

        } catch (ZalbenixException e) {

            listener.onResult(10013, -1, e.getJson());

        } catch (Exception e) {

            listener.onResult(10013, -1
                    , new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99004, Constant.ERROR_CBAPP_99004_MSG).getJson());
        }

    }

    /**
     * 구매실패 포상 제어 요청
     *
     * @param deviceTp
     * @param txnLogRegLst
     * @param listener
     */
    public void setPlatePurchaseFailReward(String deviceTp, JSONArray txnLogRegLst, ZalbeNixListener listener) {
        JSONObject jsonObject = null;
        try {
            if (false) {
                throw (NetworkException) null;
            }

            jsonObject = mTransactor.setPlatePurchaseFailReward(deviceTp, txnLogRegLst);
            listener.onResult(10022, 0, jsonObject.toString());

        } catch (NetworkException e) {

            listener.onResult(1300, -1, e.getJson());

        } catch (ZalbenixException e) {

            listener.onResult(10022, -1, e.getJson());

        } catch (Exception e) {

            listener.onResult(10022, -1
                    , new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010228, Constant.ERROR_CBAPP_010228_MSG).getJson());
        }

    }

    /**
     * [현금 영수증] 하이픈 환불 요청 메소드
     *
     * @param cbChargeNo
     * @param cbOppCardNo
     * @param cbChargeTrDt
     * @param cbRefPrnt
     * @param cbRefMobRes
     * @param slipClssCd
     * @param slipRegMeanCd
     * @param slipSplAmt
     * @param slipVatAmt
     * @param listener
     */
    public void setPlateRefund(String cbChargeNo, String cbOppCardNo, String cbChargeTrDt, String cbRefPrnt, String cbRefMobRes
            , String slipClssCd, String slipRegMeanCd, int slipSplAmt, int slipVatAmt, ZalbeNixListener listener) {

        // The empty strings fill the first and last arguments of the longer overload. The
        // cash-receipt amounts stay ints here.
        setPlateRefund("", cbChargeNo, cbOppCardNo, cbChargeTrDt, cbRefPrnt, cbRefMobRes, slipClssCd, slipRegMeanCd, slipSplAmt, slipVatAmt, "", listener);

    }

    /**
     * [현금 영수증] 플레이트 현금영수증 등록 및 해지
     *
     * @param slipIssMnsRegYn
     * @param slipClssCd
     * @param slipRegMeanCd
     * @param slipRegMeanNo
     * @param plateSlipRegAmtSam
     * @param tobeCdcoTcketYn
     * @param listener
     */
    public void setPlateRegisterTaxSave(String slipIssMnsRegYn, String slipClssCd, String slipRegMeanCd, String slipRegMeanNo, String plateSlipRegAmtSam, String tobeCdcoTcketYn, ZalbeNixListener listener) {
        // tobeCdcoTcketYn moves from last to first position in the overload, followed by two empty
        // trailing arguments.
        setPlateRegisterTaxSave(tobeCdcoTcketYn, slipIssMnsRegYn, slipClssCd, slipRegMeanCd, slipRegMeanNo, plateSlipRegAmtSam, "", "", listener);
    }

    /**
     * 후불 해지
     *
     * @param listener
     */
    public void setPostpaidRelease(ZalbeNixListener listener) {
        if(!isReady()) {
            return;
        }

        try {
            // The user info must be fetched first, because it supplies the member number and key
            // needed by the forced deduction below.
            String strMobtoken = mTransactor.sendUserInfo("", "", "", Common.AFFILIATES_KEY);
            ZalbenixResponse response = new ZalbenixResponse(strMobtoken);
            // Only the exact code "0000000000" counts as success. Any other code fails with
            // ERROR_CBAPP_01078 before the response data is parsed.
            if (response.getResponseCode().equals("0000000000") == false) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01078, Constant.ERROR_CBAPP_01078_MSG);
            }

            JSONObject item = new JSONObject(response.getResponseData());

            // The deduction runs only when dpmCrdRegYn is "Y". Otherwise no deduction is requested
            // and 4004 fails with ERROR_CBAPP_01080.
            if ("Y".equals(item.getString("dpmCrdRegYn"))) {
                String memNo = item.getString("dpmMchtNo");
                String pwdNo = item.getString("dpmCdcoKeyVl");

                // Success is reported only after this call returns without throwing, and its
                // return value is not inspected.
                mTransactor.requestDeductBalanceByForceInZalbenix("8", memNo, pwdNo, "", "00");
                listener.onResult(4004, 0, "후불 해지 성공");
            } else {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01080, Constant.ERROR_CBAPP_01080_MSG);
            }


        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());

        } catch (ZalbenixException e) {
            listener.onResult(4004, -1, e.getJson());

        } catch (Exception e) {
            listener.onResult(4004, -1
                    , new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_02005, Constant.ERROR_CBAPP_02005_MSG).getJson());
        }
    }

    /**
     * 환불 요청
     *
     * @param txTp
     * @param tocNo
     * @param rffsDs
     * @param rffsRs
     * @param saleNo
     */
    public void setRefund(String txTp, String tocNo, String rffsDs, String rffsRs,
                          String saleNo, String termID, String sellerID) {
        // Delegates with "N" as the extra flag. This overload takes no listener.
        setRefund(txTp, tocNo, rffsDs, rffsRs, saleNo, termID, sellerID, "N");
    }

    /**
     * 선불 <-> 후불 전환 등록
     *
     * @param txTp
     * @param listener
     */
    public void setRegisterPaymentType(String txTp, ZalbeNixListener listener) {
        if(!isReady()) {
            return;
        }

        try {
            // The server switch comes first. The local pay type below is stored only if it
            // succeeds, so a failed call leaves the preference unchanged.
            mTransactor.setRegisterPaymentTypeInZalbenix(txTp, "", "8");

            LocalPreference.setPayType(mContext, txTp);

            listener.onResult(3013, 0, "선/후불 전환 성공");

        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());

        } catch (ZalbenixException e) {
            listener.onResult(3013, -1, e.getJson());

        } catch (Exception e) {
            listener.onResult(3013, -1
                    , new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01011, Constant.ERROR_CBAPP_01011_MSG).getJson());
        }
    }

    /**
     * 약관동의 제어
     *
     * @param listener
     */
    public void setTermsAgreeRegSelect(String msgAuthYn, ZalbeNixListener listener) {
        String result = null;
        try {
            if (false) {
                throw (NetworkException) null;
            }
            if (false) {
                throw (ZalbenixException) null;
            }

            result = mTransactor.setTermsAgreeRegSelection(msgAuthYn);
            listener.onResult(9500, 0, result);

        } catch (NetworkException e) {

            listener.onResult(1300, -1, e.getJson());

        } catch (ZalbenixException e) {

            listener.onResult(9500, -1, e.getJson());

        } catch (Exception e) {

            listener.onResult(9500, -1
                    , new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_04010, Constant.ERROR_CBAPP_04010_MSG).getJson());
        }
    }

    /**
     * 개인사용자 정보 수정 요청
     *
     * @param userName
     * @param userBirth
     * @param telNoA
     * @param telNoM
     * @param telNoZ
     * @param listener
     */
    public void setUserChangeInfo(String userName, String userBirth, String telNoA, String telNoM, String telNoZ, ZalbeNixListener listener) {
        try {
            if (false) {
                throw (NetworkException) null;
            }

            // The transactor's argument order differs from this method's own. telNoZ goes second
            // and telNoM sixth, telNoA goes last, and "" and "1" fill the third and fourth places.
            mTransactor.setUserChangeInfo(userName, telNoZ, "", "1", userBirth, telNoM, telNoA);

            // Success carries an empty payload, not JSON.
            listener.onResult(10008, 0, "");

        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());

        } catch (ZalbenixException e) {
            listener.onResult(10008, -1, e.getJson());

        } catch (Exception e) {
            listener.onResult(10008, -1
                    , new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04009, Constant.ERROR_CBAPP_04009_MSG).getJson());
        }

    }

    /**
     * 통합회원 탈퇴하는 메서드
     *
     * @param cbCdcoKeyVl
     * @param cbMchtNo
     * @param cshbCrdNo
     * @param callback
     */
    public void unRegIntgMember(String cbCdcoKeyVl, String cbMchtNo, String cshbCrdNo, String tossVfcYn, String entryTpCd, ZalbeNixListener callback) {
        try {
            if (false) {
                throw (NetworkException) null;
            }

            // The callback gets the transactor's JSON as its 1213 success payload.
            JSONObject json = mTransactor.unRegIntgMember(cbCdcoKeyVl, cbMchtNo, cshbCrdNo, tossVfcYn, entryTpCd);
            callback.onResult(1213, 0, json.toString());

        } catch (NetworkException e) {
            callback.onResult(1300, -1, e.getJson());

        } catch (ZalbenixException e) {
            callback.onResult(1213, -1, e.getJson());

        } catch (Exception e) {
            callback.onResult(1213, -1
                    , new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_051900, Constant.ERROR_CBAPP_051900_MSG).getJson());
        }
    }

    /*
     * Each call is reported to a ZalbeNixListener as a request code, a status (0 on success, -1 on
     * failure) and a payload. Where caught, a NetworkException is reported under 1300 instead of the
     * request's own code.
     */

    /**
     * This form reports to mZalbeNixListener, which is read at call time and so must be set first.
     */
    public void setPlateChargeWithPayLetter1(String paCrdNo, String pybcCardTknNo,
                                             int chrgMny, int bamThdFxyMny,
                                             String mchtBascMtterNo, String mchtBascMtterNo2, String mchtBascMtterNo3,
                                             String autoChargAfltMchtUseYn, String pybcCmptMchtNo) {

        setPlateChargeWithPayLetter1(paCrdNo, pybcCardTknNo,
                chrgMny, bamThdFxyMny,
                mchtBascMtterNo, mchtBascMtterNo2, mchtBascMtterNo3,
                autoChargAfltMchtUseYn, pybcCmptMchtNo,
                mZalbeNixListener);

    }

    public void setPlateChargeWithBanking(String paCrdNo, String pybcAccountTknNo,
                                          String autoChargAfltMchtUseYn, String pybcCmptMchtNo,
                                          String chrgMny,
                                          String bamThdFxyMny) {

        setPlateChargeWithBanking(paCrdNo, pybcAccountTknNo,
                autoChargAfltMchtUseYn, pybcCmptMchtNo,
                chrgMny,
                bamThdFxyMny, mZalbeNixListener);
    }

    public void getPlateProvisionReg(String paCrdNo, String branchCode,
                                     String depositAccount, String mchtCrdNo, String userName,
                                     String registerNo, String etcType, ZalbeNixListener listener) {

        try {
            String result = mTransactor.transPlateProvisionReg(paCrdNo, Common.AFFILIATES_KEY, branchCode, depositAccount, mchtCrdNo, userName, registerNo, etcType);
            listener.onResult(10007, 0, result);

        } catch (NetworkException e) {
            // Network failures use 1300, so a listener must route that code separately from 10007.
            listener.onResult(1300, -1, e.getJson());
        }   catch (ZalbenixException e) {
            listener.onResult(10007, -1, e.getJson());
        } catch (Exception e) {
            // The original exception is replaced by a fixed 04009 error, and its message is not
            // passed on.
            ZalbenixException ex = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04009, Constant.ERROR_CBAPP_04009_MSG);
            listener.onResult(10007, -1, ex.getJson());
        }
    }

    public void getPlateCardExInfo(String paCrdNo, ZalbeNixListener listener) {
        Kinesis.INSTANCE.start("getPlateCardExInfo");
        try {
            String info = mTransactor.transPlateCardExInfo(paCrdNo).toString();
            listener.onResult(10016, 0, info);

        } catch (NetworkException e) {
            Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage());
            listener.onResult(1300, -1, e.getJson());
        }   catch (ZalbenixException e) {
            Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage());
            listener.onResult(10016, -1, e.getJson());
        } catch (Exception e) {
            Kinesis.INSTANCE.addError(e);
            // Unlike the other methods, the exception log text is appended to the error kind.
            ZalbenixException ex = new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99004, Constant.ERROR_CBAPP_99004_MSG);
            listener.onResult(10016, -1, ex.getJson());
        }
        // This is reached after every catch branch, so each start is paired with an end.
        Kinesis.INSTANCE.end();
    }

    public void getPlateFeeInfo(String paCrdNo) {
        getPlateFeeInfo(paCrdNo, mZalbeNixListener);
    }

    public void getPlateUserInfoLookup(String paCrdNo) {
        getPlateUserInfoLookup(paCrdNo, mZalbeNixListener);
    }

    public void setParentAgreement(String phoneNumber) {
        setParentAgreement(phoneNumber, mZalbeNixListener);
    }

    public void setChargeTopUpSimple2(String passwordNo, int cashSeq, int amount,
                                      String accountNo, String pinNo, String serialNo, ZalbeNixListener listener) {

        // The leading argument of the full form is passed as null.
        setChargeTopUpSimple2(null, passwordNo, cashSeq, amount, accountNo, pinNo, serialNo, listener);
    }

    public void getZalbenixTermsUrl(String variable_name) {
        getZalbenixTermsUrl(variable_name, mZalbeNixListener);
    }

    public void setChargePhoneWithSettle2(String strHpno, String hpCmpnCd, int ctrPymDvsn, int bamMny,
                                       String hpDtySClCd, String chrgMny, String bamThdFxyMny) {

        setChargePhoneWithSettle2(strHpno, hpCmpnCd, ctrPymDvsn, bamMny, hpDtySClCd, chrgMny, bamThdFxyMny, mZalbeNixListener);
    }

    public void setChargeCardWithSettle2(String crdNo, int ctrPymDvsn, int bamMny,
                                       String hpDtySClCd, String chrgMny, String bamThdFxyMny, ZalbeNixListener listener) {

        setChargeCardWithSettle2(null, crdNo, ctrPymDvsn, bamMny, hpDtySClCd, chrgMny, bamThdFxyMny, listener);
    }

    public void setChargeBankWithSettle2(String accountNo, int ctrPymDvsn, int bamMny, int bamPcsvSeq,
                                         String hpDtySClCd, String chrgMny, String bamThdFxyMny, ZalbeNixListener listener) {
        setChargeBankWithSettle2(null, accountNo, ctrPymDvsn, bamMny, bamPcsvSeq, hpDtySClCd, chrgMny, bamThdFxyMny, listener);
    }

    public void setChargeWithPayLetter2(String pybc_crd_no, String pybc_crd_enc_key,
                                        int ctr_pym_dvsn, int bam_mny,
                                        int bam_pcsv_seq, String chrg_mny, String bam_thd_fxy_mny,
                                        String mcht_no, ZalbeNixListener listener) {
        // The extra trailing argument is passed as an empty string.
        setChargeWithPayLetter2(pybc_crd_no, pybc_crd_enc_key, ctr_pym_dvsn, bam_mny, bam_pcsv_seq, chrg_mny, bam_thd_fxy_mny, mcht_no, "", listener);
    }

    public void getFeeInfo(int feeType, String crdNo, String chrgMny) {
        getFeeInfo(feeType, crdNo, chrgMny, mZalbeNixListener);
    }

    public void getMonthlyUseList2(String crdNo, String fromDate, String toDate, String tradeType,
                                   String pageNo, String pageSize, String sortOrder) {
        getMonthlyUseList2(crdNo, fromDate, toDate, tradeType, pageNo, pageSize, sortOrder, mZalbeNixListener);
    }

    public void requestSignupInZalbenix(String usrNm, String brdt, String hpno, String emadd, ZalbeNixListener listener) {
        requestSignupInZalbenix(usrNm, brdt, hpno, emadd, true, listener);
    }

    public void setCardPayment(int chrgMny, int feeMny, String cardNo, String cardValid, String cardBirthday,
                               String cardPassword, String cardKind, String mchtNo, String tradeNo, String cardSaveYn,
                               int paymentLinkType, String pgMchtNo, String mchtKey) {

        // When not ready, the method returns with no listener callback at all.
        if (!isReady()) return;

        try {
            // Only "Y" maps to save code "0"; anything else maps to "1". A null cardSaveYn throws
            // here and is reported as 01015.
            String cardSaveCode = cardSaveYn.equals("Y") ? "0" : "1";

            String result;
            // Type 1 uses partners, 2 uses PG and 3 uses NiceVAN. Any other value is rejected with
            // 01015.
            if (paymentLinkType == 1) {
                // The total is the plain int sum, for example 10000 + 300 = 10300.
                result = mTransactor.setChargePaymentCreditCardPartners(chrgMny, feeMny, chrgMny + feeMny, Common.PAY_METHOD_CODE,
                        Common.AFFILIATES_KEY, mchtNo, Common.MOB_CHARG_TR_KND_CD.CHARGE_STEP_BY_STEP, mchtKey, 0, 0, cardSaveCode,
                        cardNo, cardValid, cardBirthday, cardPassword, "", "", cardKind, "", pgMchtNo, tradeNo, "", "0");
            } else if (paymentLinkType == 2) {
                // The PG call also gets a Y/N save flag derived from cardSaveCode, where "0"
                // becomes "Y".
                result = mTransactor.setChargePaymentCreditCardPG(chrgMny, feeMny, chrgMny + feeMny, Common.PAY_METHOD_CODE,
                        Common.AFFILIATES_KEY, mchtNo, mchtKey, Common.MOB_CHARG_TR_KND_CD.CHARGE_STEP_BY_STEP, 0, 0, cardSaveCode,
                        cardNo, cardPassword, cardValid, cardBirthday, cardSaveCode.equals("0") ? "Y" : "N", tradeNo, "", "0", pgMchtNo);
            } else if (paymentLinkType == 3) {
                result = mTransactor.setChargePaymentNiceVAN(chrgMny, feeMny, chrgMny + feeMny, Common.PAY_METHOD_CODE,
                        Common.AFFILIATES_KEY, mchtNo, Common.MOB_CHARG_TR_KND_CD.CHARGE_STEP_BY_STEP, "N", 0, 0, cardNo, cardValid,
                        cardBirthday, cardPassword, "", "", cardKind, "", pgMchtNo, "", "0", mchtKey, tradeNo, cardSaveCode);
            } else {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, "결제 연동방식을 확인해 주세요.");
            }

            // Results go to mZalbeNixListener, since this method takes no listener parameter.
            mZalbeNixListener.onResult(3070, 0, result);

        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(3070, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException ex = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG);
            mZalbeNixListener.onResult(3070, -1, ex.getJson());
        }
    }

    public void setCardPaymentAutoCharge(int chrgMny, int feeMny, String cardCompanyCode, String cardNoEnc) {
        setChargeEasyPaymentCreditCard(chrgMny, feeMny, cardCompanyCode, cardNoEnc, Common.MOB_CHARG_TR_KND_CD.CHARGE_AUTO,
                Common.PAY_METHOD_CODE, "", "0", "N", "");
    }

    public void setCardPaymentAutoChargeSet(int chrgMny, int feeMny, int thdMny, String cardNo, String cardValid,
                                            String cardBirthday, String cardPassword, String cardKind, String mchtNo,
                                            String tradeNo, String cardSaveYn, int paymentLinkType, String pgMchtNo,
                                            String mchtKey) {

        if (!isReady()) return;

        try {
            // 기존 자동충전 설정이 있으면 먼저 해지
            String userInfoLookup = mTransactor.getUserInfoLookup("", "", "", Common.AFFILIATES_KEY);
            // getString throws when a key is missing. That lands in the generic catch as 01015,
            // and no charge is attempted.
            JSONObject userInfo = new JSONObject(userInfoLookup);
            if ("Y".equals(userInfo.getString("자동충전설정여부"))) {
                String autoMchtNo = userInfo.getString("자동충전가맹점번호");
                String autoMchtKey = userInfo.getString("자동충전카드사키값");
                // This release runs before the new charge request. If the charge then fails, the
                // earlier auto-charge setting stays released.
                mTransactor.setAutoChargeReleaseInZalbenix("01", Common.AFFILIATES_KEY, autoMchtNo, autoMchtKey, "Y");
            }

            String cardSaveCode = cardSaveYn.equals("Y") ? "0" : "1";

            String result;
            if (paymentLinkType == 1) {
                // chrgMny is passed a second time next to thdMny, where the one-off payment path
                // passes 0, 0.
                result = mTransactor.setChargePaymentCreditCardPartners(chrgMny, feeMny, chrgMny + feeMny, Common.PAY_METHOD_CODE,
                        Common.AFFILIATES_KEY, mchtNo, Common.MOB_CHARG_TR_KND_CD.CHARGE_AUTO_CHARGE_SET_TRY, mchtKey, chrgMny, thdMny,
                        cardSaveCode, cardNo, cardValid, cardBirthday, cardPassword, "", "", cardKind, "", pgMchtNo, tradeNo, "", "0");
            } else if (paymentLinkType == 2) {
                result = mTransactor.setChargePaymentCreditCardPG(chrgMny, feeMny, chrgMny + feeMny, Common.PAY_METHOD_CODE,
                        Common.AFFILIATES_KEY, mchtNo, mchtKey, Common.MOB_CHARG_TR_KND_CD.CHARGE_AUTO_CHARGE_SET_TRY, chrgMny, thdMny,
                        cardSaveCode, cardNo, cardPassword, cardValid, cardBirthday, cardSaveCode.equals("0") ? "Y" : "N", tradeNo, "", "0", pgMchtNo);
            } else {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, "결제 연동방식을 확인해 주세요.");
            }

            mZalbeNixListener.onResult(3070, 0, result);

        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(3070, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException ex = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG);
            mZalbeNixListener.onResult(3070, -1, ex.getJson());
        }
    }

    public void setCardPaymentOtcAutoCharge(int chrgMny, int feeMny, String cardCompanyCode, String cardNoEnc) {

        if (!isReady()) return;

        try {
            // Success and failure report under 3005, not 3070.
            String result = mTransactor.setChargeEasyPaymentCreditCard(chrgMny, feeMny, chrgMny + feeMny,
                    Common.MOB_CHARG_TR_KND_CD.CHARGE_AUTO, Common.PAY_METHOD_CODE, cardCompanyCode, cardNoEnc, "", "0",
                    Common.AFFILIATES_KEY, "", "0", "N");
            mZalbeNixListener.onResult(3005, 0, result);

        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(3005, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException ex = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG);
            mZalbeNixListener.onResult(3005, -1, ex.getJson());
        }
    }

    public void setCardPaymentOtcAutoChargeSet(int chrgMny, int feeMny, int thdMny, String cardCompanyCode,
                                               String cardNoEnc, String mchtNo, String cardSaveYn, String mchtKey) {

        if (!isReady()) return;

        try {
            // 기존 자동충전 설정이 있으면 먼저 해지
            String userInfoLookup = mTransactor.getUserInfoLookup("", "", "", Common.AFFILIATES_KEY);
            JSONObject userInfo = new JSONObject(userInfoLookup);
            if ("Y".equals(userInfo.getString("자동충전설정여부"))) {
                String autoMchtNo = userInfo.getString("자동충전가맹점번호");
                String autoMchtKey = userInfo.getString("자동충전카드사키값");
                mTransactor.setAutoChargeReleaseInZalbenix("01", Common.AFFILIATES_KEY, autoMchtNo, autoMchtKey, "Y");
            }

            // The null-safe comparison maps a null cardSaveYn to "1" instead of throwing.
            String cardSaveCode = "Y".equals(cardSaveYn) ? "0" : "1";
            // The card detail slots are left blank; the card company code and encrypted card
            // number are sent in their place.
            String result = mTransactor.setChargePaymentCreditCardPartners(chrgMny, feeMny, chrgMny + feeMny, Common.PAY_METHOD_CODE,
                    Common.AFFILIATES_KEY, mchtNo, Common.MOB_CHARG_TR_KND_CD.CHARGE_AUTO_CHARGE_SET_TRY, mchtKey, chrgMny, thdMny,
                    cardSaveCode, "", "", "", "", "", "", "", cardCompanyCode, cardNoEnc, "N", "", "0");
            mZalbeNixListener.onResult(3005, 0, result);

        } catch (NetworkException e) {
            mZalbeNixListener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(3005, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException ex = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG);
            mZalbeNixListener.onResult(3005, -1, ex.getJson());
        }
    }

    public void unRegMember(final String acsMdel, final ZalbeNixListener listener) {

        if (!isReady()) return;

        try {
            // 거래시작
            if("1".equals(acsMdel)) {
                String userInfo = mTransactor.sendUserInfo("", "", "", Common.AFFILIATES_KEY);
                ZalbenixResponse res = new ZalbenixResponse(userInfo);
                // Only the exact code "0000000000" continues. Any other code reports 990101 with
                // the 050900 message.
                if(res.getResponseCode().equals("0000000000")) {
                    JSONObject compObj = new JSONObject(res.getResponseData());

                    String crdRegYn = compObj.getString("dpmCrdRegYn");        //신용카드 사용여부(등록여부 파악)
                    String autoChargeYn = compObj.getString("autoChargStgupYn");        //자동충전 사용여부(등록여부 파악)

                    // A registered credit card takes precedence. Auto-charge is released only when
                    // no credit card is registered.
                    if("Y".equals(crdRegYn)) //신용카드 일경우
                    {
                            String crcuMchtno = compObj.getString("dpmMchtNo");
                            String crcuMchtkey = compObj.getString("dpmCdcoKeyVl");

                            mTransactor.requestDeductBalanceByForceInZalbenix("8", crcuMchtno, crcuMchtkey, "", "00");
                    }else if("Y".equals(autoChargeYn)) {
                            String autoMchtno = compObj.getString("autoChargMchtNo");
                            String autoMchtKey = compObj.getString("autoChargCdcoKeyVl");

                            mTransactor.setAutoChargeReleaseInZalbenix("01", Common.AFFILIATES_KEY, autoMchtno, autoMchtKey, "Y");
                    }

                        //간편결제카드 해지 요청
                        mTransactor.getEasyPaymentCardRemove(Common.AFFILIATES_KEY, "", "", "Y");

                        // Card release and easy-payment card removal have already run by this
                        // point. They stay done even when a gift, a USIM transfer or the balance
                        // then blocks withdrawal.
                        String giftRcvYn = compObj.getString("giftRcvYn");              // 선물 수신 (선물 수신시 탈회 불가 처리)

                        if("Y".equals(giftRcvYn)) {
                            // 5100, 5101 and 5102 are blocking outcomes. They carry a plain
                            // message instead of error JSON, so listeners must check the status
                            // value and not just test for -1.
                            listener.onResult(1204, 5100, "선물 수신 후 진행.");
                        }else if("Y".equals(mTransactor.leave("2", "", "", "").getString("usimBamTrmsExscYn"))) {      //유심잔액이전 받기 여부
                            listener.onResult(1204, 5102, "유심잔액이전 받기 후 진행.");
                        }else {
                                int max = mTransactor.getBalanceByUsim();

                                // A negative balance reading is treated as a failure (99999), not
                                // as a zero balance.
                                if(max < 0) {
                                    ZalbenixException ex = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99999, Constant.ERROR_CBAPP_99999_MSG);
                                    listener.onResult(1204, -1, ex.getJson());
                                }
                                else if(max <= 500) {
                                    // Withdrawal goes ahead only for balances from 0 to 500
                                    // inclusive, and the balance is passed as text: 500 becomes
                                    // "500". A balance of 501 or more needs a refund first (5101).
                                    mTransactor.leave(acsMdel, "", "", String.valueOf(max));
                                    listener.onResult(1204, 0, "회원 탈퇴 완료.");
                                }else{
                                    listener.onResult(1204, 5101, "잔액 환불 후 진행.");
                                }
                            }
                } else {
                    ZalbenixException ex = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_990101, Constant.ERROR_CBAPP_050900_MSG);
                    listener.onResult(1204, -1, ex.getJson());
                }
            }
            else{
                    // Any acsMdel other than "1", including null, reaches this branch and is
                    // reported as a withdrawal cancellation.
                    mTransactor.leave(acsMdel, "", "", "");
                    listener.onResult(1204, 0, "회원 탈퇴 철회 완료.");
                }
        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(1204, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException ex = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_050900, Constant.ERROR_CBAPP_050900_MSG);
            listener.onResult(1204, -1, ex.getJson());
        }
    }

    public void updateIncompleteStatus(String tranId, String result, ZalbeNixListener listener) {

        try {
            mTransactor.updateIncompleteStatus(tranId, result);
            // Success carries an empty payload.
            listener.onResult(6029, 0, "");

        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(6029, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException ex = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_990804, Constant.ERROR_CBAPP_990804_MSG);
            listener.onResult(6029, -1, ex.getJson());
        }
    }

    public void updateIntgUserInfo(String usrNm, String brdt, String hpno, String emadd, ZalbeNixListener listener) {

        try {
            // Each personal field is encrypted with mode 1 before sending, and "AES" is passed
            // along with them.
            listener.onResult(1214, 0, mTransactor.updateIntgUserInfo(
                    "AES",
                    Utility.encryptOrDecrypt(1, usrNm),
                    Utility.encryptOrDecrypt(1, brdt),
                    Utility.encryptOrDecrypt(1, hpno),
                    Utility.encryptOrDecrypt(1, emadd)
            ).toString());

        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(1214, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException ex = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_051004, Constant.ERROR_CBAPP_051004_MSG);
            listener.onResult(1214, -1, ex.getJson());
        }
    }

    public void getPlateRecentUsingList(String crdNo, ZalbeNixListener listener) {

        if(!isReady()) return;

        try {
            // A null crdNo skips the check. A non-null crdNo must match the transactor's current
            // card, or the call reports 98123.
            if(crdNo != null && !crdNo.equals(mTransactor.getCardNumber())) {
                ZalbenixException ex = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98123, Constant.ERROR_CBAPP_98123_MSG);
                listener.onResult(2000, -1, ex.getJson());
                return;
            }

            String StrResponse = mTransactor.getPurseData(false).toString();
            listener.onResult(2000, 0, StrResponse);

        } catch (NetworkException e) {
            listener.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            listener.onResult(2000, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException ex = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98002, Constant.ERROR_CBAPP_98002_MSG);
            listener.onResult(2000, -1, ex.getJson());
        }
    }

    private void registerAutoFillCard(String cardNo, String cardValid, String cardBirthday, String cardPassword, String cardKind, String AutoChargePrice, String AutoChargeMemo, String EventPinCNo, String EventPinSvcType, String EventPinCptNm, String Param1, String Param2, String Param3, String autoFillThreshold) {

        if (!isReady()) return;

        try {
            // 공개키 번호가 없으면 RSA 키를 받아 비밀번호를 암호화
            if(TextUtils.isEmpty(EventPinSvcType))
            {
                JSONObject rsaKeyJson = mTransactor.getRsaKeyInZalbenix2("02", Common.AFFILIATES_KEY);
                // The fetched key number replaces EventPinSvcType and is sent in that slot. When a
                // value was already given, cardPassword is sent unencrypted by this method.
                EventPinSvcType = rsaKeyJson.getString("pubNum");
                String rsaModulus = rsaKeyJson.getString("modulus");
                String rsaExponent = rsaKeyJson.getString("exponent");

                cardPassword = RSAUtil.encrypt(cardPassword, RSAUtil.getPublicKey(rsaModulus, rsaExponent));
            }

            if(!TextUtils.isEmpty(autoFillThreshold)) {
                // This writes a shared static, so every later reader of AF_CHARGE_MAX_BALANCE sees
                // the new value. Non-numeric text throws before registration and is reported as
                // 01012.
                Constant.AF_CHARGE_MAX_BALANCE = Integer.parseInt(autoFillThreshold);
            }

            mTransactor.setAutoFillCardRegisterInZalbenix(cardNo, cardValid, cardBirthday, cardPassword, cardKind, AutoChargePrice, AutoChargeMemo,
                    Common.AFFILIATES_KEY, EventPinCNo, EventPinSvcType, EventPinCptNm, Param1, Param2, Param3);

            // The charge runs right after registration. If it fails, 3011 reports -1 even though
            // the card is already registered.
            mTransactor.setChargeByAutoManaulFill(Common.AFFILIATES_KEY, Common.PAY_METHOD_CODE, AutoChargePrice, "21", "", "0", "", "02", false);

            mZalbeNixListener.onResult(3011, 0, "후불 카드등록 완료");

        } catch (ZalbenixException e) {
            mZalbeNixListener.onResult(3011, -1, e.getJson());
        } catch (Exception e) {
            ZalbenixException ex = new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01012, Constant.ERROR_CBAPP_01012_MSG);
            mZalbeNixListener.onResult(3011, -1, ex.getJson());
        }
    }

    public void setAutoFillRegister(String url, String param1, String param2) {

        String param = "";
        try {
            // Only URLs with this exact prefix produce a payload. Any other URL leaves param empty
            // and fails below.
            if (url.startsWith("hectophonebillsttrst://")) {
                param = URLDecoder.decode(url.substring("hectophonebillsttrst://".length()), "UTF-8");
            }

            if (TextUtils.isEmpty(param)) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, "결제 연동 정보가 없습니다.");
            }

            JSONObject nicePayParam = new JSONObject(param);
            String rspCd = nicePayParam.getString("rspCd");

            // Both the ten-digit "0000000000" and a bare "0" count as success.
            if (!rspCd.equals("0000000000") && !rspCd.equals("0")) {
                String rspMsg = nicePayParam.getString("rspMsg");
                // rspMsg is URL-decoded a second time, because it sits encoded inside the already
                // decoded payload.
                String rspMsg_org = URLDecoder.decode(rspMsg, "UTF-8");
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, rspMsg_org);
            }

            String bTknNo = nicePayParam.getString("pybcCardTknNo");
            String cardNo = nicePayParam.getString("cardBinNo");

            JSONObject rsaKeyJson = mTransactor.getRsaKey("02", Common.AFFILIATES_KEY);
            String pubNum = rsaKeyJson.getString("pubNum");
            String modul = rsaKeyJson.getString("modulus");
            String exponent = rsaKeyJson.getString("exponent");
            PublicKey publicKey = RSAUtil.getPublicKey(modul, exponent);

            // Both values use the same fetched key, and its pubNum goes out in the same request.
            String card_no = RSAUtil.encrypt(cardNo, publicKey);
            String bToken = RSAUtil.encrypt(bTknNo, publicKey);

            sendWithDefaultTimeout("", "", card_no,"","",param1,param2,bToken,pubNum,"N", "", "", "");

        } catch (ZalbenixException e) {
            // Failures here, such as an unknown URL scheme, an empty payload, a non-success rspCd
            // or a key fetch error, are reported under 3011.
            mZalbeNixListener.onResult(3011, -1, e.getJson());
        } catch (Exception e) {
            mZalbeNixListener.onResult(3011, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG).getJson());
        }
    }

    /*
     * Wraps ZalbenixTransactor calls and reports every outcome through ZalbeNixListener.onResult(code,
     * status, payload). Status 0 carries the response, and -1 carries an exception's JSON. A
     * NetworkException is always reported with code 1300, whatever the operation.
     */

    /**
     * Overloads without a listener argument delegate with mZalbeNixListener.
     */
    public void setPlateChargeWithPoint(String cshbCrdno, int chargSttAmt, int appcAmt, String point, String chargMobTrKndCd, String chargMobPrtnNo, String stipVal, String cardNum, String installmentMonth) {
        setPlateChargeWithPoint(cshbCrdno, chargSttAmt, appcAmt, point, chargMobTrKndCd, chargMobPrtnNo, stipVal, cardNum, installmentMonth, mZalbeNixListener);
    }

    public void setPlateRefund(String m2plPn, String partnerCode, String mobileCarrierCode, String phoneNumber, String birthday, String refundTrAmt, String fee, String tax, int remainBal, int refundBal, String icChipVal) {
        setPlateRefund(m2plPn, partnerCode, mobileCarrierCode, phoneNumber, birthday, refundTrAmt, fee, tax, remainBal, refundBal, icChipVal, mZalbeNixListener);
    }

    public void setPlateRegisterTaxSave(String cshbCrdno, String cardNum, String signData, String partnerCode, String telecomCode, String phoneNumber, String name, String birthday) {
        setPlateRegisterTaxSave(cshbCrdno, cardNum, signData, partnerCode, telecomCode, phoneNumber, name, birthday, mZalbeNixListener);
    }

    public void setRefund(String cshbCrdno, String phoneNumber, String refundAccount, String bankCode, String birthday, String refundFee, String signData, String refundYn) {
        setRefund(cshbCrdno, phoneNumber, refundAccount, bankCode, birthday, refundFee, signData, refundYn, mZalbeNixListener);
    }

    /**
     * There is no isReady() check, and mchNo is appended to the query without encoding. Only a
     * JSON failure reaches the error path.
     */
    public void getZalbenixTermsUrl(String mchNo, ZalbeNixListener callback) {
        try {
            JSONObject json = new JSONObject();
            json.put("url", Common.SERVER_IP + ":60010/1/configuration/1/sPayZalbenixAgreeJson.do?mchtNo=" + mchNo);
            callback.onResult(6002, 0, json.toString());
        } catch (Exception e) {
            callback.onResult(6002, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_00008, Constant.ERROR_CBAPP_00008_MSG).getJson());
        }
    }

    public void getFeeInfo(int chargeAmt, String cshbCrdno, String phoneNumber, ZalbeNixListener callback) {
        // When isReady() is false, this returns without ever invoking the callback.
        if (!isReady()) return;
        try {
            String response = mTransactor.getFeeInfo(cshbCrdno, phoneNumber, "", "", chargeAmt);
            // The raw response is stored in cachedFeeInfo before the callback sees it. Failures
            // leave the previous value in place.
            callback.onResult(1400, 0, cachedFeeInfo = response);
        } catch (NetworkException e) {
            callback.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            callback.onResult(1400, -1, e.getJson());
        } catch (Exception e) {
            callback.onResult(1400, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99026, Constant.ERROR_CBAPP_99026_MSG).getJson());
        }
    }

    public void getMonthlyUseList2(String cshbCrdno, String cardNo, String phoneNum, String strDt, String endDt, String pageCount, String keyV1, ZalbeNixListener callback) {
        if (!isReady()) return;
        try {
            JSONObject response = mTransactor.getMonthlyUseListInZalbenix2(cshbCrdno, cardNo, phoneNum, strDt, endDt, pageCount, keyV1);
            callback.onResult(7002, 0, response.toString());
        } catch (NetworkException e) {
            callback.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            callback.onResult(7002, -1, e.getJson());
        } catch (Exception e) {
            callback.onResult(7002, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99002, Constant.ERROR_CBAPP_99002_MSG).getJson());
        }
    }

    public void getPlateFeeInfo(String amount, ZalbeNixListener callback) {
        getPlateFeeInfo(amount, Common.AFFILIATES_KEY, Common.PAY_METHOD_CODE, "", "1", callback);
    }

    public void getPlateUserInfoLookup(String keyV1, ZalbeNixListener callback) {
        String zalbenixId = LocalPreference.getEzlCshbCrdno(mContext);
        String phoneNumber = Utility.getPhoneNumber(mContext);
        getUserInfoLookup(zalbenixId, phoneNumber, keyV1, callback);
    }

    public void requestSignupInZalbenix(String idEp, String gubunCode, String id, String name, boolean b, ZalbeNixListener callback) {
        if (!isReady()) return;
        try {
            boolean support = true;
            // A null idEp skips the purse comparison and always signs up with the name and flag
            // "Y".
            if (idEp != null) {
                PurseInfoData info = mTransactor.getPurseInfo();
                // A purse whose idEp differs from the one supplied fails with 98123, and no signup
                // call is made.
                if (idEp.equals(info.getIdEp())) {
                    // gubunCode "1" or "2" is rejected for user codes "03"/"04", and "3" or "4"
                    // for "02". Any other gubunCode leaves support true. A null gubunCode throws
                    // in the switch and is reported as 04002.
                    switch (gubunCode) {
                        case "1":
                            support = !"03".equals(info.getUserCode()) && !"04".equals(info.getUserCode());
                            break;
                        case "2":
                            support = !"03".equals(info.getUserCode()) && !"04".equals(info.getUserCode());
                            break;
                        case "3":
                            support = !"02".equals(info.getUserCode());
                            break;
                        case "4":
                            support = !"02".equals(info.getUserCode());
                            break;
                    }
                    if (support) {
                        // b picks the variant that sends the name. The other variant sends an
                        // empty name.
                        if (b) {
                            mTransactor.requestSignupInZalbenix2(gubunCode, id, name, "Y");
                        } else {
                            mTransactor.requestSignupInZalbenix(gubunCode, id, "", "Y");
                        }
                        callback.onResult(6001, 0, "권종 변경 성공");
                    } else {
                        // only re-register when the card's current type differs
                        JSONObject json = mTransactor.transPlateCardExInfo(idEp);
                        if (!gubunCode.equals(json.getString("dscTyp"))) {
                            if (b) {
                                mTransactor.requestSignupInZalbenix2(gubunCode, id, name, "N");
                            } else {
                                mTransactor.requestSignupInZalbenix(gubunCode, id, "", "N");
                            }
                        }
                        // Success is reported here even when dscTyp already matched and no signup
                        // call was made.
                        callback.onResult(6001, 0, "권종 변경 성공");
                    }
                } else {
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98123, Constant.ERROR_CBAPP_98123_MSG);
                }
            } else {
                mTransactor.requestSignupInZalbenix2(gubunCode, id, name, "Y");
                callback.onResult(6001, 0, "권종 변경 성공");
            }
        } catch (NetworkException e) {
            callback.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            callback.onResult(6001, -1, e.getJson());
        } catch (Exception e) {
            callback.onResult(6001, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04002, Constant.ERROR_CBAPP_04002_MSG).getJson());
        }
    }

    public void setChargeBankWithSettle2(String zalbenixId, String cardNum, int chargeAmnt, int appcAmnt, int chargeFee, String noticeContents, String adjustCode, String expirationTerm) {
        setChargeBankWithSettle2(zalbenixId, cardNum, chargeAmnt, appcAmnt, chargeFee, noticeContents, adjustCode, expirationTerm, mZalbeNixListener);
    }

    public void setChargeCardWithSettle2(String zalbenixId, String cardNum, int chargeAmnt, int appcAmnt, String noticeContents, String adjustCode, String expirationTerm) {
        setChargeCardWithSettle2(zalbenixId, cardNum, chargeAmnt, appcAmnt, noticeContents, adjustCode, expirationTerm, mZalbeNixListener);
    }

    public void setChargePhoneWithSettle2(String zalbenixId, String settleUrl, int chargeAmount, int feeTotal, String noticeInfo, String adjustCode, String expirationTerm, ZalbeNixListener callback) {
        if (!isReady()) return;
        // Each failure branch records to Kinesis before notifying. end() runs after the try
        // because no catch rethrows.
        Kinesis.INSTANCE.start("setChargePhoneWithSettle2");
        try {
            String settleResult = settleUrl.startsWith("hectophonebillsttrst://") ? URLDecoder.decode(settleUrl.substring(23), "UTF-8") : "";
            if (TextUtils.isEmpty(settleResult)) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, "세틀폰빌 연동 정보가 없습니다.");
            }

            JSONObject jsonObject = new JSONObject(settleResult);

            String rspCd = jsonObject.getString("rspCd");
            // Both the ten-zero form and a bare "0" count as success here. Any other rspCd throws
            // with the decoded rspMsg as the message. A missing rspCd or rspMsg key makes
            // getString throw, which ends in the generic 01015 catch.
            if (!rspCd.equals("0000000000") && !rspCd.equals("0")) {
                String errMsg = URLDecoder.decode(jsonObject.getString("rspMsg"), "UTF-8");
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, errMsg);
            }

            String chargMobTrNo = jsonObject.getString("chargMobTrNo");

            // The total sent is chargeAmount + feeTotal, for example 10000 + 500 = 10500.
            // chargMobTrNo comes from the decoded settle payload.
            JSONObject response = mTransactor.setChargeCardWithSettle2(zalbenixId, chargeAmount, feeTotal, chargeAmount + feeTotal, Common.PAY_METHOD_CODE, noticeInfo, chargMobTrNo, adjustCode, expirationTerm);
            callback.onResult(3081, 0, response.toString());
        } catch (NetworkException e) {
            Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage());
            callback.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage(), e.getLStep());
            callback.onResult(3081, -1, e.getJson());
        } catch (Exception e) {
            Kinesis.INSTANCE.addError(e);
            callback.onResult(3081, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG).getJson());
        }
        Kinesis.INSTANCE.end();
    }

    public void setChargeTopUpSimple2(String cshbCrdno, String mchtNo, int chargSttAmt, int appcAmt, String noticeContents, String adjustCode, String expirationTerm) {
        setChargeTopUpSimple2(cshbCrdno, mchtNo, chargSttAmt, appcAmt, noticeContents, adjustCode, expirationTerm, mZalbeNixListener);
    }

    public void setChargeWithPayLetter2(String zalbenixId, int chargeAmnt, int appcAmnt, int chargeFee, String noticeContents, String adjustCode, String expirationTerm, ZalbeNixListener callback) {
        setChargeWithPayLetter2(null, zalbenixId, chargeAmnt, appcAmnt, chargeFee, noticeContents, adjustCode, expirationTerm, "", callback);
    }

    public void setParentAgreement(String zalbenixId, ZalbeNixListener callback) {
        setParentAgreement(zalbenixId, "", callback);
    }

    public void setPlateChargeWithBanking(String cshbCrdno, String chargSttAmt, String appcAmt, String chargFee, String partnerCode, String stipVal, ZalbeNixListener callback) {
        if (!isReady()) return;
        Kinesis.INSTANCE.start("setPlateChargeWithBanking");
        try {
            // Non-numeric amounts throw NumberFormatException, which is reported as 01076.
            int amount = Integer.parseInt(chargSttAmt);
            int bonus = Integer.parseInt(appcAmt);
            // The total sent is amount + bonus, for example 10000 + 1000 = 11000.
            JSONObject response = mTransactor.setChargePaymentWithBanking(cshbCrdno, amount, bonus, amount + bonus, Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY, chargFee, partnerCode, stipVal, "", "", "", "", "");
            // The chip tag is disabled on every exit path, and always before the callback fires.
            disableTagIfRequired();
            callback.onResult(7040, 0, response.toString());
        } catch (NetworkException e) {
            disableTagIfRequired();
            Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage());
            callback.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            disableTagIfRequired();
            Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage(), e.getLStep());
            String code = e.getResponseCode();
            // && binds tighter than ||, so this reads CBM || (length 10 && starts with MB). A code
            // containing CBAPP gives "0". "MB12345678" gives "1". "MB123" is the wrong length and
            // gives "2", as does any other code.
            String err_type = code.contains("CBAPP") ? "0" : (code.contains("CBM") || code.length() == 10 && code.startsWith("MB") ? "1" : "2");
            e.setErrGubun(err_type);
            callback.onResult(7040, -1, e.getJson());
        } catch (Exception e) {
            disableTagIfRequired();
            Kinesis.INSTANCE.addError(e);
            callback.onResult(7040, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01076, Constant.ERROR_CBAPP_01076_MSG).getJson());
        }
        Kinesis.INSTANCE.end();
    }

    public void setPlateChargeWithPayLetter1(String cshbCrdno, String m2plPn, int chargSttAmt, int appcAmt, String chargMobMerTrNo, String stcoKeyVl, String chargMobTrKndCd, String authCertifyKey, String chargeFee, ZalbeNixListener callback) {
        if (!isReady()) return;
        Kinesis.INSTANCE.start("setPlateChargeWithPayLetter1");
        try {
            // Amounts go over as strings, with the total computed here, for example 10000 + 1000
            // gives "11000".
            JSONObject response = mTransactor.setPlateChargeWithPayLetter1(cshbCrdno, m2plPn, String.valueOf(chargSttAmt), String.valueOf(appcAmt), String.valueOf(chargSttAmt + appcAmt), chargeFee, authCertifyKey, chargMobMerTrNo, chargMobTrKndCd, "0", stcoKeyVl);
            response.put("url", Common.SERVER_IP + ":60009/charg/payLetter.do");
            // getString throws on any field the response lacks. That lands in the generic catch
            // and reports 01015, although the charge call has already returned.
            response.put("params", "cshbCrdno=" + response.getString("cshbCrdno") + "&mchtNo=" + response.getString("mchtNo") + "&chargMobTrNo=" + response.getString("chargMobTrNo") + "&chargSttAmt=" + response.getString("chargSttAmt") + "&stcoKeyVl=" + stcoKeyVl + "&mobChargTrKndCd=" + chargMobTrKndCd);
            callback.onResult(3078, 0, response.toString());
        } catch (NetworkException e) {
            Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage());
            callback.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage());
            callback.onResult(3078, -1, e.getJson());
        } catch (Exception e) {
            Kinesis.INSTANCE.addError(e);
            callback.onResult(3078, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG).getJson());
        }
        Kinesis.INSTANCE.end();
    }

    public void setPlateChargeWithPoint(String cshbCrdno, int chargSttAmt, int appcAmt, String point, String chargMobTrKndCd, String chargMobPrtnNo, String stipVal, String cardNum, String installmentMonth, ZalbeNixListener callback) {
        // Unlike the banking and pay-letter paths, there is no isReady() guard here.
        Kinesis.INSTANCE.start("setPlateChargeWithPoint");
        try {
            JSONObject response = mTransactor.setChargePaymentWithPoint(cshbCrdno, chargSttAmt, appcAmt, chargSttAmt + appcAmt, Common.PAY_METHOD_CODE, Common.AFFILIATES_KEY,
                    point, "33", chargMobTrKndCd, chargMobPrtnNo, stipVal, cardNum, installmentMonth, "", "", "", "");
            callback.onResult(7041, 0, response.toString());
        } catch (NetworkException e) {
            Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage());
            callback.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage(), e.getLStep());
            callback.onResult(7041, -1, e.getJson());
        } catch (Exception e) {
            Kinesis.INSTANCE.addError(e);
            callback.onResult(7041, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01081, Constant.ERROR_CBAPP_01081_MSG).getJson());
        }
        Kinesis.INSTANCE.end();
    }

    public void setPlateRefund(String m2plPn, String partnerCode, String mobileCarrierCode, String phoneNumber, String birthday, String refundTrAmt, String fee, String tax, int remainBal, int refundBal, String icChipVal, ZalbeNixListener callback) {
        Kinesis.INSTANCE.start("setPlateRefund");
        // Computed before the try from the caller's values, for example 10000 - 9500 = 500. It is
        // not range-checked here.
        int refundApliAmt = remainBal - refundBal;
        try {
            JSONObject response = mTransactor.requestRefundBalanceInZalbenix(m2plPn, partnerCode, mobileCarrierCode, phoneNumber, String.valueOf(remainBal), String.valueOf(refundBal), String.valueOf(refundApliAmt), tax, "", birthday, refundTrAmt, "Y", fee, icChipVal, "");
            callback.onResult(5001, 0, response.toString());
        } catch (NetworkException e) {
            Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage());
            callback.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage());
            callback.onResult(5001, -1, e.getJson());
        } catch (Exception e) {
            Kinesis.INSTANCE.addError(e);
            callback.onResult(5001, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03001, Constant.ERROR_CBAPP_03001_MSG).getJson());
        }
        Kinesis.INSTANCE.end();
    }

    /**
     * The signature's parameter names differ from the listener-less overload. Arguments pass
     * through by position only.
     */
    public void setPlateRegisterTaxSave(String cshbCrdno, String cardNo, String icChipVal, String strDealDt, String strDealUid, String newName, String newBirthday, String newMobile, ZalbeNixListener callback) {
        try {
            JSONObject response = mTransactor.setPlateRegisterTaxSave(cshbCrdno, cardNo, icChipVal, strDealDt, strDealUid, newName, newBirthday, newMobile);
            callback.onResult(6017, 0, response.toString());
        } catch (NetworkException e) {
            e.printStackTrace();
            callback.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            e.printStackTrace();
            callback.onResult(6017, -1, e.getJson());
        } catch (Exception e) {
            e.printStackTrace();
            callback.onResult(6017, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04006, Constant.ERROR_CBAPP_04006_MSG).getJson());
        }
    }

    public void setRefund(String zalbenixId, String phoneNumber, String refundAccount, String bankCode, String birthday, String refundFee, String signData, String refundYn, ZalbeNixListener callback) {
        if (!isReady()) return;
        try {
            int balance = mTransactor.getBalanceByUsim();
            int fee = 500;
            // The balance is checked against the 500 default, not the fee fetched below. A balance
            // of 500 is rejected and 501 passes, even if the server fee turns out higher.
            if (balance <= fee) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03002, Constant.ERROR_CBAPP_03002_MSG);
            }

            // The check for "Y" in 선후불구분코드 runs only when refundYn is not "Y". With "Y" the lookup
            // is skipped entirely.
            if (!"Y".equals(refundYn)) {
                String response = mTransactor.getUserInfoLookup("", "", "", Common.AFFILIATES_KEY);
                JSONObject purseinfo = new JSONObject(response);

                if ("Y".equals(purseinfo.getString("선후불구분코드"))) {
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99040, Constant.ERROR_CBAPP_99040_MSG);
                }
            }

            // If the fee lookup fails for any reason, the default of 500 stays. The refund is not
            // aborted.
            try {
                JSONObject res = mTransactor.requestRefundFee(refundFee);
                fee = res.getInt("rpmFeeAmt");
            } catch (Exception e) {
                // fall back to the default fee
            }

            // With a balance of 12000 and a fee of 500, 11500 is requested.
            int refundApliAmt = balance - fee;
            JSONObject response = mTransactor.requestRefundBalanceInZalbenix("", zalbenixId, phoneNumber, refundAccount, String.valueOf(balance), String.valueOf(fee), String.valueOf(refundApliAmt), signData, "", bankCode, birthday, refundYn, refundFee, "", "");
            callback.onResult(5001, 0, response.toString());
        } catch (NetworkException e) {
            callback.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            callback.onResult(5001, -1, e.getJson());
        } catch (Exception e) {
            callback.onResult(5001, -1, new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03001, Constant.ERROR_CBAPP_03001_MSG).getJson());
            e.printStackTrace();
        }
    }

    public void getPlateFeeInfo(String chargSttAmt, String appcAmt, String partnerCode, String stipVal, String chargeType, ZalbeNixListener callback) {
        if (!isReady()) return;
        try {
            String data = mTransactor.transPlateFeeInfo(chargSttAmt, appcAmt, partnerCode, stipVal, chargeType);
            ZalbenixResponse response = new ZalbenixResponse(data);
            // Only the ten-zero code counts as success here. A bare "0" is not accepted.
            // responseData must parse as a JSON array, or the generic 99026 path is taken.
            if (response.getResponseCode().equals("0000000000")) {
                callback.onResult(7025, 0, new JSONArray(response.getResponseData()).toString());
                return;
            } else {
                throw new ZalbenixException(Constant.ERROR_SERVER, response.getResponseCode(), response.getResponseMsg());
            }
        } catch (NetworkException e) {
            callback.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            callback.onResult(7025, -1, e.getJson());
        } catch (Exception e) {
            // ERROR_API is concatenated with the exception log, so the type field carries extra
            // text on this path.
            callback.onResult(7025, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e), Constant.ERROR_CBAPP_99026, Constant.ERROR_CBAPP_99026_MSG).getJson());
        }
    }

    public void getPlateIOSMemberReg(String name, String stipType, String kycStipVal, String useTaxSave) {
        getPlateIOSMemberReg(name, stipType, kycStipVal, useTaxSave, mZalbeNixListener);
    }

    /*
     * Entry points that report every outcome through ZalbeNixListener.onResult(code, status, payload).
     * Status 0 means success with a JSON or text payload, and -1 means failure with an error JSON.
     * Network failures always use code 1300 instead of the operation's own code, so a listener must
     * handle 1300 for every call.
     */

	private int state = 0;

	public void setChargeBankWithSettle2(String memberId, String vanData, final int chargeAmount, final int chargeBaseAmount,
			int payTargetAmount, String moveRpsFlag, String rpsCardNo, String tmoneyDealsRegNo,
			final ZalbeNixListener listener) {

		if (!isReady()) {
			return;
		}
		// Started only after isReady() passes, and end() follows the whole try/catch, so every
		// handled outcome closes the trace.
		Kinesis.INSTANCE.start("setChargeBankWithSettle2");
		try {
			String rementData = "";

			if (vanData.startsWith("settlebankpgsttrst://")) {
				rementData = URLDecoder.decode(vanData.substring(21), "UTF-8");

			} else if (vanData.startsWith("settlebankauthrst://")) {
				rementData = URLDecoder.decode(vanData.substring(20), "UTF-8");
			}

			if (TextUtils.isEmpty(rementData)) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010212, "결제 데이터가 누락되었습니다.");
			}

			JSONObject json = new JSONObject(rementData);

			// The bank flow reads its result from cmprgRspCd, unlike the card and PayLetter flows,
			// which use rspCd. A missing key throws JSONException and ends in the generic error.
			final String rspCd = json.getString("cmprgRspCd");

			// Both the ten-zero form and the bare "0" count as success.
			if (!(rspCd.equals("0000000000") || rspCd.equals("0"))) {

				// cmprgRspMsg takes precedence over rspMsg. If neither is present, the error
				// carries an empty message.
				String errorMessage = "";
				if (json.has("cmprgRspMsg")) {
					errorMessage = json.getString("cmprgRspMsg");
				} else if (json.has("rspMsg")) {
					errorMessage = json.getString("rspMsg");
				}

				// The message is URL-decoded a second time after the payload itself was decoded.
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010212, URLDecoder.decode(errorMessage, "UTF-8"));
			}

			String cmprgTrAprno = json.getString("cmprgTrAprno");
			String chargMobTrNo = json.getString("chargMobTrNo");
			// "03".equals tolerates a null moveRpsFlag, which yields "N".
			String stplAgFlgVl = "03".equals(moveRpsFlag)?"Y":"N";

			// The total is int arithmetic, for example 10000 + 500 = 10500. Totals above
			// Integer.MAX_VALUE wrap to a negative value.
			JSONObject obj = mTransactor.setChargeBankWithSettle2(memberId, chargeAmount, chargeBaseAmount, chargeAmount + chargeBaseAmount, Common.PAY_METHOD_CODE, rpsCardNo,
					moveRpsFlag, cmprgTrAprno, chargMobTrNo, rspCd, "0", stplAgFlgVl, "N", String.valueOf(chargeAmount), String.valueOf(payTargetAmount), tmoneyDealsRegNo);

			listener.onResult(3074, 0, obj.toString());

		} catch (NetworkException e) {
			Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage());
			listener.onResult(1300, -1,
					e.getJson());

		} catch (ZalbenixException e) {
			Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage(), e.getLStep());
			listener.onResult(3074, -1,
					e.getJson());

		} catch (Exception e) {
			Kinesis.INSTANCE.addError(e);
			listener.onResult(3074, -1,
					new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010212, Constant.ERROR_CBAPP_010212_MSG).getJson());
		}

		Kinesis.INSTANCE.end();
	}

	public void setChargeCardWithSettle2(String memberId, String vanData, final int chargeAmount, final int chargeBaseAmount,
			String rpsCardNo, String setlPosNo, String trdTrnNo, final ZalbeNixListener listener) {
		if (!isReady()) {
			return;
		}
		Kinesis.INSTANCE.start("setChargeCardWithSettle2");

		try {
			String rementData = "";

			if (vanData.startsWith("settlebankpgsttrst://")) {
				rementData = URLDecoder.decode(vanData.substring(21), "UTF-8");

			} else if (vanData.startsWith("settlebankauthrst://")) {
				rementData = URLDecoder.decode(vanData.substring(20), "UTF-8");

			}

			if (TextUtils.isEmpty(rementData)) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, "세틀뱅크 연동 정보가 없습니다.");
			}

			JSONObject json = new JSONObject(rementData);

			// Unlike the bank flow, a failure here reads rspMsg only. If it is absent, the
			// JSONException becomes the generic 01015 error, not the gateway's text.
			final String rspCd = json.getString("rspCd");

			if (!(rspCd.equals("0000000000") || rspCd.equals("0"))) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, URLDecoder.decode(json.getString("rspMsg"), "UTF-8"));
			}

			String chargMobTrNo = json.getString("chargMobTrNo");

			JSONObject obj = mTransactor.setChargeCardWithSettle2(memberId, chargeAmount, chargeBaseAmount, chargeAmount + chargeBaseAmount, Common.PAY_METHOD_CODE, rpsCardNo,
					chargMobTrNo, setlPosNo, trdTrnNo);
			listener.onResult(3077, 0, obj.toString());

		} catch (NetworkException e) {
			Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage());
			listener.onResult(1300, -1,
					e.getJson());

		} catch (ZalbenixException e) {
			Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage(), e.getLStep());
			listener.onResult(3077, -1,
					e.getJson());

		} catch (Exception e) {
			Kinesis.INSTANCE.addError(e);
			listener.onResult(3077, -1,
					new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG).getJson());

		}

		Kinesis.INSTANCE.end();
	}

	public void setChargeTopUpSimple2(String mbrId, String vanData, final int payAmount, final int chargeBaseAmount,
			String rpsCardNo, String emonPayId, String reqTxnSqno, final ZalbeNixListener listener) {

		Kinesis.INSTANCE.start("setChargeTopUpSimple2");

		try {

			String rementData = "";
			if (vanData.startsWith("eromnetpayversepgsttrst://")) {
				rementData = URLDecoder.decode(vanData.substring(26), "UTF-8");
			}
			if (TextUtils.isEmpty(rementData)) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010235, "이롬넷 연동 정보가 없습니다.");
			}

			JSONObject json = new JSONObject(rementData);

			String rspCd = json.getString("rspCd");

			if (!(rspCd.equals("0000000000") || rspCd.equals("0"))) {
				String errorMessage = "";
				if (json.has("cmprgRspMsg")) {
					errorMessage = json.getString("cmprgRspMsg");
				} else if (json.has("rspMsg")) {
					errorMessage = json.getString("rspMsg");
				}
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010235, URLDecoder.decode(errorMessage, "UTF-8"));
			}

			String chargMobTrNo = json.getString("chargMobTrNo");

			JSONObject obj = mTransactor.setChargeTopUpSimple2(mbrId, payAmount, chargeBaseAmount, payAmount + chargeBaseAmount, Common.PAY_METHOD_CODE, rpsCardNo,
					chargMobTrNo, emonPayId, reqTxnSqno);

			listener.onResult(3088, 0, obj.toString());

		} catch (NetworkException e) {
			Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage());
			listener.onResult(1300, -1, e.getJson());

		} catch (ZalbenixException e) {
			Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage(), e.getLStep());
			listener.onResult(3088, -1, e.getJson());

		} catch (Exception e) {
			Kinesis.INSTANCE.addError(e);
			listener.onResult(3088, -1,
					new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010235, Constant.ERROR_CBAPP_010235_MSG).getJson());

		}

		Kinesis.INSTANCE.end();
	}

	/**
	 * Overloads without mbrId pass null for it, and those without a listener use mZalbeNixListener.
	 * fsId and fsPymMnsCd default to Common.AFFILIATES_KEY and Common.PAY_METHOD_CODE.
	 */
	public void setChargeWithPayLetter2(final String vanData, final int chargeAmount,
			final int chargeBaseAmount, int payTargetAmount, String rpsCardNo, String mpCashAmount, String nowCashAmount, String payTypeNo,
			final ZalbeNixListener listener) {
		setChargeWithPayLetter2(null, vanData, chargeAmount, chargeBaseAmount, payTargetAmount, rpsCardNo, mpCashAmount, nowCashAmount, payTypeNo, listener);
	}

	public void setChargeWithPayLetter2(String mbrId, final String vanData, final int chargeAmount,
			final int chargeBaseAmount, int payTargetAmount, String rpsCardNo, String mpCashAmount, String nowCashAmount, String payTypeNo) {
		setChargeWithPayLetter2(mbrId, vanData, chargeAmount, chargeBaseAmount, payTargetAmount, rpsCardNo, mpCashAmount, nowCashAmount, payTypeNo, mZalbeNixListener);
	}

	public void setChargeWithPayLetter2(String mbrId, final String vanData, final int chargeAmount,
			final int chargeBaseAmount, int payTargetAmount, String rpsCardNo, String mpCashAmount, String nowCashAmount, String payTypeNo, final ZalbeNixListener listener) {
		setChargeWithPayLetter2(mbrId, vanData, chargeAmount, chargeBaseAmount, payTargetAmount, rpsCardNo, mpCashAmount, nowCashAmount, payTypeNo, Common.AFFILIATES_KEY,
				Common.PAY_METHOD_CODE, listener);
	}

	public void setChargeWithPayLetter2(String mbrId, final String vanData, final int chargeAmount,
			final int chargeBaseAmount, int payTargetAmount, String rpsCardNo, String mpCashAmount, String nowCashAmount,
			String payTypeNo, String fsId, String fsPymMnsCd) {
		setChargeWithPayLetter2(mbrId, vanData, chargeAmount, chargeBaseAmount, payTargetAmount, rpsCardNo, mpCashAmount, nowCashAmount, payTypeNo, fsId,
				fsPymMnsCd, mZalbeNixListener);
	}

	public void setChargeWithPayLetter2(String mbrId, final String vanData, final int chargeAmount,
			final int chargeBaseAmount, int payTargetAmount, String rpsCardNo, String mpCashAmount, String nowCashAmount,
			String payTypeNo, String fsId, String fsPymMnsCd, final ZalbeNixListener listener) {

		if (!isReady()) {
			return;
		}
		Kinesis.INSTANCE.start("setChargeWithPayLetter2");
		try {

			String rementData = "";
			if (vanData.startsWith("payletterresult://")) {
				rementData = URLDecoder.decode(vanData.substring(18), "UTF-8");
			}
			if (TextUtils.isEmpty(rementData)) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, "페이래터 연동 정보가 없습니다.");
			}

			JSONObject json = new JSONObject(rementData);

			final String rspCd = json.getString("rspCd");

			// Success is judged by rspCd. cmprgRspCd is only forwarded below, not checked.
			if (!(rspCd.equals("0000000000") || rspCd.equals("0"))) {
				throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, URLDecoder.decode(json.getString("rspMsg"), "UTF-8"));
			}

			// All six keys are mandatory. Any one missing throws JSONException and yields the
			// generic 3079 error.
			final String chargMobTrNo = json.getString("chargMobTrNo");
			String cmprgTrAprno = json.getString("cmprgTrAprno");
			String cmprgRspCd = json.getString("cmprgRspCd");
			String cmprgRspMsg = json.getString("cmprgRspMsg");
			String cmprgOrdrNo = json.getString("cmprgOrdrNo");
			String autoSttCtfctKeyVl = json.getString("autoSttCtfctKeyVl");

			JSONObject mainObj = mTransactor.setChargeWithPayLetter2(mbrId, chargMobTrNo, chargeAmount, chargeBaseAmount, chargeAmount + chargeBaseAmount, "", "", cmprgRspCd, cmprgRspMsg,
					cmprgOrdrNo, cmprgTrAprno, autoSttCtfctKeyVl, mpCashAmount, nowCashAmount, rpsCardNo, String.valueOf(chargeAmount), String.valueOf(payTargetAmount),
					"N", fsPymMnsCd, fsId, "0", "N", "", payTypeNo);

			listener.onResult(3079, 0, mainObj.toString());

		} catch (NetworkException e) {
			Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage());
			listener.onResult(1300, -1, e.getJson());

		} catch (ZalbenixException e) {
			Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage(), e.getLStep());
			listener.onResult(3079, -1, e.getJson());

		} catch (Exception e) {
			Kinesis.INSTANCE.addError(e);
			listener.onResult(3079, -1,
					new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, Constant.ERROR_CBAPP_01015_MSG).getJson());

		}

		Kinesis.INSTANCE.end();
	}

	public void setParentAgreement(String cardRegisterNo, String parentType) {
		setParentAgreement(cardRegisterNo, parentType, mZalbeNixListener);
	}

	public void setParentAgreement(String cardRegisterNo, String parentType, ZalbeNixListener listener) {

		if (!isReady()) {
			return;
		}
		try {
			mTransactor.setParentAgreement(cardRegisterNo, parentType);
			listener.onResult(5009, 0, "보호자 동의 완료");
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());

		} catch (ZalbenixException e) {
			listener.onResult(5009, -1, e.getJson());

		} catch (Exception e) {
			listener.onResult(5009, -1, new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CBAPP_050250, Constant.ERROR_CBAPP_050250_MSG).getJson());
		}
	}

	public void getPlateIOSMemberReg(String phoneNum, String simSerialNum, String email, String pinNum, ZalbeNixListener listener) {

		try {
			// Registration must come first. User info is then sent only when Common.RPS_MBR_ID is
			// still empty.
			mTransactor.transPlateIOSMemberReg(phoneNum, Common.AFFILIATES_KEY, Common.PAY_METHOD_CODE);

			if (TextUtils.isEmpty(Common.RPS_MBR_ID)) {
				mTransactor.setUserChangeInfo(phoneNum, Utility.getPhoneNumber(mContext), "", "1", simSerialNum, pinNum, email);
			}

			listener.onResult(10005, 0, "");

		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());

		} catch (ZalbenixException e) {
			listener.onResult(10005, -1, e.getJson());

		} catch (Exception e) {
			listener.onResult(10005, -1, new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CBAPP_00019, Constant.ERROR_CBAPP_00019_MSG).getJson());
		}

	}

	/**
	 * 플레이트 정보 조회
	 */
	public void getPlateCardInfo(boolean isSimpleTag) {

		// Only the simple-tag path is handled here, and it always reports to mZalbeNixListener.
		if (!isSimpleTag) {
			getPlateCardInfo(mZalbeNixListener);

		} else {

			Kinesis.INSTANCE.start("getPlateCardInfo");
			try {
				JSONObject obj = new JSONObject();

				JSONObject infoObj = mTransactor.getPlateCardData();
				JSONObject purseObj = mTransactor.getPurseData(false);
				obj.put("info", infoObj);
				obj.put("purse", purseObj);

				// A transportation read failure does not fail the call. Info and purse are still
				// delivered with a placeholder count of "0".
				try {
					obj.put("trans", mTransactor.requestTransportationJson());
				} catch (Exception e) {
					JSONObject tObj = new JSONObject();
					tObj.put("교통개수", "0");
					// With org.json, putting null removes the key, so "교통내역" is absent from the
					// placeholder rather than null.
					tObj.put("교통내역", null);
					obj.put("trans", tObj);
				}

				mZalbeNixListener.onResult(10021, 0, obj.toString());

			} catch (NetworkException e) {
				Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage());
				mZalbeNixListener.onResult(1300, -1, e.getJson());

			} catch (ZalbenixException e) {
				// Unlike the charge methods, this logs the error without its step.
				Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage());
				mZalbeNixListener.onResult(10021, -1, e.getJson());

			} catch (Exception e) {
				Kinesis.INSTANCE.addError(e);
				mZalbeNixListener.onResult(10021, -1, new ZalbenixException(Constant.ERROR_API + Utility.addExcetionLog(e),
						Constant.ERROR_CBAPP_98001, Constant.ERROR_CBAPP_98001_MSG).getJson());

			}

			Kinesis.INSTANCE.end();
		}
	}

	public void setPlateChargePrepaidCancel(String cardCode, String cardNo, final int chargeAmount, String approvalNo, String chargeType, String tradeDate, String preNtSam) {
		setPlateChargePrepaidCancel(cardCode, cardNo, chargeAmount, approvalNo, chargeType, tradeDate, preNtSam, mZalbeNixListener);
	}

	public void setPlateChargePrepaidCancel(final String cardCode, String cardNo, final int chargeAmount, String approvalNo, String chargeType, String tradeDate, String preNtSam,
			final ZalbeNixListener listener) {
		// Only card code "220" is eligible for this cancel. Any other code is rejected without
		// touching the card.
		if ("220".equals(cardCode)) {

			try {
				// The card currently on the chip must match both cardNo and preNtSam before
				// cancelling. The chip tag is disabled on every path before a result is reported
				// or the cancel proceeds.
				JSONObject jsonObj = mTransactor.getNtSam2();

				// A null cardNo or preNtSam throws and is reported as "카드정보 확인 실패".
				if (!cardNo.equals(jsonObj.getString("카드번호"))) {
					disableTagIfRequired();
					String errorMsg = Constant.ERROR_CBAPP_98123_MSG;
					if("1022950215".equals(Common.AFFILIATES_KEY)){
						errorMsg = "고객님의 예시은행 카드로 다시 시도해주세요.";
					}
					listener.onResult(3075, -1,
							new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98123, errorMsg).getJson());

				} else if (!preNtSam.equals(jsonObj.getString("preNtSam"))) {
					disableTagIfRequired();
					mTransactor.updateIncompleteStatus(cardNo, preNtSam);
					listener.onResult(3075, -8,
							new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_01015, "충전 미완료 처리 불가").getJson());
				} else {
					disableTagIfRequired();
					// Only when both values match is the cancel attempted, with an empty string as
					// the last argument.
					setChargePrepaidCancel(cardNo, chargeAmount, approvalNo, chargeType, tradeDate, "", listener);
				}

			} catch (ZalbenixException e) {
				disableTagIfRequired();
				listener.onResult(3075, -1, e.getJson());
				return;

			} catch (Exception e) {
				disableTagIfRequired();
				listener.onResult(3075, -1, new ZalbenixException(Constant.ERROR_API,
						Constant.ERROR_CBAPP_01015, "카드정보 확인 실패").getJson());
				return;
			}

		} else {
			listener.onResult(3075, -1, new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CBAPP_01015, "충전미완료거래가 아닙니다.").getJson());
		}

	}

	public void getRefundHistory(String cardNo) {
		getRefundHistory(cardNo, mZalbeNixListener);
	}

	public void getRefundHistory(String cardNo, ZalbeNixListener listener) {
		if (!isReady()) {
			return;
		}
		try {
			JSONObject obj = mTransactor.requestRefundableHistory(cardNo);
			listener.onResult(5003, 0, obj.toString());
		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());
		} catch (ZalbenixException e) {
			listener.onResult(5003, -1, e.getJson());

		} catch (Exception e) {
			listener.onResult(5003, -1, new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CBAPP_03007, Constant.ERROR_CBAPP_03007_MSG).getJson());
		}
	}

	public void setPersonalProvisionSelection(String cardNum, ZalbeNixListener listener) {
		// Defaults the provision flag to "Y".
		setPersonalProvisionSelection(cardNum, "Y", listener);
	}

	public void setPersonalProvisionSelection(String cardRegisterNo, String provisionFlag, ZalbeNixListener listener) {

		if (!isReady()) {
			return;
		}
		try {
			mTransactor.setTermsAgreeRegEssentialInZalbenix("", "", "", "", applyStplFlags(cardRegisterNo, false, provisionFlag), "", Common.AFFILIATES_KEY, "00", "2", "", "", "", "", "");
			listener.onResult(6007, 0, "약관 동의상태 변경 성공");

		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());

		} catch (ZalbenixException e) {
			listener.onResult(6007, -1, e.getJson());

		} catch (Exception e) {
			listener.onResult(6007, -1, new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CBAPP_04010, Constant.ERROR_CBAPP_04010_MSG).getJson());

		}
	}

	public void updateDexpTest(String subCardNo, String deXp) {
		updateDexpTest(subCardNo, deXp, mZalbeNixListener);
	}

	public void updateDexpTest(String cardType, String deXp, ZalbeNixListener listener) {

		if (!isReady()) {
			return;
		}

		try {
			// The caller's first argument is passed through in the cardType position, whatever it
			// was named in the overload that forwarded it.
			mTransactor.updateParameterTTCard("0004", deXp, "1022118060", cardType);
			listener.onResult(6628, 0, "만기일 변경 성공");

		} catch (NetworkException e) {
			listener.onResult(1300, -1, e.getJson());

		} catch (ZalbenixException e) {
			listener.onResult(6628, -1, e.getJson());

		} catch (Exception e) {
			listener.onResult(6628, -1, new ZalbenixException(Constant.ERROR_API,
					Constant.ERROR_CBAPP_04002, Constant.ERROR_CBAPP_04002_MSG).getJson());

		}
	}

	public void getZalbenixTermsUrl(String vicId, String vicPtnCd) {
		getZalbenixTermsUrl(vicId, vicPtnCd, mZalbeNixListener);
	}

    private int mMobKndCd = 0;

    private int mOnline = 0;

    public void getZalbenixTermsUrl(String type, String langCode, ZalbeNixListener callback) {
        if(!isReady())
            return;
        try {
            JSONObject ret = new JSONObject();
            // Only this type builds a URL. KR passes the affiliate key as mchtNo, while IN and EN
            // pass fixed merchant numbers. Any other langCode leaves ret without a url, so "{}" is
            // reported.
            if(type.equals("1022697820")) {
                switch (langCode) {
                    case "IN": // 인도네시아
                        ret.put("url", Common.SERVER_IP + ":60010/1/configuration/1/sIndoHanaAgreeJson.do?mchtNo=1022834857");
                        break;
                    case "KR": // 한국
                        ret.put("url", Common.SERVER_IP + ":60010/1/configuration/1/sPayZalbenixAgreeJson.do?mchtNo=" + Common.AFFILIATES_KEY);
                        break;
                    case "EN": // 영문
                        ret.put("url", Common.SERVER_IP+ ":60010/1/configuration/1/sPayZalbenixAgreeJson.do?mchtNo=1022834858");
                        break;
                }
            } else {
                callback.onResult(6002, -1,
                        new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04011, Constant.ERROR_CBAPP_04011_MSG).getJson());
                return;
            }
            callback.onResult(6002, 0, ret.toString());
        } catch(Exception e) {
            callback.onResult(6002, -1, e.getMessage());
        }
    }

    public void setPlateRegisterTaxSave(String tax_no, String soc_no, String tax_type, String buyer_tel_no) {
        setPlateRegisterTaxSave(tax_no, soc_no, tax_type, buyer_tel_no, mZalbeNixListener);
    }

    public void getUserInfoLookup(String userId, String changeUserTel, String checkUserTel, ZalbeNixListener callback) {
        if(!isReady())
            return;
        try {
            callback.onResult(7001, 0, mTransactor.sendUserInfo(userId, "", checkUserTel, "", Common.AFFILIATES_KEY));
        } catch (NetworkException ex1) {
            // Network failures are reported under 1300 rather than the request's own code, as in
            // the other methods here.
            callback.onResult(1300, -1, ex1.getJson());
        } catch (ZalbenixException ex) {
            // CBMAA10019 triggers a phone number change to changeUserTel, then a second lookup
            // with no check number. Only this path retries.
            if("CBMAA10019".equals(ex.getResponseCode())) {
                try {
                    // 휴대전화번호 변경
                    mTransactor.setUserChangeInfo(userId, "", changeUserTel, "", "1");
                    // 회원정보 재검증
                    callback.onResult(7001, 0,
                            mTransactor.sendUserInfo(userId, "", "", "", Common.AFFILIATES_KEY));
                } catch (ZalbenixException e) {
                    callback.onResult(7001, -1, e.getJson());
                } catch (Exception e) {
                    callback.onResult(7001, -1,
                            new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99001, Constant.ERROR_CBAPP_99001_MSG).getJson());
                }
            } else if("CBAPP_99060".equals(ex.getResponseCode())) {
                // 99060 is reported with status -9 so callers can tell it apart from other
                // failures.
                callback.onResult(7001, -9, ex.getJson());
            } else {
                callback.onResult(7001, -1, ex.getJson());
            }
        } catch(Exception e) {
            callback.onResult(7001, -1,
                    new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99001, Constant.ERROR_CBAPP_99001_MSG).getJson());
        }
    }

    public void setPlateChargeBankWithSettle1(String bank, String account, int amt, int bonusAmt, String type, String check) {
        setPlateChargeBankWithSettle1(bank, account, amt, bonusAmt, type, check, mZalbeNixListener);
    }

    public void setPlateRegisterTaxSave(String tax_no, String soc_no, String tax_type, String buyer_tel_no, ZalbeNixListener callback) {
        try {
            // The key and its pubNum come from the same reply. pubNum is sent with the ciphertexts
            // so the server can match them to this key.
            JSONObject json = mTransactor.getRsaKeyInZalbenix2("02", Common.AFFILIATES_KEY);
            String pubNum = json.getString("pubNum");

            PublicKey    pubKey2 = RSAUtil.getPublicKey(json.getString("modulus"), json.getString("exponent"));
            String out_tax_no = RSAUtil.encrypt(tax_no, pubKey2);
            String out_soc_no = RSAUtil.encrypt(soc_no, pubKey2);

            JSONObject result = mTransactor.setPlateRegisterTaxSave(buyer_tel_no, out_tax_no, "", out_soc_no, tax_type, "N", "RSA", pubNum);
            callback.onResult(6017, 0, result.toString());
        } catch (NetworkException ex1) {
            ex1.printStackTrace();
            callback.onResult(1300, -1, ex1.getJson());
        } catch (ZalbenixException ex) {
            ex.printStackTrace();
            callback.onResult(6017, -1, ex.getJson());
        } catch (Exception ex) {
            ex.printStackTrace();
            callback.onResult(6017, -1,
                    new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04006, Constant.ERROR_CBAPP_04006_MSG).getJson());
        }
    }

    public void setPlateChargeBankWithSettle1(String bank, String account, int amt, int bonusAmt, String type, String check, ZalbeNixListener callback) {
        if(!isReady())
            return;

        // Started after the isReady check, so an early return never leaves a session open. The
        // catches do not rethrow, so end() below is reached unless the callback itself throws.
        Kinesis.INSTANCE.start("setPlateChargeBankWithSettle1");
        try {
            // The total sent is amt + bonusAmt, computed in int.
            JSONObject ret = mTransactor.setPlateChargeBankWithSettle1(bank, account, String.valueOf(amt), String.valueOf(bonusAmt), String.valueOf(amt+bonusAmt), type, check);
            ret.put("url", Common.SERVER_IP + ":60009/charg/settleBankMyAccCtfct.do");
            // Built from fields of the server reply. A missing field raises a JSONException, which
            // is reported as 010228.
            String params = "cshbCrdno=" + ret.getString("cshbCrdno")+"&mchtNo=" + ret.getString("mchtNo")+"&chargMobTrNo=" + ret.getString("chargMobTrNo")+"&chargSttAmt=" + ret.getString("chargSttAmt")+"&mobChargTrKndCd=" + check;
            ret.put("params", params);
            callback.onResult(3073, 0, ret.toString());
        } catch (NetworkException ex1) {
            Kinesis.INSTANCE.addError(ex1.getResponseCode(), ex1.getMessage());
            callback.onResult(1300, -1, ex1.getJson());
        } catch (ZalbenixException ex) {
            Kinesis.INSTANCE.addError(ex.getResponseCode(), ex.getMessage());
            callback.onResult(3073, -1, ex.getJson());
        } catch (Exception ex) {
            Kinesis.INSTANCE.addError(ex);
            callback.onResult(3073, -1,
                    new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_010228, Constant.ERROR_CBAPP_010228_MSG).getJson());
        }
        Kinesis.INSTANCE.end();
    }

    /**
     * Rebuilds the consent string from the server's newStpl, whose entries are key:f1:f2:f3 and
     * must have at least four fields. A key listed in codes gets agYn appended. In personal mode
     * an unlisted key whose fourth field is "Y" aborts with 99050, and other unlisted keys get
     * "N". Example: newStpl "A:x:1:Y,B:y:2:N", codes "A", isPersonal true, agYn "Y" gives
     * "A:x:1:Y:Y,B:y:2:N:N"; codes "B" throws because A is unlisted and marked "Y".
     */
    private String applyStplFlags(String codes, boolean isPersonal, String agYn) throws ZalbenixException {
        if (mTransactor.getStpl() == null) {
            throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99043, Constant.ERROR_CBAPP_99043_MSG);
        }
        StringBuffer back = new StringBuffer();
        ArrayList<String> codeArray = new ArrayList<>();
        for(String temp : codes.split(",")) codeArray.add(temp);

        String[] stplArr = mTransactor.getStpl().optString("newStpl").split(",");
        String stplArr2[][] = new String[stplArr.length][];
        for(int i=0;i<stplArr.length;i++) {
            stplArr2[i] = stplArr[i].split(":");
        }
        for(String[] temp : stplArr2) {
            if(codeArray.contains(temp[0])) {
                back.append(temp[0]).append(":").append(temp[1]).append(":").append(temp[2]).append(":").append(temp[3]).append(":").append(agYn).append(",");
            } else if(isPersonal) {
                if("Y".equals(temp[3])) {
                    throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_99050, Constant.ERROR_CBAPP_99050_MSG);
                } else {
                    back.append(temp[0]).append(":").append(temp[1]).append(":").append(temp[2]).append(":").append(temp[3]).append(":").append("N").append(",");
                }
            } else {
                back.append(temp[0]).append(":").append(temp[1]).append(":").append(temp[2]).append(":").append(temp[3]).append(":").append(getAgreeYn(temp[0])).append(",");
            }
        }
        // Every loop pass appends or throws, so back is never empty here and this only drops the
        // trailing comma.
        back.delete(back.length()-1, back.length());
        return back.toString();
    }

    public void setPersonalProvision(String birth, String gender) {
        setPersonalProvision(birth, gender, mZalbeNixListener);
    }

    public void setPersonalProvisionSelection(String birth, String gender, String code, String lat, String lng, String adr, ZalbeNixListener callback) {
        try {
            // The consent flags go with code and location in the same request.
            mTransactor.setTermsAgreeRegEssentialInZalbenix("","","","", buildStplFlags(birth, gender), "", Common.AFFILIATES_KEY, "00", "2", "", code, lat, lng, adr);
            callback.onResult(6007, 0, "약관 동의상태 변경 성공");
        } catch (NetworkException ex1) {
            callback.onResult(1300, -1, ex1.getJson());
        } catch (ZalbenixException ex) {
            callback.onResult(6007, -1, ex.getJson());
        } catch (Exception ex) {
            callback.onResult(6007, -1,
                    new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_04010, Constant.ERROR_CBAPP_04010_MSG).getJson());
        }
    }

    public void setPersonalProvision(String birth, String gender, ZalbeNixListener callback) {
        try {
            callback.onResult(10004, 0,
                    mTransactor.transPlateCiProvisionReg(birth, applyStplFlags(gender, true, "Y"), Common.AFFILIATES_KEY));
        } catch (NetworkException ex1) {
            callback.onResult(1300, -1, ex1.getJson());
        } catch (ZalbenixException ex) {
            callback.onResult(10004, -1, ex.getJson());
        } catch (Exception ex) {
            callback.onResult(10004, -1,
                    new ZalbenixException(Constant.ERROR_CBAPP_04009, Constant.ERROR_CBAPP_99001, Constant.ERROR_CBAPP_04009_MSG).getJson());
        }
    }

    public void setRefund(String ccNum, String name, String birth, String reqType, String refund, String bank, String pw, int totalCharge, int bonusCharge) {
        setRefund(ccNum, name, birth, reqType, refund, bank, pw, totalCharge, bonusCharge, mZalbeNixListener);
    }

    public void setRefund(String ccNum, String name, String birth, String reqType, String refund, String bank, String pw, int totalCharge, int bonusCharge, ZalbeNixListener callback) {
        if(!isReady())
            return;
        // Example: totalCharge 10000 and bonusCharge 2000 send 8000 as the charged amount.
        int chargeAmount = totalCharge - bonusCharge;
        try {
            callback.onResult(5001, 0,
                    mTransactor.requestRefundBalanceInZalbenix("", ccNum, name, birth, String.valueOf(totalCharge), String.valueOf(bonusCharge), String.valueOf(chargeAmount), pw, "", reqType, refund, "Y", bank ,"","").toString());
        } catch (NetworkException ex1) {
            callback.onResult(1300, -1, ex1.getJson());
        } catch (ZalbenixException ex) {
            callback.onResult(5001, -1, ex.getJson());
        } catch (Exception ex) {
            callback.onResult(5001, -1,
                    new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_03001, Constant.ERROR_CBAPP_03001_MSG).getJson());
            ex.printStackTrace();
        }
    }

    /**
     * Keeps only the first field of each entry, e.g. "A:x:1,B:y:2" gives "A,B".
     */
    private String getStplKeysString(String stpl) {
        StringBuilder string = new StringBuilder();
        String[] arrays = stpl.split(",");
        String arrays2[][] = new String[arrays.length][];
        for (int i = 0; i < arrays.length; i++) {
            arrays2[i] = arrays[i].split(":");
        }
        for (String[] temp : arrays2) {
            string.append(temp[0]).append(",");
        }
        return string.substring(0, string.length() - 1);
    }

    public void getPlateCardInfo(ZalbeNixListener callback) {
        getPlateCardInfo(null, callback);
    }

    public void getPlateCardInfo(String ccNum) {
        getPlateCardInfo(ccNum, mZalbeNixListener);
    }

    public void getPlateCardInfo(String ccNum, ZalbeNixListener callback) {
        getPlateCardInfo(ccNum, "N", callback);
    }

    public void getPlateCardInfo(String ccNum, String flag) {
        getPlateCardInfo(ccNum, flag, mZalbeNixListener);
    }

    /**
     * flag "Y" also settles matching recent transactions; any other value only reads card, purse
     * and transport data.
     */
    public void getPlateCardInfo(String ccNum, String flag, ZalbeNixListener callback) {
        Kinesis.INSTANCE.start("getPlateCardInfo");
        try {
            JSONObject jo = new JSONObject();
            JSONObject cardInfo = mTransactor.getZalbenixCardData();

            // A null or empty ccNum skips the check. A mismatch fails before the purse is read.
            if (ccNum != null && !TextUtils.isEmpty(ccNum) && !ccNum.equals(cardInfo.getString("카드번호"))) {
                throw new ZalbenixException(Constant.ERROR_API, Constant.ERROR_CBAPP_98123, Constant.ERROR_CBAPP_98123_MSG);
            }
            JSONObject purseInfo = mTransactor.getPurseData(false);
            jo.put("info", cardInfo);
            jo.put("purse", purseInfo);
            jo.put("trans", mTransactor.requestTransportationJson());
            if("Y".equals(flag)) {
                try {
                    // This whole scan is best effort: a missing list, a samSeq shorter than two
                    // characters or a failed report is swallowed, so the card info is still
                    // returned.
                    JSONArray mRecentList = purseInfo.getJSONArray("최근사용내역");
                    JSONArray re = new JSONArray();
                    for (int i = 0; i < mRecentList.length(); i++) {
                        JSONObject itemdata = mRecentList.getJSONObject(i);
                        if (itemdata.optString("samId").equals("4914010100100015")) {
                            JSONObject temp = new JSONObject();
                            // The first two characters of samSeq are a status; the rest, prefixed
                            // with "20", becomes trDtti. Status "80" maps to recyFlg "1", anything
                            // else to "0".
                            String samStatus = itemdata.optString("samSeq").substring(0, 2);
                            temp.put("trDtti", "20" + itemdata.optString("samSeq").substring(2));
                            temp.put("trAmt", itemdata.optString("M"));
                            temp.put("trNtep", itemdata.optString("trNtep"));
                            if (samStatus.equals("80")) {
                                temp.put("recyFlg", "1");
                            } else {
                                temp.put("recyFlg", "0");
                            }
                            re.put(temp);
                        }
                    }
                    if (re.length() > 0) {
                        // Reporting comes before clearNtSam, so if the report throws, the clear is
                        // skipped.
                        mTransactor.setPlatePurchaseFailReward(cardInfo.getString("카드번호"), re);
                        mTransactor.clearNtSam("FF");
                    }
                } catch(Exception e) {
                }
            }
            callback.onResult(10021, 0, jo.toString());
        } catch (NetworkException ex1) {
            Kinesis.INSTANCE.addError(ex1.getResponseCode(), ex1.getMessage());
            callback.onResult(1300, -1, ex1.getJson());
        } catch (ZalbenixException ex) {
            Kinesis.INSTANCE.addError(ex.getResponseCode(), ex.getMessage());
            callback.onResult(10021, -1, ex.getJson());
        } catch (Exception ex) {
            Kinesis.INSTANCE.addError(ex);
            callback.onResult(10021, -1,
                    new ZalbenixException(Constant.ERROR_API+Utility.addExcetionLog(ex), Constant.ERROR_CBAPP_98001, Constant.ERROR_CBAPP_98001_MSG).getJson());
        }
        Kinesis.INSTANCE.end();
    }

    /**
     * Returns the orgStpl keys that newStpl lacks, or whose newStpl third field is empty or
     * numerically lower than the orgStpl one. Example: org "A:x:3,B:y:1", new "A:x:2,B:y:1" gives
     * "A". Third fields must parse as int or NumberFormatException is thrown. A key repeated in
     * newStpl can be appended more than once.
     */
    private String getUnique(String orgStpl, String newStpl) {
        String[] nsArr = newStpl.split(",");
        String[] orgArr = orgStpl.split(",");
        String oArr[][] = new String[orgArr.length][];
        for (int i = 0; i < orgArr.length; i++) {
            oArr[i] = orgArr[i].split(":");
        }
        StringBuilder sb = new StringBuilder();
        for (String[] temp : oArr) {
            // true while no matching key has been found in newStpl
            boolean notFound = true;
            for (int i = 0; i < nsArr.length; i++) {
                String nsArr2[] = nsArr[i].split(":");
                if (temp[0].equals(nsArr2[0])) {
                    if (TextUtils.isEmpty(nsArr2[2]) || Integer.parseInt(temp[2]) > Integer.parseInt(nsArr2[2])) {
                        sb.append(temp[0]).append(",");
                    }
                    notFound = false;
                }
            }
            if (notFound) {
                sb.append(temp[0]).append(",");
            }
        }
        if(sb.length() > 0)
            sb = sb.delete(sb.length() - 1, sb.length());

        return sb.toString();
    }

    /**
     * Collects keys whose fourth and fifth fields are both "N". Each entry needs five colon
     * fields.
     */
    private String getUnAgreeOrigin(JSONObject tmep) {
        StringBuffer sb = new StringBuffer();
        String stplArr[] = tmep.optString("usStplAgYnVl").split(",");
        for(int i=0;i<stplArr.length;i++) {
            String stplArr2[] = stplArr[i].split(":");
            if("N".equals(stplArr2[3])) {
               if("N".equals(stplArr2[4])) {
                    sb.append(stplArr2[0]).append(",");
                }
            }
        }
        if(sb.length() > 0)
            sb.delete(sb.length() - 1, sb.length());

        return sb.toString();
    }

    private String getCardKeyByCode(String cardcode) {
        String cardKey = "";
        try {
            if(TextUtils.isEmpty(cachedFeeInfo)) {
                // The fee list is fetched once per instance and reused. An empty result is fetched
                // again on the next call.
                cachedFeeInfo = mTransactor.getFeeInfo(Common.AFFILIATES_KEY, Common.PAY_METHOD_CODE, "","", 0);
            }
            JSONArray arr = new JSONArray(cachedFeeInfo);
            for(int i=0;i<arr.length();i++) {
                JSONObject obj = arr.getJSONObject(i);
                if(cardcode.equals( obj.getString("후불형가맹점코드"))) {
                    cardKey = obj.getString("카드사키값");
                    break;
                }
            }
        } catch(Exception e) {
            CLog.d("JEH", e.getMessage());
        }
        return cardKey;
    }

    private boolean checkVaildCardCode(boolean isPayAvailableRT, String code) {
        if(isPayAvailableRT) {
            // Here code must be non-null: besides the exact code, any two-character code other
            // than "31" is accepted.
            return "MB01021401".equals(code) || (code.length() == 2 && !"31".equals(code));
        } else {
            return "MB010214C0".equals(code);
        }
    }

    /**
     * Codes of the terms the user has not agreed to: the entries of "usStplAgYnVl" (code:f1:f2:f3:YN)
     * whose agreement flag is not "Y", joined by commas.
     */
    private String getDisagreedTermsCodes(JSONObject provision) {
        StringBuilder codes = new StringBuilder();
        for (String entry : provision.optString("usStplAgYnVl").split(",")) {
            String[] fields = entry.split(":");
            if (fields[0].isEmpty()) continue;
            if (fields.length < 5 || !"Y".equals(fields[4])) {
                if (codes.length() > 0) codes.append(",");
                codes.append(fields[0]);
            }
        }
        return codes.toString();
    }

    /** The payment parameter as it goes into the payment URL request (URL-encoded, UTF-8). */
    private String convertPaymentParam(String paymentParam) throws java.io.UnsupportedEncodingException {
        return paymentParam == null ? "" : java.net.URLEncoder.encode(paymentParam, "UTF-8");
    }

    /**
     * Whether a failed charge on a postpaid (special) card is answered by releasing the postpaid
     * service: only for the special card, and only when the server gave a code.
     */
    private boolean isSupportedCardCode(boolean isSpecialCode, String responseCode) {
        return isSpecialCode && responseCode != null && !responseCode.isEmpty();
    }

    /**
     * Card company code (payCardCd) of the registered easy-payment card with this key, from the
     * server's card list; empty when the key is not listed.
     */
    private String getCardCode(String keyNumber) throws ZalbenixException, NetworkException, JSONException {
        JSONArray list = new JSONObject(mTransactor.getEasyPaymentCardList()).optJSONArray("list");
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                JSONObject card = list.getJSONObject(i);
                if (card.optString("cardKey").equals(keyNumber)) {
                    return card.optString("payCardCd");
                }
            }
        }
        return "";
    }

    /** The codes (first field) of every "newStpl" entry, joined by commas. */
    private String extractStplKeys(String newStpl) {
        StringBuilder keys = new StringBuilder();
        for (String entry : newStpl.split(",")) {
            String key = entry.split(":")[0];
            if (key.isEmpty()) continue;
            if (keys.length() > 0) keys.append(",");
            keys.append(key);
        }
        return keys.toString();
    }

    /**
     * The codes of the "newStpl" entries whose terms (code and first three fields) are not among
     * the agreed entries of usStplAgYnVl, joined by commas; empty when nothing changed.
     */
    private String filterChangedStpl(String newStpl, String usStplAgYnVl) {
        ArrayList<String> agreed = new ArrayList<String>();
        for (String entry : usStplAgYnVl.split(",")) {
            String[] f = entry.split(":");
            if (f.length >= 4) agreed.add(f[0] + ":" + f[1] + ":" + f[2] + ":" + f[3]);
        }
        StringBuilder changed = new StringBuilder();
        for (String entry : newStpl.split(",")) {
            String[] f = entry.split(":");
            if (f[0].isEmpty()) continue;
            String terms = f.length >= 4 ? f[0] + ":" + f[1] + ":" + f[2] + ":" + f[3] : entry;
            if (!agreed.contains(terms)) {
                if (changed.length() > 0) changed.append(",");
                changed.append(f[0]);
            }
        }
        return changed.toString();
    }

    // Disables tagging on the secure element for one specific affiliate
    private void disableTagIfRequired() {
        if ("1022950215".equals(Common.AFFILIATES_KEY)) {
            SecureElementInterface chipManager = this.mChipManager;
            if (chipManager != null) {
                chipManager.setTagDisable();
            }
        }
    }

    private SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

}
