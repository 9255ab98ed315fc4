// A plain stand-in of the prepaid-card SDK's API gateway for the tests and the start command (not
// the real server): the member area's calls (sign-up, terms, support, and the identity check's
// server at ServerUrls.urls[2]: the carrier's SMS code, which never passes on its own: the code
// must be typed back; then the login id found and the password reset; the AML due diligence
// form's codes, account check and answers, and the enhanced check (EDD) it may ask for; the withdrawal; the 1:1 inquiries, their change and
// withdrawal; the terms' versions; the Pino e-document box; the partner services' consent). The
// service's terms are this class's own list; what the members do is read from and written to the
// StandInState and the maps here (tests set the server's side up through MemberRoutes.of(state)).
package com.dorletec.konamoney.standin;

import com.dorletec.konaprepaysdk.communicator.asp.response.AllowanceUserInfoListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.PolicyResponse;
import com.dorletec.konaprepaysdk.model.data.AmlGroupInfoListData;
import com.dorletec.konaprepaysdk.model.data.AmlStatusData;
import com.dorletec.konaprepaysdk.model.data.ConsentServiceListData;
import com.dorletec.konaprepaysdk.model.data.LoginNonceData;
import com.dorletec.konaprepaysdk.model.data.PinoMemberData;
import com.dorletec.konaprepaysdk.presenter.kgmobilians.response.NiceAuthResult;
import com.dorletec.konaprepaysdk.presenter.kgmobilians.response.NiceBaseResult;
import com.dorletec.konamoney.data.jackson.BaseRoot;
import com.dorletec.konamoney.data.jackson.ConsultsInquiryDataRoot;
import com.dorletec.konamoney.data.jackson.ManToManCategoryDataRoot;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;

public class MemberRoutes {

    /** One of the service's terms (PolicyData's fields). */
    static final class Term {
        final long tcId;
        final String title;
        final String tcActionType;
        final String required;
        /** The partner service whose screen shows it (ServiceCodeType), "" for the app's own. */
        final String viewPositionType;
        /** The dates (yyyyMMdd) its versions took effect, oldest first. */
        final String[] versions = {"20240101", "20250301"};

        Term(long tcId, String title, String tcActionType, String required) {
            this(tcId, title, tcActionType, required, "");
        }

        Term(long tcId, String title, String tcActionType, String required, String viewPositionType) {
            this.tcId = tcId;
            this.title = title;
            this.tcActionType = tcActionType;
            this.required = required;
            this.viewPositionType = viewPositionType;
        }
    }

    private final StandInState state;
    private final List<Term> terms = new ArrayList<>();
    /** The 1:1 inquiry categories: code to name, and a category's sub-categories. */
    private final Map<String, String> categories = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> subCategories = new LinkedHashMap<>();
    private ApiGatewayBackend gateway;
    /** The identity checks under way: mobilId to the request that began it (its phoneNumber, realName, socialNo, commId). */
    private final Map<String, StandInRequest> checks = new ConcurrentHashMap<>();
    /** The password-reset tokens a FORGOT_PIN check handed out: token to userId (used once). */
    private final Map<String, String> resetTokens = new ConcurrentHashMap<>();
    /** The tokens of finished resets: token to userId, good for the one login that follows (login nonce v3). */
    private final Map<String, String> loginsAfterReset = new ConcurrentHashMap<>();
    private final Random random = new Random();
    private static final Map<StandInState, MemberRoutes> BY_STATE = Collections.synchronizedMap(new java.util.WeakHashMap<>());

    /** Pino's own terms: agrmntsId and name. */
    private static final String[][] PINO_TERMS = {{"P01", "Pino e-document service terms"}, {"P02", "Pino personal information"}};

    /** A member of the Pino e-document box. */
    static final class PinoMember {
        final String pinoUserId;
        /** The Pino terms (agrmntsId) agreed to. */
        final java.util.Set<String> agreed = ConcurrentHashMap.newKeySet();
        volatile boolean serviceTermAgreed;
        /** Whether the member holds a certificate (its Pino password set), and that password. */
        volatile boolean certificate;
        volatile String password;
        /** The documents received, oldest first: {docId, title, sender, date yyyyMMdd, unread Y/N}. */
        final List<String[]> documents = Collections.synchronizedList(new ArrayList<>());

        PinoMember(String pinoUserId) {
            this.pinoUserId = pinoUserId;
        }
    }

    /** userId to the member's Pino box. */
    private final Map<String, PinoMember> pinoMembers = new ConcurrentHashMap<>();

    /**
     * The partner services that ask for consent before a member enters them: serviceCode to
     * {serviceName, affiliateName, linkageUrl, linkageMethod}, and each one's terms
     * {tcDefinitionId, name, tcType MANDATORY/OPTIONAL, viewPoint}.
     */
    private static final Map<String, String[]> PARTNER_SERVICES = new LinkedHashMap<>();
    private static final Map<String, String[][]> PARTNER_TERMS = new LinkedHashMap<>();

    static {
        PARTNER_SERVICES.put("JEJU_BIKE", new String[]{"Jeju Bike", "Jeju Mobility",
                "https://bike.standin.test/enter?user={onetime_usercode}", "WEBVIEW"});
        PARTNER_TERMS.put("JEJU_BIKE", new String[][]{
                {"JB-01", "Provision of personal information to Jeju Mobility", "MANDATORY", "ENTERING_SERVICE"},
                {"JB-02", "Jeju Bike event notifications", "OPTIONAL", "ENTERING_SERVICE"}});
    }

    /** userId + "/" + serviceCode to the member's answers (tcDefinitionId to agreed). */
    private final Map<String, Map<String, Boolean>> partnerConsents = new ConcurrentHashMap<>();
    /** The one-time user codes handed to partner services: token to userId. */
    public final Map<String, String> partnerTokens = new ConcurrentHashMap<>();

    public MemberRoutes(StandInState state) {
        this.state = state;
        BY_STATE.put(state, this);
        terms.add(new Term(101, "Konamoney terms of service", "ALL", "MANDATORY"));
        terms.add(new Term(102, "Collection and use of personal information", "PY", "MANDATORY"));
        terms.add(new Term(103, "Marketing notifications", "MKT_NOTI", "OPTIONAL"));
        terms.add(new Term(201, "Donation service terms", "ALL", "MANDATORY", "DONATION"));
        terms.add(new Term(301, "Phishing account detection terms", "PHISHING_EYES", "OPTIONAL"));
        terms.add(new Term(302, "Collection of installed app information", "PHISHING_EYES", "OPTIONAL"));
        terms.add(new Term(401, "Coupon shop service terms", "COUPON_SHOP", "OPTIONAL"));
        categories.put("10", "Membership");
        categories.put("20", "Card and charge");
        Map<String, String> card = new LinkedHashMap<>();
        card.put("21", "Card registration");
        card.put("22", "Charge");
        subCategories.put("20", card);
    }

    /** The member routes answering from this state (for the tests to set up the server's side). */
    public static MemberRoutes of(StandInState state) {
        return BY_STATE.get(state);
    }

    /**
     * One more of the service's terms (its tcActionType, and viewPositionType "" for the app's own),
     * offered until withdrawn: a test offers the terms of a service the standing ones lack.
     */
    public void offerTerm(long tcId, String title, String tcActionType, String required, String viewPositionType) {
        terms.add(new Term(tcId, title, tcActionType, required, viewPositionType));
    }

    /** The term offered with offerTerm is no longer offered. */
    public void withdrawTerm(long tcId) {
        terms.removeIf(term -> term.tcId == tcId);
    }

    /**
     * A member who joined the Pino box earlier (with the service's term), having agreed to the
     * Pino terms given (those added since wait for the member's consent).
     */
    public void joinedPino(String userId, String pinoUserId, String... agreedPinoTerms) {
        PinoMember member = new PinoMember(pinoUserId);
        member.agreed.addAll(java.util.Arrays.asList(agreedPinoTerms));
        member.serviceTermAgreed = true;
        pinoMembers.put(userId, member);
    }

    /** The Pino id the member joined the Pino box with (null when not a member). */
    public String pinoIdOf(String userId) {
        PinoMember member = pinoMembers.get(userId);
        return member == null ? null : member.pinoUserId;
    }

    /** The member's answers to a partner service's terms (tcDefinitionId to agreed; empty before any). */
    public Map<String, Boolean> partnerConsents(String userId, String serviceCode) {
        return partnerConsents.getOrDefault(userId + "/" + serviceCode, Collections.emptyMap());
    }

