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

// Entry points of the SDK; each call reports its result code and payload to a ZalbeNixListener.
public class ZalbenixManager {

    private int chargeAmount                = 0;
    private int bonusAmount                 = 0;
    private int pointAmount                 = 0;
    /**
     * SimpleDateFormat keeps mutable state, so this shared instance must not be used from several
     * threads at once.
     */
    private SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);
    private String cachedFeeInfo            = null;

    protected ChipManager   mChipManager;
    protected Context       mContext;
    protected ZalbenixTransactor    mTransactor;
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

}
