// A plain stand-in of the eco-mileage (walk) calls of the SDK's API gateway for the tests and the
// start command (not the real server): the walk terms, the user's join info and daily step counts,
// the walking challenges (listed, joined) and the converted mileage, answered from in-memory state
// per user (the body's userId, as the SDK sends it) in the shapes of the SDK's response classes;
// also the walk notices, the mileage conversion onto the user's cards (StandInState's cards: their
// balance rises), the eco partner membership, and the donations: summary, history, regular
// donations (stopped by update), the campaign and the cards that can donate to it.
package com.dorletec.konamoney.standin;

import com.dorletec.konaprepaysdk.communicator.asp.response.GetEmChallengeListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetEmPolicyListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetEmProgressChallengeListV2Response;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetEmYearlyStatisticsResponse;
import com.dorletec.konaprepaysdk.model.data.EmDailyCountResponseData;
import com.dorletec.konaprepaysdk.model.data.EmJoinResultData;
import com.dorletec.konaprepaysdk.model.data.EmMileageTotalAmountData;
import com.dorletec.konaprepaysdk.model.data.EmUserJoinInfoData;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;

public class WalkRoutes {

    /** A walking challenge the server offers. */
    public static class Challenge {
        public final String challengeId;
        public final String name;
        public final String kaId;
        /** PROGRESS, EXPECT or END (EmChallengeStatus). */
        public final String status;
        /** Steps a day that count fully (the daily goal). */
        public final int dailyGoal;

        public Challenge(String challengeId, String name, String kaId, String status, int dailyGoal) {
            this.challengeId = challengeId;
            this.name = name;
            this.kaId = kaId;
            this.status = status;
            this.dailyGoal = dailyGoal;
        }
    }

    private static final Map<StandInState, WalkRoutes> BY_STATE = Collections.synchronizedMap(new WeakHashMap<>());
    private static final DateTimeFormatter SERVER_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private final Map<String, Challenge> challenges = new ConcurrentHashMap<>();
    /** userId to the terms it agreed to (definitionIds). */
    private final Map<String, Set<String>> agreedTerms = new ConcurrentHashMap<>();
    /** userId to the challenges it joined. */
    private final Map<String, Set<String>> joined = new ConcurrentHashMap<>();
    /** userId to its counts per day (yyyyMMdd) as the app reported them. */
    private final Map<String, Map<String, Integer>> dailyCounts = new ConcurrentHashMap<>();
    /** userId to the partner eco-mileage challenges (ecoServiceId, challenge, ended) it takes part in. */
    private final Map<String, List<String[]>> ecoChallenges = new ConcurrentHashMap<>();
    /** userId/challengeId to the user's progress in an eco challenge: {goals reached, mileage earned, cash asked for}. */
    private final Map<String, long[]> ecoProgress = new ConcurrentHashMap<>();
    /** The donation campaigns: campaignId to {name, organization, kaId, status (ACTIVE/CLOSED)}. */
    private final Map<String, String[]> campaigns = new ConcurrentHashMap<>();
    /** userId to its mileage conversions {challengeName, missionStep, amount, convertDateTime}. */
    private final Map<String, List<String[]>> conversions = new ConcurrentHashMap<>();
    /** userId to its converted mileage in total. */
    private final Map<String, Long> convertedMileage = new ConcurrentHashMap<>();
    /** The walk notices: announcementId to {challengeId ("" for all), title, content, created, fixYn, appExposeYn, id}. */
    private final Map<String, String[]> notices = new ConcurrentHashMap<>();
    /** userId to its donations {campaignId, campaignName, organizationName, amount, created, transactionType}. */
    private final Map<String, List<String[]>> donations = new ConcurrentHashMap<>();
    /** userId to its donation plans (regular donations) {campaignId, status ACTIVE/SUSPENDED/DELETED, seq, monthly amount}. */
    private final Map<String, List<String[]>> donatePlans = new ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicInteger planSeq = new java.util.concurrent.atomic.AtomicInteger();
    /** userId to the eco partner services (ecoServiceId) it signed up with, and those it left. */
    private final Map<String, Set<String>> ecoPartners = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> ecoPartnersLeft = new ConcurrentHashMap<>();
    /** challengeId to the donation campaign its mileage can go to (donationId). */
    private final Map<String, String> challengeDonations = new ConcurrentHashMap<>();
    /** The walk terms (definitionId to name) and their type (tcType). */
    private final Map<String, String> terms = new LinkedHashMap<>();
    private final Map<String, String> termTypes = new LinkedHashMap<>();

    private final StandInState state;

    public WalkRoutes(StandInState state) {
        this.state = state;
        terms.put("WALK-TC-1", "Walk service terms");
        termTypes.put("WALK-TC-1", "SERVICE_USE");
        terms.put("WALK-TC-2", "Walk location and health data terms");
        termTypes.put("WALK-TC-2", "SERVICE_USE");
        terms.put("WALK-PI-1", "Walk challenge personal information");
        termTypes.put("WALK-PI-1", "PERSONAL_INFO_AGREEMENT");
        BY_STATE.put(state, this);
    }

    /** The walk routes answering from this state (for the tests to set up the server's side). */
    public static WalkRoutes of(StandInState state) {
        return BY_STATE.get(state);
    }

    public void addTo(ApiGatewayBackend gateway, AppServerBackend appServer) {
        gateway.add("POST /api/ems/v2/terms/inquiry", this::terms);
        gateway.add("POST /api/ems/v2/terms/agreement", this::agreeTerms);
        gateway.add("POST /api/ems/v2/user/join/info/inquiry", this::joinInfo);
        gateway.add("POST /api/ems/v2/user/join/info/daily/update/count", this::updateDailyCount);
        gateway.add("POST /api/ems/v2/challenge/progress/user/inquiry", this::progressChallenges);
        gateway.add("POST /api/ems/v2/challenge/progress/inquiry", this::challengeList);
        gateway.add("POST /api/ems/v2/challenge/progress/join", this::joinChallenge);
        gateway.add("POST /api/ems/v2/challenge/inquiry", this::challengeInfo);
        gateway.add("POST /api/ems/v2/challenge/progress/user/detail/inquiry", this::challengeDetail);
        gateway.add("POST /api/ems/v2/challenge/progress/management/inquiry", this::challengeManagement);
        gateway.add("POST /api/ems/v2/announcement/list", this::noticeList);
        gateway.add("POST /api/ems/v2/announcement/inquiry", this::noticeDetail);
        gateway.add("POST /api/ems/v2/convert/mileage/total", this::mileageTotal);
        gateway.add("POST /api/sdk/get-payable-card-list-from-challenge", this::payableCards);
        gateway.add("POST /api/ems/v2/convert/mileage", this::convertMileage);
        gateway.add("POST /api/ems/v2/convert/mileage/history", this::conversionHistory);
        gateway.add("POST /api/ems/v2/statistics/user/yearly/inquiry", this::yearlyStatistics);
        gateway.add("POST /api/ems/v2/statistics/challenge/inquiry", this::challengeStatistics);
        gateway.add("POST /api/sdk/get-participating-challenge-list", request -> ecoChallenges(request, false));
        gateway.add("POST /api/sdk/get-ended-challenge-list", request -> ecoChallenges(request, true));
        gateway.add("POST /api/sdk/get-user-challenge-specific", this::ecoChallengeOfUser);
        gateway.add("POST /api/sdk/check-challenge-affiliate-member", this::ecoPartnerMember);
        gateway.add("GET /api/sdk/get-donate-service", this::donateService);
        appServer.add("GET /api/app/banner/list", this::noBanners);
        gateway.add("GET /api/sdk/get-donation-category", this::donationCategories);
        gateway.add("GET /api/sdk/inquiry-donate-campaign-list", this::donateCampaigns);
        gateway.add("GET /api/sdk/get-donate-summary-info", this::donateSummary);
        gateway.add("GET /api/sdk/get-donate-campaign", this::donateCampaign);
        gateway.add("POST /api/dms/user/cards", this::donationCards);
        gateway.add("GET /api/sdk/inquiry-donate-transaction-list", this::donateTransactions);
        gateway.add("GET /api/sdk/inquiry-donate-plan-list", this::donatePlans);
        gateway.add("POST /api/sdk/update-donate-plan", this::updateDonatePlan);
    }

