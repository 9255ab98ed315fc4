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
        /** The file urls of the policy's slider images (none unless a test adds them). */
        public final List<String> imageUrls = new CopyOnWriteArrayList<>();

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
        /** STANDBY until the receiver accepts it (ACCEPTED) or the sender takes it back (SENT_CANCELED). */
        public volatile String status = "STANDBY";
        public final long sentAt = System.currentTimeMillis();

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

    // ------------------------------------------------------------------ affiliate points

    /** The points a user holds at a partner (what the partner reports): "userId allianceType" to points. */
    public final Map<String, Long> affiliatePoints = new ConcurrentHashMap<>();
    /** The affiliate-point conversions per userId (AffiliatePointHistoryData fields), oldest first. */
    private final Map<String, List<JsonObject>> affiliateHistoryByUserId = new ConcurrentHashMap<>();

    /** The offered policy of a partner (its allianceType), or null. */
    private JsonObject affiliatePolicy(String allianceType) {
        for (JsonObject policy : affiliatePolicies) {
            if (allianceType != null && allianceType.equals(Replies.string(policy, "allianceType"))) return policy;
        }
        return null;
    }

    private static long number(JsonObject object, String name, long otherwise) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsLong() : otherwise;
    }

    /**
     * AffiliatePointInfo.checkAffiliatePoint (?userId, allianceType): AffiliatePointInfoData
     * {availablePoint}, the points the user holds at the partner; a partner not offered is
     * refused (45_0008_005).
     */
    private MockResponse checkAffiliatePoint(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        if (!user.userId.equals(request.query("userId"))) return notTheUser();
        String allianceType = request.query("allianceType");
        if (affiliatePolicy(allianceType) == null) return Replies.gatewayError(400, "45_0008_005", "no partner of this alliance type");
        JsonObject body = new JsonObject();
        body.addProperty("availablePoint", affiliatePoints.getOrDefault(user.userId + " " + allianceType, 0L));
        return Replies.ok(body, com.dorletec.konaprepaysdk.model.data.AffiliatePointInfoData.class);
    }

    /**
     * AffiliatePointInfo.transferAffiliatePointOnce (TransferAffiliatePointOnceRequest {userId,
     * allianceType, pointAmount, par}): converts the partner's points into the card's balance at
     * the policy's valuePerPoint (a recharge in the card's history and an ACCUMULATION in the
     * affiliate history); AffiliatePointSwapResultData {pointAmount, swappedPoint}. Points under
     * the policy's minimum or off its unit are refused (30_1001), more than the user holds too
     * (45_0005_004), a balance over the card's limit after it too (45_0005_006).
     */
    private MockResponse transferAffiliatePointOnce(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        if (!user.userId.equals(Replies.string(body, "userId"))) return notTheUser();
        String allianceType = Replies.string(body, "allianceType");
        JsonObject policy = affiliatePolicy(allianceType);
        StandInState.Card card = state.card(user.userId, Replies.string(body, "par"));
        long points = number(body, "pointAmount", 0);
        if (policy == null || card == null || points < number(policy, "minSwapPoint", 1) || points % number(policy, "swapPointUnit", 1) != 0) {
            return Replies.gatewayError(400, "30_1001", "no partner, card of the user or points of the policy");
        }
        long swapped = points * number(policy, "valuePerPoint", 1);
        String key = user.userId + " " + allianceType;
        synchronized (affiliatePoints) {
            long held = affiliatePoints.getOrDefault(key, 0L);
            if (held < points) return Replies.gatewayError(400, "45_0005_004", "the partner points are short of the amount");
            synchronized (card) {
                if (card.balance + swapped > MoneyRoutes.MAX_BALANCE) {
                    return Replies.gatewayError(400, "45_0005_006", "the card balance would pass its limit");
                }
                affiliatePoints.put(key, held - points);
                MoneyRoutes.record(card, MoneyRoutes.RECHARGE, swapped, Replies.string(policy, "name"));
            }
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("updated", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new java.util.Date()));
        entry.addProperty("tranType", "ACCUMULATION");
        entry.addProperty("amount", points);
        entry.addProperty("allianceName", Replies.string(policy, "name"));
        entry.addProperty("serviceName", MoneyRoutes.PREPAID_SERVICE_NAME);
        affiliateHistoryByUserId.computeIfAbsent(user.userId, id -> new CopyOnWriteArrayList<>()).add(entry);
        JsonObject reply = new JsonObject();
        reply.addProperty("pointAmount", points);
        reply.addProperty("swappedPoint", swapped);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.model.data.AffiliatePointSwapResultData.class);
    }

    /** The terms of each partner's policy (AffiliatePointTcAgreedInfoData fields: name, url, tcContentId, tcDefinitionId), per policyId. */
    public final Map<String, List<JsonObject>> affiliateTerms = new ConcurrentHashMap<>();
    /** "userId tcContentId" of each partner term a user has agreed to. */
    public final java.util.Set<String> affiliateTermsAgreed = ConcurrentHashMap.newKeySet();

    /** The offered policy of that policyId, or null. */
    private JsonObject affiliatePolicyById(String policyId) {
        for (JsonObject policy : affiliatePolicies) {
            if (policyId != null && policyId.equals(Replies.string(policy, "policyId"))) return policy;
        }
        return null;
    }

    /**
     * AffiliatePointInfo.getAffiliatePointTermsAndConditions (GetAffiliatePointTcRequest {userId,
     * aspId, policyId}): AffiliatePointTcInfoData {tcAgreed: every term agreed, termAndConditionInfos
     * with status AGREED where agreed}; a policy not offered is refused (30_1001).
     */
    private MockResponse affiliateTermsOf(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        if (!user.userId.equals(Replies.string(body, "userId"))) return notTheUser();
        String policyId = Replies.string(body, "policyId");
        if (affiliatePolicyById(policyId) == null) return Replies.gatewayError(400, "30_1001", "no policy of this id");
        JsonArray terms = new JsonArray();
        boolean allAgreed = true;
        for (JsonObject term : affiliateTerms.getOrDefault(policyId, List.of())) {
            JsonObject info = term.deepCopy();
            if (affiliateTermsAgreed.contains(user.userId + " " + Replies.string(term, "tcContentId"))) {
                info.addProperty("status", "AGREED");
            } else {
                allAgreed = false;
            }
            terms.add(info);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("tcAgreed", allAgreed);
        reply.add("termAndConditionInfos", terms);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.model.data.AffiliatePointTcInfoData.class);
    }

    /**
     * AffiliatePointInfo.setAffiliatePointTermsAndConditions (SetAffiliatePointTcRequest {userId,
     * agreedTcInfos [{tcContentId, tcDefinitionId, status}]}): records the terms marked AGREED; a
     * term of no policy is refused (30_1001) and nothing is recorded.
     */
    private MockResponse agreeAffiliateTerms(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        if (!user.userId.equals(Replies.string(body, "userId"))) return notTheUser();
        java.util.Set<String> known = new java.util.HashSet<>();
        for (List<JsonObject> terms : affiliateTerms.values()) {
            for (JsonObject term : terms) known.add(Replies.string(term, "tcContentId") + " " + Replies.string(term, "tcDefinitionId"));
        }
        List<String> agreed = new java.util.ArrayList<>();
        if (body.has("agreedTcInfos")) {
            for (com.google.gson.JsonElement element : body.getAsJsonArray("agreedTcInfos")) {
                JsonObject info = element.getAsJsonObject();
                String contentId = Replies.string(info, "tcContentId");
                if (!known.contains(contentId + " " + Replies.string(info, "tcDefinitionId"))) {
                    return Replies.gatewayError(400, "30_1001", "no term of this id");
                }
                if ("AGREED".equals(Replies.string(info, "status"))) agreed.add(user.userId + " " + contentId);
            }
        }
        affiliateTermsAgreed.addAll(agreed);
        return Replies.ok(new JsonObject(), com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse.class);
    }

    /** Records a conversion of a partner's points in a user's affiliate history (tranType ACCUMULATION or USE; updated yyyy-MM-dd'T'HH:mm:ss). */
    public void recordAffiliateHistory(String userId, String updated, String tranType, long amount, String allianceName) {
        JsonObject entry = new JsonObject();
        entry.addProperty("updated", updated);
        entry.addProperty("tranType", tranType);
        entry.addProperty("amount", amount);
        entry.addProperty("allianceName", allianceName);
        entry.addProperty("serviceName", MoneyRoutes.PREPAID_SERVICE_NAME);
        affiliateHistoryByUserId.computeIfAbsent(userId, id -> new CopyOnWriteArrayList<>()).add(entry);
    }

    /** The partners' points waiting for a user to move them into a card (KonaCardSummaryData.affiliatePointAmount), per userId. */
    public final Map<String, Long> waitingAffiliatePoints = new ConcurrentHashMap<>();

    /**
     * AffiliatePointInfo.transferAffiliatePoint (TransferAffiliatePointRequest {userId, amount,
     * par}): moves waiting points into the card one to one (a recharge in the card's history and
     * an ACCUMULATION in the affiliate history); more than waits is refused (45_0005_004), a
     * balance over the card's limit after it too (45_0005_006).
     */
    private MockResponse transferWaitingAffiliatePoints(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        if (!user.userId.equals(Replies.string(body, "userId"))) return notTheUser();
        StandInState.Card card = state.card(user.userId, Replies.string(body, "par"));
        long amount = number(body, "amount", 0);
        if (card == null || amount <= 0) return Replies.gatewayError(400, "30_1001", "no card of the user or amount");
        synchronized (waitingAffiliatePoints) {
            long waiting = waitingAffiliatePoints.getOrDefault(user.userId, 0L);
            if (waiting < amount) return Replies.gatewayError(400, "45_0005_004", "fewer points are waiting than the amount");
            synchronized (card) {
                if (card.balance + amount > MoneyRoutes.MAX_BALANCE) {
                    return Replies.gatewayError(400, "45_0005_006", "the card balance would pass its limit");
                }
                waitingAffiliatePoints.put(user.userId, waiting - amount);
                MoneyRoutes.record(card, MoneyRoutes.RECHARGE, amount, "affiliate points");
            }
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("updated", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new java.util.Date()));
        entry.addProperty("tranType", "ACCUMULATION");
        entry.addProperty("amount", amount);
        entry.addProperty("serviceName", MoneyRoutes.PREPAID_SERVICE_NAME);
        affiliateHistoryByUserId.computeIfAbsent(user.userId, id -> new CopyOnWriteArrayList<>()).add(entry);
        return Replies.ok(new JsonObject(), com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse.class);
    }

    /**
     * AffiliatePointInfo.inquiryAffiliatePointHistory (?validity: the userId, startDate, endDate
     * "yyyy-MM-dd", page, size, orders "updated:DESC|ASC"): the user's conversions of those days,
     * a page of AffiliatePointHistoryResponse {content, number, numberOfElements, totalElements,
     * totalPages}.
     */
    private MockResponse affiliatePointHistory(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        if (!user.userId.equals(request.query("validity"))) return notTheUser();
        String start = request.query("startDate");
        String end = request.query("endDate");
        List<JsonObject> matched = new java.util.ArrayList<>();
        for (JsonObject entry : affiliateHistoryByUserId.getOrDefault(user.userId, new CopyOnWriteArrayList<>())) {
            String day = Replies.string(entry, "updated").substring(0, 10);
            if (start == null || end == null || (day.compareTo(start) >= 0 && day.compareTo(end) <= 0)) matched.add(entry);
        }
        if (!"updated:ASC".equals(request.query("orders"))) java.util.Collections.reverse(matched);
        int size = request.query("size") == null ? 20 : Integer.parseInt(request.query("size"));
        int page = request.query("page") == null ? 0 : Integer.parseInt(request.query("page"));
        JsonArray content = new JsonArray();
        for (int i = page * size; i < Math.min(matched.size(), (page + 1) * size); i++) content.add(matched.get(i));
        JsonObject reply = new JsonObject();
        reply.add("content", content);
        reply.addProperty("number", page);
        reply.addProperty("numberOfElements", content.size());
        reply.addProperty("totalElements", matched.size());
        reply.addProperty("totalPages", (matched.size() + size - 1) / size);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.communicator.asp.response.AffiliatePointHistoryResponse.class);
    }

    // ------------------------------------------------------------------ card products (purchasing-agent benefits)

    /** The discounts per card product (its service id): {merchant name, discount name, merchant group code}. */
    private final Map<String, List<String[]>> productDiscountsById = new ConcurrentHashMap<>();

    /** A discount the card product offers at a merchant group (what the benefit screen of the card lists). */
    public void addProductDiscount(String productId, String merchantName, String discountName, String groupCode) {
        productDiscountsById.computeIfAbsent(productId, key -> new CopyOnWriteArrayList<>())
                .add(new String[] {merchantName, discountName, groupCode});
    }

    /**
     * KonaNetworkUtil.getProductDetail (?productId, loginId): ProductDetailDataRoot {data
     * {product {productNo, status "30" (on sale), productDiscounts [{discountNo, productDiscountPolicy
     * {displayMerchantName, displayDiscountName, periodRestrictionYn, productDiscountMerchantList}}]},
     * resourceUrl}} of a card product with discounts; an unknown product answers resultCode 1.
     */
    private MockResponse productDetail(StandInRequest request) {
        String productId = request.query("productId");
        List<String[]> discounts = productId == null ? null : productDiscountsById.get(productId);
        if (discounts == null) return appError(1, "no such product");
        JsonArray list = new JsonArray();
        int no = 0;
        for (String[] discount : discounts) {
            JsonObject merchant = new JsonObject();
            merchant.addProperty("type", "GROUP");
            merchant.addProperty("merchantValue", discount[2]);
            JsonArray merchants = new JsonArray();
            merchants.add(merchant);
            JsonObject policy = new JsonObject();
            policy.addProperty("displayMerchantName", discount[0]);
            policy.addProperty("displayDiscountName", discount[1]);
            policy.addProperty("periodRestrictionYn", "N");
            policy.addProperty("paymentType", "OFFLINE");
            policy.add("productDiscountMerchantList", merchants);
            JsonObject item = new JsonObject();
            item.addProperty("discountNo", productId + "-" + (++no));
            item.addProperty("discountType", "PAYMENT");
            item.add("productDiscountPolicy", policy);
            list.add(item);
        }
        JsonObject product = new JsonObject();
        product.addProperty("productNo", productId);
        product.addProperty("status", "30");
        product.add("productDiscounts", list);
        JsonObject data = new JsonObject();
        data.add("product", product);
        data.addProperty("resourceUrl", "");
        return Replies.appOk(data, com.dorletec.konamoney.data.jackson.ProductDetailDataRoot.class);
    }

    /** The pay routes of a server. */
    public static PayRoutes of(StandInServer server) {
        return BY_STATE.get(server.state());
    }

    /** Back to no pay data, as StandInServer.shared() resets its state (the ids keep counting). */
    public void reset() {
        for (Map<?, ?> map : List.<Map<?, ?>>of(couponsByUserId, onlinePurchases, stampCardsByUserId, products,
                promotions, benefits, brandNames, merchantsByBrandId, merchantsByProductId, affiliatePoints,
                affiliateHistoryByUserId, affiliateTerms, waitingAffiliatePoints, productDiscountsById, recommendCodes,
                shopCouponsByMerchantId, shopPurchasesByUserId, commerceTokens, pointPolicies, redeemReservations,
                userCash, userCashExpiring, userCashLogsByUserId, couponHolds, benefitPayments, couponDiscounts,
                cardCashNotes, govPointsByPar, regularDiscountPolicies, regularMerchantsByPar,
                merchantsByLastByPar, merchantsByVisitByPar)) {
            map.clear();
        }
        for (java.util.Collection<?> list : List.<java.util.Collection<?>>of(gifts, promotionsUsed, affiliatePolicies,
                affiliateTermsAgreed, donations, shopBanners, specialPayableMerchants, foodMallMembers)) {
            list.clear();
        }
    }

    public void addTo(ApiGatewayBackend gateway, AppServerBackend appServer) {
        this.gateway = gateway;
        gateway.add("POST /api/sdk/kona-card-summary", this::cardSummary);
        gateway.add("POST /api/sdk/get-user-coupon-list", this::userCouponList);
        gateway.add("POST /api/sdk/use-exchange-coupon", this::useExchangeCoupon);
        appServer.add("GET /api/app/coupon-shop/detail", this::couponProductDetail);
        gateway.add("POST /api/sdk/gift-coupon-transfer", this::giftCoupon);
        gateway.add("POST /api/sdk/gifts-card-outbox-list", request -> giftBox(request, true));
        gateway.add("POST /api/sdk/gifts-card-inbox-list", request -> giftBox(request, false));
        gateway.add("POST /api/sdk/gift-coupon-accept", this::acceptGift);
        gateway.add("POST /api/sdk/gift-coupon-cancel", this::cancelGift);
        gateway.add("POST /api/sdk/get-own-recommend-code", this::ownRecommendCode);
        gateway.add("GET /api/sdk/get-merchant-purchasable-coupons", this::shopCouponsOfMerchant);
        gateway.add("GET /api/sdk/get-available-coupon-list-for-coupon-shop", this::couponShopList);
        appServer.add("GET /api/app/product/dashboards", this::productDashboards);
        gateway.add("POST /api/sdk/get-purchased-coupon-map", this::purchasedShopCoupons);
        gateway.add("POST /api/sdk/purchase-cancel-coupon-by-shop", this::cancelShopPurchase);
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
        gateway.add("POST /api/sdk/reserve-coupon", this::reserveCoupon);
        gateway.add("POST /api/sdk/cancel-redeem-point", this::cancelRedeem);
        gateway.add("GET /api/kps/agreement/v2/period/remain/user/", this::redeemReservation);
        gateway.add("POST /api/kps/agreement/v2/refresh", this::reserveRedeem);
        gateway.add("GET /api/sdk/get-available-point", this::availableUserCash);
        gateway.add("GET /api/sdk/get-settings-of-point-usage", this::userCashSettings);
        gateway.add("GET /api/sdk/get-user-point-policy/", this::userCashPolicy);
        gateway.add("POST /api/kps/point/policy/card/serviceId/policyIds", this::cardPointPolicies);
        gateway.add("GET /api/sdk/get-remain-reservation-time", this::couponReservation);
        gateway.add("POST /api/pcsi/user/benefit", this::userBenefit);
        gateway.add("POST /api/pointLogs", this::benefitPointLogs);
        gateway.add("POST /api/pcsi/txDiscountLogs", this::discountLogs);
        gateway.add("GET /api/policies/platform", this::platformPolicy);
        gateway.add("POST /api/sdk/request-emv-qr-purchase", this::emvQrPurchase);
        gateway.add("POST /api/vvan/mobile/purchase", this::remotePurchase);
        gateway.add("POST /api/sdk/get-merchant-available-coupons", this::merchantCoupons);
        gateway.add("POST /api/sdk/get-coupon-estimated-use", this::couponEstimatedUse);
        gateway.add("POST /api/merchant/availableCards", this::merchantAvailableCards);
        appServer.add("GET /api/app/brand/detail", this::brandDetail);
        appServer.add("GET /api/app/benefit/detail", this::benefitDetail);
        appServer.add("GET /api/app/brand/merchants", request -> merchantPage(request, merchantsByBrandId, "brandId"));
        appServer.add("GET /api/app/product/merchants", request -> merchantPage(request, merchantsByProductId, "productId"));
        gateway.add("GET /api/sdk/check-affiliate-point", this::checkAffiliatePoint);
        gateway.add("POST /api/sdk/transfer-affiliate-point-once", this::transferAffiliatePointOnce);
        gateway.add("GET /api/sdk/inquiry-affiliate-point-history", this::affiliatePointHistory);
        appServer.add("GET /api/app/product/detail", this::productDetail);
        gateway.add("POST /api/sdk/transfer-affiliate-point", this::transferWaitingAffiliatePoints);
        gateway.add("POST /api/sdk/get-affiliate-point-terms-and-conditions", this::affiliateTermsOf);
        gateway.add("POST /api/sdk/set-affiliate-point-terms-and-conditions", this::agreeAffiliateTerms);
        gateway.add("POST /api/v1/special/payableMct", this::specialPayableMerchants);
        gateway.add("POST /api/sdk/get-merchant-info-by-user", this::merchantInfoByUser);
        appServer.add("GET /api/app/card/cash-note", this::cardCashNote);
        gateway.add("POST /api/pcsi/user/point/gov/summary", this::pointGovSummary);
        gateway.add("GET /api/sdk/inquiry-point-summary", this::userCashSummary);
        gateway.add("POST /api/sdk/purchase-coupon-by-shop", this::purchaseShopCoupon);
        gateway.add("GET /api/sdk/get-available-custom-discount-of-product/", this::regularDiscountPolicies);
        gateway.add("GET /api/sdk/get-current-personalized-discount-of-card", this::regularMerchants);
        gateway.add("POST /api/sdk/get-merchant-listby-last", request -> merchantList(request, merchantsByLastByPar,
                com.dorletec.konaprepaysdk.communicator.asp.response.GetMerchantListByLastResponse.class));
        gateway.add("POST /api/sdk/get-merchant-listby-visit", request -> merchantList(request, merchantsByVisitByPar,
                com.dorletec.konaprepaysdk.communicator.asp.response.GetMerchantListByVisitResponse.class));
        gateway.add("GET /api/sdk/get-product-discount-information-of-specific-merchant/", this::merchantDiscountPolicies);
        gateway.add("POST /api/sdk/set-personalized-discount-to-merchant", this::setRegularMerchant);
        gateway.add("POST /api/sdk/delete-personalized-discount-to-merchant", this::deleteRegularMerchant);
    }

    private ApiGatewayBackend gateway;

    // ------------------------------------------------------------------ one-time donations

    /** The one-time donations made: "campaignId par amount" (the amount taken from the card's balance). */
    public final List<String> donations = new CopyOnWriteArrayList<>();

    /**
     * A campaign takes one-time donations (the route names the campaign):
     * DonationV2Info.requestDonationV2 (secure filter, DonationV2Request {userId, par, serviceId,
     * txData, donationMeansType, totalAmount, donations [{amount, policyType}]}): the CARD_BALANCE
     * part leaves the card (a payment in its history); a balance short of it is refused (45_0005_004).
     */
    public void takeDonations(String campaignId) {
        gateway.add("POST /api/dms/donations/v2/" + campaignId + "/users/", request -> donate(campaignId, request));
    }

    private MockResponse donate(String campaignId, StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        if (!user.userId.equals(Replies.string(body, "userId"))) return notTheUser();
        StandInState.Card card = state.card(user.userId, Replies.string(body, "par"));
        if (card == null) return Replies.gatewayError(400, "30_1001", "no card of the user");
        long fromBalance = 0;
        if (body.has("donations") && body.get("donations").isJsonArray()) {
            for (com.google.gson.JsonElement part : body.getAsJsonArray("donations")) {
                if ("CARD_BALANCE".equals(Replies.string(part.getAsJsonObject(), "policyType"))) fromBalance += number(part.getAsJsonObject(), "amount", 0);
            }
        }
        synchronized (card) {
            if (card.balance < fromBalance) return Replies.gatewayError(400, "45_0005_004", "the balance is short of the donation");
            MoneyRoutes.record(card, MoneyRoutes.PAYMENT, fromBalance, "donation " + campaignId);
        }
        donations.add(campaignId + " " + card.par + " " + fromBalance);
        return Replies.ok(new JsonObject(), Object.class);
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

    /**
     * CardServiceInfo.getCardSummary (KonaCardSummaryRequest {userId, mpaId}): points and gift
     * coupons: userCustom.totalPoint and userPoint are the user's cash, giftCouponCount the gifts
     * sent to the user's mobile number still waiting for the user (STANDBY).
     */
    private MockResponse cardSummary(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        if (!user.userId.equals(request.string("userId"))) return notTheUser();
        int waitingGifts = 0;
        for (Gift gift : gifts) {
            if ("STANDBY".equals(gift.status) && gift.receiverPhone.equals(user.mobile)) waitingGifts++;
        }
        JsonObject custom = new JsonObject();
        custom.addProperty("userId", user.userId);
        custom.addProperty("totalPoint", userCash.getOrDefault(user.userId, 0L));
        JsonObject body = new JsonObject();
        body.add("userCustom", custom);
        body.addProperty("giftCouponCount", waitingGifts);
        body.addProperty("userPoint", userCash.getOrDefault(user.userId, 0L));
        body.addProperty("affiliatePointAmount", waitingAffiliatePoints.getOrDefault(user.userId, 0L));
        return Replies.ok(body, KonaCardSummaryData.class);
    }

    // ------------------------------------------------------------------ coupons

    /** Gives a user a coupon (what a promotion or a purchase issues); returns it. */
    public Coupon giveCoupon(String userId, String serviceName, String brandName, boolean showAndSave,
                             String requestType) {
        return giveCoupon(userId, serviceName, brandName, showAndSave, "EXTERNAL_FREE", requestType);
    }

    /** Gives a user a coupon of a product type (CouponProductType: INTERNAL_FREE, ...; an internal one is held to be used); returns it. */
    public Coupon giveCoupon(String userId, String serviceName, String brandName, String productType, String requestType) {
        return giveCoupon(userId, serviceName, brandName, false, productType, requestType);
    }

    private Coupon giveCoupon(String userId, String serviceName, String brandName, boolean showAndSave,
                              String productType, String requestType) {
        long id = nextId.incrementAndGet();
        Coupon coupon = new Coupon("CPN" + id, "98" + id + "0001", "SVC" + id, serviceName, brandName,
                "COUPON", productType, showAndSave, requestType);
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
    static JsonObject couponItem(Coupon coupon) {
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
            if (states.contains(product[4])) matching.add(shopCouponItem(product));
        }
        return shopCouponPage(matching, request);
    }

    /** One shop coupon as AvailableCouponData. */
    private static JsonObject shopCouponItem(String[] product) {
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
            return item;
    }

    /** The requested page (?page, pageSize) of the matching shop coupons as GetAvailableCouponListResponse. */
    private static MockResponse shopCouponPage(JsonArray matching, StandInRequest request) {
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

    /**
     * CouponServiceInfo.getAvailableCouponList (?userId, showInShop Y, tag (the shop's search
     * word, absent when none), status, page, pageSize, ...): the shop's coupons of every merchant
     * in the listed states, those whose name or brand holds the tag when one is sent.
     */
    private MockResponse couponShopList(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        if (!user.userId.equals(request.query("userId"))) return notTheUser();
        String tag = request.query("tag");
        java.util.List<String> states = java.util.Arrays.asList(String.valueOf(request.query("status")).split(","));
        JsonArray matching = new JsonArray();
        for (List<String[]> shop : shopCouponsByMerchantId.values()) {
            for (String[] product : shop) {
                boolean found = tag == null || product[1].contains(tag) || product[2].contains(tag);
                if (states.contains(product[4]) && found) matching.add(shopCouponItem(product));
            }
        }
        return shopCouponPage(matching, request);
    }

    /** The coupon shop's banners (their titles), shown above its list. */
    public final List<String> shopBanners = new CopyOnWriteArrayList<>();

    /**
     * KonaNetworkUtil.getProductDashboards: ProductDashboardRoot {data {resourceUrl, viewCard
     * {contents [Content {id, title, image {url, width, height}}]}}} of the shop's banners.
     */
    private MockResponse productDashboards(StandInRequest request) {
        JsonArray contents = new JsonArray();
        for (String title : shopBanners) {
            JsonObject image = new JsonObject();
            image.addProperty("url", "/banner/" + contents.size() + ".png");
            image.addProperty("width", 720);
            image.addProperty("height", 360);
            JsonObject content = new JsonObject();
            content.addProperty("id", contents.size() + 1);
            content.addProperty("title", title);
            content.add("image", image);
            contents.add(content);
        }
        JsonObject viewCard = new JsonObject();
        viewCard.add("contents", contents);
        JsonObject data = new JsonObject();
        data.addProperty("resourceUrl", "http://localhost/res");
        data.add("viewCard", viewCard);
        return Replies.appOk(data, com.dorletec.konamoney.data.jackson.ProductDashboardRoot.class);
    }

    /** A coupon bought in the coupon shop: {purchaseId, productId, productName, brandName, faceAmount, count, orderStatus, creationTime}. */
    private final Map<String, List<String[]>> shopPurchasesByUserId = new ConcurrentHashMap<>();

    /** Records a user's purchase of count coupons of a shop product (ACTIVE, or CANCELED once cancelled); returns its purchaseId. */
    public String recordShopPurchase(String userId, String productId, int count, String orderStatus) {
        String[] product = null;
        for (List<String[]> shop : shopCouponsByMerchantId.values()) {
            for (String[] each : shop) if (each[0].equals(productId)) product = each;
        }
        String purchaseId = "PUR" + nextId.incrementAndGet();
        shopPurchasesByUserId.computeIfAbsent(userId, key -> new CopyOnWriteArrayList<>()).add(0, new String[] {purchaseId,
                productId, product[1], product[2], product[3], String.valueOf(count), orderStatus,
                String.valueOf(System.currentTimeMillis())});
        return purchaseId;
    }

    /**
     * CouponServiceInfo.getPurchasedCouponListForCouponShop (GetPurchasedCouponListRequest
     * {userId, transStartDt, transEndDt, page, pageSize, ...}): GetPurchasedCouponMapResponse
     * {purchasedCouponLogs [CouponShopItemData], paging, purchaseCount, purchaseCancelCount} of
     * the user's coupon shop purchases, newest first.
     */
    private MockResponse purchasedShopCoupons(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        if (!user.userId.equals(body.get("userId").getAsString())) return notTheUser();
        List<String[]> purchases = shopPurchasesByUserId.getOrDefault(user.userId, new CopyOnWriteArrayList<>());
        int page = body.get("page").getAsInt();
        int size = Math.max(1, body.get("pageSize").getAsInt());
        int bought = 0;
        int cancelled = 0;
        JsonArray logs = new JsonArray();
        for (int i = 0; i < purchases.size(); i++) {
            String[] purchase = purchases.get(i);
            if ("CANCELED".equals(purchase[6])) cancelled++; else bought++;
            if (i < page * size || i >= (page + 1) * size) continue;
            JsonObject log = new JsonObject();
            log.addProperty("purchaseId", purchase[0]);
            log.addProperty("serviceId", purchase[1]);
            log.addProperty("serviceName", purchase[2]);
            log.addProperty("serviceGroupName", purchase[3]);
            log.addProperty("facePrice", Long.parseLong(purchase[4]));
            log.addProperty("count", Integer.parseInt(purchase[5]));
            log.addProperty("trAmt", Long.parseLong(purchase[4]) * Integer.parseInt(purchase[5]));
            log.addProperty("orderStatus", purchase[6]);
            log.addProperty("cancelable", "ACTIVE".equals(purchase[6]));
            log.addProperty("creationTime", Long.parseLong(purchase[7]));
            log.addProperty("cancelableDueDate", Long.parseLong(purchase[7]) + 7L * 24 * 60 * 60 * 1000);
            logs.add(log);
        }
        JsonObject reply = new JsonObject();
        reply.add("purchasedCouponLogs", logs);
        reply.addProperty("number", page);
        reply.addProperty("numberOfElements", logs.size());
        reply.addProperty("totalElements", purchases.size());
        reply.addProperty("totalPages", (purchases.size() + size - 1) / size);
        reply.addProperty("purchaseCount", bought);
        reply.addProperty("purchaseCancelCount", cancelled);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.communicator.asp.response.GetPurchasedCouponMapResponse.class);
    }

    /**
     * CouponServiceInfo.purchaseCouponByShop2 (PurchaseCouponByShopRequest {userId, couponId: the
     * product id, requestCount, facePrice, sourcePar, txData}): the card pays count coupons of the
     * shop's ACTIVE product (a payment in its history) and the purchase is recorded; an unknown or
     * unsold product is refused (58_0200_025), a balance short of the price too (45_0005_004).
     */
    private MockResponse purchaseShopCoupon(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        if (!user.userId.equals(Replies.string(body, "userId"))) return notTheUser();
        String productId = Replies.string(body, "couponId");
        String[] product = null;
        for (List<String[]> shop : shopCouponsByMerchantId.values()) {
            for (String[] each : shop) if (each[0].equals(productId) && "ACTIVE".equals(each[4])) product = each;
        }
        if (product == null) return Replies.gatewayError(400, "58_0200_025", "no coupon on sale " + productId);
        StandInState.Card card = state.card(user.userId, Replies.string(body, "sourcePar"));
        int count = (int) number(body, "requestCount", 0);
        if (card == null || count <= 0) return Replies.gatewayError(400, "30_1001", "no card of the user or count");
        long price = Long.parseLong(product[3]) * count;
        synchronized (card) {
            if (card.balance < price) return Replies.gatewayError(400, "45_0005_004", "the balance is short of the price");
            MoneyRoutes.record(card, MoneyRoutes.PAYMENT, price, product[1]);
        }
        recordShopPurchase(user.userId, productId, count, "ACTIVE");
        return Replies.ok(new JsonObject(), com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse.class);
    }

    /** The purchases (product names) a user made in the coupon shop, newest first. */
    public List<String> shopPurchases(String userId) {
        List<String> names = new java.util.ArrayList<>();
        for (String[] purchase : shopPurchasesByUserId.getOrDefault(userId, new CopyOnWriteArrayList<>())) {
            names.add(purchase[2] + " x" + purchase[5]);
        }
        return names;
    }

    /** The order status (ACTIVE, CANCELED) of a user's coupon shop purchase, or null. */
    public String shopPurchaseStatus(String userId, String purchaseId) {
        for (String[] purchase : shopPurchasesByUserId.getOrDefault(userId, new CopyOnWriteArrayList<>())) {
            if (purchase[0].equals(purchaseId)) return purchase[6];
        }
        return null;
    }

    /**
     * CouponServiceInfo.cancelPurchasedCoupon (PurchaseCancelCouponByShopRequest {userId, aspId,
     * shopPurchaseId}): cancels the user's ACTIVE purchase; another's or a cancelled one is refused.
     */
    private MockResponse cancelShopPurchase(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        if (!user.userId.equals(body.get("userId").getAsString())) return notTheUser();
        String purchaseId = body.has("shopPurchaseId") ? body.get("shopPurchaseId").getAsString() : "";
        for (String[] purchase : shopPurchasesByUserId.getOrDefault(user.userId, new CopyOnWriteArrayList<>())) {
            if (purchase[0].equals(purchaseId) && "ACTIVE".equals(purchase[6])) {
                purchase[6] = "CANCELED";
                return Replies.ok(new JsonObject(), com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse.class);
            }
        }
        return Replies.gatewayError(400, "30_1001", "no cancellable purchase " + purchaseId);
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

    /** A coupon of the sender's box sent as a gift to a phone number (it leaves the box); returns the gift. */
    public Gift sendGift(String senderId, Coupon coupon, String receiverName, String receiverPhone) {
        coupons(senderId).remove(coupon);
        Gift gift = new Gift("GFT" + nextId.incrementAndGet(), senderId, receiverName, receiverPhone, coupon);
        gifts.add(gift);
        return gift;
    }

    /**
     * GiftCardInfo.getOutboxList / getInboxList (GiftsCardOutboxListRequest {senderId, status,
     * pageNumber, pageSize, ...} / GiftsCardInboxListRequest {receiverId, ...}): GiftsCardboxListResponse
     * {giftData, number, size, totalElements, ...} of the gifts the user sent, or the gifts sent
     * to the user's mobile number, newest first; status IN_PROGRESS lists those waiting for the
     * receiver (the sender sees them TRANSMITTING, the receiver STANDBY), COMPLETE the accepted
     * and taken back ones; pageSize 0: all.
     */
    private MockResponse giftBox(StandInRequest request, boolean sent) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        if (!user.userId.equals(Replies.string(body, sent ? "senderId" : "receiverId"))) return notTheUser();
        String inquiry = Replies.string(body, "status");
        JsonArray matching = new JsonArray();
        for (int i = gifts.size() - 1; i >= 0; i--) {
            Gift gift = gifts.get(i);
            boolean mine = sent ? gift.senderId.equals(user.userId) : gift.receiverPhone.equals(user.mobile);
            boolean waiting = "STANDBY".equals(gift.status);
            if (!mine || (inquiry != null && waiting != "IN_PROGRESS".equals(inquiry))) continue;
            StandInState.User sender = state.userById(gift.senderId);
            JsonObject item = new JsonObject();
            item.addProperty("giftId", gift.giftId);
            item.addProperty("status", sent && waiting ? "TRANSMITTING" : gift.status);
            item.addProperty("giftCardType", "OPTION");
            item.addProperty("serviceId", gift.coupon.serviceId);
            item.addProperty("serviceName", gift.coupon.serviceName);
            item.addProperty("serviceGroupName", gift.coupon.brandName);
            item.addProperty("expiryDate", gift.coupon.validEndDate);
            item.addProperty("settlementTime", gift.sentAt);
            item.addProperty("receiverName", gift.receiverName);
            if (sender != null && sender.realName != null) item.addProperty("senderRealName", sender.realName);
            matching.add(item);
        }
        int size = body.has("pageSize") ? body.get("pageSize").getAsInt() : 0;
        int page = body.has("pageNumber") ? body.get("pageNumber").getAsInt() : 0;
        JsonArray items = new JsonArray();
        for (int i = size <= 0 ? 0 : page * size; i < matching.size() && (size <= 0 || i < (page + 1) * size); i++) {
            items.add(matching.get(i));
        }
        JsonObject reply = new JsonObject();
        reply.add("giftData", items);
        reply.addProperty("number", page);
        reply.addProperty("size", size);
        reply.addProperty("totalElements", matching.size());
        reply.addProperty("totalPages", size <= 0 ? 1 : (matching.size() + size - 1) / size);
        reply.addProperty("numberOfElements", items.size());
        return Replies.ok(reply, com.dorletec.konaprepaysdk.communicator.asp.response.GiftsCardboxListResponse.class);
    }

    /** The gift of that id waiting for its receiver, or null. */
    private Gift waitingGift(String giftId) {
        for (Gift gift : gifts) if (gift.giftId.equals(giftId) && "STANDBY".equals(gift.status)) return gift;
        return null;
    }

    /**
     * GiftCouponInfo.acceptGift (GiftCouponAcceptRequest {giftId, receiverId}): a gift sent to the
     * user's mobile number goes into the user's coupon box (ACCEPTED); a gift not waiting for the
     * user is refused (58_0300_002).
     */
    private MockResponse acceptGift(StandInRequest request) {
        return settleGift(request, "receiverId", "ACCEPTED");
    }

    /**
     * GiftCouponInfo.cancelGift (GiftCouponCancelRequest {giftId, senderId}): a gift the user sent
     * that is still waiting comes back to the user's coupon box (SENT_CANCELED); else refused
     * (58_0300_002).
     */
    private MockResponse cancelGift(StandInRequest request) {
        return settleGift(request, "senderId", "SENT_CANCELED");
    }

    /**
     * A waiting gift of the signed-in user (its receiver by mobile number, or its sender) settled:
     * its coupon goes into the user's box and the gift takes the new status; else 58_0300_002.
     */
    private MockResponse settleGift(StandInRequest request, String userField, String status) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        if (!user.userId.equals(Replies.string(body, userField))) return notTheUser();
        Gift gift = waitingGift(String.valueOf(Replies.string(body, "giftId")));
        boolean users = gift != null && ("receiverId".equals(userField)
                ? gift.receiverPhone.equals(user.mobile) : gift.senderId.equals(user.userId));
        if (!users) return Replies.gatewayError(400, "58_0300_002", "no such gift waiting for the user");
        synchronized (gift) {
            if (!"STANDBY".equals(gift.status)) return Replies.gatewayError(400, "58_0300_002", "the gift is no longer waiting");
            gift.status = status;
            couponsByUserId.computeIfAbsent(user.userId, key -> new CopyOnWriteArrayList<>()).add(gift.coupon);
        }
        return Replies.ok(new JsonObject(), com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse.class);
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
                sendGift(user.userId, coupon, receiverName, receiverPhone);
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
    static MockResponse appError(int resultCode, String message) {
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
     * {displayName, name, guide, rewardNm, imageFile} of the policy behind the stamp cards.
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
                    if (!card.imageUrls.isEmpty()) {
                        JsonArray images = new JsonArray();
                        for (String url : card.imageUrls) {
                            JsonObject image = new JsonObject();
                            image.addProperty("fileUrl", url);
                            images.add(image);
                        }
                        policy.add("imageFile", images);
                    }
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
     * approvalCode, nrNumber (the transaction's id), trAmount, paidAmount, balance, trDateTime, merchantId}; a short balance is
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
                reply.addProperty("nrNumber", (String) log.get("transactionId"));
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
     * CouponServiceInfo.cancelReservedCoupon (UserIdRequest {userId}): a payment without a coupon
     * releases the coupon an earlier try held for it (reserve-coupon); none held: nothing to release.
     */
    private MockResponse releaseHolds(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        if (!user.userId.equals(request.string("userId"))) return notTheUser();
        couponHolds.remove(user.userId);
        return Replies.ok(new JsonObject(), com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse.class);
    }

    /** A user's points held (reserved) on one card for its next payment, until the time runs out. */
    public static class RedeemReservation {
        public final String par;
        /** Each point held: {policyId, policyName, policyType, pointAmount}. */
        public final List<Object[]> points = new CopyOnWriteArrayList<>();
        public final long until;

        RedeemReservation(String par, long until) {
            this.par = par;
            this.until = until;
        }
    }

    /** How long points stay held for a payment. */
    static final long REDEEM_HOLD_MILLIS = 10 * 60_000L;
    /** The point policies by policy id: {policyName, policyType (USER, CARD_BALANCE, ...)}. */
    private final Map<String, String[]> pointPolicies = new ConcurrentHashMap<>();
    /** The points each user holds for a payment, per userId. */
    private final Map<String, RedeemReservation> redeemReservations = new ConcurrentHashMap<>();

    /** A point policy (its name and type) whose points a user may hold for a payment. */
    public void addPointPolicy(String policyId, String policyName, String policyType) {
        pointPolicies.put(policyId, new String[] {policyName, policyType});
    }

    /** Holds the user's points on a card for its next payment: each {policyId, amount} of a known policy. */
    public RedeemReservation holdPoints(String userId, String par, Object[]... policyAmounts) {
        RedeemReservation held = new RedeemReservation(par, System.currentTimeMillis() + REDEEM_HOLD_MILLIS);
        for (Object[] policyAmount : policyAmounts) {
            String[] policy = pointPolicies.get((String) policyAmount[0]);
            held.points.add(new Object[] {policyAmount[0], policy[0], policy[1], ((Number) policyAmount[1]).longValue()});
        }
        redeemReservations.put(userId, held);
        return held;
    }

    /** The points the user holds for a payment now, or null. */
    public RedeemReservation redeemReservation(String userId) {
        RedeemReservation held = redeemReservations.get(userId);
        return held == null || held.until <= System.currentTimeMillis() ? null : held;
    }

    /** RemainTimeV2Data {remainTime, reservationPar, agreementList, failedList} of what the user holds. */
    private MockResponse remainTime(String userId, JsonArray failed) {
        RedeemReservation held = redeemReservation(userId);
        JsonArray agreements = new JsonArray();
        JsonObject reply = new JsonObject();
        if (held != null) {
            for (Object[] point : held.points) {
                JsonObject agreement = new JsonObject();
                agreement.addProperty("policyId", (String) point[0]);
                agreement.addProperty("policyName", (String) point[1]);
                agreement.addProperty("policyType", (String) point[2]);
                agreement.addProperty("pointAmount", (Long) point[3]);
                agreements.add(agreement);
            }
            reply.addProperty("reservationPar", held.par);
            reply.addProperty("remainTime", held.until - System.currentTimeMillis());
        } else {
            reply.addProperty("remainTime", 0);
        }
        reply.add("agreementList", agreements);
        reply.add("failedList", failed);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.model.data.RemainTimeV2Data.class);
    }

    /**
     * PointPresenter.getRedeemPointV2 (GET /api/kps/agreement/v2/period/remain/user/{userId}
     * ?par): the points the user holds for a payment (the card's par they are held on, the
     * time left); none held: an empty agreement list.
     */
    private MockResponse redeemReservation(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        if (!request.path.endsWith("/" + user.userId)) return notTheUser();
        return remainTime(user.userId, new JsonArray());
    }

    /**
     * PointPresenter.setRedeemPointV2 (SetRedeemPointV2Request {userId, par, agreementList
     * [{policyId, pointAmount}]}): holds the points on the card for its next payment, replacing
     * what was held; a point of an unknown policy is not held but listed as failed (56_2005_001).
     */
    private MockResponse reserveRedeem(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        if (!user.userId.equals(Replies.string(body, "userId"))) return notTheUser();
        String par = Replies.string(body, "par");
        if (par == null || state.card(user.userId, par) == null) {
            return Replies.gatewayError(400, "30_1001", "par names no card of the user");
        }
        java.util.List<Object[]> amounts = new java.util.ArrayList<>();
        JsonArray failed = new JsonArray();
        for (com.google.gson.JsonElement element : body.getAsJsonArray("agreementList")) {
            JsonObject point = element.getAsJsonObject();
            String policyId = Replies.string(point, "policyId");
            if (pointPolicies.containsKey(policyId)) {
                amounts.add(new Object[] {policyId, point.get("pointAmount").getAsLong()});
            } else {
                JsonObject fail = new JsonObject();
                fail.addProperty("policyId", policyId);
                fail.addProperty("errorCode", "56_2005_001");
                failed.add(fail);
            }
        }
        if (!amounts.isEmpty()) holdPoints(user.userId, par, amounts.toArray(new Object[0][]));
        return remainTime(user.userId, failed);
    }

    /** The user cash (the app's own points, of the USER-type policy) each user has, per userId. */
    private final Map<String, Long> userCash = new ConcurrentHashMap<>();
    /** The user cash of each userId that expires next: {points, expiry time in millis}. */
    public final Map<String, long[]> userCashExpiring = new ConcurrentHashMap<>();
    /** The user cash movements per userId, oldest first (PointTxLogData fields). */
    private final Map<String, List<JsonObject>> userCashLogsByUserId = new ConcurrentHashMap<>();

    /** Records a movement of a user's cash (pointTranType ACCUMULATION, REDEEM, ...) at a merchant at a time. */
    public void recordUserCash(String userId, long approvalDate, String pointTranType, String merchantName, long points) {
        JsonObject log = new JsonObject();
        log.addProperty("approvalDate", approvalDate);
        log.addProperty("pointTranType", pointTranType);
        log.addProperty("policyType", "USER");
        log.addProperty("merchantName", merchantName);
        log.addProperty("pointAmount", points);
        log.addProperty("inOutType", "REDEEM".equals(pointTranType) ? "O" : "I");
        userCashLogsByUserId.computeIfAbsent(userId, id -> new CopyOnWriteArrayList<>()).add(log);
    }

    /**
     * PointPresenter.konaPointSummary (?userId, target, pointType): PointSummaryInfoData
     * {accumulatedPoint {myPoint}, expirePoint {nextExpirePoint, nextExpirePointDate}, usePoint,
     * takeBackPoint} of the user's cash; only the USER type (target: the user) is answered here.
     */
    private MockResponse userCashSummary(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        if (!user.userId.equals(request.query("userId"))) return notTheUser();
        if (!"USER".equals(request.query("pointType"))) return Replies.gatewayError(400, "30_1000", "pointType USER only");
        JsonObject accumulated = new JsonObject();
        accumulated.addProperty("myPoint", userCash.getOrDefault(user.userId, 0L));
        long[] expiring = userCashExpiring.getOrDefault(user.userId, new long[] {0, 0});
        JsonObject expire = new JsonObject();
        expire.addProperty("nextExpirePoint", expiring[0]);
        expire.addProperty("nextExpirePointDate", expiring[1]);
        JsonObject reply = new JsonObject();
        reply.add("accumulatedPoint", accumulated);
        reply.add("expirePoint", expire);
        reply.add("usePoint", new JsonObject());
        reply.add("takeBackPoint", new JsonObject());
        return Replies.ok(reply, com.dorletec.konaprepaysdk.model.data.PointSummaryInfoData.class);
    }

    /** The user cash logs of PointTxLogInquiryRequest {pointType USER, transStartDt, transEndDt yyyyMMdd}, newest first. */
    private MockResponse userCashLogs(StandInState.User user, JsonObject body) {
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.KOREA);
        String from = Replies.string(body, "transStartDt");
        String to = Replies.string(body, "transEndDt");
        JsonArray logs = new JsonArray();
        for (JsonObject log : userCashLogsByUserId.getOrDefault(user.userId, new CopyOnWriteArrayList<>())) {
            String when = day.format(new java.util.Date(log.get("approvalDate").getAsLong()));
            if ((from == null || when.compareTo(from) >= 0) && (to == null || when.compareTo(to) <= 0)) {
                JsonArray newestFirst = new JsonArray();
                newestFirst.add(log.deepCopy());
                newestFirst.addAll(logs);
                logs = newestFirst;
            }
        }
        return Replies.ok(page("pointLogs", logs, body), com.dorletec.konaprepaysdk.communicator.asp.response.PointTxLogInquiryResponse.class);
    }

    /** The least user cash a payment may use at once. */
    static final long USER_CASH_MIN_REDEEM = 1_000;

    /** The user's cash (points of the USER-type point policy added with addPointPolicy). */
    public void setUserCash(String userId, long amount) {
        userCash.put(userId, amount);
    }

    /** The USER-type point policy's id, or null. */
    private String userCashPolicyId() {
        for (Map.Entry<String, String[]> policy : pointPolicies.entrySet()) {
            if ("USER".equals(policy.getValue()[1])) return policy.getKey();
        }
        return null;
    }

    /**
     * PointPresenter.getAvailablePoint (?userId, pointType USER, target userId): AvailablePointData
     * {pointType, myPoint, maxAmount, minAmount} of the user's cash; only USER is answered here.
     */
    private MockResponse availableUserCash(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        if (!user.userId.equals(request.query("userId"))) return notTheUser();
        if (!"USER".equals(request.query("pointType"))) return Replies.gatewayError(400, "30_1000", "pointType USER only");
        long cash = userCash.getOrDefault(user.userId, 0L);
        JsonObject reply = new JsonObject();
        reply.addProperty("pointType", "USER");
        reply.addProperty("myPoint", cash);
        reply.addProperty("maxAmount", cash);
        reply.addProperty("minAmount", cash < USER_CASH_MIN_REDEEM ? 0 : USER_CASH_MIN_REDEEM);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.model.data.AvailablePointData.class);
    }

    /**
     * PointPresenter.getSettingsOfPointUsageInternal (?aspId, userId, targets: the userId or
     * pars): SettingsOfPointUsageResponse {customList}: for the user's own target, the user cash
     * (KonaCustomPointInfoData {policyId, policyType USER, totalPoint, customStatus N: not set
     * aside for automatic use}).
     */
    private MockResponse userCashSettings(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        if (!user.userId.equals(request.query("userId"))) return notTheUser();
        JsonArray list = new JsonArray();
        String policyId = userCashPolicyId();
        String targets = request.query("targets");
        if (policyId != null && targets != null && java.util.Arrays.asList(targets.split(",")).contains(user.userId)) {
            JsonObject item = new JsonObject();
            item.addProperty("policyId", policyId);
            item.addProperty("policyType", "USER");
            item.addProperty("policyName", pointPolicies.get(policyId)[0]);
            item.addProperty("userId", user.userId);
            item.addProperty("totalPoint", userCash.getOrDefault(user.userId, 0L));
            item.addProperty("customStatus", "N");
            item.addProperty("customYn", "N");
            list.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("customList", list);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.communicator.asp.response.SettingsOfPointUsageResponse.class);
    }

    /**
     * PointPresenter.getUserPointPolicy (GET /api/sdk/get-user-point-policy/{aspId}):
     * UserPointPolicyData of the user cash policy: at least USER_CASH_MIN_REDEEM at once, up to
     * the whole payment (RATE, 100%).
     */
    private MockResponse userCashPolicy(StandInRequest request) {
        if (signedIn(request) == null) return notSignedIn();
        String policyId = userCashPolicyId();
        if (policyId == null) return Replies.gatewayError(400, "56_1000_001", "no user point policy");
        JsonObject reply = new JsonObject();
        reply.addProperty("policyId", policyId);
        reply.addProperty("minRedeemPoint", USER_CASH_MIN_REDEEM);
        reply.addProperty("compositePayType", "RATE");
        reply.addProperty("maxRedeemRatePerOnce", 100.0);
        reply.addProperty("maxAvailableRedeemTime", REDEEM_HOLD_MILLIS);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.model.data.UserPointPolicyData.class);
    }

    /**
     * PointPresenter.getCardPointPolicies (PointPolicyReqData {serviceId, policyIdList
     * [{policyId}]}): CardPointPoliciesResponse {policyList} of the known policies asked for.
     */
    private MockResponse cardPointPolicies(StandInRequest request) {
        if (signedIn(request) == null) return notSignedIn();
        JsonObject body = request.json();
        JsonArray policies = new JsonArray();
        if (body.has("policyIdList")) {
            for (com.google.gson.JsonElement element : body.getAsJsonArray("policyIdList")) {
                String policyId = Replies.string(element.getAsJsonObject(), "policyId");
                String[] policy = policyId == null ? null : pointPolicies.get(policyId);
                if (policy == null) continue;
                JsonObject item = new JsonObject();
                item.addProperty("policyId", policyId);
                item.addProperty("policyName", policy[0]);
                item.addProperty("policyType", policy[1]);
                item.addProperty("maxRedeemRatePerOnce", 100.0);
                policies.add(item);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("policyList", policies);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.communicator.asp.response.CardPointPoliciesResponse.class);
    }

    /** How long a coupon stays held for a payment. */
    static final long COUPON_HOLD_MILLIS = 10 * 60_000L;
    /** The coupon each user holds for a payment: {Coupon, until (millis)}, per userId. */
    private final Map<String, Object[]> couponHolds = new ConcurrentHashMap<>();

    /** Holds the user's coupon for the next payment (what reserve-coupon does), replacing one held before. */
    public void holdCoupon(String userId, Coupon coupon) {
        couponHolds.put(userId, new Object[] {coupon, System.currentTimeMillis() + COUPON_HOLD_MILLIS});
    }

    /** The coupon the user holds for a payment now, or null. */
    public Coupon heldCoupon(String userId) {
        Object[] held = couponHolds.get(userId);
        return held == null || (Long) held[1] <= System.currentTimeMillis() ? null : (Coupon) held[0];
    }

    /**
     * CouponServiceInfo.reserveCoupon (ReserveCouponRequest {userId, couponId, couponNo,
     * reservationType}): holds the user's active coupon for the next payment, replacing one held
     * before; RemainTimeResponse {remainTime} of the hold. A coupon no longer usable is refused
     * (58_0300_017), one not the user's too (58_0300_002).
     */
    private MockResponse reserveCoupon(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        if (!user.userId.equals(Replies.string(body, "userId"))) return notTheUser();
        for (Coupon coupon : coupons(user.userId)) {
            if (coupon.couponId.equals(Replies.string(body, "couponId")) && coupon.couponNumber.equals(Replies.string(body, "couponNo"))) {
                if (!"ACTIVE".equals(coupon.status)) return Replies.gatewayError(400, "58_0300_017", "the coupon is no longer usable");
                holdCoupon(user.userId, coupon);
                JsonObject reply = new JsonObject();
                reply.addProperty("remainTime", COUPON_HOLD_MILLIS);
                return Replies.ok(reply, com.dorletec.konaprepaysdk.communicator.asp.response.RemainTimeResponse.class);
            }
        }
        return Replies.gatewayError(400, "58_0300_002", "no such coupon");
    }

    /**
     * CouponServiceInfo.getRemainReservationTime (?userId): RemainTimeCouponData {couponId,
     * couponNo, remainTime} of the coupon the user holds for a payment; none held: remainTime 0.
     */
    private MockResponse couponReservation(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        if (!user.userId.equals(request.query("userId"))) return notTheUser();
        JsonObject reply = new JsonObject();
        Object[] held = couponHolds.get(user.userId);
        long left = held == null ? 0 : (Long) held[1] - System.currentTimeMillis();
        if (left > 0) {
            reply.addProperty("couponId", ((Coupon) held[0]).couponId);
            reply.addProperty("couponNo", ((Coupon) held[0]).couponNumber);
            reply.addProperty("remainTime", left);
        } else {
            reply.addProperty("remainTime", 0);
        }
        return Replies.ok(reply, com.dorletec.konaprepaysdk.model.data.RemainTimeCouponData.class);
    }

    /** A card payment at a merchant that gave a discount and points (what the benefit history lists). */
    public static class BenefitPayment {
        public final StandInState.Card card;
        public final String merchantName;
        public final long orgAmt;
        public final long discountAmt;
        public final long pointAmt;
        public final String pointPolicyName;
        public final String nrNumber;
        public final long approvalDate;

        BenefitPayment(StandInState.Card card, String merchantName, long orgAmt, long discountAmt, long pointAmt,
                       String pointPolicyName, String nrNumber, long approvalDate) {
            this.card = card;
            this.merchantName = merchantName;
            this.orgAmt = orgAmt;
            this.discountAmt = discountAmt;
            this.pointAmt = pointAmt;
            this.pointPolicyName = pointPolicyName;
            this.nrNumber = nrNumber;
            this.approvalDate = approvalDate;
        }
    }

    /** The payments with benefits per userId, oldest first. */
    private final Map<String, List<BenefitPayment>> benefitPayments = new ConcurrentHashMap<>();

    /**
     * The user pays orgAmt at a merchant with the card, less a discount of discountAmt (the card's
     * balance goes down by the rest, a payment in its history), and earns pointAmt points of the
     * card's point policy; returns the payment.
     */
    public BenefitPayment payWithBenefits(String userId, StandInState.Card card, String merchantName, long orgAmt,
                                          long discountAmt, long pointAmt, String pointPolicyName) {
        Map<String, Object> log = MoneyRoutes.record(card, MoneyRoutes.PAYMENT, orgAmt - discountAmt, merchantName);
        BenefitPayment payment = new BenefitPayment(card, merchantName, orgAmt, discountAmt, pointAmt, pointPolicyName,
                (String) log.get("transactionId"), System.currentTimeMillis());
        benefitPayments.computeIfAbsent(userId, key -> new CopyOnWriteArrayList<>()).add(payment);
        return payment;
    }

    /** The user's payments with benefits approved between the days (yyyyMMdd, both included; null: open), newest first. */
    private List<BenefitPayment> benefitPayments(String userId, String fromDay, String toDay) {
        List<BenefitPayment> found = new java.util.ArrayList<>();
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyyMMdd", java.util.Locale.KOREA);
        for (BenefitPayment payment : benefitPayments.getOrDefault(userId, new CopyOnWriteArrayList<>())) {
            String paid = day.format(new java.util.Date(payment.approvalDate));
            if ((fromDay == null || paid.compareTo(fromDay) >= 0) && (toDay == null || paid.compareTo(toDay) <= 0)) {
                found.add(0, payment);
            }
        }
        return found;
    }

    /**
     * TransactionInfo.getUserBenefitInfo (UserBenefitRequest {aspId, userId, kaId, month
     * yyyyMM}): UserBenefitInfoData, the discounts and points the user's payments gave in all
     * (total*) and in the month (month*), and per card in the month (cardBenefitInfos).
     */
    private MockResponse userBenefit(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        if (!user.userId.equals(Replies.string(body, "userId"))) return notTheUser();
        String month = Replies.string(body, "month");
        long totalDiscount = 0, totalPoint = 0, monthDiscount = 0, monthPoint = 0;
        Map<StandInState.Card, long[]> byCard = new java.util.LinkedHashMap<>();
        for (BenefitPayment payment : benefitPayments(user.userId, null, null)) {
            totalDiscount += payment.discountAmt;
            totalPoint += payment.pointAmt;
            if (month != null && benefitPayments(user.userId, month + "01", month + "31").contains(payment)) {
                monthDiscount += payment.discountAmt;
                monthPoint += payment.pointAmt;
                long[] amounts = byCard.computeIfAbsent(payment.card, card -> new long[2]);
                amounts[0] += payment.discountAmt;
                amounts[1] += payment.pointAmt;
            }
        }
        JsonArray cards = new JsonArray();
        for (Map.Entry<StandInState.Card, long[]> entry : byCard.entrySet()) {
            JsonObject card = new JsonObject();
            card.addProperty("serviceName", MoneyRoutes.PREPAID_SERVICE_NAME);
            card.addProperty("monthDiscountAmt", entry.getValue()[0]);
            card.addProperty("monthPointAmt", entry.getValue()[1]);
            card.addProperty("monthUserPointAmt", 0);
            cards.add(card);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("totalDiscountAmt", totalDiscount);
        reply.addProperty("totalPointAmt", totalPoint);
        reply.addProperty("totalUserPointAmt", 0);
        reply.addProperty("monthDiscountAmt", monthDiscount);
        reply.addProperty("monthPointAmt", monthPoint);
        reply.addProperty("monthUserPointAmt", 0);
        reply.add("cardBenefitInfos", cards);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.model.data.UserBenefitInfoData.class);
    }

    /** One page (page, pageSize) of items, with the paging fields of the SDK's page replies. */
    private static JsonObject page(String listName, JsonArray all, JsonObject body) {
        int size = body.has("pageSize") ? Math.max(1, body.get("pageSize").getAsInt()) : 10;
        int page = body.has("page") ? body.get("page").getAsInt() : 0;
        JsonArray items = new JsonArray();
        for (int i = page * size; i < all.size() && i < (page + 1) * size; i++) items.add(all.get(i));
        JsonObject reply = new JsonObject();
        reply.add(listName, items);
        reply.addProperty("number", page);
        reply.addProperty("numberOfElements", items.size());
        reply.addProperty("totalElements", all.size());
        reply.addProperty("totalPages", (all.size() + size - 1) / size);
        return reply;
    }

    /**
     * KonaPointInfo.requestPointTxLogInquiry (PointTxLogInquiryRequest {userId, isBenefitTran Y,
     * transStartDt, transEndDt yyyyMMdd, page, pageSize}): PointTxLogInquiryResponse {pointLogs},
     * the points the user's payments earned in the days, newest first.
     */
    private MockResponse benefitPointLogs(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        if (!user.userId.equals(Replies.string(body, "userId"))) return notTheUser();
        if ("USER".equals(Replies.string(body, "pointType"))) return userCashLogs(user, body);
        JsonArray logs = new JsonArray();
        for (BenefitPayment payment : benefitPayments(user.userId, Replies.string(body, "transStartDt"), Replies.string(body, "transEndDt"))) {
            if (payment.pointAmt == 0) continue;
            JsonObject log = new JsonObject();
            log.addProperty("approvalDate", payment.approvalDate);
            log.addProperty("pointTranType", "ACCUMULATION");
            log.addProperty("policyType", "CARD_BALANCE");
            log.addProperty("policyName", payment.pointPolicyName);
            log.addProperty("merchantName", payment.merchantName);
            log.addProperty("pointAmount", payment.pointAmt);
            log.addProperty("inOutType", "I");
            log.addProperty("serviceName", MoneyRoutes.PREPAID_SERVICE_NAME);
            logs.add(log);
        }
        return Replies.ok(page("pointLogs", logs, body), com.dorletec.konaprepaysdk.communicator.asp.response.PointTxLogInquiryResponse.class);
    }

    /**
     * KonaPointInfo.getTxDiscountLogs (GetTxDiscountLogsRequest {userId, transStartDt, transEndDt,
     * page, pageSize}): GetTxDiscountLogsResponse {transactionLogs}, the user's payments in the
     * days that got a discount, newest first.
     */
    private MockResponse discountLogs(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        if (!user.userId.equals(Replies.string(body, "userId"))) return notTheUser();
        JsonArray logs = new JsonArray();
        for (BenefitPayment payment : benefitPayments(user.userId, Replies.string(body, "transStartDt"), Replies.string(body, "transEndDt"))) {
            if (payment.discountAmt == 0) continue;
            JsonObject discount = new JsonObject();
            discount.addProperty("discountAmt", payment.discountAmt);
            discount.addProperty("trType", "DISCOUNT");
            discount.addProperty("discountSettleRate", 100);
            JsonArray discounts = new JsonArray();
            discounts.add(discount);
            JsonObject log = new JsonObject();
            log.addProperty("par", payment.card.par);
            log.addProperty("serviceId", payment.card.serviceId);
            log.addProperty("serviceName", MoneyRoutes.PREPAID_SERVICE_NAME);
            log.addProperty("approvalDate", payment.approvalDate);
            log.addProperty("paymentType", "01");
            log.addProperty("merchantName", payment.merchantName);
            log.addProperty("amount", payment.orgAmt - payment.discountAmt);
            log.addProperty("orgAmt", payment.orgAmt);
            log.addProperty("nrNumber", payment.nrNumber);
            log.add("discountInfoList", discounts);
            logs.add(log);
        }
        return Replies.ok(page("transactionLogs", logs, body), com.dorletec.konaprepaysdk.communicator.asp.response.GetTxDiscountLogsResponse.class);
    }

    /** PointPresenter.cancelRedeemTime (UserIdRequest {userId}): releases the points the user holds. */
    private MockResponse cancelRedeem(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        if (!user.userId.equals(request.string("userId"))) return notTheUser();
        redeemReservations.remove(user.userId);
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

    /** The amount each coupon (by couponId) takes off a payment; a coupon not set takes off nothing. */
    public final Map<String, Long> couponDiscounts = new ConcurrentHashMap<>();

    /**
     * CouponServiceInfo.getCouponEstimatedUse (CouponEstimatedUseRequest {aspId, userId, couponId,
     * couponNo, facePrice, merchantId, merchantType, acquirerId}): CouponEstimatedUseData {status,
     * amount}; the user's active coupon takes its discount off the price, at most the whole price.
     */
    private MockResponse couponEstimatedUse(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        if (!user.userId.equals(request.string("userId"))) return notTheUser();
        String couponId = request.string("couponId");
        long price = Long.parseLong(request.string("facePrice"));
        Coupon coupon = null;
        for (Coupon held : coupons(user.userId)) {
            if (held.couponId.equals(couponId) && "ACTIVE".equals(held.status)) coupon = held;
        }
        long discount = coupon == null ? 0L : couponDiscounts.getOrDefault(couponId, 0L);
        JsonObject reply = new JsonObject();
        reply.addProperty("status", coupon == null ? "NO_COUPON" : discount > price ? "MAXIMUM_AMOUNT" : "SUCCESS");
        reply.addProperty("amount", Math.min(discount, price));
        return Replies.ok(reply, com.dorletec.konaprepaysdk.model.data.CouponEstimatedUseData.class);
    }

    /**
     * CardServiceInfo.getAvailableCardListWithMerchant (AvailableCardListWithMerchantRequest
     * {userId, mpaId, merchantId, orderByDirection}): AvailableCardListWithMerchantResponse, the
     * user's active cards (the stand-in's cards pay at every merchant), with their balances and points.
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
            item.add("pointInfoList", MoneyRoutes.of(state).pointInfoList(card));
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

    /** The merchants where a special discount (by discount number) can be used: {kaId, discountNo, name, address}. */
    public final List<String[]> specialPayableMerchants = new CopyOnWriteArrayList<>();

    /** The "userId kaId" pairs whose user the area's food mall admits (get-merchant-info-by-user). */
    public final java.util.Set<String> foodMallMembers = ConcurrentHashMap.newKeySet();

    /**
     * TbosApiEx.searchDiscountMerchants (special/payableMct {aspId, kaId, discountNo?, pageNum
     * (from 1), pageSize, searchKey?}): SpecialBenefitMerchantRoot {payableMcts, totalCount}, one
     * page of the discount's merchants in the area whose name holds the search word.
     */
    private MockResponse specialPayableMerchants(StandInRequest request) {
        JsonObject body = request.json();
        if (Replies.string(body, "aspId") == null) return Replies.gatewayError(400, "30_1001", "aspId is required");
        String kaId = Replies.string(body, "kaId");
        String discountNo = Replies.string(body, "discountNo");
        String searchKey = Replies.string(body, "searchKey");
        int pageNum = body.has("pageNum") ? Math.max(1, body.get("pageNum").getAsInt()) : 1;
        int pageSize = body.has("pageSize") ? Math.max(1, body.get("pageSize").getAsInt()) : 20;
        List<String[]> found = new java.util.ArrayList<>();
        for (String[] merchant : specialPayableMerchants) {
            if (!merchant[0].equals(kaId)) continue;
            if (discountNo != null && !discountNo.equals(merchant[1])) continue;
            if (searchKey != null && !merchant[2].contains(searchKey)) continue;
            found.add(merchant);
        }
        JsonArray list = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(found.size(), pageNum * pageSize); i++) {
            JsonObject item = new JsonObject();
            item.addProperty("playerId", "PM" + (specialPayableMerchants.indexOf(found.get(i)) + 1));
            item.addProperty("simpleNm", found.get(i)[2]);
            item.addProperty("addr1", found.get(i)[3]);
            list.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("payableMcts", list);
        reply.addProperty("totalCount", found.size());
        return Replies.ok(reply, com.dorletec.konamoney.data.payable.SpecialBenefitMerchantRoot.class);
    }

    /**
     * DeliveryStaffInfo.getMerchantInfoByUser (?cardId: the user id, {kaId}):
     * DeliveryStaffMerchantInfo {detailedResult, merchantType}: SUCCESS for a member of the area's
     * food mall (foodMallMembers), NOT_MEMBER otherwise.
     */
    private MockResponse merchantInfoByUser(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        if (!user.userId.equals(request.query("cardId"))) return notTheUser();
        String kaId = Replies.string(request.json(), "kaId");
        if (kaId == null) return Replies.gatewayError(400, "30_1001", "kaId is required");
        JsonObject reply = new JsonObject();
        reply.addProperty("detailedResult", foodMallMembers.contains(user.userId + " " + kaId) ? "SUCCESS" : "NOT_MEMBER");
        reply.addProperty("merchantType", "FOOD");
        return Replies.ok(reply, com.dorletec.konaprepaysdk.model.data.DeliveryStaffMerchantInfo.class);
    }

    /** The point guide note of each card point policy (by its policyId). */
    public final Map<String, String> cardCashNotes = new ConcurrentHashMap<>();

    /** KonaNetworkUtil.getCardCashNote (?cardId: the policy id): CardCashNoteDataRoot {data {note}}, no note for another policy. */
    private MockResponse cardCashNote(StandInRequest request) {
        String policyId = request.query("cardId");
        if (policyId == null || policyId.isEmpty()) return appError(1, "cardId is required");
        JsonObject data = new JsonObject();
        String note = cardCashNotes.get(policyId);
        if (note != null) data.addProperty("note", note);
        return Replies.appOk(data, com.dorletec.konamoney.data.jackson.CardCashNoteDataRoot.class);
    }

    /** The government support points held on each card (by par): PointGovInfoData {policyId, policyName, holdingPoint, newTag, isToExpireYn}. */
    public final Map<String, List<JsonObject>> govPointsByPar = new ConcurrentHashMap<>();

    /**
     * KonaPointInfo.getPointGovSummaryInfo (PointGovSummaryRequest {userId, aspId, kaId?}):
     * PointGovSummaryListResponse {pointGovInfos}, each of the user's cards that holds support
     * points, with its points.
     */
    private MockResponse pointGovSummary(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        if (!user.userId.equals(Replies.string(body, "userId"))) return notTheUser();
        JsonArray cards = new JsonArray();
        for (StandInState.Card card : state.cards(user.userId)) {
            List<JsonObject> points = govPointsByPar.get(card.par);
            if (points == null) continue;
            JsonObject digital = new JsonObject();
            digital.addProperty("token", card.cardNo);
            JsonArray infos = new JsonArray();
            for (JsonObject point : points) {
                JsonObject info = point.deepCopy();
                info.addProperty("par", card.par);
                infos.add(info);
            }
            JsonObject summary = new JsonObject();
            summary.addProperty("par", card.par);
            summary.addProperty("serviceName", MoneyRoutes.PREPAID_SERVICE_NAME);
            summary.add("digitalInfo", digital);
            summary.add("govInfos", infos);
            cards.add(summary);
        }
        JsonObject reply = new JsonObject();
        reply.add("pointGovInfos", cards);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.communicator.asp.response.PointGovSummaryListResponse.class);
    }

    /** The regular-merchant discount policy of each card product (serviceId): DiscountPolicyData {maxMerchants, discountSeq, ...}. */
    public final Map<String, JsonObject> regularDiscountPolicies = new ConcurrentHashMap<>();

    /** The merchants registered for the regular discount on each card (by par): RegularDiscountMerchantData {merchantId, merchantName, discountValue, ...}. */
    public final Map<String, List<JsonObject>> regularMerchantsByPar = new ConcurrentHashMap<>();

    /** PayMerchantInfo.availableRegularDiscountMerchantInquiry: the product's policies (path productId = serviceId). */
    private MockResponse regularDiscountPolicies(StandInRequest request) {
        if (signedIn(request) == null) return notSignedIn();
        String productId = request.path.substring(request.path.lastIndexOf('/') + 1);
        JsonArray reply = new JsonArray();
        JsonObject policy = regularDiscountPolicies.get(productId);
        if (policy != null) reply.add(policy.deepCopy());
        return Replies.ok(reply, com.dorletec.konaprepaysdk.model.data.DiscountPolicyData[].class);
    }

    /** PayMerchantInfo.getRegularDiscountMerchant (query par): the merchants registered on the user's card. */
    private MockResponse regularMerchants(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        StandInState.Card card = state.card(user.userId, request.query("par"));
        JsonArray reply = new JsonArray();
        List<JsonObject> merchants = card == null ? null : regularMerchantsByPar.get(card.par);
        if (merchants != null) {
            for (JsonObject merchant : merchants) {
                JsonObject item = merchant.deepCopy();
                item.addProperty("par", card.par);
                reply.add(item);
            }
        }
        return Replies.ok(reply, com.dorletec.konaprepaysdk.model.data.RegularDiscountMerchantData[].class);
    }

    /** The merchants each card (by par) paid at lately, newest first: DiscountMerchantBaseData {merchantId, merchantName, merchantType, bizType, ...}. */
    public final Map<String, List<JsonObject>> merchantsByLastByPar = new ConcurrentHashMap<>();

    /** The merchants each card (by par) paid at most often, most first (the same fields). */
    public final Map<String, List<JsonObject>> merchantsByVisitByPar = new ConcurrentHashMap<>();

    /**
     * PayMerchantInfo.getMerchantListByLast / ByVisit (body {par, periodMonth, page, pageSize}): one
     * page (from 1) of the user's card's merchants, each with the card's par and serviceId.
     */
    private MockResponse merchantList(StandInRequest request, Map<String, List<JsonObject>> lists, Class<?> shape) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        StandInState.Card card = state.card(user.userId, Replies.string(body, "par"));
        if (card == null) return Replies.gatewayError(400, "58_0100_001", "no such card");
        List<JsonObject> merchants = lists.getOrDefault(card.par, List.of());
        int page = Math.max(1, body.get("page").getAsInt());
        int size = Math.max(1, body.get("pageSize").getAsInt());
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(merchants.size(), page * size); i++) {
            JsonObject item = merchants.get(i).deepCopy();
            item.addProperty("par", card.par);
            item.addProperty("serviceId", card.serviceId);
            list.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("page", page);
        reply.add("merchantList", list);
        reply.addProperty("totalElements", merchants.size());
        reply.addProperty("totalPages", (merchants.size() + size - 1) / size);
        return Replies.ok(reply, shape);
    }

    /**
     * PayMerchantInfo.getSpecificDiscountMerchantInquiry (path productId = serviceId, query
     * merchantId, merchantType): the product's regular-discount policy, which holds at any merchant.
     */
    private MockResponse merchantDiscountPolicies(StandInRequest request) {
        if (signedIn(request) == null) return notSignedIn();
        if (request.query("merchantId") == null) return Replies.gatewayError(400, "58_0100_002", "merchantId is required");
        String productId = request.path.substring(request.path.lastIndexOf('/') + 1);
        JsonArray reply = new JsonArray();
        JsonObject policy = regularDiscountPolicies.get(productId);
        if (policy != null) reply.add(policy.deepCopy());
        return Replies.ok(reply, com.dorletec.konaprepaysdk.model.data.DiscountBasicPolicyData[].class);
    }

    /**
     * PayMerchantInfo.setRegularDiscountMerchant (SetPersonalizedDiscountRequest): registers the
     * merchant on the user's card (by par) with the discount sent, up to the policy's maxMerchants.
     */
    private MockResponse setRegularMerchant(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        if (!user.userId.equals(Replies.string(body, "userId"))) return notTheUser();
        StandInState.Card card = state.card(user.userId, Replies.string(body, "par"));
        if (card == null) return Replies.gatewayError(400, "58_0100_001", "no such card");
        String merchantId = Replies.string(body, "merchantId");
        List<JsonObject> merchants = regularMerchantsByPar.compute(card.par,
                (par, old) -> old == null ? new CopyOnWriteArrayList<>() : new CopyOnWriteArrayList<>(old));
        JsonObject policy = regularDiscountPolicies.get(card.serviceId);
        if (merchants.stream().anyMatch(m -> merchantId.equals(Replies.string(m, "merchantId")))) {
            return Replies.gatewayError(400, "58_0100_003", "the merchant is registered already");
        }
        if (policy != null && merchants.size() >= policy.get("maxMerchants").getAsInt()) {
            return Replies.gatewayError(400, "58_0100_004", "no more merchants can be registered");
        }
        JsonObject merchant = new JsonObject();
        merchant.addProperty("merchantId", merchantId);
        merchant.addProperty("merchantName", Replies.string(body, "merchantName"));
        if (body.has("merchantType")) merchant.add("merchantType", body.get("merchantType"));
        merchant.addProperty("discountValue", body.has("discountValue") ? (long) body.get("discountValue").getAsDouble() : 0L);
        merchants.add(merchant);
        return Replies.ok(new JsonObject(),
                com.dorletec.konaprepaysdk.communicator.asp.response.SetPersonalizedDiscountToMerchantResponse.class);
    }

    /** PayMerchantInfo.deleteRegularDiscountMerchant ({merchantId, merchantType, par}): drops it from the card. */
    private MockResponse deleteRegularMerchant(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        StandInState.Card card = state.card(user.userId, Replies.string(body, "par"));
        if (card == null) return Replies.gatewayError(400, "58_0100_001", "no such card");
        String merchantId = Replies.string(body, "merchantId");
        List<JsonObject> merchants = regularMerchantsByPar.get(card.par);
        if (merchants == null || merchants.stream().noneMatch(m -> Replies.string(m, "merchantId").equals(merchantId))) {
            return Replies.gatewayError(400, "58_0100_005", "the merchant is not registered");
        }
        List<JsonObject> left = new CopyOnWriteArrayList<>(merchants);
        left.removeIf(m -> Replies.string(m, "merchantId").equals(merchantId));
        regularMerchantsByPar.put(card.par, left);
        return Replies.ok(new JsonObject(), null);
    }
}