    /** A document a sender delivered to the member's Pino box (unread). */
    public void deliverPinoDocument(String userId, String title, String sender, String date) {
        List<String[]> documents = pinoMembers.get(userId).documents;
        documents.add(new String[]{"DOC-" + userId + "-" + (documents.size() + 1), title, sender, date, "Y"});
    }

    public void addTo(ApiGatewayBackend gateway, AppServerBackend appServer) {
        this.gateway = gateway;
        gateway.add("POST /api/password/validate", this::validatePassword);
        // AccountLoginInfo.getValidatePasswordFormatV2 (ValidatePasswordFormatV2Request {userId, password, ...}): the same format check
        gateway.add("POST /api/map/user/validation/password", this::validatePassword);
        gateway.add("POST /api/eas/openplatform/affiliates/services/info", this::consentServices);
        appServer.add("GET /api/app/consult/categories", this::consultCategories);
        appServer.add("POST /api/app/consult/ask", this::askConsult);
        appServer.add("GET /api/app/consult/list", this::consultList);
        appServer.add("POST /api/app/consult/modify", this::modifyConsult);
        appServer.add("POST /api/app/consult/update", this::updateConsult);
        gateway.add("POST /api/sdts/v1/auth/exif/member/exist", this::pinoMember);
        gateway.add("POST /api/sdts/v1/auth/exif/member/join", this::joinPino);
        gateway.add("POST /api/sdts/v1/auth/exif/agrmnt/ext", this::agreePinoTerms);
        gateway.add("POST /api/sdts/v1/auth/exif/member/info", this::pinoMemberInfo);
        gateway.add("POST /api/sdts/v1/docs/exif/elecdoc/list", this::pinoDocuments);
        gateway.add("POST /api/sdts/v1/auth/exif/agrmnt/list", this::pinoTermList);
        gateway.add("POST /api/sdts/v1/auth/exif/cert/reIssue", this::setPinoPassword);
        gateway.add("POST /api/eas/openplatform/affiliates/services/user", this::partnerConsent);
        gateway.add("POST /api/eas/openplatform/affiliates/services/user/update", this::agreePartnerTerms);
        gateway.add("POST /api/eas/openplatform/affiliates/services/user/token", this::partnerToken);
        gateway.add("POST /api/eas/openplatform/affiliates/services/user/withdrawal", this::withdrawPartnerConsent);
        gateway.add("POST /api/map/v3/user", this::convergedUserInfo);
        gateway.add("POST /api/talvarix/cards/info/v2/token", this::signupCardInfo);
        gateway.add("POST /api/sdts/v1/docs/exif/elecdoc/treat", this::treatPinoDocuments);
        gateway.add("POST /api/sdts/v1/auth/exif/member/service/deactivate", this::leavePino);
        gateway.add("POST /api/user/getTermsAndConditions", this::termsAndConditions);
        gateway.add("GET /api/map/aggregated/terms-and-conditions/", this::termVersions);
        gateway.add("POST /api/wallet/users/simple/info", this::allowanceUsers);
        gateway.add("POST /api/user/checkRegistrationId", this::checkRegistrationId);
        gateway.add("POST /nice/custom-ui/authentication", this::sendSmsCode);
        gateway.add("POST /nice/custom-ui/authentication/retry", this::sendSmsCode);
        gateway.add("POST /nice/custom-ui/check/authCode", this::checkSmsCode);
        gateway.add("POST /api/user/set-new-password", this::setNewPassword);
        gateway.add("POST /api/user/changePin", this::changePin);
        gateway.add("POST /api/map/v3/user/generate/login/nonce", this::loginNonceAfterReset);
        gateway.add("POST /api/amls/code/group-codes/info", this::amlGroupCodes);
        gateway.add("POST /api/cs/identities/bankaccounts/owners/personalnumbers", this::accountOwner);
        gateway.add("POST /api/amls/cdd/user/execution", this::executeCdd);
        gateway.add("POST /api/amls/edd/user/registration", this::registerEdd);
        gateway.add("POST /api/amls/edd/user/execution", this::executeEdd);
        gateway.add("POST /api/sdk/user-delete", this::userDelete);
        gateway.add("POST /api/sdk/update-real-user-info", this::updateRealUserInfo);
        gateway.add("POST /mas/passengers/unpaid", this::unpaidTaxiFares);
    }

    /**
     * AccountPresenter.updateRealUserInfo (UpdateRealUserInfoRequest {loginId, ci, realName,
     * mobileNumber, ...}, after an identity check): the signed-in member's real name and mobile
     * number become the checked ones; the check must be the member's own (the CI user-details gives).
     */
    private MockResponse updateRealUserInfo(StandInRequest request) {
        StandInState.User user = state.userOfAuthToken(request.header("X-KM-AUTH-TOKEN"));
        if (user == null) return Replies.gatewayError(401, "30_1103", "login is required");
        if (!user.loginId.equals(request.string("loginId"))) {
            return Replies.gatewayError(403, "30_1001", "loginId is not the signed-in user");
        }
        if (!("CI-standin-" + user.loginId).equals(request.string("ci"))) {
            return Replies.gatewayError(400, "11_0025_131", "the identity check is another person's");
        }
        user.realName = request.string("realName");
        user.mobile = request.string("mobileNumber");
        return Replies.ok(new JsonObject(), ApiGateWayResponse.class);
    }

    /**
     * AccountPresenter.withdraw (ChangeUserStateRequest {userId, initiator}) of the signed-in
     * member: the member is withdrawn (its logins are refused from then on).
     */
    private MockResponse userDelete(StandInRequest request) {
        StandInState.User user = state.userOfAuthToken(request.header("X-KM-AUTH-TOKEN"));
        if (user == null) return Replies.gatewayError(401, "30_1103", "login is required");
        if (!user.userId.equals(request.string("userId"))) {
            return Replies.gatewayError(403, "30_1001", "userId is not the signed-in user");
        }
        user.deleted = true;
        return Replies.ok(new JsonObject(), null);
    }

