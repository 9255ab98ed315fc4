// A plain stand-in of the app's backends for the tests and the start command (not the real
// servers): the main area's calls (alarm box, emergency notice, search, the home's summary, its
// area's TBOS info, the tabs' extra services and local news), answered in the shapes
// of the code's own classes from what this class keeps: the notifications sent to each user (what
// the alarm box lists), the emergency notices per push key, the shop's products and brands
// (what the search finds), the notice board, the day each area opened (the area list's "new"
// mark), the areas whose ASP info shows the local-life tab, the areas' extra services, the services
// recommended to each user and the areas' service menus.
package com.dorletec.konamoney.standin;

import com.dorletec.konamoney.data.jackson.EmergencyPushRoot;
import com.dorletec.konamoney.data.jackson.KaListRoot;
import com.dorletec.konamoney.data.jackson.MerchantOwnerCheckRoot;
import com.dorletec.konamoney.data.tbos.AspInfoData;
import com.dorletec.konamoney.data.tbos.AspInfoDataRoot;
import com.dorletec.konamoney.data.tbos.SupplementListRoot;
import com.dorletec.konaprepaysdk.model.data.PointBenefitInfosData;
import com.dorletec.konaprepaysdk.model.data.UserSummaryInfoData;
import com.dorletec.konamoney.data.jackson.SearchBrandDataRoot;
import com.dorletec.konamoney.data.jackson.SearchProductDataRoot;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetPushEventListResponse;
import com.dorletec.konaprepaysdk.model.data.AmlTargetData;
import com.dorletec.konaprepaysdk.model.data.CddResultData;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockResponse;

public class MainRoutes {

    /** A notification the server sent a user (PushEventContent). */
    public static class Notification {
        public final String notificationType;
        public final String title;
        public final String message;
        /** The JSON payload the SDK reads by type (deliveredData). */
        public final String deliveredData;
        public final long deliveryTime;

        public Notification(String notificationType, String title, String message, String deliveredData, long deliveryTime) {
            this.notificationType = notificationType;
            this.title = title;
            this.message = message;
            this.deliveredData = deliveredData;
            this.deliveryTime = deliveryTime;
        }
    }

    private static final Map<StandInState, MainRoutes> BY_STATE = Collections.synchronizedMap(new WeakHashMap<>());

    private final StandInState state;
    /** userId to its notifications, oldest first. */
    private final Map<String, List<Notification>> notifications = new ConcurrentHashMap<>();
    /** push key to the emergency notice (fields of EmergencyPushRoot.EmergencyPushData). */
    private final Map<String, Map<String, Object>> emergencyNotices = new ConcurrentHashMap<>();
    /** The shop's products (fields of SearchProductData) and brands (playerNo to playerName). */
    private final List<Map<String, Object>> products = new CopyOnWriteArrayList<>();
    private final Map<Long, String> brands = new java.util.concurrent.ConcurrentSkipListMap<>();
    /** The areas (kaId) whose ASP info shows the local-life (extra service) tab. */
    private final Set<String> localLifeAreas = ConcurrentHashMap.newKeySet();
    /** The areas (kaId; "" for the ASP's own) whose ASP info says the member registration (referral) is open. */
    private final Set<String> memberRegistrationAreas = ConcurrentHashMap.newKeySet();
    /** The day (yyyyMMdd) each area opened in the app; an area without one opened on AREAS_OPENED. */
    private final Map<String, String> areaOpenings = new ConcurrentHashMap<>();
    public static final String AREAS_OPENED = "20200101";
    /** The areas (kaId) the area list names as not the ASP's own (aspYn N); the others answer aspYn Y. */
    private final Set<String> partnerAreas = ConcurrentHashMap.newKeySet();
    /** The extra services each area's display tabs show: displayTabCd + "/" + kaId to the fields of SupplementData. */
    private final Map<String, List<Map<String, String>>> supplements = new ConcurrentHashMap<>();
    /** The services recommended to each user: userId/displayTabCd/kaId to the service (dtlSppsId) and its content (SupplementContentData). */
    private final Map<String, Map<String, Map<String, Object>>> recommendations = new ConcurrentHashMap<>();
    /** The service menus of each area (kaId to its top menus, the fields of MenuData with their children). */
    private final Map<String, List<Map<String, Object>>> menus = new ConcurrentHashMap<>();
    /** The notice board (bbsNo to the fields of NoticeDetailData). */
    private final Map<Integer, Map<String, Object>> notices = new ConcurrentHashMap<>();
    /** The call-center number the ASP info gives (contactNum); none when null. */
    private volatile String contactNumber;

