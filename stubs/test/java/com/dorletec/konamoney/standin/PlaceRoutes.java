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
        /** For an entry of the grid that opens a screen instead of a category (no categoryId), its app link. */
        public volatile String appLink;
        /** The image of the category (its imageUrl), or "". */
        public volatile String imageUrl = "";

        Category(String categoryId, String name, int sortId) {
            this.categoryId = categoryId;
            this.name = name;
            this.sortId = sortId;
        }
    }

    /** A menu item of a merchant (with a photo: its thumbnail and its original). */
    public static class Menu {
        public final String menuId;
        public final String name;
        public final long price;
        public volatile String thumbnailUrl = "";
        public volatile String originalUrl;
        /** A brand menu item in no menu group: its group left out of the brand detail. */
        public volatile boolean noGroup;
        /** A merchant menu item sold as it is: no sizes sent (menuSubItemList left out). */
        public volatile boolean noSizes;
        /** One of the merchant's main menus (isMainMenu). */
        public volatile boolean mainMenu;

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
        /** How far it delivers, in metres (LopPlaceData.orderableDiameter; the owner sets it). */
        public volatile int orderableDiameter = DELIVERY_RADIUS;
        /** The bank and account its sales are paid out to (LopPlaceData.clearing), or null. */
        public volatile String clearingBank;
        public volatile String clearingAccount;
        /** The day of the month its service fee is paid (LopServiceFeeData.payDay), or null. */
        public volatile String serviceFeePayDay;
        /** Whether the owner paused its delivery, its pickup, or its whole service (a break). */
        public volatile boolean deliveryPaused;
        public volatile boolean pickupPaused;
        public volatile boolean servicePaused;
        /** Whether the owner takes orders at the place now (the owner switches it). */
        public volatile boolean orderAcceptable = true;
        /** The userIds of the workers the owner made managers of the place (set-manager-config-by-staff). */
        public final List<String> managerUserIds = new CopyOnWriteArrayList<>();
        /** Who delivers its orders (DeliveryMethodType: MANUAL the store itself, AGENCY / BAROGO an agency). */
        public volatile String deliveryMethodType = "MANUAL";
        /** How it takes orders (LopDeliveryType: DELIVERY, PICKUP or ANY). */
        public volatile String orderType = "DELIVERY";
        /** Its business hours and break as the owner last set them (LopPlaceTimeData entries: name, dayType, fromTime, toTime, memo). */
        public final List<JsonObject> times = new CopyOnWriteArrayList<>();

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
        /** The reason code (and memo) the owner gave when rejecting the order. */
        public volatile String rejectType, rejectMemo;
        /** The minutes the owner expects the delivery to take (set when accepting). */
        public volatile int estimatedMinutes;
        /**
         * What a delivery agency asks to take the order (check-delivery-rider-status-by-staff): its
         * base fee, the extra charges by DeliveryRiderChargeType, the distance in metres (-1 none).
         */
        public volatile int riderBaseFee;
        public final Map<String, Integer> riderExtraFees = new java.util.LinkedHashMap<>();
        public volatile int riderDistance = -1;
        /** The memo and pickup minutes the owner sent when handing the order to the agency (null before). */
        public volatile String riderMemo, riderPickupMinutes;
        /** The discount the order's payment got (its discountAmount; what the discount statistics add up). */
        public volatile long discountAmount;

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
        /** The ids of the area's benefit tags it carries (what the list's tag filter matches). */
        public final List<String> tagIds = new CopyOnWriteArrayList<>();

        SpecialMerchant(String kaId, String name, String siGunGu, String eupMyunDong, String address) {
            this.kaId = kaId;
            this.name = name;
            this.siGunGu = siGunGu;
            this.eupMyunDong = eupMyunDong;
            this.address = address;
        }
    }

    /** A delivery brand of a local area (a chain of shops) with its menu (name, price). */
    public static class Brand {
        public final String brandShopId;
        public final String kaId;
        public final String name;
        public final String categoryId;
        public final List<Menu> menus = new CopyOnWriteArrayList<>();

        Brand(String brandShopId, String kaId, String name, String categoryId) {
            this.brandShopId = brandShopId;
            this.kaId = kaId;
            this.name = name;
            this.categoryId = categoryId;
        }
    }

    private final List<Brand> brands = new CopyOnWriteArrayList<>();

    /** A delivery brand of the area in the category; returns it (add its menu with addBrandMenu). */
    public Brand addBrand(String kaId, String name, String categoryId) {
        Brand brand = new Brand("BS" + (brands.size() + 301), kaId, name, categoryId);
        brands.add(brand);
        return brand;
    }

    /** A menu item of the brand. */
    public void addBrandMenu(Brand brand, String name, long price) {
        brand.menus.add(new Menu(brand.brandShopId + "-M" + (brand.menus.size() + 1), name, price));
    }

    /** A notice to merchant owners (of one local area, or all with an empty kaId). */
    public static class OwnerNotice {
        public final int bbsNo;
        public final String kaId;
        public final String subject;
        public final String contents;
        public final long regDt = System.currentTimeMillis();
        /** Read by the owner (its detail asked for). */
        public volatile boolean read;

        OwnerNotice(int bbsNo, String kaId, String subject, String contents) {
            this.bbsNo = bbsNo;
            this.kaId = kaId;
            this.subject = subject;
            this.contents = contents;
        }
    }

    private final List<OwnerNotice> ownerNotices = new CopyOnWriteArrayList<>();

    /** A notice to the owners of the area (kaId; "" for all); returns it. */
    public OwnerNotice addOwnerNotice(String kaId, String subject, String contents) {
        OwnerNotice notice = new OwnerNotice(ownerNotices.size() + 701, kaId, subject, contents);
        ownerNotices.add(notice);
        return notice;
    }

    /** A user's bookmark folder (LopFolderInfoData): BASIC is everyone's first. */
    public static class Folder {
        public final String id;
        public volatile String name;

        Folder(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    private final Map<String, List<Folder>> foldersByUser = new ConcurrentHashMap<>();

    /** The user's (login id) bookmark folders, in their order (BASIC first). */
    public List<Folder> foldersOf(String loginId) {
        return foldersByUser.computeIfAbsent(state.userByLoginId(loginId).userId, id -> {
            List<Folder> list = new CopyOnWriteArrayList<>();
            list.add(new Folder("BASIC", "Basic"));
            return list;
        });
    }

    /** A bookmark folder of the user (login id); returns its id. */
    public String addFolder(String loginId, String name) {
        List<Folder> folders = foldersOf(loginId);
        String id = "FD" + (folders.size() + 801);
        folders.add(new Folder(id, name));
        return id;
    }

    /** A special-discount merchant of the area (in city siGunGu, district eupMyunDong); returns it. */
    public SpecialMerchant addSpecialMerchant(String kaId, String name, String siGunGu, String eupMyunDong, String address) {
        SpecialMerchant merchant = new SpecialMerchant(kaId, name, siGunGu, eupMyunDong, address);
        specialMerchants.add(merchant);
        return merchant;
    }

    /**
     * The service tags ({kaId, svcCode, tagId, text}), banners ({kaId, position, title, imageUrl,
     * linkType, linkData}) and additional cashbacks ({kaId, policyId, providerGrpId, totalAmt,
     * remainAmt}) of the areas.
     */
    private final List<String[]> tagList = new CopyOnWriteArrayList<>();
    private final List<String[]> bannerList = new CopyOnWriteArrayList<>();
    private final List<String[]> cashbackList = new CopyOnWriteArrayList<>();

    /** A tag of the area's service (svcCode: MerchantCategory's value, LDNM the special-discount list's benefit tags); returns its id. */
    public String addSpecialTag(String kaId, String svcCode, String text) {
        String tagId = "TG" + (tagList.size() + 901);
        tagList.add(new String[]{kaId, svcCode, tagId, text});
        return tagId;
    }

    /** A banner of the area at a screen position (ScreenType's value) that opens its link (ContentType2's code, its data). */
    public void addUpperBanner(String kaId, String position, String title, String imageUrl, String linkType, String linkData) {
        bannerList.add(new String[]{kaId, position, title, imageUrl, linkType, linkData});
    }

    /** An additional cashback (policy of the provider group) the area runs: its budget and what is left of it. */
    public void addCashback(String kaId, String policyId, String providerGrpId, long totalAmt, long remainAmt) {
        cashbackList.add(new String[]{kaId, policyId, providerGrpId, String.valueOf(totalAmt), String.valueOf(remainAmt)});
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
        routes.tagList.clear();
        routes.bannerList.clear();
        routes.cashbackList.clear();
        routes.brands.clear();
        routes.alarms.clear();
        routes.ownerNotices.clear();
        routes.foldersByUser.clear();
        routes.onlineCoupons.clear();
        return routes;
    }

    /** The coupons of the pay area (PayRoutes.giveCoupon) a user can use at online (delivery) merchants, per userId. */
    private final Map<String, List<PayRoutes.Coupon>> onlineCoupons = new ConcurrentHashMap<>();

    /** The user's (login id) coupon (given by PayRoutes) can be used at online merchants: delivery orders. */
    public void usableOnline(String loginId, PayRoutes.Coupon coupon) {
        onlineCoupons.computeIfAbsent(state.userByLoginId(loginId).userId, id -> new CopyOnWriteArrayList<>()).add(coupon);
    }

    /** A delivery category of the area. */
    public void addCategory(String kaId, String categoryId, String name) {
        List<Category> list = categoriesByKaId.computeIfAbsent(kaId, id -> new CopyOnWriteArrayList<>());
        list.add(new Category(categoryId, name, list.size() + 1));
    }

    /** An entry of the area's category grid that opens the app link (e.g. "33" the store owner's screens). */
    public void addAppLinkCategory(String kaId, String name, String appLink) {
        List<Category> list = categoriesByKaId.computeIfAbsent(kaId, id -> new CopyOnWriteArrayList<>());
        Category entry = new Category(null, name, list.size() + 1);
        entry.appLink = appLink;
        list.add(entry);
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
        gateway.add("POST /api/lop/user/" + place.ownerUserId + "/manager/order/acceptable", this::setOrderAcceptable);
        gateway.add("GET /api/lop/user/" + place.ownerUserId + "/manager/setting", this::managerAlarmSetting);
        gateway.add("GET /api/lop/manager/" + place.ownerUserId + "/alarm", this::managerAlarmInterval);
        gateway.add("POST /api/lop/manager/" + place.ownerUserId + "/alarm", this::setManagerAlarmInterval);
    }

    /** A manager's order alarm: on, with a reminder every remindSeconds while an order waits. */
    public static class ManagerAlarm {
        public volatile boolean useAlarm = true;
        public volatile boolean useRemindAlarm = true;
        public volatile int remindSeconds = 30;
        public volatile long soundFileDuration = 6;
    }

    private final Map<String, ManagerAlarm> alarms = new ConcurrentHashMap<>();

    /** The order alarm settings of the manager (login id). */
    public ManagerAlarm alarmOf(String loginId) {
        return alarms.computeIfAbsent(state.userByLoginId(loginId).userId, id -> new ManagerAlarm());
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

    /** The folders of the request's user ({userId}), or null when it names no user. */
    private List<Folder> foldersOfRequest(StandInRequest request) {
        String userId = Replies.string(request.json(), "userId");
        if (userId == null || state.userById(userId) == null) return null;
        return foldersOf(state.userById(userId).loginId);
    }

    /**
     * POST /api/lop/folder/registered/inquiry ({userId, incomingKaId}): LopFolderListData, the
     * user's folders after the WHOLE one (all bookmarks), in their order.
     */
    private MockResponse folderList(StandInRequest request) {
        List<Folder> folders = foldersOfRequest(request);
        if (folders == null) return Replies.gatewayError(400, "30_1001", "userId is required");
        JsonArray list = new JsonArray();
        List<Folder> all = new ArrayList<>();
        all.add(new Folder("WHOLE", "All"));
        all.addAll(folders);
        for (int i = 0; i < all.size(); i++) {
            JsonObject item = new JsonObject();
            item.addProperty("id", all.get(i).id);
            item.addProperty("name", all.get(i).name);
            item.addProperty("folderId", all.get(i).id);
            item.addProperty("folderName", all.get(i).name);
            item.addProperty("priority", String.valueOf(i));
            list.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("folderList", list);
        return Replies.ok(body, com.dorletec.konaprepaysdk.model.data.LopFolderListData.class);
    }

    /**
     * POST /api/lop/folder/list ({userId, incomingKaId, postFolderDtoList [{id|folderId, folderName|name,
     * priority}]}): the user's folders become the list sent (by priority); a folder left out is deleted.
     */
    private MockResponse saveFolderList(StandInRequest request) {
        List<Folder> folders = foldersOfRequest(request);
        if (folders == null) return Replies.gatewayError(400, "30_1001", "userId is required");
        JsonArray sent = request.json().getAsJsonArray("postFolderDtoList");
        if (sent == null) return Replies.gatewayError(400, "30_1001", "postFolderDtoList is required");
        List<JsonObject> items = new ArrayList<>();
        for (com.google.gson.JsonElement element : sent) items.add(element.getAsJsonObject());
        items.sort(java.util.Comparator.comparingInt(item -> Integer.parseInt(Replies.string(item, "priority"))));
        List<Folder> next = new ArrayList<>();
        for (JsonObject item : items) {
            String id = Replies.string(item, "id") != null ? Replies.string(item, "id") : Replies.string(item, "folderId");
            String name = Replies.string(item, "folderName") != null ? Replies.string(item, "folderName") : Replies.string(item, "name");
            if (id == null) return Replies.gatewayError(400, "30_1001", "a folder without id");
            next.add(new Folder(id, name));
        }
        folders.clear();
        folders.addAll(next);
        return done();
    }

    /** The menu item with this id, or null. */
    public Menu menu(String menuId) {
        for (Place place : placeList()) {
            for (Menu menu : place.menus) if (menu.menuId.equals(menuId)) return menu;
        }
        return null;
    }

    /**
     * GET /api/lop/image (?target MENU, targetId = the menu): DeliveryImageOfData, the menu's
     * original photo (none kept: an empty list).
     */
    private MockResponse images(StandInRequest request) {
        if (!"MENU".equals(request.query("target"))) return Replies.gatewayError(400, "30_1001", "unknown target");
        Menu menu = menu(request.query("targetId"));
        if (menu == null) return Replies.gatewayError(400, "30_1001", "no such menu");
        JsonArray list = new JsonArray();
        if (menu.originalUrl != null) {
            JsonObject image = new JsonObject();
            image.addProperty("imageType", "ORIGINAL");
            image.addProperty("url", menu.originalUrl);
            list.add(image);
        }
        JsonObject body = new JsonObject();
        body.add("imageList", list);
        return Replies.ok(body, com.dorletec.konaprepaysdk.model.data.DeliveryImageOfData.class);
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
        gateway.add("GET /api/sdk/get-display-benefit-policy-grant", this::cashbackGrant);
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
        gateway.add("GET /api/sdk/get-manager-list-by-staff", this::managerList);
        gateway.add("GET /api/sdk/get-payment-of-service-fee-by-staff", this::serviceFee);
        gateway.add("POST /api/sdk/get-manager-info", this::usersByMobile);
        gateway.add("POST /api/sdk/set-manager-config-by-staff", this::addManager);
        gateway.add("POST /api/sdk/delete-manager-by-staff", this::deleteManager);
        gateway.add("GET /api/sdk/inquiry-delivery-result-history-by-staff", this::ordersOfTheOwner);
        gateway.add("POST /api/sdk/accept-order-by-staff", this::acceptOrder);
        gateway.add("POST /api/sdk/reject-order-by-staff", this::rejectOrder);
        gateway.add("GET /api/sdk/get-delivery-result-detail", this::orderDetail);
        gateway.add("GET /api/sdk/inquiry-delivery-result-history", this::ordersOfTheCustomer);
        gateway.add("GET /api/sdk/get-delivery-user-review-count", this::reviewCount);
        gateway.add("GET /api/sdk/get-coupon-info-by-merchant", this::merchantCoupons);
        gateway.add("POST /api/pcsi/v3/brand/list", this::brandList);
        gateway.add("GET /api/lop/image", this::images);
        gateway.add("GET /api/sdk/get-delivery-my-statistics", this::myStatistics);
        gateway.add("GET /api/sdk/get-delivery-statistics-by-user", this::monthStatisticsOfTheUser);
        gateway.add("GET /api/sdk/get-delivery-statistics-by-asp", this::monthStatisticsOfTheAsp);
        gateway.add("GET /api/sdk/get-classified-user-coupon-list", this::classifiedCoupons);
        gateway.add("POST /api/sdk/check-delivery-staff", this::checkStaff);
        gateway.add("POST /api/lop/folder/registered/inquiry", this::folderList);
        gateway.add("POST /api/lop/folder/list", this::saveFolderList);
        appServer.add("GET /api/app/order/notice/ka-list", this::ownerNoticeAreas);
        appServer.add("GET /api/app/order/notice/list", this::ownerNoticeList);
        appServer.add("GET /api/app/order/notice/detail", this::ownerNoticeDetail);
        appServer.add("GET /api/app/order/notice/count", this::ownerNoticeCount);
        appServer.add("GET /api/app/local/merchants/hot-place", this::hotPlaceMerchants);
        appServer.add("GET /api/app/local/merchant/detail", this::localMerchantDetail);
        appServer.add("GET /api/app/place/merchant/detail", this::placeMerchantDetail);
        gateway.add("POST /api/sdk/review-delivery-order", this::reviewOrder);
        gateway.add("POST /api/v1/mctBenefitDistance/", this::placeLocation);
        gateway.add("POST /api/sdk/set-orderable-area-by-staff", this::setOrderableArea);
        gateway.add("POST /api/sdk/set-alarm-config-by-staff", this::setAlarmConfig);
        gateway.add("POST /api/sdk/pause-place-delivery-by-staff", request -> pause(request, "delivery"));
        gateway.add("POST /api/sdk/pause-place-pickup-by-staff", request -> pause(request, "pickup"));
        gateway.add("POST /api/sdk/pause-delivery-service-by-staff", request -> pause(request, "service"));
        gateway.add("POST /api/pcsi/v3/brand/detail", this::brandDetail);
        gateway.add("POST /api/pcsi/v3/brand/coupons", this::brandCoupons);
        gateway.add("POST /api/sdk/set-delivery-time-by-staff", this::setDeliveryTimes);
        gateway.add("POST /api/sdk/check-delivery-rider-status-by-staff", this::riderStatus);
        gateway.add("POST /api/sdk/request-accept-and-delivery-by-staff", this::acceptAndRequestRider);
        appServer.add("GET /api/app/local/merchants/nearby", this::nearbyMerchants);
    }

    /** The category of the area with this id, or null. */
    public Category category(String kaId, String categoryId) {
        for (Category category : categoriesByKaId.getOrDefault(kaId, new ArrayList<>())) {
            if (categoryId.equals(category.categoryId)) return category;
        }
        return null;
    }

    /** POST set-delivery-time-by-staff (?merchant = the place, LopSetTimeRequest {timeList}): the owner sets the place's hours. */
    private MockResponse setDeliveryTimes(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return Replies.gatewayError(401, "30_1103", "login is required");
        Place place = places.get(request.query("merchant"));
        if (place == null) return noSuchPlace(request.query("merchant"));
        if (!user.userId.equals(place.ownerUserId)) return Replies.gatewayError(403, "30_1001", "not a manager of the place");
        JsonArray sent = request.json().getAsJsonArray("timeList");
        if (sent == null || sent.size() == 0) return Replies.gatewayError(400, "30_1001", "timeList is required");
        List<JsonObject> next = new ArrayList<>();
        for (com.google.gson.JsonElement element : sent) next.add(element.getAsJsonObject());
        place.times.clear();
        place.times.addAll(next);
        return done();
    }

    /** The order (?storeId / ?staffId) of a call of the owner's, or null when it is not at a place the signed-in user runs. */
    private Order ownersOrder(StandInRequest request, String parameter) {
        StandInState.User user = signedIn(request);
        Order order = order(request.query(parameter));
        Place place = order == null ? null : places.get(order.placeId);
        return user != null && place != null && user.userId.equals(place.ownerUserId) ? order : null;
    }

    /**
     * POST check-delivery-rider-status-by-staff (?storeId = the order, {pickupRequestedMin}):
     * LopRiderResultData, what the agency asks to pick the order up in those minutes.
     */
    private MockResponse riderStatus(StandInRequest request) {
        Order order = ownersOrder(request, "storeId");
        if (order == null) return Replies.gatewayError(400, "82_1003_001", "no such order");
        JsonArray details = new JsonArray();
        int total = order.riderBaseFee;
        synchronized (order.riderExtraFees) {
            for (Map.Entry<String, Integer> extra : order.riderExtraFees.entrySet()) {
                JsonObject detail = new JsonObject();
                detail.addProperty("type", extra.getKey());
                detail.addProperty("price", extra.getValue());
                details.add(detail);
                total += extra.getValue();
            }
        }
        JsonObject charge = new JsonObject();
        charge.addProperty("baseFee", order.riderBaseFee);
        charge.addProperty("totalFee", total);
        charge.add("details", details);
        JsonObject body = new JsonObject();
        body.addProperty("pickupExpectedMin", request.json().has("pickupRequestedMin") ? request.json().get("pickupRequestedMin").getAsLong() : 0);
        body.addProperty("distance", order.riderDistance);
        body.add("charge", charge);
        return Replies.ok(body, com.dorletec.konaprepaysdk.model.data.LopRiderResultData.class);
    }

    /**
     * POST request-accept-and-delivery-by-staff (?staffId = the order, {memo, pickupRequestedMin}):
     * the owner takes the waiting order (OK) and hands it to the agency with the memo.
     */
    private MockResponse acceptAndRequestRider(StandInRequest request) {
        Order order = ownersOrder(request, "staffId");
        if (order == null) return Replies.gatewayError(400, "82_1003_001", "no such order");
        if (!"WAIT".equals(order.status)) return Replies.gatewayError(400, "82_1003_002", "the order is not waiting");
        order.status = "OK";
        order.riderMemo = request.string("memo") == null ? "" : request.string("memo");
        order.riderPickupMinutes = request.string("pickupRequestedMin");
        return done();
    }

    /**
     * KonaNetworkUtil.getNearbyMerchants (?latitude, longitude, keyword, pageNumber, pageSize): the
     * places whose name holds the keyword, nearest the point first (in the order added without one).
     */
    private MockResponse nearbyMerchants(StandInRequest request) {
        String keyword = request.query("keyword");
        int pageNumber = request.query("pageNumber") == null ? 1 : Math.max(1, Integer.parseInt(request.query("pageNumber")));
        int pageSize = request.query("pageSize") == null ? 20 : Math.max(1, Integer.parseInt(request.query("pageSize")));
        List<Place> found = new ArrayList<>();
        for (Place place : placeList()) {
            if (keyword == null || keyword.isEmpty() || place.name.contains(keyword)) found.add(place);
        }
        if (request.query("latitude") != null && request.query("longitude") != null) {
            double latitude = Double.parseDouble(request.query("latitude"));
            double longitude = Double.parseDouble(request.query("longitude"));
            found.sort(java.util.Comparator.comparingDouble(place -> {
                float[] metres = new float[1];
                android.location.Location.distanceBetween(latitude, longitude, place.latitude, place.longitude, metres);
                return metres[0];
            }));
        }
        JsonArray list = new JsonArray();
        for (int i = (pageNumber - 1) * pageSize; i < Math.min(found.size(), pageNumber * pageSize); i++) {
            list.add(localMerchant(found.get(i)));
        }
        JsonObject data = new JsonObject();
        data.add("merchantList", list);
        data.addProperty("resourceUrl", "");
        data.addProperty("totalCnt", found.size());
        return Replies.appOk(data, com.dorletec.konamoney.data.jackson.LocalMerchantListDataRoot.class);
    }

    // ------------------------------------------------------------------ the owner's settings

    /**
     * TbosApiEx.fetchPlaceInfo (POST /api/v1/mctBenefitDistance/{placeId}, {aspId}):
     * DeliveryMerchantListForOwnerData, where the place is and its delivery discount (none).
     */
    private MockResponse placeLocation(StandInRequest request) {
        if (Replies.string(request.json(), "aspId") == null) return Replies.gatewayError(400, "30_1001", "aspId is required");
        String placeId = request.path.substring(request.path.lastIndexOf('/') + 1);
        Place place = places.get(placeId);
        if (place == null) return noSuchPlace(placeId);
        JsonObject data = new JsonObject();
        data.addProperty("discountSubType", "NONE");
        data.addProperty("discountValueType", "NONE");
        data.addProperty("discountValue", "0");
        data.addProperty("latitude", place.latitude);
        data.addProperty("longitude", place.longitude);
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return Replies.ok(reply, com.dorletec.konamoney.data.tbos.DeliveryMerchantListForOwnerData.class);
    }

    /** POST set-orderable-area-by-staff (?merchant = the place, {diameter}): the owner sets how far the place delivers. */
    private MockResponse setOrderableArea(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return Replies.gatewayError(401, "30_1103", "login is required");
        Place place = places.get(request.query("merchant"));
        if (place == null) return noSuchPlace(request.query("merchant"));
        if (!user.userId.equals(place.ownerUserId)) return Replies.gatewayError(403, "30_1001", "not a manager of the place");
        int diameter = request.json().has("diameter") ? request.json().get("diameter").getAsInt() : 0;
        if (diameter <= 0) return Replies.gatewayError(400, "30_1001", "diameter must be positive");
        place.orderableDiameter = diameter;
        return done();
    }

    /**
     * POST /api/lop/user/{userId}/manager/order/acceptable ({placeId, orderAcceptableYn}): the
     * manager switches taking orders at one of the places the manager runs.
     */
    private MockResponse setOrderAcceptable(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return Replies.gatewayError(401, "30_1103", "login is required");
        if (!request.path.startsWith("/api/lop/user/" + user.userId + "/")) return Replies.gatewayError(403, "30_1001", "another user's setting");
        JsonObject body = request.json();
        Place place = places.get(Replies.string(body, "placeId"));
        if (place == null) return noSuchPlace(Replies.string(body, "placeId"));
        if (!user.userId.equals(place.ownerUserId)) return Replies.gatewayError(403, "30_1001", "not a manager of the place");
        if (!body.has("orderAcceptableYn")) return Replies.gatewayError(400, "30_1001", "orderAcceptableYn is required");
        place.orderAcceptable = body.get("orderAcceptableYn").getAsBoolean();
        return done();
    }

    /**
     * POST pause-place-delivery / pause-place-pickup / pause-delivery-service-by-staff (?staffId =
     * the place, {pause, duration}): the owner pauses (or resumes) the place's delivery, pickup or
     * whole service; the place's data shows it (delivery.status / pickup.status PAUSE, isPause).
     */
    private MockResponse pause(StandInRequest request, String what) {
        StandInState.User user = signedIn(request);
        if (user == null) return Replies.gatewayError(401, "30_1103", "login is required");
        Place place = places.get(request.query("staffId"));
        if (place == null) return noSuchPlace(request.query("staffId"));
        if (!user.userId.equals(place.ownerUserId)) return Replies.gatewayError(403, "30_1001", "not a manager of the place");
        JsonObject body = request.json();
        if (!body.has("pause")) return Replies.gatewayError(400, "30_1001", "pause is required");
        boolean pause = body.get("pause").getAsBoolean();
        if ("delivery".equals(what)) place.deliveryPaused = pause;
        else if ("pickup".equals(what)) place.pickupPaused = pause;
        else place.servicePaused = pause;
        return done();
    }

    /** The signed-in manager whose id the path names (/api/lop/.../{userId}/...), or null. */
    private StandInState.User managerOfPath(StandInRequest request) {
        StandInState.User user = signedIn(request);
        return user != null && request.path.contains("/" + user.userId + "/") ? user : null;
    }

    /** GET /api/lop/user/{userId}/manager/setting: LopManagerAlarmData, the manager's alarm switches. */
    private MockResponse managerAlarmSetting(StandInRequest request) {
        StandInState.User user = managerOfPath(request);
        if (user == null) return Replies.gatewayError(401, "30_1103", "login is required");
        ManagerAlarm alarm = alarms.computeIfAbsent(user.userId, id -> new ManagerAlarm());
        JsonObject body = new JsonObject();
        body.addProperty("isUseAlarm", alarm.useAlarm);
        body.addProperty("isUseRemindAlarm", alarm.useRemindAlarm);
        return Replies.ok(body, com.dorletec.konaprepaysdk.model.data.LopManagerAlarmData.class);
    }

    /** GET /api/lop/manager/{userId}/alarm: LopAlarmIntervalData, how often the reminder rings. */
    private MockResponse managerAlarmInterval(StandInRequest request) {
        StandInState.User user = managerOfPath(request);
        if (user == null) return Replies.gatewayError(401, "30_1103", "login is required");
        ManagerAlarm alarm = alarms.computeIfAbsent(user.userId, id -> new ManagerAlarm());
        JsonObject body = new JsonObject();
        body.addProperty("remindAlarmInterval", alarm.remindSeconds);
        body.addProperty("soundFileDuration", alarm.soundFileDuration);
        return Replies.ok(body, com.dorletec.konaprepaysdk.model.data.LopAlarmIntervalData.class);
    }

    /** POST /api/lop/manager/{userId}/alarm ({remindAlarmInterval, soundFileDuration}): a new reminder cycle. */
    private MockResponse setManagerAlarmInterval(StandInRequest request) {
        StandInState.User user = managerOfPath(request);
        if (user == null) return Replies.gatewayError(401, "30_1103", "login is required");
        JsonObject body = request.json();
        int seconds = body.has("remindAlarmInterval") ? body.get("remindAlarmInterval").getAsInt() : 0;
        if (seconds <= 0) return Replies.gatewayError(400, "30_1001", "remindAlarmInterval must be positive");
        ManagerAlarm alarm = alarms.computeIfAbsent(user.userId, id -> new ManagerAlarm());
        alarm.remindSeconds = seconds;
        if (body.has("soundFileDuration")) alarm.soundFileDuration = body.get("soundFileDuration").getAsLong();
        return done();
    }

    /** POST set-alarm-config-by-staff (?staffId = the manager, {placeId?, useAlarm, useRemindAlarm}): the alarm switches. */
    private MockResponse setAlarmConfig(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return Replies.gatewayError(401, "30_1103", "login is required");
        if (!user.userId.equals(request.query("staffId"))) return Replies.gatewayError(403, "30_1001", "another manager's setting");
        JsonObject body = request.json();
        ManagerAlarm alarm = alarms.computeIfAbsent(user.userId, id -> new ManagerAlarm());
        if (body.has("useAlarm")) alarm.useAlarm = body.get("useAlarm").getAsBoolean();
        if (body.has("useRemindAlarm")) alarm.useRemindAlarm = body.get("useRemindAlarm").getAsBoolean();
        return done();
    }

    // ------------------------------------------------------------------ the owners' notices (app server)

    /** GET order/notice/ka-list: MOKaListRoot, the areas of the stores the signed-in user runs. */
    private MockResponse ownerNoticeAreas(StandInRequest request) {
        StandInState.User user = signedIn(request);
        JsonArray list = new JsonArray();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (Place place : placeList()) {
            if (user == null || !user.userId.equals(place.ownerUserId) || !seen.add(place.kaId)) continue;
            JsonObject ka = new JsonObject();
            ka.addProperty("kaId", place.kaId);
            ka.addProperty("name", place.kaId);
            list.add(ka);
        }
        JsonObject data = new JsonObject();
        data.add("kaList", list);
        return Replies.appOk(data, com.dorletec.konamoney.data.jackson.MOKaListRoot.class);
    }

    /** GET order/notice/list (?page from 1, kaId, "" for all): NoticeListDataRoot, newest first, 20 a page. */
    private MockResponse ownerNoticeList(StandInRequest request) {
        String kaId = request.query("kaId");
        int page = request.query("page") == null ? 1 : Math.max(1, Integer.parseInt(request.query("page")));
        List<OwnerNotice> found = new ArrayList<>();
        for (int i = ownerNotices.size() - 1; i >= 0; i--) {
            OwnerNotice notice = ownerNotices.get(i);
            if (kaId != null && !kaId.isEmpty() && !notice.kaId.isEmpty() && !notice.kaId.equals(kaId)) continue;
            found.add(notice);
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * 20; i < Math.min(found.size(), page * 20); i++) {
            OwnerNotice notice = found.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("bbsNo", notice.bbsNo);
            item.addProperty("subject", notice.subject);
            item.addProperty("regDt", notice.regDt);
            item.addProperty("isNew", notice.read ? "N" : "Y");
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("notices", list);
        data.add("topNotices", new JsonArray());
        data.addProperty("totalCnt", found.size());
        return Replies.appOk(data, com.dorletec.konamoney.data.jackson.NoticeListDataRoot.class);
    }

    /** GET order/notice/detail (?noticeId): NoticeDetailDataRoot, the notice, now read. */
    private MockResponse ownerNoticeDetail(StandInRequest request) {
        for (OwnerNotice notice : ownerNotices) {
            if (String.valueOf(notice.bbsNo).equals(request.query("noticeId"))) {
                notice.read = true;
                JsonObject data = new JsonObject();
                data.addProperty("subject", notice.subject);
                data.addProperty("regDt", notice.regDt);
                data.addProperty("contents", notice.contents);
                data.add("commonFileList", new JsonArray());
                return Replies.appOk(data, com.dorletec.konamoney.data.jackson.NoticeDetailDataRoot.class);
            }
        }
        return Replies.gatewayError(400, "30_1001", "no such notice");
    }

    /** GET order/notice/count: NoticeCountDataRoot, the notices not read yet. */
    private MockResponse ownerNoticeCount(StandInRequest request) {
        int unread = 0;
        for (OwnerNotice notice : ownerNotices) if (!notice.read) unread++;
        JsonObject data = new JsonObject();
        data.addProperty("count", unread);
        return Replies.appOk(data, com.dorletec.konamoney.data.jackson.NoticeCountDataRoot.class);
    }

    // ------------------------------------------------------------------ delivery brands

    /**
     * POST brand/list ({aspId, userId, kaId, category?, page (from 0), pageSize}): BrandListResponse,
     * one page of the area's brands of the category.
     */
    private MockResponse brandList(StandInRequest request) {
        JsonObject body = request.json();
        if (Replies.string(body, "aspId") == null || Replies.string(body, "userId") == null) {
            return Replies.gatewayError(400, "30_1001", "aspId and userId are required");
        }
        String kaId = Replies.string(body, "kaId");
        String category = Replies.string(body, "category");
        int page = body.has("page") ? Math.max(0, body.get("page").getAsInt()) : 0;
        int size = body.has("pageSize") ? Math.max(1, body.get("pageSize").getAsInt()) : 10;
        List<Brand> found = new ArrayList<>();
        for (Brand brand : brands) {
            if (!brand.kaId.equals(kaId)) continue;
            if (category != null && !category.equals(brand.categoryId)) continue;
            found.add(brand);
        }
        JsonArray list = new JsonArray();
        for (int i = page * size; i < Math.min(found.size(), (page + 1) * size); i++) {
            Brand brand = found.get(i);
            JsonArray mainMenus = new JsonArray();
            for (Menu menu : brand.menus) {
                JsonObject item = new JsonObject();
                item.addProperty("menuId", menu.menuId);
                item.addProperty("imageUrl", "");
                item.addProperty("menuName", menu.name);
                mainMenus.add(item);
            }
            JsonObject item = new JsonObject();
            item.addProperty("brandShopId", brand.brandShopId);
            item.addProperty("brandShopName", brand.name);
            item.addProperty("thumbImageUrl", "");
            item.addProperty("isNew", false);
            item.add("couponInfos", new JsonArray());
            item.add("mainMenuInfos", mainMenus);
            list.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("number", page);
        reply.addProperty("numberOfElements", list.size());
        reply.addProperty("totalElements", found.size());
        reply.addProperty("totalPages", (found.size() + size - 1) / size);
        reply.add("brandInfos", list);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.communicator.asp.response.BrandListResponse.class);
    }

    private Brand brandOf(StandInRequest request) {
        String id = Replies.string(request.json(), "brandShopId");
        for (Brand brand : brands) {
            if (brand.brandShopId.equals(id)) return brand;
        }
        return null;
    }

    /** POST brand/detail ({aspId, userId, brandShopId}): BrandDetailInfoResponse, the brand and its menu. */
    private MockResponse brandDetail(StandInRequest request) {
        Brand brand = brandOf(request);
        if (brand == null) return Replies.gatewayError(400, "30_1001", "no such brand");
        JsonArray menus = new JsonArray();
        int priority = 1;
        for (Menu menu : brand.menus) {
            JsonObject item = new JsonObject();
            item.addProperty("menuId", menu.menuId);
            item.addProperty("name", menu.name);
            item.addProperty("desc", "");
            item.addProperty("imageUrl", "");
            item.addProperty("soldOut", false);
            item.addProperty("isMainMenu", false);
            item.add("menuSubItemList", menuSizes(menu));
            if (!menu.noGroup) item.add("group", menuGroup());
            item.addProperty("priority", priority++);
            menus.add(item);
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("brandShopId", brand.brandShopId);
        detail.addProperty("brandShopName", brand.name);
        detail.addProperty("thumbImageUrl", "");
        detail.addProperty("logoImageUrl", "");
        detail.addProperty("remainingDaysOfCoupon", 0);
        detail.addProperty("dueToExpireOfCoupon", false);
        detail.add("mainMenuDetails", new JsonArray());
        detail.add("menuList", menus);
        JsonObject reply = new JsonObject();
        reply.add("brandDetailInfo", detail);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.communicator.asp.response.BrandDetailInfoResponse.class);
    }

    /** POST brand/coupons ({aspId, userId, brandShopId}): the brand offers no coupons. */
    private MockResponse brandCoupons(StandInRequest request) {
        if (brandOf(request) == null) return Replies.gatewayError(400, "30_1001", "no such brand");
        JsonObject reply = new JsonObject();
        reply.add("couponInfos", new JsonArray());
        return Replies.ok(reply, com.dorletec.konaprepaysdk.communicator.asp.response.BrandCouponListResponse.class);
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

    /** The customers' ranks: level, name, the orders a month that reach it. */
    static final String[][] USER_RANKS = {{"1", "Welcome", "0"}, {"2", "Regular", "5"}};

    /**
     * GET get-delivery-my-statistics (?storeId = aspId, nicknameId = the user): LopMyStatisticsData,
     * the user's rank by the orders the user placed this month, and the discounts the orders of the year got.
     */
    private MockResponse myStatistics(StandInRequest request) {
        StandInState.User user = state.userById(request.query("nicknameId"));
        if (user == null) return Replies.gatewayError(400, "30_1001", "no such user");
        java.util.Calendar now = java.util.Calendar.getInstance();
        int count = 0;
        for (Order order : orders) {
            java.util.Calendar at = java.util.Calendar.getInstance();
            at.setTimeInMillis(order.orderDateTime);
            if (order.userId.equals(user.userId) && at.get(java.util.Calendar.YEAR) == now.get(java.util.Calendar.YEAR)
                    && at.get(java.util.Calendar.MONTH) == now.get(java.util.Calendar.MONTH)) count++;
        }
        String[] current = USER_RANKS[0];
        String[] next = null;
        for (String[] rank : USER_RANKS) {
            if (count >= Integer.parseInt(rank[2])) current = rank;
            else if (next == null) next = rank;
        }
        JsonObject rank = new JsonObject();
        rank.addProperty("currentLevel", Integer.parseInt(current[0]));
        rank.addProperty("currentLevelName", current[1]);
        rank.addProperty("currentOrderCount", count);
        rank.addProperty("nextLevelName", next == null ? current[1] : next[1]);
        rank.addProperty("nextLevelOrderCount", next == null ? 0 : Integer.parseInt(next[2]) - count);
        String year = String.valueOf(now.get(java.util.Calendar.YEAR));
        JsonObject byUser = new JsonObject();
        byUser.addProperty("accDiscountAmount", discountsOf(year).getOrDefault(user.userId, 0L));
        JsonObject body = new JsonObject();
        body.add("userRankGet", rank);
        body.add("statisticsUserYYYY", byUser);
        body.add("statisticsAspDiscountYYYY", aspDiscounts(year));
        return Replies.ok(body, com.dorletec.konaprepaysdk.model.data.LopMyStatisticsData.class);
    }

    /** The discount each customer's orders (not rejected) of the period (yyyy or yyyyMM) got, by userId. */
    private Map<String, Long> discountsOf(String period) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat(period.length() == 4 ? "yyyy" : "yyyyMM");
        Map<String, Long> byUser = new java.util.HashMap<>();
        for (Order order : orders) {
            if ("REJECT".equals(order.status) || !period.equals(format.format(new java.util.Date(order.orderDateTime)))) continue;
            byUser.merge(order.userId, order.discountAmount, Long::sum);
        }
        return byUser;
    }

    /** LopStatisticsByAspData of the period: the average and the largest discount a customer's orders got. */
    private JsonObject aspDiscounts(String period) {
        java.util.LongSummaryStatistics discounts = discountsOf(period).values().stream().mapToLong(Long::longValue).summaryStatistics();
        JsonObject body = new JsonObject();
        body.addProperty("avgAccDiscountAmount", (long) discounts.getAverage());
        body.addProperty("maxAccDiscountAmount", discounts.getCount() == 0 ? 0 : discounts.getMax());
        return body;
    }

    /** The month (yyyyMM) of a statistics call, or null when it is not one. */
    private static String month(String targetDate) {
        return targetDate != null && targetDate.matches("\\d{6}") ? targetDate : null;
    }

    /**
     * DeliveryReviewInfo.getDeliveryStatisticsByUser (GET get-delivery-statistics-by-user, ?cardId =
     * the user, managerId = the month yyyyMM): LopStatisticsByUserData, the discount the user's
     * orders of the month got.
     */
    private MockResponse monthStatisticsOfTheUser(StandInRequest request) {
        StandInState.User user = state.userById(request.query("cardId"));
        if (user == null) return Replies.gatewayError(400, "30_1001", "no such user");
        if (month(request.query("managerId")) == null) return Replies.gatewayError(400, "30_1001", "targetDate (yyyyMM) is required");
        JsonObject body = new JsonObject();
        body.addProperty("accDiscountAmount", discountsOf(request.query("managerId")).getOrDefault(user.userId, 0L));
        return Replies.ok(body, com.dorletec.konaprepaysdk.model.data.LopStatisticsByUserData.class);
    }

    /**
     * DeliveryReviewInfo.getDeliveryStatisticsByAsp (GET get-delivery-statistics-by-asp, ?cardId =
     * aspId, managerId = the month yyyyMM): LopStatisticsByAspData, the average and the largest
     * discount a customer's orders of the month got.
     */
    private MockResponse monthStatisticsOfTheAsp(StandInRequest request) {
        if (request.query("cardId") == null) return Replies.gatewayError(400, "30_1001", "aspId is required");
        if (month(request.query("managerId")) == null) return Replies.gatewayError(400, "30_1001", "targetDate (yyyyMM) is required");
        return Replies.ok(aspDiscounts(request.query("managerId")), com.dorletec.konaprepaysdk.model.data.LopStatisticsByAspData.class);
    }

    /**
     * DeliveryOuterInfo.getClassifiedUserCouponList (GET get-classified-user-coupon-list, ?staffId =
     * aspId, cardId = the user, validity = the merchant kind, MerchantQueryType ONLINE):
     * ClassifiedCouponListData, the user's active coupons usable at online merchants (usableOnline).
     */
    private MockResponse classifiedCoupons(StandInRequest request) {
        if (request.query("staffId") == null) return Replies.gatewayError(400, "30_1001", "aspId is required");
        StandInState.User user = state.userById(request.query("cardId"));
        if (user == null) return Replies.gatewayError(400, "30_1001", "no such user");
        if (!"ONLINE".equals(request.query("validity"))) return Replies.gatewayError(400, "30_1001", "unknown merchant type");
        JsonArray list = new JsonArray();
        for (PayRoutes.Coupon coupon : onlineCoupons.getOrDefault(user.userId, new ArrayList<>())) {
            if (!"ACTIVE".equals(coupon.status)) continue;
            JsonObject item = PayRoutes.couponItem(coupon);
            item.addProperty("onlineSupport", "ONLINE_POSSIBLE");
            list.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("couponList", list);
        return Replies.ok(body, com.dorletec.konaprepaysdk.model.data.ClassifiedCouponListData.class);
    }

    /** DeliveryPresenter.getDeliveryUserRankPolicy (?cardId): LopUserRankPolicyData {thresholdAmount, classList}. */
    private MockResponse userRankPolicy(StandInRequest request) {
        JsonArray classes = new JsonArray();
        for (String[] rank : USER_RANKS) classes.add(rankClass(Integer.parseInt(rank[0]), rank[1], Integer.parseInt(rank[2])));
        JsonObject body = new JsonObject();
        body.addProperty("thresholdAmount", 0);
        body.add("classList", classes);
        return Replies.ok(body, LopUserRankPolicyData.class);
    }

    /** The affiliate point-swap (ad) policies: those the pay routes offer. */
    private MockResponse pointSwapPolicy(StandInRequest request) {
        return PayRoutes.pointSwapPolicy(state, request);
    }

    // ------------------------------------------------------------------ the delivery home

    /** KonaNetworkUtil.getDeliveryCategories (?kaId, deliveryCtr Y/N): the area's categories. */
    private MockResponse categories(StandInRequest request) {
        JsonArray list = new JsonArray();
        for (Category category : categoriesByKaId.getOrDefault(request.query("kaId"), new ArrayList<>())) {
            JsonObject item = new JsonObject();
            item.addProperty("categoryId", category.categoryId);
            item.addProperty("displayName", category.name);
            if (category.appLink != null) item.addProperty("appLink", category.appLink);
            item.addProperty("sortId", category.sortId);
            item.addProperty("imageUrl", category.imageUrl);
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
        item.addProperty("orderType", place.orderType);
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

    /** The empty answer of a call that only reports success (ApiGateWayNullableCallback). */
    private static MockResponse done() {
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody("{}");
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
        body.addProperty("type", place.orderType);
        body.addProperty("deliveryType", "DELIVERY");
        body.addProperty("placeStatus", "OPEN");
        JsonObject pickup = delivery.deepCopy();
        if (place.deliveryPaused) delivery.addProperty("status", "PAUSE");
        if (place.pickupPaused) pickup.addProperty("status", "PAUSE");
        body.add("delivery", delivery);
        body.add("pickup", pickup);
        body.addProperty("placeId", place.placeId);
        body.addProperty("kaId", place.kaId);
        body.addProperty("deliveryMethodType", place.deliveryMethodType);
        body.addProperty("orderableDiameter", place.orderableDiameter);
        body.addProperty("isOpen", true);
        body.addProperty("isPause", place.servicePaused);
        body.addProperty("name", place.name);
        body.addProperty("simpleIntro", "");
        body.addProperty("categoryCode", place.categoryId);
        body.addProperty("merchantId", "MC" + place.placeId);
        body.addProperty("merchantType", "KONA_ONLINE");
        body.addProperty("addr", place.address);
        body.addProperty("telephoneNumber", "0647000000");
        if (place.clearingAccount != null) {
            JsonObject clearing = new JsonObject();
            clearing.addProperty("bankName", place.clearingBank);
            clearing.addProperty("accountNumber", place.clearingAccount);
            body.add("clearing", clearing);
        }
        body.add("imageList", new JsonArray());
        JsonArray times = new JsonArray();
        for (JsonObject time : place.times) times.add(time.deepCopy());
        body.add("timeDataList", times);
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

    /** The one menu group every menu item belongs to (MenuGroupData). */
    private static JsonObject menuGroup() {
        JsonObject group = new JsonObject();
        group.addProperty("groupId", 1);
        group.addProperty("name", "Menu");
        group.addProperty("priority", "1");
        group.addProperty("isRestrictUnder19", false);
        return group;
    }

    /** The sizes of a menu item: one, Regular, at the menu's price (menuSubItemList). */
    private static JsonArray menuSizes(Menu menu) {
        JsonObject size = new JsonObject();
        size.addProperty("id", menu.menuId + "-S");
        size.addProperty("isDefaultSelect", true);
        size.addProperty("priority", "1");
        size.addProperty("price", menu.price);
        size.addProperty("name", "Regular");
        size.addProperty("isSoldOut", false);
        JsonArray sizes = new JsonArray();
        sizes.add(size);
        return sizes;
    }

    private static JsonObject menuJson(Place place, Menu menu, int priority) {
        JsonObject item = new JsonObject();
        item.addProperty("menuId", menu.menuId);
        item.addProperty("placeId", place.placeId);
        item.addProperty("name", menu.name);
        item.addProperty("desc", "");
        item.addProperty("imageUrl", menu.thumbnailUrl);
        item.addProperty("isSoldOut", false);
        item.addProperty("priority", priority);
        item.addProperty("mainPriority", priority);
        item.addProperty("isMainMenu", menu.mainMenu);
        item.addProperty("version", "1");
        item.add("group", menuGroup());
        if (!menu.noSizes) item.add("menuSubItemList", menuSizes(menu));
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
            near = metres[0] <= place.orderableDiameter;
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

    /**
     * DeliveryStaffInfo.checkDeliveryStaff (POST check-delivery-staff, UserIdRequest {userId}): no
     * body when the user runs a place (its owner or one of its managers); refused otherwise.
     */
    private MockResponse checkStaff(StandInRequest request) {
        String userId = Replies.string(request.json(), "userId");
        if (userId == null) return Replies.gatewayError(400, "30_1001", "userId is required");
        for (Place place : placeList()) {
            if (userId.equals(place.ownerUserId) || place.managerUserIds.contains(userId)) return done();
        }
        return Replies.gatewayError(403, "30_1001", "not a manager of a place");
    }

    /** GET get-manager-info-list-by-staff: the places the signed-in user manages. */
    private MockResponse managedPlaces(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return Replies.gatewayError(401, "30_1103", "login is required");
        JsonArray list = new JsonArray();
        for (Place place : placeList()) {
            if (!user.userId.equals(place.ownerUserId) && !place.managerUserIds.contains(user.userId)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("isOrderAcceptableYn", place.orderAcceptable);
            item.addProperty("placeId", place.placeId);
            item.addProperty("placeName", place.name);
            item.addProperty("placeKaId", place.kaId);
            item.addProperty("ceoUserId", place.ownerUserId);
            item.addProperty("isOpen", true);
            list.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("placeCeoSimpleList", list);
        return Replies.ok(body, LopCeoListResponse.class);
    }

    /** The type the manager list gives a worker: the label the app keeps its workers by (R.string.merchant_owner_worker). */
    static final String WORKER = "Merchant owner worker";

    private static JsonObject managerJson(StandInState.User user, String type) {
        JsonObject item = new JsonObject();
        item.addProperty("userId", user.userId);
        item.addProperty("loginId", user.loginId);
        item.addProperty("realName", user.realName);
        item.addProperty("phoneNumber", user.mobile);
        if (type != null) item.addProperty("type", type);
        return item;
    }

    /** The place the signed-in owner asks about: the place, or null when it is not the user's. */
    private Place placeOfTheOwner(StandInState.User user, String placeId) {
        Place place = placeId == null ? null : places.get(placeId);
        return place != null && user.userId.equals(place.ownerUserId) ? place : null;
    }

    /** GET get-manager-list-by-staff (?productId = the place): LopManagerListResponse, its owner (CEO) and its workers. */
    private MockResponse managerList(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return Replies.gatewayError(401, "30_1103", "login is required");
        Place place = placeOfTheOwner(user, request.query("productId"));
        if (place == null) return Replies.gatewayError(403, "30_1001", "not the owner of the place");
        JsonArray list = new JsonArray();
        list.add(managerJson(user, "CEO"));
        for (String userId : place.managerUserIds) {
            if (state.userById(userId) != null) list.add(managerJson(state.userById(userId), WORKER));
        }
        JsonObject body = new JsonObject();
        body.add("managerList", list);
        return Replies.ok(body, com.dorletec.konaprepaysdk.communicator.asp.response.LopManagerListResponse.class);
    }

    /** GET get-payment-of-service-fee-by-staff (?staffId = the place): LopServiceFeeData, the day its service fee is paid. */
    private MockResponse serviceFee(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return Replies.gatewayError(401, "30_1103", "login is required");
        Place place = placeOfTheOwner(user, request.query("staffId"));
        if (place == null) return Replies.gatewayError(403, "30_1001", "not the owner of the place");
        JsonObject body = new JsonObject();
        body.addProperty("payDay", place.serviceFeePayDay);
        return Replies.ok(body, com.dorletec.konaprepaysdk.model.data.LopServiceFeeData.class);
    }

    /**
     * POST get-manager-info ({aspId, mobileNumber, gradeType [..], userStatus [..], mnAcquiredStatus}):
     * GetUserInformationResponse, the members of that mobile number of the asked grades (state's gradeType).
     */
    private MockResponse usersByMobile(StandInRequest request) {
        JsonObject body = request.json();
        String mobile = Replies.string(body, "mobileNumber");
        if (Replies.string(body, "aspId") == null || mobile == null) return Replies.gatewayError(400, "30_1001", "aspId and mobileNumber are required");
        JsonArray grades = body.has("gradeType") ? body.getAsJsonArray("gradeType") : null;
        JsonArray list = new JsonArray();
        for (String userId : state.userIds()) {
            StandInState.User user = state.userById(userId);
            if (user == null || user.deleted || user.dormant || !mobile.equals(user.mobile)) continue;
            if (grades != null && !grades.contains(new com.google.gson.JsonPrimitive(user.gradeType))) continue;
            list.add(managerJson(user, null));
        }
        JsonObject reply = new JsonObject();
        reply.add("userInfos", list);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.communicator.asp.response.GetUserInformationResponse.class);
    }

    /**
     * POST set-manager-config-by-staff (?merchant = the new manager, {placeId, useAlarm, useRemindAlarm,
     * loginId, ...}): the owner makes the member a manager of the place, with these alarm switches.
     */
    private MockResponse addManager(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return Replies.gatewayError(401, "30_1103", "login is required");
        Place place = placeOfTheOwner(user, Replies.string(request.json(), "placeId"));
        if (place == null) return Replies.gatewayError(403, "30_1001", "not the owner of the place");
        StandInState.User manager = state.userById(request.query("merchant"));
        if (manager == null) return Replies.gatewayError(400, "82_1003_030", "no such member");
        if (manager.userId.equals(user.userId) || place.managerUserIds.contains(manager.userId)) {
            return Replies.gatewayError(400, "82_1003_029", "already a manager of the place");
        }
        place.managerUserIds.add(manager.userId);
        ManagerAlarm alarm = alarms.computeIfAbsent(manager.userId, id -> new ManagerAlarm());
        alarm.useAlarm = request.json().has("useAlarm") && request.json().get("useAlarm").getAsBoolean();
        alarm.useRemindAlarm = request.json().has("useRemindAlarm") && request.json().get("useRemindAlarm").getAsBoolean();
        return done();
    }

    /** POST delete-manager-by-staff (?staffId = the manager, {placeId}): the manager no longer manages the place. */
    private MockResponse deleteManager(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return Replies.gatewayError(401, "30_1103", "login is required");
        Place place = placeOfTheOwner(user, Replies.string(request.json(), "placeId"));
        if (place == null) return Replies.gatewayError(403, "30_1001", "not the owner of the place");
        if (!place.managerUserIds.remove(request.query("staffId"))) return Replies.gatewayError(400, "30_1001", "not a manager of the place");
        return done();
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
        JsonObject delivery = new JsonObject();
        delivery.addProperty("type", "MANUAL");
        delivery.addProperty("status", "NONE");
        item.add("delivery", delivery);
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
     * GET inquiry-delivery-result-history-by-staff (?placeIds / status / statusList / placeId / orderId (a part of it) / page / size): the orders at
     * the places the signed-in user manages, newest first, of the asked status.
     */
    private MockResponse ordersOfTheOwner(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return Replies.gatewayError(401, "30_1103", "login is required");
        String status = request.query("status");
        String statuses = request.query("statusList");
        String placeId = request.query("placeId");
        String orderId = request.query("orderId");
        JsonArray list = new JsonArray();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order order = orders.get(i);
            Place place = places.get(order.placeId);
            if (place == null || !user.userId.equals(place.ownerUserId)) continue;
            if (status != null && !status.isEmpty() && !status.contains(order.status)) continue;
            if (statuses != null && !statuses.isEmpty() && !java.util.Arrays.asList(statuses.split(",")).contains(order.status)) continue;
            if (placeId != null && !placeId.equals(order.placeId)) continue;
            if (orderId != null && !order.orderId.contains(orderId)) continue;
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
        return done();
    }

    /** POST reject-order-by-staff (?staffId = the order id, LopRejectOrderStaffRequest): the owner rejects a waiting order. */
    private MockResponse rejectOrder(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return Replies.gatewayError(401, "30_1103", "login is required");
        Order order = order(request.query("staffId"));
        Place place = order == null ? null : places.get(order.placeId);
        if (order == null || place == null || !user.userId.equals(place.ownerUserId)) {
            return Replies.gatewayError(400, "82_1003_001", "no such order");
        }
        if (!"WAIT".equals(order.status)) return Replies.gatewayError(400, "82_1003_002", "the order is not waiting");
        order.status = "REJECT";
        order.rejectType = request.string("type");
        order.rejectMemo = request.string("memo");
        return done();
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
        payment.addProperty("discountAmount", order.discountAmount);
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

    /** TbosApiEx.fetchServiceMenu (?aspId, kaId, svcCode): AppTagRoot, the tags of the area's service (all areas without kaId). */
    private MockResponse specialTags(StandInRequest request) {
        if (request.query("aspId") == null) return Replies.gatewayError(400, "30_1001", "aspId is required");
        String kaId = request.query("kaId");
        JsonArray list = new JsonArray();
        for (String[] tag : tagList) {
            if (kaId != null && !kaId.isEmpty() && !kaId.equals(tag[0]) || !tag[1].equals(request.query("svcCode"))) continue;
            JsonObject item = new JsonObject();
            item.addProperty("tagId", tag[2]);
            item.addProperty("tagText", tag[3]);
            item.addProperty("afIconUrl", "");
            item.addProperty("bfIconUrl", "");
            list.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("tagInfos", list);
        reply.addProperty("totalCount", list.size());
        return Replies.ok(reply, com.dorletec.konamoney.data.tbos.AppTagRoot.class);
    }

    /** TbosApiEx.fetchPositionItems ({aspId, kaId?, position}): BannerDataRoot, the area's banners at the position. */
    private MockResponse upperBanners(StandInRequest request) {
        JsonObject body = request.json();
        String aspId = Replies.string(body, "aspId");
        if (aspId == null) return Replies.gatewayError(400, "30_1001", "aspId is required");
        String kaId = Replies.string(body, "kaId");
        String position = Replies.string(body, "position");
        JsonArray list = new JsonArray();
        for (String[] banner : bannerList) {
            if (kaId != null && !kaId.isEmpty() && !kaId.equals(banner[0])) continue;
            if (position != null && !position.equals(banner[1])) continue;
            JsonObject item = new JsonObject();
            item.addProperty("aspId", aspId);
            item.addProperty("seq", list.size() + 1);
            item.addProperty("kaId", banner[0]);
            item.addProperty("status", "ACTIVE");
            item.addProperty("useYn", "Y");
            item.addProperty("summary", banner[2]);
            item.addProperty("bannerTitle", banner[2]);
            item.addProperty("imageUrl", banner[3]);
            item.addProperty("linkType", banner[4]);
            item.addProperty("linkData", banner[5]);
            list.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("data", list);
        return Replies.ok(reply, com.dorletec.konamoney.data.tbos.BannerDataRoot.class);
    }

    /** TbosApiEx.fetchKaOptions ({aspId, kaId?}): CashBackInfoDataRoot, the additional cashbacks the area runs. */
    private MockResponse additionalCashbacks(StandInRequest request) {
        JsonObject body = request.json();
        String aspId = Replies.string(body, "aspId");
        if (aspId == null) return Replies.gatewayError(400, "30_1001", "aspId is required");
        String kaId = Replies.string(body, "kaId");
        JsonArray list = new JsonArray();
        for (String[] cashback : cashbackList) {
            if (kaId != null && !kaId.isEmpty() && !kaId.equals(cashback[0])) continue;
            JsonObject item = new JsonObject();
            item.addProperty("seq", list.size() + 1);
            item.addProperty("aspId", aspId);
            item.addProperty("kaId", cashback[0]);
            item.addProperty("policyId", cashback[1]);
            item.addProperty("providerGrpId", cashback[2]);
            item.addProperty("useYn", "Y");
            item.addProperty("status", "ACTIVE");
            list.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("totalCount", list.size());
        reply.add("data", list);
        return Replies.ok(reply, com.dorletec.konamoney.data.tbos.CashBackInfoDataRoot.class);
    }

    /**
     * PointPresenter.getDisplayBenefitPolicyGrant (GET get-display-benefit-policy-grant, ?par = aspId,
     * kaid = the policy, granttype = its provider group; or ?cardId = aspId, customerId = the policy):
     * PointDisplayBenefitData, the additional cashback's budget and what is left of it.
     */
    private MockResponse cashbackGrant(StandInRequest request) {
        String policyId = request.query("kaid") != null ? request.query("kaid") : request.query("customerId");
        for (String[] cashback : cashbackList) {
            if (!cashback[1].equals(policyId) || request.query("granttype") != null && !cashback[2].equals(request.query("granttype"))) continue;
            JsonObject info = new JsonObject();
            info.addProperty("policyId", cashback[1]);
            info.addProperty("accAmtTotal", Long.parseLong(cashback[3]) - Long.parseLong(cashback[4]));
            info.addProperty("remainAmt", Long.parseLong(cashback[4]));
            JsonObject body = new JsonObject();
            body.add("benefitInfo", info);
            body.addProperty("totalAmt", Long.parseLong(cashback[3]));
            body.addProperty("remainAmt", Long.parseLong(cashback[4]));
            return Replies.ok(body, com.dorletec.konaprepaysdk.model.data.PointDisplayBenefitData.class);
        }
        return Replies.gatewayError(400, "30_1001", "no such policy");
    }

    /**
     * TbosApiEx.searchBenefitMerchants ({aspId, kaId, pageNum (from 1), pageSize, searchKey?,
     * siDoGunGuName?, locationNm?, tagIds?}): BenefitMerchantRoot, one page of the area's special-discount
     * merchants whose name holds the search word (and that carry one of the tags).
     */
    private MockResponse specialMerchantPage(StandInRequest request) {
        JsonObject body = request.json();
        if (Replies.string(body, "aspId") == null) return Replies.gatewayError(400, "30_1001", "aspId is required");
        String kaId = Replies.string(body, "kaId");
        String searchKey = Replies.string(body, "searchKey");
        String city = Replies.string(body, "siDoGunGuName");
        String district = Replies.string(body, "locationNm");
        int pageNum = body.has("pageNum") ? Math.max(1, body.get("pageNum").getAsInt()) : 1;
        int pageSize = body.has("pageSize") ? Math.max(1, body.get("pageSize").getAsInt()) : 20;
        List<String> tagIds = new ArrayList<>();
        if (body.has("tagIds")) body.getAsJsonArray("tagIds").forEach(tagId -> tagIds.add(tagId.getAsString()));
        List<SpecialMerchant> found = new ArrayList<>();
        for (SpecialMerchant merchant : specialMerchants) {
            if (!tagIds.isEmpty() && merchant.tagIds.stream().noneMatch(tagIds::contains)) continue;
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

    // ------------------------------------------------------------------ local stores (hot places)

    /** A merchant of the local lists (data.jackson.item.Merchant): the place's id is its player id. */
    private static JsonObject localMerchant(Place place) {
        JsonObject item = new JsonObject();
        item.addProperty("mctPlayerId", place.placeId);
        item.addProperty("placeId", place.placeId);
        item.addProperty("placeNo", Integer.parseInt(place.placeId.substring(2)));
        item.addProperty("aspNo", place.kaId);
        item.addProperty("kaId", place.kaId);
        item.addProperty("viewingPlayerNm", place.name);
        item.addProperty("adrs1", place.address);
        item.addProperty("latitude", place.latitude);
        item.addProperty("longitude", place.longitude);
        return item;
    }

    /** KonaNetworkUtil.getHotPlaceMerchants (?areaCode = the hot place's tag, pageNumber, pageSize): the places whose address names it. */
    private MockResponse hotPlaceMerchants(StandInRequest request) {
        String area = request.query("areaCode");
        int pageNumber = request.query("pageNumber") == null ? 1 : Math.max(1, Integer.parseInt(request.query("pageNumber")));
        int pageSize = request.query("pageSize") == null ? 20 : Math.max(1, Integer.parseInt(request.query("pageSize")));
        List<Place> found = new ArrayList<>();
        for (Place place : placeList()) {
            if (area == null || place.address.contains(area)) found.add(place);
        }
        JsonArray list = new JsonArray();
        for (int i = (pageNumber - 1) * pageSize; i < Math.min(found.size(), pageNumber * pageSize); i++) {
            list.add(localMerchant(found.get(i)));
        }
        JsonObject data = new JsonObject();
        data.add("merchantList", list);
        data.addProperty("resourceUrl", "");
        data.addProperty("totalCnt", found.size());
        return Replies.appOk(data, com.dorletec.konamoney.data.jackson.LocalMerchantListDataRoot.class);
    }

    /** KonaNetworkUtil.getLocalMerchantDetail (?code = the merchant's player id): its detail; no data for an unknown one. */
    private MockResponse localMerchantDetail(StandInRequest request) {
        Place place = place(request.query("code"));
        if (place == null) return Replies.appOk(null, com.dorletec.konamoney.data.jackson.LocalDetailDataRoot.class);
        JsonObject merchant = new JsonObject();
        merchant.addProperty("viewingPlayerNm", place.name);
        merchant.addProperty("placeNo", Integer.parseInt(place.placeId.substring(2)));
        merchant.addProperty("lopPlaceId", place.placeId);
        merchant.addProperty("placeAdrs1", place.address);
        merchant.addProperty("placeAdrs2", "");
        merchant.addProperty("telno1", "064");
        merchant.addProperty("telno2", "7001234");
        merchant.addProperty("latitude", place.latitude);
        merchant.addProperty("longitude", place.longitude);
        merchant.add("discountList", new JsonArray());
        merchant.add("introduceList", new JsonArray());
        merchant.add("merchantImageList", new JsonArray());
        merchant.add("merchantMenuList", new JsonArray());
        JsonObject data = new JsonObject();
        data.add("merchant", merchant);
        return Replies.appOk(data, com.dorletec.konamoney.data.jackson.LocalDetailDataRoot.class);
    }

    /** The photos (file names) and guide texts a place shows on its discount page, by place id. */
    private final Map<String, List<String[]>> placeCards = new ConcurrentHashMap<>();

    /** A photo of the place (its file name) for its discount page. */
    public void addPlacePhoto(Place place, String fileName) {
        placeCards.computeIfAbsent(place.placeId, id -> new CopyOnWriteArrayList<>()).add(new String[] {"Y", fileName});
    }

    /** A guide text of the place for its discount page. */
    public void addPlaceGuide(Place place, String text) {
        placeCards.computeIfAbsent(place.placeId, id -> new CopyOnWriteArrayList<>()).add(new String[] {"N", text});
    }

    /** KonaNetworkUtil.getPlaceMerchantDetail (?merchantId = the place's number): the place with its photos and guides. */
    private MockResponse placeMerchantDetail(StandInRequest request) {
        Place place = place("PL" + request.query("merchantId"));
        if (place == null) return Replies.appOk(null, com.dorletec.konamoney.data.jackson.PlaceMerchantsDetailDataRoot.class);
        JsonArray cards = new JsonArray();
        int cardNo = 1;
        for (String[] card : placeCards.getOrDefault(place.placeId, new ArrayList<>())) {
            JsonObject item = new JsonObject();
            item.addProperty("cardNo", cardNo++);
            item.addProperty("binYn", card[0]);
            if ("Y".equals(card[0])) item.addProperty("fileNm", card[1]); else item.addProperty("textData", card[1]);
            item.addProperty("width", 100);
            item.addProperty("height", 100);
            cards.add(item);
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("placeAdrs1", place.address);
        detail.add("placeCardList", cards);
        detail.add("placeMenuList", new JsonArray());
        JsonObject data = new JsonObject();
        data.addProperty("roleName", place.name);
        data.addProperty("address", place.address);
        data.addProperty("telNo1", "064");
        data.addProperty("telNo2", "7001234");
        data.add("place", detail);
        data.add("discounts", new JsonArray());
        return Replies.appOk(data, com.dorletec.konamoney.data.jackson.PlaceMerchantsDetailDataRoot.class);
    }

    /** The reviews customers gave their orders ("TYPE=EVALUATION" per item), by order id. */
    private final Map<String, List<String>> orderReviews = new ConcurrentHashMap<>();

    /** The review given to the order ("TYPE=EVALUATION" per item), empty when none. */
    public List<String> reviewOf(String orderId) {
        return orderReviews.getOrDefault(orderId, new ArrayList<>());
    }

    /** DeliveryReviewInfo.reviewDeliveryOrder (?storeId = the order id, LopOrderReviewReqData): keeps the review. */
    private MockResponse reviewOrder(StandInRequest request) {
        List<String> review = new CopyOnWriteArrayList<>();
        JsonObject body = request.json();
        if (body.has("orderReviewList")) {
            for (com.google.gson.JsonElement item : body.getAsJsonArray("orderReviewList")) {
                JsonObject one = item.getAsJsonObject();
                review.add(one.get("type").getAsString() + "=" + one.get("evaluation").getAsString());
            }
        }
        orderReviews.put(request.query("storeId"), review);
        return Replies.ok(new JsonObject(), null);
    }
}