    /**
     * MasInterface.getPassengerUnpaid ({userId}), asked before a withdrawal: the member's unpaid
     * taxi fares and penalties (PassengerUnpaidData); the stand-in's rides are paid when they end,
     * so nothing is unpaid.
     */
    private MockResponse unpaidTaxiFares(StandInRequest request) {
        String userId = request.string("userId");
        if (userId == null || state.userById(userId) == null) {
            return Replies.gatewayError(400, "46_0006_001", "no passenger " + userId);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("targetId", userId);
        reply.addProperty("target", "USER");
        reply.addProperty("unpaidTotalAmt", 0);
        reply.addProperty("unpaidCount", 0);
        reply.addProperty("unpaidPenaltyTotalAmt", 0);
        reply.addProperty("unpaidPenaltyCount", 0);
        return Replies.ok(reply, kr.co.norsano.data.mas.PassengerUnpaidData.class);
    }

    /**
     * AccountLoginInfo.secureLoginV3, step 1 (LoginNonceV3Request {aspId, loginId, userAuth {userId,
     * event, authCode}}): the login nonce (LoginNonceData), for the member whose reset handed out
     * that authCode (once); the login itself is the gateway's secure login.
     */
    private MockResponse loginNonceAfterReset(StandInRequest request) {
        StandInState.User user = state.userByLoginId(request.string("loginId"));
        JsonObject auth = request.json().has("userAuth") && request.json().get("userAuth").isJsonObject()
                ? request.json().getAsJsonObject("userAuth") : new JsonObject();
        String token = Replies.string(auth, "authCode");
        if (user == null || token == null || !user.userId.equals(loginsAfterReset.get(token))
                || !user.userId.equals(Replies.string(auth, "userId"))) {
            return Replies.gatewayError(400, "11_3007_087", "the identity check does not allow this login");
        }
        loginsAfterReset.remove(token);
        JsonObject reply = new JsonObject();
        reply.addProperty("nonce", state.newLoginNonce(user.loginId));
        return Replies.ok(reply, LoginNonceData.class);
    }

    /** The AML code groups the stand-in knows: the jobs of the due diligence form (JOB_DS_C). */
    private static final String[][] JOBS = {{"01", "Office worker"}, {"02", "Self-employed"},
            {"04", "Student"}, {"99", "Other (type it in)"}};
    /** ... and the nationalities (NAT_DS_C). */
    private static final String[][] NATIONALITIES = {{"KR", "Korea, Republic of"}, {"US", "United States"},
            {"JP", "Japan"}, {"VN", "Viet Nam"}, {"KZ", "Kazakhstan"}};
    /** ... the purposes of the transactions (TR_OBV_DS_C) and the sources of the funds (CPT_SRC_DS_C) the EDD form asks. */
    private static final String[][] PURPOSES = {{"01", "Living expenses"}, {"02", "Business payments"}, {"99", "Other (type it in)"}};
    private static final String[][] FUNDS = {{"01", "Salary"}, {"02", "Business income"}, {"99", "Other (type it in)"}};

    /**
     * AmlInfo.getAmlGroupInfo (AmlsGroupCodeRequest {codeInfoByGroupCodes}): AmlGroupInfoListData,
     * the codes of each group asked for that the stand-in knows.
     */
    private MockResponse amlGroupCodes(StandInRequest request) {
        JsonArray asked = request.json().has("codeInfoByGroupCodes")
                ? request.json().getAsJsonArray("codeInfoByGroupCodes") : new JsonArray();
        JsonArray groups = new JsonArray();
        for (int i = 0; i < asked.size(); i++) {
            String groupCode = asked.get(i).getAsString();
            String[][] known = "JOB_DS_C".equals(groupCode) ? JOBS : "NAT_DS_C".equals(groupCode) ? NATIONALITIES
                    : "TR_OBV_DS_C".equals(groupCode) ? PURPOSES : "CPT_SRC_DS_C".equals(groupCode) ? FUNDS : null;
            if (known == null) continue;
            JsonArray codes = new JsonArray();
            for (String[] job : known) {
                JsonObject code = new JsonObject();
                code.addProperty("code", job[0]);
                code.addProperty("message", job[1]);
                codes.add(code);
            }
            JsonObject group = new JsonObject();
            group.addProperty("groupCode", groupCode);
            group.add("codes", codes);
            groups.add(group);
        }
        JsonObject reply = new JsonObject();
        reply.add("codeInfoByGroupCodes", groups);
        return Replies.ok(reply, AmlGroupInfoListData.class);
    }

    /**
     * RechargeAccountInfo.checkAccountUserNameWithPN (AccountUserNameWithPNRequest {bankCode,
     * bankAccount, name, personalNumber, userId}) from a registered wallet: the bank confirms the
     * holder when a bank and an account number of digits are given (the stand-in's members carry
     * no real name to compare).
     */
    private MockResponse accountOwner(StandInRequest request) {
        // this older interface names the wallet (X-KM-User-MpaId) and the user (body), no token
        StandInState.User user = state.userById(request.string("userId"));
        if (user == null || state.walletKey(request.header("X-KM-User-MpaId")) == null) {
            return Replies.gatewayError(400, "30_1001", "unknown wallet or user");
        }
        String account = request.string("bankAccount");
        if (request.string("bankCode") == null || account == null || !account.matches("[0-9]{6,16}")) {
            return Replies.gatewayError(400, "24_5000_636", "The account holder could not be confirmed.");
        }
        return Replies.ok(new JsonObject(), ApiGateWayResponse.class);
    }

    /**
     * AmlInfo.executeCdd (AmlsCddRequest {userId, aspId, nationality, engName, jobCode, etcJob,
     * zipcode, address, detailAddress, realOwnerYn, bankAccountNumber}) of the signed-in member:
     * the answers are kept (state.cddAnswers); a complete form whose owner is the member answers
     * AmlStatusData NORMAL, a form without a job, an address or the member as the real owner is
     * refused.
     */
    private MockResponse executeCdd(StandInRequest request) {
        StandInState.User user = state.userOfAuthToken(request.header("X-KM-AUTH-TOKEN"));
        if (user == null) return Replies.gatewayError(401, "30_1103", "login is required");
        if (!user.userId.equals(request.string("userId"))) {
            return Replies.gatewayError(403, "30_1001", "userId is not the signed-in user");
        }
        Map<String, String> answers = new LinkedHashMap<>();
        for (String field : new String[] {"nationality", "engName", "jobCode", "etcJob", "zipcode", "address",
                "detailAddress", "realOwnerYn", "bankAccountNumber"}) {
            answers.put(field, request.string(field));
        }
        if (answers.get("jobCode") == null || answers.get("address") == null || answers.get("detailAddress") == null
                || !"Y".equals(answers.get("realOwnerYn"))) {
            return Replies.gatewayError(400, "150_0001_001", "The job, the address and the real owner are required.");
        }
        // the verdict a test set for the member (cddVerdicts; EDD asks for the enhanced check), else NORMAL
        String verdict = cddVerdicts.getOrDefault(user.userId, "NORMAL");
        answers.put("amlStatusEnum", verdict);
        state.cddAnswers.put(user.userId, answers);
        return amlStatus(verdict);
    }

    /** The AML verdict (AmlStatusData) of a CDD or EDD execution. */
    private static MockResponse amlStatus(String verdict) {
        JsonObject reply = new JsonObject();
        reply.addProperty("amlStatus", verdict);
        reply.addProperty("amlStatusEnum", verdict);
        return Replies.ok(reply, AmlStatusData.class);
    }

    /** The verdict a CDD execution gives a member (userId to AmlStatus name; NORMAL when none is set). */
    public final Map<String, String> cddVerdicts = new ConcurrentHashMap<>();
    /** The verdict an EDD execution gives a member (userId to AmlStatus name; NORMAL when none is set). */
    public final Map<String, String> eddVerdicts = new ConcurrentHashMap<>();
    /** The EDD answers per userId (the ID card's fields, purposeType/Detail, moneyType/Detail, file), once executed. */
    public final Map<String, Map<String, String>> eddAnswers = new ConcurrentHashMap<>();
    /** The EDD registrations awaiting their ID card image: reqEddId to {userId, answers}. */
    private final Map<String, Map<String, String>> eddRegistrations = new ConcurrentHashMap<>();

    /**
     * AmlInfo.requestEddInfo (secure filter; AmlsEddInfoRequest {userId, aspId, type, realName,
     * ssnFront, issueDate, ..., purposeType, moneyType, ...}) of the signed-in member: the answers
     * are kept under a new reqEddId (AmlEddInfoData) until the ID card image is uploaded; the ID
     * card's type, name and birth date part are required.
     */
    private MockResponse registerEdd(StandInRequest request) {
        StandInState.User user = state.userOfAuthToken(request.header("X-KM-AUTH-TOKEN"));
        if (user == null) return Replies.gatewayError(401, "30_1103", "login is required");
        if (!user.userId.equals(request.string("userId"))) {
            return Replies.gatewayError(403, "30_1001", "userId is not the signed-in user");
        }
        Map<String, String> answers = new LinkedHashMap<>();
        answers.put("userId", user.userId);
        for (java.util.Map.Entry<String, com.google.gson.JsonElement> field : request.json().entrySet()) {
            if (!field.getValue().isJsonNull()) answers.put(field.getKey(), field.getValue().getAsString());
        }
        if (answers.get("type") == null || answers.get("realName") == null || answers.get("ssnFront") == null) {
            return Replies.gatewayError(400, "125_0002_001", "The ID card's type, name and birth date are required.");
        }
        String reqEddId = String.valueOf(1000 + eddRegistrations.size() + eddAnswers.size());
        eddRegistrations.put(reqEddId, answers);
        JsonObject reply = new JsonObject();
        reply.addProperty("reqEddId", reqEddId);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.model.data.AmlEddInfoData.class);
    }

    /**
     * AmlInfo.executeEdd (multipart: "file" the ID card image, "executeEddId" the reqEddId) of
     * the signed-in member: the registration with that id is executed (eddAnswers, with the
     * image's file name); the member's AML state becomes the EDD verdict (eddVerdicts, NORMAL
     * when none is set), which the CDD result then reports.
     */
    private MockResponse executeEdd(StandInRequest request) {
        StandInState.User user = state.userOfAuthToken(request.header("X-KM-AUTH-TOKEN"));
        if (user == null) return Replies.gatewayError(401, "30_1103", "login is required");
        java.util.regex.Matcher id = java.util.regex.Pattern
                .compile("name=\"executeEddId\"[\\s\\S]*?\\r?\\n\\r?\\n([^\\r\\n]*)").matcher(request.body);
        java.util.regex.Matcher file = java.util.regex.Pattern.compile("name=\"file\"; filename=\"([^\"]+)\"").matcher(request.body);
        Map<String, String> answers = id.find() ? eddRegistrations.get(id.group(1)) : null;
        if (answers == null || !user.userId.equals(answers.get("userId"))) {
            return Replies.gatewayError(400, "125_0002_002", "no EDD registration of this member under that id");
        }
        if (!file.find()) return Replies.gatewayError(400, "125_0002_003", "the ID card image is required");
        eddRegistrations.remove(id.group(1));
        answers.put("file", file.group(1));
        eddAnswers.put(user.userId, answers);
        String verdict = eddVerdicts.getOrDefault(user.userId, "NORMAL");
        state.cddAnswers.computeIfAbsent(user.userId, k -> new LinkedHashMap<>()).put("amlStatusEnum", verdict);
        return amlStatus(verdict);
    }