    public MainRoutes(StandInState state) {
        this.state = state;
        BY_STATE.put(state, this);
    }

    /** The routes of a stand-in's state (for the tests to set what the server holds). */
    public static MainRoutes of(StandInState state) {
        return BY_STATE.get(state);
    }

    /** An extra service (SupplementData: dtlSppsId, dtlSppsNm, lkOptCd, lkOptCdUrl) on an area's display tab. */
    public void addSupplement(String displayTabCd, String kaId, String dtlSppsId, String dtlSppsNm, String lkOptCd, String lkOptCdUrl) {
        Map<String, String> item = new java.util.LinkedHashMap<>();
        item.put("kaId", kaId);
        item.put("dtlSppsId", dtlSppsId);
        item.put("dtlSppsNm", dtlSppsNm);
        item.put("tgOptCd", "");
        item.put("lkOptCd", lkOptCd);
        item.put("lkOptCdUrl", lkOptCdUrl);
        item.put("icnImgFileUrl", "");
        supplements.computeIfAbsent(displayTabCd + "/" + kaId, k -> new CopyOnWriteArrayList<>()).add(item);
    }

    /**
     * The server recommends the area's service dtlSppsId (addSupplement) to the user on that
     * display tab, shown as an image (contentUrl) that links (linkDivCd, linkUrl).
     */
    public void recommend(String userId, String displayTabCd, String kaId, String dtlSppsId, String contentUrl, String linkDivCd, String linkUrl) {
        Map<String, Object> content = new java.util.LinkedHashMap<>();
        content.put("contentDivType", "IMG");
        content.put("contentId", "C-" + dtlSppsId);
        content.put("contentUrl", contentUrl);
        content.put("linkDivCd", linkDivCd);
        content.put("linkUrl", linkUrl);
        recommendations.computeIfAbsent(userId + "/" + displayTabCd + "/" + kaId, k -> new java.util.LinkedHashMap<>()).put(dtlSppsId, content);
    }

    /** A service menu (MenuData: menuName, actionValue) of the area, under its top menu named group. */
    public void addMenu(String kaId, String group, String menuName, String actionValue) {
        List<Map<String, Object>> tops = menus.computeIfAbsent(kaId, k -> new CopyOnWriteArrayList<>());
        Map<String, Object> top = tops.stream().filter(m -> group.equals(m.get("menuName"))).findFirst().orElse(null);
        if (top == null) {
            top = menu(0, group, "", tops.size());
            top.put("children", new CopyOnWriteArrayList<>());
            tops.add(top);
        }
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> children = (List<Map<String, Object>>) top.get("children");
        children.add(menu((Integer) top.get("menuId"), menuName, actionValue, children.size()));
    }

    private static final java.util.concurrent.atomic.AtomicInteger MENU_IDS = new java.util.concurrent.atomic.AtomicInteger();

    private static Map<String, Object> menu(int parentMenuId, String menuName, String actionValue, int sortOrd) {
        Map<String, Object> menu = new java.util.LinkedHashMap<>();
        menu.put("menuId", MENU_IDS.incrementAndGet());
        menu.put("parentMenuId", parentMenuId);
        menu.put("menuName", menuName);
        menu.put("actionValue", actionValue);
        menu.put("displayYn", "Y");
        menu.put("sortOrd", String.valueOf(sortOrd));
        return menu;
    }

    public void addTo(ApiGatewayBackend gateway, AppServerBackend appServer) {
        gateway.add("POST /api/km/notifications-post/push", this::pushEventList);
        // the home's loading steps 3 (AML target, then the CDD result)
        gateway.add("POST /api/amls/users/target/info", this::amlTarget);
        gateway.add("POST /api/amls/cdd/user/execution/info", this::cddResult);
        // the home's loading steps 10 and 11 (the user's summary, the area's ASP info, the home's
        // extra services, the merchant-owner check, the point benefit)
        gateway.add("POST /api/pcsi/user/summary", this::userSummary);
        gateway.add("POST /api/pcsi/user/point/benefit", this::pointBenefit);
        gateway.add("POST /api/v1/asp-management/list", this::aspInfo);
        gateway.add("POST /api/v1/supplement/direct/link/", this::displayTabContents);
        gateway.add("POST /api/v1/supplement/main/link", this::mainLinks);
        // the life and participant tabs (their extra services by display tab, the user's
        // recommended ones, the ASP's and the area's local news)
        gateway.add("POST /api/v2/supplement/list/", this::displayTabServices);
        gateway.add("POST /api/v1/supplement/recommend/", this::recommendedServices);
        gateway.add("POST /api/v1/local-news/openPlatform", this::localNews);
        gateway.add("GET /api/v1/app-menu", this::areaMenus);
        // the area list as the base answers it, with the day each area opened (replaces its route)
        appServer.add("GET /api/app/ka/list", this::areaList);
        appServer.add("GET /api/app/merchant/owner-check", this::merchantOwnerCheck);
        appServer.add("GET /api/app/notice/detail", this::noticeDetail);
        appServer.add("GET /api/app/push/emergency", this::emergencyNotice);
        appServer.add("GET /api/app/search/products", this::searchProducts);
        appServer.add("GET /api/app/search/brands", this::searchBrands);
    }

