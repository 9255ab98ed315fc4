// A plain stand-in of the taxi server (not the real one), a backend of its own: the MAS calls of
// kr.co.norsano (MasInterface, sent by Retrofit to TaxiNetworkUtil's base URL, which is
// ServerUrls.urls[0] and so this server: "/mas/...") and the taxi service's popups
// (TaxiNetworkUtil, "/api/taxi/..."), answered in the shapes of the code's own data classes from
// the rides this class keeps: a requested call is stored, read back by its id (its state moves on
// when the tests dispatch or expire it) and listed in the history once finished. It also answers
// the SDK's purchased-card list, which the taxi gate reads and no other routes answer.
package com.dorletec.konamoney.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import kr.co.norsano.data.jackson.TaxiUrgentPopupDataRoot;
import kr.co.norsano.data.jackson.TaxiNoticePopupDataRoot;
import kr.co.norsano.data.mas.CallIdData;
import kr.co.norsano.data.mas.CallServiceEntityData;
import kr.co.norsano.data.mas.ChallengeCheckListData;
import kr.co.norsano.data.mas.ChallengeSummaryListData;
import kr.co.norsano.data.mas.CouponPolicyEntityData;
import kr.co.norsano.data.mas.DriverTCInfoListData;
import kr.co.norsano.data.mas.ServiceInfoDispatchRuleListData;
import kr.co.norsano.data.mas.ServiceServiceEntityListPageData;
import kr.co.norsano.data.mas.FavoritesListData;
import kr.co.norsano.data.mas.IssuedCouponInfoData;
import kr.co.norsano.data.mas.PassengerEntityData;
import kr.co.norsano.data.mas.PreferenceDrivingListData;
import kr.co.norsano.data.mas.ServicePolicyEntityData;
import okhttp3.mockwebserver.MockResponse;

public class TaxiRoutes implements StandInServer.Backend {

    /** One call of the taxi server: its answer, given the request and the path's {parts}. */
    interface Route {
        MockResponse answer(StandInRequest request, String[] parts);
    }

    private static final String MAS = "/mas";
    /** The states of a call that is neither over nor cancelled (waiting, taken, riding, arrived). */
    private static final java.util.Set<String> UNDER_WAY =
            new java.util.HashSet<>(java.util.Arrays.asList("REQUESTED", "ALLOCATED", "PICKUP", "DROP"));
    /** The taxi service's own calls (TaxiNetworkUtil: banners, popups), in the app server's envelope. */
    private static final String TAXI = "/api/taxi";
    /** The SDK's purchased-card list (CardPrepaidInfo), which the taxi gate reads and no other routes answer. */
    private static final String PURCHASED_CARDS = "/api/sdk/get-purchased-card-list";
    /** The SDK's easy-pay card list (ExternalCardInfo), which the car choice reads and no other routes answer. */
    private static final String EASY_PAY_CARDS = "/api/ezps/easy-pay-cards/list";

    private final Map<String, Route> routes = new LinkedHashMap<>();

    /** The routes of each server's state, for the tests that give the server rides or dispatch them. */
    private static final Map<StandInState, TaxiRoutes> BY_STATE = new java.util.concurrent.ConcurrentHashMap<>();

    public static TaxiRoutes of(StandInServer server) {
        return BY_STATE.get(server.state());
    }

    private final StandInState state;
    /** The rides (calls) the server holds, by callId, as CallServiceEntityData, newest last. */
    private final Map<String, Ride> rides = java.util.Collections.synchronizedMap(new LinkedHashMap<>());
    private final java.util.concurrent.atomic.AtomicLong nextCallId = new java.util.concurrent.atomic.AtomicLong(7000);

    /** One ride of a passenger: its fields as the code reads them, and who asked for it. */
    public static final class Ride {
        /** The user of this state the ride belongs to (a reset state's users own none). */
        final StandInState.User passenger;
        public final JsonObject fields;

