// A plain stand-in of the app's backends for the tests and the start command (not the real
// servers): the place-discount area's calls (delivery ordering, the merchant owner's side, the
// special-discount merchants) of the SDK's API gateway and of the app's server, answered in the
// shapes of the code's own classes from the state kept here: a merchant (place) with its menu, the
// orders customers place there (listed in the customer's order history and in the owner's order
// list; the owner's accepting moves the order's status, which the customer's order detail shows).
package com.dorletec.konamoney.standin;

import com.dorletec.konamoney.data.jackson.DeliveryCategoryDataRoot;
import com.dorletec.konamoney.data.jackson.PlaceMerchantsDeliverableDataRoot;
import com.dorletec.konamoney.data.tbos.DeliveryMerchantListForUserData;
import com.dorletec.konaprepaysdk.communicator.asp.response.AffiliatePointSwapPolicyResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.BrandRecommendListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.LopCeoListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.LopOrderHistoryResponse;
import com.dorletec.konaprepaysdk.model.data.LopPlaceVroongListData;
import com.dorletec.konaprepaysdk.communicator.asp.response.LopPlaceMemoPolicyListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.LopPlaceMenuResponse;
import com.dorletec.konaprepaysdk.model.data.LopCouponListData;
import com.dorletec.konaprepaysdk.model.data.LopFolderRemarkedData;
import com.dorletec.konaprepaysdk.model.data.LopKaRecommendPolicyData;
import com.dorletec.konaprepaysdk.model.data.LopMadeInMemoData;
import com.dorletec.konaprepaysdk.model.data.LopMenuData;
import com.dorletec.konaprepaysdk.model.data.LopOrderResultDetailData;
import com.dorletec.konaprepaysdk.model.data.LopPlaceData;
import com.dorletec.konaprepaysdk.model.data.LopPlaceReviewCountData;
import com.dorletec.konaprepaysdk.model.data.LopPlaceRankPolicyData;
import com.dorletec.konaprepaysdk.model.data.LopPlaceReviewPolicyListData;
import com.dorletec.konaprepaysdk.model.data.LopUserRankPolicyData;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.MockResponse;

public class PlaceRoutes {

    /** A delivery category of a local area (what the home tab's grid shows). */
    public static class Category {
        public final String categoryId;
        public final String name;
        public final int sortId;

        Category(String categoryId, String name, int sortId) {
            this.categoryId = categoryId;
            this.name = name;
            this.sortId = sortId;
        }
    }

    /** A menu item of a merchant. */
    public static class Menu {
        public final String menuId;
        public final String name;
        public final long price;

        Menu(String menuId, String name, long price) {
            this.menuId = menuId;
            this.name = name;
            this.price = price;
        }
    }

    /** How far a merchant delivers, in metres (LopPlaceData.orderableDiameter). */
    static final int DELIVERY_RADIUS = 3000;

    /** A delivery merchant (a place): its order merchant id, where it is and its menu. */
    public static class Place {
        public final String placeId;
        public final String kaId;
        public final String name;
        public final String categoryId;
        public final String address;
        public final double latitude;
        public final double longitude;
        public final List<Menu> menus = new CopyOnWriteArrayList<>();
        /** The userId of the merchant owner (manager) who takes its orders, or null. */
        public volatile String ownerUserId;