    // ------------------------------------------------------------------ set-up for the tests

    /** Back to an empty server: no challenges, agreements, joins, counts or mileage. */
    public void reset() {
        challenges.clear();
        agreedTerms.clear();
        joined.clear();
        dailyCounts.clear();
        convertedMileage.clear();
        ecoChallenges.clear();
        ecoProgress.clear();
        campaigns.clear();
        conversions.clear();
        notices.clear();
        donations.clear();
        donatePlans.clear();
        ecoPartners.clear();
        ecoPartnersLeft.clear();
        challengeDonations.clear();
    }

    /** The challenge's mileage can be donated to the campaign (its donationId). */
    public void donateChallengeTo(String challengeId, String campaignId) {
        challengeDonations.put(challengeId, campaignId);
    }

    /** The user left (withdrew from) an eco partner's service before this test. */
    public void leaveEcoPartner(String userId, String ecoServiceId) {
        ecoPartners.getOrDefault(userId, ConcurrentHashMap.newKeySet()).remove(ecoServiceId);
        ecoPartnersLeft.computeIfAbsent(userId, k -> ConcurrentHashMap.newKeySet()).add(ecoServiceId);
    }

    /** The user signed up with an eco partner's service (ecoServiceId "23": cycling) before this test. */
    public void joinEcoPartner(String userId, String ecoServiceId) {
        ecoPartners.computeIfAbsent(userId, k -> ConcurrentHashMap.newKeySet()).add(ecoServiceId);
    }

    /** The user donated to a campaign before this test (created yyyy-MM-ddTHH:mm:ss; ONETIME or PERIODIC). */
    public void recordDonation(String userId, String campaignId, long amount, String created, String transactionType) {
        donations.computeIfAbsent(userId, k -> Collections.synchronizedList(new ArrayList<>()))
                .add(new String[] {campaignId, String.valueOf(amount), created, transactionType});
    }

    /** The user keeps a regular donation of an amount a month to a campaign (status ACTIVE, SUSPENDED or DELETED). */
    public void addDonatePlan(String userId, String campaignId, String status, long monthly) {
        donatePlans.computeIfAbsent(userId, k -> Collections.synchronizedList(new ArrayList<>()))
                .add(new String[] {campaignId, status, String.valueOf(planSeq.incrementAndGet()), String.valueOf(monthly)});
    }

    /** The statuses of the user's regular donations, campaignId to status. */
    public Map<String, String> donatePlanStatuses(String userId) {
        Map<String, String> statuses = new LinkedHashMap<>();
        for (String[] plan : donatePlans.getOrDefault(userId, Collections.emptyList())) statuses.put(plan[0], plan[1]);
        return statuses;
    }

    /** A walk notice (challengeId "" for every challenge), created at yyyy-MM-ddTHH:mm:ss, shown in the app or not. */
    public void addNotice(String announcementId, String challengeId, String title, String content, String created,
            boolean pinned, boolean shownInApp) {
        notices.put(announcementId, new String[] {challengeId, title, content, created, pinned ? "Y" : "N",
                shownInApp ? "Y" : "N", announcementId});
    }

    /** A donation campaign the server lists (status ACTIVE or CLOSED). */
    public void addCampaign(String campaignId, String name, String organization, String kaId, String status) {
        campaigns.put(campaignId, new String[] {name, organization, kaId, status});
    }

    /** The user's progress in an eco challenge: goals reached, mileage (points) earned, cash asked for. */
    public void setEcoProgress(String userId, String challengeId, long goals, long mileage, long cashRequested) {
        ecoProgress.put(userId + "/" + challengeId, new long[] {goals, mileage, cashRequested});
    }

    /** The user takes part in a partner's eco-mileage challenge (ecoServiceId "23": cycling), ongoing or ended. */
    public void addEcoChallenge(String userId, String ecoServiceId, String challengeId, String name, boolean ended) {
        ecoChallenges.computeIfAbsent(userId, k -> Collections.synchronizedList(new ArrayList<>()))
                .add(new String[] {ecoServiceId, challengeId, name, String.valueOf(ended)});
    }

    public void addChallenge(Challenge challenge) {
        challenges.put(challenge.challengeId, challenge);
    }

    /** The user agreed to every walk term (the service's and the challenges'). */
    public void agreeAllTerms(String userId) {
        agreedTerms.computeIfAbsent(userId, k -> ConcurrentHashMap.newKeySet()).addAll(terms.keySet());
    }

    /** The user converted mileage of a challenge's mission before this test (at yyyy-MM-ddTHH:mm:ss). */
    public void recordConversion(String userId, String challengeName, int missionStep, long amount, String convertDateTime) {
        conversions.computeIfAbsent(userId, k -> Collections.synchronizedList(new ArrayList<>()))
                .add(new String[] {challengeName, String.valueOf(missionStep), String.valueOf(amount), convertDateTime});
        convertedMileage.merge(userId, amount, Long::sum);
    }

    /** The user took part in the challenge before this test. */
    public void joinedBefore(String userId, String challengeId) {
        joined.computeIfAbsent(userId, k -> ConcurrentHashMap.newKeySet()).add(challengeId);
    }

    /** The mileage the user converted in total. */
    public Long convertedMileage(String userId) {
        return convertedMileage.getOrDefault(userId, 0L);
    }

    /** The walk terms (definitionIds) the user agreed to. */
    public Set<String> agreedTerms(String userId) {
        return new java.util.TreeSet<>(agreedTerms.getOrDefault(userId, Collections.emptySet()));
    }

    public boolean hasJoined(String userId, String challengeId) {
        Set<String> set = joined.get(userId);
        return set != null && set.contains(challengeId);
    }

    /** A count the app reported for the user on a day (yyyyMMdd) before this test. */
    public void recordDailyCount(String userId, String yyyyMMdd, int count) {
        dailyCounts.computeIfAbsent(userId, k -> new ConcurrentHashMap<>()).put(yyyyMMdd, count);
    }