    /**
     * NiceAuthentication.requestAuth / retryAuth (NiceBaseInfo {realName, phoneNumber, socialNo,
     * commId, ...}): the carrier sends a six-digit code to the number (kept in the state's
     * smsCodes, as the user reads it); NiceBaseResult {resultGroupCode "00", mobilId}.
     */
    private MockResponse sendSmsCode(StandInRequest request) {
        String phone = request.string("phoneNumber");
        if (phone == null || !phone.matches("01[0-9]{8,9}") || request.string("realName") == null
                || request.string("socialNo") == null || request.string("commId") == null) {
            return niceResult("10", "0001", "the name, birth date, carrier and mobile number are required", null);
        }
        String mobilId = request.string("mobilId");
        if (mobilId == null || !checks.containsKey(mobilId)) mobilId = "MOBIL-" + (100000 + random.nextInt(900000));
        checks.put(mobilId, request);
        state.smsCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
        return niceResult("00", "0000", "", mobilId);
    }

    private static MockResponse niceResult(String group, String code, String reason, String mobilId) {
        JsonObject reply = new JsonObject();
        reply.addProperty("resultGroupCode", group);
        reply.addProperty("resultCode", code);
        reply.addProperty("reason", reason);
        if (mobilId != null) reply.addProperty("mobilId", mobilId);
        return Replies.ok(reply, NiceBaseResult.class);
    }

    /**
     * NiceAuthentication.requestAuthCode (NiceRegistrationInfo {mobilId, authCode, event, ...}):
     * the code sent to the check's number; a wrong one answers result group "03". Right: the
     * person's details (NiceAuthResult, responseCode "1") and, for FORGOT_PIN / FIND_ID, the
     * member registered under that mobile number: username (login id, empty when none), userId,
     * gradeType, and for FORGOT_PIN an authCode that lets set-new-password reset that member's PIN.
     */
    private MockResponse checkSmsCode(StandInRequest request) {
        StandInRequest check = request.string("mobilId") == null ? null : checks.get(request.string("mobilId"));
        if (check == null) return niceResult("10", "0001", "no identity check under way", null);
        String phone = check.string("phoneNumber");
        String sent = state.smsCodes.get(phone);
        if (sent == null || !sent.equals(request.string("authCode"))) {
            return niceResult("03", "0003", "the code does not match", null);
        }
        checks.remove(request.string("mobilId"));
        state.smsCodes.remove(phone);
        JsonObject reply = new JsonObject();
        reply.addProperty("resultGroupCode", "00");
        reply.addProperty("resultCode", "0000");
        reply.addProperty("responseCode", "1");
        reply.addProperty("message", "SUCCESS");
        reply.addProperty("msisdn", phone);
        reply.addProperty("commId", check.string("commId"));
        reply.addProperty("realName", check.string("realName"));
        reply.addProperty("socialNo", check.string("socialNo"));
        StandInState.User member = memberWithMobile(phone);
        // the person's CI: a member's is the one its user details carry (CoreRoutes), by login id
        String person = member == null ? phone : member.loginId;
        reply.addProperty("ci", "CI-standin-" + person);
        reply.addProperty("di", "DI-standin-" + person);
        String event = request.string("event");
        if (member == null) {
            reply.addProperty("username", "");
            reply.addProperty("gradeType", "UNKNOWN");
        } else {
            reply.addProperty("username", member.loginId);
            reply.addProperty("userId", member.userId);
            reply.addProperty("gradeType", member.gradeType);
            if ("FORGOT_PIN".equals(event)) {
                String token = "RESET-" + java.util.UUID.randomUUID();
                resetTokens.put(token, member.userId);
                reply.addProperty("authCode", token);
            }
        }
        return Replies.ok(reply, NiceAuthResult.class);
    }

    private StandInState.User memberWithMobile(String phone) {
        for (String userId : state.userIds()) {
            StandInState.User user = state.userById(userId);
            if (user != null && !user.deleted && phone.equals(user.mobile)) return user;
        }
        return null;
    }

    /**
     * AccountCommonInfo.setNewPassword (SetNewPasswordRequest {aspId, loginId, newPassword typed
     * on the secure keypad, authToken}): the token a FORGOT_PIN check handed out for that member;
     * the new PIN follows the password rules and replaces the old one (the failed logins are
     * forgiven).
     */
    private MockResponse setNewPassword(StandInRequest request) {
        String token = request.string("authToken");
        String userId = token == null ? null : resetTokens.get(token);
        StandInState.User user = state.userById(userId);
        if (user == null || !user.loginId.equals(request.string("loginId"))) {
            return Replies.gatewayError(400, "11_0029_087", "the identity check does not allow this reset");
        }
        MockResponse refused = validatePassword(request.with(request.path, "{\"password\":"
                + Replies.GSON.toJson(request.string("newPassword")) + "}"));
        if (!refused.getStatus().contains(" 200")) return refused;
        resetTokens.remove(token);
        loginsAfterReset.put(token, user.userId);
        user.pin = gateway.openKeypadText(request.string("newPassword"));
        user.failedLogins = 0;
        return Replies.ok(new JsonObject(), null);
    }

    /**
     * AccountPresenter.updatePin (ChangeCredentialRequest {mpaId, currentPin, newPin}, both typed on
     * the secure keypad) of the signed-in member: the current PIN must be the member's, the new one
     * must differ from it and follow the password rules; it replaces the old one.
     */
    private MockResponse changePin(StandInRequest request) {
        StandInState.User user = state.userOfAuthToken(request.header("X-KM-AUTH-TOKEN"));
        if (user == null) return Replies.gatewayError(401, "30_1103", "login is required");
        if (!user.pin.equals(gateway.openKeypadText(request.string("currentPin")))) {
            return Replies.gatewayError(400, "11_0029_043", "The current password is wrong.");
        }
        String newPin = gateway.openKeypadText(request.string("newPin"));
        if (user.pin.equals(newPin)) {
            return Replies.gatewayError(400, "11_0029_044", "The new password is the current one.");
        }
        MockResponse refused = validatePassword(request.with(request.path, "{\"password\":"
                + Replies.GSON.toJson(request.string("newPin")) + "}"));
        if (!refused.getStatus().contains(" 200")) return refused;
        user.pin = newPin;
        return Replies.ok(new JsonObject(), null);
    }

