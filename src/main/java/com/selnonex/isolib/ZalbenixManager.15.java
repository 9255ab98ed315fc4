package com.selnonex.isolib;

import android.text.TextUtils;

import com.zalbenix.chipmanager3.ChipManager;
import com.zalbenix.chipmanager3.SecureElementInterface;
import com.selnonex.isolib.callback.ZalbeNixListener;
import com.selnonex.isolib.processor.ZalbenixTransactor;
import com.selnonex.isolib.support.CLog;
import com.selnonex.isolib.support.Common;
import com.selnonex.isolib.support.Constant;
import com.selnonex.isolib.support.Kinesis;
import com.selnonex.isolib.support.RSAUtil;
import com.selnonex.isolib.support.Utility;
import java.security.PublicKey;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class ZalbenixManager {

    protected ChipManager mChipManager = null;
    private int mMobKndCd = 0;
    protected ZalbenixTransactor mTransactor = null;
    protected ZalbeNixListener mZalbeNixListener = null;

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

    private String cachedFeeInfo = null;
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