    /** The counts per day (yyyyMMdd) the app reported for the user. */
    public Map<String, Integer> dailyCounts(String userId) {
        Map<String, Integer> counts = dailyCounts.get(userId);
        return counts == null ? Collections.emptyMap() : new LinkedHashMap<>(counts);
    }

    // ------------------------------------------------------------------ calls

    private static String userId(StandInRequest request) {
        JsonElement id = request.json().get("userId");
        return id == null || id.isJsonNull() ? "" : id.getAsString();
    }

    /** fetchEmPolicies {tcType}: {termsList [{tcName, pdfUrl, ecoMileageTypeEnum, definitionId, contentId, agreeYn}]}. */
    private MockResponse terms(StandInRequest request) {
        Set<String> agreed = agreedTerms.getOrDefault(userId(request), Collections.emptySet());
        String type = request.string("tcType");
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> term : terms.entrySet()) {
            if (type != null && !type.equals(termTypes.get(term.getKey()))) continue;
            JsonObject item = new JsonObject();
            item.addProperty("ecoMileageTypeEnum", "WALK");
            item.addProperty("tcName", term.getValue());
            item.addProperty("pdfUrl", "https://standin.invalid/terms/" + term.getKey() + ".pdf");
            item.addProperty("definitionId", term.getKey());
            item.addProperty("contentId", term.getKey() + "-1");
            item.addProperty("agreeYn", agreed.contains(term.getKey()) ? "Y" : "N");
            list.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("termsList", list);
        return Replies.ok(body, GetEmPolicyListResponse.class);
    }

    /** agreeEmPolicy: {userId, termsList [{definitionId, agreeYn ...}]}; no body. */
    private MockResponse agreeTerms(StandInRequest request) {
        JsonObject body = request.json();
        JsonElement list = body.get("termsList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            return Replies.gatewayError(400, "30_1001", "termsList is required");
        }
        Set<String> agreed = agreedTerms.computeIfAbsent(userId(request), k -> ConcurrentHashMap.newKeySet());
        for (JsonElement term : list.getAsJsonArray()) {
            JsonObject item = term.getAsJsonObject();
            String yn = Replies.string(item, "agreeYn");
            String id = Replies.string(item, "definitionId");
            if (id != null && (yn == null || "Y".equals(yn))) agreed.add(id);
        }
        return new MockResponse().setResponseCode(200);
    }

    /** fetchEmJoinInfo: the last day reported, today's reported count, the server's time. */
    private MockResponse joinInfo(StandInRequest request) {
        Map<String, Integer> counts = dailyCounts.getOrDefault(userId(request), Collections.emptyMap());
        LocalDateTime now = LocalDateTime.now();
        String today = now.format(DateTimeFormatter.BASIC_ISO_DATE);
        String last = null;
        for (String day : counts.keySet()) {
            if (last == null || day.compareTo(last) > 0) last = day;
        }
        JsonObject body = new JsonObject();
        if (last != null) {
            String lastDay = last.substring(0, 4) + "-" + last.substring(4, 6) + "-" + last.substring(6, 8);
            body.addProperty("lastCountRequestDate", last.equals(today) ? now.withMinute(0).withSecond(0).format(SERVER_TIME) : lastDay + "T23:00:00");
        }
        body.addProperty("todayCount", counts.getOrDefault(today, 0));
        body.addProperty("serverCurrentDateTime", now.format(SERVER_TIME));
        return Replies.ok(body, EmUserJoinInfoData.class);
    }

    /** updateEmDailyJoinCount: {userId, ecoMileageType, countInfos [{date yyyyMMdd, count}]}. */
    private MockResponse updateDailyCount(StandInRequest request) {
        JsonElement infos = request.json().get("countInfos");
        if (infos == null || !infos.isJsonArray()) {
            return Replies.gatewayError(400, "30_1001", "countInfos is required");
        }
        Map<String, Integer> counts = dailyCounts.computeIfAbsent(userId(request), k -> new ConcurrentHashMap<>());
        for (JsonElement info : infos.getAsJsonArray()) {
            JsonObject item = info.getAsJsonObject();
            counts.put(Replies.string(item, "date"), item.get("count").getAsInt());
        }
        JsonObject body = new JsonObject();
        body.addProperty("autoConversionFailCount", 0);
        body.addProperty("autoDonationFailCount", 0);
        body.addProperty("autoDonationSuccessCount", 0);
        body.addProperty("autoConversionSuccessCount", 0);
        return Replies.ok(body, EmDailyCountResponseData.class);
    }

