// A plain stand-in of the prepaid-card SDK's API gateway for the tests and the start command (not
// the real server): the sign-up calls of com.dorletec.konaprepaysdk. Registration
// (AccountKoreanInfo.registerWalletUser2 / registerUserWithKyc) makes the user and hands out the
// token pair; wallet initialisation (InitializeWalletAsync, initialize-wallet-v2) reads the public
// key from the wallet's CSR, answers the mpaId and mobile keys RSA-encrypted for it (as
// storeWalletProperties decrypts them) and keeps the key, so secure-filter replies are sealed for it.
package com.dorletec.konamoney.standin;

import com.dorletec.konaprepaysdk.communicator.asp.response.UserRegistrationResponse;
import com.dorletec.konaprepaysdk.communicator.asp.response.WalletInitializationResponse;
import com.dorletec.konaprepaysdk.communicator.map.MapUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.bouncycastle.pkcs.jcajce.JcaPKCS10CertificationRequest;

import java.nio.charset.StandardCharsets;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.util.UUID;

import javax.crypto.Cipher;

import okhttp3.mockwebserver.MockResponse;

public class SdkRoutes {

    private final StandInState state;
    private final SecureRandom random = new SecureRandom();
    private ApiGatewayBackend gateway;

    public SdkRoutes(StandInState state) {
        this.state = state;
    }

    public void addTo(ApiGatewayBackend gateway, AppServerBackend appServer) {
        this.gateway = gateway;
        gateway.add("POST /api/v2/user/register", this::registerUser);
        gateway.add("POST /api/user/register", this::registerUser);
        gateway.add("POST /api/sdk/initialize-wallet-v2", this::initializeWallet);
    }

    /**
     * UserRegistrationRequest {aspId, loginId, walletPin, msisdn, ...}: a new user, answered as
     * UserRegistrationResponse {userId} with the token pair in the X-KM-AUTH-TOKEN /
     * X-KM-REFRESH-TOKEN headers; a login id already taken answers 11_0016_027. A PIN typed on
     * the secure keypad arrives sealed and is kept as typed.
     */
    private MockResponse registerUser(StandInRequest request) {
        String loginId = request.string("loginId");
        String pin = request.string("walletPin");
        if (loginId == null || loginId.isEmpty() || pin == null || pin.isEmpty()
                || request.string("msisdn") == null) {
            return Replies.gatewayError(400, "30_1001", "loginId, walletPin and msisdn are required");
        }
        if (state.userByLoginId(loginId) != null) {
            return Replies.gatewayError(400, "11_0016_027", "the login id is already registered");
        }
        String typed = gateway.openKeypadText(pin);
        StandInState.User user = state.signUp(loginId, typed != null ? typed : pin);
        StandInState.TokenPair tokens = state.login(user);
        JsonObject body = new JsonObject();
        body.addProperty("userId", user.userId);
        return Replies.ok(body, UserRegistrationResponse.class)
                .setHeader("X-KM-AUTH-TOKEN", tokens.authToken)
                .setHeader("X-KM-REFRESH-TOKEN", tokens.refreshToken);
    }

    /**
     * WalletInitializationRequest {userId, csr (hex of a PKCS#10 request), ...} of the signed-in
     * user: WalletInitializationResponse with authenticationId (the mpaId) and the mobile MAC and
     * conf keys, each the hex of RSA/ECB/PKCS1 encryption with the CSR's public key.
     */
    private MockResponse initializeWallet(StandInRequest request) {
        StandInState.User user = state.userOfAuthToken(request.header("X-KM-AUTH-TOKEN"));
        if (user == null) return Replies.gatewayError(401, "30_1103", "login is required");
        if (!user.userId.equals(request.string("userId"))) {
            return Replies.gatewayError(403, "30_1001", "userId is not the signed-in user");
        }
        PublicKey walletKey;
        try {
            walletKey = new JcaPKCS10CertificationRequest(
                    MapUtil.convertHexStringToBytes(request.string("csr"))).getPublicKey();
        } catch (Exception e) {
            return Replies.gatewayError(400, "30_1001", "the csr cannot be read");
        }
        String mpaId = "MPA" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        JsonObject keys = new JsonObject();
        keys.addProperty("mobileKeyMAC", encryptFor(walletKey, randomBytes(16)));
        keys.addProperty("mobileKeyConf", encryptFor(walletKey, randomBytes(16)));
        long now = System.currentTimeMillis();
        keys.addProperty("mobileKeysGenerationTime", now);
        keys.addProperty("mobileKeysTimeToReplenish", now + 30L * 24 * 3600 * 1000);
        JsonObject body = new JsonObject();
        body.addProperty("authenticationId", encryptFor(walletKey, mpaId.getBytes(StandardCharsets.UTF_8)));
        body.add("mobileKeysDetails", keys);
        body.addProperty("rnsMpaId", mpaId);
        body.add("cardInfoList", new JsonArray());
        state.registerWallet(mpaId, walletKey);
        return Replies.ok(body, WalletInitializationResponse.class);
    }

    private byte[] randomBytes(int length) {
        byte[] bytes = new byte[length];
        random.nextBytes(bytes);
        return bytes;
    }

    private static String encryptFor(PublicKey key, byte[] plain) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return MapUtil.byteArrayToHex(cipher.doFinal(plain));
        } catch (Exception e) {
            throw new IllegalStateException("cannot encrypt for the wallet key", e);
        }
    }
}