        Ride(StandInState.User passenger, JsonObject fields) {
            this.passenger = passenger;
            this.fields = fields;
        }

        public String callId() {
            return Replies.string(fields, "callId");
        }

        public String status() {
            return Replies.string(fields, "status");
        }
    }

    public TaxiRoutes(StandInState state) {
        this.state = state;
        BY_STATE.put(state, this);
        routes.put("GET " + MAS + "/service-policy/asps/{}/affiliates/{}", this::servicePolicy);
        routes.put("POST " + MAS + "/passengers/taxiApp/restrict", this::restriction);
        routes.put("POST " + MAS + "/term-condition", this::terms);
        routes.put("GET " + MAS + "/passengers/{}", this::passenger);
        routes.put("POST " + MAS + "/passengers/favoriteAddr/list", this::favorites);
        routes.put("POST " + MAS + "/passengers/preference/driving", this::drivingPreferences);
        routes.put("GET " + MAS + "/term-condition", this::terms);
        routes.put("POST " + MAS + "/coupons/policy", this::couponPolicy);
        routes.put("POST " + MAS + "/challenge/api/challenger/challenging/summary", (request, parts) ->
                Replies.ok(withEmptyList("summaryList"), ChallengeSummaryListData.class));
        routes.put("POST " + MAS + "/challenge/api/challenger/challenging/check", (request, parts) ->
                Replies.ok(withEmptyList("challeningList"), ChallengeCheckListData.class));
        routes.put("POST " + MAS + "/service-policy/v2/service-info/dispatchRule/list", this::dispatchRules);
        routes.put("POST " + MAS + "/calls/request", this::requestCall);
        routes.put("GET " + MAS + "/calls/v3/{}", this::ride);
        routes.put("GET " + MAS + "/calls/{}", this::ride);
        routes.put("POST " + MAS + "/calls/cancel", this::cancelCall);
        routes.put("GET " + MAS + "/calls/history", this::history);
        routes.put("POST " + MAS + "/calls/history/hide", this::hideRide);
        routes.put("POST " + PURCHASED_CARDS, this::purchasedCards);
        routes.put("GET " + EASY_PAY_CARDS, this::easyPayCards);
        // a call that failed may earn a coupon: the stand-in's coupon policies issue none
        routes.put("POST " + MAS + "/coupons/issue/realtime", (request, parts) -> new MockResponse().setResponseCode(200));
        routes.put("POST " + MAS + "/coupons/issued", (request, parts) -> Replies.ok(new JsonObject(), IssuedCouponInfoData.class));
        routes.put("GET " + MAS + "/service-policy/v2/service-info/detail", this::services);
        routes.put("GET " + TAXI + "/popup/notice", (request, parts) -> Replies.appOk(new JsonArray(), TaxiNoticePopupDataRoot.class));
        routes.put("GET " + TAXI + "/popup/urgent", (request, parts) -> Replies.appOk(null, TaxiUrgentPopupDataRoot.class));
    }

    @Override
    public MockResponse answer(StandInRequest request) {
        if (!request.path.startsWith(MAS + "/") && !request.path.startsWith(TAXI + "/")
                && !request.path.equals(PURCHASED_CARDS) && !request.path.equals(EASY_PAY_CARDS)) return null;
        Route exact = routes.get(request.method + " " + request.path);
        if (exact != null) return exact.answer(request, new String[0]);
        String[] asked = (request.method + " " + request.path).split("/");
        for (Map.Entry<String, Route> route : routes.entrySet()) {
            String[] pattern = route.getKey().split("/");
            if (pattern.length != asked.length) continue;
            java.util.List<String> parts = new java.util.ArrayList<>();
            boolean fits = true;
            for (int i = 0; i < pattern.length && fits; i++) {
                if (pattern[i].equals("{}")) parts.add(asked[i]);
                else fits = pattern[i].equals(asked[i]);
            }
            if (fits) return route.getValue().answer(request, parts.toArray(new String[0]));
        }
        return null;
    }

