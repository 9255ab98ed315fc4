/*
 * Drives the session-logout and USB-block screens to their confirmation dialogs, presses the
 * positive button and checks which screen comes next. For logout it also checks that the server
 * and TokenManager have both dropped the session. The USB tests register a UsbDetector on a bare
 * activity and send a USB_STATE broadcast, with ADB on or off, to see whether the block screen
 * starts. shownDialog idles the main looper first, so that anything the screen posted there runs
 * before the latest dialog is read.
 */
package com.dorletec.konamoney.util.fintech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.SharedPrefsManager;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.member.login.LoginIntroActivity;
import com.dorletec.konamoney.screen.member.login.LoginMainActivity;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konaprepaysdk.interceptor.TokenManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The security screens: the session-expired logout (SessionLogoutActivity, started in a new task
 * when a screen finds the session timed out) and the USB-debugging block (UsbDetectorBlockActivity,
 * started by the UsbDetectReceiver that screens register through UsbDetector).
 */
@RunWith(RobolectricTestRunner.class)
public class SessionAndUsbJobsTest {

    private StandInServer server;
    /**
     * The Robolectric application, used for Intents, strings, preferences and settings.
     */
    private Context app;

    @Before
    public void standIn() throws Exception {
        server = StandInServer.shared();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Fails the test when no dialog has been shown; ShadowDialog returns only the most recent one.
     */
    private static Dialog shownDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog is shown", dialog);
        return dialog;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void expiredSessionLogsOutOnTheServerAndOpensTheLogin() throws Exception {
        // The token is taken right after sign-in so the test can ask the server about this exact
        // session once the logout is done.
        TheStart.signIn(server, "kona01");
        String session = TokenManager.getInstance().getXAuthToken();
        assertNotNull(server.state().userOfAuthToken(session));

        // The flag matches how screens start this activity, so the test goes through the same
        // launch path.
        Intent logout = new Intent(app, SessionLogoutActivity.class);
        logout.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        SessionLogoutActivity screen = Robolectric.buildActivity(SessionLogoutActivity.class, logout).setup().get();

        Dialog dialog = shownDialog();
        assertEquals(app.getString(R.string.session_logout_title), text(dialog, R.id.tvTitle));
        assertEquals(app.getString(R.string.session_logout_message), text(dialog, R.id.tvContents));
        dialog.findViewById(R.id.btnPositive).performClick();

        // Waits through TheStart for the screen the button leads to, instead of reading the shadow
        // at once as the USB tests do.
        Intent next = TheStart.awaitNextScreen(screen);
        assertEquals(LoginMainActivity.class.getName(), next.getComponent().getClassName());
        assertNull("the session is still valid on the server", server.state().userOfAuthToken(session));
        // After logout, TokenManager holds the literal "logOut" rather than an empty token.
        assertEquals("logOut", TokenManager.getInstance().getXAuthToken());
    }

    @Test
    public void usbBlockScreenSendsASignedInUserToTheLogin() {
        // A login id saved under this preference file and key sends the block screen to
        // LoginMainActivity; the next test saves none and gets LoginIntroActivity.
        SharedPrefsManager.saveString(app, "name.user", "key.loginId", "kona01");
        UsbDetectorBlockActivity screen = Robolectric.buildActivity(UsbDetectorBlockActivity.class).setup().get();

        Dialog dialog = shownDialog();
        assertEquals(app.getString(R.string.usb_detected_block_title), text(dialog, R.id.tvTitle));
        assertEquals(app.getString(R.string.usb_detected_block_message), text(dialog, R.id.tvContents));
        dialog.findViewById(R.id.btnPositive).performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginMainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void usbBlockScreenSendsAFirstTimeUserToTheLoginIntro() {
        // Nothing in this test saves a login id, so the screen takes the first-time path.
        UsbDetectorBlockActivity screen = Robolectric.buildActivity(UsbDetectorBlockActivity.class).setup().get();

        shownDialog().findViewById(R.id.btnPositive).performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginIntroActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void usbDebuggingConnectionOpensTheBlockScreenOnce() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // startListening registers the receiver, so it has to come before the broadcast is sent.
        new UsbDetector(screen).startListening();
        // USB debugging on; the code reads it through Settings.Secure, which a device redirects to
        // Global and Robolectric keeps apart, so both hold it
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        Intent usb = new Intent("android.hardware.usb.action.USB_STATE");
        usb.putExtra("connected", true);

        // Sent sticky, as the system sends USB_STATE; the idle lets the receiver run on the main
        // looper.
        app.sendStickyBroadcast(usb);
        shadowOf(Looper.getMainLooper()).idle();

        Intent block = shadowOf(screen).getNextStartedActivity();
        assertNotNull(block);
        assertEquals(UsbDetectorBlockActivity.class.getName(), block.getComponent().getClassName());
        // Only the NEW_TASK bit is checked, so other flags on the Intent do not affect the result.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, block.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

        // the same connection announced again opens no second block screen
        app.sendStickyBroadcast(usb);
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity already took the first Intent, so null here means nothing new was
        // started.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void usbConnectionWithoutDebuggingOpensNothing() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        new UsbDetector(screen).startListening();
        // Both settings are cleared for the same reason they are both set in the test above.
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.ADB_ENABLED, 0);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Global.ADB_ENABLED, 0);
        Intent usb = new Intent("android.hardware.usb.action.USB_STATE");
        usb.putExtra("connected", true);

        app.sendStickyBroadcast(usb);
        shadowOf(Looper.getMainLooper()).idle();

        // A USB connection on its own starts nothing; the ADB setting decides whether the block
        // screen opens.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