    /** Back to no notifications and no emergency notices. */
    public void reset() {
        notifications.clear();
        emergencyNotices.clear();
        products.clear();
        brands.clear();
        localLifeAreas.clear();
        memberRegistrationAreas.clear();
        areaOpenings.clear();
        partnerAreas.clear();
        supplements.clear();
        recommendations.clear();
        menus.clear();
        notices.clear();
        contactNumber = null;
    }

    /** The ASP's call-center number (AspInfoData.contactNum) that the ASP info answers. */
    public void contactNumber(String number) {
        contactNumber = number;
    }

    /** The area list names the area as not the ASP's own (aspYn N: the areas a signed-in user may apply in). */
    public void listAsPartnerArea(String kaId) {
        partnerAreas.add(kaId);
    }

    /** The day (yyyyMMdd) the area opened in the app (the area list's displayStartDate). */
    public void openAreaOn(String kaId, String yyyyMMdd) {
        areaOpenings.put(kaId, yyyyMMdd);
    }

    /** A notice posted on the board under bbsNo (regDt: epoch milliseconds). */
    public void postNotice(int bbsNo, String subject, String contents, long regDt) {
        Map<String, Object> notice = new java.util.LinkedHashMap<>();
        notice.put("subject", subject);
        notice.put("regDt", regDt);
        notice.put("contents", contents);
        notices.put(bbsNo, notice);
    }

    /** The area's ASP info shows its local-life tab (displayLocalLife Y). */
    public void showLocalLife(String kaId) {
        localLifeAreas.add(kaId);
    }

    /** The area's ASP info (kaId; "" for the ASP's own) says the member registration is open (memberRegistrationYn Y). */
    public void openMemberRegistration(String kaId) {
        memberRegistrationAreas.add(kaId);
    }

    /** The server sends the user a notification (it is listed in the user's alarm box). */
    public void sendNotification(String userId, Notification notification) {
        notifications.computeIfAbsent(userId, id -> new CopyOnWriteArrayList<>()).add(notification);
    }

    /** An emergency notice sent by push under this key. */
    public void putEmergencyNotice(String pushKey, String title, String content, String noticeType, String noticeUrl) {
        Map<String, Object> notice = new java.util.LinkedHashMap<>();
        notice.put("title", title);
        notice.put("content", content);
        notice.put("noticeType", noticeType);
        notice.put("noticeUrl", noticeUrl);
        emergencyNotices.put(pushKey, notice);
    }

    /** A product the shop sells. */
    public void addProduct(String productNo, String productName, int faceValue) {
        Map<String, Object> product = new java.util.LinkedHashMap<>();
        product.put("productNo", productNo);
        product.put("konaProductNo", productNo);
        product.put("productName", productName);
        product.put("faceValue", faceValue);
        product.put("paymentPrice", String.valueOf(faceValue));
        product.put("currency", "KRW");
        products.add(product);
    }

    /** A brand (a player) of the shop. */
    public void addBrand(long playerNo, String playerName) {
        brands.put(playerNo, playerName);
    }

    // ------------------------------------------------------------------ alarm box

