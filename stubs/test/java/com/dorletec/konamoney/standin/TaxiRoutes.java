// A plain stand-in of the taxi server (not the real one), a backend of its own: the MAS calls of
// kr.co.norsano (MasInterface, sent by Retrofit to TaxiNetworkUtil's base URL, which is
// ServerUrls.urls[0] and so this server: "/mas/...") and the taxi service's popups
// (TaxiNetworkUtil, "/api/taxi/..."), answered in the shapes of the code's own data classes from
// the rides this class keeps: a requested call is stored, read back by its id (its state moves on
// when the tests dispatch, pick up, drop or expire it; the passenger finishes, rates or cancels it)
// and listed in the history once finished, its route the one the passenger's app sent for it; the passengers' favourite places, driving preferences, terms, banners, popups
// and challenges are kept here too. It also answers
// the SDK's purchased-card list, which the taxi gate reads, the user's easy-pay cards (listed and
// released) and the recharge fee the taxi's auto recharge asks, which no other routes answer; and
// the fare engine's route server (HttpConnectionTask.searchRoute, the eldalor.routeUrl setting):
// the route of a request, the straight line from its start to its end.
package com.dorletec.konamoney.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import kr.co.norsano.data.jackson.TaxiUrgentPopupDataRoot;
import kr.co.norsano.data.jackson.TaxiNoticePopupDataRoot;
import kr.co.norsano.data.mas.CallCancelReasonListData;
import kr.co.norsano.data.mas.CallIdData;
import kr.co.norsano.data.mas.CallServiceEntityData;
import kr.co.norsano.data.mas.ChallengeCheckListData;
import kr.co.norsano.data.mas.ChallengeSummaryListData;
import kr.co.norsano.data.mas.CouponPolicyEntityData;
import kr.co.norsano.data.mas.AssessmentListData;
import kr.co.norsano.data.mas.DriverBadgeListData;
import kr.co.norsano.data.mas.DriverSimpleInfoData;
import kr.co.norsano.data.mas.DriverTCInfoListData;
import kr.co.norsano.data.mas.CallRouteInfoData;
import kr.co.norsano.data.mas.TaxiLocationData;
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
    /** The SDK's recharge fee inquiry (RechargeInfo.getRechargeFee), which the taxi's auto recharge asks and no other routes answer. */
    private static final String RECHARGE_FEE = "/api/recharges/inquiry";
    /** The SDK's other easy-pay card calls (release). */
    private static final String EZPS = "/api/ezps/";
    /** The fare engine's route server (HttpConnectionTask.searchRoute): a route request's route. */
    private static final String ROUTE = "/rp/jaldavia/client";

    /** The kind of car of the districts' one service (ServiceInfoEntityData.taxiType); the auto call dispatches "STANDARD" ones only. */
    public volatile String serviceTaxiType = "MEDIUM";
    /** The speed the route server's routes are driven at, in km/h (their time). */
    public volatile double routeKmPerHour = 30;

    private final Map<String, Route> routes = new LinkedHashMap<>();

    /** The routes of each server's state, for the tests that give the server rides or dispatch them. */
    private static final Map<StandInState, TaxiRoutes> BY_STATE = new java.util.concurrent.ConcurrentHashMap<>();

    /** The taxi routes of a server (its car kind and route speed back to their first values). */
    public static TaxiRoutes of(StandInServer server) {
        TaxiRoutes routes = BY_STATE.get(server.state());
        routes.serviceTaxiType = "MEDIUM";
        routes.routeKmPerHour = 30;
        return routes;
    }

    private final StandInState state;
    /** The rides (calls) the server holds, by callId, as CallServiceEntityData, newest last. */
    private final Map<String, Ride> rides = java.util.Collections.synchronizedMap(new LinkedHashMap<>());
    private final java.util.concurrent.atomic.AtomicLong nextCallId = new java.util.concurrent.atomic.AtomicLong(7000);
    /** The users' easy-pay cards (EasyCardInfoData's fields), by user (a reset state's users own none), oldest first. */
    private final Map<StandInState.User, java.util.List<JsonObject>> easyPayCards = new java.util.concurrent.ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicLong nextEzpar = new java.util.concurrent.atomic.AtomicLong(500);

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

        /** The route the passenger's app expects for the call (route/expect: naviRouteInfo as sent), or null. */
        volatile JsonArray expectedRoute;

        public JsonArray expectedRoute() {
            return expectedRoute;
        }

        /** Where the passenger's app last said the passenger is (passenger/location/update: callId, lat, lon), or null. */
        volatile JsonObject passengerLocation;

        public JsonObject passengerLocation() {
            return passengerLocation;
        }
    }

    public TaxiRoutes(StandInState state) {
        this.state = state;
        BY_STATE.put(state, this);
        routes.put("GET " + MAS + "/service-policy/asps/{}/affiliates/{}", this::servicePolicy);
        routes.put("POST " + MAS + "/passengers/taxiApp/restrict", this::restriction);
        routes.put("POST " + MAS + "/term-condition", this::passengerTerms);
        routes.put("POST " + MAS + "/term-condition/tcKind", this::termsOfKind);
        routes.put("POST " + MAS + "/term-condition/v2/contents/list", this::termVersions);
        routes.put("GET " + MAS + "/passengers/{}", this::passenger);
        routes.put("POST " + MAS + "/passengers/favoriteAddr/list", this::favorites);
        routes.put("POST " + MAS + "/passengers/favoriteAddr", this::addFavorite);
        routes.put("POST " + MAS + "/passengers/preference/driving", this::drivingPreferences);
        routes.put("POST " + MAS + "/passengers/preference/driving/update", this::chooseDrivingPreferences);
        routes.put("GET " + MAS + "/term-condition", this::terms);
        routes.put("POST " + MAS + "/coupons/policy", this::couponPolicy);
        routes.put("POST " + MAS + "/challenge/api/challenger/challenging/summary", this::challengeSummaries);
        routes.put("POST " + MAS + "/surveys/survey/info", this::surveys);
        routes.put("POST " + MAS + "/surveys/survey/answerWithInvite", this::answerSurvey);
        routes.put("POST " + MAS + "/surveys/survey/answer/update", this::answerSurvey);
        routes.put("POST " + MAS + "/surveys/survey/infoWithDetail/answer", this::surveyWithAnswers);
        routes.put("POST " + MAS + "/invite/api/generate/inviteCode", this::surveyInviteCode);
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
        routes.put("POST " + RECHARGE_FEE, this::rechargeFee);
        routes.put("POST " + EZPS + "easy-pay-cards/release", this::releaseEasyPayCard);
        // a call that failed may earn a coupon: the stand-in's coupon policies issue none
        routes.put("POST " + MAS + "/coupons/issue/realtime", (request, parts) -> new MockResponse().setResponseCode(200));
        routes.put("POST " + MAS + "/coupons/issued", (request, parts) -> Replies.ok(new JsonObject(), IssuedCouponInfoData.class));
        routes.put("GET " + MAS + "/service-policy/v2/service-info/detail", this::services);
        routes.put("GET " + MAS + "/drivers/{}/simple", this::driver);
        routes.put("POST " + MAS + "/drivers/badge/summary", this::driverBadges);
        routes.put("GET " + MAS + "/calls/{}/route", this::rideRoute);
        routes.put("POST " + MAS + "/calls/route/expect", this::expectRoute);
        routes.put("POST " + MAS + "/calls/route/passenger/get", this::passengerRoute);
        routes.put("POST " + MAS + "/passengers/term-and-condition/realtimeLocation", this::realtimeLocationTerm);
        routes.put("GET " + MAS + "/calls/v2/{}/vehicle/location", this::vehicleLocation);
        routes.put("POST " + MAS + "/calls/v1/passenger/location/update", this::passengerLocation);
        routes.put("POST " + MAS + "/calls/finish", this::finishCall);
        routes.put("POST " + MAS + "/calls/tracking/drivingRoute", this::drivenRoute);
        routes.put("POST " + MAS + "/settings/survey/call_cancel_reason/app", this::cancelReasons);
        routes.put("POST " + MAS + "/calls/cancelWithReason", this::cancelCallWithReason);
        routes.put("POST " + MAS + "/passengers/term-and-condition/withdrawal", this::withdraw);
        routes.put("POST " + MAS + "/calls/driver/cancel/confirm", this::confirmDriverCancel);
        routes.put("POST " + MAS + "/challenge/api/v2/info", this::challenges);
        routes.put("POST " + MAS + "/challenge/api/apply", this::applyChallenge);
        routes.put("POST " + MAS + "/calls/passenger/complain", this::complain);
        routes.put("POST " + MAS + "/calls/report/112", this::reportToPolice);
        routes.put("POST " + MAS + "/settings/assessment/app", this::assessmentItems);
        routes.put("POST " + MAS + "/calls/v2/assessment", this::assess);
        routes.put("GET " + TAXI + "/banner", this::banners);
        routes.put("POST " + TAXI + "/banner/display", this::bannerSeen);
        routes.put("POST " + TAXI + "/popup/display", this::popupSeen);
        routes.put("GET " + TAXI + "/popup/notice", (request, parts) -> Replies.appOk(new JsonArray(), TaxiNoticePopupDataRoot.class));
        routes.put("GET " + TAXI + "/popup/urgent", (request, parts) -> Replies.appOk(null, TaxiUrgentPopupDataRoot.class));
        routes.put("POST " + ROUTE, this::route);
        routes.put("POST " + MAS + "/calls/payable/check", this::payableCheck);
    }

    @Override
    public MockResponse answer(StandInRequest request) {
        if (!request.path.startsWith(MAS + "/") && !request.path.startsWith(TAXI + "/")
                && !request.path.equals(PURCHASED_CARDS) && !request.path.startsWith(EZPS)
                && !request.path.equals(RECHARGE_FEE) && !request.path.equals(ROUTE)) return null;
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

    /** The taxi service's terms for passengers: {tcContentId, tcDefinitionId, name, tcActionType (PY: privacy), tcKind}. */
    private static final String[][] PASSENGER_TERMS = {
            {"TC-101", "TD-101", "Taxi service terms", "NONE", "MANDATORY"},
            {"TC-102", "TD-102", "Location information terms", "NONE", "MANDATORY"},
            {"TC-103", "TD-103", "Privacy notice", "PY", "NOTIFY"}};
    /** The service's realtime location-based service term: optional, a passenger holds it once answered. */
    private static final String[] REALTIME_LOCATION_TERM = {"TC-104", "TD-104", "Realtime location-based service terms", "NONE", "OPTIONAL"};
    /** The passengers' terms (DriverTCInfoData's fields), by user (a reset state's users hold none): the service's, agreed, then those answered. */
    private final Map<StandInState.User, java.util.List<JsonObject>> termsByPassenger = new java.util.concurrent.ConcurrentHashMap<>();

    private java.util.List<JsonObject> termsOf(StandInState.User passenger) {
        return termsByPassenger.computeIfAbsent(passenger, user -> {
            java.util.List<JsonObject> terms = new java.util.concurrent.CopyOnWriteArrayList<>();
            for (String[] term : PASSENGER_TERMS) terms.add(term(term));
            return terms;
        });
    }

    /** The passenger's answer (AGREED or DISAGREED) to the realtime location-based service term. */
    public void realtimeLocationTermAnswered(String userId, String status) {
        JsonObject term = term(REALTIME_LOCATION_TERM);
        term.addProperty("status", status);
        termsOf(state.userById(userId)).add(term);
    }

    private static JsonObject term(String[] term) {
        JsonObject info = new JsonObject();
        info.addProperty("tcContentId", term[0]);
        info.addProperty("tcDefinitionId", term[1]);
        info.addProperty("name", term[2]);
        info.addProperty("url", "https://terms.taxi.stand-in/" + term[0] + ".html");
        info.addProperty("tcActionType", term[3]);
        info.addProperty("status", "AGREED");
        info.addProperty("version", 1);
        return info;
    }

    /** MasInterface.fetchTermCondition ({aspId, target, userId}): the passenger's terms. */
    private MockResponse passengerTerms(StandInRequest request, String[] parts) {
        if (passengerOf(request) == null) return Replies.gatewayError(400, "46_0006_001", "no such passenger");
        JsonArray infos = new JsonArray();
        for (JsonObject term : termsOf(passengerOf(request))) infos.add(term);
        JsonObject terms = new JsonObject();
        terms.addProperty("tcAgreed", true);
        terms.add("termAndConditionInfos", infos);
        return Replies.ok(terms, DriverTCInfoListData.class);
    }

    /** MasInterface.getTaxiMasTcInfoList ({tcActionType, tcKind, ...}): the terms of that action and kind. */
    private MockResponse termsOfKind(StandInRequest request, String[] parts) {
        JsonArray infos = new JsonArray();
        for (String[] term : PASSENGER_TERMS) {
            if (term[3].equals(request.string("tcActionType")) && term[4].equals(request.string("tcKind"))) infos.add(term(term));
        }
        JsonObject terms = new JsonObject();
        terms.add("termAndConditionInfos", infos);
        return Replies.ok(terms, kr.co.norsano.data.mas.TaxiMasTcInfoListData.class);
    }

    /** MasInterface.getDriverTcVersionList ({tcDefinitionId}): the versions of a term, each its own page (2 of each). */
    private MockResponse termVersions(StandInRequest request, String[] parts) {
        JsonArray versions = new JsonArray();
        for (String[] term : PASSENGER_TERMS) {
            if (!term[1].equals(request.string("tcDefinitionId"))) continue;
            String[] dates = {"2025-01-01", "2026-06-01"};
            for (int v = 1; v <= dates.length; v++) {
                JsonObject version = new JsonObject();
                version.addProperty("version", v);
                version.addProperty("effectiveDate", dates[v - 1]);
                version.addProperty("tcContentId", term[0] + "-" + v);
                version.addProperty("tcDefinitionId", term[1]);
                version.addProperty("url", "https://terms.taxi.stand-in/" + term[0] + "-v" + v + ".html");
                versions.add(version);
            }
        }
        if (versions.size() == 0) return Replies.gatewayError(404, "46_0011_001", "no such term");
        return Replies.ok(versions, kr.co.norsano.data.mas.DriverTCVersionInfoData[].class);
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

    /** The passengers' favourite places (FavoritesData), by userId, oldest first. */
    private final Map<String, java.util.List<JsonObject>> favoritePlaces = new java.util.concurrent.ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicLong nextFavoriteId = new java.util.concurrent.atomic.AtomicLong(300);

    /** A place the passenger keeps among the favourites: HOME, OFFICE or ETC, its name and address. */
    public JsonObject favoritePlace(String userId, String category, String name, String addr, double lat, double lng) {
        JsonObject place = new JsonObject();
        place.addProperty("favoriteAddrId", "FAV" + nextFavoriteId.incrementAndGet());
        place.addProperty("category", category);
        place.addProperty("favoriteAddrName", name);
        place.addProperty("addr", addr);
        place.addProperty("addrDetail", "NONE");
        place.addProperty("latitude", lat);
        place.addProperty("longitude", lng);
        favoritePlaces.computeIfAbsent(userId, id -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(place);
        return place;
    }

    /** MasInterface.getFavoritesList ({userId}): the passenger's favourite places. */
    private MockResponse favorites(StandInRequest request, String[] parts) {
        StandInState.User passenger = passengerOf(request);
        if (passenger == null) return Replies.gatewayError(400, "46_0006_001", "no such passenger");
        JsonArray places = new JsonArray();
        for (JsonObject place : favoritePlaces.getOrDefault(passenger.userId, java.util.Collections.emptyList())) {
            places.add(place);
        }
        JsonObject favorites = new JsonObject();
        favorites.add("favoriteAddrList", places);
        return Replies.ok(favorites, FavoritesListData.class);
    }

    /** MasInterface.addFavoriteAddress ({userId, category, addr, addrDetail, latitude, longitude, ...}): a new favourite place. */
    private MockResponse addFavorite(StandInRequest request, String[] parts) {
        StandInState.User passenger = passengerOf(request);
        if (passenger == null) return Replies.gatewayError(400, "46_0006_001", "no such passenger");
        JsonObject place = favoritePlace(passenger.userId, request.string("category"), request.string("favoriteAddrName"),
                request.string("addr"), Double.parseDouble(request.string("latitude")), Double.parseDouble(request.string("longitude")));
        place.addProperty("addrDetail", request.string("addrDetail"));
        return new MockResponse().setResponseCode(200);
    }

    /** The passenger's favourite places as the server keeps them, oldest first. */
    public java.util.List<JsonObject> favoritePlaces(String userId) {
        return favoritePlaces.getOrDefault(userId, java.util.Collections.emptyList());
    }

    /** The driving preferences the service offers each passenger (PreferenceDrivingData: preferenceId, preferenceName), by userId, in order. */
    private final Map<String, java.util.List<JsonObject>> drivingOptions = new java.util.concurrent.ConcurrentHashMap<>();
    /** The ids of the driving preferences each passenger chose, by userId. */
    private final Map<String, java.util.List<Integer>> chosenDrivingPreferences = new java.util.concurrent.ConcurrentHashMap<>();

    /** A driving preference the service offers the passenger (a quiet ride, ...). */
    public void drivingPreferenceOffered(String userId, int preferenceId, String name) {
        JsonObject option = new JsonObject();
        option.addProperty("preferenceId", preferenceId);
        option.addProperty("preferenceName", name);
        drivingOptions.computeIfAbsent(userId, id -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(option);
    }

    /** The ids of the driving preferences the passenger chose, as the server keeps them. */
    public java.util.List<Integer> drivingPreferencesChosen(String userId) {
        return chosenDrivingPreferences.getOrDefault(userId, java.util.Collections.emptyList());
    }

    /** MasInterface.getPreferenceDriving ({userId}): the offered preferences, each a chosen one's status the userId. */
    private MockResponse drivingPreferences(StandInRequest request, String[] parts) {
        StandInState.User passenger = passengerOf(request);
        if (passenger == null) return Replies.gatewayError(400, "46_0006_001", "no such passenger");
        JsonArray offered = new JsonArray();
        for (JsonObject option : drivingOptions.getOrDefault(passenger.userId, java.util.Collections.emptyList())) {
            JsonObject item = option.deepCopy();
            if (drivingPreferencesChosen(passenger.userId).contains(option.get("preferenceId").getAsInt())) {
                item.addProperty("status", passenger.userId);
            }
            offered.add(item);
        }
        JsonObject preferences = new JsonObject();
        preferences.add("preferenceDrivings", offered);
        return Replies.ok(preferences, PreferenceDrivingListData.class);
    }

    /** MasInterface.updateDrivingPreference ({userId, items: [preferenceId]}): the passenger's chosen preferences. */
    private MockResponse chooseDrivingPreferences(StandInRequest request, String[] parts) {
        StandInState.User passenger = passengerOf(request);
        if (passenger == null) return Replies.gatewayError(400, "46_0006_001", "no such passenger");
        java.util.List<Integer> chosen = new java.util.ArrayList<>();
        for (JsonElement id : request.json().getAsJsonArray("items")) chosen.add(id.getAsInt());
        chosenDrivingPreferences.put(passenger.userId, chosen);
        return new MockResponse().setResponseCode(200);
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
        fields.addProperty("passengerAddrDetail", "NONE");
        fields.addProperty("destAddr", to);
        fields.addProperty("destAddrDetail", "NONE");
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

    /** The passenger boards the taxi (PICKUP): the meter starts at the basic fare (times as yyyy-MM-ddTHH:mm:ss). */
    public void pickUp(String callId) {
        Ride ride = ride(callId);
        ride.fields.addProperty("status", "PICKUP");
        ride.fields.addProperty("pickupDatetime", java.time.LocalDateTime.now().minusMinutes(20).withNano(0).withSecond(1).toString());
        ride.fields.addProperty("meterFare", 4300);
    }

    /** The meter of a ride under way moves on to this fare. */
    public void meter(String callId, int fare) {
        ride(callId).fields.addProperty("meterFare", fare);
    }

    /** The passenger gets off (DROP), paid on site: the ride's fare is the meter's. */
    public void drop(String callId, int fare) {
        Ride ride = ride(callId);
        ride.fields.addProperty("status", "DROP");
        ride.fields.addProperty("dropDatetime", java.time.LocalDateTime.now().withNano(0).withSecond(1).toString());
        ride.fields.addProperty("fareAmt", fare);
        ride.fields.addProperty("orgAmt", fare);
        ride.fields.addProperty("trAmt", String.valueOf(fare));
        ride.fields.addProperty("paymentMethod", "ON_SITE");
        ride.fields.addProperty("serviceDate", java.time.LocalDate.now().toString().replace("-", ""));
        ride.fields.addProperty("meterFare", fare);
        ride.fields.addProperty("driverAssessment", "NONE");
        ride.fields.addProperty("assessmentExpiryDt", java.time.LocalDateTime.now().plusDays(3).withNano(0).toString().replace('T', ' '));
    }

    /** The driver who took the call cancels it (D_CANCELED), not yet seen by the passenger (confirmCancel N). */
    public void driverCancels(String callId) {
        Ride ride = ride(callId);
        ride.fields.addProperty("status", "D_CANCELED");
        ride.fields.addProperty("confirmCancel", "N");
        ride.fields.addProperty("cancelDatetime", java.time.LocalDateTime.now().withNano(0).toString());
    }

    /** No driver took the waiting call in its time: the call EXPIRED. */
    public void expire(String callId) {
        ride(callId).fields.addProperty("status", "EXPIRED");
    }

    /** MasInterface.getDriverSimpleInfo ({driverId}): the driver of the rides dispatched to that driver. */
    private MockResponse driver(StandInRequest request, String[] parts) {
        synchronized (rides) {
            for (Ride ride : rides.values()) {
                if (parts[0].equals(Replies.string(ride.fields, "driverId"))) {
                    JsonObject driver = new JsonObject();
                    driver.addProperty("realName", Replies.string(ride.fields, "driverName"));
                    driver.addProperty("facePhotoUrl", "");
                    driver.addProperty("status", "ACTIVE");
                    return Replies.ok(driver, DriverSimpleInfoData.class);
                }
            }
        }
        return Replies.gatewayError(404, "46_0008_001", "no driver " + parts[0]);
    }

    /**
     * MasInterface.getCallRoute: the ride's route ({fX: lng, fY: lat}): the one the passenger's app
     * sent for it (route/expect), else a straight line from where from to where to.
     */
    private MockResponse rideRoute(StandInRequest request, String[] parts) {
        Ride ride = ride(parts[0]);
        if (ride == null) return Replies.gatewayError(404, "46_0004_001", "no call " + parts[0]);
        return Replies.ok(routeOf(ride), CallRouteInfoData.class);
    }

    /** A ride's route as CallRouteInfoData: its expected route when the app sent one, else its start to its end. */
    private static JsonObject routeOf(Ride ride) {
        JsonArray vertices = ride.expectedRoute;
        if (vertices == null) {
            vertices = new JsonArray();
            for (String[] point : new String[][]{{"passengerLongitude", "passengerLatitude"}, {"destLongitude", "destLatitude"}}) {
                if (ride.fields.get(point[0]) == null || ride.fields.get(point[1]) == null) continue;
                JsonObject vertex = new JsonObject();
                vertex.add("fX", ride.fields.get(point[0]));
                vertex.add("fY", ride.fields.get(point[1]));
                vertices.add(vertex);
            }
        }
        JsonObject route = new JsonObject();
        route.addProperty("callId", ride.callId());
        route.addProperty("naviRouteInfo", vertices.toString());
        return route;
    }

    /**
     * MasCallPresenter.requestRouteCall (MasInterface.expectCallRoute {callId, naviRouteInfo: the
     * fare engine's route as [{fX, fY}], routeSearch, target PASSENGER}): the route the passenger's
     * app expects for the call is kept on it (Response<Void>) and is the call's route from then on.
     */
    private MockResponse expectRoute(StandInRequest request, String[] parts) {
        Ride ride = ride(request.string("callId"));
        if (ride == null) return Replies.gatewayError(404, "46_0004_001", "no such call");
        JsonArray vertices;
        try {
            vertices = com.google.gson.JsonParser.parseString(String.valueOf(request.string("naviRouteInfo"))).getAsJsonArray();
            for (JsonElement vertex : vertices) {
                if (!vertex.getAsJsonObject().has("fX") || !vertex.getAsJsonObject().has("fY")) throw new IllegalStateException();
            }
        } catch (RuntimeException e) {
            return Replies.gatewayError(400, "46_0002_001", "naviRouteInfo is not a list of {fX, fY}");
        }
        ride.expectedRoute = vertices;
        return new MockResponse().setResponseCode(200);
    }

    /**
     * MasCallPresenter.getCallSummary (MasInterface.getPassengerCallRoute {callId, userId}): the
     * route of the passenger's call (CallRouteInfoData), which the coming taxi's screen draws from
     * where the taxi is: as the call's route above.
     */
    private MockResponse passengerRoute(StandInRequest request, String[] parts) {
        Ride ride = ride(request.string("callId"));
        if (ride == null || ride.passenger != passengerOf(request)) {
            return Replies.gatewayError(404, "46_0004_001", "no such call");
        }
        return Replies.ok(routeOf(ride), CallRouteInfoData.class);
    }

    /**
     * MasApiPresenter.getUserData (MasInterface.getSpecialTermAndCondition {userId}): the
     * passenger's realtime location-based service term (SpecialTermAndConditionData) with its
     * status (AGREED lets the coming taxi's screen send where the passenger is), looked up in the
     * passenger's terms; no term and no status when the passenger holds none.
     */
    private MockResponse realtimeLocationTerm(StandInRequest request, String[] parts) {
        StandInState.User passenger = passengerOf(request);
        if (passenger == null) return Replies.gatewayError(400, "46_0006_001", "no such passenger");
        JsonObject held = new JsonObject();
        for (JsonObject term : termsOf(passenger)) {
            if (REALTIME_LOCATION_TERM[1].equals(Replies.string(term, "tcDefinitionId"))) held = term;
        }
        return Replies.ok(held, kr.co.norsano.data.mas.SpecialTermAndConditionData.class);
    }

    /** MasInterface.updatePassengerLocation (PassengerLocationReqData {callId, lat, lon}): where the call's passenger is now. */
    private MockResponse passengerLocation(StandInRequest request, String[] parts) {
        Ride ride = ride(request.string("callId"));
        if (ride == null || request.json().get("lat") == null) return Replies.gatewayError(404, "46_0004_001", "no such call");
        ride.passengerLocation = request.json();
        return new MockResponse().setResponseCode(200);
    }

    /** MasInterface.getTaxiVehicleLocation: where the ride's taxi is (its start until it drops) and its meter. */
    private MockResponse vehicleLocation(StandInRequest request, String[] parts) {
        Ride ride = ride(parts[0]);
        if (ride == null) return Replies.gatewayError(404, "46_0004_001", "no call " + parts[0]);
        JsonObject location = new JsonObject();
        boolean dropped = !"ALLOCATED".equals(ride.status()) && !"PICKUP".equals(ride.status());
        JsonElement latitude = ride.fields.get(dropped ? "destLatitude" : "passengerLatitude");
        JsonElement longitude = ride.fields.get(dropped ? "destLongitude" : "passengerLongitude");
        if (latitude != null) location.add("latitude", latitude);
        if (longitude != null) location.add("longitude", longitude);
        JsonObject reply = new JsonObject();
        reply.add("currentLocation", location);
        reply.addProperty("status", ride.status());
        reply.addProperty("predicationTime", dropped ? 0 : 12);
        JsonElement meter = ride.fields.get("meterFare");
        reply.addProperty("fare", meter == null ? 0 : meter.getAsInt());
        return Replies.ok(reply, TaxiLocationData.class);
    }

    /**
     * MasInterface.getDrivingRoute ({callId, vehicleId}): the track the ride's taxi drove, "lat,lng"
     * points joined by "|", newest first (where it dropped, then where it picked up).
     */
    private MockResponse drivenRoute(StandInRequest request, String[] parts) {
        Ride ride = ride(request.string("callId"));
        if (ride == null || ride.fields.get("dropDatetime") == null || ride.fields.get("passengerLatitude") == null
                || ride.fields.get("destLatitude") == null) {
            return Replies.gatewayError(404, "46_0004_001", "no driven route");
        }
        JsonObject route = new JsonObject();
        route.addProperty("callId", ride.callId());
        route.addProperty("vehicleId", Replies.string(ride.fields, "vehicleId"));
        route.addProperty("coordinates", ride.fields.get("destLatitude").getAsString() + ","
                + ride.fields.get("destLongitude").getAsString() + "|"
                + ride.fields.get("passengerLatitude").getAsString() + ","
                + ride.fields.get("passengerLongitude").getAsString());
        route.addProperty("created", Replies.string(ride.fields, "pickupDatetime"));
        route.addProperty("updated", Replies.string(ride.fields, "dropDatetime"));
        return Replies.ok(route, kr.co.norsano.data.mas.DrivingRouteData.class);
    }

    /** The server's reasons a passenger gives for cancelling: {reasonId, categoryId (CCR9999: typed), name, when}. */
    private static final String[][] CANCEL_REASONS = {
            {"21", "CCR0001", "The taxi is too far", "ALLOCATED"}, {"22", "CCR0002", "Plans changed", "ALLOCATED"},
            {"23", "CCR0003", "Called by mistake", "REQUESTED"}, {"29", "CCR9999", "Other reason", "ALLOCATED"},
            {"31", "CCR0004", "The taxi did not come to the pickup point", "PICKUP"}, {"32", "CCR0005", "I took another taxi", "PICKUP"}};

    /** MasInterface.getCallCancelReasons ({target, viewPosition}): the reasons offered at that state of a call. */
    private MockResponse cancelReasons(StandInRequest request, String[] parts) {
        String position = request.string("viewPosition");
        JsonArray reasons = new JsonArray();
        for (String[] reason : CANCEL_REASONS) {
            if (position != null && !position.equals(reason[3])) continue;
            JsonObject item = new JsonObject();
            item.addProperty("reasonId", Integer.parseInt(reason[0]));
            item.addProperty("categoryId", reason[1]);
            item.addProperty("displayName", reason[2]);
            item.addProperty("viewPosition", reason[3]);
            reasons.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("reasonList", reasons);
        return Replies.ok(reply, CallCancelReasonListData.class);
    }

    /**
     * MasInterface.cancelCallWithReason ({callId, userId, reasonId, reasonDetail, callPenalty,
     * callPenaltyId, version}): the passenger cancels a call a taxi is coming for (P_CANCELED, with
     * the reason); a call that moved on meanwhile answers 46_0009_004 (the code then reads its state).
     */
    private MockResponse cancelCallWithReason(StandInRequest request, String[] parts) {
        Ride ride = ride(request.string("callId"));
        StandInState.User passenger = passengerOf(request);
        if (ride == null || ride.passenger != passenger) return Replies.gatewayError(404, "46_0004_001", "no such call");
        if (!"ALLOCATED".equals(ride.status()) && !"REQUESTED".equals(ride.status())) {
            return Replies.gatewayError(409, "46_0009_004", "the call is " + ride.status());
        }
        ride.fields.addProperty("status", "P_CANCELED");
        ride.fields.addProperty("cancelReasonId", request.string("reasonId"));
        if (request.string("reasonDetail") != null) ride.fields.addProperty("cancelReasonDetail", request.string("reasonDetail"));
        ride.fields.addProperty("cancelDatetime", java.time.LocalDateTime.now().withNano(0).toString());
        JsonObject reply = new JsonObject();
        reply.addProperty("callId", ride.callId());
        reply.addProperty("userId", passenger.userId);
        reply.addProperty("unpaid", "N");
        reply.addProperty("status", "P_CANCELED");
        return Replies.ok(reply, kr.co.norsano.data.mas.CancelCallWithReasonData.class);
    }

    /** The badges each driver earned (DriverBadgeInfoData's fields), by driverId, oldest first. */
    private final Map<String, JsonArray> badgesByDriver = new java.util.concurrent.ConcurrentHashMap<>();

    /** Gives the driver a badge, as the badge summary then lists it. */
    public void driverBadge(String driverId, String title, String description) {
        JsonObject badge = new JsonObject();
        badge.addProperty("title", title);
        badge.addProperty("description", description);
        badge.addProperty("imgUrl", "");
        badgesByDriver.computeIfAbsent(driverId, id -> new JsonArray()).add(badge);
    }

    /** MasInterface.getDriverBadgeSummary ({driverId}): the driver's badges (none for a driver without any). */
    private MockResponse driverBadges(StandInRequest request, String[] parts) {
        String driverId = request.string("driverId");
        JsonArray badges = driverId == null ? null : badgesByDriver.get(driverId);
        JsonObject reply = new JsonObject();
        reply.add("badgeList", badges == null ? new JsonArray() : badges.deepCopy());
        return Replies.ok(reply, DriverBadgeListData.class);
    }

    /** The userIds of the passengers who withdrew from the taxi service. */
    private final java.util.Set<String> withdrawn = java.util.concurrent.ConcurrentHashMap.newKeySet();

    public boolean withdrew(String userId) {
        return withdrawn.contains(userId);
    }

    /** MasInterface.withdrawTermAndCondition ({aspId, userId}): the passenger withdraws from the taxi service. */
    private MockResponse withdraw(StandInRequest request, String[] parts) {
        StandInState.User passenger = passengerOf(request);
        if (passenger == null) return Replies.gatewayError(400, "46_0006_001", "no such passenger");
        withdrawn.add(passenger.userId);
        return new MockResponse().setResponseCode(200);
    }

    /** A driver-cancelled call of this passenger, or null. */
    private Ride driverCancelled(StandInRequest request) {
        Ride ride = ride(request.string("callId"));
        return ride == null || ride.passenger != passengerOf(request) || !"D_CANCELED".equals(ride.status()) ? null : ride;
    }

    /** MasInterface.confirmDriverCancel ({callId, userId}): the passenger has seen the driver's cancel (confirmCancel Y). */
    private MockResponse confirmDriverCancel(StandInRequest request, String[] parts) {
        Ride ride = driverCancelled(request);
        if (ride == null) return Replies.gatewayError(404, "46_0004_001", "no call the driver cancelled");
        ride.fields.addProperty("confirmCancel", "Y");
        return new MockResponse().setResponseCode(200);
    }

    /** MasInterface.complainPassenger ({callId, userId}): the passenger complains of the driver's cancel (once). */
    private MockResponse complain(StandInRequest request, String[] parts) {
        Ride ride = driverCancelled(request);
        if (ride == null) return Replies.gatewayError(404, "46_0004_001", "no call the driver cancelled");
        if (ride.fields.get("complainDatetime") != null) return Replies.gatewayError(409, "46_0010_001", "complained already");
        ride.fields.addProperty("complainDatetime", java.time.LocalDateTime.now().withNano(0).toString());
        return new MockResponse().setResponseCode(200);
    }

    /**
     * MasInterface.report112 ({callId, userId, reportType}): the passenger's report of a ride under
     * way is kept on the ride (reportType) and a page that shares where the taxi is gets an address.
     */
    private MockResponse reportToPolice(StandInRequest request, String[] parts) {
        Ride ride = ride(request.string("callId"));
        if (ride == null || ride.passenger != passengerOf(request)) {
            return Replies.gatewayError(404, "46_0004_001", "no such call");
        }
        ride.fields.addProperty("reportType", request.string("reportType"));
        JsonObject report = new JsonObject();
        report.addProperty("callId", ride.callId());
        report.addProperty("shareId", "SHARE-" + ride.callId());
        report.addProperty("shareUrl", "https://share.example/" + ride.callId());
        report.addProperty("token", java.util.UUID.randomUUID().toString());
        report.addProperty("currentTime", java.time.LocalDateTime.now().withNano(0).toString());
        return Replies.ok(report, kr.co.norsano.data.mas.ReportInfoData.class);
    }

    /** MasInterface.finishCall ({callId, userId}): the passenger closes a dropped ride (FINISHED). */
    private MockResponse finishCall(StandInRequest request, String[] parts) {
        Ride ride = ride(request.string("callId"));
        if (ride == null || ride.passenger != passengerOf(request)) {
            return Replies.gatewayError(404, "46_0004_001", "no such call");
        }
        if (!"DROP".equals(ride.status()) && !"FINISHED".equals(ride.status())) {
            return Replies.gatewayError(409, "46_0005_001", "the call is " + ride.status());
        }
        ride.fields.addProperty("status", "FINISHED");
        return new MockResponse().setResponseCode(200);
    }

    /** The server's rating items of each kind (MasInterface.getAssessmentList {assessmentType}). */
    private static final String[][] ASSESSMENT_ITEMS = {
            {"POSITIVE", "1", "Kind driver"}, {"POSITIVE", "2", "Safe driving"}, {"POSITIVE", "3", "Clean car"},
            {"NEGATIVE", "11", "Unkind driver"}, {"NEGATIVE", "12", "Rough driving"}, {"NEGATIVE", "13", "Long way round"},
            {"NEGATIVE", "14", "Dirty car"}};

    private MockResponse assessmentItems(StandInRequest request, String[] parts) {
        String type = request.string("assessmentType");
        JsonArray items = new JsonArray();
        for (String[] item : ASSESSMENT_ITEMS) {
            if (!item[0].equals(type)) continue;
            JsonObject data = new JsonObject();
            data.addProperty("assessmentId", Integer.parseInt(item[1]));
            data.addProperty("assessmentType", item[0]);
            data.addProperty("assessmentName", item[2]);
            data.addProperty("displayYn", "Y");
            items.add(data);
        }
        JsonObject reply = new JsonObject();
        reply.add("assessmentList", items);
        return Replies.ok(reply, AssessmentListData.class);
    }

    /**
     * MasInterface.assessCall (AssessmentRequest {appraiser, callId, assessment, contents,
     * assessmentDetails}): the passenger's rating of the ride's driver (driverAssessment, NONE
     * until then), kept on the ride, once.
     */
    private MockResponse assess(StandInRequest request, String[] parts) {
        JsonObject body = request.json();
        Ride ride = ride(Replies.string(body, "callId"));
        StandInState.User appraiser = Replies.string(body, "appraiser") == null ? null
                : state.userById(Replies.string(body, "appraiser"));
        if (ride == null || ride.passenger != appraiser) return Replies.gatewayError(404, "46_0004_001", "no such call");
        String assessment = Replies.string(body, "assessment");
        if (!"POSITIVE".equals(assessment) && !"NEGATIVE".equals(assessment)) {
            return Replies.gatewayError(400, "46_0009_001", "no assessment");
        }
        if (!"NONE".equals(Replies.string(ride.fields, "driverAssessment"))) {
            return Replies.gatewayError(409, "46_0009_002", "the ride is rated");
        }
        ride.fields.addProperty("driverAssessment", assessment);
        ride.fields.add("driverAssessmentDetails", body.get("assessmentDetails") == null ? new JsonArray() : body.get("assessmentDetails"));
        if (Replies.string(body, "contents") != null) ride.fields.addProperty("driverAssessmentContents", Replies.string(body, "contents"));
        ride.fields.addProperty("driverAssessmentDt", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        return new MockResponse().setResponseCode(200);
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

    /**
     * MasInterface.checkPayable ({passengerId, par, amount, reqPayMethod, ...}): whether the passenger's
     * card pays the fare; a card whose balance is short answers 46_0010_009 (the app then offers
     * its auto recharge).
     */
    private MockResponse payableCheck(StandInRequest request, String[] parts) {
        String passengerId = request.string("passengerId");
        StandInState.User passenger = passengerId == null ? null : state.userById(passengerId);
        if (passenger == null) return Replies.gatewayError(400, "46_0006_001", "no such passenger");
        JsonObject body = request.json();
        long amount = body.has("amount") ? body.get("amount").getAsLong() : 0;
        StandInState.Card card = request.string("par") == null ? null : state.card(passenger.userId, request.string("par"));
        if (card == null) return Replies.gatewayError(400, "46_0010_001", "no such card");
        if (card.balance < amount) return Replies.gatewayError(400, "46_0010_009", "the card's balance is short");
        JsonObject reply = new JsonObject();
        reply.addProperty("responseCode", "SUCCESS");
        reply.addProperty("trAmt", amount);
        return Replies.ok(reply, kr.co.norsano.data.mas.CheckedPayableData.class);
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

    /** The taxi service's banners: {bannerId, kaId, where shown, name}; and who was shown which. */
    private static final String[][] BANNERS = {
            {"501", "000000000000000", "MENU", "Ride to the airport"}, {"502", "000000000000000", "MENU", "Night rides"},
            {"503", "000000000000000", "MAIN", "Welcome"}};
    private final java.util.Set<String> bannersShown = java.util.concurrent.ConcurrentHashMap.newKeySet();

    /** TaxiNetworkUtil.fetchBanner (?kaId, bizType, displayTarget): the banners of the area shown there. */
    private MockResponse banners(StandInRequest request, String[] parts) {
        JsonArray banners = new JsonArray();
        for (String[] banner : BANNERS) {
            if (!banner[1].equals(request.query("kaId")) || !banner[2].equals(request.query("displayTarget"))) continue;
            JsonObject item = new JsonObject();
            item.addProperty("bannerId", Long.parseLong(banner[0]));
            item.addProperty("bannerName", banner[3]);
            item.addProperty("bizType", request.query("bizType"));
            item.addProperty("content", "https://banners.taxi.stand-in/" + banner[0] + ".png");
            item.addProperty("contentType", "IMAGE");
            item.addProperty("actionType", "NONE");
            item.addProperty("actionValue", "");
            banners.add(item);
        }
        return Replies.appOk(banners, kr.co.norsano.data.jackson.TaxiBannerDataRoot.class);
    }

    /** TaxiNetworkUtil.recordBannerDisplay ({bannerId, userId}): the banner was shown to the user. */
    private MockResponse bannerSeen(StandInRequest request, String[] parts) {
        String bannerId = request.string("bannerId");
        String userId = request.string("userId");
        if (bannerId == null || userId == null || state.userById(userId) == null) {
            return Replies.gatewayError(400, "46_0012_001", "no banner or user");
        }
        bannersShown.add(userId + "/" + bannerId);
        return Replies.appOk(null, com.dorletec.konamoney.data.jackson.BaseRoot.class);
    }

    /** TaxiNetworkUtil.recordPopupDisplay ({popupId, userId}): the main popup was shown to the user. */
    private MockResponse popupSeen(StandInRequest request, String[] parts) {
        String popupId = request.string("popupId");
        String userId = request.string("userId");
        if (popupId == null || userId == null || state.userById(userId) == null) {
            return Replies.gatewayError(400, "46_0012_001", "no popup or user");
        }
        bannersShown.add(userId + "/popup/" + popupId);
        return Replies.appOk(null, com.dorletec.konamoney.data.jackson.BaseRoot.class);
    }

    /** Whether the main popup was shown to the user (recorded by the app). */
    public boolean popupShown(String userId, String popupId) {
        return bannersShown.contains(userId + "/popup/" + popupId);
    }

    /** Whether the banner was shown to the user (recorded by the app). */
    public boolean bannerShown(String userId, String bannerId) {
        return bannersShown.contains(userId + "/" + bannerId);
    }

    /**
     * MasInterface.getChallengeInfoList ({aspId, kaId, userId, periodType}): the area's taxi
     * challenges, one open for applying now (Seoul time) and one whose applying ended last month.
     */
    private MockResponse challenges(StandInRequest request, String[] parts) {
        java.time.LocalDateTime now = java.time.LocalDateTime.now(java.time.ZoneId.of("Asia/Seoul")).withNano(0);
        JsonArray list = new JsonArray();
        Object[][] challenges = {{41, "Ten rides in December", now.minusDays(1), now.plusDays(10)},
                {40, "Five rides in November", now.minusDays(45), now.minusDays(30)}};
        for (Object[] challenge : challenges) {
            JsonObject info = new JsonObject();
            info.addProperty("challengeId", (Integer) challenge[0]);
            info.addProperty("title", (String) challenge[1]);
            info.addProperty("useYn", "Y");
            info.addProperty("applyStartDt", challenge[2].toString());
            info.addProperty("applyEndDt", challenge[3].toString());
            // the days it runs are dates (yyyy-MM-dd), the applying times date-times
            info.addProperty("execStartDt", ((java.time.LocalDateTime) challenge[2]).toLocalDate().toString());
            info.addProperty("execEndDt", ((java.time.LocalDateTime) challenge[3]).plusDays(20).toLocalDate().toString());
            info.addProperty("goalCnt", 10);
            info.addProperty("passengerBenefitMaxAmt", 7000);
            String applied = challengers.get(challenge[0] + "/" + request.string("userId"));
            info.addProperty("userId", applied == null ? "" : request.string("userId"));
            JsonArray rewards = new JsonArray();
            for (int[] reward : new int[][]{{5, 3000}, {10, 7000}}) {
                JsonObject item = new JsonObject();
                item.addProperty("challengeId", (Integer) challenge[0]);
                item.addProperty("cnt", reward[0]);
                item.addProperty("rewardAmt", reward[1]);
                item.addProperty("rewardPolicyId", "RW-" + challenge[0] + "-" + reward[0]);
                rewards.add(item);
            }
            info.add("rewardList", rewards);
            list.add(info);
        }
        JsonObject reply = new JsonObject();
        reply.add("challengeList", list);
        return Replies.ok(reply, kr.co.norsano.data.mas.ChallengeInfoListData.class);
    }

    /** Who applied to which challenge ("challengeId/userId"), with the goal chosen. */
    private final Map<String, String> challengers = new java.util.concurrent.ConcurrentHashMap<>();

    /** MasInterface.applyChallenge ({challengeId, challengerId, goalCnt}): the passenger takes the challenge (once). */
    private MockResponse applyChallenge(StandInRequest request, String[] parts) {
        String challengeId = request.string("challengeId");
        String challenger = request.string("challengerId");
        String goal = request.string("goalCnt");
        if (challengeId == null || challenger == null || state.userById(challenger) == null || goal == null
                || Integer.parseInt(goal) <= 0) {
            return Replies.gatewayError(400, "46_0013_001", "no challenge, challenger or goal");
        }
        if (challengers.putIfAbsent(challengeId + "/" + challenger, goal) != null) {
            return Replies.gatewayError(409, "46_0013_002", "applied already");
        }
        return new MockResponse().setResponseCode(200);
    }

    /** The goal the user chose for the challenge, or null when not applied. */
    public String challengeGoal(String userId, int challengeId) {
        return challengers.get(challengeId + "/" + userId);
    }

    /** The fares of the rides counted for a challenge ("challengeId/userId"). */
    private final Map<String, java.util.List<Integer>> challengeRides = new java.util.concurrent.ConcurrentHashMap<>();

    /** The passenger takes the challenge with the goal given (as the apply call does). */
    public void challengeTaken(String userId, int challengeId, int goal) {
        challengers.put(challengeId + "/" + userId, String.valueOf(goal));
    }

    /** The server counts a ride of the passenger for the challenge (its checks of paid rides). */
    public void challengeRideCounted(String userId, int challengeId, int fare) {
        challengeRides.computeIfAbsent(challengeId + "/" + userId, key -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(fare);
    }

    /**
     * MasInterface.getChallengeSummaryList ({userId}): the passenger's challenges taken, each with
     * its goal, the rides counted so far, their sum and average, and the benefit (a tenth of the sum).
     */
    private MockResponse challengeSummaries(StandInRequest request, String[] parts) {
        String userId = request.string("userId");
        java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneId.of("Asia/Seoul"));
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> taken : challengers.entrySet()) {
            String[] key = taken.getKey().split("/", 2);
            if (!key[1].equals(userId)) continue;
            int challengeId = Integer.parseInt(key[0]);
            java.util.List<Integer> fares = challengeRides.getOrDefault(taken.getKey(), java.util.Collections.emptyList());
            int sum = 0;
            for (int fare : fares) sum += fare;
            int goal = Integer.parseInt(taken.getValue());
            JsonObject summary = new JsonObject();
            summary.addProperty("summaryId", "SM-" + taken.getKey());
            summary.addProperty("challengeId", challengeId);
            summary.addProperty("challengerId", userId);
            // the days it runs, as the challenge list gives them
            boolean open = challengeId == 41;
            summary.addProperty("startDt", (open ? today.minusDays(1) : today.minusDays(45)).toString());
            summary.addProperty("endDt", (open ? today.plusDays(30) : today.minusDays(10)).toString());
            summary.addProperty("goalCnt", goal);
            summary.addProperty("execCnt", fares.size());
            summary.addProperty("completeYn", fares.size() >= goal ? "Y" : "N");
            summary.addProperty("paidBenefitYn", "N");
            summary.addProperty("benefitAmt", sum / 10);
            summary.addProperty("sumAmt", sum);
            summary.addProperty("avgAmt", fares.isEmpty() ? 0 : sum / fares.size());
            summary.addProperty("updated", today.toString());
            list.add(summary);
        }
        JsonObject reply = new JsonObject();
        reply.add("summaryList", list);
        return Replies.ok(reply, ChallengeSummaryListData.class);
    }

    /** The answers each passenger gave to the survey ("surveyId/userId"), as sent. */
    private final Map<String, JsonArray> surveyAnswers = new java.util.concurrent.ConcurrentHashMap<>();

    /** MasInterface.getSurveyInfoList ({aspId, kaId, userId, periodType}): the area's ride survey, with the user when answered. */
    private MockResponse surveys(StandInRequest request, String[] parts) {
        java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneId.of("Asia/Seoul"));
        JsonObject survey = new JsonObject();
        survey.addProperty("surveyId", "SV-31");
        survey.addProperty("title", "How do you ride");
        survey.addProperty("applyStartDt", today.minusDays(3) + "T00:00:00");
        survey.addProperty("applyEndDt", today.plusDays(20) + "T23:59:59");
        survey.addProperty("payRewardDt", today.plusDays(30) + "T10:00:00");
        String userId = request.string("userId");
        survey.addProperty("userId", surveyAnswers.containsKey("SV-31/" + userId) ? userId : "");
        survey.addProperty("updated", today.toString());
        JsonArray list = new JsonArray();
        list.add(survey);
        JsonObject reply = new JsonObject();
        reply.add("surveyList", list);
        return Replies.ok(reply, kr.co.norsano.data.mas.SurveyInfoListData.class);
    }

    /** MasInterface.answerSurveyWithInvite / updateSurveyAnswer (SurveyAnswerReqData): keeps the passenger's answers. */
    private MockResponse answerSurvey(StandInRequest request, String[] parts) {
        JsonObject body = request.json();
        String surveyId = request.string("surveyId");
        String userId = request.string("userId");
        if (!"SV-31".equals(surveyId) || userId == null || state.userById(userId) == null
                || !body.has("answers") || body.getAsJsonArray("answers").size() == 0) {
            return Replies.gatewayError(400, "46_0020_001", "no survey, user or answers");
        }
        surveyAnswers.put(surveyId + "/" + userId, body.getAsJsonArray("answers"));
        return new MockResponse().setResponseCode(200);
    }

    /**
     * MasInterface.getSurveyInfoQuestionWithAnswer ({surveyId, userId}): the survey with the
     * answers the passenger gave, one question per questionId answered, in the order they were sent.
     */
    private MockResponse surveyWithAnswers(StandInRequest request, String[] parts) {
        String surveyId = request.string("surveyId");
        JsonArray answers = surveyAnswers.get(surveyId + "/" + request.string("userId"));
        if (answers == null) return Replies.gatewayError(404, "46_0020_002", "no answers to survey " + surveyId);
        Map<String, JsonObject> questions = new LinkedHashMap<>();
        for (JsonElement answer : answers) {
            questions.computeIfAbsent(Replies.string(answer.getAsJsonObject(), "questionId"), id -> {
                JsonObject question = new JsonObject();
                question.addProperty("questionId", id);
                question.add("answers", new JsonArray());
                return question;
            }).getAsJsonArray("answers").add(answer);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("surveyId", surveyId);
        reply.addProperty("surveyTitle", "How do you ride");
        JsonArray list = new JsonArray();
        for (JsonObject question : questions.values()) list.add(question);
        reply.add("questions", list);
        return Replies.ok(reply, kr.co.norsano.data.mas.SurveyInfoQuestionWithAnswerData.class);
    }

    /** The answers the passenger gave to the survey (as sent), or null. */
    public JsonArray surveyAnswers(String userId, String surveyId) {
        return surveyAnswers.get(surveyId + "/" + userId);
    }

    /** MasInterface.generateInviteCode ({surveyId, userId}): the passenger's invite code (from the user id). */
    private MockResponse surveyInviteCode(StandInRequest request, String[] parts) {
        JsonObject reply = new JsonObject();
        reply.addProperty("inviteCode", "IV" + Math.abs(String.valueOf(request.string("userId")).hashCode() % 10000));
        return Replies.ok(reply, kr.co.norsano.data.mas.SurveyInviteData.class);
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
            MoneyRoutes.of(state).addPurchasedCardFields(card, item);
            if (!item.has("digitalInfo")) {
                JsonObject digital = new JsonObject();
                digital.addProperty("cardId", card.cardId);
                digital.addProperty("token", card.cardNo);
                item.add("digitalInfo", digital);
            }
            if (!item.has("maxRealNameRechargeAmount")) item.addProperty("maxRealNameRechargeAmount", MoneyRoutes.MAX_BALANCE);
            if (!item.has("maxAmtRecharge")) item.addProperty("maxAmtRecharge", MoneyRoutes.MAX_BALANCE);
            cards.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("prepaidCardData", cards);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.communicator.asp.response.PurchasedCardListResponse.class);
    }

    /** PrepayRetrofitService.fetchEasyPayCardList (?userId): the user's registered easy-pay cards. */
    private MockResponse easyPayCards(StandInRequest request, String[] parts) {
        String userId = request.query("userId");
        if (userId == null || state.userById(userId) == null) return Replies.gatewayError(400, "30_1001", "no such user");
        JsonArray cards = new JsonArray();
        for (JsonObject card : easyPayCardsOf(userId)) cards.add(card.deepCopy());
        JsonObject reply = new JsonObject();
        reply.add("easyCardList", cards);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.model.data.EasyCardInfoListData.class);
    }

    private java.util.List<JsonObject> easyPayCardsOf(String userId) {
        StandInState.User user = userId == null ? null : state.userById(userId);
        if (user == null) return new java.util.ArrayList<>();
        return easyPayCards.computeIfAbsent(user, id -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    /** A card the user registered for easy pay; its ezpar. */
    public String easyPayCard(String userId, String orgCode, String productName, String indCorpTypeCode,
            String cardTypeCode, String maskedCardNo) {
        JsonObject card = new JsonObject();
        String ezpar = "EZPAR-" + nextEzpar.incrementAndGet();
        card.addProperty("ezpar", ezpar);
        card.addProperty("orgCode", orgCode);
        if (productName != null) card.addProperty("extProductName", productName);
        card.addProperty("indCorpTypeCode", indCorpTypeCode);
        if (cardTypeCode != null) card.addProperty("cardTypeCode", cardTypeCode);
        card.addProperty("maskedCardNo", maskedCardNo);
        easyPayCardsOf(userId).add(card);
        return ezpar;
    }

    /** The masked numbers of the user's easy-pay cards, oldest first. */
    public java.util.List<String> easyPayCardNumbers(String userId) {
        java.util.List<String> numbers = new java.util.ArrayList<>();
        for (JsonObject card : easyPayCardsOf(userId)) numbers.add(Replies.string(card, "maskedCardNo"));
        return numbers;
    }

    /** PrepayRetrofitService.releaseEasyPayCard ({userId, ezpar}): the card leaves the user's list. */
    private MockResponse releaseEasyPayCard(StandInRequest request, String[] parts) {
        JsonObject asked = request.json();
        String userId = Replies.string(asked, "userId");
        String ezpar = Replies.string(asked, "ezpar");
        if (userId == null) return Replies.gatewayError(400, "30_1001", "no such user");
        for (JsonObject card : easyPayCardsOf(userId)) {
            if (card.get("ezpar").getAsString().equals(ezpar)) {
                easyPayCardsOf(userId).remove(card);
                JsonObject reply = new JsonObject();
                reply.addProperty("ezpar", ezpar);
                return Replies.ok(reply, com.dorletec.konaprepaysdk.model.data.EasyCardReason.class);
            }
        }
        return Replies.gatewayError(400, "30_1001", "not an easy-pay card of the user");
    }

    /**
     * PrepayRetrofitService.inquireRechargeFee ({userId, serviceId, par, rechargeAmount,
     * paymentMethod}): what recharging the user's card costs: from the user's account (KIBNET) no
     * fee, by any other method 1% of the amount; paid is the amount and the fee.
     */
    private MockResponse rechargeFee(StandInRequest request, String[] parts) {
        JsonObject asked = request.json();
        String userId = Replies.string(asked, "userId");
        String par = Replies.string(asked, "par");
        if (userId == null || par == null || state.card(userId, par) == null) {
            return Replies.gatewayError(400, "30_1001", "not a card of the user");
        }
        long amount;
        try {
            amount = (long) Double.parseDouble(Replies.string(asked, "rechargeAmount"));
        } catch (RuntimeException e) {
            return Replies.gatewayError(400, "30_1001", "rechargeAmount is required");
        }
        long fee = "KIBNET".equals(Replies.string(asked, "paymentMethod")) ? 0 : amount / 100;
        JsonObject reply = new JsonObject();
        reply.addProperty("rechargeAmount", String.valueOf(amount));
        reply.addProperty("rechargeFee", fee);
        reply.addProperty("discountAmount", 0);
        reply.addProperty("paymentAmount", amount + fee);
        reply.addProperty("point", 0);
        reply.addProperty("benefitType", "UNKNOWN");
        return Replies.ok(reply, com.dorletec.konaprepaysdk.model.data.RechargeFeeInfo.class);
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
            service.addProperty("taxiType", serviceTaxiType);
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

    /**
     * The fare engine's route request (the engine's request file, posted as it is: "start=x,y" and
     * "end=x,y" lines, x longitude, y latitude): the straight line from the first start to the end,
     * answered in the engine's answer form: "distance=" (metres, along the earth), "time="
     * (seconds at routeKmPerHour) and its two "point=x,y".
     */
    private MockResponse route(StandInRequest request, String[] parts) {
        double[] start = null;
        double[] end = null;
        for (String line : request.body.split("\n")) {
            int eq = line.indexOf('=');
            if (eq < 0) continue;
            String name = line.substring(0, eq).trim();
            String[] xy = line.substring(eq + 1).trim().split(",");
            if (xy.length != 2) continue;
            double[] point;
            try {
                point = new double[]{Double.parseDouble(xy[0]), Double.parseDouble(xy[1])};
            } catch (NumberFormatException e) {
                continue;
            }
            if (name.equals("start") && start == null) start = point;
            if (name.equals("end")) end = point;
        }
        if (start == null || end == null) {
            return new MockResponse().setResponseCode(400).setBody("the request needs a start and an end");
        }
        double lat1 = Math.toRadians(start[1]);
        double lat2 = Math.toRadians(end[1]);
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(end[0] - start[0]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        long metres = Math.round(2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h))));
        long seconds = Math.round(metres / (routeKmPerHour / 3.6));
        String body = "distance=" + metres + "\n" + "time=" + seconds + "\n"
                + "point=" + start[0] + "," + start[1] + "\n" + "point=" + end[0] + "," + end[1] + "\n";
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/octet-stream").setBody(body);
    }
}
