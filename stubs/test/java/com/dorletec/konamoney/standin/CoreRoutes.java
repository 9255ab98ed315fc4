// A plain stand-in of the prepaid-card SDK's API gateway for the tests and the start command (not
// the real server): the core area's calls. A logout (AccountLoginInfo.logOut, PrepayRetrofitService
// blacklistSessionToken) makes every token of the signed-in user invalid; a wallet's push-token
// update (the FCM token refreshed) is kept per mpaId. The app-link gate's calls: the user's
// details with the real name the identity check gave, and the cards whose expiry can be extended
// (the user's active cards that expire within EXTENSION_MONTHS). The push server's messages
// waiting per wallet (mpaId), handed out once by retrieve-message-non-securely or
// retrieve-notification-using-secure-filter.
package com.dorletec.konamoney.standin;

import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetExpandableCardListResponse;
import com.dorletec.konaprepaysdk.model.data.UserInfoDataFromServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;

public class CoreRoutes {

    private static final Map<StandInState, CoreRoutes> BY_STATE = Collections.synchronizedMap(new WeakHashMap<>());

    private final StandInState state;
    /** mpaId to the push token (rns id) the wallet registered last. */
    private final Map<String, String> pushTokens = new ConcurrentHashMap<>();
    /** mpaId to its waiting push messages (fields of RetrievedRNSMessage), oldest first. */
    private final Map<String, java.util.List<JsonObject>> waitingMessages = new ConcurrentHashMap<>();

    public CoreRoutes(StandInState state) {
        this.state = state;
        BY_STATE.put(state, this);
    }

    /** The routes of a stand-in's state (for the tests to read what the server holds). */
    public static CoreRoutes of(StandInState state) {
        return BY_STATE.get(state);
    }

    public void addTo(ApiGatewayBackend gateway, AppServerBackend appServer) {
        gateway.add("POST /api/session/blacklist-token", this::blacklistSessionToken);
        gateway.add("POST /api/wallet/update-wallet-info", this::updateWalletInfo);
        // the user's details as the base answers them, with the real name (replaces its route)
        gateway.add("POST /api/map/users", this::userDetails);
        gateway.add("POST /api/pcsi/expiry/extension/avaliableCards", this::expandableCards);
        gateway.add("POST /api/sdk/retrieve-message-non-securely", this::retrieveMessages);
        gateway.add("POST /api/sdk/retrieve-notification-using-secure-filter", this::retrieveMessages);
        // the home tab's pieces of the main screen
        gateway.add("POST /api/v1/commonbanner/list", this::homeBanners);
        gateway.add("POST /api/v1/home-cashback/search", this::homeCashback);
        appServer.add("GET /api/app/ka/extra-service", this::extraServices);
        gateway.add("POST /api/v1/app-faq/inquiry/list", this::faqList);
    }

    /** The FAQs the service shows: {categoryId, categoryName, title, content}, in order. */
    private final java.util.List<String[]> faqs = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The searchKey of each FAQ list request, in order ("" when none was sent). */
    private final java.util.List<String> faqSearches = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** An FAQ the service shows under that category. */
    public void faq(String categoryId, String categoryName, String title, String content) {
        faqs.add(new String[]{categoryId, categoryName, title, content});
    }

    /** The service shows no FAQ (until faq adds some); each test starts so (StandInServer.shared). */
    public void clearFaqs() {
        faqs.clear();
    }

    /** The search keys the FAQ list was asked with, in order. */
    public java.util.List<String> faqSearches() {
        return faqSearches;
    }