    /** MasInterface.getServicePolicyAffiliates: the taxi service's policy for the area (kaId). */
    private MockResponse servicePolicy(StandInRequest request, String[] parts) {
        JsonObject policy = new JsonObject();
        policy.addProperty("kaId", parts[1]);
        policy.addProperty("merchantId", "TAXI-MERCHANT-" + parts[1]);
        policy.addProperty("svcName", "Kona taxi");
        policy.addProperty("useOwnerKaYn", "N");
        policy.add("serviceDistrict", new JsonArray());
        return Replies.ok(policy, ServicePolicyEntityData.class);
    }

    /**
     * MasInterface.restrictPassenger ({userId}): a restricted passenger's record; the users of the
     * stand-in are none, so the server finds no record (the code goes on without one).
     */
    private MockResponse restriction(StandInRequest request, String[] parts) {
        return Replies.gatewayError(404, "46_0007_001", "no restriction for " + request.string("userId"));
    }

    /** MasInterface.fetchTermCondition ({aspId, target, userId}): the passenger's terms, agreed. */
    private MockResponse terms(StandInRequest request, String[] parts) {
        JsonObject terms = new JsonObject();
        terms.addProperty("tcAgreed", true);
        terms.add("termAndConditionInfos", new JsonArray());
        return Replies.ok(terms, DriverTCInfoListData.class);
    }

    /** MasInterface.getPassenger: the passenger with the id of the ride under way ("" when none). */
    private MockResponse passenger(StandInRequest request, String[] parts) {
        String underWay = "";
        for (Ride ride : rides(parts[0])) {
            if (UNDER_WAY.contains(ride.status())) underWay = ride.callId();
        }
        JsonObject passenger = new JsonObject();
        passenger.addProperty("callId", underWay);
        passenger.addProperty("status", "REGISTERED");
        return Replies.ok(passenger, PassengerEntityData.class);
    }

    /** MasInterface.getFavoritesList ({userId}): the passenger's favourite places (none kept). */
    private MockResponse favorites(StandInRequest request, String[] parts) {
        JsonObject favorites = new JsonObject();
        favorites.add("favoriteAddrList", new JsonArray());
        return Replies.ok(favorites, FavoritesListData.class);
    }

    /** MasInterface.getPreferenceDriving ({userId}): the passenger's favourite drivers (none kept). */
    private MockResponse drivingPreferences(StandInRequest request, String[] parts) {
        JsonObject preferences = new JsonObject();
        preferences.add("preferenceDrivings", new JsonArray());
        return Replies.ok(preferences, PreferenceDrivingListData.class);
    }

    // ------------------------------------------------------------------ rides

    /** The rides of the user (of this state), oldest first. */
    public java.util.List<Ride> rides(String userId) {
        StandInState.User user = state.userById(userId);
        java.util.List<Ride> mine = new java.util.ArrayList<>();
        synchronized (rides) {
            for (Ride ride : rides.values()) {
                if (ride.passenger == user && user != null) mine.add(ride);
            }
        }
        return mine;
    }

    private Ride ride(String callId) {
        Ride ride = rides.get(callId);
        return ride != null && ride.passenger == state.userById(ride.passenger.userId) ? ride : null;
    }

    private Ride newRide(StandInState.User passenger, JsonObject fields) {
        String callId = "CALL" + nextCallId.incrementAndGet();
        fields.addProperty("callId", callId);
        Ride ride = new Ride(passenger, fields);
        rides.put(callId, ride);
        return ride;
    }

