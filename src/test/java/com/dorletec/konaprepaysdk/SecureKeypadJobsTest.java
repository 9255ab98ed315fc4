/*
 * Opens LoginIntroActivity the way a fresh install reaches it from the launcher, attaches an
 * NFilterSecurityKeypad to an EditText on it and types through LoginJobsTest.type. The encrypted
 * text is opened with server.gateway(), which shows it was sealed with the server's key. The first
 * test also sends that text through RxAccountEx.secureLogin. Each test starts and ends with
 * SignedUpDevice.freshInstall, so no saved state, such as the keyboard key, passes from one test
 * to the next.
 */
package com.dorletec.konaprepaysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.member.login.LoginIntroActivity;
import com.dorletec.konamoney.sdk.account.RxAccountEx;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.screen.member.LoginJobsTest;
import com.dorletec.konaprepaysdk.model.data.SecureLoginData;
import com.dorletec.konaprepaysdk.utility.KonaPrepaySharedPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.observers.TestObserver;

/**
 * The SDK's secure keypad (NFilterSecurityKeypad over the nFilter keypad) on the screen the intro
 * opens: what is typed is encrypted with the secure-keyboard key the SDK fetched from the server
 * (GET /api/secure-keyboard/get-key/...), the field shows only a mask, and the encrypted PIN is
 * what the SDK's secure login sends.
 */
@RunWith(RobolectricTestRunner.class)
public class SecureKeypadJobsTest {

    private StandInServer server;
    private Activity screen;

    @After
    public void leaveAFreshInstall() {
        // Runs after every test, so whatever the test saved is not left for the next one.
        SignedUpDevice.freshInstall(RuntimeEnvironment.getApplication());
    }

    @Before
    public void openTheFirstScreenBehindTheIntro() throws Exception {
        server = StandInServer.shared();
        SignedUpDevice.freshInstall(RuntimeEnvironment.getApplication());
        IntroActivity intro = TheStart.introFromTheLauncher();
        Intent next = TheStart.followTheIntro(intro);
        // A fresh install has to lead from the intro to LoginIntroActivity, the screen both keypad
        // tests use.
        assertEquals(LoginIntroActivity.class.getName(), next.getComponent().getClassName());
        screen = Robolectric.buildActivity(LoginIntroActivity.class, next).setup().get();
    }

    @Test
    public void typedPinIsEncryptedForTheServerAndSignsIn() throws Exception {
        // The account the secure login below signs in to, with the same PIN that is typed.
        server.state().signUp("kona01", "135790");
        NFilterSecurityKeypad keypad = new NFilterSecurityKeypad(screen);
        EditText field = new EditText(screen);
        ((ViewGroup) screen.findViewById(android.R.id.content)).addView(field);
        // the server's key is in use (not the placeholder one)
        assertTrue(keypad.setEditText(field));

        keypad.showKeyPad();
        LoginJobsTest.type(screen, "135790");

        // getEncryptionData returns the sealed PIN; the gateway opening it back to 135790 shows it
        // was encrypted with the server's key.
        String sealed = keypad.getEncryptionData();
        assertEquals("135790", server.gateway().openKeypadText(sealed));
        // The field holds one mask character per digit, six here, and none of the PIN's digits.
        assertEquals(6, field.getText().length());
        assertFalse(field.getText().toString().contains("1"));

        TestObserver<SecureLoginData> login = RxAccountEx.getInstance().secureLogin("kona01", sealed).test();
        // Polls up to 400 times at 50 ms until the login emits a value or an error.
        for (int i = 0; i < 400 && login.valueCount() == 0 && login.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        login.assertNoErrors();
        // The exact reply code the server returns for this login is asserted.
        assertEquals("00_1101", login.values().get(0).getCode());
    }

    @Test
    public void aKeypadOpenedBeforeTheKeyArrivedFetchesItAndEncryptsForTheServer() throws Exception {
        KonaPrepaySharedPreference preference = KonaPrepaySharedPreference.getInstance(screen);
        // Clearing the stored key puts the keypad in the state of one opened before the key was
        // fetched.
        preference.setString(KonaPrepaySharedPreference.SECURE_KEYBOARD_PUBLIC_KEY, "");
        NFilterSecurityKeypad keypad = new NFilterSecurityKeypad(screen);
        EditText field = new EditText(screen);
        ((ViewGroup) screen.findViewById(android.R.id.content)).addView(field);
        // the placeholder key: the input is not yet encrypted for the server
        assertFalse(keypad.setEditText(field));

        // Waits for the SDK to fetch the key and store it in this same preference.
        for (int i = 0; i < 400 && preference.getString(KonaPrepaySharedPreference.SECURE_KEYBOARD_PUBLIC_KEY).isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // One more idle runs anything posted after the key was stored, before the keypad is shown.
        shadowOf(Looper.getMainLooper()).idle();
        keypad.showKeyPad();
        LoginJobsTest.type(screen, "2468");

        // Typed after the key arrived, the input now opens on the server, although setEditText
        // returned false before the key was stored.
        assertEquals("2468", server.gateway().openKeypadText(keypad.getEncryptionData()));
    }
}
