package com.dorletec.konamoney;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.dorletec.konamoney.observable.cardapplication.RxCardApplication;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.sdk.account.RxAccountEx;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konamoney.util.card.FavoriteCardManager;
import com.dorletec.konaprepaysdk.communicator.map.data.TokenPair;
import com.dorletec.konaprepaysdk.model.dao.core.UserInfoDaoImpl;
import com.dorletec.konaprepaysdk.enums.WalletState;
import com.dorletec.konaprepaysdk.model.dao.core.WalletPropertiesDaoImpl;
import com.dorletec.konaprepaysdk.model.data.TalvaRixExpiryDateData;
import com.dorletec.konaprepaysdk.model.data.TalvaRixInfoReqData;
import com.dorletec.konaprepaysdk.model.data.UserInfoData;
import com.dorletec.konaprepaysdk.model.data.WalletPropertiesData;
import com.dorletec.konaprepaysdk.presenter.account.AccountUserInfo;
import com.dorletec.konaprepaysdk.utility.ApiHeaderUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * The app's start for the tests: the launcher intent's IntroActivity, whose signature check
 * refuses this unsigned package, so the intro's later steps are begun behind it, as the code
 * begins them after the check; and a saved login, what a device keeps after signing in.
 */
public final class TheStart {

    private TheStart() {
    }

    /** The launcher start, refused by the check; the intro stays the running screen. */
    public static IntroActivity introFromTheLauncher() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<IntroActivity> controller = Robolectric.buildActivity(IntroActivity.class, launcher);
        try {
            controller.setup();
        } catch (NullPointerException droidX) {
            // After the refusal, forceFinish stops the DroidX scanner, whose manager finds its
            // service by strings the code hides (blank here), so it has no context and throws.
        }
        // The routes out of the intro start from the running screen.
        controller.start().postCreate(null).resume();
        return controller.get();
    }

    /**
     * A user of the stand-in signed in on this device, as sign-up and login leave it: the tokens,
     * login id, the version that saved them and the FCM token; the SDK's wallet row (initialised)
     * with its mpaId and key pair (the stand-in knows its public half) and the user's record. The
     * application, created before the test stored all this, then reads its SDK status again, as
     * KonaApplication.onCreate does when a device starts with a saved login.
     */
    public static void keepSavedLogin(StandInServer server, String loginId, String password) throws GeneralSecurityException {
        StandInState.TokenPair issued = server.state().login(server.state().signUp(loginId, password));
        TokenPair saved = new TokenPair();
        saved.setAuthToken(issued.authToken);
        saved.setRefreshToken(issued.refreshToken);
        ApiHeaderUtil.getTokenPair(saved);
        Context app = RuntimeEnvironment.getApplication();
        SharedPrefsManager.saveString(app, "name.user", "key.loginId", loginId);
        SharedPrefsManager.saveString(app, "persist", "key.versionCode", "20200");
        SharedPrefsManager.saveString(app, "name.fcm_token", "key.fcm_token", "fcm-standin-device");

        WalletPropertiesDaoImpl wallet = WalletPropertiesDaoImpl.getInstance();
        WalletPropertiesData properties = wallet.getWalletProperties();
        if (properties == null) properties = new WalletPropertiesData();
        String mpaId = "MPA-standin-" + loginId;
        properties.setMpaId(mpaId);
        properties.setRegisteredRnsId(mpaId);
        properties.setWalletState(WalletState.STATE_INITIALIZED.toString());
        wallet.saveWalletProperties(properties);
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keyPair = generator.generateKeyPair();
        wallet.saveKeyPair(keyPair);
        wallet.clearData();
        server.state().registerWallet(mpaId, keyPair.getPublic());
        // the device's one user record (a record an earlier user left is taken over, as a sign-up does)
        UserInfoData user = UserInfoDaoImpl.getInstance().getUserInfo();
        if (user == null) user = new UserInfoData();
        user.setUserId(server.state().userByLoginId(loginId).userId);
        user.setLoginId(loginId);
        user.setNickName("Kona User");
        AccountUserInfo.getInstance().saveUserInfo(user);
        AccountUserInfo.getInstance().loadUserInfo();
        // a device starts a new process; these tests run in the process of the tests before them,
        // whose app keeps the user id it read first (RxAccountEx.getUserId2)
        RxAccountEx.getInstance().clearCachedUserId();
        KonaApplication.updateSdkStatus();
    }

    /**
     * A device in use: a saved login (password 123456) of a user with a card, the area chosen and
     * the other policies answered, so the main screen's home loads to its end.
     */
    public static void keepDeviceInUse(StandInServer server, String loginId) throws GeneralSecurityException {
        keepSavedLogin(server, loginId, "123456");
        server.state().addCard(server.state().userByLoginId(loginId).userId, "SVC-KONA-PREPAID", "9410123456789012", "2912");
        server.state().putArea("000140000000000", "Jeju");
        FavoriteCardManager.Companion.getInstance().setPreviewKaId("000140000000000");
        SharedPrefsManager.saveBoolean(RuntimeEnvironment.getApplication(), "name.main", "key.main.payment.name.policy", true);
    }

    /**
     * A card (expiry 12/29) of the signed-in user registered on this device, as the card upload
     * screen sends it: its profile and transaction key are stored here; returns the stand-in's card.
     */
    public static StandInState.Card registerCardHere(StandInServer server, String loginId, String cardNumber) {
        TalvaRixInfoReqData registration = new TalvaRixInfoReqData();
        registration.setServiceId("SVC-KONA-PREPAID");
        registration.setCardNo(cardNumber);
        TalvaRixExpiryDateData expiry = new TalvaRixExpiryDateData();
        expiry.setYy("29");
        expiry.setMm("12");
        registration.setExpiryDate(expiry);
        registration.setCvc("123");
        registration.setTcList(new ArrayList<>());
        RxCardApplication.Companion.registerTalvaRix(registration).timeout(30, TimeUnit.SECONDS).blockingFirst();
        for (StandInState.Card card : server.state().cards(server.state().userByLoginId(loginId).userId)) {
            if (card.cardNo.equals(cardNumber)) return card;
        }
        throw new AssertionError("the card " + cardNumber + " was not registered");
    }

    /** A saved login (password 123456) and the intro followed, which signs the SDK in; returns the running intro. */
    public static IntroActivity signIn(StandInServer server, String loginId) throws Exception {
        keepSavedLogin(server, loginId, "123456");
        IntroActivity intro = introFromTheLauncher();
        followTheIntro(intro);
        return intro;
    }

    /** Behind the check, the intro's steps from the server status on; returns the screen they start. */
    public static Intent followTheIntro(IntroActivity intro) throws InterruptedException {
        intro.checkServerStatus();
        return awaitNextScreen(intro);
    }

    /** The SDK answers on its own threads and hands back to the main looper. */
    public static Intent awaitNextScreen(Activity from) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 400 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            next = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull("no screen was started", next);
        return next;
    }
}
