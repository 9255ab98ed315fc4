// A plain stand-in of the prepaid-card SDK's API gateway for the tests and the start command (not
// the real server): the core area's calls. A logout (AccountLoginInfo.logOut, PrepayRetrofitService
// blacklistSessionToken) makes every token of the signed-in user invalid; a wallet's push-token
// update (the FCM token refreshed) is kept per mpaId.
package com.dorletec.konamoney.standin;

import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.MockResponse;

public class CoreRoutes {

    private static final Map<StandInState, CoreRoutes> BY_STATE = Collections.synchronizedMap(new WeakHashMap<>());

    private final StandInState state;
    /** mpaId to the push token (rns id) the wallet registered last. */
    private final Map<String, String> pushTokens = new ConcurrentHashMap<>();

    public CoreRoutes(StandInState state) {
        this.state = state;
        BY_STATE.put(state, this);
    }

    /** The routes of a stand-in's state (for the tests to read what the server holds). */
    public static CoreRoutes of(StandInState state) {
        return BY_STATE.get(state);
    }

    public void addTo(ApiGatewayBackend gateway, AppServerBackend appServer) {
        gateway.add("POST /api/session/blacklist-token", this::blacklistSessionToken);
        gateway.add("POST /api/wallet/update-wallet-info", this::updateWalletInfo);
    }

    /** The push token the wallet of mpaId registered, or null. */
    public String pushTokenOf(String mpaId) {
        return pushTokens.get(mpaId);
    }

    /**
     * UpdatePushTokenRequest {mpaId, proposedRnsId, rnsProviderType, walletVersion}: a wallet the
     * server knows keeps its new push token; an unknown wallet answers 30_1001.
     */
    private MockResponse updateWalletInfo(StandInRequest request) {
        String mpaId = request.string("mpaId");
        String token = request.string("proposedRnsId");
        if (state.walletKey(mpaId) == null || token == null || token.isEmpty()) {
            return Replies.gatewayError(400, "30_1001", "unknown wallet or no push token");
        }
        pushTokens.put(mpaId, token);
        return Replies.ok(new JsonObject(), ApiGateWayResponse.class);
    }

    /**
     * DummyRequest, the session's auth token in X-KM-AUTH-TOKEN: the user's tokens are revoked;
     * answers no body (Call&lt;Void&gt;). A token the server did not issue answers 30_1103.
     */
    private MockResponse blacklistSessionToken(StandInRequest request) {
        StandInState.User user = state.userOfAuthToken(request.header("X-KM-AUTH-TOKEN"));
        if (user == null) {
            return Replies.gatewayError(400, "30_1103", "already logged out");
        }
        state.revokeTokens(user);
        return new MockResponse().setResponseCode(200);
    }
}
