// A plain stand-in of the prepaid-card SDK's API gateway for the tests and the start command (not
// the real server): the member area's calls (sign-up, terms, support). The service's terms are
// this class's own list; what the members do is read from and written to the StandInState and
// the maps here.
package com.dorletec.konamoney.standin;

import com.dorletec.konaprepaysdk.communicator.asp.response.AllowanceUserInfoListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.PolicyResponse;
import com.dorletec.konaprepaysdk.model.data.ConsentServiceListData;
import com.dorletec.konaprepaysdk.model.data.PinoMemberData;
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
