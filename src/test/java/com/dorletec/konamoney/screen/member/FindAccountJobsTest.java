/*
 * Robolectric tests that walk the find-id and reset-password flow from the login screen against
 * StandInServer, acting out each screen the app starts by hand. The test builds the started
 * activity from its intent, acts on it, and passes its result back to FindIdPwActivity with
 * receiveResult. checkIdentity fills CertificationActivity field by field and through its bottom
 * sheets, types the SMS code the server recorded for the number, and forwards the check's result.
 * The mobile number typed and the member's gradeType decide the outcome: a reset through two
 * CreatePasswordActivity rounds, a shown login id, or a not-found layout. The member set up before
 * each test is the server's own record, so tests read its pin directly.
 */
package com.dorletec.konamoney.screen.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.SharedPrefsManager;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.IntroActivity;
import com.dorletec.konamoney.screen.certification.CertificationActivity;
import com.dorletec.konamoney.screen.main.password.CreatePasswordActivity;
import com.dorletec.konamoney.screen.mainop2.MainOp2Activity;
import com.dorletec.konamoney.screen.member.findidpw.FindIdPwActivity;
import com.dorletec.konamoney.screen.member.login.LoginMainActivity;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konaprepaysdk.enums.NiceMode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Find one's login id and reset a forgotten password (FindIdPwActivity, as the login screen opens
 * it), against the server stand-in: the identity check (CertificationActivity, FORGOT_PIN) asks
 * the stand-in's carrier for an SMS code, which the user types back; the member registered under
 * that mobile number is what the check finds.
 */
@RunWith(RobolectricTestRunner.class)
public class FindAccountJobsTest {

    /**
     * The login id kept on the device; after the reset it is expected in shared prefs.
     */
    private static final String LOGIN_ID = "kona01@konamoney.test";
    private static final String PASSWORD = "135790";
    private static final String NEW_PASSWORD = "802468";
    /**
     * The number set on the member. A check with this number finds the member, and a check with
     * another number finds no one.
     */
    private static final String MOBILE = "01012345678";

    private StandInServer server;
    private StandInState.User member;

    @Before
    public void aMemberWhoForgotThePasswordOnTheLoginScreen() throws Exception {
        server = StandInServer.shared();
        // Returns the server's record of a member whose login is kept but who has logged out.
        // Setting mobile afterwards is what lets the identity check find this member.
        member = LoginJobsTest.aMemberWhoLoggedOut(server, LOGIN_ID, PASSWORD);
        member.mobile = MOBILE;
    }

    @Test
    public void theIdentityCheckResetsThePasswordOfTheMemberItFinds() throws Exception {
        FindIdPwActivity find = findIdPwFromTheLoginScreen();

        checkIdentity(find, MOBILE);

        // The password screen is started for a result. typeThePassword acts it out and its result
        // goes back to find.
        Intent first = TheStart.awaitNextScreen(find);
        assertEquals(CreatePasswordActivity.class.getName(), first.getComponent().getClassName());
        shadowOf(find).receiveResult(first, Activity.RESULT_OK, typeThePassword(first, NEW_PASSWORD));
        // After the first entry a second start, flagged "REPEAT", asks for the same digits. The
        // assertions after it expect member.pin to be the new password once both results are back.
        Intent repeat = TheStart.awaitNextScreen(find);
        assertEquals(true, repeat.getBooleanExtra("REPEAT", false));
        shadowOf(find).receiveResult(repeat, Activity.RESULT_OK, typeThePassword(repeat, NEW_PASSWORD));

        assertEquals(NEW_PASSWORD, member.pin);
        assertEquals(View.VISIBLE, find.findViewById(R.id.layoutResetPw).getVisibility());
        assertEquals(find.getString(R.string.id_sear_02_login), textOf(find, R.id.btnNext));

        // the completed reset logs in with the new password
        find.findViewById(R.id.btnNext).performClick();
        Intent main = TheStart.awaitNextScreen(find);
        assertEquals(MainOp2Activity.class.getName(), main.getComponent().getClassName());
        // The login id is read from the prefs file "name.user" under the key "key.loginId".
        assertEquals(LOGIN_ID, SharedPrefsManager.getString(find, "name.user", "key.loginId"));
    }

