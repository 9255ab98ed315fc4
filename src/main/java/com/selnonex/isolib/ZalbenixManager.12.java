package com.selnonex.isolib;

import android.text.TextUtils;
import com.selnonex.isolib.callback.ZalbeNixListener;
import com.selnonex.isolib.packet.ZalbenixResponse;
import com.selnonex.isolib.processor.ZalbenixTransactor;
import com.selnonex.isolib.support.Common;
import com.selnonex.isolib.support.Constant;
import com.selnonex.isolib.support.Kinesis;
import com.selnonex.isolib.support.RSAUtil;
import com.selnonex.isolib.support.Utility;

import java.net.URLDecoder;
import java.security.PublicKey;
import java.text.SimpleDateFormat;
import java.util.Locale;
import org.json.JSONObject;

/**
 * Each call is reported to a ZalbeNixListener as a request code, a status (0 on success, -1 on
 * failure) and a payload. Where caught, a NetworkException is reported under 1300 instead of the
 * request's own code.
 */
public class ZalbenixManager {

    protected ZalbeNixListener mZalbeNixListener;
    protected ZalbenixTransactor mTransactor;
    private int chargeAmount = 0;
    private SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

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

        } catch (Exception e) {
            // Every failure here ends with no listener callback. This includes an unknown URL
            // scheme, an empty payload, a non-success rspCd and a key fetch error.
            return;
        }
    }

}