    /**
     * AccountCommonInfo.getPolicyTerms (PolicyRequest {aspId, locale, actionType?,
     * viewPositionType?}): the service's terms of that action type (all without one), and a
     * partner service's own terms only when asked for its viewPositionType (the phishing
     * detection's only when asked for its action type PHISHING_EYES, the coupon shop's only for
     * COUPON_SHOP), in their
     * display order; none of them is a DEDUCT term.
     */
    private MockResponse termsAndConditions(StandInRequest request) {
        String actionType = request.string("actionType");
        JsonArray list = new JsonArray();
        for (Term term : terms) {
            if (actionType != null && !actionType.equals(term.tcActionType)) continue;
            if (!term.viewPositionType.isEmpty() && !term.viewPositionType.equals(request.string("viewPositionType"))) continue;
            if ("PHISHING_EYES".equals(term.tcActionType) && !"PHISHING_EYES".equals(actionType)) continue;
            if ("COUPON_SHOP".equals(term.tcActionType) && !"COUPON_SHOP".equals(actionType)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("tcId", term.tcId);
            item.addProperty("title", term.title);
            item.addProperty("tcActionType", term.tcActionType);
            item.addProperty("required", term.required);
            item.addProperty("url", "/terms/" + term.tcId);
            item.addProperty("viewPositionType", term.viewPositionType);
            item.addProperty("displayOrder", list.size() + 1);
            // asked with the user's id: whether the user accepted it
            StandInState.User user = request.string("userId") == null ? null : state.userById(request.string("userId"));
            item.addProperty("accepted", user != null && user.acceptedTerms.contains(term.tcId));
            list.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.add("termsAndConditions", list);
        return Replies.ok(reply, PolicyResponse.class);
    }

    /**
     * AccountPolicyInfo.getTermsAndConditionDetail (.../{tcId}?isCheckEffectiveDate): the term's
     * versions (PolicyDetailData {versionInfo [{effectiveDate, contentInfo [{title, url,
     * regDt}]}]}), oldest first, each with its document's address.
     */
    private MockResponse termVersions(StandInRequest request) {
        String tcId = request.path.substring(request.path.lastIndexOf('/') + 1);
        Term term = null;
        for (Term known : terms) {
            if (String.valueOf(known.tcId).equals(tcId)) term = known;
        }
        if (term == null) return Replies.gatewayError(404, "30_1001", "no term " + tcId);
        JsonArray versions = new JsonArray();
        for (String effective : term.versions) {
            JsonObject content = new JsonObject();
            content.addProperty("title", term.title);
            content.addProperty("url", "/terms/" + term.tcId + "/" + effective);
            content.addProperty("regDt", java.time.LocalDate.parse(effective, java.time.format.DateTimeFormatter.BASIC_ISO_DATE)
                    .atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli());
            JsonArray contents = new JsonArray();
            contents.add(content);
            JsonObject version = new JsonObject();
            version.addProperty("effectiveDate", effective);
            version.add("contentInfo", contents);
            versions.add(version);
        }
        JsonObject reply = new JsonObject();
        reply.add("versionInfo", versions);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.model.data.PolicyDetailData.class);
    }

    /**
     * AccountKoreanInfo.getAllowanceUserInfoList (AllowanceUserInfoListRequest {realName,
     * socialNo, gender, ...}): the members already registered under that person. The stand-in's
     * members carry no identity, so no member is that person.
     */
    private MockResponse allowanceUsers(StandInRequest request) {
        if (request.string("realName") == null || request.string("socialNo") == null) {
            return Replies.gatewayError(400, "30_1001", "realName and socialNo are required");
        }
        JsonObject reply = new JsonObject();
        reply.add("userList", new JsonArray());
        return Replies.ok(reply, AllowanceUserInfoListResponse.class);
    }

    /** AccountPresenter.getValidateRegistrationData (CheckRegistrationIdRequest {aspId, loginId}): a free login id. */
    private MockResponse checkRegistrationId(StandInRequest request) {
        String loginId = request.string("loginId");
        if (loginId == null || loginId.isEmpty()) {
            return Replies.gatewayError(400, "30_1001", "loginId is required");
        }
        if (state.userByLoginId(loginId) != null) {
            return Replies.gatewayError(400, "11_0016_027", "the login id is already registered");
        }
        return Replies.ok(new JsonObject(), ApiGateWayResponse.class);
    }

    /**
     * AccountPresenter.getValidatePasswordFormat (ValidatePasswordFormatRequest {password typed on
     * the secure keypad, passwordType NUMBER}): six digits, neither one digit repeated nor a run
     * of consecutive digits.
     */
    private MockResponse validatePassword(StandInRequest request) {
        String typed = gateway.openKeypadText(request.string("password"));
        if (typed == null) {
            return Replies.gatewayError(400, "30_1001", "the password is not sealed for this server");
        }
        if (!typed.matches("[0-9]{6}")) {
            return Replies.gatewayError(400, "11_0016_040", "The password must be 6 digits.");
        }
        boolean repeated = true;
        boolean ascending = true;
        boolean descending = true;
        for (int i = 1; i < typed.length(); i++) {
            int step = typed.charAt(i) - typed.charAt(i - 1);
            repeated &= step == 0;
            ascending &= step == 1;
            descending &= step == -1;
        }
        if (repeated || ascending || descending) {
            return Replies.gatewayError(400, "11_0016_041",
                    "The password cannot be one digit repeated or consecutive digits.");
        }
        return Replies.ok(new JsonObject(), ApiGateWayResponse.class);
    }

    /**
     * ConsentServiceInfo.getConsentServiceInfo (UserIdRequest {userId}) of the signed-in member:
     * the partner services the member consented to; the stand-in's members consented to none.
     */
    private MockResponse consentServices(StandInRequest request) {
        StandInState.User user = state.userOfAuthToken(request.header("X-KM-AUTH-TOKEN"));
        if (user == null) return Replies.gatewayError(401, "30_1103", "login is required");
        if (!user.userId.equals(request.string("userId"))) {
            return Replies.gatewayError(403, "30_1001", "userId is not the signed-in user");
        }
        JsonObject reply = new JsonObject();
        reply.add("services", new JsonArray());
        return Replies.ok(reply, ConsentServiceListData.class);
    }

    /**
     * KonaNetworkUtil.getConsultCategories / getConsultSubCategories (?categoryId): data is the
     * list of {clasNm, sclasCd}, the top categories or those under categoryId.
     */
    private MockResponse consultCategories(StandInRequest request) {
        String categoryId = request.query("categoryId");
        Map<String, String> list = categoryId == null ? categories
                : subCategories.getOrDefault(categoryId, Collections.emptyMap());
        JsonArray data = new JsonArray();
        for (Map.Entry<String, String> category : list.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("clasNm", category.getValue());
            item.addProperty("sclasCd", category.getKey());
            data.add(item);
        }
        return Replies.appOk(data, ManToManCategoryDataRoot.class);
    }

    /**
     * KonaNetworkUtil.requestAskManToMan ({categoryCode, subCategoryCode?, subject, contents}):
     * the inquiry is kept; a category that is not one of the list's, or empty contents, is refused.
     */
    private MockResponse askConsult(StandInRequest request) {
        String category = request.string("categoryCode");
        String subCategory = request.string("subCategoryCode");
        String contents = request.string("contents");
        boolean known = category != null && categories.containsKey(category) && (subCategory == null
                || subCategories.getOrDefault(category, Collections.emptyMap()).containsKey(subCategory));
        if (!known || contents == null || contents.isEmpty()) {
            JsonObject header = new JsonObject();
            header.addProperty("resultCode", 1);
            header.addProperty("resultMessage", "a known category and the contents are required");
            JsonObject reply = new JsonObject();
            reply.add("header", header);
            return Replies.json(200, reply, null);
        }
        Map<String, String> inquiry = new LinkedHashMap<>();
        inquiry.put("categoryCode", category);
        inquiry.put("subCategoryCode", subCategory);
        inquiry.put("subject", request.string("subject"));
        inquiry.put("contents", contents);
        inquiry.put("regDt", String.valueOf(System.currentTimeMillis()));
        state.inquiries.add(inquiry);
        return Replies.appOk(null, BaseRoot.class);
    }

    /**
     * KonaNetworkUtil.requestManToManList (?pageNum&pageSize&bbsNo): data {totalCnt, consults [...]},
     * the inquiries received (bbsNo: the order they arrived in, from 1), newest first, those
     * withdrawn left out, only those of bbsNo (numbers joined by ",") when it is given;
     * unanswered (statusCd "01").
     */
    private MockResponse consultList(StandInRequest request) {
        int pageNum = Math.max(1, Integer.parseInt(request.query("pageNum") == null ? "1" : request.query("pageNum")));
        int pageSize = Math.max(1, Integer.parseInt(request.query("pageSize") == null ? "15" : request.query("pageSize")));
        List<String> asked = request.query("bbsNo") == null ? null : java.util.Arrays.asList(request.query("bbsNo").split(","));
        List<Map<String, String>> all = new ArrayList<>(state.inquiries);
        List<Integer> numbers = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            if ("Y".equals(all.get(i).get("withdrawn"))) continue;
            if (asked != null && !asked.contains(String.valueOf(i + 1))) continue;
            numbers.add(i + 1);
        }
        JsonArray consults = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(numbers.size(), pageNum * pageSize); i++) {
            Map<String, String> inquiry = all.get(numbers.get(i) - 1);
            String category = inquiry.get("categoryCode");
            String subCategory = inquiry.get("subCategoryCode");
            JsonObject item = new JsonObject();
            item.addProperty("bbsNo", numbers.get(i));
            item.addProperty("regDt", Long.parseLong(inquiry.get("regDt")));
            item.addProperty("sclasCd", Integer.parseInt(category));
            item.addProperty("clasNm", categories.get(category));
            if (subCategory != null) {
                item.addProperty("subSclasCd", Integer.parseInt(subCategory));
                item.addProperty("subClasNm", subCategories.get(category).get(subCategory));
            }
            item.addProperty("subject", inquiry.get("subject"));
            item.addProperty("contents", inquiry.get("contents"));
            item.addProperty("statusCd", "01");
            consults.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalCnt", numbers.size());
        data.add("consults", consults);
        return Replies.appOk(data, ConsultsInquiryDataRoot.class);
    }

