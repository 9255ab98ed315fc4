// A plain stand-in of the app's backends for the tests and the start command (not the real
// servers): the money area's calls of the SDK's API gateway (cards, their registration, their
// balances, recharges from the user's account, usage histories, moves between the user's cards,
// remittances sent, listed and accepted), answered in the shapes of the SDK's own classes from
// the cards the StandInState keeps per user: what a registration stores, the card lists read; what
// moves a balance (record, remit) is what the histories list. Its cards/details route replaces
// the gateway's own (which had no cards). Also: the user's basic card (as SdkRoutes issues it) and
// moves between the user's own cards, the points of a card and whether each is spent
// automatically, and the plastic cards applied for by post (listed, cancelled while waiting).
package com.dorletec.konamoney.standin;

import com.dorletec.konaprepaysdk.communicator.asp.data.IssuedCardInfoData;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetGiftUserPointHistoryResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.PrepaidCardDetailInfoListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.TransactionHistoryResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.TransactionHistoryV3Response;
import com.dorletec.konaprepaysdk.communicator.asp.response.TransactionSummaryResponse;
import com.dorletec.konaprepaysdk.model.data.DaCreativeItemData;
import com.dorletec.konaprepaysdk.model.data.GiftMoneyCountData;
import com.dorletec.konaprepaysdk.model.data.PreIssuedCardListData;
import com.dorletec.konaprepaysdk.model.data.RechargeBankAccountListData;
import com.dorletec.konaprepaysdk.model.data.ReissuableCardListData;
import com.dorletec.konaprepaysdk.model.data.TalvaRixInquiryInfoResultV3;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;

public class MoneyRoutes {

    /** The service (card product) a physical prepaid card of the stand-in belongs to. */
    static final String PREPAID_SERVICE_ID = "SVC-KONA-PREPAID";
    static final String PREPAID_SERVICE_NAME = "Kona prepaid card";
    /** The card's picture (serviceImgUrl): a one-pixel PNG as a data URL, so no image host is needed. */
    static final String CARD_IMAGE = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNQcGgAAAFkAOHHE8n2AAAAAElFTkSuQmCC";
    /** The card's attributes (comma-separated; no transit, member or clearing attribute). */
    static final String CARD_ATTRIBUTES = "PREPAID";
    /** The application id of a Kona prepaid card's payment profile. */
    static final String KONA_PREPAY_AID = "A0000002514025260001";
    /** The most a card holds, the least a recharge adds, and the steps a recharge goes in. */
    public static final long MAX_BALANCE = 2_000_000;
    public static final int MIN_RECHARGE = 10_000;
    public static final int RECHARGE_UNIT = 1_000;

    private final StandInState state;
    /** The favourite card (par) per userId, as set-favorite-card stores it. */
    private final Map<String, String> favoriteParByUserId = new ConcurrentHashMap<>();
    /** The usage history of each user's old (TSS) card, oldest first (ExtTxHistoryHistoryData fields). */
    private final Map<String, java.util.List<Map<String, Object>>> pastUsageByUserId = new ConcurrentHashMap<>();

    /** The bank check cards linked to each card (ExtCardInfoData {cardNumber, bankCode}), oldest first. */
    private final Map<StandInState.Card, java.util.List<Map<String, String>>> checkCards =
            java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    /** A bank's check card (its bank code, e.g. 371) linked to the card, as a check-card registration leaves it. */
    public void linkCheckCard(StandInState.Card card, String bankCode, String cardNumber) {
        Map<String, String> epar = new java.util.LinkedHashMap<>();
        epar.put("cardNumber", cardNumber);
        epar.put("bankCode", bankCode);
        checkCards.computeIfAbsent(card, c -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(epar);
    }

    private static final Map<StandInState, MoneyRoutes> BY_STATE = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    public MoneyRoutes(StandInState state) {
        this.state = state;
        BY_STATE.put(state, this);
    }

    /** The money routes of a stand-in's state (for the tests to set what the server holds). */
    public static MoneyRoutes of(StandInState state) {
        return BY_STATE.get(state);
    }

    /** Back to no per-user money data, as StandInServer.shared() resets its state. */
    public void reset() {
        for (Map<?, ?> map : java.util.List.<Map<?, ?>>of(favoriteParByUserId, pastUsageByUserId, postalApplications, bankCheckCards)) {
            map.clear();
        }
    }

    public void addTo(ApiGatewayBackend gateway, AppServerBackend appServer) {
        this.gateway = gateway;
        gateway.add("POST /api/sdk/get-link-expected-card-list", this::linkableCards);
        gateway.add("POST /api/external/cards/register", this::registerCheckCard);
        gateway.add("POST /api/pcsi/user/cards/details", this::cardDetails);
        gateway.add("POST /api/pcsi/user/cards/lite", this::cardsLite);
        gateway.add("POST /api/pcsi/card/physical/info", this::physicalCardInfo);
        gateway.add("GET /api/pcsi/v2/cards/pre-issue/waiting/physical", this::preIssuedCards);
        gateway.add("GET /api/pcsi/cards/pre-issue/waiting/physical", this::preIssuedCards);
        gateway.add("POST /api/cams/prepay-cards/physical/register", this::registerPhysicalCard);
        gateway.add("POST /api/sdk/update-terms-and-conditions", this::updateTerms);
        gateway.add("POST /api/sdk/set-favorite-card", this::setFavoriteCard);
        gateway.add("POST /api/pcsi/v3/txLogs", this::transactionHistory);
        gateway.add("POST /api/pcsi/transaction/summary", this::transactionSummary);
        gateway.add("POST /api/txLogs", this::transactionLogs);
        gateway.add("POST /api/cs/bank-accounts/as-rcg-svc/inquiry", this::rechargeBankAccounts);
        gateway.add("POST /api/dapm/expose/initial/inventory", this::displayAdSlot);
        gateway.add("GET /api/sdk/gift-money-transactions-inquiry", this::remittanceHistory);
        gateway.add("GET /api/sdk/gift-money-transfer-count", this::remittanceCount);
        gateway.add("GET /api/misc/bankCodes", this::bankCodes);
        gateway.add("POST /api/payments/recharges/kibnet", this::rechargeFromAccount);
        gateway.add("GET /api/sdk/get-remittance-policy", this::remittancePolicy);
        gateway.add("POST /api/gifts/money/recent", this::latestRemittances);
        gateway.add("POST /api/sdk/get-user-info-by-mobile", this::membersByMobile);
        gateway.add("GET /api/sdk/gift-money-use-inquiry", this::remittanceUse);
        gateway.add("POST /api/sdk/gift-money-transfer", this::sendRemittance);
        gateway.add("GET /api/collection/value/verify/v2", this::verifyMove);
        gateway.add("POST /api/collection/balance", this::moveBalance);
        gateway.add("POST /api/sdk/request-balance-circulation", this::moveBetweenCards);
        gateway.add("POST /api/sdk/set-settings-of-point-usage", this::setPointUsage);
        gateway.add("POST /api/pcsi/user/integration/issued-cards/list", this::issuedCards);
        gateway.add("POST /api/sdk/cancel-card-delivery-being-requested", this::cancelCardDelivery);
        gateway.add("POST /api/sdk/gift-money-accept", this::acceptRemittance);
        gateway.add("POST /api/tss/v1/transactions", this::pastUsage);
        appServer.add("GET /api/app/card/plcc", this::affiliateCards);
        gateway.add("POST /api/sdk/get-purchased-card", this::purchasedCard);
    }

    /**
     * CardPrepaidInfo.getPurchasedCardByData (PurchasedCardRequest {userId, mpaId, locale, par}):
     * PurchasedCardResponse {prepaidCardData} of the signed-in user's card with that par.
     */
    private MockResponse purchasedCard(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        if (!user.userId.equals(Replies.string(body, "userId"))) return notTheUser(request);
        StandInState.Card card = state.card(user.userId, Replies.string(body, "par"));
        if (card == null) return Replies.gatewayError(404, "30_1001", "no card with par " + Replies.string(body, "par"));
        // PrepaidCardData names some of the detail's fields differently
        JsonObject data = cardDetail(card);
        data.addProperty("incomeDeductionStatus", "NAMED");
        data.addProperty("maxRealNameRechargeAmount", MAX_BALANCE);
        data.addProperty("maxAmtRecharge", MAX_BALANCE);
        JsonObject reply = new JsonObject();
        reply.add("prepaidCardData", data);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.communicator.asp.response.PurchasedCardResponse.class);
    }

    // ------------------------------------------------------------------ affiliate (partner) cards

    /** The partner cards the app offers (PlccCard fields: id, cardName, allianceType, cardMemo, regPageUrl, benefitPageUrl), in order. */
    public final java.util.List<Map<String, Object>> affiliateCardsOffered = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** KonaNetworkUtil.getPlccCards: PlccCardsListRoot data {plccCardList} of the partner cards offered. */
    private MockResponse affiliateCards(StandInRequest request) {
        JsonObject data = new JsonObject();
        data.add("plccCardList", Replies.GSON.toJsonTree(new java.util.ArrayList<>(affiliateCardsOffered)));
        return Replies.appOk(data, com.dorletec.konamoney.screen.affiliatecard.data.PlccCardsListRoot.class);
    }

