package com.selnonex.isolib;

import android.content.Context;
import com.selnonex.isolib.callback.ZalbeNixListener;
import com.selnonex.isolib.packet.ZalbenixResponse;
import com.selnonex.isolib.processor.ZalbenixTransactor;
import com.selnonex.isolib.support.Common;
import com.selnonex.isolib.support.Constant;
import com.selnonex.isolib.support.Kinesis;
import com.selnonex.isolib.support.LocalPreference;
import com.selnonex.isolib.support.Utility;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each public method wraps one mTransactor call and reports through listener.onResult(code,
 * status, payload). Status 0 means success, with the response as payload. Status -1 means failure,
 * with an error payload. A NetworkException is reported under code 1300 rather than the method's
 * own code, so a listener that filters by code must also watch 1300.
 */
public class ZalbenixManager {

    protected Context mContext;

    protected ZalbenixTransactor mTransactor;

    private SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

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
}
