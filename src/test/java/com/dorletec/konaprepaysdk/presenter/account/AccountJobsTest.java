/*
 * Runs the SDK's account calls as the app makes them, each test starting from a wiped SDK and an
 * intro that has reached the login intro screen. Calls go through SignedUpDevice.await or
 * awaitError. A test then checks two things: the value or error code the caller receives, and the
 * server's own state, such as users, PINs, wallet keys, which user an auth token maps to, and the
 * request count. Conditions are set by changing the server's state directly, for example by
 * creating a user, expiring or revoking that user's tokens, or forgetting a wallet. The SDK's
 * state lives on in the test process, so it is wiped both before and after each test.
 */
package com.dorletec.konaprepaysdk.presenter.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.dorletec.konaprepaysdk.SignedUpDevice.await;
import static com.dorletec.konaprepaysdk.SignedUpDevice.awaitError;


import com.dorletec.konamoney.KonaApplication;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.data.source.member.MemberDataRepository;
import com.dorletec.konamoney.observable.member.RxMember;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.member.login.LoginIntroActivity;
import com.dorletec.konamoney.sdk.account.RxAccountEx;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konaprepaysdk.SignedUpDevice;
import com.dorletec.konaprepaysdk.enums.InitSDKStatus;
import com.dorletec.konaprepaysdk.interceptor.TokenManager;
import com.dorletec.konaprepaysdk.model.dao.core.WalletPropertiesDaoImpl;
import com.dorletec.konaprepaysdk.model.data.SecureLoginData;
import com.dorletec.konaprepaysdk.model.data.UserInfoData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import service.error.ServiceException;

