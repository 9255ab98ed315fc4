package com.selnonex.isolib;

import android.content.Context;
import android.text.TextUtils;
import com.selnonex.isolib.callback.ZalbeNixListener;
import com.selnonex.isolib.processor.ZalbenixTransactor;
import com.selnonex.isolib.support.Common;
import com.selnonex.isolib.support.Constant;
import com.selnonex.isolib.support.Kinesis;
import com.selnonex.isolib.support.Utility;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A facade over ZalbenixTransactor that reports each outcome through ZalbeNixListener.onResult(code,
 * status, payload). Status 0 means success. Status -1 carries an error JSON. Where a
 * NetworkException is caught, it is reported under code 1300 instead of the method's own code.
 */
public class ZalbenixManager {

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

    private int chargeAmount = 0;
    /**
     * The pattern yields 14 digits, from the year down to seconds. SimpleDateFormat is not
     * synchronized, so sharing this instance across threads needs external locking.
     */
    private SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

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
            String resultCode = mTransactor.transPlateCiProvisionReg(checkBoxes, convertValue(buserBrthDt, true, "Y"), buserSxdsCd, buserNm, cellCoCd, cellCoSctnVal, Common.AFFILIATES_KEY);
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

}
