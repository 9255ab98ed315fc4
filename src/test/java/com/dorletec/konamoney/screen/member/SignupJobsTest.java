/*
 * Walks the sign-up from the intro's first-run landing through the terms, the identity check, the
 * login id and a password typed twice, then checks that the StandInServer holds the new member
 * with that pin. The identity check never runs: identityChecked builds its result Intent, which is
 * handed to the opener with receiveResult. typeThePassword builds each password screen, types on
 * its keypad and returns its result, which is handed back the same way. The three refusal tests
 * assert a titled alert and no next screen; two enter their step directly through ActivityUtil
 * from a plain Activity, and the terms test goes through termsFromTheFirstScreen.
 */
package com.dorletec.konamoney.screen.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorletec.konamoney.R;
import com.dorletec.konamoney.TheStart;
import com.dorletec.konamoney.screen.certification.CertificationActivity;
import com.dorletec.konamoney.screen.member.login.LoginIntroActivity;
import com.dorletec.konamoney.screen.member.signup.SignupCreateIdActivity;
import com.dorletec.konamoney.screen.member.signup.SignupCreatePasswordActivity;
import com.dorletec.konamoney.screen.member.signup.SignupPolicyListActivity;
import com.dorletec.konamoney.standin.StandInServer;
import com.dorletec.konamoney.standin.StandInState;
import com.dorletec.konamoney.util.ActivityUtil;

import card.registration.CardRegistrationState;
import com.dorletec.konaprepaysdk.enums.NiceMode;
import com.dorletec.konaprepaysdk.model.data.NiceRegistrationData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Sign-up from the first screen a new user sees (LoginIntroActivity, where the intro lands on a
 * first run), against the server stand-in: the service's terms, the identity check's result (the
 * carrier check cannot be had here: the test hands back what CertificationActivity returns), the
 * login id.
 */
@RunWith(RobolectricTestRunner.class)
public class SignupJobsTest {

    /**
     * The id contains '@', since an id without one is refused, as
     * aLoginIdThatIsNoEmailAddressIsRefused shows.
     */
    private static final String NEW_LOGIN_ID = "newmember@konamoney.test";
    /**
     * These digits are not consecutive, unlike the 123456 that
     * aPasswordOfConsecutiveDigitsIsRefused shows the password screen refusing.
     */
    private static final String PASSWORD = "258147";

    private StandInServer server;

    @Before
    public void aNewUserOnTheFirstScreen() throws Exception {
        server = StandInServer.shared();
    }