    /**
     * KonaPushInfo.getPushEventList (PushEventListV2Request {userId, searchParameters
     * {notificationType (comma-separated), updatedFrom, updatedTo, page, pageSize, aspId}}): the
     * user's notifications of those types delivered from updatedFrom to the end of the day of
     * updatedTo, newest first, one page (page 1 is the first) as GetPushEventListResponse.
     */
    private MockResponse pushEventList(StandInRequest request) {
        StandInState.User user = state.userOfAuthToken(request.header("X-KM-AUTH-TOKEN"));
        if (user == null) return Replies.gatewayError(401, "30_1103", "login is required");
        JsonObject body = request.json();
        if (!user.userId.equals(Replies.string(body, "userId"))) {
            return Replies.gatewayError(403, "30_1001", "userId is not the signed-in user");
        }
        JsonObject search = body.has("searchParameters") ? body.getAsJsonObject("searchParameters") : new JsonObject();
        String types = Replies.string(search, "notificationType");
        int page = search.has("page") ? search.get("page").getAsInt() : 1;
        int pageSize = search.has("pageSize") ? search.get("pageSize").getAsInt() : 0;
        if (types == null || page < 1 || pageSize < 1) {
            return Replies.gatewayError(400, "30_1001", "notificationType, page and pageSize are required");
        }
        Set<String> wanted = new HashSet<>(Arrays.asList(types.split(",")));
        long from = search.has("updatedFrom") ? search.get("updatedFrom").getAsLong() : 0;
        long to = (search.has("updatedTo") ? search.get("updatedTo").getAsLong() : Long.MAX_VALUE - 86_400_000L) + 86_400_000L;
        List<Notification> matching = new ArrayList<>();
        for (Notification n : notifications.getOrDefault(user.userId, Collections.emptyList())) {
            if (wanted.contains(n.notificationType) && n.deliveryTime >= from && n.deliveryTime < to) matching.add(n);
        }
        matching.sort((a, b) -> Long.compare(b.deliveryTime, a.deliveryTime));
        JsonArray content = new JsonArray();
        int first = (page - 1) * pageSize;
        for (int i = first; i < Math.min(matching.size(), first + pageSize); i++) {
            Notification n = matching.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("deliveryTime", n.deliveryTime);
            item.addProperty("title", n.title);
            item.addProperty("message", n.message);
            item.addProperty("notificationType", n.notificationType);
            item.addProperty("deliveredData", n.deliveredData);
            content.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("content", content);
        reply.addProperty("number", page);
        reply.addProperty("numberOfElements", content.size());
        reply.addProperty("size", pageSize);
        reply.addProperty("totalElements", matching.size());
        reply.addProperty("totalPages", (matching.size() + pageSize - 1) / pageSize);
        return Replies.ok(reply, GetPushEventListResponse.class);
    }

    // ------------------------------------------------------------------ AML state of the user (home)

    /** The signed-in user named by the body's userId, or null. */
    private StandInState.User theUser(StandInRequest request) {
        StandInState.User user = state.userOfAuthToken(request.header("X-KM-AUTH-TOKEN"));
        return user != null && user.userId.equals(request.string("userId")) ? user : null;
    }

    /** AccountPresenter.getAmlTarget (UserIdRequest {userId}): AmlTargetData; no stand-in user is due for a new CDD. */
    private MockResponse amlTarget(StandInRequest request) {
        if (theUser(request) == null) return Replies.gatewayError(401, "30_1103", "login is required");
        JsonObject reply = new JsonObject();
        reply.addProperty("amlTarget", false);
        return Replies.ok(reply, AmlTargetData.class);
    }

    /** AccountPresenter.getCddResult (AmlsResultRequest {userId, cnvgAspId}): CddResultData; a stand-in user's CDD is NORMAL. */
    private MockResponse cddResult(StandInRequest request) {
        if (theUser(request) == null) return Replies.gatewayError(401, "30_1103", "login is required");
        JsonObject reply = new JsonObject();
        // a verdict kept with the member's CDD answers (amlStatusEnum, expiryDate; MemberRoutes' tests set it) wins
        Map<String, String> verdict = state.cddAnswers.getOrDefault(theUser(request).userId, Map.of());
        reply.addProperty("amlStatusEnum", verdict.getOrDefault("amlStatusEnum", "NORMAL"));
        reply.addProperty("rejectReasonOther", false);
        reply.addProperty("amlRetryPending", false);
        reply.addProperty("expiryDate", verdict.getOrDefault("expiryDate", ""));
        return Replies.ok(reply, CddResultData.class);
    }

    // ------------------------------------------------------------------ home summary (home)

    /** The signed-in user (header X-KM-AUTH-TOKEN) when the body's userId names them, or null. */
    private StandInState.User signedInUserOfBody(StandInRequest request) {
        StandInState.User user = state.userOfAuthToken(request.header("X-KM-AUTH-TOKEN"));
        return user != null && user.userId.equals(Replies.string(request.json(), "userId")) ? user : null;
    }

    /**
     * CardServiceInfo.getUserSummaryInfo (UserSummaryRequest {aspId, userId, kaId, version}):
     * UserSummaryInfoData; nothing to notify (no card applied for, lost, reissued or expiring,
     * onboarding DONE), isPhysicalRegisteredCard when the user holds a card.
     */
    private MockResponse userSummary(StandInRequest request) {
        StandInState.User user = signedInUserOfBody(request);
        if (user == null) return Replies.gatewayError(401, "30_1103", "login is required");
        JsonObject notify = new JsonObject();
        notify.addProperty("isPhysicalRegisteredCard", !state.cards(user.userId).isEmpty());
        notify.addProperty("onboardingStatus", "DONE");
        for (String list : new String[] {"balanceTransferExpiredCardList", "lostCardList", "reissuedCardList",
                "postalIssuedCardList", "issuedCardList", "govAlarmList", "cnvgLostCardList"}) {
            notify.add(list, new JsonArray());
        }
        JsonObject reply = new JsonObject();
        reply.add("notifyInfo", notify);
        reply.addProperty("couponCount", 0);
        reply.addProperty("stampCardCount", 0);
        reply.addProperty("mileageCardCount", 0);
        return Replies.ok(reply, UserSummaryInfoData.class);
    }

    /**
     * KonaPointInfo.getPointBenefitInfos (GetPointBenefitInfosRequest {aspId, userId, subType,
     * serviceId, kaId, inquiryMonth}): PointBenefitInfosData; the stand-in's areas give no point
     * benefit (no reward available, nothing left to earn).
     */
    private MockResponse pointBenefit(StandInRequest request) {
        if (signedInUserOfBody(request) == null) return Replies.gatewayError(401, "30_1103", "login is required");
        JsonObject reply = new JsonObject();
        reply.addProperty("discountRate", 0);
        reply.addProperty("isAvailableReward", false);
        reply.addProperty("remainAmt", 0);
        reply.addProperty("serverCurrentDateTime", System.currentTimeMillis());
        return Replies.ok(reply, PointBenefitInfosData.class);
    }

    /**
     * TbosApiEx.fetchKaNotices (the TBOS server, {aspId, kaId}): AspInfoDataRoot {data
     * AspInfoData} of the area kaId names (the ASP's own, with no area, when absent); an unknown
     * area answers 404. Its services (coupons, stamps, remittance...) are all off.
     */
    private MockResponse aspInfo(StandInRequest request) {
        JsonObject body = request.json();
        String aspId = Replies.string(body, "aspId");
        String kaId = Replies.string(body, "kaId");
        if (aspId == null) return Replies.gatewayError(400, "30_1001", "aspId is required");
        JsonObject data = Replies.GSON.toJsonTree(new AspInfoData()).getAsJsonObject();
        data.addProperty("aspId", aspId);
        if (kaId != null && !kaId.isEmpty()) {
            String kaName = state.getAreas().get(kaId);
            if (kaName == null) return Replies.gatewayError(404, "30_1001", "no area " + kaId);
            data.addProperty("kaId", kaId);
            data.addProperty("kaName", kaName);
            if (localLifeAreas.contains(kaId)) data.addProperty("displayLocalLife", "Y");
        }
        if (memberRegistrationAreas.contains(kaId == null ? "" : kaId)) data.addProperty("memberRegistrationYn", "Y");
        if (contactNumber != null) data.addProperty("contactNum", contactNumber);
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return Replies.ok(reply, AspInfoDataRoot.class);
    }

    /**
     * KonaNetworkUtil.getKaList: KaListRoot data {kaList [{kaId, kaName, kaServiceName, aspYn,
     * displayStartDate}], resourceUrl} of the state's areas (aspYn N for those listAsPartnerArea names).
     */
    private MockResponse areaList(StandInRequest request) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> area : state.getAreas().entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("kaId", area.getKey());
            item.addProperty("kaName", area.getValue());
            item.addProperty("kaServiceName", area.getValue());
            item.addProperty("aspYn", partnerAreas.contains(area.getKey()) ? "N" : "Y");
            item.addProperty("displayStartDate", areaOpenings.getOrDefault(area.getKey(), AREAS_OPENED));
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("kaList", list);
        data.addProperty("resourceUrl", "");
        return Replies.appOk(data, KaListRoot.class);
    }

