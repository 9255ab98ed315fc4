// A plain stand-in of the app's backends for the tests and the start command (not the real
// servers): the charge area's calls (the recharge gate's limits, the user's recharge accounts, the
// temporary recharge stop, the product's charge notice, the transit-card library's card service),
// answered in the shapes of the SDK's and the app's own classes from the cards, accounts and
// transit charges the StandInState keeps.
package com.dorletec.konamoney.standin;

import com.dorletec.konamoney.data.jackson.ProductChargeNotificationRoot;
import com.dorletec.konaprepaysdk.model.data.ChargeLimitUserData;
import com.dorletec.konaprepaysdk.model.data.MultiBankAccountInfo;
import com.dorletec.konaprepaysdk.model.data.RechargeBlockPolicyListData;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

public class ChargeRoutes {

    /** The most a user may recharge in a month (over all cards). */
    public static final long MONTHLY_RECHARGE_LIMIT = 5_000_000;

    private final StandInState state;

    private static final Map<StandInState, ChargeRoutes> BY_STATE =
            java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    /**
     * The ARS authentications of a bank account under way, per userId: {bankCode, bankName,
     * bankAccount, payrNo (the number the caller keys in), regNo (once the call is asked for),
     * status (ArsStatus's name)}.
     */
    private final Map<String, String[]> arsCalls = new java.util.concurrent.ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicLong nextArsNumber = new java.util.concurrent.atomic.AtomicLong(4821);
    /** The regNos of the calls that only authenticate the account (its registration follows, after-auth-ars/register). */
    private final java.util.Set<String> authOnlyCalls = java.util.concurrent.ConcurrentHashMap.newKeySet();

    public ChargeRoutes(StandInState state) {
        this.state = state;
        BY_STATE.put(state, this);
    }

    /** The routes of a stand-in's state (for the tests to act as the ARS caller). */
    public static ChargeRoutes of(StandInState state) {
        return BY_STATE.get(state);
    }

    /**
     * The member of userId keys digits in on the ARS call: the number the authentication gave
     * registers its account as the member's recharge account (BANK_ACC_REGISTERED); any other
     * fails it (ARS_AUTH_FAILED). Returns false when no call was asked for.
     */
    public boolean answerArsCall(String userId, String digits) {
        String[] call = arsCalls.get(userId);
        if (call == null || call[4] == null) return false;
        if (call[3].equals(digits) && authOnlyCalls.contains(call[4])) {
            call[5] = "ARS_AUTH_DONE";
        } else if (call[3].equals(digits)) {
            call[5] = "BANK_ACC_REGISTERED";
            state.rechargeAccounts.put(userId, new String[]{call[0], call[1], call[2]});
        } else {
            call[5] = "ARS_AUTH_FAILED";
        }
        return true;
    }

    public void addTo(ApiGatewayBackend gateway, AppServerBackend appServer) {
        gateway.add("GET /api/cs/recharge/limit/policy-accumulation/inquiry", this::chargeLimit);
        gateway.add("POST /api/cs/multi-bank-accounts/main-account/as-rcg-svc/inquiry", this::mainAccount);
        appServer.add("POST /api/app/product/charge-notification", this::chargeNotification);
        appServer.add("GET /api/app/product/charge-notification", this::chargeNotification);
        gateway.add("POST /api/identities/ars-authentication", this::arsAuthentication);
        gateway.add("POST /api/cs/bank-accounts/as-rcg-svc/ars/register", this::arsForRechargeAccount);
        gateway.add("GET /api/sdk/check-ars-authentication", this::arsStatus);
        gateway.add("GET /api/identities/ars-authentication/number", this::arsNumber);
        gateway.add("POST /api/cs/bank-accounts/auth-ars/async", this::arsForAuthentication);
        gateway.add("POST /api/cs/bank-accounts/after-auth-ars/register", this::registerAfterArs);
        gateway.add("GET /api/cs/bank-accounts/recommend-banks", this::recommendBanks);
    }

