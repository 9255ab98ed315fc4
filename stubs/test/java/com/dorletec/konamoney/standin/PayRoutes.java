// A plain stand-in of the app's backends for the tests and the start command (not the real
// servers): the pay area's calls (online payment requests, coupons, stamps, brands, merchants,
// benefits) of the SDK's API gateway and of the app's server, answered in the shapes of the code's
// own classes from the state kept here (per user where it is the user's): a coupon given to a user
// or registered by a promotion code is listed in the coupon box, a coupon used there leaves the
// active list; a stamp collected shows on the stamp card and in its history; a coupon sent as a
// gift leaves the sender's box. Tests reach it with PayRoutes.of(server).
package com.dorletec.konamoney.standin;

import com.dorletec.konamoney.data.jackson.BenefitDetailRoot;
import com.dorletec.konamoney.data.jackson.BrandDataRoot;
import com.dorletec.konamoney.data.jackson.MerchantListDataRoot;
import com.dorletec.konamoney.data.jackson.StampPolicyDataRoot;
import com.dorletec.konaprepaysdk.communicator.asp.response.AffiliatePointSwapPolicyResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.AvailableCardListWithMerchantResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetUserCouponListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.KonaRPGTransactionResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.PPGPurchaseResponse;
import com.dorletec.konaprepaysdk.model.data.KonaCardSummaryData;
import com.dorletec.konaprepaysdk.model.data.KonaCouponResponseData;
import com.dorletec.konaprepaysdk.model.data.StampCardListData;
import com.dorletec.konaprepaysdk.model.data.StampEventCardSpecificData;
import com.dorletec.konaprepaysdk.model.data.UserMerchantCouponData;
import com.dorletec.konaprepaysdk.model.data.VvanPurchaseData;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.mockwebserver.MockResponse;

public class PayRoutes {

    /** A coupon in a user's coupon box (the fields of CouponBoxItemData the stand-in keeps). */
    public static class Coupon {
        public final String couponId;
        public final String couponNumber;
        public final String serviceId;
        public final String serviceName;
        public final String brandName;
        /** IssuedCouponType: COUPON, MOBILE_CARD_COUPON. */
        public final String couponType;
        /** CouponProductType: EXTERNAL_FREE, INTERNAL_FREE, ... */
        public final String productType;
        /** A show-and-save (exchange) coupon is used by showing it at the counter. */
        public final boolean showAndSave;
        /** REWARD (benefit) or SHOP (bought) coupon: the tab of the coupon box that lists it. */
        public final String requestType;
        /** CouponLifeStatus: ACTIVE until used (USED) or expired. */
        public volatile String status = "ACTIVE";
        public final long validStartDate;
        public final long validEndDate;

        Coupon(String couponId, String couponNumber, String serviceId, String serviceName, String brandName,
               String couponType, String productType, boolean showAndSave, String requestType) {
            this.couponId = couponId;
            this.couponNumber = couponNumber;
            this.serviceId = serviceId;
            this.serviceName = serviceName;
            this.brandName = brandName;
            this.couponType = couponType;
            this.productType = productType;
            this.showAndSave = showAndSave;
            this.requestType = requestType;
            this.validStartDate = System.currentTimeMillis() - 86_400_000L;
            this.validEndDate = System.currentTimeMillis() + 30 * 86_400_000L;
        }
    }

    /** A merchant (a store) of a brand or of a product (the fields of data.jackson.item.Merchant kept here). */
    public static class Merchant {
        public final int roleNo;
        public final String roleName;
        public final String address;
        public final double latitude;
        public final double longitude;
        public final String telNo1;
        public final String telNo2;

        Merchant(int roleNo, String roleName, String address, double latitude, double longitude,
                 String telNo1, String telNo2) {
            this.roleNo = roleNo;
            this.roleName = roleName;
            this.address = address;
            this.latitude = latitude;
            this.longitude = longitude;
            this.telNo1 = telNo1;
            this.telNo2 = telNo2;
        }
    }

    /** A stamp card of a user: stamps collected at a merchant's payments towards a target. */
    public static class StampCard {
        public final long cardNo;
        public final String stampId;
        public final String policyName;
        public final int targetCount;
        public volatile int currentCount;
        /** Each stamp collected: {approval time, the reward status it ended with (REWARD at the target, else EMPTY)}. */
        final List<Object[]> history = new CopyOnWriteArrayList<>();

        StampCard(long cardNo, String stampId, String policyName, int targetCount) {
            this.cardNo = cardNo;
            this.stampId = stampId;
            this.policyName = policyName;
            this.targetCount = targetCount;
        }
    }

    /** A payment request an online shop sent for a user to approve (an RPG purchase). */
    public static class OnlinePurchase {
        public final String referenceId;
        public final String mallName;
        public final String merchantId;
        public final long amount;
        /** REQUESTED until the user pays it (APPROVED). */
        public volatile String status = "REQUESTED";
        /** The card that paid it (its number), once APPROVED. */
        public volatile String paidByCardNo;

        OnlinePurchase(String referenceId, String mallName, String merchantId, long amount) {
            this.referenceId = referenceId;
            this.mallName = mallName;
            this.merchantId = merchantId;
            this.amount = amount;
        }
    }

    /** A coupon a user gave as a gift to a phone number: it left the sender's coupon box. */
    public static class Gift {
        public final String giftId;
        public final String senderId;
        public final String receiverName;
        public final String receiverPhone;
        public final Coupon coupon;

        Gift(String giftId, String senderId, String receiverName, String receiverPhone, Coupon coupon) {
            this.giftId = giftId;
            this.senderId = senderId;
            this.receiverName = receiverName;
            this.receiverPhone = receiverPhone;
            this.coupon = coupon;
        }
    }

    /** The merchants a page of a merchant list holds. */
    static final int MERCHANT_PAGE_SIZE = 20;

    /** The routes of each state (one per StandInServer), for the tests that set up the area's data. */
    private static final Map<StandInState, PayRoutes> BY_STATE = new ConcurrentHashMap<>();

