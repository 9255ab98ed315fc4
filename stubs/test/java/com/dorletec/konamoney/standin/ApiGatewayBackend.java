// A plain stand-in of the prepaid-card SDK's API gateway for the tests and the start command (not
// the real server). It answers the calls of com.dorletec.konaprepaysdk (AspInterface through
// AspInterfaceFactory, PrepayRetrofitService through AspInterfaceFactory2, ServerInfo) at
// ServerUrls.urls[0], in the shapes of the SDK's own request and response classes, from the
// StandInState. Area issues add their endpoints to routes() in the same form.
package com.dorletec.konamoney.standin;

import com.dorletec.konaprepaysdk.communicator.asp.response.ApiGateWayResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.DbStatusAllResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.GetPublicKeyForNFilterResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.LoginBaseResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.PrepaidCardDetailInfoListResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.WalletVersionInfoResponse;
import com.dorletec.konaprepaysdk.model.data.DbStatusData;
import com.dorletec.konaprepaysdk.model.data.DormancyUserInfoData;
import com.dorletec.konaprepaysdk.model.data.LoginNonceData;
import com.dorletec.konaprepaysdk.presenter.account.util.TokenEncoder;
import com.dorletec.konaprepaysdk.presenter.setup.data.ServerStatus;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;

import okhttp3.mockwebserver.MockResponse;

public class ApiGatewayBackend implements StandInServer.Backend {

    /** One call of the gateway: answers the request from the state. */
    interface Route {
        MockResponse answer(StandInRequest request);
    }

    private final StandInState state;
    /** "METHOD /path" to route; paths that end in '/' take a last segment (a path parameter). */
    private final Map<String, Route> routes = new LinkedHashMap<>();
    /** The secure keyboard's RSA key pair per keyboard id (the SDK encrypts PINs with its public half). */
    private final Map<String, KeyPair> keyboardKeys = new ConcurrentHashMap<>();
    private final SecureFilter secureFilter = new SecureFilter();

    public ApiGatewayBackend(StandInState state) {
        this.state = state;
        routes();
    }

    private void routes() {
        routes.put("GET /status/service", this::serviceStatus);
        routes.put("GET /api/getWalletVersionInfo", this::walletVersionInfo);
        routes.put("GET /api/secure-keyboard/get-key/secure-keyboard-id/", this::secureKeyboardKey);
        routes.put("GET /api/dbmt/db/status/", this::dbStatus);
        routes.put("GET /api/wallet/refreshToken", this::renewAuthToken);
        routes.put("POST /api/sdk/change-user-info", this::changeUserInfo);
        routes.put("POST /api/user/dormancy", this::dormancyUserInfo);
        routes.put("POST /api/pcsi/user/cards/details", this::cardDetails);
        routes.put("POST /api/map/user/generate/login/nonce", this::loginNonce);
        routes.put("POST /api/map/v2/wallet/login", this::secureLogin);
    }

    /** An area's call ("METHOD /path", a trailing '/' takes a path parameter), added by its routes class. */
    void add(String methodAndPath, Route route) {
        routes.put(methodAndPath, route);
    }

    @Override
    public MockResponse answer(StandInRequest request) {
        if (request.path.startsWith(SecureFilter.MARK + "/")) return answerSealed(request);
        Route route = route(request.method, request.path);
        return route == null ? null : route.answer(request);
    }

    private Route route(String method, String path) {
        Route route = routes.get(method + " " + path);
        if (route == null) {
            int slash = path.lastIndexOf('/');
            if (slash > 0) route = routes.get(method + " " + path.substring(0, slash + 1));
        }
        return route;
    }

