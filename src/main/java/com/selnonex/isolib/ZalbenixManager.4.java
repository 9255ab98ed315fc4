package com.selnonex.isolib;
import android.text.TextUtils;
import com.selnonex.isolib.callback.ZalbeNixListener;
import com.selnonex.isolib.processor.ZalbenixTransactor;
import com.selnonex.isolib.support.Common;
import com.selnonex.isolib.support.Constant;
import com.selnonex.isolib.support.RSAUtil;
import com.selnonex.isolib.support.Utility;

import java.net.URLDecoder;
import java.security.PublicKey;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each request runs through mTransactor and reports one (service code, status, message) result.
 * Status 0 is success and -1 is failure unless noted. NetworkException is always reported under
 * 1300 instead of the request's own code. Methods that check isReady return without any callback
 * when it is false.
 */
public class ZalbenixManager {


    protected ZalbenixTransactor mTransactor;
    /**
     * The default listener for the overloads that take no callback.
     */
    protected ZalbeNixListener mZalbeNixListener;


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

    private int chargeAmount = 0;
    private int pointAmount = 0;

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
     * Shared by the instance. SimpleDateFormat is not thread-safe, so it must not format from
     * several threads at once. The pattern gives 14 digits, e.g. 20240101093000.
     */
    private SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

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


}