    private final StandInState state;
    private final AtomicLong nextId = new AtomicLong(5000);
    /** The coupons per userId, in the order they were given. */
    private final Map<String, List<Coupon>> couponsByUserId = new ConcurrentHashMap<>();
    /** The coupons given as gifts, in the order they were sent. */
    private final List<Gift> gifts = new CopyOnWriteArrayList<>();
    /** The online shops' payment requests per reference id. */
    private final Map<String, OnlinePurchase> onlinePurchases = new ConcurrentHashMap<>();
    /** The stamp cards per userId. */
    private final Map<String, List<StampCard>> stampCardsByUserId = new ConcurrentHashMap<>();
    /** The coupon products (the shop's products a coupon is issued from) per serviceId: {productName, issuer, useGuide}. */
    private final Map<String, String[]> products = new ConcurrentHashMap<>();
    /** The promotion codes to the coupon each gives: {serviceName, brandName}. */
    private final Map<String, String[]> promotions = new ConcurrentHashMap<>();
    /** "userId code" of each code a user has registered (a code gives its coupon once). */
    private final java.util.Set<String> promotionsUsed = ConcurrentHashMap.newKeySet();
    /** The discount benefits per discount number: {merchant name, benefit name, description, min amount}. */
    private final Map<String, Object[]> benefits = new ConcurrentHashMap<>();
    /** The brands (franchises) per brand id (its roleNo as text): their names. */
    private final Map<String, String> brandNames = new ConcurrentHashMap<>();
    /** The merchants per brand id and per product id. */
    private final Map<String, List<Merchant>> merchantsByBrandId = new ConcurrentHashMap<>();
    private final Map<String, List<Merchant>> merchantsByProductId = new ConcurrentHashMap<>();

    public PayRoutes(StandInState state) {
        this.state = state;
        BY_STATE.put(state, this);
    }

    /** The affiliate point-swap policies offered (AffiliatePointSwapPolicyData fields: policyId, name, ...). */
    public final List<JsonObject> affiliatePolicies = new CopyOnWriteArrayList<>();

    /** GET /api/eas/point-swap/policy (?status, page, size; answered for PlaceRoutes): the policies offered. */
    public static MockResponse pointSwapPolicy(StandInState state, StandInRequest request) {
        List<JsonObject> policies = BY_STATE.get(state).affiliatePolicies;
        int size = request.query("size") == null ? 20 : Integer.parseInt(request.query("size"));
        int page = request.query("page") == null ? 0 : Integer.parseInt(request.query("page"));
        JsonArray content = new JsonArray();
        for (int i = page * size; i < Math.min(policies.size(), (page + 1) * size); i++) content.add(policies.get(i));
        JsonObject body = new JsonObject();
        body.add("content", content);
        body.addProperty("serverCurrentDateTime", System.currentTimeMillis());
        body.addProperty("number", page);
        body.addProperty("numberOfElements", content.size());
        body.addProperty("totalElements", policies.size());
        body.addProperty("totalPages", (policies.size() + size - 1) / size);
        return Replies.ok(body, AffiliatePointSwapPolicyResponse.class);
    }

    /** The pay routes of a server. */
    public static PayRoutes of(StandInServer server) {
        return BY_STATE.get(server.state());
    }

    public void addTo(ApiGatewayBackend gateway, AppServerBackend appServer) {
        gateway.add("POST /api/sdk/kona-card-summary", this::cardSummary);
        gateway.add("POST /api/sdk/get-user-coupon-list", this::userCouponList);
        gateway.add("POST /api/sdk/use-exchange-coupon", this::useExchangeCoupon);
        appServer.add("GET /api/app/coupon-shop/detail", this::couponProductDetail);
        gateway.add("POST /api/sdk/gift-coupon-transfer", this::giftCoupon);
        gateway.add("POST /api/sdk/get-own-recommend-code", this::ownRecommendCode);
        gateway.add("GET /api/sdk/get-merchant-purchasable-coupons", this::shopCouponsOfMerchant);
        gateway.add("POST /api/sdk/get-commerce-login-token", this::commerceLoginToken);
        gateway.add("POST /api/sdk/download-coupon-by-promotion", this::downloadCouponByPromotion);
        gateway.add("GET /api/sdk/get-stamp-card-list", this::stampCardList);
        gateway.add("GET /api/sdk/get-stamp-event-card-specific", this::stampCard);
        gateway.add("GET /api/sdk/get-stamp-history-on-policy", this::stampHistory);
        appServer.add("GET /api/app/stamp/policy", this::stampPolicy);
        gateway.add("POST /api/sdk/get-rpgpurchase-data", this::onlinePurchaseData);
        gateway.add("POST /api/sdk/request-check-online-purchase", this::checkOnlinePurchase);
        gateway.add("POST /api/sdk/request-rpgpurchase", this::approveOnlinePurchase);
        gateway.add("POST /api/sdk/cancel-reserved-coupon", this::releaseHolds);
        gateway.add("POST /api/sdk/cancel-redeem-point", this::releaseHolds);
        gateway.add("GET /api/policies/platform", this::platformPolicy);
        gateway.add("POST /api/sdk/request-emv-qr-purchase", this::emvQrPurchase);
        gateway.add("POST /api/vvan/mobile/purchase", this::remotePurchase);
        gateway.add("POST /api/sdk/get-merchant-available-coupons", this::merchantCoupons);
        gateway.add("POST /api/merchant/availableCards", this::merchantAvailableCards);
        appServer.add("GET /api/app/brand/detail", this::brandDetail);
        appServer.add("GET /api/app/benefit/detail", this::benefitDetail);
        appServer.add("GET /api/app/brand/merchants", request -> merchantPage(request, merchantsByBrandId, "brandId"));
        appServer.add("GET /api/app/product/merchants", request -> merchantPage(request, merchantsByProductId, "productId"));
    }

    /** The signed-in user (header X-KM-AUTH-TOKEN), or null. */
    private StandInState.User signedIn(StandInRequest request) {
        return state.userOfAuthToken(request.header("X-KM-AUTH-TOKEN"));
    }

    private static MockResponse notSignedIn() {
        return Replies.gatewayError(401, "30_1103", "login is required");
    }

    private static MockResponse notTheUser() {
        return Replies.gatewayError(403, "30_1001", "userId is not the signed-in user");
    }

    // ------------------------------------------------------------------ card summary

    /** CardServiceInfo.getCardSummary (KonaCardSummaryRequest {userId, mpaId}): points and gift coupons. */
    private MockResponse cardSummary(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        if (!user.userId.equals(request.string("userId"))) return notTheUser();
        JsonObject custom = new JsonObject();
        custom.addProperty("userId", user.userId);
        custom.addProperty("totalPoint", 0);
        JsonObject body = new JsonObject();
        body.add("userCustom", custom);
        body.addProperty("giftCouponCount", 0);
        body.addProperty("userPoint", 0);
        return Replies.ok(body, KonaCardSummaryData.class);
    }

    // ------------------------------------------------------------------ coupons

    /** Gives a user a coupon (what a promotion or a purchase issues); returns it. */
    public Coupon giveCoupon(String userId, String serviceName, String brandName, boolean showAndSave,
                             String requestType) {
        long id = nextId.incrementAndGet();
        Coupon coupon = new Coupon("CPN" + id, "98" + id + "0001", "SVC" + id, serviceName, brandName,
                "COUPON", "EXTERNAL_FREE", showAndSave, requestType);
        couponsByUserId.computeIfAbsent(userId, key -> new CopyOnWriteArrayList<>()).add(coupon);
        products.put(coupon.serviceId, new String[] {serviceName, brandName, null});
        return coupon;
    }

