// A plain stand-in of the prepaid-card SDK's API gateway for the tests and the start command (not
// the real server): the member area's calls (sign-up, terms, support, and the identity check's
// server at ServerUrls.urls[2]: the carrier's SMS code, which never passes on its own: the code
// must be typed back; then the login id found and the password reset; the AML due diligence
// form's codes, account check and answers). The service's terms are
// this class's own list; what the members do is read from and written to the StandInState and
// the maps here.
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

        Term(long tcId, String title, String tcActionType, String required) {
            this.tcId = tcId;
            this.title = title;
            this.tcActionType = tcActionType;
            this.required = required;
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

    public MemberRoutes(StandInState state) {
        this.state = state;
        terms.add(new Term(101, "Konamoney terms of service", "ALL", "MANDATORY"));
        terms.add(new Term(102, "Collection and use of personal information", "PY", "MANDATORY"));
        terms.add(new Term(103, "Marketing notifications", "MKT_NOTI", "OPTIONAL"));
        categories.put("10", "Membership");
        categories.put("20", "Card and charge");
        Map<String, String> card = new LinkedHashMap<>();
        card.put("21", "Card registration");
        card.put("22", "Charge");
        subCategories.put("20", card);
    }

    public void addTo(ApiGatewayBackend gateway, AppServerBackend appServer) {
        this.gateway = gateway;
        gateway.add("POST /api/password/validate", this::validatePassword);
        gateway.add("POST /api/eas/openplatform/affiliates/services/info", this::consentServices);
        appServer.add("GET /api/app/consult/categories", this::consultCategories);
        appServer.add("POST /api/app/consult/ask", this::askConsult);
        appServer.add("GET /api/app/consult/list", this::consultList);
        gateway.add("POST /api/sdts/v1/auth/exif/member/exist", this::pinoMember);
        gateway.add("POST /api/user/getTermsAndConditions", this::termsAndConditions);
        gateway.add("POST /api/wallet/users/simple/info", this::allowanceUsers);
        gateway.add("POST /api/user/checkRegistrationId", this::checkRegistrationId);
        gateway.add("POST /nice/custom-ui/authentication", this::sendSmsCode);
        gateway.add("POST /nice/custom-ui/authentication/retry", this::sendSmsCode);
        gateway.add("POST /nice/custom-ui/check/authCode", this::checkSmsCode);
        gateway.add("POST /api/user/set-new-password", this::setNewPassword);
        gateway.add("POST /api/map/v3/user/generate/login/nonce", this::loginNonceAfterReset);
        gateway.add("POST /api/amls/code/group-codes/info", this::amlGroupCodes);
        gateway.add("POST /api/cs/identities/bankaccounts/owners/personalnumbers", this::accountOwner);
        gateway.add("POST /api/amls/cdd/user/execution", this::executeCdd);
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

    /**
     * AmlInfo.getAmlGroupInfo (AmlsGroupCodeRequest {codeInfoByGroupCodes}): AmlGroupInfoListData,
     * the codes of each group asked for that the stand-in knows.
     */
    private MockResponse amlGroupCodes(StandInRequest request) {
        JsonArray asked = request.json().has("codeInfoByGroupCodes")
                ? request.json().getAsJsonArray("codeInfoByGroupCodes") : new JsonArray();
        JsonArray groups = new JsonArray();
        for (int i = 0; i < asked.size(); i++) {
            if (!"JOB_DS_C".equals(asked.get(i).getAsString())) continue;
            JsonArray codes = new JsonArray();
            for (String[] job : JOBS) {
                JsonObject code = new JsonObject();
                code.addProperty("code", job[0]);
                code.addProperty("message", job[1]);
                codes.add(code);
            }
            JsonObject group = new JsonObject();
            group.addProperty("groupCode", "JOB_DS_C");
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
        state.cddAnswers.put(user.userId, answers);
        JsonObject reply = new JsonObject();
        reply.addProperty("amlStatus", "NORMAL");
        reply.addProperty("amlStatusEnum", "NORMAL");
        return Replies.ok(reply, AmlStatusData.class);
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
        reply.addProperty("ci", "CI-standin-" + phone);
        reply.addProperty("di", "DI-standin-" + phone);
        StandInState.User member = memberWithMobile(phone);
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
     * AccountCommonInfo.getPolicyTerms (PolicyRequest {aspId, locale, actionType?,
     * viewPositionType?}): the service's terms of that action type (all without one), in their
     * display order; none of them is a DEDUCT term.
     */
    private MockResponse termsAndConditions(StandInRequest request) {
        String actionType = request.string("actionType");
        JsonArray list = new JsonArray();
        for (Term term : terms) {
            if (actionType != null && !actionType.equals(term.tcActionType)) continue;
            JsonObject item = new JsonObject();
            item.addProperty("tcId", term.tcId);
            item.addProperty("title", term.title);
            item.addProperty("tcActionType", term.tcActionType);
            item.addProperty("required", term.required);
            item.addProperty("url", "/terms/" + term.tcId);
            item.addProperty("viewPositionType", "");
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
     * KonaNetworkUtil.requestManToManList (?pageNum&pageSize): data {totalCnt, consults [...]},
     * the inquiries received, newest first, unanswered (statusCd "01").
     */
    private MockResponse consultList(StandInRequest request) {
        int pageNum = Math.max(1, Integer.parseInt(request.query("pageNum") == null ? "1" : request.query("pageNum")));
        int pageSize = Math.max(1, Integer.parseInt(request.query("pageSize") == null ? "15" : request.query("pageSize")));
        List<Map<String, String>> received = new ArrayList<>(state.inquiries);
        Collections.reverse(received);
        JsonArray consults = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(received.size(), pageNum * pageSize); i++) {
            Map<String, String> inquiry = received.get(i);
            String category = inquiry.get("categoryCode");
            String subCategory = inquiry.get("subCategoryCode");
            JsonObject item = new JsonObject();
            item.addProperty("bbsNo", received.size() - i);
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
        data.addProperty("totalCnt", received.size());
        data.add("consults", consults);
        return Replies.appOk(data, ConsultsInquiryDataRoot.class);
    }

    /**
     * BrisaLiaInfo.checkPinoMember (PinoMemberRequest {aspId, userId, kaId}) of the signed-in
     * member: whether the member joined the Pino e-document box (existsAt), and the terms still to
     * agree to, Pino's own (pinoAgrmnts) and the service's (aspAgrmnts). The stand-in's members
     * have not joined, so both lists are whole.
     */
    private MockResponse pinoMember(StandInRequest request) {
        StandInState.User user = state.userOfAuthToken(request.header("X-KM-AUTH-TOKEN"));
        if (user == null) return Replies.gatewayError(401, "30_1103", "login is required");
        if (!user.userId.equals(request.string("userId"))) {
            return Replies.gatewayError(403, "30_1001", "userId is not the signed-in user");
        }
        JsonArray pinoTerms = new JsonArray();
        String[][] pino = {{"P01", "Pino e-document service terms"}, {"P02", "Pino personal information"}};
        for (String[] term : pino) {
            JsonObject item = new JsonObject();
            item.addProperty("agrmntsId", term[0]);
            item.addProperty("agrmntsNm", term[1]);
            item.addProperty("agrmntsCntnts", "/terms/pino/" + term[0]);
            pinoTerms.add(item);
        }
        JsonArray serviceTerms = new JsonArray();
        JsonObject serviceTerm = new JsonObject();
        serviceTerm.addProperty("agrmntCnId", "101");
        serviceTerms.add(serviceTerm);
        JsonObject reply = new JsonObject();
        reply.addProperty("existsAt", "N");
        reply.add("pinoAgrmnts", pinoTerms);
        reply.add("aspAgrmnts", serviceTerms);
        return Replies.ok(reply, PinoMemberData.class);
    }
}
