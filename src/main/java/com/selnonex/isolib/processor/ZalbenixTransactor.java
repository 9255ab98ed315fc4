/*
 * Turns each Java call into one blocking server request. A service method lists its arguments as
 * name/value pairs, send adds the aid and hands the body to the shared NetworkManager, and then
 * data, text, list or optInt shapes the checked reply into the return type. The chip readers alone
 * talk to the card, and they need the ChipManager that only the seven-argument constructor
 * supplies. After construction only stpl changes; getIntgMemberInfo and the one-argument
 * isProvision replace it.
 */
package com.selnonex.isolib.processor;

import android.content.Context;

import com.selnonex.isolib.NetworkException;
import com.selnonex.isolib.ZalbenixException;
import com.selnonex.isolib.ZalbenixUsimCheck;
import com.selnonex.isolib.callback.ZalbeNixListener;
import com.selnonex.isolib.common.network.http.NetworkConstant;
import com.selnonex.isolib.common.network.http.NetworkManager;
import com.selnonex.isolib.implement.NFCSE;
import com.selnonex.isolib.support.Constant;
import com.zalbenix.chipmanager3.ChipManager;
import com.zalbenix.chipmanager3.entity.PurseInfoData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Carries out the library's transactions: the card-chip reads go to the ChipManager (balance, purse
 * info, card number); every service call is sent through NetworkManager to the service server under
 * the method's name with its arguments, and the server's answer comes back (its "data" part when
 * there is one). A refused or failed request throws NetworkException; a chip error throws
 * ZalbenixException. Nothing is answered locally.
 */
public class ZalbenixTransactor {

    /**
     * Kept only to reach the NetworkManager singleton on each send.
     */
    private final Context context;
    /**
     * Goes into every request body as "aid", before the method's own fields.
     */
    private final String aid;
    private final String chdd;
    private final ZalbeNixListener listener;
    private final ChipManager chipManager;
    /**
     * Handed to NetworkManager as the chip number when it is not null.
     */
    private final String usimNo;
    /**
     * Unpacked reply of the latest successful getIntgMemberInfo or one-argument isProvision call.
     * It is null until one succeeds, and a call that throws leaves it unchanged.
     */
    private JSONObject stpl;

    /**
     * Keeps aid and passes uiccId on as the chip number. chdd becomes empty and no listener or
     * chip manager is set, so every chip reader here throws ZalbenixException.
     */
    public ZalbenixTransactor(Context context, ZalbenixUsimCheck owner, String aid, String tmocrd, String ctn, String op, String uiccId) {
        this(context, aid, "", null, null, uiccId);
    }

    /**
     * Gives neither a chip manager nor a chip number. Requests therefore carry whatever chip
     * number the shared NetworkManager already holds, and the chip readers throw.
     */
    public ZalbenixTransactor(Context context, NFCSE owner, String aid, String chdd) {
        this(context, aid, chdd, null, null, null);
    }

    /**
     * The only public constructor that supplies a ChipManager, which getBalanceByUsim,
     * getPurseInfo and the readers built on them need.
     */
    public ZalbenixTransactor(Context context, NFCSE owner, String aid, String chdd, ZalbeNixListener listener, ChipManager chipManager, String usimNo) {
        this(context, aid, chdd, listener, chipManager, usimNo);
    }

    private ZalbenixTransactor(Context context, String aid, String chdd, ZalbeNixListener listener, ChipManager chipManager, String usimNo) {
        this.context = context;
        this.aid = aid;
        this.chdd = chdd;
        this.listener = listener;
        this.chipManager = chipManager;
        this.usimNo = usimNo;
        // NetworkManager is one shared instance, so this number also goes out with requests from
        // other transactors until something replaces it. A null usimNo leaves the current number
        // in place.
        if (usimNo != null) {
            NetworkManager.getInstance(context).setUicc(usimNo);
        }
    }