    /**
     * TbosApiEx.fetchKaStamps (the TBOS server, {aspId, kaId}): SupplementMainLinkRoot {data
     * [{displayTabCd, mainSppsAll, sppsCnt}]}: the area's extra services by display tab
     * (addSupplement), tabs in the bottom menu's order, those without a service left out; a tab
     * code outside the menu's comes after them, in name order.
     */
    private MockResponse mainLinks(StandInRequest request) {
        if (Replies.string(request.json(), "aspId") == null) {
            return Replies.gatewayError(400, "30_1001", "aspId is required");
        }
        String kaId = Replies.string(request.json(), "kaId");
        JsonArray data = new JsonArray();
        List<String> tabs = new ArrayList<>(List.of("HOME", "SHOP", "LIFE", "FUND", "TALK"));
        supplements.keySet().stream().filter(key -> key.endsWith("/" + kaId))
                .map(key -> key.substring(0, key.lastIndexOf('/'))).filter(tab -> !tabs.contains(tab))
                .sorted().forEach(tabs::add);
        for (String tab : tabs) {
            List<Map<String, String>> items = supplements.getOrDefault(tab + "/" + kaId, List.of());
            if (items.isEmpty()) continue;
            JsonObject link = new JsonObject();
            link.addProperty("displayTabCd", tab);
            link.add("mainSppsAll", Replies.GSON.toJsonTree(items));
            link.addProperty("sppsCnt", items.size());
            data.add(link);
        }
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return Replies.ok(reply, com.dorletec.konamoney.data.tbos.SupplementMainLinkRoot.class);
    }