    @Test
    public void signUpRegistersTheNewMemberWithTheLoginIdAndPasswordTyped() throws Exception {
        SignupPolicyListActivity terms = termsFromTheFirstScreen();
        LinearLayout mandatory = terms.findViewById(R.id.layoutMandatoryList);
        // The rows come from the answer that termsFromTheFirstScreen waits for: two mandatory
        // terms with these titles and one optional one.
        assertEquals(2, mandatory.getChildCount());
        assertEquals("Konamoney terms of service", titleOf(mandatory, 0));
        assertEquals("Collection and use of personal information", titleOf(mandatory, 1));
        assertEquals("Marketing notifications", titleOf(terms.findViewById(R.id.layoutOptionalList), 0));

        // Ticking the all-check row is what lets next go on; termsNotAcceptedKeepTheUserOnTheTerms
        // taps next without it.
        terms.findViewById(R.id.layoutAllCheck).performClick();
        terms.findViewById(R.id.btnNext).performClick();

        Intent certification = shadowOf(terms).getNextStartedActivity();
        assertEquals(CertificationActivity.class.getName(), certification.getComponent().getClassName());
        assertEquals(NiceMode.REGISTRATION, certification.getSerializableExtra("PARAM_MODE"));

        MemberOnThisDevice.aUserPauses();
        // The pause comes before the result so the terms screen's navigation to
        // SignupCreateIdActivity is not refused as too fast.
        shadowOf(terms).receiveResult(certification, Activity.RESULT_OK, identityChecked());
        Intent createId = TheStart.awaitNextScreen(terms);
        assertEquals(SignupCreateIdActivity.class.getName(), createId.getComponent().getClassName());

        SignupCreateIdActivity id = Robolectric.buildActivity(SignupCreateIdActivity.class, createId).setup().get();
        ((EditText) id.findViewById(R.id.etCreateId)).setText(NEW_LOGIN_ID);
        MemberOnThisDevice.aUserPauses();
        // After the typed id and a pause, next leads to the first password screen.
        id.findViewById(R.id.btnNext).performClick();
        Intent password = TheStart.awaitNextScreen(id);
        MemberOnThisDevice.aUserPauses();
        // The first password screen's result goes back to SignupCreateIdActivity, which starts the
        // screen again with REPEAT true for the confirmation.
        shadowOf(id).receiveResult(password, Activity.RESULT_OK, typeThePassword(password, PASSWORD));
        Intent repeat = TheStart.awaitNextScreen(id);
        assertEquals(true, repeat.getBooleanExtra("REPEAT", false));
        shadowOf(id).receiveResult(repeat, Activity.RESULT_OK, typeThePassword(repeat, PASSWORD));

        // the registration's reply goes on to the wallet's activation (FCM token, wallet keys)
        StandInState.User member = null;
        // Registration and activation run in the background; the loop waits up to about 20 s for
        // the member to appear at the server, and the stored pin must be the digits typed both
        // times.
        for (int i = 0; i < 400 && member == null; i++) {
            LoginJobsTest.idle(50);
            member = server.state().userByLoginId(NEW_LOGIN_ID);
        }
        assertNotNull("the stand-in has no member " + NEW_LOGIN_ID, member);
        assertEquals(PASSWORD, member.pin);
    }

    @Test
    public void termsNotAcceptedKeepTheUserOnTheTerms() throws Exception {
        SignupPolicyListActivity terms = termsFromTheFirstScreen();

        // Next with no term ticked must raise the alert1_752 dialog and start nothing.
        terms.findViewById(R.id.btnNext).performClick();

        Dialog alert = LoginJobsTest.awaitDialog();
        assertEquals(terms.getString(R.string.alert1_752_title),
                ((TextView) alert.findViewById(R.id.tvTitle)).getText().toString());
        assertNull(shadowOf(terms).getNextStartedActivity());
    }

    @Test
    public void aLoginIdThatIsNoEmailAddressIsRefused() throws Exception {
        Activity policyList = Robolectric.buildActivity(Activity.class).setup().get();
        CardRegistrationState state = new CardRegistrationState();
        // The create-id screen is opened directly with a CardRegistrationState holding the
        // identity-check data, which the terms screen would pass on after the check.
        state.setNiceRegistration((NiceRegistrationData) identityChecked().getSerializableExtra("RESULT_REGISTRATION_DATA"));
        MemberOnThisDevice.aUserPauses();
        ActivityUtil.INSTANCE.openSignupCreateId(policyList, state);
        SignupCreateIdActivity id = Robolectric.buildActivity(SignupCreateIdActivity.class,
                shadowOf(policyList).getNextStartedActivity()).setup().get();

        ((EditText) id.findViewById(R.id.etCreateId)).setText("newmember.konamoney.test");
        // The text has no '@'; the screen must refuse it with alert1_173 before asking the server,
        // and the last assertion checks that no checkRegistrationId request arrived.
        id.findViewById(R.id.btnNext).performClick();

        Dialog alert = LoginJobsTest.awaitDialog();
        assertEquals(id.getString(R.string.alert1_173_title),
                ((TextView) alert.findViewById(R.id.tvTitle)).getText().toString());
        assertNull(shadowOf(id).getNextStartedActivity());
        assertEquals(0, server.received().stream().filter(r -> r.contains("checkRegistrationId")).count());
    }