    @Test
    public void theIdentityCheckShowsTheLoginIdOfAnAssociateMember() throws Exception {
        // With gradeType "ACT" the same check shows the login id and offers sign-up instead of a
        // reset, so the pin must stay PASSWORD.
        member.gradeType = "ACT";
        FindIdPwActivity find = findIdPwFromTheLoginScreen();

        checkIdentity(find, MOBILE);

        assertEquals(View.VISIBLE, find.findViewById(R.id.tvFindEmail).getVisibility());
        assertEquals(LOGIN_ID, textOf(find, R.id.tvFindEmail));
        assertEquals(find.getString(R.string.id_sear_02_signup), textOf(find, R.id.btnNext));
        assertEquals(PASSWORD, member.pin);
    }

    @Test
    public void aMobileNumberNoMemberRegisteredFindsNoLoginId() throws Exception {
        FindIdPwActivity find = findIdPwFromTheLoginScreen();

        // This number is not set on any member.
        checkIdentity(find, "01098765432");

        assertEquals(View.VISIBLE, find.findViewById(R.id.layoutNotFindEmail).getVisibility());
        assertEquals(find.getString(R.string.id_sear_02_signup), textOf(find, R.id.btnNext));
    }

    @Test
    public void aWrongSmsCodeIsRefusedAndTheCheckStaysOpen() throws Exception {
        FindIdPwActivity find = findIdPwFromTheLoginScreen();
        CertificationActivity check = identityCheckScreen(find);
        requestTheSmsCode(check, MOBILE);
        String sent = server.state().smsCodes.get(MOBILE);
        // A code that surely differs from the one sent: "000000", or "111111" if "000000" happened
        // to be sent.
        String wrong = sent.equals("000000") ? "111111" : "000000";

        typeTheCode(check, wrong);

        View alert = check.findViewById(R.id.groupAlert);
        for (int i = 0; i < 400 && alert.getVisibility() != View.VISIBLE; i++) LoginJobsTest.idle(50);
        assertEquals(View.VISIBLE, alert.getVisibility());
        assertEquals(check.getString(R.string.certification_write_alert), textOf(check, R.id.tvAlert));
        // The refusal shows the alert and leaves the check screen open.
        assertEquals(false, check.isFinishing());
    }

    /** The intro opens the login for the kept id; its "find id / password" opens FindIdPwActivity. */
    private FindIdPwActivity findIdPwFromTheLoginScreen() throws Exception {
        // the intro's way to the login is one of the navigation helpers that ignore a second tap within 0.9 s
        MemberOnThisDevice.aUserPauses();
        IntroActivity intro = TheStart.introFromTheLauncher();
        // checkServerStatus starts the intro's routing, and the kept login id leads it to
        // LoginMainActivity.
        intro.checkServerStatus();
        Intent next = TheStart.awaitNextScreen(intro);
        assertEquals(LoginMainActivity.class.getName(), next.getComponent().getClassName());
        LoginMainActivity login = Robolectric.buildActivity(LoginMainActivity.class, next).setup().get();
        LoginJobsTest.idle(500);
        login.findViewById(R.id.tvFindIdPw).performClick();
        // The click only records the intent on the login's shadow, so FindIdPwActivity is built
        // from that intent by hand.
        Intent started = shadowOf(login).getNextStartedActivity();
        assertEquals(FindIdPwActivity.class.getName(), started.getComponent().getClassName());
        // A second pause, so that FindIdPwActivity's own navigation is not ignored as a second tap
        // within the 0.9 s window.
        MemberOnThisDevice.aUserPauses();
        return Robolectric.buildActivity(FindIdPwActivity.class, started).setup().get();
    }

    private static CertificationActivity identityCheckScreen(FindIdPwActivity find) throws Exception {
        Intent started = TheStart.awaitNextScreen(find);
        assertEquals(CertificationActivity.class.getName(), started.getComponent().getClassName());
        // The check must be started in FORGOT_PIN mode.
        assertEquals(NiceMode.FORGOT_PIN, started.getSerializableExtra("PARAM_MODE"));
        return Robolectric.buildActivity(CertificationActivity.class, started).setup().get();
    }