    /**
     * Reads keyValues as name/value pairs placed after the aid. For example, send("x", "a", "1",
     * "b", null) posts {"aid": aid, "a": "1", "b": ""} to path x. A trailing name without a value
     * is dropped, and a repeated name keeps its last value.
     */
    private JSONObject send(String api, String... keyValues) throws NetworkException {
        JSONObject body = new JSONObject();
        try {
            body.put("aid", aid);
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                body.put(keyValues[i], keyValues[i + 1] == null ? "" : keyValues[i + 1]);
            }
        } catch (JSONException e) {
            // A failure while building the JSON body is reported as a NetworkException carrying
            // Constant.ERROR_API, not as a chip error.
            throw new NetworkException(Constant.ERROR_API, String.valueOf(e.getMessage()));
        }
        // Blocks for the whole round trip, up to the 30-second connect and read timeouts. On
        // Android's main thread the connection attempt throws, and that arrives here as
        // NetworkException "-1".
        return NetworkManager.getInstance(context).request(api, body);
    }

    /**
     * Falls back to the whole reply, rspCd included, when the data entry is missing or is not an
     * object, for example a number or a string.
     */
    private static JSONObject data(JSONObject response) {
        JSONObject data = response.optJSONObject(NetworkConstant.NET_CONST_RSP_DATA);
        return data != null ? data : response;
    }

    /**
     * A text data entry is returned unwrapped; anything else goes through data. So a numeric data
     * entry gives the JSON text of the whole reply, not the number.
     */
    private static String text(JSONObject response) {
        Object data = response.opt(NetworkConstant.NET_CONST_RSP_DATA);
        return data instanceof String ? (String) data : data(response).toString();
    }

    /**
     * Tries the data entry as an array first. If it is not one, it reads a "list" array inside the
     * data object, or inside the whole reply when data is not an object. When neither exists it
     * returns an empty array, never null.
     */
    private static JSONArray list(JSONObject response) {
        JSONArray list = response.optJSONArray(NetworkConstant.NET_CONST_RSP_DATA);
        if (list == null) list = data(response).optJSONArray("list");
        return list != null ? list : new JSONArray();
    }

    /**
     * Guards every chip reader; the exception carries Constant.ERROR_API with sub code "-1" and
     * makes no server request.
     */
    private ChipManager chip() throws ZalbenixException {
        if (chipManager == null) {
            throw new ZalbenixException(Constant.ERROR_API, "-1", "chip manager not initialised");
        }
        return chipManager;
    }

    /** Balance read from the card chip. */
    public int getBalanceByUsim() throws ZalbenixException, NetworkException {
        // balance[0] is read back as the result after the call; sw is passed to getBalance and not
        // read afterwards.
        int[] balance = new int[1];
        byte[] sw = new byte[2];
        long result = chip().getBalance(balance, sw);
        // Any nonzero chip result is reported with that result as the sub code text, e.g. 5
        // becomes "5".
        if (result != 0) {
            throw new ZalbenixException(Constant.ERROR_API, String.valueOf(result), "balance read failed");
        }
        return balance[0];
    }

    /** Purse information read from the card chip. */
    public PurseInfoData getPurseInfo() throws ZalbenixException, NetworkException {
        // Passed to the chip manager and returned only after a zero result, so a caller never sees
        // a partly read record.
        PurseInfoData info = new PurseInfoData();
        long result = chip().getPurseInfo(info);
        // Same failure rule as the balance read, with the chip result as the sub code.
        if (result != 0) {
            throw new ZalbenixException(Constant.ERROR_API, String.valueOf(result), "purse read failed");
        }
        return info;
    }

    /** Card number (purse id) of the card in the chip. */
    public String getCardNumber() throws ZalbenixException, NetworkException {
        // Reads the chip only; getPurseInfo's chip errors propagate unchanged and no server
        // request is made.
        return getPurseInfo().getIdEp();
    }

    /** Raw EF purse record of the chip. */
    public String getEFpurse0() throws ZalbenixException, NetworkException {
        // Same chip read as getCardNumber, returning another field of the purse record.
        return getPurseInfo().getPurse0();
    }

    /**
     * The four positional values go out as "arg0" to "arg3". The reply's data object comes back,
     * or the whole reply when there is none.
     */
    public JSONObject appendRecordTTCard(String arg0, String arg1, String arg2, String arg3) throws ZalbenixException, NetworkException {
        JSONObject response = send("appendRecordTTCard", "arg0", arg0, "arg1", arg1, "arg2", arg2, "arg3", arg3);
        return data(response);
    }

    /**
     * Sends five fields as text, with null turned into "". A server refusal arrives as
     * NetworkException carrying the reply's rspCd and message.
     */
    public JSONObject checkCNRegUser(String reqessNo, String zalbenixNumber, String bday, String cardNumber, String nhEncCardNo) throws ZalbenixException, NetworkException {
        JSONObject response = send("checkCNRegUser", "reqessNo", reqessNo, "zalbenixNumber", zalbenixNumber, "bday", bday, "cardNumber", cardNumber, "nhEncCardNo", nhEncCardNo);
        return data(response);
    }

    /**
     * Two-field request under its own path. Like most methods here it returns the data object or
     * the whole reply, never null.
     */
    public JSONObject checkCNWebUser(String reqessNo, String zalbenixNumber) throws ZalbenixException, NetworkException {
        JSONObject response = send("checkCNWebUser", "reqessNo", reqessNo, "zalbenixNumber", zalbenixNumber);
        return data(response);
    }

    /**
     * All three values, the count included, are posted as the given strings; nothing is parsed or
     * range-checked locally.
     */
    public JSONObject checkIncomplateMobTr(String paymentType, String tranSeq, String maxReqCount) throws ZalbenixException, NetworkException {
        JSONObject response = send("checkIncomplateMobTr", "paymentType", paymentType, "tranSeq", tranSeq, "maxReqCount", maxReqCount);
        return data(response);
    }

    /**
     * Returns the data string when the server sends one. Otherwise it returns the JSON text of the
     * data object, or of the whole reply.
     */
    public String checkZalbenixCardNumber(String targetCardNo) throws ZalbenixException, NetworkException {
        JSONObject response = send("checkZalbenixCardNumber", "targetCardNo", targetCardNo);
        return text(response);
    }

    /**
     * One card-number field beside the aid. A non-200 status fails with that status and the raw
     * body as the message.
     */
    public JSONObject clearNtSam(String cardNum) throws ZalbenixException, NetworkException {
        JSONObject response = send("clearNtSam", "cardNum", cardNum);
        return data(response);
    }

    /**
     * Posts only the aid and the chip and phone numbers that NetworkManager adds, so the server
     * works from those alone.
     */
    public JSONObject confirmRegisterLTMS() throws ZalbenixException, NetworkException {
        JSONObject response = send("confirmRegisterLTMS");
        return data(response);
    }

    /**
     * Same bare request shape as confirmRegisterLTMS under another path; returns the data object.
     */
    public JSONObject getAmountLimit() throws ZalbenixException, NetworkException {
        JSONObject response = send("getAmountLimit");
        return data(response);
    }

    /**
     * One field. A connection failure surfaces as NetworkException "-1" and never as
     * ZalbenixException.
     */
    public JSONObject getBCUserCtfct(String zalbenixCardNum) throws ZalbenixException, NetworkException {
        JSONObject response = send("getBCUserCtfct", "zalbenixCardNum", zalbenixCardNum);
        return data(response);
    }

    /**
     * Bare request. Any card list in the reply stays inside the returned object, unlike
     * getRecoveryList, which unpacks an array.
     */
    public JSONObject getCNMyCardList() throws ZalbenixException, NetworkException {
        JSONObject response = send("getCNMyCardList");
        return data(response);
    }

    /**
     * optionKind is forwarded unchanged, and null becomes an empty field; the data object is
     * returned.
     */
    public JSONObject getChargeSettingInfo(String optionKind) throws ZalbenixException, NetworkException {
        JSONObject response = send("getChargeSettingInfo", "optionKind", optionKind);
        return data(response);
    }

    /**
     * Bare request that returns the data object, or the whole reply when data is not an object.
     */
    public JSONObject getDeductionIsReg() throws ZalbenixException, NetworkException {
        JSONObject response = send("getDeductionIsReg");
        return data(response);
    }

    /**
     * century goes out as given, with no format check; the reply is flattened by the text helper.
     */
    public String getDemandListInZalbenix(String century) throws ZalbenixException, NetworkException {
        JSONObject response = send("getDemandListInZalbenix", "century", century);
        return text(response);
    }

    /**
     * The single value travels under the key "arg0"; the result is text.
     */
    public String getDemandPriceOfMonthInZalbeNix(String arg0) throws ZalbenixException, NetworkException {
        JSONObject response = send("getDemandPriceOfMonthInZalbeNix", "arg0", arg0);
        return text(response);
    }

    /**
     * Returns the list as text, not as a JSONArray, so callers parse it themselves.
     */
    public String getEasyPaymentCardList() throws ZalbenixException, NetworkException {
        JSONObject response = send("getEasyPaymentCardList");
        return text(response);
    }

    /**
     * Four fields identifying the stored card go out as given; returns the data object.
     */
    public JSONObject getEasyPaymentCardRemove(String cardNumber, String billKey, String regNo, String regDate) throws ZalbenixException, NetworkException {
        JSONObject response = send("getEasyPaymentCardRemove", "cardNumber", cardNumber, "billKey", billKey, "regNo", regNo, "regDate", regDate);
        return data(response);
    }

    /**
     * arry is flattened with String.valueOf, so the server gets its JSON text, or "null" when arry
     * is null. The other six fields go out as given.
     */
    public JSONObject getEventList(String pageno, String srchStrD, String srchEndD, String srchCtgrCd, String user_id, String mchtNum, JSONArray arry) throws ZalbenixException, NetworkException {
        JSONObject response = send("getEventList", "pageno", pageno, "srchStrD", srchStrD, "srchEndD", srchEndD, "srchCtgrCd", srchCtgrCd, "user_id", user_id, "mchtNum", mchtNum, "arry", String.valueOf(arry));
        return data(response);
    }

    /**
     * amount is an int sent as decimal text, e.g. 1000 becomes "1000" and -1000 becomes "-1000";
     * the reply comes back as text.
     */
    public String getFeeInfoBC(String arg0, String arg1, String arg2, String arg3, int amount) throws ZalbenixException, NetworkException {
        JSONObject response = send("getFeeInfoBC", "arg0", arg0, "arg1", arg1, "arg2", arg2, "arg3", arg3, "amount", String.valueOf(amount));
        return text(response);
    }

    /**
     * Same shape as getFeeInfoBC under another path. chargeAmt goes out as decimal text and the
     * result is text.
     */
    public String getFeeInfo(String cshbCrdno, String phoneNumber, String arg2, String arg3, int chargeAmt) throws ZalbenixException, NetworkException {
        JSONObject response = send("getFeeInfo", "cshbCrdno", cshbCrdno, "phoneNumber", phoneNumber, "arg2", arg2, "arg3", arg3, "chargeAmt", String.valueOf(chargeAmt));
        return text(response);
    }

    /**
     * The date range and nowYn go out as the given strings with no format check; returns text.
     */
    public String getICTransportData(String startDate, String endDate, String nowYn) throws ZalbenixException, NetworkException {
        JSONObject response = send("getICTransportData", "startDate", startDate, "endDate", endDate, "nowYn", nowYn);
        return text(response);
    }

    /**
     * Seven fields, including the amount as a string; returns the data object.
     */
    public JSONObject getImperfectTransaction(String cardNum, String arg1, String arg2, String nthTca, String arg4, String moniAmt, String arg6) throws ZalbenixException, NetworkException {
        JSONObject response = send("getImperfectTransaction", "cardNum", cardNum, "arg1", arg1, "arg2", arg2, "nthTca", nthTca, "arg4", arg4, "moniAmt", moniAmt, "arg6", arg6);
        return data(response);
    }

    /**
     * Three fields; returns the data object or the whole reply.
     */
    public JSONObject getIncheonOfflineCheck(String cardKey, String cardNumber, String carNumber) throws ZalbenixException, NetworkException {
        JSONObject response = send("getIncheonOfflineCheck", "cardKey", cardKey, "cardNumber", cardNumber, "carNumber", carNumber);
        return data(response);
    }

    /**
     * deviceID goes in the body beside the device fields that NetworkManager already adds; returns
     * text.
     */
    public String getIncompleteCharge(String deviceID) throws ZalbenixException, NetworkException {
        JSONObject response = send("getIncompleteCharge", "deviceID", deviceID);
        return text(response);
    }

    /**
     * Stores the unpacked data in stpl before returning it, replacing the result of any earlier
     * lookup or one-argument isProvision.
     */
    public JSONObject getIntgMemberInfo(String affKey, String affiliatesUserKey1, String affiliatesUserKey2, String arg3) throws ZalbenixException, NetworkException {
        JSONObject response = send("getIntgMemberInfo", "affKey", affKey, "affiliatesUserKey1", affiliatesUserKey1, "affiliatesUserKey2", affiliatesUserKey2, "arg3", arg3);
        stpl = data(response);
        return stpl;
    }

    /**
     * Bare request carrying only the aid and the device fields; returns the data object.
     */
    public JSONObject getLotteMembersPoint() throws ZalbenixException, NetworkException {
        JSONObject response = send("getLotteMembersPoint");
        return data(response);
    }

    /**
     * Nine fields forwarded unchanged; a null one goes out as an empty value, not omitted.
     */
    public JSONObject getMobTrStatus(String userId, String trDate, String trTime, String trType, String trStatus, String trOption, String trCode, String trDetail, String trMethod) throws ZalbenixException, NetworkException {
        JSONObject response = send("getMobTrStatus", "userId", userId, "trDate", trDate, "trTime", trTime, "trType", trType, "trStatus", trStatus, "trOption", trOption, "trCode", trCode, "trDetail", trDetail, "trMethod", trMethod);
        return data(response);
    }

    /**
     * Bare request answered by the server; unlike getCardNumber it never touches the chip.
     */
    public JSONObject getMobileZalbenixInfo() throws ZalbenixException, NetworkException {
        JSONObject response = send("getMobileZalbenixInfo");
        return data(response);
    }

    /**
     * Seven fields, paging and dates among them, sent as text; returns the data object.
     */
    public JSONObject getMonthlyUseListInZalbenix2(String cshbCrdno, String cardNo, String phoneNum, String strDt, String endDt, String pageCount, String keyV1) throws ZalbenixException, NetworkException {
        JSONObject response = send("getMonthlyUseListInZalbenix2", "cshbCrdno", cshbCrdno, "cardNo", cardNo, "phoneNum", phoneNum, "strDt", strDt, "endDt", endDt, "pageCount", pageCount, "keyV1", keyV1);
        return data(response);
    }

    /**
     * flag goes out as "true" or "false". Returns text, unlike the numbered variant, which returns
     * the data object.
     */
    public String getMonthlyUseListInZalbenix(String arg0, String dtStart, String dtEnd, String arg3, String arg4, String arg5, String arg6, boolean flag) throws ZalbenixException, NetworkException {
        JSONObject response = send("getMonthlyUseListInZalbenix", "arg0", arg0, "dtStart", dtStart, "dtEnd", dtEnd, "arg3", arg3, "arg4", arg4, "arg5", arg5, "arg6", arg6, "flag", String.valueOf(flag));
        return text(response);
    }

    /**
     * Bare request; returns the data object.
     */
    public JSONObject getNtSam2() throws ZalbenixException, NetworkException {
        JSONObject response = send("getNtSam2");
        return data(response);
    }

    /**
     * Bare request answered by the server, not by the chip manager; returns the data object.
     */
    public JSONObject getPlateCardData() throws ZalbenixException, NetworkException {
        JSONObject response = send("getPlateCardData");
        return data(response);
    }

    /**
     * One cardKey field; returns the data object.
     */
    public JSONObject getPlateDeductionIsReg(String cardKey) throws ZalbenixException, NetworkException {
        JSONObject response = send("getPlateDeductionIsReg", "cardKey", cardKey);
        return data(response);
    }

    /**
     * Returns text; if the data entry is a number, the whole reply's JSON text comes back instead.
     */
    public String getPlateVtCiNo() throws ZalbenixException, NetworkException {
        JSONObject response = send("getPlateVtCiNo");
        return text(response);
    }

    /**
     * type is forwarded as given; returns the data object.
     */
    public JSONObject getPostPaidAmtList(String type) throws ZalbenixException, NetworkException {
        JSONObject response = send("getPostPaidAmtList", "type", type);
        return data(response);
    }

    /**
     * Two fields; returns text.
     */
    public String getPromotionCouponStatus(String promotionCode, String couponNo) throws ZalbenixException, NetworkException {
        JSONObject response = send("getPromotionCouponStatus", "promotionCode", promotionCode, "couponNo", couponNo);
        return text(response);
    }

    /**
     * Asks the server, not the chip. arg0 goes out as "true" or "false", and no ChipManager is
     * needed.
     */
    public JSONObject getPurseData(boolean arg0) throws ZalbenixException, NetworkException {
        JSONObject response = send("getPurseData", "arg0", String.valueOf(arg0));
        return data(response);
    }

    /**
     * Returns a JSONArray taken from the data entry or its "list" member. It is empty, never null,
     * when the server sends neither.
     */
    public JSONArray getRecoveryList() throws ZalbenixException, NetworkException {
        JSONObject response = send("getRecoveryList");
        return list(response);
    }

    /**
     * Bare request; returns the data object.
     */
    public JSONObject getRefundList() throws ZalbenixException, NetworkException {
        JSONObject response = send("getRefundList");
        return data(response);
    }

    /**
     * Two fields, with parternerID used as the key exactly as spelled; returns the data object.
     */
    public JSONObject getRsaKeyInZalbenix2(String eakinfo, String parternerID) throws ZalbenixException, NetworkException {
        JSONObject response = send("getRsaKeyInZalbenix2", "eakinfo", eakinfo, "parternerID", parternerID);
        return data(response);
    }

    /**
     * This unnumbered variant returns text, while getRsaKeyInZalbenix2 returns the data object.
     */
    public String getRsaKeyInZalbenix(String arg0, String arg1) throws ZalbenixException, NetworkException {
        JSONObject response = send("getRsaKeyInZalbenix", "arg0", arg0, "arg1", arg1);
        return text(response);
    }

    /**
     * Same two positional fields under a third path; returns the data object.
     */
    public JSONObject getRsaKey(String arg0, String arg1) throws ZalbenixException, NetworkException {
        JSONObject response = send("getRsaKey", "arg0", arg0, "arg1", arg1);
        return data(response);
    }

    /** Terms (newStpl, usStplAgYnVl) of the last provision or member lookup; null before one. */
    public JSONObject getStpl() {
        // Returns the stored object itself, so changes a caller makes to it show up in later
        // getStpl calls.
        return stpl;
    }

    /**
     * Bare request; returns the data object.
     */
    public JSONObject getTicketInfo() throws ZalbenixException, NetworkException {
        JSONObject response = send("getTicketInfo");
        return data(response);
    }

    /**
     * Four fields; returns text.
     */
    public String getUserInfoLookup(String ciTransId, String adlStlmPmtPsbCd, String emailYn, String arg3) throws ZalbenixException, NetworkException {
        JSONObject response = send("getUserInfoLookup", "ciTransId", ciTransId, "adlStlmPmtPsbCd", adlStlmPmtPsbCd, "emailYn", emailYn, "arg3", arg3);
        return text(response);
    }

    /** The tagged card as its chip holds it: number (카드번호), balance (카드잔액) and user code (권종). */
    public JSONObject getZalbenixCardData() throws ZalbenixException, NetworkException {
        // Reads the chip first, so chip errors surface as their own ZalbenixException before any
        // conversion below.
        PurseInfoData purse = getPurseInfo();
        try {
            JSONObject card = new JSONObject();
            card.put("카드번호", purse.getIdEp());
            // Parses the purse balance as hexadecimal and stores it as decimal text, e.g.
            // "00001388" becomes "5000".
            card.put("카드잔액", String.valueOf(Long.parseLong(purse.getBalEp(), 16)));
            card.put("권종", purse.getUserCode());
            return card;
        } catch (JSONException | RuntimeException e) {
            // A null or non-hexadecimal balance throws NumberFormatException, a RuntimeException,
            // and is reported here with sub code "-1".
            throw new ZalbenixException(Constant.ERROR_API, "-1", "purse read failed");
        }
    }

    /**
     * Three transaction fields go out as given; returns the data object.
     */
    public JSONObject hideMobTrInList(String mobTrNo, String mobTrDate, String mobTrAmt) throws ZalbenixException, NetworkException {
        JSONObject response = send("hideMobTrInList", "mobTrNo", mobTrNo, "mobTrDate", mobTrDate, "mobTrAmt", mobTrAmt);
        return data(response);
    }

    /**
     * Four fields, including the given md5Id string; returns the data object.
     */
    public JSONObject incheonAppendRecord(String arg0, String cardNo, String md5Id, String startYmd) throws ZalbenixException, NetworkException {
        JSONObject response = send("incheonAppendRecord", "arg0", arg0, "cardNo", cardNo, "md5Id", md5Id, "startYmd", startYmd);
        return data(response);
    }

    /**
     * Eight fields forwarded unchanged; returns the data object.
     */
    public JSONObject incheonUpdateParameter(String arrCmpyCd, String arg1, String strYmd, String dexpTmMdCd, String dexpTmLen, String arrDivCd, String changeCardDexp, String arrInstDvc) throws ZalbenixException, NetworkException {
        JSONObject response = send("incheonUpdateParameter", "arrCmpyCd", arrCmpyCd, "arg1", arg1, "strYmd", strYmd, "dexpTmMdCd", dexpTmMdCd, "dexpTmLen", dexpTmLen, "arrDivCd", arrDivCd, "changeCardDexp", changeCardDexp, "arrInstDvc", arrInstDvc);
        return data(response);
    }

    /**
     * Stores the unpacked data in stpl, as getIntgMemberInfo does, so getStpl reflects whichever
     * of the two succeeded last.
     */
    public JSONObject isProvision(String arg0) throws ZalbenixException, NetworkException {
        JSONObject response = send("isProvision", "arg0", arg0);
        stpl = data(response);
        return stpl;
    }

    /**
     * Shares the isProvision path with the one-argument form; the server can tell them apart only
     * by field names. optInt gives 0 when the data entry is missing or not numeric, and reads a
     * numeric string such as "3" as 3.
     */
    public int isProvision(String testServer, String arg1, String arg2) throws ZalbenixException, NetworkException {
        JSONObject response = send("isProvision", "testServer", testServer, "arg1", arg1, "arg2", arg2);
        return response.optInt(NetworkConstant.NET_CONST_RSP_DATA);
    }

    /**
     * This four-field overload and the five-field one share the leave path and differ only in
     * field names.
     */
    public JSONObject leave(String acsMdel, String arg1, String arg2, String arg3) throws ZalbenixException, NetworkException {
        JSONObject response = send("leave", "acsMdel", acsMdel, "arg1", arg1, "arg2", arg2, "arg3", arg3);
        return data(response);
    }

    /**
     * Five-field leave request; returns the data object.
     */
    public JSONObject leave(String cardNum, String cardUsage, String arg2, String arg3, String arg4) throws ZalbenixException, NetworkException {
        JSONObject response = send("leave", "cardNum", cardNum, "cardUsage", cardUsage, "arg2", arg2, "arg3", arg3, "arg4", arg4);
        return data(response);
    }

    /**
     * Asks the server, with both flags sent as "true" or "false"; the chip is not read here.
     */
    public JSONObject readPurse(String cardNo, boolean readOnly, boolean withBalance) throws ZalbenixException, NetworkException {
        JSONObject response = send("readPurse", "cardNo", cardNo, "readOnly", String.valueOf(readOnly), "withBalance", String.valueOf(withBalance));
        return data(response);
    }

    /**
     * Seven fields forwarded unchanged; returns the data object.
     */
    public JSONObject regCNCard(String pPasmprRelDvCd, String pUsimUiccNo, String pApninfoSbscrNo, String pSubsLineNoNw, String pBlthTakeUnusualCnt, String pChwnAthnAthStatCd, String pMpsIfKey) throws ZalbenixException, NetworkException {
        JSONObject response = send("regCNCard", "pPasmprRelDvCd", pPasmprRelDvCd, "pUsimUiccNo", pUsimUiccNo, "pApninfoSbscrNo", pApninfoSbscrNo, "pSubsLineNoNw", pSubsLineNoNw, "pBlthTakeUnusualCnt", pBlthTakeUnusualCnt, "pChwnAthnAthStatCd", pChwnAthnAthStatCd, "pMpsIfKey", pMpsIfKey);
        return data(response);
    }

    /**
     * One field; returns the data object.
     */
    public JSONObject registerCNOtherCI(String pCheckData) throws ZalbenixException, NetworkException {
        JSONObject response = send("registerCNOtherCI", "pCheckData", pCheckData);
        return data(response);
    }

    /**
     * Eight fields, with the amount as the given string; returns the data object.
     */
    public JSONObject registerTaxSave(String zalbenixRNo, String mchtNo, String phoneNumber, String zalbenixNo, String saveAmount, String arg5, String zalbenixCategory, String auto) throws ZalbenixException, NetworkException {
        JSONObject response = send("registerTaxSave", "zalbenixRNo", zalbenixRNo, "mchtNo", mchtNo, "phoneNumber", phoneNumber, "zalbenixNo", zalbenixNo, "saveAmount", saveAmount, "arg5", arg5, "zalbenixCategory", zalbenixCategory, "auto", auto);
        return data(response);
    }

    /**
     * The three ints go out as decimal text, e.g. 1000, 100 and 1100 become "1000", "100" and
     * "1100". Nothing here checks that the total equals the sum.
     */
    public JSONObject reqUpdateChargeState(String chargMobTrNo, String updateState, int chargeAmount, int chargeFee, int totalAmount, String hd_ep_type, String hd_pi, String arg7) throws ZalbenixException, NetworkException {
        JSONObject response = send("reqUpdateChargeState", "chargMobTrNo", chargMobTrNo, "updateState", updateState, "chargeAmount", String.valueOf(chargeAmount), "chargeFee", String.valueOf(chargeFee), "totalAmount", String.valueOf(totalAmount), "hd_ep_type", hd_ep_type, "hd_pi", hd_pi, "arg7", arg7);
        return data(response);
    }

    /**
     * Three int amounts as decimal text plus six strings; returns the data object.
     */
    public JSONObject requestChargeByNFC2ZalbenixDorleTec(int chargSttAmt, int chgFeeAmt, int chargStpFeeAmt, String arg3, String arg4, String errorElClc, String errorPinno, String errorStlmInstcd, String arg8) throws ZalbenixException, NetworkException {
        JSONObject response = send("requestChargeByNFC2ZalbenixDorleTec", "chargSttAmt", String.valueOf(chargSttAmt), "chgFeeAmt", String.valueOf(chgFeeAmt), "chargStpFeeAmt", String.valueOf(chargStpFeeAmt), "arg3", arg3, "arg4", arg4, "errorElClc", errorElClc, "errorPinno", errorPinno, "errorStlmInstcd", errorStlmInstcd, "arg8", arg8);
        return data(response);
    }

    /**
     * Reads the data entry with optInt, so a reply without a numeric data value returns 0, the
     * same as a real zero.
     */
    public int requestChargeByNpay(String arg0, int arg1, int arg2, String arg3) throws ZalbenixException, NetworkException {
        JSONObject response = send("requestChargeByNpay", "arg0", arg0, "arg1", String.valueOf(arg1), "arg2", String.valueOf(arg2), "arg3", arg3);
        return response.optInt(NetworkConstant.NET_CONST_RSP_DATA);
    }

    /**
     * Five-field gift charge. It shares its path with the seven-field overload, which uses
     * positional names.
     */
    public JSONObject requestChargeGift(int amount, int arg1, int amount2, String pAuthKey, String pZalbeNixUID) throws ZalbenixException, NetworkException {
        JSONObject response = send("requestChargeGift", "amount", String.valueOf(amount), "arg1", String.valueOf(arg1), "amount2", String.valueOf(amount2), "pAuthKey", pAuthKey, "pZalbeNixUID", pZalbeNixUID);
        return data(response);
    }

    /**
     * Seven positional fields, "arg0" to "arg6", the first three being ints sent as text; returns
     * the data object.
     */
    public JSONObject requestChargeGift(int arg0, int arg1, int arg2, String arg3, String arg4, String arg5, String arg6) throws ZalbenixException, NetworkException {
        JSONObject response = send("requestChargeGift", "arg0", String.valueOf(arg0), "arg1", String.valueOf(arg1), "arg2", String.valueOf(arg2), "arg3", arg3, "arg4", arg4, "arg5", arg5, "arg6", arg6);
        return data(response);
    }

    /**
     * Returns the data entry as an int through optInt; 0 when it is absent or not numeric.
     */
    public int requestChargeRecovery(String arg0, String arg1, String arg2, String payType, String onid, String authDt) throws ZalbenixException, NetworkException {
        JSONObject response = send("requestChargeRecovery", "arg0", arg0, "arg1", arg1, "arg2", arg2, "payType", payType, "onid", onid, "authDt", authDt);
        return response.optInt(NetworkConstant.NET_CONST_RSP_DATA);
    }

    /**
     * Five fields, pwdNo among them, sent as given; returns the data object.
     */
    public JSONObject requestDeductBalanceByForceInZalbenix(String arg0, String memNo, String pwdNo, String arg3, String arg4) throws ZalbenixException, NetworkException {
        JSONObject response = send("requestDeductBalanceByForceInZalbenix", "arg0", arg0, "memNo", memNo, "pwdNo", pwdNo, "arg3", arg3, "arg4", arg4);
        return data(response);
    }

    /**
     * Two fields; returns the data object.
     */
    public JSONObject requestDeleteGiftReq(String cardNo, String zalbenixUID) throws ZalbenixException, NetworkException {
        JSONObject response = send("requestDeleteGiftReq", "cardNo", cardNo, "zalbenixUID", zalbenixUID);
        return data(response);
    }

    /**
     * One trNo field; returns the data object.
     */
    public JSONObject requestDetailRecoveryData(String trNo) throws ZalbenixException, NetworkException {
        JSONObject response = send("requestDetailRecoveryData", "trNo", trNo);
        return data(response);
    }

    /**
     * Four fields; returns the data object.
     */
    public JSONObject requestGiftBoxByType(String inquiryFlag, String billkey, String normalFareYn, String arg3) throws ZalbenixException, NetworkException {
        JSONObject response = send("requestGiftBoxByType", "inquiryFlag", inquiryFlag, "billkey", billkey, "normalFareYn", normalFareYn, "arg3", arg3);
        return data(response);
    }

    /**
     * Bare request; returns text.
     */
    public String requestGiftPossibleAmt() throws ZalbenixException, NetworkException {
        JSONObject response = send("requestGiftPossibleAmt");
        return text(response);
    }

    /**
     * giftAmount goes out as decimal text; returns text.
     */
    public String requestGiftReqInZalbenix(int giftAmount, String mbrId, String receiver, String giftCardNumber) throws ZalbenixException, NetworkException {
        JSONObject response = send("requestGiftReqInZalbenix", "giftAmount", String.valueOf(giftAmount), "mbrId", mbrId, "receiver", receiver, "giftCardNumber", giftCardNumber);
        return text(response);
    }

    /**
     * Three ints sent as decimal text plus four strings; returns text.
     */
    public String requestGiftSendInZalbenix(int moneyAmount, int arg1, int moneyAmount2, String targetCardNo, String authKey, String zalbenixUID, String benefitCode) throws ZalbenixException, NetworkException {
        JSONObject response = send("requestGiftSendInZalbenix", "moneyAmount", String.valueOf(moneyAmount), "arg1", String.valueOf(arg1), "moneyAmount2", String.valueOf(moneyAmount2), "targetCardNo", targetCardNo, "authKey", authKey, "zalbenixUID", zalbenixUID, "benefitCode", benefitCode);
        return text(response);
    }

    /**
     * Seven fields; returns the data object.
     */
    public JSONObject requestIncheonRefundDexpUpdate(String chargNo, String mchtNo, String cshbCrdno, String refundClcd, String hhhacctno, String ryhonmnm, String crcValTgYn) throws ZalbenixException, NetworkException {
        JSONObject response = send("requestIncheonRefundDexpUpdate", "chargNo", chargNo, "mchtNo", mchtNo, "cshbCrdno", cshbCrdno, "refundClcd", refundClcd, "hhhacctno", hhhacctno, "ryhonmnm", ryhonmnm, "crcValTgYn", crcValTgYn);
        return data(response);
    }

    /**
     * Bare request; returns the data object.
     */
    public JSONObject requestIssuedInit() throws ZalbenixException, NetworkException {
        JSONObject response = send("requestIssuedInit");
        return data(response);
    }

    /**
     * Bare request; returns the data string when the server sends one.
     */
    public String requestNpayUrl() throws ZalbenixException, NetworkException {
        JSONObject response = send("requestNpayUrl");
        return text(response);
    }

    /**
     * Two fields; returns the data object.
     */
    public JSONObject requestPaytypeInZalbenix(String payType, String arg1) throws ZalbenixException, NetworkException {
        JSONObject response = send("requestPaytypeInZalbenix", "payType", payType, "arg1", arg1);
        return data(response);
    }

    /**
     * Three fields; returns text.
     */
    public String requestPlateEventTracking(String resultCode, String cardCode, String nextAction) throws ZalbenixException, NetworkException {
        JSONObject response = send("requestPlateEventTracking", "resultCode", resultCode, "cardCode", cardCode, "nextAction", nextAction);
        return text(response);
    }

    /**
     * Nine fields keyed exactly as the parameter names, spellings included; returns the data
     * object.
     */
    public JSONObject requestPlateGiftBoxByType(String cardNo, String giftType, String sortType, String startDate, String endDate, String arg5, String inqueryFlag, String normalFareYN, String inquiryType) throws ZalbenixException, NetworkException {
        JSONObject response = send("requestPlateGiftBoxByType", "cardNo", cardNo, "giftType", giftType, "sortType", sortType, "startDate", startDate, "endDate", endDate, "arg5", arg5, "inqueryFlag", inqueryFlag, "normalFareYN", normalFareYN, "inquiryType", inquiryType);
        return data(response);
    }

    /**
     * Seven fields; returns the data object.
     */
    public JSONObject requestRecoveryCharge(String cardCode, String entranceFee, String zalbenixMchtNum, String customerKey, String barCode, String mchtNum, String requestNumber) throws ZalbenixException, NetworkException {
        JSONObject response = send("requestRecoveryCharge", "cardCode", cardCode, "entranceFee", entranceFee, "zalbenixMchtNum", zalbenixMchtNum, "customerKey", customerKey, "barCode", barCode, "mchtNum", mchtNum, "requestNumber", requestNumber);
        return data(response);
    }

    /**
     * Fifteen fields; the unnamed ones travel as "arg4", "arg5" and so on. Returns the data
     * object.
     */
    public JSONObject requestRefundBalanceInZalbenix(String m2plPn, String partnerCode, String mobileCarrierCode, String phoneNumber, String arg4, String arg5, String arg6, String tax, String arg8, String birthday, String refundTrAmt, String refundYn, String fee, String icChipVal, String arg14) throws ZalbenixException, NetworkException {
        JSONObject response = send("requestRefundBalanceInZalbenix", "m2plPn", m2plPn, "partnerCode", partnerCode, "mobileCarrierCode", mobileCarrierCode, "phoneNumber", phoneNumber, "arg4", arg4, "arg5", arg5, "arg6", arg6, "tax", tax, "arg8", arg8, "birthday", birthday, "refundTrAmt", refundTrAmt, "refundYn", refundYn, "fee", fee, "icChipVal", icChipVal, "arg14", arg14);
        return data(response);
    }

    /**
     * One param field; returns the data object.
     */
    public JSONObject requestRefundFee2(String param) throws ZalbenixException, NetworkException {
        JSONObject response = send("requestRefundFee2", "param", param);
        return data(response);
    }

    /**
     * Same single field under the unnumbered path; returns the data object.
     */
    public JSONObject requestRefundFee(String param) throws ZalbenixException, NetworkException {
        JSONObject response = send("requestRefundFee", "param", param);
        return data(response);
    }

    /**
     * Bare overload. The other overload sends pMobTrNo on the same path.
     */
    public JSONObject requestRefundableHistory() throws ZalbenixException, NetworkException {
        JSONObject response = send("requestRefundableHistory");
        return data(response);
    }

    /**
     * One pMobTrNo field; returns the data object.
     */
    public JSONObject requestRefundableHistory(String pMobTrNo) throws ZalbenixException, NetworkException {
        JSONObject response = send("requestRefundableHistory", "pMobTrNo", pMobTrNo);
        return data(response);
    }

    /**
     * Nineteen fields. They pass through a JSONObject and then a HashMap, so their order in the
     * form body is not kept.
     */
    public JSONObject requestRegisterSupplementaryNFC(String arg0, String mchtBiznum, String postpayMchtKey, String nfctnNwknd, String demandScrtKindCode, String nfcDmndMchtId, String suprtMchtId, String trProdInfo, String demandNfctnBalAmt, String prdcFxtrVal, String demandTime, String nfcDmndBalAmt, String dpmtpServcYn, String demandBalBfrrAccntNo, String demandNfctnNo, String sttlNo, String snglsnEntpno, String demandNfctnSnglsnEntpno, String nfctnBalConBfrrDt) throws ZalbenixException, NetworkException {
        JSONObject response = send("requestRegisterSupplementaryNFC", "arg0", arg0, "mchtBiznum", mchtBiznum, "postpayMchtKey", postpayMchtKey, "nfctnNwknd", nfctnNwknd, "demandScrtKindCode", demandScrtKindCode, "nfcDmndMchtId", nfcDmndMchtId, "suprtMchtId", suprtMchtId, "trProdInfo", trProdInfo, "demandNfctnBalAmt", demandNfctnBalAmt, "prdcFxtrVal", prdcFxtrVal, "demandTime", demandTime, "nfcDmndBalAmt", nfcDmndBalAmt, "dpmtpServcYn", dpmtpServcYn, "demandBalBfrrAccntNo", demandBalBfrrAccntNo, "demandNfctnNo", demandNfctnNo, "sttlNo", sttlNo, "snglsnEntpno", snglsnEntpno, "demandNfctnSnglsnEntpno", demandNfctnSnglsnEntpno, "nfctnBalConBfrrDt", nfctnBalConBfrrDt);
        return data(response);
    }

    /**
     * Two fields; returns the data object.
     */
    public JSONObject requestRejectGift(String zalbenixUID, String cardNo) throws ZalbenixException, NetworkException {
        JSONObject response = send("requestRejectGift", "zalbenixUID", zalbenixUID, "cardNo", cardNo);
        return data(response);
    }

    /**
     * Five ints sent as decimal text plus four strings; returns the data object.
     */
    public JSONObject requestSendGiftFail(String cardNumber, int sendAmount, int arg2, int sendAmount3, String arg4, int balPoint, int balEp, String entranceCode, String conversionCode) throws ZalbenixException, NetworkException {
        JSONObject response = send("requestSendGiftFail", "cardNumber", cardNumber, "sendAmount", String.valueOf(sendAmount), "arg2", String.valueOf(arg2), "sendAmount3", String.valueOf(sendAmount3), "arg4", arg4, "balPoint", String.valueOf(balPoint), "balEp", String.valueOf(balEp), "entranceCode", entranceCode, "conversionCode", conversionCode);
        return data(response);
    }

    /**
     * Four fields; returns the data object.
     */
    public JSONObject requestSignupInZalbenix2(String gubunCode, String birthdate, String name, String arg3) throws ZalbenixException, NetworkException {
        JSONObject response = send("requestSignupInZalbenix2", "gubunCode", gubunCode, "birthdate", birthdate, "name", name, "arg3", arg3);
        return data(response);
    }

    /**
     * Four fields under the unnumbered signup path; returns the data object.
     */
    public JSONObject requestSignupInZalbenix(String kindCode, String paramSBIRTHDT, String paramSGRDCD, String arg3) throws ZalbenixException, NetworkException {
        JSONObject response = send("requestSignupInZalbenix", "kindCode", kindCode, "paramSBIRTHDT", paramSBIRTHDT, "paramSGRDCD", paramSGRDCD, "arg3", arg3);
        return data(response);
    }

    /**
     * Bare request that returns the data object, whereas
     * transPlaterequestTransportationJsonInZalbenix returns text.
     */
    public JSONObject requestTransportationJson() throws ZalbenixException, NetworkException {
        JSONObject response = send("requestTransportationJson");
        return data(response);
    }

    /**
     * Two fields; returns the data object.
     */
    public JSONObject resetPostPaidAmt(String paidDatetime, String paidAmt) throws ZalbenixException, NetworkException {
        JSONObject response = send("resetPostPaidAmt", "paidDatetime", paidDatetime, "paidAmt", paidAmt);
        return data(response);
    }

    /**
     * Three strings; a null message is sent as "".
     */
    public JSONObject sendAppLog(String gubun, String resultCode, String msg) throws ZalbenixException, NetworkException {
        JSONObject response = send("sendAppLog", "gubun", gubun, "resultCode", resultCode, "msg", msg);
        return data(response);
    }

    /**
     * The exception goes out as its toString text in field "e", or as "null" when e is null.
     */
    public JSONObject sendAppLog(String gubun, ZalbenixException e) throws ZalbenixException, NetworkException {
        JSONObject response = send("sendAppLog", "gubun", gubun, "e", String.valueOf(e));
        return data(response);
    }

    /**
     * Four positional fields, sharing the path with the five-field overload; returns text.
     */
    public String sendUserInfo(String arg0, String arg1, String arg2, String arg3) throws ZalbenixException, NetworkException {
        JSONObject response = send("sendUserInfo", "arg0", arg0, "arg1", arg1, "arg2", arg2, "arg3", arg3);
        return text(response);
    }

    /**
     * Five fields; returns text.
     */
    public String sendUserInfo(String userId, String arg1, String checkUserTel, String arg3, String arg4) throws ZalbenixException, NetworkException {
        JSONObject response = send("sendUserInfo", "userId", userId, "arg1", arg1, "checkUserTel", checkUserTel, "arg3", arg3, "arg4", arg4);
        return text(response);
    }

    /**
     * Five fields; returns the data object.
     */
    public JSONObject setAutoChargeReleaseInZalbenix(String custSe, String fnncCd, String autoChargeMchtNo, String autoChargeCardKey, String autoCha) throws ZalbenixException, NetworkException {
        JSONObject response = send("setAutoChargeReleaseInZalbenix", "custSe", custSe, "fnncCd", fnncCd, "autoChargeMchtNo", autoChargeMchtNo, "autoChargeCardKey", autoChargeCardKey, "autoCha", autoCha);
        return data(response);
    }

    /**
     * Fourteen fields, card details included, forwarded unchanged; returns the data object.
     */
    public JSONObject setAutoFillCardRegisterInZalbenix(String cardNo, String cardValid, String cardBirthday, String cardPassword, String cardKind, String arg5, String arg6, String arg7, String arg8, String arg9, String arg10, String arg11, String arg12, String arg13) throws ZalbenixException, NetworkException {
        JSONObject response = send("setAutoFillCardRegisterInZalbenix", "cardNo", cardNo, "cardValid", cardValid, "cardBirthday", cardBirthday, "cardPassword", cardPassword, "cardKind", cardKind, "arg5", arg5, "arg6", arg6, "arg7", arg7, "arg8", arg8, "arg9", arg9, "arg10", arg10, "arg11", arg11, "arg12", arg12, "arg13", arg13);
        return data(response);
    }

    /**
     * Three int amounts sent as decimal text plus five strings; returns the data object.
     */
    public JSONObject setBankTransferAuthAndComplete(int chargeAmount, int chargeFee, int totalAmount, String arg3, String pinno, String arg5, String chargMobTrNo, String arg7) throws ZalbenixException, NetworkException {
        JSONObject response = send("setBankTransferAuthAndComplete", "chargeAmount", String.valueOf(chargeAmount), "chargeFee", String.valueOf(chargeFee), "totalAmount", String.valueOf(totalAmount), "arg3", arg3, "pinno", pinno, "arg5", arg5, "chargMobTrNo", chargMobTrNo, "arg7", arg7);
        return data(response);
    }

    /**
     * Six fields; returns the data object.
     */
    public JSONObject setChangeMainCard(String zalbenixRNo, String cardKey, String cardSeq, String chargeAuto, String resveCshbChg, String coscYn) throws ZalbenixException, NetworkException {
        JSONObject response = send("setChangeMainCard", "zalbenixRNo", zalbenixRNo, "cardKey", cardKey, "cardSeq", cardSeq, "chargeAuto", chargeAuto, "resveCshbChg", resveCshbChg, "coscYn", coscYn);
        return data(response);
    }

    /**
     * Thirteen fields. The rspCd argument is only a body field and is unrelated to the reply's
     * rspCd check.
     */
    public JSONObject setChargeBankWithIncheon(int chargeAmt, int feeAmt, int paymentAmt, String arg3, String keyNumber, String payTypeCode, String trAprno, String mobTrNo, String rspCd, String bankYn, String arg10, String arg11, String arg12) throws ZalbenixException, NetworkException {
        JSONObject response = send("setChargeBankWithIncheon", "chargeAmt", String.valueOf(chargeAmt), "feeAmt", String.valueOf(feeAmt), "paymentAmt", String.valueOf(paymentAmt), "arg3", arg3, "keyNumber", keyNumber, "payTypeCode", payTypeCode, "trAprno", trAprno, "mobTrNo", mobTrNo, "rspCd", rspCd, "bankYn", bankYn, "arg10", arg10, "arg11", arg11, "arg12", arg12);
        return data(response);
    }

    /**
     * Five fields; returns the data object.
     */
    public JSONObject setChargeBankWithSettle1(String arg0, String arg1, String arg2, String accountNo, String mobChargTrKndCd) throws ZalbenixException, NetworkException {
        JSONObject response = send("setChargeBankWithSettle1", "arg0", arg0, "arg1", arg1, "arg2", arg2, "accountNo", accountNo, "mobChargTrKndCd", mobChargTrKndCd);
        return data(response);
    }

    /**
     * Sixteen fields, three ints among them sent as decimal text; returns the data object.
     */
    public JSONObject setChargeBankWithSettle2(String memberId, int chargeAmount, int chargeBaseAmount, int arg3, String arg4, String rpsCardNo, String moveRpsFlag, String cmprgTrAprno, String chargMobTrNo, String rspCd, String arg10, String stplAgFlgVl, String arg12, String arg13, String arg14, String tmoneyDealsRegNo) throws ZalbenixException, NetworkException {
        JSONObject response = send("setChargeBankWithSettle2", "memberId", memberId, "chargeAmount", String.valueOf(chargeAmount), "chargeBaseAmount", String.valueOf(chargeBaseAmount), "arg3", String.valueOf(arg3), "arg4", arg4, "rpsCardNo", rpsCardNo, "moveRpsFlag", moveRpsFlag, "cmprgTrAprno", cmprgTrAprno, "chargMobTrNo", chargMobTrNo, "rspCd", rspCd, "arg10", arg10, "stplAgFlgVl", stplAgFlgVl, "arg12", arg12, "arg13", arg13, "arg14", arg14, "tmoneyDealsRegNo", tmoneyDealsRegNo);
        return data(response);
    }

    /**
     * isSpecialCode goes out as "true" or "false"; returns the data object.
     */
    public JSONObject setChargeByAutoManaulFill(String arg0, String arg1, String paramMCHTTRTIME, String arg3, String arg4, String arg5, String arg6, String arg7, boolean isSpecialCode) throws ZalbenixException, NetworkException {
        JSONObject response = send("setChargeByAutoManaulFill", "arg0", arg0, "arg1", arg1, "paramMCHTTRTIME", paramMCHTTRTIME, "arg3", arg3, "arg4", arg4, "arg5", arg5, "arg6", arg6, "arg7", arg7, "isSpecialCode", String.valueOf(isSpecialCode));
        return data(response);
    }

    /**
     * Seven fields; returns the data object.
     */
    public JSONObject setChargeCardWithSettle1(String arg0, String arg1, String arg2, String phoneNumber, String stlmInstcd, String autochg, String chargingAuthCode) throws ZalbenixException, NetworkException {
        JSONObject response = send("setChargeCardWithSettle1", "arg0", arg0, "arg1", arg1, "arg2", arg2, "phoneNumber", phoneNumber, "stlmInstcd", stlmInstcd, "autochg", autochg, "chargingAuthCode", chargingAuthCode);
        return data(response);
    }

    /**
     * Nine fields, three ints among them sent as text; returns the data object.
     */
    public JSONObject setChargeCardWithSettle2(String zalbenixId, int amount, int feeTotal, int amount3, String arg4, String noticeInfo, String chargMobTrNo, String adjustCode, String expirationTerm) throws ZalbenixException, NetworkException {
        JSONObject response = send("setChargeCardWithSettle2", "zalbenixId", zalbenixId, "amount", String.valueOf(amount), "feeTotal", String.valueOf(feeTotal), "amount3", String.valueOf(amount3), "arg4", arg4, "noticeInfo", noticeInfo, "chargMobTrNo", chargMobTrNo, "adjustCode", adjustCode, "expirationTerm", expirationTerm);
        return data(response);
    }

    /**
     * Thirteen fields, card data as given strings; returns text.
     */
    public String setChargeEasyPaymentCreditCard(int amount, int fee, int arg2, String cardNumber, String cardExpire, String keyNumber, String cardCode, String birthDay, String cardPasswd, String arg9, String phoneNumber, String arg11, String pinno) throws ZalbenixException, NetworkException {
        JSONObject response = send("setChargeEasyPaymentCreditCard", "amount", String.valueOf(amount), "fee", String.valueOf(fee), "arg2", String.valueOf(arg2), "cardNumber", cardNumber, "cardExpire", cardExpire, "keyNumber", keyNumber, "cardCode", cardCode, "birthDay", birthDay, "cardPasswd", cardPasswd, "arg9", arg9, "phoneNumber", phoneNumber, "arg11", arg11, "pinno", pinno);
        return text(response);
    }

    /**
     * chargSttAmt goes out as decimal text; returns the data object.
     */
    public JSONObject setChargeIncheonCancel(String chargMobTrNo, int chargSttAmt, String pinno, String zalbenixCardNo, String appType, String mobileTranNo, String trRmrkCntn) throws ZalbenixException, NetworkException {
        JSONObject response = send("setChargeIncheonCancel", "chargMobTrNo", chargMobTrNo, "chargSttAmt", String.valueOf(chargSttAmt), "pinno", pinno, "zalbenixCardNo", zalbenixCardNo, "appType", appType, "mobileTranNo", mobileTranNo, "trRmrkCntn", trRmrkCntn);
        return data(response);
    }

    /**
     * Seven fields; returns text.
     */
    public String setChargeLostCardBlRequest(String prepayCardNo, String cstmName, String cstmBirth, String postCardRptYn, String dstinAddr, String dstinZnnm, String chgRsonCd) throws ZalbenixException, NetworkException {
        JSONObject response = send("setChargeLostCardBlRequest", "prepayCardNo", prepayCardNo, "cstmName", cstmName, "cstmBirth", cstmBirth, "postCardRptYn", postCardRptYn, "dstinAddr", dstinAddr, "dstinZnnm", dstinZnnm, "chgRsonCd", chgRsonCd);
        return text(response);
    }

    /**
     * One field; returns the data object.
     */
    public JSONObject setChargeLostCardRequestInfo(String prepayCardNo) throws ZalbenixException, NetworkException {
        JSONObject response = send("setChargeLostCardRequestInfo", "prepayCardNo", prepayCardNo);
        return data(response);
    }

    /**
     * Six fields; returns the data object.
     */
    public JSONObject setChargePaymentBankTransfer(int chargeAmount, int chargeFee, int totalAmount, String arg3, String arg4, String bankCode) throws ZalbenixException, NetworkException {
        JSONObject response = send("setChargePaymentBankTransfer", "chargeAmount", String.valueOf(chargeAmount), "chargeFee", String.valueOf(chargeFee), "totalAmount", String.valueOf(totalAmount), "arg3", arg3, "arg4", arg4, "bankCode", bankCode);
        return data(response);
    }

    /**
     * Twenty fields, five ints among them sent as decimal text; returns text.
     */
    public String setChargePaymentCreditCardPG(int chrgMny, int feeMny, int arg2, String arg3, String arg4, String mchtNo, String mchtKey, String arg7, int chrgMny8, int thdMny, String cardSaveCode, String cardNo, String cardPassword, String cardValid, String cardBirthday, String arg15, String tradeNo, String arg17, String arg18, String pgMchtNo) throws ZalbenixException, NetworkException {
        JSONObject response = send("setChargePaymentCreditCardPG", "chrgMny", String.valueOf(chrgMny), "feeMny", String.valueOf(feeMny), "arg2", String.valueOf(arg2), "arg3", arg3, "arg4", arg4, "mchtNo", mchtNo, "mchtKey", mchtKey, "arg7", arg7, "chrgMny8", String.valueOf(chrgMny8), "thdMny", String.valueOf(thdMny), "cardSaveCode", cardSaveCode, "cardNo", cardNo, "cardPassword", cardPassword, "cardValid", cardValid, "cardBirthday", cardBirthday, "arg15", arg15, "tradeNo", tradeNo, "arg17", arg17, "arg18", arg18, "pgMchtNo", pgMchtNo);
        return text(response);
    }

    /**
     * Twenty-three fields, five of them ints; returns text.
     */
    public String setChargePaymentCreditCardPartners(int payAmt, int taxAmt, int arg2, String arg3, String arg4, String type, String arg6, String cardCode, int payAmt8, int chargeAmt, String chgStepYn, String cardNo, String encEci, String cardBirthday, String encCardNumber, String encCavv, String encXid, String cardKind, String cardKey, String pubNum, String tradeNo, String arg21, String arg22) throws ZalbenixException, NetworkException {
        JSONObject response = send("setChargePaymentCreditCardPartners", "payAmt", String.valueOf(payAmt), "taxAmt", String.valueOf(taxAmt), "arg2", String.valueOf(arg2), "arg3", arg3, "arg4", arg4, "type", type, "arg6", arg6, "cardCode", cardCode, "payAmt8", String.valueOf(payAmt8), "chargeAmt", String.valueOf(chargeAmt), "chgStepYn", chgStepYn, "cardNo", cardNo, "encEci", encEci, "cardBirthday", cardBirthday, "encCardNumber", encCardNumber, "encCavv", encCavv, "encXid", encXid, "cardKind", cardKind, "cardKey", cardKey, "pubNum", pubNum, "tradeNo", tradeNo, "arg21", arg21, "arg22", arg22);
        return text(response);
    }

    /**
     * Twenty-four fields, four of them ints; returns text.
     */
    public String setChargePaymentNiceVAN(int chrgMny, int feeMny, int arg2, String arg3, String arg4, String mchtNo, String arg6, String arg7, int arg8, int arg9, String cardNo, String cardValid, String cardBirthday, String cardPassword, String arg14, String arg15, String cardKind, String arg17, String pgMchtNo, String arg19, String arg20, String mchtKey, String tradeNo, String cardSaveCode) throws ZalbenixException, NetworkException {
        JSONObject response = send("setChargePaymentNiceVAN", "chrgMny", String.valueOf(chrgMny), "feeMny", String.valueOf(feeMny), "arg2", String.valueOf(arg2), "arg3", arg3, "arg4", arg4, "mchtNo", mchtNo, "arg6", arg6, "arg7", arg7, "arg8", String.valueOf(arg8), "arg9", String.valueOf(arg9), "cardNo", cardNo, "cardValid", cardValid, "cardBirthday", cardBirthday, "cardPassword", cardPassword, "arg14", arg14, "arg15", arg15, "cardKind", cardKind, "arg17", arg17, "pgMchtNo", pgMchtNo, "arg19", arg19, "arg20", arg20, "mchtKey", mchtKey, "tradeNo", tradeNo, "cardSaveCode", cardSaveCode);
        return text(response);
    }

    /**
     * Seventeen fields, five of them ints; returns text.
     */
    public String setChargePaymentPhonebill(int amount, int bonus, int arg2, String arg3, String arg4, String paymentParam, String arg6, int amount7, int point, String arg9, String arg10, String arg11, String arg12, String arg13, String convertedParam, String arg15, String arg16) throws ZalbenixException, NetworkException {
        JSONObject response = send("setChargePaymentPhonebill", "amount", String.valueOf(amount), "bonus", String.valueOf(bonus), "arg2", String.valueOf(arg2), "arg3", arg3, "arg4", arg4, "paymentParam", paymentParam, "arg6", arg6, "amount7", String.valueOf(amount7), "point", String.valueOf(point), "arg9", arg9, "arg10", arg10, "arg11", arg11, "arg12", arg12, "arg13", arg13, "convertedParam", convertedParam, "arg15", arg15, "arg16", arg16);
        return text(response);
    }

    /**
     * Fourteen fields; returns the data object.
     */
    public JSONObject setChargePaymentWithBanking(String cshbCrdno, int chargeAmt, int feeAmt, int arg3, String arg4, String arg5, String keyNumber, String partnerCode, String bankCode, String accountNumber, String ownerName, String birthday, String requestTime, String arg13) throws ZalbenixException, NetworkException {
        JSONObject response = send("setChargePaymentWithBanking", "cshbCrdno", cshbCrdno, "chargeAmt", String.valueOf(chargeAmt), "feeAmt", String.valueOf(feeAmt), "arg3", String.valueOf(arg3), "arg4", arg4, "arg5", arg5, "keyNumber", keyNumber, "partnerCode", partnerCode, "bankCode", bankCode, "accountNumber", accountNumber, "ownerName", ownerName, "birthday", birthday, "requestTime", requestTime, "arg13", arg13);
        return data(response);
    }

    /**
     * Seventeen fields, three of them ints; returns the data object.
     */
    public JSONObject setChargePaymentWithPoint(String plateChargeAmtSam, int chargeAmt, int pointAmt, int arg3, String arg4, String arg5, String hyphenKey, String arg7, String chargMobTrKndCd, String chargMobPrtnNo, String stipVal, String cardNum, String installmentMonth, String arg13, String arg14, String arg15, String hyphenInfo) throws ZalbenixException, NetworkException {
        JSONObject response = send("setChargePaymentWithPoint", "plateChargeAmtSam", plateChargeAmtSam, "chargeAmt", String.valueOf(chargeAmt), "pointAmt", String.valueOf(pointAmt), "arg3", String.valueOf(arg3), "arg4", arg4, "arg5", arg5, "hyphenKey", hyphenKey, "arg7", arg7, "chargMobTrKndCd", chargMobTrKndCd, "chargMobPrtnNo", chargMobPrtnNo, "stipVal", stipVal, "cardNum", cardNum, "installmentMonth", installmentMonth, "arg13", arg13, "arg14", arg14, "arg15", arg15, "hyphenInfo", hyphenInfo);
        return data(response);
    }

    /**
     * Six fields; returns the data object.
     */
    public JSONObject setChargePhoneWithSettle1(String arg0, String arg1, String arg2, String phoneNumber, String authNo, String mobChargTrKndCd) throws ZalbenixException, NetworkException {
        JSONObject response = send("setChargePhoneWithSettle1", "arg0", arg0, "arg1", arg1, "arg2", arg2, "phoneNumber", phoneNumber, "authNo", authNo, "mobChargTrKndCd", mobChargTrKndCd);
        return data(response);
    }

    /**
     * The six fields of setChargeIncheonCancel without trRmrkCntn, under its own path.
     */
    public JSONObject setChargePrepaidCancel(String chargMobTrNo, int chargSttAmt, String pinno, String zalbenixCardNo, String appType, String mobileTranNo) throws ZalbenixException, NetworkException {
        JSONObject response = send("setChargePrepaidCancel", "chargMobTrNo", chargMobTrNo, "chargSttAmt", String.valueOf(chargSttAmt), "pinno", pinno, "zalbenixCardNo", zalbenixCardNo, "appType", appType, "mobileTranNo", mobileTranNo);
        return data(response);
    }

    /**
     * One field; returns the data object.
     */
    public JSONObject setChargeRequestBlCancel(String baropay) throws ZalbenixException, NetworkException {
        JSONObject response = send("setChargeRequestBlCancel", "baropay", baropay);
        return data(response);
    }

    /**
     * Two fields; returns the data object.
     */
    public JSONObject setChargeRequestRegBl(String zalbenixCardNo, String baropay) throws ZalbenixException, NetworkException {
        JSONObject response = send("setChargeRequestRegBl", "zalbenixCardNo", zalbenixCardNo, "baropay", baropay);
        return data(response);
    }

    /**
     * Eight fields; returns the data object.
     */
    public JSONObject setChargeTopUpSimple1(String cshbCrdno, String arg1, String arg2, String arg3, String merchantNo, String stcoKeyVl, String mobChargTrKndCd, String brdprid) throws ZalbenixException, NetworkException {
        JSONObject response = send("setChargeTopUpSimple1", "cshbCrdno", cshbCrdno, "arg1", arg1, "arg2", arg2, "arg3", arg3, "merchantNo", merchantNo, "stcoKeyVl", stcoKeyVl, "mobChargTrKndCd", mobChargTrKndCd, "brdprid", brdprid);
        return data(response);
    }

    /**
     * Nine fields, three ints among them sent as text; returns the data object.
     */
    public JSONObject setChargeTopUpSimple2(String mbrId, int payAmount, int chargeBaseAmount, int arg3, String arg4, String rpsCardNo, String chargMobTrNo, String emonPayId, String reqTxnSqno) throws ZalbenixException, NetworkException {
        JSONObject response = send("setChargeTopUpSimple2", "mbrId", mbrId, "payAmount", String.valueOf(payAmount), "chargeBaseAmount", String.valueOf(chargeBaseAmount), "arg3", String.valueOf(arg3), "arg4", arg4, "rpsCardNo", rpsCardNo, "chargMobTrNo", chargMobTrNo, "emonPayId", emonPayId, "reqTxnSqno", reqTxnSqno);
        return data(response);
    }

    /**
     * Thirty-two fields, the largest request here, all passed through send's pairing; returns the
     * data object.
     */
    public JSONObject setChargeWithIncheon(String cshbCrdno, String arg1, String arg2, String kindCode, String arg4, String arg5, String arg6, String arg7, String arg8, String arg9, String arg10, String custKey, String mobChargTrKndCd, String stcoKeyVl, String arg14, String arg15, String optionCode, String arg17, String arg18, String arg19, String arg20, String arg21, String arg22, String arg23, String arg24, String arg25, String arg26, String arg27, String arg28, String extraCode, String extraNo, String extraName) throws ZalbenixException, NetworkException {
        JSONObject response = send("setChargeWithIncheon", "cshbCrdno", cshbCrdno, "arg1", arg1, "arg2", arg2, "kindCode", kindCode, "arg4", arg4, "arg5", arg5, "arg6", arg6, "arg7", arg7, "arg8", arg8, "arg9", arg9, "arg10", arg10, "custKey", custKey, "mobChargTrKndCd", mobChargTrKndCd, "stcoKeyVl", stcoKeyVl, "arg14", arg14, "arg15", arg15, "optionCode", optionCode, "arg17", arg17, "arg18", arg18, "arg19", arg19, "arg20", arg20, "arg21", arg21, "arg22", arg22, "arg23", arg23, "arg24", arg24, "arg25", arg25, "arg26", arg26, "arg27", arg27, "arg28", arg28, "extraCode", extraCode, "extraNo", extraNo, "extraName", extraName);
        return data(response);
    }

    /**
     * Nine fields; returns the data object.
     */
    public JSONObject setChargeWithPayLetter1(String arg0, String arg1, String arg2, String arg3, String arg4, String zalbenixCardNo, String mobile_kind, String arg7, String payLetterpayLetter) throws ZalbenixException, NetworkException {
        JSONObject response = send("setChargeWithPayLetter1", "arg0", arg0, "arg1", arg1, "arg2", arg2, "arg3", arg3, "arg4", arg4, "zalbenixCardNo", zalbenixCardNo, "mobile_kind", mobile_kind, "arg7", arg7, "payLetterpayLetter", payLetterpayLetter);
        return data(response);
    }

    /**
     * Twenty-four fields, three of them ints; returns the data object.
     */
    public JSONObject setChargeWithPayLetter2(String mbrId, String chargMobTrNo, int chargeAmount, int chargeBaseAmount, int arg4, String arg5, String arg6, String cmprgRspCd, String cmprgRspMsg, String cmprgOrdrNo, String cmprgTrAprno, String autoSttCtfctKeyVl, String mpCashAmount, String nowCashAmount, String rpsCardNo, String arg15, String arg16, String arg17, String fsPymMnsCd, String fsId, String arg20, String arg21, String arg22, String payTypeNo) throws ZalbenixException, NetworkException {
        JSONObject response = send("setChargeWithPayLetter2", "mbrId", mbrId, "chargMobTrNo", chargMobTrNo, "chargeAmount", String.valueOf(chargeAmount), "chargeBaseAmount", String.valueOf(chargeBaseAmount), "arg4", String.valueOf(arg4), "arg5", arg5, "arg6", arg6, "cmprgRspCd", cmprgRspCd, "cmprgRspMsg", cmprgRspMsg, "cmprgOrdrNo", cmprgOrdrNo, "cmprgTrAprno", cmprgTrAprno, "autoSttCtfctKeyVl", autoSttCtfctKeyVl, "mpCashAmount", mpCashAmount, "nowCashAmount", nowCashAmount, "rpsCardNo", rpsCardNo, "arg15", arg15, "arg16", arg16, "arg17", arg17, "fsPymMnsCd", fsPymMnsCd, "fsId", fsId, "arg20", arg20, "arg21", arg21, "arg22", arg22, "payTypeNo", payTypeNo);
        return data(response);
    }

    /**
     * Twenty-one fields; returns the data object.
     */
    public JSONObject setEasyPaymentCardRegist(String zalbenixCardNo, String cbMchtCustId, String acctno, String acctautday, String acctautyn, String wndrprid, String jibnhscd, String emdid, String id, String gagnaprid, String hhhacct, String bankcrypd, String bankid, String cardnm, String crdnpassno, String rilbrtadd, String rilgrdno, String rllograd, String zipnup, String gagnaid, String arg20) throws ZalbenixException, NetworkException {
        JSONObject response = send("setEasyPaymentCardRegist", "zalbenixCardNo", zalbenixCardNo, "cbMchtCustId", cbMchtCustId, "acctno", acctno, "acctautday", acctautday, "acctautyn", acctautyn, "wndrprid", wndrprid, "jibnhscd", jibnhscd, "emdid", emdid, "id", id, "gagnaprid", gagnaprid, "hhhacct", hhhacct, "bankcrypd", bankcrypd, "bankid", bankid, "cardnm", cardnm, "crdnpassno", crdnpassno, "rilbrtadd", rilbrtadd, "rilgrdno", rilgrdno, "rllograd", rllograd, "zipnup", zipnup, "gagnaid", gagnaid, "arg20", arg20);
        return data(response);
    }

    /**
     * Seventeen fields; returns text.
     */
    public String setIntgPersonalProvision(String memberId, String memberName, String agreement, String arg3, String arg4, String arg5, String arg6, String arg7, String mchtNo, String arg9, String arg10, String arg11, String arg12, String arg13, String arg14, String arg15, String arg16) throws ZalbenixException, NetworkException {
        JSONObject response = send("setIntgPersonalProvision", "memberId", memberId, "memberName", memberName, "agreement", agreement, "arg3", arg3, "arg4", arg4, "arg5", arg5, "arg6", arg6, "arg7", arg7, "mchtNo", mchtNo, "arg9", arg9, "arg10", arg10, "arg11", arg11, "arg12", arg12, "arg13", arg13, "arg14", arg14, "arg15", arg15, "arg16", arg16);
        return text(response);
    }

    /**
     * Nineteen fields, personal details as given; returns the data object.
     */
    public JSONObject setLpointJoin(String mbrNm, String birthday, String gender, String phoneNumber, String email, String arg5, String arg6, String password, String arg8, String arg9, String arg10, String postCode, String arg12, String address, String addressDetail, String ciValue, String diValue, String arg17, String arg18) throws ZalbenixException, NetworkException {
        JSONObject response = send("setLpointJoin", "mbrNm", mbrNm, "birthday", birthday, "gender", gender, "phoneNumber", phoneNumber, "email", email, "arg5", arg5, "arg6", arg6, "password", password, "arg8", arg8, "arg9", arg9, "arg10", arg10, "postCode", postCode, "arg12", arg12, "address", address, "addressDetail", addressDetail, "ciValue", ciValue, "diValue", diValue, "arg17", arg17, "arg18", arg18);
        return data(response);
    }

    /**
     * Twenty fields, five ints among them sent as decimal text; returns the data object.
     */
    public JSONObject setMobiliancePhoneBillDbUpdate(int chargeAmount, int possibleAmount, int possible_charge_price, String mchtid, String svcid, String resultcd, String resultmsg, String linkkey, String mobilid, String userKey, String arg10, String cardNumber, String arg12, int chargeAmount13, int pointAmount, String agreecode, String arg16, String arg17, String arg18, String arg19) throws ZalbenixException, NetworkException {
        JSONObject response = send("setMobiliancePhoneBillDbUpdate", "chargeAmount", String.valueOf(chargeAmount), "possibleAmount", String.valueOf(possibleAmount), "possible_charge_price", String.valueOf(possible_charge_price), "mchtid", mchtid, "svcid", svcid, "resultcd", resultcd, "resultmsg", resultmsg, "linkkey", linkkey, "mobilid", mobilid, "userKey", userKey, "arg10", arg10, "cardNumber", cardNumber, "arg12", arg12, "chargeAmount13", String.valueOf(chargeAmount13), "pointAmount", String.valueOf(pointAmount), "agreecode", agreecode, "arg16", arg16, "arg17", arg17, "arg18", arg18, "arg19", arg19);
        return data(response);
    }

    /**
     * Two positional fields; returns the data object.
     */
    public JSONObject setOwnership(String arg0, String arg1) throws ZalbenixException, NetworkException {
        JSONObject response = send("setOwnership", "arg0", arg0, "arg1", arg1);
        return data(response);
    }

    /**
     * Two fields; returns the data object.
     */
    public JSONObject setParentAgreement(String cardRegisterNo, String parentType) throws ZalbenixException, NetworkException {
        JSONObject response = send("setParentAgreement", "cardRegisterNo", cardRegisterNo, "parentType", parentType);
        return data(response);
    }

    /**
     * Five fields, including both passwords and the flag as strings; returns the data object.
     */
    public JSONObject setPasswordChange(String zalbenixCardNo, String cbMchtCustId, String old_pwd, String new_pwd, String clear_oldpwd_flag) throws ZalbenixException, NetworkException {
        JSONObject response = send("setPasswordChange", "zalbenixCardNo", zalbenixCardNo, "cbMchtCustId", cbMchtCustId, "old_pwd", old_pwd, "new_pwd", new_pwd, "clear_oldpwd_flag", clear_oldpwd_flag);
        return data(response);
    }

    /**
     * Eight fields, three of them ints; returns text.
     */
    public String setPhonebillPaymentAuth(int chargeAmount, int possibleAmount, int possible_charge_price, String arg3, String arg4, String arg5, String arg6, String linkkey) throws ZalbenixException, NetworkException {
        JSONObject response = send("setPhonebillPaymentAuth", "chargeAmount", String.valueOf(chargeAmount), "possibleAmount", String.valueOf(possibleAmount), "possible_charge_price", String.valueOf(possible_charge_price), "arg3", arg3, "arg4", arg4, "arg5", arg5, "arg6", arg6, "linkkey", linkkey);
        return text(response);
    }

    /**
     * Seven fields; returns the data object.
     */
    public JSONObject setPlateChargeBankWithSettle1(String cshbCrdno, String account, String arg2, String arg3, String arg4, String kindCode, String mobChargTrKndCd) throws ZalbenixException, NetworkException {
        JSONObject response = send("setPlateChargeBankWithSettle1", "cshbCrdno", cshbCrdno, "account", account, "arg2", arg2, "arg3", arg3, "arg4", arg4, "kindCode", kindCode, "mobChargTrKndCd", mobChargTrKndCd);
        return data(response);
    }

    /**
     * Nine fields; returns the data object.
     */
    public JSONObject setPlateChargeCardWithSettle1(String cbCardNo, String cardPwd, String arg2, String arg3, String arg4, String kind_code, String dexp_cmpcode, String option2, String tid) throws ZalbenixException, NetworkException {
        JSONObject response = send("setPlateChargeCardWithSettle1", "cbCardNo", cbCardNo, "cardPwd", cardPwd, "arg2", arg2, "arg3", arg3, "arg4", arg4, "kind_code", kind_code, "dexp_cmpcode", dexp_cmpcode, "option2", option2, "tid", tid);
        return data(response);
    }

    /**
     * Eight fields; returns the data object.
     */
    public JSONObject setPlateChargePhoneWithSettle1(String mobChargTrKndCd, String mangPwd, String arg2, String arg3, String arg4, String plateChargAmtSam, String tccMobDvCd, String phoneRequestUrl) throws ZalbenixException, NetworkException {
        JSONObject response = send("setPlateChargePhoneWithSettle1", "mobChargTrKndCd", mobChargTrKndCd, "mangPwd", mangPwd, "arg2", arg2, "arg3", arg3, "arg4", arg4, "plateChargAmtSam", plateChargAmtSam, "tccMobDvCd", tccMobDvCd, "phoneRequestUrl", phoneRequestUrl);
        return data(response);
    }

    /**
     * Eight fields, two of them ints; returns the data object.
     */
    public JSONObject setPlateChargePromotionCoupon(String prmotionAmtSam, int chargeUsePoint, int realChargeAmt, String arg3, String affilKey, String dpmOfrId, String dpmTcketClssNo, String scrapUseYn) throws ZalbenixException, NetworkException {
        JSONObject response = send("setPlateChargePromotionCoupon", "prmotionAmtSam", prmotionAmtSam, "chargeUsePoint", String.valueOf(chargeUsePoint), "realChargeAmt", String.valueOf(realChargeAmt), "arg3", arg3, "affilKey", affilKey, "dpmOfrId", dpmOfrId, "dpmTcketClssNo", dpmTcketClssNo, "scrapUseYn", scrapUseYn);
        return data(response);
    }

    /**
     * Eleven fields, the fee as a string; returns the data object.
     */
    public JSONObject setPlateChargeWithPayLetter1(String cshbCrdno, String m2plPn, String arg2, String arg3, String arg4, String chargeFee, String authCertifyKey, String chargMobMerTrNo, String chargMobTrKndCd, String arg9, String stcoKeyVl) throws ZalbenixException, NetworkException {
        JSONObject response = send("setPlateChargeWithPayLetter1", "cshbCrdno", cshbCrdno, "m2plPn", m2plPn, "arg2", arg2, "arg3", arg3, "arg4", arg4, "chargeFee", chargeFee, "authCertifyKey", authCertifyKey, "chargMobMerTrNo", chargMobMerTrNo, "chargMobTrKndCd", chargMobTrKndCd, "arg9", arg9, "stcoKeyVl", stcoKeyVl);
        return data(response);
    }

    /**
     * Ten fields, three of them ints; returns the data object.
     */
    public JSONObject setPlateDepositBalanceCharge(String orgSeriNo, int chargeAmt, int pointAmt, int arg3, String payMeansSamCd, String encSiteKey, String branchKey, String primaryKey, String arg8, String chargTrKndCd) throws ZalbenixException, NetworkException {
        JSONObject response = send("setPlateDepositBalanceCharge", "orgSeriNo", orgSeriNo, "chargeAmt", String.valueOf(chargeAmt), "pointAmt", String.valueOf(pointAmt), "arg3", String.valueOf(arg3), "payMeansSamCd", payMeansSamCd, "encSiteKey", encSiteKey, "branchKey", branchKey, "primaryKey", primaryKey, "arg8", arg8, "chargTrKndCd", chargTrKndCd);
        return data(response);
    }

    /**
     * One positional field; returns text.
     */
    public String setPlateEmlRegister(String arg0) throws ZalbenixException, NetworkException {
        JSONObject response = send("setPlateEmlRegister", "arg0", arg0);
        return text(response);
    }

    /**
     * Nine fields; returns the data object.
     */
    public JSONObject setPlateForeignUserChangeInfo(String zalbenixCardno, String regiSsno, String arg2, String arg3, String cardPwd, String username, String affnCd, String handphone, String medCrdno) throws ZalbenixException, NetworkException {
        JSONObject response = send("setPlateForeignUserChangeInfo", "zalbenixCardno", zalbenixCardno, "regiSsno", regiSsno, "arg2", arg2, "arg3", arg3, "cardPwd", cardPwd, "username", username, "affnCd", affnCd, "handphone", handphone, "medCrdno", medCrdno);
        return data(response);
    }

    /**
     * The array is sent as its JSON text, or "null" when it is null; returns text.
     */
    public String setPlateMainCardListChg(JSONArray jsonArray) throws ZalbenixException, NetworkException {
        JSONObject response = send("setPlateMainCardListChg", "jsonArray", String.valueOf(jsonArray));
        return text(response);
    }

    /**
     * recyArray is flattened to JSON text the same way; returns the data object.
     */
    public JSONObject setPlatePurchaseFailReward(String deviceTp, JSONArray recyArray) throws ZalbenixException, NetworkException {
        JSONObject response = send("setPlatePurchaseFailReward", "deviceTp", deviceTp, "recyArray", String.valueOf(recyArray));
        return data(response);
    }

    /**
     * Eight fields; returns the data object.
     */
    public JSONObject setPlateRegisterTaxSave(String cshbCrdno, String cardNo, String icChipVal, String strDealDt, String strDealUid, String newName, String newBirthday, String newMobile) throws ZalbenixException, NetworkException {
        JSONObject response = send("setPlateRegisterTaxSave", "cshbCrdno", cshbCrdno, "cardNo", cardNo, "icChipVal", icChipVal, "strDealDt", strDealDt, "strDealUid", strDealUid, "newName", newName, "newBirthday", newBirthday, "newMobile", newMobile);
        return data(response);
    }

    /**
     * Five fields; returns text.
     */
    public String setPlateTermsAgreeRegSelection(String infoProvYn, String adInfoRecyYn, String phnNoAuthYn, String email, String etrAgcyYn) throws ZalbenixException, NetworkException {
        JSONObject response = send("setPlateTermsAgreeRegSelection", "infoProvYn", infoProvYn, "adInfoRecyYn", adInfoRecyYn, "phnNoAuthYn", phnNoAuthYn, "email", email, "etrAgcyYn", etrAgcyYn);
        return text(response);
    }

    /**
     * Three fields; returns the data object.
     */
    public JSONObject setRegisterPaymentTypeInZalbenix(String txTp, String arg1, String arg2) throws ZalbenixException, NetworkException {
        JSONObject response = send("setRegisterPaymentTypeInZalbenix", "txTp", txTp, "arg1", arg1, "arg2", arg2);
        return data(response);
    }

    /**
     * Fourteen fields, with lat and lng sent as the given strings, not as numbers.
     */
    public JSONObject setTermsAgreeRegEssentialInZalbenix(String memberName, String ageGroup, String arg2, String cbMchtCustId, String arg4, String arg5, String arg6, String arg7, String arg8, String birth, String code, String lat, String lng, String adr) throws ZalbenixException, NetworkException {
        JSONObject response = send("setTermsAgreeRegEssentialInZalbenix", "memberName", memberName, "ageGroup", ageGroup, "arg2", arg2, "cbMchtCustId", cbMchtCustId, "arg4", arg4, "arg5", arg5, "arg6", arg6, "arg7", arg7, "arg8", arg8, "birth", birth, "code", code, "lat", lat, "lng", lng, "adr", adr);
        return data(response);
    }

    /**
     * One field; returns text.
     */
    public String setTermsAgreeRegSelection(String msgAuthYn) throws ZalbenixException, NetworkException {
        JSONObject response = send("setTermsAgreeRegSelection", "msgAuthYn", msgAuthYn);
        return text(response);
    }

    /**
     * Four-field overload. All three setUserChangeInfo forms share one path and differ only in
     * field names.
     */
    public JSONObject setUserChangeInfo(String memberNum, String arg1, String arg2, String arg3) throws ZalbenixException, NetworkException {
        JSONObject response = send("setUserChangeInfo", "memberNum", memberNum, "arg1", arg1, "arg2", arg2, "arg3", arg3);
        return data(response);
    }

    /**
     * Five-field overload; returns the data object.
     */
    public JSONObject setUserChangeInfo(String userId, String arg1, String changeUserTel, String arg3, String arg4) throws ZalbenixException, NetworkException {
        JSONObject response = send("setUserChangeInfo", "userId", userId, "arg1", arg1, "changeUserTel", changeUserTel, "arg3", arg3, "arg4", arg4);
        return data(response);
    }

    /**
     * Seven-field overload; returns the data object.
     */
    public JSONObject setUserChangeInfo(String cbMchtCustId, String telNoZ, String arg2, String arg3, String zalbenixCardNo, String birth, String memberName) throws ZalbenixException, NetworkException {
        JSONObject response = send("setUserChangeInfo", "cbMchtCustId", cbMchtCustId, "telNoZ", telNoZ, "arg2", arg2, "arg3", arg3, "zalbenixCardNo", zalbenixCardNo, "birth", birth, "memberName", memberName);
        return data(response);
    }

    /**
     * Bare request; returns the data object.
     */
    public JSONObject syncEtrChnlMchtNo() throws ZalbenixException, NetworkException {
        JSONObject response = send("syncEtrChnlMchtNo");
        return data(response);
    }

    /**
     * One field; returns text.
     */
    public String transPlate14ParentCiReg(String parentCi) throws ZalbenixException, NetworkException {
        JSONObject response = send("transPlate14ParentCiReg", "parentCi", parentCi);
        return text(response);
    }

    /**
     * Two fields; returns the data object.
     */
    public JSONObject transPlateAppVersion(String pn, String ak) throws ZalbenixException, NetworkException {
        JSONObject response = send("transPlateAppVersion", "pn", pn, "ak", ak);
        return data(response);
    }

    /**
     * One field; returns the data object.
     */
    public JSONObject transPlateCardExInfo(String paCrdNo) throws ZalbenixException, NetworkException {
        JSONObject response = send("transPlateCardExInfo", "paCrdNo", paCrdNo);
        return data(response);
    }

    /**
     * Two fields; returns text.
     */
    public String transPlateCiProvisionCheck(String ciKey, String arg1) throws ZalbenixException, NetworkException {
        JSONObject response = send("transPlateCiProvisionCheck", "ciKey", ciKey, "arg1", arg1);
        return text(response);
    }

    /**
     * Three-field overload, sharing its path with the seven-field one; returns text.
     */
    public String transPlateCiProvisionReg(String birth, String arg1, String arg2) throws ZalbenixException, NetworkException {
        JSONObject response = send("transPlateCiProvisionReg", "birth", birth, "arg1", arg1, "arg2", arg2);
        return text(response);
    }

    /**
     * Seven-field overload; returns text.
     */
    public String transPlateCiProvisionReg(String ciKey, String name, String birth, String telecoOperator, String phone, String mainCardNumber, String arg6) throws ZalbenixException, NetworkException {
        JSONObject response = send("transPlateCiProvisionReg", "ciKey", ciKey, "name", name, "birth", birth, "telecoOperator", telecoOperator, "phone", phone, "mainCardNumber", mainCardNumber, "arg6", arg6);
        return text(response);
    }

    /**
     * Two fields; returns text.
     */
    public String transPlateEventInfoCheck(String serviceCode, String mchtNum) throws ZalbenixException, NetworkException {
        JSONObject response = send("transPlateEventInfoCheck", "serviceCode", serviceCode, "mchtNum", mchtNum);
        return text(response);
    }

    /**
     * The amounts arrive and go out as strings, unchanged; returns text.
     */
    public String transPlateFeeInfo(String chargSttAmt, String appcAmt, String partnerCode, String stipVal, String chargeType) throws ZalbenixException, NetworkException {
        JSONObject response = send("transPlateFeeInfo", "chargSttAmt", chargSttAmt, "appcAmt", appcAmt, "partnerCode", partnerCode, "stipVal", stipVal, "chargeType", chargeType);
        return text(response);
    }

    /**
     * Asks the server, unlike getCardNumber, which reads the chip; returns text.
     */
    public String transPlateGetCardNumber() throws ZalbenixException, NetworkException {
        JSONObject response = send("transPlateGetCardNumber");
        return text(response);
    }

    /**
     * Three fields; returns text.
     */
    public String transPlateIOSMemberReg(String mlcbNo, String arg1, String arg2) throws ZalbenixException, NetworkException {
        JSONObject response = send("transPlateIOSMemberReg", "mlcbNo", mlcbNo, "arg1", arg1, "arg2", arg2);
        return text(response);
    }

    /**
     * Three fields; returns the data object.
     */
    public JSONObject transPlateMainCardChangeList(String messageKey, String checkKey, String schemeStr) throws ZalbenixException, NetworkException {
        JSONObject response = send("transPlateMainCardChangeList", "messageKey", messageKey, "checkKey", checkKey, "schemeStr", schemeStr);
        return data(response);
    }

    /**
     * img goes out as the given string; returns text.
     */
    public String transPlateMainCardImgSet(String img, String regPayDtCd) throws ZalbenixException, NetworkException {
        JSONObject response = send("transPlateMainCardImgSet", "img", img, "regPayDtCd", regPayDtCd);
        return text(response);
    }

    /**
     * Returns a JSONArray through list; it is empty when the reply holds no array.
     */
    public JSONArray transPlateMainCardList() throws ZalbenixException, NetworkException {
        JSONObject response = send("transPlateMainCardList");
        return list(response);
    }

    /**
     * Two fields; returns the data object.
     */
    public JSONObject transPlateMainCardNameChg(String messageKey, String checkKey) throws ZalbenixException, NetworkException {
        JSONObject response = send("transPlateMainCardNameChg", "messageKey", messageKey, "checkKey", checkKey);
        return data(response);
    }

    /**
     * Same two fields as the name change under another path; returns the data object.
     */
    public JSONObject transPlateMainCardReg(String messageKey, String checkKey) throws ZalbenixException, NetworkException {
        JSONObject response = send("transPlateMainCardReg", "messageKey", messageKey, "checkKey", checkKey);
        return data(response);
    }

    /**
     * Three fields; returns text.
     */
    public String transPlateMainInfoCheck(String cmoNo, String mlcbNo, String userEvtChoice) throws ZalbenixException, NetworkException {
        JSONObject response = send("transPlateMainInfoCheck", "cmoNo", cmoNo, "mlcbNo", mlcbNo, "userEvtChoice", userEvtChoice);
        return text(response);
    }

    /**
     * One field; returns the data object.
     */
    public JSONObject transPlateMemberRegCheck(String vtCiNo) throws ZalbenixException, NetworkException {
        JSONObject response = send("transPlateMemberRegCheck", "vtCiNo", vtCiNo);
        return data(response);
    }

    /**
     * Three fields; returns text.
     */
    public String transPlateProvisionCheck(String provvSvcCd, String concntFlg, String mchtNo) throws ZalbenixException, NetworkException {
        JSONObject response = send("transPlateProvisionCheck", "provvSvcCd", provvSvcCd, "concntFlg", concntFlg, "mchtNo", mchtNo);
        return text(response);
    }

    /**
     * Eight fields; returns text.
     */
    public String transPlateProvisionReg(String paCrdNo, String arg1, String branchCode, String depositAccount, String mchtCrdNo, String userName, String registerNo, String etcType) throws ZalbenixException, NetworkException {
        JSONObject response = send("transPlateProvisionReg", "paCrdNo", paCrdNo, "arg1", arg1, "branchCode", branchCode, "depositAccount", depositAccount, "mchtCrdNo", mchtCrdNo, "userName", userName, "registerNo", registerNo, "etcType", etcType);
        return text(response);
    }

    /**
     * Three fields; returns text.
     */
    public String transPlatePushKeyReg(String mlcbNo, String pushKey, String osType) throws ZalbenixException, NetworkException {
        JSONObject response = send("transPlatePushKeyReg", "mlcbNo", mlcbNo, "pushKey", pushKey, "osType", osType);
        return text(response);
    }

    /**
     * Bare request; returns text.
     */
    public String transPlateSuggestionCard() throws ZalbenixException, NetworkException {
        JSONObject response = send("transPlateSuggestionCard");
        return text(response);
    }

    /**
     * Bare request that returns text, whereas requestTransportationJson returns the data object.
     */
    public String transPlaterequestTransportationJsonInZalbenix() throws ZalbenixException, NetworkException {
        JSONObject response = send("transPlaterequestTransportationJsonInZalbenix");
        return text(response);
    }

    /**
     * Five fields; returns the data object.
     */
    public JSONObject unRegIntgMember(String cbCdcoKeyVl, String cbMchtNo, String cshbCrdNo, String tossVfcYn, String entryTpCd) throws ZalbenixException, NetworkException {
        JSONObject response = send("unRegIntgMember", "cbCdcoKeyVl", cbCdcoKeyVl, "cbMchtNo", cbMchtNo, "cshbCrdNo", cshbCrdNo, "tossVfcYn", tossVfcYn, "entryTpCd", entryTpCd);
        return data(response);
    }

    /**
     * Two fields; returns the data object.
     */
    public JSONObject updateIncompleteStatus(String cardNumber, String receiveNfctn) throws ZalbenixException, NetworkException {
        JSONObject response = send("updateIncompleteStatus", "cardNumber", cardNumber, "receiveNfctn", receiveNfctn);
        return data(response);
    }

    /**
     * Five positional fields; returns the data object.
     */
    public JSONObject updateIntgUserInfo(String arg0, String arg1, String arg2, String arg3, String arg4) throws ZalbenixException, NetworkException {
        JSONObject response = send("updateIntgUserInfo", "arg0", arg0, "arg1", arg1, "arg2", arg2, "arg3", arg3, "arg4", arg4);
        return data(response);
    }

    /**
     * Four fields; returns the data object.
     */
    public JSONObject updateParameterTTCard(String arg0, String deXp, String arg2, String cardType) throws ZalbenixException, NetworkException {
        JSONObject response = send("updateParameterTTCard", "arg0", arg0, "deXp", deXp, "arg2", arg2, "cardType", cardType);
        return data(response);
    }
}