    /**
     * TbosApiEx.fetchDisplayTabContents (the TBOS server, .../{displayTabCd}, {aspId, kaId}):
     * SupplementListRoot: the extra services set for that tab and area (addSupplement; none unless set).
     */
    private MockResponse displayTabContents(StandInRequest request) {
        if (Replies.string(request.json(), "aspId") == null) {
            return Replies.gatewayError(400, "30_1001", "aspId is required");
        }
        JsonObject header = new JsonObject();
        header.addProperty("resultCode", 0);
        header.addProperty("resultMessage", "SUCCESS");
        JsonObject reply = new JsonObject();
        reply.add("header", header);
        String tab = request.path.substring(request.path.lastIndexOf('/') + 1);
        JsonArray data = new JsonArray();
        for (Map<String, String> item : supplements.getOrDefault(tab + "/" + Replies.string(request.json(), "kaId"), List.of())) {
            data.add(Replies.GSON.toJsonTree(item));
        }
        reply.add("data", data);
        return Replies.ok(reply, SupplementListRoot.class);
    }

    /**
     * TbosApiEx.fetchDisplayTabs (the TBOS server, /api/v2/supplement/list/{displayTabCd}, {aspId,
     * kaId (left out when empty)}): SupplementServiceListRoot {sppsDtlInfos [{sppsDtlInfo
     * [SupplementServiceData], viewExpsLocCd, viewExpsLocId}]}: the extra services set for that tab
     * and area (addSupplement) in one block, each with its link (dtlLinkDivCd, dtlLinkUrl from
     * lkOptCd, lkOptCdUrl); the stand-in keeps no display content (cntsInfo) for them, so the
     * screen, which shows only services with content, shows none; no block when none is set.
     */
    private MockResponse displayTabServices(StandInRequest request) {
        String aspId = Replies.string(request.json(), "aspId");
        if (aspId == null) return Replies.gatewayError(400, "30_1001", "aspId is required");
        String kaId = Replies.string(request.json(), "kaId");
        String tab = request.path.substring(request.path.lastIndexOf('/') + 1);
        JsonArray services = new JsonArray();
        for (Map<String, String> item : supplements.getOrDefault(tab + "/" + (kaId == null ? "" : kaId), List.of())) {
            services.add(service(item));
        }
        JsonArray blocks = new JsonArray();
        if (services.size() > 0) {
            JsonObject block = new JsonObject();
            block.add("sppsDtlInfo", services);
            block.addProperty("viewExpsLocCd", tab);
            block.addProperty("viewExpsLocId", "");
            blocks.add(block);
        }
        JsonObject reply = new JsonObject();
        reply.add("sppsDtlInfos", blocks);
        return Replies.ok(reply, com.dorletec.konamoney.data.tbos.SupplementServiceListRoot.class);
    }

    /** A service of a display tab (SupplementServiceData) with its link (dtlLinkDivCd, dtlLinkUrl from lkOptCd, lkOptCdUrl). */
    private static JsonObject service(Map<String, String> item) {
        JsonObject service = new JsonObject();
        service.addProperty("sppsId", "");
        service.addProperty("dtlSppsId", item.get("dtlSppsId"));
        service.addProperty("dtlSppsNm", item.get("dtlSppsNm"));
        service.addProperty("dtlLinkDivCd", item.get("lkOptCd"));
        service.addProperty("dtlLinkUrl", item.get("lkOptCdUrl"));
        return service;
    }