/**
 * The prepaid-card SDK's account jobs as the app calls them (RxAccountEx / RxMember), after the
 * intro has set the SDK up against the server stand-in: sign-up with wallet activation, the
 * secure login (nonce, then the PIN sealed with the secure keyboard's key), and the rules they rest on: the token
 * renewal on an expired auth token, the sealed secure-filter reply, an error code reaching the
 * caller.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private StandInServer server;
    private IntroActivity intro;

    /**
     * Wiping after a test as well as before it keeps one test's wallet, token and session out of
     * the next, whatever order the tests run in.
     */
    @After
    public void leaveAFreshInstall() {
        SignedUpDevice.freshInstall(RuntimeEnvironment.getApplication());
    }

    @Before
    public void setUpTheSdkThroughTheIntro() throws Exception {
        server = StandInServer.shared();
        // The wipe must come before the intro starts, so the intro finds no saved wallet and leads
        // to the login intro, as the next assertion checks.
        SignedUpDevice.freshInstall(RuntimeEnvironment.getApplication());
        intro = TheStart.introFromTheLauncher();
        assertEquals(LoginIntroActivity.class.getName(),
                TheStart.followTheIntro(intro).getComponent().getClassName());
    }

    @Test
    public void signUpActivatesAWalletTheServerSealsItsRepliesFor() throws Exception {
        // Sign-up must leave three things on the server: the user with its PIN, a key for this
        // device's mpa id, and the SDK's auth token mapped to that user.
        signUp("newkona", "135790");

        StandInState.User user = server.state().userByLoginId("newkona");
        assertNotNull(user);
        assertEquals("135790", user.pin);
        String mpaId = WalletPropertiesDaoImpl.getInstance().getMpaId();
        assertNotNull(server.state().walletKey(mpaId));
        assertEquals(user, server.state().userOfAuthToken(TokenManager.getInstance().getXAuthToken()));

        // a secure-filter call: sent sealed for the server, its reply sealed for this wallet
        UserInfoData info = await(RxAccountEx.getInstance().getUserInfoFromServer());
        // The reply's user id and login id must match the signed-up user, which needs the reply
        // opened with this wallet's key.
        assertEquals(user.userId, info.getUserId());
        assertEquals("newkona", info.getLoginId());
    }

    @Test
    public void theSdkStatusFollowsTheLoginTheAppKeeps() throws Exception {
        signUp("newkona", "135790");

        // the app keeps the signed-up id: the SDK holds its wallet
        MemberDataRepository.getInstance().loginCompleted(intro, "newkona");
        // loginCompleted sets the status by comparing the given id with the wallet's: the same id
        // gives SUCCESS.
        assertEquals(InitSDKStatus.SUCCESS, KonaApplication.getSdkStatus());
        // another id than the one the SDK holds
        MemberDataRepository.getInstance().loginCompleted(intro, "otherkona");
        assertEquals(InitSDKStatus.ALREADY_USER, KonaApplication.getSdkStatus());
    }

    @Test
    public void signUpWithATakenLoginIdReachesTheCallerAsItsCode() throws Exception {
        // The user is created on the server only, so the SDK's registration of the same id
        // collides with it.
        server.state().signUp("kona01", "123456");

        ServiceException error = awaitError(RxMember.Companion.registerUser(SignedUpDevice.registration("kona01", "135790")));
        assertEquals("11_0016_027", error.getErrorCode());
        // The PIN is unchanged, so the failed registration overwrote nothing.
        assertEquals("123456", server.state().userByLoginId("kona01").pin);
    }

    @Test
    public void secureLoginWithThePinSignsIn() throws Exception {
        // This user exists only on the server; this device holds no wallet for them.
        StandInState.User user = server.state().signUp("kona01", "123456");

        SecureLoginData login = await(RxAccountEx.getInstance().secureLogin("kona01", "123456"));
        // a login id this device did not keep: the SDK's session now belongs to it
        assertEquals("00_1101", login.getCode());
        // After this login the session token holds the user id and the session key holds the login
        // id.
        assertEquals(user.userId, AccountSession.getSessionToken());
        assertEquals("kona01", AccountSession.getSessionKey());
        assertEquals(user, server.state().userOfAuthToken(TokenManager.getInstance().getXAuthToken()));
    }

    @Test
    public void secureLoginOfTheUserThisDeviceSignedUpKeepsItsSession() throws Exception {
        signUp("newkona", "135790");
        StandInState.User user = server.state().userByLoginId("newkona");

        // The same id and PIN that the device signed up with.
        SecureLoginData login = await(RxAccountEx.getInstance().secureLogin("newkona", "135790"));
        // the same user, no basic card issued yet
        assertEquals("00_1102", login.getCode());
        assertEquals(user, server.state().userOfAuthToken(TokenManager.getInstance().getXAuthToken()));
    }

    @Test
    public void wrongPinsReachTheCallerAndLockTheLogin() throws Exception {
        server.state().signUp("kona01", "123456");

        // Attempts 1 to 4 each return the same code, with the attempt count as the message ("1" to
        // "4"). The fifth attempt returns the lock code, and after that even the right PIN gets
        // it.
        for (int i = 1; i < 5; i++) {
            ServiceException error = awaitError(RxAccountEx.getInstance().secureLogin("kona01", "000000"));
            assertEquals("11_0036_043", error.getErrorCode());
            assertEquals(String.valueOf(i), error.getErrorMessage());
        }
        assertEquals("11_0036_091",
                awaitError(RxAccountEx.getInstance().secureLogin("kona01", "000000")).getErrorCode());
        // locked: the right PIN no longer signs in
        assertEquals("11_0036_091",
                awaitError(RxAccountEx.getInstance().secureLogin("kona01", "123456")).getErrorCode());
    }

    @Test
    public void emptyPinFailsBeforeAnyCall() throws Exception {
        // The request count before and after is the same, which shows the SDK rejected the empty
        // PIN itself without calling the server.
        int before = server.requestCount();

        assertEquals("30_1000", awaitError(RxAccountEx.getInstance().secureLogin("kona01", "")).getErrorCode());
        assertEquals(before, server.requestCount());
    }

    @Test
    public void anExpiredAuthTokenIsRenewedAndTheCallGoesThrough() throws Exception {
        signUp("newkona", "135790");
        StandInState.User user = server.state().userByLoginId("newkona");
        // The old token is kept for comparison. Once the server rejects it, the SDK must renew it
        // and retry: the new token differs and maps to the same user.
        String expired = TokenManager.getInstance().getXAuthToken();
        server.state().expireAuthTokens(user);

        UserInfoData info = await(RxAccountEx.getInstance().getUserInfoFromServer());
        assertEquals(user.userId, info.getUserId());
        String renewed = TokenManager.getInstance().getXAuthToken();
        assertTrue(!expired.equals(renewed));
        assertEquals(user, server.state().userOfAuthToken(renewed));
    }

    @Test
    public void anExpiredAuthTokenIsRenewedForTheGatewayCallsToo() throws Exception {
        signUp("newkona", "135790");
        StandInState.User user = server.state().userByLoginId("newkona");
        // The same renewal through recordLoginTime; a lastLoginTime above zero shows that the
        // retried call reached the server.
        server.state().expireAuthTokens(user);

        assertTrue(await(RxAccountEx.getInstance().recordLoginTime()));
        assertTrue(user.lastLoginTime > 0);
        assertEquals(user, server.state().userOfAuthToken(TokenManager.getInstance().getXAuthToken()));
    }

    @Test
    public void aSealedCallOfAWalletTheServerDoesNotKnowReachesTheCaller() throws Exception {
        signUp("newkona", "135790");
        // Once the server has no key for this mpa id, the sealed call fails, and its error code
        // reaches the caller.
        server.state().forgetWallet(WalletPropertiesDaoImpl.getInstance().getMpaId());

        assertEquals("30_1001", awaitError(RxAccountEx.getInstance().getUserInfoFromServer()).getErrorCode());
    }

    @Test
    public void aRevokedLoginReachesTheCallerAsLoginRequired() throws Exception {
        signUp("newkona", "135790");
        // Unlike expiry, a revoked login is not renewed; the call fails and its code reaches the
        // caller.
        server.state().revokeTokens(server.state().userByLoginId("newkona"));

        assertEquals("30_1103", awaitError(RxAccountEx.getInstance().getUserInfoFromServer()).getErrorCode());
    }

    /**
     * The intro is passed as the running screen that sign-up starts from.
     */
    private void signUp(String loginId, String pin) throws Exception {
        SignedUpDevice.signUp(intro, loginId, pin);
    }
}
