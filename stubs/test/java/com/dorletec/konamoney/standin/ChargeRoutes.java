// A plain stand-in of the app's backends for the tests and the start command (not the real
// servers): the charge area's calls (the recharge gate's limits, the user's recharge accounts, the
// temporary recharge stop, the product's charge notice), answered in the shapes of the SDK's and the
// app's own classes from the cards and accounts the StandInState keeps per user.
package com.dorletec.konamoney.standin;

import com.dorletec.konamoney.data.jackson.ProductChargeNotificationRoot;
import com.dorletec.konaprepaysdk.model.data.ChargeLimitUserData;
import com.dorletec.konaprepaysdk.model.data.MultiBankAccountInfo;
import com.dorletec.konaprepaysdk.model.data.RechargeBlockPolicyListData;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.mockwebserver.MockResponse;

public class ChargeRoutes {

    /** The most a user may recharge in a month (over all cards). */
    public static final long MONTHLY_RECHARGE_LIMIT = 5_000_000;

    /** The service (ASP) id the app's SDK configuration sends. */
    static final String ASP_ID = "YOUR_ASP_ID";

    private final StandInState state;

    public ChargeRoutes(StandInState state) {
        this.state = state;
    }

    public void addTo(ApiGatewayBackend gateway, AppServerBackend appServer) {
        gateway.add("GET /api/cs/recharge/limit/policy-accumulation/inquiry", this::chargeLimit);
        gateway.add("POST /api/cs/multi-bank-accounts/main-account/as-rcg-svc/inquiry", this::mainAccount);
        gateway.add("GET /api/kod/v2/asps/" + ASP_ID + "/policies/temporaryRechargeStop", this::rechargeStop);
        appServer.add("POST /api/app/product/charge-notification", this::chargeNotification);
    }

    private StandInState.User signedIn(StandInRequest request) {
        return state.userOfAuthToken(request.header("X-KM-AUTH-TOKEN"));
    }

    private static MockResponse notSignedIn() {
        return Replies.gatewayError(401, "30_1103", "login is required");
    }

    /**
     * RechargeInfo.getRechargeLimitUserInfo (query aspId, userId, kaId): what the user holds over all
     * cards against the most a card holds, and what the user recharged this month against the limit.
     */
    private MockResponse chargeLimit(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        if (!user.userId.equals(request.query("userId"))) {
            return Replies.gatewayError(403, "30_1001", "userId is not the signed-in user");
        }
        String month = new java.text.SimpleDateFormat("yyyyMM", java.util.Locale.KOREA).format(new java.util.Date());
        long holding = 0;
        long recharged = 0;
        for (StandInState.Card card : state.cards(user.userId)) {
            holding += card.balance;
            for (Map<String, Object> log : new java.util.ArrayList<>(card.transactions)) {
                if (MoneyRoutes.RECHARGE.equals(log.get("type"))
                        && String.valueOf(log.get("approvalDateTime")).startsWith(month)) {
                    recharged += ((Number) log.get("amount")).longValue();
                }
            }
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("limitMaxAspAmt", MONTHLY_RECHARGE_LIMIT);
        reply.addProperty("limitAccAspAmt", recharged);
        reply.addProperty("limitMaxUserAmt", MONTHLY_RECHARGE_LIMIT);
        reply.addProperty("limitAccUserAmt", recharged);
        reply.addProperty("userHoldingMaxAmt", MoneyRoutes.MAX_BALANCE);
        reply.addProperty("userHoldingAccAmt", holding);
        reply.addProperty("kaUserHoldingMaxAmt", MoneyRoutes.MAX_BALANCE);
        reply.addProperty("kaUserHoldingAccAmt", holding);
        reply.addProperty("kaUserRcgMaxAmt", MONTHLY_RECHARGE_LIMIT);
        reply.addProperty("kaUserRcgAccAmt", recharged);
        return Replies.ok(reply, ChargeLimitUserData.class);
    }

    /**
     * RechargeInfo.getMainBankAccount (UserIdRequest): the account the user registered for
     * recharges (StandInState.rechargeAccounts), or none.
     */
    private MockResponse mainAccount(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        if (!user.userId.equals(request.string("userId"))) {
            return Replies.gatewayError(403, "30_1001", "userId is not the signed-in user");
        }
        JsonObject reply = new JsonObject();
        String[] account = state.rechargeAccounts.get(user.userId);
        if (account != null) {
            JsonObject normal = new JsonObject();
            normal.addProperty("bankCode", account[0]);
            normal.addProperty("bankName", account[1]);
            normal.addProperty("bankAccount", account[2]);
            normal.addProperty("mainAcc", true);
            reply.add("bankAccForNormalRcg", normal);
            reply.add("bankAccForAutoRcg", normal);
        }
        reply.addProperty("isAutoPreRcgRegAllowed", account != null);
        return Replies.ok(reply, MultiBankAccountInfo.class);
    }

    /** RechargeInfo.getRechargeBlockPolicy (/api/kod/v2/asps/{aspId}/policies/temporaryRechargeStop): no stop. */
    private MockResponse rechargeStop(StandInRequest request) {
        if (signedIn(request) == null) return notSignedIn();
        JsonObject reply = new JsonObject();
        reply.add("temporaryRechargeStopPolicies", new JsonArray());
        return Replies.ok(reply, RechargeBlockPolicyListData.class);
    }

    /** KonaNetworkUtil.requestChargeNotification (productNo): the product's charge notice; none is booked. */
    private MockResponse chargeNotification(StandInRequest request) {
        return Replies.appOk(new JsonObject(), ProductChargeNotificationRoot.class);
    }
}