    @Test
    public void aPasswordOfConsecutiveDigitsIsRefused() throws Exception {
        TheStart.followTheIntro(TheStart.introFromTheLauncher());
        Activity createId = Robolectric.buildActivity(Activity.class).setup().get();
        MemberOnThisDevice.aUserPauses();
        // The mobile and birth number passed here are the ones identityChecked returns.
        ActivityUtil.INSTANCE.openSignupCreatePassword(createId, "01012345678", "19900101");
        Intent started = shadowOf(createId).getNextStartedActivity();
        SignupCreatePasswordActivity screen = Robolectric.buildActivity(SignupCreatePasswordActivity.class, started).setup().get();
        LoginJobsTest.idle(200);
        // Tapping the password view brings up the secure keypad.
        screen.findViewById(R.id.password_passwordView).performClick();

        // Six ascending digits are refused with alert1_40, and the screen stays open instead of
        // finishing with a result.
        LoginJobsTest.type(screen, "123456");

        Dialog alert = LoginJobsTest.awaitDialog();
        assertEquals(screen.getString(R.string.alert1_40_title),
                ((TextView) alert.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(false, screen.isFinishing());
    }

    /** The password screen as it was started: the keypad's digits, then the result it finishes with. */
    private static Intent typeThePassword(Intent started, String digits) throws Exception {
        assertEquals(SignupCreatePasswordActivity.class.getName(), started.getComponent().getClassName());
        SignupCreatePasswordActivity screen = Robolectric.buildActivity(SignupCreatePasswordActivity.class, started).setup().get();
        LoginJobsTest.idle(200);
        screen.findViewById(R.id.password_passwordView).performClick();
        LoginJobsTest.type(screen, digits);
        // A valid password makes the screen finish on its own with RESULT_OK; its result Intent is
        // what the caller hands back to SignupCreateIdActivity.
        for (int i = 0; i < 400 && !screen.isFinishing(); i++) LoginJobsTest.idle(50);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        return shadowOf(screen).getResultIntent();
    }

    /** The first run lands on LoginIntroActivity; its sign-up button opens the terms. */
    private SignupPolicyListActivity termsFromTheFirstScreen() throws Exception {
        Intent first = TheStart.followTheIntro(TheStart.introFromTheLauncher());
        // With no kept login, the intro must land on LoginIntroActivity.
        assertEquals(LoginIntroActivity.class.getName(), first.getComponent().getClassName());
        LoginIntroActivity intro = Robolectric.buildActivity(LoginIntroActivity.class, first).setup().get();
        LoginJobsTest.idle(1000);
        intro.findViewById(R.id.btnSignUp).performClick();
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(SignupPolicyListActivity.class.getName(), next.getComponent().getClassName());
        SignupPolicyListActivity terms = Robolectric.buildActivity(SignupPolicyListActivity.class, next).setup().get();
        // The mandatory rows arrive with an answer; the loop waits for at least one row, and a
        // further second of idling follows before the titles are read.
        for (int i = 0; i < 400 && ((ViewGroup) terms.findViewById(R.id.layoutMandatoryList)).getChildCount() == 0; i++) {
            LoginJobsTest.idle(50);
        }
        LoginJobsTest.idle(1000);
        return terms;
    }

    private static String titleOf(LinearLayout list, int row) {
        // Each policy row holds a tvPolicyTitle; row is the child index within the given list.
        return ((TextView) list.getChildAt(row).findViewById(R.id.tvPolicyTitle)).getText().toString();
    }

    /** What CertificationActivity returns for an adult whose carrier confirmed the mobile number. */
    private static Intent identityChecked() {
        NiceRegistrationData nice = new NiceRegistrationData();
        nice.setRealName("Hong Gildong");
        nice.setSocialNo("19900101");
        nice.setGender("1");
        nice.setNationality("0");
        nice.setMsisdn("01012345678");
        nice.setCi("CI-standin-hong");
        nice.setDi("DI-standin-hong");
        nice.setValidationToken("VT-standin-hong");
        // The two extras mark the user as not under 14 and set the duplicate-join flag to false.
        return new Intent()
                .putExtra("RESULT_REGISTRATION_DATA", nice)
                .putExtra("INTENT_UNDER_14_YEARS", "N")
                .putExtra("INTENT_IS_DUPLICATE_JOIN_CHECK", false);
    }
}