    /** The use guide the coupon's product tells its holders (what the coupon detail shows). */
    public void setUseGuide(Coupon coupon, String useGuide) {
        products.get(coupon.serviceId)[2] = useGuide;
    }

    /**
     * KonaNetworkUtil.getCouponShopDetail (?productNo: the coupon's serviceId):
     * CouponShopDetailDataRoot {data {coupon {productNo, productName, couponIssuer, useGuide,
     * discount {discountSubType}}}} of the product the coupon was issued from.
     */
    private MockResponse couponProductDetail(StandInRequest request) {
        String productNo = request.query("productNo");
        String[] product = productNo == null ? null : products.get(productNo);
        if (product == null) return appError(1, "no such coupon product");
        boolean showAndSave = false;
        for (List<Coupon> coupons : couponsByUserId.values()) {
            for (Coupon coupon : coupons) {
                if (coupon.serviceId.equals(productNo)) showAndSave = coupon.showAndSave;
            }
        }
        JsonObject discount = new JsonObject();
        discount.addProperty("discountSubType", showAndSave ? "SHOW_AND_SAVE" : "DISCOUNT");
        JsonObject coupon = new JsonObject();
        coupon.addProperty("productNo", productNo);
        coupon.addProperty("productName", product[0]);
        coupon.addProperty("couponIssuer", product[1]);
        if (product[2] != null) coupon.addProperty("useGuide", product[2]);
        coupon.addProperty("mobilePay", "N");
        coupon.add("discount", discount);
        JsonObject data = new JsonObject();
        data.add("coupon", coupon);
        return Replies.appOk(data, com.dorletec.konamoney.data.jackson.CouponShopDetailDataRoot.class);
    }

    /** The user's coupons (empty when none). */
    public List<Coupon> coupons(String userId) {
        List<Coupon> coupons = couponsByUserId.get(userId);
        return coupons == null ? new CopyOnWriteArrayList<>() : coupons;
    }

    /**
     * CouponServiceInfo.getUserCouponList (GetUserCouponListRequest {userId, requestType, status,
     * page, pageSize, couponId}): a page of the user's coupons, newest first. Status ACTIVE lists
     * the usable ones, INACTIVE the used and expired ones; requestType ALL lists both kinds.
     */
    private MockResponse userCouponList(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        if (!user.userId.equals(Replies.string(body, "userId"))) return notTheUser();
        String requestType = Replies.string(body, "requestType");
        String status = Replies.string(body, "status");
        String couponId = Replies.string(body, "couponId");
        if (requestType == null || status == null) {
            return Replies.gatewayError(400, "30_1000", "requestType and status are required");
        }
        int page = body.has("page") ? body.get("page").getAsInt() : 0;
        int pageSize = body.has("pageSize") ? Math.max(1, body.get("pageSize").getAsInt()) : 20;
        JsonArray matching = new JsonArray();
        List<Coupon> coupons = coupons(user.userId);
        for (int i = coupons.size() - 1; i >= 0; i--) {
            Coupon coupon = coupons.get(i);
            boolean active = "ACTIVE".equals(coupon.status);
            boolean statusMatches = "ALL".equals(status) || ("ACTIVE".equals(status) ? active
                    : "INACTIVE".equals(status) ? !active : status.equals(coupon.status));
            boolean typeMatches = "ALL".equals(requestType) || requestType.equals(coupon.requestType);
            boolean idMatches = couponId == null || couponId.equals(coupon.couponId);
            if (statusMatches && typeMatches && idMatches) matching.add(couponItem(coupon));
        }
        JsonArray pageItems = new JsonArray();
        for (int i = page * pageSize; i < matching.size() && i < (page + 1) * pageSize; i++) {
            pageItems.add(matching.get(i));
        }
        JsonObject reply = new JsonObject();
        reply.add("userCouponList", pageItems);
        reply.addProperty("number", page);
        reply.addProperty("numberOfElements", pageItems.size());
        reply.addProperty("totalElements", matching.size());
        reply.addProperty("totalPages", (matching.size() + pageSize - 1) / pageSize);
        return Replies.ok(reply, GetUserCouponListResponse.class);
    }

    /** A promotion whose code gives each user who registers it a show-and-save benefit coupon. */
    public void addPromotion(String code, String serviceName, String brandName) {
        promotions.put(code, new String[] {serviceName, brandName});
    }

    /**
     * CouponServiceInfo.downloadCouponByPromotion (DownloadCouponByPromotionRequest {userId, aspId,
     * promoCode}): the promotion's coupon into the user's box; an unknown code is refused
     * (58_0200_004), a code the user registered before too (58_0200_025).
     */
    private MockResponse downloadCouponByPromotion(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        if (!user.userId.equals(Replies.string(body, "userId"))) return notTheUser();
        String code = Replies.string(body, "promoCode");
        String[] coupon = code == null ? null : promotions.get(code);
        if (coupon == null) return Replies.gatewayError(400, "58_0200_004", "no promotion has this code");
        if (!promotionsUsed.add(user.userId + " " + code)) {
            return Replies.gatewayError(400, "58_0200_025", "the code is registered already");
        }
        giveCoupon(user.userId, coupon[0], coupon[1], true, "REWARD");
        return Replies.ok(new JsonObject(), null);
    }

    /** CouponBoxItemData of a coupon. */
    private static JsonObject couponItem(Coupon coupon) {
        JsonObject item = new JsonObject();
        item.addProperty("couponId", coupon.couponId);
        item.addProperty("couponNumber", coupon.couponNumber);
        item.addProperty("couponNo", coupon.couponNumber);
        item.addProperty("serviceId", coupon.serviceId);
        item.addProperty("serviceName", coupon.serviceName);
        item.addProperty("serviceGroupName", coupon.brandName);
        item.addProperty("validStartDate", coupon.validStartDate);
        item.addProperty("validEndDate", coupon.validEndDate);
        item.addProperty("couponType", coupon.couponType);
        item.addProperty("kodCouponType", coupon.productType);
        item.addProperty("couponStatus", coupon.status);
        item.addProperty("onlineSupport", "ONLINE_IMPOSSIBLE");
        item.addProperty("showAndSave", coupon.showAndSave);
        item.addProperty("chargeable", false);
        item.add("discountInfo", new JsonArray());
        return item;
    }