    /**
     * RechargeAccountInfo.suggestBankCodes (?accountPrefix): SuggestBankInfo {bankCodeList}, the banks
     * of the registered recharge accounts whose number starts with the prefix, each once.
     */
    private MockResponse recommendBanks(StandInRequest request) {
        if (signedIn(request) == null) return notSignedIn();
        String prefix = request.query("accountPrefix");
        if (prefix == null || prefix.isEmpty()) {
            return Replies.gatewayError(400, "30_1000", "accountPrefix is required");
        }
        java.util.Set<String> codes = new java.util.LinkedHashSet<>();
        for (String[] account : state.rechargeAccounts.values()) {
            if (account[2].startsWith(prefix)) codes.add(account[0]);
        }
        JsonArray bankCodes = new JsonArray();
        codes.forEach(bankCodes::add);
        JsonObject reply = new JsonObject();
        reply.add("bankCodeList", bankCodes);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.model.data.SuggestBankInfo.class);
    }

    /**
     * RechargeAccountInfo.arsAuthenticationByKibnet (ArsAuthenticationRequest {userId, bankCode,
     * bankAccount, bankName, name, personalNumber, ...}): the account must be the member's own (its
     * holder's name is the member's real name and personalNumber the member's birth date, yyMMdd);
     * ArsAuthenticationByKibnetResponse {payrNo}, the number to key in on the ARS call (the same
     * one while the account is the same).
     */
    private MockResponse arsAuthentication(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        if (!user.userId.equals(request.string("userId"))) {
            return Replies.gatewayError(403, "30_1001", "userId is not the signed-in user");
        }
        String bankCode = request.string("bankCode");
        String account = request.string("bankAccount");
        if (bankCode == null || account == null || account.isEmpty()) {
            return Replies.gatewayError(400, "30_1000", "bankCode and bankAccount are required");
        }
        String birth = user.socialNo == null ? null : user.socialNo.substring(Math.max(0, user.socialNo.length() - 6));
        if (user.realName == null || !user.realName.equals(request.string("name"))
                || birth == null || !birth.equals(request.string("personalNumber"))) {
            return Replies.gatewayError(400, "13_0001", "the account holder is not the member");
        }
        String[] call = arsCalls.get(user.userId);
        if (call == null || !call[0].equals(bankCode) || !call[2].equals(account) || call[4] != null) {
            call = new String[]{bankCode, request.string("bankName"), account,
                    String.valueOf(nextArsNumber.getAndIncrement() % 10000), null, null};
            arsCalls.put(user.userId, call);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("payrNo", call[3]);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.communicator.asp.response.ArsAuthenticationByKibnetResponse.class);
    }

    /**
     * RechargeAccountInfo.requestArsAuthAndRegisterAutoRechargeAccount ({aspId, userId, langCode,
     * finOnlyBankCode, rcgSvc}): the ARS call for the account the member authenticated last
     * begins (ARS_AUTH_IN_PROGRESS); ArsRegNoData {regNo}. Without an authentication: 30_1000.
     */
    private MockResponse arsForRechargeAccount(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        if (!user.userId.equals(request.string("userId"))) {
            return Replies.gatewayError(403, "30_1001", "userId is not the signed-in user");
        }
        String[] call = arsCalls.get(user.userId);
        if (call == null) return Replies.gatewayError(400, "30_1000", "no ARS authentication of an account");
        call[4] = "ARS-" + user.userId + "-" + call[3];
        call[5] = "ARS_AUTH_IN_PROGRESS";
        authOnlyCalls.remove(call[4]);
        JsonObject reply = new JsonObject();
        reply.addProperty("regNo", call[4]);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.model.data.ArsRegNoData.class);
    }

    /**
     * RechargeAccountInfo.getArsAuthNumber (query aspId, key = userId): ArsAuthNumber {authNumber},
     * the number to key in on the call of the account the member authenticated last (the SDK sends
     * it without the member's token: the key names the member).
     */
    private MockResponse arsNumber(StandInRequest request) {
        StandInState.User user = request.query("key") == null ? null : state.userById(request.query("key"));
        if (user == null) return Replies.gatewayError(400, "30_1001", "no member of that key");
        String[] call = arsCalls.get(user.userId);
        if (call == null) return Replies.gatewayError(400, "30_1000", "no ARS authentication of an account");
        JsonObject reply = new JsonObject();
        reply.addProperty("authNumber", call[3]);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.model.data.ArsAuthNumber.class);
    }

    /**
     * RechargeAccountInfo.requestArsForBankAccount (ArsAuthAndRegisterRequest {userId, bankCode,
     * bankAccount, ...}): the ARS call that authenticates the account the member authenticated last
     * begins (ARS_AUTH_IN_PROGRESS; keyed in right, ARS_AUTH_DONE); ArsRegNoData {regNo}.
     */
    private MockResponse arsForAuthentication(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        if (!user.userId.equals(request.string("userId"))) {
            return Replies.gatewayError(403, "30_1001", "userId is not the signed-in user");
        }
        String[] call = arsCalls.get(user.userId);
        if (call == null || !call[0].equals(request.string("bankCode")) || !call[2].equals(request.string("bankAccount"))) {
            return Replies.gatewayError(400, "30_1000", "no ARS authentication of this account");
        }
        call[4] = "ARS-" + user.userId + "-" + call[3];
        call[5] = "ARS_AUTH_IN_PROGRESS";
        authOnlyCalls.add(call[4]);
        JsonObject reply = new JsonObject();
        reply.addProperty("regNo", call[4]);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.model.data.ArsRegNoData.class);
    }

    /**
     * RechargeAccountInfo.registerBankAccount (ArsRegNoData {regNo}): the account whose ARS call
     * authenticated it (ARS_AUTH_DONE) becomes the member's recharge account; otherwise 30_1000.
     */
    private MockResponse registerAfterArs(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        String[] call = arsCalls.get(user.userId);
        if (call == null || request.string("regNo") == null || !request.string("regNo").equals(call[4])
                || !"ARS_AUTH_DONE".equals(call[5])) {
            return Replies.gatewayError(400, "30_1000", "the account was not authenticated by an ARS call");
        }
        call[5] = "BANK_ACC_REGISTERED";
        state.rechargeAccounts.put(user.userId, new String[]{call[0], call[1], call[2]});
        return Replies.ok(new JsonObject(), null);
    }

    /**
     * RechargeAccountInfo.checkArsAuthentication (query transactionId = regNo): CheckArsStatusResponse
     * {status} of that call; a failed call answers 400 with its status, an unknown regNo 30_1000.
     */
    private MockResponse arsStatus(StandInRequest request) {
        String regNo = request.query("transactionId");
        for (String[] call : arsCalls.values()) {
            if (regNo != null && regNo.equals(call[4])) {
                JsonObject reply = new JsonObject();
                reply.addProperty("status", call[5]);
                if ("ARS_AUTH_FAILED".equals(call[5])) {
                    reply.addProperty("reason", "13_0002");
                    reply.addProperty("message", "the ARS authentication failed");
                    return Replies.json(400, reply, com.dorletec.konaprepaysdk.communicator.asp.response.CheckArsStatusResponse.class);
                }
                return Replies.ok(reply, com.dorletec.konaprepaysdk.communicator.asp.response.CheckArsStatusResponse.class);
            }
        }
        return Replies.gatewayError(400, "30_1000", "unknown ARS registration");
    }

    private StandInState.User signedIn(StandInRequest request) {
        return state.userOfAuthToken(request.header("X-KM-AUTH-TOKEN"));
    }

    private static MockResponse notSignedIn() {
        return Replies.gatewayError(401, "30_1103", "login is required");
    }

    /**
     * RechargeInfo.getRechargeLimitUserInfo (query aspId, userId, kaId): what the user holds over all
     * cards against the most a card holds, and what the user recharged this month against the limit.
     */
    private MockResponse chargeLimit(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        if (!user.userId.equals(request.query("userId"))) {
            return Replies.gatewayError(403, "30_1001", "userId is not the signed-in user");
        }
        String month = new java.text.SimpleDateFormat("yyyyMM", java.util.Locale.KOREA).format(new java.util.Date());
        long holding = 0;
        long recharged = 0;
        for (StandInState.Card card : state.cards(user.userId)) {
            holding += card.balance;
            for (Map<String, Object> log : new java.util.ArrayList<>(card.transactions)) {
                if (MoneyRoutes.RECHARGE.equals(log.get("type"))
                        && String.valueOf(log.get("approvalDateTime")).startsWith(month)) {
                    recharged += ((Number) log.get("amount")).longValue();
                }
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("limitMaxAspAmt", MONTHLY_RECHARGE_LIMIT);
        reply.addProperty("limitAccAspAmt", recharged);
        reply.addProperty("limitMaxUserAmt", MONTHLY_RECHARGE_LIMIT);
        reply.addProperty("limitAccUserAmt", recharged);
        reply.addProperty("userHoldingMaxAmt", MoneyRoutes.MAX_BALANCE);
        reply.addProperty("userHoldingAccAmt", holding);
        reply.addProperty("kaUserHoldingMaxAmt", MoneyRoutes.MAX_BALANCE);
        reply.addProperty("kaUserHoldingAccAmt", holding);
        reply.addProperty("kaUserRcgMaxAmt", MONTHLY_RECHARGE_LIMIT);
        reply.addProperty("kaUserRcgAccAmt", recharged);
        return Replies.ok(reply, ChargeLimitUserData.class);
    }

    /**
     * RechargeInfo.getMainBankAccount (UserIdRequest): the account the user registered for
     * recharges (StandInState.rechargeAccounts), or none.
     */
    private MockResponse mainAccount(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        if (!user.userId.equals(request.string("userId"))) {
            return Replies.gatewayError(403, "30_1001", "userId is not the signed-in user");
        }
        JsonObject reply = new JsonObject();
        String[] account = state.rechargeAccounts.get(user.userId);
        if (account != null) {
            JsonObject normal = new JsonObject();
            normal.addProperty("bankCode", account[0]);
            normal.addProperty("bankName", account[1]);
            normal.addProperty("bankAccount", account[2]);
            normal.addProperty("mainAcc", true);
            reply.add("bankAccForNormalRcg", normal);
            reply.add("bankAccForAutoRcg", normal);
        }
        reply.addProperty("isAutoPreRcgRegAllowed", account != null);
        return Replies.ok(reply, MultiBankAccountInfo.class);
    }

    /**
     * RechargeInfo.getRechargeBlockPolicy (GET /api/kod/v2/asps/{aspId}/policies/temporaryRechargeStop),
     * a backend of its own as the ASP id sits inside the path: the stops the state holds for that ASP
     * id (StandInState.rechargeStops), none unless a test sets one.
     */
    public static StandInServer.Backend rechargeStops(StandInState state) {
        return request -> {
            java.util.regex.Matcher path = java.util.regex.Pattern
                    .compile("/api/kod/v2/asps/([^/]+)/policies/temporaryRechargeStop").matcher(request.path);
            if (!"GET".equals(request.method) || !path.matches()) return null;
            if (state.userOfAuthToken(request.header("X-KM-AUTH-TOKEN")) == null) return notSignedIn();
            String aspId = path.group(1);
            JsonArray stops = new JsonArray();
            for (String[] stop : state.rechargeStops.getOrDefault(aspId, java.util.Collections.emptyList())) {
                JsonObject policy = new JsonObject();
                policy.addProperty("aspId", aspId);
                policy.addProperty("kaId", stop[0]);
                policy.addProperty("startDate", stop[1]);
                policy.addProperty("endDate", stop[2]);
                stops.add(policy);
            }
            JsonObject reply = new JsonObject();
            reply.add("temporaryRechargeStopPolicies", stops);
            return Replies.ok(reply, RechargeBlockPolicyListData.class);
        };
    }

    /**
     * The transit-card (Cashbee) library's card service (com.selnonex.isolib's NetworkManager: a
     * form POST to /{api} at the zalbenix.serverUrl / zalbenix.serverPort setting, answered
     * {rspCd, rspMsg, data}), a backend of its own:
     * - getRsaKeyInZalbenix2 (eakinfo, parternerID), the library's start: the key information of
     *   the partner;
     * - getMobTrStatus, the card's unconfirmed mobile charges (StandInState.transitIncompleteCharges)
     *   in the shape of EzlHistoryTrListData. The transactor names its fields by position, not by
     *   what EzlNfcManager puts in them: userId = start date, trDate = end date (yyyyMMdd), trTime =
     *   card number, trStatus = page number, trOption = rows per page.
     * - checkIncomplateMobTr, settling one of the card's unconfirmed mobile charges: it leaves
     *   StandInState.transitIncompleteCharges and the answer (EzlIncompleteResultData) is
     *   uncfRsltCd "0"; an unknown charge is refused. Fields by position: paymentType = the
     *   charge's mobTrNo, tranSeq = card number.
     */
    public static StandInServer.Backend cardService(StandInState state) {
        return request -> {
            if (!"POST".equals(request.method)) return null;
            Map<String, String> form = form(request.body);
            switch (request.path) {
                case "/getRsaKeyInZalbenix2": {
                    String partner = form.get("parternerID");
                    if (partner == null || partner.isEmpty()) return cardServiceError("CBAPP_00005", "parternerID is required");
                    JsonObject data = new JsonObject();
                    data.addProperty("eakinfo", form.get("eakinfo"));
                    data.addProperty("parternerID", partner);
                    return cardServiceOk(data);
                }
                case "/getMobTrStatus": {
                    String cardNo = form.get("trTime");
                    String from = form.getOrDefault("userId", "");
                    String to = form.getOrDefault("trDate", "");
                    if (cardNo == null || cardNo.isEmpty()) return cardServiceError("CBAPP_990132", "the card number is required");
                    int page = Math.max(1, parse(form.get("trStatus"), 1));
                    int rows = Math.max(1, parse(form.get("trOption"), 100));
                    java.util.List<String[]> charges = new java.util.ArrayList<>();
                    long total = 0;
                    for (String[] charge : state.transitIncompleteCharges.getOrDefault(cardNo, java.util.Collections.emptyList())) {
                        String day = charge[1].substring(0, 8);
                        if (day.compareTo(from) >= 0 && day.compareTo(to) <= 0) {
                            charges.add(charge);
                            total += Long.parseLong(charge[2]);
                        }
                    }
                    JsonArray list = new JsonArray();
                    for (int i = (page - 1) * rows; i < Math.min(charges.size(), page * rows); i++) {
                        String[] charge = charges.get(i);
                        JsonObject item = new JsonObject();
                        item.addProperty("mobTrNo", charge[0]);
                        item.addProperty("trStrtDtti", charge[1]);
                        item.addProperty("mobTrStsCd", "UNCF");
                        item.addProperty("trRqstAmt", charge[2]);
                        item.addProperty("mchtNo", charge[3]);
                        item.addProperty("mchtNm", charge[4]);
                        item.addProperty("cshbCrdno", cardNo);
                        item.addProperty("uncfRsltCd", "");
                        list.add(item);
                    }
                    JsonObject data = new JsonObject();
                    data.addProperty("totalDataCnt", String.valueOf(charges.size()));
                    data.addProperty("totalAmt", String.valueOf(total));
                    data.addProperty("totalPageNo", String.valueOf((charges.size() + rows - 1) / rows));
                    data.addProperty("psntPageDataCnt", String.valueOf(list.size()));
                    data.addProperty("psntPageNo", String.valueOf(page));
                    data.addProperty("mobTrDvCd", "");
                    data.add("mobTrData", list);
                    return cardServiceOk(data);
                }
                case "/checkIncomplateMobTr": {
                    String trNo = form.get("paymentType");
                    java.util.List<String[]> charges = state.transitIncompleteCharges.get(form.getOrDefault("tranSeq", ""));
                    String[] settled = null;
                    if (charges != null && trNo != null) {
                        for (String[] charge : charges) if (trNo.equals(charge[0])) settled = charge;
                    }
                    if (settled == null || !charges.remove(settled)) return cardServiceError("CBAPP_990806", "no such unconfirmed charge");
                    JsonObject data = new JsonObject();
                    data.addProperty("mobTrDvCd", "");
                    data.addProperty("uncfPorssRspMsg", "SUCCESS");
                    data.addProperty("uncfRsltCd", "0");
                    return cardServiceOk(data);
                }
                default:
                    return null;
            }
        };
    }

    private static MockResponse cardServiceOk(JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("rspCd", "0000000000");
        reply.addProperty("rspMsg", "SUCCESS");
        reply.add("data", data);
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json; charset=UTF-8")
                .setBody(reply.toString());
    }

    private static MockResponse cardServiceError(String code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("rspCd", code);
        reply.addProperty("rspMsg", message);
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json; charset=UTF-8")
                .setBody(reply.toString());
    }

    /** A form body (application/x-www-form-urlencoded) as its fields. */
    private static Map<String, String> form(String body) {
        Map<String, String> fields = new java.util.HashMap<>();
        if (body == null || body.isEmpty()) return fields;
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            try {
                fields.put(java.net.URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        java.net.URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return fields;
    }

    private static int parse(String number, int otherwise) {
        try {
            return Integer.parseInt(number);
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    /**
     * KonaNetworkUtil.requestChargeNotification / getProductChargeNotification (productNo): the
     * product's charge notice the state holds (StandInState.chargeNotices), or none.
     */
    private MockResponse chargeNotification(StandInRequest request) {
        String productNo = request.string("productNo");
        if (productNo == null) productNo = request.query("productNo");
        JsonObject data = new JsonObject();
        String[] notice = productNo == null ? null : state.chargeNotices.get(productNo);
        if (notice != null) {
            JsonObject content = new JsonObject();
            content.addProperty("title", notice[0]);
            content.addProperty("description", notice[1]);
            content.addProperty("url", notice[2]);
            data.add("contentInfo", content);
        }
        return Replies.appOk(data, ProductChargeNotificationRoot.class);
    }
}