    /**
     * TbosApiEx.fetchExposedCoupons, the FAQ list ({aspId, secondCtgId?, exposeYn, searchKey?,
     * pageNum, pageSize}): FaqDataRoot of the FAQs of that category whose title or content holds
     * the search key.
     */
    private MockResponse faqList(StandInRequest request) {
        String aspId = request.string("aspId");
        if (aspId == null) return Replies.gatewayError(400, "30_1001", "aspId is required");
        String category = request.string("secondCtgId");
        String key = request.string("searchKey");
        faqSearches.add(key == null ? "" : key);
        JsonArray list = new JsonArray();
        for (String[] faq : faqs) {
            if (category != null && !category.equals(faq[0])) continue;
            if (key != null && !faq[2].contains(key) && !faq[3].contains(key)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("faqSno", list.size() + 1);
            item.addProperty("aspId", aspId);
            item.addProperty("categoryId", faq[0]);
            item.addProperty("categoryName", faq[1]);
            item.addProperty("faqTitle", faq[2]);
            item.addProperty("faqContent", faq[3]);
            item.addProperty("exposYn", "Y");
            list.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("totalCount", list.size());
        reply.add("data", list);
        return Replies.ok(reply, com.dorletec.konamoney.data.tbos.FaqDataRoot.class);
    }

    /** The home banners: {kaId ("" for every area), position (ScreenType value), title}. */
    private final java.util.List<String[]> homeBanners = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The cash back each area (kaId) runs: {rate, limit, description}. */
    private final Map<String, String[]> homeCashbacks = new ConcurrentHashMap<>();
    /** The extra services an area shows on the home tab: {kaId, title, linkType, linkData}. */
    private final java.util.List<String[]> extraServices = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** A banner the service shows at that position (ScreenType value) of an area ("" for every area). */
    public void homeBanner(String kaId, String position, String title) {
        homeBanners.add(new String[]{kaId, position, title});
    }

    /** A cash back the area runs (rate and limit as the home shows them). */
    public void homeCashback(String kaId, String rate, String limit, String description) {
        homeCashbacks.put(kaId, new String[]{rate, limit, description});
    }

    /** An extra service the area (or every area, kaId "") lists on the home tab. */
    public void extraService(String kaId, String title, String linkType, String linkData) {
        extraServices.add(new String[]{kaId, title, linkType, linkData});
    }

    /** TbosApiEx.fetchPositionAds ({aspId, kaId?, position}): BannerDataRoot of that position's banners. */
    private MockResponse homeBanners(StandInRequest request) {
        String aspId = request.string("aspId");
        if (aspId == null) return Replies.gatewayError(400, "30_1001", "aspId is required");
        String kaId = request.string("kaId");
        String position = request.string("position");
        JsonArray list = new JsonArray();
        for (String[] banner : homeBanners) {
            if (!banner[0].isEmpty() && !banner[0].equals(kaId)) continue;
            if (!banner[1].equals(position)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("aspId", aspId);
            item.addProperty("seq", list.size() + 1);
            item.addProperty("kaId", banner[0]);
            item.addProperty("useYn", "Y");
            item.addProperty("bannerTitle", banner[2]);
            item.addProperty("summary", banner[2]);
            list.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("data", list);
        return Replies.ok(reply, com.dorletec.konamoney.data.tbos.BannerDataRoot.class);
    }

    /** RxDda.getKaCoupons / TbosApiEx.fetchKaBanners ({aspId, kaId?}): HomeCashBackRoot, the area's cash back (none: no data). */
    private MockResponse homeCashback(StandInRequest request) {
        String aspId = request.string("aspId");
        if (aspId == null) return Replies.gatewayError(400, "30_1001", "aspId is required");
        String kaId = request.string("kaId");
        String[] cashback = kaId == null ? null : homeCashbacks.get(kaId);
        JsonObject reply = new JsonObject();
        if (cashback != null) {
            JsonObject data = new JsonObject();
            data.addProperty("aspId", aspId);
            data.addProperty("kaId", kaId);
            data.addProperty("cashbackRate", cashback[0]);
            data.addProperty("cashbackLimit", cashback[1]);
            data.addProperty("cashbackDesc", cashback[2]);
            data.addProperty("useYn", "Y");
            reply.add("data", data);
        }
        return Replies.ok(reply, com.dorletec.konamoney.data.tbos.HomeCashBackRoot.class);
    }

    /** KonaNetworkUtil.getExtraServiceList (?kaId): ExtraServiceDataRoot of the area's services. */
    private MockResponse extraServices(StandInRequest request) {
        String kaId = request.query("kaId");
        JsonArray list = new JsonArray();
        for (String[] service : extraServices) {
            if (!service[0].isEmpty() && !service[0].equals(kaId)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("serviceTitle", service[1]);
            item.addProperty("linkType", service[2]);
            item.addProperty("linkData", service[3]);
            item.addProperty("imageUrl", "");
            list.add(item);
        }
        // the list stands beside the header (ExtraServiceDataRoot has no data envelope)
        JsonObject header = new JsonObject();
        header.addProperty("resultCode", 0);
        header.addProperty("resultMessage", "SUCCESS");
        JsonObject reply = new JsonObject();
        reply.add("header", header);
        reply.addProperty("totalCnt", list.size());
        reply.add("extraServiceList", list);
        return Replies.json(200, reply, null);
    }

    /** The push server has a message of this notification type for the wallet of mpaId. */
    public void queueMessage(String mpaId, String pushId, String notificationType, String title, String body) {
        JsonObject message = new JsonObject();
        message.addProperty("pushId", pushId);
        message.addProperty("notificationType", notificationType);
        message.addProperty("notificationMsg", notificationType);
        message.addProperty("title", title);
        message.addProperty("body", body);
        waitingMessages.computeIfAbsent(mpaId, id -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(message);
    }

    /** As queueMessage, with the message's data (a JSON text, as the server sends it in notificationData). */
    public void queueMessage(String mpaId, String pushId, String notificationType, String title, String body, String data) {
        queueMessage(mpaId, pushId, notificationType, title, body);
        java.util.List<JsonObject> waiting = waitingMessages.get(mpaId);
        waiting.get(waiting.size() - 1).addProperty("notificationData", data);
    }

    /** The messages still waiting for the wallet of mpaId. */
    public int waitingMessages(String mpaId) {
        java.util.List<JsonObject> waiting = waitingMessages.get(mpaId);
        return waiting == null ? 0 : waiting.size();
    }

    /**
     * RetrieveRNSMessageRequest {mpaId, pushId}: RetrieveRNSMessageResponse with the wallet's
     * waiting messages (the one of pushId when given), which are then handed out; an unknown
     * wallet answers 30_1001.
     */
    private MockResponse retrieveMessages(StandInRequest request) {
        String mpaId = request.string("mpaId");
        if (mpaId == null || state.walletKey(mpaId) == null) {
            return Replies.gatewayError(400, "30_1001", "unknown wallet");
        }
        String pushId = request.string("pushId");
        JsonArray list = new JsonArray();
        java.util.List<JsonObject> waiting = waitingMessages.getOrDefault(mpaId, new java.util.ArrayList<>());
        for (JsonObject message : waiting) {
            if (pushId == null || pushId.equals(Replies.string(message, "pushId"))) {
                list.add(message);
                waiting.remove(message);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("rnsMessageResponseArrayList", list);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.communicator.asp.response.RetrieveRNSMessageResponse.class);
    }

    /** A card whose expiry (yyMM) is this many months away or fewer can be extended. */
    public static final int EXTENSION_MONTHS = 3;

    /**
     * UserIdRequest {userId} (secure filter): UserInfoDataFromServer of the signed-in user, its
     * details with the gender, the real name and the birth date (when the user has them).
     */
    private MockResponse userDetails(StandInRequest request) {
        StandInState.User user = state.userOfAuthToken(request.header("X-KM-AUTH-TOKEN"));
        if (user == null) return Replies.gatewayError(401, "30_1103", "login is required");
        if (!user.userId.equals(request.string("userId"))) {
            return Replies.gatewayError(403, "30_1001", "userId is not the signed-in user");
        }
        JsonObject body = new JsonObject();
        body.addProperty("userId", user.userId);
        body.addProperty("username", user.loginId);
        body.addProperty("email", user.loginId);
        body.addProperty("language", "ko");
        if (user.mobile != null) body.addProperty("mobile", user.mobile);
        JsonObject details = new JsonObject();
        details.addProperty("gender", user.gender);
        if (user.realName != null) details.addProperty("realName", user.realName);
        if (user.socialNo != null) details.addProperty("socialNo", user.socialNo);
        details.addProperty("ci", "CI-standin-" + user.loginId); // the CI MemberOnThisDevice signs up with
        body.add("details", details);
        return Replies.ok(body, UserInfoDataFromServer.class);
    }

    /**
     * ExpandableCardListRequest {userId, version}: GetExpandableCardListResponse, the signed-in
     * user's active cards that expire within EXTENSION_MONTHS, each with its days left.
     */
    private MockResponse expandableCards(StandInRequest request) {
        StandInState.User user = state.userOfAuthToken(request.header("X-KM-AUTH-TOKEN"));
        if (user == null) return Replies.gatewayError(401, "30_1103", "login is required");
        if (!user.userId.equals(request.string("userId"))) {
            return Replies.gatewayError(403, "30_1001", "userId is not the signed-in user");
        }
        LocalDate today = LocalDate.now();
        JsonArray list = new JsonArray();
        for (StandInState.Card card : state.cards(user.userId)) {
            LocalDate expiry = YearMonth.parse(card.expDate, DateTimeFormatter.ofPattern("yyMM")).atEndOfMonth();
            long daysLeft = ChronoUnit.DAYS.between(today, expiry);
            if (!"ACTIVE".equals(card.status) || daysLeft < 0 || expiry.isAfter(today.plusMonths(EXTENSION_MONTHS))) continue;
            JsonObject item = new JsonObject();
            item.addProperty("par", card.par);
            item.addProperty("displayCardNumber", card.cardNo);
            item.addProperty("displayTokenFour", card.cardNo.substring(card.cardNo.length() - 4));
            item.addProperty("expiryDate", card.expDate);
            item.addProperty("expectedExpiryDate", YearMonth.from(expiry).plusYears(5).format(DateTimeFormatter.ofPattern("yyMM")));
            item.addProperty("daysLeftCardExpires", daysLeft);
            item.addProperty("balance", card.balance);
            item.addProperty("displayServiceName", MoneyRoutes.PREPAID_SERVICE_NAME);
            item.addProperty("attributes", MoneyRoutes.CARD_ATTRIBUTES);
            item.addProperty("incomeDeductionStatus", "NAMED");
            item.addProperty("maxAmtWithNamed", MoneyRoutes.MAX_BALANCE);
            item.addProperty("maxAmtWithoutNamed", MoneyRoutes.MAX_BALANCE);
            item.add("pointInfos", new JsonArray());
            list.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("expandableCardList", list);
        return Replies.ok(reply, GetExpandableCardListResponse.class);
    }

    /** The push token the wallet of mpaId registered, or null. */
    public String pushTokenOf(String mpaId) {
        return pushTokens.get(mpaId);
    }

    /**
     * UpdatePushTokenRequest {mpaId, proposedRnsId, rnsProviderType, walletVersion}: a wallet the
     * server knows keeps its new push token; an unknown wallet answers 30_1001.
     */
    private MockResponse updateWalletInfo(StandInRequest request) {
        String mpaId = request.string("mpaId");
        String token = request.string("proposedRnsId");
        if (state.walletKey(mpaId) == null || token == null || token.isEmpty()) {
            return Replies.gatewayError(400, "30_1001", "unknown wallet or no push token");
        }
        pushTokens.put(mpaId, token);
        return Replies.ok(new JsonObject(), ApiGateWayResponse.class);
    }

    /**
     * DummyRequest, the session's auth token in X-KM-AUTH-TOKEN: the user's tokens are revoked;
     * answers no body (Call&lt;Void&gt;). A token the server did not issue answers 30_1103.
     */
    private MockResponse blacklistSessionToken(StandInRequest request) {
        StandInState.User user = state.userOfAuthToken(request.header("X-KM-AUTH-TOKEN"));
        if (user == null) {
            return Replies.gatewayError(400, "30_1103", "already logged out");
        }
        state.revokeTokens(user);
        return new MockResponse().setResponseCode(200);
    }
}