    /**
     * CouponServiceInfo.useExchangeCoupon (UseExchangeCouponRequest {userId, aspId, couponId,
     * couponNo}): the user's active exchange coupon (show-and-save or barcode; not an internal
     * one, those are reserved) becomes USED.
     */
    private MockResponse useExchangeCoupon(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        if (!user.userId.equals(Replies.string(body, "userId"))) return notTheUser();
        String couponId = Replies.string(body, "couponId");
        String couponNo = Replies.string(body, "couponNo");
        for (Coupon coupon : coupons(user.userId)) {
            if (coupon.couponId.equals(couponId) && coupon.couponNumber.equals(couponNo)) {
                if (!"ACTIVE".equals(coupon.status)) {
                    return Replies.gatewayError(400, "58_0300_017", "the coupon is no longer usable");
                }
                if (coupon.productType.startsWith("INTERNAL")) {
                    return Replies.gatewayError(400, "58_0300_001", "the coupon is not an exchange coupon");
                }
                coupon.status = "USED";
                return Replies.ok(new JsonObject(), KonaCouponResponseData.class);
            }
        }
        return Replies.gatewayError(400, "58_0300_002", "no such coupon");
    }

    /** The recommend (referral) code each user hands friends, per userId, made on first ask. */
    private final Map<String, String> recommendCodes = new ConcurrentHashMap<>();

    /** The user's own recommend code. */
    public String recommendCode(String userId) {
        return recommendCodes.computeIfAbsent(userId, key -> "KM" + nextId.incrementAndGet());
    }

    /** AccountInfo.getOwnRecommendCode (UserIdRequest {userId}): OwnRecommendData {recommendCode}. */
    private MockResponse ownRecommendCode(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        if (!user.userId.equals(request.string("userId"))) return notTheUser();
        JsonObject reply = new JsonObject();
        reply.addProperty("recommendCode", recommendCode(user.userId));
        return Replies.ok(reply, com.dorletec.konaprepaysdk.model.data.OwnRecommendData.class);
    }

    /** The coupon shop's products per merchant id: {productId, productName, brandName, faceAmount, status}. */
    private final Map<String, List<String[]>> shopCouponsByMerchantId = new ConcurrentHashMap<>();

    /** A coupon the coupon shop sells for use at a merchant (status ACTIVE, SOLDOUT, ...); returns its product id. */
    public String addShopCoupon(String merchantId, String productName, String brandName, long faceAmount, String status) {
        String productId = "PRD" + nextId.incrementAndGet();
        shopCouponsByMerchantId.computeIfAbsent(merchantId, key -> new CopyOnWriteArrayList<>())
                .add(0, new String[] {productId, productName, brandName, String.valueOf(faceAmount), status});
        products.put(productId, new String[] {productName, brandName, null});
        return productId;
    }