    /** The signed-in user (header X-KM-AUTH-TOKEN), or null. */
    private StandInState.User signedIn(StandInRequest request) {
        return state.userOfAuthToken(request.header("X-KM-AUTH-TOKEN"));
    }

    private static MockResponse notSignedIn() {
        return Replies.gatewayError(401, "30_1103", "login is required");
    }

    private static MockResponse notTheUser(StandInRequest request) {
        return Replies.gatewayError(403, "30_1001", "userId is not the signed-in user: " + request.path + " " + request.body);
    }

    // ------------------------------------------------------------------ card lists

    /** The user's business (corporate) cards. */
    private final java.util.Set<StandInState.Card> businessCards =
            java.util.Collections.synchronizedSet(java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>()));

    /** The card is a business card (issued to the member's company). */
    public void makeBusinessCard(StandInState.Card card) {
        businessCards.add(card);
    }

    /**
     * The fields of the SDK's purchased-card list (PrepaidCardData) that the card's detail names
     * otherwise: whether its balance may move to another card (the detail's enableTransferToOption),
     * its income deduction, and a business card's affiliation (CO).
     */
    public void addPurchasedCardFields(StandInState.Card card, JsonObject item) {
        item.addProperty("isTransferToOption", true);
        item.addProperty("incomeDeductionStatus", "NAMED");
        if (businessCards.contains(card)) item.addProperty("affiliateType", "CO");
    }

    /** The points each card holds (KonaPointInfo2Data fields), in their order. */
    private final Map<StandInState.Card, java.util.List<Map<String, Object>>> cardPoints =
            java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    /**
     * A point the card holds (its policy, e.g. USER or INCENTIVE, and balance) that the user may
     * choose to spend automatically or not (enableCustomUsed); it starts as not automatic.
     */
    public void addPoint(StandInState.Card card, String policyId, String policyName, String policyType, long balance) {
        Map<String, Object> point = new java.util.LinkedHashMap<>();
        point.put("policyId", policyId);
        point.put("policyName", policyName);
        point.put("policyType", policyType);
        point.put("balance", balance);
        point.put("haveGot", true);
        point.put("enableCustomUsed", true);
        point.put("customUsed", false);
        cardPoints.computeIfAbsent(card, c -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(point);
    }

    /** The card's points as a merchant's card list gives them (KonaPointInfoData: remainingPoint, customStatus Y/N). */
    public JsonArray pointInfoList(StandInState.Card card) {
        JsonArray list = new JsonArray();
        for (Map<String, Object> point : cardPoints.getOrDefault(card, java.util.Collections.emptyList())) {
            JsonObject item = new JsonObject();
            for (String key : new String[] {"policyId", "policyName", "policyType"}) item.addProperty(key, (String) point.get(key));
            item.addProperty("remainingPoint", (Long) point.get("balance"));
            item.addProperty("haveGot", true);
            item.addProperty("customStatus", Boolean.TRUE.equals(point.get("customUsed")) ? "Y" : "N");
            list.add(item);
        }
        return list;
    }

    /** Whether the card's point of that policy is spent automatically (customUsed), or null: no such point. */
    public Boolean pointUsedAutomatically(StandInState.Card card, String policyId) {
        for (Map<String, Object> point : cardPoints.getOrDefault(card, java.util.Collections.emptyList())) {
            if (policyId.equals(point.get("policyId"))) return (Boolean) point.get("customUsed");
        }
        return null;
    }

    /**
     * PointPresenter.setSettingsOfPointUsage (SettingsOfPointUsageRequest {aspId, userId,
     * callName, customList [KonaCustomPointData {target (a card's par), policyId, customStatus
     * Y/N}]}): each named point of the user's card is set to be spent automatically (Y) or not;
     * SettingsOfPointUsageResponse {customList}, the points as now set. A point the card does not
     * hold, or one the user may not set, is refused.
     */
    private MockResponse setPointUsage(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        if (!user.userId.equals(Replies.string(body, "userId"))) return notTheUser(request);
        JsonArray wanted = body.has("customList") && body.get("customList").isJsonArray() ? body.getAsJsonArray("customList") : new JsonArray();
        if (wanted.size() == 0) return Replies.gatewayError(400, "30_1001", "customList is required");
        java.util.List<Map<String, Object>> changes = new java.util.ArrayList<>();
        java.util.List<Boolean> values = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement element : wanted) {
            JsonObject item = element.getAsJsonObject();
            StandInState.Card card = state.card(user.userId, Replies.string(item, "target"));
            Map<String, Object> found = null;
            for (Map<String, Object> point : card == null ? java.util.Collections.<Map<String, Object>>emptyList()
                    : cardPoints.getOrDefault(card, java.util.Collections.emptyList())) {
                if (point.get("policyId").equals(Replies.string(item, "policyId"))) found = point;
            }
            if (found == null || !Boolean.TRUE.equals(found.get("enableCustomUsed"))) {
                return Replies.gatewayError(400, "30_1001", "no point of the card to set: " + item);
            }
            changes.add(found);
            values.add("Y".equals(Replies.string(item, "customStatus")));
        }
        JsonArray list = new JsonArray();
        for (int i = 0; i < changes.size(); i++) {
            Map<String, Object> point = changes.get(i);
            point.put("customUsed", values.get(i));
            JsonObject info = new JsonObject();
            info.addProperty("policyId", (String) point.get("policyId"));
            info.addProperty("policyName", (String) point.get("policyName"));
            info.addProperty("policyType", (String) point.get("policyType"));
            info.addProperty("userId", user.userId);
            info.addProperty("totalPoint", (Long) point.get("balance"));
            info.addProperty("customStatus", values.get(i) ? "Y" : "N");
            info.addProperty("customYn", "Y");
            list.add(info);
        }
        JsonObject reply = new JsonObject();
        reply.add("customList", list);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.communicator.asp.response.SettingsOfPointUsageResponse.class);
    }

    // ------------------------------------------------------------------ card issuance by post

    /** A plastic card the user applied for, sent by post (UserShippingData fields), per userId, oldest first. */
    private final Map<String, java.util.List<Map<String, Object>>> postalApplications = new ConcurrentHashMap<>();

    /** Delivery status of a postal card application (the server's own words): waiting to be sent. */
    public static final String DELIVERY_WAITING = "\uBC30\uC1A1\uC694\uCCAD\uB300\uAE30";
    /** Delivery status of a postal card application: cancelled by the user before it was sent. */
    public static final String DELIVERY_CANCELLED = "\uBC30\uC1A1\uCDE8\uC18C";

    /**
     * The user applied today, through the app, for a plastic card of the prepaid service sent by
     * post to the address given, costing `amount` (0: free); it waits to be sent. Returns the
     * application (its cardApplyNo, status, ...).
     */
    public Map<String, Object> applyForPostalCard(String userId, long amount, String address) {
        java.util.List<Map<String, Object>> list = postalApplications.computeIfAbsent(userId, id -> new java.util.concurrent.CopyOnWriteArrayList<>());
        Map<String, Object> application = new java.util.LinkedHashMap<>();
        application.put("cardApplyNo", "APPLY-" + userId + "-" + (list.size() + 1));
        application.put("tryId", "TRY-" + userId + "-" + (list.size() + 1));
        application.put("tryCreated", new java.text.SimpleDateFormat("yyyy/MM/dd HH:mm", java.util.Locale.KOREA).format(new java.util.Date()));
        application.put("status", DELIVERY_WAITING);
        application.put("tryReason", "NORMAL");
        application.put("reDeliveryType", "UNKNOWN");
        application.put("serviceId", PREPAID_SERVICE_ID);
        application.put("serviceName", PREPAID_SERVICE_NAME);
        application.put("serviceImgUrl", CARD_IMAGE);
        application.put("attributes", CARD_ATTRIBUTES);
        application.put("baseAddress", address);
        application.put("detailAddress", "");
        application.put("amount", amount);
        application.put("requestorType", "APP");
        application.put("isArrival", false);
        list.add(application);
        return application;
    }

    /**
     * CardDeliveryInfo.getIntegratedCardShippingList (GetIntegratedCardShippingListRequest
     * {aspId, userId, ...}): IntegratedCardShippingListData, the user's postal card applications
     * (routeType POSTAL) with the server's time.
     */
    private MockResponse issuedCards(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        if (!user.userId.equals(Replies.string(body, "userId"))) return notTheUser(request);
        JsonArray list = new JsonArray();
        for (Map<String, Object> application : postalApplications.getOrDefault(user.userId, java.util.Collections.emptyList())) {
            JsonObject item = new JsonObject();
            item.addProperty("routeType", "POSTAL");
            item.add("postalIssuedCardInfo", Replies.GSON.toJsonTree(application));
            list.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("existsCnvgCardsShipping", false);
        reply.addProperty("serverCurrentDateTime", System.currentTimeMillis());
        reply.add("issuedCardList", list);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.model.data.IntegratedCardShippingListData.class);
    }

    /**
     * CardApplicationInfo.cancelIssuanceOfCard (CancelCardDeliveryRequest {userId, cardApplyNo,
     * tryId}): the user's application still waiting to be sent is cancelled; one already sent
     * (or unknown) is refused.
     */
    private MockResponse cancelCardDelivery(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        if (!user.userId.equals(Replies.string(body, "userId"))) return notTheUser(request);
        String cardApplyNo = Replies.string(body, "cardApplyNo");
        for (Map<String, Object> application : postalApplications.getOrDefault(user.userId, java.util.Collections.emptyList())) {
            if (!application.get("cardApplyNo").equals(cardApplyNo)) continue;
            if (!DELIVERY_WAITING.equals(application.get("status"))) {
                return Replies.gatewayError(400, "21_1050_002", "the card is on its way already");
            }
            application.put("status", DELIVERY_CANCELLED);
            return Replies.ok(new JsonObject(), null);
        }
        return Replies.gatewayError(400, "21_1050_001", "no such card application: " + cardApplyNo);
    }

    /** The basic (app-only) card of each user, as the service issued it (SdkRoutes' issue-basic-card). */
    private final java.util.Set<StandInState.Card> basicCards =
            java.util.Collections.synchronizedSet(java.util.Collections.newSetFromMap(new java.util.WeakHashMap<>()));

    /** The card is the user's basic card (prepaidType BASIC). */
    public void makeBasicCard(StandInState.Card card) {
        basicCards.add(card);
    }

    /** The user's basic card, or null. */
    public StandInState.Card basicCardOf(String userId) {
        for (StandInState.Card card : state.cards(userId)) {
            if (basicCards.contains(card)) return card;
        }
        return null;
    }

    /**
     * CardServiceInfo.getPrepaidCardDetailV2 (DetailCardInfoRequest {userId, par, cardType ALL
     * or BUSINESS, ...}): the signed-in user's cards (only the business cards for BUSINESS), or
     * the one named by par.
     */
    private MockResponse cardDetails(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        if (!user.userId.equals(Replies.string(body, "userId"))) return notTheUser(request);
        String par = Replies.string(body, "par");
        boolean businessOnly = "BUSINESS".equals(Replies.string(body, "cardType"));
        JsonArray list = new JsonArray();
        for (StandInState.Card card : state.cards(user.userId)) {
            if (businessOnly && !businessCards.contains(card)) continue;
            if (par == null || par.isEmpty() || par.equals(card.par)) {
                JsonObject detail = cardDetail(card);
                detail.addProperty("isBusinessCard", businessCards.contains(card));
                detail.addProperty("prepaidType", basicCards.contains(card) ? "BASIC" : "OPTION");
                detail.add("pointInfos", Replies.GSON.toJsonTree(cardPoints.getOrDefault(card, java.util.Collections.emptyList())));
                detail.add("eparList", Replies.GSON.toJsonTree(checkCards.getOrDefault(card, java.util.Collections.emptyList())));
                detail.addProperty("isFavoriteCard", card.par.equals(favoriteParByUserId.get(user.userId)));
                list.add(detail);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("prepaidCardDetailInfoList", list);
        return Replies.ok(reply, PrepaidCardDetailInfoListResponse.class);
    }

    /**
     * CardServiceInfo.getPrepaidCardLiteList (UserIdRequest {userId}): PrepaidCardLiteListResponse
     * {prepaidCardDetailInfoList} of the signed-in user's cards, each as PrepaidCardLiteData (what
     * the simple recharge reads: its kind, status, whether the user may recharge it, its balance
     * and limits).
     */
    private MockResponse cardsLite(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        if (!user.userId.equals(request.string("userId"))) return notTheUser(request);
        JsonArray list = new JsonArray();
        for (StandInState.Card card : state.cards(user.userId)) {
            JsonObject lite = new JsonObject();
            lite.addProperty("par", card.par);
            lite.addProperty("cardId", card.cardId);
            lite.addProperty("serviceId", card.serviceId);
            lite.addProperty("displayServiceName", PREPAID_SERVICE_NAME);
            lite.addProperty("serviceImgUrl", CARD_IMAGE);
            lite.addProperty("ownerKa", card.ownerKa);
            lite.addProperty("prepaidType", basicCards.contains(card) ? "BASIC" : "OPTION");
            lite.addProperty("displayCardStatus", card.status);
            lite.addProperty("isPersonalRechargeable", card.personalRecharge);
            lite.addProperty("displayTokenFour", card.cardNo.substring(card.cardNo.length() - 4));
            lite.addProperty("cardNumber", card.cardNo);
            lite.addProperty("attributes", CARD_ATTRIBUTES);
            lite.addProperty("balance", card.balance);
            lite.addProperty("incomeDeductionStatus", "NAMED");
            lite.addProperty("maxAmtWithNamed", MAX_BALANCE);
            lite.addProperty("maxAmtWithoutNamed", MAX_BALANCE);
            lite.addProperty("maxRechargeAmt", MAX_BALANCE);
            lite.addProperty("minRechargeAmt", MIN_RECHARGE);
            lite.addProperty("rechargeUnitAmt", RECHARGE_UNIT);
            lite.add("pointInfos", Replies.GSON.toJsonTree(cardPoints.getOrDefault(card, java.util.Collections.emptyList())));
            list.add(lite);
        }
        JsonObject reply = new JsonObject();
        reply.add("prepaidCardDetailInfoList", list);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.communicator.asp.response.PrepaidCardLiteListResponse.class);
    }

    /** PrepaidCardDetailInfoData of a card. */
    static JsonObject cardDetail(StandInState.Card card) {
        JsonObject physical = new JsonObject();
        physical.addProperty("token", card.cardNo);
        physical.addProperty("ralveTroCountUp", card.cvcErrors[1]);
        JsonObject digital = new JsonObject();
        digital.addProperty("ralveTroCountUp", card.cvcErrors[0]);
        digital.addProperty("cardId", card.cardId);
        digital.addProperty("token", card.cardNo);
        digital.addProperty("expiryDay", card.expDate);
        JsonObject detail = new JsonObject();
        detail.addProperty("par", card.par);
        detail.addProperty("serviceId", card.serviceId);
        detail.addProperty("serviceName", PREPAID_SERVICE_NAME);
        detail.addProperty("serviceImgUrl", CARD_IMAGE);
        detail.addProperty("cardStatus", card.status);
        // the card's local area ("" for none: the app reads ownerKa as a non-null text)
        detail.addProperty("ownerKa", card.ownerKa);
        detail.addProperty("attributes", CARD_ATTRIBUTES);
        detail.addProperty("balance", card.balance);
        detail.addProperty("mobilePaymentSupportType", card.mobilePaymentSupportType);
        detail.addProperty("maxRechargeAmt", MAX_BALANCE);
        detail.addProperty("maxAmtWithNamed", MAX_BALANCE);
        detail.addProperty("maxAmtWithoutNamed", MAX_BALANCE);
        detail.addProperty("minRechargeAmt", MIN_RECHARGE);
        detail.addProperty("rechargeUnitAmt", RECHARGE_UNIT);
        detail.addProperty("deductionStatus", "NAMED");
        detail.addProperty("prepaidType", "OPTION");
        detail.addProperty("isRechargeable", true);
        detail.addProperty("enablePersonalRecharge", card.personalRecharge);
        detail.addProperty("isRemittable", true);
        detail.addProperty("enableTransferToOption", true);
        detail.addProperty("enableTransferToBasic", true);
        detail.add("pointInfos", new JsonArray());
        detail.add("physicalInfo", physical);
        detail.add("digitalInfo", digital);
        return detail;
    }

    // ------------------------------------------------------------------ card registration

    /**
     * TalvaRixPresenter.getTalvaRixInquiryInfoV3 (secure filter; GetPhysicalTalvaRixInfoRequest
     * {userId, mpaId, talvaRixVerificationData {talvaRixToken, expDate, cvc}}): the card behind
     * the number the user typed or scanned; connected when a user already registered it.
     */
    private MockResponse physicalCardInfo(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        if (!user.userId.equals(Replies.string(body, "userId"))) return notTheUser(request);
        JsonObject verification = body.has("talvaRixVerificationData") && body.get("talvaRixVerificationData").isJsonObject()
                ? body.getAsJsonObject("talvaRixVerificationData") : new JsonObject();
        String cardNo = Replies.string(verification, "talvaRixToken");
        if (cardNo == null || cardNo.length() < 15) {
            return Replies.gatewayError(400, "21_1031_002", "not a card number of this service");
        }
        boolean connected = registeredBy(cardNo) != null;
        JsonObject info = new JsonObject();
        info.addProperty("talvaRixToken", cardNo);
        info.addProperty("expDate", Replies.string(verification, "expDate"));
        info.addProperty("cvc", Replies.string(verification, "cvc"));
        info.addProperty("serviceId", PREPAID_SERVICE_ID);
        info.addProperty("talvarixServiceId", PREPAID_SERVICE_ID);
        info.addProperty("serviceName", PREPAID_SERVICE_NAME);
        info.addProperty("status", "ACTIVE");
        info.addProperty("isConnected", connected);
        info.addProperty("isConnectable", !connected);
        info.addProperty("isNewCard", false);
        info.addProperty("balance", 0);
        info.addProperty("tcYn", "N");
        info.addProperty("attributes", CARD_ATTRIBUTES);
        info.add("cardPointInfoList", new JsonArray());
        return Replies.ok(info, TalvaRixInquiryInfoResultV3.class);
    }

    /** The user who registered the card number, or null. */
    private String registeredBy(String cardNo) {
        for (String userId : state.userIdsWithCards()) {
            for (StandInState.Card card : state.cards(userId)) {
                if (card.cardNo.equals(cardNo)) return userId;
            }
        }
        return null;
    }

    /** The cards issued to the user and waiting for their physical card: none in the stand-in. */
    private MockResponse preIssuedCards(StandInRequest request) {
        if (signedIn(request) == null) return notSignedIn();
        JsonObject reply = new JsonObject();
        reply.add("issuedCardList", new JsonArray());
        return Replies.ok(reply, PreIssuedCardListData.class);
    }

    /**
     * CardApplicationInfo.registerTalvaRix (RegisterTalvaRixRequest {userId, mpaId, serviceId,
     * cardNo, expiryDate {yy, mm}, cvc, ...}): stores the card for the user; IssuedCardInfoData
     * with the card's profile for this device (its DC_ID, par and payment application) and its
     * first transaction key (cardReplenishmentData).
     */
    private MockResponse registerPhysicalCard(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        if (!user.userId.equals(Replies.string(body, "userId"))) return notTheUser(request);
        String cardNo = Replies.string(body, "cardNo");
        if (cardNo == null || !PREPAID_SERVICE_ID.equals(Replies.string(body, "serviceId"))) {
            return Replies.gatewayError(400, "21_1031_002", "not a card of this service");
        }
        if (registeredBy(cardNo) != null) {
            return Replies.gatewayError(400, "21_1031_009", "the card is registered already");
        }
        JsonObject expiry = body.has("expiryDate") && body.get("expiryDate").isJsonObject()
                ? body.getAsJsonObject("expiryDate") : new JsonObject();
        String expDate = Replies.string(expiry, "yy") + Replies.string(expiry, "mm");
        StandInState.Card card = state.addCard(user.userId, PREPAID_SERVICE_ID, cardNo, expDate);
        JsonObject provisioning = new JsonObject();
        provisioning.addProperty("DC_ID", card.cardId);
        provisioning.addProperty("par", card.par);
        JsonObject aid = new JsonObject();
        aid.addProperty("aid", KONA_PREPAY_AID);
        aid.addProperty("applicationLabel", PREPAID_SERVICE_NAME);
        JsonArray aids = new JsonArray();
        aids.add(aid);
        JsonObject contactless = new JsonObject();
        contactless.add("allAidInfoModels", aids);
        // the card's payment application data (ContactlessPaymentDataModel): PAN, sequence number,
        // expiry (YYMMDD), Korean as language, the PPSE answer and the token requester
        contactless.addProperty("aID", KONA_PREPAY_AID);
        contactless.addProperty("pAN", card.cardNo);
        contactless.addProperty("pSN", "01");
        contactless.addProperty("applicationExpiryDate", card.expDate + "31");
        contactless.addProperty("languagePreference", "6B6F");
        contactless.addProperty("pPSE_FCI", "6F23840E325041592E5359532E4444463031A511BF0C0E610C4F0A" + KONA_PREPAY_AID);
        contactless.addProperty("tokenRequesterId", "50110030273");
        contactless.add("records", new JsonArray());
        JsonObject mobilePayment = new JsonObject();
        mobilePayment.add("contactlessPaymentData", contactless);
        provisioning.add("serviceProfileMobilePaymentModel", mobilePayment);
        JsonObject businessLogic = new JsonObject();
        businessLogic.addProperty("cDCVM_support", "false");
        businessLogic.addProperty("oDA_Support", "false");
        businessLogic.addProperty("online_Pin_Support", "false");
        provisioning.add("serviceProfileBusinessLogicModel", businessLogic);
        provisioning.addProperty("contactlessSupported", false);
        provisioning.addProperty("remotePaymentSupported", true);
        JsonObject profile = new JsonObject();
        profile.add("cardProvisioningData", provisioning);
        // the card's first transaction key (a limited-use key the card's cryptograms are made with)
        JsonObject key = new JsonObject();
        key.addProperty("lukClMd", newKey());
        key.addProperty("accountParameterIndex", "0000000001");
        key.addProperty("transactionLimit", 10);
        key.addProperty("timeToLiveInMillis", 7 * 24 * 3600 * 1000);
        JsonArray keys = new JsonArray();
        keys.add(key);
        SdkRoutes.keysHandedOut(state, card, 1);
        profile.add("cardReplenishmentData", keys);
        JsonObject reply = new JsonObject();
        reply.addProperty("cardProfile", profile.toString());
        reply.addProperty("serviceId", card.serviceId);
        reply.addProperty("cardNo", card.cardNo);
        reply.addProperty("cardApplyNo", "APPLY-" + card.cardNo);
        return Replies.ok(reply, IssuedCardInfoData.class);
    }

    // ------------------------------------------------------------------ check-card registration

    /** The gateway, whose secure keyboard keys open what the secure keypad sealed. */
    private ApiGatewayBackend gateway;

    /** The banks' check cards (number to {expiryDate YYMM, cvc, password (its first two digits), bankCode}). */
    private final Map<String, Map<String, String>> bankCheckCards = new ConcurrentHashMap<>();

    /** A bank's check card (its bank code, e.g. 371), as its bank knows it: expiry YYMM, CVC and the first two digits of its PIN. */
    public void issueBankCheckCard(String cardNumber, String expiryYymm, String cvc, String pinFront2, String bankCode) {
        Map<String, String> card = new java.util.LinkedHashMap<>();
        card.put("expiryDate", expiryYymm);
        card.put("cvc", cvc);
        card.put("password", pinFront2);
        card.put("bankCode", bankCode);
        bankCheckCards.put(cardNumber, card);
    }

    /** The bank check cards linked to the card (ExtCardInfoData {cardNumber, bankCode}), oldest first. */
    public java.util.List<Map<String, String>> checkCardsOf(StandInState.Card card) {
        return new java.util.ArrayList<>(checkCards.getOrDefault(card, java.util.Collections.emptyList()));
    }

    /**
     * The bank check card the request names (cardNo {part1, part2, part3, part4}, expiryDate
     * YYMM, cvc, password; parts 3 and 4, the CVC and the password as the secure keypad sealed
     * them), checked as its bank would: its number, or null when a field does not match.
     */
    private String checkCardNumberOf(JsonObject body) {
        JsonObject number = body.has("cardNo") && body.get("cardNo").isJsonObject() ? body.getAsJsonObject("cardNo") : new JsonObject();
        String cardNumber = Replies.string(number, "part1") + Replies.string(number, "part2")
                + gateway.openKeypadText(Replies.string(number, "part3")) + gateway.openKeypadText(Replies.string(number, "part4"));
        Map<String, String> card = bankCheckCards.get(cardNumber);
        if (card == null || !card.get("expiryDate").equals(Replies.string(body, "expiryDate"))
                || !card.get("cvc").equals(gateway.openKeypadText(Replies.string(body, "cvc")))
                || !card.get("password").equals(gateway.openKeypadText(Replies.string(body, "password")))) {
            return null;
        }
        return cardNumber;
    }

    /**
     * CardApplicationInfo.getLinkExpectedCardListSecure (LinkExpectedCardListRequest {userId,
     * cardNo, expiryDate, cvc, password, orgCode, externalCardStatusYn}, granttype naming the
     * sealed fields): ParInfoListData {parList}, the signed-in user's cards the check card may be
     * linked to (those it is not linked to yet); a check card its bank does not know is refused
     * (68_0006_021).
     */
    private MockResponse linkableCards(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        if (!user.userId.equals(Replies.string(body, "userId"))) return notTheUser(request);
        String cardNumber = checkCardNumberOf(body);
        if (cardNumber == null) return Replies.gatewayError(400, "68_0006_021", "the card details do not match a check card");
        JsonArray list = new JsonArray();
        for (StandInState.Card card : state.cards(user.userId)) {
            boolean linked = false;
            for (Map<String, String> epar : checkCardsOf(card)) linked |= cardNumber.equals(epar.get("cardNumber"));
            if (linked) continue;
            JsonObject item = new JsonObject();
            item.addProperty("par", card.par);
            item.addProperty("cardNumber", card.cardNo);
            item.addProperty("displayServiceName", PREPAID_SERVICE_NAME);
            item.addProperty("balance", card.balance);
            item.add("pointInfoList", new JsonArray());
            list.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("parList", list);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.model.data.ParInfoListData.class);
    }

    /**
     * ExternalCardInfo.registerExternalCardSecure (RegisterExternalCardRequest {userId, cardNo,
     * expiryDate, cvc, password, orgCode, targetPar}, sealed fields as above): the check card is
     * linked to the user's card targetPar (linkCheckCard); ExternalCardProfileData {par, isNew},
     * isNew when it was not linked to that card before.
     */
    private MockResponse registerCheckCard(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        if (!user.userId.equals(Replies.string(body, "userId"))) return notTheUser(request);
        String cardNumber = checkCardNumberOf(body);
        if (cardNumber == null) return Replies.gatewayError(400, "68_0006_021", "the card details do not match a check card");
        StandInState.Card card = state.card(user.userId, Replies.string(body, "targetPar"));
        if (card == null) return Replies.gatewayError(400, "30_1001", "targetPar is not a card of the user");
        boolean isNew = true;
        for (Map<String, String> epar : checkCardsOf(card)) isNew &= !cardNumber.equals(epar.get("cardNumber"));
        if (isNew) linkCheckCard(card, bankCheckCards.get(cardNumber).get("bankCode"), cardNumber);
        JsonObject reply = new JsonObject();
        reply.addProperty("par", card.par);
        reply.addProperty("isNew", isNew);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.model.data.ExternalCardProfileData.class);
    }

    /** A double-length DES key (32 hex characters). */
    private static String newKey() {
        byte[] key = new byte[16];
        new java.security.SecureRandom().nextBytes(key);
        StringBuilder hex = new StringBuilder();
        for (byte b : key) hex.append(String.format("%02X", b));
        return hex.toString();
    }

    // ------------------------------------------------------------------ terms and favourite card

    /**
     * AccountPresenter.updateTermsAndConditionsList (UpdatePolicyRequest {userId, tcList [{tcId,
     * accepted}]}): the terms the user answered (the terms themselves are MemberRoutes').
     */
    private MockResponse updateTerms(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        if (!user.userId.equals(Replies.string(body, "userId"))) return notTheUser(request);
        if (!body.has("tcList") || !body.get("tcList").isJsonArray()) {
            return Replies.gatewayError(400, "30_1001", "tcList is required");
        }
        for (com.google.gson.JsonElement term : body.getAsJsonArray("tcList")) {
            if (!term.isJsonObject() || !term.getAsJsonObject().has("tcId")) {
                return Replies.gatewayError(400, "30_1001", "every term needs its tcId");
            }
        }
        for (com.google.gson.JsonElement term : body.getAsJsonArray("tcList")) {
            JsonObject answer = term.getAsJsonObject();
            long tcId = answer.get("tcId").getAsLong();
            if (answer.has("accepted") && answer.get("accepted").getAsBoolean()) user.acceptedTerms.add(tcId);
            else user.acceptedTerms.remove(tcId);
        }
        return Replies.ok(new JsonObject(), ApiGateWayResponse.class);
    }

    /** CardServiceInfo.registerFavoriteCard (ParRequest {par}): one of the user's cards becomes the favourite. */
    private MockResponse setFavoriteCard(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        String par = request.string("par");
        if (state.card(user.userId, par) == null) {
            return Replies.gatewayError(400, "30_1001", "not a card of the user");
        }
        favoriteParByUserId.put(user.userId, par);
        return Replies.ok(new JsonObject(), ApiGateWayResponse.class);
    }

    // ------------------------------------------------------------------ usage history

    /** Transaction types (TxPaymentCode) the stand-in records. */
    public static final String PAYMENT = "00";
    public static final String RECHARGE = "01";
    public static final String GIVE = "02";

    /**
     * Moves a card's balance and records it in the card's history (TransactionLogV3Data): a
     * recharge or a received amount adds, a payment or a sent amount takes away.
     */
    public static Map<String, Object> record(StandInState.Card card, String type, long amount, String transFrom) {
        synchronized (card) {
            card.balance += RECHARGE.equals(type) ? amount : -amount;
            Map<String, Object> log = new java.util.LinkedHashMap<>();
            log.put("type", type);
            log.put("transactionId", "TX" + card.cardNo.substring(card.cardNo.length() - 4) + "-" + (card.transactions.size() + 1));
            log.put("transFrom", transFrom);
            log.put("amount", amount);
            log.put("approvalDateTime", new java.text.SimpleDateFormat("yyyyMMddHHmmss", java.util.Locale.KOREA).format(new java.util.Date()));
            log.put("transBy", "CARD_BLC");
            log.put("afterBalance", card.balance);
            card.transactions.add(log);
            return log;
        }
    }

    /**
     * TransactionHistoryV3Action (TransactionHistoryV3Request {userId, par, page, pageSize, ...}):
     * one page of the card's transactions, newest first.
     */
    private MockResponse transactionHistory(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        if (!user.userId.equals(Replies.string(body, "userId"))) return notTheUser(request);
        StandInState.Card card = state.card(user.userId, Replies.string(body, "par"));
        if (card == null) return Replies.gatewayError(400, "30_1001", "not a card of the user");
        java.util.List<Map<String, Object>> logs = new java.util.ArrayList<>(card.transactions);
        java.util.Collections.reverse(logs);
        int page = body.has("page") ? body.get("page").getAsInt() : 0;
        int pageSize = body.has("pageSize") && body.get("pageSize").getAsInt() > 0 ? body.get("pageSize").getAsInt() : 20;
        int from = Math.min(page * pageSize, logs.size());
        int to = Math.min(from + pageSize, logs.size());
        JsonObject reply = new JsonObject();
        reply.addProperty("number", page);
        reply.addProperty("numberOfElements", to - from);
        reply.addProperty("totalElements", logs.size());
        reply.addProperty("totalPages", (logs.size() + pageSize - 1) / pageSize);
        reply.add("transactionHistory", Replies.GSON.toJsonTree(logs.subList(from, to)));
        return Replies.ok(reply, TransactionHistoryV3Response.class);
    }

    /**
     * TransactionInfo.getTransactionLogFromOnline (TransactionHistoryRequest {userId, par,
     * transStartDt, transEndDt (yyyyMMdd), page from 1, pageSize}): the card's transactions of
     * those days in full (TransactionLogData), newest first.
     */
    private MockResponse transactionLogs(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        if (!user.userId.equals(Replies.string(body, "userId"))) return notTheUser(request);
        StandInState.Card card = state.card(user.userId, Replies.string(body, "par"));
        if (card == null) return Replies.gatewayError(400, "30_1001", "not a card of the user");
        String from = Replies.string(body, "transStartDt");
        String to = Replies.string(body, "transEndDt");
        // a payment's own log (its transaction number, as the payment answered it)
        String nrNumber = Replies.string(body, "nrNumber");
        java.util.List<Map<String, Object>> logs = new java.util.ArrayList<>(card.transactions);
        java.util.Collections.reverse(logs);
        JsonArray list = new JsonArray();
        for (Map<String, Object> log : logs) {
            String day = String.valueOf(log.get("approvalDateTime")).substring(0, 8);
            if (from != null && day.compareTo(from) < 0 || to != null && day.compareTo(to) > 0) continue;
            if (nrNumber != null && !nrNumber.equals(String.valueOf(log.get("transactionId")))) continue;
            JsonObject item = new JsonObject();
            item.addProperty("transactionId", String.valueOf(log.get("transactionId")));
            item.addProperty("approvalDate", String.valueOf(log.get("approvalDateTime")));
            item.addProperty("approvalCode", "A" + String.valueOf(log.get("transactionId")).replaceAll("[^0-9]", ""));
            item.addProperty("merchantName", String.valueOf(log.get("transFrom")));
            item.addProperty("amount", ((Number) log.get("amount")).longValue());
            // the amount before any discount, and the kind of the transaction (MoneyPaymentType), as the usage screens read them
            item.addProperty("orgAmt", ((Number) log.get("amount")).longValue());
            if (RECHARGE.equals(log.get("type"))) item.addProperty("paymentType", "RECHARGE");
            if (PAYMENT.equals(log.get("type"))) item.addProperty("paymentType", "OFFLINE_PURCHASE");
            item.addProperty("displayServiceName", PREPAID_SERVICE_NAME);
            item.addProperty("par", card.par);
            list.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("transactionLogs", list);
        reply.addProperty("par", card.par);
        reply.addProperty("cardId", card.cardId);
        reply.addProperty("serviceName", PREPAID_SERVICE_NAME);
        reply.addProperty("balance", card.balance);
        reply.addProperty("number", 1);
        reply.addProperty("numberOfElements", list.size());
        reply.addProperty("totalElements", list.size());
        reply.addProperty("totalPages", 1);
        return Replies.ok(reply, TransactionHistoryResponse.class);
    }

    /** TransactionSummaryAction: the totals per kind of balance; the stand-in's cards hold no points. */
    private MockResponse transactionSummary(StandInRequest request) {
        if (signedIn(request) == null) return notSignedIn();
        JsonObject reply = new JsonObject();
        reply.add("transactionSummary", new JsonArray());
        return Replies.ok(reply, TransactionSummaryResponse.class);
    }

    /**
     * RechargeInfo.getRechargeAccounts (UserIdRequest): the account the user registered for recharges
     * (StandInState.rechargeAccounts), for normal and auto recharges, or none.
     */
    private MockResponse rechargeBankAccounts(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        if (!user.userId.equals(request.string("userId"))) return notTheUser(request);
        JsonObject reply = new JsonObject();
        String[] account = state.rechargeAccounts.get(user.userId);
        if (account != null) {
            JsonObject registered = new JsonObject();
            registered.addProperty("bankCode", account[0]);
            registered.addProperty("bankName", account[1]);
            registered.addProperty("bankAccount", account[2]);
            registered.addProperty("mainAcc", true);
            reply.add("bankAccForNormalRcg", registered);
            reply.add("bankAccForAutoRcg", registered);
        }
        return Replies.ok(reply, RechargeBankAccountListData.class);
    }

    /**
     * RxDaEx.getDaInitialInventory (DaInventoryRequest {userId, inventoryId, ...}), the display-ad
     * slot the usage list asks for with its history: no creative booked in the stand-in.
     */
    private MockResponse displayAdSlot(StandInRequest request) {
        if (signedIn(request) == null) return notSignedIn();
        if (Replies.string(request.json(), "inventoryId") == null) {
            return Replies.gatewayError(400, "30_1001", "inventoryId is required");
        }
        return Replies.ok(new JsonObject(), DaCreativeItemData.class);
    }

    // ------------------------------------------------------------------ recharge

    /** The banks an account for recharges may be held at (BankInfoData); the firm-banking ones carry KIBNET. */
    private MockResponse bankCodes(StandInRequest request) {
        if (signedIn(request) == null) return notSignedIn();
        JsonObject bank = new JsonObject();
        bank.addProperty("bankCode", "004");
        bank.addProperty("bankName", "KB bank");
        bank.addProperty("bankType", "BANK");
        bank.addProperty("tags", "FIRM_BANKING,KIBNET");
        JsonArray banks = new JsonArray();
        String code = request.query("bankCode");
        if (code == null || code.equals("004")) banks.add(bank);
        JsonObject reply = new JsonObject();
        reply.add("bankInfoList", banks);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.communicator.asp.response.BankInfoResponse.class);
    }

    /**
     * RechargeInfo.sendKibnetRecharge (secure filter; RechargeWithKibnetRequest {userId, par,
     * amount, txData}): the card's transaction data (TxData JSON: the card's PAN and the amount in
     * 9F02) must name the card and the amount; within the card's limits the amount is added to its
     * balance (RechargeKibnetResult).
     */
    private MockResponse rechargeFromAccount(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        if (!user.userId.equals(Replies.string(body, "userId"))) return notTheUser(request);
        StandInState.Card card = state.card(user.userId, Replies.string(body, "par"));
        if (card == null) return Replies.gatewayError(400, "30_1001", "not a card of the user");
        long amount;
        JsonObject txData;
        try {
            amount = Long.parseLong(Replies.string(body, "amount"));
            txData = com.google.gson.JsonParser.parseString(Replies.string(body, "txData")).getAsJsonObject();
        } catch (RuntimeException e) {
            return Replies.gatewayError(400, "30_1001", "amount and txData are required");
        }
        String pan = Replies.string(txData, "pan");
        String amountTransaction = Replies.string(txData, "amountTransaction");
        if (pan == null || !pan.startsWith(card.cardNo) || amountTransaction == null
                || Long.parseLong(amountTransaction) != amount) {
            return Replies.gatewayError(400, "24_4000_100", "the transaction data is not the card's");
        }
        if (amount < MIN_RECHARGE || amount % RECHARGE_UNIT != 0 || card.balance + amount > MAX_BALANCE) {
            return Replies.gatewayError(400, "24_2000_611", "the amount is outside the card's limits");
        }
        record(card, RECHARGE, amount, "KB bank");
        JsonObject reply = new JsonObject();
        reply.addProperty("amount", amount);
        reply.addProperty("point", 0);
        reply.addProperty("amountReloaded", String.valueOf(card.balance));
        return Replies.ok(reply, com.dorletec.konaprepaysdk.model.data.RechargeKibnetResult.class);
    }

    // ------------------------------------------------------------------ sending a remittance

    /** The stand-in's remittance limits: per remittance, per day and per month. */
    public static final long REMIT_LIMIT_ONCE = 1_000_000;
    public static final long REMIT_LIMIT_DAY = 2_000_000;
    public static final long REMIT_LIMIT_MONTH = 5_000_000;

    /** GiftMoneyInfo.inquireRemittancePolicy (query merchant): remittances go between members of the service (ASP). */
    private MockResponse remittancePolicy(StandInRequest request) {
        if (signedIn(request) == null) return notSignedIn();
        JsonObject reply = new JsonObject();
        reply.addProperty("context", "ASP");
        return Replies.ok(reply, com.dorletec.konaprepaysdk.model.data.RemittanecPolicyData.class);
    }

    /** The remittances the user sent (from any card), oldest first. */
    private java.util.List<Map<String, Object>> sentRemittances(String userId) {
        java.util.List<Map<String, Object>> sent = new java.util.ArrayList<>();
        for (StandInState.Card card : state.cards(userId)) {
            for (Map<String, Object> log : new java.util.ArrayList<>(card.transactions)) {
                if (log.containsKey("giftStatus") && GIVE.equals(log.get("type"))) sent.add(log);
            }
        }
        sent.sort(java.util.Comparator.comparing(log -> String.valueOf(log.get("approvalDateTime"))));
        return sent;
    }

    /**
     * GiftMoneyInfo.inquireLatestGiftMoneyRecords (LatestGiftMoneyRecordsRequest {aspId, senderId,
     * inquiryCount}): the people the user sent to last, newest first, each once.
     */
    private MockResponse latestRemittances(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        if (!user.userId.equals(Replies.string(body, "senderId"))) return notTheUser(request);
        int count = body.has("inquiryCount") ? body.get("inquiryCount").getAsInt() : 0;
        if (count <= 0) return Replies.gatewayError(400, "30_1001", "inquiryCount is required");
        java.util.List<Map<String, Object>> sent = sentRemittances(user.userId);
        java.util.Collections.reverse(sent);
        java.util.Set<String> phones = new java.util.HashSet<>();
        JsonArray list = new JsonArray();
        for (Map<String, Object> log : sent) {
            String phone = String.valueOf(log.get("receiverPhone"));
            if (list.size() >= count || !phones.add(phone)) continue;
            StandInState.User receiver = memberWithMobile(phone);
            JsonObject item = new JsonObject();
            if (receiver != null) item.addProperty("receiverId", receiver.userId);
            item.addProperty("receiverNickName", String.valueOf(log.get("transFrom")));
            item.addProperty("receiverPhoneNumber", phone);
            if (receiver != null && receiver.realName != null) item.addProperty("receiverRealName", receiver.realName);
            item.addProperty("amount", ((Number) log.get("amount")).longValue());
            item.addProperty("completedDate", String.valueOf(log.get("approvalDateTime")));
            list.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("giftMoneyList", list);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.communicator.asp.response.LatestGiftMoneyRecordsResponse.class);
    }

    /** The member (not deleted) who registered this mobile number, or null. */
    private StandInState.User memberWithMobile(String phone) {
        String digits = phone == null ? "" : phone.replaceAll("[^0-9]", "");
        for (String userId : allUserIds()) {
            StandInState.User user = state.userById(userId);
            if (user != null && !user.deleted && digits.equals(user.mobile)) return user;
        }
        return null;
    }

    /** The ids of the users the state knows. */
    private java.util.List<String> allUserIds() {
        return new java.util.ArrayList<>(state.userIds());
    }

    /**
     * AccountKoreanInfo.getUserInfoByMobile (UserInfoByMobileRequest {aspId, responseKeys,
     * mobileNumbers, userStatusList}): the members behind those numbers, with the keys asked for
     * (REAL_NAME); a number no member registered gives no entry.
     */
    private MockResponse membersByMobile(StandInRequest request) {
        if (signedIn(request) == null) return notSignedIn();
        String numbers = request.string("mobileNumbers");
        if (numbers == null || numbers.isEmpty()) return Replies.gatewayError(400, "30_1001", "mobileNumbers is required");
        String keys = request.string("responseKeys");
        JsonArray list = new JsonArray();
        for (String number : numbers.split(",")) {
            StandInState.User member = memberWithMobile(number);
            if (member == null) continue;
            JsonObject entry = new JsonObject();
            entry.addProperty("MOBILE_NUMBER", member.mobile);
            if (keys != null && java.util.Arrays.asList(keys.split(",")).contains("REAL_NAME")) {
                entry.addProperty("REAL_NAME", member.realName == null ? member.loginId : member.realName);
            }
            list.add(entry);
        }
        JsonObject reply = new JsonObject();
        reply.add("userList", list);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.model.data.UserInfoByMobileData.class);
    }

    /**
     * GiftMoneyInfo.inquireGiftMoneyUse (query senderId, date, startDate, endDate yyyyMMdd): the
     * limits and what the user sent on that day and from startDate to endDate.
     */
    private MockResponse remittanceUse(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        if (!user.userId.equals(request.query("senderId"))) return notTheUser(request);
        String date = request.query("date");
        String from = request.query("startDate");
        String to = request.query("endDate");
        if (date == null || from == null || to == null) return Replies.gatewayError(400, "30_1001", "date, startDate and endDate are required");
        long day = 0;
        long period = 0;
        for (Map<String, Object> log : sentRemittances(user.userId)) {
            String sentOn = String.valueOf(log.get("approvalDateTime")).substring(0, 8);
            long amount = ((Number) log.get("amount")).longValue();
            if (sentOn.equals(date)) day += amount;
            if (sentOn.compareTo(from) >= 0 && sentOn.compareTo(to) <= 0) period += amount;
        }
        JsonObject limit = new JsonObject();
        limit.addProperty("once", REMIT_LIMIT_ONCE);
        limit.addProperty("day", REMIT_LIMIT_DAY);
        limit.addProperty("month", REMIT_LIMIT_MONTH);
        JsonObject reply = new JsonObject();
        reply.add("limit", limit);
        reply.add("day", amountOf(day));
        reply.add("period", amountOf(period));
        return Replies.ok(reply, com.dorletec.konaprepaysdk.model.data.GiftMoneyUseData.class);
    }

    private static JsonObject amountOf(long amount) {
        JsonObject usage = new JsonObject();
        usage.addProperty("amount", amount);
        return usage;
    }

    /**
     * GiftMoneyInfo.transmitGiftMoney (secure filter; GiftMoneyTransmissionRequest {aspId, userId,
     * receiverName, receiverPhone, amount, par, txData, ...}): the card's transaction data must name
     * the card; an amount within the card's balance and the limits leaves the card and waits for
     * the receiver (remit).
     */
    private MockResponse sendRemittance(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        if (!user.userId.equals(Replies.string(body, "userId"))) return notTheUser(request);
        StandInState.Card card = state.card(user.userId, Replies.string(body, "par"));
        if (card == null) return Replies.gatewayError(400, "30_1001", "not a card of the user");
        String receiverName = Replies.string(body, "receiverName");
        String receiverPhone = Replies.string(body, "receiverPhone");
        long amount;
        JsonObject txData;
        try {
            amount = Long.parseLong(Replies.string(body, "amount"));
            txData = com.google.gson.JsonParser.parseString(Replies.string(body, "txData")).getAsJsonObject();
        } catch (RuntimeException e) {
            return Replies.gatewayError(400, "30_1001", "amount and txData are required");
        }
        if (receiverName == null || receiverPhone == null || !receiverPhone.replaceAll("[^0-9]", "").matches("01[0-9]{8,9}")) {
            return Replies.gatewayError(400, "30_1001", "receiverName and a mobile receiverPhone are required");
        }
        String pan = Replies.string(txData, "pan");
        if (pan == null || !pan.startsWith(card.cardNo)) {
            return Replies.gatewayError(400, "52_1000_514", "the transaction data is not the card's");
        }
        if (amount <= 0 || amount > card.balance) {
            return Replies.gatewayError(400, "52_1000_502", "the amount is more than the card's balance");
        }
        String today = new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.KOREA).format(new java.util.Date());
        long sentToday = 0;
        long sentThisMonth = 0;
        for (Map<String, Object> log : sentRemittances(user.userId)) {
            String sentOn = String.valueOf(log.get("approvalDateTime")).substring(0, 8);
            long sent = ((Number) log.get("amount")).longValue();
            if (sentOn.equals(today)) sentToday += sent;
            if (sentOn.startsWith(today.substring(0, 6))) sentThisMonth += sent;
        }
        if (amount > REMIT_LIMIT_ONCE || sentToday + amount > REMIT_LIMIT_DAY || sentThisMonth + amount > REMIT_LIMIT_MONTH) {
            return Replies.gatewayError(400, "52_1000_503", "the amount is over the remittance limit");
        }
        remit(card, amount, receiverName, receiverPhone.replaceAll("[^0-9]", ""));
        return Replies.ok(new JsonObject(), ApiGateWayResponse.class);
    }

    // ------------------------------------------------------------------ moving money between own cards

    public static final String TRANSFER = "05";

    /** The user's card with this card number, or null. */
    private StandInState.Card cardWithNumber(String userId, String cardNo) {
        for (StandInState.Card card : state.cards(userId)) {
            if (card.cardNo.equals(cardNo)) return card;
        }
        return null;
    }

    /**
     * CardTransferInfo.verifyTotalAmountToCardV2 (query userId, fromCardNo, toCardNo, kaId,
     * isSrcActiveOnly): what a move would take from one of the user's cards to another: its whole
     * balance, if the other card can hold it (CollectResultInfoData); the stand-in's cards hold no points.
     */
    private MockResponse verifyMove(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        if (!user.userId.equals(request.query("userId"))) return notTheUser(request);
        StandInState.Card from = cardWithNumber(user.userId, request.query("fromCardNo"));
        StandInState.Card to = cardWithNumber(user.userId, request.query("toCardNo"));
        if (from == null || to == null || from == to) return Replies.gatewayError(400, "30_1001", "two different cards of the user are required");
        JsonObject balance = new JsonObject();
        balance.addProperty("amount", to.balance + from.balance > MAX_BALANCE ? 0 : from.balance);
        // reason 000: the balance can move; 50_2000_200: the other card cannot hold it
        balance.addProperty("reason", to.balance + from.balance > MAX_BALANCE ? "50_2000_200" : "000");
        JsonObject point = new JsonObject();
        point.add("positiveList", new JsonArray());
        point.add("negativeList", new JsonArray());
        JsonObject reply = new JsonObject();
        reply.add("balance", balance);
        reply.add("point", point);
        reply.addProperty("result", true);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.model.data.CollectResultInfoData.class);
    }

    /**
     * CardTransferInfo.collectBalanceToCard (CollectBalanceToCardRequest {userId, kaId, fromCardNo,
     * toCardNo}): the whole balance of one card moves to the other (both histories show it);
     * CollectResultBalanceData with the amount moved (reason 000: moved).
     */
    private MockResponse moveBalance(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        if (!user.userId.equals(Replies.string(body, "userId"))) return notTheUser(request);
        StandInState.Card from = cardWithNumber(user.userId, Replies.string(body, "fromCardNo"));
        StandInState.Card to = cardWithNumber(user.userId, Replies.string(body, "toCardNo"));
        if (from == null || to == null || from == to) return Replies.gatewayError(400, "30_1001", "two different cards of the user are required");
        long amount = from.balance;
        if (amount <= 0) return Replies.gatewayError(400, "50_2000_201", "no balance to move");
        if (to.balance + amount > MAX_BALANCE) return Replies.gatewayError(400, "50_2000_200", "the card cannot hold that much");
        record(from, TRANSFER, amount, PREPAID_SERVICE_NAME + " " + to.cardNo.substring(to.cardNo.length() - 4));
        record(to, RECHARGE, amount, PREPAID_SERVICE_NAME + " " + from.cardNo.substring(from.cardNo.length() - 4));
        JsonObject reply = new JsonObject();
        reply.addProperty("amount", amount);
        reply.addProperty("reason", "000");
        return Replies.ok(reply, com.dorletec.konaprepaysdk.model.data.CollectResultBalanceData.class);
    }

    /**
     * RechargeInfo.transferBalance (RequestBalanceCirculationRequest {txData, userId, aspId,
     * trAmount, fromPar, toPar}): moves trAmount from one of the signed-in user's cards to another,
     * signed with the sending card's transaction data; each card's history shows it. More than
     * the sending card holds is refused (50_2000_201), more than the receiving card may hold too
     * (50_2000_200, the code the amount screen answers with its own alert).
     */
    private MockResponse moveBetweenCards(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        if (!user.userId.equals(Replies.string(body, "userId"))) return notTheUser(request);
        StandInState.Card from = state.card(user.userId, Replies.string(body, "fromPar"));
        StandInState.Card to = state.card(user.userId, Replies.string(body, "toPar"));
        if (from == null || to == null || from == to) return Replies.gatewayError(400, "30_1001", "two different cards of the user are required");
        String txData = Replies.string(body, "txData");
        if (txData == null || txData.isEmpty()) return Replies.gatewayError(400, "30_1001", "txData is required");
        long amount = body.has("trAmount") ? body.get("trAmount").getAsLong() : 0;
        if (amount <= 0) return Replies.gatewayError(400, "30_1001", "trAmount is required");
        if (amount > from.balance) return Replies.gatewayError(400, "50_2000_201", "more than the card holds");
        if (to.balance + amount > MAX_BALANCE) return Replies.gatewayError(400, "50_2000_200", "the card cannot hold that much");
        record(from, TRANSFER, amount, PREPAID_SERVICE_NAME + " " + to.cardNo.substring(to.cardNo.length() - 4));
        record(to, RECHARGE, amount, PREPAID_SERVICE_NAME + " " + from.cardNo.substring(from.cardNo.length() - 4));
        return Replies.ok(new JsonObject(), ApiGateWayResponse.class);
    }

    // ------------------------------------------------------------------ remittances

    /**
     * A remittance sent from a card (what a sent remittance stores): the card's balance goes down
     * by the amount, its history shows it (GIVE, to the receiver), and it waits for the receiver
     * to accept it (status TRANSFER).
     */
    public static Map<String, Object> remit(StandInState.Card card, long amount, String receiverName, String receiverPhone) {
        Map<String, Object> log = record(card, GIVE, amount, receiverName);
        log.put("receiverPhone", receiverPhone);
        log.put("giftStatus", "TRANSFER");
        return log;
    }

    /**
     * GiftPointInfo.inquireGiftMoneyLog (query userId, moneyType, status BEING_RECEIVED / TRANSFER
     * / COMPLETE, startDate, endDate, page from 1, size): the user's remittances in that state
     * (sent from the user's cards, or sent to the user's mobile number), newest first.
     */
    private MockResponse remittanceHistory(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        if (!user.userId.equals(request.query("userId"))) return notTheUser(request);
        String status = request.query("status");
        if (status == null || request.query("startDate") == null || request.query("endDate") == null) {
            return Replies.gatewayError(400, "30_1001", "status, startDate and endDate are required");
        }
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (String ownerId : allUserIds()) {
            StandInState.User owner = state.userById(ownerId);
            for (StandInState.Card card : state.cards(ownerId)) {
                for (Map<String, Object> log : new java.util.ArrayList<>(card.transactions)) {
                    if (!log.containsKey("giftStatus")) continue;
                    boolean sent = owner == user;
                    boolean received = user.mobile != null && user.mobile.equals(log.get("receiverPhone"));
                    boolean waiting = "TRANSFER".equals(log.get("giftStatus"));
                    boolean listed = "TRANSFER".equals(status) ? sent && waiting
                            : "BEING_RECEIVED".equals(status) ? received && waiting
                            : "COMPLETE".equals(status) && (sent || received) && !waiting;
                    if (listed) found.add(0, remittance(owner, card, log));
                }
            }
        }
        int page = request.query("page") == null ? 1 : Math.max(1, Integer.parseInt(request.query("page")));
        int size = request.query("size") == null ? 20 : Math.max(1, Integer.parseInt(request.query("size")));
        int from = Math.min((page - 1) * size, found.size());
        int to = Math.min(from + size, found.size());
        JsonArray list = new JsonArray();
        for (JsonObject item : found.subList(from, to)) list.add(item);
        JsonObject reply = new JsonObject();
        reply.add("giftMoneyDataList", list);
        reply.addProperty("serverCurrentDateTime", System.currentTimeMillis());
        reply.addProperty("number", page);
        reply.addProperty("numberOfElements", to - from);
        reply.addProperty("pageSize", size);
        reply.addProperty("totalElements", found.size());
        reply.addProperty("totalPages", (found.size() + size - 1) / size);
        return Replies.ok(reply, GetGiftUserPointHistoryResponse.class);
    }

    /**
     * GiftMoneyInfo.getGiftMoneyCount (query userId, status IN_PROGRESS): the user's remittances
     * waiting for their receiver, and those waiting for the user (none: no one sends to users of
     * the stand-in).
     */
    private MockResponse remittanceCount(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        if (!user.userId.equals(request.query("userId"))) return notTheUser(request);
        int transferring = 0;
        for (StandInState.Card card : state.cards(user.userId)) {
            for (Map<String, Object> log : new java.util.ArrayList<>(card.transactions)) {
                if ("TRANSFER".equals(log.get("giftStatus"))) transferring++;
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("transferring", transferring);
        reply.addProperty("beingReceived", 0);
        return Replies.ok(reply, GiftMoneyCountData.class);
    }

    /**
     * GiftMoneyInfo.transmitAcceptGiftMoney (GiftMoneyAcceptRequest {giftId, userId, par, txData}):
     * a remittance waiting for the user (sent to the user's mobile number) goes onto the user's
     * card (the card's transaction data must name it); the sender's history shows it accepted.
     */
    private MockResponse acceptRemittance(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        if (!user.userId.equals(Replies.string(body, "userId"))) return notTheUser(request);
        StandInState.Card card = state.card(user.userId, Replies.string(body, "par"));
        if (card == null) return Replies.gatewayError(400, "30_1001", "not a card of the user");
        JsonObject txData;
        try {
            txData = com.google.gson.JsonParser.parseString(Replies.string(body, "txData")).getAsJsonObject();
        } catch (RuntimeException e) {
            return Replies.gatewayError(400, "30_1001", "txData is required");
        }
        String pan = Replies.string(txData, "pan");
        if (pan == null || !pan.startsWith(card.cardNo)) {
            return Replies.gatewayError(400, "52_1000_511", "the transaction data is not the card's");
        }
        String giftId = Replies.string(body, "giftId");
        Map<String, Object> gift = null;
        StandInState.User sender = null;
        for (String ownerId : allUserIds()) {
            for (StandInState.Card senderCard : state.cards(ownerId)) {
                for (Map<String, Object> log : new java.util.ArrayList<>(senderCard.transactions)) {
                    if (log.containsKey("giftStatus") && String.valueOf(log.get("transactionId")).equals(giftId)) {
                        gift = log;
                        sender = state.userById(ownerId);
                    }
                }
            }
        }
        if (gift == null || user.mobile == null || !user.mobile.equals(gift.get("receiverPhone"))) {
            return Replies.gatewayError(400, "52_1000_500", "no remittance waiting for the user");
        }
        synchronized (gift) {
            if (!"TRANSFER".equals(gift.get("giftStatus"))) {
                return Replies.gatewayError(400, "52_1000_501", "the remittance is not waiting any more");
            }
            long amount = ((Number) gift.get("amount")).longValue();
            if (card.balance + amount > MAX_BALANCE) {
                return Replies.gatewayError(400, "52_1000_513", "the card cannot hold that much");
            }
            gift.put("giftStatus", "ACCEPT");
            record(card, RECHARGE, amount, sender.realName == null ? sender.loginId : sender.realName);
        }
        return Replies.ok(new JsonObject(), ApiGateWayResponse.class);
    }

    /** GiftMoneyData of a remittance sent from the card. */
    private static JsonObject remittance(StandInState.User user, StandInState.Card card, Map<String, Object> log) {
        JsonObject sender = new JsonObject();
        sender.addProperty("userId", user.userId);
        sender.addProperty("nickname", user.loginId);
        sender.addProperty("realName", user.realName == null ? user.loginId : user.realName);
        JsonObject receiver = new JsonObject();
        receiver.addProperty("realName", String.valueOf(log.get("transFrom")));
        receiver.addProperty("mobileNumber", String.valueOf(log.get("receiverPhone")));
        JsonObject senderCard = new JsonObject();
        senderCard.addProperty("displayServiceName", PREPAID_SERVICE_NAME);
        senderCard.addProperty("cardNumber", card.cardNo);
        JsonObject item = new JsonObject();
        item.addProperty("giftId", String.valueOf(log.get("transactionId")));
        // remittances go between members of the whole service (policy ASP), not of one area
        item.addProperty("kaId", "");
        item.addProperty("moneyType", "BALANCE");
        item.addProperty("amount", ((Number) log.get("amount")).longValue());
        item.addProperty("transferDate", String.valueOf(log.get("approvalDateTime")));
        item.add("sender", sender);
        item.add("receiver", receiver);
        item.add("senderCard", senderCard);
        item.addProperty("status", String.valueOf(log.get("giftStatus")));
        return item;
    }

    // ------------------------------------------------------------------ the old (TSS) card's usage

    /**
     * A use of the user's old (TSS) card, as that card's server keeps it: trType A a payment
     * (cancelled when cancelled is true), B its cancel; amounts in won; at yyyyMMdd HHmmss.
     */
    public void addPastUsage(String userId, String trDate, String trTime, String trType, String trTypeName,
                             String merchantName, long amount, boolean cancelled) {
        Map<String, Object> use = new java.util.LinkedHashMap<>();
        use.put("trDate", trDate);
        use.put("trTime", trTime);
        use.put("trType", trType);
        use.put("trTypeName", trTypeName);
        use.put("trPaymentName", "");
        use.put("extTrCancelYn", cancelled ? "Y" : "N");
        use.put("merchantName", merchantName);
        use.put("orgAmount", amount);
        use.put("trAmount", amount);
        use.put("salesAmount", 0L);
        pastUsageByUserId.computeIfAbsent(userId, id -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(use);
    }

    /**
     * TransferPresenter.getTransactionLog (ExtTransactionHistoryRequest {aspId, userId, pageable
     * {page from 0, pageSize}}): one page of the signed-in user's old-card uses, newest first;
     * ExtTxHistoryListData {contents, pageable {number, totalElements, totalPages, numberOfElements}}.
     */
    private MockResponse pastUsage(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        if (!user.userId.equals(Replies.string(body, "userId"))) return notTheUser(request);
        JsonObject pageable = body.has("pageable") && body.get("pageable").isJsonObject()
                ? body.getAsJsonObject("pageable") : new JsonObject();
        int page = pageable.has("page") ? pageable.get("page").getAsInt() : 0;
        int size = pageable.has("pageSize") ? pageable.get("pageSize").getAsInt() : 0;
        if (page < 0 || size <= 0) return Replies.gatewayError(400, "30_1001", "pageable page and pageSize are required");
        java.util.List<Map<String, Object>> uses = new java.util.ArrayList<>(
                pastUsageByUserId.getOrDefault(user.userId, java.util.Collections.emptyList()));
        java.util.Collections.reverse(uses);
        int from = Math.min(page * size, uses.size());
        int to = Math.min(from + size, uses.size());
        JsonObject info = new JsonObject();
        info.addProperty("number", page);
        info.addProperty("totalElements", uses.size());
        info.addProperty("totalPages", (uses.size() + size - 1) / size);
        info.addProperty("numberOfElements", to - from);
        JsonObject reply = new JsonObject();
        reply.add("contents", Replies.GSON.toJsonTree(uses.subList(from, to)));
        reply.add("pageable", info);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.model.data.ExtTxHistoryListData.class);
    }
}