    /** The identity check as the user goes through it; its result goes back to FindIdPwActivity. */
    private void checkIdentity(FindIdPwActivity find, String mobile) throws Exception {
        CertificationActivity check = identityCheckScreen(find);
        // Kept so that receiveResult can pair the check's result with the request that started it.
        Intent started = check.getIntent();
        requestTheSmsCode(check, mobile);
        typeTheCode(check, server.state().smsCodes.get(mobile));
        // Polls up to about 20 s of idle until the check finishes after accepting the code.
        for (int i = 0; i < 400 && !check.isFinishing(); i++) LoginJobsTest.idle(50);
        assertTrue("the identity check did not finish", check.isFinishing());
        // The check's result code and intent are forwarded to find, which then needs an idle to
        // act on them.
        shadowOf(find).receiveResult(started, shadowOf(check).getResultCode(), shadowOf(check).getResultIntent());
        LoginJobsTest.idle(100);
    }

    /** Name, birth date, carrier, mobile number, the terms; then the carrier sends the code. */
    private void requestTheSmsCode(CertificationActivity check, String mobile) throws Exception {
        ((EditText) check.findViewById(R.id.etName)).setText("Hong Gildong");
        // Each Next tap advances the form one step. The carrier and the terms are chosen on bottom
        // sheets, so those taps go through tapInDialog.
        tap(check, R.id.btnNext);
        ((EditText) check.findViewById(R.id.etNumberFront)).setText("900101");
        ((EditText) check.findViewById(R.id.etNumberBack)).setText("1");
        tapInDialog(check, R.id.layoutSkt);
        ((EditText) check.findViewById(R.id.etPhone)).setText(mobile);
        tap(check, R.id.btnNext);
        tapInDialog(check, R.id.checkAllPolicy);
        tapInDialog(check, R.id.btnNext);
        View userInfo = check.findViewById(R.id.layoutUserInfo);
        // Once the personal-info layout is gone, the code-entry layout must be visible and the
        // server must hold a code for this number.
        for (int i = 0; i < 400 && userInfo.getVisibility() != View.GONE; i++) LoginJobsTest.idle(50);
        assertEquals(View.VISIBLE, check.findViewById(R.id.layoutAuthCode).getVisibility());
        assertNotNull("the carrier sent no code", server.state().smsCodes.get(mobile));
    }

    private static void typeTheCode(CertificationActivity check, String code) {
        ((EditText) check.findViewById(R.id.etAuthCode)).setText(code);
        tap(check, R.id.btnNext);
    }

    /** A tap after the debounce of the previous one (the buttons take one tap per 0.5 s). */
    private static void tap(Activity activity, int id) {
        // Idles 1000 ms of looper time first so the click falls after the 0.5 s debounce, then
        // idles again to run what the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap on the bottom sheet the screen shows. */
    private static void tapInDialog(CertificationActivity check, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        DialogFragment sheet = null;
        for (Fragment fragment : check.getSupportFragmentManager().getFragments()) {
            // Keeps the last added DialogFragment in the manager's list order, so if several are
            // added the latest one is tapped.
            if (fragment instanceof DialogFragment && fragment.isAdded()) sheet = (DialogFragment) fragment;
        }
        assertNotNull("no bottom sheet is shown", sheet);
        View view = sheet.requireView().findViewById(id);
        assertNotNull("the bottom sheet has no view " + id, view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The password screen as it was started: the keypad's digits, then the result it finishes with. */
    private static Intent typeThePassword(Intent started, String digits) throws Exception {
        assertEquals(CreatePasswordActivity.class.getName(), started.getComponent().getClassName());
        // Builds the screen from the intent it was started with, types the digits on its keypad,
        // waits until it finishes, and requires RESULT_OK before returning its result intent.
        CreatePasswordActivity screen = Robolectric.buildActivity(CreatePasswordActivity.class, started).setup().get();
        LoginJobsTest.idle(200);
        LoginJobsTest.type(screen, digits);
        for (int i = 0; i < 400 && !screen.isFinishing(); i++) LoginJobsTest.idle(50);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        return shadowOf(screen).getResultIntent();
    }

    private static String textOf(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