    /** A ride the user took earlier (what a finished call leaves): from, to, its fare, its day (yyyyMMdd). */
    public Ride finishedRide(String userId, String from, String to, int fare, String day) {
        JsonObject fields = new JsonObject();
        fields.addProperty("status", "FINISHED");
        fields.addProperty("passengerAddr", from);
        fields.addProperty("passengerAddrDetail", "NONE");
        fields.addProperty("destAddr", to);
        fields.addProperty("destAddrDetail", "NONE");
        fields.addProperty("fareAmt", fare);
        fields.addProperty("trAmt", String.valueOf(fare));
        fields.addProperty("serviceDate", day);
        String date = day.substring(0, 4) + "-" + day.substring(4, 6) + "-" + day.substring(6);
        fields.addProperty("requestDatetime", date + " 09:25:00");
        fields.addProperty("pickupDatetime", date + " 09:30:00");
        fields.addProperty("dropDatetime", date + " 10:00:00");
        fields.addProperty("driverName", "Driver Kim");
        fields.addProperty("licensePlateNo", "12GA3456");
        fields.addProperty("serviceInfoName", "Kona taxi");
        fields.addProperty("hideYn", "N");
        fields.addProperty("paymentMethod", "ON_SITE");
        return newRide(state.userById(userId), fields);
    }

    /** A call the user made (what the call screen's request leaves): waiting for a driver. */
    public Ride calledRide(String userId, String from, String to) {
        JsonObject fields = new JsonObject();
        fields.addProperty("status", "REQUESTED");
        fields.addProperty("passengerAddr", from);
        fields.addProperty("destAddr", to);
        fields.addProperty("hideYn", "N");
        return newRide(state.userById(userId), fields);
    }