    /** The inquiry numbered bbsNo (see consultList), not withdrawn, or null. */
    private Map<String, String> inquiry(String bbsNo) {
        int number;
        try {
            number = Integer.parseInt(bbsNo);
        } catch (RuntimeException e) {
            return null;
        }
        List<Map<String, String>> all = new ArrayList<>(state.inquiries);
        if (number < 1 || number > all.size() || "Y".equals(all.get(number - 1).get("withdrawn"))) return null;
        return all.get(number - 1);
    }

    /** The app server's refusal (header resultCode 1). */
    private static MockResponse appRefused(String message) {
        JsonObject header = new JsonObject();
        header.addProperty("resultCode", 1);
        header.addProperty("resultMessage", message);
        JsonObject reply = new JsonObject();
        reply.add("header", header);
        return Replies.json(200, reply, null);
    }

    /**
     * KonaNetworkUtil.modifyInquiry ({inquiryId: the bbsNo, categoryCode, inquiryNo: the
     * sub-category's code or none, subject, contents}): the unanswered inquiry takes the new
     * category, subject and contents; an unknown category or empty contents is refused.
     */
    private MockResponse modifyConsult(StandInRequest request) {
        Map<String, String> inquiry = inquiry(request.string("inquiryId"));
        String category = request.string("categoryCode");
        String subCategory = request.string("inquiryNo");
        String contents = request.string("contents");
        boolean known = category != null && categories.containsKey(category) && (subCategory == null
                || subCategories.getOrDefault(category, Collections.emptyMap()).containsKey(subCategory));
        if (inquiry == null || !known || contents == null || contents.isEmpty()) {
            return appRefused("a sent inquiry, a known category and the contents are required");
        }
        inquiry.put("categoryCode", category);
        if (subCategory == null) inquiry.remove("subCategoryCode");
        else inquiry.put("subCategoryCode", subCategory);
        inquiry.put("subject", request.string("subject"));
        inquiry.put("contents", contents);
        return Replies.appOk(null, com.dorletec.konamoney.data.jackson.InquiryModifyData.class);
    }

    /**
     * KonaNetworkUtil.updateConsults ({inquiryNo: the bbsNo, questionerCode: the member's
     * userId}): the questioner withdraws the unanswered inquiry; it leaves the list.
     */
    private MockResponse updateConsult(StandInRequest request) {
        Map<String, String> inquiry = inquiry(request.string("inquiryNo"));
        if (inquiry == null || state.userById(request.string("questionerCode")) == null) {
            return appRefused("a sent inquiry and its questioner are required");
        }
        inquiry.put("withdrawn", "Y");
        return Replies.appOk(null, BaseRoot.class);
    }

    /** The signed-in member the request names (userId), or null with the refusal in refused[0]. */
    private StandInState.User signedInMember(StandInRequest request, MockResponse[] refused) {
        StandInState.User user = state.userOfAuthToken(request.header("X-KM-AUTH-TOKEN"));
        if (user == null) {
            refused[0] = Replies.gatewayError(401, "30_1103", "login is required");
        } else if (!user.userId.equals(request.string("userId"))) {
            refused[0] = Replies.gatewayError(403, "30_1001", "userId is not the signed-in user");
            user = null;
        }
        return user;
    }