    /** fetchEmProgressChallengeListV2: {challengeList} of the challenges the user takes part in. */
    private MockResponse progressChallenges(StandInRequest request) {
        String user = userId(request);
        Set<String> mine = joined.getOrDefault(user, Collections.emptySet());
        String today = LocalDateTime.now().format(DateTimeFormatter.BASIC_ISO_DATE);
        int todayCount = dailyCounts.getOrDefault(user, Collections.emptyMap()).getOrDefault(today, 0);
        JsonArray list = new JsonArray();
        for (Challenge challenge : challenges.values()) {
            if (!mine.contains(challenge.challengeId) || !"PROGRESS".equals(challenge.status)) continue;
            JsonObject item = challengeItem(challenge);
            item.addProperty("totalMoveCount", todayCount);
            item.addProperty("totalCount", challenge.dailyGoal);
            item.addProperty("convertible", true);
            item.addProperty("challengeEnded", false);
            list.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("challengeList", list);
        return Replies.ok(body, GetEmProgressChallengeListV2Response.class);
    }

    /** A challenge as the lists show it: challengeId, challengeDisplayName, kaId, startDate, endDate. */
    private static JsonObject challengeItem(Challenge challenge) {
        JsonObject item = new JsonObject();
        item.addProperty("challengeId", challenge.challengeId);
        item.addProperty("challengeDisplayName", challenge.name);
        item.addProperty("kaId", challenge.kaId);
        item.addProperty("startDate", LocalDateTime.now().minusDays(7).format(SERVER_TIME));
        item.addProperty("endDate", LocalDateTime.now().plusDays(30).format(SERVER_TIME));
        return item;
    }

    /**
     * fetchEmChallengeList: {pageResponse, challengeList}, the challenges of the asked status
     * (challengeStatus), joined or not (participationStatus Y/N, absent: both), of the asked kaIds.
     */
    private MockResponse challengeList(StandInRequest request) {
        JsonObject body = request.json();
        String status = Replies.string(body, "challengeStatus");
        String participation = Replies.string(body, "participationStatus");
        List<String> kaIds = new ArrayList<>();
        JsonElement ka = body.get("kaId");
        if (ka != null && ka.isJsonArray()) ka.getAsJsonArray().forEach(k -> kaIds.add(k.getAsString()));
        int page = 0;
        int size = 20;
        JsonElement pageRequest = body.get("pageRequest");
        if (pageRequest != null && pageRequest.isJsonObject()) {
            page = pageRequest.getAsJsonObject().get("page").getAsInt();
            size = Math.max(1, pageRequest.getAsJsonObject().get("pageSize").getAsInt());
        }
        Set<String> mine = joined.getOrDefault(userId(request), Collections.emptySet());
        List<JsonObject> matching = new ArrayList<>();
        for (Challenge challenge : challenges.values()) {
            if (status != null && !status.equals(challenge.status)) continue;
            boolean isMine = mine.contains(challenge.challengeId);
            if ("Y".equals(participation) && !isMine) continue;
            if ("N".equals(participation) && isMine) continue;
            if (!kaIds.isEmpty() && !kaIds.contains(challenge.kaId)) continue;
            JsonObject item = challengeItem(challenge);
            item.addProperty("participationStatusEnum", isMine ? "Y" : "N");
            item.addProperty("convertible", isMine);
            matching.add(item);
        }
        JsonArray list = new JsonArray();
        for (int i = page * size; i < Math.min(matching.size(), (page + 1) * size); i++) list.add(matching.get(i));
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("number", page);
        pageInfo.addProperty("size", size);
        pageInfo.addProperty("numberOfElements", list.size());
        pageInfo.addProperty("totalElements", matching.size());
        pageInfo.addProperty("totalPages", (matching.size() + size - 1) / size);
        JsonObject reply = new JsonObject();
        reply.add("pageResponse", pageInfo);
        reply.add("challengeList", list);
        return Replies.ok(reply, GetEmChallengeListResponse.class);
    }

    /** joinEmChallenge: {userId, challengeId, kaId, ...}; an unknown or ended challenge is refused. */
    private MockResponse joinChallenge(StandInRequest request) {
        String challengeId = request.string("challengeId");
        Challenge challenge = challengeId == null ? null : challenges.get(challengeId);
        if (challenge == null || "END".equals(challenge.status)) {
            return Replies.gatewayError(400, "30_1001", "no such open challenge: " + challengeId);
        }
        joined.computeIfAbsent(userId(request), k -> ConcurrentHashMap.newKeySet()).add(challengeId);
        JsonObject body = new JsonObject();
        body.addProperty("participationLimitCountOver", 0);
        return Replies.ok(body, EmJoinResultData.class);
    }

    /** fetchEmYearlyStatistics {userId, yyyy}: {yearlyCountInfos [{yyyy, mm, dd, moveCount}]} of the reported days. */
    private MockResponse yearlyStatistics(StandInRequest request) {
        String year = request.string("yyyy");
        if (year == null) return Replies.gatewayError(400, "30_1001", "yyyy is required");
        return Replies.ok(dailyCountInfos(userId(request), day -> day.startsWith(year)), GetEmYearlyStatisticsResponse.class);
    }

    /** {yearlyCountInfos [{yyyy, mm, dd, moveCount}]}: the days (yyyyMMdd) the user reported that `within` takes, oldest first. */
    private JsonObject dailyCountInfos(String user, java.util.function.Predicate<String> within) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Integer> day : new java.util.TreeMap<>(dailyCounts(user)).entrySet()) {
            if (!within.test(day.getKey())) continue;
            JsonObject item = new JsonObject();
            item.addProperty("yyyy", day.getKey().substring(0, 4));
            item.addProperty("mm", day.getKey().substring(4, 6));
            item.addProperty("dd", day.getKey().substring(6, 8));
            item.addProperty("moveCount", day.getValue());
            list.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("yearlyCountInfos", list);
        return body;
    }

    /**
     * fetchEmChallengeStatistics {userId, challengeId}: {yearlyCountInfos [{yyyy, mm, dd, moveCount}]},
     * the days the user reported within the challenge's period; a challenge it never joined is refused.
     */
    private MockResponse challengeStatistics(StandInRequest request) {
        String challengeId = request.string("challengeId");
        String user = userId(request);
        if (challengeId == null || !challenges.containsKey(challengeId) || !hasJoined(user, challengeId)) {
            return Replies.gatewayError(400, "129_0005_002", "the user takes no part in the challenge");
        }
        String from = startOf(challenges.get(challengeId)).substring(0, 10).replace("-", "");
        String to = endOf(challenges.get(challengeId)).substring(0, 10).replace("-", "");
        JsonObject body = dailyCountInfos(user, day -> day.compareTo(from) >= 0 && day.compareTo(to) <= 0);
        return Replies.ok(body, com.dorletec.konaprepaysdk.communicator.asp.response.GetEmChallengeStatisticsResponse.class);
    }

    private static final int MILEAGE_PER_MISSION = 100;

    private JsonArray missionPolicies(Challenge challenge) {
        JsonArray missions = new JsonArray();
        for (int step = 1; step <= 3; step++) {
            JsonObject mission = new JsonObject();
            mission.addProperty("step", step);
            mission.addProperty("moveCount", challenge.dailyGoal * step);
            mission.addProperty("iconImageUrl", "");
            mission.addProperty("achievedMileage", MILEAGE_PER_MISSION * step);
            mission.addProperty("rewardCash", 0);
            missions.add(mission);
        }
        return missions;
    }

    private Challenge challengeOf(StandInRequest request) {
        String challengeId = request.string("challengeId");
        return challengeId == null ? null : challenges.get(challengeId);
    }

    private static String startOf(Challenge challenge) {
        LocalDateTime now = LocalDateTime.now();
        return ("EXPECT".equals(challenge.status) ? now.plusDays(3) : now.minusDays(30)).format(SERVER_TIME);
    }

    private static String endOf(Challenge challenge) {
        LocalDateTime now = LocalDateTime.now();
        return ("END".equals(challenge.status) ? now.minusDays(1) : now.plusDays(30)).format(SERVER_TIME);
    }

    /** fetchEmChallengeInfo {challengeId}: the challenge's terms for everyone (EmChallengeInfoData). */
    private MockResponse challengeInfo(StandInRequest request) {
        Challenge challenge = challengeOf(request);
        if (challenge == null) return Replies.gatewayError(400, "30_1001", "no such challenge");
        JsonObject body = new JsonObject();
        body.addProperty("kaId", challenge.kaId);
        body.addProperty("serviceName", "Walk");
        body.addProperty("serviceMascotImageUrl", "");
        body.addProperty("challengeDisplayName", challenge.name);
        body.addProperty("startDate", startOf(challenge));
        body.addProperty("endDate", endOf(challenge));
        body.addProperty("serverTime", LocalDateTime.now().format(SERVER_TIME));
        body.addProperty("status", "ACTIVE");
        body.addProperty("notice", "");
        body.addProperty("totalCount", challenge.dailyGoal * 30L);
        body.addProperty("dailyCountLimit", challenge.dailyGoal);
        body.addProperty("basedCount", 100);
        body.addProperty("countPerMileage", 1);
        body.addProperty("restBudget", 1_000_000);
        body.addProperty("budget", 1_000_000);
        body.add("missionPolicies", missionPolicies(challenge));
        body.addProperty("autoConversionEnabled", "N");
        body.addProperty("autoDonationEnabled", "N");
        body.addProperty("pointPolicyId", "POINT-" + challenge.challengeId);
        if (challengeDonations.containsKey(challenge.challengeId)) body.addProperty("donationId", challengeDonations.get(challenge.challengeId));
        return Replies.ok(body, com.dorletec.konaprepaysdk.model.data.EmChallengeInfoData.class);
    }