        Place(String placeId, String kaId, String name, String categoryId, String address, double latitude, double longitude) {
            this.placeId = placeId;
            this.kaId = kaId;
            this.name = name;
            this.categoryId = categoryId;
            this.address = address;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    /** A customer's order at a merchant: WAIT until the owner accepts it (OK) or it is cancelled. */
    public static class Order {
        public final String orderId;
        public final String placeId;
        public final String userId;
        public final String menuName;
        public final int count;
        public final long amount;
        public final long orderDateTime = System.currentTimeMillis();
        public volatile String status = "WAIT";
        /** The minutes the owner expects the delivery to take (set when accepting). */
        public volatile int estimatedMinutes;

        Order(String orderId, String placeId, String userId, String menuName, int count, long amount) {
            this.orderId = orderId;
            this.placeId = placeId;
            this.userId = userId;
            this.menuName = menuName;
            this.count = count;
            this.amount = amount;
        }
    }

    private static final Map<StandInState, PlaceRoutes> BY_STATE = new ConcurrentHashMap<>();

    private final StandInState state;
    /** The gateway, for the calls with the place id inside their path (added per place). */
    private ApiGatewayBackend gateway;
    private final Map<String, List<Category>> categoriesByKaId = new ConcurrentHashMap<>();
    private final List<Order> orders = new CopyOnWriteArrayList<>();
    private final Map<String, Place> places = java.util.Collections.synchronizedMap(new java.util.LinkedHashMap<>());
    private final List<SpecialMerchant> specialMerchants = new CopyOnWriteArrayList<>();

    /** A special-discount (benefit) merchant of a local area: what the special-discount list shows. */
    public static class SpecialMerchant {
        public final String kaId;
        public final String name;
        public final String siGunGu;
        public final String eupMyunDong;
        public final String address;

        SpecialMerchant(String kaId, String name, String siGunGu, String eupMyunDong, String address) {
            this.kaId = kaId;
            this.name = name;
            this.siGunGu = siGunGu;
            this.eupMyunDong = eupMyunDong;
            this.address = address;
        }
    }

    /** A special-discount merchant of the area (in city siGunGu, district eupMyunDong). */
    public void addSpecialMerchant(String kaId, String name, String siGunGu, String eupMyunDong, String address) {
        specialMerchants.add(new SpecialMerchant(kaId, name, siGunGu, eupMyunDong, address));
    }

    public PlaceRoutes(StandInState state) {
        this.state = state;
        BY_STATE.put(state, this);
    }

    /** The place routes of a server (emptied with each StandInServer.shared()). */
    public static PlaceRoutes of(StandInServer server) {
        PlaceRoutes routes = BY_STATE.get(server.state());
        routes.categoriesByKaId.clear();
        routes.places.clear();
        routes.orders.clear();
        routes.specialMerchants.clear();
        return routes;
    }

    /** A delivery category of the area. */
    public void addCategory(String kaId, String categoryId, String name) {
        List<Category> list = categoriesByKaId.computeIfAbsent(kaId, id -> new CopyOnWriteArrayList<>());
        list.add(new Category(categoryId, name, list.size() + 1));
    }

    /** A delivery merchant of the area; returns it (add its menu with addMenu). */
    public Place addPlace(String kaId, String name, String categoryId, String address, double latitude, double longitude) {
        String placeId = "PL" + (places.size() + 1001);
        Place place = new Place(placeId, kaId, name, categoryId, address, latitude, longitude);
        places.put(placeId, place);
        gateway.add("POST /api/lop/folder/" + placeId + "/isRegistered/check", this::folderRegistered);
        gateway.add("GET /api/lop/place/" + placeId + "/memo", this::placeMemos);
        return place;
    }

    /** The user (login id) manages the merchant: its orders are the user's to take. */
    public void makeOwner(Place place, String loginId) {
        place.ownerUserId = state.userByLoginId(loginId).userId;
    }

    /** A paid order of a customer (login id) at the merchant, waiting for the owner; returns it. */
    public Order addOrder(Place place, String loginId, String menuName, int count) {
        long price = 0;
        for (Menu menu : place.menus) {
            if (menu.name.equals(menuName)) price = menu.price;
        }
        Order order = new Order("OD" + (orders.size() + 5001), place.placeId, state.userByLoginId(loginId).userId,
                menuName, count, price * count);
        orders.add(order);
        return order;
    }

    /** The owner takes a waiting order, expecting to deliver it in these minutes (what accept-order-by-staff does). */
    public void ownerAccepts(Order order, int minutes) {
        order.status = "OK";
        order.estimatedMinutes = minutes;
    }

    /** The order with this id, or null. */
    public Order order(String orderId) {
        for (Order order : orders) {
            if (order.orderId.equals(orderId)) return order;
        }
        return null;
    }

    /** The merchant with this id, or null. */
    public Place place(String placeId) {
        return placeId == null ? null : places.get(placeId);
    }

    /** The id of the merchant of this name, or null. */
    public String placeIdOf(String name) {
        for (Place place : placeList()) {
            if (place.name.equals(name)) return place.placeId;
        }
        return null;
    }

    /** A menu item of the merchant; returns its id. */
    public String addMenu(Place place, String name, long price) {
        String menuId = place.placeId + "-M" + (place.menus.size() + 1);
        place.menus.add(new Menu(menuId, name, price));
        return menuId;
    }

    public void addTo(ApiGatewayBackend gateway, AppServerBackend appServer) {
        this.gateway = gateway;
        gateway.add("POST /api/v1/local-discounts/adm", this::specialAreas);
        gateway.add("GET /api/v1/app-tag", this::specialTags);
        gateway.add("POST /api/v1/retailer-service/upper-banner/list", this::upperBanners);
        gateway.add("POST /api/v1/retailer-service/additional-cashback/list", this::additionalCashbacks);
        gateway.add("POST /api/v1/benefitMct", this::specialMerchantPage);
        gateway.add("GET /api/sdk/get-delivery-place-rank-policy", this::placeRankPolicy);
        gateway.add("GET /api/sdk/get-delivery-place-review-policy", this::placeReviewPolicy);
        gateway.add("GET /api/sdk/get-delivery-user-rank-policy", this::userRankPolicy);
        gateway.add("GET /api/eas/point-swap/policy", this::pointSwapPolicy);
        appServer.add("GET /api/app/delivery/categories", this::categories);
        gateway.add("POST /api/pcsi/v3/brand/list/recommend", this::recommendedBrands);
        gateway.add("POST /api/v1/orderMct", this::orderMerchants);
        gateway.add("GET /api/sdk/get-delivery-place-info", this::placeInfo);
        gateway.add("GET /api/sdk/get-delivery-place-menu-info", this::placeMenu);
        gateway.add("GET /api/sdk/get-delivery-made-in-memo", this::madeInMemo);
        gateway.add("GET /api/sdk/get-delivery-menu-info", this::menuInfo);
        appServer.add("GET /api/app/delivery/merchant/deliverable", this::deliverable);
        gateway.add("POST /api/sdk/check-delivery-recommend-policy", this::recommendPolicy);
        gateway.add("GET /api/sdk/get-manager-info-list-by-staff", this::managedPlaces);
        gateway.add("GET /api/sdk/get-vroong-place-list", this::vroongPlaces);
        gateway.add("GET /api/sdk/inquiry-delivery-result-history-by-staff", this::ordersOfTheOwner);
        gateway.add("POST /api/sdk/accept-order-by-staff", this::acceptOrder);
        gateway.add("GET /api/sdk/get-delivery-result-detail", this::orderDetail);
        gateway.add("GET /api/sdk/inquiry-delivery-result-history", this::ordersOfTheCustomer);
        gateway.add("GET /api/sdk/get-delivery-user-review-count", this::reviewCount);
        gateway.add("GET /api/sdk/get-coupon-info-by-merchant", this::merchantCoupons);
    }

    // ------------------------------------------------------------------ delivery policies

    private static JsonObject rankClass(int level, String name, int threshold) {
        JsonObject item = new JsonObject();
        item.addProperty("level", level);
        item.addProperty("name", name);
        item.addProperty("thresholdCount", threshold);
        item.addProperty("imageUrl", "");
        item.addProperty("detailImageUrl", "");
        item.addProperty("couponBookId", "");
        return item;
    }

    /** DeliveryPresenter.getDeliveryPlaceRankPolicy (?storeId): LopPlaceRankPolicyData {classList}. */
    private MockResponse placeRankPolicy(StandInRequest request) {
        JsonArray classes = new JsonArray();
        classes.add(rankClass(1, "Basic", 0));
        JsonObject body = new JsonObject();
        body.add("classList", classes);
        return Replies.ok(body, LopPlaceRankPolicyData.class);
    }

    /** DeliveryPresenter.getDeliveryPlaceReviewPolicy (?storeId): LopPlaceReviewPolicyListData {reviewPolicyList}. */
    private MockResponse placeReviewPolicy(StandInRequest request) {
        JsonObject policy = new JsonObject();
        policy.addProperty("type", "TASTE");
        policy.addProperty("name", "Taste");
        policy.addProperty("imageUrl", "");
        policy.addProperty("positiveKeyword", "good");
        policy.addProperty("negativeKeyword", "bad");
        policy.addProperty("isUse", true);
        policy.addProperty("priority", 1);
        JsonArray list = new JsonArray();
        list.add(policy);
        JsonObject body = new JsonObject();
        body.add("reviewPolicyList", list);
        return Replies.ok(body, LopPlaceReviewPolicyListData.class);
    }

    /** DeliveryPresenter.getDeliveryUserRankPolicy (?cardId): LopUserRankPolicyData {thresholdAmount, classList}. */
    private MockResponse userRankPolicy(StandInRequest request) {
        JsonArray classes = new JsonArray();
        classes.add(rankClass(1, "Welcome", 0));
        JsonObject body = new JsonObject();
        body.addProperty("thresholdAmount", 0);
        body.add("classList", classes);
        return Replies.ok(body, LopUserRankPolicyData.class);
    }

    /** The affiliate point-swap (ad) policies: none offered. */
    private MockResponse pointSwapPolicy(StandInRequest request) {
        JsonObject body = new JsonObject();
        body.add("content", new JsonArray());
        body.addProperty("serverCurrentDateTime", System.currentTimeMillis());
        return Replies.ok(body, AffiliatePointSwapPolicyResponse.class);
    }

    // ------------------------------------------------------------------ the delivery home

    /** KonaNetworkUtil.getDeliveryCategories (?kaId, deliveryCtr Y/N): the area's categories. */
    private MockResponse categories(StandInRequest request) {
        JsonArray list = new JsonArray();
        for (Category category : categoriesByKaId.getOrDefault(request.query("kaId"), new ArrayList<>())) {
            JsonObject item = new JsonObject();
            item.addProperty("categoryId", category.categoryId);
            item.addProperty("displayName", category.name);
            item.addProperty("sortId", category.sortId);
            item.addProperty("imageUrl", "");
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("categories", list);
        return Replies.appOk(data, DeliveryCategoryDataRoot.class);
    }

    /** The recommended delivery brands: none. */
    private MockResponse recommendedBrands(StandInRequest request) {
        JsonObject body = new JsonObject();
        body.add("recommendedBrandInfos", new JsonArray());
        return Replies.ok(body, BrandRecommendListResponse.class);
    }

    /**
     * TbosApiEx.searchDeliveryMerchants (orderMct {aspId, kaId, categoryCode, searchKey, myOrder,
     * pageNum, pageSize, ...}): the area's merchants of the category / search; with myOrder the
     * ones the user ordered from, with the last order's menu.
     */
    private MockResponse orderMerchants(StandInRequest request) {
        JsonObject body = request.json();
        if (Replies.string(body, "aspId") == null) return Replies.gatewayError(400, "30_1001", "aspId is required");
        String kaId = Replies.string(body, "kaId");
        String categoryCode = Replies.string(body, "categoryCode");
        String searchKey = Replies.string(body, "searchKey");
        boolean myOrder = body.has("myOrder") && body.get("myOrder").isJsonObject()
                && body.getAsJsonObject("myOrder").has("myOrder") && body.getAsJsonObject("myOrder").get("myOrder").getAsBoolean();
        JsonArray list = new JsonArray();
        for (Place place : placeList()) {
            if (!place.kaId.equals(kaId)) continue;
            if (categoryCode != null && !categoryCode.equals(place.categoryId)) continue;
            if (searchKey != null && !place.name.contains(searchKey)) continue;
            if (myOrder) continue;
            list.add(merchantItem(place));
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("totalCount", list.size());
        reply.add("sortValues", new JsonArray());
        reply.addProperty("resourceUrl", "");
        reply.add("orderMcts", list);
        return Replies.ok(reply, DeliveryMerchantListForUserData.class);
    }

    private JsonObject merchantItem(Place place) {
        JsonObject item = new JsonObject();
        item.addProperty("orderMctId", place.placeId);
        item.addProperty("playerId", place.placeId);
        item.addProperty("simpleNm", place.name);
        item.addProperty("addr1", place.address);
        item.addProperty("latitude", place.latitude);
        item.addProperty("longitude", place.longitude);
        item.addProperty("orderCategoryId", place.categoryId);
        item.addProperty("orderStatus", "OPEN");
        item.addProperty("orderDeliveryStatus", "OPEN");
        item.addProperty("orderPickupStatus", "OPEN");
        item.addProperty("orderType", "DELIVERY");
        item.addProperty("orderMctOpen", true);
        item.addProperty("orderPause", false);
        item.addProperty("lopOpen", true);
        item.addProperty("orderMinAmount", 0);
        return item;
    }

    private List<Place> placeList() {
        synchronized (places) {
            return new ArrayList<>(places.values());
        }
    }

    private static MockResponse noSuchPlace(String placeId) {
        return Replies.gatewayError(400, "30_1001", "no such place " + placeId);
    }

    // ------------------------------------------------------------------ a merchant and its menu

    /** DeliveryPresenter.getDeliveryPlaceInfo (?storeId): LopPlaceData of the place. */
    private MockResponse placeInfo(StandInRequest request) {
        Place place = places.get(request.query("storeId"));
        if (place == null) return noSuchPlace(request.query("storeId"));
        return Replies.ok(placeJson(place), LopPlaceData.class);
    }

    private static JsonObject placeJson(Place place) {
        JsonObject delivery = new JsonObject();
        delivery.addProperty("status", "NONE");
        delivery.addProperty("minAmount", 0);
        delivery.addProperty("displayMinAmount", 0);
        delivery.addProperty("discountValueType", "NONE");
        JsonObject body = new JsonObject();
        body.addProperty("status", "OPEN");
        body.addProperty("type", "DELIVERY");
        body.addProperty("deliveryType", "DELIVERY");
        body.addProperty("placeStatus", "OPEN");
        body.add("delivery", delivery);
        body.add("pickup", delivery);
        body.addProperty("placeId", place.placeId);
        body.addProperty("kaId", place.kaId);
        body.addProperty("deliveryMethodType", "MANUAL");
        body.addProperty("orderableDiameter", DELIVERY_RADIUS);
        body.addProperty("isOpen", true);
        body.addProperty("isPause", false);
        body.addProperty("name", place.name);
        body.addProperty("simpleIntro", "");
        body.addProperty("categoryCode", place.categoryId);
        body.addProperty("merchantId", "MC" + place.placeId);
        body.addProperty("merchantType", "KONA_ONLINE");
        body.addProperty("addr", place.address);
        body.addProperty("telephoneNumber", "0647000000");
        body.add("imageList", new JsonArray());
        body.add("timeDataList", new JsonArray());
        body.add("holiday", new JsonArray());
        body.add("convenienceList", new JsonArray());
        body.add("tagList", new JsonArray());
        body.add("introList", new JsonArray());
        return body;
    }

    /** DeliveryPresenter.getDeliveryPlaceMenuInfo (?storeId, optionFilter, show): LopPlaceMenuResponse {menuList}. */
    private MockResponse placeMenu(StandInRequest request) {
        Place place = places.get(request.query("storeId"));
        if (place == null) return noSuchPlace(request.query("storeId"));
        JsonArray list = new JsonArray();
        int priority = 1;
        for (Menu menu : place.menus) {
            list.add(menuJson(place, menu, priority++));
        }
        JsonObject body = new JsonObject();
        body.add("menuList", list);
        return Replies.ok(body, LopPlaceMenuResponse.class);
    }

    private static JsonObject menuJson(Place place, Menu menu, int priority) {
        JsonObject group = new JsonObject();
        group.addProperty("groupId", 1);
        group.addProperty("name", "Menu");
        group.addProperty("priority", "1");
        group.addProperty("isRestrictUnder19", false);
        JsonObject size = new JsonObject();
        size.addProperty("id", menu.menuId + "-S");
        size.addProperty("isDefaultSelect", true);
        size.addProperty("priority", "1");
        size.addProperty("price", menu.price);
        size.addProperty("name", "Regular");
        size.addProperty("isSoldOut", false);
        JsonArray sizes = new JsonArray();
        sizes.add(size);
        JsonObject item = new JsonObject();
        item.addProperty("menuId", menu.menuId);
        item.addProperty("placeId", place.placeId);
        item.addProperty("name", menu.name);
        item.addProperty("desc", "");
        item.addProperty("imageUrl", "");
        item.addProperty("isSoldOut", false);
        item.addProperty("priority", priority);
        item.addProperty("mainPriority", priority);
        item.addProperty("isMainMenu", false);
        item.addProperty("version", "1");
        item.add("group", group);
        item.add("menuSubItemList", sizes);
        item.add("menuOptionList", new JsonArray());
        return item;
    }

    /** DeliveryPresenter.getDeliveryMadeInMemo (?productId): the country-of-origin memo. */
    private MockResponse madeInMemo(StandInRequest request) {
        if (!places.containsKey(request.query("productId"))) return noSuchPlace(request.query("productId"));
        JsonObject body = new JsonObject();
        body.addProperty("madeInMemo", "Chicken: Korea");
        return Replies.ok(body, LopMadeInMemoData.class);
    }

    /** POST /api/lop/folder/{placeId}/isRegistered/check: the user keeps no bookmark folders here. */
    private MockResponse folderRegistered(StandInRequest request) {
        JsonObject body = new JsonObject();
        body.addProperty("isMapped", false);
        return Replies.ok(body, LopFolderRemarkedData.class);
    }

    /** DeliveryPresenter.getCouponInfoByMerchant (?staffId, cardId, storeId, ...): no merchant coupons. */
    private MockResponse merchantCoupons(StandInRequest request) {
        JsonObject body = new JsonObject();
        body.add("couponList", new JsonArray());
        return Replies.ok(body, LopCouponListData.class);
    }

    /** DeliveryPresenter.getDeliveryMenuInfo (?storeId = the menu id, placeId): LopMenuData of the menu. */
    private MockResponse menuInfo(StandInRequest request) {
        Place place = places.get(request.query("placeId"));
        if (place == null) return noSuchPlace(request.query("placeId"));
        int priority = 1;
        for (Menu menu : place.menus) {
            if (menu.menuId.equals(request.query("storeId"))) return Replies.ok(menuJson(place, menu, priority), LopMenuData.class);
            priority++;
        }
        return Replies.gatewayError(400, "30_1001", "no such menu " + request.query("storeId"));
    }

    /**
     * KonaNetworkUtil.checkMerchantDistance (?dmcId = the place, latitude, longitude): distanceYn Y
     * when the address lies within the place's delivery radius.
     */
    private MockResponse deliverable(StandInRequest request) {
        Place place = places.get(request.query("dmcId"));
        if (place == null) return noSuchPlace(request.query("dmcId"));
        String lat = request.query("latitude");
        String lng = request.query("longitude");
        boolean near = false;
        if (lat != null && lng != null) {
            float[] metres = new float[1];
            android.location.Location.distanceBetween(Double.parseDouble(lat), Double.parseDouble(lng),
                    place.latitude, place.longitude, metres);
            near = metres[0] <= DELIVERY_RADIUS;
        }
        JsonObject data = new JsonObject();
        data.addProperty("distanceYn", near ? "Y" : "N");
        return Replies.appOk(data, PlaceMerchantsDeliverableDataRoot.class);
    }

    /** GET /api/lop/place/{placeId}/memo: the place asks for no preset requests. */
    private MockResponse placeMemos(StandInRequest request) {
        JsonObject body = new JsonObject();
        body.add("memoPolicyList", new JsonArray());
        return Replies.ok(body, LopPlaceMemoPolicyListResponse.class);
    }

    /** DeliveryPresenter.checkDeliveryRecommendPolicy (?storeId = kaId): no recommender promotion. */
    private MockResponse recommendPolicy(StandInRequest request) {
        JsonObject body = new JsonObject();
        body.addProperty("isResult", false);
        return Replies.ok(body, LopKaRecommendPolicyData.class);
    }

    // ------------------------------------------------------------------ the merchant owner's side

    /** The signed-in user of a call (X-KM-AUTH-TOKEN), or null. */
    private StandInState.User signedIn(StandInRequest request) {
        return state.userOfAuthToken(request.header("X-KM-AUTH-TOKEN"));
    }

    /** GET get-manager-info-list-by-staff: the places the signed-in user manages. */
    private MockResponse managedPlaces(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return Replies.gatewayError(401, "30_1103", "login is required");
        JsonArray list = new JsonArray();
        for (Place place : placeList()) {
            if (!user.userId.equals(place.ownerUserId)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("isOrderAcceptableYn", true);
            item.addProperty("placeId", place.placeId);
            item.addProperty("placeName", place.name);
            item.addProperty("placeKaId", place.kaId);
            item.addProperty("ceoUserId", user.userId);
            item.addProperty("isOpen", true);
            list.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("placeCeoSimpleList", list);
        return Replies.ok(body, LopCeoListResponse.class);
    }

    /** GET get-vroong-place-list: no delivery agency connections to offer. */
    private MockResponse vroongPlaces(StandInRequest request) {
        JsonObject body = new JsonObject();
        body.add("placeVroongList", new JsonArray());
        return Replies.ok(body, LopPlaceVroongListData.class);
    }

    /** The card the customer paid with: the first card the state keeps for the user. */
    private String customerPar(String userId) {
        List<StandInState.Card> cards = state.cards(userId);
        return cards.isEmpty() ? "" : cards.get(0).par;
    }

    private JsonObject orderJson(Order order) {
        Place place = places.get(order.placeId);
        JsonObject orderer = new JsonObject();
        orderer.addProperty("userId", order.userId);
        orderer.addProperty("par", customerPar(order.userId));
        orderer.addProperty("addr", "Jeju Jungang-ro 1");
        orderer.addProperty("addrDetail", "101");
        orderer.addProperty("mobileNumber", "01012345678");
        orderer.addProperty("plainMobileNumber", "01012345678");
        JsonObject item = new JsonObject();
        item.addProperty("orderId", order.orderId);
        item.addProperty("type", "DELIVERY");
        item.addProperty("status", order.status);
        item.add("orderer", orderer);
        item.addProperty("printName", order.menuName);
        item.addProperty("placeName", place == null ? "" : place.name);
        item.addProperty("placeId", order.placeId);
        item.addProperty("memo", "");
        item.addProperty("orderDateTime", order.orderDateTime);
        return item;
    }

    /** The orders of a list as one page of LopOrderHistoryResponse (pages count from 1). */
    private static MockResponse orderPage(StandInRequest request, JsonArray list) {
        JsonObject page = new JsonObject();
        page.addProperty("size", Math.max(list.size(), 20));
        page.addProperty("number", request.query("page") == null ? 1 : Integer.parseInt(request.query("page")));
        page.addProperty("numberOfElements", list.size());
        page.addProperty("totalPages", 1);
        page.addProperty("totalElements", list.size());
        JsonObject body = new JsonObject();
        body.add("paginationInfo", page);
        body.add("orderSimpleList", list);
        return Replies.ok(body, LopOrderHistoryResponse.class);
    }

    /**
     * GET inquiry-delivery-result-history (?statusList, page, rowSize): the signed-in customer's
     * orders, newest first, of the listed statuses.
     */
    private MockResponse ordersOfTheCustomer(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return Replies.gatewayError(401, "30_1103", "login is required");
        String statuses = request.query("statusList");
        JsonArray list = new JsonArray();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order order = orders.get(i);
            if (!user.userId.equals(order.userId)) continue;
            if (statuses != null && !statuses.isEmpty() && !java.util.Arrays.asList(statuses.split(",")).contains(order.status)) continue;
            list.add(orderJson(order));
        }
        return orderPage(request, list);
    }

    /** GET get-delivery-user-review-count: no reviews are waiting to be written. */
    private MockResponse reviewCount(StandInRequest request) {
        JsonObject body = new JsonObject();
        body.addProperty("type", "USER");
        body.addProperty("positiveCount", 0);
        body.addProperty("negativeCount", 0);
        return Replies.ok(body, LopPlaceReviewCountData.class);
    }

    /**
     * GET inquiry-delivery-result-history-by-staff (?placeIds / status / page / size): the orders at
     * the places the signed-in user manages, newest first, of the asked status.
     */
    private MockResponse ordersOfTheOwner(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return Replies.gatewayError(401, "30_1103", "login is required");
        String status = request.query("status");
        JsonArray list = new JsonArray();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order order = orders.get(i);
            Place place = places.get(order.placeId);
            if (place == null || !user.userId.equals(place.ownerUserId)) continue;
            if (status != null && !status.isEmpty() && !status.contains(order.status)) continue;
            list.add(orderJson(order));
        }
        return orderPage(request, list);
    }

    /** POST accept-order-by-staff (?staffId = the order, LopAcceptOrderStaffRequest {estTime}): the order is taken (OK). */
    private MockResponse acceptOrder(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return Replies.gatewayError(401, "30_1103", "login is required");
        // the order id travels as the call's staffId parameter (AspInterface.acceptOrderByStaff)
        Order order = order(request.query("staffId"));
        if (order == null) return Replies.gatewayError(400, "82_1003_001", "no such order");
        Place place = places.get(order.placeId);
        if (place == null || !user.userId.equals(place.ownerUserId)) {
            return Replies.gatewayError(403, "30_1001", "the order is not at a place of this manager");
        }
        if (!"WAIT".equals(order.status)) return Replies.gatewayError(400, "82_1003_002", "the order is not waiting");
        ownerAccepts(order, request.json().has("estTime") ? request.json().get("estTime").getAsInt() : 0);
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody("{}");
    }

    /**
     * GET get-delivery-result-detail (?cardId = the order id): the order as its customer or the
     * owner of its place sees it (LopOrderResultDetailData), with its current status.
     */
    private MockResponse orderDetail(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return Replies.gatewayError(401, "30_1103", "login is required");
        Order order = order(request.query("cardId"));
        Place place = order == null ? null : places.get(order.placeId);
        if (order == null || place == null || !(user.userId.equals(order.userId) || user.userId.equals(place.ownerUserId))) {
            return Replies.gatewayError(400, "82_1003_001", "no such order");
        }
        JsonObject body = orderJson(order);
        body.addProperty("deliveryType", "DELIVERY");
        JsonObject delivery = new JsonObject();
        delivery.addProperty("type", "MANUAL");
        delivery.addProperty("status", "NONE");
        body.add("delivery", delivery);
        JsonObject size = new JsonObject();
        size.addProperty("menuSubItemId", order.menuName + "-S");
        size.addProperty("name", "Regular");
        size.addProperty("price", order.count == 0 ? 0 : order.amount / order.count);
        size.addProperty("count", 1);
        JsonArray sizes = new JsonArray();
        sizes.add(size);
        JsonObject menu = new JsonObject();
        menu.addProperty("name", order.menuName);
        menu.addProperty("groupName", "Menu");
        menu.addProperty("count", order.count);
        menu.addProperty("totalPrice", order.amount);
        menu.add("menuHistorySubItemList", sizes);
        menu.add("menuHistoryOptionList", new JsonArray());
        JsonArray menus = new JsonArray();
        menus.add(menu);
        body.add("menuHistoryList", menus);
        JsonObject payment = new JsonObject();
        payment.addProperty("menuAmount", order.amount);
        payment.addProperty("nrNumber", "NR" + order.orderId);
        payment.addProperty("par", customerPar(order.userId));
        payment.addProperty("orgAmount", order.amount);
        body.add("payment", payment);
        body.addProperty("memoRider", "");
        body.addProperty("serverCurrentDateTime", System.currentTimeMillis());
        return Replies.ok(body, LopOrderResultDetailData.class);
    }

    // ------------------------------------------------------------------ the special-discount merchants (TBOS)

    /**
     * TbosApiEx.fetchKaCategories ({aspId, kaId?}): AdmDataRoot, the cities and districts of the
     * special-discount merchants (of the area when kaId is given), shown in the app (bnfMcExpsYn Y).
     */
    private MockResponse specialAreas(StandInRequest request) {
        JsonObject body = request.json();
        String aspId = Replies.string(body, "aspId");
        if (aspId == null) return Replies.gatewayError(400, "30_1001", "aspId is required");
        String kaId = Replies.string(body, "kaId");
        JsonArray list = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (SpecialMerchant merchant : specialMerchants) {
            if (kaId != null && !kaId.isEmpty() && !kaId.equals(merchant.kaId)) continue;
            // per area: its cities; per city: its districts
            String key = kaId == null || kaId.isEmpty() ? merchant.kaId : merchant.eupMyunDong;
            if (!seen.add(key)) continue;
            JsonObject adm = new JsonObject();
            adm.addProperty("aspId", aspId);
            adm.addProperty("kaId", merchant.kaId);
            adm.addProperty("siNm", "");
            adm.addProperty("sggNm", merchant.siGunGu);
            adm.addProperty("emdNm", kaId == null || kaId.isEmpty() ? "" : merchant.eupMyunDong);
            adm.addProperty("bnfMcExpsYn", "Y");
            list.add(adm);
        }
        JsonObject reply = new JsonObject();
        reply.add("admCodeList", list);
        return Replies.ok(reply, com.dorletec.konamoney.data.tbos.AdmDataRoot.class);
    }

    /** TbosApiEx.fetchServiceMenu (?aspId, kaId, svcCode): the area keeps no benefit tags. */
    private MockResponse specialTags(StandInRequest request) {
        if (request.query("aspId") == null) return Replies.gatewayError(400, "30_1001", "aspId is required");
        JsonObject reply = new JsonObject();
        reply.add("tagInfos", new JsonArray());
        reply.addProperty("totalCount", 0);
        return Replies.ok(reply, com.dorletec.konamoney.data.tbos.AppTagRoot.class);
    }

    /** TbosApiEx.fetchPositionItems ({aspId, kaId, position}): no text banners. */
    private MockResponse upperBanners(StandInRequest request) {
        if (Replies.string(request.json(), "aspId") == null) return Replies.gatewayError(400, "30_1001", "aspId is required");
        JsonObject reply = new JsonObject();
        reply.add("data", new JsonArray());
        return Replies.ok(reply, com.dorletec.konamoney.data.tbos.BannerDataRoot.class);
    }

    /** TbosApiEx.fetchKaOptions ({aspId, kaId}): the area runs no additional cashback. */
    private MockResponse additionalCashbacks(StandInRequest request) {
        if (Replies.string(request.json(), "aspId") == null) return Replies.gatewayError(400, "30_1001", "aspId is required");
        JsonObject reply = new JsonObject();
        reply.addProperty("totalCount", 0);
        reply.add("data", new JsonArray());
        return Replies.ok(reply, com.dorletec.konamoney.data.tbos.CashBackInfoDataRoot.class);
    }

    /**
     * TbosApiEx.searchBenefitMerchants ({aspId, kaId, pageNum (from 1), pageSize, searchKey?,
     * siGunGuName?, locationNm?}): BenefitMerchantRoot, one page of the area's special-discount
     * merchants whose name holds the search word.
     */
    private MockResponse specialMerchantPage(StandInRequest request) {
        JsonObject body = request.json();
        if (Replies.string(body, "aspId") == null) return Replies.gatewayError(400, "30_1001", "aspId is required");
        String kaId = Replies.string(body, "kaId");
        String searchKey = Replies.string(body, "searchKey");
        String city = Replies.string(body, "siGunGuName");
        String district = Replies.string(body, "locationNm");
        int pageNum = body.has("pageNum") ? Math.max(1, body.get("pageNum").getAsInt()) : 1;
        int pageSize = body.has("pageSize") ? Math.max(1, body.get("pageSize").getAsInt()) : 20;
        List<SpecialMerchant> found = new ArrayList<>();
        for (SpecialMerchant merchant : specialMerchants) {
            if (kaId != null && !kaId.isEmpty() && !kaId.equals(merchant.kaId)) continue;
            if (searchKey != null && !searchKey.isEmpty() && !merchant.name.contains(searchKey)) continue;
            if (city != null && !city.isEmpty() && !city.equals(merchant.siGunGu)) continue;
            if (district != null && !district.isEmpty() && !district.equals(merchant.eupMyunDong)) continue;
            found.add(merchant);
        }
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(found.size(), pageNum * pageSize); i++) {
            SpecialMerchant merchant = found.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("seq", String.valueOf(i + 1));
            item.addProperty("placeNo", "SP" + (specialMerchants.indexOf(merchant) + 101));
            item.addProperty("playerId", "SP" + (specialMerchants.indexOf(merchant) + 101));
            item.addProperty("simpleNm", merchant.name);
            item.addProperty("addr1", merchant.address);
            item.addProperty("siGunGuNm", merchant.siGunGu);
            item.addProperty("eupMyunDongNm", merchant.eupMyunDong);
            item.addProperty("channel", merchant.kaId);
            list.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("benefitMcts", list);
        reply.addProperty("totalCount", found.size());
        return Replies.ok(reply, com.dorletec.konamoney.data.tbos.BenefitMerchantRoot.class);
    }
}
