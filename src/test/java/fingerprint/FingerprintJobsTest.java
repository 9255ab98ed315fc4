/*
 * Runs the password check screen's fingerprint path under Robolectric. The setup signs a user up
 * with the fingerprint setting on, the sensor's hardware detected and the keyguard secure. Each
 * test sets how many fingerprints are enrolled and then calls openTheCheck. The sensor's shadow
 * reports a failed or successful match, and the main looper is idled after each report so the
 * screen's callbacks run before the assertions. The teardown resets the device to a fresh install
 * so no sign-up carries into the next test.
 */
package fingerprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.View;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.SharedPrefsManager;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.dialog.FingerPrintDialog;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.main.password.CheckPasswordWithFingerPrintActivity;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.util.ActivityUtil;
import com.dorletec.konaprepaysdk.SignedUpDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowKeyguardManager;
import org.robolectric.shadow.api.Shadow;

/**
 * The password check with fingerprint (CheckPasswordWithFingerPrintActivity, opened by
 * ActivityUtil.startCheckPassword for a user who signed up on this device): FingerprintAuthenticator answers as the
 * device (Robolectric's fingerprint manager, the stand-in for the sensor) lets it.
 */
@RunWith(RobolectricTestRunner.class)
public class FingerprintJobsTest {

    /**
     * Request code for starting the check for a result; the tests read only the started intent and
     * the screen's own result.
     */
    private static final int REQUEST = 7001;

    private Context app;
    private ShadowFingerprintManager sensor;
    private IntroActivity intro;

    /**
     * Runs after every test, so a later test class in the same process does not find this user
     * signed in.
     */
    @After
    public void leaveAFreshInstall() {
        SignedUpDevice.freshInstall(RuntimeEnvironment.getApplication());
    }

    @Before
    public void aSignedUpUserWhoSwitchedFingerprintOn() throws Exception {
        StandInServer server = StandInServer.shared();
        app = RuntimeEnvironment.getApplication();
        // Stores the fingerprint setting as on under the preference name and key used for it,
        // before the sign-up below.
        SharedPrefsManager.saveBoolean(app, "name.check_finger_print_setting", "key.check_finger_print_setting", true);
        // The FingerprintManager shadow: tests set the enrolled fingerprint count here and report
        // match outcomes through it.
        sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        ((ShadowKeyguardManager) Shadow.extract(app.getSystemService(KeyguardManager.class))).setIsKeyguardSecure(true);
        // Clears any signed-up state left behind, so the sign-up below starts from a first launch.
        SignedUpDevice.freshInstall(RuntimeEnvironment.getApplication());
        intro = TheStart.introFromTheLauncher();
        TheStart.followTheIntro(intro);
        // Login id and password of the user the check screen verifies.
        SignedUpDevice.signUpAndStaySignedIn(intro, "kona01", "135790");
    }

    @Test
    public void aMatchingFingerprintPassesTheCheck() {
        // One enrolled fingerprint, so the check should offer the fingerprint and show its dialog
        // at once.
        sensor.setDefaultFingerprints(1);
        Activity check = openTheCheck();

        assertEquals(View.VISIBLE, check.findViewById(R.id.layoutUseFinger).getVisibility());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof FingerPrintDialog && dialog.isShowing());

        // A non-match is delivered on the main looper, so the looper is idled before the dialog is
        // checked.
        sensor.authenticationFails();
        shadowOf(Looper.getMainLooper()).idle();
        // not a match: the dialog stays for another try
        assertTrue(dialog.isShowing());
        assertFalse(check.isFinishing());

        sensor.authenticationSucceeds();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(check.isFinishing());
        // On a match the screen finishes with RESULT_OK. The caller tells this result apart from a
        // typed password only by the missing PASSWORD extra.
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
        // a fingerprint hands back no password
        assertNull(shadowOf(check).getResultIntent().getStringExtra("PASSWORD"));
    }

    @Test
    public void noEnrolledFingerprintOffersOnlyThePassword() {
        // No enrolled fingerprint: the check must fall back to the typed password alone.
        sensor.setDefaultFingerprints(0);
        Activity check = openTheCheck();

        assertEquals(View.GONE, check.findViewById(R.id.layoutUseFinger).getVisibility());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // instanceof is also false when no dialog was shown at all (a null result), so this holds
        // in either case.
        assertFalse(dialog instanceof FingerPrintDialog);
        assertFalse(check.isFinishing());
    }

    /**
     * startCheckPassword only records the intent on the intro's shadow. The helper checks the
     * target class, builds the screen from that same intent so its extras arrive, and idles the
     * looper so any dialog the screen opens is already showing.
     */
    private Activity openTheCheck() {
        ActivityUtil.startCheckPassword(intro, REQUEST);
        Intent next = shadowOf(intro).getNextStartedActivityForResult().intent;
        assertEquals(CheckPasswordWithFingerPrintActivity.class.getName(), next.getComponent().getClassName());
        Activity check = Robolectric.buildActivity(CheckPasswordWithFingerPrintActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return check;
    }
}