    /** A driver takes the waiting call (the server's dispatch): the call is ALLOCATED to a vehicle. */
    public void dispatch(String callId, String driverName, String licensePlateNo) {
        Ride ride = ride(callId);
        ride.fields.addProperty("status", "ALLOCATED");
        ride.fields.addProperty("driverId", "DRV-" + licensePlateNo);
        ride.fields.addProperty("driverName", driverName);
        ride.fields.addProperty("licensePlateNo", licensePlateNo);
        ride.fields.addProperty("vehicleId", "VHC-" + licensePlateNo);
        ride.fields.addProperty("allocDatetime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
    }

    /** No driver took the waiting call in its time: the call EXPIRED. */
    public void expire(String callId) {
        ride(callId).fields.addProperty("status", "EXPIRED");
    }

    /** The user a MAS call is made for: the body's userId, or the query's passengerId / userId. */
    private StandInState.User passengerOf(StandInRequest request) {
        String userId = request.string("userId");
        if (userId == null) userId = request.query("passengerId");
        if (userId == null) userId = request.query("userId");
        return userId == null ? null : state.userById(userId);
    }

    /**
     * MasInterface.requestCall (CallServiceRequest): the passenger's call, stored as REQUESTED
     * (waiting for a driver) with where from and where to; answers its callId. A passenger with a
     * call still waiting or under way gets no second one.
     */
    private MockResponse requestCall(StandInRequest request, String[] parts) {
        StandInState.User passenger = passengerOf(request);
        if (passenger == null) return Replies.gatewayError(400, "46_0006_001", "no such passenger");
        JsonObject body = request.json();
        if (Replies.string(body, "passengerAddr") == null || Replies.string(body, "destAddr") == null) {
            return Replies.gatewayError(400, "46_0002_001", "the call needs where from and where to");
        }
        for (Ride ride : rides(passenger.userId)) {
            if (UNDER_WAY.contains(ride.status())) {
                return Replies.gatewayError(409, "46_0003_001", "a call is already under way");
            }
        }
        JsonObject fields = new JsonObject();
        for (String name : new String[]{"kaId", "passengerAddr", "passengerAddrDetail", "passengerAddrDetailSub",
                "passengerAreaCode", "destAddr", "destAddrDetail", "destAreaCode", "reqPayMethod", "par"}) {
            JsonElement value = body.get(name);
            if (value != null && !value.isJsonNull()) fields.add(name, value);
        }
        for (String name : new String[]{"passengerLatitude", "passengerLongitude", "destLatitude", "destLongitude",
                "expectedFareAmt", "serviceInfoId"}) {
            JsonElement value = body.get(name);
            if (value != null && !value.isJsonNull()) fields.add(name, value);
        }
        fields.addProperty("status", "REQUESTED");
        fields.addProperty("requestDatetime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        fields.addProperty("hideYn", "N");
        Ride ride = newRide(passenger, fields);
        JsonObject reply = new JsonObject();
        reply.addProperty("callId", ride.callId());
        return Replies.ok(reply, CallIdData.class);
    }

    /** MasInterface.getCallService / getCallDetail: the ride as the server holds it now. */
    private MockResponse ride(StandInRequest request, String[] parts) {
        Ride ride = ride(parts[0]);
        if (ride == null) return Replies.gatewayError(404, "46_0004_001", "no call " + parts[0]);
        return Replies.ok(ride.fields, CallServiceEntityData.class);
    }

    /** MasInterface.cancelCall ({callId, ...}): a waiting call is cancelled by its passenger. */
    private MockResponse cancelCall(StandInRequest request, String[] parts) {
        Ride ride = ride(request.string("callId"));
        if (ride == null) return Replies.gatewayError(404, "46_0004_001", "no such call");
        if (!"REQUESTED".equals(ride.status())) {
            return Replies.gatewayError(409, "46_0005_001", "the call is " + ride.status());
        }
        ride.fields.addProperty("status", "P_CANCELED");
        return new MockResponse().setResponseCode(200);
    }

    /**
     * MasInterface.getServiceEntityHistory (passengerId, kaId, status, page, size, periodStart,
     * periodEnd): a page of the passenger's rides in those statuses, newest first.
     */
    private MockResponse history(StandInRequest request, String[] parts) {
        StandInState.User passenger = passengerOf(request);
        // the code sends several statuses as one value "A,status=B"
        java.util.List<String> statuses = new java.util.ArrayList<>();
        for (String value : request.url.queryParameterValues("status")) {
            if (value != null) statuses.addAll(java.util.Arrays.asList(value.split(",status=")));
        }
        java.util.List<Ride> listed = new java.util.ArrayList<>();
        if (passenger != null) {
            String hideYn = request.query("hideYn");
            for (Ride ride : rides(passenger.userId)) {
                if (hideYn != null && !hideYn.equals(Replies.string(ride.fields, "hideYn"))) continue;
                if (statuses.isEmpty() || statuses.contains(ride.status())) listed.add(0, ride);
            }
        }
        int page = Integer.parseInt(request.query("page"));
        int size = Integer.parseInt(request.query("size"));
        JsonArray content = new JsonArray();
        for (int i = page * size; i < Math.min(listed.size(), (page + 1) * size); i++) {
            content.add(listed.get(i).fields);
        }
        JsonObject reply = new JsonObject();
        reply.add("content", content);
        reply.addProperty("totalPages", (listed.size() + size - 1) / size);
        reply.addProperty("totalElements", listed.size());
        reply.addProperty("number", page);
        reply.addProperty("size", size);
        return Replies.ok(reply, ServiceServiceEntityListPageData.class);
    }

    /** MasInterface.hideCallHistory ({callId, userId}): the passenger's ride leaves the history (hideYn Y). */
    private MockResponse hideRide(StandInRequest request, String[] parts) {
        Ride ride = ride(request.string("callId"));
        StandInState.User passenger = passengerOf(request);
        if (ride == null || ride.passenger != passenger) return Replies.gatewayError(404, "46_0004_001", "no such call");
        ride.fields.addProperty("hideYn", "Y");
        return new MockResponse().setResponseCode(200);
    }

    /** MasInterface.getDispatchRuleList ({dispatchType, serviceInfoId}): no radius widening. */
    private MockResponse dispatchRules(StandInRequest request, String[] parts) {
        return Replies.ok(withEmptyList("contents"), ServiceInfoDispatchRuleListData.class);
    }

    /** MasInterface.getCouponPolicy ({conditionType, ...}): the policy of that condition, no coupon limit. */
    private MockResponse couponPolicy(StandInRequest request, String[] parts) {
        JsonObject policy = new JsonObject();
        String condition = request.string("conditionType");
        if (condition != null) policy.addProperty("conditionType", condition);
        policy.addProperty("conditionDetailUnit", 0);
        return Replies.ok(policy, CouponPolicyEntityData.class);
    }

    private static JsonObject withEmptyList(String name) {
        JsonObject object = new JsonObject();
        object.add(name, new JsonArray());
        return object;
    }

    /**
     * AspInterface.getPurchasedCardList (PurchasedCardListRequest {userId, mpaId, status, ...}):
     * the cards the user registered (StandInState.addCard), active, as PrepaidCardData.
     */
    private MockResponse purchasedCards(StandInRequest request, String[] parts) {
        String userId = request.string("userId");
        StandInState.User user = userId == null ? null : state.userById(userId);
        if (user == null) return Replies.gatewayError(400, "30_1001", "no such user");
        JsonArray cards = new JsonArray();
        for (StandInState.Card card : state.cards(userId)) {
            JsonObject item = new JsonObject();
            item.addProperty("par", card.par);
            item.addProperty("serviceId", card.serviceId);
            item.addProperty("serviceName", "Kona prepaid card");
            item.addProperty("cardStatus", "ACTIVE");
            item.addProperty("balance", card.balance);
            item.addProperty("rechargeable", true);
            item.add("pointInfoList", new JsonArray());
            cards.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("prepaidCardData", cards);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.communicator.asp.response.PurchasedCardListResponse.class);
    }

    /** PrepayRetrofitService.fetchEasyPayCardList (?userId): the user's easy-pay cards (the stand-in registers none). */
    private MockResponse easyPayCards(StandInRequest request, String[] parts) {
        String userId = request.query("userId");
        if (userId == null || state.userById(userId) == null) return Replies.gatewayError(400, "30_1001", "no such user");
        JsonObject reply = new JsonObject();
        reply.add("easyCardList", new JsonArray());
        return Replies.ok(reply, com.dorletec.konaprepaysdk.model.data.EasyCardInfoListData.class);
    }

    /**
     * MasInterface.getServiceInfoDetail (districts, ...): the taxi services (cars) of the asked
     * districts, one normal service ("Kona taxi", serviceInfoId 11) each; the call screen offers
     * the others after a failed call.
     */
    private MockResponse services(StandInRequest request, String[] parts) {
        JsonArray services = new JsonArray();
        for (String district : request.url.queryParameterValues("districts")) {
            if (district == null || district.isEmpty()) continue;
            JsonObject service = new JsonObject();
            service.addProperty("serviceInfoId", 11);
            service.addProperty("name", "Kona taxi");
            service.addProperty("status", "ACTIVE");
            service.addProperty("serviceType", "NORMAL");
            service.addProperty("taxiType", "MEDIUM");
            service.addProperty("district", district);
            service.addProperty("callableCnt", 3);
            service.addProperty("callInterval", 10);
            service.addProperty("callTimeout", 60);
            service.addProperty("callRadius", 2000);
            service.addProperty("dispatchLogicType", "A");
            service.addProperty("priority", 1);
            // its fare: the basic fare of the first 2 km, then by distance and by time
            JsonObject fare = new JsonObject();
            fare.addProperty("serviceInfoId", 11);
            fare.addProperty("district", district);
            fare.addProperty("basicFare", 4300);
            fare.addProperty("basicDist", 2000);
            fare.addProperty("drivingFee", 100);
            fare.addProperty("drivingFeeUnit", 132);
            fare.addProperty("timeFee", 100);
            fare.addProperty("timeFeeUnit", 31);
            fare.addProperty("timeFeeBaseSpeed", 15);
            JsonArray fares = new JsonArray();
            fares.add(fare);
            service.add("fareInfos", fares);
            services.add(service);
        }
        return Replies.ok(services, null);
    }
}