    /**
     * TbosApiEx.fetchDisplayTabsForUser (the TBOS server, /api/v1/supplement/recommend/{displayTabCd},
     * {aspId, kaId (left out when empty), userId (empty when signed out)}): SupplementServiceDtlInfo
     * {sppsDtlInfo, viewExpsLocCd, viewExpsLocId}: the tab's services of the area recommended to
     * the user (recommend), each with its content (cntsInfo).
     */
    private MockResponse recommendedServices(StandInRequest request) {
        if (Replies.string(request.json(), "aspId") == null) {
            return Replies.gatewayError(400, "30_1001", "aspId is required");
        }
        String userId = Replies.string(request.json(), "userId");
        if (userId == null) return Replies.gatewayError(400, "30_1001", "userId is required");
        String kaId = Replies.string(request.json(), "kaId") == null ? "" : Replies.string(request.json(), "kaId");
        String tab = request.path.substring(request.path.lastIndexOf('/') + 1);
        Map<String, Map<String, Object>> recommended = recommendations.getOrDefault(userId + "/" + tab + "/" + kaId, Map.of());
        JsonArray services = new JsonArray();
        for (Map<String, String> item : supplements.getOrDefault(tab + "/" + kaId, List.of())) {
            if (!recommended.containsKey(item.get("dtlSppsId"))) continue;
            JsonObject service = service(item);
            service.add("cntsInfo", Replies.GSON.toJsonTree(recommended.get(item.get("dtlSppsId"))));
            services.add(service);
        }
        JsonObject reply = new JsonObject();
        reply.add("sppsDtlInfo", services);
        reply.addProperty("viewExpsLocCd", tab);
        reply.addProperty("viewExpsLocId", "");
        return Replies.ok(reply, com.dorletec.konamoney.data.tbos.SupplementServiceDtlInfo.class);
    }

    /**
     * TbosApiEx.fetchKaStores (the TBOS server, {aspId, kaId}): LocalNewsDataRoot {data
     * [LocalNewsData {aspId, kaId, unitType, newsInfo, bannerLink, bannerLinkOpt}]}: the ASP's
     * unit (ASP) and, when kaId names an area, the area's unit (KA); the stand-in posts no local
     * news, so both hold none. An unknown area answers 404 (as the ASP info does).
     */
    private MockResponse localNews(StandInRequest request) {
        String aspId = Replies.string(request.json(), "aspId");
        String kaId = Replies.string(request.json(), "kaId");
        if (aspId == null) return Replies.gatewayError(400, "30_1001", "aspId is required");
        JsonArray data = new JsonArray();
        data.add(newsUnit(aspId, "", "ASP"));
        if (kaId != null && !kaId.isEmpty()) {
            if (state.getAreas().get(kaId) == null) return Replies.gatewayError(404, "30_1001", "no area " + kaId);
            data.add(newsUnit(aspId, kaId, "KA"));
        }
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return Replies.ok(reply, com.dorletec.konamoney.data.tbos.LocalNewsDataRoot.class);
    }

    /**
     * TbosApiEx.fetchKaMenus (the TBOS server, ?kaId&aspId): MenuDataRoot {menuList}, the service
     * menus of the area (addMenu): its top menus, each with its menus as children.
     */
    private MockResponse areaMenus(StandInRequest request) {
        if (request.query("aspId") == null || request.query("kaId") == null) {
            return Replies.gatewayError(400, "30_1001", "aspId and kaId are required");
        }
        JsonObject reply = new JsonObject();
        reply.add("menuList", Replies.GSON.toJsonTree(menus.getOrDefault(request.query("kaId"), List.of())));
        return Replies.ok(reply, com.dorletec.konamoney.data.jackson.MenuDataRoot.class);
    }

    /** One unit's news (LocalNewsData) without news and without a banner. */
    private static JsonObject newsUnit(String aspId, String kaId, String unitType) {
        JsonObject unit = new JsonObject();
        unit.addProperty("aspId", aspId);
        unit.addProperty("kaId", kaId);
        unit.addProperty("unitType", unitType);
        unit.add("newsInfo", new JsonArray());
        unit.addProperty("bannerLink", "");
        unit.addProperty("bannerLinkOpt", "");
        return unit;
    }

