// A plain stand-in of the app's backends for the tests and the start command (not the real
// servers): the card-management calls of the SDK's API gateway (loss report and its cancel, the
// cards a loss can be reported for, the CVC error counts and their reset, the order in which a
// payment spends the card's funds, the refunds of the balance: their history, their fee and the
// account they are paid to), answered in the shapes of the SDK's own classes from the cards
// the StandInState keeps: a loss report suspends the card, its cancel makes it active again, and
// the card lists (MoneyRoutes' card details, with the card's status and CVC error counts) show it.
package com.dorletec.konamoney.standin;

import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetRefundHistoryResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.ReadAccountResponse;
import com.dorletec.konaprepaysdk.model.data.PointPaymentPrityResData;
import com.dorletec.konaprepaysdk.model.data.PointPrityInfo;
import com.dorletec.konaprepaysdk.model.data.RefundFeeData;
import com.dorletec.konaprepaysdk.model.data.ReissuableCardListData;
import com.dorletec.konaprepaysdk.model.data.ResetRalveTroResData;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.mockwebserver.MockResponse;

public class CardRoutes {

    /** A token is locked after this many wrong CVCs in a row (RalveTroListPresenter lists it). */
    public static final int CVC_ERROR_LIMIT = 5;

    private static final Map<StandInState, CardRoutes> BY_STATE = Collections.synchronizedMap(new WeakHashMap<>());

    private final StandInState state;

    /** A fund a payment with the card spends (PointStlmData): the card's balance or a point. */
    public static class Fund {
        public final String policyId;
        public final String policyType;
        public final String policyName;
        public final long balance;

        public Fund(String policyId, String policyType, String policyName, long balance) {
            this.policyId = policyId;
            this.policyType = policyType;
            this.policyName = policyName;
            this.balance = balance;
        }
    }

    /** The funds of a card besides its balance, in the service's default order of spending. */
    private final Map<StandInState.Card, List<Fund>> points = Collections.synchronizedMap(new WeakHashMap<>());
    /** The order of spending the member set (policy ids), and when; absent: the default order. */
    private final Map<StandInState.Card, List<String>> memberOrder = Collections.synchronizedMap(new WeakHashMap<>());
    private final Map<StandInState.Card, String> memberOrderDate = Collections.synchronizedMap(new WeakHashMap<>());

    public CardRoutes(StandInState state) {
        this.state = state;
        BY_STATE.put(state, this);
    }

    /** The routes of a stand-in's state (for the tests to set what the server holds). */
    public static CardRoutes of(StandInState state) {
        return BY_STATE.get(state);
    }

    public void addTo(ApiGatewayBackend gateway, AppServerBackend appServer) {
        gateway.add("POST /api/reissuableCards", this::reissuableCards);
        gateway.add("POST /api/sdk/change-card-status", this::changeCardStatus);
        gateway.add("POST /api/pcs/cards/reset-cvc-validation-err-count", this::resetCvcErrors);
        gateway.add("POST /api/kps/point/priority/info", this::priorityInfo);
        gateway.add("POST /api/kps/point/priority/custom", this::setPriority);
        gateway.add("POST /api/refundList", this::refundList);
        gateway.add("POST /api/sdk/get-refund-account-list", this::refundAccounts);
        gateway.add("POST /api/sdk/get-refund-fee", this::refundFee);
    }

    /** The refunds of the balance of each card (RefundHistoryData), newest last. */
    private final Map<StandInState.Card, List<JsonObject>> refunds = Collections.synchronizedMap(new WeakHashMap<>());

    /** A refund of the card's balance to the bank account, requested now; paid out when done. */
    public void refunded(StandInState.Card card, long amount, long fee, boolean done) {
        String now = String.valueOf(System.currentTimeMillis());
        JsonObject refund = new JsonObject();
        refund.addProperty("refundResult", done ? "SUCCESS" : "WAIT");
        refund.addProperty("registered", now);
        refund.addProperty("successDate", done ? now : "");
        refund.addProperty("refundBal", String.valueOf(amount));
        refund.addProperty("fee", fee);
        refund.addProperty("refundDiscountAmt", 0);
        refund.addProperty("settleAmt", amount - fee);
        refund.addProperty("refundType", "BANK_ACC");
        refund.addProperty("displayServiceName", MoneyRoutes.PREPAID_SERVICE_NAME);
        refund.addProperty("attributes", MoneyRoutes.CARD_ATTRIBUTES);
        refund.addProperty("cardNumber", card.cardNo);
        refund.addProperty("talvaRixToken", card.cardNo);
        refunds.computeIfAbsent(card, c -> new ArrayList<>()).add(refund);
    }