    /**
     * fetchEmChallengeDetail {challengeId}: the user's progress in a challenge it joined; one it did
     * not join is refused with 129_0005_002 (the screen then shows the challenge's info to join).
     */
    private MockResponse challengeDetail(StandInRequest request) {
        Challenge challenge = challengeOf(request);
        String user = userId(request);
        if (challenge == null || !hasJoined(user, challenge.challengeId)) {
            return Replies.gatewayError(400, "129_0005_002", "the user takes no part in the challenge");
        }
        int moved = 0;
        for (int count : dailyCounts(user).values()) moved += Math.min(count, challenge.dailyGoal);
        JsonObject restriction = new JsonObject();
        restriction.addProperty("dailyCountLimit", challenge.dailyGoal);
        JsonObject playDate = new JsonObject();
        playDate.addProperty("startDate", startOf(challenge));
        playDate.addProperty("endDate", endOf(challenge));
        JsonObject policy = new JsonObject();
        policy.addProperty("kaId", challenge.kaId);
        policy.addProperty("totalMoveCount", challenge.dailyGoal * 3);
        policy.add("challengePlayDate", playDate);
        policy.addProperty("pointPolicyId", "POINT-" + challenge.challengeId);
        policy.add("challengeRestriction", restriction);
        JsonObject progress = new JsonObject();
        progress.addProperty("completed", false);
        progress.addProperty("totalMoveCount", moved);
        JsonObject budget = new JsonObject();
        budget.addProperty("restBudget", 1_000_000);
        JsonObject body = new JsonObject();
        body.addProperty("serverTime", LocalDateTime.now().format(SERVER_TIME));
        body.addProperty("autoConversionEnabled", "N");
        body.addProperty("autoDonationEnabled", "N");
        body.add("challengePolicyInfo", policy);
        body.add("challengeProgressInfo", progress);
        body.add("challengeBudget", budget);
        body.add("missionPolicyInfos", missionPolicies(challenge));
        body.add("missionProgressInfos", new JsonArray());
        return Replies.ok(body, com.dorletec.konaprepaysdk.model.data.EmChallengeDetailData.class);
    }

    /** fetchEmManagementChallengeInfo {challengeId}: {participantCount}. */
    private MockResponse challengeManagement(StandInRequest request) {
        Challenge challenge = challengeOf(request);
        long participants = 0;
        if (challenge != null) {
            for (Set<String> mine : joined.values()) if (mine.contains(challenge.challengeId)) participants++;
        }
        JsonObject body = new JsonObject();
        body.addProperty("participantCount", participants);
        return Replies.ok(body, com.dorletec.konaprepaysdk.model.data.EmChallengeManagementData.class);
    }

    /**
     * fetchEmNoticeList {challengeId, appExposeYn, pageRequest}: {pageResponse, announcementList} of
     * the walk notices (those of the asked challenge and the general ones), newest first.
     */
    private MockResponse noticeList(StandInRequest request) {
        String challengeId = request.string("challengeId");
        String expose = request.string("appExposeYn");
        int page = 0;
        int size = 20;
        JsonElement pageRequest = request.json().get("pageRequest");
        if (pageRequest != null && pageRequest.isJsonObject()) {
            page = pageRequest.getAsJsonObject().get("page").getAsInt();
            size = Math.max(1, pageRequest.getAsJsonObject().get("pageSize").getAsInt());
        }
        List<String[]> matching = new ArrayList<>();
        for (String[] notice : notices.values()) {
            if (challengeId != null && !notice[0].isEmpty() && !challengeId.equals(notice[0])) continue;
            if ("Y".equals(expose) && !"Y".equals(notice[5])) continue;
            matching.add(notice);
        }
        matching.sort((a, b) -> b[3].compareTo(a[3]));
        JsonArray list = new JsonArray();
        for (int i = page * size; i < Math.min(matching.size(), (page + 1) * size); i++) {
            String[] notice = matching.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("announcementId", notice[6]);
            item.addProperty("created", notice[3]);
            item.addProperty("title", notice[1]);
            item.addProperty("fixYn", notice[4]);
            item.addProperty("appExposeYn", notice[5]);
            list.add(item);
        }
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("number", page);
        pageInfo.addProperty("size", size);
        pageInfo.addProperty("numberOfElements", list.size());
        pageInfo.addProperty("totalElements", matching.size());
        pageInfo.addProperty("totalPages", (matching.size() + size - 1) / size);
        JsonObject body = new JsonObject();
        body.add("pageResponse", pageInfo);
        body.add("announcementList", list);
        return Replies.ok(body, com.dorletec.konaprepaysdk.communicator.asp.response.GetEmNoticeListResponse.class);
    }

    /** fetchEmNoticeDetail {announcementId}: EmNoticeDetailData {title, content, imageList}. */
    private MockResponse noticeDetail(StandInRequest request) {
        String id = request.string("announcementId");
        String[] notice = id == null ? null : notices.get(id);
        if (notice == null) return Replies.gatewayError(400, "30_1001", "no such announcement: " + id);
        JsonObject body = new JsonObject();
        body.addProperty("title", notice[1]);
        body.addProperty("content", notice[2]);
        body.add("imageList", new JsonArray());
        return Replies.ok(body, com.dorletec.konaprepaysdk.model.data.EmNoticeDetailData.class);
    }