    /**
     * A secure-filter call: opens the request (SecureFilter), answers the path behind the mark
     * like any other, and seals a 2xx reply for the calling wallet; error replies go unsealed, as
     * the SDK reads them.
     */
    private MockResponse answerSealed(StandInRequest request) {
        String innerPath = request.path.substring(SecureFilter.MARK.length());
        Route route = route(request.method, innerPath);
        if (route == null) return null;
        SecureFilter.Opened opened;
        try {
            opened = secureFilter.open(request.body);
        } catch (Exception e) {
            return Replies.gatewayError(400, "30_2001", "the request is not sealed for this server");
        }
        String mpaId = opened.mpaId != null && !opened.mpaId.isEmpty() ? opened.mpaId : request.header("X-KM-User-MpaId");
        java.security.PublicKey walletKey = state.walletKey(mpaId);
        if (walletKey == null) {
            return Replies.gatewayError(400, "30_1001", "unknown wallet " + mpaId);
        }
        MockResponse reply = route.answer(request.with(innerPath, opened.plainBody));
        int code = Integer.parseInt(reply.getStatus().split(" ")[1]);
        if (code < 200 || code >= 300 || reply.getBody() == null) return reply;
        try {
            return reply.setBody(secureFilter.seal(reply.getBody().readUtf8(), walletKey));
        } catch (Exception e) {
            throw new IllegalStateException("cannot seal the reply", e);
        }
    }

    // ------------------------------------------------------------------ set-up (intro)

    /** ServerInfo: {STATUS, SUB_STATUS, MESSAGE {KO, EN}}; 503 when set unavailable. */
    private MockResponse serviceStatus(StandInRequest request) {
        if (state.isServerUnavailable()) {
            return new MockResponse().setResponseCode(503);
        }
        JsonObject message = new JsonObject();
        message.addProperty("KO", state.getServerMessageKo());
        message.addProperty("EN", state.getServerMessageEn());
        JsonObject body = new JsonObject();
        body.addProperty("STATUS", state.getServerStatus());
        body.addProperty("SUB_STATUS", state.getServerSubStatus());
        body.add("MESSAGE", message);
        return Replies.ok(body, ServerStatus.class);
    }

    /** SetUpPresenter.getWalletVersionInfo (?os=ANDROID&aspId=...): {versionInfoList: [...]}. */
    private MockResponse walletVersionInfo(StandInRequest request) {
        String os = request.query("os");
        if (os == null) {
            return Replies.gatewayError(400, "30_1001", "os is required");
        }
        JsonObject version = new JsonObject();
        version.addProperty("minReqVerCode", state.getMinReqVerCode());
        version.addProperty("curVerCode", state.getCurVerCode());
        JsonArray list = new JsonArray();
        list.add(version);
        JsonObject body = new JsonObject();
        body.add("versionInfoList", list);
        return Replies.ok(body, WalletVersionInfoResponse.class);
    }

    /**
     * SetUpPresenter.initNFilter / GetPublicKeyAsyncTask: the keyboard's RSA public key (X.509,
     * Base64), as SecureKeyFacade.encryptPassword reads it.
     */
    private MockResponse secureKeyboardKey(StandInRequest request) {
        String path = request.path;
        String keyboardId = path.substring(path.lastIndexOf('/') + 1);
        if (keyboardId.isEmpty()) {
            return Replies.gatewayError(400, "30_1001", "secure keyboard id is required");
        }
        KeyPair pair = keyboardKeys.computeIfAbsent(keyboardId, id -> newRsaKeyPair());
        JsonObject body = new JsonObject();
        body.addProperty("publicKey", Base64.getEncoder().encodeToString(pair.getPublic().getEncoded()));
        body.addProperty("secureKeyboardId", keyboardId);
        return Replies.ok(body, GetPublicKeyForNFilterResponse.class);
    }