    /**
     * BrisaLiaInfo.checkPinoMember (PinoMemberRequest {aspId, userId, kaId}) of the signed-in
     * member: whether the member joined the Pino e-document box (existsAt), and the terms still to
     * agree to, Pino's own (pinoAgrmnts) and the service's (aspAgrmnts); for one who has not
     * joined, all of them.
     */
    private MockResponse pinoMember(StandInRequest request) {
        MockResponse[] refused = {null};
        StandInState.User user = signedInMember(request, refused);
        if (user == null) return refused[0];
        PinoMember member = pinoMembers.get(user.userId);
        JsonArray pinoTerms = new JsonArray();
        for (String[] term : PINO_TERMS) {
            if (member != null && member.agreed.contains(term[0])) continue;
            JsonObject item = new JsonObject();
            item.addProperty("agrmntsId", term[0]);
            item.addProperty("agrmntsNm", term[1]);
            item.addProperty("agrmntsCntnts", "/terms/pino/" + term[0]);
            pinoTerms.add(item);
        }
        JsonArray serviceTerms = new JsonArray();
        if (member == null || !member.serviceTermAgreed) {
            JsonObject serviceTerm = new JsonObject();
            serviceTerm.addProperty("agrmntsId", "101");
            serviceTerm.addProperty("agrmntCnId", "101");
            serviceTerm.addProperty("agrmntsNm", terms.get(0).title);
            serviceTerm.addProperty("agrmntsCntnts", "/terms/101");
            serviceTerms.add(serviceTerm);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("existsAt", member == null ? "N" : "Y");
        reply.add("pinoAgrmnts", pinoTerms);
        reply.add("aspAgrmnts", serviceTerms);
        return Replies.ok(reply, PinoMemberData.class);
    }

    /** The agreements a Pino join or consent sends: Pino's agrmntIds, and whether the service's term was agreed (agrmYn Y). */
    private static boolean readAgreements(JsonObject body, java.util.Set<String> pinoTerms) {
        if (body.has("pinoAgrmnts") && body.get("pinoAgrmnts").isJsonArray()) {
            for (com.google.gson.JsonElement term : body.getAsJsonArray("pinoAgrmnts")) {
                String id = term.isJsonObject() ? Replies.string(term.getAsJsonObject(), "agrmntId") : null;
                if (id != null) pinoTerms.add(id);
            }
        }
        boolean service = false;
        if (body.has("aspAgrmnts") && body.get("aspAgrmnts").isJsonArray()) {
            for (com.google.gson.JsonElement term : body.getAsJsonArray("aspAgrmnts")) {
                if (term.isJsonObject() && "Y".equals(Replies.string(term.getAsJsonObject(), "agrmYn"))) service = true;
            }
        }
        return service;
    }

    /**
     * BrisaLiaInfo.joinPinoMember (secure filter, JoinPinoMemberRequest {aspId, userId, kaId,
     * pinoUserId, aspAgrmnts, pinoAgrmnts}): the signed-in member joins with that Pino id once
     * every Pino term and the service's term are agreed; an id another member took answers
     * 223_0000_303.
     */
    private MockResponse joinPino(StandInRequest request) {
        MockResponse[] refused = {null};
        StandInState.User user = signedInMember(request, refused);
        if (user == null) return refused[0];
        String pinoUserId = request.string("pinoUserId");
        if (pinoUserId == null || pinoUserId.isEmpty()) return Replies.gatewayError(400, "30_1001", "pinoUserId is required");
        for (PinoMember other : pinoMembers.values()) {
            if (other.pinoUserId.equals(pinoUserId)) return Replies.gatewayError(400, "223_0000_303", "the Pino id is taken");
        }
        PinoMember member = new PinoMember(pinoUserId);
        member.serviceTermAgreed = readAgreements(request.json(), member.agreed);
        for (String[] term : PINO_TERMS) {
            if (!member.agreed.contains(term[0]) || !member.serviceTermAgreed) {
                return Replies.gatewayError(400, "223_0000_101", "every term must be agreed to");
            }
        }
        pinoMembers.put(user.userId, member);
        // a secure-filter call: the reply is sealed, so it carries a body (an empty one cannot be opened)
        return Replies.ok(new JsonObject(), null);
    }

    /**
     * BrisaLiaInfo.updatePinoPolicy (UpdatePinoPolicyRequest {aspId, userId, kaId, aspAgrmnts,
     * pinoAgrmnts}): the Pino member agrees to the terms sent.
     */
    private MockResponse agreePinoTerms(StandInRequest request) {
        MockResponse[] refused = {null};
        StandInState.User user = signedInMember(request, refused);
        if (user == null) return refused[0];
        PinoMember member = pinoMembers.get(user.userId);
        if (member == null) return Replies.gatewayError(400, "223_0000_201", "not a Pino member");
        if (readAgreements(request.json(), member.agreed)) member.serviceTermAgreed = true;
        return new MockResponse().setResponseCode(200);
    }

    /** BrisaLiaInfo.getPinoMemberInfo (PinoMemberRequest): the member's Pino id and whether it holds a certificate. */
    private MockResponse pinoMemberInfo(StandInRequest request) {
        MockResponse[] refused = {null};
        StandInState.User user = signedInMember(request, refused);
        if (user == null) return refused[0];
        PinoMember member = pinoMembers.get(user.userId);
        if (member == null) return Replies.gatewayError(400, "223_0000_201", "not a Pino member");
        JsonObject reply = new JsonObject();
        reply.addProperty("pinoUserId", member.pinoUserId);
        reply.addProperty("certExistAt", member.certificate ? "Y" : "N");
        return Replies.ok(reply, com.dorletec.konaprepaysdk.model.data.PinoMemberInfo.class);
    }

    /**
     * BrisaLiaInfo.getPinoDocumentList (PinoDocumentListRequest {aspId, userId, kaId, listType,
     * pgngNo, pgngSize, ...}): the documents the member received, newest first, that page of them
     * (PinoDocumentListData {totRow, receptList [{docId, docNckNm, presentnNm, presentnDt
     * yyyyMMddHHmmss, betweenDay, unreadAt}]}).
     */
    private MockResponse pinoDocuments(StandInRequest request) {
        MockResponse[] refused = {null};
        StandInState.User user = signedInMember(request, refused);
        if (user == null) return refused[0];
        PinoMember member = pinoMembers.get(user.userId);
        if (member == null) return Replies.gatewayError(400, "223_0000_201", "not a Pino member");
        JsonObject body = request.json();
        int page = Math.max(1, body.has("pgngNo") ? body.get("pgngNo").getAsInt() : 1);
        int size = Math.max(1, body.has("pgngSize") ? body.get("pgngSize").getAsInt() : 20);
        List<String[]> received = new ArrayList<>(member.documents);
        Collections.reverse(received);
        JsonArray list = new JsonArray();
        java.time.LocalDate today = java.time.LocalDate.now();
        for (int i = (page - 1) * size; i < Math.min(received.size(), page * size); i++) {
            String[] document = received.get(i);
            java.time.LocalDate sent = java.time.LocalDate.parse(document[3], java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
            JsonObject item = new JsonObject();
            item.addProperty("docId", document[0]);
            item.addProperty("docBundleId", document[0]);
            item.addProperty("docNckNm", document[1]);
            item.addProperty("presentnNm", document[2]);
            item.addProperty("presentnDt", document[3] + "090000");
            item.addProperty("betweenDay", String.valueOf(java.time.temporal.ChronoUnit.DAYS.between(sent, today)));
            item.addProperty("unreadAt", document[4]);
            list.add(item);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("totRow", String.valueOf(received.size()));
        reply.add("receptList", list);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.model.data.PinoDocumentListData.class);
    }

    /**
     * BrisaLiaInfo.getPinoPolicy (PinoMemberRequest): the terms of the Pino box (PinoPolicyListData
     * {pinoAgrmnts, aspAgrmnts}), Pino's own and the service's, with their documents' addresses.
     */
    private MockResponse pinoTermList(StandInRequest request) {
        MockResponse[] refused = {null};
        StandInState.User user = signedInMember(request, refused);
        if (user == null) return refused[0];
        JsonArray pinoTerms = new JsonArray();
        for (String[] term : PINO_TERMS) {
            JsonObject item = new JsonObject();
            item.addProperty("agrmntsId", term[0]);
            item.addProperty("agrmntsNm", term[1]);
            item.addProperty("agrmntsCntnts", "/terms/pino/" + term[0]);
            pinoTerms.add(item);
        }
        JsonObject serviceTerm = new JsonObject();
        serviceTerm.addProperty("agrmntsId", "101");
        serviceTerm.addProperty("agrmntCnId", "101");
        serviceTerm.addProperty("agrmntsNm", terms.get(0).title);
        serviceTerm.addProperty("agrmntsCntnts", "/terms/101");
        JsonArray serviceTerms = new JsonArray();
        serviceTerms.add(serviceTerm);
        JsonObject reply = new JsonObject();
        reply.add("pinoAgrmnts", pinoTerms);
        reply.add("aspAgrmnts", serviceTerms);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.model.data.PinoPolicyListData.class);
    }

    /** BrisaLiaInfo.deactivatePinoMember (PinoMemberRequest): the member leaves the Pino box (its documents with it). */
    private MockResponse leavePino(StandInRequest request) {
        MockResponse[] refused = {null};
        StandInState.User user = signedInMember(request, refused);
        if (user == null) return refused[0];
        if (pinoMembers.remove(user.userId) == null) return Replies.gatewayError(400, "223_0000_201", "not a Pino member");
        return new MockResponse().setResponseCode(200);
    }

    /**
     * BrisaLiaInfo.resetPinoPvPassword (ResetPinoPvPasswordRequest {aspId, userId, kaId, password,
     * passwordCfm}, both typed on the secure keypad): the member's certificate is issued again
     * under the new Pino password: 8 to 20 letters and digits with at least one of each
     * (223_1000_102), typed the same twice (223_1000_101).
     */
    private MockResponse setPinoPassword(StandInRequest request) {
        MockResponse[] refused = {null};
        StandInState.User user = signedInMember(request, refused);
        if (user == null) return refused[0];
        PinoMember member = pinoMembers.get(user.userId);
        if (member == null) return Replies.gatewayError(400, "223_0000_201", "not a Pino member");
        String password = gateway.openKeypadText(request.string("password"));
        String again = gateway.openKeypadText(request.string("passwordCfm"));
        if (password == null || again == null) {
            return Replies.gatewayError(400, "30_1001", "the password is not sealed for this server");
        }
        if (!password.matches("[A-Za-z0-9]{8,20}") || !password.matches(".*[A-Za-z].*") || !password.matches(".*[0-9].*")) {
            return Replies.gatewayError(400, "223_1000_102", "8 to 20 letters and digits, with both");
        }
        if (!password.equals(again)) return Replies.gatewayError(400, "223_1000_101", "the passwords differ");
        member.certificate = true;
        member.password = password;
        return new MockResponse().setResponseCode(200);
    }

    /**
     * BrisaLiaInfo.treatPinoDocument (TreatPinoDocumentRequest {aspId, userId, kaId, password typed
     * on the secure keypad, listType, treatType, docList [{docId, docBundleId}]}): with the Pino
     * password (223_0000_305 when wrong) the documents are opened, read from then on;
     * TreatBrisaLiaResultData {rspnsMssage: the address of the first one's document}.
     */
    private MockResponse treatPinoDocuments(StandInRequest request) {
        MockResponse[] refused = {null};
        StandInState.User user = signedInMember(request, refused);
        if (user == null) return refused[0];
        PinoMember member = pinoMembers.get(user.userId);
        if (member == null || !member.certificate) return Replies.gatewayError(400, "223_0000_201", "no Pino certificate");
        String password = gateway.openKeypadText(request.string("password"));
        if (password == null || !password.equals(member.password)) {
            return Replies.gatewayError(400, "223_0000_305", "the Pino password does not match");
        }
        JsonArray asked = request.json().has("docList") ? request.json().getAsJsonArray("docList") : new JsonArray();
        String first = null;
        for (int i = 0; i < asked.size(); i++) {
            String docId = asked.get(i).isJsonObject() ? Replies.string(asked.get(i).getAsJsonObject(), "docId") : null;
            for (String[] document : member.documents) {
                if (document[0].equals(docId)) {
                    document[4] = "N";
                    if (first == null) first = docId;
                }
            }
        }
        if (first == null) return Replies.gatewayError(400, "223_0000_401", "no such document");
        JsonObject reply = new JsonObject();
        reply.addProperty("rspnsMssage", "https://pino.standin.test/docs/" + first);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.model.data.TreatBrisaLiaResultData.class);
    }