    /**
     * CouponServiceInfo.getAvailableCouponListByMerchant (?userId, merchantId, merchantType,
     * showInShop Y, productType COUPON, status (the listed states, comma-separated), page,
     * pageSize, ...): GetAvailableCouponListResponse {content [AvailableCouponData {productId,
     * productName, serviceGroupName, faceAmount, status, couponType, virtualCouponType}], paging}
     * of the shop's coupons for the merchant, newest first.
     */
    private MockResponse shopCouponsOfMerchant(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        if (!user.userId.equals(request.query("userId"))) return notTheUser();
        String merchantId = request.query("merchantId");
        if (merchantId == null || merchantId.isEmpty()) return Replies.gatewayError(400, "30_1000", "merchantId is required");
        java.util.List<String> states = java.util.Arrays.asList(String.valueOf(request.query("status")).split(","));
        JsonArray matching = new JsonArray();
        for (String[] product : shopCouponsByMerchantId.getOrDefault(merchantId, new CopyOnWriteArrayList<>())) {
            if (!states.contains(product[4])) continue;
            JsonObject item = new JsonObject();
            item.addProperty("productId", product[0]);
            item.addProperty("productName", product[1]);
            item.addProperty("serviceGroupName", product[2]);
            item.addProperty("faceAmount", Long.parseLong(product[3]));
            item.addProperty("status", product[4]);
            item.addProperty("couponType", "EXTERNAL_PAY");
            item.addProperty("virtualCouponType", "COUPON");
            item.addProperty("showInShop", "Y");
            item.add("discountInfo", new JsonArray());
            matching.add(item);
        }
        int page = request.query("page") == null ? 0 : Integer.parseInt(request.query("page"));
        int size = request.query("pageSize") == null ? 20 : Math.max(1, Integer.parseInt(request.query("pageSize")));
        JsonArray items = new JsonArray();
        for (int i = page * size; i < matching.size() && i < (page + 1) * size; i++) items.add(matching.get(i));
        JsonObject reply = new JsonObject();
        reply.add("content", items);
        reply.addProperty("number", page);
        reply.addProperty("numberOfElements", items.size());
        reply.addProperty("totalElements", matching.size());
        reply.addProperty("totalPages", (matching.size() + size - 1) / size);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.communicator.asp.response.GetAvailableCouponListResponse.class);
    }

    /** The online shop's verification tokens handed out, to the userId each signs in. */
    private final Map<String, String> commerceTokens = new ConcurrentHashMap<>();

    /** Whether the online shop was handed a verification token for the user. */
    public boolean hasCommerceToken(String userId) {
        return commerceTokens.containsValue(userId);
    }

    /**
     * SetUpPresenter.getCommerceLogin (GetCommerceLoginTokenRequest {data: the external login
     * token}): GetCommerceLoginTokenResponse {verificationToken}, the token the online shop's page
     * signs the user in with; no external login token is refused.
     */
    private MockResponse commerceLoginToken(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        String data = request.string("data");
        if (data == null || data.isEmpty()) return Replies.gatewayError(400, "30_1000", "data (the external login token) is required");
        String token = "CV" + nextId.incrementAndGet();
        commerceTokens.put(token, user.userId);
        JsonObject reply = new JsonObject();
        reply.addProperty("verificationToken", token);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.communicator.asp.response.GetCommerceLoginTokenResponse.class);
    }

    /** The gifts a user sent (empty when none). */
    public List<Gift> sentGifts(String userId) {
        List<Gift> sent = new java.util.ArrayList<>();
        for (Gift gift : gifts) if (gift.senderId.equals(userId)) sent.add(gift);
        return sent;
    }

    /**
     * GiftCouponInfo.transferCoupon (GiftCouponTransferRequest {senderId, senderName,
     * receiverName, receiverPhone, message, couponId, couponNo, aspId}): the sender's active
     * coupon leaves the sender's box as a gift to the phone number; a coupon not in the box or no
     * longer usable is refused (58_0300_002, 58_0300_017).
     */
    private MockResponse giftCoupon(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        if (!user.userId.equals(Replies.string(body, "senderId"))) return notTheUser();
        String receiverName = Replies.string(body, "receiverName");
        String receiverPhone = Replies.string(body, "receiverPhone");
        if (receiverName == null || receiverName.isEmpty() || receiverPhone == null || !receiverPhone.matches("01[0-9]{8,9}")) {
            return Replies.gatewayError(400, "30_1000", "receiverName and a mobile receiverPhone are required");
        }
        List<Coupon> coupons = coupons(user.userId);
        for (Coupon coupon : coupons) {
            if (coupon.couponId.equals(Replies.string(body, "couponId")) && coupon.couponNumber.equals(Replies.string(body, "couponNo"))) {
                synchronized (coupon) {
                    if (!"ACTIVE".equals(coupon.status) || !coupons.remove(coupon)) {
                        return Replies.gatewayError(400, "58_0300_017", "the coupon is no longer usable");
                    }
                }
                gifts.add(new Gift("GFT" + nextId.incrementAndGet(), user.userId, receiverName, receiverPhone, coupon));
                return Replies.ok(new JsonObject(), com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse.class);
            }
        }
        return Replies.gatewayError(400, "58_0300_002", "no such coupon");
    }

    // ------------------------------------------------------------------ merchants

    /** Adds a store to a brand's merchants (brandId) or a product's (productId, brandId null); returns it. */
    public Merchant addMerchant(String brandId, String productId, String name, String address,
                                double latitude, double longitude, String telNo1, String telNo2) {
        Merchant merchant = new Merchant((int) nextId.incrementAndGet(), name, address, latitude, longitude, telNo1, telNo2);
        if (brandId != null) merchantsByBrandId.computeIfAbsent(brandId, key -> new CopyOnWriteArrayList<>()).add(merchant);
        if (productId != null) merchantsByProductId.computeIfAbsent(productId, key -> new CopyOnWriteArrayList<>()).add(merchant);
        return merchant;
    }

    /**
     * KonaNetworkUtil.getBrandSubMerchants / getProductMerchants (?brandId or ?productId, pageNo
     * from 1): MerchantListDataRoot {merchants, totalCnt}, a page of the owner's merchants.
     */
    private MockResponse merchantPage(StandInRequest request, Map<String, List<Merchant>> byOwner, String ownerParam) {
        String ownerId = request.query(ownerParam);
        String pageText = request.query("pageNo");
        if (ownerId == null || ownerId.isEmpty() || pageText == null) {
            return appError(1, ownerParam + " and pageNo are required");
        }
        int pageNo = Math.max(1, Integer.parseInt(pageText));
        List<Merchant> all = byOwner.getOrDefault(ownerId, new CopyOnWriteArrayList<>());
        JsonArray merchants = new JsonArray();
        for (int i = (pageNo - 1) * MERCHANT_PAGE_SIZE; i < all.size() && i < pageNo * MERCHANT_PAGE_SIZE; i++) {
            Merchant merchant = all.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("roleNo", merchant.roleNo);
            item.addProperty("roleName", merchant.roleName);
            item.addProperty("address", merchant.address);
            item.addProperty("latitude", merchant.latitude);
            item.addProperty("longitude", merchant.longitude);
            item.addProperty("telNo1", merchant.telNo1);
            item.addProperty("telNo2", merchant.telNo2);
            merchants.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("merchants", merchants);
        data.addProperty("totalCnt", all.size());
        return Replies.appOk(data, MerchantListDataRoot.class);
    }

    /** The app server's envelope with a failing header (resultCode other than 0). */
    private static MockResponse appError(int resultCode, String message) {
        JsonObject header = new JsonObject();
        header.addProperty("resultCode", resultCode);
        header.addProperty("resultMessage", message);
        JsonObject reply = new JsonObject();
        reply.add("header", header);
        return Replies.json(200, reply, null);
    }

    // ------------------------------------------------------------------ stamps

    /** Starts a stamp card of a policy for a user (what the first payment at its merchant does); returns it. */
    public StampCard startStampCard(String userId, String policyName, int targetCount) {
        long id = nextId.incrementAndGet();
        StampCard card = new StampCard(id, "STP" + id, policyName, targetCount);
        stampCardsByUserId.computeIfAbsent(userId, key -> new CopyOnWriteArrayList<>()).add(card);
        return card;
    }

    /** The user's stamp card of a policy (stamp id), or null. */
    private StampCard stampCard(String userId, String stampId) {
        for (StampCard card : stampCardsByUserId.getOrDefault(userId, new CopyOnWriteArrayList<>())) {
            if (card.stampId.equals(stampId)) return card;
        }
        return null;
    }

    /**
     * StampServiceInfo.getStampEventCardSpecific (?transaction=aspId&merchant=the stamp id
     * &eventId=userId, in the order the SDK passes them): StampEventCardSpecificData of the user's
     * card of that policy.
     */
    private MockResponse stampCard(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        if (!user.userId.equals(request.query("eventId"))) return notTheUser();
        StampCard card = stampCard(user.userId, request.query("merchant"));
        if (card == null) return Replies.gatewayError(400, "58_0400_001", "no stamp card of this policy");
        return Replies.ok(stampCardItem(card), StampEventCardSpecificData.class);
    }

    /**
     * KonaNetworkUtil.getStampPolicyDetail (?policyId: the stamp id): StampPolicyDataRoot
     * {displayName, name, guide, rewardNm} of the policy behind the stamp cards.
     */
    private MockResponse stampPolicy(StandInRequest request) {
        String policyId = request.query("policyId");
        for (List<StampCard> cards : stampCardsByUserId.values()) {
            for (StampCard card : cards) {
                if (card.stampId.equals(policyId)) {
                    JsonObject policy = new JsonObject();
                    policy.addProperty("displayName", card.policyName);
                    policy.addProperty("name", card.policyName);
                    policy.addProperty("guide", "Collect " + card.targetCount + " stamps by paying with the Kona card");
                    return Replies.appOk(policy, StampPolicyDataRoot.class);
                }
            }
        }
        return appError(1, "no such stamp policy");
    }

    /** A payment at the policy's merchant: one stamp more on the card, up to its target. */
    public void collectStamp(StampCard card) {
        if (card.currentCount < card.targetCount) {
            card.currentCount++;
            card.history.add(new Object[] {System.currentTimeMillis(), card.currentCount == card.targetCount ? "REWARD" : "EMPTY"});
        }
    }

    /**
     * StampServiceInfo.getStampHistoryOnPolicy (?transaction: aspId, merchant: the stamp id,
     * eventId: the userId, startDate, endDate (yyyy-MM-dd), page, size): StampHistoryListData
     * {userStampHistoryResList [StampHistoryData {count, type "10" (collected), approvalDatetime,
     * rewardStatus}], paging} of the stamps collected on the user's card between the dates, newest first.
     */
    private MockResponse stampHistory(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        if (!user.userId.equals(request.query("eventId"))) return notTheUser();
        StampCard card = stampCard(user.userId, request.query("merchant"));
        if (card == null) return Replies.gatewayError(400, "58_0400_001", "no stamp card of this policy");
        String from = digits(request.query("startDate"));
        String to = digits(request.query("endDate"));
        if (from.length() < 8 || to.length() < 8) return Replies.gatewayError(400, "30_1000", "startDate and endDate are required");
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.US);
        JsonArray matching = new JsonArray();
        for (int i = card.history.size() - 1; i >= 0; i--) {
            Object[] stamp = card.history.get(i);
            String date = day.format(new java.util.Date((Long) stamp[0]));
            if (date.compareTo(from.substring(0, 8)) < 0 || date.compareTo(to.substring(0, 8)) > 0) continue;
            JsonObject item = new JsonObject();
            item.addProperty("count", 1);
            item.addProperty("type", "10");
            item.addProperty("created", (Long) stamp[0]);
            item.addProperty("updated", (Long) stamp[0]);
            item.addProperty("approvalDatetime", (Long) stamp[0]);
            item.addProperty("rewardStatus", (String) stamp[1]);
            matching.add(item);
        }
        int page = request.query("page") == null ? 0 : Integer.parseInt(request.query("page"));
        int size = request.query("size") == null ? 20 : Math.max(1, Integer.parseInt(request.query("size")));
        JsonArray items = new JsonArray();
        for (int i = page * size; i < matching.size() && i < (page + 1) * size; i++) items.add(matching.get(i));
        JsonObject reply = new JsonObject();
        reply.add("userStampHistoryResList", items);
        reply.addProperty("number", page);
        reply.addProperty("size", size);
        reply.addProperty("numberOfElements", items.size());
        reply.addProperty("totalElements", matching.size());
        reply.addProperty("totalPages", (matching.size() + size - 1) / size);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.model.data.StampHistoryListData.class);
    }

    private static String digits(String text) {
        return text == null ? "" : text.replaceAll("[^0-9]", "");
    }

    /** StampCardData (StampCardBaseData with policyName) of a card. */
    private static JsonObject stampCardItem(StampCard card) {
        JsonObject item = new JsonObject();
        item.addProperty("cardNo", card.cardNo);
        item.addProperty("stampId", card.stampId);
        item.addProperty("policyName", card.policyName);
        item.addProperty("currentCount", card.currentCount);
        item.addProperty("targetCount", card.targetCount);
        item.addProperty("policyEnable", "Y");
        item.addProperty("status", "ACTIVE");
        item.addProperty("statusCode", "ACTIVE");
        return item;
    }

    /**
     * StampServiceInfo.getStampCardList (?transaction=aspId&merchant=userId, page, size, sort,
     * direction, policySubType): StampCardListData, a page of the user's stamp cards.
     */
    private MockResponse stampCardList(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        if (!user.userId.equals(request.query("merchant"))) return notTheUser();
        int page = request.query("page") == null ? 0 : Integer.parseInt(request.query("page"));
        int size = request.query("size") == null ? 20 : Math.max(1, Integer.parseInt(request.query("size")));
        List<StampCard> all = stampCardsByUserId.getOrDefault(user.userId, new CopyOnWriteArrayList<>());
        JsonArray cards = new JsonArray();
        for (int i = page * size; i < all.size() && i < (page + 1) * size; i++) {
            cards.add(stampCardItem(all.get(i)));
        }
        JsonObject reply = new JsonObject();
        reply.add("stampCardList", cards);
        reply.addProperty("number", page);
        reply.addProperty("numberOfElements", cards.size());
        reply.addProperty("totalElements", all.size());
        reply.addProperty("totalPages", (all.size() + size - 1) / size);
        return Replies.ok(reply, StampCardListData.class);
    }

    // ------------------------------------------------------------------ online payment

    /** An online shop's payment request (what the shop's checkout sends); returns it with its reference id. */
    public OnlinePurchase requestOnlinePurchase(String mallName, String merchantId, long amount) {
        OnlinePurchase purchase = new OnlinePurchase("RPG" + nextId.incrementAndGet(), mallName, merchantId, amount);
        onlinePurchases.put(purchase.referenceId, purchase);
        return purchase;
    }

    /**
     * VvanInfo.getRPGPurchaseData (body: the reference id as a JSON string): PPGPurchaseResponse
     * {rpgPurchaseData {merchantId, amount, expAmt, mallName}} of a request still to be paid.
     */
    private MockResponse onlinePurchaseData(StandInRequest request) {
        if (signedIn(request) == null) return notSignedIn();
        String referenceId = com.google.gson.JsonParser.parseString(request.body).getAsString();
        OnlinePurchase purchase = onlinePurchases.get(referenceId);
        if (purchase == null) return Replies.gatewayError(400, "26_0100_001", "no such payment request");
        if (!"REQUESTED".equals(purchase.status)) {
            return Replies.gatewayError(400, "26_0100_012", "the payment request is paid already");
        }
        JsonObject data = new JsonObject();
        data.addProperty("merchantId", purchase.merchantId);
        data.addProperty("amount", purchase.amount);
        data.addProperty("expAmt", 0);
        data.addProperty("mallName", purchase.mallName);
        data.addProperty("acquirerMerchantType", "PAYCO");
        JsonObject reply = new JsonObject();
        reply.add("rpgPurchaseData", data);
        return Replies.ok(reply, PPGPurchaseResponse.class);
    }

    /**
     * The card and amount of a payment's transaction data (KonaPGTxData / CommerceRPGTxData, made
     * on the device with the card's key): {pan, merchantId, amountTransaction (12 digits)}; the
     * card is the signed-in user's card with that number, or null.
     */
    private StandInState.Card payingCard(StandInState.User user, JsonObject txData) {
        String pan = Replies.string(txData, "pan");
        for (StandInState.Card card : state.cards(user.userId)) {
            if (card.cardNo.equals(pan)) return card;
        }
        return null;
    }

    private static long txAmount(JsonObject txData) {
        String amount = Replies.string(txData, "amountTransaction");
        return amount == null || !amount.matches("\\d+") ? -1 : Long.parseLong(amount);
    }

    /** The platform's payment policies by key: ECO_DEPOSIT, the deposit (e.g. a cup's) a payment may add per item. */
    private static final Map<String, String> PLATFORM_POLICIES = Map.of("ECO_DEPOSIT", "1000");

    /**
     * TransactionInfo.getKodPoliciesPlatform (?policyKey, aspId): KodPoliciesPlatformResponse
     * {policies [{policyValue}]}, the policy's value, none for an unknown key.
     */
    private MockResponse platformPolicy(StandInRequest request) {
        JsonArray policies = new JsonArray();
        String value = request.query("policyKey") == null ? null : PLATFORM_POLICIES.get(request.query("policyKey"));
        if (value != null) {
            JsonObject policy = new JsonObject();
            policy.addProperty("policyValue", value);
            policies.add(policy);
        }
        JsonObject reply = new JsonObject();
        reply.add("policies", policies);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.communicator.asp.response.KodPoliciesPlatformResponse.class);
    }

    /**
     * VvanInfo.requestEmvQrPurchase (EmvQrPaymentRequest {isOnlyCheck, txData: the KonaPGTxData
     * JSON made with the card's key for the merchant of a scanned EMV QR}): with isOnlyCheck,
     * whether the card can pay; else the payment: the balance goes down by the amount (a payment
     * to the merchant id in the card's history). EmvQrPaymentResponse {responseCode "00",
     * approvalCode, trAmount, paidAmount, balance, trDateTime, merchantId}; a short balance is
     * refused (26_0100_013).
     */
    private MockResponse emvQrPurchase(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        String text = Replies.string(body, "txData");
        JsonObject txData = text == null ? null : com.google.gson.JsonParser.parseString(text).getAsJsonObject();
        StandInState.Card card = txData == null ? null : payingCard(user, txData);
        long amount = txData == null ? -1 : txAmount(txData);
        String merchantId = txData == null ? null : Replies.string(txData, "merchantId");
        if (card == null || amount <= 0 || merchantId == null) {
            return Replies.gatewayError(400, "30_1001", "txData names no card of the user, amount and merchant");
        }
        boolean onlyCheck = body.has("isOnlyCheck") && body.get("isOnlyCheck").getAsBoolean();
        JsonObject reply = new JsonObject();
        synchronized (card) {
            if (card.balance < amount) return Replies.gatewayError(400, "26_0100_013", "the card balance is short of the amount");
            if (!onlyCheck) {
                java.util.Map<String, Object> log = MoneyRoutes.record(card, MoneyRoutes.PAYMENT, amount, merchantId);
                reply.addProperty("approvalCode", String.format("%08d", nextId.incrementAndGet()));
                reply.addProperty("trDateTime", (String) log.get("approvalDateTime"));
            }
            reply.addProperty("balance", card.balance);
        }
        reply.addProperty("linkedTran", "00");
        reply.addProperty("responseCode", "00");
        reply.addProperty("merchantId", merchantId);
        reply.addProperty("trAmount", amount);
        reply.addProperty("paidAmount", amount);
        reply.addProperty("discountAmount", 0);
        reply.addProperty("serverCurrentDateTime", System.currentTimeMillis());
        return Replies.ok(reply, com.dorletec.konaprepaysdk.communicator.vvan.response.EmvQrPaymentResponse.class);
    }

    /**
     * VvanInfo.sendInAppPayment (InAppPaymentRequest {txData: the KonaPGTxData JSON made with the
     * card's key for the merchant of a remote payment, isOnlyCheck, acquirerId, trSubStatus,
     * memo}): with isOnlyCheck, whether the card can pay; else the payment: the balance goes down
     * by the amount (a payment to the merchant id in the card's history).
     * RemotePaymentResData {responseCode "00", nrNumber (the transaction's id),
     * serverCurrentDateTime}; a short balance is refused (26_0100_013).
     */
    private MockResponse remotePurchase(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        String text = Replies.string(body, "txData");
        JsonObject txData = text == null ? null : com.google.gson.JsonParser.parseString(text).getAsJsonObject();
        StandInState.Card card = txData == null ? null : payingCard(user, txData);
        long amount = txData == null ? -1 : txAmount(txData);
        String merchantId = txData == null ? null : Replies.string(txData, "merchantId");
        if (card == null || amount <= 0 || merchantId == null || merchantId.isEmpty()) {
            return Replies.gatewayError(400, "30_1001", "txData names no card of the user, amount and merchant");
        }
        boolean onlyCheck = body.has("isOnlyCheck") && body.get("isOnlyCheck").getAsBoolean();
        JsonObject reply = new JsonObject();
        synchronized (card) {
            if (card.balance < amount) return Replies.gatewayError(400, "26_0100_013", "the card balance is short of the amount");
            if (!onlyCheck) {
                java.util.Map<String, Object> log = MoneyRoutes.record(card, MoneyRoutes.PAYMENT, amount, merchantId);
                reply.addProperty("nrNumber", (String) log.get("transactionId"));
            }
        }
        reply.addProperty("responseCode", "00");
        reply.addProperty("serverCurrentDateTime", System.currentTimeMillis());
        return Replies.ok(reply, com.dorletec.konaprepaysdk.model.data.RemotePaymentResData.class);
    }

    /**
     * CouponServiceInfo.cancelReservedCoupon / PointPresenter.cancelRedeemPoint (UserIdRequest
     * {userId}): a payment without a coupon or points releases what an earlier try held for it;
     * the stand-in's payments hold neither, so there is nothing to release.
     */
    private MockResponse releaseHolds(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        if (!user.userId.equals(request.string("userId"))) return notTheUser();
        return Replies.ok(new JsonObject(), com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse.class);
    }

    /**
     * VvanInfo.requestCheckOnlinePurchase (RequestCheckOnlinePurchaseRequest {txData: the
     * KonaPGTxData JSON}): whether the card can pay the amount; VvanPurchaseData {linkedTran,
     * linkedTranResCode} ("00": no linked charge needed); a balance short of the amount is
     * refused (26_0100_013).
     */
    private MockResponse checkOnlinePurchase(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        String text = request.string("txData");
        JsonObject txData = text == null ? null : com.google.gson.JsonParser.parseString(text).getAsJsonObject();
        StandInState.Card card = txData == null ? null : payingCard(user, txData);
        long amount = txData == null ? -1 : txAmount(txData);
        if (card == null || amount < 0) return Replies.gatewayError(400, "30_1001", "txData names no card of the user");
        if (card.balance < amount) return Replies.gatewayError(400, "26_0100_013", "the card balance is short of the amount");
        JsonObject reply = new JsonObject();
        reply.addProperty("linkedTran", "00");
        reply.addProperty("linkedTranResCode", "");
        return Replies.ok(reply, VvanPurchaseData.class);
    }

    /**
     * VvanInfo.requestRPGPurchase (CommerceRPGTransactionRequest {referenceId, txData
     * {merchantId, pan, amountTransaction, ...}}): pays the shop's request with the card: the
     * balance goes down by the amount (a payment in the card's history) and the request is
     * APPROVED; KonaRPGTransactionResponse {status}. A request paid already is refused
     * (26_0100_012), so is another merchant or amount than requested, or a short balance.
     */
    private MockResponse approveOnlinePurchase(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        OnlinePurchase purchase = onlinePurchases.get(String.valueOf(Replies.string(body, "referenceId")));
        if (purchase == null) return Replies.gatewayError(400, "26_0100_001", "no such payment request");
        JsonObject txData = body.has("txData") && body.get("txData").isJsonObject() ? body.getAsJsonObject("txData") : new JsonObject();
        StandInState.Card card = payingCard(user, txData);
        if (card == null) return Replies.gatewayError(400, "30_1001", "txData names no card of the user");
        if (!purchase.merchantId.equals(Replies.string(txData, "merchantId")) || txAmount(txData) != purchase.amount) {
            return Replies.gatewayError(400, "30_1001", "not the merchant or amount of the request");
        }
        synchronized (purchase) {
            if (!"REQUESTED".equals(purchase.status)) {
                return Replies.gatewayError(400, "26_0100_012", "the payment request is paid already");
            }
            if (card.balance < purchase.amount) {
                return Replies.gatewayError(400, "26_0100_013", "the card balance is short of the amount");
            }
            MoneyRoutes.record(card, MoneyRoutes.PAYMENT, purchase.amount, purchase.mallName);
            purchase.paidByCardNo = card.cardNo;
            purchase.status = "APPROVED";
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", purchase.status);
        return Replies.ok(reply, KonaRPGTransactionResponse.class);
    }

    /**
     * CouponServiceInfo.getUserMerchantCouponList (GetUserMerchantCouponListRequest {userId,
     * merchantId, conditionAmount, ...}): UserMerchantCouponData, the user's coupons usable at the
     * merchant. The stand-in's coupons are shown at the counter (show-and-save), so none is usable
     * at an online merchant.
     */
    private MockResponse merchantCoupons(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        if (!user.userId.equals(request.string("userId"))) return notTheUser();
        JsonArray usable = new JsonArray();
        for (Coupon coupon : coupons(user.userId)) {
            if ("ACTIVE".equals(coupon.status) && !coupon.showAndSave) usable.add(couponItem(coupon));
        }
        JsonObject reply = new JsonObject();
        reply.add("merchantAvailableCoupons", usable);
        return Replies.ok(reply, UserMerchantCouponData.class);
    }

    /**
     * CardServiceInfo.getAvailableCardListWithMerchant (AvailableCardListWithMerchantRequest
     * {userId, mpaId, merchantId, orderByDirection}): AvailableCardListWithMerchantResponse, the
     * user's active cards (the stand-in's cards pay at every merchant), with their balances.
     */
    private MockResponse merchantAvailableCards(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        if (!user.userId.equals(Replies.string(body, "userId"))) return notTheUser();
        if (Replies.string(body, "merchantId") == null) {
            return Replies.gatewayError(400, "30_1000", "merchantId is required");
        }
        JsonArray cards = new JsonArray();
        for (StandInState.Card card : state.cards(user.userId)) {
            JsonObject digital = new JsonObject();
            digital.addProperty("cardId", card.cardId);
            digital.addProperty("expiryDay", card.expDate);
            JsonObject item = new JsonObject();
            item.addProperty("par", card.par);
            item.addProperty("cardStatus", "ACTIVE");
            item.addProperty("attributes", "");
            item.add("digitalInfo", digital);
            item.addProperty("balance", card.balance);
            item.addProperty("serviceId", card.serviceId);
            item.addProperty("serviceName", MoneyRoutes.PREPAID_SERVICE_NAME);
            item.addProperty("displayServiceName", MoneyRoutes.PREPAID_SERVICE_NAME);
            item.addProperty("prepaidType", "OPTION");
            item.addProperty("incomeDeductionStatus", "NAMED");
            item.addProperty("maxRealNameRechargeAmount", MoneyRoutes.MAX_BALANCE);
            item.addProperty("maxAmtRecharge", MoneyRoutes.MAX_BALANCE);
            item.add("pointInfos", new JsonArray());
            item.add("pointInfoList", new JsonArray());
            item.add("cnvgCardInfoList", new JsonArray());
            cards.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("merchantAvailableCards", cards);
        return Replies.ok(reply, AvailableCardListWithMerchantResponse.class);
    }

    // ------------------------------------------------------------------ brands

    /** Adds a franchise brand; returns its id (its roleNo as text), under which addMerchant adds its stores. */
    public String addBrand(String name) {
        String brandId = String.valueOf(nextId.incrementAndGet());
        brandNames.put(brandId, name);
        return brandId;
    }

    /**
     * KonaNetworkUtil.getBrandDetail (?brandId): BrandDataRoot {roleNo, roleName, merchantTypeCd
     * (2: a franchise), subMerchantCnt} of the brand, with the count of its stores.
     */
    private MockResponse brandDetail(StandInRequest request) {
        String brandId = request.query("brandId");
        String name = brandId == null ? null : brandNames.get(brandId);
        if (name == null) return appError(1, "no such brand");
        JsonObject brand = new JsonObject();
        brand.addProperty("roleNo", Integer.parseInt(brandId));
        brand.addProperty("roleName", name);
        brand.addProperty("merchantTypeCd", 2);
        brand.addProperty("subMerchantCnt", merchantsByBrandId.getOrDefault(brandId, new CopyOnWriteArrayList<>()).size());
        return Replies.appOk(brand, BrandDataRoot.class);
    }

    // ------------------------------------------------------------------ benefits

    /** A discount benefit at a merchant (what a promotion links to); returns its discount number. */
    public String addBenefit(String merchantName, String benefitName, String description, int minConditionAmt) {
        String discountNo = "DC" + nextId.incrementAndGet();
        benefits.put(discountNo, new Object[] {merchantName, benefitName, description, minConditionAmt});
        return discountNo;
    }

    /**
     * KonaNetworkUtil.getBenefitDetail (?benefitId: the discount number): BenefitDetailRoot
     * {discount {discountNo, discountSubType, discountPolicy {displayMerchantName,
     * displayDiscountName, benefitDescription, minConditionAmt, paymentType}}}; open-ended.
     */
    private MockResponse benefitDetail(StandInRequest request) {
        String discountNo = request.query("benefitId");
        Object[] benefit = discountNo == null ? null : benefits.get(discountNo);
        if (benefit == null) return appError(1, "no such benefit");
        JsonObject policy = new JsonObject();
        policy.addProperty("displayMerchantName", (String) benefit[0]);
        policy.addProperty("displayDiscountName", (String) benefit[1]);
        policy.addProperty("benefitDescription", (String) benefit[2]);
        policy.addProperty("minConditionAmt", (Integer) benefit[3]);
        policy.addProperty("paymentType", "OFFLINE");
        JsonObject discount = new JsonObject();
        discount.addProperty("discountNo", discountNo);
        discount.addProperty("discountSubType", "DISCOUNT");
        discount.addProperty("discountPeriodEnd", "99991231");
        discount.add("discountPolicy", policy);
        JsonObject data = new JsonObject();
        data.add("discount", discount);
        return Replies.appOk(data, BenefitDetailRoot.class);
    }
}
