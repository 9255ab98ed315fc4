package com.selnonex.isolib;

import com.selnonex.isolib.callback.ZalbeNixListener;
import com.selnonex.isolib.common.network.NetworkListener;
import com.selnonex.isolib.common.network.WebParam;
import com.selnonex.isolib.processor.ZalbenixTransactor;
import com.selnonex.isolib.support.Common;
import com.selnonex.isolib.support.Constant;
import com.selnonex.isolib.support.Utility;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * App KEY 와 통화링 ID로 인증을 받아 SSAID를 발급하고
 * 결제내역 조회 로직등이 포함되어 있는 클래스
 *
 */
public class ZalbenixManager {

    /**
     * Every method calls through this transactor without a null check. If it is unset, the
     * NullPointerException is reported through the method's generic Exception branch.
     */
    protected ZalbenixTransactor mTransactor = null;

    protected ZalbeNixListener mZalbeNixListener = null;

    private SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN);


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



}