    /**
     * KonaNetworkUtil.checkMerchantOwner (?userId=): data MerchantOwnerCheckData; a stand-in user
     * owns no merchant; an unknown user answers resultCode 1.
     */
    private MockResponse merchantOwnerCheck(StandInRequest request) {
        String userId = request.query("userId");
        if (userId == null || state.userById(userId) == null) {
            JsonObject header = new JsonObject();
            header.addProperty("resultCode", 1);
            header.addProperty("resultMessage", "no user " + userId);
            JsonObject reply = new JsonObject();
            reply.add("header", header);
            return Replies.json(200, reply, null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("ownerCheck", false);
        data.addProperty("totalCnt", 0);
        return Replies.appOk(data, MerchantOwnerCheckRoot.class);
    }

    // ------------------------------------------------------------------ search

    /** The page (seq from 1, pageSize) of the matches; null when the query is not one the server takes. */
    private static <T> List<T> page(StandInRequest request, List<T> matches) {
        String keyword = request.query("keyword");
        int seq;
        int pageSize;
        try {
            seq = Integer.parseInt(request.query("seq"));
            pageSize = Integer.parseInt(request.query("pageSize"));
        } catch (NumberFormatException e) {
            return null;
        }
        if (keyword == null || keyword.trim().isEmpty() || seq < 1 || pageSize < 1) return null;
        int first = (seq - 1) * pageSize;
        return first >= matches.size() ? new ArrayList<>() : matches.subList(first, Math.min(matches.size(), first + pageSize));
    }

    private static boolean matches(String name, String keyword) {
        return keyword != null && name.toLowerCase(java.util.Locale.ROOT).contains(keyword.trim().toLowerCase(java.util.Locale.ROOT));
    }

    private static MockResponse badQuery() {
        JsonObject header = new JsonObject();
        header.addProperty("resultCode", 1);
        header.addProperty("resultMessage", "keyword, seq and pageSize are required");
        JsonObject reply = new JsonObject();
        reply.add("header", header);
        return Replies.json(200, reply, null);
    }

    /** KonaNetworkUtil.searchProducts (?keyword, seq, pageSize): data {products, totalCnt} of the products whose name holds the keyword. */
    private MockResponse searchProducts(StandInRequest request) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> product : products) {
            if (matches((String) product.get("productName"), request.query("keyword"))) found.add(product);
        }
        List<Map<String, Object>> shown = page(request, found);
        if (shown == null) return badQuery();
        JsonObject data = new JsonObject();
        data.add("products", Replies.GSON.toJsonTree(shown));
        data.addProperty("totalCnt", found.size());
        return Replies.appOk(data, SearchProductDataRoot.class);
    }

    /** KonaNetworkUtil.searchBrands (?keyword, seq, pageSize): data {brands [{playerNo, playerName}], totalCnt}. */
    private MockResponse searchBrands(StandInRequest request) {
        List<JsonObject> found = new ArrayList<>();
        for (Map.Entry<Long, String> brand : brands.entrySet()) {
            if (!matches(brand.getValue(), request.query("keyword"))) continue;
            JsonObject item = new JsonObject();
            item.addProperty("playerNo", brand.getKey());
            item.addProperty("playerName", brand.getValue());
            found.add(item);
        }
        List<JsonObject> shown = page(request, found);
        if (shown == null) return badQuery();
        JsonArray list = new JsonArray();
        shown.forEach(list::add);
        JsonObject data = new JsonObject();
        data.add("brands", list);
        data.addProperty("totalCnt", found.size());
        return Replies.appOk(data, SearchBrandDataRoot.class);
    }

    // ------------------------------------------------------------------ notice board

    /** KonaNetworkUtil.getNoticeDetail (?bbsNo=): data NoticeDetailData; an unknown notice answers resultCode 1. */
    private MockResponse noticeDetail(StandInRequest request) {
        String bbsNo = request.query("bbsNo");
        Map<String, Object> notice = bbsNo == null || !bbsNo.matches("-?[0-9]+") ? null : notices.get(Integer.valueOf(bbsNo));
        if (notice == null) {
            JsonObject header = new JsonObject();
            header.addProperty("resultCode", 1);
            header.addProperty("resultMessage", "no notice " + bbsNo);
            JsonObject reply = new JsonObject();
            reply.add("header", header);
            return Replies.json(200, reply, null);
        }
        return Replies.appOk(Replies.GSON.toJsonTree(notice), com.dorletec.konamoney.data.jackson.NoticeDetailDataRoot.class);
    }

    // ------------------------------------------------------------------ emergency notice

    /** KonaNetworkUtil.getEmergencyPush (?pushKey=): data is the notice; an unknown key answers resultCode 1. */
    private MockResponse emergencyNotice(StandInRequest request) {
        String pushKey = request.query("pushKey");
        Map<String, Object> notice = pushKey == null ? null : emergencyNotices.get(pushKey);
        if (notice == null) {
            JsonObject header = new JsonObject();
            header.addProperty("resultCode", 1);
            header.addProperty("resultMessage", "no emergency notice " + pushKey);
            JsonObject reply = new JsonObject();
            reply.add("header", header);
            return Replies.json(200, reply, null);
        }
        return Replies.appOk(Replies.GSON.toJsonTree(notice), EmergencyPushRoot.class);
    }
}
