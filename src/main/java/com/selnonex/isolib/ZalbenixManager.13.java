package com.selnonex.isolib;

import android.content.Context;
import android.text.TextUtils;
import com.zalbenix.chipmanager3.entity.PurseInfoData;
import com.selnonex.isolib.callback.ZalbeNixListener;
import com.selnonex.isolib.packet.ZalbenixResponse;
import com.selnonex.isolib.processor.ZalbenixTransactor;
import com.selnonex.isolib.support.Common;
import com.selnonex.isolib.support.Constant;
import com.selnonex.isolib.support.Kinesis;
import com.selnonex.isolib.support.LocalPreference;
import com.selnonex.isolib.support.Utility;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Wraps ZalbenixTransactor calls and reports every outcome through ZalbeNixListener.onResult(code,
 * status, payload). Status 0 carries the response, and -1 carries an exception's JSON. A
 * NetworkException is always reported with code 1300, whatever the operation.
 */
public class ZalbenixManager {

    protected ZalbenixTransactor mTransactor;
    protected Context mContext;
    protected ZalbeNixListener mZalbeNixListener;
    private SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);
    private int chargeAmount = 0;
    private String cachedFeeInfo;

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
            disableChipTag();
            callback.onResult(7040, 0, response.toString());
        } catch (NetworkException e) {
            disableChipTag();
            Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage());
            callback.onResult(1300, -1, e.getJson());
        } catch (ZalbenixException e) {
            disableChipTag();
            Kinesis.INSTANCE.addError(e.getResponseCode(), e.getMessage(), e.getLStep());
            String code = e.getResponseCode();
            // && binds tighter than ||, so this reads CBM || (length 10 && starts with MB). A code
            // containing CBAPP gives "0". "MB12345678" gives "1". "MB123" is the wrong length and
            // gives "2", as does any other code.
            String err_type = code.contains("CBAPP") ? "0" : (code.contains("CBM") || code.length() == 10 && code.startsWith("MB") ? "1" : "2");
            e.setErrGubun(err_type);
            callback.onResult(7040, -1, e.getJson());
        } catch (Exception e) {
            disableChipTag();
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

}