    /**
     * getParticipatingChallengeList / getEndedChallengeList (?staffId= or ?cardId= the eco service,
     * {userId}): ChallengeListData {content [ChallengeInfoData]} of the user's ongoing or ended ones.
     */
    private MockResponse ecoChallenges(StandInRequest request, boolean ended) {
        String service = ended ? request.query("cardId") : request.query("staffId");
        if (service == null || service.isEmpty()) return Replies.gatewayError(400, "30_1001", "the eco service is required");
        JsonArray content = new JsonArray();
        for (String[] eco : ecoChallenges.getOrDefault(userId(request), Collections.emptyList())) {
            if (!eco[0].equals(service) || Boolean.parseBoolean(eco[3]) != ended) continue;
            LocalDateTime now = LocalDateTime.now();
            JsonObject item = new JsonObject();
            item.addProperty("kaId", "000000000000000");
            item.addProperty("pointPolicyId", "POINT-" + eco[1]);
            item.addProperty("challengeId", eco[1]);
            item.addProperty("aflChallengeId", "AFL-" + eco[1]);
            item.addProperty("displayChallengeName", eco[2]);
            item.addProperty("fromDt", now.minusDays(30).format(SERVER_TIME));
            item.addProperty("toDt", (ended ? now.minusDays(1) : now.plusDays(30)).format(SERVER_TIME));
            item.addProperty("depositExistsYn", "Y");
            item.addProperty("challengeGoalCount", 3);
            item.addProperty("missionTotalCount", 3);
            content.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("content", content);
        return Replies.ok(body, com.dorletec.konaprepaysdk.model.data.ChallengeListData.class);
    }

    /**
     * getUserChallengeSpecific (?transaction= the challenge, {userId}): UserChallengeInfoData, the
     * challenge, its three missions and the user's progress and mileage in it.
     */
    private MockResponse ecoChallengeOfUser(StandInRequest request) {
        String challengeId = request.query("transaction");
        String user = userId(request);
        String[] eco = null;
        for (String[] candidate : ecoChallenges.getOrDefault(user, Collections.emptyList())) {
            if (candidate[1].equals(challengeId)) eco = candidate;
        }
        if (eco == null) return Replies.gatewayError(400, "129_0001_003", "the user takes no part in " + challengeId);
        long[] progress = ecoProgress.getOrDefault(user + "/" + challengeId, new long[] {0, 0, 0});
        boolean ended = Boolean.parseBoolean(eco[3]);
        LocalDateTime now = LocalDateTime.now();
        JsonObject challenge = new JsonObject();
        challenge.addProperty("kaId", "000000000000000");
        challenge.addProperty("pointPolicyId", "POINT-" + eco[1]);
        challenge.addProperty("challengeId", eco[1]);
        challenge.addProperty("aflChallengeId", "AFL-" + eco[1]);
        challenge.addProperty("displayChallengeName", eco[2]);
        challenge.addProperty("fromDt", now.minusDays(30).format(SERVER_TIME));
        challenge.addProperty("toDt", (ended ? now.minusDays(1) : now.plusDays(30)).format(SERVER_TIME));
        challenge.addProperty("depositExistsYn", "Y");
        challenge.addProperty("challengeGoalCount", 30);
        challenge.addProperty("missionTotalCount", 3);
        challenge.addProperty("limitAccCountDay", 2);
        challenge.addProperty("countUnit", 1);
        challenge.addProperty("countPerMileage", 100);
        challenge.addProperty("displayUrl", "https://standin.invalid/eco/" + eco[1]);
        challenge.addProperty("paymentsProviderGrpId", "PPG-1");
        JsonArray policies = new JsonArray();
        JsonArray missions = new JsonArray();
        for (int step = 1; step <= 3; step++) {
            JsonObject policy = new JsonObject();
            policy.addProperty("missionStep", step);
            policy.addProperty("iconImgUrl", "");
            policy.addProperty("goalAmt", 1000L * step);
            policy.addProperty("goalAccCount", 10L * step);
            policy.addProperty("goalAccMileage", 1000L * step);
            policies.add(policy);
            JsonObject pk = new JsonObject();
            pk.addProperty("missionStep", step);
            JsonObject mission = new JsonObject();
            // A mission whose goal count the user reached can be paid out (its goal amount as mileage).
            boolean reached = progress[0] >= 10L * step;
            mission.addProperty("status", reached ? "CASH_AVAILABLE" : "PLAY");
            mission.addProperty("missionMileage", reached ? String.valueOf(1000L * step) : "0");
            mission.addProperty("missionStep", String.valueOf(step));
            mission.addProperty("missionGoalCount", 10 * step);
            mission.add("missionPk", pk);
            missions.add(mission);
        }
        JsonObject body = new JsonObject();
        body.add("missionPolicies", policies);
        body.add("missions", missions);
        body.add("challenge", challenge);
        body.addProperty("totalPayReqAmt", progress[2]);
        body.addProperty("currentTime", now.format(SERVER_TIME));
        body.addProperty("totalGoalCount", progress[0]);
        body.addProperty("totalMissionMileage", String.valueOf(progress[1]));
        return Replies.ok(body, com.dorletec.konaprepaysdk.model.data.UserChallengeInfoData.class);
    }

    /**
     * checkChallengeAffiliateMember (?cardId= the eco service, {userId}): the user's membership of the
     * partner service; one who never signed up there is refused with 129_0001_003, one who left it
     * with 129_0008_003.
     */
    private MockResponse ecoPartnerMember(StandInRequest request) {
        String service = request.query("cardId");
        if (service == null || service.isEmpty()) return Replies.gatewayError(400, "30_1001", "the eco service is required");
        if (ecoPartnersLeft.getOrDefault(userId(request), Collections.emptySet()).contains(service)) {
            return Replies.gatewayError(400, "129_0008_003", "the user withdrew from the eco service " + service);
        }
        if (!ecoPartners.getOrDefault(userId(request), Collections.emptySet()).contains(service)) {
            return Replies.gatewayError(400, "129_0001_003", "the user is no member of the eco service " + service);
        }
        return Replies.ok(new JsonObject(), com.dorletec.konaprepaysdk.model.data.ChallengeUserInfoData.class);
    }

    /** getDonateService (?kaid= the ASP, productId= the area): ProviderEntityData {serviceName, thresholdBalances}. */
    private MockResponse donateService(StandInRequest request) {
        if (request.query("productId") == null) return Replies.gatewayError(400, "30_1001", "productId is required");
        JsonObject body = new JsonObject();
        body.addProperty("serviceName", "Kona Donation");
        body.addProperty("thresholdBalances", "1000");
        return Replies.ok(body, com.dorletec.konaprepaysdk.model.data.ProviderEntityData.class);
    }

    /** KonaNetworkUtil banner list (?bannerType=, category=): the stand-in shows no banners (no data). */
    private MockResponse noBanners(StandInRequest request) {
        if (request.query("bannerType") == null) return Replies.gatewayError(400, "30_1001", "bannerType is required");
        return Replies.appOk(null, com.dorletec.konamoney.data.jackson.ProductBannerRoot.class);
    }

    /** getDonationCategory (?kaId=, aspId=): DonationCategoryListData {lv1, lv2}. */
    private MockResponse donationCategories(StandInRequest request) {
        JsonArray lv1 = new JsonArray();
        String[][] names = {{"10", "Children"}, {"20", "Environment"}};
        for (int i = 0; i < names.length; i++) {
            JsonObject category = new JsonObject();
            category.addProperty("id", names[i][0]);
            category.addProperty("name", names[i][1]);
            category.addProperty("priority", i + 1);
            lv1.add(category);
        }
        JsonObject body = new JsonObject();
        body.add("lv1", lv1);
        body.add("lv2", new JsonArray());
        return Replies.ok(body, com.dorletec.konaprepaysdk.model.data.DonationCategoryListData.class);
    }

    /**
     * inquiryDonateCampaignList (?page=, size=, status=, kaId= ...): InquiryDonateCampaignResponse
     * {content [DonateCampaignData], paging} of the campaigns in the asked statuses.
     */
    private MockResponse donateCampaigns(StandInRequest request) {
        List<String> statuses = request.url.queryParameterValues("status");
        int page = request.query("page") == null ? 0 : Integer.parseInt(request.query("page"));
        int size = request.query("size") == null ? 20 : Math.max(1, Integer.parseInt(request.query("size")));
        List<JsonObject> matching = new ArrayList<>();
        for (Map.Entry<String, String[]> campaign : new java.util.TreeMap<>(campaigns).entrySet()) {
            String[] c = campaign.getValue();
            boolean asked = statuses.isEmpty();
            for (String status : statuses) if (status != null && status.contains(c[3])) asked = true;
            if (!asked) continue;
            matching.add(campaignData(campaign.getKey(), c));
        }
        JsonArray content = new JsonArray();
        for (int i = page * size; i < Math.min(matching.size(), (page + 1) * size); i++) content.add(matching.get(i));
        JsonObject body = new JsonObject();
        body.add("content", content);
        body.addProperty("serverCurrentDateTime", System.currentTimeMillis());
        body.addProperty("number", page);
        body.addProperty("numberOfElements", content.size());
        body.addProperty("totalElements", matching.size());
        body.addProperty("totalPages", (matching.size() + size - 1) / size);
        return Replies.ok(body, com.dorletec.konaprepaysdk.communicator.asp.response.InquiryDonateCampaignResponse.class);
    }

    /**
     * fetchEmHistory {userId, startDate, endDate (yyyyMMdd), pageRequest}: GetEmHistoryResponse
     * {pageResponse, conversionList} of the user's conversions in the period, newest first.
     */
    private MockResponse conversionHistory(StandInRequest request) {
        String start = request.string("startDate");
        String end = request.string("endDate");
        List<String[]> mine = new ArrayList<>(conversions.getOrDefault(userId(request), Collections.emptyList()));
        mine.sort((a, b) -> b[3].compareTo(a[3]));
        JsonArray list = new JsonArray();
        for (String[] conversion : mine) {
            String day = conversion[3].substring(0, 10).replace("-", "");
            if (start != null && day.compareTo(start) < 0) continue;
            if (end != null && day.compareTo(end) > 0) continue;
            JsonObject item = new JsonObject();
            item.addProperty("displayServiceName", "Walk");
            item.addProperty("missionStep", conversion[1]);
            item.addProperty("challengeName", conversion[0]);
            item.addProperty("convertDateTime", conversion[3]);
            item.addProperty("amount", Long.parseLong(conversion[2]));
            item.addProperty("reqComponent", "CARD");
            list.add(item);
        }
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("number", 0);
        pageInfo.addProperty("size", 20);
        pageInfo.addProperty("numberOfElements", list.size());
        pageInfo.addProperty("totalElements", list.size());
        pageInfo.addProperty("totalPages", list.size() == 0 ? 0 : 1);
        JsonObject body = new JsonObject();
        body.add("pageResponse", pageInfo);
        body.add("conversionList", list);
        return Replies.ok(body, com.dorletec.konaprepaysdk.communicator.asp.response.GetEmHistoryResponse.class);
    }

    /**
     * getPayableCardListFromChallenge {userId, kaId, policyId}: ChallengeCardListData {cardList} of the
     * user's registered cards (StandInState), each with its status.
     */
    private MockResponse payableCards(StandInRequest request) {
        JsonArray list = new JsonArray();
        for (StandInState.Card card : state.cards(userId(request))) {
            JsonObject item = new JsonObject();
            item.addProperty("displayServiceName", "Kona Card");
            item.addProperty("serviceImgUrl", "");
            item.addProperty("ownerKa", request.string("kaId") == null ? "000000000000000" : request.string("kaId"));
            item.addProperty("par", card.par);
            item.addProperty("serviceId", card.serviceId);
            item.addProperty("serviceName", "Kona Card");
            item.addProperty("cardNumber", card.cardNo.substring(0, 4) + "********" + card.cardNo.substring(card.cardNo.length() - 4));
            item.addProperty("cardStatus", card.status);
            item.addProperty("displayCardStatus", card.status);
            list.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("cardList", list);
        return Replies.ok(body, com.dorletec.konaprepaysdk.model.data.ChallengeCardListData.class);
    }

    /**
     * convertEmToPoint {userId, par, challengeId, missionStep, amount, ...}: the mission's mileage goes
     * onto the user's card (its balance rises) and into the conversion history; no body.
     */
    private MockResponse convertMileage(StandInRequest request) {
        String user = userId(request);
        StandInState.Card card = request.string("par") == null ? null : state.card(user, request.string("par"));
        JsonElement amount = request.json().get("amount");
        if (card == null || !"ACTIVE".equals(card.status)) return Replies.gatewayError(400, "30_1001", "no such active card");
        if (amount == null || amount.getAsLong() <= 0) return Replies.gatewayError(400, "30_1001", "amount is required");
        String challengeId = request.string("challengeId");
        Challenge challenge = challengeId == null ? null : challenges.get(challengeId);
        String step = request.string("missionStep");
        card.balance += amount.getAsLong();
        recordConversion(user, challenge == null ? String.valueOf(challengeId) : challenge.name,
                step == null ? 0 : Integer.parseInt(step), amount.getAsLong(), LocalDateTime.now().format(SERVER_TIME));
        return Replies.ok(new JsonObject(), com.dorletec.konaprepaysdk.model.data.EmPaymentData.class);
    }

    /** getDonateSummaryInfo (?productId= the ASP, policyId= the user): DonateSummaryData of the user's donations. */
    private MockResponse donateSummary(StandInRequest request) {
        String user = request.query("policyId");
        if (user == null) return Replies.gatewayError(400, "30_1001", "the user is required");
        long total = 0;
        Set<String> campaignIds = new java.util.HashSet<>();
        List<String[]> mine = donations.getOrDefault(user, Collections.emptyList());
        for (String[] donation : mine) {
            total += Long.parseLong(donation[1]);
            campaignIds.add(donation[0]);
        }
        JsonObject body = new JsonObject();
        body.addProperty("totalDonations", total);
        body.addProperty("donationCount", mine.size());
        body.addProperty("campaignCount", campaignIds.size());
        return Replies.ok(body, com.dorletec.konaprepaysdk.model.data.DonateSummaryData.class);
    }

    /**
     * inquiryDonateTransactionList (?granttype= the ASP, clientId= the user, page=, size=):
     * DonateTransactionListResponse {content, paging} of the user's donations, newest first.
     */
    private MockResponse donateTransactions(StandInRequest request) {
        String user = request.query("clientId");
        if (user == null) return Replies.gatewayError(400, "30_1001", "the user is required");
        int page = request.query("page") == null ? 0 : Integer.parseInt(request.query("page"));
        int size = request.query("size") == null ? 20 : Math.max(1, Integer.parseInt(request.query("size")));
        List<String[]> mine = new ArrayList<>(donations.getOrDefault(user, Collections.emptyList()));
        mine.sort((a, b) -> b[2].compareTo(a[2]));
        JsonArray content = new JsonArray();
        for (int i = page * size; i < Math.min(mine.size(), (page + 1) * size); i++) {
            String[] donation = mine.get(i);
            String[] campaign = campaigns.getOrDefault(donation[0], new String[] {donation[0], "", "", "ACTIVE"});
            JsonObject item = new JsonObject();
            item.addProperty("transactionType", donation[3]);
            item.addProperty("campaignName", campaign[0]);
            item.addProperty("organizationName", campaign[1]);
            item.addProperty("created", donation[2]);
            item.addProperty("amount", Long.parseLong(donation[1]));
            item.addProperty("tranStatus", "SUCCESS");
            item.addProperty("donationMeansType", "BALANCE");
            item.addProperty("cancelable", "N");
            item.addProperty("receiptYn", "N");
            content.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("content", content);
        body.addProperty("number", page);
        body.addProperty("numberOfElements", content.size());
        body.addProperty("totalElements", mine.size());
        body.addProperty("totalPages", (mine.size() + size - 1) / size);
        return Replies.ok(body, com.dorletec.konaprepaysdk.communicator.asp.response.DonateTransactionListResponse.class);
    }

    /**
     * inquiryDonatePlanList (?userId=, page=, size=, and the asked statuses: status= for one, the
     * two-status form of the SDK's interface sends them as grant_type= and client_id=):
     * DonatePlanListResponse of the user's regular donations in those statuses.
     */
    private MockResponse donatePlans(StandInRequest request) {
        String user = request.query("userId");
        if (user == null) return Replies.gatewayError(400, "30_1001", "userId is required");
        List<String> statuses = new ArrayList<>(request.url.queryParameterValues("status"));
        if (request.query("grant_type") != null) statuses.add(request.query("grant_type"));
        if (request.query("client_id") != null) statuses.add(request.query("client_id"));
        JsonArray content = new JsonArray();
        for (String[] plan : donatePlans.getOrDefault(user, Collections.emptyList())) {
            if (!statuses.isEmpty() && !statuses.contains(plan[1])) continue;
            String[] campaign = campaigns.getOrDefault(plan[0], new String[] {plan[0], "", "", "ACTIVE"});
            JsonObject info = new JsonObject();
            info.addProperty("campaignId", plan[0]);
            info.addProperty("campaignName", campaign[0]);
            info.addProperty("organizationName", campaign[1]);
            info.addProperty("kaId", campaign[2]);
            info.addProperty("status", campaign[3]);
            info.addProperty("periodicDonationType", "BALANCE");
            JsonObject item = new JsonObject();
            item.addProperty("displayServiceName", "Kona Card");
            item.add("campaignInfo", info);
            item.addProperty("seq", Integer.parseInt(plan[2]));
            item.addProperty("par", "PAR-PLAN-" + plan[2]);
            item.addProperty("campaignId", plan[0]);
            item.addProperty("kaId", campaign[2]);
            item.addProperty("serviceId", "SVC-KONA-PREPAID");
            item.addProperty("token", "1111");
            item.addProperty("status", plan[1]);
            item.addProperty("value", plan[3]);
            item.addProperty("receiptYn", "N");
            item.addProperty("donateDay", "15");
            item.addProperty("transactionType", "PERIODIC");
            item.addProperty("donationPointType", "BALANCE");
            content.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("content", content);
        body.addProperty("number", 0);
        body.addProperty("numberOfElements", content.size());
        body.addProperty("totalElements", content.size());
        body.addProperty("totalPages", content.size() == 0 ? 0 : 1);
        return Replies.ok(body, com.dorletec.konaprepaysdk.communicator.asp.response.DonatePlanListResponse.class);
    }

    /** updateDonatePlan (?par= the plan's seq, {campaignId, status ...}): the plan takes the sent status; no body. */
    private MockResponse updateDonatePlan(StandInRequest request) {
        String seq = request.query("par");
        String status = request.string("status");
        if (seq == null || status == null) return Replies.gatewayError(400, "30_1001", "the plan and its status are required");
        for (List<String[]> plans : donatePlans.values()) {
            for (String[] plan : plans) {
                if (plan[2].equals(seq)) {
                    plan[1] = status;
                    return new MockResponse().setResponseCode(200);
                }
            }
        }
        return Replies.gatewayError(400, "30_1001", "no such donation plan: " + seq);
    }

    /** getDonateCampaign (?staffId= the campaign): DonateCampaignData of a listed campaign. */
    private MockResponse donateCampaign(StandInRequest request) {
        String campaignId = request.query("staffId");
        String[] c = campaignId == null ? null : campaigns.get(campaignId);
        if (c == null) return Replies.gatewayError(400, "30_1001", "no such campaign: " + campaignId);
        return Replies.ok(campaignData(campaignId, c), com.dorletec.konaprepaysdk.model.data.DonateCampaignData.class);
    }

    /** A campaign (DonateCampaignData) as the list and the detail show it; c = {name, organization, kaId, status}. */
    private static JsonObject campaignData(String campaignId, String[] c) {
        JsonObject body = new JsonObject();
        body.addProperty("campaignId", campaignId);
        body.addProperty("campaignName", c[0]);
        body.addProperty("organizationName", c[1]);
        body.addProperty("kaId", c[2]);
        body.addProperty("status", c[3]);
        body.addProperty("thumbnailUrl", "");
        body.addProperty("periodType", "ALWAYS");
        body.addProperty("endDate", LocalDateTime.now().plusDays(60).format(SERVER_TIME));
        body.addProperty("totalDonations", 0);
        body.addProperty("goalDonations", 1_000_000);
        body.addProperty("periodicDonationType", "BALANCE");
        body.addProperty("minDonations", 1000);
        body.addProperty("users", 0);
        body.addProperty("webLink", "https://standin.invalid/campaign/" + campaignId);
        body.addProperty("serverCurrentDateTime", System.currentTimeMillis());
        return body;
    }

    /** The ways each campaign takes donations from a card, per campaignId: {DonationMeansType, PointPolicyType}. */
    public final Map<String, List<String[]>> donationMeans = new ConcurrentHashMap<>();

    /** fetchDonationCards {userId, campaignId}: {cardInfos} of the user's active cards that can donate to the campaign, with its donationMeans. */
    private MockResponse donationCards(StandInRequest request) {
        String campaignId = request.string("campaignId");
        if (campaignId == null || !campaigns.containsKey(campaignId)) return Replies.gatewayError(400, "30_1001", "no such campaign: " + campaignId);
        JsonArray list = new JsonArray();
        for (StandInState.Card card : state.cards(userId(request))) {
            if (!"ACTIVE".equals(card.status)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("cardId", card.cardId);
            item.addProperty("par", card.par);
            item.addProperty("serviceId", card.serviceId);
            item.addProperty("displayServiceName", "Kona Card");
            item.addProperty("cardNumber", card.cardNo.substring(0, 4) + "********" + card.cardNo.substring(card.cardNo.length() - 4));
            item.addProperty("balance", card.balance);
            item.addProperty("cardStatus", card.status);
            JsonArray means = new JsonArray();
            for (String[] way : donationMeans.getOrDefault(campaignId, Collections.emptyList())) {
                JsonObject type = new JsonObject();
                type.addProperty("donationMeansTypeEnum", way[0]);
                type.addProperty("donationPolicyTypeEnum", way[1]);
                means.add(type);
            }
            if (means.size() > 0) {
                item.add("donationTypeInfos", means);
                item.add("pointInfos", new JsonArray());
            }
            list.add(item);
        }
        JsonObject body = new JsonObject();
        body.add("cardInfos", list);
        return Replies.ok(body, com.dorletec.konaprepaysdk.communicator.asp.response.DonationCardInfoListResponse.class);
    }

    /** fetchEmMileageTotal: {totalConvertedAmount}. */
    private MockResponse mileageTotal(StandInRequest request) {
        JsonObject body = new JsonObject();
        body.addProperty("totalConvertedAmount", convertedMileage.getOrDefault(userId(request), 0L));
        return Replies.ok(body, EmMileageTotalAmountData.class);
    }
}