    /**
     * RefundInfo.getRefundHistory (GetRefundHistoryRequest {userId, startDt, endDt, page, pageSize,
     * orderByDirection, par, ...}): GetRefundHistoryResponse, a page of the refunds of the user's
     * cards (or the one par names), newest first for DESC; a refund of the user's basic card
     * (MoneyRoutes.makeBasicCard) is prepaidType BASIC, of any other card OPTION.
     */
    private MockResponse refundList(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        if (!user.userId.equals(Replies.string(body, "userId"))) {
            return Replies.gatewayError(403, "30_1001", "userId is not the signed-in user");
        }
        String par = Replies.string(body, "par");
        MoneyRoutes money = MoneyRoutes.of(state);
        StandInState.Card basic = money == null ? null : money.basicCardOf(user.userId);
        List<JsonObject> all = new ArrayList<>();
        for (StandInState.Card card : state.cards(user.userId)) {
            if (par != null && !par.isEmpty() && !par.equals(card.par)) continue;
            for (JsonObject refund : refunds.getOrDefault(card, Collections.emptyList())) {
                JsonObject item = refund.deepCopy();
                item.addProperty("prepaidType", card == basic ? "BASIC" : "OPTION");
                all.add(item);
            }
        }
        if ("DESC".equals(Replies.string(body, "orderByDirection"))) Collections.reverse(all);
        int size = body.has("pageSize") && body.get("pageSize").getAsInt() > 0 ? body.get("pageSize").getAsInt() : 20;
        int page = body.has("page") ? body.get("page").getAsInt() : 0;
        JsonArray content = new JsonArray();
        for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) content.add(all.get(i));
        JsonObject reply = new JsonObject();
        reply.add("content", content);
        reply.addProperty("number", page);
        reply.addProperty("numberOfElements", content.size());
        reply.addProperty("totalElements", all.size());
        reply.addProperty("totalPages", (all.size() + size - 1) / size);
        return Replies.ok(reply, GetRefundHistoryResponse.class);
    }

    /**
     * RefundAccountInfo.getBankAccount (RefundAccountRequest {userId, clrProd, aspId}):
     * ReadAccountResponse {customerAccounts, bizAccount}, the account the user registered for
     * recharges (StandInState.rechargeAccounts), which is where a refund of the balance is paid
     * (RefundKonaMainPresenter reads that account as the registered refund account), or none; the
     * stand-in keeps no business account of an ASP's clearing product (clrProd), so none is given.
     */
    private MockResponse refundAccounts(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        if (!user.userId.equals(request.string("userId"))) {
            return Replies.gatewayError(403, "30_1001", "userId is not the signed-in user");
        }
        JsonArray accounts = new JsonArray();
        String[] account = state.rechargeAccounts.get(user.userId);
        if (account != null) {
            JsonObject item = new JsonObject();
            item.addProperty("bankCode", account[0]);
            item.addProperty("bankName", account[1]);
            item.addProperty("bankAccountNumber", account[2]);
            item.addProperty("name", user.realName);
            item.addProperty("userId", user.userId);
            accounts.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("customerAccounts", accounts);
        return Replies.ok(reply, ReadAccountResponse.class);
    }

    /** The fee a refund of each card's balance costs (absent: none). */
    private final Map<StandInState.Card, Long> refundFees = Collections.synchronizedMap(new WeakHashMap<>());

    /** A refund of the card's balance costs this fee. */
    public void setRefundFee(StandInState.Card card, long fee) {
        refundFees.put(card, fee);
    }

    /**
     * RefundInfo.getRefundFee (RefundFeeInquiryRequest {userId, par, serviceId, refundMethod
     * (RefundType's code)}): RefundFeeData for a refund of the card's whole balance: the balance,
     * the card's refund fee (setRefundFee, else 0), no discount or expiry fee, refundAmount the
     * balance less the fee; refundable when that leaves something to pay out.
     */
    private MockResponse refundFee(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        if (!user.userId.equals(Replies.string(body, "userId"))) {
            return Replies.gatewayError(403, "30_1001", "userId is not the signed-in user");
        }
        String method = Replies.string(body, "refundMethod");
        if (method == null || method.isEmpty()) {
            return Replies.gatewayError(400, "30_1001", "refundMethod is required");
        }
        StandInState.Card card = state.card(user.userId, Replies.string(body, "par"));
        String serviceId = Replies.string(body, "serviceId");
        if (card == null || (serviceId != null && !serviceId.isEmpty() && !serviceId.equals(card.serviceId))) {
            return Replies.gatewayError(400, "30_1001", "not a card of the user");
        }
        long balance = card.balance;
        long fee = refundFees.getOrDefault(card, 0L);
        long amount = Math.max(0, balance - fee);
        JsonObject reply = new JsonObject();
        reply.addProperty("balance", balance);
        reply.addProperty("discountAmount", 0);
        reply.addProperty("refundFee", fee);
        reply.addProperty("refundAmount", amount);
        reply.addProperty("refundable", amount > 0);
        reply.addProperty("expiredFee", 0);
        return Replies.ok(reply, RefundFeeData.class);
    }

    /** The cards each card replaced (lost or expired and reissued), oldest first, with the day each stopped. */
    private final Map<StandInState.Card, List<Map<String, String>>> replaced = Collections.synchronizedMap(new WeakHashMap<>());

    /**
     * A card reissued for an old one (reported lost on lossDay, or expired and renewed on that
     * day, yyyyMMddHHmmss): the new card's history lists the old card.
     */
    public void reissued(StandInState.Card old, StandInState.Card replacement, boolean lost, String cardStartDate, String day) {
        Map<String, String> item = new java.util.LinkedHashMap<>();
        item.put("par", old.par);
        item.put("cardStartDate", cardStartDate);
        item.put("cardEndDate", day.substring(0, 8));
        item.put("reissueStatus", lost ? "LOST" : "EXPIRED");
        if (lost) item.put("cardLossReportDay", day);
        else item.put("reissueDate", day);
        item.put("talvaRixToken", old.cardNo);
        item.put("cardNumber", old.cardNo);
        replaced.computeIfAbsent(replacement, c -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(item);
    }

    /**
     * The calls whose path holds the card's par in the middle (a backend of its own, as the
     * gateway's routes match a par only at the end): CardServiceInfo.getLostCardListFromHistory
     * (GET /api/pcsi/cards/pars/{par}/map/history?version=): LostCardListData {cardList} of the
     * cards the signed-in user's card replaced.
     */
    public StandInServer.Backend history() {
        return request -> {
            java.util.regex.Matcher path = java.util.regex.Pattern
                    .compile("/api/pcsi/cards/pars/([^/]+)/map/history").matcher(request.path);
            if (!"GET".equals(request.method) || !path.matches()) return null;
            StandInState.User user = signedIn(request);
            if (user == null) return notSignedIn();
            StandInState.Card card = state.card(user.userId, path.group(1));
            if (card == null) return Replies.gatewayError(400, "30_1001", "not a card of the user");
            JsonObject reply = new JsonObject();
            reply.add("cardList", Replies.GSON.toJsonTree(replaced.getOrDefault(card, Collections.emptyList())));
            return Replies.ok(reply, com.dorletec.konaprepaysdk.model.data.LostCardListData.class);
        };
    }

    /** The card's token locked by wrong CVCs (digital or physical), as a payment check counts them. */
    public void lockByCvcErrors(StandInState.Card card, boolean digital, boolean physical) {
        card.cvcErrors[0] = digital ? CVC_ERROR_LIMIT : 0;
        card.cvcErrors[1] = physical ? CVC_ERROR_LIMIT : 0;
    }

    /** The wrong CVCs in a row of the card's digital [0] and physical [1] token. */
    public int[] cvcErrors(StandInState.Card card) {
        return card.cvcErrors.clone();
    }

    /** A point the card holds, spent after its balance in the default order. */
    public void addPoint(StandInState.Card card, Fund point) {
        points.computeIfAbsent(card, c -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(point);
    }

    /** The card's funds in the order a payment spends them (the member's order when set). */
    public List<Fund> spendingOrder(StandInState.Card card) {
        List<Fund> funds = defaultOrder(card);
        List<String> order = memberOrder.get(card);
        if (order == null) return funds;
        List<Fund> ordered = new ArrayList<>();
        for (String policyId : order) {
            for (Fund fund : funds) {
                if (fund.policyId.equals(policyId)) ordered.add(fund);
            }
        }
        return ordered;
    }

    /** The member sets the order (policy ids) on the given date (yyyy/MM/dd). */
    public void setSpendingOrder(StandInState.Card card, List<String> policyIds, String date) {
        memberOrder.put(card, new ArrayList<>(policyIds));
        memberOrderDate.put(card, date);
    }

    private List<Fund> defaultOrder(StandInState.Card card) {
        List<Fund> funds = new ArrayList<>();
        funds.add(new Fund("BAL-" + card.cardId, "CARD_BALANCE", MoneyRoutes.PREPAID_SERVICE_NAME, card.balance));
        funds.addAll(points.getOrDefault(card, Collections.emptyList()));
        return funds;
    }

    private StandInState.User signedIn(StandInRequest request) {
        return state.userOfAuthToken(request.header("X-KM-AUTH-TOKEN"));
    }

    private static MockResponse notSignedIn() {
        return Replies.gatewayError(401, "30_1103", "login is required");
    }

    // ------------------------------------------------------------------ loss report

    /**
     * CardDeliveryInfo.getReissuableCardList (ReIssuableCardListRequest {aspId, mpaId, userId,
     * requester, par, ...}): ReissuableCardListData with the user's cards (or the one par names)
     * as ReissuableCardData in their status; no reissue deliveries under way.
     */
    private MockResponse reissuableCards(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        if (!user.userId.equals(Replies.string(body, "userId"))) {
            return Replies.gatewayError(403, "30_1001", "userId is not the signed-in user");
        }
        String par = Replies.string(body, "par");
        JsonArray cards = new JsonArray();
        for (StandInState.Card card : state.cards(user.userId)) {
            if (par != null && !par.isEmpty() && !par.equals(card.par)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("cardId", card.cardId);
            item.addProperty("par", card.par);
            item.addProperty("displayCardStatus", card.status);
            item.addProperty("balance", card.balance);
            item.addProperty("displayServiceName", MoneyRoutes.PREPAID_SERVICE_NAME);
            item.addProperty("serviceName", MoneyRoutes.PREPAID_SERVICE_NAME);
            item.addProperty("serviceGroupName", MoneyRoutes.PREPAID_SERVICE_NAME);
            item.addProperty("serviceId", card.serviceId);
            item.addProperty("cardExpiryDate", card.expDate);
            item.addProperty("talvaRixToken", card.cardNo);
            item.addProperty("reissuanceYn", true);
            if ("SUSPENDED".equals(card.status)) item.addProperty("reissueStatus", "LOST");
            item.addProperty("maxAmtRecharge", MoneyRoutes.MAX_BALANCE);
            item.addProperty("maxRealNameRechargeAmount", MoneyRoutes.MAX_BALANCE);
            item.addProperty("mobilePreIssueYn", "N");
            item.addProperty("incomeDeductionStatus", "NAMED");
            item.addProperty("attributes", MoneyRoutes.CARD_ATTRIBUTES);
            JsonObject group = new JsonObject();
            group.add("items", new JsonArray());
            item.add("serviceGroupInfo", group);
            item.add("pointInfoList", new JsonArray());
            item.add("eparList", new JsonArray());
            item.add("cnvgCardInfoList", new JsonArray());
            cards.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("deliveryInfo", new JsonArray());
        reply.add("expiredCardDeliveryInfo", new JsonArray());
        reply.add("reIssuableCardData", cards);
        return Replies.ok(reply, ReissuableCardListData.class);
    }

    /**
     * CardDeliveryInfo.changeCardStatus (ChangeCardStatusReqData {cardId, par, statusChangeType}):
     * SUSPEND (a loss report) suspends an active card, RESUME (its cancel) makes a suspended card
     * active again; another change, or one the card's status does not allow, is refused.
     */
    private MockResponse changeCardStatus(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        StandInState.Card card = state.card(user.userId, request.string("par"));
        if (card == null || (request.string("cardId") != null && !card.cardId.equals(request.string("cardId")))) {
            return Replies.gatewayError(400, "30_1001", "not a card of the user");
        }
        String change = request.string("statusChangeType");
        synchronized (card) {
            if ("SUSPEND".equals(change) && "ACTIVE".equals(card.status)) {
                card.status = "SUSPENDED";
            } else if ("RESUME".equals(change) && "SUSPENDED".equals(card.status)) {
                card.status = "ACTIVE";
            } else {
                return Replies.gatewayError(400, "30_1001", "cannot " + change + " a card that is " + card.status);
            }
        }
        return Replies.ok(new JsonObject(), ApiGateWayResponse.class);
    }

    // ------------------------------------------------------------------ CVC errors

    /**
     * CardServiceInfo.resetRalveTroCount (ResetRalveTroReqData {par, resetTokenType ALL, DIGITAL
     * or PHYSICAL}): sets the named token's CVC error count back to 0; ResetRalveTroResData
     * {successTokenType}.
     */
    private MockResponse resetCvcErrors(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        StandInState.Card card = state.card(user.userId, request.string("par"));
        if (card == null) return Replies.gatewayError(400, "30_1001", "not a card of the user");
        String type = request.string("resetTokenType");
        int[] counts = card.cvcErrors;
        if ("ALL".equals(type)) {
            counts[0] = 0;
            counts[1] = 0;
        } else if ("DIGITAL".equals(type)) {
            counts[0] = 0;
        } else if ("PHYSICAL".equals(type)) {
            counts[1] = 0;
        } else {
            return Replies.gatewayError(400, "30_1001", "resetTokenType is ALL, DIGITAL or PHYSICAL");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("successTokenType", type);
        return Replies.ok(reply, ResetRalveTroResData.class);
    }

    // ------------------------------------------------------------------ order of spending

    private static JsonArray funds(List<Fund> funds) {
        JsonArray list = new JsonArray();
        for (Fund fund : funds) {
            JsonObject item = new JsonObject();
            item.addProperty("policyId", fund.policyId);
            item.addProperty("policyType", fund.policyType);
            item.addProperty("policyName", fund.policyName);
            item.addProperty("balance", fund.balance);
            item.addProperty("paymentPriorityCustomYn", "Y");
            list.add(item);
        }
        return list;
    }

    /**
     * KonaPointInfo.getPointPriorityInfo (GetPointPriorityInfoRequest {userId, par}):
     * PointPrityInfo with the service's default order and, when the member set one
     * (stlmPrityMbrChgYn Y), the member's order and its date.
     */
    private MockResponse priorityInfo(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        if (!user.userId.equals(request.string("userId"))) {
            return Replies.gatewayError(403, "30_1001", "userId is not the signed-in user");
        }
        StandInState.Card card = state.card(user.userId, request.string("par"));
        if (card == null) return Replies.gatewayError(400, "30_1001", "not a card of the user");
        boolean changed = memberOrder.containsKey(card);
        JsonObject reply = new JsonObject();
        reply.addProperty("stlmPrityMbrChgYn", changed ? "Y" : "N");
        reply.add("svcDfltStlmPrity", funds(defaultOrder(card)));
        reply.add("mbrChgStlmPrity", changed ? funds(spendingOrder(card)) : new JsonArray());
        reply.addProperty("stlmPrityChgDttm", changed ? memberOrderDate.get(card) : "");
        return Replies.ok(reply, PointPrityInfo.class);
    }

    /**
     * KonaPointInfo.setPointPaymentPriority (PointPaymentPrityReqData {par, stlmPrityInitYn,
     * stlmPrityList [{policyId, stlmPrity}]}): Y goes back to the default order; N sets the order
     * of stlmPrity (1 first), which must name each of the card's funds once. resultCode "000" on
     * success, "400" for a list that does not.
     */
    private MockResponse setPriority(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        StandInState.Card card = state.card(user.userId, Replies.string(body, "par"));
        if (card == null) return Replies.gatewayError(400, "30_1001", "not a card of the user");
        JsonObject reply = new JsonObject();
        if ("Y".equals(Replies.string(body, "stlmPrityInitYn"))) {
            memberOrder.remove(card);
            memberOrderDate.remove(card);
            reply.addProperty("resultCode", "000");
            return Replies.ok(reply, PointPaymentPrityResData.class);
        }
        List<String> known = new ArrayList<>();
        for (Fund fund : defaultOrder(card)) known.add(fund.policyId);
        String[] order = new String[known.size()];
        JsonElement list = body.get("stlmPrityList");
        boolean valid = list != null && list.isJsonArray() && list.getAsJsonArray().size() == known.size();
        if (valid) {
            for (JsonElement element : list.getAsJsonArray()) {
                String policyId = Replies.string(element.getAsJsonObject(), "policyId");
                int rank;
                try {
                    rank = Integer.parseInt(Replies.string(element.getAsJsonObject(), "stlmPrity"));
                } catch (NumberFormatException e) {
                    rank = 0;
                }
                if (!known.contains(policyId) || rank < 1 || rank > order.length || order[rank - 1] != null) {
                    valid = false;
                    break;
                }
                order[rank - 1] = policyId;
            }
        }
        if (!valid) {
            reply.addProperty("resultCode", "400");
            return Replies.ok(reply, PointPaymentPrityResData.class);
        }
        setSpendingOrder(card, java.util.Arrays.asList(order),
                new java.text.SimpleDateFormat("yyyy/MM/dd", java.util.Locale.ROOT).format(new java.util.Date()));
        reply.addProperty("resultCode", "000");
        return Replies.ok(reply, PointPaymentPrityResData.class);
    }
}