    /**
     * The server's side of SecureKeyFacade.encryptPassword: RSA/ECB/PKCS1Padding with the
     * keyboard's private key, Base64 in. Null when the text was not made with a key of this server.
     */
    public String decryptSecureKeyboardText(String keyboardId, String base64) {
        KeyPair pair = keyboardKeys.get(keyboardId);
        if (pair == null || base64 == null) return null;
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate());
            // a long text comes in blocks of the key's size (SecureKeyFacade.encryptPassword)
            byte[] sealed = Base64.getMimeDecoder().decode(base64);
            int block = (((java.security.interfaces.RSAPublicKey) pair.getPublic()).getModulus().bitLength() + 7) / 8;
            java.io.ByteArrayOutputStream plain = new java.io.ByteArrayOutputStream();
            for (int start = 0; start < sealed.length; start += block) {
                byte[] part = cipher.doFinal(sealed, start, Math.min(block, sealed.length - start));
                plain.write(part, 0, part.length);
            }
            return new String(plain.toByteArray(), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * What was typed on the secure keypad (the nFilter stand-in: RSA-OAEP with SHA-256 under a
     * keyboard key of this server, Base64), or null when no key of this server opens it.
     */
    public String openKeypadText(String base64) {
        if (base64 == null) return null;
        for (KeyPair pair : keyboardKeys.values()) {
            try {
                Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
                cipher.init(Cipher.DECRYPT_MODE, pair.getPrivate(), new javax.crypto.spec.OAEPParameterSpec("SHA-256",
                        "MGF1", java.security.spec.MGF1ParameterSpec.SHA256, javax.crypto.spec.PSource.PSpecified.DEFAULT));
                return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
            } catch (GeneralSecurityException | IllegalArgumentException e) {
                // not this key's
            }
        }
        return null;
    }

    private static KeyPair newRsaKeyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** SetUpInfo.getDbStatusAll ("all": {resultList: [{dbId, status}]}) and getDbStatus (one). */
    private MockResponse dbStatus(StandInRequest request) {
        String path = request.path;
        String which = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> all = state.getDbStatus();
        if ("all".equals(which)) {
            JsonArray list = new JsonArray();
            for (Map.Entry<String, String> entry : all.entrySet()) {
                list.add(dbStatusEntry(entry.getKey(), entry.getValue()));
            }
            JsonObject body = new JsonObject();
            body.add("resultList", list);
            return Replies.ok(body, DbStatusAllResponse.class);
        }
        if (!all.containsKey(which)) {
            return Replies.gatewayError(404, "30_1001", "unknown db " + which);
        }
        return Replies.ok(dbStatusEntry(which, all.get(which)), DbStatusData.class);
    }

    private static JsonObject dbStatusEntry(String dbId, String status) {
        JsonObject entry = new JsonObject();
        entry.addProperty("dbId", dbId);
        entry.addProperty("status", status);
        return entry;
    }

    // ------------------------------------------------------------------ login state (auto-login)

    /**
     * AccountPresenter.validateAutoLogin (header refreshToken) and TokenManager2 (header
     * X-KM-REFRESH-TOKEN): a refresh token this server issued gets a new auth token in the
     * X-KM-AUTH-TOKEN reply header, with the refresh token in X-KM-REFRESH-TOKEN.
     */
    private MockResponse renewAuthToken(StandInRequest request) {
        String refreshToken = request.header("X-KM-REFRESH-TOKEN");
        if (refreshToken == null) refreshToken = request.header("refreshToken");
        StandInState.User user = state.userOfRefreshToken(refreshToken);
        if (user == null) {
            return Replies.gatewayError(400, "11_0015_100", "login token is not valid");
        }
        if (user.deleted) {
            return Replies.gatewayError(400, "11_0015_008", "user is withdrawn");
        }
        if (user.dormant) {
            return Replies.gatewayError(400, "11_0015_205", "user is dormant");
        }
        String authToken = state.renewAuthToken(refreshToken);
        JsonObject body = new JsonObject();
        body.addProperty("message", "SUCCESS");
        return Replies.ok(body, ApiGateWayResponse.class)
                .setHeader("X-KM-AUTH-TOKEN", authToken)
                .setHeader("X-KM-REFRESH-TOKEN", refreshToken);
    }

    /** Wrong PINs in a row after which the login is locked (the user must reset the PIN). */
    static final int MAX_LOGIN_ATTEMPTS = 5;

    /** AccountLoginInfo.secureLogin, step 1 (GetLoginNonceRequest {aspId, loginId}): LoginNonceData {nonce}. */
    private MockResponse loginNonce(StandInRequest request) {
        String loginId = request.string("loginId");
        StandInState.User user = state.userByLoginId(loginId);
        if (user == null) {
            return Replies.gatewayError(400, "11_0036_008", "no such login id");
        }
        JsonObject body = new JsonObject();
        body.addProperty("nonce", state.newLoginNonce(loginId));
        return Replies.ok(body, LoginNonceData.class);
    }

    /**
     * AccountLoginInfo.performSecureLogin, step 2 (SecureLoginRequest {aspId, loginId, password,
     * mpaId, token}). The server's side of it: token must be sha256Hex(aspId + loginId + nonce);
     * password is "KSE1:" + the secure keyboard's RSA encryption of
     * Base64(pin) + "." + Base64(token), the pin as typed or the secure keypad's text of it
     * (openKeypadText), a long text in blocks; the reply (LoginBaseResponse) carries
     * token = sha256Hex(aspId + "@" + loginId + "@" + nonce) and userId, with the token pair in the
     * X-KM-AUTH-TOKEN / X-KM-REFRESH-TOKEN headers. A wrong PIN answers LoginBaseResponse's error
     * fields (reason, message, loginAttempts, loginAttemptLeft).
     */
    private MockResponse secureLogin(StandInRequest request) {
        String aspId = request.string("aspId");
        String loginId = request.string("loginId");
        String nonce = state.takeLoginNonce(loginId);
        StandInState.User user = state.userByLoginId(loginId);
        if (user == null || nonce == null) {
            return Replies.gatewayError(400, "11_0036_008", "no login under way for this id");
        }
        String secretKey = TokenEncoder.sha256Hex(aspId + loginId + nonce);
        if (!secretKey.equals(request.string("token"))) {
            return Replies.gatewayError(400, "30_1001", "login token does not match the nonce");
        }
        String password = request.string("password");
        String opened = password != null && password.startsWith("KSE1:")
                ? openKeyboardText(request.header("X-KM-SECURE-KEYBOARD-ID"), password.substring(5)) : null;
        int dot = opened == null ? -1 : opened.indexOf('.');
        if (dot < 0 || !secretKey.equals(decodeBase64(opened.substring(dot + 1)))) {
            return Replies.gatewayError(400, "30_1001", "the password is not sealed for this login");
        }
        if (user.deleted) return Replies.gatewayError(400, "11_0036_006", "user is withdrawn");
        if (user.failedLogins >= MAX_LOGIN_ATTEMPTS) {
            return loginFailure("11_0036_091", String.valueOf(user.failedLogins), user);
        }
        String typed = decodeBase64(opened.substring(0, dot));
        if (!user.pin.equals(typed) && !user.pin.equals(openKeypadText(typed))) {
            user.failedLogins++;
            return user.failedLogins >= MAX_LOGIN_ATTEMPTS
                    ? loginFailure("11_0036_091", String.valueOf(user.failedLogins), user)
                    : loginFailure("11_0036_043", String.valueOf(user.failedLogins), user);
        }
        if (user.dormant) return Replies.gatewayError(400, "11_0036_205", "user is dormant");
        user.failedLogins = 0;
        StandInState.TokenPair tokens = state.login(user);
        JsonObject body = new JsonObject();
        body.addProperty("token", TokenEncoder.sha256Hex(aspId + "@" + loginId + "@" + nonce));
        body.addProperty("userId", user.userId);
        return Replies.ok(body, LoginBaseResponse.class)
                .setHeader("X-KM-AUTH-TOKEN", tokens.authToken)
                .setHeader("X-KM-REFRESH-TOKEN", tokens.refreshToken);
    }

    private static MockResponse loginFailure(String reason, String message, StandInState.User user) {
        JsonObject body = new JsonObject();
        body.addProperty("reason", reason);
        body.addProperty("message", message);
        body.addProperty("loginAttempts", user.failedLogins);
        body.addProperty("loginAttemptLeft", Math.max(0, MAX_LOGIN_ATTEMPTS - user.failedLogins));
        return Replies.json(400, body, LoginBaseResponse.class);
    }

    /** Opens a secure keyboard text with the named keyboard's key, or with any key this server handed out. */
    private String openKeyboardText(String keyboardId, String base64) {
        if (keyboardId != null) return decryptSecureKeyboardText(keyboardId, base64);
        for (String id : keyboardKeys.keySet()) {
            String text = decryptSecureKeyboardText(id, base64);
            if (text != null) return text;
        }
        return null;
    }

    private static String decodeBase64(String text) {
        try {
            return new String(Base64.getMimeDecoder().decode(text), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * The signed-in user of a call that needs one (header X-KM-AUTH-TOKEN, as SecureAuthInterceptor
     * and AuthTokenInterceptor add it), or null when the token is missing or not issued here.
     */
    private StandInState.User signedIn(StandInRequest request) {
        return state.userOfAuthToken(request.header("X-KM-AUTH-TOKEN"));
    }

    /** A 401 makes the SDK's TokenAuthenticator renew the auth token and send the call again. */
    private static MockResponse notSignedIn() {
        return Replies.gatewayError(401, "30_1103", "login is required");
    }

    /** AccountPresenter.recordLoginTime and the other user-info changes (ChangeUserInfoRequest). */
    private MockResponse changeUserInfo(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        if (!user.userId.equals(Replies.string(body, "userId"))) {
            return Replies.gatewayError(403, "30_1001", "userId is not the signed-in user");
        }
        if (body.has("saveLoginTimeForWallet") && body.get("saveLoginTimeForWallet").getAsBoolean()) {
            user.lastLoginTime = System.currentTimeMillis();
        }
        if (body.has("homeZipcode")) {
            user.homeZipcode = Replies.string(body, "homeZipcode");
            user.homeAddress = Replies.string(body, "homeAddress");
            user.homeDetailAddress = Replies.string(body, "homeDetailAddress");
        }
        return Replies.ok(new JsonObject(), ApiGateWayResponse.class);
    }

    /**
     * AccountDormancyInfo.fetchDormancyUserInfo (GetDormancyUserInfoRequest {aspId, username,
     * userId}): DormancyUserInfoData of the user named by username (the login id).
     */
    private MockResponse dormancyUserInfo(StandInRequest request) {
        JsonObject body = request.json();
        StandInState.User user = state.userByLoginId(Replies.string(body, "username"));
        if (user == null || user.deleted) {
            return Replies.gatewayError(400, "11_0015_008", "no such user");
        }
        JsonObject data = new JsonObject();
        data.addProperty("dormancyUsername", user.loginId);
        if (user.dormant) {
            data.addProperty("dormancyChangeDate", java.time.LocalDate.now().toString());
            data.addProperty("dormancyActiveToken", "DT-" + user.userId + "-" + System.nanoTime());
        }
        return Replies.ok(data, DormancyUserInfoData.class);
    }

    // ------------------------------------------------------------------ cards

    /**
     * CardServiceInfo.getPrepaidCardDetailV2 (DetailCardInfoRequest): the signed-in user's cards.
     * MoneyRoutes replaces this route with one that lists the cards the state keeps; this one has none.
     */
    private MockResponse cardDetails(StandInRequest request) {
        StandInState.User user = signedIn(request);
        if (user == null) return notSignedIn();
        JsonObject body = request.json();
        if (!user.userId.equals(Replies.string(body, "userId"))) {
            return Replies.gatewayError(403, "30_1001", "userId is not the signed-in user");
        }
        JsonObject reply = new JsonObject();
        reply.add("prepaidCardDetailInfoList", new JsonArray());
        return Replies.ok(reply, PrepaidCardDetailInfoListResponse.class);
    }
}