    /**
     * AffiliateInfo.getConsentServiceAndPolicy (ConsentServiceAndPolicyRequest {userId,
     * serviceCode}) of the signed-in member: the partner service and its terms with the member's
     * answers (agreeStatus, none while unanswered) (ConsentServiceAndPolicyResponse {response}).
     */
    private MockResponse partnerConsent(StandInRequest request) {
        MockResponse[] refused = {null};
        StandInState.User user = signedInMember(request, refused);
        if (user == null) return refused[0];
        String code = request.string("serviceCode");
        String[] service = code == null ? null : PARTNER_SERVICES.get(code);
        if (service == null) return Replies.gatewayError(404, "30_1001", "no partner service " + code);
        Map<String, Boolean> answers = partnerConsents(user.userId, code);
        JsonArray mapping = new JsonArray();
        boolean agreed = true;
        for (String[] term : PARTNER_TERMS.get(code)) {
            JsonObject info = new JsonObject();
            info.addProperty("tcDefinitionId", term[0]);
            info.addProperty("name", term[1]);
            info.addProperty("tcUrl", "/terms/partner/" + term[0]);
            info.addProperty("tcType", term[2]);
            info.addProperty("viewPoint", term[3]);
            // the stand-in's partner terms need no partner approval
            info.addProperty("approvalStatus", "NOT_APPLICABLE");
            JsonObject item = new JsonObject();
            item.add("consentInfo", info);
            if (answers.containsKey(term[0])) item.addProperty("agreeStatus", answers.get(term[0]));
            if ("MANDATORY".equals(term[2]) && !Boolean.TRUE.equals(answers.get(term[0]))) agreed = false;
            mapping.add(item);
        }
        JsonObject serviceInfo = new JsonObject();
        serviceInfo.addProperty("serviceCode", code);
        serviceInfo.addProperty("serviceName", service[0]);
        serviceInfo.addProperty("affiliateName", service[1]);
        serviceInfo.addProperty("serviceInfoTitle", service[0]);
        serviceInfo.addProperty("linkageUrl", service[2]);
        serviceInfo.addProperty("linkageMethodEnum", service[3]);
        serviceInfo.addProperty("status", "ACTIVE");
        JsonObject data = new JsonObject();
        data.add("userConsentMapping", mapping);
        data.addProperty("agreeStatus", agreed);
        data.add("serviceInfo", serviceInfo);
        JsonObject reply = new JsonObject();
        reply.add("response", data);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.communicator.asp.response.ConsentServiceAndPolicyResponse.class);
    }

    /**
     * AffiliateInfo.agreeConsentPolicy (AgreeConsentPolicyRequest {userId, serviceCode, viewPoint,
     * userConsentMapping: a JSON object of tcDefinitionId to agreed}): the member's answers are
     * kept; a mandatory term not agreed is refused (the member cannot enter without it).
     */
    private MockResponse agreePartnerTerms(StandInRequest request) {
        MockResponse[] refused = {null};
        StandInState.User user = signedInMember(request, refused);
        if (user == null) return refused[0];
        String code = request.string("serviceCode");
        if (code == null || !PARTNER_SERVICES.containsKey(code)) return Replies.gatewayError(404, "30_1001", "no partner service " + code);
        JsonObject sent;
        try {
            sent = com.google.gson.JsonParser.parseString(request.string("userConsentMapping")).getAsJsonObject();
        } catch (RuntimeException e) {
            return Replies.gatewayError(400, "30_1001", "userConsentMapping is a JSON object");
        }
        Map<String, Boolean> answers = new LinkedHashMap<>(partnerConsents(user.userId, code));
        for (String[] term : PARTNER_TERMS.get(code)) {
            if (!sent.has(term[0])) continue;
            boolean agreed = sent.get(term[0]).getAsBoolean();
            if ("MANDATORY".equals(term[2]) && !agreed) {
                return Replies.gatewayError(400, "30_1001", "the mandatory term " + term[0] + " is not agreed");
            }
            answers.put(term[0], agreed);
        }
        partnerConsents.put(user.userId + "/" + code, answers);
        return new MockResponse().setResponseCode(200);
    }

    /**
     * The sign-up's card look-up, TalvaRixPresenter.getTalvaRixInquiryInfoV2 (secure filter;
     * TalvaRixInquiryInfoV2Request {mpaId, userId, talvaRixVerificationData {talvaRixToken, expDate,
     * cvc}}), before the member has an ID: the card behind the number (TalvaRixInquiryInfoResult);
     * connected when a member already registered it.
     */
    private MockResponse signupCardInfo(StandInRequest request) {
        JsonObject body = request.json();
        JsonObject verification = body.has("talvaRixVerificationData") && body.get("talvaRixVerificationData").isJsonObject()
                ? body.getAsJsonObject("talvaRixVerificationData") : new JsonObject();
        String cardNo = Replies.string(verification, "talvaRixToken");
        if (cardNo == null || cardNo.length() < 15) {
            return Replies.gatewayError(400, "21_1031_002", "not a card number of this service");
        }
        boolean connected = false;
        for (String userId : state.userIdsWithCards()) {
            for (StandInState.Card card : state.cards(userId)) connected |= cardNo.equals(card.cardNo);
        }
        JsonObject info = new JsonObject();
        info.addProperty("talvaRixToken", cardNo);
        info.addProperty("cvc", Replies.string(verification, "cvc"));
        info.addProperty("serviceId", MoneyRoutes.PREPAID_SERVICE_ID);
        info.addProperty("talvarixServiceId", MoneyRoutes.PREPAID_SERVICE_ID);
        info.addProperty("serviceName", MoneyRoutes.PREPAID_SERVICE_NAME);
        info.addProperty("status", "ACTIVE");
        info.addProperty("isConnected", connected);
        info.addProperty("isConnectable", !connected);
        info.addProperty("isNewCard", false);
        info.addProperty("balance", 0);
        info.addProperty("attributes", MoneyRoutes.CARD_ATTRIBUTES);
        info.add("cardPointInfoList", new JsonArray());
        return Replies.ok(info, com.dorletec.konaprepaysdk.model.data.TalvaRixInquiryInfoResult.class);
    }

    /** The converged ASPs (their aspIds) each member holds an account at, per userId. */
    private final Map<String, java.util.Set<String>> convergedAccounts = new ConcurrentHashMap<>();

    /** The member holds an account at the converged ASP of cnvgAspId (what its sign-up makes). */
    public void linkConvergedAccount(String userId, String cnvgAspId) {
        convergedAccounts.computeIfAbsent(userId, id -> ConcurrentHashMap.newKeySet()).add(cnvgAspId);
    }

    /**
     * AccountCnvgInfo.getCnvgUserInfo (UserInfoV3Request {aspId, userId, cnvgAspIds}) of the
     * signed-in member: the member's accounts at those converged ASPs (UserInfoV3Response
     * {cnvgUserInfo}, one per ASP asked for that the member holds an account at).
     */
    private MockResponse convergedUserInfo(StandInRequest request) {
        MockResponse[] refused = {null};
        StandInState.User user = signedInMember(request, refused);
        if (user == null) return refused[0];
        JsonObject body = request.json();
        java.util.Set<String> linked = convergedAccounts.getOrDefault(user.userId, java.util.Collections.emptySet());
        JsonArray accounts = new JsonArray();
        if (body.has("cnvgAspIds") && body.get("cnvgAspIds").isJsonArray()) {
            for (com.google.gson.JsonElement aspId : body.getAsJsonArray("cnvgAspIds")) {
                if (aspId.isJsonPrimitive() && linked.contains(aspId.getAsString())) {
                    JsonObject account = new JsonObject();
                    account.addProperty("cnvgAspId", aspId.getAsString());
                    accounts.add(account);
                }
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("cnvgUserInfo", accounts);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.communicator.asp.response.UserInfoV3Response.class);
    }

    /**
     * AffiliateInfo.withdrawAffiliateConsent (ConsentServiceAndPolicyRequest {userId, serviceCode}):
     * the member's answers to the service's terms are dropped.
     */
    private MockResponse withdrawPartnerConsent(StandInRequest request) {
        MockResponse[] refused = {null};
        StandInState.User user = signedInMember(request, refused);
        if (user == null) return refused[0];
        String code = request.string("serviceCode");
        if (code == null || !PARTNER_SERVICES.containsKey(code)) return Replies.gatewayError(404, "30_1001", "no partner service " + code);
        partnerConsents.remove(user.userId + "/" + code);
        return new MockResponse().setResponseCode(200);
    }

    /** AffiliateInfo.getConsentAccessToken (UserIdRequest): a one-time user code for the partner (ConsentAccessTokenInfo {tokenId}). */
    private MockResponse partnerToken(StandInRequest request) {
        MockResponse[] refused = {null};
        StandInState.User user = signedInMember(request, refused);
        if (user == null) return refused[0];
        String token = "OTU-" + java.util.UUID.randomUUID().toString().substring(0, 8);
        partnerTokens.put(token, user.userId);
        JsonObject reply = new JsonObject();
        reply.addProperty("tokenId", token);
        return Replies.ok(reply, com.dorletec.konaprepaysdk.model.data.ConsentAccessTokenInfo.class);
    }
}
