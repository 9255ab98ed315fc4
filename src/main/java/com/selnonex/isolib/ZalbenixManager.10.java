package com.selnonex.isolib;

import android.content.Context;
import android.text.TextUtils;
import com.selnonex.isolib.callback.ZalbeNixListener;
import com.selnonex.isolib.processor.ZalbenixTransactor;
import com.selnonex.isolib.support.CLog;
import com.selnonex.isolib.support.Common;
import com.selnonex.isolib.support.Constant;
import com.selnonex.isolib.support.Kinesis;
import com.selnonex.isolib.support.Utility;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import org.json.JSONObject;

/**
 * Wraps ZalbenixTransactor calls and reports every outcome through ZalbeNixListener.onResult(code,
 * status, payload). Status is 0 on success and -1 on failure. A NetworkException is always
 * reported with code 1300 whatever the operation, so listeners must handle 1300 apart from the
 * per-operation codes. A ZalbenixException keeps the operation's code and its own JSON. Any other
 * exception is replaced by a new ZalbenixException built from a per-operation error constant.
 */
public class ZalbenixManager {
    protected ZalbeNixListener mZalbeNixListener;
    protected Context mContext;
    protected ZalbenixTransactor mTransactor;

    /**
     * Only setMobiliansPaymentCharge writes these amounts, after its result code check has passed.
     */
    private int chargeAmount = 0;
    private int bonusAmount = 0;
    private int pointAmount = 0;

    private SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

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
                    Utility.crypt(1, plainValue1),
                    Utility.crypt(1, plainValue2),
                    Utility.crypt(1, plainValue3),
                    Utility.crypt(1, plainValue4),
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
                    applySelectionFlags(agreementInput, selectionInput),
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

}
