package com.selnonex.isolib;
import android.os.Build;
import com.selnonex.isolib.callback.ZalbeNixListener;
import com.selnonex.isolib.processor.ZalbenixTransactor;
import com.selnonex.isolib.support.Common;
import com.selnonex.isolib.support.Constant;
import com.selnonex.isolib.support.Utility;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Facade over ZalbenixTransactor that reports every outcome through ZalbeNixListener.onResult(code,
 * status, json), where status is 0 on success and -1 on failure. Network failures are reported
 * under code 1300 instead of the request's own code, so a listener can tell connectivity problems
 * apart from API errors.
 */
public class ZalbenixManager {
    protected ZalbenixTransactor mTransactor;
    protected ZalbeNixListener mZalbeNixListener;
    private SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);

    /**
     * Set by getMobiliansPaymentUrl before any request is sent, so they keep the last requested
     * values even when that request fails.
     */
    private int chargeAmount = 0, bonusAmount = 0, pointAmount = 0;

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

}
