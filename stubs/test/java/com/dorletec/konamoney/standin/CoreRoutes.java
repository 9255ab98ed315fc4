// A plain stand-in of the prepaid-card SDK's API gateway for the tests and the start command (not
// the real server): the core area's calls. A logout (AccountLoginInfo.logOut, PrepayRetrofitService
// blacklistSessionToken) makes every token of the signed-in user invalid.
package com.dorletec.konamoney.standin;

import okhttp3.mockwebserver.MockResponse;

public class CoreRoutes {

    private final StandInState state;

    public CoreRoutes(StandInState state) {
        this.state = state;
    }

    public void addTo(ApiGatewayBackend gateway, AppServerBackend appServer) {
        gateway.add("POST /api/session/blacklist-token", this::blacklistSessionToken);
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
